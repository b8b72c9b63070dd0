package com.dalveno.common.weiget.autoscrollviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that turns to the next page on its own every few seconds once it has pages, until
 * stopAutoScroll. With setCycle(true) it goes from the last page back to the first; without, it
 * stops at the last page.
 */
public class AutoScrollViewPager extends ViewPager {
    private static final long INTERVAL = 3000;
    private boolean isCycle = false;
    private boolean isAutoScroll = false;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (!isAutoScroll || getAdapter() == null) {
                return;
            }
            int count = getAdapter().getCount();
            int next = getCurrentItem() + 1;
            if (next >= count) {
                if (!isCycle || count == 0) {
                    isAutoScroll = false;
                    return;
                }
                next = 0;
            }
            setCurrentItem(next, next != 0);
            postDelayed(this, INTERVAL);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Giving the pager pages starts the automatic turning.
     */
    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        removeCallbacks(scrollTask);
        isAutoScroll = adapter != null;
        if (isAutoScroll) {
            postDelayed(scrollTask, INTERVAL);
        }
    }

    public void stopAutoScroll() {
        isAutoScroll = false;
        removeCallbacks(scrollTask);
    }

    public void setCycle(boolean isCycle) {
        this.isCycle = isCycle;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }
}
