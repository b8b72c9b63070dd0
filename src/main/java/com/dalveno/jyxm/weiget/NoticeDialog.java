/*
 * Shows a message in a dialog whose only button dismisses it; outside taps do not close it. The
 * text comes from setContent, which can be called any time after construction.
 */
package com.dalveno.jyxm.weiget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalveno.jyxm.R;

public class NoticeDialog extends Dialog {

    private View view;
    private TextView textView;

    public NoticeDialog(Context context) {
        super(context, R.style.custom_dialog_style);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_notice, null);
        textView = view.findViewById(R.id.tv_content);
        view.findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            dismiss();
        });


        setCanceledOnTouchOutside(false);
        setContentView(view);
    }

    /**
     * Replaces the whole text; nothing is appended.
     */
    public void setContent(String content) {
        textView.setText(content);
    }
}
