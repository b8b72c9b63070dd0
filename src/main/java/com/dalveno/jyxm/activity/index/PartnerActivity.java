/*
 * Shows a partner-promotion screen for one project: a paged referral log list with
 * pull-to-refresh, two referral totals requested as type "10" and type "15" and summed into an
 * overall amount, and the user's partner status, which decides what the apply button shows.
 * loadData creates a HomeModel and fires four independent requests whose callbacks write straight
 * into the views. The two total callbacks share the business, platform, wait and money fields, and
 * the overall sum is written only once both amounts are present. getLog, refresh and loadMore
 * share the page, page_count and isFirst paging state. A successful application runs loadData
 * again so every section reflects the new state.
 */
package com.dalveno.jyxm.activity.index;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.dalveno.common.base.BaseActivity;
import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.common.rxhttp.utils.AppConfig;
import com.dalveno.common.utils.MathUtil;
import com.dalveno.common.utils.MyUtil;
import com.dalveno.common.weiget.CircleImageView;
import com.dalveno.common.weiget.decoration.FullLLRVDecoration;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.adapter.ReferLogAdapter;
import com.dalveno.jyxm.bean.MsgEntity;
import com.dalveno.jyxm.bean.PartnerBean;
import com.dalveno.jyxm.bean.ReferCountBean;
import com.dalveno.jyxm.bean.ReferLogBean;
import com.dalveno.jyxm.model.HomeModel;
import com.dalveno.jyxm.weiget.JYXMConfig;

import java.util.List;

/**
 * 描述：推广合伙人界面
 */
public class PartnerActivity extends BaseActivity implements BaseRefreshListener {
    /**
     * True only for the very first getLog call, which then shows the blocking dialog; refresh,
     * loadMore and a successful application set it false so later loads rely on the refresh
     * indicators instead.
     */
    private boolean isFirst = true;
    /**
     * page is the page number getLog requests next; page_count is taken from the meta last_page of
     * a page-1 response, and its default of 1 makes loadMore stop at page 1 until that response
     * arrives.
     */
    private int page = 1, page_count = 1;
    @BindView(R.id.cl_all)
    ConstraintLayout clAll;
    @BindView(R.id.cl_title)
    ConstraintLayout clTitle;
    @BindView(R.id.tv_all_hint)
    TextView tvAllHint;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.rmb_all)
    TextView rmbAll;
    @BindView(R.id.cl_business)
    ConstraintLayout clBusiness;
    @BindView(R.id.cl_platform)
    ConstraintLayout clPlatform;
    @BindView(R.id.cl_wait)
    ConstraintLayout clWait;
    @BindView(R.id.tv_business_hint)
    TextView tvBusinessHint;
    @BindView(R.id.tv_platform_hint)
    TextView tvPlatformHint;
    @BindView(R.id.tv_wait_hint)
    TextView tvWaitHint;
    @BindView(R.id.tv_business_money)
    TextView tvBusinessMoney;
    @BindView(R.id.rmb_business)
    TextView rmbBusiness;
    @BindView(R.id.tv_platform_money)
    TextView tvPlatformMoney;
    @BindView(R.id.rmb_platform)
    TextView rmbPlatform;
    @BindView(R.id.tv_wait_money)
    TextView tvWaitMoney;
    @BindView(R.id.rmb_wait)
    TextView rmbWait;
    @BindView(R.id.cl_layout)
    ConstraintLayout clLayout;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.cl_btn_tips)
    ConstraintLayout clBtnTips;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.ll_notices)
    LinearLayout llNotices;
    @BindView(R.id.tv_notices)
    TextView tvNotices;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.cl_item)
    ConstraintLayout clItem;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.cl_btn_business)
    ConstraintLayout clBtnBusiness;
    @BindView(R.id.cl_btn_platform)
    ConstraintLayout clBtnPlatform;
    private HomeModel homeModel;
    private String project_id = "";
    /**
     * business and platform hold the raw refer_money strings and stay empty until their responses
     * arrive, so each callback checks the other one to know whether the sum can be computed; wait
     * keeps the can_refer value of whichever response arrived last.
     */
    private String business = "", platform = "", money = "",wait = "",btn_text="";
    private ReferLogAdapter referLogAdapter;
    /**
     * List handed to the adapter on page 1; later pages are appended to this same list before
     * notifying the adapter.
     */
    private List<ReferLogBean.DataBean> dataBeans;

    @BindView(R.id.line)
    ImageView line;

    @Override
    public String setTopTitle() {
        // Scans every config entry, so if several are named PARTNER_NAME the last one wins; the
        // title is the "text" extra followed by that value, e.g. "A" and "B" give "AB", or just
        // "A" when no entry matches.
        String text = "";
        for (int i = 0; i < JYXMConfig.configEntity.getData().size(); i++) {
            if (JYXMConfig.configEntity.getData().get(i).getName().equals("PARTNER_NAME")) {
                text = JYXMConfig.configEntity.getData().get(i).getValue();
            }
        }
        return getIntent().getStringExtra("text") + text;
    }

    @Override
    public void init() {
        loadAgain();
        MyUtil.setWindowStatusBarColor(activity, R.color.main_color);
        getActivity_main_toolbar().setBackgroundColor(ContextCompat.getColor(activity, R.color.main_color));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        //添加线
        recyclerView.addItemDecoration(new FullLLRVDecoration(activity, getResources().getDimensionPixelSize(R.dimen.spacing_line), R.color.Bg_gray));
        // Makes this activity receive the pull-down refresh() and pull-up loadMore() callbacks.
        refresh.setRefreshListener(this);
        loadData();
    }

    @Override
    public void loadData() {
        // A new HomeModel is built on every call, including the reload after a successful
        // application.
        homeModel = new HomeModel(activity);
        // project_id is reused by the totals, the log and the application calls; getIspartner
        // reads the same extra directly.
        project_id = getIntent().getStringExtra("data");
        getLog(project_id);
        getPlatform();
        getBusiness();
        getIspartner();
    }

    private void getIspartner() {
        homeModel.is_partner(getIntent().getStringExtra("data"), new IHttpCallBack() {
            @Override
            public void onSuccess(String data) {
                // Falls back to JYXMConfig.name when the home data has no real name.
                if (JYXMConfig.homeEntity.getData().getTrue_name() != null && !TextUtils.isEmpty(JYXMConfig.homeEntity.getData().getTrue_name())) {
                    tvAccount.setText(JYXMConfig.homeEntity.getData().getTrue_name());
                } else {
                    tvAccount.setText(JYXMConfig.name);
                }
                for (int i = 0; i < JYXMConfig.configEntity.getData().size(); i++) {
                    if (JYXMConfig.configEntity.getData().get(i).getName().equals("PARTNER_NAME")) {
                        btn_text = JYXMConfig.configEntity.getData().get(i).getValue();
                        // The button label and btn_text come from the same PARTNER_NAME entry used
                        // for the title; btn_text later doubles as the role label for partners.
                        tvBtn.setText("申请成为" + btn_text );
                    }
                }
                Glide.with(activity).asBitmap().load(AppConfig.avatar).error(R.drawable.ic_user).into(ivAvatar);
                PartnerBean bean = new Gson().fromJson(data, PartnerBean.class);
                if (bean != null) {
                    // Partners get no apply button and see a notice built from the per-share money
                    // and share count, while their role label becomes the partner name.
                    if (bean.getData().isIs_partner()) {
                        tvBtn.setVisibility(View.GONE);
                        llNotices.setVisibility(View.VISIBLE);
                        line.setVisibility(View.GONE);
                        tvPhone.setText(btn_text);
                        tvNum.setText("份数：" + bean.getData().getProject_refer_per() + "\n" + "商户：" + bean.getData().getStore_count());
                        tvNotices.setText("公告 | 今日，每份收益" + bean.getData().getProject_refer_per_money() + "元，共" + bean.getData().getProject_refer_per() + "份");
                    } else {
                        tvPhone.setText("观望者");
                        llNotices.setVisibility(View.GONE);
                        line.setVisibility(View.VISIBLE);
                        // Non-partners get an enabled button only when is_apply_show is 1;
                        // otherwise it is disabled, and with an existing application its label
                        // shows state 1 or 3, while any other state keeps the "apply" label.
                        if (bean.getData().getIs_apply_show() == 1) {
                            tvBtn.setVisibility(View.VISIBLE);
                            tvBtn.setEnabled(true);
                        } else {
                            tvBtn.setEnabled(false);
                            if (bean.getData().getPartner_apply() != null) {
                                tvBtn.setVisibility(View.VISIBLE);
                                if (bean.getData().getPartner_apply().getState() == 1) {
                                    tvBtn.setText("审核中");
                                } else if (bean.getData().getPartner_apply().getState() == 3) {
                                    tvBtn.setText("审核不通过");
                                }
                            } else {
                                // INVISIBLE rather than GONE keeps the button's space in the
                                // layout when there is no application.
                                tvBtn.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


    private void getBusiness() {
        homeModel.refer_count(project_id, "10", new IHttpCallBack() {
            @Override
            public void onSuccess(String data) {
                ReferCountBean bean = new Gson().fromJson(data, ReferCountBean.class);
                business = bean.getData().getRefer_money();
                wait = bean.getData().getCan_refer();
                // The business amount is shown right away through MathUtil.div3 with divisor "1"
                // and 2 as the last argument, independent of the platform response.
                tvBusinessMoney.setText(MathUtil.div3(business, "1", 2));
                // Only when platform already arrived is the total written, e.g. business "3.5"
                // arriving after platform "1.5" sets money from MathUtil.add of the two; the total
                // text is not passed through div3.
                if(platform!=null&&!TextUtils.isEmpty(platform)){
                    money=""+MathUtil.add(business,platform);
                    tvAllMoney.setText(money);
                    tvWaitMoney.setText(MathUtil.div3(wait, "1", 2));
                }
            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    private void getPlatform() {
        homeModel.refer_count(project_id, "15", new IHttpCallBack() {
            @Override
            public void onSuccess(String data) {
                ReferCountBean bean = new Gson().fromJson(data, ReferCountBean.class);
                platform = bean.getData().getRefer_money();
                wait = bean.getData().getCan_refer();
                tvPlatformMoney.setText(MathUtil.div3(platform, "1", 2));
                // Mirror of the business check, so whichever of the two responses arrives second
                // writes the total and the wait amount.
                if(business!=null&&!TextUtils.isEmpty(business)){
                    money=""+MathUtil.add(business,platform);
                    tvAllMoney.setText(money);
                    tvWaitMoney.setText(MathUtil.div3(wait, "1", 2));
                }
            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    private void getLog(String project_id) {
        if (isFirst) {
            onDialogStart();
        }
        // Requests the current page as a string with the fixed "0" argument and three empty
        // arguments.
        homeModel.refer_log(project_id, "0", "", "", ""+page, new IHttpCallBack() {
            @Override
            public void onSuccess(String data) {
                onDialogEnd();
                refresh.finishRefresh();
                refresh.finishLoadMore();
                ReferLogBean bean = new Gson().fromJson(data, ReferLogBean.class);
                if (bean != null) {
                    // A non-empty result switches the layout to its content view; page 1 replaces
                    // the adapter and updates page_count, while later pages append to dataBeans.
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        refresh.showView(0 );
                        if (page == 1) {
                            page_count = bean.getMeta().getLast_page();
                            dataBeans = bean.getData();
                            referLogAdapter = new ReferLogAdapter(dataBeans);
                            recyclerView.setAdapter(referLogAdapter);
                        } else {
                            dataBeans.addAll(bean.getData());
                            referLogAdapter.notifyDataSetChanged();
                        }
                    }else{
                        // An empty first page shows the no-content view; an empty later page
                        // leaves the list as it was.
                        if (page == 1) {
                            refresh.showView(2);//没内容
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {
                onDialogEnd();
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }

            @Override
            public void onFailure(Throwable e) {
                // On failure the page counter steps back so the next pull-up asks for the same
                // page again; onError does not step back.
                if (page > 1) page--;
                onDialogEnd();
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }

        });
    }

    @Override
    public int setLayout() {
        return R.layout.activity_partner;
    }

    @Override
    public OnLoadingAgainClickListener setOnLoadingAgainClickListener() {
        return loadingAgainListener;
    }

    @Override
    public void refresh() {
        // Pull-down always restarts from page 1, which recreates the adapter in getLog.
        isFirst = false;
        page = 1;
        getLog(project_id);
    }

    @Override
    public void loadMore() {
        isFirst = false;
        // Advances first and undoes it when past the end, e.g. page_count 3 and page 3: page
        // becomes 4, exceeds 3, returns to 3, and a "no more content" toast is shown without a
        // request.
        page++;
        if (page > page_count) {
            page--;
            refresh.finishLoadMore();
            showToast(activity, getString(R.string.no_more_content));
        } else {
            getLog(project_id);
        }
    }

    @OnClick({R.id.cl_btn_platform, R.id.cl_btn_business, R.id.cl_btn_tips, R.id.tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_btn_platform:
                openActivity(PlatformActivity.class,project_id, getIntent().getStringExtra("text"));
                break;
            case R.id.cl_btn_business:
                openActivity(BusinessActivity.class,project_id, getIntent().getStringExtra("text"));
                break;
            case R.id.cl_btn_tips:
                openActivity(TipsActivity.class,getIntent().getStringExtra("data"));
                break;
            case R.id.tv_btn:
                // Unverified users are sent to the verification screen instead of applying.
                if (AppConfig.verified) {
                    partner_apply();
                } else {
                    //跳转到认证界面
                    openActivity(VerifiedActivity.class, "0");
                }
                break;
        }
    }

    private void partner_apply() {
        onDialogStart();
        homeModel.partner_apply(project_id, new IHttpCallBack() {
            @Override
            public void onSuccess(String data) {
                onDialogEnd();
                MsgEntity bean = new Gson().fromJson(data, MsgEntity.class);
                if (bean != null) {
                    showToast(activity, bean.getMessage());
                }
                // The button is disabled immediately, then all four requests are repeated from
                // page 1 so the status, button label and list reflect the application; isFirst
                // false keeps getLog from opening a second dialog.
                tvBtn.setEnabled(false);
                isFirst = false;
                page = 1;
                loadData();
            }

            @Override
            public void onError(String msg) {
                onDialogEnd();
            }

            @Override
            public void onFailure(Throwable e) {
                onDialogEnd();
            }
        });
    }
}
