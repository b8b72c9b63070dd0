/*
 * Runs sign-in by phone in three steps. On start and on each tap of the picture, captcha fetches a
 * picture code and keeps its key. tv_send checks the phone and the picture code, then
 * send_sms_code sends the phone, key and code; it starts the countdown on success and fetches a
 * fresh picture after any parsed answer. tv_confirm checks the phone and the SMS code and calls
 * login_and_register. That call either opens RegisterDialog for a referrer, whose callback leads
 * to bindin, or goes straight to loginOK. Every request that opens the loading dialog closes it in
 * all three callbacks.
 */
package com.dalveno.jyxm.activity.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dalveno.common.base.BaseActivity;
import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.common.utils.CountdownUtils;
import com.dalveno.common.utils.LoginUtil;
import com.dalveno.common.utils.RegularlyUtils;
import com.dalveno.common.utils.ShareUtil;
import com.dalveno.common.weiget.EditTextView;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.activity.MainActivity;
import com.dalveno.jyxm.bean.LoginEntity;
import com.dalveno.jyxm.bean.MsgEntity;
import com.dalveno.jyxm.model.LoginModel;
import com.dalveno.jyxm.weiget.RegisterDialog;

/**
 * Register or sign in with an SMS code: the picture code unlocks sending the SMS code, and the SMS
 * code signs in, making the account when the phone is new. Ends like the password login.
 */
public class RegisterActivity extends BaseActivity {

    @BindView(R.id.etv_phone)
    EditTextView etvPhone;
    @BindView(R.id.etv_captcha)
    EditTextView etvCaptcha;
    @BindView(R.id.iv_captcha)
    ImageView ivCaptcha;
    @BindView(R.id.etv_code)
    EditTextView etvCode;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * This is created in init before loadData, because loadData calls captcha, which uses it.
     */
    private LoginModel loginModel;
    /**
     * Drives tvSend's countdown; the text given to it in init is the label tvSend goes back to
     * afterwards.
     */
    private CountdownUtils countdownUtils;
    /**
     * Key of the picture code shown; it goes back with send_sms_code.
     */
    private String key = "";

    private RegisterDialog registerDialog;

    @Override
    public void init() {
        loadAgain();
        // This must come before loadData, since the first captcha request goes through loginModel.
        loginModel = new LoginModel(this.activity);
        countdownUtils = new CountdownUtils(tvSend, "获取验证码");
        loadData();
    }

    @Override
    public void loadData() {
        captcha();
    }

    @Override
    public OnLoadingAgainClickListener setOnLoadingAgainClickListener() {
        return loadingAgainListener;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_register;
    }

    @Override
    public String setTopTitle() {
        return "注册";
    }

    @OnClick({R.id.iv_captcha, R.id.tv_send, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_captcha:
                captcha();
                break;
            case R.id.tv_send:
                // Only the phone and the picture code are checked here, because the SMS code does
                // not exist yet; the request goes out only when isPass holds.
                if (new RegularlyUtils(this.activity).isMobile(etvPhone).isNull(etvCaptcha, "请填写图形验证码！").isPass()) {
                    send_sms_code();
                }
                break;
            case R.id.tv_confirm:
                // The picture code is not checked here, since it only served to unlock sending the
                // SMS code.
                if (new RegularlyUtils(this.activity).isMobile(etvPhone).isNull(etvCode, "请填写短信验证码！").isPass()) {
                    login_and_register();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fetches a new picture code; its key replaces the one kept.
     */
    private void captcha() {
        loginModel.captcha(new IHttpCallBack() {
            @Override
            public void onSuccess(String s) {
                // Gson returns null for an empty body, and a missing data leaves the old key and
                // picture in place.
                CaptchaEntity captchaEntity = new Gson().fromJson(s, CaptchaEntity.class);
                if (captchaEntity != null && captchaEntity.getData() != null) {
                    key = captchaEntity.getData().getKey();
                    // The typed text belonged to the previous picture, so it is cleared along with
                    // the image change.
                    etvCaptcha.setText("");
                    Glide.with(activity).load(captchaEntity.getData().getImg()).into(ivCaptcha);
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

    private void send_sms_code() {
        onDialogStart();
        loginModel.send_sms_code(etvPhone.getText().toString(), key, etvCaptcha.getText().toString(), new IHttpCallBack() {
            @Override
            public void onSuccess(String s) {
                onDialogEnd();
                MsgEntity msgEntity = new Gson().fromJson(s, MsgEntity.class);
                if (msgEntity != null) {
                    showToast(activity, msgEntity.getMessage());
                    if (msgEntity.isStatus()) {
                        // The countdown starts only when the status is success, so after a
                        // rejected code tvSend can be tapped again at once.
                        countdownUtils.startCountdown();
                    }
                    // A picture code serves one sending, so a new one is shown after each answer.
                    captcha();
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

    private void login_and_register() {
        onDialogStart();
        loginModel.login_and_register(etvPhone.getText().toString(), etvCode.getText().toString(), new IHttpCallBack() {
            @Override
            public void onSuccess(String s) {
                onDialogEnd();
                LoginEntity loginEntity = new Gson().fromJson(s, LoginEntity.class);

                // If the body parses to null, the dialog is already closed and nothing is shown.
                if (loginEntity != null) {
                    // As in the password login: a referrer flag asks for the referrer first,
                    // "0" optional and "1" required.
                    if (loginEntity.getIs_refer_required() != null) {
                        if (loginEntity.getIs_refer_required().equals("0")) {
                            // The 0 or 1 given to RegisterDialog comes back as type in
                            // onClickListener, where it decides whether an empty referrer phone is
                            // accepted.
                            registerDialog = new RegisterDialog(activity, onClickListener, 0);
                            registerDialog.show();
                        } else if (loginEntity.getIs_refer_required().equals("1")) {
                            registerDialog = new RegisterDialog(activity, onClickListener, 1);
                            registerDialog.show();
                        }
                    } else if (loginEntity.getAccess_token() != null) {
                        // This is reached only when no referrer flag is present, so a token
                        // alongside a flag is not used here.
                        loginOK(loginEntity.getAccess_token());
                    } else {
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
     * Binds the referrer to the phone in the field, then signs in with the token answered.
     */
    private void bindin(String refer_phone) {
        onDialogStart();
        // The phone is read again from the field at this point, so any change made while the
        // dialog was open is the number that gets bound.
        loginModel.binding(etvPhone.getText().toString(), refer_phone, new IHttpCallBack() {
            @Override
            public void onSuccess(String s) {
                onDialogEnd();
                LoginEntity loginEntity = new Gson().fromJson(s, LoginEntity.class);

                if (loginEntity != null) {
                    // The message is shown for every parsed answer, but only a success status
                    // leads on to signing in.
                    showToast(activity, loginEntity.getMessage());
                    if (loginEntity.isStatus()) {
                        loginOK(loginEntity.getAccess_token());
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
     * Stores the token as the password login does and opens the main screen.
     */
    private void loginOK(String access_token) {
        // The stored value carries the scheme prefix; for example, the token abc is saved as
        // "Bearer abc".
        new ShareUtil(activity).SetContent("user_id", "Bearer " + access_token);
        LoginUtil.LoginOK(RegisterActivity.this, access_token, "");
        Intent intent = new Intent(RegisterActivity.this, MainActivity.class);
        startActivity(intent);
        // finish removes this screen, so going back from the main screen does not return to it.
        finish();
    }

    /**
     * 填写邀请人手机回调
     */
    RegisterDialog.OnClickListener onClickListener = (phone, type) -> {
        // Type 0 binds even when the phone is empty; every other type, which here is only 1,
        // requires a phone before binding.
        switch (type) {
            case 0:
                bindin(phone);
                break;
            default:
                if (!TextUtils.isEmpty(phone)) {
                    bindin(phone);
                } else {
                    showToast(activity, "请填写推荐人手机号！");
                }
                break;
        }
    };

    /**
     * Answer of captcha: data.key is sent back with send_sms_code, data.img is the picture.
     */
    public static class CaptchaEntity {

        /**
         * Gson fills these private fields by reflection, so the beans need only getters, and a
         * field missing from the answer stays null.
         */
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {

            private String key;
            private String img;

            public String getKey() {
                return key;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
