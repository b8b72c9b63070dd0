/*
 * Shows a poster image whose path comes from the "text" extra and lets the user share it, titled
 * from the "data" extra. Sharing starts from the share icon in the title bar or from a long press
 * on the image. path is read in init before loadData, which loads the image with Glide from the
 * full URL that ImageUtil.imgUrl builds.
 */
package com.dalveno.jyxm.activity.index;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dalveno.common.base.BaseActivity;
import com.dalveno.common.utils.ImageUtil;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.utils.ShowShare;

public class PosterActivity extends BaseActivity {

    @BindView(R.id.iv_img)
    ImageView ivImg;
    private String path = "";

    @Override
    public String setTopTitle() {
        return getIntent().getStringExtra("data")+"海报";
    }

    @Override
    public int setLayout() {
        return R.layout.activity_poster;
    }

    @Override
    public void init() {
        loadAgain();
        // Must be read before loadData, which uses it.
        path=getIntent().getStringExtra("text");
        loadData();
        getRight_img().setVisibility(View.VISIBLE);
        getRight_img().setImageResource(R.mipmap.ic_share);
        getRight_img().setOnClickListener(view -> {
            ShowShare.showShareImg(activity, getIntent().getStringExtra("data")+"海报", ImageUtil.imgUrl(path));
        });
    }

    @Override
    public OnLoadingAgainClickListener setOnLoadingAgainClickListener() {
        return loadingAgainListener;
    }

    @Override
    public void loadData() {
        // A null or empty path skips loading, but the long press below is still set and still
        // shares.
        if (path != null && !TextUtils.isEmpty(path)) {
            Glide.with(activity)
                    .asBitmap()
                    .load(ImageUtil.imgUrl(path))
                    .into(ivImg);
        }
        ivImg.setOnLongClickListener(view -> {
            ShowShare.showShareImg(activity, getIntent().getStringExtra("data")+"海报", ImageUtil.imgUrl(path));
            return true;
        });
    }
}
