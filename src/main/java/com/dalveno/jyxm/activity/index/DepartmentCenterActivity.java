/*
 * Shows a role's department header and a paged list of log entries inside a pull-to-refresh
 * layout. loadData creates a HomeModel and issues two independent requests: role_department fills
 * the name and amount header, and role_department_log fetches one page of entries. page,
 * page_count and isFirst are shared between the list callback and the refresh and loadMore
 * handlers. Page 1 replaces the list and adapter and records the last page number, while later
 * pages append to the same list.
 */
package com.dalveno.jyxm.activity.index;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.dalveno.common.base.BaseActivity;
import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.common.utils.MyUtil;
import com.dalveno.common.weiget.CircleImageView;
import com.dalveno.common.weiget.decoration.FullLLRVDecoration;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.adapter.DepartmentCenterAdapter;
import com.dalveno.jyxm.bean.DepartmentCenterEntity;
import com.dalveno.jyxm.bean.DepartmentCenterListEntity;
import com.dalveno.jyxm.model.HomeModel;

import java.util.List;

public class DepartmentCenterActivity extends BaseActivity implements BaseRefreshListener {

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    private HomeModel homeModel;
    private List<DepartmentCenterListEntity.DataBeanX.DataBean> dataBeans;
    private DepartmentCenterAdapter departmentCenterAdapter;
    /**
     * True only until the first refresh or loadMore, so the loading dialog appears only for the
     * initial load.
     */
    private boolean isFirst = true;
    private int page = 1;
    /**
     * Starts at 1 so that a loadMore before any page-1 response stops at once: page goes 1 to 2,
     * exceeds 1, and is rolled back.
     */
    private int page_count = 1;

    @Override
    public int setLayout() {
        return R.layout.activity_department_center;
    }

    @Override
    public String setTopTitle() {
        return "职能中心";
    }

    @Override
    public void init() {
        loadAgain();
        MyUtil.setWindowStatusBarColor(activity, R.color.de_title_bg);
        getActivity_main_toolbar().setBackgroundColor(ContextCompat.getColor(activity, R.color.de_title_bg));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new FullLLRVDecoration(activity, getResources().getDimensionPixelSize(R.dimen.spacing_normal), R.color.Bg_gray));
        refresh.setRefreshListener(this);
        loadData();
    }

    @Override
    public void loadData() {
        homeModel = new HomeModel(activity);
        // Both requests run on every loadData, including load-more, so the header is fetched again
        // with each new page.
        role_department();
        role_department_log();
    }

    private void role_department_log() {
        if (isFirst) {
            onDialogStart();
        }
        homeModel.role_department_log(getIntent().getStringExtra("data"), page + "", new IHttpCallBack() {
            @Override
            public void onSuccess(String success) {
                // Both finish calls run whichever gesture started the load, so either indicator is
                // stopped.
                onDialogEnd();
                refresh.finishRefresh();
                refresh.finishLoadMore();
                DepartmentCenterListEntity departmentCenterListEntity = new Gson().fromJson(success, DepartmentCenterListEntity.class);
                if (departmentCenterListEntity != null) {
                    if (departmentCenterListEntity.isStatus()) {
                        // A non-empty page switches the layout to view state 0. An empty first
                        // page switches it to state 2, and an empty later page leaves the current
                        // list untouched.
                        if (departmentCenterListEntity.getData().getData() != null && departmentCenterListEntity.getData().getData().size() > 0) {
                            refresh.showView(0);
                            if (page == 1) {
                                // last_page is read only from page-1 responses, and loadMore
                                // compares against it.
                                page_count = departmentCenterListEntity.getData().getLast_page();
                                dataBeans = departmentCenterListEntity.getData().getData();
                                departmentCenterAdapter = new DepartmentCenterAdapter(dataBeans);
                                recyclerView.setAdapter(departmentCenterAdapter);
                            } else {
                                // dataBeans is the list the adapter was built with, so appending
                                // to it and notifying shows the new rows.
                                dataBeans.addAll(departmentCenterListEntity.getData().getData());
                                departmentCenterAdapter.notifyDataSetChanged();
                            }
                        } else {
                            if (page == 1) {
                                refresh.showView(2);
                            }
                        }
                    } else {
                        // A false status switches to state 2 whatever the page number.
                        refresh.showView(2);
                    }
                }
            }

            @Override
            public void onError(String error) {
                // Unlike onFailure, page is not decremented here.
                onDialogEnd();
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }

            @Override
            public void onFailure(Throwable failure) {
                // Rolling back lets a retry ask for the same page. For example, a failed page 3
                // resets page to 2, so the next loadMore requests 3 again.
                if (page > 1) page--;
                onDialogEnd();
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }
        });
    }

    /**
     * Header request without a dialog; on error or failure the header keeps its previous text.
     */
    private void role_department() {
        homeModel.role_department(getIntent().getStringExtra("data"), new IHttpCallBack() {
            @Override
            public void onSuccess(String success) {
                DepartmentCenterEntity departmentCenterEntity = new Gson().fromJson(success, DepartmentCenterEntity.class);
                if (departmentCenterEntity != null) {
                    if (departmentCenterEntity.isStatus()) {
                        tvName.setText(departmentCenterEntity.getData().getRole_name());
                        tvMoney.setText(departmentCenterEntity.getData().getAllot_money());
                    }
                }
            }

            @Override
            public void onError(String error) {

            }

            @Override
            public void onFailure(Throwable failure) {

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
        // Resetting to 1 makes the next success rebuild the adapter and re-read last_page.
        page = 1;
        loadData();
    }

    @Override
    public void loadMore() {
        isFirst = false;
        // Example: with page 4 and page_count 4, page becomes 5, which exceeds 4, so it returns to
        // 4 and only the no-more-content toast is shown.
        page++;
        if (page > page_count) {
            page--;
            refresh.finishLoadMore();
            showToast(activity, getString(R.string.no_more_content));
        } else {
            loadData();
        }
    }
}
