/*
 * Shows commission totals for one role, fetched by the id string in the launching intent's "data"
 * extra. After init, loadData requests the figures through HomeModel and fills the bound views in
 * the success callback. Each of the three sections gets a highlighted commission amount, a money
 * total and a count. The bottom button forwards the same id to IndexPartnerListActivity and is
 * hidden when the role's layer_config is 6.
 */
package com.dalveno.jyxm.activity.index;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalveno.common.base.BaseActivity;
import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.IndexPartnerCountBean;
import com.dalveno.jyxm.model.HomeModel;

/**
 * 合伙人统计页面
 */
public class IndexPartnerCountActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money1)
    TextView tvMoney1;
    @BindView(R.id.tv_money2)
    TextView tvMoney2;
    @BindView(R.id.ll_layout2)
    LinearLayout llLayout2;
    @BindView(R.id.tv_num1)
    TextView tvNum1;
    @BindView(R.id.ll_layout3)
    LinearLayout llLayout3;
    @BindView(R.id.ll_layout1)
    LinearLayout llLayout1;
    @BindView(R.id.tv_money3)
    TextView tvMoney3;
    @BindView(R.id.tv_money4)
    TextView tvMoney4;
    @BindView(R.id.ll_layout4)
    LinearLayout llLayout4;
    @BindView(R.id.tv_num2)
    TextView tvNum2;
    @BindView(R.id.ll_layout5)
    LinearLayout llLayout5;
    @BindView(R.id.tv_money5)
    TextView tvMoney5;
    @BindView(R.id.tv_money6)
    TextView tvMoney6;
    @BindView(R.id.ll_layout6)
    LinearLayout llLayout6;
    @BindView(R.id.tv_num3)
    TextView tvNum3;
    @BindView(R.id.ll_layout7)
    LinearLayout llLayout7;
    @BindView(R.id.tv_btn)
    TextView tvBtn;

    @Override
    public int setLayout() {
        return R.layout.activity_index_partner_count;
    }

    @Override
    public String setTopTitle(){
        // This starting title is replaced by the role name through setTop_Title once the data
        // arrives.
        return "默认门店";
    }

    @Override
    public OnLoadingAgainClickListener setOnLoadingAgainClickListener()
    {
        return loadingAgainListener;
    }

    @Override
    public void init() {
        loadAgain();
        loadData();
    }

    @Override
    public void loadData() {
        // A new model is built on each load and is not kept in a field.
        HomeModel homeModel = new HomeModel(activity);
        // The loading dialog is ended in every callback below, so a failed request does not leave
        // it showing.
        onDialogStart();
        // The "data" extra is the same id that onViewClicked later forwards unchanged to the list
        // screen.
        homeModel.index_partner_count(getIntent().getStringExtra("data"), new IHttpCallBack() {
            @Override
            public void onSuccess(String json) {
                onDialogEnd();
                IndexPartnerCountBean indexPartnerCountBean=new Gson().fromJson(json,IndexPartnerCountBean.class);
                // Only the parsed bean is null-checked; data, role and count are read directly, so
                // the response must contain all three.
                if (indexPartnerCountBean!=null){
                    setTop_Title(indexPartnerCountBean.getData().getRole().getRole_name());
                    // With a true name the label reads "role-name", e.g. role "A" and name "B"
                    // give "A-B"; without one it shows only the role name.
                    if (indexPartnerCountBean.getData().getRole().getTrue_name()!=null){
                        tvName.setText(indexPartnerCountBean.getData().getRole().getRole_name()+"-"+indexPartnerCountBean.getData().getRole().getTrue_name());
                    }else {
                        tvName.setText(indexPartnerCountBean.getData().getRole().getRole_name());
                    }
                    // The span runs from index 2, past the two-character prefix 分佣, to length-1,
                    // before 元, so only the amount is colored; e.g. "12.5" gives "分佣12.5元", length
                    // 7, span [2,6) covering "12.5".
                    SpannableString ss1 = new SpannableString("分佣"+indexPartnerCountBean.getData().getCount().getAll_refer()+"元");
                    ForegroundColorSpan span1 = new ForegroundColorSpan(getResources().getColor(R.color.level_top_bg));
                    ss1.setSpan(span1, 2, ss1.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvMoney1.setText(ss1);
                    tvMoney2.setText(indexPartnerCountBean.getData().getCount().getAll_money());
                    // Appending "" turns the count into a String, so setText shows the number
                    // itself and never treats an int as a resource id.
                    tvNum1.setText(indexPartnerCountBean.getData().getCount().getAll_number()+"");

                    // This is the same highlighted-amount pattern as the first section, applied to
                    // the buy-back figures.
                    SpannableString ss3 = new SpannableString("分佣"+indexPartnerCountBean.getData().getCount().getBuy_back_refer()+"元");
                    ForegroundColorSpan span3 = new ForegroundColorSpan(getResources().getColor(R.color.level_top_bg));
                    ss3.setSpan(span3, 2, ss3.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvMoney3.setText(ss3);
                    tvMoney4.setText(indexPartnerCountBean.getData().getCount().getBuy_back_money());
                    tvNum2.setText(indexPartnerCountBean.getData().getCount().getBuy_back_number()+"");

                    // This is the same pattern again, applied to the project figures.
                    SpannableString ss5 = new SpannableString("分佣"+indexPartnerCountBean.getData().getCount().getProject_refer()+"元");
                    ForegroundColorSpan span5 = new ForegroundColorSpan(getResources().getColor(R.color.level_top_bg));
                    ss5.setSpan(span5, 2, ss5.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvMoney5.setText(ss5);
                    tvMoney6.setText(indexPartnerCountBean.getData().getCount().getProject_money());
                    tvNum3.setText(indexPartnerCountBean.getData().getCount().getProject_number()+"");
                    // layer_config 为 6 时隐藏查看列表按钮
                    if (indexPartnerCountBean.getData().getRole().getLayer_config()==6){
                        // INVISIBLE keeps the button's space in the layout, so the views around it
                        // do not shift.
                        tvBtn.setVisibility(View.INVISIBLE);
                    }else {
                        tvBtn.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(String error) {
                // On an error response the views keep their layout defaults, and there is no retry
                // here.
                onDialogEnd();
            }

            @Override
            public void onFailure(Throwable e) {
                onDialogEnd();
            }
        });
    }

    @OnClick(R.id.tv_btn)
    public void onViewClicked() {
        // This passes the id this screen was opened with, so the list shows partners under the
        // same role.
        openActivity(IndexPartnerListActivity.class,getIntent().getStringExtra("data"));
    }
}
