/*
 * Holds one page of generic items in data together with four paging counters, all read and written
 * through plain accessors. The counters are stored as given and are never checked against each
 * other or against the size of data.
 */
package com.tordenix.opendoor.bean;

import java.util.List;

/**
 * One page of results with its paging information.
 */
public class ZushouData<T> extends BaseBean {

    private int total;
    private int per_page;
    private int current;
    private int last_page;

    /**
     * Package-private, unlike the counters, and null until setData runs; getData returns this same
     * reference, not a copy.
     */
    List<T> data;

    public int getCurrent() {
        return current;
    }

    public List<T> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
