/*
 * Binds the activity's nickname field, avatar and confirm button. Taps on the avatar and the
 * confirm button go to the activity's onViewClicked with the tapped view, and that method switches
 * on the view's id. Each tap listener is a DebouncingOnClickListener. The two clickable views are
 * also kept in their own fields, so unbind can detach their listeners after it clears the
 * activity's fields.
 */
package com.dalveno.jyxm.activity.index;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalveno.common.weiget.CircleImageView;
import com.dalveno.common.weiget.EditTextView;
import com.dalveno.jyxm.R;

public class ChangeInfoActivity_ViewBinding implements Unbinder {
    private ChangeInfoActivity target;

    private View civAvatarView;
    private View tvConfirmView;

    public ChangeInfoActivity_ViewBinding(ChangeInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChangeInfoActivity_ViewBinding(final ChangeInfoActivity target, View source) {
        this.target = target;

        target.etvNike = Utils.findRequiredViewAsType(source, R.id.etv_nike, "field 'etvNike'", EditTextView.class);
        View view;
        // findRequiredView fetches the view once and castView then checks its type, so the same
        // View both fills the field and takes the listener.
        view = Utils.findRequiredView(source, R.id.civ_avatar, "field 'civAvatar' and method 'onViewClicked'");
        target.civAvatar = Utils.castView(view, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
        civAvatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ChangeInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etvNike = null;
        target.civAvatar = null;
        target.tvConfirm = null;

        // Listeners are removed from the kept views because each anonymous listener holds the
        // target activity.
        civAvatarView.setOnClickListener(null);
        civAvatarView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
