/*
 * Shows the details of one project. init takes the project id from the launching intent's "data"
 * extra. loadData then fetches it through HomeModel.item_info and, when the response status is
 * true, fills the title, the share sentence, the logo and the optional extend link. The parsed
 * entity and the three share strings stay in fields. onViewClicked later reads them to open the
 * material or poster lists, or to start a WeChat share.
 */
package com.dalveno.jyxm.activity.index;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dalveno.common.base.BaseActivity;
import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.common.utils.ImageUtil;
import com.dalveno.common.weiget.ItemView;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.ProjectDetailEntity;
import com.dalveno.jyxm.model.HomeModel;
import com.dalveno.jyxm.utils.ShowShare;

/**
 * 项目详情
 */
public class ProjectDetailActivity extends BaseActivity {


    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_web_url)
    TextView tvWebUrl;
    @BindView(R.id.cl_layout1)
    ConstraintLayout clLayout1;
    @BindView(R.id.iv_poster)
    ItemView ivPoster;
    @BindView(R.id.iv_material)
    ItemView ivMaterial;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.tv_share1)
    TextView tvShare1;
    @BindView(R.id.tv_share2)
    TextView tvShare2;

    /**
     * 商品-项目id
     */
    private String item_id = "";
    /**
     * Replaced with a new instance on every loadData call and used only for the single item_info
     * request.
     */
    private HomeModel homeModel;
    /**
     * Null until a response parses; the material and poster clicks check it and its data and
     * ignore the tap while either is missing.
     */
    private ProjectDetailEntity projectDetailEntity;

    /**
     * 分享标题
     */
    private String share_titel = "";
    /**
     * Set only in loadData's success branch, like the two share fields around it, so a share
     * tapped before that sends the initial empty strings.
     */
    private String img_url = "";
    private String share_url = "";

    @Override
    public int setLayout() {
        return R.layout.activity_project_detail;
    }

    @Override
    public void init() {
        loadAgain();
        // Must be read before loadData, which sends it as the item_info argument; if the extra is
        // absent, getStringExtra leaves it null rather than the initial empty string.
        item_id = getIntent().getStringExtra("data");
        loadData();
    }

    @Override
    public String setTopTitle() {
        return "项目详情";
    }

    @Override
    public void loadData() {
        homeModel = new HomeModel(activity);
        homeModel.item_info(item_id, new IHttpCallBack() {
            @Override
            public void onSuccess(String response) {
                // Gson yields null for an empty body, and a false status skips the whole block, so
                // in both cases the screen and share fields keep their previous values.
                projectDetailEntity = new Gson().fromJson(response, ProjectDetailEntity.class);
                if (projectDetailEntity != null) {
                    if (projectDetailEntity.isStatus()) {
                        setTop_Title(projectDetailEntity.getData().getItem_name());
                        // The share title and tvDesc use the same sentence built around the item
                        // name; for a name X it reads "我正在关注X项目，快来看一下详细情况吧！".
                        share_titel = "我正在关注" + projectDetailEntity.getData().getItem_name() + "项目，快来看一下详细情况吧！";
                        // The same ImageUtil.imgUrl conversion of the logo feeds both the share
                        // image and the Glide load into ivImg below.
                        img_url = ImageUtil.imgUrl(projectDetailEntity.getData().getLogo());
                        share_url = projectDetailEntity.getData().getShare_url();
                        tvDesc.setText("我正在关注"+projectDetailEntity.getData().getItem_name()+"项目，快来看一下详细情况吧！");
                        Glide.with(activity).asBitmap().load(ImageUtil.imgUrl(projectDetailEntity.getData().getLogo())).into(ivImg);
                        // A null or empty item_extend hides the whole clLayout1 block; otherwise
                        // the text goes into tvWebUrl and the block's visibility is left
                        // unchanged.
                        if(projectDetailEntity.getData().getItem_extend()==null || TextUtils.isEmpty(projectDetailEntity.getData().getItem_extend())){
                            clLayout1.setVisibility(View.GONE);
                        }else {
                            tvWebUrl.setText(projectDetailEntity.getData().getItem_extend());
                        }
                    }
                }
            }

            @Override
            public void onError(String s) {

            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    @Override
    public OnLoadingAgainClickListener setOnLoadingAgainClickListener() {
        return loadingAgainListener;
    }


    /**
     * Single handler for the four clickable views; the binding class routes each of their clicks
     * here with the clicked view.
     */
    @OnClick({R.id.iv_material, R.id.iv_poster, R.id.tv_share1, R.id.tv_share2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_material://物料
                if (projectDetailEntity == null || projectDetailEntity.getData() == null) break;
                openActivity(MaterialListActivity.class, item_id, projectDetailEntity.getData().getItem_name());
                break;
            case R.id.iv_poster://海报
                if (projectDetailEntity == null || projectDetailEntity.getData() == null) break;

                // The poster list receives the entity's own numeric id as a string, while the
                // material list above receives item_id from the intent.
                int poster_id = projectDetailEntity.getData().getId();

                openActivity(PosterListActivity.class, poster_id + "", projectDetailEntity.getData().getPoster(), projectDetailEntity.getData().getItem_name());
                break;
            case R.id.tv_share1://分享朋友圈
                // The Moments and friends shares differ only in the platform name; both pass the
                // title, image and link stored by loadData.
                ShowShare.showShare(activity, WechatMoments.NAME, share_titel, img_url, share_url);
                break;
            case R.id.tv_share2://微信好友
                ShowShare.showShare(activity, Wechat.NAME, share_titel, img_url, share_url);
                break;
        }
    }


}
