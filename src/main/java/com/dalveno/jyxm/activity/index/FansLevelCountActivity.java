/*
 * Shows two fragment pages in a ViewPager under a two-segment tab control. Both fragments are
 * built from the same "data" intent extra. Choosing a tab moves the pager, and swiping the pager
 * moves the selected tab. init hides the standard title bar and builds the pages through loadData.
 * The back icon finishes the activity.
 */
package com.dalveno.jyxm.activity.index;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dalveno.common.base.BaseActivity;
import com.dalveno.common.base.MyPagerAdapter;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.activity.fragment.FansLevelCountFragment;
import com.dalveno.jyxm.activity.fragment.FansOrderFragment;

import java.util.ArrayList;

public class FansLevelCountActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tab_view)
    SegmentTabLayout tabView;
    @BindView(R.id.cl_title)
    ConstraintLayout clTitle;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private ArrayList<Fragment> fragments;
    /**
     * These titles label the segment tabs and the pager pages, in the same order as the fragments
     * added in loadData.
     */
    private String[] titles = {"会员商品", "普通商品"};

    @Override
    public int setLayout() {
        return R.layout.activity_fans_level_count;
    }

    @Override
    public String setTopTitle() {
        // No title text is supplied because init hides the title bar with setNoTitleBar.
        return null;
    }

    @Override
    public void init() {
        ivBack.setColorFilter(ContextCompat.getColor(activity, R.color.gray));
        setNoTitleBar();
        loadAgain();
        loadData();
    }

    @Override
    public void loadData() {
        fragments = new ArrayList<>();
        // Both pages get the same "data" extra, which may be null if the intent did not carry it.
        fragments.add(FansLevelCountFragment.newInstance(getIntent().getStringExtra("data")));
        fragments.add(FansOrderFragment.newInstance(getIntent().getStringExtra("data")));
        tabView.setTabData(titles);
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        myPagerAdapter.setData(fragments, titles);
        viewpager.setAdapter(myPagerAdapter);
        // A limit of 2 with only two pages keeps both fragments alive, so switching tabs does not
        // recreate either one.
        viewpager.setOffscreenPageLimit(2);
        // Tab taps and page swipes each update the other control, so the two stay on the same
        // index.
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
    }

    @Override
    public OnLoadingAgainClickListener setOnLoadingAgainClickListener() {
        return loadingAgainListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow super.onCreate so the layout set by the base activity is available
        // to search for views.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
