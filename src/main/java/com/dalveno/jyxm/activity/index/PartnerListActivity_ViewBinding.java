/*
 * Binds PartnerListActivity's RecyclerView and LinearLayout fields by id, throwing if either view
 * is missing or of the wrong type. unbind clears both fields, and a second call throws.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalveno.jyxm.R;

public class PartnerListActivity_ViewBinding implements Unbinder {
  private PartnerListActivity target;

  public PartnerListActivity_ViewBinding(PartnerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PartnerListActivity_ViewBinding(PartnerListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PartnerListActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llLayout = null;
  }
}
