/*
 * Lazily created singleton holding the int that HomeClickHandler uses as the banner count in its
 * modulo. It starts at 1, so it must not be set to 0.
 */
package com.mivilor.groupon.home.state;

public final class BannerState {
	private static BannerState instance;
	private int position = 1;
	private String label = "";

	private BannerState() {
	}

	public static BannerState getInstance() {
		if (instance == null) {
			instance = new BannerState();
		}
		return instance;
	}

	public final void setPosition(int position) {
		this.position = position;
	}

	public final int getPosition() {
		return position;
	}
}
