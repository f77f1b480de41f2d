/*
 * Observable holder for a tn string and an int code; its setters store values without notifying
 * observers.
 */
package com.tordenix.opendoor.bean;

import com.tordenix.opendoor.mylibrary.base.BaseMyObservable;

public class TnBean extends BaseMyObservable {
    private String tn;
    private int code;

    public int getCode() {
        return code;
    }

    public String getTn() {
        return tn;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }

    /**
     * Prints code before tn, e.g. TnBean{code=0, tn='null'} for a fresh instance, since a null tn
     * is concatenated as the text null.
     */
    @Override
    public String toString() {
        return "TnBean{" +
                "code=" + code +
                ", tn='" + tn + '\'' +
                '}';
    }
}
