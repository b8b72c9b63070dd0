/*
 * Connects a DistrictCenterActivity's fields to the views in its layout, sends taps on the back
 * icon to its onViewClicked method, and later undoes both. The constructor looks up each view by
 * id under the given root view and stores it in the matching activity field. unbind clears those
 * fields and removes the click listener, and it may run only once per binding.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.dalveno.jyxm.R;

public class DistrictCenterActivity_ViewBinding implements Unbinder {
  private DistrictCenterActivity target;

  /**
   * Holds the back icon so unbind can remove its click listener after the target reference has
   * been cleared.
   */
  private View ivBackView;

  @UiThread
  public DistrictCenterActivity_ViewBinding(DistrictCenterActivity target) {
    // Without an explicit root, lookups search the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistrictCenterActivity_ViewBinding(final DistrictCenterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener drops repeat taps that arrive before it re-enables clicks,
    // so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tabView = Utils.findRequiredViewAsType(source, R.id.tab_view, "field 'tabView'", SegmentTabLayout.class);
    target.clTitle = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'clTitle'", ConstraintLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistrictCenterActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields that are no
    // longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tabView = null;
    target.clTitle = null;
    target.viewpager = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
