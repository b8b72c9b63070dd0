/*
 * Butter Knife binding for AgreementActivity. The constructors find the required webView in the
 * given root, which defaults to the window's decor view, and assign it to the activity. unbind
 * clears it.
 */
package com.dalveno.jyxm.activity.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalveno.jyxm.R;
import com.tencent.smtt.sdk.WebView;

public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  public AgreementActivity_ViewBinding(AgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgreementActivity_ViewBinding(AgreementActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    AgreementActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
