package com.tordenix.opendoor.mylibrary.http.api;

/**
 * A failure the server reported. The subscribers show its message as it is.
 */
public class ApiException extends RuntimeException {

    public ApiException(String message) {
        super(message);
    }
}
