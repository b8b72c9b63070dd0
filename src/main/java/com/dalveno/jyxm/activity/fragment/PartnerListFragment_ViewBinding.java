/*
 * Binds PartnerListFragment's three view fields to the views with matching ids under the given
 * root, and clears them again on unbind. Utils.findRequiredViewAsType throws if an id is missing
 * or a view has the wrong type, so the layout must contain all three views.
 */
package com.dalveno.jyxm.activity.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.dalveno.jyxm.R;

public class PartnerListFragment_ViewBinding implements Unbinder {
  private PartnerListFragment target;

  public PartnerListFragment_ViewBinding(PartnerListFragment target, View source) {
    this.target = target;

    target.recyclerViewTab = Utils.findRequiredViewAsType(source, R.id.recyclerView_tab, "field 'recyclerViewTab'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PartnerListFragment target = this.target;
    // unbind can run only once; a second call throws because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewTab = null;
    target.recyclerView = null;
    target.refresh = null;
  }
}
