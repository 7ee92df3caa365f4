/*
 * Two lists of AppAnimation, read through getHomeAppimation and getKeyWordAppimation. No setters
 * are declared, and either list may be null.
 */
package com.mivilor.main.core.vo.home;

import java.io.Serializable;
import java.util.List;

public class AnimationEffectVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<AppAnimation> homeAppimation;
	private List<AppAnimation> keyWordAppimation;

	public List<AppAnimation> getHomeAppimation() {
		return homeAppimation;
	}

	public List<AppAnimation> getKeyWordAppimation() {
		return keyWordAppimation;
	}
}
