/*
 * Binds fan-level statistics: each row shows a level name, its total count and its count for the
 * month.
 */
package com.dalveno.jyxm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.FansLevelCountBean;

import java.util.List;

public class FansLevelCountAdapter extends BaseQuickAdapter<FansLevelCountBean.DataBean.LevelsBean, BaseViewHolder> {

    public FansLevelCountAdapter(List<FansLevelCountBean.DataBean.LevelsBean> data) {
        super(R.layout.item_fans_level_count, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FansLevelCountBean.DataBean.LevelsBean item) {

        helper.setText(R.id.tv_name, item.getName());
        // Appending "" turns the int into a String; passing an int to setText would pick the
        // overload that treats it as a string resource id.
        helper.setText(R.id.tv_nums, item.getNumber() + "");
        helper.setText(R.id.tv_num, item.getMonth_number() + "");

    }
}
