/*
 * Shows a shop's product categories as a two-level expandable list with a keyword search box above
 * it, and opens the product list for whatever the user picks. onCreate builds the views and the
 * adapter over the shared groupList and childList, reads the merchant from a SearchCondition extra
 * or from the launch URL, then requests the shop's categories. handleMessage fills both lists from
 * the reply and refreshes the adapter. The group, child and header listeners read those same lists
 * and call back into startProductList, which adds the current merchantId and starts
 * MallShopProductsActivity.
 */
package com.mivilor.main.app.shop;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.mivilor.main.app.shop.AppResources.IdRes;
import com.mivilor.main.app.shop.AppResources.LayoutRes;
import com.mivilor.main.app.shop.AppResources.StringRes;
import com.mivilor.main.app.shop.adapter.CategoryExpandableAdapter;
import com.mivilor.main.app.shop.statistics.StatisticsTracker;
import com.mivilor.main.app.shop.vo.MerchantCategory;
import com.mivilor.main.app.shop.vo.SearchCondition;
import com.mivilor.main.component.view.QQListView;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.UiHelper;
import com.mivilor.main.view.MyEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分类界面
 */
public class MallShopSearchActivity extends MainActivity implements
		View.OnClickListener {
	private MyEditText keywordEditText;// 搜索框
	private Button searchButton, clearButton; // 搜索按钮，EditText的清除

	/**
	 * Stays 0 when neither the extra nor the URL supplies a merchant, and that 0 is then sent with
	 * the category request and with every product list opened.
	 */
	private long merchantId;
	private String merchantName;

	/**
	 * Text of the pinned group header; CategoryGroupClickListener replaces it with the opened
	 * group's name.
	 */
	TextView allCategoryTextView;

	/**
	 * 一级分类集合的数据模型，数据模型为一级分类对应的二级分类列表
	 */
	private ArrayList<MerchantCategory> merchantCategories = new ArrayList<MerchantCategory>();
	/**
	 * 一级分类的数据模型
	 */
	final ArrayList<Map<String, MerchantCategory>> groupList = new ArrayList<Map<String, MerchantCategory>>();
	/**
	 * 二级分类的数据模型
	 */
	private final ArrayList<ArrayList<Map<String, MerchantCategory>>> childList = new ArrayList<ArrayList<Map<String, MerchantCategory>>>();

	private QQListView categoryListView;// 分类显示的listview
	private CategoryExpandableAdapter categoryAdapter;
	private android.view.View allCategoryHeaderView; // 点击跳转到所有产品列表的头部view

	private View.OnClickListener allCategoryClickListener = new AllCategoryClickListener(this);

	/**
	 * Both list listeners read groupList and the adapter's click status, then call
	 * startProductList with the chosen category.
	 */
	private ExpandableListView.OnGroupClickListener groupClickListener = new CategoryGroupClickListener(this);
	private ExpandableListView.OnChildClickListener childClickListener = new CategoryChildClickListener(this);

	/**
	 * @category 跳转到商品列表页面
	 * @param id
	 * @param name
	 * @param keyword
	 */
	final void startProductList(long id, String name, String keyword) {
		// Extra keys are lowercase to match what MallShopProductsActivity reads; callers supply
		// only category and keyword, for example the header passes 0, "" and "".
		Intent intent = new Intent(this, MallShopProductsActivity.class);
		intent.putExtra("categoryid", id);
		intent.putExtra("categoryname", name);
		intent.putExtra("merchantid", merchantId);
		intent.putExtra("keyword", keyword);
		startActivity(intent);
	}

	@Override
	public void handleMessage(Message msg) {
		// A reply that arrives after the activity has finished is dropped, so no views are
		// touched.
		if (msg == null || isFinished()) {
			return;
		}
		if (msg.what == IdRes.mallshop_search_category) {
			cancelProgress();
			if (msg.obj != null) {
				// The cast relies on the request in onCreate declaring this reply type through
				// MerchantCategoryListToken under the same message id.
				ResultVO<List<MerchantCategory>> resultVo = (ResultVO<List<MerchantCategory>>) msg.obj;
				if (resultVo != null) { // 请求成功
					// Only return code "0" fills the list; any other reply leaves it as it was,
					// with the progress already cancelled.
					if (resultVo.getRtn_code().equals("0")) {// Rtn_code为0表示成功
						// 获取列表数据
						List<MerchantCategory> categoryList = resultVo
								.getData();

						// A null data list and null entries are skipped.
						for (int i = 0; categoryList != null && i < categoryList.size(); i++) {
							MerchantCategory category = categoryList.get(i);
							if (category != null) {
								merchantCategories.add(category);
							}
						}
						// Each category becomes one group map under "g" plus a child list under
						// "c" that starts with an all-products entry; for example a category with
						// 3 sub-categories yields 4 child rows.
						ArrayList<MerchantCategory> mcs = merchantCategories;
						for (int i = 0; i < mcs.size(); i++) {
							MerchantCategory tempMC = mcs.get(i);
							Map<String, MerchantCategory> tempMap = new HashMap<String, MerchantCategory>();
							tempMap.put("g", tempMC);
							groupList.add(tempMap);
							// 所有二级分类
							ArrayList<MerchantCategory> list = (ArrayList<MerchantCategory>) tempMC
									.getSubCategoryList();
							// This local list shadows the field and is appended to this.childList
							// at the end, so group i and child list i stay at the same index.
							ArrayList<Map<String, MerchantCategory>> childList = new ArrayList<Map<String, MerchantCategory>>();
							childList.clear();
							// 添加一个代表此一级分类的二级分类
							MerchantCategory firstMC = new MerchantCategory();
							// Its id 0 makes CategoryChildClickListener fall back to the group's
							// own id and name.
							firstMC.setCategoryName(getResources().getString(
									StringRes.all_products));
							firstMC.setId(0L);
							Map<String, MerchantCategory> firstMap = new HashMap<String, MerchantCategory>();
							firstMap.put("c", firstMC);
							childList.add(firstMap);
							// 添加此一级分类下的其他二级分类
							if (list != null) {
								for (int j = 0; j < list.size(); j++) {
									tempMap = new HashMap<String, MerchantCategory>();
									tempMap.put("c",
											(MerchantCategory) list.get(j));
									childList.add(tempMap);
								}
							}
							this.childList.add(childList);
						}
						// 更新界面
						categoryAdapter.notifyDataSetChanged();
					}
				}

			}

		}
	}

	@Override
	public void onClick(View v) {
		// The trimmed keyword must be non-empty and at most 50 characters; a 51-character keyword
		// only shows a toast and opens nothing.
		if (v.getId() == IdRes.type_keyword_search_btn) {

			String keyword = keywordEditText.getText().toString().trim();
			if (TextUtils.isEmpty(keyword)) {
				UiHelper.showToastResource(StringRes.search_keyword_null);
			} else if (keyword.length() > 50) {
				UiHelper.showToastResource(StringRes.search_keyword_more);
			} else {
				this.startProductList(0, "", keyword);
			}
		} else if (v.getId() == IdRes.type_keyword_search_edittext) {
		}
		// The base class receives every click after the handling above.
		super.onClick(v);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.mall_shop_search);
		Resources resources = getResources();
		// 获取搜索框
		keywordEditText = (MyEditText) findViewById(IdRes.type_keyword_search_edittext);
		keywordEditText.setHint(resources
				.getString(StringRes.mall_shop_search));
		// 获取清除按钮
		clearButton = (Button) findViewById(IdRes.type_keyword_clear_text);
		// The clear button's visibility here reflects only the initial text, and its click
		// listener is attached only when text is already present.
		final EditText editText = keywordEditText;
		final Button button = clearButton;
		if (!UiHelper.isTextEmpty(editText)) {
			button.setVisibility(android.view.View.VISIBLE);
			button.setOnClickListener(new ClearTextClickListener(this, editText));
		} else {
			button.setVisibility(android.view.View.GONE);
		}
		// 搜索框添加监听，当输入有字符时显示清除按钮，否则隐藏
		editText.addTextChangedListener(new SearchTextWatcher(
				this, editText, button));
		// 获取搜索按钮
		searchButton = (Button) findViewById(IdRes.type_keyword_search_btn);
		searchButton.setOnClickListener(this);
		keywordEditText.setOnClickListener(this);
		searchButton.setVisibility(android.view.View.VISIBLE);

		// 初始化分类显示的listview
		categoryListView = (QQListView) findViewById(IdRes.mall_shop_category_listview);
		// 创建listview的头view
		android.view.View headerView = LayoutInflater.from(this).inflate(
				LayoutRes.mall_shop_qqlistview_head, null);
		// Tapping this header, which scrolls with the list, opens all of the shop's products.
		headerView.setOnClickListener(this.allCategoryClickListener);
		// 获取标题
		final TextView textView = (TextView) headerView
				.findViewById(IdRes.all_category);
		// 隐藏箭头
		headerView.findViewById(IdRes.all_category_arrow).setVisibility(
				android.view.View.GONE);
		textView.setText(StringRes.all_category);
		// 将头view添加给listview
		categoryListView.addHeaderView(headerView, null, true);
		// 创建QQListviw组headerview
		allCategoryHeaderView = LayoutInflater.from(this).inflate(
				LayoutRes.mall_shop_qqlistview_head, null);
		// A second copy of the same header layout becomes the QQListView's pinned header; it
		// starts with the all-category label.
		allCategoryTextView = (TextView) allCategoryHeaderView
				.findViewById(IdRes.all_category);

		allCategoryTextView.setText(StringRes.all_category);
		categoryListView.setHeaderView(allCategoryHeaderView);
		// 创建listview的数据监听
		categoryAdapter = new CategoryExpandableAdapter(this,
				categoryListView, groupList,
				LayoutRes.mall_shop_type_second_group,
				new String[] { "g" },
				new int[] { IdRes.groupto }, childList,
				LayoutRes.mall_shop_type_second_child,
				new String[] { "c" },
				new int[] { IdRes.childto });
		// 给listview绑定数据监听
		categoryListView.setAdapter(categoryAdapter);

		// 设置QQListView滑动效果,true为允许一个一组的折叠由于另一组的滑到
		categoryListView.collapseWhenPushUp(false);
		// listview的组点击事件监听
		categoryListView.setOnGroupClickListener(groupClickListener);
		// listview的子点击事件监听
		categoryListView.setOnChildClickListener(childClickListener);
		// 点击时隐藏键盘
		categoryListView.setOnTouchListener(new HideKeyboardTouchListener(this));

		// A plain intent carries the merchant in a SearchCondition extra, while a URL launch
		// carries merchantId and merchantName parameters.
		Intent intent = getIntent();
		if (intent.getData() == null) {
			SearchCondition sc = (SearchCondition) intent
					.getSerializableExtra("search_condition");
			if (sc != null) {
				merchantName = sc.getMerchantName();
				this.setTitle(merchantName);
				merchantId = sc.getMerchantId();

			}

		} else {
			// 从url的hashmap中取出参数
			HashMap<String, String> param = getUrlParam();
			String merchantIdString = param.get("merchantId");
			// An empty or literal "null" id leaves merchantId at 0, and a non-numeric id makes
			// parseLong throw NumberFormatException.
			if (!TextUtils.isEmpty(merchantIdString)
					&& !"null".equals(merchantIdString)) {
				merchantId = Long.parseLong(merchantIdString);
			}
			merchantName = param.get("merchantName");
			this.setTitle("所有商品");
		}

		// handleMessage cancels this progress indicator when the category reply arrives.
		showProgress();
		RequestBuilder builder = AppContext.getRequestBuilder();
		HashMap<String, Object> paramMap = new HashMap<String, Object>();
		// The request uses the merchant id resolved above, which is 0 if none was found.
		paramMap.put("merchantid", merchantId);
		builder.setUrl("/store/getStoreProductCategory", paramMap,
				new MerchantCategoryListToken(this).getType());
		builder.setMethod("get");
		// The reply reaches handleMessage under the id mallshop_search_category.
		builder.setHandler(handler, IdRes.mallshop_search_category);
		builder.execute();

	}

	@Override
	public void onPause() {
		Logger.e("统计：店铺分类结束");
		super.onPause();
	}

	@Override
	public void onResume() {
		// Page tracking starts on every resume, while onPause only logs.
		StatisticsTracker.trackPageStart(); // 用户进入页面
		Logger.e("统计：店铺分类启动");
		super.onResume();
	}

}
