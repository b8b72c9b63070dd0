/*
 * Shows a paged list of members for the id passed in the "data" intent extra, with a strip of tabs
 * above it that switches the requested member type. init builds the tab labels from
 * JYXMConfig.configEntity, wires the pull-to-refresh listener and issues the first request.
 * refresh, loadMore and tab clicks all change the shared page and type fields and then call
 * loadData. A page-1 response replaces the list adapter and records the last page number, later
 * pages are appended to the same dataBeans list, and loadMore will not go past that recorded
 * count.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.dalveno.common.base.BaseActivity;
import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.common.utils.MyUtil;
import com.dalveno.common.weiget.decoration.FullLLRVDecoration;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.adapter.FansListAdapter;
import com.dalveno.jyxm.bean.FansListEntity;
import com.dalveno.jyxm.model.HomeModel;
import com.dalveno.jyxm.weiget.JYXMConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：粉丝列表
 */

public class FansListActivity extends BaseActivity implements BaseRefreshListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerView_tab)
    RecyclerView recyclerViewType;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;

    private HomeModel homeModel;
    /**
     * While true, loadData shows the blocking loading dialog; refresh, loadMore and tab clicks
     * clear it, so later requests show only the pull-to-refresh indicators.
     */
    private boolean isFirst = true;
    /**
     * 1-based page sent to the server; reset to 1 by refresh and tab switches, raised by loadMore.
     */
    private int page = 1;
    /**
     * Last page number from the latest page-1 response; starting at 1 means loadMore before any
     * data arrives never asks for page 2.
     */
    private int page_count = 1;
    private MyAdapter myAdapter;
    /**
     * Member type sent with each request: "1" for tab position 0, "2" for position 1.
     */
    private String type = "1";
    private FansListAdapter fansListAdapter;
    /**
     * Backing list shared with fansListAdapter; later pages are appended to it in place so
     * notifyDataSetChanged shows them.
     */
    private List<FansListEntity.DataBeanX.DataBean> dataBeans;

    @Override
    public int setLayout() {
        return R.layout.activity_cash_manager;
    }

    @Override
    public String setTopTitle() {
        // The title is the value of the config entry named FANS_NAME plus a suffix; with several
        // matches the last one wins, and with none the title stays empty.
        String title = "";
        for (int i = 0; i < JYXMConfig.configEntity.getData().size(); i++) {
            if (JYXMConfig.configEntity.getData().get(i).getName().equals("FANS_NAME")) {
                title = JYXMConfig.configEntity.getData().get(i).getValue() + "列表";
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
        recyclerView.addItemDecoration(new FullLLRVDecoration(activity, getResources().getDimensionPixelSize(R.dimen.spacing_small), R.color.Bg_gray));
        refresh.setRefreshListener(this);

        // Two-column grid so the two tab labels sit side by side.
        recyclerViewType.setLayoutManager(new GridLayoutManager(activity, 2));
        // Label order matters: the FANS_NAME label is added first so it lands at position 0 (type
        // "1"), and the SALESMAN_NAME label lands at position 1 (type "2").
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < JYXMConfig.configEntity.getData().size(); i++) {
            if (JYXMConfig.configEntity.getData().get(i).getName().equals("FANS_NAME")) {
                stringList.add(JYXMConfig.configEntity.getData().get(i).getValue() + "列表");
            }
        }
        for (int i = 0; i < JYXMConfig.configEntity.getData().size(); i++) {
            if (JYXMConfig.configEntity.getData().get(i).getName().equals("SALESMAN_NAME")) {
                stringList.add(JYXMConfig.configEntity.getData().get(i).getValue() + "列表");
            }
        }
        myAdapter = new MyAdapter(stringList);
        recyclerViewType.setAdapter(myAdapter);

        // Tab clicks reach the same onItemChildClick as row clicks; the clicked view id tells them
        // apart.
        myAdapter.setOnItemChildClickListener(this);

        loadData();
    }

    @Override
    public void loadData() {
        homeModel = new HomeModel(activity);
        if (isFirst) {
            // The dialog is skipped on later requests because the refresh layout already shows
            // progress.
            onDialogStart();
        }
        homeModel.role_member(getIntent().getStringExtra("data"), type, page + "", new IHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                // Dialog and both refresh indicators are ended on every outcome, so a failed
                // request never leaves a spinner running.
                onDialogEnd();
                refresh.finishRefresh();
                refresh.finishLoadMore();
                FansListEntity fanListEntity = new Gson().fromJson(result, FansListEntity.class);
                if (fanListEntity != null) {
                    if (fanListEntity.isStatus()) {
                        // An empty result changes the view only on page 1; an empty later page
                        // leaves the rows already shown untouched.
                        if (fanListEntity.getData().getData() == null || fanListEntity.getData().getData().size() <= 0) {
                            if (page == 1) {
                                refresh.showView(2);
                            }
                        } else {
                            refresh.showView(0);
                            if (page == 1) {
                                // The last page is taken only from page-1 responses, so it is
                                // re-read on each refresh or tab switch.
                                page_count = fanListEntity.getData().getLast_page();
                                dataBeans = fanListEntity.getData().getData();
                                // A fresh adapter per page-1 result drops the previous rows and
                                // their selection flags, for example after switching tabs.
                                fansListAdapter = new FansListAdapter(dataBeans);
                                recyclerView.setAdapter(fansListAdapter);
                                fansListAdapter.setOnItemChildClickListener(FansListActivity.this);
                            } else {
                                dataBeans.addAll(fanListEntity.getData().getData());
                                fansListAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // A response whose status is false gets the same view as an empty first
                        // page.
                        refresh.showView(2);
                    }
                }
            }

            @Override
            public void onError(String error) {
                // On error or failure only the indicators are stopped; the list keeps whatever it
                // already shows.
                onDialogEnd();
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }

            @Override
            public void onFailure(Throwable ex) {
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
        // Example: page_count 3 and page 3 gives page 4, which is over the limit, so page goes
        // back to 3, the load-more indicator ends and a toast appears with no request sent.
        page = page + 1;
        if (page > page_count) {
            page = page - 1;
            refresh.finishLoadMore();
            showToast(activity, getString(R.string.no_more_content));
        } else {
            loadData();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // ll_layout is the row view; any other id comes from a tab's cl_item.
        if (view.getId() == R.id.ll_layout) {
            // The flag toggles: "0" becomes "1", and any other value becomes "0".
            if (fansListAdapter.getItem(position).getIsSelect().equals("0")) {
                fansListAdapter.getItem(position).setIsSelect("1");
            } else {
                fansListAdapter.getItem(position).setIsSelect("0");
            }
            fansListAdapter.notifyDataSetChanged();
        } else {
            // Positions other than 0 and 1 leave type and page as they are, but still trigger
            // loadData.
            switch (position) {
                case 0:
                    type = "1";
                    isFirst = false;
                    page = 1;
                    break;
                case 1:
                    type = "2";
                    isFirst = false;
                    page = 1;
                    break;
            }
            loadData();
            // Stores the tab position so convert redraws the highlight on the clicked tab.
            myAdapter.setPosition(position);
            myAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Adapter for the tab labels; convert highlights the item whose layout position equals the
     * stored position.
     */
    public class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * Starts at 0, matching the initial type "1".
         */
        private int position = 0;

        public MyAdapter(List<String> data) {
            super(R.layout.item_fans_title, data);
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_text, item);
            TextView textView = helper.getView(R.id.tv_text);
            View line = helper.getView(R.id.line);

            // The selected tab gets special_title_bg on its text and underline; the others get
            // money_bg text and a white underline.
            if (getPosition() == helper.getLayoutPosition()) {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.special_title_bg));
                line.setBackgroundColor(ContextCompat.getColor(mContext, R.color.special_title_bg));
            } else {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.money_bg));
                line.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            }

            // Registers cl_item so tab taps are delivered to onItemChildClick.
            helper.addOnClickListener(R.id.cl_item);
        }
    }
}
