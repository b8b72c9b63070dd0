/*
 * Binds a fan list with avatar, display name, registration time, real-name status and phone. A
 * detail line and tv_own expand or collapse according to the string flag isSelect. Taps on
 * ll_layout go to the item-child click listener, which is expected to change isSelect and rebind.
 */
package com.dalveno.jyxm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalveno.common.utils.ImageUtil;
import com.dalveno.common.utils.MyTime;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.FansListEntity;

import java.util.List;

public class FansListAdapter extends BaseQuickAdapter<FansListEntity.DataBeanX.DataBean, BaseViewHolder> {

    public FansListAdapter(List<FansListEntity.DataBeanX.DataBean> data) {
        super(R.layout.item_fans_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FansListEntity.DataBeanX.DataBean item) {

        // A null picture sets ic_user directly, so a recycled row never keeps another user's
        // avatar; a failed load also falls back to ic_user.
        if (item.getUser_picture() != null) {
            Glide.with(mContext).asBitmap().load(ImageUtil.imgUrl(item.getUser_picture())).error(R.drawable.ic_user).into((ImageView) helper.getView(R.id.iv_img));
        } else {
            ((ImageView) helper.getView(R.id.iv_img)).setImageResource(R.drawable.ic_user);
        }

        // A null user name falls back to role_name.
        if (item.getUser_name() != null) {
            helper.setText(R.id.tv_name, item.getUser_name());
        } else {
            helper.setText(R.id.tv_name, item.getRole_name());
        }
        helper.setText(R.id.tv_time, "注册时间：" + MyTime.totime("" + item.getCreated_at()));

        ImageView iv_select = helper.getView(R.id.iv_select);
        View line = helper.getView(R.id.line);
        TextView tv_own = helper.getView(R.id.tv_own);
        tv_own.setText(item.getLayer_list_name());
        // A null true_name shows the "not real-name verified" label instead.
        if (item.getTrue_name() != null) {
            helper.setText(R.id.tv_vip, item.getTrue_name());
        } else {
            helper.setText(R.id.tv_vip, "未实名");
        }
        // Despite the view id, this view receives the phone number.
        helper.setText(R.id.tv_true_name, item.getPhone());

        // isSelect is compared as a string and must be non-null; "1" shows the up arrow and
        // reveals the extra rows, any other value collapses them.
        if (item.getIsSelect().equals("1")) {
            iv_select.setImageResource(R.mipmap.up);
            line.setVisibility(View.VISIBLE);
            tv_own.setVisibility(View.VISIBLE);
        } else {
            iv_select.setImageResource(R.mipmap.down);
            line.setVisibility(View.GONE);
            tv_own.setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.ll_layout);
    }
}
