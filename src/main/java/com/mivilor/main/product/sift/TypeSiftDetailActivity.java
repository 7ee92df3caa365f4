/*
 * Shows one list of sift options chosen by the intent's "type" extra (0 facets, 1 price ranges, 3
 * filter, 4 merchant type) and returns the pick through TypeSiftItemClickListener or
 * HotBrandClickListener. onCreate runs initializeView, reads the extras and calls showSiftOptions
 * directly. The exception is the facet list titled "品牌", which TypeFacetIndexTask indexes on a
 * background thread and handleResult finishes when its message arrives. A letter bar and a
 * floating overlay window, shared with TypeLetterListener and TypeOverlayHider, let the user jump
 * by pinyin initial, and dismissOverlay must remove that window before the activity goes away.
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
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.adapter.SiftOptionAdapter;
import com.mivilor.main.view.MyLetterListView;
import com.prinevo.mobile.vo.bussiness.FacetValue;
import com.prinevo.mobile.vo.bussiness.PriceRange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选项页面
 * 
 */
public class TypeSiftDetailActivity extends com.mivilor.main.MainActivity {

	ListView listView;
	
	/** 字母表上的列表 */
	private MyLetterListView letterListView;

	/** 上下文 */
	private Context context;
	
	/** The overlay view. */
	TextView overlayView;
	
	/** The window manager. */
	private WindowManager windowManager;
	
	/** The inflater. */
	private LayoutInflater inflater;
	
	TypeOverlayHider overlayHider;
	
	/**
	 * Maps each pinyin initial to the sorted index of the first facet that has it.
	 */
	HashMap<String, Integer> sectionPositions;
	/**
	 * Has the same length as the facet list; only indexes where a new initial starts hold a
	 * letter, and the rest stay null.
	 */
	String[] sectionNames;
	
	String filter = "";

	List<FacetValue> facetValues = null;
	/**
	 * Holds the facets in the order they arrived, filled by TypeFacetIndexTask; index i backs
	 * hot-brand slot i.
	 */
	List<FacetValue> facetValueCache = new ArrayList<FacetValue>();
	/**
	 * A facet with id 0 stands for no selection, as set by the reset row.
	 */
	FacetValue selectedFacet = null;
	
	List<PriceRange> priceRanges = null;
	PriceRange selectedPriceRange = null;
	
	int merchantType = 0;
	
	String siftName = null;
	
	/**
	 * Matches the what code 1 sent by TypeFacetIndexTask.
	 */
	private final int defaultMode = 1;
	 	private TextView hotBrand1;
	 	private TextView hotBrand2;
	 	private TextView hotBrand3;
	 	private TextView hotBrand4;
	 	private TextView hotBrand5;
	 	private TextView hotBrand6;
	 	
	 	/**
	 	 * Kept in the same order as hotBrandViews, so a view id's index here is both its slot and
	 	 * its facetValueCache index.
	 	 */
	 	int[] hotBrandIds;
	   private ArrayList<TextView> hotBrandViews = new ArrayList<TextView>();
	   
	   private int selectedIndex = 0;

	@Override
	public void handleResult(Message msg){
		super.handleResult(msg);

		switch(msg.what){
		
			case defaultMode:
				// msg.obj holds TypeFacetIndexTask's initialPosition, which is always 0, so this
				// path shows the facet list with the letter bar.
				final int type = (Integer)msg.obj;
				
				for(int i=0; i<hotBrandViews.size(); i++){
					// Slots past the end of the cache, or whose facet has no name, are hidden; the
					// row itself is shown once any slot has a name.
					if(i < facetValueCache.size()){
						if(facetValueCache.get(i).getName() == null || facetValueCache.get(i).getName().equals("")){
							hotBrandViews.get(i).setVisibility(View.INVISIBLE);
						}else{
							findViewById(R.id.hot_brand_row).setVisibility(View.VISIBLE);
							hotBrandViews.get(i).setText(facetValueCache.get(i).getName());
							hotBrandViews.get(i).setOnClickListener(new HotBrandClickListener(this, type));
						}
					}else{
						hotBrandViews.get(i).setVisibility(View.INVISIBLE);
					}
				
					letterListView.setOnTouchingLetterChangedListener(new TypeLetterListener(this));
					
					if (type == 0){
						letterListView.setVisibility(View.VISIBLE);
					}
					listView.setVisibility(View.VISIBLE);
					
					showSiftOptions(type);
					
					cancelProgress();
				}
				break;
		}
		
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		dismissOverlay();
	}
	
	/**
	 * Dismiss overlay.
	 */
	final void dismissOverlay() {
		// Setting overlayView to null makes a second call do nothing, as when a click listener has
		// already dismissed the overlay before finish leads to onDestroy.
		if (overlayView != null) {
	    		handler.removeCallbacks(overlayHider);
	    		windowManager.removeView(overlayView);
	    		overlayView = null;
		}
	}
	

	private void showSiftOptions(int type)
	{
		SiftOptionAdapter adapter = null;
		switch(type)
		{
		case 0:
			// Keeps the last facet whose id equals the selected one; with no match the list opens
			// at the top.
			selectedIndex = 0;
			for (int i = 0; i < facetValues.size(); i++) { // 取出当前选中的标签
				if (selectedFacet.getId().equals(facetValues.get(i).getId())) {
					selectedIndex = i;
				}
			}

			adapter = new SiftOptionAdapter(context, facetValues, selectedFacet);
			break;
		case 1:
			selectedIndex = 0;
			for (int i = 0; i < priceRanges.size(); i++) { // 取出当前选中的标签
				if (selectedPriceRange.getStart().equals(priceRanges.get(i).getStart()) && selectedPriceRange.getEnd().equals(priceRanges.get(i).getEnd())) {
					selectedIndex = i;
				}
			}
			adapter = new SiftOptionAdapter(context, priceRanges, selectedPriceRange);
			break;
		case 3:
			adapter = new SiftOptionAdapter(context, filter);
			break;
		case 4:
			adapter = new SiftOptionAdapter(context, merchantType);
			break;
		}
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new TypeSiftItemClickListener(this, type));
		((View)listView.getParent().getParent()).setVisibility(View.VISIBLE);
		// Places the selected row 20 pixels below the top of the list.
		listView.setSelectionFromTop(selectedIndex, 20);
	}

	@Override
	public void initializeView(Activity window){
		super.initializeView(window);
		
		this.context = this;
		
		listView = (ListView) findViewById(R.id.type_sift_detail_listview);
		
		this.letterListView = (MyLetterListView) findViewById(R.id.MyLetterListView01);
	  	windowManager = getWindowManager();
	  	inflater = getLayoutInflater();
	  	// The overlay is its own window rather than part of the layout, and it starts hidden.
	  	overlayView = (TextView) inflater.inflate(R.layout.overlay, null);
	  	overlayView.setVisibility(View.GONE);
	  	// The window is neither focusable nor touchable, so touches pass through to the list
	  	// underneath.
	  	LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,
			LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION, 
			WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
			| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSLUCENT);
	  	windowManager.addView(overlayView, lp);
	  	
		overlayHider = new TypeOverlayHider(this);
		
		hotBrandIds = new int[]{
				R.id.hot_brand_1,
				R.id.hot_brand_2,
				R.id.hot_brand_3,
				R.id.hot_brand_4,
				R.id.hot_brand_5,
				R.id.hot_brand_6};
		hotBrand1 = (TextView) findViewById(R.id.hot_brand_1);
		hotBrand2 = (TextView) findViewById(R.id.hot_brand_2);
		hotBrand3 = (TextView) findViewById(R.id.hot_brand_3);
		hotBrand4 = (TextView) findViewById(R.id.hot_brand_4);
		hotBrand5 = (TextView) findViewById(R.id.hot_brand_5);
		hotBrand6 = (TextView) findViewById(R.id.hot_brand_6);
		
		hotBrandViews.add(hotBrand1);
		hotBrandViews.add(hotBrand2);
		hotBrandViews.add(hotBrand3);
		hotBrandViews.add(hotBrand4);
		hotBrandViews.add(hotBrand5);
		hotBrandViews.add(hotBrand6);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The content must be set before initializeView, because its findViewById calls need the
		// layout.
		setContentView(R.layout.type_sift_detail_slide_mode);
		setLeftButton();

		this.initializeView(this);
		
		// 从Intent中取出封装的信息
		Intent intent = getIntent();
		
		try{
			// A missing or unknown type (-1 by default) closes the page at once.
			switch (intent.getIntExtra("type", -1))
			{
			case 1:
				siftName = intent.getStringExtra("siftName");
				String listPriceRange = intent.getStringExtra("listPriceRange");
				if (!TextUtils.isEmpty(listPriceRange)) {
					priceRanges = gson.fromJson(listPriceRange, new TypePriceRangeListToken(this).getType());
				}
				selectedPriceRange = (PriceRange) intent.getSerializableExtra("priceRange");

				listView.setScrollbarFadingEnabled(true);
				
				showSiftOptions(1);
				
				break;
				
				
			case 3:
				siftName = intent.getStringExtra("siftName");
				filter = intent.getStringExtra("filter");
				listView.setScrollbarFadingEnabled(true);
				
				showSiftOptions(3);
				
				break;
				
			case 4:
				siftName = intent.getStringExtra("siftName");
				merchantType = intent.getIntExtra("merchantType", 0);
				listView.setScrollbarFadingEnabled(true);
				
				showSiftOptions(4);
				
				break;
			case 0:
				siftName = intent.getStringExtra("siftName");
				String listFaces = intent.getStringExtra("listFaces");
				if (!TextUtils.isEmpty(listFaces)) {
					facetValues = gson.fromJson(listFaces, new TypeFacetValueListToken(this).getType());
				}
				selectedFacet = (FacetValue) intent.getSerializableExtra("map");
				
				// Only this list gets the hot-brand row and the letter index; its list stays
				// hidden until handleResult shows it.
				if(siftName.equals("品牌")){
					// 显示进度条
					showProgress();
					listView.setVisibility(View.GONE);
					
					// 创建并显示页面内容列表
					new Thread(new TypeFacetIndexTask(this, facetValues)).start();
					
				}else{
					showSiftOptions(0);
					
				}
				
				
				break;
			default:
				finish();
				break;
			}
			
		}catch(Exception e){
			// Any failure while reading the extras, such as malformed JSON, closes the page.
			e.printStackTrace();
			finish();
		}
		
		setTitle(siftName);
		
	}
}
