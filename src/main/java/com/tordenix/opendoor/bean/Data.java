/*
 * Plain holder for a tn string and a QR code string, each null until its setter is called.
 */
package com.tordenix.opendoor.bean;

public class Data {


    private String tn;
    private String qrCode;

    public String getQrCode() {
        return qrCode;
    }

    public String getTn() {
        return tn;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }
}
