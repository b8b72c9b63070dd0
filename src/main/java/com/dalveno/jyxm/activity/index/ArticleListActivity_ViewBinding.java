/*
 * Finds the recycler view, tab strip and pager by id in a root view and assigns them to
 * ArticleListActivity's fields. The one-argument form searches the window's decor view. A missing
 * id or wrong type throws.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalveno.jyxm.R;

public class ArticleListActivity_ViewBinding implements Unbinder {
  private ArticleListActivity target;

  public ArticleListActivity_ViewBinding(ArticleListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArticleListActivity_ViewBinding(ArticleListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tabView = Utils.findRequiredViewAsType(source, R.id.tab_view, "field 'tabView'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ArticleListActivity target = this.target;
    // unbind works once. It nulls this.target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tabView = null;
    target.viewpager = null;
  }
}
