package com.tordenix.opendoor.bean;

import java.io.Serializable;

/**
 * A community (address) the user can choose: its id and name.
 */
public class AddressBean implements Serializable {
    private int c_id;
    private String name;

    public int getC_id() {
        return c_id;
    }

    public void setC_id(int c_id) {
        this.c_id = c_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
