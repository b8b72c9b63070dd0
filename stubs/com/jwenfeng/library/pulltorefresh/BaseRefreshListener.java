// Stand-in for com.jwenfeng.library.pulltorefresh.BaseRefreshListener: what a pull on
// PullToRefreshLayout asks for.
package com.jwenfeng.library.pulltorefresh;

public interface BaseRefreshListener {
    /** Pulled down at the top of the list. */
    void refresh();

    /** Pulled up at the bottom of the list. */
    void loadMore();
}
