/*
 * Plain holder for one house record with an int id, a name and an h_num string; the fee field
 * documented below is kept as a String, so any arithmetic on it needs parsing first.
 */
package com.tordenix.opendoor.bean;

public class HouseData {

	private int id;
	/**
	 * 物业费
	 */
	private String propertyfee;

	private String name;

	private String h_num;

	public String getH_num() {
		return h_num;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getPropertyfee() {
		return propertyfee;
	}

	public void setH_num(String h_num) {
		this.h_num = h_num;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPropertyfee(String propertyfee) {
		this.propertyfee = propertyfee;
	}
}
