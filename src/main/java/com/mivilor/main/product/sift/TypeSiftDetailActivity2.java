/*
 * Lets the user pick one value for a single filter dimension. onCreate reads the type extra (0
 * attribute values, 1 price ranges, 3 goods type, 4 merchant type) with its options and current
 * value. showSiftList then fills the list with a SiftDetailAdapter and a
 * DetailOptionClickListener. The brand dimension is first prepared on a background
 * DetailIndexBuilder thread, with the list hidden and progress shown. handleResult, on message 1,
 * fills the six hot brand slots from brandFacets and shows the list. A floating overlay text view
 * is added to the window at start and is removed by dismissOverlay when the activity is destroyed.
 */
package com.mivilor.main.product.sift;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.adapters.SiftDetailAdapter;
import com.mivilor.main.view.MyLetterListView;
import com.prinevo.mobile.vo.bussiness.FacetValue;
import com.prinevo.mobile.vo.bussiness.PriceRange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

public class TypeSiftDetailActivity2 extends MainActivity {
	private static Pattern letterPattern = Pattern.compile("^[A-Za-z]+$");

	public TypeSiftDetailActivity2() {
		messageCode = 1;
	}

	private final int messageCode;
	private Context context;
	private LayoutInflater inflater;

	private TextView hotBrandView1, hotBrandView2, hotBrandView3, hotBrandView4, hotBrandView5, hotBrandView6;
	int[] hotBrandIds;

	ListView listView;
	private MyLetterListView letterListView;
	TextView overlayView;

	private WindowManager windowManager;
	/**
	 * Task built in initializeView; dismissOverlay cancels it on the handler before removing the
	 * overlay.
	 */
	DetailOverlayHider2 dismissTask;

	String filter = "";// 商品类型
	List<FacetValue> facets = null;
	List<FacetValue> brandFacets = new ArrayList<FacetValue>();
	FacetValue facet = null;
	List<PriceRange> priceRanges = null;
	PriceRange priceRange = null;
	int merchantType = 0;// 商家类型
	String siftName = null;

	/**
	 * Row that showSiftList scrolls to; types 3 and 4 leave it unchanged, so it stays 0 unless an
	 * earlier call set it.
	 */
	private int selectedIndex = 0;
	HashMap<String, Integer> indexMap;
	String[] sections;

	/**
	 * Index letter for a name: the first character after trimming, upper-cased if it is an ASCII
	 * letter, otherwise #. For example, " apple" gives A, "3M" gives #, and null or blank gives #.
	 */
	public static String getSectionLetter(String name) {
		if (name == null) {
			return "#";
		}
		if (name.trim().length() == 0) {
			return "#";
		}
		String firstChar = name.trim().substring(0, 1);
		String firstCharAsString = Character.toString(firstChar.charAt(0));
		if (letterPattern.matcher(firstCharAsString).matches()) {// 匹配
			return firstCharAsString.toUpperCase();
		}
		return "#";
	}

	/**
	 * Clearing overlayView after removal makes later calls do nothing, so removeView runs at most
	 * once; pending dismissTask callbacks are cancelled first.
	 */
	final void dismissOverlay() {
		if (overlayView != null) {
			handler.removeCallbacks(dismissTask);
			windowManager.removeView(overlayView);
			overlayView = null;
		}
	}

	private void showSiftList(int type) {
		SiftDetailAdapter mAdapter = null;
		switch (type) {
		case 0:// 属性
			selectedIndex = 0;
			// Marks the row whose id equals the current facet's id; there is no break, so the last
			// match wins, and with no match the list starts at row 0.
			for (int i = 0; i < facets.size(); i++) {
				if (facet.getId().equals(facets.get(i).getId())) {
					selectedIndex = i;
				}
			}
			mAdapter = new SiftDetailAdapter(context, facets, facet);
			break;
		case 3:// 促销
			mAdapter = new SiftDetailAdapter(context, filter);
			break;
		case 1:// 价格
			selectedIndex = 0;
			for (int i = 0; i < priceRanges.size(); i++) {
				// A price range matches only when both start and end are equal; a current range of
				// 100 to 200 selects that row, not a row running from 100 to 300.
				if (priceRange.getStart().equals(priceRanges.get(i).getStart()) && priceRange.getEnd().equals(priceRanges.get(i).getEnd())) {
					selectedIndex = i;
				}
			}
			mAdapter = new SiftDetailAdapter(context, priceRanges, priceRange);
			break;
		case 4:// 商家
			mAdapter = new SiftDetailAdapter(context, merchantType);
			break;
		}
		listView.setAdapter(mAdapter);
		listView.setOnItemClickListener(new DetailOptionClickListener(this, type));
		((View) listView.getParent().getParent()).setVisibility(View.VISIBLE);
		Button btn = (Button) ((View) listView.getParent().getParent()).findViewById(R.id.title_left_btn);
		if (btn != null) {
			btn.setBackgroundResource(R.drawable.common_left_btn_selector);
			btn.setVisibility(View.VISIBLE);
			btn.setOnClickListener(new DetailNoOpClickListener(this));
		}
		// Scrolls so the selected row sits 20 pixels below the top of the list.
		listView.setSelectionFromTop(selectedIndex, 20);// 滚动到选中项
	}

	private ArrayList<TextView> hotBrandViews = new ArrayList<TextView>();

	public void handleResult(Message msg) {
		super.handleResult(msg);
		switch (msg.what) {
		case 1:// 品牌
			// msg.obj carries the sift type as an Integer, which is used for each hot brand
			// listener and for showSiftList.
			int type = (Integer) msg.obj;
			FacetValue facetValue = null;
			// Slot i shows brandFacets entry i. With four brands, one of them with an empty name,
			// that slot and slots 5 and 6 become INVISIBLE; the hot brand row is made visible once
			// any slot has a name.
			for (int i = 0; i < hotBrandViews.size(); i++) {
				if (i < brandFacets.size()) {
					facetValue = brandFacets.get(i);
					if (facetValue.getName() != null && !facetValue.getName().equals("")) {
						findViewById(R.id.hot_brand_row).setVisibility(View.VISIBLE);
						hotBrandViews.get(i).setText(facetValue.getName());
						hotBrandViews.get(i).setOnClickListener(new DetailViewClickListener(this, type));
					} else {
						hotBrandViews.get(i).setVisibility(View.INVISIBLE);
					}
				} else {
					hotBrandViews.get(i).setVisibility(View.INVISIBLE);
				}
				letterListView.setOnTouchingLetterChangedListener(new DetailIndexTouchListener(this));
				// The letter index bar appears only for attribute lists, type 0.
				if (type == 0) {
					letterListView.setVisibility(View.VISIBLE);
				}
				listView.setVisibility(View.VISIBLE);
				showSiftList(type);
				cancelProgress();
			}
			break;
		default:
			break;
		}
	}

	public void initializeView(Activity instance) {
		super.initializeView(instance);

		context = this;// 初始化
		listView = (ListView) findViewById(R.id.type_sift_detail_listview);

		letterListView = (MyLetterListView) findViewById(R.id.MyLetterListView01);
		windowManager = getWindowManager();
		inflater = getLayoutInflater();
		// The overlay is added with FLAG_NOT_TOUCHABLE and FLAG_NOT_FOCUSABLE, so it never takes
		// touches or key focus from the activity, and it starts GONE. It must be removed before
		// the activity ends, which onDestroy does through dismissOverlay.
		overlayView = (TextView) inflater.inflate(R.layout.overlay, null);
		overlayView.setVisibility(View.GONE);
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION,
				WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
				PixelFormat.TRANSLUCENT);
		windowManager.addView(overlayView, lp);

		dismissTask = new DetailOverlayHider2(this);

		hotBrandIds = new int[] { R.id.hot_brand_1, R.id.hot_brand_2, R.id.hot_brand_3, R.id.hot_brand_4, R.id.hot_brand_5,
				R.id.hot_brand_6 };

		hotBrandView1 = (TextView) this.findViewById(R.id.hot_brand_1);
		hotBrandView2 = (TextView) this.findViewById(R.id.hot_brand_2);
		hotBrandView3 = (TextView) this.findViewById(R.id.hot_brand_3);
		hotBrandView4 = (TextView) this.findViewById(R.id.hot_brand_4);
		hotBrandView5 = (TextView) this.findViewById(R.id.hot_brand_5);
		hotBrandView6 = (TextView) this.findViewById(R.id.hot_brand_6);
		// The list order matches hot_brand_1 to hot_brand_6, the order in which handleResult fills
		// slots from brandFacets.
		hotBrandViews.add(hotBrandView1);
		hotBrandViews.add(hotBrandView2);
		hotBrandViews.add(hotBrandView3);
		hotBrandViews.add(hotBrandView4);
		hotBrandViews.add(hotBrandView5);
		hotBrandViews.add(hotBrandView6);
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.type_sift_detail_slide_mode);
		setLeftButton();

		// Must follow setContentView, since it looks up views in that layout, and must come before
		// showSiftList, which uses listView.
		initializeView(this);

		Intent intent = getIntent();
		try {
			// A missing or unknown type, or any exception while reading extras, finishes the
			// screen; setTitle below still runs.
			int type = intent.getIntExtra("type", -1);
			switch (type) {
			case 0:// 属性
				siftName = intent.getStringExtra("siftName");
				String valuesJson = intent.getStringExtra("listFaces");
				if (!TextUtils.isEmpty(valuesJson)) {
					facets = gson.fromJson(valuesJson, new DetailFacetValueListToken(this).getType());
				}
				facet = (FacetValue) intent.getSerializableExtra("map");

				String name = siftName;
				List<FacetValue> list = facets;
				FacetValue facetValue = facet;
				// For the brand literal, the list stays hidden behind a progress indicator while
				// DetailIndexBuilder works on facets in a new thread; handleResult's case 1 is
				// what cancels the progress and shows the list.
				if (name.equals("品牌")) {// 品牌列表先在后台线程中处理
					showProgress();
					listView.setVisibility(View.GONE);
					(new Thread(new DetailIndexBuilder(this, list))).start();
				} else {
					showSiftList(0);
				}
				break;
			case 3:// 促销
				siftName = intent.getStringExtra("siftName");
				filter = intent.getStringExtra("filter");

				name = siftName;
				filter = filter;
				listView.setScrollbarFadingEnabled(true);
				showSiftList(3);
				break;
			case 1:// 价格
				siftName = intent.getStringExtra("siftName");
				String listPriceRange = intent.getStringExtra("listPriceRange");
				if (!TextUtils.isEmpty(listPriceRange)) {
					priceRanges = gson.fromJson(listPriceRange, new DetailPriceRangeListToken(this).getType());
				}
				priceRange = (PriceRange) intent.getSerializableExtra("priceRange");

				name = siftName;
				List<PriceRange> priceRangeList = priceRanges;
				PriceRange priceRangeValue = priceRange;
				listView.setScrollbarFadingEnabled(true);
				showSiftList(1);
				break;
			case 4:// 商家
				siftName = intent.getStringExtra("siftName");
				merchantType = intent.getIntExtra("merchantType", 0);

				name = siftName;
				merchantType = merchantType;
				listView.setScrollbarFadingEnabled(true);
				showSiftList(4);
				break;
			default:
				finish();
			}
		} catch (Exception e) {
			e.printStackTrace();
			finish();
		}

		setTitle(siftName);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Takes the overlay off the window manager so it does not outlive the activity's window.
		dismissOverlay();
	}

}
