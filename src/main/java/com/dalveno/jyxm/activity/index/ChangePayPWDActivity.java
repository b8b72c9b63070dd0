/*
 * Lets the user change the payment password by entering the login password, the new payment
 * password and its confirmation. All three are sent through HomeModel.pay_password. On a true
 * status the three fields are emptied and the screen stays open, and the server message is shown
 * whenever a response parses.
 */
package com.dalveno.jyxm.activity.index;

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

public class ChangePayPWDActivity extends BaseActivity {

    @BindView(R.id.etv_login_pwd)
    EditTextView etvLoginPwd;
    @BindView(R.id.etv_pay_pwd)
    EditTextView etvPayPwd;
    @BindView(R.id.etv_confirm_pwd)
    EditTextView etvConfirmPwd;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private HomeModel homeModel;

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
        return "修改支付密码";
    }

    @Override
    public int setLayout() {
        return R.layout.activity_change_pay_pwd;
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        RegularlyUtils regularlyUtils = new RegularlyUtils(activity);
        // isNull is given each payment field along with a toast text, and isPass decides whether
        // the request is sent.
        if (regularlyUtils.isNull(etvPayPwd, "请填写支付密码！").isNull(etvConfirmPwd, "请确认支付密码！").isPass()) {
            onDialogStart();
            homeModel.pay_password(etvLoginPwd.getText().toString(), etvPayPwd.getText().toString(), etvConfirmPwd.getText().toString(), new IHttpCallBack() {
                @Override
                public void onSuccess(String result) {
                    onDialogEnd();
                    MsgEntity msgEntity = new Gson().fromJson(result, MsgEntity.class);
                    // A null parse result, such as Gson gives for an empty body, skips both the
                    // toast and the reset without any message.
                    if (msgEntity != null) {
                        showToast(activity, msgEntity.getMessage());
                        if (msgEntity.isStatus()) {
                            // The fields are cleared only on success, so a rejected attempt keeps
                            // the typed values.
                            etvLoginPwd.setText("");
                            etvPayPwd.setText("");
                            etvConfirmPwd.setText("");
                        }
                    }
                }

                @Override
                public void onError(String result) {
                    // Errors and failures only close the dialog; no message is shown.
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
