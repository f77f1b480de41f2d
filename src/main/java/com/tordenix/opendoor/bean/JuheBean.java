/*
 * Extends BaseBean with two int ids, id and h_id, and a data string.
 */
package com.tordenix.opendoor.bean;

public class JuheBean extends BaseBean {

	private int id;
	private int h_id;
	private String data;

	public String getData() {
		return data;
	}

	public int getH_id() {
		return h_id;
	}

	public int getId() {
		return id;
	}

	public void setData(String data) {
		this.data = data;
	}

	public void setH_id(int h_id) {
		this.h_id = h_id;
	}

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Prints data and h_id only; id is left out, so two beans differing just in id print the same
	 * text.
	 */
	@Override
	public String toString() {
		return "JuheBean{" +
				"data='" + data + '\'' +
				", h_id=" + h_id +
				'}';
	}
}
