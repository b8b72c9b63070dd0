/*
 * Builds common dialogs: a confirm/cancel alert that forwards the confirm click, loading and
 * progress dialogs, and a date picker opened on today's date. The alert methods run on a lazily
 * created shared instance and overwrite its builder on every call. The loading and progress
 * factories are static and hand the dialog back to the caller without calling show on it. The
 * alert and date picker methods call show themselves.
 */
package com.dalveno.common.utils;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.dalveno.common.R;
import com.dalveno.common.weiget.LoadingDialog;

import java.util.Calendar;

public class DialogUtil {
    /**
     * Created on the first getInstance call and then reused for the whole process.
     */
    private static DialogUtil dialogUtil;
    /**
     * Replaced on each ShowDeleteDialog call; it only holds the most recent builder.
     */
    private AlertDialog.Builder builder;
    private Context context;


    public static DialogUtil getInstance() {
        if (dialogUtil == null)
            dialogUtil = new DialogUtil();
        return dialogUtil;
    }

    /**
     * Shows the alert immediately with cancel and confirm labels from resources. Only the confirm
     * button reaches onClickListener, so the listener must be non-null by the time the user
     * confirms.
     */
    public void ShowDeleteDialog(final Context context, String title, String message, final DialogInterface.OnClickListener onClickListener) {
        builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        // Cancel only dismisses; the caller gets no callback for it.
        builder.setNegativeButton(context.getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // The wrapper passes the dialog and button id straight on. AlertDialog closes itself after
        // any button click, so the listener does not have to dismiss it.
        builder.setPositiveButton(context.getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onClickListener.onClick(dialog, which);
            }
        });
        builder.show();


    }

    /**
     * Same as the overload above, except the confirm label comes from pos_text instead of a
     * resource.
     */
    public void ShowDeleteDialog(final Context context, String title, String message, String pos_text, final DialogInterface.OnClickListener onClickListener) {
        builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setNegativeButton(context.getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(pos_text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onClickListener.onClick(dialog, which);
            }
        });
        builder.show();


    }

    /**
     * Sets the message before returning; the caller decides when to show and dismiss.
     */
    public static LoadingDialog loadingDialog(Context context, String msg) {
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.setText(msg);
        return dialog;
    }

    public static LoadingDialog loadingDialog(Context context) {
        return new LoadingDialog(context);
    }

    /**
     * The horizontal bar runs from 0 to 100, so callers set progress as a percentage.
     */
    public static ProgressDialog showProgressDialog(Context context, String title, String msg) {
        ProgressDialog progress_dialog = new ProgressDialog(context);
        progress_dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Back can cancel the dialog, but touches outside it cannot.
        progress_dialog.setCancelable(true);
        progress_dialog.setCanceledOnTouchOutside(false);
        progress_dialog.setTitle(title);
        progress_dialog.setMax(100);
        // The listener is empty, so pressing this button just closes the dialog and nothing else
        // is notified.
        progress_dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        progress_dialog.setMessage(msg);
        return progress_dialog;
    }


    /**
     * Opens on the current year, month and day; the chosen date comes back through
     * dateSetListener.
     */
    public static void showDataPickDialog(Context context, DatePickerDialog.OnDateSetListener dateSetListener){
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // DatePickerDialog 的月份从 0 开始
        int month = Calendar.getInstance().get(Calendar.MONTH);
        int day = Calendar.getInstance().get(Calendar.DATE);
        DatePickerDialog datePickerDialog =new DatePickerDialog(context,dateSetListener,year,month,day);
        datePickerDialog.show();

    }

}
