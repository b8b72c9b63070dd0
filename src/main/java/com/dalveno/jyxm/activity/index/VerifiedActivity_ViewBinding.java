/*
 * Connects a VerifiedActivity's layout views to its fields and click handling through
 * Butterknife's Unbinder contract. The constructor looks up each view by id under a root view and
 * stores it on the activity. For the two photo containers and the submit text, it also attaches a
 * listener that forwards each click to the activity's single onViewClicked method. unbind reverses
 * this once: it clears the activity's fields, detaches the three listeners and drops its own
 * references, and any later call throws.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalveno.common.weiget.EditTextView;
import com.dalveno.jyxm.R;

public class VerifiedActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity being bound. It becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private VerifiedActivity target;

  /**
   * The clickable views are kept here only so that unbind can remove the listeners set on them,
   * separately from clearing the activity's fields.
   */
  private View clBeforeView;

  private View clInsideView;

  private View tvSubmitView;

  /**
   * This constructor uses the window's decor view as the search root, so the activity's content
   * view must already be set when it runs.
   */
  public VerifiedActivity_ViewBinding(VerifiedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerifiedActivity_ViewBinding(final VerifiedActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted description goes into that error message.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.etvName = Utils.findRequiredViewAsType(source, R.id.etv_name, "field 'etvName'", EditTextView.class);
    target.llLayout1 = Utils.findRequiredViewAsType(source, R.id.ll_layout1, "field 'llLayout1'", LinearLayout.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.etvIcCard = Utils.findRequiredViewAsType(source, R.id.etv_ic_card, "field 'etvIcCard'", EditTextView.class);
    target.llLayout2 = Utils.findRequiredViewAsType(source, R.id.ll_layout2, "field 'llLayout2'", LinearLayout.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.ivBefore = Utils.findRequiredViewAsType(source, R.id.iv_before, "field 'ivBefore'", ImageView.class);
    target.ivPhoto1 = Utils.findRequiredViewAsType(source, R.id.iv_photo1, "field 'ivPhoto1'", ImageView.class);
    target.tvBefore = Utils.findRequiredViewAsType(source, R.id.tv_before, "field 'tvBefore'", TextView.class);
    // Each clickable view is found once, then cast for the field and given the listener, so the
    // field and the listener refer to the same view instance.
    view = Utils.findRequiredView(source, R.id.cl_before, "field 'clBefore' and method 'onViewClicked'");
    target.clBefore = Utils.castView(view, R.id.cl_before, "field 'clBefore'", ConstraintLayout.class);
    clBeforeView = view;
    // The debouncing listener drops a rapid second click, so one tap does not run onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three clickable views share this handler, which receives the clicked view so it can
        // tell them apart.
        target.onViewClicked(clicked);
      }
    });
    target.ivInside = Utils.findRequiredViewAsType(source, R.id.iv_inside, "field 'ivInside'", ImageView.class);
    target.ivPhoto2 = Utils.findRequiredViewAsType(source, R.id.iv_photo2, "field 'ivPhoto2'", ImageView.class);
    target.tvInside = Utils.findRequiredViewAsType(source, R.id.tv_inside, "field 'tvInside'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_inside, "field 'clInside' and method 'onViewClicked'");
    target.clInside = Utils.castView(view, R.id.cl_inside, "field 'clInside'", ConstraintLayout.class);
    clInsideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.clLayout = Utils.findRequiredViewAsType(source, R.id.cl_layout, "field 'clLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    VerifiedActivity target = this.target;
    // Clearing the target first makes unbind one-shot: a second call finds null and throws instead
    // of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
    target.tv2 = null;
    target.etvName = null;
    target.llLayout1 = null;
    target.tv3 = null;
    target.etvIcCard = null;
    target.llLayout2 = null;
    target.tv6 = null;
    target.ivBefore = null;
    target.ivPhoto1 = null;
    target.tvBefore = null;
    target.clBefore = null;
    target.ivInside = null;
    target.ivPhoto2 = null;
    target.tvInside = null;
    target.clInside = null;
    target.clLayout = null;
    target.tvSubmit = null;

    // Removing the listeners breaks the path from these views back to the activity through the
    // anonymous listener objects.
    clBeforeView.setOnClickListener(null);
    clBeforeView = null;
    clInsideView.setOnClickListener(null);
    clInsideView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
