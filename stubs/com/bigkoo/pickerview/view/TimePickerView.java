// Stand-in for com.bigkoo.pickerview.view.TimePickerView: a dialog with a DatePicker; confirm hands
// the picked day to the OnTimeSelectListener, cancel closes it.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {

    private final OnTimeSelectListener listener;
    private final Integer cancelColor;
    private final Integer submitColor;
    private final DatePicker picker;
    private final AlertDialog dialog;

    /** Made by TimePickerBuilder.build(); any argument but context and listener may be null. */
    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date,
                          Calendar startDate, Calendar endDate, Integer cancelColor, Integer submitColor) {
        this.listener = listener;
        this.cancelColor = cancelColor;
        this.submitColor = submitColor;
        // This stub uses a platform DatePicker inside a plain AlertDialog, unlike the library,
        // whose picker draws its own scrolling wheel columns.
        picker = new DatePicker(context);
        if (startDate != null) picker.setMinDate(startDate.getTimeInMillis());
        if (endDate != null) picker.setMaxDate(endDate.getTimeInMillis());
        Calendar start = date != null ? date : Calendar.getInstance();
        picker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        dialog = new AlertDialog.Builder(context)
                .setView(picker)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    public void show() {
        dialog.show();
        Button cancel = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button submit = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (cancelColor != null) cancel.setTextColor(cancelColor);
        if (submitColor != null) submit.setTextColor(submitColor);
        submit.setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            dialog.dismiss();
            listener.onTimeSelect(picked.getTime(), v);
        });
    }
}
