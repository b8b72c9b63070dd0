/*
 * Butter Knife binding for BindingSystemActivity. The constructor finds the required phone and
 * password fields and the confirm TextView, keeps the confirm view in tvConfirmView and attaches a
 * debouncing listener that calls onViewClicked. unbind throws if the bindings are already cleared,
 * nulls the three fields and removes the click listener, so the view stops referring to the
 * activity.
 */
package com.dalveno.jyxm.activity.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalveno.common.weiget.EditTextView;
import com.dalveno.jyxm.R;

public class BindingSystemActivity_ViewBinding implements Unbinder {
  private BindingSystemActivity target;

  private View tvConfirmView;

  public BindingSystemActivity_ViewBinding(BindingSystemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindingSystemActivity_ViewBinding(final BindingSystemActivity target, View source) {
    this.target = target;

    target.etvPhone = Utils.findRequiredViewAsType(source, R.id.etv_phone, "field 'etvPhone'", EditTextView.class);
    target.etvPwd = Utils.findRequiredViewAsType(source, R.id.etv_pwd, "field 'etvPwd'", EditTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    // Kept separately so unbind can still remove the listener after the activity's fields are
    // nulled.
    tvConfirmView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not send two binding
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BindingSystemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etvPhone = null;
    target.etvPwd = null;
    target.tvConfirm = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
