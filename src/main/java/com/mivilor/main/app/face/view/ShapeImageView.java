/*
 * Displays an image clipped to a circle, oval or rounded rectangle, with an optional stroked
 * border. The current drawable is turned into a bitmap and painted through a BitmapShader whose
 * matrix scales and centers it like CENTER_CROP. onSizeChanged sets the drawing rectangles and
 * rebuilds that matrix, and each new image rebuilds it too. Shape, corner radius, border width and
 * color come from XML attributes read once in the constructor.
 */
package com.mivilor.main.app.face.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.mivilor.main.app.face.util.BitmapUtils;
import com.mivilor.main.app.scan.ScanRes;

public class ShapeImageView extends ImageView {
    /**
     * Compared against the integer read from siv_shape; any value other than circle or oval draws
     * a rounded rectangle.
     */
    public static int SHAPE_ROUND_RECT = 1;
    public static int SHAPE_CIRCLE = 2;
    public static int SHAPE_OVAL = 3;

    private Bitmap bitmap;
    private BitmapShader shader;

    private float borderSize = 0;
    private int borderColor = Color.WHITE;
    private int shape = SHAPE_OVAL;
    private float roundRadius = 0;

    private Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private RectF imageRect = new RectF();
    /**
     * Inset by half the border width, so a stroke centered on it stays inside the view.
     */
    private RectF borderRect = new RectF();

    private final Matrix matrix = new Matrix();
    private Paint bitmapPaint = new Paint();

    public ShapeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeImageView(Context context, AttributeSet attrs,
                          int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray =
                getContext().obtainStyledAttributes(attrs, ScanRes.styleable.ShapeImageView);
        this.shape = typedArray.getInt(ScanRes.styleable.ShapeImageView_siv_shape, shape);
        this.roundRadius =
                typedArray.getDimension(ScanRes.styleable.ShapeImageView_siv_round_radius, roundRadius);
        this.borderSize =
                typedArray.getDimension(ScanRes.styleable.ShapeImageView_siv_border_size, borderSize);
        this.borderColor =
                typedArray.getColor(ScanRes.styleable.ShapeImageView_siv_border_color, borderColor);
        typedArray.recycle();

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderSize);
        borderPaint.setColor(borderColor);
        borderPaint.setAntiAlias(true);

        bitmapPaint.setAntiAlias(true);
        // Calls the superclass directly, because this class's override only validates the scale
        // type and does not apply it.
        super.setScaleType(ScaleType.CENTER_CROP);
    }

    private void updateShader() {
        // If the superclass constructor sets an initial drawable, this runs before this class's
        // field initializers, so the paint may still be null here.
        if (bitmapPaint == null) {
            return;
        }
        if (bitmap == null) {
            invalidate();
            return;
        }

        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        bitmapPaint.setShader(shader);
        this.matrix.set(null);

        // Scale to cover the view and center the bitmap, like CENTER_CROP
        float scale =
                Math.max(getWidth() * 1.0f / bitmap.getWidth(),
                        getHeight() * 1.0f / bitmap.getHeight());
        float dx = (getWidth() - bitmap.getWidth() * scale) / 2.0f;
        float dy = (getHeight() - bitmap.getHeight() * scale) / 2.0f;
        matrix.setScale(scale, scale);
        matrix.postTranslate(dx, dy);

        shader.setLocalMatrix(matrix);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Does not call the superclass, so the image appears only through the shader-filled shape;
        // with no bitmap, only the border is drawn.
        if (bitmap != null) {
            if (shape == SHAPE_CIRCLE) {
                canvas.drawCircle(imageRect.right / 2, imageRect.bottom / 2,
                        Math.min(imageRect.right, imageRect.bottom) / 2, bitmapPaint);
            } else if (shape == SHAPE_OVAL) {
                canvas.drawOval(imageRect, bitmapPaint);
            } else {
                canvas.drawRoundRect(imageRect, roundRadius,
                        roundRadius, bitmapPaint);
            }
        }

        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.DST_OVER);

        if (borderSize > 0) {
            if (shape == SHAPE_CIRCLE) {
                // The radius is reduced by half the border width, so the whole stroke falls inside
                // the circle.
                canvas.drawCircle(imageRect.right / 2, imageRect.bottom / 2,
                        Math.min(imageRect.right, imageRect.bottom) / 2 - borderSize / 2, borderPaint);
            } else if(shape == SHAPE_OVAL) {
                canvas.drawOval(borderRect, borderPaint);

                final Path path = new Path();
                path.addOval(borderRect, Path.Direction.CW);
                canvas.clipPath(path, Region.Op.DIFFERENCE);
            } else {
                canvas.drawRoundRect(borderRect, roundRadius,
                        roundRadius, borderPaint);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        imageRect.top = 0;
        imageRect.left = 0;
        imageRect.right = getWidth();
        imageRect.bottom = getHeight();

        // For example, a 4-pixel border in a 100 by 100 view gives a border rectangle from 2 to 98
        // on both axes.
        borderRect.top = borderSize / 2.0f;
        borderRect.left = borderSize / 2.0f;
        borderRect.right = getWidth() - borderSize / 2.0f;
        borderRect.bottom = getHeight() - borderSize / 2.0f;

        updateShader();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Rejects every other scale type with an exception; CENTER_CROP is accepted but changes
        // nothing, since the constructor already set it.
        if (scaleType != ScaleType.CENTER_CROP) {
            throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Each new image is converted to a bitmap and the shader is rebuilt, so the shape shows
        // it.
        this.bitmap = BitmapUtils.drawableToBitmap(drawable);
        updateShader();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // Converts the drawable that the superclass resolved from the resource ID.
        this.bitmap = BitmapUtils.drawableToBitmap(getDrawable());
        updateShader();
    }
}
