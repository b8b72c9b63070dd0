/*
 * Connects ProjectDetailActivity's annotated fields and click handler to views found by id under a
 * root view. The constructor looks up each id, casts it to the field's type and stores it in the
 * activity. For the four clickable ids it also keeps the view and installs a debounced listener
 * that calls onViewClicked. unbind undoes all of this and may run only once.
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

import com.dalveno.common.weiget.ItemView;
import com.dalveno.jyxm.R;

public class ProjectDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a second call.
   */
  private ProjectDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener; the same holds for the three view fields
   * below.
   */
  private View ivPosterView;

  private View ivMaterialView;

  private View tvShare1View;

  private View tvShare2View;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window.
   */
  public ProjectDetailActivity_ViewBinding(ProjectDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectDetailActivity_ViewBinding(final ProjectDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field description when the id is absent or of
    // another type, so a layout that drops one of these ids fails at bind time.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tvWebUrl = Utils.findRequiredViewAsType(source, R.id.tv_web_url, "field 'tvWebUrl'", TextView.class);
    target.clLayout1 = Utils.findRequiredViewAsType(source, R.id.cl_layout1, "field 'clLayout1'", ConstraintLayout.class);
    View view;
    // Clickable ids are found as plain views first, so the same view can be cast into the field
    // and also given a listener.
    view = Utils.findRequiredView(source, R.id.iv_poster, "field 'ivPoster' and method 'onViewClicked'");
    target.ivPoster = Utils.castView(view, R.id.iv_poster, "field 'ivPoster'", ItemView.class);
    ivPosterView = view;
    // The debouncing listener drops a click that follows another too quickly, so a fast double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_material, "field 'ivMaterial' and method 'onViewClicked'");
    target.ivMaterial = Utils.castView(view, R.id.iv_material, "field 'ivMaterial'", ItemView.class);
    ivMaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_share1, "field 'tvShare1' and method 'onViewClicked'");
    target.tvShare1 = Utils.castView(view, R.id.tv_share1, "field 'tvShare1'", TextView.class);
    tvShare1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share2, "field 'tvShare2' and method 'onViewClicked'");
    target.tvShare2 = Utils.castView(view, R.id.tv_share2, "field 'tvShare2'", TextView.class);
    tvShare2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectDetailActivity target = this.target;
    // A second unbind throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call reach the check above.
    this.target = null;

    target.iv1 = null;
    target.tv1 = null;
    target.tvWebUrl = null;
    target.clLayout1 = null;
    target.ivPoster = null;
    target.ivMaterial = null;
    target.iv2 = null;
    target.tv2 = null;
    target.ivImg = null;
    target.tvDesc = null;
    target.llLayout = null;
    target.tvShare1 = null;
    target.tvShare2 = null;

    // Each listener holds the activity as target, so removing them drops those references from the
    // views.
    ivPosterView.setOnClickListener(null);
    ivPosterView = null;
    ivMaterialView.setOnClickListener(null);
    ivMaterialView = null;
    tvShare1View.setOnClickListener(null);
    tvShare1View = null;
    tvShare2View.setOnClickListener(null);
    tvShare2View = null;
  }
}
