/*
 * Shows the statistics center screen by giving the base activity its layout, title and the
 * inherited loading-again listener; its data loading does nothing.
 */
package com.dalveno.jyxm.activity.index;

import com.dalveno.common.base.BaseActivity;
import com.dalveno.jyxm.R;

/**
 * 统计中心
 */
public class StatisticsCenterActivity extends BaseActivity {

    @Override
    public void loadData() {

    }

    @Override
    public void init() {
        loadAgain();
        loadData();
    }

    @Override
    public OnLoadingAgainClickListener setOnLoadingAgainClickListener() {
        return loadingAgainListener;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_statistics_center;
    }

    @Override
    public String setTopTitle() {
        return "统计中心";
    }
}
