/*
 * A building: its id and name. toString returns the name, so anything that prints the object shows
 * it, while FloorAdapter reads getName.
 */
package com.tordenix.opendoor.bean;

import java.io.Serializable;

/**
 * A building of a community.
 */
public class FloorData implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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
