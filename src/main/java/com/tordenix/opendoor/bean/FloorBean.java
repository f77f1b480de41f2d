/*
 * Extends BaseBean with a list of FloorData; toString prints just that list, giving
 * FloorBean{data=null} when unset.
 */
package com.tordenix.opendoor.bean;

import java.util.List;

public class FloorBean extends BaseBean {


	@Override
	public String toString() {
		return "FloorBean{" +
				"data=" + data +
				'}';
	}

	private List<FloorData> data;

	public List<FloorData> getData() {
		return data;
	}

	public void setData(List<FloorData> data) {
		this.data = data;
	}

}
