/*
 * Connects BusinessActivity's @BindView fields to views under a given root view and forwards
 * clicks on tv_time to onViewClicked. The constructor looks up each id in turn and fails if one is
 * missing or of the wrong type. unbind later clears every field and the click listener, and it may
 * run only once.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.dalveno.jyxm.R;

public class BusinessActivity_ViewBinding implements Unbinder {
  private BusinessActivity target;

  /**
   * Kept so unbind can remove the tv_time click listener after the activity's field has been
   * cleared.
   */
  private View tvTimeView;

  public BusinessActivity_ViewBinding(BusinessActivity target) {
    // Without an explicit root, views are searched for in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessActivity_ViewBinding(final BusinessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent.
    // A layout missing any of these views therefore fails at bind time, not on first use.
    target.tvAllHint = Utils.findRequiredViewAsType(source, R.id.tv_all_hint, "field 'tvAllHint'", TextView.class);
    target.rmbAll = Utils.findRequiredViewAsType(source, R.id.rmb_all, "field 'rmbAll'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.clAll = Utils.findRequiredViewAsType(source, R.id.cl_all, "field 'clAll'", ConstraintLayout.class);
    target.tvWaitHint = Utils.findRequiredViewAsType(source, R.id.tv_wait_hint, "field 'tvWaitHint'", TextView.class);
    target.rmbWait = Utils.findRequiredViewAsType(source, R.id.rmb_wait, "field 'rmbWait'", TextView.class);
    target.tvWaitMoney = Utils.findRequiredViewAsType(source, R.id.tv_wait_money, "field 'tvWaitMoney'", TextView.class);
    target.clWait = Utils.findRequiredViewAsType(source, R.id.cl_wait, "field 'clWait'", ConstraintLayout.class);
    // tv_time is looked up once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    // DebouncingOnClickListener drops further clicks until the reset it posts to the main thread
    // runs, so a quick double tap opens a single picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvYearMoney = Utils.findRequiredViewAsType(source, R.id.tv_year_money, "field 'tvYearMoney'", TextView.class);
    target.tvYearRefer = Utils.findRequiredViewAsType(source, R.id.tv_year_refer, "field 'tvYearRefer'", TextView.class);
    target.clMoney = Utils.findRequiredViewAsType(source, R.id.cl_money, "field 'clMoney'", ConstraintLayout.class);
    target.tvMouth = Utils.findRequiredViewAsType(source, R.id.tv_mouth, "field 'tvMouth'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvRefer = Utils.findRequiredViewAsType(source, R.id.tv_refer, "field 'tvRefer'", TextView.class);
    target.tvOperate = Utils.findRequiredViewAsType(source, R.id.tv_operate, "field 'tvOperate'", TextView.class);
    target.clTitle = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'clTitle'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BusinessActivity target = this.target;
    // target is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllHint = null;
    target.rmbAll = null;
    target.tvAllMoney = null;
    target.clAll = null;
    target.tvWaitHint = null;
    target.rmbWait = null;
    target.tvWaitMoney = null;
    target.clWait = null;
    target.tvTime = null;
    target.tvYearMoney = null;
    target.tvYearRefer = null;
    target.clMoney = null;
    target.tvMouth = null;
    target.tvMoney = null;
    target.tvRefer = null;
    target.tvOperate = null;
    target.clTitle = null;
    target.recyclerView = null;
    target.refresh = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
  }
}
