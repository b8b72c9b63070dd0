/*
 * Connects AddBankActivity's annotated fields to views in its layout and routes the confirm button
 * to its click handler. The constructor looks up every bound id in the source view, failing if a
 * view is missing or has the wrong type, and keeps the confirm view so its listener can be removed
 * later. unbind() reverses this by nulling each field and detaching that listener, and may run
 * only once per binding.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalveno.common.weiget.EditTextView;
import com.dalveno.jyxm.R;

public class AddBankActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null target marks the binding as already released.
   */
  private AddBankActivity target;

  /**
   * Kept only so unbind() can remove the click listener attached in the constructor.
   */
  private View tvConfirmView;

  public AddBankActivity_ViewBinding(AddBankActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddBankActivity_ViewBinding(final AddBankActivity target, View source) {
    this.target = target;

    View view;
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llLayout1 = Utils.findRequiredViewAsType(source, R.id.ll_layout1, "field 'llLayout1'", LinearLayout.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_idCard, "field 'tvIdCard'", TextView.class);
    target.llLayout2 = Utils.findRequiredViewAsType(source, R.id.ll_layout2, "field 'llLayout2'", LinearLayout.class);
    target.etvPwd = Utils.findRequiredViewAsType(source, R.id.etv_pwd, "field 'etvPwd'", EditTextView.class);
    target.llLayout3 = Utils.findRequiredViewAsType(source, R.id.ll_layout3, "field 'llLayout3'", LinearLayout.class);
    target.etvBankNumber = Utils.findRequiredViewAsType(source, R.id.etv_bank_number, "field 'etvBankNumber'", EditTextView.class);
    target.llLayout4 = Utils.findRequiredViewAsType(source, R.id.ll_layout4, "field 'llLayout4'", LinearLayout.class);
    target.spBank = Utils.findRequiredViewAsType(source, R.id.sp_bank, "field 'spBank'", Spinner.class);
    target.llLayout5 = Utils.findRequiredViewAsType(source, R.id.ll_layout5, "field 'llLayout5'", LinearLayout.class);
    target.spProvince = Utils.findRequiredViewAsType(source, R.id.sp_province, "field 'spProvince'", Spinner.class);
    target.spCity = Utils.findRequiredViewAsType(source, R.id.sp_city, "field 'spCity'", Spinner.class);
    target.llLayout6 = Utils.findRequiredViewAsType(source, R.id.ll_layout6, "field 'llLayout6'", LinearLayout.class);
    target.etvBankDetail = Utils.findRequiredViewAsType(source, R.id.etv_bank_detail, "field 'etvBankDetail'", EditTextView.class);
    target.llLayout7 = Utils.findRequiredViewAsType(source, R.id.ll_layout7, "field 'llLayout7'", LinearLayout.class);
    // Fetched as a plain View first so the same reference can carry the click listener and also be
    // cast into the tvConfirm field.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // Clicks go through DebouncingOnClickListener, which drops rapid repeat taps before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etvBindingPhone = Utils.findRequiredViewAsType(source, R.id.etv_binding_phone, "field 'etvBindingPhone'", EditTextView.class);
    target.llLayout8 = Utils.findRequiredViewAsType(source, R.id.ll_layout8, "field 'llLayout8'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddBankActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.tvName = null;
    target.llLayout1 = null;
    target.tvIdCard = null;
    target.llLayout2 = null;
    target.etvPwd = null;
    target.llLayout3 = null;
    target.etvBankNumber = null;
    target.llLayout4 = null;
    target.spBank = null;
    target.llLayout5 = null;
    target.spProvince = null;
    target.spCity = null;
    target.llLayout6 = null;
    target.etvBankDetail = null;
    target.llLayout7 = null;
    target.tvConfirm = null;
    target.etvBindingPhone = null;
    target.llLayout8 = null;

    // Removing the listener drops the anonymous listener's reference to the activity along with
    // the view reference.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
