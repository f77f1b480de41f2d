/*
 * Full details of one house for the detail and edit screens. It extends BaseMyObservable, and only
 * the setters of xqmc, hx, lc, fwlx, cxStr, cw and dt call notifyPropertyChanged. A bound layout
 * therefore redraws after those setters, while the other fields change silently until the layout
 * is bound again. Unlike ZushouBean, thumb holds ImgBean entries, and a nested ZuNextData comes
 * under data.
 */
package com.tordenix.opendoor.bean;

import com.tordenix.opendoor.BR;
import com.tordenix.opendoor.mylibrary.base.BaseMyObservable;
import java.io.Serializable;
import java.util.List;

/**
 * One house with all its details, as shown and edited; the fields the edit form shows by property notify it.
 */
public class ZushouBean1 extends BaseMyObservable implements Serializable {
    private int id;
    private String xqmc;
    private String fy;
    private String hx;
    private String jzmj;
    private int cx;
    private String lc;
    private String fwlx;
    private int zs;
    /**
     * Kept apart from the int cx. setCx neither updates nor notifies cxStr, so both must be set
     * when the shown text should change.
     */
    private String cxStr;
    private int cw;
    private int dt;
    private String zjbhfy;
    private String jtsd;
    private String sjhm;
    private String lxrxm;
    private String lxrsf;
    private String fwld;
    private String fwpz;
    private String xxjs;
    private List<ImgBean> thumb;
    private ZuNextData data;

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
        // Tells bound views to read getXqmc again; without it a bound view keeps the old text.
        notifyPropertyChanged(BR.xqmc);
    }

    public String getFy() {
        return fy;
    }

    public void setFy(String fy) {
        // There is no notify call, so a bound view sees a new fy only when it is bound again.
        this.fy = fy;
    }

    public String getHx() {
        return hx;
    }

    public void setHx(String hx) {
        this.hx = hx;
        notifyPropertyChanged(BR.hx);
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
        notifyPropertyChanged(BR.lc);
    }

    public String getFwlx() {
        return fwlx;
    }

    public void setFwlx(String fwlx) {
        this.fwlx = fwlx;
        notifyPropertyChanged(BR.fwlx);
    }

    public int getZs() {
        return zs;
    }

    public void setZs(int zs) {
        this.zs = zs;
    }

    public String getCxStr() {
        return cxStr;
    }

    public void setCxStr(String cxStr) {
        this.cxStr = cxStr;
        notifyPropertyChanged(BR.cxStr);
    }

    public int getCw() {
        return cw;
    }

    public void setCw(int cw) {
        this.cw = cw;
        // The int value notifies under its own property id, like the string fields.
        notifyPropertyChanged(BR.cw);
    }

    public int getDt() {
        return dt;
    }

    public void setDt(int dt) {
        this.dt = dt;
        notifyPropertyChanged(BR.dt);
    }

    public String getZjbhfy() {
        return zjbhfy;
    }

    public void setZjbhfy(String zjbhfy) {
        this.zjbhfy = zjbhfy;
    }

    public String getJtsd() {
        return jtsd;
    }

    public void setJtsd(String jtsd) {
        this.jtsd = jtsd;
    }

    public String getSjhm() {
        return sjhm;
    }

    public void setSjhm(String sjhm) {
        this.sjhm = sjhm;
    }

    public String getLxrxm() {
        return lxrxm;
    }

    public void setLxrxm(String lxrxm) {
        this.lxrxm = lxrxm;
    }

    public String getLxrsf() {
        return lxrsf;
    }

    public void setLxrsf(String lxrsf) {
        this.lxrsf = lxrsf;
    }

    public String getFwld() {
        return fwld;
    }

    public void setFwld(String fwld) {
        this.fwld = fwld;
    }

    public String getFwpz() {
        return fwpz;
    }

    public void setFwpz(String fwpz) {
        this.fwpz = fwpz;
    }

    public String getXxjs() {
        return xxjs;
    }

    public void setXxjs(String xxjs) {
        this.xxjs = xxjs;
    }

    public List<ImgBean> getThumb() {
        return thumb;
    }

    public void setThumb(List<ImgBean> thumb) {
        // Stored by reference with no notify call, so a screen showing the pictures must refresh
        // them itself.
        this.thumb = thumb;
    }

    public ZuNextData getData() {
        return data;
    }

    public void setData(ZuNextData data) {
        // Not observed; changes inside the nested object reach no bound view through this bean.
        this.data = data;
    }
}
