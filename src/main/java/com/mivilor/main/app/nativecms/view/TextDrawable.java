/*
 * A drawable that fills a shape with a color, optionally strokes a darker border, and draws a text
 * centered in it. A builder holds the defaults: gray fill, white light sans-serif text, no border,
 * and a size and font size of -1. build sets the text, color and corner radius, always with a
 * rounded-rect shape, then passes itself to the private constructor, which copies its fields into
 * paints. A size of -1 means the value is taken from the bounds at draw time.
 */
package com.mivilor.main.app.nativecms.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.RoundRectShape;

public final class TextDrawable extends ShapeDrawable {

    private final String text;
    private final Paint textPaint;
    private final Paint borderPaint;
    private final int color;
    private final RectShape shape;
    private final int height;
    private final int width;
    private final int fontSize;
    private final float cornerRadius;
    private final int borderWidth;

    private TextDrawable(TextDrawableBuilderImpl builder) {
        super(builder.shape);
        // shape properties
        this.shape = builder.shape;
        this.height = builder.width;
        this.width = builder.height;
        this.cornerRadius = builder.radius;
        // text and color
        this.text = builder.toUpperCase ? builder.text.toUpperCase() : builder.text;
        this.color = builder.color;
        // text paint settings
        fontSize = builder.fontSize;
        textPaint = new Paint();
        textPaint.setColor(builder.textColor);
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(builder.bold);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(builder.typeface);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStrokeWidth(builder.borderWidth);
        // border paint settings, border is the fill color darkened to 90%
        borderWidth = builder.borderWidth;
        borderPaint = new Paint();
        // Example: a red of 200 darkens to 180; the int cast truncates, so 255 becomes 229.
        int red = (int) (Color.red(color) * 0.9f);
        int green = (int) (Color.green(color) * 0.9f);
        int blue = (int) (Color.blue(color) * 0.9f);
        borderPaint.setColor(Color.rgb(red, green, blue));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        // shape fill color
        getPaint().setColor(color);
    }

    public static TextDrawableBuilder builder() {
        return new TextDrawableBuilderImpl();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect r = getBounds();

        // draw border
        if (borderWidth > 0) {
            RectF rect = new RectF(getBounds());
            // Insetting by half the stroke keeps the border inside the bounds; integer division
            // makes a width of 3 inset by 1.
            rect.inset(borderWidth/2, borderWidth/2);
            // The border follows the fill shape; drawables made by build are rounded rects, so
            // they take the drawRoundRect branch with cornerRadius.
            if (shape instanceof OvalShape) {
                canvas.drawOval(rect, borderPaint);
            }
            else if (shape instanceof RoundRectShape) {
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, borderPaint);
            }
            else {
                canvas.drawRect(rect, borderPaint);
            }
        }

        // draw text
        int count = canvas.save();
        // Drawing is relative to the bounds' top-left corner; restoreToCount below undoes this
        // translate.
        canvas.translate(r.left, r.top);
        int width = this.width < 0 ? r.width() : this.width;
        int height = this.height < 0 ? r.height() : this.height;
        // Example: 80 by 60 bounds with a font size of -1 give min(80, 60) / 2 = 30.
        int fontSize = this.fontSize < 0 ? (Math.min(width, height) / 2) : this.fontSize;
        textPaint.setTextSize(fontSize);
        // ascent is negative, so subtracting (descent + ascent) / 2 moves the baseline down to
        // center the glyphs vertically; an ascent of -30 and a descent of 8 put it 11 below the
        // middle.
        canvas.drawText(text, width / 2, (float)(height / 2) - (textPaint.descent() + textPaint.ascent()) / 2.0F, textPaint);
        canvas.restoreToCount(count);
    }

    @Override
    public int getIntrinsicWidth() {
        // This is -1 by default, which tells the view there is no intrinsic size.
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha and the color filter apply to the text paint only; the fill and border paints keep
        // theirs.
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        textPaint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Builder class
     */
    public interface TextDrawableBuilder {
        TextDrawable build(String text, int color, int radius);
    }

    /**
     * Each call to TextDrawable.builder returns a fresh builder; build overwrites its radius,
     * shape, color and text, and it can be called again for more drawables.
     */
    public static final class TextDrawableBuilderImpl implements TextDrawableBuilder {
        private String text;
        private int color;
        public int textColor;
        private int borderWidth;
        private int height;
        private int width;
        public float radius;
        private RectShape shape;
        private Typeface typeface;
        private int fontSize;
        private boolean bold;
        private boolean toUpperCase;

        private TextDrawableBuilderImpl() {
            text = "";
            color = Color.GRAY;
            textColor = Color.WHITE;
            borderWidth = 0;
            height = -1;
            width = -1;
            shape = new RectShape();
            typeface = Typeface.create("sans-serif-light", Typeface.NORMAL);
            fontSize = -1;
            bold = false;
            toUpperCase = false;
        }

        @Override
        public TextDrawable build(String text, int color, int radius) {
            this.radius = radius;
            // RoundRectShape takes eight values, an x and a y radius for each of the four corners,
            // all equal here.
            float[] radii = {radius, radius, radius, radius, radius, radius, radius, radius};
            shape = new RoundRectShape(radii, null, null);
            this.color = color;
            this.text = text;

            return new TextDrawable(this);
        }
    }

}
