/*
 * Connects LoginActivity to its layout. The constructor looks up each required view by id in
 * source and stores it in the activity's field. For the clickable views it also installs a
 * DebouncingOnClickListener that forwards to the same activity method. The one-argument
 * constructor uses the window's decor view as source, so the activity's content view must already
 * be set. unbind undoes this work: it nulls the activity's fields, then detaches each listener and
 * drops the private view references. It may run only once.
 */
package com.dalveno.jyxm.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalveno.common.weiget.EditTextView;
import com.dalveno.jyxm.R;

/**
 * Binds LoginActivity's eight fields and routes six views' clicks to onViewClicked.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * This is set to null by unbind, and a null here is how a repeated unbind is detected.
   */
  private LoginActivity target;

  /**
   * The clickable views are also kept here because unbind nulls the activity's fields first and
   * still needs these references to remove the listeners.
   */
  private View tvLoginView;

  private View tvRegisterView;

  private View tvAccountAView;

  private View tvAccountHideView;

  private View llLoginView;

  private View ivWxView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view only contains the layout after setContentView has run, so this constructor
    // must be called after that.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // description string names the field in that error.
    target.etvAccount = Utils.findRequiredViewAsType(source, R.id.etv_account, "field 'etvAccount'", EditTextView.class);
    target.etvPwd = Utils.findRequiredViewAsType(source, R.id.etv_pwd, "field 'etvPwd'", EditTextView.class);
    View view;
    // One lookup serves both the typed field and the listener; castView then checks that the view
    // is of the field's type.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same method, so onViewClicked has to tell the views apart by
        // the id of v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_a, "field 'tvAccountA' and method 'onViewClicked'");
    target.tvAccountA = Utils.castView(view, R.id.tv_account_a, "field 'tvAccountA'", TextView.class);
    tvAccountAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_hide, "field 'tvAccountHide' and method 'onViewClicked'");
    target.tvAccountHide = Utils.castView(view, R.id.tv_account_hide, "field 'tvAccountHide'", TextView.class);
    tvAccountHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login, "field 'llLogin' and method 'onViewClicked'");
    target.llLogin = Utils.castView(view, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    llLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx, "field 'ivWx' and method 'onViewClicked'");
    target.ivWx = Utils.castView(view, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    ivWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // After the first unbind, target is null, so any later call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etvAccount = null;
    target.etvPwd = null;
    target.tvLogin = null;
    target.tvRegister = null;
    target.tvAccountA = null;
    target.tvAccountHide = null;
    target.llLogin = null;
    target.ivWx = null;

    // The anonymous listeners hold target, so clearing them stops views that outlive the activity
    // from keeping it reachable.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvAccountAView.setOnClickListener(null);
    tvAccountAView = null;
    tvAccountHideView.setOnClickListener(null);
    tvAccountHideView = null;
    llLoginView.setOnClickListener(null);
    llLoginView = null;
    ivWxView.setOnClickListener(null);
    ivWxView = null;
  }
}
