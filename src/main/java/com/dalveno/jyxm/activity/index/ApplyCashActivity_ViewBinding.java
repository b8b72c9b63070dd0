/*
 * Binds ApplyCashActivity's views. The constructor looks up each bound id under the given root and
 * assigns it to the activity's field. It also gives iv_bank_name, tv_confirm and tv_change a
 * DebouncingOnClickListener that forwards the click to onViewClicked. Those three views are kept
 * so unbind can remove their listeners; unbind nulls every field and may run only once.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalveno.common.weiget.EditTextView;
import com.dalveno.jyxm.R;

public class ApplyCashActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind call is detected.
   */
  private ApplyCashActivity target;

  private View ivBankNameView;

  private View tvConfirmView;

  private View tvChangeView;

  /**
   * Uses the window's decor view as the root for all lookups.
   */
  public ApplyCashActivity_ViewBinding(ApplyCashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyCashActivity_ViewBinding(final ApplyCashActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the
    // description string names the field in that error.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.llLayout1 = Utils.findRequiredViewAsType(source, R.id.ll_layout1, "field 'llLayout1'", LinearLayout.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    // Clickable views are looked up untyped, cast separately, and kept in a field so unbind can
    // clear their listeners.
    view = Utils.findRequiredView(source, R.id.iv_bank_name, "field 'ivBankName' and method 'onViewClicked'");
    target.ivBankName = Utils.castView(view, R.id.iv_bank_name, "field 'ivBankName'", ImageView.class);
    ivBankNameView = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs on the main
    // thread, so one double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLayout2 = Utils.findRequiredViewAsType(source, R.id.ll_layout2, "field 'llLayout2'", LinearLayout.class);
    target.etvPwd = Utils.findRequiredViewAsType(source, R.id.etv_pwd, "field 'etvPwd'", EditTextView.class);
    target.llLayout3 = Utils.findRequiredViewAsType(source, R.id.ll_layout3, "field 'llLayout3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etvMoney = Utils.findRequiredViewAsType(source, R.id.etv_money, "field 'etvMoney'", EditTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    tvChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyCashActivity target = this.target;
    // A second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tvBalance = null;
    target.llLayout1 = null;
    target.tv2 = null;
    target.tvBankName = null;
    target.ivBankName = null;
    target.llLayout2 = null;
    target.etvPwd = null;
    target.llLayout3 = null;
    target.tvConfirm = null;
    target.etvMoney = null;
    target.tvChange = null;

    // Removing the listeners drops their references to the activity held by the views.
    ivBankNameView.setOnClickListener(null);
    ivBankNameView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
  }
}
