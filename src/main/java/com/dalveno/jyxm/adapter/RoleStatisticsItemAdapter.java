/*
 * Binds one grid cell per statistics type: the name, a drawable resource taken from img_path, and
 * the allot_money text with all but its last character in main_color. Tapping a cell calls
 * HomeMyInterface.onItemClick with the item's id, 0 and an empty string.
 */
package com.dalveno.jyxm.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.HomeTypeEntity;
import com.dalveno.jyxm.myinterface.HomeMyInterface;

import java.util.List;

/**
 * 角色分红统计子项
 */
public class RoleStatisticsItemAdapter extends BaseQuickAdapter<HomeTypeEntity.TypeEntity, BaseViewHolder> {

    private HomeMyInterface homeMyInterface;

    public RoleStatisticsItemAdapter(List<HomeTypeEntity.TypeEntity> data, HomeMyInterface homeMyInterface) {
        super(R.layout.item_home_type_item, data);
        this.homeMyInterface = homeMyInterface;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTypeEntity.TypeEntity item) {
        helper.setText(R.id.tv_name, item.getType_name());
        helper.setImageResource(R.id.iv_img, item.getImg_path());
        helper.getView(R.id.tv_number).setVisibility(View.VISIBLE);
        String number = item.getAllot_money();
        SpannableString ms = new SpannableString(number);
        ForegroundColorSpan span = new ForegroundColorSpan(mContext.getResources().getColor(R.color.main_color));
        // The span covers indices 0 up to length - 1. For "120元", the characters "120" are
        // coloured and the last one keeps the view's own colour.
        ms.setSpan(span, 0, number.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_number, ms);

        // A plain listener replaces the one set at the previous bind, so a recycled cell reports
        // the id of the item it now shows.
        helper.getView(R.id.cl_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeMyInterface.onItemClick(item.getId(), 0, "");
            }
        });

    }
}
