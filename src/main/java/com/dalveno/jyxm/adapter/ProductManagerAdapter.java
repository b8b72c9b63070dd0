/*
 * Binds each promotion product into the item_role_store_list layout, which RoleStoreListAdapter
 * also uses. Each row shows the product image loaded with Glide, the name, the share URL and the
 * price. Two buttons, tv_copy and tv_poster, report taps as child clicks.
 */
package com.dalveno.jyxm.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalveno.common.utils.ImageUtil;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.ProductManagerEntity;

import java.util.List;

/**
 * 账号下的所有推广产品
 */
public class ProductManagerAdapter extends BaseQuickAdapter<ProductManagerEntity.DataBeanX.DataBean, BaseViewHolder> {

    public ProductManagerAdapter(@Nullable List<ProductManagerEntity.DataBeanX.DataBean> data) {
        super(R.layout.item_role_store_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProductManagerEntity.DataBeanX.DataBean item) {
        Glide.with(mContext).asBitmap()
                .load(ImageUtil.imgUrl(item.getProduct_img()))
                .into((ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_name, item.getProduct_name());
        helper.setText(R.id.tv_link, item.getShare_url());

        // The price and its rmb sign are made visible explicitly on each bind, so these rows show
        // them whatever visibility the shared layout declares.
        helper.getView(R.id.tv_money).setVisibility(View.VISIBLE);
        helper.getView(R.id.rmb).setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_money, item.getProduct_price());

        helper.setText(R.id.tv_poster, "推荐产品");

        // Both buttons get the same collect background drawable on every bind, giving this list
        // its own button look within the shared layout.
        helper.getView(R.id.tv_copy).setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_5rd_collect_bg));
        helper.getView(R.id.tv_poster).setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_5rd_collect_bg));
        helper.addOnClickListener(R.id.tv_copy).addOnClickListener(R.id.tv_poster);
    }
}
