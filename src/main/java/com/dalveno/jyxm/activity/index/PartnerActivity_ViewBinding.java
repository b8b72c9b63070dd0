/*
 * Connects a PartnerActivity to its layout. The constructor looks up each required view by id,
 * checks its class and stores it in the matching activity field. Four clickable views are also
 * wired to the activity's onViewClicked through debounced listeners. Those four views are kept in
 * this object so that unbind can later detach their listeners. unbind clears the activity's view
 * fields and those listeners, and a second call throws.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.dalveno.common.weiget.CircleImageView;
import com.dalveno.jyxm.R;

/**
 * Holds the bound activity until unbind runs; a null target marks the binding as already cleared.
 */
public class PartnerActivity_ViewBinding implements Unbinder {
  private PartnerActivity target;

  /**
   * Clickable views kept only so unbind can call setOnClickListener(null) on them; the activity's
   * own fields are nulled separately.
   */
  private View clBtnPlatformView;
  private View clBtnBusinessView;
  private View clBtnTipsView;
  private View tvBtnView;

  /**
   * Binds against the activity's decor view, so every id is looked up in the whole window's view
   * tree; the two-argument form binds against any other root.
   */
  public PartnerActivity_ViewBinding(PartnerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PartnerActivity_ViewBinding(final PartnerActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent from source or the view is not
    // of the given class, and the quoted text names the field in that error. A missing view
    // therefore stops the constructor part way through.
    target.tvAllHint = Utils.findRequiredViewAsType(source, R.id.tv_all_hint, "field 'tvAllHint'", TextView.class);
    target.rmbAll = Utils.findRequiredViewAsType(source, R.id.rmb_all, "field 'rmbAll'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.clAll = Utils.findRequiredViewAsType(source, R.id.cl_all, "field 'clAll'", ConstraintLayout.class);
    target.tvWaitHint = Utils.findRequiredViewAsType(source, R.id.tv_wait_hint, "field 'tvWaitHint'", TextView.class);
    target.rmbWait = Utils.findRequiredViewAsType(source, R.id.rmb_wait, "field 'rmbWait'", TextView.class);
    target.tvWaitMoney = Utils.findRequiredViewAsType(source, R.id.tv_wait_money, "field 'tvWaitMoney'", TextView.class);
    target.clWait = Utils.findRequiredViewAsType(source, R.id.cl_wait, "field 'clWait'", ConstraintLayout.class);
    target.tvPlatformHint = Utils.findRequiredViewAsType(source, R.id.tv_platform_hint, "field 'tvPlatformHint'", TextView.class);
    target.rmbPlatform = Utils.findRequiredViewAsType(source, R.id.rmb_platform, "field 'rmbPlatform'", TextView.class);
    target.tvPlatformMoney = Utils.findRequiredViewAsType(source, R.id.tv_platform_money, "field 'tvPlatformMoney'", TextView.class);
    target.clPlatform = Utils.findRequiredViewAsType(source, R.id.cl_platform, "field 'clPlatform'", ConstraintLayout.class);
    target.tvBusinessHint = Utils.findRequiredViewAsType(source, R.id.tv_business_hint, "field 'tvBusinessHint'", TextView.class);
    target.rmbBusiness = Utils.findRequiredViewAsType(source, R.id.rmb_business, "field 'rmbBusiness'", TextView.class);
    target.tvBusinessMoney = Utils.findRequiredViewAsType(source, R.id.tv_business_money, "field 'tvBusinessMoney'", TextView.class);
    target.clBusiness = Utils.findRequiredViewAsType(source, R.id.cl_business, "field 'clBusiness'", ConstraintLayout.class);
    // Clickable views take two steps: findRequiredView fetches the view without a type check so
    // the same reference can receive the listener, then castView checks the type before it is
    // stored in the field.
    View view;
    view = Utils.findRequiredView(source, R.id.cl_btn_platform, "field 'clBtnPlatform' and method 'onViewClicked'");
    target.clBtnPlatform = Utils.castView(view, R.id.cl_btn_platform, "field 'clBtnPlatform'", ConstraintLayout.class);
    clBtnPlatformView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one is
    // handled, and doClick forwards the clicked view so the one handler can tell the four buttons
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as above: one reference is used for the field, for the listener and for later
    // cleanup.
    view = Utils.findRequiredView(source, R.id.cl_btn_business, "field 'clBtnBusiness' and method 'onViewClicked'");
    target.clBtnBusiness = Utils.castView(view, R.id.cl_btn_business, "field 'clBtnBusiness'", ConstraintLayout.class);
    clBtnBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_btn_tips, "field 'clBtnTips' and method 'onViewClicked'");
    target.clBtnTips = Utils.castView(view, R.id.cl_btn_tips, "field 'clBtnTips'", ConstraintLayout.class);
    clBtnTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clLayout = Utils.findRequiredViewAsType(source, R.id.cl_layout, "field 'clLayout'", ConstraintLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.clTitle = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'clTitle'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", ConstraintLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNotices = Utils.findRequiredViewAsType(source, R.id.tv_notices, "field 'tvNotices'", TextView.class);
    target.llNotices = Utils.findRequiredViewAsType(source, R.id.ll_notices, "field 'llNotices'", LinearLayout.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
    // This TextView is the last of the four views routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target into a local and nulling the field first makes a second unbind fail with the
    // exception below instead of clearing twice.
    PartnerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding its views after unbind; the set matches
    // the fields assigned in the constructor.
    target.tvAllHint = null;
    target.rmbAll = null;
    target.tvAllMoney = null;
    target.clAll = null;
    target.tvWaitHint = null;
    target.rmbWait = null;
    target.tvWaitMoney = null;
    target.clWait = null;
    target.tvPlatformHint = null;
    target.rmbPlatform = null;
    target.tvPlatformMoney = null;
    target.clPlatform = null;
    target.tvBusinessHint = null;
    target.rmbBusiness = null;
    target.tvBusinessMoney = null;
    target.clBusiness = null;
    target.clBtnPlatform = null;
    target.clBtnBusiness = null;
    target.clBtnTips = null;
    target.clLayout = null;
    target.tvTime = null;
    target.tvMoney = null;
    target.tvClass = null;
    target.tvShare = null;
    target.clTitle = null;
    target.recyclerView = null;
    target.refresh = null;
    target.ivAvatar = null;
    target.tvAccount = null;
    target.tvPhone = null;
    target.clItem = null;
    target.tvNum = null;
    target.tvNotices = null;
    target.llNotices = null;
    target.line = null;
    target.tvBtn = null;

    // Removing the listeners drops the anonymous classes, which capture target, from views that
    // may outlive this binding; the stored references are then cleared as well.
    clBtnPlatformView.setOnClickListener(null);
    clBtnPlatformView = null;
    clBtnBusinessView.setOnClickListener(null);
    clBtnBusinessView = null;
    clBtnTipsView.setOnClickListener(null);
    clBtnTipsView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
