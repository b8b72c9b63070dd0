/*
 * Looks up each view that GoodsDetailActivity needs in its layout and stores it in the activity's
 * fields. Taps on the buy-now, poster, material and promotion text views all go to the activity's
 * single onViewClicked(View), which tells them apart by the view it receives. The four clickable
 * views are also kept in this object so that unbind can detach their listeners. Construction and
 * unbind form a one-shot pair: after unbind the activity's fields are null, and a second unbind
 * throws.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalveno.jyxm.R;
import com.tencent.smtt.sdk.WebView;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the activity's own tvBuyNow field
   * is nulled separately.
   */
  private View viewTvBuyNow;

  private View viewTvPoster;

  private View viewTvMaterial;

  private View viewTvPromotion;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Searches from the window's decor view, so every id looked up below must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is absent or has another
    // type, so a layout that drops one of these ids fails at bind time instead of leaving a null
    // field.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.rmb = Utils.findRequiredViewAsType(source, R.id.rmb, "field 'rmb'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
    View view;
    // The view is fetched once and then cast, so the same instance gets both the field and the
    // listener; the description string covers both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "field 'tvBuyNow' and method 'onViewClicked'");
    target.tvBuyNow = Utils.castView(view, R.id.tv_buy_now, "field 'tvBuyNow'", TextView.class);
    viewTvBuyNow = view;
    // Rapid repeat taps are filtered by the debouncing listener before onViewClicked is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clLayout = Utils.findRequiredViewAsType(source, R.id.cl_layout, "field 'clLayout'", ConstraintLayout.class);
    target.tvCHint = Utils.findRequiredViewAsType(source, R.id.tv_c_hint, "field 'tvCHint'", TextView.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    view = Utils.findRequiredView(source, R.id.tv_poster, "field 'tvPoster' and method 'onViewClicked'");
    target.tvPoster = Utils.castView(view, R.id.tv_poster, "field 'tvPoster'", TextView.class);
    viewTvPoster = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
    target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    viewTvMaterial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_promotion, "field 'tvPromotion' and method 'onViewClicked'");
    target.tvPromotion = Utils.castView(view, R.id.tv_promotion, "field 'tvPromotion'", TextView.class);
    viewTvPromotion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvCommission1 = Utils.findRequiredViewAsType(source, R.id.tv_commission1, "field 'tvCommission1'", TextView.class);
    target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'tvMarketPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // Clearing target first is what guards against repeated calls: a second unbind sees null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.line1 = null;
    target.tvGoodsName = null;
    target.tvHint = null;
    target.rmb = null;
    target.tvPrice = null;
    target.tvCommission = null;
    target.tvBuyNow = null;
    target.clLayout = null;
    target.tvCHint = null;
    target.line2 = null;
    target.tvPoster = null;
    target.tvMaterial = null;
    target.tvPromotion = null;
    target.llLayout = null;
    target.webView = null;
    target.tvCommission1 = null;
    target.tvMarketPrice = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity, so
    // the views no longer keep it reachable.
    viewTvBuyNow.setOnClickListener(null);
    viewTvBuyNow = null;
    viewTvPoster.setOnClickListener(null);
    viewTvPoster = null;
    viewTvMaterial.setOnClickListener(null);
    viewTvMaterial = null;
    viewTvPromotion.setOnClickListener(null);
    viewTvPromotion = null;
  }
}
