/*
 * Connects MyJobFragment's title text and list to views found by id, throwing if either is missing
 * or of another class, and sets them to null on unbind.
 */
package com.dalveno.jyxm.activity.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalveno.jyxm.R;

public class MyJobFragment_ViewBinding implements Unbinder {
  private MyJobFragment target;

  public MyJobFragment_ViewBinding(MyJobFragment target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyJobFragment target = this.target;
    // Unbind works once: target is cleared before the fields, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.recyclerView = null;
  }
}
