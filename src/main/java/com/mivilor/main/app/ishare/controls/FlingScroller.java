/*
 * Runs a one-dimensional animation value that either moves linearly over a fixed time or follows a
 * velocity-based curve, read from the animation clock. The caller starts it with startScroll or
 * fling, then calls update on each frame and reads getCurrentValue while update returns true.
 */
package com.mivilor.main.app.ishare.controls;

import android.view.animation.AnimationUtils;

public final class FlingScroller {
	private int mode;
	private final float gravity;
	private float startValue;
	private float deceleration = 0.05f;

	private boolean finished;

	private float currentValue;

	private float velocity;
	private long startTime;
	private long duration;
	private float distance;

	public FlingScroller() {
		this.gravity = 240.0f;
		finished = true;
	}

	public final void fling(float velocity) {
		this.mode = 1;
		finished = false;
		this.velocity = velocity;
		// Duration is 1000·sqrt(2·deceleration·|v|/gravity) ms, so fling(1000) gives
		// sqrt(2·0.05·1000/240) ≈ 0.645, or 645 ms. startValue is not reset here and keeps its
		// last value.
		duration = (int) (1000.0 * Math.sqrt(2.0f * deceleration
				* Math.abs(velocity) / gravity));
		startTime = AnimationUtils.currentAnimationTimeMillis();
	}

	public final void startScroll(float distance, int duration) {
		this.mode = 0;
		finished = false;
		this.duration = duration;
		startTime = AnimationUtils.currentAnimationTimeMillis();
		startValue = 0;
		this.distance = distance;
	}

	public final boolean isFinished() {
		return finished;
	}

	public final void forceFinish() {
		finished = true;
	}

	public final float getCurrentValue() {
		return currentValue;
	}

	/**
	 * Returns true only on frames where it computes a new value. On the frame where the time runs
	 * out, it marks the scroll finished and returns false without touching currentValue.
	 */
	public final boolean update() {
		boolean ret = false;
		if (!finished) {
			long cuttime = AnimationUtils.currentAnimationTimeMillis()
					- startTime;
			if (cuttime >= duration) {
				finished = true;
			} else
				switch (mode) {
				case 0:
					// The value moves linearly, so a distance of 100 over 200 ms gives 25 after 50
					// ms.
					currentValue = startValue
							+ Math.round(distance * (cuttime / (float) duration));
					ret = true;
					break;
				case 1:
					float time = cuttime/(float)1000;
					float distance = (velocity < 0 ? deceleration*velocity*time - gravity*time*time/2 : 
						-deceleration*velocity*time - gravity*time*time/2);
					// Multiplying by signum(velocity) makes both branches produce a value that
					// grows in the direction of the velocity.
					currentValue = startValue-Math.round(distance)*Math.signum(velocity);
					ret = true;
					break;
				}
		}
		return ret;
	}
}
