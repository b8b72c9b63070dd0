/*
 * Links a WeChat profile to an account given by phone and password. init reads the serializable
 * "entity" and the "phone" extras, fills in the phone field and creates loginModel. A confirm
 * click validates both fields, then sends the credentials with the profile fields to
 * wechat_binding. When the status is successful, the bearer token is stored, LoginUtil.LoginOK
 * runs and MainActivity opens in a fresh task; otherwise the server message is shown as a toast.
 */
package com.dalveno.jyxm.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalveno.common.base.BaseActivity;
import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.common.utils.LoginUtil;
import com.dalveno.common.utils.RegularlyUtils;
import com.dalveno.common.utils.ShareUtil;
import com.dalveno.common.weiget.EditTextView;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.activity.MainActivity;
import com.dalveno.jyxm.bean.LoginEntity;
import com.dalveno.jyxm.bean.WeChatUserInfoEntity;
import com.dalveno.jyxm.model.LoginModel;

public class BindingSystemActivity extends BaseActivity {

    @BindView(R.id.etv_phone)
    EditTextView etvPhone;
    @BindView(R.id.etv_pwd)
    EditTextView etvPwd;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Filled from the "entity" extra; it stays null when the intent has no extras.
     */
    private WeChatUserInfoEntity weChatUserInfoEntity;

    /**
     * Stays empty unless the intent carries extras.
     */
    private String phone = "";
    private LoginModel loginModel;

    @Override
    public void init() {
        loadAgain();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            weChatUserInfoEntity = (WeChatUserInfoEntity) bundle.getSerializable("entity");
            phone = bundle.getString("phone");
        }

        etvPhone.setText(phone);

        loginModel = new LoginModel(this.activity);
    }

    /**
     * Nothing is fetched; everything the screen needs comes from the intent.
     */
    @Override
    public void loadData() {

    }

    @Override
    public OnLoadingAgainClickListener setOnLoadingAgainClickListener() {
        return loadingAgainListener;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_binding_system;
    }

    @Override
    public String setTopTitle() {
        return "绑定账号";
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        // Checks the phone field, then the password; the request is sent only when isPass reports
        // that every check passed.
        if (new RegularlyUtils(this.activity).isMobile(etvPhone).checkPs(etvPwd).isPass()) {
            onDialogStart();
            // wechat_binding takes these arguments by position, so their order must match its
            // parameter list: phone, password, then the profile fields.
            loginModel.wechat_binding(etvPhone.getText().toString(), etvPwd.getText().toString(),
                    weChatUserInfoEntity.getUnionid(), weChatUserInfoEntity.getNickname(), weChatUserInfoEntity.getIcon(),
                    weChatUserInfoEntity.getOpenid(),
                    weChatUserInfoEntity.getWechat_subscribe(), weChatUserInfoEntity.getGender(),
                    weChatUserInfoEntity.getCity(),
                    weChatUserInfoEntity.getCountry(), weChatUserInfoEntity.getProvince(), weChatUserInfoEntity.getWechat_language(), new IHttpCallBack() {
                        @Override
                        public void onSuccess(String s) {
                            onDialogEnd();

                            LoginEntity loginEntity = new Gson().fromJson(s, LoginEntity.class);

                            if (loginEntity != null) {
                                if (loginEntity.isStatus()) {
                                    // The stored value is the token with a "Bearer " prefix, e.g.
                                    // token abc becomes "Bearer abc" under the "user_id" key.
                                    new ShareUtil(activity).SetContent("user_id", "Bearer " + loginEntity.getAccess_token());
                                    String alias = "";
                                    LoginUtil.LoginOK(BindingSystemActivity.this, loginEntity.getAccess_token(), alias);
                                    Intent intent = new Intent();
                                    // Clearing the task removes this screen and the login screens
                                    // under it, so Back from MainActivity does not return to them.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.setClass(BindingSystemActivity.this, MainActivity.class);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    // A failed status stores nothing and the user stays on this
                                    // screen.
                                    showToast(activity, loginEntity.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onError(String s) {
                            // Error and failure only close the dialog; no message is shown.
                            onDialogEnd();
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            onDialogEnd();
                        }
                    }
            );
        }
    }
}
