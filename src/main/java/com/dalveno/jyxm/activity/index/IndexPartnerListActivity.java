/*
 * Shows a paged list of partners under the role id from the "data" extra, with a header giving the
 * configured partner label and total count. loadData asks HomeModel for the page held in the page
 * field. Page 1 builds a new adapter over the returned list, and later pages append to that list.
 * Pull-to-refresh resets to page 1, load-more moves forward until page_count. Tapping an item's
 * child view opens IndexPartnerCountActivity for that item's id.
 */
package com.dalveno.jyxm.activity.index;

import android.app.Dialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.dalveno.common.base.BaseActivity;
import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.common.utils.DialogUtil;
import com.dalveno.common.weiget.decoration.NormalLLRVDecoration;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.adapter.IndexPartnerListAdapter;
import com.dalveno.jyxm.bean.IndexPartnerListBean;
import com.dalveno.jyxm.model.HomeModel;
import com.dalveno.jyxm.weiget.JYXMConfig;

import java.util.List;

/**
 * 合伙人列表
 */
public class IndexPartnerListActivity extends BaseActivity implements BaseRefreshListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    private HomeModel homeModel;
    private IndexPartnerListAdapter indexPartnerListAdapter;
    /**
     * Set from page 1 and handed to the adapter; later pages are added to this same list before
     * notifyDataSetChanged.
     */
    private List<IndexPartnerListBean.DataBeanX.DataBean> dataBeans;
    private int page = 1;//页码
    /**
     * This is last_page from the most recent page-1 response, and loadMore will not request a page
     * above it.
     */
    private int page_count = 1;
    private int num = 0;
    /**
     * This is true only for the first load, so the blocking dialog never appears during refresh or
     * load-more gestures.
     */
    private boolean isFirst = true;
    /**
     * The id stays "" when the activity is started without a "data" extra.
     */
    private String role_id = "";
    private String title="";

    @Override
    public int setLayout() {
        return R.layout.activity_index_partner_list;
    }

    @Override
    public String setTopTitle() {
        // When several entries are named PARTNER_NAME, the last one wins; with none, title stays
        // "" and the screen title is just "列表".
        for (int i = 0; i < JYXMConfig.configEntity.getData().size(); i++) {
            if (JYXMConfig.configEntity.getData().get(i).getName().equals("PARTNER_NAME")) {
                    title=JYXMConfig.configEntity.getData().get(i).getValue();
            }
        }
        return title+"列表";
    }

    @Override
    public void init() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new NormalLLRVDecoration(activity, getResources().getDimensionPixelSize(R.dimen.spacing_line), R.color.Bg_gray));
        refresh.setRefreshListener(this);
        if (getIntent().getStringExtra("data") != null) {
            role_id = getIntent().getStringExtra("data");
        }
        loadData();
        loadAgain();
    }

    @Override
    public void loadData() {
        homeModel = new HomeModel(activity);
        // The dialog only appears when isFirst is set, but it is dismissed in every callback.
        Dialog dialog = DialogUtil.loadingDialog(activity);
        if (!dialog.isShowing() && isFirst) {
            dialog.show();
        }
        homeModel.index_partner_list(role_id, page + "", new IHttpCallBack() {
            @Override
            public void onSuccess(String json) {
                // Both the refresh and the load-more indicators are stopped, because either
                // gesture can lead here.
                dialog.dismiss();
                refresh.finishRefresh();
                refresh.finishLoadMore();
                IndexPartnerListBean indexPartnerListBean = new Gson().fromJson(json, IndexPartnerListBean.class);
                if (indexPartnerListBean != null) {
                    if (indexPartnerListBean.isStatus()) {
                        if (indexPartnerListBean.getData().getData() != null && indexPartnerListBean.getData().getData().size() > 0) {
                            // The header reads "title(number)", and the span starts at
                            // title.length()+1 to skip "("; e.g. title "AB" and 8 give "AB(8)",
                            // length 5, span [3,4) covering "8".
                            SpannableString ss1 = new SpannableString(title+"("+ indexPartnerListBean.getData().getNumber() + ")");
                            ForegroundColorSpan span1 = new ForegroundColorSpan(getResources().getColor(R.color.main_color));
                            ss1.setSpan(span1, title.length()+1, ss1.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvName.setText(ss1);
                            // 0：显示内容
                            refresh.showView(0);
                            if (page == 1) {
                                // page_count is taken only from the first page.
                                page_count = indexPartnerListBean.getData().getLast_page();
                                dataBeans = indexPartnerListBean.getData().getData();
                                indexPartnerListAdapter = new IndexPartnerListAdapter(dataBeans);
                                recyclerView.setAdapter(indexPartnerListAdapter);
                                indexPartnerListAdapter.setOnItemChildClickListener(IndexPartnerListActivity.this);
                            } else {
                                dataBeans.addAll(indexPartnerListBean.getData().getData());
                                indexPartnerListAdapter.notifyDataSetChanged();
                            }
                        } else {
                            if (page == 1) {
                                // An empty later page keeps the rows already shown, and only an
                                // empty first page switches the view.
                                refresh.showView(2);
                            }
                        }
                    } else {
                        refresh.showView(2);
                    }
                }
            }

            @Override
            public void onError(String error) {
                dialog.dismiss();
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }

            @Override
            public void onFailure(Throwable e) {
                // Rolling back the page means the next load-more asks for the same page that just
                // failed.
                if (page > 1) page--;
                dialog.dismiss();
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
        // The page is raised first and then checked; e.g. with page_count 3, page 3 becomes 4,
        // which is over the limit, so it returns to 3 and shows the no-more toast.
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
        // The int id is turned into a string because that is what the count screen reads from its
        // "data" extra.
        int id=indexPartnerListAdapter.getItem(position).getId();
        openActivity(IndexPartnerCountActivity.class,id+"");
    }
}
