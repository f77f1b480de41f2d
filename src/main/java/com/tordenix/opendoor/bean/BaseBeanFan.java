package com.tordenix.opendoor.bean;

/**
 * An answer whose payload sits under "data".
 */
public class BaseBeanFan<T> extends BaseBean {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
