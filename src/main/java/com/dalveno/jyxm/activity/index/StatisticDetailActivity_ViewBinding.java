/*
 * Connects a StatisticDetailActivity to its views. The constructor looks up the back image, tab
 * layout, title layout and view pager under the source view, stores them in the activity's fields,
 * and sends back-image clicks to the activity's onViewClicked. unbind reverses this by clearing
 * the fields and the listener, and it throws if the binding was already cleared.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.dalveno.jyxm.R;

public class StatisticDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private StatisticDetailActivity target;

  /**
   * Kept so unbind can still remove the click listener after the activity's own field has been
   * cleared.
   */
  private View ivBackView;

  public StatisticDetailActivity_ViewBinding(StatisticDetailActivity target) {
    // Uses the window's decor view as the search root, so every id below must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public StatisticDetailActivity_ViewBinding(final StatisticDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Taps reach doClick, which forwards to the activity without passing the view along.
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
  public void unbind() {
    StatisticDetailActivity target = this.target;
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
