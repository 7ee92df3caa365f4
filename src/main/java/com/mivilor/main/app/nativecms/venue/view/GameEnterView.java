/*
 * Animated entry icon: an image loaded from a URL, plus a shadow image anchored near the bottom,
 * driven by a repeating ValueAnimator. Only the five-argument constructor creates the children and
 * starts the animator. The animator feeds values from 100 down to 0 and back to a
 * GameEnterAnimator bound to this view. The XML constructors leave the children and the animator
 * null. resumeAnimation restarts the animator from its recorded play time, and releaseResources
 * stops it and drops the references.
 */
package com.mivilor.main.app.nativecms.venue.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.core.util.BitmapUtil;

/**
 *
 * 游戏入口
 */
public class GameEnterView extends RelativeLayout {
	private String imageUrl;
	private int durationOffset;
	private int width;
	private int height;
	ImageView image;
	ImageView shadowImage;
	private ValueAnimator animator;

	public GameEnterView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GameEnterView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public GameEnterView(Context context, String imageUrl, int durationOffset, int width, int height){
		super(context);
		this.imageUrl = imageUrl;
		this.durationOffset = durationOffset;
		this.width = width;
		this.height = height;
		  image = new ImageView(getContext());
		  image.setScaleType(ImageView.ScaleType.FIT_CENTER);
		  BitmapUtil.getInstance().displayImageWithCacheAndResize(image, this.imageUrl, true, false);
		  addView(image);
		  shadowImage = new ImageView(getContext());
		  shadowImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		  shadowImage.setImageResource(NativeCmsResources.Drawable2.venue_icon_shadow);
		  addView(shadowImage);
		  // The cast relies on addView having given the child RelativeLayout's default params. The
		  // image gets full width and 90% of the height, so 200 becomes 180.
		  RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) image.getLayoutParams();
		  lp.width = this.width;
		  lp.height = (int) (this.height * 0.9);
		  image.setLayoutParams(lp);
		  
		  RelativeLayout.LayoutParams lpp = (RelativeLayout.LayoutParams) shadowImage.getLayoutParams();
		  lpp.width = this.width;
		  lpp.height = (int) (this.height * 0.2);
		  lpp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		  // The shadow gets 20% of the height, is bottom-aligned and is lifted 30 px off the
		  // bottom edge.
		  lpp.setMargins(0, 0, 0, 30);
		  shadowImage.setLayoutParams(lpp);

		  animator = ValueAnimator.ofFloat(100, 0.0f);
	       animator.setInterpolator(new AccelerateInterpolator());
	       animator.addUpdateListener(new GameEnterAnimator(this));
	       // durationOffset shortens each pass, so 500 gives 2500 ms; it must stay at or below
	       // 3000 because ValueAnimator rejects a negative duration.
	       animator.setDuration(3000 - this.durationOffset);
	       animator.setRepeatCount(ValueAnimator.INFINITE);
	       animator.setRepeatMode(ValueAnimator.REVERSE);
	       animator.start();
	}
	
	public final void resumeAnimation(){
		if (animator != null) {
            // Read before end(), which moves the animator to its final state; the time is then
            // seeked back before start().
            long currentPlayTime = animator.getCurrentPlayTime();
            animator.end();
            animator.setCurrentPlayTime(currentPlayTime);
            animator.start();
        }
	}
	
	public final void releaseResources(){
		animator.cancel();
		animator.end();
		animator = null;
		image = null;
		shadowImage = null;
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		width = getWidth();
        height = getHeight();
		
	}

}
