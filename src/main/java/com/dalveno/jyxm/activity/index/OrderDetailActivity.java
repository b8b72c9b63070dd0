/*
 * Shows a paged, filterable list of orders with totals. init sets up the tab row and the list,
 * fills a default one-month date range through getDate, and calls loadData. loadData sends the
 * current filters (tab type, date_type, start and end dates, search field and text, page) through
 * HomeModel.index_order, then writes the parsed response into the four total views and the list.
 * Tabs, date buttons, the search-field popup, pull-to-refresh and load-more only change these
 * shared fields, and where they reload they reset page to 1 or advance it before calling loadData.
 * Each row can copy a buyer or store name to the clipboard.
 */
package com.dalveno.jyxm.activity.index;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.dalveno.common.base.BaseActivity;
import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.common.utils.DialogUtil;
import com.dalveno.common.utils.MathUtil;
import com.dalveno.common.utils.MyTime;
import com.dalveno.common.weiget.EditTextView;
import com.dalveno.common.weiget.decoration.NormalLLRVDecoration;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.adapter.OrderDetailAdapter;
import com.dalveno.jyxm.bean.BankEntity;
import com.dalveno.jyxm.bean.OrderDetailBean;
import com.dalveno.jyxm.model.HomeModel;
import com.dalveno.jyxm.weiget.SelectPopwin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Serves as the pull-to-refresh listener for refresh and as the row-child click listener for each
 * order adapter it creates.
 */
public class OrderDetailActivity extends BaseActivity implements BaseRefreshListener, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.recyclerView_tab)
    RecyclerView recyclerViewTab;
    @BindView(R.id.tv_btn1)
    TextView tvBtn1;
    @BindView(R.id.tv_btn_start)
    TextView tvBtnStart;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_btn_end)
    TextView tvBtnEnd;
    @BindView(R.id.tv_btn2)
    TextView tvBtn2;
    @BindView(R.id.tv_money1)
    TextView tvMoney1;
    @BindView(R.id.tv_money2)
    TextView tvMoney2;
    @BindView(R.id.cl_layout1)
    ConstraintLayout clLayout1;
    @BindView(R.id.tv_money3)
    TextView tvMoney3;
    @BindView(R.id.tv_money4)
    TextView tvMoney4;
    @BindView(R.id.cl_layout2)
    ConstraintLayout clLayout2;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.etv_content)
    EditTextView etvContent;

    /**
     * Made again on every non-empty page-1 response; stays null until the first non-empty list
     * arrives.
     */
    private OrderDetailAdapter orderDetailAdapter;
    /**
     * Sent as the first filter of index_order; the tab click handler copies it from types at the
     * tab's position.
     */
    private String type;
    /**
     * Indexed by tab position 0..2 of MyAdapter.
     */
    private String[] types = new String[]{"1", "2", "3"};


    /**
     * Holds "0" or "1": tv_btn1 toggles it and tv_btn2 resets it to "0", and it is sent as-is.
     */
    private String date_type = "0";
    /**
     * Always one of search_types, chosen through the ll_btn popup, and sent next to the search
     * text.
     */
    private String search_type = "order_sn";

    private HomeModel homeModel;
    /**
     * startDate is the lower bound of both date pickers; calendar holds the default start computed
     * in getDate.
     */
    private SimpleDateFormat format;
    private Calendar startDate, calendar;

    /**
     * Last date confirmed in the end picker, with month 1-based; year 0 means none was picked, so
     * the start picker keeps now as its upper bound.
     */
    private int year = 0;
    private int month = 0;
    private int day = 0;
    /**
     * page is the page being requested; page_count is last_page from the latest page-1 response
     * and caps loadMore.
     */
    private int page = 1;
    private int page_count = 1;
    /**
     * Lets the loading dialog show only until refresh or loadMore sets it false.
     */
    private boolean isFirst = true;
    /**
     * The adapter shows this same list, so appending to it and notifying updates the rows.
     */
    private List<OrderDetailBean.DataBeanX.OrdersBean.DataBean> dataBeans;

    @Override
    public int setLayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    public String setTopTitle() {
        return "订单明细";
    }

    @Override
    public void init() {

        type = "1";
        recyclerViewTab.setLayoutManager(new GridLayoutManager(activity, 3));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new NormalLLRVDecoration(activity, getResources().getDimensionPixelSize(R.dimen.spacing_normal), R.color.Bg_gray));
        // The tab adapter's data only sets the item count of three; convert takes each label from
        // MyAdapter.tabs by position.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            list.add("");
        }
        MyAdapter myAdapter = new MyAdapter(list);
        recyclerViewTab.setAdapter(myAdapter);
        // Selecting a tab stores its type and moves the highlight without calling loadData; the
        // new type goes out with the next request.
        myAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            type = types[position];
            myAdapter.setPosition(position);
            myAdapter.notifyDataSetChanged();
        });

        refresh.setRefreshListener(this);


        loadAgain();

        // Sets startTime to one month before today and endTime to today; this must run before
        // loadData, which sends both.
        getDate("m", -1);
        loadData();
    }

    @Override
    public void loadData() {

        // Each call builds a new HomeModel and a new loading dialog.
        homeModel = new HomeModel(activity);
        Dialog dialog = DialogUtil.loadingDialog(activity);
        // Later refresh and loadMore calls set isFirst to false, so only the first load shows the
        // dialog.
        if (!dialog.isShowing() && isFirst)
            dialog.show();

        // The page goes out as text, e.g. page 2 becomes "2"; the search text is read from
        // etvContent at call time.
        homeModel.index_order(type, date_type, startTime, endTime, search_type
                , etvContent.getText().toString(), page + "", new IHttpCallBack() {
                    @Override
                    public void onSuccess(String t) {
                        dialog.dismiss();
                        // Both finish calls run on every outcome, so whichever of refresh or
                        // load-more started the request gets ended.
                        refresh.finishLoadMore();
                        refresh.finishRefresh();
                        // Gson returns null for an empty body, and then nothing on screen changes.
                        OrderDetailBean orderDetailBean = new Gson().fromJson(t, OrderDetailBean.class);
                        if (orderDetailBean == null)
                            return;
                        // The two money totals go through MathUtil.div3 with "1" and scale 2; the
                        // two counts get + "" so setText takes a string and not a resource id.
                        tvMoney1.setText(MathUtil.div3(orderDetailBean.getData().getTotal_data().getOrder_money(), "1", 2));
                        tvMoney2.setText(MathUtil.div3(orderDetailBean.getData().getTotal_data().getOrder_refer(), "1", 2));
                        tvMoney3.setText(orderDetailBean.getData().getTotal_data().getOrder_number() + "");
                        tvMoney4.setText(orderDetailBean.getData().getTotal_data().getOrder_buyer() + "");

                        // An empty or missing order list returns here after the totals are filled.
                        // On page 1 it empties the previous rows and reads page_count again.
                        if (orderDetailBean.getData().getOrders().getData() == null || orderDetailBean.getData().getOrders().getData().size() == 0) {
                            if (page == 1 && dataBeans != null) {
                                page_count = orderDetailBean.getData().getOrders().getLast_page();
                                dataBeans.clear();
                                orderDetailAdapter.notifyDataSetChanged();
                            }
                            return;
                        }

                        // A page-1 response replaces the list and adapter and rereads page_count;
                        // any later page is appended to dataBeans.
                        if (page == 1) {
                            page_count = orderDetailBean.getData().getOrders().getLast_page();
                            dataBeans = orderDetailBean.getData().getOrders().getData();
                            orderDetailAdapter = new OrderDetailAdapter(dataBeans);
                            recyclerView.setAdapter(orderDetailAdapter);

                            // Set again for every new adapter so row child clicks keep reaching
                            // onItemChildClick.
                            orderDetailAdapter.setOnItemChildClickListener(OrderDetailActivity.this);
                        } else {
                            dataBeans.addAll(orderDetailBean.getData().getOrders().getData());
                            orderDetailAdapter.notifyDataSetChanged();
                        }


                    }

                    @Override
                    public void onError(String msg) {
                        // Unlike onFailure, this path leaves page unchanged.
                        dialog.dismiss();
                        refresh.finishLoadMore();
                        refresh.finishRefresh();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // Undoes the increment from loadMore so a retry asks for the same page;
                        // page 1 is never lowered to 0.
                        if (page > 1) page--;
                        dialog.dismiss();
                        refresh.finishLoadMore();
                        refresh.finishRefresh();
                    }
                });
    }

    /**
     * Tab row adapter: position is the highlighted tab index, which the click handler in init sets
     * before calling notifyDataSetChanged.
     */
    public class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        String[] tabs = {"全部", "未结算", "已结算"};
        int position = 0;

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
        protected void convert(BaseViewHolder helper, String s) {
            // The label is picked by layout position, so the item count must stay within the three
            // entries of tabs.
            helper.setText(R.id.tv_text, tabs[helper.getLayoutPosition()]);

            View line = helper.getView(R.id.line);
            // The selected tab gets main_color text and a visible underline; the others get
            // money_bg text and an invisible white line.
            if (getPosition() == helper.getLayoutPosition()) {
                helper.setTextColor(R.id.tv_text, ContextCompat.getColor(activity, R.color.main_color));
                line.setVisibility(View.VISIBLE);
                line.setBackgroundColor(ContextCompat.getColor(activity, R.color.main_color));
            } else {
                helper.setTextColor(R.id.tv_text, ContextCompat.getColor(activity, R.color.money_bg));
                line.setVisibility(View.INVISIBLE);
                line.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            }
            // Registers cl_item so taps reach the child-click listener set in init.
            helper.addOnClickListener(R.id.cl_item);
        }
    }


    /**
     * 复制
     *
     * @param content
     */
    public void copy(String content, int type) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
// 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText(null, content);
// 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);


        // type 0 comes from the buyer copy button and any other value from the store copy button;
        // only the toast text differs.
        String tips = "";
        if (type == 0) {
            tips = "已复制采购商到粘贴板！";
        } else {
            tips = "已复制供应商到粘贴板！";
        }

        showToast(activity, tips);

    }

    /**
     * "m" shifts by count months; any other value shifts by count years.
     */
    private void getDate(String unit, int count) {

        // These local Strings shadow the startDate field; the Calendar field is reached as
        // this.startDate.
        String startDate, endDate;
        format = new SimpleDateFormat("yyyy-MM-dd");
        endDate = MyTime.getDay();
        tvBtnEnd.setText(endDate);

        this.startDate = Calendar.getInstance();
        // Lower bound for both pickers; Calendar months are zero-based, so the 1 here selects the
        // second month.
        this.startDate.set(2000, 1, 1);

        calendar = Calendar.getInstance();
        calendar.setTime(new Date());

        // With "m" and -1, as init passes, the start is today minus one month; any other unit
        // shifts by years.
        if (unit.equals("m")) {
            calendar.add(Calendar.MONTH, count);
        } else {
            calendar.add(Calendar.YEAR, count);
        }

        Date d = calendar.getTime();
        startDate = format.format(d);

        tvBtnStart.setText(startDate);

        // startTime and endTime are read back from the views, so the request sends the same text
        // that is shown.
        this.startTime = tvBtnStart.getText().toString();
        this.endTime = tvBtnEnd.getText().toString();


    }

    /**
     * Date filters sent by loadData; getDate fills both first, then the pickers replace them.
     */
    private String startTime, endTime;


    @Override
    public OnLoadingAgainClickListener setOnLoadingAgainClickListener() {
        return loadingAgainListener;
    }

    @OnClick({R.id.tv_btn1, R.id.tv_btn_start, R.id.tv_btn_end, R.id.tv_btn2, R.id.ll_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn1:
                // Toggles between "0" and "1" and restyles the button to match, then reloads from
                // page 1.
                if (date_type.equals("0")) {
                    date_type = "1";
                    tvBtn1.setTextColor(ContextCompat.getColor(activity, R.color.white));
                    tvBtn1.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_5rd_btn_blue_bg));
                } else {
                    date_type = "0";
                    tvBtn1.setTextColor(ContextCompat.getColor(activity, R.color.money_bg));
                    tvBtn1.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_5rd_bggray_frame));
                }
                page = 1;
                loadData();

                break;
            case R.id.tv_btn_start:
                Calendar endDate = Calendar.getInstance();
                // Once an end date was picked, the start picker defaults to it and is capped by
                // it; month - 1 turns the stored 1-based month back into Calendar's zero-based
                // one.
                if (this.year > 0) {
                    endDate.set(this.year, this.month - 1, this.day);
                }

                // Confirming a date writes startTime and its view, then reloads from page 1.
                TimePickerView pvTime = new TimePickerBuilder(activity, (Date date, View v) -> {
                    startTime = MyTime.get_date(date);
                    tvBtnStart.setText(startTime);
                    page = 1;
                    loadData();
                })
                        .setDate(endDate)
                        .setRangDate(this.startDate, endDate)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .isCenterLabel(false)
                        .setCancelColor(ContextCompat.getColor(activity, R.color.main_color))
                        .setSubmitColor(ContextCompat.getColor(activity, R.color.main_color))
                        .build();
                pvTime.show();

                break;
            case R.id.tv_btn_end:
                // The end picker defaults to now and is capped at now, with the same lower bound
                // as the start picker.
                Calendar endDate1 = Calendar.getInstance();

                TimePickerView pvTime1 = new TimePickerBuilder(activity, (Date date, View v) -> {
                    // Kept so the next start picker can't go past this end date.
                    this.year = MyTime.get_date(date, "yyyy");
                    this.month = MyTime.get_date(date, "MM");
                    this.day = MyTime.get_date(date, "dd");

                    endTime = MyTime.get_date(date);
                    tvBtnEnd.setText(endTime);
                    page = 1;
                    loadData();
                })
                        .setDate(endDate1)
                        .setRangDate(this.startDate, endDate1)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .isCenterLabel(false)
                        .setCancelColor(ContextCompat.getColor(activity, R.color.main_color))
                        .setSubmitColor(ContextCompat.getColor(activity, R.color.main_color))
                        .build();
                pvTime1.show();

                break;
            case R.id.tv_btn2:
                // Resets only date_type and tv_btn1's look; the dates and search settings stay.
                date_type = "0";
                tvBtn1.setTextColor(ContextCompat.getColor(activity, R.color.money_bg));
                tvBtn1.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_5rd_bggray_frame));
                page = 1;
                loadData();

                break;
            case R.id.ll_btn:

                // Each popup entry's id is its index in spinnerTab, which lines up with
                // search_types.
                List<BankEntity> bankEntities = new ArrayList<>();
                for (int i = 0; i < spinnerTab.length; i++) {
                    BankEntity entity = new BankEntity();
                    entity.setBank_name(spinnerTab[i]);
                    entity.setId(i);
                    bankEntities.add(entity);
                }


                // Measuring with unspecified specs gives llBtn's natural width, which becomes the
                // popup's width.
                int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                llBtn.measure(w, h);
                int width = llBtn.getMeasuredWidth();

                SelectPopwin mSelectPopwin = new SelectPopwin(activity, width, bankEntities);
                // Only stores the chosen field; nothing reloads until another action calls
                // loadData.
                mSelectPopwin.setClickItem((position, bank_name) -> search_type = search_types[position]);
                mSelectPopwin.showAsDropDown(llBtn);
                break;

        }
    }

    /**
     * Parallel arrays: the label at index i selects search_types[i].
     */
    private String[] spinnerTab = {"订单号", "供应商", "采购商"};
    private String[] search_types = {"order_sn", "store_name", "buyer_name"};

    @Override
    public void refresh() {
        isFirst = false;

        // Pull-to-refresh always restarts at page 1, which replaces the list.
        page = 1;
        loadData();
    }

    @Override
    public void loadMore() {
        isFirst = false;
        // Example: with page_count 3 and page 3, page becomes 4, exceeds the cap, goes back to 3
        // and shows a toast; otherwise the next page is fetched and appended.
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
        switch (view.getId()) {


            // Copies the row's buyer_name with type 0 or its store_name with type 1, read from the
            // current adapter at the tapped position.
            case R.id.tv_copy_buyer_name:
                copy(orderDetailAdapter.getItem(position).getBuyer_name(), 0);


                break;
            case R.id.tv_copy_seller_name:
                copy(orderDetailAdapter.getItem(position).getStore_name(), 1);

                break;


        }
    }
}
