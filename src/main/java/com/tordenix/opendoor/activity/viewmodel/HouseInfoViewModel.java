/*
 * Holds the house and user details collected during identification. Building, unit, room,
 * location, key code, user name and role notify on change, and the expiry time does not.
 * IdentifyCommitSubscriber reads role, expiry, user name, building, unit and room from a view
 * model of this shape to build the saved user and its door label.
 */
package com.tordenix.opendoor.activity.viewmodel;

import kale.dbinding.a;

public class HouseInfoViewModel extends a<HouseInfoViewModel> {
    private String building, unit, room, location, keyCode;
    private String userName;
    /**
     * The role is stored as selected. IdentifyCommitSubscriber adds one before saving, so 0 here
     * becomes 1 on the user.
     */
    private int role;
    private long expireTime;

    public long getExpireTime() {
        return expireTime;
    }

    public void setRole(int role) {
        this.role = role;
        notifyPropertyChanged(11);
    }


    /**
     * The expiry is passed unchanged into the saved user's expire_time, and bound views are not
     * notified.
     */
    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setKeyCode(String keyCode) {
        this.keyCode = keyCode;
        notifyPropertyChanged(58);
    }

    public String getKeyCode() {
        return keyCode;
    }

    public void setBuilding(String building) {
        this.building = building;
        notifyPropertyChanged(17);
    }

    public String getBuilding() {
        return building;
    }

    public void setUnit(String unit) {
        this.unit = unit;
        notifyPropertyChanged(19);
    }

    public String getUnit() {
        return unit;
    }

    public void setRoom(String room) {
        this.room = room;
        notifyPropertyChanged(1);
    }

    public String getRoom() {
        return room;
    }

    public void setLocation(String location) {
        this.location = location;
        notifyPropertyChanged(54);
    }

    public String getLocation() {
        return location;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(42);
    }

    public String getUserName() {
        return userName;
    }

    public int getRole() {

        return role;
    }
}
