/*
 * Binds withdrawal records, each with amount, time, remark, status text, fee rate and the amount
 * actually received. A detail block opens and closes according to the item's isSelect flag. Taps
 * on iv_select go to the item-child click listener, which is expected to flip isSelect and rebind
 * the row.
 */
package com.dalveno.jyxm.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalveno.common.utils.MathUtil;
import com.dalveno.common.utils.MyTime;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.CashManagerEntity;

import java.util.List;

public class CashManagerAdapter extends BaseQuickAdapter<CashManagerEntity.DataBeanX.DataBean, BaseViewHolder> {

    public CashManagerAdapter(List<CashManagerEntity.DataBeanX.DataBean> data) {
        super(R.layout.item_cash_manager, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashManagerEntity.DataBeanX.DataBean item) {

        // The raw cash value is shown with the currency symbol, while real_cash below is divided
        // by 100 first.
        helper.setText(R.id.tv_money, mContext.getString(R.string.rmb) + item.getCash());
        helper.setText(R.id.tv_time, MyTime.Totime("" + item.getCreated_at()));
        helper.setText(R.id.tv_remark, item.getRemark());

        ConstraintLayout cl_layout = helper.getView(R.id.cl_layout);
        View line = helper.getView(R.id.line);
        TextView tv4 = helper.getView(R.id.tv4);
        TextView tv_remark = helper.getView(R.id.tv_remark);
        TextView tv_status = helper.getView(R.id.tv_status);

        // State 1 means awaiting review, 2 awaiting payment, 3 paid; every other value, including
        // 4, is shown as returned.
        if (item.getState() == 1) {
            tv_status.setText("待审核");
        } else if (item.getState() == 2) {
            tv_status.setText("待打款");
        } else if (item.getState() == 3) {
            tv_status.setText("已打款");
        } else {
            tv_status.setText("退回");
        }

        TextView tv_rate = helper.getView(R.id.tv_rate);
        TextView tv_real_cash = helper.getView(R.id.tv_real_cash);
        tv_rate.setText(item.getFee_rate() + "%");
        // real_cash must be a numeric string, since Double.parseDouble throws on null or
        // non-numeric text; a stored "12345" is passed to MathUtil.div as 12345.0 and 100.0.
        tv_real_cash.setText(mContext.getResources().getString(R.string.rmb) + MathUtil.div(Double.parseDouble(item.getReal_cash()), 100.0));

        // isSelect 1 opens the detail block and divider; any other value closes both.
        if (item.getIsSelect() == 1) {
            cl_layout.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            // The remark row appears only for state 4, the returned case, and only while the block
            // is open.
            if (item.getState() == 4) {
                tv4.setVisibility(View.VISIBLE);
                tv_remark.setVisibility(View.VISIBLE);
            } else {
                tv4.setVisibility(View.GONE);
                tv_remark.setVisibility(View.GONE);
            }
        } else {
            cl_layout.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.iv_select);
    }
}
