/*
 * Posted by DiscoveryReceiver when discovery ends with no match; it sets the status asking the
 * user to move closer to the gate.
 */
package com.tordenix.opendoor.activity;

/**
 * 提示用户靠近大门
 */

class NearDoorHintTask implements Runnable {
    final DiscoveryReceiver receiver;

    NearDoorHintTask(DiscoveryReceiver discoveryReceiver) {
        this.receiver = discoveryReceiver;
    }

    @Override
    public void run() {
        receiver.activity.viewModel.setStatus("请靠近大门");
    }
}
