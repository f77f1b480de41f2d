package com.taobao.sophix.network;

import java.io.IOException;

/**
 * A request to the patch server: set up by NetworkManager, then executed once.
 */
public interface Request {

    void setUrl(String url);

    void addHeader(String name, String value);

    /** The body sent with the request; null sends an empty one. */
    void setBody(String body);

    void execute() throws IOException;

    int getResponseCode();

    String getResponseBody();
}
