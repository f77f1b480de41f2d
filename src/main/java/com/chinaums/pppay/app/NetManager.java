/*
 * Turns an action's request into JSON, fills in a missing session key from the logged-in state,
 * and runs the exchange on the executor. The reply is read into the caller's response class and
 * sorted into one of six outcomes: success, server error (non-empty errCode), empty reply,
 * timeout, network failure or parse failure. The chosen outcome is wrapped in a Runnable and
 * posted to the main looper, so callbacks never run on the worker thread. transport and executor
 * are public statics, so replacing either one changes every later request.
 */
package com.chinaums.pppay.app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.chinaums.pppay.BasicActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.net.RequestCallback;
import com.chinaums.pppay.net.base.BaseRequest;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.server.QuickPayServer;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Sends an action's request to the SDK's server and hands the reply to its callback on the main
 * thread. The request goes out as JSON through {@link #transport}; the reply JSON is read into the
 * action's Response class.
 */
public final class NetManager {

    /** How long an action may wait for its reply. */
    public enum TIMEOUT {
        /**
         * The values are milliseconds and go straight to Transport.exchange; for example, FAST
         * gives 15 seconds.
         */
        FAST(15000), SLOW(30000), VERY_SLOW(60000);

        public final int millis;

        TIMEOUT(int millis) {
            this.millis = millis;
        }
    }

    /** Carries one request to the server and returns its reply. */
    public interface Transport {
        String exchange(String requestJson, int timeoutMillis) throws IOException;
    }

    /** Where requests go; by default the in-process stand-in of the SDK's billing server. */
    public static Transport transport = new QuickPayServer();

    /** Runs the exchanges off the main thread. */
    public static Executor executor = Executors.newCachedThreadPool();

    private static final Gson GSON = new Gson();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private NetManager() {
    }

    public static <T extends BaseResponse> void sendRequest(final Context context, final BaseRequest request,
            final TIMEOUT timeout, final Class<T> responseClass, final RequestCallback callback) {
        // A key the caller already set is kept. Otherwise the code tries sessionKey, then
        // sessionToken, then token. For example, an empty sessionKey with a non-empty sessionToken
        // sends sessionToken.
        if (TextUtils.isEmpty(request.sessionKey)) {
            request.sessionKey = !TextUtils.isEmpty(BasicActivity.sessionKey) ? BasicActivity.sessionKey
                    : !TextUtils.isEmpty(BasicActivity.sessionToken) ? BasicActivity.sessionToken : BasicActivity.token;
        }
        // The request is serialized on the calling thread, so changes made to the request after
        // this call do not alter what is sent.
        final String json = GSON.toJson(request);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Runnable result;
                try {
                    // This runs on an executor thread, which is why each outcome is posted to the
                    // main thread rather than called here.
                    String reply = transport.exchange(json, timeout.millis);
                    final T response = GSON.fromJson(reply, responseClass);
                    if (response == null) {
                        result = error(context, "1002", context.getString(R.string.empty_response), null, callback);
                    } else if (!TextUtils.isEmpty(response.errCode)) {
                        result = error(context, response.errCode, response.errInfo, response, callback);
                    } else {
                        result = new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(context, response);
                            }
                        };
                    }
                } catch (SocketTimeoutException e) {
                    result = new Runnable() {
                        @Override
                        public void run() {
                            callback.onTimeout(context);
                        }
                    };
                } catch (IOException e) {
                    result = error(context, "1001", context.getString(R.string.ppplugin_no_network_prompt), null, callback);
                } catch (JsonParseException e) {
                    result = error(context, "1002", context.getString(R.string.empty_response), null, callback);
                }
                MAIN.post(result);
            }
        });
    }

    /**
     * The response is null for every failure that has no parsed reply.
     */
    private static Runnable error(final Context context, final String code, final String message,
            final BaseResponse response, final RequestCallback callback) {
        return new Runnable() {
            @Override
            public void run() {
                callback.onError(context, code, message, response);
            }
        };
    }
}
