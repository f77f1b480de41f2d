package com.tordenix.opendoor.bean;

/**
 * Response wrapper that holds its payload under "list".
 */
public class ZushouDataBase<T> extends BaseBean {

    /**
     * Null until set. Package-private, so this package can bypass the accessors.
     */
    T list;

    public T getList() {
        return list;
    }

    public void setList(T list) {
        this.list = list;
    }
}
