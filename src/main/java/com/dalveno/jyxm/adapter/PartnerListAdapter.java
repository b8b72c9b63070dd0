/*
 * Binds each promotion application row: an ID line, a status line, a multi-line detail block, and
 * two action buttons that appear only while the item's state is 1. Taps on those buttons go to the
 * adapter's child-click listener, which the screen owning the adapter handles.
 */
package com.dalveno.jyxm.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.PartnerListBean;

import java.util.List;

/**
 * 我的推广
 */
public class PartnerListAdapter extends BaseQuickAdapter<PartnerListBean.DataBeanX.DataBean, BaseViewHolder> {

    public PartnerListAdapter(@Nullable List<PartnerListBean.DataBeanX.DataBean> data) {
        super(R.layout.item_partner_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PartnerListBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_id, "ID: " + item.getId())
                .setText(R.id.tv_status, "状态： " + item.getState_text());

        // Both branches set visibility because recycled rows keep the previous row's state.
        // INVISIBLE rather than GONE keeps the buttons' space, so the row height stays the same
        // whatever the state.
        if (item.getState() == 1) {
            //待审核
            helper.getView(R.id.tv_btn1).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_btn2).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_btn1).setVisibility(View.INVISIBLE);
            helper.getView(R.id.tv_btn2).setVisibility(View.INVISIBLE);
        }


        helper.setText(R.id.tv_content, "手机号：" + item.getPhone()
                + "\n用户名：" + item.getUser_name()
                + "\n真实姓名：" + item.getTrue_name()
                + "\n所属项目：" + item.getProject_name()
                + "\n申请渠道：" + item.getLayer_list_name()
                + "\n申请时间：" + item.getCreated_at()
        );

        helper.addOnClickListener(R.id.tv_btn1)
                .addOnClickListener(R.id.tv_btn2);
    }
}
