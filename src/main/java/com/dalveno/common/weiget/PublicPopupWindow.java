package com.dalveno.common.weiget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Popup built from one layout, kept in view for subclasses to look up their children. setAlpha
 * dims the screen behind it while it shows; setDismiss lets a touch outside close it.
 */
public class PublicPopupWindow extends PopupWindow {
    private static final float DIM_ALPHA = 0.5f;
    protected Context context;
    protected View view;
    private boolean alpha;

    public PublicPopupWindow(Context context, int layoutId) {
        super(context);
        this.context = context;
        view = LayoutInflater.from(context).inflate(layoutId, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setAlpha(boolean alpha) {
        this.alpha = alpha;
    }

    public void setDismiss(boolean dismiss) {
        setFocusable(dismiss);
        setOutsideTouchable(dismiss);
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        if (alpha) {
            setBackgroundAlpha(DIM_ALPHA);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (alpha) {
            setBackgroundAlpha(1f);
        }
    }

    private void setBackgroundAlpha(float value) {
        // Dimming needs the popup to have been built with an Activity.
        Activity activity = (Activity) context;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = value;
        activity.getWindow().setAttributes(lp);
    }
}
