/*
 * Carries out one commit for a task: it builds an HTTP request, passes it with the manager and
 * task to NetworkManager.sendRequest, then executes it and logs the response code.
 */
package com.taobao.sophix.network;

import com.taobao.sophix.task.NetworkTask;
import com.taobao.sophix.network.HttpRequest;
import com.taobao.sophix.network.Request;
import com.taobao.sophix.util.Logger;

class CommitRunnable implements Runnable {

    final NetworkManager manager;
    final NetworkTask task;

    CommitRunnable(NetworkManager manager, final NetworkTask task) {
        this.manager = manager;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            Request request = new HttpRequest();
            NetworkManager.sendRequest(manager, request, null, task);
            // Execution follows sendRequest, so anything that call sets on the request is in place
            // before it is sent.
            request.execute();
            Logger.info("NetworkManager", "commit success", request.getResponseCode());
        } catch (Throwable throwable) {
            Logger.error("NetworkManager", "commit fail", throwable, new Object[0]);
        }
    }

}
