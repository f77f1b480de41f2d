/*
 * Holds the display state of the door-opening screen: door number, tip text, an opening flag and a
 * status line. Each setter stores its value and calls notifyPropertyChanged with its own id.
 */
package com.tordenix.opendoor.activity.viewmodel;

import kale.dbinding.a;

public class OpenDoorViewModel extends a<OpenDoorViewModel> {
    private String doorNumber, tip;
    private boolean opening;
    /**
     * The status text starts as the "opening the door..." message before any result arrives.
     */
    private String status = "开门中...";

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
        notifyPropertyChanged(24);
    }

    public void setOpening(boolean opening) {
        this.opening = opening;
        notifyPropertyChanged(60);
    }

    public void setDoorNumber(String doorNumber) {
        this.doorNumber = doorNumber;
        notifyPropertyChanged(44);
    }

    public void setTip(String tip) {
        this.tip = tip;
        notifyPropertyChanged(34);
    }
}
