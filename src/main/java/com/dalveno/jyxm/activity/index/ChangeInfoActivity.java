/*
 * Shows the user's current avatar and nickname and lets them pick a new avatar image to upload.
 * loadData reads the cached home data in JYXMConfig. With a wechat user it shows that user's
 * nickname, read-only, and avatar URL; otherwise it shows only AppConfig.avatar. After a pick,
 * onActivityResult stores a compressed copy in img_path, which confirm uploads, sending a home
 * broadcast on success.
 */
package com.dalveno.jyxm.activity.index;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dalveno.common.base.BaseActivity;
import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.common.rxhttp.utils.AppConfig;
import com.dalveno.common.utils.BroadcastUtil;
import com.dalveno.common.utils.ImageUtil;
import com.dalveno.common.weiget.CircleImageView;
import com.dalveno.common.weiget.EditTextView;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.MsgEntity;
import com.dalveno.jyxm.model.HomeModel;
import com.dalveno.jyxm.weiget.JYXMConfig;
import com.yanzhenjie.album.Album;

import java.util.List;

public class ChangeInfoActivity extends BaseActivity {

    @BindView(R.id.etv_nike)
    EditTextView etvNike;
    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private HomeModel homeModel;
    /**
     * Path of the compressed image to upload; it stays empty until an image is picked, and while
     * it is empty confirm is blocked.
     */
    private String img_path = "";

    @Override
    public void init() {
        loadAgain();
        homeModel = new HomeModel(activity);
        loadData();
    }

    @Override
    public void loadData() {
        if (JYXMConfig.homeEntity != null && JYXMConfig.homeEntity.getData() != null) {
            if (JYXMConfig.homeEntity.getData().getWechat_user() != null) {
                etvNike.setVisibility(View.VISIBLE);
                // The nickname from the wechat account is shown but disabled, so it cannot be
                // edited here.
                etvNike.setEnabled(false);
                etvNike.setText(JYXMConfig.homeEntity.getData().getWechat_user().getNickname());
                Glide.with(activity).load(JYXMConfig.homeEntity.getData().getWechat_user().getHeadimgurl()).error(R.drawable.ic_user).into(civAvatar);
            } else {
                String url = AppConfig.avatar;
                if (null != url && !TextUtils.isEmpty(url)) {
                    Glide.with(activity).asBitmap().load(url).error(R.drawable.ic_user).into(civAvatar);
                }
            }
        }
    }

    @Override
    public BaseActivity.OnLoadingAgainClickListener setOnLoadingAgainClickListener() {
        return loadingAgainListener;
    }

    @Override
    public String setTopTitle() {
        return "修改用户信息";
    }

    @Override
    public int setLayout() {
        return R.layout.activity_change_info;
    }

    @OnClick({R.id.civ_avatar, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.civ_avatar:
                Album.startAlbum(activity, 1, 1, ContextCompat.getColor(activity, R.color.main_color), ContextCompat.getColor(activity, R.color.main_color));
                break;
            case R.id.tv_confirm:
                // Until an avatar is picked on this screen, confirm only shows a toast, because
                // img_path starts empty.
                if (img_path == null || TextUtils.isEmpty(img_path)) {
                    showToast(activity, "请上传头像");
                } else {
                    confirm();
                }
                break;
        }
    }

    private void confirm() {
        onDialogStart();
        homeModel.upload_picture(img_path, new IHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                onDialogEnd();
                MsgEntity msgEntity = new Gson().fromJson(result, MsgEntity.class);
                // The server message is shown whatever the status; only a true status sends the
                // home broadcast.
                showToast(activity, msgEntity.getMessage());
                if (msgEntity.isStatus()) {
                    BroadcastUtil.sendHome(activity);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled; a cancelled pick leaves img_path and the
        // shown avatar unchanged.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                List<String> path = Album.parseResult(data);
                // Only the first selected path is used. The compressed copy is what gets uploaded,
                // while a separately decoded small bitmap is only displayed.
                img_path = ImageUtil.compressImage(path.get(0));
                Bitmap bm = ImageUtil.getSmallBitmap(path.get(0));
                civAvatar.setImageBitmap(bm);
            }
        }
    }
}
