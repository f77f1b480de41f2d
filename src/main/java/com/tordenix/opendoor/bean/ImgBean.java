/*
 * Serializable holder pairing two int ids, id and h_id, with a thumb string; all fields use
 * default Java serialization.
 */
package com.tordenix.opendoor.bean;

import java.io.Serializable;

public class ImgBean implements Serializable {
	private int id;
	private int h_id;

	private String thumb;

	public int getH_id() {
		return h_id;
	}

	public int getId() {
		return id;
	}

	public String getThumb() {
		return thumb;
	}

	public void setH_id(int h_id) {
		this.h_id = h_id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setThumb(String thumb) {
		this.thumb = thumb;
	}
}
