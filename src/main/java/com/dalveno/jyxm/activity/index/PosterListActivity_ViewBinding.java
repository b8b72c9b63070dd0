/*
 * Connects PosterListActivity's view fields to layout views by id, and routes clicks on the
 * refresh row and the create text to onViewClicked. unbind reverses this: it clears the fields,
 * detaches both click listeners and nulls the target, so a second call throws
 * IllegalStateException.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalveno.jyxm.R;

public class PosterListActivity_ViewBinding implements Unbinder {
  private PosterListActivity target;

  private View llRefreshClickView;

  private View tvCreateClickView;

  /**
   * Looks the views up from the window's decor view, so the activity's layout must already be set.
   */
  public PosterListActivity_ViewBinding(PosterListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PosterListActivity_ViewBinding(final PosterListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_refresh, "field 'llRefresh' and method 'onViewClicked'");
    target.llRefresh = Utils.castView(view, R.id.ll_refresh, "field 'llRefresh'", LinearLayout.class);
    llRefreshClickView = view;
    // DebouncingOnClickListener ignores further clicks posted before the current one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onViewClicked'");
    target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
    tvCreateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    PosterListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llRefresh = null;
    target.tvCreate = null;
    target.tv = null;

    // The click views are kept in their own fields so their listeners can still be removed here
    // after the target's fields are cleared.
    llRefreshClickView.setOnClickListener(null);
    llRefreshClickView = null;
    tvCreateClickView.setOnClickListener(null);
    tvCreateClickView = null;
  }
}
