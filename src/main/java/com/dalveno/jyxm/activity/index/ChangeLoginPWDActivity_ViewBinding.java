/*
 * Fills the password activity's five view fields from a source view. Confirm-button taps go to the
 * activity's no-argument onViewClicked through a DebouncingOnClickListener. The confirm view is
 * kept so unbind can remove its listener; unbind also nulls every bound field and throws if it is
 * called twice.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalveno.common.weiget.EditTextView;
import com.dalveno.jyxm.R;

public class ChangeLoginPWDActivity_ViewBinding implements Unbinder {
    private ChangeLoginPWDActivity target;

    /**
     * Kept apart from target.tvConfirm because unbind clears the activity's fields first and still
     * needs this view to detach the listener.
     */
    private View tvConfirmView;

    public ChangeLoginPWDActivity_ViewBinding(ChangeLoginPWDActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChangeLoginPWDActivity_ViewBinding(final ChangeLoginPWDActivity target, View source) {
        this.target = target;

        target.etvPwd = Utils.findRequiredViewAsType(source, R.id.etv_pwd, "field 'etvPwd'", EditTextView.class);
        target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
        target.etvConfirmPwd = Utils.findRequiredViewAsType(source, R.id.etv_confirm_pwd, "field 'etvConfirmPwd'", EditTextView.class);
        target.llConfirm = Utils.findRequiredViewAsType(source, R.id.ll_confirm, "field 'llConfirm'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The tapped view is not passed on, because the target method takes no argument.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ChangeLoginPWDActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etvPwd = null;
        target.llLayout = null;
        target.etvConfirmPwd = null;
        target.llConfirm = null;
        target.tvConfirm = null;

        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
