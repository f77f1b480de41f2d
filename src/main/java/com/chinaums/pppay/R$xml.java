/*
 * Holds the resource identifier of the aid_list XML resource.
 */
package com.chinaums.pppay;

public final class R$xml {
    private R$xml() {
    }

    public static final int aid_list = 2131886080;
}
