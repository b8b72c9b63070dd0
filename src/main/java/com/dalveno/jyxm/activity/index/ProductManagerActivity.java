/*
 * Shows a paged list of products fetched for the id in the intent's "data" extra, with
 * pull-to-refresh and load-more. init sets up the list and starts loadData. refresh resets page to
 * 1 and loadMore advances it, and both then call loadData. Its callback either rebuilds the
 * adapter for page 1 or appends to the shared dataBeans list. The title is built from the global
 * JYXMConfig entries, and the row buttons either copy a share link or open a goods detail screen.
 */
package com.dalveno.jyxm.activity.index;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.dalveno.common.base.BaseActivity;
import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.common.utils.MyUtil;
import com.dalveno.common.weiget.decoration.FullLLRVDecoration;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.adapter.ProductManagerAdapter;
import com.dalveno.jyxm.bean.ProductManagerEntity;
import com.dalveno.jyxm.model.HomeModel;
import com.dalveno.jyxm.weiget.JYXMConfig;

import java.util.List;

public class ProductManagerActivity extends BaseActivity implements BaseRefreshListener, BaseQuickAdapter.OnItemChildClickListener {
    private HomeModel homeModel;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    /**
     * loadData shows the progress dialog only while this is true; refresh and loadMore clear it,
     * so later loads rely on the pull-to-refresh indicators instead.
     */
    private boolean isFirst = true;//是否第一次进入
    private int page = 1;//第几页
    /**
     * Set from last_page of the first-page response; loadMore never requests a page above it.
     */
    private int page_count = 1;//最大页数

    @Override
    public String setTopTitle() {
        // Scans every config entry. If several are named SALESMAN_NAME the last one wins, and if
        // none is, the title is empty. Expects JYXMConfig.configEntity to be loaded before this
        // screen opens.
        String str="";
        for (int i=0;i<JYXMConfig.configEntity.getData().size();i++){
            if (JYXMConfig.configEntity.getData().get(i).getName().equals("SALESMAN_NAME")){
                str=JYXMConfig.configEntity.getData().get(i).getValue()+"产品";
            }
        }

        return str;
    }

    /**
     * Holds the rows shown by productManagerAdapter. Later pages are appended to this same list,
     * so the adapter shows them after notifyDataSetChanged.
     */
    private List<ProductManagerEntity.DataBeanX.DataBean> dataBeans;
    private ProductManagerAdapter productManagerAdapter;

    @Override
    public int setLayout() {
        return R.layout.activity_cash_manager;
    }

    @Override
    public void init() {
        loadAgain();
        MyUtil.setWindowStatusBarColor(activity, R.color.collect_title_bg);
        getActivity_main_toolbar().setBackgroundColor(ContextCompat.getColor(activity, R.color.collect_title_bg));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new FullLLRVDecoration(activity, getResources().getDimensionPixelSize(R.dimen.spacing_normal), R.color.Bg_gray));
        refresh.setRefreshListener(this);
        loadData();
    }

    @Override
    public void loadData() {
        // A new HomeModel is created on every load.
        homeModel = new HomeModel(activity);
        if (isFirst) {
            onDialogStart();
        }
        // The page number is sent as a string, for example page 2 becomes "2".
        homeModel.role_salesman_product(getIntent().getStringExtra("data"), page + "", new IHttpCallBack() {
            @Override
            public void onSuccess(String s) {
                onDialogEnd();
                // Both indicators are finished before parsing, so a pull or a load-more stops
                // spinning whatever the response holds.
                refresh.finishRefresh();
                refresh.finishLoadMore();
                ProductManagerEntity entity = new Gson().fromJson(s, ProductManagerEntity.class);
                if (entity != null) {
                    if (entity.isStatus()) {
                        if (entity.getData().getData() != null && entity.getData().getData().size() > 0) {
                            refresh.showView(0);
                            // Page 1 records the page count and replaces the list and adapter; any
                            // later page appends to the existing list.
                            if (page == 1) {
                                page_count = entity.getData().getLast_page();
                                dataBeans = entity.getData().getData();
                                productManagerAdapter = new ProductManagerAdapter(dataBeans);
                                recyclerView.setAdapter(productManagerAdapter);
                                productManagerAdapter.setOnItemChildClickListener(ProductManagerActivity.this);
                            } else {
                                dataBeans.addAll(entity.getData().getData());
                                productManagerAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // An empty later page leaves the current rows in view; only an empty
                            // first page switches to view 2.
                            if (page == 1) {
                                refresh.showView(2);
                            }
                        }
                    } else {
                        refresh.showView(2);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                onDialogEnd();
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }

            @Override
            public void onFailure(Throwable error) {
                onDialogEnd();
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }
        });
    }

    @Override
    public OnLoadingAgainClickListener setOnLoadingAgainClickListener() {
        return loadingAgainListener;
    }

    @Override
    public void refresh() {
        isFirst = false;
        page = 1;
        loadData();
    }

    @Override
    public void loadMore() {
        isFirst = false;
        // Example: with page_count 3 and page 3, page becomes 4, which exceeds the count, so it is
        // rolled back to 3 and a no-more-content toast shows without a request.
        page++;
        if (page > page_count) {
            page--;
            refresh.finishLoadMore();
            showToast(activity, getString(R.string.no_more_content));
            return;
        }
        loadData();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_copy) {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the tapped row's share_url to the clipboard as plain text with no label.
            ClipData mClipData = ClipData.newPlainText(null, productManagerAdapter.getItem(position).getShare_url());
            cm.setPrimaryClip(mClipData);
            showToast(activity, "已复制到粘贴板！");
        } else if (view.getId() == R.id.tv_poster) {
            int id = productManagerAdapter.getItem(position).getId();
            // Passes the product id to the detail screen as a string.
            openActivity(GoodsDetailActivity.class, id+"");
        }
    }
}
