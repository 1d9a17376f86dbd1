package com.sollenia.dshappiness.helper.weight;

import android.app.DatePickerDialog;
import android.content.Context;

/**
 * Date picker dialog used for choosing a booking day; callers limit the days through
 * getDatePicker().setMinDate.
 */
public class XDatePickDialog extends DatePickerDialog {

    /**
     * Takes the same arguments as DatePickerDialog; month is zero-based, as in Calendar, so 0 is
     * January.
     */
    public XDatePickDialog(Context context, OnDateSetListener listener, int year, int month, int dayOfMonth) {
        super(context, listener, year, month, dayOfMonth);
    }
}
