/*
 * Binds UNBindingWeChatActivity's nickname field, two layout containers, avatar and confirm button
 * by id under the source view. Confirm-button clicks go through a debouncing listener to
 * onViewClicked, which starts the unbind confirmation. unbind nulls every bound field and removes
 * the listener. The null target it leaves behind makes a second unbind throw.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalveno.common.weiget.CircleImageView;
import com.dalveno.common.weiget.EditTextView;
import com.dalveno.jyxm.R;

public class UNBindingWeChatActivity_ViewBinding implements Unbinder {
  private UNBindingWeChatActivity target;

  /**
   * Held separately because unbind clears the activity's tvConfirm field before it removes the
   * listener from this view.
   */
  private View tvConfirmView;

  public UNBindingWeChatActivity_ViewBinding(UNBindingWeChatActivity target) {
    // Uses the window's decor view as the search root, so each required id must exist in the
    // activity's layout or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public UNBindingWeChatActivity_ViewBinding(final UNBindingWeChatActivity target, View source) {
    this.target = target;

    View view;
    target.etvNike = Utils.findRequiredViewAsType(source, R.id.etv_nike, "field 'etvNike'", EditTextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    target.llAvatar = Utils.findRequiredViewAsType(source, R.id.ll_avatar, "field 'llAvatar'", LinearLayout.class);
    // Found once as a plain View so the same reference can be cast into the field and also given
    // the click listener.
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
    UNBindingWeChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etvNike = null;
    target.llLayout = null;
    target.civAvatar = null;
    target.llAvatar = null;
    target.tvConfirm = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
