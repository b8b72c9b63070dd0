/*
 * Connects RoleOrderActivity's three view fields to views in its layout and releases them again.
 * The one-argument constructor searches the window's decor view, and the two-argument one searches
 * any given root. findRequiredViewAsType throws if a view is missing or has another type, so the
 * layout must contain all three ids.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.dalveno.jyxm.R;

public class RoleOrderActivity_ViewBinding implements Unbinder {
  private RoleOrderActivity target;

  @UiThread
  public RoleOrderActivity_ViewBinding(RoleOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoleOrderActivity_ViewBinding(RoleOrderActivity target, View source) {
    this.target = target;

    target.recyclerViewType = Utils.findRequiredViewAsType(source, R.id.recyclerView_type, "field 'recyclerViewType'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoleOrderActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewType = null;
    target.recyclerView = null;
    target.refresh = null;
  }
}
