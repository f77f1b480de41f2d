package com.taobao.sophix.network;

import com.taobao.sophix.config.Config;
import com.taobao.sophix.task.NetworkTask;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Talks to the patch server (Config.serverUrl). Every request carries the env header; the jobs
 * run one after another on a background thread.
 */
public class NetworkManager {
    /** Header carrying the env: Base64 of a JSON with tags, network, carrier and stable. */
    public static final String ENV_HEADER = "x-env";

    /** Tags of this install, sent in the env header; none unless added. */
    final List<String> tags = new ArrayList<String>();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "patch-network");
            thread.setDaemon(true);
            return thread;
        }
    });

    /**
     * Sets up a request for a task: the server address with the task's path and parameters, the
     * env header and the body (null for none).
     */
    static void sendRequest(NetworkManager manager, Request request, String body, NetworkTask task) throws UnsupportedEncodingException {
        StringBuilder url = new StringBuilder(Config.serverUrl).append(task.getPath());
        char separator = '?';
        for (Map.Entry<String, String> param : task.getParams().entrySet()) {
            url.append(separator).append(URLEncoder.encode(param.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
            separator = '&';
        }
        request.setUrl(url.toString());
        request.addHeader(ENV_HEADER, new EnvHeaderBuilder(manager).buildHeader());
        request.setBody(body);
    }

    /**
     * Sends a task with a body and returns the reply text. Runs on the calling thread; a failed
     * exchange or an answer other than 200 throws.
     */
    public String query(NetworkTask task, String body) throws IOException {
        Request request = new HttpRequest();
        sendRequest(this, request, body, task);
        request.execute();
        if (request.getResponseCode() != 200) {
            throw new IOException("patch server answered " + request.getResponseCode());
        }
        return request.getResponseBody();
    }

    /** Runs a job on the network thread. */
    public void execute(Runnable job) {
        executor.execute(job);
    }

    /** Sends a task on the network thread; its outcome is only logged. */
    public void commit(NetworkTask task) {
        executor.execute(new CommitRunnable(this, task));
    }
}
