/*
 * Wires the floating cart and footprint buttons on the search screen. A click first logs a
 * tracking event chosen by a stored tracker type, then opens the cart or the footprint screen. The
 * class also keeps a cart-count badge capped at "99+". The hidden flag makes sure a count update
 * made while the buttons are hidden does not reveal the badge. showGhostButtons uses the badge
 * text "0" to mean there is nothing to show.
 */
package com.mivilor.main.app.search.component;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.mivilor.main.app.search.SearchFragment;
import com.mivilor.main.app.search.SearchResourceIds;
import com.mivilor.main.app.search.footmark.FootPrintActivity;
import com.mivilor.main.app.search.helper.SearchActivityBridge;
import com.mivilor.main.app.search.tracker.SearchTrackHelper;
import com.mivilor.main.app.search.tracker.SearchTracker;
import com.mivilor.main.app.search.vo.SearchParameterVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.PreferenceStore;

public final class GhostCartController
{
	private ViewGroup container;
	private SearchFragment fragment;

	private TextView cartCountText;
	private ImageButton cartButton;
	private ImageButton footprintButton;

	/**
	 * Set by hideGhostButtons, cleared by showGhostButtons, and read by updateCartCount.
	 */
	private boolean hidden = false;

	public GhostCartController(ViewGroup container, SearchFragment fragment)
	{
		this.container = container;
		this.fragment = fragment;
		this.cartButton = (ImageButton) this.container.findViewById(SearchResourceIds.Id.search_ghost_cart);
		this.cartCountText = (TextView) this.container.findViewById(SearchResourceIds.Id.search_ghost_cart_num);
		this.footprintButton = (ImageButton) this.container.findViewById(SearchResourceIds.Id.search_ghost_footprint);
		// Both buttons start visible, and each gets its own listener instance, which dispatches on
		// the clicked view's id.
		this.cartButton.setVisibility(View.VISIBLE);
		this.footprintButton.setVisibility(View.VISIBLE);
		this.cartButton.setOnClickListener(new GhostClickListener());
		this.footprintButton.setOnClickListener(new GhostClickListener());
	}

	private final class GhostClickListener implements View.OnClickListener
	{
		@Override
		public final void onClick(View view)
		{
			int viewId = view.getId();
			if (viewId == SearchResourceIds.Id.search_ghost_cart || viewId == SearchResourceIds.Id.search_ghost_cart_num)
			{
				SearchParameterVO searchParameterVO = SearchActivityBridge.getSearchParameter(fragment);
				// Tracker type comes from preferences with a default of 0. Values 0 to 4 choose
				// the event; any other value logs nothing, but navigation still happens.
				switch (PreferenceStore.getInt("com.mivilor.main.search.tracker.TYPE", 0))
				{
					case 0:
						SearchTracker.trackWordTotal(SearchTrackHelper.keywordOf(searchParameterVO), PreferenceStore.getLong("com.mivilor.main.search.tracker.RESULTNUM", 0L));
						break;
					case 1:
						SearchTracker.put888One();
						break;
					case 4:
						SearchTracker.put888Three();
						break;
					case 2:
						// The category id is turned into a string by concatenating it with an
						// empty string.
						SearchTracker.trackCountStat("" + SearchTrackHelper.categoryIdOf(searchParameterVO), PreferenceStore.getLong("com.mivilor.main.search.tracker.RESULTNUM", 0L));
						break;
					case 3:
						SearchTracker.put888Twelve();
						break;
				}
				// Builds an intent from the two scheme strings and starts it from the fragment.
				Intent toCart = AppContext.buildIntent("yhd://cart", "yhd://search", null);
				fragment.startActivity(toCart);
			}
			else if (viewId == SearchResourceIds.Id.search_ghost_footprint)
			{
				switch (PreferenceStore.getInt("com.mivilor.main.search.tracker.TYPE", 0))
				{
					case 0:
						SearchTracker.trackHomePageGhost();
						break;
					case 1:
						SearchTracker.putTenOneThree();
						break;
					case 3:
						SearchTracker.putTenOneTwelve();
						break;
					case 2:
						SearchTracker.putTenOneTwo();
						break;
					case 4:
						SearchTracker.putFiveOneThree();
						break;
				}
				Intent intent = new Intent(fragment.getActivity(),FootPrintActivity.class);
				// The footprint screen is opened with the extra "mode" set to 1.
				intent.putExtra("mode", 1);
				AppContext.startActivity(fragment.getActivity(),intent);
			}
		}
	}

	/**
	 * 隐藏幽灵购物车和足迹按钮
	 */
	public final void hideGhostButtons()
	{
		// Each view is null-checked before use, and the flag is recorded so that later count
		// updates stay hidden.
		if (cartCountText != null) cartCountText.setVisibility(View.GONE);
		if (cartButton != null) cartButton.setVisibility(View.GONE);
		if (footprintButton != null) footprintButton.setVisibility(View.GONE);
		hidden = true;
	}

	/**
	 * 更新购物车商品数量
	 *
	 * @param cartItemCount 购物车商品数量
	 */
	public final void updateCartCount(Integer cartItemCount)
	{
		if (cartItemCount != null && cartItemCount > 0)
		{
			// For example, 150 shows "99+", 5 shows "5", and the badge is visible only while the
			// buttons are not hidden.
			if (cartItemCount > 99)
			{
				cartCountText.setText("99+");
				cartCountText.setVisibility(hidden ? View.GONE : View.VISIBLE);
			}
			else
			{
				cartCountText.setText(String.valueOf(cartItemCount));
				cartCountText.setVisibility(hidden ? View.GONE : View.VISIBLE);
			}
		}
		else
		{
			// Null, zero or negative counts set the text to "0", which showGhostButtons reads as
			// "keep the badge hidden".
			cartCountText.setText("0");
			cartCountText.setVisibility(View.GONE);
		}
	}

	/**
	 * 显示幽灵购物车和足迹按钮
	 */
	public final void showGhostButtons()
	{
		// Compares the current badge text with "0" so an empty cart does not show a badge.
		if (cartCountText != null && !cartCountText.getText().equals("0"))
		{
			cartCountText.setVisibility(View.VISIBLE);
		}
		if (cartButton != null) cartButton.setVisibility(View.VISIBLE);
		if (footprintButton != null) footprintButton.setVisibility(View.VISIBLE);
		hidden = false;
	}

	/**
	 * 隐藏足迹按钮
	 */
	public final void hideFootprintButton()
	{
		// The hidden flag is left unchanged, so a later showGhostButtons shows this button again.
		if (footprintButton != null) footprintButton.setVisibility(View.GONE);
	}
}
