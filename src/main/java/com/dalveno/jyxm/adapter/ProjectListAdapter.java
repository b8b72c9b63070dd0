/*
 * Binds project rows with a logo loaded through Glide, the project name, and a row-wide child
 * click on cl_item.
 */
package com.dalveno.jyxm.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalveno.common.utils.ImageUtil;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.ProjectListEntity;

import java.util.List;

public class ProjectListAdapter extends BaseQuickAdapter<ProjectListEntity.DataBean, BaseViewHolder> {
    public ProjectListAdapter(List<ProjectListEntity.DataBean> data) {
        super(R.layout.item_project_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectListEntity.DataBean item) {
        // Glide is called only for a non-null logo; an empty string still passes through
        // ImageUtil.imgUrl.
        if (item.getLogo() != null) {
            Glide.with(mContext).load(ImageUtil.imgUrl(item.getLogo()))
                    .into((ImageView) helper.getView(R.id.iv_img));
        }
        helper.setText(R.id.tv_title, item.getItem_name());
        helper.addOnClickListener(R.id.cl_item);
    }
}
