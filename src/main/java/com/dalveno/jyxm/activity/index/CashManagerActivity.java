/*
 * Lists cash records in a pull-to-refresh list, filtered by one of five tabs in a grid strip above
 * it. init sets up both lists and calls loadData, which requests the page in page for the filter
 * in type through HomeModel.cash. A page-1 response replaces the adapter; a later page is appended
 * to dataBeans. refresh, loadMore and a tab click each change page, type or isFirst before calling
 * loadData again, so every request reads those shared fields. Row checkbox taps and tab taps both
 * arrive at onItemChildClick, which tells them apart by view id.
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
import com.dalveno.common.weiget.decoration.FullLLRVDecoration;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.adapter.CashManagerAdapter;
import com.dalveno.jyxm.bean.CashManagerEntity;
import com.dalveno.jyxm.model.HomeModel;

import java.util.ArrayList;
import java.util.List;

public class CashManagerActivity extends BaseActivity implements BaseRefreshListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerView_tab)
    RecyclerView recyclerViewType;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;

    private HomeModel homeModel;
    private CashManagerAdapter cashManagerAdapter;
    private MyAdapter myAdapter;
    private List<CashManagerEntity.DataBeanX.DataBean> dataBeans;
    /**
     * Stays true only until the first refresh, load-more or tab tap; while it is true, loadData
     * opens the blocking dialog.
     */
    private boolean isFirst = true;
    /**
     * page is the 1-based page to request next. page_count is the last page the server reported,
     * read only from page-1 responses, and it caps loadMore.
     */
    private int page = 1, page_count = 1;
    /**
     * Filter code sent with every request; it is set from the tapped tab's position, "0" to "4".
     */
    private String type = "0";

    @Override
    public void init() {
        loadAgain();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new FullLLRVDecoration(activity, getResources().getDimensionPixelSize(R.dimen.spacing_small), R.color.Bg_gray));
        refresh.setRefreshListener(this);

        recyclerViewType.setLayoutManager(new GridLayoutManager(activity, 5));
        List<String> strings = new ArrayList<>();
        // The five empty items only give the tab grid its size. MyAdapter takes each label from
        // its own texts array by position, so this count must match that array's length.
        for (int i = 0; i < 5; i++) {
            strings.add("");
        }
        myAdapter = new MyAdapter(strings);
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

        // The page number is sent as a string, and the callbacks read page when the response
        // arrives, not when the request was sent.
        homeModel.cash(type, page + "", new IHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                // Every outcome closes the dialog and stops both the refresh and load-more
                // animations, even when they were never started.
                onDialogEnd();
                refresh.finishRefresh();
                refresh.finishLoadMore();
                CashManagerEntity cashManagerEntity = new Gson().fromJson(result, CashManagerEntity.class);
                if (cashManagerEntity != null) {
                    if (cashManagerEntity.isStatus()) {
                        if (cashManagerEntity.getData().getData() != null && cashManagerEntity.getData().getData().size() > 0) {
                            refresh.showView(0);
                            // Page 1 (first load, refresh or a new tab) builds a new adapter over
                            // the fresh list and records page_count. Later pages are appended to
                            // that same list, so dataBeans must stay the adapter's backing list.
                            if (page == 1) {
                                page_count = cashManagerEntity.getData().getLast_page();
                                dataBeans = cashManagerEntity.getData().getData();
                                cashManagerAdapter = new CashManagerAdapter(dataBeans);
                                recyclerView.setAdapter(cashManagerAdapter);
                                cashManagerAdapter.setOnItemChildClickListener(CashManagerActivity.this);
                            } else {
                                dataBeans.addAll(cashManagerEntity.getData().getData());
                                cashManagerAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // An empty later page keeps the current rows. An empty first page
                            // switches the layout to view 2, the same view shown when status is
                            // false.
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
            public void onError(String result) {
                onDialogEnd();
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }

            @Override
            public void onFailure(Throwable e) {
                // A transport failure takes back the page that loadMore just advanced to, so the
                // next loadMore asks for it again; page 1 is never decremented.
                if (page > 1) page--;
                onDialogEnd();
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }
        });
    }

    @Override
    public BaseActivity.OnLoadingAgainClickListener setOnLoadingAgainClickListener() {
        return loadingAgainListener;
    }

    @Override
    public String setTopTitle() {
        return "提现管理";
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
        // Advance first, then undo if past the end. With page_count 3 and page 3 shown, page
        // becomes 4 and is reset to 3, and only a toast is shown with no request sent.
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
        if (view.getId() == R.id.iv_select) {
            // Checkbox in a record row: a value of 0 becomes 1, and any other value becomes 0.
            if (cashManagerAdapter.getItem(position).getIsSelect() == 0) {
                cashManagerAdapter.getItem(position).setIsSelect(1);
            } else {
                cashManagerAdapter.getItem(position).setIsSelect(0);
            }
            cashManagerAdapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.cl_item) {
            // Tab tap: the tab's position becomes the filter code; a position outside 0 to 4
            // leaves type unchanged.
            switch (position) {
                case 0:
                    type = "0";
                    break;
                case 1:
                    type = "1";
                    break;
                case 2:
                    type = "2";
                    break;
                case 3:
                    type = "3";
                    break;
                case 4:
                    type = "4";
                    break;
            }
            isFirst = false;
            page = 1;
            // The reload is asynchronous, so the tab highlight moves before the new page arrives.
            loadData();
            myAdapter.setPosition(position);
            myAdapter.notifyDataSetChanged();
        }
    }

    public class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        private String[] texts = {"全部", "待审核", "待打款", "已打款", "退回"};

        /**
         * Index of the highlighted tab; it starts at 0 to match the initial type "0".
         */
        private int position = 0;

        public MyAdapter(List<String> data) {
            super(R.layout.item_text, data);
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

            TextView tv_text = helper.getView(R.id.tv_text);

            final View line = helper.getView(R.id.line);

            // Set on every bind because holders are reused; the line is always visible, and only
            // its colour marks the selected tab.
            line.setVisibility(View.VISIBLE);
            if (getPosition() == helper.getLayoutPosition()) {
                tv_text.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
                line.setBackgroundColor(ContextCompat.getColor(mContext, R.color.main_color));
            } else {
                tv_text.setTextColor(ContextCompat.getColor(mContext, R.color.money_bg));
                line.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            }
            // Registers cl_item so tab taps reach the activity's onItemChildClick, the only place
            // where position and type change.
            helper.addOnClickListener(R.id.cl_item);
        }
    }

}
