/*
 * Shows a shop's product categories as an expandable list beside a keyword box, and passes each
 * choice on to MallShopProductsActivity. onCreate reads the shop from the search_condition extra
 * and calls loadData. The getStoreProductCategory reply comes back through handleResult, which
 * fills groupData and childData for the adapter. The separate listener classes call back into
 * startProducts, groupData, headerTitle and categoryList.
 */
package com.mivilor.main.mall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.mall.adapter.CategoryExpandableAdapter;
import com.mivilor.main.product.vo.SearchCondition;
import com.mivilor.main.view.MyEditText;
import com.mivilor.main.view.QQListView;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.mivilor.util.MerchantParams;
import com.prinevo.interfaces.dto.MerchantCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 店铺搜索
 * 可根据分类和关键字搜索，跳转店铺商品列表
 *
 */
public class MallShopSearchActivity extends MainActivity{
	
	private MyEditText keywordEdit;
	private Button searchButton, clearButton;
	QQListView categoryList;
	
	private View headerView;
	private long merchantId;
	private String merchantName;
	TextView headerTitle;
	/**
	 * Non-null categories from the reply, in server order; groupData entries are built from this
	 * list.
	 */
	private ArrayList<MerchantCategory> categories = new ArrayList<MerchantCategory>();
	private CategoryExpandableAdapter adapter;
	
	/**
	 * One map per group, with key "g" holding the category; index i here matches childData index i
	 * and the adapter's group i.
	 */
	final ArrayList<Map<String, MerchantCategory>> groupData = new ArrayList<Map<String, MerchantCategory>>();
	/**
	 * Per group, a list of maps with key "c"; entry 0 of each list is the added all-products
	 * category with id 0.
	 */
	private final ArrayList<ArrayList<Map<String, MerchantCategory>>> childData = new ArrayList<ArrayList<Map<String, MerchantCategory>>>();
	
    /**
     * Each listener is created with this activity so it can call back into it.
     */
    private View.OnClickListener headerClickListener = new MallShopSearchClickListener(this);
    private ExpandableListView.OnGroupClickListener groupClickListener = new MallShopSearchGroupClickListener(this);
    private ExpandableListView.OnChildClickListener childClickListener = new MallShopSearchChildClickListener(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mall_shop_search);
		setLeftButton();
		initializeView(this);
		SearchCondition searchCondition = (SearchCondition) getIntent().getSerializableExtra("search_condition");
		// Without the extra, no title is set and no categories are requested, and merchantId stays
		// 0.
		if (searchCondition != null) {
			merchantName = searchCondition.getMerchantName();
			setTitle(merchantName);
			merchantId=searchCondition.getMerchantId();
			loadData();
		}
	}
	
	@Override
	protected void onPause() {
		StatService.onPageEnd(this, "thirdstorecategory");
		DebugLog.error("统计：店铺分类结束");
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		StatService.onPageStart(this, "thirdstorecategory");
		DebugLog.error("统计：店铺分类启动");
		// The merchant id is sent as a string, and is 0 when no search condition was given.
		StatTracker.trackEvent1200001("" + merchantId);
		super.onResume();
	}
	
	/**
	 * Opens MallShopProductsActivity for this shop; callers pass 0 and an empty name when no
	 * category was picked, and an empty term when there is no keyword.
	 */
	final void startProducts(long categoryId, String term, String categoryName) {
		Intent intent = new Intent(this, MallShopProductsActivity.class);
		SearchCondition searchCondition = CommonUtils.buildSearchCondition(
				0, categoryId, term, merchantId, merchantName, categoryName);
		intent.putExtra("search_condition", searchCondition);
		startActivity(intent);
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.type_keyword_search_btn:
				// Trimmed first, so input made only of spaces counts as empty.
				String keyword = keywordEdit.getText().toString().trim();
				if (TextUtils.isEmpty(keyword)) {
					showToast(R.string.search_keyword_null);
					break;
				}
				// Keywords longer than 50 characters are rejected with a toast and not searched.
				if(keyword.length()>50){
					showToast(R.string.search_keyword_more);
					break;
				}
				startProducts(0, keyword, "");
				break;
		}
		// Runs after the local case for every view, so the base class also sees the search button
		// click.
		super.onClick(view);
	}
	
	@Override
	public void loadData() {
		// The progress indicator stays up until handleResult receives the
		// store_getStoreCategoryInfo message.
		showProgress();
		HashMap<String, Object> params = MerchantParams.buildMerchantParams(merchantId);
		new ApiRequestTask("getStoreProductCategory", handler,
				R.id.store_getStoreCategoryInfo,
				new MallShopSearchCategoryType(this).getType(), params).execute();
	}
	
	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		keywordEdit = (MyEditText) findViewById(R.id.type_keyword_search_edittext);
		keywordEdit.setHint(getResources().getString(R.string.mall_shop_search));// 设置关键字编辑框hint值
		clearButton = (Button) findViewById(R.id.type_keyword_clear_text);
		CommonUtils.bindClearButton(keywordEdit, clearButton);
		searchButton = (Button) findViewById(R.id.type_keyword_search_btn);
		searchButton.setOnClickListener(this);
		keywordEdit.setOnClickListener(this);
		searchButton.setVisibility(View.VISIBLE);
        categoryList = (QQListView)findViewById(R.id.mall_shop_category_listview);
        // The first header is a clickable list row that opens all products, with its arrow hidden.
        View view = LayoutInflater.from(this).inflate(R.layout.mall_shop_qqlistview_head, null);
        view.setOnClickListener(headerClickListener);
        TextView textView = (TextView) view.findViewById(R.id.all_category);
        view.findViewById(R.id.all_category_arrow).setVisibility(View.GONE);
        textView.setText(R.string.all_category);
        categoryList.addHeaderView(view, null, true);
        // A second copy of the same layout is passed to setHeaderView, and the group click
        // listener writes the opened group's name into headerTitle.
        headerView = LayoutInflater.from(this).inflate(R.layout.mall_shop_qqlistview_head, null);
        headerTitle = (TextView)headerView.findViewById(R.id.all_category);
        headerTitle.setText(R.string.all_category);
        categoryList.setHeaderView(headerView);
        // Binds key "g" to R.id.groupto for groups and key "c" to R.id.childto for children.
        adapter = new CategoryExpandableAdapter(this,categoryList,
        		groupData,
        		new String[] { "g" },
        		new int[] { R.id.groupto },
        		childData,
        		new String[] { "c" },
        		new int[] { R.id.childto });
        categoryList.setAdapter(adapter);
        categoryList.collapseWhenPushUp(false);
        categoryList.setOnGroupClickListener(groupClickListener);
        categoryList.setOnChildClickListener(childClickListener);
        categoryList.setOnTouchListener(new MallShopSearchTouchListener(this));
	}
	
	@Override
	public void handleResult(Message msg) {
		switch (msg.what) {
			case R.id.store_getStoreCategoryInfo:
				// Progress is cancelled before the null checks, so it is hidden even when the
				// reply carries nothing.
				cancelProgress();
				if (msg.obj != null) {
					ResultVO<List<MerchantCategory>> resultVO = (ResultVO<List<MerchantCategory>>) msg.obj;
					if (resultVO != null) {
						List<MerchantCategory> cateList = (List<MerchantCategory>) resultVO.getData();
						// A null list adds nothing, and null entries are skipped.
						for (int i=0;cateList!=null && i<cateList.size();i++) {
							MerchantCategory category=(MerchantCategory) cateList.get(i);
							if (category!=null) {
							categories.add(category);
							}
						}
						ArrayList<MerchantCategory> gData = categories;
						// Example: category A with subcategories B and C gives group {g: A} and
						// children [{c: all products, id 0}, {c: B}, {c: C}].
						for(int i = 0; i < gData.size(); i++) {
			                MerchantCategory gCategory = gData.get(i);
			                HashMap<String, MerchantCategory> curGroupMap = new HashMap<String, MerchantCategory>();
			                groupData.add(curGroupMap);
			                curGroupMap.put("g", gCategory);
			                ArrayList<MerchantCategory> cCategorys = (ArrayList<MerchantCategory>) gCategory.getSubCategoryList();
			                ArrayList<Map<String, MerchantCategory>> children = new ArrayList<Map<String, MerchantCategory>>();
			                children.clear();
			                // This row's id 0 makes the child click listener use the group's own
			                // id and name instead.
			                MerchantCategory allCategory = new MerchantCategory();
			                allCategory.setCategoryName(getResources().getString(R.string.all_products));
			                allCategory.setId((long) 0);
			                HashMap<String, MerchantCategory> map = new HashMap<String, MerchantCategory>();
			                map.put("c", allCategory);
			                children.add(map);
			                if (cCategorys != null) {
			                    for(int j = 0; j < cCategorys.size(); j++) {
			                        MerchantCategory cCategory = cCategorys.get(j);
			                        map = new HashMap<String, MerchantCategory>();
			                        map.put("c", cCategory);
			                        children.add(map);
			                    }
			                }
			                childData.add(children);
			            }
						adapter.notifyDataSetChanged();
					}
				}
				break;
		}
		// The base handling runs for every message after the local case.
		super.handleResult(msg);
	}
}
