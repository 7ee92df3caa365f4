/*
 * Draws a drawable inline in text, vertically centred on its line. getSize reports the drawable's
 * width and rewrites the line's font metrics around it, and draw shifts the canvas so the drawable
 * sits midway between the line's top and bottom. Both read the drawable's current bounds, so those
 * bounds must be set before the text is laid out.
 */
package com.mivilor.main.app.groupon.detail.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public final class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        // Half the free height plus top: a line from top 0 to bottom 60 with a drawable whose
        // bounds end at 40 is drawn from y 10.
        canvas.translate(x, (bottom - top - drawable.getBounds().bottom) / 2 + top);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetrics) {
        Rect bounds = getDrawable().getBounds();
        if (fontMetrics != null) {
            Paint.FontMetricsInt paintFontMetrics = paint.getFontMetricsInt();
            int fontHeight = paintFontMetrics.bottom - paintFontMetrics.top;
            int drawableHeight = bounds.bottom - bounds.top;
            // Centres the drawable's height, shifted up by a quarter of the font height: font
            // height 40 and drawable height 60 give ascent -40 and descent 20.
            int ascent = -(drawableHeight / 2 + fontHeight / 4);
            int descent = drawableHeight / 2 - fontHeight / 4;
            fontMetrics.ascent = ascent;
            fontMetrics.top = ascent;
            fontMetrics.bottom = descent;
            fontMetrics.descent = descent;
        }
        // The width is bounds.right, which matches the drawable's width only when its left bound
        // is 0.
        return bounds.right;
    }
}
