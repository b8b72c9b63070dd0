/*
 * A two-page screen that pairs a segment tab bar with a ViewPager, holding an order-detail
 * fragment and a statistics fragment. Each follows the other: picking a tab moves the pager, and
 * swiping the pager selects the tab. The starting page comes from the optional "data" string
 * extra, which is parsed as an integer and defaults to "1", the second page.
 */
package com.dalveno.jyxm.activity.index;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dalveno.common.base.BaseActivity;
import com.dalveno.common.base.MyPagerAdapter;
import com.dalveno.common.utils.MyUtil;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.activity.fragment.OrderDetailFragment;
import com.dalveno.jyxm.activity.fragment.StatisticsCenterFragment;

import java.util.ArrayList;

/**
 * 统计明细
 */
public class StatisticDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tab_view)
    SegmentTabLayout tabView;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.cl_title)
    ConstraintLayout clTitle;

    /**
     * The title order must match the fragment order in loadData: index 0 is order detail and index
     * 1 is statistics.
     */
    private String[] titles = {"订单明细", "统计中心"};
    private ArrayList<Fragment> fragments;

    /**
     * Holds the starting page index as text, which loadData parses with Integer.parseInt.
     */
    private String order_type = "1";

    @Override
    public String setTopTitle() {
        return null;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_statistic_detail;
    }

    @Override
    public void init() {
        setNoTitleBar();
        ivBack.setColorFilter(ContextCompat.getColor(activity, R.color.gray));
        setNoTitleBar();
        // The extra replaces the default only when present. It must be numeric text such as "0" or
        // "1", or Integer.parseInt throws NumberFormatException.
        if (getIntent().getStringExtra("data") != null) {
            order_type = getIntent().getStringExtra("data");
        }
        loadData();
        loadAgain();
    }

    @Override
    public void loadData() {
        fragments = new ArrayList<>();
        fragments.add(new OrderDetailFragment());
        fragments.add(new StatisticsCenterFragment());
        tabView.setTabData(titles);

        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        adapter.setData(fragments, titles);
        viewpager.setAdapter(adapter);
        // A limit of 2 covers both pages, so neither fragment's view is destroyed when switching
        // tabs.
        viewpager.setOffscreenPageLimit(2);

        tabView.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabView.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // This runs after both listeners are registered, so the tab bar follows the initial page.
        viewpager.setCurrentItem(Integer.parseInt(order_type));
    }

    @Override
    public OnLoadingAgainClickListener setOnLoadingAgainClickListener() {
        return loadingAgainListener;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // The back icon closes the screen through MyUtil's animated finish.
        MyUtil.FinishWithAnim(activity);
    }
}
