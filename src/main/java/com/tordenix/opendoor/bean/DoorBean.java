/*
 * Observable holder for a message and two time strings; each setter stores its value and then
 * calls notifyPropertyChanged with its own fixed id, so each change is announced for that single
 * property.
 */
package com.tordenix.opendoor.bean;

import com.tordenix.opendoor.mylibrary.base.BaseMyObservable;

public class DoorBean extends BaseMyObservable {

    private String message;
    private String alltime;
    private String time;

    public String getAlltime() {
        return alltime;
    }

    public String getMessage() {
        return message;
    }

    public String getTime() {
        return time;
    }

    public void setAlltime(String alltime) {
        this.alltime = alltime;
        // The field is assigned before the notification, so anything reading the getter in
        // response already sees the new value.
        notifyPropertyChanged(35);
    }

    public void setMessage(String message) {
        this.message = message;
        notifyPropertyChanged(41);
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(58);
    }
}
