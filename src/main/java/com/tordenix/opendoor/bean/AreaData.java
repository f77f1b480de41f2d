/*
 * Holds one area entry with a name set by the constructor, two int ids that default to 0, and a
 * check flag that starts false until setCheck changes it.
 */
package com.tordenix.opendoor.bean;

public class AreaData {

	private int id;
	private int c_id;
	private String name;

	public AreaData(String name) {
		super();
		this.name = name;
	}

	private boolean isCheck = false;

	public int getC_id() {
		return c_id;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}


	public boolean isCheck() {
		return isCheck;
	}

	public void setC_id(int c_id) {
	}

	public void setCheck(boolean check) {
		isCheck = check;
	}

	public void setId(int id) {
		this.id = id;

	}

	public void setName(String name) {
		this.name = name;
	}
}
