// Stand-in for com.jwenfeng.library.pulltorefresh.PullToRefreshLayout: a FrameLayout around the
// list; a vertical drag down at the top calls refresh(), a drag up at the bottom calls loadMore();
// showView shows or hides the list.
package com.jwenfeng.library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class PullToRefreshLayout extends FrameLayout {

    /** showView argument: the list. */
    private static final int CONTENT = 0;
    /** showView argument: nothing to show. */
    private static final int EMPTY = 2;

    private BaseRefreshListener refreshListener;
    private boolean canRefresh = true;
    private boolean canLoadMore = true;
    private boolean refreshing;
    private boolean loadingMore;
    private final int touchSlop;
    private float downY;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setRefreshListener(BaseRefreshListener listener) {
        refreshListener = listener;
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    /** Ends a refresh; the next pull down can start another. */
    public void finishRefresh() {
        refreshing = false;
    }

    /** Ends a load-more; the next pull up can start another. */
    public void finishLoadMore() {
        loadingMore = false;
    }

    /** 0 shows the list (the first child), 2 hides it: there is nothing to show. */
    public void showView(int status) {
        View content = getChildAt(0);
        if (content == null) return;
        if (status == CONTENT) {
            content.setVisibility(VISIBLE);
        } else if (status == EMPTY) {
            content.setVisibility(GONE);
        }
    }

    private boolean canPullDown(float dy) {
        View list = getChildAt(0);
        return dy > touchSlop && canRefresh && (list == null || !list.canScrollVertically(-1));
    }

    private boolean canPullUp(float dy) {
        View list = getChildAt(0);
        return dy < -touchSlop && canLoadMore && (list == null || !list.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                return canPullDown(dy) || canPullUp(dy);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                if (canPullDown(dy) && !refreshing && refreshListener != null) {
                    refreshing = true;
                    refreshListener.refresh();
                } else if (canPullUp(dy) && !loadingMore && refreshListener != null) {
                    loadingMore = true;
                    refreshListener.loadMore();
                }
                return true;
            default:
                return true;
        }
    }
}
