/*
 * Binds each fans-order log entry to one row of item_refer_log. Each row shows the finish time,
 * the amount, a class label chosen from the entry's type, and the ap_money share value, all set as
 * text straight from the bean.
 */
package com.dalveno.jyxm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.FansOrderBean;

import java.util.List;

//粉丝订单详情
public class FansOrderAdapter extends BaseQuickAdapter<FansOrderBean.DataBeanX.LogsBean.DataBean, BaseViewHolder> {

    public FansOrderAdapter(List<FansOrderBean.DataBeanX.LogsBean.DataBean> data) {
        super(R.layout.item_refer_log, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FansOrderBean.DataBeanX.LogsBean.DataBean item) {

        helper.setText(R.id.tv_time, item.getFinish_time());

        helper.setText(R.id.tv_money, item.getAmount_money());

        // Type 15 is labelled 自购, and every other type value, including unknown ones, falls to 分享.
        if (item.getType() == 15) {
            helper.setText(R.id.tv_class, "自购");
        } else {
            helper.setText(R.id.tv_class, "分享");
        }

        helper.setText(R.id.tv_share, item.getAp_money());

    }
}
