/*
 * Binds APPCenterActivity's view fields and the share button's click handler, and undoes both in
 * unbind. The one-argument constructor uses the window's decor view as root, so it must run after
 * the activity's content view is set. The share button is also kept in tvBtnView so that unbind
 * can detach its listener.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalveno.common.weiget.CircleImageView;
import com.dalveno.jyxm.R;

public class APPCenterActivity_ViewBinding implements Unbinder {
  private APPCenterActivity target;

  private View tvBtnView;

  public APPCenterActivity_ViewBinding(APPCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public APPCenterActivity_ViewBinding(final APPCenterActivity target, View source) {
    this.target = target;

    View view;
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // findRequiredView throws if tv_btn is missing; its message names both the field and the
    // onViewClicked method bound to it.
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
    // DebouncingOnClickListener drops repeat taps that arrive in quick succession, so a fast
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    APPCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.civAvatar = null;
    target.tvName = null;
    target.recyclerView = null;
    target.tvBtn = null;

    // Removing the listener means the button no longer holds the activity through the anonymous
    // listener after unbind.
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
