/*
 * Shows the user's name and avatar, a two-column grid of companion apps, a right-title button that
 * opens MyTeamActivity and a button that shares a referral link. Tapping a grid item launches that
 * app by package name; if no launch intent exists, it opens the app's store page in one specific
 * store app. init runs loadAgain and then loadData, which sets up the title button, the profile
 * header, the list data and the item click handling in one pass. The share flow builds a
 * OnekeyShare from static JYXMConfig values and the bundled logo.
 */
package com.dalveno.jyxm.activity.index;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalveno.common.base.BaseActivity;
import com.dalveno.common.rxhttp.utils.AppConfig;
import com.dalveno.common.weiget.CircleImageView;
import com.dalveno.common.weiget.decoration.FullVerGLRVDecoration;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.weiget.JYXMConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Describe: APP中心
 */
public class APPCenterActivity extends BaseActivity {

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_btn)
    TextView tvBtn;

    @Override
    public void init() {
        loadAgain();
        loadData();
    }

    @Override
    public void loadData() {
        // getRight_title comes from BaseActivity; the button is made visible and gets its listener
        // here, so it only works after loadData has run.
        getRight_title().setVisibility(View.VISIBLE);
        getRight_title().setText("推广");
        getRight_title().setOnClickListener(v -> {
            openActivity(MyTeamActivity.class, "code");
        });

        tvName.setText(JYXMConfig.name);
        // If the avatar from AppConfig fails to load, Glide shows ic_user instead.
        Glide.with(activity).load(AppConfig.avatar).error(R.drawable.ic_user).into(civAvatar);

        // The grid has two columns, and FullVerGLRVDecoration gets spacing_normal in pixels and
        // the Bg_gray color as its spacing arguments.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerView.addItemDecoration(new FullVerGLRVDecoration(
                activity,
                getResources().getDimensionPixelSize(R.dimen.spacing_normal),
                R.color.Bg_gray));

        //增加数据
        int[] img_path = {R.mipmap.ic_app1, R.mipmap.ic_app2};
        // The three arrays are parallel, so index x gives one app's icon, label and package name.
        // The loop's bound comes from img_path, so name and app_url must be at least as long or
        // the loop throws ArrayIndexOutOfBoundsException.
        String[] name = {"示例药城", "示例药房"};
        // These are package names, not web addresses; openApp passes them to the package manager.
        String[] app_url = {"com.ssx.jyfz", "com.dalveno.jyfzyf"};
        List<Bean> mList = new ArrayList<>();
        for (int x = 0; x < img_path.length; x++) {
            Bean bean = new Bean();
            bean.setImg_path(img_path[x]);
            bean.setName(name[x]);
            bean.setApp_url(app_url[x]);
            mList.add(bean);
        }

        MyAdapter adapter = new MyAdapter(mList);
        recyclerView.setAdapter(adapter);

        // Fires only for child views registered in convert through addOnClickListener, which here
        // is cl_item; the id check keeps any other child from opening an app.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.cl_item) {
                openApp(adapter.getItem(position).getApp_url());
            }
        });
    }

    /**
     * 打开APP
     *
     * @param url
     */
    private void openApp(String url) {
        PackageManager packageManager = getPackageManager();
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity, and that case sends the user to the store page instead.
        Intent intent = packageManager.getLaunchIntentForPackage(url);
        if (null != intent) {
            startActivity(intent);
        } else {
            goToMarket(this.activity, url);
        }
    }

    public void goToMarket(Context context, String packageName) {
        try {
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            goToMarket.setPackage("com.tencent.android.qqdownloader");
            // NEW_TASK lets the start succeed even when context is not an Activity.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            showToast(activity,"请先安装应用宝应用市场！");
            e.printStackTrace();
        }
    }

    @Override
    public String setTopTitle() {
        return "我的小蜜";
    }

    @Override
    public int setLayout() {
        return R.layout.activity_app_center;
    }

    @Override
    public OnLoadingAgainClickListener setOnLoadingAgainClickListener() {
        // loadingAgainListener is inherited from BaseActivity.
        return loadingAgainListener;
    }

    /**
     * Renders each Bean with the item_app layout; its data is the list built in loadData.
     */
    public class MyAdapter extends BaseQuickAdapter<Bean, BaseViewHolder> {

        public MyAdapter(List<Bean> data) {
            super(R.layout.item_app, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Bean item) {
            helper.setImageResource(R.id.iv_img,item.getImg_path());
            helper.setText(R.id.tv_name,item.getName());
            // Registering cl_item here is what lets the item child click listener set in loadData
            // receive taps.
            helper.addOnClickListener(R.id.cl_item);
        }
    }

    /**
     * Plain holder for one grid entry: img_path is a drawable resource id and app_url is a package
     * name.
     */
    public class Bean {
        int img_path;
        String name;
        String app_url;

        public int getImg_path() {
            return img_path;
        }

        public void setImg_path(int img_path) {
            this.img_path = img_path;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getApp_url() {
            return app_url;
        }

        public void setApp_url(String app_url) {
            this.app_url = app_url;
        }
    }

    @OnClick(R.id.tv_btn)
    public void onViewClicked() {
        // The shared link embeds fenrun_refer_id as the user_id query value.
        share("https://share.example/share/download?user_id=" + JYXMConfig.fenrun_refer_id);
    }

    /**
     * 分享
     *
     * @param url 分享的链接
     */
    private void share(String url) {
        // The cast requires ic_logo to resolve to a BitmapDrawable; any other drawable type throws
        // ClassCastException here.
        Bitmap bitmap = ((BitmapDrawable)getResources().getDrawable(R.mipmap.ic_logo)).getBitmap();
        OnekeyShare share = new OnekeyShare();
        share.disableSSOWhenAuthorize();
        share.setTitle("这是" + JYXMConfig.name + "，推荐的药品集采平台");
        share.setText("总类丰富,药品正规,集采拼单，秒杀不断！");
        share.setTitleUrl(url);
        // setSilent is called twice, and the later false value is the one in place when show runs.
        share.setSilent(true);
        share.setImageData(bitmap);
        share.setUrl(url);
        // The same link is used for the title URL, the content URL and the site URL.
        share.setSiteUrl(url);
        share.setSilent(false);
        share.setSite(getString(R.string.app_name));
        share.show(activity);
        // All three handlers are empty, so share completion, error or cancel changes nothing on
        // this screen.
        share.setCallback(new PlatformActionListener() {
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
}
