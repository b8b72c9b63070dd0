/*
 * Connects OrderDetailFragment's annotated fields to the views in a layout root and routes clicks
 * from five of them to onViewClicked. The constructor looks up each required view by id, casts it
 * to the field's type, and for clickable views attaches a DebouncingOnClickListener that forwards
 * to the fragment. The clickable views are also kept in fields so that unbind can remove their
 * listeners after it has nulled the fragment's view fields. unbind may run once per instance.
 */
package com.dalveno.jyxm.activity.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.dalveno.common.weiget.EditTextView;
import com.dalveno.jyxm.R;

public class OrderDetailFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null is what marks the bindings as cleared.
   */
  private OrderDetailFragment target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View tvBtn1ClickView;

  private View tvBtnStartClickView;

  private View tvBtnEndClickView;

  private View llBtnClickView;

  private View tvBtn2ClickView;

  /**
   * source is the root searched by id; the description strings name the field and method in the
   * error raised when a required view is missing.
   */
  public OrderDetailFragment_ViewBinding(final OrderDetailFragment target, View source) {
    this.target = target;

    target.recyclerViewTab = Utils.findRequiredViewAsType(source, R.id.recyclerView_tab, "field 'recyclerViewTab'", RecyclerView.class);
    View view;
    // A single lookup serves both the field and the click handler, so the field and the listener
    // refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_btn1, "field 'tvBtn1' and method 'onViewClicked'");
    target.tvBtn1 = Utils.castView(view, R.id.tv_btn1, "field 'tvBtn1'", TextView.class);
    tvBtn1ClickView = view;
    // Debouncing drops rapid repeat taps that arrive before the previous click has finished
    // dispatching.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_start, "field 'tvBtnStart' and method 'onViewClicked'");
    target.tvBtnStart = Utils.castView(view, R.id.tv_btn_start, "field 'tvBtnStart'", TextView.class);
    tvBtnStartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Stored as a plain View, so no cast is needed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.tv_btn_end, "field 'tvBtnEnd' and method 'onViewClicked'");
    target.tvBtnEnd = Utils.castView(view, R.id.tv_btn_end, "field 'tvBtnEnd'", TextView.class);
    tvBtnEndClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_btn, "field 'llBtn' and method 'onViewClicked'");
    target.llBtn = Utils.castView(view, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    llBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etvContent = Utils.findRequiredViewAsType(source, R.id.etv_content, "field 'etvContent'", EditTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn2, "field 'tvBtn2' and method 'onViewClicked'");
    target.tvBtn2 = Utils.castView(view, R.id.tv_btn2, "field 'tvBtn2'", TextView.class);
    tvBtn2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
  }

  @Override
  public void unbind() {
    OrderDetailFragment target = this.target;
    // Guards against a second unbind, which would otherwise hit null click-view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that any later unbind call fails the guard above.
    this.target = null;

    target.recyclerViewTab = null;
    target.tvBtn1 = null;
    target.tvBtnStart = null;
    target.line = null;
    target.tvBtnEnd = null;
    target.tvType = null;
    target.llBtn = null;
    target.etvContent = null;
    target.tvBtn2 = null;
    target.tvMoney1 = null;
    target.tvMoney2 = null;
    target.clLayout1 = null;
    target.tvMoney3 = null;
    target.tvMoney4 = null;
    target.clLayout2 = null;
    target.recyclerView = null;
    target.refresh = null;

    // Detaching the listeners stops the views from holding the fragment through the anonymous
    // listeners once the fields are cleared.
    tvBtn1ClickView.setOnClickListener(null);
    tvBtn1ClickView = null;
    tvBtnStartClickView.setOnClickListener(null);
    tvBtnStartClickView = null;
    tvBtnEndClickView.setOnClickListener(null);
    tvBtnEndClickView = null;
    llBtnClickView.setOnClickListener(null);
    llBtnClickView = null;
    tvBtn2ClickView.setOnClickListener(null);
    tvBtn2ClickView = null;
  }
}
