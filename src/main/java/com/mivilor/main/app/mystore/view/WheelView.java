/*
 * Vertical wheel picker built on TosGallery. Each constructor runs initView, which fixes the
 * orientation, enables the center slot and sound effects, and prepares a wheel drawable and two
 * shadow gradients. Each selection plays a click after the gallery's own handling. Each layout
 * recomputes selectionRect as a band one child high, centred on the gallery centre.
 */
package com.mivilor.main.app.mystore.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.SoundEffectConstants;
import android.view.View;

import com.mivilor.main.app.mystore.MyStoreResources;

/**
 * @title：WheelView - 轮子视图
 */
public class WheelView extends TosGallery {
	/**
	 * Each shadow starts opaque dark at its own edge and fades to transparent toward the middle.
	 */
	private static final int GRADIENT_COLORS[] = { 0xFF111111, 0x00AAAAAA, 0x00AAAAAA };

	private Drawable wheelDrawable = null;

	private Rect selectionRect = new Rect();
	
	private GradientDrawable topShadow = null;
	private GradientDrawable bottomShadow = null;
	
	public WheelView(Context context) {
		super(context);
		initView();
	}
	
	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
	
	public WheelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	/**
	 * 初始化视图
	 * 
	 * @return void
	 */
	private void initView() {
		setVerticalScrollBarEnabled(false);
		enableCenterSlot();
		// 2 表示竖直方向
		setOrientation(2);
		setGravity(1);
		setUnselectedAlpha(1.0f);
		
		// A ViewGroup skips its own drawing by default, so this is needed for the view's draw pass
		// to run.
		setWillNotDraw(false);
		wheelDrawable = getContext().getResources().getDrawable(
				MyStoreResources.Drawable2.mystore_wheel_val);
		
		topShadow = new GradientDrawable(
				GradientDrawable.Orientation.TOP_BOTTOM, GRADIENT_COLORS);
		bottomShadow = new GradientDrawable(
				GradientDrawable.Orientation.BOTTOM_TOP, GRADIENT_COLORS);
		
		setSoundEffectsEnabled(true);
	}
	
	/** 
	 *  分发绘制到子 view
	 *  
	 *  @see android.view.ViewGroup#dispatchDraw(Canvas)
	 */
	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
	}

	@Override
	public final void setOrientation(int orientation) {
		// 1 表示水平方向，轮子只允许竖直方向
		if (1 == orientation)
			throw new IllegalArgumentException(
					"The orientation must be VERTICAL");
		
		super.setOrientation(orientation);
	}

	@Override
	protected final void onItemSelected() {
		super.onItemSelected();
		playSoundEffect(SoundEffectConstants.CLICK);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {	
		super.onLayout(changed, l, t, r, b);
		
		int centerY = getCenterOfGallery();
		
		View child = getChildAt(0);		
		// With no child a height of 50 is used; a centre of 300 and a height of 60 give a band
		// from 270 to 330.
		int childH = child != null ? child.getMeasuredHeight() : 50;
		t = centerY - childH / 2;
		selectionRect.set(getPaddingLeft(), t,
				getWidth() - getPaddingRight(), childH + t);		
	}
}
