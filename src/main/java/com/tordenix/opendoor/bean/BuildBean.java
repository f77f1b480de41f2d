/*
 * Observable holder for two strings, u and b; its setters store the value and send no change
 * notification.
 */
package com.tordenix.opendoor.bean;

import com.tordenix.opendoor.mylibrary.base.BaseMyObservable;

public class BuildBean extends BaseMyObservable {

	private String u;
	private String b;

	public String getB() {
		return b;
	}

	public String getU() {
		return u;
	}

	public void setB(String b) {
		this.b = b;
	}

	public void setU(String u) {
		this.u = u;
	}
}
