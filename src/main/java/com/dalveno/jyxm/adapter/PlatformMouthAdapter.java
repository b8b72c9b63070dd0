/*
 * Fills the shared item_refer_log row with a date and two amounts, each prefixed by the rmb string
 * resource. A fixed "查看" label in tab_gray is registered for child clicks, so the hosting screen
 * receives the tap through the adapter's child-click listener.
 */
package com.dalveno.jyxm.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.ReferLogBean;

import java.util.List;

public class PlatformMouthAdapter extends BaseQuickAdapter<ReferLogBean.DataBean, BaseViewHolder> {
    public PlatformMouthAdapter(List<ReferLogBean.DataBean> data) {
        super(R.layout.item_refer_log, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReferLogBean.DataBean item) {
        helper.setText(R.id.tv_time, item.getDate());
        helper.setText(R.id.tv_money, mContext.getResources().getString(R.string.rmb)+item.getMoney());
        helper.setText(R.id.tv_class, mContext.getResources().getString(R.string.rmb)+item.getAp_money());
        // Colours are set on every bind, so a recycled row never keeps another row's colours.
        helper.setTextColor(R.id.tv_class, ContextCompat.getColor(mContext, R.color.main_color));
        helper.setTextColor(R.id.tv_share, ContextCompat.getColor(mContext, R.color.tab_gray));
        helper.setText(R.id.tv_share, "查看");
        helper.addOnClickListener(R.id.tv_share);
    }

}
