/*
 * Shows a paged list of share materials for the item id passed in the intent, loaded page by page
 * through HomeModel.item_material with pull-to-refresh and load-more. The page and page_count
 * fields hold the paging state. The first page builds a new adapter over dataBeans, and later
 * pages are appended to that same list. init must read the extras before its first loadData call.
 * Each row has two share buttons, which hand the row's description, image and share link to
 * ShowShare for WeChat Moments or a WeChat chat.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.dalveno.common.base.BaseActivity;
import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.common.weiget.decoration.NormalLLRVDecoration;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.adapter.MaterialListAdapter;
import com.dalveno.jyxm.bean.MaterialListEntity;
import com.dalveno.jyxm.model.HomeModel;
import com.dalveno.jyxm.utils.ShowShare;

import java.util.List;

public class MaterialListActivity extends BaseActivity implements BaseRefreshListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    private MaterialListAdapter materialListAdapter;
    private String item_id = "";
    private HomeModel homeModel;
    /**
     * One-based page of the next or last request; refresh resets it to 1 and loadMore increments
     * it.
     */
    private int page = 1;
    /**
     * Taken from last_page of a page-1 response only, so it stays 1 until the first page loads and
     * caps loadMore until then.
     */
    private int page_count = 1;
    /**
     * The list the current adapter was built on; later pages are added to it in place.
     */
    private List<MaterialListEntity.DataBeanX.DataBean> dataBeans;
    @Override
    public String setTopTitle() {
        return "";
    }

    @Override
    public void init() {
        loadAgain();
        // Read before loadData at the end of init, because every request sends this id.
        item_id = getIntent().getStringExtra("data");
        // A missing "text" extra gives null, which string concatenation turns into the text "null"
        // in front of the suffix.
        setTop_Title(getIntent().getStringExtra("text") + "素材");
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new NormalLLRVDecoration(activity, getResources().getDimensionPixelSize(R.dimen.spacing_line), R.color.Bg_gray));
        refresh.setRefreshListener(this);
        loadData();
    }

    @Override
    public OnLoadingAgainClickListener setOnLoadingAgainClickListener() {
        return loadingAgainListener;
    }

    @Override
    public void loadData() {
        // A new HomeModel is built on every load, including each refresh and load-more.
        homeModel = new HomeModel(activity);
        onDialogStart();
        homeModel.item_material(item_id, page + "", new IHttpCallBack() {
            @Override
            public void onSuccess(String data) {
                onDialogEnd();
                // Both spinners are stopped because this one callback serves both the
                // pull-to-refresh and the load-more requests.
                refresh.finishRefresh();
                refresh.finishLoadMore();
                MaterialListEntity entity = new Gson().fromJson(data, MaterialListEntity.class);
                if (entity != null) {
                    if (entity.isStatus()) {
                        if (entity.getData().getData() != null) {
                            if (entity.getData().getData().size() > 0) {
                                // Non-empty data switches the layout to state 0; empty, missing,
                                // not-ok or unparsed responses all use state 2 in the branches
                                // below.
                                refresh.showView(0);
                                // Page 1 replaces the list and the adapter, so a refresh drops
                                // every page loaded before; page_count is read only here.
                                if (page == 1) {
                                    page_count = entity.getData().getLast_page();
                                    dataBeans = entity.getData().getData();
                                    materialListAdapter = new MaterialListAdapter(dataBeans);
                                    recyclerView.setAdapter(materialListAdapter);
                                    materialListAdapter.setOnItemChildClickListener(MaterialListActivity.this);
                                } else {
                                    // Later pages grow the list the adapter already holds, and a
                                    // full notify redraws it.
                                    dataBeans.addAll(entity.getData().getData());
                                    materialListAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // An empty later page leaves the rows already shown in place.
                                if (page == 1) {
                                    refresh.showView(2);
                                }
                            }
                        } else {
                            if (page == 1) {
                                refresh.showView(2);
                            }
                        }
                    } else {
                        // A false status shows state 2 on any page, not just page 1.
                        refresh.showView(2);
                    }
                } else {
                    refresh.showView(2);
                }
            }

            @Override
            public void onError(String message) {
                // Errors and failures only close the dialog and stop the spinners; the current
                // rows and page stay as they are.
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
    public int setLayout() {
        return R.layout.activity_material_list;
    }

    @Override
    public void refresh() {
        // Going back to page 1 makes onSuccess rebuild the adapter from scratch.
        page = 1;
        loadData();
    }

    @Override
    public void loadMore() {
        // For example, with page_count 3 and page 3 loaded, page becomes 4, which is over 3, so it
        // falls back to 3 and a toast is shown in place of a request.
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
        // position indexes the adapter's items, so both buttons share the tapped row's data;
        // tv_share1 goes to Moments and tv_share2 to a friend chat.
        switch (view.getId()) {
            case R.id.tv_share1:
                ShowShare.showShare(activity, WechatMoments.NAME, materialListAdapter.getItem(position).getDescription(), materialListAdapter.getItem(position).getImg_url(), materialListAdapter.getItem(position).getShare_url());
                break;
            case R.id.tv_share2:
                ShowShare.showShare(activity, Wechat.NAME, materialListAdapter.getItem(position).getDescription(), materialListAdapter.getItem(position).getImg_url(), materialListAdapter.getItem(position).getShare_url());
                break;
        }
    }
}
