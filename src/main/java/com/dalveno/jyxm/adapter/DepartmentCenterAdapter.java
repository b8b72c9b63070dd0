/*
 * Binds dividend records into the shared item_refer_order layout: tv_sn shows the dividend time,
 * tv_name shows the dividend ratio as a percentage, and tv_money shows the amount. The unused
 * tv_ratio field is hidden.
 */
package com.dalveno.jyxm.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalveno.common.utils.MyTime;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.DepartmentCenterListEntity;

import java.util.List;

public class DepartmentCenterAdapter extends BaseQuickAdapter<DepartmentCenterListEntity.DataBeanX.DataBean, BaseViewHolder> {

    public DepartmentCenterAdapter(List<DepartmentCenterListEntity.DataBeanX.DataBean> data) {
        super(R.layout.item_refer_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartmentCenterListEntity.DataBeanX.DataBean item) {

        helper.setText(R.id.tv_sn, "分红时间：" + MyTime.Totime("" + item.getCreated_at()));
        helper.setText(R.id.tv_name, "分红比列：" + item.getType_ap() + "%");
        helper.setText(R.id.tv_money, item.getAp_money());
        // item_refer_order is also bound by DividedDetailAdapter, which fills tv_ratio; this row
        // has no third field, so the view is hidden.
        helper.getView(R.id.tv_ratio).setVisibility(View.GONE);
    }
}
