/*
 * Butterknife binding for MaterialUploadActivity. It finds the description field, the hint, the
 * grid and the upload button in the activity's window or in a given view and stores them in the
 * activity's fields. A debounced click listener on the button calls onViewClicked. The button view
 * is kept so that unbind can remove that listener. unbind also nulls every field and throws if it
 * is called twice.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalveno.jyxm.R;

public class MaterialUploadActivity_ViewBinding implements Unbinder {
  private MaterialUploadActivity target;

  private View tvUploadView;

  public MaterialUploadActivity_ViewBinding(MaterialUploadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaterialUploadActivity_ViewBinding(final MaterialUploadActivity target, View source) {
    this.target = target;

    View view;
    target.etvDesc = Utils.findRequiredViewAsType(source, R.id.etv_desc, "field 'etvDesc'", EditText.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The upload button is found once and used both for the field and for the click handler.
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'onViewClicked'");
    target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    // Kept here because unbind needs this view after the activity's field has been cleared.
    tvUploadView = view;
    // DebouncingOnClickListener forwards a click to doClick only if no other click was handled
    // just before it, which limits repeated taps that would start duplicate uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MaterialUploadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etvDesc = null;
    target.tvHint = null;
    target.recyclerView = null;
    target.tvUpload = null;

    // Detaching the listener stops a later click from reaching the released activity.
    tvUploadView.setOnClickListener(null);
    tvUploadView = null;
  }
}
