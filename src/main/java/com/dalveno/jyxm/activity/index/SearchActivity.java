/*
 * Searches products and shows the results as a paged list, where tapping a row opens that
 * product's detail page. init takes the starting query from the intent: the "text" extra decides
 * whether "data" becomes a product name or, wrapped in ￥ marks, a product key, and item and store
 * ids are read as well. loadData sends all these filters with the current page through
 * HomeModel.product. Page 1 replaces the list and adapter, and later pages append to it. The
 * search button, pull-to-refresh and load-more all reuse loadData after setting page and, for the
 * button, product_name.
 */
package com.dalveno.jyxm.activity.index;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.dalveno.common.base.BaseActivity;
import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.common.weiget.decoration.NormalLLRVDecoration;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.adapter.GoodsListAdapter;
import com.dalveno.jyxm.bean.GoodsListEntity;
import com.dalveno.jyxm.model.HomeModel;

import java.util.List;

/**
 * 商品搜索
 */

public class SearchActivity extends BaseActivity implements BaseRefreshListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.cl_search)
    ConstraintLayout clSearch;
    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    private boolean isFirst = true;
    private HomeModel homeModel;
    private GoodsListAdapter goodsListAdapter;
    private List<GoodsListEntity.DataBeanX.DataBean> dataBeans;

    private int page = 1;
    private int page_count = 1;

    /**
     * These filter values go with every request; cat_id and type stay empty and is_recommend stays
     * "0", since nothing here changes them.
     */
    private String cat_id = "";
    private String is_recommend = "0";
    private String type = "";
    private String product_name = "";
    private String product_key = "";
    private String search_type = "";
    private String item_id = "";
    private String store_id = "";

    @Override
    public void init() {

        search_type = getIntent().getStringExtra("text");
        // Example: text "product_name" with data "abc" sets product_name to abc, and any other
        // non-empty text gives product_key "￥abc￥". With no text extra, both stay empty.
        if (search_type != null && !TextUtils.isEmpty(search_type)) {
            if (search_type.equals("product_name")) {
                product_name = getIntent().getStringExtra("data");
            } else {
                product_key = "￥" + getIntent().getStringExtra("data") + "￥";
            }
        }
        // These are null when the extras are missing and are passed to the request unchanged.
        item_id = getIntent().getStringExtra("item_id");
        store_id = getIntent().getStringExtra("store_id");
        line.setVisibility(View.GONE);
        loadAgain();
        loadData();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new NormalLLRVDecoration(activity, getResources().getDimensionPixelSize(R.dimen.spacing_line), R.color.Bg_gray));
        refresh.setRefreshListener(this);
    }

    @Override
    public void loadData() {
        homeModel = new HomeModel(activity);
        if (isFirst)
            onDialogStart();
        homeModel.product(cat_id, is_recommend, "0", product_name, product_key, item_id, store_id
                , type, page + "", "10", new IHttpCallBack() {
                    @Override
                    public void onSuccess(String s) {
                        onDialogEnd();
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        GoodsListEntity goodsEntity = new Gson().fromJson(s, GoodsListEntity.class);
                        if (goodsEntity != null) {
                            if (goodsEntity.isStatus()) {
                                if (goodsEntity.getData().getData() != null && goodsEntity.getData().getData().size() > 0) {
                                    refresh.showView(0);
                                    if (page == 1) {
                                        // page_count comes only from the first page and caps
                                        // loadMore.
                                        page_count = goodsEntity.getData().getLast_page();
                                        dataBeans = goodsEntity.getData().getData();
                                        goodsListAdapter = new GoodsListAdapter(dataBeans);
                                        recyclerView.setAdapter(goodsListAdapter);
                                        goodsListAdapter.setOnItemChildClickListener(SearchActivity.this);
                                    } else {
                                        dataBeans.addAll(goodsEntity.getData().getData());
                                        goodsListAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    // The empty state also hides line, both here and when the
                                    // status is false or the response parses to null; an empty
                                    // later page keeps the current rows.
                                    if (page == 1) {
                                        refresh.showView(2);
                                        line.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                refresh.showView(2);
                                line.setVisibility(View.GONE);
                            }
                        } else {
                            refresh.showView(2);
                            line.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(String s) {
                        onDialogEnd();
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // A failed request rolls page back so the next loadMore asks for the same
                        // page again; onError leaves page as it is.
                        if (page > 1) page--;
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
    public int setLayout() {
        return R.layout.activity_search;
    }

    @Override
    public String setTopTitle() {
        return "产品搜索";
    }

    @Override
    public void refresh() {
        isFirst = false;
        page = 1;
        loadData();
    }

    @Override
    public void loadMore() {
        // Example: with page_count 2 and page 2 shown, page becomes 3, is put back to 2, and the
        // no-more toast is shown instead of a request.
        page++;
        if (page > page_count) {
            page--;
            refresh.finishLoadMore();
            showToast(activity, getString(R.string.no_more_content));
        } else {
            loadData();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Every child click opens the detail page for that row's id, whichever child view was
        // tapped.
        int id = goodsListAdapter.getItem(position).getId();
        openActivity(GoodsDetailActivity.class, id + "");
    }

    @OnClick(R.id.tv_btn)
    public void onViewClicked() {
        // An empty box keeps the current query. Otherwise the typed text replaces product_name,
        // while any product_key taken from the intent is still sent.
        if (TextUtils.isEmpty(etContent.getText().toString())) {
            showToast(activity, "请输入需要搜索的商品名");
            return;
        }
        product_name = etContent.getText().toString();
        isFirst = false;
        // a new search starts again from the first page
        page = 1;
        loadData();
    }
}
