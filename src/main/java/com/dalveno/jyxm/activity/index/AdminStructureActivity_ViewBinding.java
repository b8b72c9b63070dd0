/*
 * Looks up the RecyclerView and the name label by id in the given root, which is the decor view by
 * default, and assigns them to AdminStructureActivity's fields. unbind() nulls both fields and
 * throws if it is called a second time.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalveno.jyxm.R;

public class AdminStructureActivity_ViewBinding implements Unbinder {
  private AdminStructureActivity target;

  public AdminStructureActivity_ViewBinding(AdminStructureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdminStructureActivity_ViewBinding(AdminStructureActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    AdminStructureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields is what makes any later unbind() call fail at the
    // check above.
    this.target = null;

    target.recyclerView = null;
    target.tvName = null;
  }
}
