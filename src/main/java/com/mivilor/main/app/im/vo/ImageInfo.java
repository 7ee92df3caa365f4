/*
 * Holds a name and a URL, readable only through getters, and is serializable.
 */
package com.mivilor.main.app.im.vo;

import java.io.Serializable;

/**
 * 上传的图片或文件：文件名和下载地址
 */
public class ImageInfo implements Serializable {

	private static final long serialVersionUID = 4619082735187341123L;

	private String name;
	private String url;

	public String getName() {
		return name;
	}

	public String getUrl() {
		return url;
	}

}
