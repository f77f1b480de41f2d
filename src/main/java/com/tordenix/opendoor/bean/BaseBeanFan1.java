package com.tordenix.opendoor.bean;

import java.io.Serializable;

/**
 * The inner wrapper of a BaseBeanFan answer: its payload, again under "data".
 */
public class BaseBeanFan1<T> implements Serializable {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
