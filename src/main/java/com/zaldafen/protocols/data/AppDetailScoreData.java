/*
 * Five independent long counters with no total or average, which a caller derives; for example,
 * one = 1 and five = 3 give 4 ratings averaging (1*1 + 5*3) / 4 = 4.
 */
package com.zaldafen.protocols.data;

import java.io.Serializable;

/**
 * Number of ratings per star count.
 */
public class AppDetailScoreData implements Serializable {
	private static final long serialVersionUID = 1L;

	private long one;
	private long two;
	private long three;
	private long four;
	private long five;

	public long getFive() {
		return five;
	}

	public long getFour() {
		return four;
	}

	public long getOne() {
		return one;
	}

	public long getThree() {
		return three;
	}

	public long getTwo() {
		return two;
	}

	public void setFive(long five) {
		this.five = five;
	}

	public void setFour(long four) {
		this.four = four;
	}

	public void setOne(long one) {
		this.one = one;
	}

	public void setThree(long three) {
		this.three = three;
	}

	public void setTwo(long two) {
		this.two = two;
	}
}
