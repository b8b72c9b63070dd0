/*
 * Binds each material entry as a card with a title, description, optional tag icon, header image
 * and a nested 4-column grid of pictures. The grid gets its cells by splitting the comma-separated
 * picture field and passing the parts to the inner image adapter. Two share buttons report taps as
 * child clicks.
 */
package com.dalveno.jyxm.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalveno.common.rxhttp.utils.AppConfig;
import com.dalveno.common.utils.ImageUtil;
import com.dalveno.common.weiget.decoration.NormalLLRVDecoration;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.MaterialListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 推广产品素材列表
 */
public class ProductMaterialAdapter extends BaseQuickAdapter<MaterialListEntity.DataBeanX.DataBean, BaseViewHolder> {

    public ProductMaterialAdapter(@Nullable List<MaterialListEntity.DataBeanX.DataBean> data) {
        super(R.layout.item_account_material_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MaterialListEntity.DataBeanX.DataBean item) {
        RecyclerView rvList = helper.getView(R.id.recyclerView);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_desc, item.getDescription());

        // Only is_best equal to 1 shows the tag; otherwise GONE removes its space.
        if (item.getIs_best()==1){
            helper.getView(R.id.iv_tag).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.iv_tag).setVisibility(View.GONE);
        }

        // A new layout manager is assigned on every bind. The decoration is added only when none
        // exists, because a recycled RecyclerView keeps its decorations and would otherwise stack
        // one more spacing per bind.
        rvList.setLayoutManager(new GridLayoutManager(mContext, 4));
        if (rvList.getItemDecorationCount() == 0) {
            rvList.addItemDecoration(new NormalLLRVDecoration(mContext, mContext.getResources().getDimensionPixelSize(R.dimen.spacing_normal), R.color.white));
        }
        rvList.setNestedScrollingEnabled(false);
        // Writes the global goods image URL into the bound item on every bind. The header image
        // below loads from that same AppConfig value, not from a per-item field.
        item.setImg_url(AppConfig.goods_img_url);

        //产品标题图片
        Glide.with(mContext)
                .asBitmap()
                .load(ImageUtil.imgUrl(AppConfig.goods_img_url))
                .into((ImageView) helper.getView(R.id.iv_img));

        //素材图片以逗号分隔
        if (item.getPicture() != null && !TextUtils.isEmpty(item.getPicture())) {
            // For "a.jpg,b.jpg" this gives two grid cells. String.split drops trailing empty
            // parts, so "a.jpg," gives one cell.
            String[] images = item.getPicture().split(",");
            List<String> imgList = new ArrayList<>();
            for (int i = 0; i < images.length; i++) {
                imgList.add(images[i]);
            }
            rvList.setAdapter(new MyAdapter(imgList));
        } else {
            // Clearing the adapter keeps a recycled row from showing the pictures of the previous
            // item.
            rvList.setAdapter(null);
        }


        helper.addOnClickListener(R.id.tv_share1)
                .addOnClickListener(R.id.tv_share2);
    }

    /**
     * Inner grid adapter with one item_img cell per picture path, each loaded with Glide through
     * ImageUtil.imgUrl.
     */
    class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public MyAdapter(@Nullable List<String> data) {
            super(R.layout.item_img, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, String item) {
            Glide.with(mContext)
                    .asBitmap()
                    .load(ImageUtil.imgUrl(item))
                    .into((ImageView) helper.getView(R.id.iv_img));


        }
    }
}
