/*
 * Shows a product search's filter screen, with one row per filter dimension (category, brand,
 * attributes, price, goods type, merchant type) and the current choice for each. initializeView
 * reads the search result and any earlier choices from the launching intent as JSON. When no name
 * list arrives, it falls back to initSiftDefaults. loadData then rebuilds the list adapter from
 * this shared state. A choice returned under request code 90 is merged into the state by siftType,
 * and the title button sends the whole state back as JSON extras if anything changed.
 */
package com.mivilor.main.product.sift;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.adapters.SiftListAdapter;
import com.prinevo.mobile.vo.bussiness.FacetValue;
import com.prinevo.mobile.vo.bussiness.PriceRange;
import com.prinevo.mobile.vo.search.SearchAttributeVO;
import com.prinevo.mobile.vo.search.SearchBrandVO;
import com.prinevo.mobile.vo.search.SearchCategoryVO;
import com.prinevo.mobile.vo.search.SearchPriceVO;
import com.prinevo.mobile.vo.search.SearchResultVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TypeSiftActivity extends MainActivity {
	public TypeSiftActivity() {
		requestCode = 90;
	}
	
	private final int requestCode;
	/**
	 * Set by any merged result or by a reset; while false, the OK button finishes without setting
	 * a result.
	 */
	private boolean dataChanged;

	private ListView listView;
	private View footerView;
	private Button resetButton;

	private SearchResultVO searchResult;

	List<SearchCategoryVO> categories;
	private SearchCategoryVO category;
	
	SearchBrandVO brand;
	List<SearchAttributeVO> attributes;
	SearchPriceVO priceVO;

	/**
	 * Row labels in display order; facetMap is keyed on the same brand and attribute labels.
	 */
	List<String> names;
	HashMap<String, FacetValue> facetMap;
	PriceRange priceRange;
	/**
	 * siftType and currentFacetKey tell onActivityResult which field a returned value replaces, so
	 * they must hold the right values by the time a detail screen returns.
	 */
	int siftType;
	String currentFacetKey;
	String filter = "0";// 商品类型
	int merchantType;// 商家类型

	/**
	 * Rebuilds names in a fixed order: the category label (only when categories is non-empty), the
	 * brand name or label, each attribute name, the price name or label, the gift title, then the
	 * merchant type literal. For example, no brand, two attributes and no price info give six
	 * names and three facetMap keys. Every key shares the one FacetValue with id 0, so entries are
	 * replaced rather than mutated; a repeated attribute name adds a second row but only one map
	 * key.
	 */
	private void initSiftDefaults() {
		names = new ArrayList<String>();
		facetMap = new HashMap<String, FacetValue>();

		if (categories != null && categories.size() > 0) {
			category = new SearchCategoryVO();
			category.setCategoryId(Long.valueOf(0L));
			category.setCategoryName("");
			category.setNum(Long.valueOf(0L));
			names.add(getString(R.string.common_category));
		}

		FacetValue facet = new FacetValue();
		facet.setId(0l);
		facet.setName("");
		facet.setNum(0l);
		if (brand != null) {
			names.add(brand.getBrandName());
			facetMap.put(brand.getBrandName(), facet);
		} else {
			names.add(getString(R.string.common_brand));
			facetMap.put(getString(R.string.common_brand), facet);
		}
		if (attributes != null) {
			for (SearchAttributeVO attrVO : attributes) {
				names.add(attrVO.getAttrName());
				facetMap.put(attrVO.getAttrName(), facet);
			}
		}

		priceRange = new PriceRange();
		priceRange.setStart(0L);
		priceRange.setEnd(0L);
		if (priceVO != null) {
			names.add(priceVO.getName());
		} else {
			names.add(getString(R.string.common_price));
		}

		// Goods type and merchant type also return to 0, so a reset clears every dimension.
		filter = "0";
		merchantType = 0;
		names.add(getString(R.string.product_gift_title));
		names.add("商家类型");
	}

	public void initializeView(Activity activity) {
		super.initializeView(activity);
		Intent intent = getIntent();

		listView = (ListView) findViewById(R.id.type_sift_listview);
		footerView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.type_sift_list_foot, null);
		resetButton = (Button) footerView.findViewById(R.id.type_sift_reset_button);
		resetButton.setOnClickListener(this);

		// The search result supplies the brand, attributes and price info that initSiftDefaults
		// needs to build rows.
		searchResult = gson.fromJson(intent.getStringExtra("TYPE_SIFT_INTENT_SEARCHRESULTVO"), SearchResultVO.class);
		merchantType = intent.getIntExtra("TYPE_PRODUCT_INTENT_MERCHANT_TYPE", 0);
		brand = searchResult.getSearchBrandVO();
		attributes = searchResult.getSearchAttributes();
		priceVO = searchResult.getSearchPriceVO();
		filter = intent.getStringExtra("TYPE_PRODUCT_INTENT_FILTER");
		if(filter == null){
			filter="0";
		}
		// Gson returns null for a missing extra. If a parse throws, the later fields keep their
		// old values. names is parsed after facetMap, so a bad facet map leaves names null and the
		// defaults below rebuild everything.
		try {
			facetMap = gson.fromJson(intent.getStringExtra("TYPE_PRODUCT_INTENT_MAP"), new FacetMapTypeToken(this).getType());
			names = gson.fromJson(intent.getStringExtra("TYPE_PRODUCT_INTENT_LISTNAME"), new StringListTypeToken(this).getType());
			priceRange = gson.fromJson(intent.getStringExtra("TYPE_PRODUCT_INTENT_PRICERANGE"), PriceRange.class);
			category = gson.fromJson(intent.getStringExtra("TYPE_PRODUCT_INTENT_CATEGORY"), SearchCategoryVO.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (names == null || names.size() == 0) {
			initSiftDefaults();
		}
		loadData();
	}

	public void loadData() {
		// Removing the footer first stops repeated calls, made after each result or reset, from
		// stacking footers. It is added before setAdapter and is marked not selectable.
		if (listView.getFooterViewsCount() > 0) {
			listView.removeFooterView(footerView);
		}
		listView.addFooterView(footerView, null, false);
		// A new adapter is built from the current state on each call, so a field change shows only
		// after another loadData.
		SiftListAdapter adapter = new SiftListAdapter(this, names, this.categories, this.category, facetMap, priceRange, filter, merchantType);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new SiftItemClickListener(this));
		super.loadData();
		setImageButton(R.drawable.common_title_finish_btn_selector);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 90:
			String str;
			if (resultCode == Activity.RESULT_OK) {// 处理返回信息
				FacetValue facet;
				// siftType picks the field to replace: 0 puts the returned FacetValue under
				// currentFacetKey, 1 sets the price range, 2 the category, 3 the goods type string
				// and 4 the merchant type int. Any other value changes nothing but still marks the
				// data as changed.
				switch (siftType) {
				case 0:// 属性
					str = data.getStringExtra("TYPE_SIFT_INTENT_FACETVALUE");
					facet = gson.fromJson(str, FacetValue.class);
					facetMap.put(currentFacetKey, facet);
					break;
				case 1:// 价格
					str = data.getStringExtra("TYPE_SIFT_INTENT_PRICERANGE");
					priceRange = gson.fromJson(str, PriceRange.class);
					break;
				case 2:// 分类
					str = data.getStringExtra("TYPE_SIFT_INTENT_SEARCHCATEGORY");
					category = gson.fromJson(str, SearchCategoryVO.class);
					break;
				case 3:// 商品类型
					filter = data.getStringExtra("TYPE_SIFT_INTENT_FILTER");
					break;
				case 4:
					// 商家类型
					merchantType = data.getIntExtra("TYPE_PRODUCT_INTENT_MERCHANT_TYPE", 0);
					break;
				default:
					break;
				}
				dataChanged = true;
				this.loadData();
			}
			break;
		default:
			break;
		}
	}

	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.common_title_image_btn:// 点OK把数据送回上层
			// With nothing changed, no result is set and the caller gets RESULT_CANCELED.
			// Otherwise each field goes back under the same extra keys initializeView reads, so
			// reopening the screen restores the choices.
			if (dataChanged) {
				Intent intent = new Intent();
				intent.putExtra("TYPE_PRODUCT_INTENT_MAP", gson.toJson(facetMap));
				intent.putExtra("TYPE_PRODUCT_INTENT_CATEGORY", gson.toJson(category));
				intent.putExtra("TYPE_PRODUCT_INTENT_PRICERANGE", gson.toJson(priceRange));
				intent.putExtra("TYPE_PRODUCT_INTENT_LISTNAME", gson.toJson(names));
				intent.putExtra("TYPE_PRODUCT_INTENT_FILTER", filter);
				intent.putExtra("TYPE_PRODUCT_INTENT_MERCHANT_TYPE", merchantType);
				setResult(Activity.RESULT_OK, intent);
			}
			finish();
			break;
		case R.id.type_sift_reset_button:// 重置
			// A reset counts as a change, so OK afterwards returns the defaults.
			dataChanged = true;
			initSiftDefaults();
			this.loadData();
			break;
		default:
			super.onClick(view);
			break;
		}
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.type_sift);
		// Runs right after setContentView, because initializeView looks up views in that layout.
		initializeView(this);
		setTitle(R.string.type_product_sift_text);
		setLeftButton();
	}

}
