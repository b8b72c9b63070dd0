/*
 * Shows a project's dividend figures: overall totals, the chosen year's totals, and a list that
 * starts with one row per month of that year and can switch to the entries inside one month.
 * loadData reads the project id from the intent, sets the current month and year, and sends three
 * HomeModel requests. Each callback parses JSON with Gson and fills its own views. Picking a date
 * on tv_time, or tapping tv_share on a month row, sets start_at and end_at to that month, sets
 * type to 1 and loads that month's entries page by page through getMouthLog. Pull-to-refresh and
 * load-more share the page, page_count and dataBeans state, and are only turned on in month-entry
 * mode.
 */
package com.dalveno.jyxm.activity.index;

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
import com.dalveno.jyxm.weiget.ReferInfoDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BusinessActivity extends BaseActivity implements BaseRefreshListener, BaseQuickAdapter.OnItemChildClickListener {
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
     * Created in loadData, so every request method needs loadData to have run first.
     */
    private HomeModel homeModel;
    private TimePickerView pvTime;
    private PlatfromMouthLogAdapter platfromMouthLogAdapter;
    private PlatformMouthAdapter platformMouthAdapter;

    /**
     * Only decides whether getLog shows the loading dialog. refresh and loadMore set it to false,
     * but getLog is only called from loadData.
     */
    private boolean isFirst = true;
    /**
     * 1-based page of the month-entry list. Page 1 replaces the list and its adapter, and higher
     * pages append to it.
     */
    private int page = 1;
    /**
     * Last page reported by the server in the first page of a month log. loadMore stops when page
     * would go past it.
     */
    private int page_count = 1;
    /**
     * The list handed to whichever adapter is current, so clearing or appending here changes what
     * that adapter shows after notifyDataSetChanged.
     */
    private List<ReferLogBean.DataBean> dataBeans;
    /**
     * The date picker and a tv_share tap on a month row switch this to 1, and nothing here sets it
     * back to 0. It is also passed to PlatfromMouthLogAdapter.
     */
    private int type = 0;//type=0 是月份数据。type=1是月份内部数据

    private String project_id = "";
    /**
     * start_at and end_at bound the month sent to refer_log. loadData formats them as yyyy-MM-dd,
     * and the picker and row-tap paths build them with MyTime.
     */
    private String start_at = "";
    private String end_at = "";
    /**
     * Year sent to refer_log_by_month. Only loadData sets it, so picking a date in another year
     * does not change this field.
     */
    private String year = "";

    @Override
    public String setTopTitle() {
        // The intent extra "text" is put before the suffix. If the extra is missing, string
        // concatenation writes "null" there.
        return getIntent().getStringExtra("text") + "商户分红";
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
        // Pulling and loading more stay off in month-summary mode, which is loaded in a single
        // request. They are turned on when switching to one month's entries.
        refresh.setCanLoadMore(false);
        refresh.setCanRefresh(false);
        loadData();
    }

    @Override
    public void loadData() {
        homeModel = new HomeModel(activity);
        // project_id must be read before getCount and the later requests, because all of them send
        // it.
        project_id = getIntent().getStringExtra("data");
        getCount();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        // Moving the calendar to the current month's last day gives end_at.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        end_at = simpleDateFormat.format(calendar.getTime());
        calendar.add(Calendar.MONTH, 0);
        // The same Calendar is now at day 1, so start_at becomes the first day of the current
        // month.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // MyTime.totime is given epoch seconds as a string. The first "-"-separated part is shown
        // in tvTime and kept as the queried year.
        String time = MyTime.totime(calendar.getTime().getTime() / 1000 + "");
        String[] split = time.split("-");
        tvTime.setText(split[0]);
        year = split[0];
        start_at = simpleDateFormat.format(calendar.getTime());
        // The calendar jumps to the last day of the year and then to day 1 of the year, giving the
        // span for the yearly totals. The month fields were already captured above.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMaximum(Calendar.DAY_OF_YEAR));
        String end = simpleDateFormat.format(calendar.getTime());
        calendar.add(Calendar.YEAR, 0);
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        String start = simpleDateFormat.format(calendar.getTime());
        // Each of getCount, getYear and getLog fills only its own views, so none relies on
        // another's result.
        getYear(start, end);
        getLog(project_id);
    }

    private void getCount() {
        // Fills the overall total and the pending dividend. Errors and failures are ignored and
        // leave the previous text.
        homeModel.refer_count(project_id, "10", new IHttpCallBack() {
            @Override
            public void onSuccess(String str) {
                Gson gson = new Gson();
                ReferCountBean businessCountBean = gson.fromJson(str, ReferCountBean.class);
                tvAllMoney.setText(businessCountBean.getData().getTotal());
                tvWaitMoney.setText(businessCountBean.getData().getRefer_money());
            }

            @Override
            public void onError(String str) {

            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    private void getYear(String start, String end) {
        // The picker also calls this with the picked year's bounds, so the yearly figures follow
        // the picked date.
        homeModel.refer_data(project_id, "10", start, end, new IHttpCallBack() {
            @Override
            public void onSuccess(String str) {
                Gson gson = new Gson();
                ReferDataBean referDataBean = gson.fromJson(str, ReferDataBean.class);
                tvYearMoney.setText("年总额   ¥" + referDataBean.getData().getTotal());
                tvYearRefer.setText("年分红   ¥" + referDataBean.getData().getRefer_money());
            }

            @Override
            public void onError(String str) {

            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    private void getLog(String id) {
        // Every callback branch below closes this dialog.
        if (isFirst) {
            onDialogStart();
        }
        homeModel.refer_log_by_month(id, "10", year, new IHttpCallBack() {
            @Override
            public void onSuccess(String str) {
                onDialogEnd();
                refresh.finishRefresh();
                refresh.finishLoadMore();
                Gson gson = new Gson();
                ReferLogBean businessLogBean = gson.fromJson(str, ReferLogBean.class);
                if (businessLogBean != null) {
                    if (businessLogBean.getData() != null && businessLogBean.getData().size() > 0) {
                        refresh.showView(0);
                        if (page == 1) {
                            dataBeans = businessLogBean.getData();
                            platformMouthAdapter = new PlatformMouthAdapter(dataBeans);
                            recyclerView.setAdapter(platformMouthAdapter);
                            platformMouthAdapter.setOnItemChildClickListener(BusinessActivity.this);
                        } else {
                            dataBeans.addAll(businessLogBean.getData());
                            platformMouthAdapter.notifyDataSetChanged();
                        }
                    } else if (page == 1) {
                        refresh.showView(2);
                    }
                }
            }

            @Override
            public void onError(String str) {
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

    @OnClick(R.id.tv_time)
    public void onViewClicked() {
        Calendar calendar = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // The picker range runs from year 0 to year 4000. Because of the type flags below, it
        // shows year, month and day only.
        startDate.set(0, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(4000, 12, 31);
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked Date becomes epoch seconds, the string form given to the MyTime
                // helpers here.
                String time = date.getTime() / 1000 + "";
                MyTime.getTimeM(time);
                tvTime.setText(MyTime.getTimeM(time));
                // start_at is the first day of the picked month, and end_at is the last day of it.
                start_at = MyTime.getTimeM(time) + "-01";
                //根据时间戳获取到年月日数组
                String[] split = MyTime.totime(time).split("-");
                //获取到当前月的最后一天
                Date supportEndDayofMonth = getSupportEndDayofMonth(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
                //根据当前月的最后一天获取到完整的年月日数组
                end_at = MyTime.totime(supportEndDayofMonth.getTime() / 1000 + "");
                // Empties the current list before the month log loads so old rows do not stay
                // visible. dataBeans is null only while no list has loaded yet.
                if (dataBeans != null) {
                    dataBeans.clear();
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
                // Paging is turned on here because month entries arrive page by page.
                refresh.setCanLoadMore(true);
                refresh.setCanRefresh(true);
                tvOperate.setText("商户名");
                type = 1;
                // page must be reset before getMouthLog, which treats page 1 as a fresh list and
                // reads page_count from it.
                page = 1;
                getMouthLog();
                // The yearly figures are reloaded for the picked year: picking a day in year Y
                // requests getYearFirst(Y) to getYearLast(Y).
                String yearEnd = MyTime.getYearLast(Integer.parseInt(split[0]));
                String yearStart = MyTime.getYearFirst(Integer.parseInt(split[0]));
                getYear(yearStart,yearEnd);
            }
        })
                .setDate(calendar)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .build();
        pvTime.show();
    }

    private void getMouthLog() {
        homeModel.refer_log(project_id, "10", start_at, end_at, page + "", new IHttpCallBack() {
            @Override
            public void onSuccess(String str) {
                refresh.finishRefresh();
                refresh.finishLoadMore();
                Gson gson = new Gson();
                ReferLogBean businessLogBean = gson.fromJson(str, ReferLogBean.class);
                if (businessLogBean != null) {
                    if (businessLogBean.getData() != null && businessLogBean.getData().size() > 0) {
                        refresh.showView(0);
                        if (page == 1) {
                            // page_count is only read from the first page's meta, so it stays
                            // fixed while paging through one month.
                            page_count = businessLogBean.getMeta().getLast_page();
                            dataBeans = businessLogBean.getData();
                            platfromMouthLogAdapter = new PlatfromMouthLogAdapter(dataBeans, type);
                            recyclerView.setAdapter(platfromMouthLogAdapter);
                            platfromMouthLogAdapter.setOnItemChildClickListener(BusinessActivity.this);
                        } else {
                            // Later pages append to the list that was given to the adapter on page
                            // 1.
                            dataBeans.addAll(businessLogBean.getData());
                            platfromMouthLogAdapter.notifyDataSetChanged();
                        }
                    } else if (page == 1) {
                        refresh.showView(2);
                    }
                }
            }

            @Override
            public void onError(String str) {
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }

            @Override
            public void onFailure(Throwable t) {
                // If loading page n > 1 fails, page goes back to n-1, so the next loadMore asks
                // for page n again. onError does not step back.
                if (page > 1) page--;
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }
        });
    }

    @Override
    public void refresh() {
        // Refresh always reloads from page 1 of the current start_at to end_at range.
        isFirst = false;
        page = 1;
        getMouthLog();
    }

    @Override
    public void loadMore() {
        isFirst = false;
        // With page_count 3 and page 3, page becomes 4, which exceeds 3, so it is set back to 3
        // and a no-more-content toast shows instead of a request.
        page++;
        if (page > page_count) {
            page--;
            refresh.finishLoadMore();
            showToast(activity, getString(R.string.no_more_content));
        } else {
            getMouthLog();
        }
    }

    // month is 1-based; returns 23:59:59 on the last day of that month
    public static Date getSupportEndDayofMonth(int year,int month) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        // Calendar.MONTH is 0-based, so setting the 1-based month selects the following month. Day
        // 1 of that month minus one day is the last day of the wanted month: month 2 gives 1
        // March, then the last day of February (28 or 29). Milliseconds keep the current time's
        // value.
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.add(Calendar.DATE, -1);
        Date endTime = cal.getTime();
        // This change happens after endTime was taken, so it does not affect the returned Date.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.getTime();
        return endTime;
    }

    // month is 1-based; returns 00:00:00 on the first day of that month
    public static Date getSupportBeginDayofMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        // Uses the same next-month step. For month 2, MONTH 2 is March, stepping back a day lands
        // in February, and setting day 1 gives 1 February at 00:00:00.
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.add(Calendar.DATE, -1);
        cal.getTime();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return cal.getTime();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_share:
                // Only month rows (type 0) open a month's entries. In entry mode, tv_share does
                // nothing.
                if (type == 0) {
                    tvOperate.setText("商户名");
                    // The row date must start with "year-month" with a 1-based month. parseInt
                    // throws NumberFormatException on any other text.
                    String[] split = platformMouthAdapter.getItem(position).getDate().split("-");
                    //获取到当前月的最后一天
                    Date supportEndDayofMonth = getSupportEndDayofMonth(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
                    Date supportBeginDayofMonth = getSupportBeginDayofMonth(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
                    //根据当前月的最后一天获取到完整的年月日数组
                    end_at = MyTime.totime(supportEndDayofMonth.getTime() / 1000 + "");
                    start_at = MyTime.totime(supportBeginDayofMonth.getTime() / 1000 + "");
                    // Clearing dataBeans and notifying removes the month rows before that month's
                    // entry list arrives.
                    dataBeans.clear();
                    platformMouthAdapter.notifyDataSetChanged();
                    refresh.setCanLoadMore(true);
                    refresh.setCanRefresh(true);
                    type = 1;
                    getMouthLog();
                }
                break;
            case R.id.cl_item:
                // Opens a detail dialog for the tapped entry, read from the month-entry adapter.
                ReferInfoDialog platformInfoDialog = new ReferInfoDialog(activity, platfromMouthLogAdapter.getItem(position));
                platformInfoDialog.show();
                break;
        }
    }
}
