/*
 * Connects ProductManagerActivity's bound RecyclerView and PullToRefreshLayout fields to views
 * found in a layout, and clears them again on unbind.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.dalveno.jyxm.R;

public class ProductManagerActivity_ViewBinding implements Unbinder {
  private ProductManagerActivity target;

  public ProductManagerActivity_ViewBinding(ProductManagerActivity target) {
    // With only the activity given, the window's decor view is the root searched for the views.
    this(target, target.getWindow().getDecorView());
  }

  public ProductManagerActivity_ViewBinding(ProductManagerActivity target, View source) {
    this.target = target;

    // Butterknife throws here if the id is missing or has another type, and names the field in the
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProductManagerActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;
  }
}
