/*
 * Login screen for administrative accounts. It offers account-and-password login, a WeChat login
 * path, and links to register, the two agreement pages and the normal login screen. An agreement
 * dialog opens on start, and both login paths run only after the user confirms it; until then they
 * reopen the dialog. A server config call decides whether the WeChat button is shown. On success
 * either path stores "Bearer <token>" under "user_id", records the login and opens MainActivity; a
 * WeChat account without a token goes to BindingSystemActivity instead.
 */
package com.dalveno.jyxm.activity.login;

import android.content.Intent;
import android.os.Bundle;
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

/**
 * 行政账号登录
 */
public class AdminLoginActivity extends BaseActivity {

    @BindView(R.id.etv_account)
    EditTextView etvAccount;
    @BindView(R.id.etv_pwd)
    EditTextView etvPwd;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_account_a)
    TextView tvAccountA;
    @BindView(R.id.tv_account_hide)
    TextView tvAccountHide;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.iv_wx)
    ImageView ivWx;

    private LoginModel loginModel;

    /**
     * Set to 1 once the agreement dialog is confirmed. It starts at 0, and nothing here sets it
     * back.
     */
    private int agree = 0;

    @Override
    public int setLayout() {
        return R.layout.activity_admin_login;
    }

    @Override
    public void init() {
        loadAgain();
        loginModel = new LoginModel(activity);
        loadData();

        base_config();
    }

    private void base_config() {
        // The WeChat button is made visible only when the config list holds an entry named
        // MENU_WECHAT with value "1". Errors and failures leave it as it was.
        loginModel.base_config(new IHttpCallBack() {
            @Override
            public void onSuccess(String t) {
                onDialogEnd();
                AgreementBean entity = new Gson().fromJson(t, AgreementBean.class);
                if (entity != null && entity.getData() != null && entity.getData().size() > 0) {
                    for (int i = 0; i < entity.getData().size(); i++) {
                        if (entity.getData().get(i).getName().equals("MENU_WECHAT") && entity.getData().get(i).getValue().equals("1")) {
                            ivWx.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {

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
        // Each call builds and shows a new dialog. Confirm only records consent; cancel closes the
        // dialog without giving it.
        AgreementDialog dialog = new AgreementDialog(activity);
        dialog.show();
        dialog.setOnClickListener(v -> {
            switch (v.getId()) {
                case R.id.tv_confirm:
                    //同意
                    agree = 1;
                    break;
                case R.id.tv_cancel:
                    //不同意
                    dialog.dismiss();
                    break;
            }
        });
    }

    @Override
    public String setTopTitle() {
        return "行政账号登录";
    }

    @Override
    public OnLoadingAgainClickListener setOnLoadingAgainClickListener() {
        return loadingAgainListener;
    }

    @OnClick({R.id.iv_wx, R.id.tv_login, R.id.tv_register, R.id.tv_account_a, R.id.tv_account_hide, R.id.ll_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_wx:
                // WeChat login starts only after consent. The helper reports the user's info back
                // through loginMyInterface.
                if (agree == 1) {
                    new WeChatLoginUtils(activity, loginMyInterface);
                } else {
                    agreement_dialog();
                }
                break;
            case R.id.ll_login:
                // Switches to the normal login screen and closes this one.
                openActivity(LoginActivity.class);
                finish();
                break;
            case R.id.tv_login:
                RegularlyUtils regularlyUtils = new RegularlyUtils(activity);
                if (regularlyUtils
                        .isNull(etvAccount, "请填写账号！")
                        .isNull(etvPwd, "密码不能为空！")
                        .isPass()) {
                    // Fields are checked before consent, so the dialog only reappears once both
                    // fields pass validation.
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
            case R.id.tv_account_a:
                openActivity(AgreementActivity.class, "0");
                break;
            case R.id.tv_account_hide:
                openActivity(AgreementActivity.class, "1");
                break;
        }
    }

    /**
     * Callback given to WeChatLoginUtils; it forwards the returned user info to wechat_login.
     */
    LoginMyInterface loginMyInterface = entity -> wechat_login(entity);

    /**
     * Trades the WeChat unionid for a login, and the server message is toasted whatever the
     * status. A successful status with a token logs in the same way as the password path. Without
     * a token, the user info goes to BindingSystemActivity as the "entity" extra, and this screen
     * stays open behind it.
     */
    private void wechat_login(WeChatUserInfoEntity entity) {
        loginModel.wechat_login(entity.getUnionid(), new IHttpCallBack() {
            @Override
            public void onSuccess(String t) {
                LoginEntity loginEntity = new Gson().fromJson(t, LoginEntity.class);
                if (loginEntity != null) {
                    showToast(activity, loginEntity.getMessage());
                    if (loginEntity.isStatus()) {
                        //判断是否有token
                        if (loginEntity.getAccess_token() != null) {
                            // The token is stored with the "Bearer " prefix, which is the form
                            // WebViewActivity later sends as its authorization header.
                            new ShareUtil(activity).SetContent("user_id", "Bearer " + loginEntity.getAccess_token());
                            LoginUtil.LoginOK(AdminLoginActivity.this, loginEntity.getAccess_token(), "");
                            Intent intent = new Intent(AdminLoginActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(AdminLoginActivity.this, BindingSystemActivity.class);
                            Bundle args = new Bundle();
                            args.putSerializable("entity", entity);
                            intent.putExtras(args);
                            startActivity(intent);
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * Shows the loading dialog and hides it on every outcome. On a true status it stores the
     * token, opens MainActivity and closes this screen so Back does not return here; otherwise it
     * toasts the server message.
     */
    private void login(String username, String pwd) {
        onDialogStart();
        loginModel.admin_login(username, pwd, new IHttpCallBack() {
            @Override
            public void onSuccess(String t) {
                onDialogEnd();
                LoginEntity loginEntity = new Gson().fromJson(t, LoginEntity.class);
                if (loginEntity != null) {
                    if (loginEntity.isStatus()) {
                        new ShareUtil(activity).SetContent("user_id", "Bearer " + loginEntity.getAccess_token());
                        LoginUtil.LoginOK(AdminLoginActivity.this, loginEntity.getAccess_token(), "");
                        Intent intent = new Intent(AdminLoginActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        showToast(activity, loginEntity.getMessage());
                    }
                }
            }

            @Override
            public void onError(String msg) {
                onDialogEnd();
            }

            @Override
            public void onFailure(Throwable throwable) {
                onDialogEnd();
            }
        });
    }

}
