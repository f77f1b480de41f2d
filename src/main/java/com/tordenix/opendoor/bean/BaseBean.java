/*
 * Status code and message shared by the backend's replies. The subscribers treat code 200 as
 * success and otherwise show msg, or their own text when msg is null.
 */
package com.tordenix.opendoor.bean;

import java.io.Serializable;

/**
 * The code and message every answer of the backend carries.
 */
public class BaseBean implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "BaseBean{code=" + code + ", msg='" + msg + "'}";
    }
}
