/*
 * Looks up the content text view under the source view, which defaults to the window's decor view,
 * and stores it in TipsActivity.tvContent. unbind clears that field and throws if it is called a
 * second time.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalveno.jyxm.R;

public class TipsActivity_ViewBinding implements Unbinder {
  private TipsActivity target;

  public TipsActivity_ViewBinding(TipsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TipsActivity_ViewBinding(TipsActivity target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    TipsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
