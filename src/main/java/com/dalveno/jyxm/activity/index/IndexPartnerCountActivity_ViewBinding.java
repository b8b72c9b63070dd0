/*
 * Connects IndexPartnerCountActivity's view fields to views found under a root view and routes
 * taps on tv_btn to onViewClicked. The constructor looks up every field, and unbind clears them
 * all so the activity no longer holds those views. The two calls must come in that order, and each
 * binding can be unbound only once.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalveno.jyxm.R;

public class IndexPartnerCountActivity_ViewBinding implements Unbinder {
  /**
   * The target stays set from construction until unbind, and a null value marks this binding as
   * already cleared.
   */
  private IndexPartnerCountActivity target;

  /**
   * The button view is kept here because target.tvBtn is nulled during unbind, and the listener
   * still has to be removed from this view.
   */
  private View tvBtnView;

  public IndexPartnerCountActivity_ViewBinding(IndexPartnerCountActivity target) {
    // With no root given, the search starts from the window's decor view, so the content must
    // already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public IndexPartnerCountActivity_ViewBinding(final IndexPartnerCountActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or of the wrong type, and the quoted
    // text names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_money1, "field 'tvMoney1'", TextView.class);
    target.tvMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'tvMoney2'", TextView.class);
    target.llLayout2 = Utils.findRequiredViewAsType(source, R.id.ll_layout2, "field 'llLayout2'", LinearLayout.class);
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
    target.llLayout3 = Utils.findRequiredViewAsType(source, R.id.ll_layout3, "field 'llLayout3'", LinearLayout.class);
    target.llLayout1 = Utils.findRequiredViewAsType(source, R.id.ll_layout1, "field 'llLayout1'", LinearLayout.class);
    target.tvMoney3 = Utils.findRequiredViewAsType(source, R.id.tv_money3, "field 'tvMoney3'", TextView.class);
    target.tvMoney4 = Utils.findRequiredViewAsType(source, R.id.tv_money4, "field 'tvMoney4'", TextView.class);
    target.llLayout4 = Utils.findRequiredViewAsType(source, R.id.ll_layout4, "field 'llLayout4'", LinearLayout.class);
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
    target.llLayout5 = Utils.findRequiredViewAsType(source, R.id.ll_layout5, "field 'llLayout5'", LinearLayout.class);
    target.tvMoney5 = Utils.findRequiredViewAsType(source, R.id.tv_money5, "field 'tvMoney5'", TextView.class);
    target.tvMoney6 = Utils.findRequiredViewAsType(source, R.id.tv_money6, "field 'tvMoney6'", TextView.class);
    target.llLayout6 = Utils.findRequiredViewAsType(source, R.id.ll_layout6, "field 'llLayout6'", LinearLayout.class);
    target.tvNum3 = Utils.findRequiredViewAsType(source, R.id.tv_num3, "field 'tvNum3'", TextView.class);
    target.llLayout7 = Utils.findRequiredViewAsType(source, R.id.ll_layout7, "field 'llLayout7'", LinearLayout.class);
    // The button is looked up and cast in two steps because the same view is needed both as a
    // field and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not open the list
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    IndexPartnerCountActivity target = this.target;
    // A second unbind fails fast here, not silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvMoney1 = null;
    target.tvMoney2 = null;
    target.llLayout2 = null;
    target.tvNum1 = null;
    target.llLayout3 = null;
    target.llLayout1 = null;
    target.tvMoney3 = null;
    target.tvMoney4 = null;
    target.llLayout4 = null;
    target.tvNum2 = null;
    target.llLayout5 = null;
    target.tvMoney5 = null;
    target.tvMoney6 = null;
    target.llLayout6 = null;
    target.tvNum3 = null;
    target.llLayout7 = null;
    target.tvBtn = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
