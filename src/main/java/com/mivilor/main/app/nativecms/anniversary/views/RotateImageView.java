/*
 * Shows a square bitmap, a bundled background with a downloaded image drawn inset on it, through
 * displayMatrix so it can be tilted, scaled and moved without changing the bitmap. A drag tilts
 * and moves it with the finger. On release it either springs back or slides further out, after
 * which rotateLayout.advance() is called. startSpin untilts it with a scale bounce, then calls
 * startGrow on the layout's first child, which tilts away from its sibling and grows from 0.6 to
 * full size. Three Handlers animate by re-posting a message to themselves and share the matrices,
 * startX/startY and animating with the touch code.
 */
package com.mivilor.main.app.nativecms.anniversary.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.mivilor.main.app.nativecms.R;
import com.mivilor.main.core.util.BitmapLoadingListener;
import com.mivilor.main.core.util.ImageLoader;

public class RotateImageView extends ImageView {

    /**
     * Used only for resources. bindActivity casts the context, so every constructor needs an
     * Activity context.
     */
    private Activity activity;

    /**
     * baseMatrix only centers the background, and displayMatrix is what onDraw uses. savedMatrix
     * is the pose an animation or drag starts from, and tempMatrix is rebuilt from savedMatrix on
     * every step.
     */
    private Matrix baseMatrix = new Matrix();
    private Matrix displayMatrix = new Matrix();
    private Matrix tempMatrix = new Matrix();
    private Matrix savedMatrix = new Matrix();

    private RotateLayout rotateLayout;

    private int viewWidth;
    private int viewHeight;
    int backgroundWidth;
    int backgroundHeight;

    private int offsetX;
    private int offsetY;

    Bitmap background;
    float startX = 0;
    float startY = 0;
    /**
     * Holds the last tilt in degrees, so during a drag the tilt never drops below the largest
     * value reached.
     */
    float rotateStep = 0;

    private boolean imageLoaded = false;
    private boolean animating = false;
    private boolean firstMove = true;
    private boolean moved = false;

    /**
     * -1 means no resting pose. 0 scales to 1.05, 1 tilts by +7 degrees and 2 tilts by -7 degrees,
     * as applied in onDraw and onMeasure.
     */
    private int rotationMode = -1;

    private boolean layoutDone = false;

    public RotateImageView(Context context) {
        super(context);
        this.bindActivity(context);
    }

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.bindActivity(context);
    }

    public RotateImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.bindActivity(context);
    }

    /**
     * Carries the image further out from the drag start, past the release point, in steps of one
     * third of the drag.
     */
    private void startSlide(final float x, final float y) {
        this.animating = true;
        this.slideHandler = new SlideHandler(1, x, y);
        this.slideHandler.sendEmptyMessage(1);
    }

    private void bindActivity(Context context) {
        this.activity = (Activity) context;
    }

    /**
     * width and height of background image
     */
    private static int getDensitySize(Context activity) {
        // Converts 171 density-independent pixels to device pixels, for example 342 at density
        // 2.0.
        final float density = activity.getResources().getDisplayMetrics().density;
        return (int) (171f * density);
    }

    public final int getRotationMode() {
        return this.rotationMode;
    }

    public final void setRotationMode(int rotationMode) {
        this.rotationMode = rotationMode;
    }

    public final void loadImage(String imageUrl, RotateLayout rl) {
        // Once the download finishes, the image is scaled to the background size minus 80 and
        // drawn 40 pixels in on each side, then the view redraws. A failed or cancelled load
        // leaves the plain background.
        this.imageLoaded = true;
        this.backgroundWidth = getDensitySize(this.activity);
        this.backgroundHeight = getDensitySize(this.activity);
        this.background = BitmapFactory.decodeResource(getResources(), R.drawable.anni_pic_bg);
        this.background = Bitmap.createScaledBitmap(this.background, backgroundWidth, backgroundHeight, false);

        ImageLoader.getInstance().loadBitmap(imageUrl, new BitmapLoadingListener() {
            @Override
            public void onLoadingStartedImp(String imageUri, View view) {
                // empty
            }

            @Override
            public void onLoadingFailedImp(String imageUri, View view, FailReason failReason) {
                // empty
            }

            @Override
            public void onLoadingCompleteImp(String imageUri, View view, Bitmap loadedBitmap) {
                final Canvas canvas = new Canvas(background);
                canvas.drawBitmap(Bitmap.createScaledBitmap(loadedBitmap,
                        backgroundWidth - 80, backgroundHeight - 80, false), 40, 40, new Paint());
                invalidate();
            }

            @Override
            public void onLoadingCancelledImp(String imageUri, View view) {
                // empty
            }
        });

        // Assigned only here, and all three handlers call into rotateLayout, so loadImage must run
        // before any animation.
        this.rotateLayout = rl;
    }

    private SpinHandler spinHandler;

    public final void startSpin() {
        this.animating = true;
        // The spin starts from baseMatrix, so any tilt in displayMatrix is replaced by the
        // handler's own rotation.
        this.spinHandler = new SpinHandler();
        this.spinHandler.sendEmptyMessage(0);
    }

    private GrowHandler growHandler;

    public final void startGrow() {
        this.growHandler = new GrowHandler();
        this.growHandler.sendEmptyMessage(0);
    }

    private final class GrowHandler extends Handler {

        /**
         * Starts at the 0.6 scale that the constructor applies. Each message adds 0.025, so about
         * 16 steps reach 1.
         */
        private float scale = 0.6f;

        public GrowHandler() {
            displayMatrix.set(baseMatrix);

            // check siblings
            int suggestRotateMode = 1;
            // Child 1 is read as the sibling only when there are more than two children; otherwise
            // the tilt mode stays 1.
            if (rotateLayout.getChildCount() > 2) {
                final RotateImageView sibling = (RotateImageView) rotateLayout.getChildAt(1);
                final int siblingMode = sibling.getRotationMode();
                if (siblingMode == -1 || siblingMode == 0) {
                    suggestRotateMode = 1;
                } else if (siblingMode == 1) {
                    suggestRotateMode = 2;
                } else {
                    suggestRotateMode = 1;
                }
            }

            // tilt opposite to the sibling: 7 or -7
            final float degree = suggestRotateMode == 1 ? 7 : -7;
            displayMatrix.postRotate(degree, viewWidth / 2, viewHeight / 2);
            setRotationMode(suggestRotateMode);

            // The tilt is saved before the 0.6 shrink, so each growth step rescales the tilted
            // pose instead of compounding scales.
            savedMatrix.set(displayMatrix);

            displayMatrix.postScale(0.6f, 0.6f, viewWidth / 2, viewHeight / 2);
            invalidate();
        }

        @Override
        public final void handleMessage(Message msg) {
            tempMatrix.set(savedMatrix);
            boolean resume = true;
            if (scale < 1) {
                scale += 0.025f;
            } else {
                resume = false;
                scale = 1;
            }

            tempMatrix.postScale(scale, scale, viewWidth / 2, viewHeight / 2);

            displayMatrix.set(tempMatrix);
            invalidate();
            if (resume) {
                // Messages are re-posted with no delay, so the pace follows the thread's message
                // queue, not a fixed frame time.
                this.sendEmptyMessage(msg.what);
            }
        }
    }

    private final class SpinHandler extends Handler {

        private float scale = 1f;
        private float scaleStep = 0.025f;
        private float rotateDirection = 0f;
        private int bounceCount = 0;
        private float rotateSpeed = 0f;
        /**
         * whether the scale is currently shrinking or expanding
         */
        private boolean shrinking = false;

        /**
         * Mode 1 starts at 7 degrees and moves toward 0 by one degree per message, and mode 2
         * moves from -7 up to 0. Other modes never rotate.
         */
        public SpinHandler() {
            savedMatrix.set(baseMatrix);
            if (rotationMode == 1) {
                rotateDirection = -1;
                rotateSpeed = 7;
            } else if (rotationMode == 2) {
                rotateDirection = 1;
                rotateSpeed = -7;
            }
        }

        @Override
        public final void handleMessage(Message msg) {
            tempMatrix.set(savedMatrix);
            boolean resume = true;
            // With steps of 0.025 the first rise goes 1.025, 1.05, 1.075, so the bounce starts
            // near 1.075 and then falls in steps of 0.0025.
            if (this.shrinking) {
                this.scale -= this.scaleStep;
            } else {
                this.scale += this.scaleStep;
            }

            // The first rise above 1.05 switches to shrinking in 0.0025 steps. A shrinking scale
            // below 1 turns back to growing. Rising past 1.05 a second time ends the spin with
            // the scale fixed at 1.05.
            if (this.shrinking) {
                if (this.scale < 1f) {
                    this.shrinking = false;
                }
            } else {
                if (this.scale > 1.05f) {
                    if (this.bounceCount <= 0) {
                        this.shrinking = true;
                        this.scaleStep = 0.0025f;
                        this.bounceCount++;
                    } else {
                        resume = false;
                        this.scale = 1.05f;
                    }
                }
            }

            // The rotation is absolute rather than added to the last frame: mode 1 draws 6, 5 and
            // so on down to 0 degrees, and once rotateSpeed reaches 0 no rotation is applied.
            if (Math.abs(this.rotateSpeed) > 0) {
                this.rotateSpeed += this.rotateDirection;
                tempMatrix.postRotate(this.rotateSpeed, viewWidth / 2, viewHeight / 2);
            }

            tempMatrix.postScale(this.scale, this.scale, viewWidth / 2, viewHeight / 2);

            displayMatrix.set(tempMatrix);
            invalidate();
            if (resume) {
                this.sendEmptyMessage(msg.what);
            } else {
                // The layout's first child must also be a RotateImageView. Touches on this view
                // are unblocked once it has been handed over.
                final RotateImageView next = (RotateImageView) rotateLayout.getChildAt(0);
                next.startGrow();
                animating = false;
            }
        }
    }
    private SlideHandler slideHandler;

    private final class SlideHandler extends Handler {

        private float targetX;
        private float targetY;
        private float deltaX;
        private float deltaY;
        private float stepX;
        private float stepY;

        /**
         * targetX/targetY start at the release point. deltaX/deltaY is the drag distance from
         * startX/startY, and the steps are fifths of it for direction 0 and thirds for direction
         * 1.
         */
        public SlideHandler(int direction, float targetX, float targetY) {
            this.targetX = targetX;
            this.targetY = targetY;
            this.deltaX = this.targetX - startX;
            this.deltaY = this.targetY - startY;

            if (direction == 0) {
                this.stepX = this.deltaX / 5;
                this.stepY = this.deltaY / 5;
            } else if (direction == 1) {
                this.stepX = this.deltaX / 3;
                this.stepY = this.deltaY / 3;
            }
        }

        @Override
        public final void handleMessage(Message msg) {
            tempMatrix.set(savedMatrix);
            float degree;
            boolean resume;
            // Message 0 springs back: the offset shrinks by one step per message, and the tilt is
            // a tenth of the horizontal offset, capped at 7 degrees.
            if (msg.what == 0) {
                this.targetX = this.targetX - this.stepX;
                this.targetY = this.targetY - this.stepY;

                degree = Math.abs(this.targetX - startX) / 10;
                degree = degree > 7 ? 7 : degree;
                rotateStep = degree;
                tempMatrix.postRotate(degree, viewWidth / 2, viewHeight / 2);

                // Example: a start of 100 and a release at 150 give step 10, so the targets are
                // 140, 130, 120 and 110; at 110 the remaining 10 is within one step and the slide
                // stops. A zero horizontal drag stops on the first message.
                if (Math.abs(this.targetX - startX) <= Math.abs(this.stepX)) {
                    resume = false;
                    this.targetX = startX;
                    this.targetY = startY;
                } else {
                    resume = true;
                }

                tempMatrix.postTranslate(this.targetX - startX, this.targetY - startY);
                displayMatrix.set(tempMatrix);
                invalidate();
                if (resume) {
                    this.sendEmptyMessage(msg.what);
                } else {
                    // The last frame restores savedMatrix, the pose from before the drag.
                    displayMatrix.set(savedMatrix);
                    invalidate();
                    animating = false;
                }
            } else if (msg.what == 1) {
                this.targetX = this.targetX + this.stepX;
                this.targetY = this.targetY + this.stepY;

                degree = Math.abs(this.targetX - startX) / 10;
                degree = degree > 7 ? 7 : degree;
                rotateStep = degree;
                tempMatrix.postRotate(degree, viewWidth / 2, viewHeight / 2);

                // Example: width 400, start 100 and release 200 give a step of about 33.3, so the
                // offset reaches 400 after roughly nine messages.
                if (Math.abs(this.targetX - startX) >= viewWidth) {
                    resume = false;
                    this.targetX = startX;
                    this.targetY = startY;
                } else {
                    resume = true;
                }

                tempMatrix.postTranslate(this.targetX - startX, this.targetY - startY);
                displayMatrix.set(tempMatrix);
                invalidate();
                if (resume) {
                    this.sendEmptyMessage(msg.what);
                } else {
                    // The last frame shows savedMatrix tilted by the last degree with no offset,
                    // and only then does the layout advance.
                    rotateLayout.advance();
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Setup also runs here because onMeasure can return early. On a view under 171 pixels on
        // either side nothing is drawn, and setup is retried on the next draw.
        if (!layoutDone) {
            viewWidth = this.getWidth();
            viewHeight = this.getHeight();

            if (viewWidth < 171 || viewHeight < 171) {
                return;
            }

            // Centers the background: a 400-pixel view with a 342-pixel background gives an offset
            // of 29. Before loadImage the background size is 0, so the offset is half the view.
            offsetX = (viewWidth - backgroundWidth) / 2;
            offsetY = (viewHeight - backgroundHeight) / 2;
            displayMatrix.setTranslate(offsetX, offsetY);
            baseMatrix.setTranslate(offsetX, offsetY);

            if (rotationMode != -1) {
                if (rotationMode == 0) {
                    displayMatrix.postScale(1.05f, 1.05f, viewWidth / 2, viewHeight / 2);
                } else if (rotationMode == 1) {
                    displayMatrix.postRotate(7, viewWidth / 2, viewHeight / 2);
                } else if (rotationMode == 2) {
                    displayMatrix.postRotate(-7, viewWidth / 2, viewHeight / 2);
                }
            }

            this.layoutDone = true;
        }

        if (imageLoaded) {
            canvas.save();

            if (background != null) {
                canvas.drawBitmap(background, displayMatrix, null);
            }

            canvas.restore();
        }
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // important to update width and height to retrieve information
        viewWidth = this.getWidth();
        viewHeight = this.getHeight();

        // getWidth and getHeight report the last laid-out size, so on the first measure they are 0
        // and this returns early, leaving setup to onDraw.
        if (viewWidth < 171 || viewHeight < 171) {
            return;
        }

        offsetX = (viewWidth - backgroundWidth) / 2;
        offsetY = (viewHeight - backgroundHeight) / 2;

        // Every measure resets displayMatrix to the resting pose, replacing whatever a drag or
        // animation had set.
        displayMatrix.setTranslate(offsetX, offsetY);
        baseMatrix.setTranslate(offsetX, offsetY);

        if (this.rotationMode != -1) {
            if (this.rotationMode == 0) {
                this.displayMatrix.postScale(1.05f, 1.05f, viewWidth / 2, viewHeight / 2);
            } else if (this.rotationMode == 1) {
                this.displayMatrix.postRotate(7, viewWidth / 2, viewHeight / 2);
            } else if (this.rotationMode == 2) {
                this.displayMatrix.postRotate(-7, viewWidth / 2, viewHeight / 2);
            }
        }

        this.layoutDone = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While nothing is loaded or an animation runs, events are consumed and ignored.
        if (!imageLoaded || animating) {
            return true;
        }

        float degree = 0;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Handing the down to ImageView means later events reach this view only if
                // ImageView consumes the down, which View does when the view is clickable.
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_MOVE:
                // The first move records the drag origin and the current pose, and every later
                // move rebuilds from that saved pose.
                if (firstMove) {
                    startX = event.getX();
                    startY = event.getY();
                    rotateStep = 0;
                    savedMatrix.set(displayMatrix);

                    firstMove = false;
                }
                tempMatrix.set(savedMatrix);

                // Dragging 50 pixels tilts the image 5 degrees, and moving back to 20 pixels keeps
                // it at 5.
                degree = Math.abs(event.getX() - startX) / 10;
                degree = degree > 7 ? 7 : degree;
                if (degree < rotateStep) {
                    degree = rotateStep;
                }
                rotateStep = degree;
                // Rotating about the view center before translating makes the image turn in place
                // and then follow the finger.
                tempMatrix.postRotate(degree, viewWidth / 2, viewHeight / 2);
                tempMatrix.postTranslate(event.getX() - startX, event.getY() - startY);
                displayMatrix.set(tempMatrix);

                invalidate();
                moved = true;
                break;
            case MotionEvent.ACTION_UP:
                // no drag happened, so handle it as a normal touch (click)
                if (!moved) {
                    return super.onTouchEvent(event);
                }

                moved = false;
                firstMove = true;
                float x = event.getX();
                float y = event.getY();

                // Together these branches test whether the horizontal drag exceeds a sixth of the
                // width in either direction. With width 360, a drag of 80 slides out and a drag of
                // 40 springs back.
                if (startX < x && x - startX > viewWidth / 6) {
                    this.startSlide(x, y);
                } else if (startX > x && startX - x > viewWidth / 6) {
                    this.startSlide(x, y);
                } else {
                    animating = true;
                    slideHandler = new SlideHandler(0, x, y);
                    slideHandler.sendEmptyMessage(0);
                }

                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled drag jumps back to the pose saved at its first move, without
                // animating.
                if (moved) {
                    displayMatrix.set(savedMatrix);
                    invalidate();
                }
                moved = false;
                firstMove = true;
                break;
            default:
                break;
        }

        return true;
    }
}
