// Stand-in for the DatePicker library's sure listener (shrunk name i): told the date chosen in the dialog.
package com.codbking.widget;

import java.util.Date;

public interface i {
    void a(Date date);
}
