/*
 * Renders category tabs and highlights the one whose layout position equals the stored position
 * field. That tab gets main_color text and underline, while the others get gray text and a white
 * line. Row taps are reported as child clicks on cl_item.
 */
package com.dalveno.jyxm.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.ClassFragmentEntity;

import java.util.List;

/**
 * 商品列表分类标签
 */
public class ProductListTabAdapter extends BaseQuickAdapter<ClassFragmentEntity.DataBean.ChildrenBean, BaseViewHolder> {

    /**
     * Index of the selected tab, 0 by default, so the first tab starts highlighted. Changing it
     * through setPosition redraws nothing by itself; rows pick up the new value only when they are
     * rebound, for example after a notify call on the adapter.
     */
    private int position = 0;

    public ProductListTabAdapter(List<ClassFragmentEntity.DataBean.ChildrenBean> data) {
        super(R.layout.item_product_list_tab, data);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassFragmentEntity.DataBean.ChildrenBean item) {
        helper.setText(R.id.tv_tab, item.getCat_name());
        if (getPosition() == helper.getLayoutPosition()) {
            //选中
            helper.setTextColor(R.id.tv_tab, ContextCompat.getColor(mContext, R.color.main_color));
            helper.setBackgroundColor(R.id.line, ContextCompat.getColor(mContext, R.color.main_color));
        } else {
            helper.setTextColor(R.id.tv_tab, ContextCompat.getColor(mContext, R.color.tab_gray));
            helper.setBackgroundColor(R.id.line, ContextCompat.getColor(mContext, R.color.white));
        }
        helper.addOnClickListener(R.id.cl_item);
    }
}
