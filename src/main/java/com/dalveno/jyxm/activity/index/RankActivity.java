/*
 * Shows a paged ranking list with two tabs: the year ranking (type "1") and the month ranking
 * (type "2"). The shared fields type, page, page_count and dataBeans drive loadData. Page 1 builds
 * a new adapter, and later pages append to the same list. Pull-to-refresh resets to page 1,
 * load-more steps forward within page_count, and a tab click switches type and restarts at page 1.
 * isFirst controls the loading dialog and stays true until the first refresh, load-more or tab
 * click.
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
import com.dalveno.jyxm.adapter.RankAdapter;
import com.dalveno.jyxm.bean.RankEntity;
import com.dalveno.jyxm.model.HomeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 总排行榜
 */
public class RankActivity extends BaseActivity implements BaseRefreshListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerView_tab)
    RecyclerView recyclerViewType;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;

    /**
     * Only while this is true does loadData open the loading dialog; refresh, loadMore and a tab
     * click each set it to false.
     */
    private boolean isFirst = true;
    private HomeModel homeModel;

    private MyAdapter myAdapter;
    private RankAdapter rankAdapter;

    /**
     * Next page to request, starting at 1; refresh and the tab clicks reset it to 1.
     */
    private int page = 1;
    /**
     * Last page reported by the latest first-page response; loadMore never requests beyond it.
     */
    private int page_count = 1;

    /**
     * The list rankAdapter displays; later pages are appended to it in place rather than replacing
     * the adapter.
     */
    private List<RankEntity.DataBeanX.DataBean> dataBeans;

    private String type = "1";//1-本年排行，2-本月排行

    @Override
    public int setLayout() {
        return R.layout.activity_cash_manager;
    }

    @Override
    public String setTopTitle() {
        return "总排行榜";
    }

    @Override
    public void init() {
        loadAgain();

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new FullLLRVDecoration(activity, getResources().getDimensionPixelSize(R.dimen.spacing_small), R.color.Bg_gray));
        refresh.setRefreshListener(this);

        //标签
        recyclerViewType.setLayoutManager(new GridLayoutManager(activity, 2));
        // Two placeholder strings give the tab grid exactly two cells; MyAdapter takes each label
        // from its own texts array by cell position.
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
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
        homeModel.rank(type, page + "", new IHttpCallBack() {
            @Override
            public void onSuccess(String response) {
                // The dialog and both refresh indicators are ended on every outcome, whichever of
                // them started this load.
                onDialogEnd();
                refresh.finishRefresh();
                refresh.finishLoadMore();

                RankEntity entity = new Gson().fromJson(response, RankEntity.class);
                if (entity != null) {
                    if (entity.isStatus()) {
                        if (entity.getData().getData() != null && entity.getData().getData().size() > 0) {
                            refresh.showView(0);
                            // Only the first page sets page_count and installs a new adapter, so a
                            // refresh or tab switch replaces the old rows; for example, last_page
                            // 3 lets loadMore fetch pages 2 and 3.
                            if (page == 1) {
                                page_count = entity.getData().getLast_page();
                                dataBeans = entity.getData().getData();
                                rankAdapter = new RankAdapter(dataBeans);
                                recyclerView.setAdapter(rankAdapter);
                                rankAdapter.setOnItemChildClickListener(RankActivity.this);
                            } else {
                                // Appends to the list the adapter already holds, then redraws it.
                                dataBeans.addAll(entity.getData().getData());
                                rankAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // An empty later page leaves the shown rows alone; an empty first page
                            // switches the refresh layout to view index 2.
                            if (page == 1) {
                                refresh.showView(2);
                            }
                        }
                    } else {
                        // A false status switches to view index 2 whatever the page.
                        refresh.showView(2);
                    }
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

    /**
     * page is advanced first and rolled back when it passes page_count; at page 3 of 3 it becomes
     * 4, returns to 3, and the indicator stops with a no-more-content toast and no request.
     */
    @Override
    public void loadMore() {
        isFirst = false;
        page += 1;
        if (page > page_count) {
            page -= 1;
            refresh.finishLoadMore();
            showToast(activity, getString(R.string.no_more_content));
            return;
        }
        loadData();
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Positions 0 and 1 map to the two ranking types; both reset page to 1 so the next
        // response replaces the list.
        switch (position) {
            case 0:
                type = "1";
                page = 1;
                isFirst = false;
                break;
            case 1:
                type = "2";
                page = 1;
                isFirst = false;
                break;
        }

        // The request goes out before the highlight moves; setPosition plus notifyDataSetChanged
        // redraws both cells so the new position is highlighted.
        loadData();
        myAdapter.setPosition(position);
        myAdapter.notifyDataSetChanged();

    }


    /**
     * Tab strip adapter: the data items are placeholders, labels come from texts, and the
     * highlighted cell is the one equal to position.
     */
    public class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        private String[] texts = {"本年排行", "本月排行"};
        /**
         * Index of the highlighted tab; it starts at 0, the year tab, matching the initial type
         * "1".
         */
        private int position = 0;

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public MyAdapter(List<String> data) {
            super(R.layout.item_text, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

            // The label is picked by layout position, so each position the adapter shows needs an
            // entry in texts.
            helper.setText(R.id.tv_text, texts[helper.getLayoutPosition()]);

            TextView textView = helper.getView(R.id.tv_text);
            View line = helper.getView(R.id.line);
            line.setVisibility(View.VISIBLE);
            // The selected tab gets main_color text and underline; the other gets money_bg text
            // and a white underline.
            if (getPosition() == helper.getLayoutPosition()) {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
                line.setBackgroundColor(ContextCompat.getColor(mContext, R.color.main_color));
            } else {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.money_bg));
                line.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            }

            // Registers cl_item so a tap reaches RankActivity.onItemChildClick with the cell's
            // position.
            helper.addOnClickListener(R.id.cl_item);
        }
    }


}
