/*
 * Assigns IndexStructureRoleActivity's title text and recycler view from a root view, and nulls
 * both in unbind.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalveno.jyxm.R;

public class IndexStructureRoleActivity_ViewBinding implements Unbinder {
  private IndexStructureRoleActivity target;

  public IndexStructureRoleActivity_ViewBinding(IndexStructureRoleActivity target) {
    // The decor view is used as the lookup root, so this needs the content already set.
    this(target, target.getWindow().getDecorView());
  }

  public IndexStructureRoleActivity_ViewBinding(IndexStructureRoleActivity target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IndexStructureRoleActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.recyclerView = null;
  }
}
