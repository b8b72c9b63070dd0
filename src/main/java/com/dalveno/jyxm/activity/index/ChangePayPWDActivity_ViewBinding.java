/*
 * Binds the three password input views and the confirm text view of the pay-password screen to the
 * activity's fields, and routes debounced clicks on the confirm view to the activity's
 * onViewClicked. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any given root. unbind clears the fields and the listener, and a
 * second unbind call throws IllegalStateException.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalveno.common.weiget.EditTextView;
import com.dalveno.jyxm.R;

public class ChangePayPWDActivity_ViewBinding implements Unbinder {
  private ChangePayPWDActivity target;

  /**
   * Kept here so unbind can still remove the click listener after the activity's tvConfirm field
   * has been set to null.
   */
  private View tvConfirmView;

  public ChangePayPWDActivity_ViewBinding(ChangePayPWDActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePayPWDActivity_ViewBinding(final ChangePayPWDActivity target, View source) {
    this.target = target;

    target.etvLoginPwd = Utils.findRequiredViewAsType(source, R.id.etv_login_pwd, "field 'etvLoginPwd'", EditTextView.class);
    target.etvPayPwd = Utils.findRequiredViewAsType(source, R.id.etv_pay_pwd, "field 'etvPayPwd'", EditTextView.class);
    target.etvConfirmPwd = Utils.findRequiredViewAsType(source, R.id.etv_confirm_pwd, "field 'etvConfirmPwd'", EditTextView.class);
    View view;
    // One lookup serves both the typed tvConfirm field and the click listener, so both refer to
    // the same view instance.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePayPWDActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call fails at the null check above.
    this.target = null;

    target.etvLoginPwd = null;
    target.etvPayPwd = null;
    target.etvConfirmPwd = null;
    target.tvConfirm = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
