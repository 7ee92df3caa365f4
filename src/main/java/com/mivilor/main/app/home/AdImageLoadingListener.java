/*
 * Places a pop-up ad bitmap, once it has loaded, as a floating image over the fragment's activity
 * content and lets the user drag it. When a load completes, the bitmap size sets the view size,
 * scaled to 70% when CmsHomeFragment.skin3 is set. The ad's percentage coordinates in
 * fragment.popUpsAd set the view's margins, and any earlier fragment.floatingImageView is removed
 * and replaced. A touch listener moves the view with the finger, snaps it to the nearer side on
 * release, and lets only a short, still tap reach the click listener that opens the ad link. The
 * start, fail and cancel callbacks do nothing.
 */
package com.mivilor.main.app.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.util.BitmapLoadingListener;

class AdImageLoadingListener extends BitmapLoadingListener {

    /**
     * Fragment whose floatingImageView, popUpsAd, lastIndex and pendingCount fields are read and
     * written here, so this listener shares that state with it.
     */
    final CmsHomeFragment fragment;

    AdImageLoadingListener(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadingStartedImp(String s, View view) {

    }

    @Override
    public void onLoadingFailedImp(String s, View view, FailReason failReason) {

    }

    @Override
    public void onLoadingCompleteImp(String s, View view, Bitmap bitmap) {
        final int bitmap_w;
        final int bitmap_h;

        // The size is computed once and reused for the layout, the placement and the drag bounds;
        // e.g. a 400x300 bitmap becomes 280x210.
        if (CmsHomeFragment.skin3) {
            bitmap_w = (int) (bitmap.getWidth() * 0.70);
            bitmap_h = (int) (bitmap.getHeight() * 0.70);

        } else {
            bitmap_w = bitmap.getWidth();
            bitmap_h = bitmap.getHeight();
        }
        if (fragment.getActivity() != null) {
            Rect frame = new Rect();
            fragment.getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);

            // Top of the window's visible area; it is subtracted from the vertical drag limit
            // below.
            final int titleBarH = frame.top;

            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(bitmap_w, bitmap_h);
            DisplayMetrics outMetrics = new DisplayMetrics();
            if (fragment.getActivity() == null)
                return;
            // Removes the floating image from an earlier load so that repeated loads replace it
            // instead of stacking copies.
            if (fragment.floatingImageView != null) {
                ViewParent parent = fragment.floatingImageView.getParent();
                if (parent != null && parent instanceof ViewGroup) {
                    ViewGroup vg = (ViewGroup) parent;
                    vg.removeView(fragment.floatingImageView);
                }
                fragment.floatingImageView = null;
            }

            fragment.floatingImageView = new ImageView(fragment.getActivity());
            BitmapDrawable drawable = new BitmapDrawable(fragment.getResources(), bitmap);
            // setBackground is not available before API 16, so the older call is used up to and
            // including API 16.
            if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                fragment.floatingImageView.setBackgroundDrawable(drawable);
            } else {
                fragment.floatingImageView.setBackground(drawable);
            }
            fragment.getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

            //根据后台返回的具体位置，决定图片展现的位置
            if (fragment.popUpsAd.getYaxis() != null && fragment.popUpsAd.getXaxis() != null) {
                // Axis values are percentages of the screen. With Xaxis 80, Yaxis 50, a 1080x1920
                // screen and a 200x300 image, leftMargin = 1080*0.8-200 = 664 and topMargin =
                // 1920*0.5-150 = 810. X therefore marks the image's right edge and Y its vertical
                // centre. Without both values the margins stay 0.
                double y = fragment.popUpsAd.getYaxis().intValue() / 100.0;
                double x = fragment.popUpsAd.getXaxis().intValue() / 100.0;
                // An X of 0 is pinned to the left edge, where the general formula would give a
                // negative margin equal to minus the image width.
                if (fragment.popUpsAd.getXaxis().intValue() == 0) {
                    param.leftMargin = 0;
                } else {
                    param.leftMargin = (int) (outMetrics.widthPixels * x - bitmap_w);
                }

                param.topMargin = (int) (outMetrics.heightPixels * y - bitmap_h / 2);
            }
            fragment.floatingImageView.setClickable(true);
            // Added on top of the activity's content view, so it floats above the fragment's own
            // layout.
            fragment.getActivity().getWindow().addContentView(fragment.floatingImageView, param);

            fragment.floatingImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This only fires when the touch listener lets the release through, which
                    // happens for a short tap that does not move.
                    Intent intent = AppContext.getLinkIntent(fragment.popUpsAd.getAppLocalUrl(), "IndexForm", null);
                    fragment.startActivity(intent);
                }
            });

            //设置图片移动
            fragment.floatingImageView.setOnTouchListener(new View.OnTouchListener() {
                // Raw coordinates of the previous event, used to measure how far each event moved.
                int lastX, lastY;
                private long startTime = 0;
                private long endTime = 0;
                // True means the gesture is a drag or a long hold; it is returned to consume the
                // event.
                private boolean isClick;

                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    final int screenWidth = AppContext.getClientInfo().screenWidth;
                    final int screenHeight = AppContext.getClientInfo().screenHeight;
                    // The bounds keep the whole image on screen; e.g. a 1080 px wide screen and a
                    // 200 px image limit left to 0..880.
                    int maxX = screenWidth - bitmap_w;
                    int maxY = screenHeight - bitmap_h - titleBarH;

                    int left, top;
                    // 获取触摸事件触摸位置的原始X,Y坐标
                    int rawX = (int) event.getRawX();
                    int rawY = (int) event.getRawY();
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();

                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // The finger's offset from the image's top-left corner is stored in
                            // fragment.lastIndex and fragment.pendingCount, so moves keep that
                            // point under the finger.
                            isClick = false;

                            // 获取相对View的坐标，即以此View左上角为原点
                            fragment.lastIndex = rawX - lp.leftMargin;
                            fragment.pendingCount = rawY - lp.topMargin;
                            lastX = (int) event.getRawX();
                            lastY = (int) event.getRawY();
                            // 获取事件按下的事件：比如点击 ，触摸的时间间隔为按下到抬起
                            startTime = System.currentTimeMillis();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            int leftRight = rawX - fragment.lastIndex;
                            // Clamped to 0..maxX; with maxX 880, a raw value of -20 becomes 0 and
                            // 950 becomes 880.
                            left = leftRight < 0 ? 0 : leftRight > maxX ? maxX : leftRight;

                            int topBottom = rawY - fragment.pendingCount;
                            top = topBottom < 0 ? 0 : topBottom > maxY ? maxY : topBottom;

                            // Steps of 3 px or less from the previous event neither move the view
                            // nor mark a drag, which absorbs jitter during a tap.
                            if (Math.abs(rawX - lastX) > 3 || Math.abs(rawY - lastY) > 3) {
                                isClick = true;
                                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
                                params.leftMargin = left;
                                params.topMargin = top;
                                view.setLayoutParams(params);
                            }
                            lastX = (int) event.getRawX();
                            lastY = (int) event.getRawY();
                            break;
                        case MotionEvent.ACTION_UP:
                            // On release the image snaps horizontally to the nearer edge: with
                            // maxX 880, a left of 300 goes to 0 and 500 goes to 880. The vertical
                            // position stays where the last move left it.
                            left = rawX - fragment.lastIndex;
                            // 如果中心点X乘以2《屏幕宽度的话，往左靠，否则，往右靠
                            if (left < maxX / 2) {
                                left = 0;
                            } else {
                                left = maxX;
                            }
                            endTime = System.currentTimeMillis();
                            // A press held longer than 200 ms also counts as not a tap, even
                            // without movement.
                            if (isClick || (endTime - startTime) > 200) {
                                isClick = true;

                            } else {
                                isClick = false;
                            }
                            lp.leftMargin = left;
                            view.setLayoutParams(lp);
                            break;
                    }
                    // Returning true consumes the event, so the view's own click handling and its
                    // OnClickListener do not run. A short, still tap returns false on release and
                    // the click goes through.
                    return isClick;

                }
            });
        }
    }

    @Override
    public void onLoadingCancelledImp(String s, View view) {

    }
}
