package com.garbenia.retrofitrxcache;

import retrofit2.Response;

/**
 * The network answered with a status that is not a success.
 */
public class RxCacheHttpException extends RuntimeException {
    private final transient Response<?> response;

    public RxCacheHttpException(Response<?> response) {
        super("HTTP " + response.code() + " " + response.message());
        this.response = response;
    }

    public Response<?> response() {
        return response;
    }
}
