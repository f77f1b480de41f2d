/*
 * Extends BaseBean with a list of ZushouBean entries kept under the name list.
 */
package com.tordenix.opendoor.bean;

import java.util.List;

public class Zushou extends BaseBean {


	private List<ZushouBean> list;

	public List<ZushouBean> getList() {
		return list;
	}

	public void setList(List<ZushouBean> list) {
		this.list = list;
	}
}
