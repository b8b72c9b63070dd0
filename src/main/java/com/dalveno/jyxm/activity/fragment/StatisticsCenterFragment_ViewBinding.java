/*
 * Connects StatisticsCenterFragment's annotated view fields to the views under a given root and
 * clears them again. The constructor looks up each id under source, checks its type and assigns it
 * to the fragment's field. unbind releases the target and nulls the same thirteen fields. There is
 * no one-argument constructor, so the caller must pass the fragment's inflated view as source.
 */
package com.dalveno.jyxm.activity.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalveno.jyxm.R;

public class StatisticsCenterFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, and unbind uses it to tell that the bindings
   * are still live.
   */
  private StatisticsCenterFragment target;

  public StatisticsCenterFragment_ViewBinding(StatisticsCenterFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted field name goes into that exception's message.
    target.tvMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_money1, "field 'tvMoney1'", TextView.class);
    target.tvMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'tvMoney2'", TextView.class);
    target.clLayout = Utils.findRequiredViewAsType(source, R.id.cl_layout, "field 'clLayout'", ConstraintLayout.class);
    target.tvMoney3 = Utils.findRequiredViewAsType(source, R.id.tv_money3, "field 'tvMoney3'", TextView.class);
    target.tvMoney4 = Utils.findRequiredViewAsType(source, R.id.tv_money4, "field 'tvMoney4'", TextView.class);
    target.tvMoney5 = Utils.findRequiredViewAsType(source, R.id.tv_money5, "field 'tvMoney5'", TextView.class);
    target.llLayout1 = Utils.findRequiredViewAsType(source, R.id.ll_layout1, "field 'llLayout1'", LinearLayout.class);
    target.tvMoney6 = Utils.findRequiredViewAsType(source, R.id.tv_money6, "field 'tvMoney6'", TextView.class);
    target.tvMoney7 = Utils.findRequiredViewAsType(source, R.id.tv_money7, "field 'tvMoney7'", TextView.class);
    target.tvMoney8 = Utils.findRequiredViewAsType(source, R.id.tv_money8, "field 'tvMoney8'", TextView.class);
    target.tvMoney9 = Utils.findRequiredViewAsType(source, R.id.tv_money9, "field 'tvMoney9'", TextView.class);
    target.tvMoney10 = Utils.findRequiredViewAsType(source, R.id.tv_money10, "field 'tvMoney10'", TextView.class);
    target.tvMoney11 = Utils.findRequiredViewAsType(source, R.id.tv_money11, "field 'tvMoney11'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field before clearing means a second unbind call reaches
    // the guard and throws instead of running twice.
    StatisticsCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the old view tree, so that tree can be
    // collected once the view is destroyed.
    target.tvMoney1 = null;
    target.tvMoney2 = null;
    target.clLayout = null;
    target.tvMoney3 = null;
    target.tvMoney4 = null;
    target.tvMoney5 = null;
    target.llLayout1 = null;
    target.tvMoney6 = null;
    target.tvMoney7 = null;
    target.tvMoney8 = null;
    target.tvMoney9 = null;
    target.tvMoney10 = null;
    target.tvMoney11 = null;
  }
}
