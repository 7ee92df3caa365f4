/*
 * The screen for one CMS venue page, chosen by the digits-only "pid" URL parameter. onCreate
 * requests the page. PageHandler then sets the title, keeps the page for sharing, and asks for
 * column content from index 0, handing the ColumnPresenter along. The title bar has cart, share
 * and back buttons and a badge. loadCartCount fills the badge at startup and again each time the
 * cart-add event arrives.
 */
package com.mivilor.main.app.nativecms.venue;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.app.nativecms.venue.nav.ColumnPresenter;
import com.mivilor.main.app.nativecms.venue.floor.AdMultipleOtherHolder;
import com.mivilor.main.app.nativecms.venue.stat.StatTracker;
import com.mivilor.main.app.nativecms.venue.request.CmsRequest;
import com.mivilor.main.app.nativecms.venue.util.VenueFloorHelper;
import com.mivilor.main.app.nativecms.venue.vo.NativePageVO;
import com.mivilor.main.app.nativecms.venue.vo.entity.CmsNativePage;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VenueActivity extends MainActivity {
	private View titleView;
	private TextView titleText;
	private ImageView cartButton;
	private ImageView shareButton;
	private ImageView backButton;
	private TextView cartBadge;

	private ColumnPresenter presenter;

	/**
	 * Stays null until the page response arrives, and the share button does nothing until then.
	 */
	private CmsNativePage currentPage;

	/**
	 * Sends the stored cart session id to the count endpoint. CountCartTypeToken tells the request
	 * how to parse the reply, and CartCountCallback updates the badge.
	 */
	private void loadCartCount() {
		RequestBuilder builder = AppContext.newRequest();
		final Map<String, Object> paramsMap = new HashMap<String, Object>();
		// Falls back to an empty string when no session id is stored.
		paramsMap.put("sessionId",
				DataStorage.get("cart.session_id", ""));
		builder.setParams("/shoppingmobile/cart/countCart", paramsMap,
				new CountCartTypeToken(this).getType());
		builder.setCallback(new CartCountCallback(this));
		builder.execute();
	}

	public final ColumnPresenter getPresenter() {
		return this.presenter;
	}

	/**
	 * For example, 150 shows "99+", 7 shows "7", and 0 or any negative count clears and hides the
	 * badge.
	 */
	public final void showCartCount(Integer count) {
		// The badge may not have been found yet, or may be missing from the title layout.
		if (this.cartBadge != null) {
			if (count > 99) {
				cartBadge.setText("99+");
				cartBadge.setVisibility(View.VISIBLE);
			} else if (count > 0) {
				cartBadge.setText(String.valueOf(count));
				cartBadge.setVisibility(View.VISIBLE);
			} else {
				cartBadge.setText("");
				cartBadge.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onBackPressed() {
		// While the presenter is loading, Back only releases it and stays on the screen. A second
		// press then leaves.
		if (presenter.isLoading()) {
			presenter.release();
		} else {
			presenter.showStickyFloor();
			super.onBackPressed();
		}
	}

	@Override
	public void onClick(View v) {
		final int id = v.getId();
		if (id == NativeCmsResources.ViewIds.anniversary_cart) {
			StatTracker.putActivityId("1");
			startActivity(getUrlIntent("yhd://cart",
					"cms", null));
			overridePendingTransition(0, 0);

		} else if (id == NativeCmsResources.ViewIds.anniversary_share) {
			// Share needs the page's share title, text, image and link, so the button does nothing
			// until PageHandler has stored the page.
			if (currentPage != null) {
				StatTracker.putActivityId("4");
				// 这里写死的
				HashMap<String, String> map = new HashMap<String, String>();
				// These two flags are always sent as "0". The other four entries come from the
				// loaded page.
				map.put("canProfitShare", "0");
				map.put("style", "0");
				map.put("title", currentPage.getShareTitle());
				map.put("text", currentPage.getShareContent());
				map.put("picture", currentPage.getShareImg());
				map.put("targetUrl", currentPage.getShareLink());
				startActivity(getUrlIntent("yhd://share",
						"cms", map));
			}

		} else if (id == NativeCmsResources.ViewIds.anniversary_back) {
			StatTracker.putActivityId("2");
			presenter.showStickyFloor();
			this.finish();

		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Resets static flags and colours shared by the floor classes, so nothing carries over
		// from an earlier venue screen.
		VenueFloorHelper.enabled = false;
		AdMultipleOtherHolder.resetColors();

		setTitleResId(NativeCmsResources.Layout.anniversary_home_title);
		setContentView(NativeCmsResources.Layout.venue_home);
		getSupportActionBar().hide();

		presenter = new ColumnPresenter(this);

		// 获取id
		String id = getUrlParam().get("pid");
		// An empty or non-numeric pid closes the screen. finish() only schedules the close, so the
		// title bar setup below still runs.
		if (!TextUtils.isEmpty(id) && TextUtils.isDigitsOnly(id)) {
			CmsRequest.requestPage(Integer.valueOf(id), new PageHandler());
			StatTracker.reportPage(id);
		} else {
			finish();
		}

		titleView = getCommonTitle().findViewById(
				NativeCmsResources.ViewIds.anniversary_home_title);
		titleText = (TextView) titleView
				.findViewById(NativeCmsResources.ViewIds.anniversary_title);
		cartButton = (ImageView) titleView
				.findViewById(NativeCmsResources.ViewIds.anniversary_cart);
		cartBadge = (TextView) titleView
				.findViewById(NativeCmsResources.ViewIds.anniversary_cart_tips);
		shareButton = (ImageView) titleView
				.findViewById(NativeCmsResources.ViewIds.anniversary_share);
		backButton = (ImageView) titleView
				.findViewById(NativeCmsResources.ViewIds.anniversary_back);

		// Started before the click listeners are attached. The reply comes back later through
		// CartCountCallback, which checks isFinished first.
		loadCartCount();
		setOnclickListener(cartButton);
		setOnclickListener(shareButton);
		setOnclickListener(backButton);
		// Subscribes to cart-add events, which onEvent answers by fetching the count again.
		register("com.mivilor.main.event.EVENT_CARTADD");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (presenter != null) {
			presenter.recycle();
		}
		// Swaps in an empty view so the old layout tree is detached from the window.
		setContentView(new View(this));
		System.gc();
	}

	@Override
	public void onEvent(String eventType, Bundle eventData) {
		if ("com.mivilor.main.event.EVENT_CARTADD".equals(eventType)) {
			loadCartCount();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		unregisterSensor();
	}

	@Override
	public void onStop() {
		presenter.showStickyFloor();
		super.onStop();
	}

	/**
	 * Does nothing on a failed or empty response, so the title stays unset and the share button
	 * stays inactive.
	 */
	private final class PageHandler implements Handler.Callback {
		@Override
		public boolean handleMessage(Message msg) {
			ResultVO resultVO = (ResultVO) msg.obj;
			if (resultVO.isOKHasData()) {
				NativePageVO page = (NativePageVO) resultVO.getData();
				// Reads the page's column list. Column content is only requested when that list is
				// non-empty.
				List columns = new WeakReference<List>(page.getColList()).get();
				titleText.setText(page.getPage().getTitle());
				currentPage = page.getPage();
				if (columns != null && columns.size() > 0) {
					CmsRequest.requestColumnContent(columns, 0,
							presenter);
				}
			}
			return false;
		}

	}
}
