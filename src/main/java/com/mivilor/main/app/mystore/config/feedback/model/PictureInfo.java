/*
 * Holds one picture's file path plus its selected and enabled flags.
 */
package com.mivilor.main.app.mystore.config.feedback.model;

public final class PictureInfo {
	public String path;
	public boolean selected = false;
	public boolean enabled = true;
}
