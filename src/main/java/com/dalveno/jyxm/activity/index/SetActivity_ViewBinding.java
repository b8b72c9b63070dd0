/*
 * Connects SetActivity's layout views to its fields through ButterKnife and sends clicks from six
 * of them to onViewClicked. The version row is looked up but gets no listener. The one-argument
 * constructor binds against the window's decor view, so the layout must already be set when it
 * runs. unbind clears the fields and detaches the listeners; a second call throws.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalveno.common.weiget.ItemView;
import com.dalveno.jyxm.R;

public class SetActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value marks the bindings as already cleared.
   */
  private SetActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's own
   * fields are nulled.
   */
  private View ivChangeInfoView;
  private View ivLoginPwdView;
  private View ivPayPwdView;
  private View tvExitView;
  private View ivUnbindingView;
  private View ivDownloadView;

  public SetActivity_ViewBinding(SetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the message names the field
    // and method involved. castView then checks that the view has the declared type.
    view = Utils.findRequiredView(source, R.id.iv_change_info, "field 'ivChangeInfo' and method 'onViewClicked'");
    target.ivChangeInfo = Utils.castView(view, R.id.iv_change_info, "field 'ivChangeInfo'", ItemView.class);
    ivChangeInfoView = view;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive before it re-enables
    // itself, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_pwd, "field 'ivLoginPwd' and method 'onViewClicked'");
    target.ivLoginPwd = Utils.castView(view, R.id.iv_login_pwd, "field 'ivLoginPwd'", ItemView.class);
    ivLoginPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pay_pwd, "field 'ivPayPwd' and method 'onViewClicked'");
    target.ivPayPwd = Utils.castView(view, R.id.iv_pay_pwd, "field 'ivPayPwd'", ItemView.class);
    ivPayPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_unbinding, "field 'ivUnbinding' and method 'onViewClicked'");
    target.ivUnbinding = Utils.castView(view, R.id.iv_unbinding, "field 'ivUnbinding'", ItemView.class);
    ivUnbindingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The version row is only bound to its field; it has no click handling.
    target.ivVersion = Utils.findRequiredViewAsType(source, R.id.iv_version, "field 'ivVersion'", ItemView.class);
    view = Utils.findRequiredView(source, R.id.iv_download, "field 'ivDownload' and method 'onViewClicked'");
    target.ivDownload = Utils.castView(view, R.id.iv_download, "field 'ivDownload'", ItemView.class);
    ivDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetActivity target = this.target;
    // Guards against a second unbind, because the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivChangeInfo = null;
    target.ivLoginPwd = null;
    target.ivPayPwd = null;
    target.tvExit = null;
    target.ivUnbinding = null;
    target.ivVersion = null;
    target.ivDownload = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listener classes.
    ivChangeInfoView.setOnClickListener(null);
    ivChangeInfoView = null;
    ivLoginPwdView.setOnClickListener(null);
    ivLoginPwdView = null;
    ivPayPwdView.setOnClickListener(null);
    ivPayPwdView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;
    ivUnbindingView.setOnClickListener(null);
    ivUnbindingView = null;
    ivDownloadView.setOnClickListener(null);
    ivDownloadView = null;
  }
}
