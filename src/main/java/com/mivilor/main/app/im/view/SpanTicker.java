/*
 * Self-rescheduling tick: advances the span's frame, then reposts itself after that new frame's
 * duration, so each frame stays on screen for its own GIF delay.
 */
package com.mivilor.main.app.im.view;

import android.os.Handler;

/**
 * 逐帧动画span的定时换帧任务
 * 
 */
final class SpanTicker implements Runnable {
	final AnimatedImageSpan span;

	final Handler handler;

	SpanTicker(AnimatedImageSpan span, Handler handler) {
		this.span = span;
		this.handler = handler;
	}

	@Override
	public void run() {
		((FrameAnimationDrawable) span.drawable).nextFrame();
		handler.postDelayed(this,
				((FrameAnimationDrawable) span.drawable).getFrameDuration());
	}

}
