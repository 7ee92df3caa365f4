/*
 * Flips a panel between a front face and a back face with a two-stage 3D rotation around the
 * container's centre. applyRotation turns the container from the start angle to the end angle over
 * 500 ms and clears three buttons' click listeners while the flip runs. When that stage ends,
 * DisplayNextView posts SwapViews, which switches the visible face and rotates it in to 0 degrees.
 * A non-negative position shows the back face and restores the go_to_cart and continue_buy
 * listeners. A negative position shows the front face, sets the buy_number_editor text to 1 and
 * restores add_to_cart.
 */
package com.mivilor.main.view;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.mivilor.main.R;

public class Transition3d {

	View mContainer;
	View mFrontView;
	View mBackView;
	View addToCartBtn;
	View goToCartBtn;
	View continueBuy;
	/**
	 * Depth passed to Rotate3dAnimation for both stages of every flip.
	 */
	float deepZ = 155;
    boolean autoBack=false;
	View.OnClickListener mListener;

	public Transition3d(View mContainer, View.OnClickListener mListener) {
		super();
		this.mContainer = mContainer;
		mBackView = this.mContainer.findViewById(R.id.bottom_banel_back);
		mFrontView = this.mContainer.findViewById(R.id.bottom_banel_front);
		addToCartBtn = this.mContainer.findViewById(R.id.add_to_cart);
		goToCartBtn = this.mContainer.findViewById(R.id.go_to_cart);
		continueBuy = this.mContainer.findViewById(R.id.continue_buy);
		this.mListener = mListener;
	}

	public void applyRotation(int position, float start, float end) {
		// Find the center of the container
		final float centerX = mContainer.getWidth() / 2.0f;
		final float centerY = mContainer.getHeight() / 2.0f;

		// Create a new 3D rotation with the supplied parameter
		// The animation listener is used to trigger the next animation
		final Rotate3dAnimation rotation = new Rotate3dAnimation(start, end,
				centerX, centerY, deepZ, true);
		rotation.setDuration(500);
		rotation.setFillAfter(true);
		rotation.setInterpolator(new AccelerateInterpolator());
		rotation.setAnimationListener(new DisplayNextView(this,position));

		mContainer.startAnimation(rotation);

		// These listeners are cleared only after the animation starts; the end callbacks in
		// SwapViews restore only the buttons of the face being shown, so the hidden face's buttons
		// do nothing.
		addToCartBtn.setOnClickListener(null);
		goToCartBtn.setOnClickListener(null);
		continueBuy.setOnClickListener(null);
	}

	private static final class DisplayNextView implements Animation.AnimationListener {
		private final int position;

		final Transition3d transition3d;
		
		private DisplayNextView(Transition3d transition3d,int position) {
			this.transition3d = transition3d;
			this.position = position;
		}

		public final void onAnimationStart(Animation animation) {
		}

		public final void onAnimationEnd(Animation animation) {
			// Posted rather than run directly, so the second stage starts on a later pass of the
			// message loop instead of inside this animation callback.
			transition3d.mContainer.post(new SwapViews(transition3d,position));
		}

		public final void onAnimationRepeat(Animation animation) {
			// 循环
		}
	}

	private final static class SwapViews implements Runnable {
		private final int position;
		final Transition3d transition3d;
		
		public SwapViews(Transition3d transition3d,int position) {
			this.transition3d = transition3d;
			this.position = position;
		}

		public final void run() {
			final float centerX = transition3d.mContainer.getWidth() / 2.0f;
			final float centerY = transition3d.mContainer.getHeight() / 2.0f;
			Rotate3dAnimation rotation;

			if (position >= 0) {
				transition3d.mBackView.setVisibility(View.VISIBLE);
				transition3d.mFrontView.setVisibility(View.GONE);

				// Paired with a first stage ending at 90, this completes a continuous half-turn: 0
				// to 90, faces swapped while edge-on, then -90 to 0; the auto-return below does
				// the mirror, 0 to -90 and then 90 to 0.
				rotation = new Rotate3dAnimation(-90, 0, centerX, centerY,
						transition3d.deepZ, false);
				rotation.setAnimationListener(new Animation.AnimationListener() {
                    
					@Override
					public void onAnimationStart(Animation animation) {
						
					}
					@Override
					public void onAnimationRepeat(Animation animation) {
						
					}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						
						transition3d.goToCartBtn.setOnClickListener(transition3d.mListener);
				        transition3d.continueBuy.setOnClickListener(transition3d.mListener);
                        // With autoBack set, the back face turns back to the front on its own one
                        // second after it is fully shown.
                        if(transition3d.autoBack){
                        	transition3d.mContainer.postDelayed(new Runnable() {
								
								@Override
								public void run() {
									// Position -1 selects the front-face branch of SwapViews.
									transition3d.applyRotation(-1, 0, -90);
								}
							}, 1000);
                        }
					}
				});
			} else {
				transition3d.mBackView.setVisibility(View.GONE);
				transition3d.mFrontView.setVisibility(View.VISIBLE);
				((TextView) transition3d.mFrontView.findViewById(R.id.buy_number_editor)).setText(1+"");
				rotation = new Rotate3dAnimation(90, 0, centerX, centerY,
						transition3d.deepZ, false);
				rotation.setAnimationListener(new Animation.AnimationListener() {
                    
					@Override
					public void onAnimationStart(Animation animation) {
						
					}
					@Override
					public void onAnimationRepeat(Animation animation) {
						
					}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						
						transition3d.addToCartBtn.setOnClickListener(transition3d.mListener);
					}
				});
			}

			rotation.setDuration(500);
			// Fill-after keeps the final 0-degree pose applied after the animation stops.
			rotation.setFillAfter(true);
			rotation.setInterpolator(new DecelerateInterpolator());

			transition3d.mContainer.startAnimation(rotation);
		}
	}

}
