/*
 * Shows two fragment pages, JobCenterFragment and MyJobFragment, in a ViewPager kept in step with
 * a segmented tab bar, under the layout's own header with a back icon in place of the base title
 * bar. Selecting a tab moves the pager and swiping a page moves the tab, so the two listeners
 * together keep both in sync. The myItemClickInterface field maps a group index and an item index
 * to the screen to open, passing its data string along.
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
import com.dalveno.jyxm.activity.fragment.JobCenterFragment;
import com.dalveno.jyxm.activity.fragment.MyJobFragment;
import com.dalveno.jyxm.model.HomeModel;
import com.dalveno.jyxm.myinterface.MyItemClickInterface;

import java.util.ArrayList;

public class DistrictCenterActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.cl_title)
    ConstraintLayout clTitle;
    @BindView(R.id.tab_view)
    SegmentTabLayout tabView;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private HomeModel homeModel;
    private ArrayList<Fragment> fragments;
    /**
     * Used both as tab labels and as pager titles; the order must match the fragments list.
     */
    private String[] titles = new String[]{"岗位中心", "我的岗位"};

    @Override
    public int setLayout() {
        return R.layout.activity_statistic_detail;
    }

    @Override
    public String setTopTitle() {
        return "岗位中心";
    }

    @Override
    public void init() {
        // Hides the base title bar; the back icon is tinted gray to suit the custom header.
        setNoTitleBar();
        ivBack.setColorFilter(ContextCompat.getColor(activity, R.color.gray));
        loadAgain();
        loadData();
    }

    @Override
    public void loadData() {
        fragments = new ArrayList<>();
        fragments.add(new JobCenterFragment());
        fragments.add(new MyJobFragment());

        // Tab data must be set before the listeners so that tab positions line up with fragment
        // indices.
        tabView.setTabData(titles);
        MyPagerAdapter pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        pagerAdapter.setData(fragments, titles);
        viewpager.setAdapter(pagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments attached while switching between
        // them.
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
        // Starts on the first page, JobCenterFragment.
        viewpager.setCurrentItem(0);

    }

    @Override
    public OnLoadingAgainClickListener setOnLoadingAgainClickListener() {
        return loadingAgainListener;
    }

    /**
     * Group 0 opens role statistics, department center or collector for items 0 to 2, and any
     * other item does nothing. In group 1, item 2 opens product management and every other item
     * opens the store list. In group 2, item 0 opens the fans list and every other item opens the
     * partner list. Other groups are ignored.
     */
    MyItemClickInterface myItemClickInterface = (data, groupIndex, itemIndex) -> {
        switch (groupIndex) {
            case 0:
                switch (itemIndex) {
                    case 0:
                        openActivity(RoleStatisticsActivity.class, data);
                        break;
                    case 1:
                        openActivity(DepartmentCenterActivity.class, data);
                        break;
                    case 2:
                        openActivity(CollectorActivity.class, data);
                        break;
                }
                break;
            case 1:
                switch (itemIndex) {
                    case 2:
                        openActivity(ProductManagerActivity.class, data);
                        break;
                    default:
                        openActivity(RoleStoreListActivity.class, data);
                        break;
                }
                break;
            case 2:
                switch (itemIndex) {
                    case 0:
                        openActivity(FansListActivity.class, data);
                        break;
                    default:
                        openActivity(PartnerListActivity.class, data);
                        break;

                }
                break;
        }
    };

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // The header's back icon closes the activity through MyUtil.FinishWithAnim.
        MyUtil.FinishWithAnim(activity);
    }
}
