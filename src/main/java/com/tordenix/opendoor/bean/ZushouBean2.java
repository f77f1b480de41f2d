/*
 * Holds one entry's values in private fields, each read and written through its own getter and
 * setter pair, and is marked Serializable so an instance can be written out and read back with
 * standard Java serialization. The setters only assign their field and call nothing else,
 * including nothing from the BaseMyObservable parent, so no method here depends on another or on
 * call order.
 */
package com.tordenix.opendoor.bean;

import com.tordenix.opendoor.mylibrary.base.BaseMyObservable;

import java.io.Serializable;
import java.util.List;

/**
 * A rental/sale listing entry.
 */
public class ZushouBean2 extends BaseMyObservable implements Serializable {
    /**
     * Getters return whatever the last setter stored; before any setter runs, numeric getters such
     * as this one return 0 and String getters return null.
     */
    public long getAddtime() {
        return addtime;
    }

    public String getCw() {
        return cw;
    }

    public int getCx() {
        return cx;
    }

    public String getDt() {
        return dt;
    }

    public String getFkfs() {
        return fkfs;
    }

    public String getFwlx() {
        return fwlx;
    }

    public String getFy() {
        return fy;
    }

    public String getHx() {
        return hx;
    }

    public int getId() {
        return id;
    }

    public String getJtsd() {
        return jtsd;
    }

    public String getJzmj() {
        return jzmj;
    }

    public String getLc() {
        return lc;
    }

    public String getLxrsf() {
        return lxrsf;
    }

    public String getLxrxm() {
        return lxrxm;
    }

    /**
     * addtime, shi, ting and wei are held as long while cx, id, tg, uid and zs are int, so values
     * beyond the int range can only be kept in the long fields.
     */
    public long getShi() {
        return shi;
    }

    public String getSjhm() {
        return sjhm;
    }

    public String getStatus() {
        return status;
    }

    public int getTg() {
        return tg;
    }

    /**
     * Returns the same list reference held in the field, not a copy, so changes a caller makes to
     * the list change this entry too.
     */
    public List<String> getThumb() {
        return thumb;
    }

    public long getTing() {
        return ting;
    }

    public int getUid() {
        return uid;
    }

    public long getWei() {
        return wei;
    }

    public String getXqmc() {
        return xqmc;
    }

    public String getZjbhfy() {
        return zjbhfy;
    }

    public int getZs() {
        return zs;
    }

    public String getZx() {
        return zx;
    }

    /**
     * Setters accept any value, including null for the String and list fields, and make no range
     * or format check.
     */
    public void setAddtime(long addtime) {
        this.addtime = addtime;
    }

    public void setCw(String cw) {
        this.cw = cw;
    }

    public void setCx(int cx) {
        this.cx = cx;
    }

    public void setDt(String dt) {
        this.dt = dt;
    }

    public void setFkfs(String fkfs) {
        this.fkfs = fkfs;
    }

    public void setFwlx(String fwlx) {
        this.fwlx = fwlx;
    }

    public void setFy(String fy) {
        this.fy = fy;
    }

    public void setHx(String hx) {
        this.hx = hx;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJtsd(String jtsd) {
        this.jtsd = jtsd;
    }

    public void setJzmj(String jzmj) {
        this.jzmj = jzmj;
    }

    public void setLc(String lc) {
        this.lc = lc;
    }

    public void setLxrsf(String lxrsf) {
        this.lxrsf = lxrsf;
    }

    public void setLxrxm(String lxrxm) {
        this.lxrxm = lxrxm;
    }

    public void setShi(long shi) {
        this.shi = shi;
    }

    public void setSjhm(String sjhm) {
        this.sjhm = sjhm;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTg(int tg) {
        this.tg = tg;
    }

    /**
     * Stores the caller's list reference as is; for the entry to serialize, the list passed here
     * must itself be serializable or null.
     */
    public void setThumb(List<String> thumb) {
        this.thumb = thumb;
    }

    public void setTing(long ting) {
        this.ting = ting;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setWei(long wei) {
        this.wei = wei;
    }

    public void setXqmc(String xqmc) {
        this.xqmc = xqmc;
    }

    public void setZjbhfy(String zjbhfy) {
        this.zjbhfy = zjbhfy;
    }

    public void setZs(int zs) {
        this.zs = zs;
    }

    public void setZx(String zx) {
        this.zx = zx;
    }

    /**
     * Fields are declared after the accessors, and none is transient, so default serialization
     * writes every one of them.
     */
    private long addtime;
    private String cw;
    private int cx;
    private String dt;
    private String fkfs;
    private String fwlx;
    private String fy;
    private String hx;
    private int id;
    private String jtsd;
    private String jzmj;
    private String lc;
    private String lxrsf;
    private String lxrxm;
    private long shi;
    private String sjhm;
    private String status;
    private int tg;
    private List<String> thumb;
    private long ting;
    private int uid;
    private long wei;
    private String xqmc;
    private String zjbhfy;
    private int zs;
    private String zx;

}
