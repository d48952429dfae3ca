package com.oblarix.flashlight.domain;

import java.util.List;

/**
 * Banner config parsed by fastjson from the online-config param "imgList":
 * {"imgList":[{"imgUrl":...,"downloadUrl":...,"name":...}]}.
 */
public class ImageBean {
	public List<ImgList> imgList;
}
