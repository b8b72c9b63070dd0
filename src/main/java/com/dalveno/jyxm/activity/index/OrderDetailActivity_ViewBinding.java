/*
 * Connects OrderDetailActivity's bound view fields and its onViewClicked handler to views found by
 * id under a root view, and later undoes that. The constructor looks up each required view and
 * casts it. For the five clickable views it keeps a reference and sets a listener that forwards to
 * onViewClicked. unbind may run once after binding: it nulls every target field, removes the five
 * listeners, and throws on a second call.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.dalveno.common.weiget.EditTextView;
import com.dalveno.jyxm.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks bindings as already cleared.
   */
  private OrderDetailActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners.
   */
  private View tvBtn1ClickView;

  private View tvBtnStartClickView;

  private View tvBtnEndClickView;

  private View tvBtn2ClickView;

  private View llBtnClickView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Binds against the activity's decor view, so every id is looked up in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string is what the lookup reports if the id is missing or the view has
    // another type.
    target.recyclerViewTab = Utils.findRequiredViewAsType(source, R.id.recyclerView_tab, "field 'recyclerViewTab'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn1, "field 'tvBtn1' and method 'onViewClicked'");
    target.tvBtn1 = Utils.castView(view, R.id.tv_btn1, "field 'tvBtn1'", TextView.class);
    tvBtn1ClickView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap
    // doesn't open two pickers or reload twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_start, "field 'tvBtnStart' and method 'onViewClicked'");
    target.tvBtnStart = Utils.castView(view, R.id.tv_btn_start, "field 'tvBtnStart'", TextView.class);
    tvBtnStartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no click handler.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.tv_btn_end, "field 'tvBtnEnd' and method 'onViewClicked'");
    target.tvBtnEnd = Utils.castView(view, R.id.tv_btn_end, "field 'tvBtnEnd'", TextView.class);
    tvBtnEndClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn2, "field 'tvBtn2' and method 'onViewClicked'");
    target.tvBtn2 = Utils.castView(view, R.id.tv_btn2, "field 'tvBtn2'", TextView.class);
    tvBtn2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_money1, "field 'tvMoney1'", TextView.class);
    target.tvMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'tvMoney2'", TextView.class);
    target.clLayout1 = Utils.findRequiredViewAsType(source, R.id.cl_layout1, "field 'clLayout1'", ConstraintLayout.class);
    target.tvMoney3 = Utils.findRequiredViewAsType(source, R.id.tv_money3, "field 'tvMoney3'", TextView.class);
    target.tvMoney4 = Utils.findRequiredViewAsType(source, R.id.tv_money4, "field 'tvMoney4'", TextView.class);
    target.clLayout2 = Utils.findRequiredViewAsType(source, R.id.cl_layout2, "field 'clLayout2'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // ll_btn gets the same forwarding listener; onViewClicked opens the search-field popup for it.
    view = Utils.findRequiredView(source, R.id.ll_btn, "field 'llBtn' and method 'onViewClicked'");
    target.llBtn = Utils.castView(view, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    llBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etvContent = Utils.findRequiredViewAsType(source, R.id.etv_content, "field 'etvContent'", EditTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewTab = null;
    target.tvBtn1 = null;
    target.tvBtnStart = null;
    target.line = null;
    target.tvBtnEnd = null;
    target.tvBtn2 = null;
    target.tvMoney1 = null;
    target.tvMoney2 = null;
    target.clLayout1 = null;
    target.tvMoney3 = null;
    target.tvMoney4 = null;
    target.clLayout2 = null;
    target.recyclerView = null;
    target.refresh = null;
    target.tvType = null;
    target.llBtn = null;
    target.etvContent = null;

    // Removing the listeners stops the views from holding the activity through the forwarding
    // listeners after unbind.
    tvBtn1ClickView.setOnClickListener(null);
    tvBtn1ClickView = null;
    tvBtnStartClickView.setOnClickListener(null);
    tvBtnStartClickView = null;
    tvBtnEndClickView.setOnClickListener(null);
    tvBtnEndClickView = null;
    tvBtn2ClickView.setOnClickListener(null);
    tvBtn2ClickView = null;
    llBtnClickView.setOnClickListener(null);
    llBtnClickView = null;
  }
}
