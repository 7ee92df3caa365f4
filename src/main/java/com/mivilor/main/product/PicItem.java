package com.mivilor.main.product;

import java.util.List;

/**
 * One colour of the picture screen: its colour name, thumbnail URL, its pictures (when loaded)
 * and whether it is the one shown.
 */
final class PicItem {

	private String color;
	private String url;
	private List<String> images;
	boolean selected;

	final String getColor() {
		return color;
	}

	final void setColor(String color) {
		this.color = color;
	}

	final String getUrl() {
		return url;
	}

	final void setUrl(String url) {
		this.url = url;
	}

	final List<String> getImages() {
		return images;
	}

	final void setImages(List<String> images) {
		this.images = images;
	}

	final void setSelected(boolean selected) {
		this.selected = selected;
	}
}
