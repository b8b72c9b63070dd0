/*
 * Settings screen. Most rows open an editing screen, and one row shares a download link that
 * carries the current referral id. The binding row opens the unbinding screen when the home data
 * already holds a WeChat user; otherwise it starts a WeChat login whose result goes on to the
 * binding screen. The exit row asks for confirmation and then sends the logout request through the
 * LoginModel that loadData creates. When the response status is true, it clears web cookies, local
 * login state and the stored user id, closes the tracked activities and returns to the login
 * screen.
 */
package com.dalveno.jyxm.activity.index;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.google.gson.Gson;
import com.dalveno.common.base.ActivityManager;
import com.dalveno.common.base.BaseActivity;
import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.common.utils.BroadcastUtil;
import com.dalveno.common.utils.DialogUtil;
import com.dalveno.common.utils.LoginUtil;
import com.dalveno.common.utils.MyUtil;
import com.dalveno.common.utils.ShareUtil;
import com.dalveno.common.weiget.ItemView;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.activity.login.BindingSystemActivity;
import com.dalveno.jyxm.activity.login.LoginActivity;
import com.dalveno.jyxm.bean.MsgEntity;
import com.dalveno.jyxm.bean.WeChatUserInfoEntity;
import com.dalveno.jyxm.model.LoginModel;
import com.dalveno.jyxm.myinterface.LoginMyInterface;
import com.dalveno.jyxm.utils.WeChatLoginUtils;
import com.dalveno.jyxm.weiget.JYXMConfig;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;

import java.util.HashMap;

/**
 * 设置
 */
public class SetActivity extends BaseActivity {

    @BindView(R.id.iv_change_info)
    ItemView ivChangeInfo;
    @BindView(R.id.iv_login_pwd)
    ItemView ivLoginPwd;
    @BindView(R.id.iv_pay_pwd)
    ItemView ivPayPwd;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.iv_unbinding)
    ItemView ivUnbinding;
    @BindView(R.id.iv_version)
    ItemView ivVersion;
    @BindView(R.id.iv_download)
    ItemView ivDownload;

    /**
     * Created in loadData and used only by logout. init calls loadData before any click can reach
     * the exit dialog, so it is set by then.
     */
    private LoginModel loginModel;

    @Override
    public String setTopTitle() {
        return "设置";
    }

    @Override
    public int setLayout() {
        return R.layout.activity_set;
    }

    @Override
    public void init() {
        loadAgain();
        loadData();
        // The version row shows "V" plus the app's version name; for example, version name 2.1.0
        // is shown as V2.1.0.
        ivVersion.setContent("V" + MyUtil.getAppVersionName(activity));
    }

    @Override
    public void loadData() {
        loginModel = new LoginModel(activity);
    }

    @Override
    public OnLoadingAgainClickListener setOnLoadingAgainClickListener() {
        return loadingAgainListener;
    }

    /**
     * One handler serves six rows. The version row is not listed here, so tapping it does nothing.
     */
    @OnClick({R.id.iv_change_info, R.id.iv_download, R.id.iv_login_pwd, R.id.iv_pay_pwd, R.id.iv_unbinding, R.id.tv_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_change_info:
                openActivity(ChangeInfoActivity.class);
                break;
            case R.id.iv_download:
                share("https://app.example/level/download?user_id=" + JYXMConfig.fenrun_refer_id);
                break;
            case R.id.iv_login_pwd:
                openActivity(ChangeLoginPWDActivity.class);
                break;
            case R.id.iv_pay_pwd:
                openActivity(ChangePayPWDActivity.class);
                break;
            case R.id.iv_unbinding:
                // This reads the shared static JYXMConfig.homeEntity, so home data must have been
                // loaded before this screen is opened.
                if (JYXMConfig.homeEntity.getData().getWechat_user() != null) {
                    openActivity(UNBindingWeChatActivity.class);
                } else {
                    // The login helper is created with loginMyInterface, and the WeChat profile
                    // comes back through getJson.
                    new WeChatLoginUtils(activity, loginMyInterface);
                }
                break;
            case R.id.tv_exit:
                exit();
                break;
        }
    }

    /**
     * Passes the WeChat profile, together with the phone number from the shared home data, to the
     * binding screen under the keys "entity" and "phone".
     */
    LoginMyInterface loginMyInterface = new LoginMyInterface() {
        @Override
        public void getJson(WeChatUserInfoEntity entity) {
            Intent intent = new Intent(SetActivity.this, BindingSystemActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("entity", entity);
            bundle.putString("phone", JYXMConfig.homeEntity.getData().getPhone());
            intent.putExtras(bundle);
            startActivity(intent);
        }
    };

    /**
     * 第三方分享
     */
    private void share(String url) {
        // The cast requires the ic_logo resource to decode as a BitmapDrawable; any other drawable
        // type throws ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.ic_logo)).getBitmap();//分享的logo图标
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        // The share title inserts JYXMConfig.name, so the recipient sees who sent the
        // recommendation.
        oks.setTitle("这是" + JYXMConfig.name + "，推荐的集药小蜜业务系统");
        oks.setText("集药小蜜是集药方舟药城业务推广专用管控系统，仅限业务员使用。");
        oks.setTitleUrl(url);  //点击当前标题，跳转的链接
        oks.setSilent(true);// 隐藏编辑分享界面
        oks.setImageData(bitmap);
        oks.setUrl(url);
        oks.setSiteUrl(url);
        oks.setSilent(false);// 取消隐藏
        oks.setSite(getString(R.string.app_name));
        oks.show(activity);
        // The callback is attached after show, and all three handlers are empty, so the outcome of
        // the share is ignored.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
    }

    /**
     * 弹出对话框
     */
    private void exit() {
        // Only the dialog's confirm action calls logout; dismissing the dialog leaves the session
        // untouched.
        DialogUtil.getInstance().ShowDeleteDialog(activity, "退出登录", "您是否要退出登录？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                logout();
            }
        });
    }

    /**
     * 登出
     */
    private void logout() {
        // The progress dialog opens before the request, and each of the three callbacks closes it.
        onDialogStart();
        loginModel.logout(new IHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                onDialogEnd();
                // The server message is toasted whatever the status. Only a true status goes on to
                // clear the session, and an unparsable null result does nothing more.
                MsgEntity entity = new Gson().fromJson(result, MsgEntity.class);
                if (entity != null) {
                    showToast(activity, entity.getMessage());
                    if (entity.isStatus()) {
                        // createInstance must come before getInstance. sync then flushes the
                        // cookie removal to storage.
                        CookieSyncManager.createInstance(activity);
                        CookieManager cookieManager = CookieManager.getInstance();
                        cookieManager.removeAllCookie();
                        CookieSyncManager.getInstance().sync();

                        LoginUtil.Logout(activity);

                        // Overwrites the stored user_id with an empty string.
                        new ShareUtil(activity).SetContent("user_id", "");

                        // Opens the login screen, finishes every activity held by ActivityManager,
                        // broadcasts exit and finishes this activity, so the logged-in screens are
                        // closed behind it.
                        Intent intent = new Intent();
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.setClass(activity, LoginActivity.class);
                        startActivity(intent);
                        ActivityManager.getInstance().finishAllActivity();
                        BroadcastUtil.sendExit(activity);
                        finish();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // On error or failure only the dialog is closed, and the user stays logged in.
                onDialogEnd();
            }

            @Override
            public void onFailure(Throwable error) {
                onDialogEnd();
            }
        });
    }
}
