// Stand-in for the DatePicker library's DateType: which fields the date dialog offers.
package com.codbking.widget.bean;

public enum DateType {
    /** Year to second. */
    TYPE_ALL,
    /** Year to minute. */
    TYPE_YMDHM
}
