// Stand-in for com.bigkoo.pickerview.listener.OnTimeSelectListener: receives the date confirmed in
// a TimePickerView.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** date is the picked day at 00:00 local time; v is the confirm button. */
    void onTimeSelect(Date date, View v);
}
