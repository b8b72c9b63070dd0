/*
 * Connects FansOrderFragment's sixteen view fields to views looked up by id in the inflated
 * layout, and sets all of them back to null on unbind. The constructor completes only if every
 * lookup succeeds.
 */
package com.dalveno.jyxm.activity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.dalveno.jyxm.R;

public class FansOrderFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the bindings as cleared.
   */
  private FansOrderFragment target;

  /**
   * Each findRequiredViewAsType throws if its id is not in source or the view found is not of the
   * given class, naming the field from the quoted text, so the layout passed in has to contain
   * every id listed here.
   */
  public FansOrderFragment_ViewBinding(FansOrderFragment target, View source) {
    this.target = target;

    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", ImageView.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", ImageView.class);
    target.tvMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_money1, "field 'tvMoney1'", TextView.class);
    target.clLayout1 = Utils.findRequiredViewAsType(source, R.id.cl_layout1, "field 'clLayout1'", ConstraintLayout.class);
    target.tvMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'tvMoney2'", TextView.class);
    target.clLayout2 = Utils.findRequiredViewAsType(source, R.id.cl_layout2, "field 'clLayout2'", ConstraintLayout.class);
    target.tvMoney3 = Utils.findRequiredViewAsType(source, R.id.tv_money3, "field 'tvMoney3'", TextView.class);
    target.clLayout3 = Utils.findRequiredViewAsType(source, R.id.cl_layout3, "field 'clLayout3'", ConstraintLayout.class);
    target.tvMoney4 = Utils.findRequiredViewAsType(source, R.id.tv_money4, "field 'tvMoney4'", TextView.class);
    target.clLayout4 = Utils.findRequiredViewAsType(source, R.id.cl_layout4, "field 'clLayout4'", ConstraintLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    // These two are the views the fragment's init and loadData work with: the order list and its
    // pull-to-refresh container.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FansOrderFragment target = this.target;
    // Unbind works only once, because target was cleared on the first call and a second call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the fragment's references to these views, so after unbind
    // any use of them sees null.
    target.line1 = null;
    target.line2 = null;
    target.tvMoney1 = null;
    target.clLayout1 = null;
    target.tvMoney2 = null;
    target.clLayout2 = null;
    target.tvMoney3 = null;
    target.clLayout3 = null;
    target.tvMoney4 = null;
    target.clLayout4 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.recyclerView = null;
    target.refresh = null;
  }
}
