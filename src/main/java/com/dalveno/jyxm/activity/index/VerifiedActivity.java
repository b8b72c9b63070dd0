/*
 * Collects a user's real-name verification: the real name, the ID card number and photos of the
 * card's front and back. The "data" intent extra sets the mode: "1" loads the existing record
 * through loadData and hides the photo area and submit button, while any other value leaves the
 * form open. Tapping a photo area requests camera and storage permissions and then opens an album
 * picker, using request code 1 for the front and 2 for the back. onActivityResult stores the
 * chosen paths, and submit checks the fields and both paths before sending everything with
 * HomeModel.verified_add.
 */
package com.dalveno.jyxm.activity.index;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalveno.common.base.BaseActivity;
import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.common.utils.BroadcastUtil;
import com.dalveno.common.utils.RegularlyUtils;
import com.dalveno.common.utils.permissions.PermissionsManager;
import com.dalveno.common.utils.permissions.PermissionsResultAction;
import com.dalveno.common.weiget.EditTextView;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.MsgEntity;
import com.dalveno.jyxm.bean.VerifiedEntity;
import com.dalveno.jyxm.model.HomeModel;
import com.yanzhenjie.album.Album;

import java.util.List;

/**
 * 实名认证
 */
public class VerifiedActivity extends BaseActivity {

    @BindView(R.id.etv_name)
    EditTextView etvName;
    @BindView(R.id.etv_ic_card)
    EditTextView etvIcCard;
    @BindView(R.id.iv_photo1)
    ImageView ivPhoto1;
    @BindView(R.id.tv_before)
    TextView tvBefore;
    @BindView(R.id.iv_inside)
    ImageView ivInside;
    @BindView(R.id.tv_inside)
    TextView tvInside;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.cl_layout)
    ConstraintLayout clLayout;
    @BindView(R.id.iv_before)
    ImageView ivBefore;
    @BindView(R.id.iv_photo2)
    ImageView ivPhoto2;
    @BindView(R.id.cl_before)
    ConstraintLayout clBefore;
    @BindView(R.id.cl_inside)
    ConstraintLayout clInside;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.ll_layout1)
    LinearLayout llLayout1;
    @BindView(R.id.ll_layout2)
    LinearLayout llLayout2;
    /**
     * Local file paths of the picked front and back photos. They stay empty until onActivityResult
     * fills them, and submit is refused while either one is empty.
     */
    private String id_front = "";
    private String id_back = "";
    /**
     * Copy of the "data" extra; only the value "1" is treated as already verified.
     */
    private String user_verified = "";
    private HomeModel homeModel;
    /**
     * Requested together each time a photo area is tapped; the album opens only from the onGranted
     * callback.
     */
    String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;

    @Override
    public void init() {
        user_verified = getIntent().getStringExtra("data");
        this.homeModel = new HomeModel(activity);
        // The extra must be present, since equals is called on it directly.
        if (user_verified.equals("1")) {
            loadData();
            clLayout.setVisibility(View.GONE);
            tvSubmit.setVisibility(View.GONE);
        } else {
            loadAgain();
        }
    }

    @Override
    public OnLoadingAgainClickListener setOnLoadingAgainClickListener() {
        return loadingAgainListener;
    }

    @Override
    public void loadData() {
        homeModel.verified(new IHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                VerifiedEntity entity = new Gson().fromJson(result, VerifiedEntity.class);
                // The fields are filled only when the status is true and a front-photo value is
                // present; otherwise the form stays as laid out and editable.
                if (entity != null && entity.isStatus()) {
                    if (entity.getData().getId_front() != null && !TextUtils.isEmpty(entity.getData().getId_front())) {
                        etvName.setText(entity.getData().getTrue_name());
                        etvName.setEnabled(false);

                        // Masks all but the last four characters. For example, a number ending in
                        // 1234 shows as "**** **** **** 1234". The number needs at least four
                        // characters or substring throws.
                        String id_number = "**** **** **** " + entity.getData().getId_number().substring(entity.getData().getId_number().length() - 4);
                        etvIcCard.setText(id_number);
                        etvIcCard.setEnabled(false);
                        loadAgain();
                        return;
                    }
                }
            }

            // Errors and failures are ignored, leaving the form as it was.
            @Override
            public void onError(String message) {
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    @OnClick({R.id.cl_before, R.id.cl_inside, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_before:
                PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(activity, permissions, new PermissionsResultAction() {
                    @Override
                    public void onGranted() {
                        // Request code 1 marks the front photo, and code 2 below marks the back;
                        // onActivityResult uses these codes to tell the two results apart.
                        Album.startAlbum(activity, 1, 1,
                                ContextCompat.getColor(activity, R.color.main_color),
                                ContextCompat.getColor(activity, R.color.main_color));
                    }

                    @Override
                    public void onDenied(String permission) {
                    }
                });
                break;
            case R.id.cl_inside:
                PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(activity, permissions, new PermissionsResultAction() {
                    @Override
                    public void onGranted() {
                        Album.startAlbum(activity, 2, 1,
                                ContextCompat.getColor(activity, R.color.main_color),
                                ContextCompat.getColor(activity, R.color.main_color));
                    }

                    @Override
                    public void onDenied(String permission) {
                    }
                });
                break;
            case R.id.tv_submit:
                // The name and ID-card checks run first. Only when isPass holds are the photo
                // paths checked, front before back, so at most one missing-photo toast appears per
                // tap.
                if (new RegularlyUtils(activity).isNull(etvName, "请输入真实姓名！").isIDCard(etvIcCard.getText().toString()).isPass()) {
                    if (TextUtils.isEmpty(id_front)) {
                        showToast(activity, "请上传身份证正面照！");
                        return;
                    } else if (TextUtils.isEmpty(id_back)) {
                        showToast(activity, "请上传身份证反面照！");
                        return;
                    }
                    submit();
                }
                break;
        }
    }

    private void submit() {
        onDialogStart();
        // Sends the name and card number as typed along with the two local photo paths;
        // onDialogEnd runs in every callback.
        homeModel.verified_add(etvName.getText().toString(), etvIcCard.getText().toString(), id_front, id_back, new IHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                onDialogEnd();
                MsgEntity entity = new Gson().fromJson(result, MsgEntity.class);
                if (entity != null) {
                    showToast(activity, entity.getMessage());
                    // On a true status the record is reloaded and the form is hidden, then the
                    // home screen is notified by broadcast and the activity finishes.
                    if (entity.isStatus()) {
                        loadData();
                        clLayout.setVisibility(View.GONE);
                        tvSubmit.setVisibility(View.GONE);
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks are ignored, so earlier choices stay in place.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                ivPhoto1.setVisibility(View.GONE);
                tvBefore.setVisibility(View.GONE);
                // Only the first picked path is used. It becomes the upload value and is decoded
                // into a bitmap for the preview, which replaces the placeholder icon and label.
                List<String> mPathList = Album.parseResult(data);
                id_front = mPathList.get(0);
                Bitmap mbitmap = BitmapFactory.decodeFile(mPathList.get(0));
                ivBefore.setImageBitmap(mbitmap);
            }
        } else if (requestCode == 2) {
            // The back photo is handled the same way, with its path kept in id_back.
            if (resultCode == RESULT_OK) {
                ivPhoto2.setVisibility(View.GONE);
                tvInside.setVisibility(View.GONE);
                List<String> mPathList = Album.parseResult(data);
                id_back = mPathList.get(0);
                Bitmap mbitmap = BitmapFactory.decodeFile(mPathList.get(0));
                ivInside.setImageBitmap(mbitmap);
            }
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_verified;
    }

    @Override
    public String setTopTitle() {
        return "实名认证";
    }
}
