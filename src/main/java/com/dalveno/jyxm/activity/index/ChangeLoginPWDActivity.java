/*
 * Lets the user set a new login password by typing it twice. init only creates HomeModel. The
 * confirm tap sends both fields through HomeModel.password once RegularlyUtils.checkPs passes on
 * them.
 */
package com.dalveno.jyxm.activity.index;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalveno.common.base.BaseActivity;
import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.common.utils.RegularlyUtils;
import com.dalveno.common.weiget.EditTextView;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.MsgEntity;
import com.dalveno.jyxm.model.HomeModel;

public class ChangeLoginPWDActivity extends BaseActivity {

    @BindView(R.id.etv_pwd)
    EditTextView etvPwd;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.etv_confirm_pwd)
    EditTextView etvConfirmPwd;
    @BindView(R.id.ll_confirm)
    LinearLayout llConfirm;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private HomeModel homeModel;

    /**
     * Nothing is fetched for this screen; the method body is empty.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void init() {
        loadAgain();
        homeModel = new HomeModel(activity);
    }

    @Override
    public BaseActivity.OnLoadingAgainClickListener setOnLoadingAgainClickListener() {
        return loadingAgainListener;
    }

    @Override
    public String setTopTitle() {
        return "修改登录密码";
    }

    @Override
    public int setLayout() {
        return R.layout.activity_change_login_pwd;
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        RegularlyUtils regularlyUtils = new RegularlyUtils(activity);
        // checkPs is given both fields, and the request goes out only when isPass is true;
        // otherwise nothing is sent and the dialog never opens.
        if (regularlyUtils.checkPs(etvPwd, etvConfirmPwd).isPass()) {
            onDialogStart();
            homeModel.password(etvPwd.getText().toString(), etvConfirmPwd.getText().toString(), new IHttpCallBack() {
                @Override
                public void onSuccess(String result) {
                    onDialogEnd();
                    MsgEntity msgEntity = new Gson().fromJson(result, MsgEntity.class);
                    // The server message is shown for either status, and only a true status closes
                    // the screen. On an error or a failure the dialog just closes and the fields
                    // keep their text.
                    showToast(activity, msgEntity.getMessage());
                    if (msgEntity.isStatus()) {
                        finish();
                    }
                }

                @Override
                public void onError(String result) {
                    onDialogEnd();
                }

                @Override
                public void onFailure(Throwable e) {
                    onDialogEnd();
                }
            });
        }
    }
}
