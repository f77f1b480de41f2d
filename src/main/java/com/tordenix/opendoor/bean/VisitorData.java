/*
 * Observable, serializable holder for one visitor entry: int ids, a name, a mobile number, a
 * bluetooth string and three long times, addtime, stime and etime. Its setters only store values
 * and send no change notifications.
 */
package com.tordenix.opendoor.bean;

import com.tordenix.opendoor.mylibrary.base.BaseMyObservable;

import java.io.Serializable;

public class VisitorData extends BaseMyObservable implements Serializable {

    private long addtime;

    private String bluetooth;

    private int cid;

    /**
     * stime and etime are independent longs; nothing here checks that etime is not before stime,
     * so a range read from them may be empty or reversed.
     */
    private long etime;

    private int id;

    private String mobile;

    private String name;

    private int sn;

    private long stime;

    /**
     * ty and sn are plain ints defaulting to 0, so an unset value reads the same as an explicit 0.
     */
    private int ty;
    /**
     * uid and id are distinct fields; setId leaves uid unchanged and the reverse.
     */
    private int uid;

    public long getAddtime() {
        return addtime;
    }

    public String getBluetooth() {
        return bluetooth;
    }

    public int getCid() {
        return cid;
    }

    public long getEtime() {
        return etime;
    }

    public int getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public int getSn() {
        return sn;
    }

    public long getStime() {
        return stime;
    }

    public int getTy() {
        return ty;
    }

    public int getUid() {
        return uid;
    }

    public void setAddtime(long addtime) {
        this.addtime = addtime;
    }

    public void setBluetooth(String bluetooth) {
        this.bluetooth = bluetooth;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setEtime(long etime) {
        this.etime = etime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSn(int sn) {
        this.sn = sn;
    }

    public void setStime(long stime) {
        this.stime = stime;
    }

    public void setTy(int ty) {
        this.ty = ty;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
