package com.tordenix.opendoor.bean;

import java.util.List;

/**
 * The convenience services of a community.
 */
public class ServiceDataBean extends BaseBean {
    private List<ServiceData> data;

    public List<ServiceData> getData() {
        return data;
    }
}
