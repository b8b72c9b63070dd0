/*
 * Shows revenue-sharing figures for one project: two running totals, totals for a year, and a
 * list. The list shows either monthly summaries or paged log entries for one chosen month. init
 * turns off both pull gestures and calls loadData, which creates homeModel, reads the project id
 * and sends three requests: the totals, the current year's range and the monthly summaries for
 * that year. Picking a date in the time picker, or tapping a summary row's share button, sets
 * start_at and end_at to that month. Either action then calls getMouthLog, which puts in the log
 * adapter and turns on refresh and load-more. dataBeans, page and page_count are shared state read
 * and rewritten by all these callbacks.
 */
package com.dalveno.jyxm.activity.index;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.dalveno.common.base.BaseActivity;
import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.common.utils.MyTime;
import com.dalveno.common.weiget.decoration.FullLLRVDecoration;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.adapter.PlatformMouthAdapter;
import com.dalveno.jyxm.adapter.PlatfromMouthLogAdapter;
import com.dalveno.jyxm.bean.ReferCountBean;
import com.dalveno.jyxm.bean.ReferDataBean;
import com.dalveno.jyxm.bean.ReferLogBean;
import com.dalveno.jyxm.model.HomeModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PlatformActivity extends BaseActivity implements BaseRefreshListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tv_all_hint)
    TextView tvAllHint;
    @BindView(R.id.rmb_all)
    TextView rmbAll;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.cl_all)
    ConstraintLayout clAll;
    @BindView(R.id.tv_wait_hint)
    TextView tvWaitHint;
    @BindView(R.id.rmb_wait)
    TextView rmbWait;
    @BindView(R.id.tv_wait_money)
    TextView tvWaitMoney;
    @BindView(R.id.cl_wait)
    ConstraintLayout clWait;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_year_money)
    TextView tvYearMoney;
    @BindView(R.id.tv_year_refer)
    TextView tvYearRefer;
    @BindView(R.id.cl_money)
    ConstraintLayout clMoney;
    @BindView(R.id.tv_mouth)
    TextView tvMouth;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_refer)
    TextView tvRefer;
    @BindView(R.id.tv_operate)
    TextView tvOperate;
    @BindView(R.id.cl_title)
    ConstraintLayout clTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;

    /**
     * Only getLog reads this, to decide whether to show the loading dialog; refresh and loadMore
     * set it to false.
     */
    private boolean isFirst=true;
    /**
     * page is the 1-based log page being requested; page_count is the last page reported by a
     * first-page response and caps loadMore. Because page_count starts at 1, load-more stops after
     * page 1 until a response raises it.
     */
    private int page=1,page_count=1;
    private PlatformMouthAdapter platformMouthAdapter;
    /**
     * List given to whichever adapter was set last; first-page responses replace it and later
     * pages append to it.
     */
    private List<ReferLogBean.DataBean> dataBeans;
    /**
     * project_id comes from the "data" extra; start_at and end_at bound the month that getMouthLog
     * queries; year is sent by getLog.
     */
    private String project_id="",start_at="",end_at="",year="";
    private TimePickerView pvTime;
    private HomeModel homeModel;

    private PlatfromMouthLogAdapter platfromMouthLogAdapter;

    @Override
    public String setTopTitle() {
        // Title is the "text" extra followed by a fixed suffix.
        return getIntent().getStringExtra("text")+"全平台分红";
    }

    @Override
    public int setLayout() {
        return R.layout.activity_platform;
    }

    @Override
    public void init() {
        loadAgain();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new FullLLRVDecoration(activity, getResources().getDimensionPixelSize(R.dimen.spacing_line), R.color.Bg_gray));
        refresh.setRefreshListener(this);
        // Both pull gestures stay off until a month is chosen, because refresh and loadMore page
        // through getMouthLog, which needs a month range.
        refresh.setCanLoadMore(false);
        refresh.setCanRefresh(false);
        loadData();
    }

    @Override
    public OnLoadingAgainClickListener setOnLoadingAgainClickListener() {
        return loadingAgainListener;
    }

    @Override
    public void loadData() {
        // homeModel must exist and project_id must be read before getCount, getYear and getLog
        // run, since each of them uses both.
        homeModel=new HomeModel(activity);
        project_id=getIntent().getStringExtra("data");
        getCount();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar=Calendar.getInstance();
        // Edits one calendar in sequence, so the order matters: last day of this month gives
        // end_at, then day 1 gives start_at, the label and year, then the year's last and first
        // days give the yearly range.
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
        end_at =format.format(calendar.getTime());
        calendar.add(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String timeM=MyTime.getTimeM(calendar.getTime().getTime()/1000+"");
        tvTime.setText(timeM);
        // year must be set here, before getLog sends it.
        year=MyTime.getTimeY(calendar.getTime().getTime()/1000+"");
        start_at=format.format(calendar.getTime());
        calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMaximum(Calendar.DAY_OF_YEAR));
        String endYear=format.format(calendar.getTime());
        calendar.add(Calendar.YEAR, 0);
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        String startYear=format.format(calendar.getTime());
        getYear(startYear,endYear);
        getLog(project_id);
    }

    private void getCount() {
        // Fills the two running totals; errors and failures leave the fields unchanged.
        homeModel.refer_count(project_id, "15", new IHttpCallBack() {
            @Override
            public void onSuccess(String response) {
                ReferCountBean referCountBean=new Gson().fromJson(response,ReferCountBean.class);
                tvAllMoney.setText(referCountBean.getData().getTotal());
                tvWaitMoney.setText(referCountBean.getData().getRefer_money());
            }

            @Override
            public void onError(String message) {

            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    private void getYear(String startYear, String endYear) {
        // Shows the total and the share amount between the two dates with fixed labels; runs at
        // start for the current year and again for the year of each picked date.
        homeModel.refer_data(project_id, "15", startYear,endYear, new IHttpCallBack() {
            @Override
            public void onSuccess(String response) {
                ReferDataBean referDataBean=new Gson().fromJson(response,ReferDataBean.class);
                tvYearMoney.setText("年总额   ¥"+referDataBean.getData().getTotal());
                tvYearRefer.setText("年分红   ¥"+referDataBean.getData().getRefer_money());
            }

            @Override
            public void onError(String message) {

            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    private void getLog(String project_id) {
        if (isFirst) {
            // The dialog is closed in every callback below, so a failed request does not leave it
            // showing.
            onDialogStart();
        }
        homeModel.refer_log_by_month(project_id,  "15",year, new IHttpCallBack() {
            @Override
            public void onSuccess(String response) {
                onDialogEnd();
                refresh.finishRefresh();
                refresh.finishLoadMore();
                ReferLogBean referLogBean=new Gson().fromJson(response,ReferLogBean.class);
                if (referLogBean != null) {
                    // With non-empty data, page 1 builds a new summary adapter and registers this
                    // activity for its child clicks, so share buttons reach onItemChildClick;
                    // other pages append and notify.
                    if (referLogBean.getData() != null && referLogBean.getData().size() > 0) {
                        refresh.showView(0);
                        if (page == 1) {
                            dataBeans = referLogBean.getData();
                            platformMouthAdapter = new PlatformMouthAdapter(dataBeans);
                            recyclerView.setAdapter(platformMouthAdapter);
                            platformMouthAdapter.setOnItemChildClickListener(PlatformActivity.this);
                        } else {
                            dataBeans.addAll(referLogBean.getData());
                            platformMouthAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // Empty data changes the layout only on page 1, so an empty later page
                        // keeps the rows already shown.
                        if (page == 1) {
                            refresh.showView(2);
                        }
                    }
                }
            }

            @Override
            public void onError(String message) {
                onDialogEnd();
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }

            @Override
            public void onFailure(Throwable throwable) {
                onDialogEnd();
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }
        });
    }

    @OnClick(R.id.tv_time)
    public void onViewClicked() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Wide range bounds, so nearly any date can be picked.
        startDate.set(0, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(4000, 12, 31);
        // The picker shows year, month and day columns and opens at today.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked date becomes epoch seconds as text, the form the MyTime helpers take.
                String time=date.getTime() / 1000+"";
                MyTime.getTimeM(time);
                tvTime.setText(MyTime.getTimeM(time));
                start_at =MyTime.getTimeM(time)+"-01";
                // The totime text is split on '-' into year first and 1-based month second, which
                // is what getSupportEndDayofMonth expects.
                String [] dateParts=MyTime.totime(time).split("-");
                Date monthEnd=getSupportEndDayofMonth(Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1]));
                end_at =MyTime.totime(monthEnd.getTime()/1000+"");
                // Clearing goes through the recycler's current adapter, so it works whichever list
                // is shown; dataBeans is null only before any list response has arrived.
                if (dataBeans != null) {
                    dataBeans.clear();
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
                refresh.setCanLoadMore(true);
                refresh.setCanRefresh(true);
                // page must be 1 before getMouthLog so the response replaces the list and resets
                // page_count.
                page = 1;
                getMouthLog();
                // The yearly figures follow the picked year, not the current one.
                String endYear=MyTime.getYearLast( Integer.parseInt(dateParts[0]));
                String startYear=MyTime.getYearFirst(Integer.parseInt(dateParts[0]));
                getYear(startYear,endYear);
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .build();
        pvTime.show();
    }

    private void getMouthLog() {
        homeModel.refer_log(project_id, "15", start_at, end_at, page+"", new IHttpCallBack() {
            @Override
            public void onSuccess(String response) {
                refresh.finishRefresh();
                refresh.finishLoadMore();
                ReferLogBean referLogBean=new Gson().fromJson(response,ReferLogBean.class);
                if (referLogBean != null) {
                    if (referLogBean.getData() != null && referLogBean.getData().size() > 0) {
                        refresh.showView(0);
                        if (page == 1) {
                            // Only the first page records last_page, which loadMore uses as its
                            // cap.
                            page_count=referLogBean.getMeta().getLast_page();
                            dataBeans = referLogBean.getData();
                            platfromMouthLogAdapter = new PlatfromMouthLogAdapter(dataBeans,0);
                            recyclerView.setAdapter(platfromMouthLogAdapter);
                        } else {
                            // Later pages append to the list held by the log adapter created on
                            // page 1.
                            dataBeans.addAll(referLogBean.getData());
                            platfromMouthLogAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (page == 1) {
                            refresh.showView(2);
                        }
                    }
                }
            }

            @Override
            public void onError(String message) {
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }

            @Override
            public void onFailure(Throwable throwable) {
                // loadMore has already moved page forward, so a failed later page steps back and
                // the next load-more asks for the same page again.
                if (page > 1) page--;
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }
        });
    }

    @Override
    public void refresh() {
        // Reloads the current month range from page 1; the response replaces the list.
        isFirst = false;
        page = 1;
        getMouthLog();
    }

    @Override
    public void loadMore() {
        isFirst = false;
        // Example: with page_count 3 and page 3, page becomes 4, which is above 3, so it goes back
        // to 3, load-more finishes and a toast says there is nothing more.
        page++;
        if (page > page_count) {
            page--;
            refresh.finishLoadMore();
            showToast(activity, getString(R.string.no_more_content));
            return;
        }
        getMouthLog();
    }

    /**
     *   得到该月的最后一天
     */
    public static Date getSupportEndDayofMonth(int year, int month) {
        // month is 1-based but Calendar.MONTH is 0-based, so setting it lands on day 1 of the next
        // month, and stepping back a day gives the last day of the wanted month at 23:59:59.
        // Example: month 12 rolls into January of the next year, and minus one day gives December
        // 31.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month );
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.add(Calendar.DATE, -1);
        // The Date is taken here; the lines after it change only the calendar, not the returned
        // value.
        Date date= cal.getTime();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.getTime();
        return date;

    }
    /**
     *  得到月初
     */
    public static Date getSupportBeginDayofMonth(int year, int month) {
        // Same month shift as the end-of-month helper: step back a day into the wanted month, then
        // set day 1 to get its first day at 00:00:00.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month );
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.add(Calendar.DATE, -1);
        cal.getTime();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        Date  date = cal.getTime();
        return date;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the share button acts: it turns the row's month into a date range and switches the
        // list from summaries to paged log entries.
        if (view.getId() == R.id.tv_share) {
            tvOperate.setText("状态");
            String [] dateParts=new String[3];
            // The row date is split on '-' into year first and 1-based month second.
            if (platformMouthAdapter.getItem(position).getDate() != null && !TextUtils.isEmpty(platformMouthAdapter.getItem(position).getDate())) {
                dateParts=platformMouthAdapter.getItem(position).getDate().split("-");
            }
            Date monthEnd=getSupportEndDayofMonth(Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1]));
            Date monthStart=getSupportBeginDayofMonth(Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1]));
            end_at=MyTime.totime(monthEnd.getTime()/1000+"");
            start_at=MyTime.totime(monthStart.getTime()/1000+"");
            // The summary rows are cleared before the request, so the old list is gone while the
            // first log page loads.
            dataBeans.clear();
            platformMouthAdapter.notifyDataSetChanged();
            refresh.setCanLoadMore(true);
            refresh.setCanRefresh(true);
            page = 1;
            getMouthLog();
        }
    }
}
