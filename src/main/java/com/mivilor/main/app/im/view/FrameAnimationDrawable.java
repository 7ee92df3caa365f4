/*
 * Decodes a GIF stream with GifDecoder into an AnimationDrawable of BitmapDrawable frames, each
 * added with its GIF delay. Frames are stepped by hand through nextFrame, which wraps the index
 * and calls the listener; getCurrentFrame and getFrameDuration read the same index, which is how
 * SpanTicker and AnimatedImageSpan use it.
 */
package com.mivilor.main.app.im.view;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.InputStream;

/**
 * 逐帧动画drawable
 * 
 */
public final class FrameAnimationDrawable extends AnimationDrawable {

	public interface FrameListener {

		void update();
	}

	private int frameIndex = 0;

	/**
	 * May be null, in which case nextFrame only advances the index.
	 */
	private FrameListener listener;

	/**
	 * 构造方法
	 * 
	 * @param fis
	 *            GIF的输入流
	 * @param listener
	 *            切换帧时的回调
	 */
	public FrameAnimationDrawable(InputStream fis, FrameListener listener) {
		super();
		this.listener = listener;
		GifDecoder gd = new GifDecoder();
		gd.read(fis);
		for (int i = 0; i < gd.getFrameCount(); i++) {
			Bitmap bm = gd.getFrame(i);
			Drawable drawable = new BitmapDrawable(bm);
			((BitmapDrawable) drawable).setBounds(0, 0, bm.getWidth(),
					bm.getHeight());
			addFrame(drawable, gd.getDelay(i));
			if (i == 0) {
				// The drawable as a whole takes the first frame's size; later frames keep their
				// own bounds.
				this.setBounds(0, 0, bm.getWidth(), bm.getHeight());
			}
		}
	}

	/**
	 * 获取当前帧
	 * 
	 * @return 当前帧的drawable
	 */
	public Drawable getCurrentFrame() {
		return getFrame(frameIndex);
	}

	/**
	 * 获取当前帧的刷新停留时间
	 */
	public int getFrameDuration() {
		return getDuration(frameIndex);
	}

	/**
	 * 下一帧
	 */
	public void nextFrame() {
		// Wraps to 0 after the last frame, e.g. three frames go 0, 1, 2, 0; a stream that decoded
		// to no frames makes this modulo throw ArithmeticException.
		frameIndex = (frameIndex + 1) % getNumberOfFrames();
		if (listener != null) {
			listener.update();
		}
	}
}
