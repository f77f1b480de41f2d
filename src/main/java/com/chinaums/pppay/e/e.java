package com.chinaums.pppay.e;

/** A result listener that keeps the last payment result it was given. */
public class e implements c {

    private String code;
    private String message;

    @Override
    public void onResult(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
