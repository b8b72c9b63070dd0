/*
 * Connects ArticleDetailActivity's view fields to views in a layout by id. It routes clicks on
 * tv_btn1, tv_btn2 and tv_more to the activity's onViewClicked. The one-argument constructor
 * searches the window's decor view, so it must run after the activity's content view is set. Each
 * required lookup throws if the id is absent or the view has the wrong type. unbind undoes the
 * work once: it nulls every field and detaches the three listeners, and a second call throws.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalveno.common.weiget.CircleImageView;
import com.dalveno.jyxm.R;
import com.tencent.smtt.sdk.WebView;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  private ArticleDetailActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View tvBtn1View;

  private View tvBtn2View;

  private View tvMoreView;

  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target) {
    // The window's decor view serves as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ArticleDetailActivity_ViewBinding(final ArticleDetailActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The view is looked up once and then cast, so the same reference is stored for listener
    // removal.
    view = Utils.findRequiredView(source, R.id.tv_btn1, "field 'tvBtn1' and method 'onViewClicked'");
    target.tvBtn1 = Utils.castView(view, R.id.tv_btn1, "field 'tvBtn1'", TextView.class);
    tvBtn1View = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled. Only then does it call onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clLayout = Utils.findRequiredViewAsType(source, R.id.cl_layout, "field 'clLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_btn2, "field 'tvBtn2' and method 'onViewClicked'");
    target.tvBtn2 = Utils.castView(view, R.id.tv_btn2, "field 'tvBtn2'", TextView.class);
    tvBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clMore = Utils.findRequiredViewAsType(source, R.id.cl_more, "field 'clMore'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ArticleDetailActivity target = this.target;
    // Guards against a second unbind, because this.target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbind.
    target.webView = null;
    target.tv_text = null;
    target.tvTime = null;
    target.civAvatar = null;
    target.tvName = null;
    target.tvBtn1 = null;
    target.clLayout = null;
    target.tvBtn2 = null;
    target.line = null;
    target.tvTitle = null;
    target.tvMore = null;
    target.clMore = null;
    target.recyclerView = null;

    // Detaching the listeners drops their references to the activity through target.
    tvBtn1View.setOnClickListener(null);
    tvBtn1View = null;
    tvBtn2View.setOnClickListener(null);
    tvBtn2View = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
