/*
 * Wires MainActivity's view fields to views found by id under a root view and sends clicks on the
 * avatar, share row and "more" text to the activity's onViewClicked. The constructor does every
 * lookup. It keeps raw references to the three clickable views so unbind can detach their
 * listeners after the activity's fields are cleared. unbind reverses the work once, and a second
 * call throws.
 */
package com.dalveno.jyxm.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superluo.textbannerlibrary.TextBannerView;
import com.dalveno.common.weiget.CircleImageView;
import com.dalveno.jyxm.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept apart from target.ivAvatar because unbind nulls the target fields first and still needs
   * this view to remove its click listener.
   */
  private View ivAvatarView;

  private View llShareView;

  private View tvMoreView;

  /**
   * Searches the window's decor view, so it must run after setContentView; before that the
   * required ids are absent and the first lookup throws.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception built from the quoted description when the id is
    // missing or the view has another type, so the activity layout must hold all fifteen ids.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    // Clickable views use findRequiredView and then castView, so the plain View can be kept for
    // the listener while the typed view goes into the activity field.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    ivAvatarView = view;
    // All three listeners call the same onViewClicked with the clicked view, so the activity tells
    // them apart by that view; the debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAccountMoney = Utils.findRequiredViewAsType(source, R.id.tv_account_money, "field 'tvAccountMoney'", TextView.class);
    target.tvFreezeMoney = Utils.findRequiredViewAsType(source, R.id.tv_freeze_money, "field 'tvFreezeMoney'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextBannerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clInfo = Utils.findRequiredViewAsType(source, R.id.cl_info, "field 'clInfo'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Makes unbind single-use: the first call clears target, so a second call throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.ivAvatar = null;
    target.tvAccount = null;
    target.tvPhone = null;
    target.ivVip = null;
    target.tvVip = null;
    target.llShare = null;
    target.tvAccountMoney = null;
    target.tvFreezeMoney = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvMore = null;
    target.clInfo = null;
    target.recyclerView = null;
    target.scrollView = null;

    // Listeners are removed through the stored views, which still hold them after the target
    // fields above were set to null.
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
