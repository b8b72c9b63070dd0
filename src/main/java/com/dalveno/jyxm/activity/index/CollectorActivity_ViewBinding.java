/*
 * Assigns CollectorActivity's six view fields from the layout and routes debounced clicks on the
 * tv_more view to the activity's onViewClicked. The required-view lookups fail when an id is
 * missing from the searched view tree or has another type. unbind nulls every field, removes the
 * listener, and throws IllegalStateException if called again.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalveno.common.weiget.CircleImageView;
import com.dalveno.jyxm.R;

public class CollectorActivity_ViewBinding implements Unbinder {
  private CollectorActivity target;

  /**
   * Held so unbind can remove the listener after the activity's tvMore field has been cleared.
   */
  private View tvMoreView;

  public CollectorActivity_ViewBinding(CollectorActivity target) {
    // Delegates with the window's decor view as the root that every view id is searched under.
    this(target, target.getWindow().getDecorView());
  }

  public CollectorActivity_ViewBinding(final CollectorActivity target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // A single lookup serves both the typed field and the click listener, so both refer to the
    // same view instance.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying and then clearing target makes a second unbind fail at the null check instead of
    // touching cleared views.
    CollectorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.civAvatar = null;
    target.tvStoreName = null;
    target.tvMoney = null;
    target.recyclerView = null;
    target.tvMore = null;

    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
