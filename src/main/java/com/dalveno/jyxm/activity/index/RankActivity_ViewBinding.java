/*
 * Binds RankActivity's three view fields from the activity window by id and type: the tab grid,
 * the ranking list and the pull-to-refresh container. Binding throws if any of them is missing or
 * of another type. unbind nulls them and throws on a second call, because the first call clears
 * target.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.dalveno.jyxm.R;

public class RankActivity_ViewBinding implements Unbinder {
  private RankActivity target;

  /**
   * With only the activity given, its window's decor view serves as the root for all three
   * lookups.
   */
  public RankActivity_ViewBinding(RankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RankActivity_ViewBinding(RankActivity target, View source) {
    this.target = target;

    target.recyclerViewType = Utils.findRequiredViewAsType(source, R.id.recyclerView_tab, "field 'recyclerViewType'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewType = null;
    target.recyclerView = null;
    target.refresh = null;
  }
}
