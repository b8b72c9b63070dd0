/*
 * Butterknife binding for MaterialListActivity. It finds the list and the refresh layout in the
 * activity's window or in a given view and stores them in the activity's fields. unbind clears
 * both fields and refuses a second call.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.dalveno.jyxm.R;

public class MaterialListActivity_ViewBinding implements Unbinder {
  private MaterialListActivity target;

  public MaterialListActivity_ViewBinding(MaterialListActivity target) {
    // With no view given, the lookup runs in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MaterialListActivity_ViewBinding(MaterialListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MaterialListActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;
  }
}
