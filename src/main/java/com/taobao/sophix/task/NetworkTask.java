package com.taobao.sophix.task;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One call to the patch server: the path it goes to and the parameters sent in its query string.
 */
public class NetworkTask {
    private final String path;
    private final Map<String, String> params = new LinkedHashMap<String, String>();

    public NetworkTask(String path) {
        this.path = path;
    }

    public NetworkTask put(String name, String value) {
        params.put(name, value);
        return this;
    }

    public String getPath() {
        return path;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
