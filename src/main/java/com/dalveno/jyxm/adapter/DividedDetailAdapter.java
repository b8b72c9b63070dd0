/*
 * Binds per-order dividend details into the shared item_refer_order layout: order number, product
 * name, salesman ratio as a percentage, and the allotted amount passed through MathUtil.div3.
 */
package com.dalveno.jyxm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalveno.common.utils.MathUtil;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.DividedDetailEntity;

import java.util.List;

public class DividedDetailAdapter extends BaseQuickAdapter<DividedDetailEntity.DataBeanX.DataBean, BaseViewHolder> {

    public DividedDetailAdapter(List<DividedDetailEntity.DataBeanX.DataBean> data) {
        super(R.layout.item_refer_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DividedDetailEntity.DataBeanX.DataBean item) {

        // getOrder() must be non-null, since the order number is read from it directly.
        helper.setText(R.id.tv_sn, "订单编号：" + item.getOrder().getOrder_sn());
        helper.setText(R.id.tv_name, "产品名称：" + item.getProduct_name());
        helper.setText(R.id.tv_ratio, "分红比列：" + item.getSalesman_ap() + "%");
        // allot_money goes to MathUtil.div3 with divisor "1" and the argument 2, so what is shown
        // is div3's result, not the raw string.
        helper.setText(R.id.tv_money, MathUtil.div3(item.getAllot_money(), "1", 2));

    }
}
