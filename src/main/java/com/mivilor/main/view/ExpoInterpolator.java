/*
 * Exponential ease-out interpolator: getInterpolation returns 1 - 2^(-10p), and 1 once p reaches
 * 1. For example, p = 0 gives 0 and p = 0.5 gives 1 - 1/32 ≈ 0.969.
 */
package com.mivilor.main.view;

import android.view.animation.Interpolator;

public class ExpoInterpolator implements Interpolator {
	private float in(float p) {
		return (float) (p == 0 ? 0 : Math.pow(2, 10 * (p - 1)));
	}

	private float inout(float p) {
		return p == 0
				? 0
				: p >= 1F
				? 1
				: (p *= 2) < 1F ? (float) (Math.pow(2, 10 * (p - 1)) * 0.5F)
						: (float) ((2 - Math.pow(2, -10 * (p - 1))) * 0.5F);
	}

	private float out(float p) {
		return (float) (p >= 1F
				? 1
				: 1 - Math.pow(2, -10 * p));
	}

	@Override
	public float getInterpolation(float input) {
		return out(input);
	}
}
