/*
 * Serializable holder for one screenshot image path string, read and set through its accessor
 * pair.
 */
package com.zaldafen.protocols.data;

import java.io.Serializable;

/**
 * One screenshot path.
 */
public class ScreenImgData implements Serializable {
	private static final long serialVersionUID = 1L;

	private String img;

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}
}
