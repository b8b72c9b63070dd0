/*
 * Binds leaderboard rows with an avatar, user name, rank index, real name, and a total-amount line
 * where only the amount is coloured. One of two rank icons is chosen by layout position.
 */
package com.dalveno.jyxm.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalveno.common.utils.ImageUtil;
import com.dalveno.common.utils.MathUtil;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.RankEntity;

import java.util.List;

/**
 * 红利排行榜适配器
 */
public class RankAdapter extends BaseQuickAdapter<RankEntity.DataBeanX.DataBean, BaseViewHolder> {

    public RankAdapter(List<RankEntity.DataBeanX.DataBean> data) {
        super(R.layout.item_rank, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankEntity.DataBeanX.DataBean item) {
        // The avatar loads only for a non-empty picture. A failed load or no picture shows ic_user.
        if (item.getUser_picture() != null && !TextUtils.isEmpty(item.getUser_picture())) {
            Glide.with(mContext).asBitmap().load(ImageUtil.imgUrl(item.getUser_picture()))
                    .error(R.drawable.ic_user)
                    .into((ImageView) helper.getView(R.id.civ_avatar));
        } else {
            // Clearing the Glide request first stops a pending load for the view's previous item
            // from overwriting the placeholder.
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.civ_avatar));
            helper.setImageResource(R.id.civ_avatar, R.drawable.ic_user);
        }

        helper.setText(R.id.tv_name, item.getUser_name());
        // Concatenating with "" turns the index into text, since setText with a bare int would be
        // read as a string resource ID.
        helper.setText(R.id.tv_number, item.getIndex() + "");
        helper.setText(R.id.tv_true_name, item.getTrue_name());

        //实际获得总金额
        String real_money = MathUtil.div3(item.getTotal(), "1", 2);
        String money = "获得总金额" + real_money + "元";
        SpannableString ms = new SpannableString(money);
        ForegroundColorSpan span = new ForegroundColorSpan(mContext.getResources().getColor(R.color.main_color));
        // The span starts after the five-character prefix "获得总金额" and stops before the final "元".
        // If real_money is "12.50", money has 11 characters and indices 5 to 10, the "12.50" part,
        // are coloured.
        ms.setSpan(span, 5, money.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_money, ms);

        // Layout positions 0 to 2 show iv_rank1, and position 3 and later show iv_rank2. Both
        // views are set in each branch, so recycled rows switch cleanly.
        if (helper.getLayoutPosition() > 2) {
            helper.getView(R.id.iv_rank2).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_rank1).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.iv_rank2).setVisibility(View.GONE);
            helper.getView(R.id.iv_rank1).setVisibility(View.VISIBLE);
        }

    }
}
