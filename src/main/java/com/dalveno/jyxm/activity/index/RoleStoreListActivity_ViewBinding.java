/*
 * Binds the store list activity's recycler view and pull-to-refresh layout by view id, from a
 * given root view or, through the one-argument constructor, from the window's decor view. unbind
 * clears both fields and the stored target, so a second call throws IllegalStateException.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.dalveno.jyxm.R;

public class RoleStoreListActivity_ViewBinding implements Unbinder {
  private RoleStoreListActivity target;

  public RoleStoreListActivity_ViewBinding(RoleStoreListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoleStoreListActivity_ViewBinding(RoleStoreListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RoleStoreListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;
  }
}
