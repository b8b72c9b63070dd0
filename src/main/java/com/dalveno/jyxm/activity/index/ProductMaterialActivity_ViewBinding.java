/*
 * Looks up ProductMaterialActivity's bound views in a layout, sends taps on the upload view to
 * onViewClicked, and undoes all of this in unbind.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.dalveno.jyxm.R;

public class ProductMaterialActivity_ViewBinding implements Unbinder {
  private ProductMaterialActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View uploadView;

  public ProductMaterialActivity_ViewBinding(ProductMaterialActivity target) {
    // With only the activity given, the window's decor view is the root searched for the views.
    this(target, target.getWindow().getDecorView());
  }

  public ProductMaterialActivity_ViewBinding(final ProductMaterialActivity target, View source) {
    this.target = target;

    target.recyclerViewType = Utils.findRequiredViewAsType(source, R.id.recyclerView_tab, "field 'recyclerViewType'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
    View view;
    // The upload view is found once and used both for the tvUpload field and for the click
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'onViewClicked'");
    target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    uploadView = view;
    // DebouncingOnClickListener ignores repeat taps that arrive before the previous one is
    // handled, then calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProductMaterialActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewType = null;
    target.recyclerView = null;
    target.refresh = null;
    target.tvUpload = null;

    // Removing the listener stops the view from calling into the activity after unbinding.
    uploadView.setOnClickListener(null);
    uploadView = null;
  }
}
