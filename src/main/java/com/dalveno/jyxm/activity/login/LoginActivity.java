/*
 * Login screen that offers phone and password login, WeChat login, registration, the two agreement
 * pages and a switch to admin login. init creates loginModel, shows the agreement dialog through
 * loadData and requests the base configuration, which can reveal the WeChat button. Password and
 * WeChat login go ahead only once agree is 1, which the dialog's confirm sets; otherwise the
 * dialog is shown again. A login response leads to a referrer dialog, to token storage and
 * MainActivity, or to a toast. The referrer dialog's callback calls bindin, which finishes the
 * login.
 */
package com.dalveno.jyxm.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.dalveno.jyxm.bean.AgreementBean;
import com.dalveno.jyxm.bean.LoginEntity;
import com.dalveno.jyxm.bean.WeChatUserInfoEntity;
import com.dalveno.jyxm.model.LoginModel;
import com.dalveno.jyxm.myinterface.LoginMyInterface;
import com.dalveno.jyxm.utils.WeChatLoginUtils;
import com.dalveno.jyxm.weiget.AgreementDialog;
import com.dalveno.jyxm.weiget.RegisterDialog;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.etv_account)
    EditTextView etvAccount;
    @BindView(R.id.etv_pwd)
    EditTextView etvPwd;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_account_hide)
    TextView tvAccountHide;
    @BindView(R.id.tv_account_a)
    TextView tvAccountA;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;

    private LoginModel loginModel;
    /**
     * 0 until tv_confirm in an agreement dialog sets it to 1; no shown code resets it.
     */
    private int agree = 0;

    /**
     * Holds the latest referrer dialog; each login response that asks for a referrer replaces it.
     */
    private RegisterDialog registerDialog;

    @Override
    public void init() {
        loadAgain();

        loginModel = new LoginModel(this.activity);

        loadData();

        // Runs without starting a loading dialog; error and failure do nothing, so the WeChat
        // button keeps its layout visibility.
        base_config();
    }

    private void base_config() {
        loginModel.base_config(new IHttpCallBack() {
            @Override
            public void onSuccess(String s) {
                onDialogEnd();
                AgreementBean agreementBean = new Gson().fromJson(s, AgreementBean.class);
                if (agreementBean != null) {
                    if (agreementBean.getData() != null && agreementBean.getData().size() > 0) {
                        for (int i = 0; i < agreementBean.getData().size(); i++) {
                            // Both the name and the value must match. Example: MENU_WECHAT with
                            // value "0" leaves the button as it is, because this code only ever
                            // shows it and never hides it.
                            if (agreementBean.getData().get(i).getName().equals("MENU_WECHAT") && agreementBean.getData().get(i).getValue().equals("1")) {
                                ivWx.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(String s) {

            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    @Override
    public void loadData() {
        agreement_dialog();
    }

    private void agreement_dialog() {
        // A new dialog is built on every call: at startup and on each gated click made before
        // consent.
        AgreementDialog agreementDialog = new AgreementDialog(activity);
        agreementDialog.show();
        agreementDialog.setOnClickListener(v -> {
            switch (v.getId()) {
                // Confirm records consent; cancel only dismisses and leaves agree unchanged.
                case R.id.tv_confirm:
                    agree = 1;
                    break;
                case R.id.tv_cancel:
                    agreementDialog.dismiss();
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public OnLoadingAgainClickListener setOnLoadingAgainClickListener() {
        return loadingAgainListener;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_login;
    }

    @Override
    public String setTopTitle() {
        return "会员登录";
    }

    @OnClick({R.id.tv_account_a, R.id.tv_account_hide, R.id.tv_login, R.id.tv_register, R.id.iv_wx, R.id.ll_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_account_a:
                // AgreementActivity treats a "data" extra of "0" as the user protocol and any
                // other value as the privacy policy.
                openActivity(AgreementActivity.class, "0");
                break;
            case R.id.tv_account_hide:
                openActivity(AgreementActivity.class, "1");
                break;
            case R.id.tv_login:
                // The account must pass the mobile check and the password must not be empty before
                // the consent check runs.
                if (new RegularlyUtils(this.activity).isMobile(etvAccount).isNull(etvPwd, "密码不能为空！").isPass()) {
                    if (agree == 1) {
                        login(etvAccount.getText().toString(), etvPwd.getText().toString());
                    } else {
                        agreement_dialog();
                    }
                }
                break;
            case R.id.tv_register:
                openActivity(RegisterActivity.class);
                break;
            case R.id.iv_wx:
                if (agree == 1) {
                    // loginMyInterface is bound to wechat_login below, so a WeChat profile
                    // delivered through it starts the server login.
                    new WeChatLoginUtils(this.activity, loginMyInterface);
                } else {
                    agreement_dialog();
                }
                break;
            case R.id.ll_login:
                // Finishing here means Back from the admin screen does not return to this one.
                openActivity(AdminLoginActivity.class);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The interface's single method receives a WeChatUserInfoEntity and forwards it to
     * wechat_login.
     */
    LoginMyInterface loginMyInterface = this::wechat_login;

    private void wechat_login(WeChatUserInfoEntity weChatUserInfoEntity) {
        // Only the unionid is sent, and no loading dialog is shown; error and failure are ignored.
        loginModel.wechat_login(weChatUserInfoEntity.getUnionid(), new IHttpCallBack() {
            @Override
            public void onSuccess(String s) {
                LoginEntity loginEntity = new Gson().fromJson(s, LoginEntity.class);
                if (loginEntity != null) {
                    if (loginEntity.isStatus()) {
                        // A successful status with a token logs the user in. A successful status
                        // without a token means no account is linked yet, so the profile goes to
                        // BindingSystemActivity as "entity" and this screen stays open.
                        if (loginEntity.getAccess_token() != null) {
                            new ShareUtil(activity).SetContent("user_id", "Bearer " + loginEntity.getAccess_token());
                            String alias = "";
                            LoginUtil.LoginOK(LoginActivity.this, loginEntity.getAccess_token(), alias);
                            // No task flags are set here, so only this activity is removed from
                            // the back stack.
                            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(LoginActivity.this, BindingSystemActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("entity", weChatUserInfoEntity);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    } else {
                        showToast(activity, loginEntity.getMessage());
                    }
                }
            }

            @Override
            public void onError(String s) {

            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    private void login(String account, String pwd) {
        onDialogStart();
        loginModel.login(account, pwd, new IHttpCallBack() {
            @Override
            public void onSuccess(String s) {
                onDialogEnd();
                LoginEntity loginEntity = new Gson().fromJson(s, LoginEntity.class);

                if (loginEntity != null) {
                    // is_refer_required is checked before the token. "0" opens the dialog in mode
                    // 0, where a referrer is optional; "1" opens it in mode 1, where one is
                    // required. Any other non-null value does nothing, and the token branch is not
                    // reached.
                    if (loginEntity.getIs_refer_required() != null) {
                        if (loginEntity.getIs_refer_required().equals("0")) {
                            //推荐人选填
                            registerDialog = new RegisterDialog(activity, onClickListener, 0);
                            registerDialog.show();
                        } else if (loginEntity.getIs_refer_required().equals("1")) {
                            //推荐人必填
                            registerDialog = new RegisterDialog(activity, onClickListener, 1);
                            registerDialog.show();
                        }
                    } else if (loginEntity.getAccess_token() != null) {
                        new ShareUtil(activity).SetContent("user_id", "Bearer " + loginEntity.getAccess_token());
                        LoginUtil.LoginOK(LoginActivity.this, loginEntity.getAccess_token(), "");
                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        // Neither a referrer requirement nor a token was returned, so only the
                        // server message is shown.
                        showToast(activity, loginEntity.getMessage());
                    }
                }
            }

            @Override
            public void onError(String s) {
                onDialogEnd();
            }

            @Override
            public void onFailure(Throwable throwable) {
                onDialogEnd();
            }
        });
    }

    /**
     * Sends the account field's current text and the referrer phone, not the password.
     */
    private void bindin(String refer_phone) {
        onDialogStart();
        loginModel.binding(etvAccount.getText().toString(), refer_phone, new IHttpCallBack() {
            @Override
            public void onSuccess(String s) {
                onDialogEnd();
                LoginEntity loginEntity = new Gson().fromJson(s, LoginEntity.class);

                if (loginEntity != null) {
                    // The message is shown for every parsed response, whether or not the binding
                    // succeeded.
                    showToast(activity, loginEntity.getMessage());
                    if (loginEntity.isStatus()) {

                        new ShareUtil(activity).SetContent("user_id", "Bearer " + loginEntity.getAccess_token());
                        LoginUtil.LoginOK(LoginActivity.this, loginEntity.getAccess_token(), "");
                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            }

            @Override
            public void onError(String s) {
                onDialogEnd();
            }

            @Override
            public void onFailure(Throwable throwable) {
                onDialogEnd();
            }
        });
    }

    /**
     * 填写邀请人手机回调
     */
    RegisterDialog.OnClickListener onClickListener = (phone, type) -> {
        // type is the mode given to RegisterDialog. Mode 0 sends even an empty referrer; any other
        // mode needs a non-empty phone first.
        switch (type) {
            case 0:
                bindin(phone);
                break;
            // Example: login returned is_refer_required "1", so the dialog was built in mode 1; an
            // empty entry arrives here and shows the toast instead of calling bindin.
            default:
                if (!TextUtils.isEmpty(phone) && phone != null) {
                    bindin(phone);
                } else {
                    showToast(activity, "请填写推荐人手机号！");
                }
                break;
        }
    };
}
