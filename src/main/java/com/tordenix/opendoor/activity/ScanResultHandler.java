/*
 * Turns scan matches into a connection. Message 100 takes the resident at retryCount, saves the
 * AppState device address as its mac when it differs, and for status 2 applies the door-id and
 * sums checks. Message 101 re-checks the matched visitor's time or count limit. Passing either
 * path ends in connectDevice on the AppState device; any other message appends msg.obj to
 * pendingTask and connects nothing.
 */
package com.tordenix.opendoor.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.tordenix.opendoor.AppState;
import com.tordenix.opendoor.bean.DoorBean;
import com.tordenix.opendoor.bean.UserBean;
import com.tordenix.opendoor.mylibrary.utils.CommonUtils;

/**
 * 扫描蓝牙结果处理
 */

class ScanResultHandler extends Handler {
    final SuccessActivity activity;

    ScanResultHandler(SuccessActivity successActivity) {
        this.activity = successActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 100) {
            if (activity.users == null || activity.users.size() == 0) {
                return;
            }
            UserBean user = activity.users.get(activity.retryCount);
            // The address is written back through updateMac, so the user can later be matched by
            // MAC, as ScanForPairedDeviceTask and the LE callback do.
            if (user.getMac() == null || !user.getMac().equals(AppState.getInstance().getDevice().getAddress())) {
                user.setMac(AppState.getInstance().getDevice().getAddress());
                activity.updateMac(user);
            }
            // Status 2 is refused at door id 5 or with sums of 0 or less; otherwise
            // connectRequested makes DoorOpenResultTask show the remaining sums.
            if (user.getStatus() == 2) {
                if (AppState.getInstance().getDoorId() == 5) {
                    activity.viewModel.setStatus("已过期,请联系物管");
                    return;
                }
                if (user.getSums() <= 0) {
                    activity.viewModel.setStatus("未认证,请联系物管");
                    return;
                }
                activity.connectRequested = true;
            }
        } else if (msg.what == 101) {
            // This checks again when the message is handled: a type 1 visitor whose etime has
            // passed by now is refused, even if it passed when found.
            switch (activity.visitor.getTy()) {
//                    1：
//                    按时长
                case 1: {
                    if (System.currentTimeMillis() / 1000 > activity.visitor.getEtime()) {
                        Log.e("tag", "time：" + System.currentTimeMillis() / 1000 + "   end time:" + activity.visitor.getEtime());
                        CommonUtils.showToast(activity, "开门时间已过期");
                        return;
                    }
                }
                break;
                //2：按次
                case 2: {
                    if (activity.visitor.getSn() < 1) {
                        CommonUtils.showToast(activity, "访客开门次数为0");
                        return;
                    }
                }
                break;
            }
        } else {
            DoorBean door = (DoorBean) msg.obj;
            activity.pendingTask.addData(door);
            return;
        }
        activity.connectDevice(AppState.getInstance().getDevice());
    }
}
