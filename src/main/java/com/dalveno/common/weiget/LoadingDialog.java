package com.dalveno.common.weiget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.dalveno.common.R;

/**
 * Small waiting dialog: a spinning progress bar over a line of text, dialog_loading unless
 * setText gives another. Touching outside does not close it; Back does.
 */
public class LoadingDialog extends AppCompatDialog {
    private TextView tvLoading;

    public LoadingDialog(Context context) {
        super(context, R.style.custom_dialog_style);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading_view, null);
        tvLoading = view.findViewById(R.id.tv_loading);
        setContentView(view);
        setCanceledOnTouchOutside(false);
    }

    public void setText(String text) {
        tvLoading.setText(text);
    }
}
