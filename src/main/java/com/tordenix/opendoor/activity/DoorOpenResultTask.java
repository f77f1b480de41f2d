/*
 * Runnable that marks the door screen's view model as opening and sets the status text for a
 * finished open.
 */
package com.tordenix.opendoor.activity;

/**
 * 开门结果发送给用户
 */

class DoorOpenResultTask implements Runnable {
    final OpenDoorGattCallback callback;

    DoorOpenResultTask(OpenDoorGattCallback openDoorGattCallback) {
        this.callback = openDoorGattCallback;
    }

    @Override
    public void run() {
        callback.activity.viewModel.setOpening(true);
        // connectRequested is set for status-2 residents, and then the text shows the remaining
        // sums of users.get(retryCount).
        if (callback.activity.connectRequested) {
            callback.activity.viewModel.setStatus("剩余" + callback.activity.users.get(callback.activity.retryCount).getSums() + "次开门,请联系物管");
        } else {
            callback.activity.viewModel.setStatus("开门成功");
        }
    }
}
