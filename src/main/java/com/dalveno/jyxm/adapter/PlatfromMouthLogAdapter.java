/*
 * Binds refer-log rows in one of two modes fixed at construction by type. With type 0, the last
 * column shows the fixed text "已入账" and no click is registered. Any other type shows the item's
 * store name and makes the whole row (cl_item) a child-click target.
 */
package com.dalveno.jyxm.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.ReferLogBean;

import java.util.List;

public class PlatfromMouthLogAdapter extends BaseQuickAdapter<ReferLogBean.DataBean, BaseViewHolder> {
    /**
     * Set only by the constructor; 0 selects the fixed-text mode, and every other value selects
     * the store-name mode.
     */
    private int type = 0;

    public PlatfromMouthLogAdapter(List<ReferLogBean.DataBean> data, int type) {
        super(R.layout.item_refer_log, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReferLogBean.DataBean item) {
        helper.setText(R.id.tv_time, item.getDate());
        helper.setText(R.id.tv_money, mContext.getResources().getString(R.string.rmb) + item.getMoney());
        helper.setText(R.id.tv_class, mContext.getResources().getString(R.string.rmb) + item.getAp_money());
        helper.setTextColor(R.id.tv_class, ContextCompat.getColor(mContext, R.color.main_color));
        helper.setTextColor(R.id.tv_share, ContextCompat.getColor(mContext, R.color.tab_gray));
        if (type == 0) {
            //平台分红
            helper.setText(R.id.tv_share, "已入账");
        } else {
            helper.setText(R.id.tv_share, item.getStore_name());
            helper.addOnClickListener(R.id.cl_item);
        }
    }

}
