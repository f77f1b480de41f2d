/*
 * Observable, serializable holder keyed by two ints, id and h_id, with eight free-text string
 * fields. Only setXqjs calls notifyPropertyChanged, so xqjs is the one field whose change is
 * announced; the other setters just store their value.
 */
package com.tordenix.opendoor.bean;

import com.tordenix.opendoor.mylibrary.base.BaseMyObservable;

import java.io.Serializable;

public class ZuNextData extends BaseMyObservable implements Serializable {
	private int id;

	private int h_id;


	private String ccyq;

	private String fwld;

	private String kfsj;
	private String rzsj;

	private String xqjs;
	private String yzrs;
	private String zxqk;
	private String fwpz;

	public String getCcyq() {
		return ccyq;
	}

	public String getFwld() {
		return fwld;
	}

	public String getFwpz() {
		return fwpz;
	}

	public int getH_id() {
		return h_id;
	}

	public int getId() {
		return id;
	}

	public String getKfsj() {
		return kfsj;
	}

	public String getRzsj() {
		return rzsj;
	}

	public String getXqjs() {
		return xqjs;
	}

	public String getYzrs() {
		return yzrs;
	}

	public String getZxqk() {
		return zxqk;
	}

	public void setCcyq(String ccyq) {
		this.ccyq = ccyq;

	}

	public void setFwld(String fwld) {
		this.fwld = fwld;
	}

	public void setFwpz(String fwpz) {
		this.fwpz = fwpz;
	}

	public void setH_id(int h_id) {
		this.h_id = h_id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setKfsj(String kfsj) {
		this.kfsj = kfsj;
	}

	public void setRzsj(String rzsj) {
		this.rzsj = rzsj;
	}

	public void setXqjs(String xqjs) {
		this.xqjs = xqjs;
		// Fires after the assignment, so a reader reacting to the notice gets the new xqjs value.
		notifyPropertyChanged(23);
	}

	public void setYzrs(String yzrs) {
		this.yzrs = yzrs;
	}

	public void setZxqk(String zxqk) {
		this.zxqk = zxqk;
	}

	@Override
	public String toString() {
		// Lists all ten fields in declaration order; a null string prints as the text null inside
		// quotes, e.g. ccyq='null'.
		return "ZuNextData{" +
				"id=" + id +
				", h_id=" + h_id +
				", ccyq='" + ccyq + '\'' +
				", fwld='" + fwld + '\'' +
				", kfsj='" + kfsj + '\'' +
				", rzsj='" + rzsj + '\'' +
				", xqjs='" + xqjs + '\'' +
				", yzrs='" + yzrs + '\'' +
				", zxqk='" + zxqk + '\'' +
				", fwpz='" + fwpz + '\'' +
				'}';
	}
}
