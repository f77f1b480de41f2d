/*
 * Extends BaseBean with a list of HouseData entries, null until setData is called.
 */
package com.tordenix.opendoor.bean;

import java.util.List;

public class HouseBean extends BaseBean {

	private List<HouseData> data;

	public List<HouseData> getData() {
		return data;
	}

	public void setData(List<HouseData> data) {
		this.data = data;
	}
}
