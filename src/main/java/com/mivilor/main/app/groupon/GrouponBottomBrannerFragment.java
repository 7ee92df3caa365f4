/*
 * Shows a bottom menu of five groupon tabs, each with an icon and a short title, and opens a tab's
 * link when it is tapped. onCreate fills menuItems with built-in defaults and registers for the
 * refresh event. onCreateView then calls loadMenu, which works out the current page URL, overlays
 * any items from the static moduleItems cache, and renders. setModuleItems updates that shared
 * cache and broadcasts the event, so every registered instance reloads. The tab whose link starts
 * with the current URL is drawn selected.
 */
package com.mivilor.main.app.groupon;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.mivilor.main.app.groupon.api.GrouponBroadcastActions;
import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.app.groupon.vo.GrouponMobileModuleItem;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.util.ImageLoader2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 底部menu项
 * 
 */
public class GrouponBottomBrannerFragment extends AbstractFragment {

	private String currentUrl;
	private String fromSource;

	private ViewGroup rootView;
	private ViewGroup menuContainer;
	private LayoutInflater inflater;
	/**
	 * This instance's own menu, filled with five defaults in onCreate and overwritten in place by
	 * mergeMenuItems; its indices line up with tabIconResIds.
	 */
	private List<GrouponMobileModuleItem> menuItems = new ArrayList<GrouponMobileModuleItem>();
	/**
	 * Static, so one list set by setModuleItems feeds every instance; while null, the defaults
	 * render unchanged with local drawable icons.
	 */
	private static List<GrouponMobileModuleItem> moduleItems; // 本地缓存数据

	public static GrouponBottomBrannerFragment newInstance() {
		GrouponBottomBrannerFragment fragment = new GrouponBottomBrannerFragment();
		return fragment;
	}
	public static GrouponBottomBrannerFragment newInstanceFrom(String fromPage) {
		GrouponBottomBrannerFragment fragment = new GrouponBottomBrannerFragment();
		Bundle args = new Bundle();
		args.putString("from", fromPage);
		fragment.setArguments(args);
		return fragment;
	}

	public static void setModuleItems(List<GrouponMobileModuleItem> list) {
		GrouponBottomBrannerFragment.moduleItems = list;
		AppContext
				.sendEvent(GrouponBroadcastActions.refreshBottomTabAction, null);
	}

	private void loadMenu() {
		Intent intent = getActivity().getIntent();
		Uri uri = intent.getData();
		if (uri != null) {
			currentUrl = uri.getScheme() + "://" + uri.getHost() ;
		}

		if (moduleItems != null) {
			mergeMenuItems(moduleItems);
		} else {
			renderMenu();
		}
	}

	/**
	 * 更新menu
	 */
	private void mergeMenuItems(List<GrouponMobileModuleItem> items) {
		// Only the first min(menuItems.size(), items.size()) cached items are used; with 5
		// defaults and 7 cached items, the last two are ignored.
		int min = items.size();
		if (menuItems.size() <= items.size()) {
			min = menuItems.size();
		} else {
			min = items.size();
		}
		for (int i = 0; i < min; i++) {
			// Each cached item names its target slot by sortIndex, not by position: for sortIndex
			// values 2, 0, 4 the items update menuItems[2], [0] and [4]; an out-of-range index is
			// skipped.
			int sortIndex = (int) items.get(i).getSortIndex();
			if (sortIndex >= 0 && sortIndex < menuItems.size()) {
				GrouponMobileModuleItem groupMobileItem;
				groupMobileItem = menuItems.get(sortIndex);
				// Slot 0 keeps its built-in link and takes only the new title and icon.
				if (sortIndex > 0) {
					groupMobileItem.setLinkAppUrl(items.get(i).getLinkAppUrl());// 点击链接使用新的地址
				}
				groupMobileItem.setItemTitle(items.get(i).getItemTitle());
				groupMobileItem.setIconUrl(items.get(i).getIconUrl());
			}
		}
		renderMenu();
	}

	private void renderMenu() {
		// Clears the previous tab views so repeated calls from refresh events do not stack
		// duplicates.
		menuContainer.removeAllViews();

		for (int i = 0; i < menuItems.size(); i++) {
			GrouponMobileModuleItem item = menuItems.get(i);

			View view = inflater.inflate(
					GrouponResIds.LayoutRes.groupon_bottom_branner_item, menuContainer,
					false);
			view.setTag(item);
			// The view id is the tab position; onClick reports id+1 to tracking, so the first tab
			// is tracked as 1.
			view.setId(i);
			setOnclickListener(view);

			TextView text = (TextView) view.findViewById(GrouponResIds.IdRes.menu_text);
			String itemTitle = item.getItemTitle();
			if (itemTitle.length() > 5) {
				itemTitle = itemTitle.substring(0, 5);
			}
			text.setText(itemTitle);
			ImageView icon = (ImageView) view.findViewById(GrouponResIds.IdRes.menu_icon);
			// Remote icons are used only once cache data exists; otherwise the local drawable at
			// the same index is shown, which needs menuItems to be no longer than tabIconResIds.
			if (item.getIconUrl()!=null && GrouponBottomBrannerFragment.moduleItems != null) {
				// The load finishes asynchronously, so the listener reapplies the selected or
				// unselected tint once the new drawable is in place.
				ImageLoader2.getInstance().loadImage(icon, item.getIconUrl(),
						new ImgLoaderListener(icon, text, item));
			} else {
				ImageLoader2.getInstance().displayImage(icon,
						"drawable://" + tabIconResIds[i], true, false);
			}

			if (currentUrl != null
					&& item.getLinkAppUrl().startsWith(currentUrl)) {
				ColorMatrix cm = new ColorMatrix();
				cm.setSaturation(0); // 设置饱和度
				cm.set(colorMatrixValues); // 设置亮度和色调 
				ColorMatrixColorFilter cmcf = new ColorMatrixColorFilter(cm);
				if (icon.getDrawable() != null) {
					icon.getDrawable().mutate(); // 避免影响共享的Drawable状态
					icon.getDrawable().setColorFilter(cmcf);
				}
				text.setSelected(true);
			} else {
				if (icon.getDrawable() != null) {
					icon.getDrawable().setColorFilter(null);
				}
				text.setSelected(false);
			}
			menuContainer.addView(view);
		}
	}

	public final float[] colorMatrixValues = {
		1, 1, 1, 1, 99,
		0, 0, 0, 0, 0,
		0, 0, 0, 0, 0,
		0, 0, 0, 1, 0,};
	public final int[] tabIconResIds = {
		GrouponResIds.DrawableRes.grouon_tab1_bg_normal,
		GrouponResIds.DrawableRes.grouon_tab2_bg_normal1,
		GrouponResIds.DrawableRes.grouon_tab3_bg_normal1,
		GrouponResIds.DrawableRes.grouon_tab4_bg_normal,
		GrouponResIds.DrawableRes.grouon_tab5_bg_normal
	};
	
	@Override
	public void onClick(View v) {
		GrouponMobileModuleItem item = (GrouponMobileModuleItem) v.getTag();
		// Navigates only when the link does not already contain currentUrl, so tapping the tab for
		// the current page does nothing.
		if (item.getLinkAppUrl() != null
				&& (currentUrl == null || !item.getLinkAppUrl().contains(
						currentUrl))) {
			GrouponTracker.trackBottomMenuClick(String.valueOf(v.getId() + 1));
			
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("isShowBottomBranner", "Show");
			
			Intent intent = AppContext.getUrlIntent(item.getLinkAppUrl(), currentUrl, params);
			startActivity(intent);
			this.getActivity().overridePendingTransition(0, 0);
			// Recording the tapped link makes a second tap on the same tab a no-op, because the
			// link then contains currentUrl.
			currentUrl = item.getLinkAppUrl();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null)  {
			fromSource = getArguments().getString("from");
			currentUrl = fromSource;
		}
		register(GrouponBroadcastActions.refreshBottomTabAction);
		// These five defaults fix the tab order that sortIndex and tabIconResIds refer to.
		GrouponMobileModuleItem grouponMobileItem = new GrouponMobileModuleItem();
		grouponMobileItem.setItemTitle("1号团");
		grouponMobileItem.setLinkAppUrl("yhd://grouponhome");
		menuItems.add(grouponMobileItem);

		grouponMobileItem = new GrouponMobileModuleItem();
		grouponMobileItem.setItemTitle("品牌团");
		grouponMobileItem.setLinkAppUrl("yhd://brandgroupon/");
		menuItems.add(grouponMobileItem);

		grouponMobileItem = new GrouponMobileModuleItem();
		grouponMobileItem.setItemTitle("金牌秒杀");
		grouponMobileItem.setLinkAppUrl("yhd://oclockGroupon?body={\"title\":\"金牌秒杀\"}");
		menuItems.add(grouponMobileItem);

		grouponMobileItem = new GrouponMobileModuleItem();
		grouponMobileItem.setItemTitle("今日上新");
		grouponMobileItem.setLinkAppUrl("yhd://productgroupon?body={\"grouponType\":\"1\"}");
		menuItems.add(grouponMobileItem);

		grouponMobileItem = new GrouponMobileModuleItem();
		grouponMobileItem.setItemTitle("旅游团");
		grouponMobileItem.setLinkAppUrl("yhd://web?body={\"title\":\"旅游团\",\"url\":\"http://t.m.store.example/p18-vt1-c2023-st0.html\"}");
		menuItems.add(grouponMobileItem);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = (ViewGroup) inflater.inflate(GrouponResIds.LayoutRes.groupon_bottom_branner_layout,
				null);
		this.inflater = inflater;
		menuContainer = (ViewGroup) rootView.findViewById(GrouponResIds.IdRes.menu_root);
		loadMenu();
		return rootView;
	}

	@Override
	public void onEvent(String event, Bundle bundle) {
		super.onEvent(event, bundle);
		if (GrouponBroadcastActions.refreshBottomTabAction.equalsIgnoreCase(event)) {
			loadMenu();
		}
	}

	/**
	 * Holds the row's icon, title view and item so the selection tint can be applied when an
	 * asynchronous icon load completes.
	 */
	private class ImgLoaderListener implements ImageLoadingListener,Serializable {

		private static final long serialVersionUID = 3843987974166353342L;
		private ImageView icon;
		private TextView text;
		private GrouponMobileModuleItem grouponItemConfigOut;

		public ImgLoaderListener(ImageView icon, TextView text,GrouponMobileModuleItem grouponItemConfigOut) {
			this.icon = icon;
			this.text = text;
			this.grouponItemConfigOut = grouponItemConfigOut;
		}

		@Override
		public void onLoadingCancelled(String imageUri, View view) {
		}

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			// Repeats renderMenu's selection test against currentUrl as it stands when loading
			// ends, which may differ from when rendering began.
			if (currentUrl != null
					&& grouponItemConfigOut.getLinkAppUrl().startsWith(currentUrl)) {
				ColorMatrix cm = new ColorMatrix();
				cm.setSaturation(0); // 设置饱和度
				cm.set(colorMatrixValues); // 设置亮度和色调 
				ColorMatrixColorFilter cmcf = new ColorMatrixColorFilter(cm);
				if (icon.getDrawable() != null) {
					icon.getDrawable().mutate(); // 避免影响共享的Drawable状态
					icon.getDrawable().setColorFilter(cmcf);
				}
				text.setSelected(true);
			} else {
				if (icon.getDrawable() != null) {
					icon.getDrawable().setColorFilter(null);
				}
				text.setSelected(false);
			}
		}

		@Override
		public void onLoadingFailed(String imageUri, View view,
				FailReason failReason) {
		}

		@Override
		public void onLoadingStarted(String imageUri, View view) {
		}

	}
}
