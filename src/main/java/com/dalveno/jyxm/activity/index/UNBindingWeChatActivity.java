/*
 * Lets the user remove the WeChat account linked to their profile. init fills the nickname and
 * avatar from the cached JYXMConfig.homeEntity and relabels the confirm button. Tapping that
 * button opens a confirmation dialog whose listener calls unbinding. unbinding posts the request
 * through HomeModel.wechat_unbinding while a progress dialog is shown. On a true status the home
 * screen is notified by broadcast and the activity closes.
 */
package com.dalveno.jyxm.activity.index;

import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dalveno.common.base.BaseActivity;
import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.common.utils.BroadcastUtil;
import com.dalveno.common.utils.DialogUtil;
import com.dalveno.common.weiget.CircleImageView;
import com.dalveno.common.weiget.EditTextView;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.MsgEntity;
import com.dalveno.jyxm.model.HomeModel;
import com.dalveno.jyxm.weiget.JYXMConfig;

/**
 * 解除微信绑定
 */
public class UNBindingWeChatActivity extends BaseActivity {

    @BindView(R.id.etv_nike)
    EditTextView etvNike;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.ll_avatar)
    LinearLayout llAvatar;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Created in init, so unbinding depends on init having run first.
     */
    private HomeModel homeModel;

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        DialogUtil.getInstance().ShowDeleteDialog(activity, "解除绑定?","您是否要解除绑定微信？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                unbinding();
            }
        });
    }

    private void unbinding() {
        // Every callback below calls onDialogEnd, so this start is always paired, whether the
        // request succeeds, errors or fails.
        onDialogStart();
        homeModel.wechat_unbinding(new IHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                onDialogEnd();
                // The server message is shown whatever the status. Only a true status triggers the
                // broadcast and finish, so a refused request leaves the user here to try again.
                MsgEntity entity = new Gson().fromJson(result, MsgEntity.class);
                if (entity != null) {
                    showToast(activity, entity.getMessage());
                    if (entity.isStatus()) {
                        BroadcastUtil.sendHome(activity);
                        finish();
                    }
                }
            }

            @Override
            public void onError(String message) {
                onDialogEnd();
            }

            @Override
            public void onFailure(Throwable e) {
                onDialogEnd();
            }
        });

    }

    @Override
    public void loadData() {

    }

    @Override
    public void init() {
        this.homeModel = new HomeModel(activity);
        // Both the cached entity and its data are checked before use, so with no cached home data
        // the nickname and avatar stay empty.
        if (JYXMConfig.homeEntity != null) {
            if (JYXMConfig.homeEntity.getData() != null) {
                etvNike.setText(JYXMConfig.homeEntity.getData().getWechat_user().getNickname());
                // Disabled so that the shared change-info layout shows the nickname read-only on
                // this screen.
                etvNike.setEnabled(false);
                Glide.with(activity).load(JYXMConfig.homeEntity.getData().getWechat_user().getHeadimgurl()).into(civAvatar);
            }
        }
        loadAgain();

        // The container is shown and the button relabelled here because this screen reuses the
        // change-info layout rather than having a layout of its own.
        llLayout.setVisibility(View.VISIBLE);
        tvConfirm.setText("解除绑定");
    }

    @Override
    public OnLoadingAgainClickListener setOnLoadingAgainClickListener() {
        return loadingAgainListener;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_change_info;
    }

    @Override
    public String setTopTitle() {
        return "解除微信绑定";
    }
}
