/*
 * Looks up the views that GoodsListActivity declares with @BindView and stores them in its fields.
 * It attaches debounced click listeners to the search button and the back button. A tap on tv_btn
 * calls the activity's no-argument onViewClicked and then onViewClicked(View), while a tap on
 * ll_back calls only the latter. unbind clears the fields and listeners and may run only once.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalveno.common.weiget.autoscrollviewpager.AutoScrollViewPager;
import com.dalveno.common.weiget.viewpagerindicator.CirclePageIndicator;
import com.dalveno.jyxm.R;

public class GoodsListActivity_ViewBinding implements Unbinder {
  private GoodsListActivity target;

  /**
   * Held only so unbind can remove this view's listener.
   */
  private View viewTvBtn;

  private View viewLlBack;

  @UiThread
  public GoodsListActivity_ViewBinding(GoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsListActivity_ViewBinding(final GoodsListActivity target, View source) {
    this.target = target;

    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    View view;
    // Two handler methods are bound to this id, so one listener calls them in order: first the
    // empty no-argument one, then the one that switches on the view id.
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn', method 'onViewClicked', and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    viewTvBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", AutoScrollViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
    target.rlRecommend = Utils.findRequiredViewAsType(source, R.id.rl_recommend, "field 'rlRecommend'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.recyclerViewGoods = Utils.findRequiredViewAsType(source, R.id.recyclerView_goods, "field 'recyclerViewGoods'", RecyclerView.class);
    // If any required id is missing here or above, construction throws before the remaining fields
    // are set.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListActivity target = this.target;
    // Nulling target before clearing the fields turns a second unbind into an
    // IllegalStateException instead of a silent repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.tvBtn = null;
    target.viewpager = null;
    target.indicator = null;
    target.rlRecommend = null;
    target.recyclerView = null;
    target.tv1 = null;
    target.recyclerViewGoods = null;
    target.llBack = null;
    target.llTitle = null;

    // Detaching the listeners releases their captured reference to the activity.
    viewTvBtn.setOnClickListener(null);
    viewTvBtn = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
