/*
 * Holds a URL, headers and a body set before execute(), then performs one blocking POST and keeps
 * the status code and reply text for the getters. Until execute() completes, the code reads -1 and
 * the body reads null.
 */
package com.taobao.sophix.network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request over HTTP: a POST of the body (UTF-8) with the headers set, reading back the status
 * code and the reply text.
 */
public class HttpRequest implements Request {
    private static final int TIMEOUT_MS = 10000;

    private String url;
    private final Map<String, String> headers = new LinkedHashMap<String, String>();
    private String body;
    private int responseCode = -1;
    private String responseBody;

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    @Override
    public void setBody(String body) {
        this.body = body;
    }

    @Override
    public void execute() throws IOException {
        // A malformed URL throws here, before the try, so there is no connection to disconnect.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // This is set before the added headers, so an added Content-Type replaces it.
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            // A null body is sent as zero bytes, still as a POST.
            byte[] bytes = (body == null ? "" : body).getBytes("UTF-8");
            OutputStream out = connection.getOutputStream();
            try {
                out.write(bytes);
            } finally {
                out.close();
            }
            responseCode = connection.getResponseCode();
            // For statuses of 400 and above the reply text is on the error stream, and
            // getInputStream would throw an IOException.
            InputStream in = responseCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
            // getErrorStream can return null when there is no error body. That case gives an empty
            // string.
            responseBody = in == null ? "" : read(in);
        } finally {
            // The finally block disconnects the connection whether the exchange succeeded or
            // threw.
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            while ((n = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            // Decoding only after all bytes are collected keeps any multi-byte UTF-8 character
            // that is split across two 4096-byte chunks intact.
            return buffer.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    @Override
    public int getResponseCode() {
        return responseCode;
    }

    @Override
    public String getResponseBody() {
        return responseBody;
    }
}
