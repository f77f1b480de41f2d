package com.tordenix.opendoor.bean;

import java.util.List;

/**
 * An answer whose rows sit under "list".
 */
public class MyBaseBean<T> extends BaseBean {
    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
