/*
 * Assigns IndexPartnerListActivity's title text, recycler view and refresh layout from a root
 * view, and nulls them again in unbind.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.dalveno.jyxm.R;

public class IndexPartnerListActivity_ViewBinding implements Unbinder {
  private IndexPartnerListActivity target;

  public IndexPartnerListActivity_ViewBinding(IndexPartnerListActivity target) {
    // The window's decor view is used as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public IndexPartnerListActivity_ViewBinding(IndexPartnerListActivity target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IndexPartnerListActivity target = this.target;
    // Unbinding twice throws, not clearing nothing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.recyclerView = null;
    target.refresh = null;
  }
}
