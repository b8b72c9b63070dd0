/*
 * Wires RegisterActivity to its layout. The constructor finds each required view in source and
 * assigns the activity's typed fields. For the clickable views it also installs a
 * DebouncingOnClickListener that calls onViewClicked, and that method switches on the view id. The
 * one-argument constructor takes the window's decor view, so the content view must be set first.
 * unbind nulls the fields and removes the listeners, and it can run only once; a second call
 * throws.
 */
package com.dalveno.jyxm.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalveno.common.weiget.EditTextView;
import com.dalveno.jyxm.R;

/**
 * Binds the three inputs, the picture code and the two buttons; the picture and both buttons go
 * to onViewClicked.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * This becomes null in unbind, and that is how a repeated unbind is detected.
   */
  private RegisterActivity target;

  private View ivCaptchaView;

  private View tvSendView;

  private View tvConfirmView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it.
   */
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    target.etvPhone = Utils.findRequiredViewAsType(source, R.id.etv_phone, "field 'etvPhone'", EditTextView.class);
    target.etvCaptcha = Utils.findRequiredViewAsType(source, R.id.etv_captcha, "field 'etvCaptcha'", EditTextView.class);
    target.etvCode = Utils.findRequiredViewAsType(source, R.id.etv_code, "field 'etvCode'", EditTextView.class);
    View view;
    // The description names both the field and the click method, so if the id is missing the error
    // shows which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_captcha, "field 'ivCaptcha' and method 'onViewClicked'");
    target.ivCaptcha = Utils.castView(view, R.id.iv_captcha, "field 'ivCaptcha'", ImageView.class);
    ivCaptchaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the view is bound here; whether a tap sends anything is decided by the checks in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // ivCaptcha is typed in the activity but was found through the shared click lookup, so it is
    // cleared here together with the plain fields.
    target.etvPhone = null;
    target.etvCaptcha = null;
    target.ivCaptcha = null;
    target.etvCode = null;
    target.tvSend = null;
    target.tvConfirm = null;

    // The listeners are removed through the kept views because the activity's fields have just
    // been nulled.
    ivCaptchaView.setOnClickListener(null);
    ivCaptchaView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
