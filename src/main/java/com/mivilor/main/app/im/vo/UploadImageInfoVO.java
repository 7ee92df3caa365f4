/*
 * Serializable bean pairing two ImageInfo values with two boolean flags from an image upload; each
 * field is only stored and returned.
 */
package com.mivilor.main.app.im.vo;

import java.io.Serializable;

public class UploadImageInfoVO implements Serializable {
	private static final long serialVersionUID = -7642750832945811233L;
	private ImageInfo attribute;
	private ImageInfo data;
	private boolean empty;
	private boolean success;

	public ImageInfo getAttribute() {
		return this.attribute;
	}

	public ImageInfo getData() {
		return this.data;
	}

	/**
	 * Returns the stored flag as set by setEmpty; it is not computed from attribute or data.
	 */
	public boolean isEmpty() {
		return this.empty;
	}

	public boolean isSuccess() {
		return this.success;
	}

	public void setAttribute(ImageInfo attribute) {
		this.attribute = attribute;
	}

	public void setData(ImageInfo data) {
		this.data = data;
	}

	public void setEmpty(boolean empty) {
		this.empty = empty;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}
}
