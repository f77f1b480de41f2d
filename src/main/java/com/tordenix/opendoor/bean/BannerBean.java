package com.tordenix.opendoor.bean;

import com.tordenix.opendoor.mylibrary.base.BaseMyObservable;

import java.io.Serializable;

/**
 * A banner or list row of the backend: its name, image and link.
 */
public class BannerBean extends BaseMyObservable implements Serializable {
    private int id;
    private String name;
    private String image;
    private String url;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
