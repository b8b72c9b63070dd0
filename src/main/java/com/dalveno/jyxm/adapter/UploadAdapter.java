/*
 * Shows picked images plus an add tile. An item with id -1 is drawn as the add button. Any other
 * item loads its local file path into iv_img and shows a delete icon. Taps are not handled here;
 * they are reported as child clicks for the caller to act on.
 */
package com.dalveno.jyxm.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.UploadEntity;

import java.io.File;
import java.util.List;

/**
 * 上传图片列表Adapter，id 为 -1 的条目是添加按钮
 */
public class UploadAdapter extends BaseQuickAdapter<UploadEntity, BaseViewHolder> {

    public UploadAdapter(List<UploadEntity> arrayList) {
        super(R.layout.item_upload, arrayList);
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadEntity item) {
        // Both branches set all four views' visibility and the background, because a recycled row
        // may have last shown the other kind of item.
        if (item.getId() == -1) {
            helper.getView(R.id.iv_img).setVisibility(View.GONE);
            helper.getView(R.id.iv).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_add).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_delete).setVisibility(View.GONE);
            helper.getView(R.id.iv_img).setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_bg));
        } else {
            helper.getView(R.id.iv_img).setVisibility(View.VISIBLE);
            Glide.with(mContext).asBitmap().load(new File(item.getPath())).into((ImageView) helper.getView(R.id.iv_img));
            helper.getView(R.id.iv).setVisibility(View.GONE);
            helper.getView(R.id.iv_add).setVisibility(View.GONE);
            helper.getView(R.id.iv_delete).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_img).setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }
        // Registers cl_item and iv_delete as child-click views, so the adapter's
        // OnItemChildClickListener receives taps on both and can tell them apart by view id.
        helper.addOnClickListener(R.id.cl_item).addOnClickListener(R.id.iv_delete);

    }
}
