/*
 * Shows one role's profit-share orders as a paged list, with a three-tab strip that filters the
 * list by type. init reads the role id and the starting type from the intent extras, builds the
 * tab strip and the list, then calls loadData. loadData sends role_id, type and page to
 * HomeModel.role_salesman_order. A first page replaces the list adapter and later pages are added
 * to the shared dataBeans list. Pull-to-refresh, load-more and tab taps change page and type
 * before calling loadData again.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.dalveno.jyxm.adapter.DividedDetailAdapter;
import com.dalveno.jyxm.bean.DividedDetailEntity;
import com.dalveno.jyxm.model.HomeModel;

import java.util.ArrayList;
import java.util.List;

public class DividedDetailActivity extends BaseActivity implements BaseRefreshListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.recyclerView_tab)
    RecyclerView recyclerViewType;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;

    private DividedDetailAdapter dividedDetailAdapter;
    /**
     * The loading dialog shows only while this is true, so only the first load shows it. Refresh,
     * load-more and tab taps set it to false before they load.
     */
    private boolean isFirst = true;
    /**
     * Page numbers start at 1. page_count is read from last_page, and only a page-1 response sets
     * it.
     */
    private int page = 1;
    private int page_count = 1;
    /**
     * The list adapter uses this same list, so adding items here and then calling
     * notifyDataSetChanged shows the appended page.
     */
    private List<DividedDetailEntity.DataBeanX.DataBean> dataBeans;
    private HomeModel homeModel;
    //    1全部2未分润3已分润
    private int type = 1;
    private String role_id = "";
    private MyAdapter myAdapter;

    @Override
    public int setLayout() {
        return R.layout.activity_cash_manager;
    }

    @Override
    public String setTopTitle() {
        return "分润详情";
    }

    @Override
    public void init() {
        loadAgain();
        MyUtil.setWindowStatusBarColor(activity, R.color.collect_title_bg);
        getActivity_main_toolbar().setBackgroundColor(ContextCompat.getColor(activity, R.color.collect_title_bg));
        role_id = getIntent().getStringExtra("data");
        // Integer.parseInt throws NumberFormatException if the "text" extra is missing or not a
        // number.
        type = Integer.parseInt(getIntent().getStringExtra("text"));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new FullLLRVDecoration(activity, getResources().getDimensionPixelSize(R.dimen.spacing_small), R.color.Bg_gray));
        refresh.setRefreshListener(this);

        recyclerViewType.setLayoutManager(new GridLayoutManager(activity, 3));
        // The three empty strings only give the adapter three rows to draw; the tab labels come
        // from MyAdapter's texts array by position.
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            strings.add("");
        }
        myAdapter = new MyAdapter(strings);
        myAdapter.setPosition(type - 1);
        recyclerViewType.setAdapter(myAdapter);
        myAdapter.setOnItemChildClickListener(this);
        loadData();
    }

    @Override
    public void loadData() {
        homeModel = new HomeModel(activity);
        if (isFirst) {
            onDialogStart();
        }
        // Type and page go out as strings. For example, type 2 on the second page sends "2" and
        // "2".
        homeModel.role_salesman_order(role_id, "" + type, "" + page, new IHttpCallBack() {
            @Override
            public void onSuccess(String response) {
                onDialogEnd();
                refresh.finishRefresh();
                refresh.finishLoadMore();
                DividedDetailEntity entity = new Gson().fromJson(response, DividedDetailEntity.class);
                if (entity != null) {
                    if (entity.isStatus()) {
                        // A response with a null or empty list leaves the rows on screen as they
                        // are, unless it is the first page.
                        if (entity.getData().getData() != null && entity.getData().getData().size() > 0) {
                            refresh.showView(0);
                            if (page == 1) {
                                // On the first page the adapter is recreated rather than notified,
                                // so a refresh or tab switch fully replaces the old rows.
                                page_count = entity.getData().getLast_page();
                                dataBeans = entity.getData().getData();
                                dividedDetailAdapter = new DividedDetailAdapter(dataBeans);
                                recyclerView.setAdapter(dividedDetailAdapter);
                            } else {
                                dataBeans.addAll(entity.getData().getData());
                                dividedDetailAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // An empty later page adds nothing; the rows already loaded stay
                            // visible.
                            if (page == 1) {
                                refresh.showView(2);
                            }
                        }
                    } else {
                        // A response with a false status switches to state 2, the same state as an
                        // empty first page, on any page.
                        refresh.showView(2);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // Errors and failures stop the dialog and refresh indicators, and a failure steps
                // a load-more's page back. The list on screen stays as it was.
                onDialogEnd();
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }

            @Override
            public void onFailure(Throwable throwable) {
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
    public void refresh() {
        isFirst = false;
        page = 1;
        loadData();
    }

    @Override
    public void loadMore() {
        isFirst = false;
        page++;
        // Example: with page_count 3 and page already 3, page becomes 4, which is more than 3. It
        // is set back to 3, the spinner stops and a no-more-content toast shows, with no request
        // sent.
        if (page > page_count) {
            page--;
            refresh.finishLoadMore();
            showToast(activity, getString(R.string.no_more_content));
            return;
        }
        loadData();
    }

    /**
     * Draws the three filter tabs and highlights the row whose index equals position.
     */
    public class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private String[] texts = new String[]{"全部", "未分润", "已分润"};
        private int position = 0;

        public MyAdapter(@Nullable List<String> data) {
            super(R.layout.item_text, data);
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
            // The row's layout position, 0 to 2, picks the label from texts.
            baseViewHolder.setText(R.id.tv_text, texts[baseViewHolder.getLayoutPosition()]);
            TextView textView = baseViewHolder.getView(R.id.tv_text);
            View line = baseViewHolder.getView(R.id.line);

            line.setVisibility(View.VISIBLE);
            // Only the selected tab gets the accent color for its text and underline; the other
            // tabs use a white underline.
            if (getPosition() == baseViewHolder.getLayoutPosition()) {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.collect_title_bg));

                line.setBackgroundColor(ContextCompat.getColor(mContext, R.color.collect_title_bg));
            } else {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.money_bg));
                line.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            }
            // Registering cl_item sends taps on the whole tab to onItemChildClick.
            baseViewHolder.addOnClickListener(R.id.cl_item);
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Each tab index maps to type = index + 1. For example, tapping the second tab sets type
        // 2.
        switch (position) {
            case 0:
                type = 1;
                break;
            case 1:
                type = 2;
                break;
            case 2:
                type = 3;
                break;
        }
        // Resetting page to 1 makes the filtered response replace the list instead of being added
        // to the old filter's rows.
        isFirst = false;
        page = 1;
        loadData();
        // The highlight moves right away, before the new request returns.
        myAdapter.setPosition(position);
        myAdapter.notifyDataSetChanged();
    }
}
