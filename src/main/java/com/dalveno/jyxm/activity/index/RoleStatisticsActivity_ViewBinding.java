/*
 * Connects RoleStatisticsActivity's six bound view fields to views in its layout and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any supplied root. Each findRequiredViewAsType lookup throws when the
 * id is absent or the view has another type, so the layout must provide all six.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalveno.common.weiget.CircleImageView;
import com.dalveno.jyxm.R;

public class RoleStatisticsActivity_ViewBinding implements Unbinder {
  private RoleStatisticsActivity target;

  @UiThread
  public RoleStatisticsActivity_ViewBinding(RoleStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoleStatisticsActivity_ViewBinding(RoleStatisticsActivity target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvDividedMoney = Utils.findRequiredViewAsType(source, R.id.tv_divided_money, "field 'tvDividedMoney'", TextView.class);
    target.tvStoreNumber = Utils.findRequiredViewAsType(source, R.id.tv_store_number, "field 'tvStoreNumber'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoleStatisticsActivity target = this.target;
    // Unbinding twice throws here rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be released while the activity object lives on.
    target.ivImg = null;
    target.tvDividedMoney = null;
    target.tvStoreNumber = null;
    target.recyclerView = null;
    target.civAvatar = null;
    target.tvStoreName = null;
  }
}
