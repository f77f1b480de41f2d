/*
 * Extends BaseBean with three double prices, pirce, cprice and ljprice, each 0.0 until set; being
 * doubles, sums of them can carry binary rounding error.
 */
package com.tordenix.opendoor.bean;

public class PriceWYbean extends BaseBean {

	private double pirce;

	private double cprice;
	private double ljprice;

	public double getCprice() {
		return cprice;
	}

	public double getLjprice() {
		return ljprice;
	}

	public double getPirce() {
		return pirce;
	}

	public void setCprice(double cprice) {
		this.cprice = cprice;
	}

	public void setLjprice(double ljprice) {
		this.ljprice = ljprice;
	}

	public void setPirce(double pirce) {
		this.pirce = pirce;
	}
}
