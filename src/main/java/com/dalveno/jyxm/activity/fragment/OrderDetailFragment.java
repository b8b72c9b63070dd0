/*
 * Shows a paged, filterable list of orders with four summary figures above it. A three-tab strip
 * sets the settlement filter (type). A toggle button and two date pickers set the date range
 * (date_type, startTime, endTime). A drop-down sets which field the search text is matched against
 * (search_type). Each of these changes resets page to 1 and calls loadData, which sends every
 * filter plus the page to HomeModel.index_order, fills the totals, and then either rebuilds the
 * list on page 1 or appends to it. Pull-to-refresh and load-more reuse the same page counter,
 * bounded by page_count, and row buttons copy buyer or store names to the clipboard.
 */
package com.dalveno.jyxm.activity.fragment;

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
import com.dalveno.common.base.BaseFragment;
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

public class OrderDetailFragment extends BaseFragment implements BaseRefreshListener, BaseQuickAdapter.OnItemChildClickListener {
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
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.etv_content)
    EditTextView etvContent;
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

    /**
     * Tab position maps to the type value sent, so index 0..2 must stay in the same order as
     * MyAdapter.tabs.
     */
    private String[] types = new String[]{"1", "2", "3"};
    /**
     * Starts at "1", matching tab 0, which MyAdapter highlights by default.
     */
    private String type = "1";
    /**
     * "1" goes with the default current-month range and a highlighted tvBtn1; every manual filter
     * change sets it to "0".
     */
    private String date_type = "1";
    private String search_type = "order_sn";//  order_sn：订单编号，buyer_name：采购商，store_name：供应商
    /**
     * One-based page being requested; loadMore raises it and onFailure lowers it again.
     */
    private int page = 1;
    /**
     * Last page reported with page 1, used by loadMore as the upper bound.
     */
    private int page_count = 1;
    /**
     * The loading dialog is shown only while this is true; refresh and loadMore clear it and
     * nothing sets it back, so after the first pull no later load shows the dialog.
     */
    private boolean isFirst = true;
    private String startTime, endTime;

    /**
     * startDate is the earliest date both pickers allow; calendar is only used by getDate.
     */
    private Calendar startDate, calendar;
    private SimpleDateFormat format;
    /**
     * Same list object the adapter displays, so appending to it and notifying updates the rows
     * without a new adapter.
     */
    private List<OrderDetailBean.DataBeanX.OrdersBean.DataBean> dataBeans;
    private OrderDetailAdapter orderDetailAdapter;

    /**
     * Parallel to search_types below: index i labels the popup entry whose id i selects
     * search_types[i].
     */
    private String[] spinnerTab = new String[]{"订单号", "供应商", "采购商"};
    private String[] search_types = new String[]{"order_sn", "store_name", "buyer_name"};

    private HomeModel homeModel;

    @Override
    public int setLayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void init() {

        // Three columns, so the three tabs sit in a single row.
        recyclerViewTab.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new NormalLLRVDecoration(getActivity(), getResources().getDimensionPixelSize(R.dimen.spacing_normal), R.color.Bg_gray));

        List<String> list = new ArrayList<>();
        // Only the item count matters; convert takes the labels from MyAdapter.tabs by position,
        // not from these empty strings.
        for (int i = 0; i < types.length; i++) list.add("");
        MyAdapter adapter = new MyAdapter(list);
        recyclerViewTab.setAdapter(adapter);

        // A tab tap switches the filter, moves the highlight and reloads from page 1, keeping the
        // current page_count until the response arrives.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            type = types[position];
            adapter.setPosition(position);
            adapter.notifyDataSetChanged();
            page = 1;
            loadData();
        });
        refresh.setRefreshListener(this);

        // Must run before any request, because it fills startTime and endTime.
        getDate();

        // Highlighted to match the initial date_type of "1".
        tvBtn1.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        tvBtn1.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_5rd_btn_blue_bg));

    }

    @Override
    public void loadData() {
        // For page 1 the rows are emptied and the adapter notified before the request is sent.
        if (page == 1 && dataBeans != null) dataBeans.clear();
        if (orderDetailAdapter != null) orderDetailAdapter.notifyDataSetChanged();
        // A new HomeModel is built on every call.
        homeModel = new HomeModel(getActivity());

        // A dialog is created on every call but shown only while isFirst is true; all three
        // callbacks dismiss it.
        Dialog dialog = DialogUtil.loadingDialog(getActivity());
        if (!dialog.isShowing() && isFirst) dialog.show();
        // The search text is read from etvContent at call time, and the page is sent as a string.
        homeModel.index_order(type, date_type, startTime, endTime, search_type, etvContent.getText().toString(), page + "", new IHttpCallBack() {
            @Override
            public void onSuccess(String response) {
                dialog.dismiss();
                // Both indicators are finished because the same callback serves pull-to-refresh
                // and load-more.
                refresh.finishLoadMore();
                refresh.finishRefresh();
                // Only the bean itself is null-checked; getData() and getTotal_data() are
                // dereferenced directly.
                OrderDetailBean bean = new Gson().fromJson(response, OrderDetailBean.class);
                if (bean != null) {

                    tvMoney1.setText(MathUtil.div3(bean.getData().getTotal_data().getOrder_money(), "1", 2));
                    tvMoney2.setText(MathUtil.div3(bean.getData().getTotal_data().getOrder_refer(), "1", 2));
                    // Counts are concatenated with "" to turn them into text.
                    tvMoney3.setText(bean.getData().getTotal_data().getOrder_number() + "");
                    tvMoney4.setText(bean.getData().getTotal_data().getOrder_buyer() + "");
                    // A null or empty page leaves page_count unchanged (and page 1 the list cleared).
                    if (bean.getData().getOrders().getData() != null && bean.getData().getOrders().getData().size() > 0) {
                        if (page == 1) {
                            // page_count is updated only from page 1 responses. Example: last_page
                            // 3 lets loadMore fetch pages 2 and 3 before it refuses.
                            page_count = bean.getData().getOrders().getLast_page();
                            dataBeans = bean.getData().getOrders().getData();
                            // Page 1 always gets a fresh adapter bound to the new list, and the
                            // child-click listener has to be attached again.
                            orderDetailAdapter = new OrderDetailAdapter(dataBeans);
                            recyclerView.setAdapter(orderDetailAdapter);
                            orderDetailAdapter.setOnItemChildClickListener(OrderDetailFragment.this);
                        } else {
                            dataBeans.addAll(bean.getData().getOrders().getData());
                            orderDetailAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onError(String error) {
                dialog.dismiss();
                refresh.finishLoadMore();
                refresh.finishRefresh();
            }

            @Override
            public void onFailure(Throwable t) {
                dialog.dismiss();
                refresh.finishLoadMore();
                refresh.finishRefresh();
                // Undoes the increment made by loadMore, so the next load-more asks for the same
                // page again. Example: a failed page 3 returns page to 2.
                if (page > 1) page--;
            }
        });
    }

    //复制
    public void copy(String content, int kind) {
        // The text is placed on the system clipboard as plain text with no label; kind 0 shows the
        // buyer message and any other value shows the store message.
        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText(null, content);
        cmb.setPrimaryClip(mClipData);
        String text;
        if (kind == 0) text = "已复制采购商到粘贴板！";
        else text = "已复制供应商到粘贴板！";
        showToast(getActivity(), text);
    }

    private void getDate() {
        //默认时间范围：本月第一天至今天
        format = new SimpleDateFormat("yyyy-MM-dd");
        tvBtnEnd.setText(MyTime.getDay());

        startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 1 means February: the pickers cannot go earlier than
        // 1 February 2000.
        startDate.set(2000, 1, 1);

        calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Adding zero months leaves the month unchanged, so the start becomes day 1 of the current
        // month.
        calendar.add(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        Date date = calendar.getTime();
        tvBtnStart.setText(format.format(date));

        // Read back from the labels so the request uses exactly what is displayed.
        startTime = tvBtnStart.getText().toString();
        endTime = tvBtnEnd.getText().toString();
    }

    /**
     * Last end date chosen in the end picker, with month one-based as parsed from "MM"; all stay 0
     * until the first end pick.
     */
    private int year = 0, month = 0, day = 0;

    @OnClick({R.id.tv_btn1, R.id.tv_btn2, R.id.tv_btn_start, R.id.tv_btn_end, R.id.ll_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn1:
                // Toggles between the states: from "0" it restores the default month range and
                // highlight; from "1" it drops the highlight but keeps startTime and endTime as
                // they were.
                if (date_type.equals("0")) {
                    date_type = "1";
                    tvBtn1.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                    tvBtn1.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_5rd_btn_blue_bg));
                    getDate();

                } else {
                    date_type = "0";
                    tvBtn1.setTextColor(ContextCompat.getColor(getActivity(), R.color.money_bg));
                    tvBtn1.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_5rd_bggray_frame));
                }
                page = 1;
                loadData();

                break;

            case R.id.tv_btn2:
                // Forces manual mode and reloads with the current dates and search text.
                date_type = "0";
                tvBtn1.setTextColor(ContextCompat.getColor(getActivity(), R.color.money_bg));
                tvBtn1.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_5rd_bggray_frame));
                page = 1;
                loadData();

                break;

            case R.id.tv_btn_start:
                Calendar selectedDate = Calendar.getInstance();
                // Converts the stored one-based month back to Calendar's zero-based form: an end
                // pick of month "05" becomes set(year, 4, day). Until an end date is picked, the
                // picker opens on today.
                if (year > 0) selectedDate.set(year, month - 1, day);
                TimePickerView pvTime = new TimePickerBuilder(getActivity(), (date, v) -> {//选中事件回调
                    tvBtnStart.setText(MyTime.get_date(date));
                    startTime = MyTime.get_date(date);
                    date_type = "0";
                    tvBtn1.setTextColor(ContextCompat.getColor(getActivity(), R.color.money_bg));
                    tvBtn1.setBackground(ContextCompat.getDrawable(getActivity(),
                            R.drawable.shape_5rd_bggray_frame));
                    page = 1;
                    loadData();
                })
                        .setDate(selectedDate)
                        .setRangDate(startDate, selectedDate)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .isCenterLabel(false)
                        .setCancelColor(ContextCompat.getColor(getActivity(), R.color.main_color))
                        .setSubmitColor(ContextCompat.getColor(getActivity(), R.color.main_color))
                        .build();
                pvTime.show();

                break;
            case R.id.tv_btn_end:
                // The end picker always opens on today and ranges from startDate to today; it does
                // not use the chosen start date as a lower bound.
                Calendar selectedDate1 = Calendar.getInstance();
                TimePickerView pvTime1 = new TimePickerBuilder(getActivity(), (date, v) -> {//选中事件回调
                    // Stored so that the next start picker is capped at this end date.
                    this.year = MyTime.get_date(date, "yyyy");
                    this.month = MyTime.get_date(date, "MM");
                    this.day = MyTime.get_date(date, "dd");
                    tvBtnEnd.setText(MyTime.get_date(date));
                    endTime = MyTime.get_date(date);
                    date_type = "0";
                    tvBtn1.setTextColor(ContextCompat.getColor(getActivity(), R.color.money_bg));
                    tvBtn1.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_5rd_bggray_frame));
                    page = 1;
                    loadData();
                })
                        .setDate(selectedDate1)
                        .setRangDate(startDate, selectedDate1)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .isCenterLabel(false)
                        .setCancelColor(ContextCompat.getColor(getActivity(), R.color.main_color))
                        .setSubmitColor(ContextCompat.getColor(getActivity(), R.color.main_color))
                        .build();
                pvTime1.show();

                break;

            case R.id.ll_btn:
                // Each entry's id is its index, which the popup passes back so search_types can be
                // looked up.
                List<BankEntity> list = new ArrayList<>();
                for (int i = 0; i < spinnerTab.length; i++) {
                    BankEntity entity = new BankEntity();
                    entity.setBank_name(spinnerTab[i]);
                    entity.setId(i);
                    list.add(entity);
                }

                // UNSPECIFIED specs give the layout's natural width even if it has not been laid
                // out yet.
                int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                llBtn.measure(w, h);
                // SelectPopwin receives the measured width as its first size argument.
                int width = llBtn.getMeasuredWidth();//获取测量后的宽度

                SelectPopwin popwin = new SelectPopwin(getActivity(), width, list);
                popwin.setClickItem((id, title) -> {
                    // id is the picked item's index, matching the ids 0..2 set above; title is its
                    // label.
                    search_type = search_types[id];
                    tvType.setText(title);
                    date_type = "0";
                    tvBtn1.setTextColor(ContextCompat.getColor(getActivity(), R.color.money_bg));
                    tvBtn1.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_5rd_bggray_frame));
                    page = 1;
                    loadData();
                });
                // The popup opens below the search-field selector.
                popwin.showAsDropDown(llBtn);
                break;
        }
    }

    @Override
    public void refresh() {
        // No loading dialog is shown from here on, because the pull indicator already shows
        // progress.
        isFirst = false;
        page = 1;
        loadData();
    }

    @Override
    public void loadMore() {
        isFirst = false;
        // Pre-increments and then checks. Example: page_count 3 with page 3 gives 4 > 3, so page
        // goes back to 3, the indicator closes and a toast says there is no more content.
        if (++page > page_count) {
            --page;
            refresh.finishLoadMore();
            showToast(getActivity(), getString(R.string.no_more_content));
            return;
        }
        loadData();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position is the row's index in orderDetailAdapter's data, which is the current dataBeans
        // list.
        switch (view.getId()) {
            case R.id.tv_copy_buyer_name://复制采购商
                copy(orderDetailAdapter.getItem(position).getBuyer_name(), 0);
                break;
            case R.id.tv_copy_seller_name://复制供应商
                copy(orderDetailAdapter.getItem(position).getStore_name(), 1);
                break;
        }
    }

    /**
     * Draws the three filter tabs. Labels come from tabs by layout position, and only the tab at
     * position gets the main color and a visible underline.
     */
    public class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        String[] tabs = new String[]{"全部", "未结算", "已结算"};
        /**
         * Index of the highlighted tab; the caller sets it and notifies, because the adapter does
         * not redraw on its own.
         */
        int position = 0;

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

            // The item count must not exceed the length of tabs (three), or this index goes past
            // the array.
            helper.setText(R.id.tv_text, tabs[helper.getLayoutPosition()]);
            View line = helper.getView(R.id.line);

            if (getPosition() == helper.getLayoutPosition()) {
                helper.setTextColor(R.id.tv_text, ContextCompat.getColor(getActivity(), R.color.main_color));
                line.setVisibility(View.VISIBLE);
                line.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.main_color));
            } else {
                helper.setTextColor(R.id.tv_text, ContextCompat.getColor(getActivity(), R.color.money_bg));
                line.setVisibility(View.INVISIBLE);
                // Unselected tabs keep their underline's space by using INVISIBLE rather than
                // GONE, so the tab height does not jump.
                line.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
            }
            // Routes taps on the whole cell to the child-click listener that init installs.
            helper.addOnClickListener(R.id.cl_item);
        }
    }
}
