/*
 * Renders one team member per item_team_list row. convert loads the avatar, fills in the level,
 * name, registration time and spending, and colours two counts. It also makes the row open
 * FansLevelCountActivity for that member. Rows are recycled, so every view is rewritten on each
 * bind, even when data is missing.
 */
package com.dalveno.jyxm.adapter;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalveno.common.utils.ImageUtil;
import com.dalveno.common.utils.MathUtil;
import com.dalveno.common.utils.MyTime;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.activity.index.FansLevelCountActivity;
import com.dalveno.jyxm.bean.TeamListEntity;

import java.util.List;

/**
 * 团队
 */
public class TeamListAdapter extends BaseQuickAdapter<TeamListEntity.DataBeanX.DataBean, BaseViewHolder> {


    public TeamListAdapter(List<TeamListEntity.DataBeanX.DataBean> arrayList) {
        super(R.layout.item_team_list, arrayList);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TeamListEntity.DataBeanX.DataBean item) {
        // No load is started when user_picture is null; the avatar view is cleared to ic_user.
        if (item.getUser_picture() != null)
            Glide.with(mContext).asBitmap().load(ImageUtil.imgUrl(item.getUser_picture())).into((ImageView) helper.getView(R.id.civ_avatar));
        else {
            // Clearing cancels any Glide load still pending from the item this recycled row showed
            // before, so that load cannot overwrite the ic_user placeholder set next.
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.civ_avatar));
            helper.setImageResource(R.id.civ_avatar, R.drawable.ic_user);
        }
        helper.setText(R.id.tv_vip, item.getLevel_name());
        helper.setText(R.id.tv_name, item.getUser_name());
        helper.setText(R.id.tv_time, "注册时间：" + MyTime.Totime(item.getCreated_at() + ""));
        helper.setText(R.id.tv_cash, "消费" + MathUtil.div3(item.getAmount_order(),"1",2) + "元");
        SpannableString spannableString = new SpannableString("直推:" + item.getExtend_num());
        // The span starts at 3, the length of the 直推: prefix, so only the count is coloured: with
        // extend_num 12 the text is 直推:12 and indices 3 to 5 cover "12".
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.main_color)),
                3, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        helper.setText(R.id.tv_number,spannableString);

        SpannableString spannableString2 = new SpannableString(item.getTotal_order()+"个订单");
        // The end is the length minus 3, the length of the 个订单 suffix, so only the leading number
        // is coloured: total_order 5 gives 5个订单, length 4, span 0 to 1.
        spannableString2.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.main_color)),
                0, spannableString2.length()-3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_order_number, spannableString2);



        // The listener is set on every bind, replacing the one left by the row's previous item. It
        // captures the final item, so a click sends this member's id as a String under the extra
        // "data".
        helper.getView(R.id.cl_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, FansLevelCountActivity.class);
                intent.putExtra("data", item.getId() + "");
                mContext.startActivity(intent);

            }
        });
    }
}
