/*
 * Binds role sign-up rows with a QR code image, role name, link text, and a poster button whose
 * label comes from the global config. Copy and poster taps are reported as child clicks.
 */
package com.dalveno.jyxm.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalveno.common.utils.ImageUtil;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.RoleStoreListEntity;
import com.dalveno.jyxm.weiget.JYXMConfig;

import java.util.List;

/**
 * 角色入驻链接与海报列表
 */
public class RoleStoreListAdapter extends BaseQuickAdapter<RoleStoreListEntity.DataBeanX.DataBean, BaseViewHolder> {

    public RoleStoreListAdapter(@Nullable List<RoleStoreListEntity.DataBeanX.DataBean> data) {
        super(R.layout.item_role_store_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RoleStoreListEntity.DataBeanX.DataBean item) {
        Glide.with(mContext).asBitmap()
                .load(ImageUtil.imgUrl(item.getQrcode_path()))
                .into((ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_name, item.getRole_name());
        helper.setText(R.id.tv_link, item.getLink());

        // Scans JYXMConfig.configEntity, which must be loaded before binding, for the entry named
        // STORE_NAME and labels the poster button with its value plus "海报". The loop does not stop
        // at a match, so the last matching entry wins; with no match, tv_poster keeps its previous
        // text.
        for (int i = 0; i < JYXMConfig.configEntity.getData().size(); i++) {
            if (JYXMConfig.configEntity.getData().get(i).getName().equals("STORE_NAME")) {
                helper.setText(R.id.tv_poster, JYXMConfig.configEntity.getData().get(i).getValue() + "海报");
            }
        }

        helper.addOnClickListener(R.id.tv_copy).addOnClickListener(R.id.tv_poster);
    }
}
