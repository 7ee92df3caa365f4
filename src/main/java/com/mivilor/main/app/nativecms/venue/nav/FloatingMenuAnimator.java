/*
 * Animates a floating navigation menu. items and itemTopMargins are parallel lists, and addItem
 * keeps them aligned by saving each item's original top margin when it is added. toggle() slides
 * the items in turn, fades the shadow, and moves the nav layout. MenuVisibilityListener hides the
 * menu layout once a hide finishes. selectItem() pushes the selected item's neighbours apart and
 * animates its icon. ItemAnimationListener then fixes each neighbour's margin at the end.
 * setMenuLayout must run before toggle, which uses it.
 */
package com.mivilor.main.app.nativecms.venue.nav;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.mivilor.main.app.nativecms.NativeCmsResources;

import java.util.ArrayList;

public final class FloatingMenuAnimator {
	private View shadowView;
	RelativeLayout menuLayout;
	ArrayList<RelativeLayout> items;
	private int offset;
	private Context context;
	private RelativeLayout navLayout;
	/**
	 * Each entry is the margin recorded when its item was added, so item offsets are always
	 * measured from there and repeated selections do not build up.
	 */
	ArrayList<Integer> itemTopMargins;
	private int itemSpacing;

	public FloatingMenuAnimator(Context context) {
		items = new ArrayList<RelativeLayout>();
		itemTopMargins = new ArrayList<Integer>();
		this.context = context;
	}

	/**
	 * The first and last items never move. The offset is quartered, and the translation runs from
	 * the current margin to original + offset. For example, with an original margin of 100, a
	 * current margin of 110 and an offset of 80, the target is 120 and the move is 10 px.
	 * ItemAnimationListener then commits 120 as the margin.
	 */
	private void animateItemOffset(int index, int offset) {
		if (index != 0 && index != items.size() - 1) {
			offset = offset / 4;
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) items
					.get(index).getLayoutParams();
			TranslateAnimation translateAnimation = new TranslateAnimation(0, 0,
					0, (itemTopMargins.get(index) + offset)
							- layoutParams.topMargin);
			translateAnimation.setDuration(300);
			translateAnimation
					.setAnimationListener(new ItemAnimationListener(this, index,
							offset));
			items.get(index).startAnimation(translateAnimation);
		}
	}

	public final void setOffset(int offset) {
		this.offset = offset;
	}

	public final void setShadowView(View shadowView) {
		this.shadowView = shadowView;
	}

	public final void setMenuLayout(RelativeLayout menuLayout) {
		this.menuLayout = menuLayout;
	}

	/**
	 * When showing, the menu is made visible at once so the animations can be seen. When hiding,
	 * it only becomes GONE after the nav animation ends.
	 */
	public final void toggle(boolean visible) {
		int i;
		if (visible) {
			menuLayout.setVisibility(View.VISIBLE);
		}
		if (shadowView != null) {
			shadowView.startAnimation(AnimationUtils.loadAnimation(context,
					visible ? NativeCmsResources.Animations.venue_shadow_show
							: NativeCmsResources.Animations.venue_shadow_hide));
		}
		// Skipping an empty list also keeps 500 / items.size() from dividing by zero.
		if (items != null && items.size() > 0) {
			for (i = 0; i < items.size(); i++) {
				RelativeLayout layout = items.get(i);
				TranslateAnimation translateAnimation = new TranslateAnimation(
						0, 0, visible ? offset : 0, visible ? 0 : offset);
				translateAnimation.setDuration(500);
				// The items start one after another within 500 ms. With 4 items the delay is 125,
				// so they start at 0, 125, 250 and 375 ms.
				int delay = 500 / items.size();
				// when hiding, the items start in reverse order
				int order = visible ? i : items.size() - i - 1;
				translateAnimation.setStartOffset((long) (order * delay));
				layout.startAnimation(translateAnimation);
			}
		}
		if (navLayout != null) {
			RelativeLayout layout2 = navLayout;
			Animation navAnimation = AnimationUtils.loadAnimation(context,
					visible ? NativeCmsResources.Animations.venue_nav_right
							: NativeCmsResources.Animations.venue_nav_left);
			navAnimation.setAnimationListener(new MenuVisibilityListener(this, visible));
			if (visible) {
				// When showing, the nav animation waits one second so the items can slide in
				// first.
				navAnimation.setStartOffset(1 * 1000);
			}
			layout2.startAnimation(navAnimation);
		}
	}

	public final void setItemSpacing(int itemSpacing) {
		this.itemSpacing = itemSpacing;
	}

	public final void setNavLayout(RelativeLayout navLayout) {
		this.navLayout = navLayout;
	}

	/**
	 * The items next to the selected one move by twice the spacing and the items two away by the
	 * spacing, above and below. All others go back to their original margins. With a spacing of 40
	 * and position 3, item 2 gets 80 and item 1 gets 40 before quartering, which makes 20 and 10.
	 * Item 4 gets -20 and item 5 gets -10.
	 */
	public final void selectItem(int position) {
		int i;
		for (i = 0; i < items.size(); i++) {
			if (i < position) {
				if (i + 1 == position) {
					animateItemOffset(i, (int) (2 * itemSpacing));
				} else if (i + 2 == position) {
					animateItemOffset(i, itemSpacing);
				} else {
					animateItemOffset(i, 0);
				}
			} else if (i > position) {
				if (i - 1 == position) {
					animateItemOffset(i, (-2) * itemSpacing);
				} else if (i - 2 == position) {
					animateItemOffset(i, (-1) * itemSpacing);
				} else {
					animateItemOffset(i, 0);
				}
			} else {
				// The selected item returns to its original margin. Its child at index 1 grows
				// from zero and turns from 90 degrees to 0 about its centre over 300 ms.
				animateItemOffset(i, 0);
				View iconView = items.get(i).getChildAt(1);
				View layoutView = items.get(i).getChildAt(1);
				AnimationSet animationSet = new AnimationSet(true);
				ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1,
						layoutView.getWidth() / 2, layoutView.getHeight() / 2);
				RotateAnimation rotateAnimation = new RotateAnimation(90, 0,
						layoutView.getWidth() / 2, layoutView.getHeight() / 2);
				animationSet.addAnimation(scaleAnimation);
				animationSet.addAnimation(rotateAnimation);
				animationSet.setDuration(300);
				iconView.startAnimation(animationSet);
			}
		}
	}

	/**
	 * The layout must already have RelativeLayout.LayoutParams, because its top margin is read
	 * here.
	 */
	public final void addItem(RelativeLayout layout) {
		this.items.add(layout);
		this.itemTopMargins
				.add(Integer
						.valueOf(((RelativeLayout.LayoutParams) layout
								.getLayoutParams()).topMargin));
	}
}
