/*
 * Binds refer-log rows with a date, an rmb-prefixed money value, a class label derived from the
 * numeric type, and an rmb-prefixed ap_money value passed through MathUtil.div3 with "1" and 2.
 */
package com.dalveno.jyxm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalveno.common.utils.MathUtil;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.ReferLogBean;

import java.util.List;

public class ReferLogAdapter extends BaseQuickAdapter<ReferLogBean.DataBean, BaseViewHolder> {
    public ReferLogAdapter(List<ReferLogBean.DataBean> data) {
        super(R.layout.item_refer_log, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReferLogBean.DataBean item) {
        helper.setText(R.id.tv_time, item.getDate());
        helper.setText(R.id.tv_money, mContext.getResources().getString(R.string.rmb)+item.getMoney());
        // Type 15 maps to 全平台 and type 10 to 商户; no text is set here for any other type value.
        if (item.getType()==15){
            helper.setText(R.id.tv_class, "全平台");
        }else if (item.getType()==10){
            helper.setText(R.id.tv_class, "商户");
        }
        helper.setText(R.id.tv_share, mContext.getResources().getString(R.string.rmb)+ MathUtil.div3(item.getAp_money(),"1",2));
    }

}
