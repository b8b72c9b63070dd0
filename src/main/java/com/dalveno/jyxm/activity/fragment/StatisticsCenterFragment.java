/*
 * Fetches the statistics summary from the server and writes its money amounts and order counts
 * into eleven bound text views. loadData builds a HomeModel, shows a loading dialog and calls
 * index_count. On success the callback parses the JSON into StatisticsCenterBean and fills the
 * views. The view fields are assigned by StatisticsCenterFragment_ViewBinding, so they must be
 * bound before a success callback arrives.
 */
package com.dalveno.jyxm.activity.fragment;

import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.dalveno.common.base.BaseFragment;
import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.common.utils.DialogUtil;
import com.dalveno.common.utils.MathUtil;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.StatisticsCenterBean;
import com.dalveno.jyxm.model.HomeModel;

/**
 Describe:统计中心
 */
public class StatisticsCenterFragment extends BaseFragment{

    @BindView(R.id.tv_money1)
    TextView tvMoney1;
    @BindView(R.id.tv_money2)
    TextView tvMoney2;
    @BindView(R.id.cl_layout)
    ConstraintLayout clLayout;
    @BindView(R.id.tv_money3)
    TextView tvMoney3;
    @BindView(R.id.tv_money4)
    TextView tvMoney4;
    @BindView(R.id.tv_money5)
    TextView tvMoney5;
    @BindView(R.id.tv_money6)
    TextView tvMoney6;
    @BindView(R.id.tv_money7)
    TextView tvMoney7;
    @BindView(R.id.ll_layout1)
    LinearLayout llLayout1;
    @BindView(R.id.tv_money8)
    TextView tvMoney8;
    @BindView(R.id.tv_money9)
    TextView tvMoney9;
    @BindView(R.id.tv_money10)
    TextView tvMoney10;
    @BindView(R.id.tv_money11)
    TextView tvMoney11;

    /**
     * Recreated on every loadData call, each time with the current activity.
     */
    private HomeModel homeModel;

    @Override
    public void init() {

    }

    @Override
    public void loadData() {
        homeModel = new HomeModel(getActivity());
        // The isShowing check keeps show from being called again on a dialog that is already on
        // screen.
        Dialog dialog = DialogUtil.loadingDialog(getActivity());
        if (!dialog.isShowing()){
            dialog.show();
        }
        homeModel.index_count(new IHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                // Each callback path dismisses the dialog first, so it closes whether the request
                // succeeds, returns an error or fails.
                dialog.dismiss();
                StatisticsCenterBean bean = new Gson().fromJson(result,StatisticsCenterBean.class);
                // Guards against Gson returning null; in that case the views keep their previous
                // text.
                if (bean != null){
                    // Each money amount passes through MathUtil.div3 with "1" and 2 as the other
                    // arguments before it is shown.
                    tvMoney1.setText(MathUtil.div3(bean.getData().getToday_order_money(),"1",2));
                    tvMoney2.setText(MathUtil.div3(bean.getData().getToday_buy_back_money(),"1",2));
                    // These three views always show a fixed "0", not a value from the response.
                    tvMoney3.setText("0");
                    tvMoney4.setText("0");
                    tvMoney5.setText("0");
                    // Concatenating with "" turns the count into a String, so setText shows it as
                    // text; if the getter returns an int, setText(int) would instead look it up as
                    // a string resource id.
                    tvMoney6.setText(""+bean.getData().getToday_order_number());
                    tvMoney7.setText(""+bean.getData().getMonth_order_number());
                    tvMoney8.setText(""+bean.getData().getOrder_number());
                    tvMoney9.setText(MathUtil.div3(bean.getData().getMonth_order_money(),"1",2));
                    tvMoney10.setText(MathUtil.div3(bean.getData().getOrder_money(),"1",2));
                    tvMoney11.setText(MathUtil.div3(bean.getData().getAll_buy_back_money(),"1",2));
                }
            }

            @Override
            public void onError(String error) {
                dialog.dismiss();
            }

            @Override
            public void onFailure(Throwable e) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.activity_statistics_center;
    }


}
