/*
 * Shows a role's allotment orders as a paged, pull-to-refresh list filtered by one of four status
 * tabs. init reads the role id and the starting type from the intent, builds the tab strip and
 * calls loadData. loadData requests one page through HomeModel.role_order using the shared
 * role_id, type and page fields. The success callback replaces the list on page 1 and appends on
 * later pages. refresh, loadMore and a tab click each adjust page (and type, for a tab) before
 * calling loadData again, and the highlighted tab is kept at type minus one.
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
import com.dalveno.jyxm.adapter.RoleOrderAdapter;
import com.dalveno.jyxm.bean.RoleOrderEntity;
import com.dalveno.jyxm.model.HomeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own pull-to-refresh listener and as the tab adapter's child-click listener.
 */
public class RoleOrderActivity extends BaseActivity implements BaseRefreshListener, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.recyclerView_type)
    RecyclerView recyclerViewType;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;

    /**
     * Only the first load shows the blocking dialog; refresh, load-more and tab clicks clear this
     * flag.
     */
    private boolean isFirst = true;
    private HomeModel homeModel;
    private RoleOrderAdapter roleOrderAdapter;
    /**
     * Rows shown by roleOrderAdapter; page 1 replaces this list with the response list, and later
     * pages add to that same list.
     */
    private List<RoleOrderEntity.DataBeanX.DataBean> dataBeans;
    private int page = 1;
    /**
     * Last page number from the most recent page-1 response; loadMore stops once page would pass
     * it.
     */
    private int page_count = 1;
    /**
     * Status filter sent to the server, 1 to 4, matching tab positions 0 to 3.
     */
    private int type = 1;
    private String role_id = "";

    @Override
    public int setLayout() {
        return R.layout.activity_upgrade_order;
    }

    @Override
    public void init() {
        loadAgain();
        MyUtil.setWindowStatusBarColor(activity, R.color.special_title_bg);
        getActivity_main_toolbar().setBackgroundColor(ContextCompat.getColor(activity, R.color.special_title_bg));
        // The "text" extra must be a digit string from 1 to 4, because it is parsed here and type
        // minus one picks the highlighted tab.
        role_id = getIntent().getStringExtra("data");
        type = Integer.parseInt(getIntent().getStringExtra("text"));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new FullLLRVDecoration(activity, getResources().getDimensionPixelSize(R.dimen.spacing_small), R.color.Bg_gray));
        refresh.setRefreshListener(this);
        recyclerViewType.setLayoutManager(new GridLayoutManager(activity, 4));
        // Four placeholder items give the grid one cell per label; MyAdapter takes each cell's
        // text from its own array by position.
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            stringList.add("");
        }
        myAdapter = new MyAdapter(stringList);
        myAdapter.setPosition(type - 1);
        recyclerViewType.setAdapter(myAdapter);
        myAdapter.setOnItemChildClickListener(this);
        // Runs last so that the request uses the role_id and type read above.
        loadData();
    }

    @Override
    public void loadData() {
        homeModel = new HomeModel(activity);
        if (isFirst) {
            onDialogStart();
        }
        // All request arguments are sent as strings; for example, type 2 and page 3 become "2" and
        // "3".
        homeModel.role_order(role_id, type + "", page + "", new IHttpCallBack() {
            @Override
            public void onSuccess(String data) {
                onDialogEnd();
                refresh.finishRefresh();
                refresh.finishLoadMore();
                RoleOrderEntity roleOrderEntity = new Gson().fromJson(data, RoleOrderEntity.class);
                if (roleOrderEntity != null) {
                    if (roleOrderEntity.isStatus()) {
                        if (roleOrderEntity.getData().getData() != null && roleOrderEntity.getData().getData().size() > 0) {
                            refresh.showView(0);
                            // Page 1 resets page_count and builds a new adapter over the response
                            // list, so a refresh or tab switch drops the old rows.
                            if (page == 1) {
                                page_count = roleOrderEntity.getData().getLast_page();
                                dataBeans = roleOrderEntity.getData().getData();
                                roleOrderAdapter = new RoleOrderAdapter(dataBeans);
                                recyclerView.setAdapter(roleOrderAdapter);
                            } else {
                                dataBeans.addAll(roleOrderEntity.getData().getData());
                                roleOrderAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // An empty later page leaves the shown rows untouched; only an empty
                            // first page switches the layout to state 2.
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
                // Only stops the indicators; the current rows are left as they are. A failed
                // load-more steps the page counter back in onFailure.
                onDialogEnd();
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }

            @Override
            public void onFailure(Throwable error) {
                // Undoes the increment from loadMore so the same page is requested next time; page
                // 1 stays at 1.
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
        // Restarts from the first page under the current type, without the dialog.
        isFirst = false;
        page = 1;
        loadData();
    }

    @Override
    public void loadMore() {
        isFirst = false;
        // Example: with page_count 3 and page 3 loaded, page becomes 4, is stepped back to 3, and
        // a no-more-content toast appears without any request.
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
    public String setTopTitle() {
        return "分润详情";
    }


    public class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * Tab labels indexed by layout position, so the adapter's list must hold at most four
         * items.
         */
        private String[] texts = {"全部", "未分", "已分", "失效"};
        /**
         * Index of the highlighted tab; convert compares each cell's layout position against it.
         */
        private int position = 0;

        public MyAdapter(List<String> list) {
            super(R.layout.item_text, list);
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_text, texts[helper.getLayoutPosition()]);
            TextView textView = helper.getView(R.id.tv_text);
            View view = helper.getView(R.id.line);
            view.setVisibility(View.VISIBLE);
            // The selected cell gets the title colour on both text and underline; the other cells
            // get the money_bg text colour and a white underline.
            if (getPosition() == helper.getLayoutPosition()) {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.special_title_bg));
                view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.special_title_bg));
            } else {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.money_bg));
                view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            }
            // Clicks on the cell reach onItemChildClick with the cell's position.
            helper.addOnClickListener(R.id.cl_item);
        }
    }

    /**
     * Created in init, before any tab click can reach onItemChildClick.
     */
    private MyAdapter myAdapter;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Maps tab position to type as position plus one, so position 2 gives type 3; any other
        // position leaves type unchanged.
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
            case 3:
                type = 4;
                break;
        }
        isFirst = false;
        // A new filter starts from page 1, so the response replaces the list instead of appending
        // to it.
        page = 1;
        loadData();
        // The highlight moves right away, before the request finishes; notifyDataSetChanged
        // redraws all four cells.
        myAdapter.setPosition(position);
        myAdapter.notifyDataSetChanged();
    }

}
