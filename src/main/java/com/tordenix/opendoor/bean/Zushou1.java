/*
 * Serializable BaseBean holding one ZushouBean1 in data, read and written through getList and
 * setList.
 */
package com.tordenix.opendoor.bean;

import java.io.Serializable;

public class Zushou1 extends BaseBean  implements Serializable {


	private ZushouBean1 data;

	public ZushouBean1 getList() {
		return data;
	}

	public void setList(ZushouBean1 data) {
		this.data = data;
	}
}
