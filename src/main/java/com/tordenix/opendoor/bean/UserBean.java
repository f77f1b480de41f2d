/*
 * Observable, serializable holder for a user record: name and telephone, mac and bluetooth
 * strings, status and count ints, floor and room strings, an expiry time kept both raw and as a
 * display string, and a role stored as an untyped Object with a separate string form. None of its
 * setters call notifyPropertyChanged, so observers are not told of changes made through them.
 */
package com.tordenix.opendoor.bean;

import com.tordenix.opendoor.mylibrary.base.BaseMyObservable;

import java.io.Serializable;

public class UserBean extends BaseMyObservable implements Serializable {

    private int oid;
    private String mac;
    private String bluetooth;
    private int status;
    private String telephone;
    private String name;
    /**
     * cid and c_id are separate ints with separate accessors; setting one leaves the other
     * unchanged.
     */
    private int cid;
    private int sums;
    private String msg;
    private String foolor;
    private int c_id;
    private String room;
    /**
     * Raw expiry value; nothing here derives timeString from it, so both must be set for them to
     * agree.
     */
    private long expire_time;
    private String timeString;
    /**
     * Typed as Object, so callers must check the runtime type before casting, and serializing the
     * bean throws NotSerializableException if the stored value is not Serializable.
     */
    private Object role;
    /**
     * String form of role kept separately; setRole does not update it.
     */
    private String roleString;

    public String getBluetooth() {
        return bluetooth;
    }

    public int getC_id() {
        return c_id;
    }

    public int getCid() {
        return cid;
    }

    public long getExpire_time() {
        return expire_time;
    }

    public String getFoolor() {
        return foolor;
    }

    public String getMac() {
        return mac;
    }

    public String getMsg() {
        return msg;
    }

    public String getName() {
        return name;
    }

    public int getOid() {
        return oid;
    }

    public Object getRole() {
        return role;
    }

    public String getRoleString() {
        return roleString;
    }

    public String getRoom() {
        return room;
    }

    public int getStatus() {
        return status;
    }

    public int getSums() {
        return sums;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getTimeString() {
        return timeString;
    }

    public void setBluetooth(String bluetooth) {
        this.bluetooth = bluetooth;
    }

    public void setC_id(int c_id) {
        this.c_id = c_id;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setExpire_time(long expire_time) {
        this.expire_time = expire_time;
    }

    public void setFoolor(String foolor) {
        this.foolor = foolor;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public void setRole(Object role) {
        this.role = role;
    }

    public void setRoleString(String roleString) {
        this.roleString = roleString;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSums(int sums) {
        this.sums = sums;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setTimeString(String timeString) {
        this.timeString = timeString;
    }
}
