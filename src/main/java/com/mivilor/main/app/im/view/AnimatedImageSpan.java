/*
 * Draws an inline text span whose image is the current frame of a FrameAnimationDrawable, and
 * starts a SpanTicker at construction so the frames advance on a timer. getSize and draw both read
 * the frame through getDrawable, so the span's size and position follow whichever frame is
 * current.
 */
package com.mivilor.main.app.im.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.style.DynamicDrawableSpan;

public final class AnimatedImageSpan extends DynamicDrawableSpan {

	Drawable drawable;

	public AnimatedImageSpan(Drawable b) {
		super();
		this.drawable = b;
		// Handler() binds to the constructing thread's Looper, so the span must be created on a
		// thread that has one, and the ticks then run on that thread.
		Handler handler = new Handler();
		handler.post(new SpanTicker(this, handler));
	}

	@Override
	public void draw(Canvas canvas, CharSequence text, int start, int end,
			float x, int top, int y, int bottom, Paint paint) {
		Drawable b = getDrawable();
		canvas.save();

		// Bottom-aligns the frame, e.g. bottom 40 with frame bounds bottom 30 gives transY 10;
		// ALIGN_BASELINE lifts it further by the font descent.
		int transY = bottom - b.getBounds().bottom;

		if (mVerticalAlignment == ALIGN_BASELINE) {
			transY -= paint.getFontMetricsInt().descent;
		}

		canvas.translate(x, transY);
		b.draw(canvas);
		canvas.restore();
	}

	@Override
	public Drawable getDrawable() {
		// The cast assumes the constructor was given a FrameAnimationDrawable; any other Drawable
		// throws ClassCastException here.
		return ((FrameAnimationDrawable) drawable).getCurrentFrame();
	}

	@Override
	public int getSize(Paint paint, CharSequence text, int start, int end,
			Paint.FontMetricsInt fm) {
		Drawable d = getDrawable();
		Rect rect = d.getBounds();

		if (fm != null) {
			// The line reserves the frame's full height above the baseline and nothing below; the
			// width returned is bounds.right, so frame bounds are expected to start at 0.
			fm.ascent = -rect.bottom;
			fm.descent = 0;

			fm.top = fm.ascent;
			fm.bottom = 0;
		}

		return rect.right;
	}
}
