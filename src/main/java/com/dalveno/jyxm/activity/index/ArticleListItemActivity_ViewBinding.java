/*
 * Binds ArticleListItemActivity's four view fields to views looked up by id under a root view, and
 * sets them back to null on unbind. The one-argument constructor uses the window's decor view as
 * that root.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.dalveno.jyxm.R;

public class ArticleListItemActivity_ViewBinding implements Unbinder {
  private ArticleListItemActivity target;

  public ArticleListItemActivity_ViewBinding(ArticleListItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArticleListItemActivity_ViewBinding(ArticleListItemActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist and casts the view to the field's type; the quoted
    // field name is used in the error if it doesn't.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tabView = Utils.findRequiredViewAsType(source, R.id.tab_view, "field 'tabView'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ArticleListItemActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind finds null and throws;
    // each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tabView = null;
    target.viewpager = null;
    target.refresh = null;
  }
}
