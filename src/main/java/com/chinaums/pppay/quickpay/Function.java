package com.chinaums.pppay.quickpay;

/** A JavaScript function of the pay page, named so the SDK can call it with a result. */
public final class Function {
    private final String name;

    public Function(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
