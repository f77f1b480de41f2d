/*
 * Observable holder for a message entry with an int id, a title, a long add_time and two string
 * ids; none of its setters sends a change notification.
 */
package com.tordenix.opendoor.bean;

import com.tordenix.opendoor.mylibrary.base.BaseMyObservable;

public class MessageBean extends BaseMyObservable {

	private int id;
	private String title;

	private long add_time;
	/**
	 * ids and a_id are strings while id is an int, so comparing them needs a conversion.
	 */
	private String ids;
	private String a_id;

	public String getA_id() {
		return a_id;
	}

	public long getAdd_time() {
		return add_time;
	}

	public int getId() {
		return id;
	}

	public String getIds() {
		return ids;
	}

	public String getTitle() {
		return title;
	}

	public void setA_id(String a_id) {
		this.a_id = a_id;
	}

	public void setAdd_time(long add_time) {
		this.add_time = add_time;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIds(String ids) {
		this.ids = ids;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
