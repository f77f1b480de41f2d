/*
 * Holds a value string, a type, a count and a flag, with a price range that defaults to 100 to
 * 200. The value, type and count setters call notifyPropertyChanged. The flag is stored silently.
 */
package com.tordenix.opendoor.activity.viewmodel;

import android.util.Log;

import kale.dbinding.a;

public class ValueViewModel extends a<ValueViewModel> {
    /**
     * The value starts as "0" rather than null, so a bound view shows 0 before any set.
     */
    private String value = "0";
    private int type;
    private int count = 0;
    private int flag;
    private double maxPrice = 200, minPrice = 100;

    public int getType() {
        return type;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setValue(String value) {
        this.value = value;
        notifyPropertyChanged(30);
    }

    public String getValue() {

        return value;
    }

    public void setType(int type) {
        // Every type change is written to the error log under the tag "tag" before it is stored.
        Log.e("tag","type = "+type);
        this.type = type;
        notifyPropertyChanged(4);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        notifyPropertyChanged(10);
    }
}
