/*
 * Binds JobCenterFragment's recyclerView from the given root view and clears it again in unbind;
 * target is nulled on the first unbind, so a second call throws.
 */
package com.dalveno.jyxm.activity.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalveno.jyxm.R;

public class JobCenterFragment_ViewBinding implements Unbinder {
  private JobCenterFragment target;

  public JobCenterFragment_ViewBinding(JobCenterFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JobCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
