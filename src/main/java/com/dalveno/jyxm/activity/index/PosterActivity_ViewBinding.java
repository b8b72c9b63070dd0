/*
 * Binds PosterActivity's image view by id, failing with the field name if it is missing; unbind
 * clears the field and throws if called twice.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalveno.jyxm.R;

public class PosterActivity_ViewBinding implements Unbinder {
  private PosterActivity target;

  public PosterActivity_ViewBinding(PosterActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public PosterActivity_ViewBinding(PosterActivity target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    PosterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
  }
}
