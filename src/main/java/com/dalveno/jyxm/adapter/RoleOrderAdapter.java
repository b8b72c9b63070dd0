/*
 * Binds role order rows with the order number, buyer, dividend type, and an amount shown only when
 * it is positive.
 */
package com.dalveno.jyxm.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalveno.common.utils.MathUtil;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.RoleOrderEntity;

import java.util.List;

/**
 * 角色订单列表
 */
public class RoleOrderAdapter extends BaseQuickAdapter<RoleOrderEntity.DataBeanX.DataBean, BaseViewHolder> {
    public RoleOrderAdapter(List<RoleOrderEntity.DataBeanX.DataBean> data) {
        super(R.layout.item_refer_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoleOrderEntity.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_sn, "订单编号：" + item.getOrder_sn());
        helper.setText(R.id.tv_name, "购买用户：" + item.getBuyer());

        helper.getView(R.id.tv_ratio).setVisibility(View.GONE);
        helper.setText(R.id.tv_ratio, "分红比列：" + item.getRole_ap() + "%");

        // The type line is made visible on each bind, while the ratio line above it is hidden.
        helper.getView(R.id.tv_ratio_class).setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_ratio_class, "分红类型：" + item.getType_name());

        // role_money must parse as a double, or this call throws. For example, "0.00" hides
        // tv_money and rmb while "3.5" shows them; the amount text is set in both cases.
        if (Double.parseDouble(item.getRole_money()) > 0.0) {
            helper.getView(R.id.tv_money).setVisibility(View.VISIBLE);
            helper.getView(R.id.rmb).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tv_money).setVisibility(View.GONE);
            helper.getView(R.id.rmb).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_money, MathUtil.div3(item.getRole_money(),"1",2));
    }

}
