package com.tordenix.opendoor;

/**
 * Generated layer: the ids of the layouts' variables, equal to the numbers the binding classes'
 * setVariable reads, and of the bindable properties named in code, equal to the field ids the
 * binding classes' onFieldChange reads (ActivityEditBindingImpl for ZushouBean1's). _all (0) is
 * the field id of a whole-object change.
 */
public class BR {
    public static final int _all = 0;
    public static final int data = 2;
    public static final int hx = 6;
    public static final int dt = 7;
    public static final int model = 12;
    public static final int fwlx = 18;
    public static final int vm = 21;
    public static final int img = 26;
    public static final int cxStr = 33;
    public static final int firstText = 37;
    public static final int secondText = 39;
    public static final int p = 45;
    public static final int cw = 48;
    public static final int xqmc = 52;
    public static final int lc = 53;
}
