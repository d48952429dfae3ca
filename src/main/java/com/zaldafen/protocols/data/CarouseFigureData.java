/*
 * Banner item pointing to an app, a subject or both, plus its image path. This class requires
 * neither reference, so callers null-check appInfo and subInfo to see which one the figure points
 * to.
 */
package com.zaldafen.protocols.data;

import java.io.Serializable;

/**
 * One banner figure: an app or a subject, with its image path.
 */
public class CarouseFigureData implements Serializable {
	private static final long serialVersionUID = 1L;

	private AppGeneralData appInfo;
	private SubjectData subInfo;
	private String imgPath;

	public AppGeneralData getAppInfo() {
		return appInfo;
	}

	public String getImgPath() {
		return imgPath;
	}

	public SubjectData getSubInfo() {
		return subInfo;
	}

	public void setAppInfo(AppGeneralData appInfo) {
		this.appInfo = appInfo;
	}

	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}

	public void setSubInfo(SubjectData subInfo) {
		this.subInfo = subInfo;
	}
}
