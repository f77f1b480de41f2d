/*
 * Dialog button handler that reads the year and month chosen on a CustomDatePicker. It stores the
 * expiry on the activity and shows it in the expiry field as month / full year, then dismisses the
 * dialog.
 */
package com.chinaums.pppay;

import android.content.DialogInterface;

import com.chinaums.pppay.util.CustomDatePicker;

final class DatePickerClickListener
    implements android.content.DialogInterface.OnClickListener
{

    final InputCardInfoActivity activity;

	private CustomDatePicker picker;
    DatePickerClickListener(InputCardInfoActivity inputcardinfoactivity, CustomDatePicker picker)
    {
    	super();
        activity = inputcardinfoactivity;
		this.picker = picker;
        
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // The year string needs at least two digits for the substring taken below.
        String year = (new StringBuilder()).append(picker.getYear()).append("").toString();
        // The picker's month is zero-based here, so 1 is added; months below 10 then get a leading
        // zero. For example, picker month 2 becomes "03".
        String month = (new StringBuilder()).append(picker.getMonth() + 1).append("").toString();
        if(month.length() < 2)
        {
            month = (new StringBuilder()).append("0").append(month).toString();
        }
        // Expiry is stored as YYMM
        activity.expiryDate = (new StringBuilder()).append(year.substring(year.length() - 2, year.length())).append(month).toString();
        // Example: year 2027 with month "03" stores "2703" and displays "03 / 2027".
        activity.expiryInput.setText((new StringBuilder()).append(month).append(" / ").append(picker.getYear()).toString());
        dialoginterface.dismiss();
    }
}
