/*
 * Shows a paged list of stores fetched for the id in the intent's "data" extra, and lets each row
 * copy its link or open a poster. loadData requests the current page through HomeModel. Page 1
 * builds a new adapter over the returned list, and later pages append into that same list.
 * Pull-to-refresh calls refresh, which resets to page 1, and loadMore, which moves page forward up
 * to page_count. setTopTitle fills store_name from the global config, and the poster request
 * passes it on to PosterActivity.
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
import com.dalveno.jyxm.adapter.RoleStoreListAdapter;
import com.dalveno.jyxm.bean.PosterEntity;
import com.dalveno.jyxm.bean.RoleStoreListEntity;
import com.dalveno.jyxm.model.HomeModel;
import com.dalveno.jyxm.weiget.JYXMConfig;

import java.util.List;

/**
 * 门店列表
 */

public class RoleStoreListActivity extends BaseActivity implements BaseRefreshListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    /**
     * Only the first load shows the blocking dialog; refresh and loadMore clear this, so later
     * loads run without it.
     */
    private boolean isFirst = true;
    private HomeModel homeModel;
    private RoleStoreListAdapter roleStoreListAdapter;
    /**
     * The adapter built on page 1 holds this list, so later pages are appended here before the
     * adapter is told to redraw.
     */
    private List<RoleStoreListEntity.DataBeanX.DataBean> dataBeans;

    /**
     * Page numbers start at 1. page_count is the server's last_page from the first page, and
     * loadMore never lets page go past it.
     */
    private int page = 1;
    private int page_count = 1;
    private String role_id = "";
    private String user_id = "";
    private String store_name = "";

    @Override
    public String setTopTitle() {
        // Scans every config entry. If several are named STORE_NAME the last one wins; if none is,
        // the title stays empty and store_name keeps its empty default. store_name is filled only
        // here.
        String title = "";
        for (int i = 0; i < JYXMConfig.configEntity.getData().size(); i++) {
            if (JYXMConfig.configEntity.getData().get(i).getName().equals("STORE_NAME")) {
                title = JYXMConfig.configEntity.getData().get(i).getValue() + "管理";
                store_name = JYXMConfig.configEntity.getData().get(i).getValue();
            }
        }
        return title;
    }

    @Override
    public void init() {
        loadAgain();
        MyUtil.setWindowStatusBarColor(activity, R.color.special_title_bg);
        getActivity_main_toolbar().setBackgroundColor(ContextCompat.getColor(activity, R.color.special_title_bg));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new FullLLRVDecoration(activity, getResources().getDimensionPixelSize(R.dimen.spacing_normal), R.color.Bg_gray));
        refresh.setRefreshListener(this);
        loadData();
    }

    @Override
    public void loadData() {
        // The model is rebuilt on every load, and store_poster reuses the latest instance, so it
        // relies on loadData having run once, which init does.
        homeModel = new HomeModel(activity);
        if (isFirst)
            onDialogStart();
        homeModel.role_store(getIntent().getStringExtra("data"), page + "", new IHttpCallBack() {
            @Override
            public void onSuccess(String s) {
                onDialogEnd();
                // Both finish calls run in every success branch, so whichever indicator started
                // this load stops.
                refresh.finishRefresh();
                refresh.finishLoadMore();
                RoleStoreListEntity storeListEntity = new Gson().fromJson(s, RoleStoreListEntity.class);
                if (storeListEntity != null) {
                    if (storeListEntity.isStatus()) {
                        // An empty or missing list on page 1 shows the empty state; on a later
                        // page it is ignored and the current rows stay.
                        if (storeListEntity.getData().getData() != null && storeListEntity.getData().getData().size() > 0) {
                            refresh.showView(0);
                            if (page == 1) {
                                // page_count is taken only from page 1; for example, last_page 3
                                // lets loadMore fetch pages 2 and 3.
                                page_count = storeListEntity.getData().getLast_page();
                                dataBeans = storeListEntity.getData().getData();
                                roleStoreListAdapter = new RoleStoreListAdapter(dataBeans);
                                recyclerView.setAdapter(roleStoreListAdapter);
                                roleStoreListAdapter.setOnItemChildClickListener(RoleStoreListActivity.this);
                            } else {
                                // dataBeans is the list the adapter was built with, so appending
                                // here and notifying redraws the extra rows.
                                dataBeans.addAll(storeListEntity.getData().getData());
                                roleStoreListAdapter.notifyDataSetChanged();
                            }
                        } else {
                            if (page == 1) {
                                refresh.showView(2);
                            }
                        }
                    } else {
                        // A false status switches to the same view state as an empty first page,
                        // whatever page was asked for.
                        refresh.showView(2);
                    }
                }
            }

            @Override
            public void onError(String s) {
                // On error or failure only the dialog and indicators stop; the list and page stay
                // as they were.
                onDialogEnd();
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }

            @Override
            public void onFailure(Throwable t) {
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
        return R.layout.activity_cash_manager;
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
        // Example: with page_count 3 and page 3 shown, page becomes 4, exceeds the limit, is put
        // back to 3, and the no-more toast is shown without a request.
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
        // tv_copy puts the row's link on the clipboard as plain text with no label. tv_poster
        // requests a poster for the row's id and user id.
        if (view.getId() == R.id.tv_copy) {
            //获取剪贴板管理器：
            ClipboardManager clipoard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText(null, roleStoreListAdapter.getItem(position).getLink());
            // 将ClipData内容放到系统剪贴板里。
            clipoard.setPrimaryClip(mClipData);
            showToast(activity, "已复制到粘贴板！");
        } else if (view.getId() == R.id.tv_poster) {
            role_id = roleStoreListAdapter.getItem(position).getId() + "";
            user_id = roleStoreListAdapter.getItem(position).getUser_id() + "";
            store_poster(role_id, user_id);
        }
    }

    /**
     * Opens PosterActivity with store_name and the poster url only when the response parses and
     * its status is true; any other result just closes the dialog.
     */
    private void store_poster(String role_id, String user_id) {
        onDialogStart();
        homeModel.role_store_poster(role_id, user_id, new IHttpCallBack() {
            @Override
            public void onSuccess(String s) {
                onDialogEnd();
                PosterEntity posterEntity = new Gson().fromJson(s, PosterEntity.class);
                if (posterEntity != null) {
                    if (posterEntity.isStatus()) {
                        openActivity(PosterActivity.class, store_name, posterEntity.getData().getPoster_url());
                    }
                }
            }

            @Override
            public void onError(String s) {
                onDialogEnd();
            }

            @Override
            public void onFailure(Throwable t) {
                onDialogEnd();
            }
        });
    }
}
