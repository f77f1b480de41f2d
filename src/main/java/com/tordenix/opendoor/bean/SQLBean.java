/*
 * Plain holder for door, floor and house names and ids plus a u_id, where the name fields start
 * with their own field names as placeholder text and the ids start at 0. getAllHouseName builds
 * its result from door_name, floor_name and h_num rather than from the allHouseName field, and
 * toString lists every field except allHouseName.
 */
package com.tordenix.opendoor.bean;

public class SQLBean {
	private String allHouseName;

	/*用户ID*/
	private int u_id;

	private String door_name = "door_name";
	private int door_id;

	private String floor_name = "floor_name";
	private int floor_id;

	/**
	 * Explicitly 0, same as the int default, so an unset house and house id 0 cannot be told
	 * apart.
	 */
	private int h_id = 0;
	private String h_name = "h_name";
	private String h_num = "h_num";
	private String trem_msg = "trem_msg";


	/**
	 * Concatenates with no separator: with defaults untouched it returns
	 * "door_namefloor_nameh_num", and after setDoor_name("A"), setFloor_name("3") and
	 * setH_num("101") it returns "A3101".
	 */
	public String getAllHouseName() {
		return door_name + floor_name + h_num;
	}

	public int getDoor_id() {
		return door_id;
	}

	public String getDoor_name() {
		return door_name;
	}

	public int getFloor_id() {
		return floor_id;
	}

	public String getFloor_name() {
		return floor_name;
	}

	public int getH_id() {
		return h_id;
	}

	public String getH_name() {
		return h_name;
	}

	public String getH_num() {
		return h_num;
	}

	public String getTrem_msg() {
		return trem_msg;
	}

	public int getU_id() {
		return u_id;
	}

	public void setDoor_id(int door_id) {
		this.door_id = door_id;
	}

	public void setDoor_name(String door_name) {
		this.door_name = door_name;
	}

	public void setFloor_id(int floor_id) {
		this.floor_id = floor_id;
	}

	public void setFloor_name(String floor_name) {
		this.floor_name = floor_name;
	}

	public void setH_id(int h_id) {
		this.h_id = h_id;
	}

	public void setH_name(String h_name) {
		this.h_name = h_name;
	}

	public void setH_num(String h_num) {
		this.h_num = h_num;
	}

	public void setTrem_msg(String trem_msg) {
		this.trem_msg = trem_msg;
	}

	public void setU_id(int u_id) {
		this.u_id = u_id;
	}

	@Override
	public String toString() {
		return "SQLBean{" +
				"u_id=" + u_id +
				", door_name='" + door_name + '\'' +
				", door_id=" + door_id +
				", floor_name='" + floor_name + '\'' +
				", floor_id=" + floor_id +
				", h_id=" + h_id +
				", h_name='" + h_name + '\'' +
				", h_num='" + h_num + '\'' +
				", trem_msg='" + trem_msg + '\'' +
				'}';
	}
}
