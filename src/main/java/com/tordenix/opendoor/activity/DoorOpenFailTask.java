/*
 * Runnable that sets the door screen's status text to the open-failed prompt, reaching the
 * activity through the stored GATT callback.
 */
package com.tordenix.opendoor.activity;

/**
 * 开门失败提示
 */

class DoorOpenFailTask implements Runnable {
    final OpenDoorGattCallback callback;

    DoorOpenFailTask(OpenDoorGattCallback openDoorGattCallback) {
        this.callback = openDoorGattCallback;
    }

    @Override
    public void run() {
        callback.activity.viewModel.setStatus("开门失败,请重新开门");
    }
}
