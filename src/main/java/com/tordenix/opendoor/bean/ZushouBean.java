/*
 * One row of the rent/sale listing, filled from the backend as a plain bean. It is Serializable so
 * ZushouListAdapter can put a copy of the whole list into the detail screen's bundle.
 * HouseViewHolder shows xqmc as the title, hx and jzmj in the info line, fy as the price and the
 * first thumb entry as the photo.
 */
package com.tordenix.opendoor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A house in the rent/sale list.
 */
public class ZushouBean implements Serializable {
    /**
     * Sent to the detail screen as the "id" extra.
     */
    private int id;
    private String xqmc;
    private String fy;
    private String hx;
    private String jzmj;
    private int cx;
    private String lc;
    private String fwlx;
    /**
     * 0 gives a per-month price label (元/月), any other value the 万 label, in HouseViewHolder.
     */
    private int zs;
    private int c_id;
    /**
     * Paths loaded below Apis.URL; when the list is null or empty, or its first entry is empty,
     * the row shows no photo.
     */
    private List<String> thumb;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getXqmc() {
        return xqmc;
    }

    public void setXqmc(String xqmc) {
        this.xqmc = xqmc;
    }

    public String getFy() {
        return fy;
    }

    public void setFy(String fy) {
        this.fy = fy;
    }

    public String getHx() {
        return hx;
    }

    public void setHx(String hx) {
        this.hx = hx;
    }

    public String getJzmj() {
        return jzmj;
    }

    public void setJzmj(String jzmj) {
        this.jzmj = jzmj;
    }

    public int getCx() {
        return cx;
    }

    public void setCx(int cx) {
        this.cx = cx;
    }

    public String getLc() {
        return lc;
    }

    public void setLc(String lc) {
        this.lc = lc;
    }

    public String getFwlx() {
        return fwlx;
    }

    public void setFwlx(String fwlx) {
        this.fwlx = fwlx;
    }

    public int getZs() {
        return zs;
    }

    public void setZs(int zs) {
        this.zs = zs;
    }

    public int getC_id() {
        return c_id;
    }

    public void setC_id(int c_id) {
        this.c_id = c_id;
    }

    public List<String> getThumb() {
        return thumb;
    }

    public void setThumb(List<String> thumb) {
        this.thumb = thumb;
    }
}
