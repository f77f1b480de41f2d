package com.tordenix.opendoor.bean;

import java.io.Serializable;

/**
 * A convenience service: its id, name and page.
 */
public class ServiceData implements Serializable {
    private int id;
    private String name;
    private String url;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
