/*
 * Connects DividedDetailActivity's two RecyclerViews and its PullToRefreshLayout to views found by
 * id, and clears those fields on unbind. It sets up no click handlers, so unbind only nulls the
 * fields.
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

public class DividedDetailActivity_ViewBinding implements Unbinder {
  private DividedDetailActivity target;

  @UiThread
  public DividedDetailActivity_ViewBinding(DividedDetailActivity target) {
    // With no root given, views are searched for across the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DividedDetailActivity_ViewBinding(DividedDetailActivity target, View source) {
    this.target = target;

    target.recyclerViewType = Utils.findRequiredViewAsType(source, R.id.recyclerView_tab, "field 'recyclerViewType'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DividedDetailActivity target = this.target;
    // Once target is cleared, a second unbind call throws rather than running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewType = null;
    target.recyclerView = null;
    target.refresh = null;
  }
}
