/*
 * Assigns DepartmentCenterActivity's seven view fields by id from the given root view, or from the
 * window's decor view by default. unbind sets those fields back to null. No listeners are
 * attached, so unbind only clears fields, and a second call throws IllegalStateException.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.dalveno.common.weiget.CircleImageView;
import com.dalveno.jyxm.R;

public class DepartmentCenterActivity_ViewBinding implements Unbinder {
  private DepartmentCenterActivity target;

  public DepartmentCenterActivity_ViewBinding(DepartmentCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DepartmentCenterActivity_ViewBinding(DepartmentCenterActivity target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The refresh id must resolve to a PullToRefreshLayout, or the typed lookup fails.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DepartmentCenterActivity target = this.target;
    // Clearing target before the fields makes repeated unbind calls fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.civAvatar = null;
    target.tvName = null;
    target.tvMoney = null;
    target.tvHint = null;
    target.recyclerView = null;
    target.refresh = null;
  }
}
