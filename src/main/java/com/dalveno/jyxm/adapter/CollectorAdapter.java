/*
 * Binds a grid of home-type tiles, each with name, icon resource and an amount. The amount is
 * colored in the main color except for its last character. Tile taps go to the adapter's
 * item-child click listener on cl_item.
 */
package com.dalveno.jyxm.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.HomeTypeEntity;

import java.util.List;

public class CollectorAdapter extends BaseQuickAdapter<HomeTypeEntity, BaseViewHolder> {

    public CollectorAdapter(List<HomeTypeEntity> data) {
        super(R.layout.item_home_type_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTypeEntity item) {

        helper.setText(R.id.tv_name, item.getType_name());

        // img_path holds a drawable resource id, not a URL, so it is set directly without Glide.
        helper.setImageResource(R.id.iv_img, item.getImg_path());

        helper.getView(R.id.tv_number).setVisibility(View.VISIBLE);

        // Empty or null amounts clear tv_number; the check also keeps the span end at 0 or more.
        if (!TextUtils.isEmpty(item.getAllot_money())) {
            SpannableString spannableString = new SpannableString(item.getAllot_money());
            // The span runs from 0 to length minus 1, so every character except the last gets
            // main_color; for "250元" only "250" is colored.
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.main_color)), 0, spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_number, spannableString);
        } else {
            helper.setText(R.id.tv_number, "");
        }


        helper.addOnClickListener(R.id.cl_item);
    }
}
