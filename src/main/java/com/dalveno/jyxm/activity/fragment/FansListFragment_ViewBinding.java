/*
 * Connects FansListFragment's three view fields to views found by id in the inflated layout, and
 * sets them back to null on unbind.
 */
package com.dalveno.jyxm.activity.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.dalveno.jyxm.R;

public class FansListFragment_ViewBinding implements Unbinder {
  private FansListFragment target;

  public FansListFragment_ViewBinding(FansListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another class, and the
    // quoted field name goes into that error.
    target.recyclerViewTab = Utils.findRequiredViewAsType(source, R.id.recyclerView_tab, "field 'recyclerViewTab'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FansListFragment target = this.target;
    // Unbind works once: target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewTab = null;
    target.recyclerView = null;
    target.refresh = null;
  }
}
