/*
 * Lets the user fill a fixed number of product slots for one promotion level and add them to the
 * cart together. The promotion's products come in pages through loadPromotionDetail, and each
 * reply reaches handleResult, which calls loadData to append the page to the list. A message
 * carrying a ProductVO puts that product into selectedProducts, and refreshProductViews redraws
 * the slot row. When the slot count reaches conditionValue, updateButtons shows the cart buttons.
 * submitPromotion then sends the selection, and later replies update the hasAddedToCart and
 * replacedOptional flags that choose which button is shown.
 */
package com.mivilor.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.adapter.ImagePauseHelper;
import com.mivilor.main.cart.CartActivity;
import com.mivilor.main.model.Cart;
import com.mivilor.main.model.User;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CartHelper;
import com.mivilor.util.ImageCache;
import com.mivilor.util.UserPrefs;
import com.thoughtworks.xstream.core.util.Base64Encoder;
import com.prinevo.mobile.vo.cart.AddProductResult;
import com.prinevo.mobile.vo.cart.ExistOptionalResult;
import com.prinevo.mobile.vo.cart.UpadtePromotionResult;
import com.prinevo.mobile.vo.product.ProductVO;
import com.prinevo.mobile.vo.promotion.MobilePromotionDetailVO;
import com.prinevo.shoppingmobileinterface.input.AddPromotionInput;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NYuanNJianActivity extends MainActivity {
	ListView listView;

	private LinearLayout productsLayout;

	private Button addCartButton, goToCartButton, replaceProductsButton;
	private LinearLayout notExistLayout;
	private View footerProgressView;

	private MobilePromotionDetailVO promotionDetail;

	private LayoutInflater layoutInflater;

	private Base64Encoder base64Encoder;

	/**
	 * Request tasks for the current detail page and for the last cart submission.
	 */
	private ApiRequestTask detailTask, submitTask;

	ImagePauseHelper adapter;
	/**
	 * Products loaded so far across pages; the list adapter is built on this same list instance.
	 */
	final List<ProductVO> displayedProducts = new ArrayList<ProductVO>();
	/**
	 * Products picked by the user, newest at index 0; its size never goes past conditionValue
	 * through the add path in handleResult.
	 */
	final List<ProductVO> selectedProducts = new ArrayList<ProductVO>();
	/**
	 * Number of products the promotion needs, read from the first detail reply; it stays 0 until
	 * then, so updateButtons shows nothing.
	 */
	long conditionValue;
	private boolean firstLoad = true;
	boolean hasAddedToCart = false;
	boolean replacedOptional = false;
	/**
	 * Set while a detail page is being requested; cleared in loadData or when the reply is empty.
	 */
	boolean loadingDetail;

	private String viewName;

	/**
	 * Packs the promotion ids and titles under the extra keys that onCreate reads back.
	 */
	public static void start(Context context, long merchantId,
			String promotionTitle, long promotionId, long promotionLevelId,
			String viewName) {
		Intent i = new Intent(context, NYuanNJianActivity.class);
		i.putExtra("promotion_title", promotionTitle);
		i.putExtra("PROMOTION_ID", promotionId);
		i.putExtra("promotion_level_id", promotionLevelId);
		i.putExtra("Merchant_Id", merchantId);
		i.putExtra("viewName", viewName);
		context.startActivity(i);
	}

	private void submitPromotion() {

		// Turns the selection into a count per pmId, so picking the same product twice sends it
		// once with count 2. For example, a selection of A, A, B becomes {A:2, B:1}.
		Map<Long, Integer> addPmIdNums = new HashMap<Long, Integer>();

		for (ProductVO prod : selectedProducts) {
			Integer num = addPmIdNums.get(prod.getPmId());
			// Overwritten on each pass, so it ends up holding the pmId of the last product in the
			// list.
			User.pmId = String.valueOf(prod.getPmId());
			if (num == null) {
				num = 1;
			} else {
				num = num + 1;
			}
			addPmIdNums.put(prod.getPmId(), num);
		}

		AddPromotionInput input = new AddPromotionInput();
		input.setOpType(2);
		input.setPromotionId(promotionId);
		input.setPromotionLevelId(promotionLevelId);
		input.setMerchantId(merchantId);
		input.setPmIdNums(addPmIdNums);

		CartHelper.fillPromotionInput(input);

		showProgress();
		submitTask = CartHelper.addPromotion(input, new AddToCartCallback(this));
	}

	private long promotionId;
	private long promotionLevelId;
	private String promotionTitle;
	private long merchantId;

	/**
	 * Requests the page given by currentPage; the reply comes back to handler under the
	 * promotion_getpromotiondetailpagevo id.
	 */
	final void loadPromotionDetail() {
		loadingDetail = true;
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("promotionId", promotionId);
		param.put("promotionLevelId", promotionLevelId);
		param.put("currentPage", currentPage);
		param.put("pageSize", pageSize);
		detailTask = new ApiRequestTask("getPromotionDetailPageVO", param,
				new PromotionDetailType(this).getType(), handler,
				R.id.promotion_getpromotiondetailpagevo);
		detailTask.execute();
	}

	final void updateButtons() {
		// Buttons are shown only when every slot is filled. For example, with conditionValue 3 and
		// 3 products picked, an unreplaced selection shows add-to-cart and a replaced one shows
		// go-to-cart.
		if (conditionValue != 0 && selectedProducts.size() == conditionValue) {
			if (replacedOptional) {
				notExistLayout.setVisibility(View.VISIBLE);
				goToCartButton.setVisibility(View.VISIBLE);// 跳转购物车按钮
				addCartButton.setVisibility(View.GONE);// 加入购物车
			} else {
				notExistLayout.setVisibility(View.VISIBLE);
				addCartButton.setVisibility(View.VISIBLE);
				goToCartButton.setVisibility(View.GONE);
			}
		} else {
			notExistLayout.setVisibility(View.GONE);
		}
	}

	final void refreshProductViews() {
		// Rebuilds the whole row from scratch: the filled slots come first, each with a remove
		// button bound to its index, and the empty slots follow.
		productsLayout.removeAllViews();
		int existingSize = selectedProducts.size();
		for (int i = 0; i < existingSize; i++) {
			LinearLayout item = (LinearLayout) layoutInflater.inflate(
					R.layout.product_item_top, null);
			item.findViewById(R.id.un_selected_layout).setVisibility(View.GONE);

			ImageView prdImage = (ImageView) item.findViewById(R.id.img_border);
			String imageUrl = selectedProducts.get(i).getMiniDefaultProductUrl();
			ImageCache.getInstance().displayImage2(prdImage, imageUrl);

			ImageView delBtn = (ImageView) item.findViewById(R.id.del_btn);
			delBtn.setOnClickListener(new RemoveItemClickListener(this, i));
			productsLayout.addView(item);
		}

		// Empty slots are numbered from the first free position. With conditionValue 3 and 1
		// product picked, they read 2 and 3.
		for (int i = existingSize; i < conditionValue; i++) {
			LinearLayout item = (LinearLayout) layoutInflater.inflate(
					R.layout.product_item_top, null);
			item.findViewById(R.id.selected_layout).setVisibility(View.GONE);

			((TextView) item.findViewById(R.id.index_tv))
					.setText(i + 1 + "");
			productsLayout.addView(item);
		}

		updateButtons();
	}

	@Override
	public void handleResult(Message msg) {
		switch (msg.what) {
		case R.id.add_promotion_message_id:
			ProductVO prod = (ProductVO) msg.obj;

			// A product is rejected once the slots are full, so the selection never grows past the
			// promotion's requirement.
			if (selectedProducts.size() == conditionValue) {
				showToast("商品数量已满足活动,无法再添加");
			} else {
				selectedProducts.add(0, prod);
				showToast("添加成功");
				refreshProductViews();
			}
			break;

		case R.id.promotion_getpromotiondetailpagevo:
			cancelProgress();
			ResultVO result = (ResultVO) msg.obj;
			if (result != null) {
				promotionDetail = (MobilePromotionDetailVO) result.getData();
			} else {
				promotionDetail = null;
			}

			if (promotionDetail != null) {
				// The slot count and slot row are set up only from the first page; later pages
				// just append products.
				if (firstLoad) {
					// If the condition value can't be read, the promotion is treated as not found
					// and the screen closes.
					try {
						conditionValue = promotionDetail.getConditionValue();
					} catch (Exception e) {
						showToast("对不起,没有找到相关的促销活动!");
						this.finish();
						return;
					}
					refreshProductViews();
					firstLoad = false;
				}

				StatTracker.trackEvent370000(currentPage + "",
						merchantId + "", "");
				loadData();
			} else {
				// Clears the loading flag so that another page request can be made after a failed
				// reply.
				loadingDetail = false;
				showNetNull();
			}
			break;

		case R.id.promotion_updateoptional:
			cancelProgress();
			UpadtePromotionResult updateResult = (UpadtePromotionResult) msg.obj;
			if (updateResult != null) {
				if (updateResult.getResultCode().intValue() == 1) {
					showToast("替换成功");
					replacedOptional = true;
					updateButtons();
				} else {
					showToast("替换失败");
				}
			} else {
				showNetNull();
				showToast("替换失败");
				Log.d("NYuanNJian", "error");
			}
			break;

		case R.id.promotion_isexistoptionalincart:
			if (msg.obj != null) {
				ExistOptionalResult existOptionalResult = (ExistOptionalResult) msg.obj;
				// A result code of 1 means this promotion's selection is already in the cart. Any
				// other code also clears replacedOptional, so add-to-cart comes back.
				if (existOptionalResult.getResultCode().intValue() == 1) {
					hasAddedToCart = true;
				} else {
					hasAddedToCart = false;
					replacedOptional = false;
				}
				updateButtons();
			} else {
				showNetNull();
				Log.d("NYuanNJian", "error");
			}
			break;

		case R.id.cart_addoptionalproduct:
			cancelProgress();
			AddProductResult ret = (AddProductResult) msg.obj;
			if (ret != null) {
				if (Integer.valueOf(1).equals(ret.getResultCode())) {
					showToast("添加成功");
					// The local cart count grows by the full slot count, because a successful add
					// puts every required item in at once.
					Cart.cartTotal += conditionValue;
					CartHelper.refreshCartBadge(NYuanNJianActivity.this,
							Long.valueOf(Cart.cartTotal));
					replacedOptional = true;
					hasAddedToCart = true;
					updateButtons();
				} else {
					// Code -258 gets its own message telling the user to remove the entry in the
					// cart first; other failures show the server's error text.
					if (Integer.valueOf(-258).equals(ret.getResultCode())) {
						showToast("请在购物车删除后重新添加");
					} else {
						showToast(ret.getErrorInfo());
					}
				}
			} else {
				showNetNull();
				Log.d("NYuanNJian", "error");
			}
			break;
		}
	}

	@Override
	public void initializeView(Activity act) {
		super.initializeView(act);
		footerProgressView = (LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.groupon_progressbar, null);
		listView = (ListView) findViewById(R.id.product_listview);
		adapter = new ImagePauseHelper(this, displayedProducts, handler);
		// The footer is added before setAdapter and removed right after. On older Android versions
		// this lets loadData add the footer again later, since a ListView there only takes footers
		// added before its adapter is set.
		listView.addFooterView(footerProgressView);
		listView.setAdapter(adapter);
		listView.removeFooterView(footerProgressView);
		listView.setOnItemClickListener(new ProductItemClickListener(this));
		listView.setOnScrollListener(new ListScrollListener(this));

		productsLayout = (LinearLayout) findViewById(R.id.products_layout);

		addCartButton = (Button) findViewById(R.id.btn_addcart);
		goToCartButton = (Button) findViewById(R.id.btn_gotocart);
		replaceProductsButton = (Button) findViewById(R.id.btn_replace_products);
		notExistLayout = (LinearLayout) findViewById(R.id.not_exist_layout);

		addCartButton.setOnClickListener(this);
		goToCartButton.setOnClickListener(this);
		replaceProductsButton.setOnClickListener(this);
	}

	@Override
	public void loadData() {
		super.loadData();
		// Page 1 replaces the list instead of appending, so reloading from the start does not
		// duplicate products.
		if (currentPage <= 1) {
			displayedProducts.clear();
		}

		if (listView.getFooterViewsCount() > 0) {
			listView.removeFooterView(footerProgressView);
		}
		totalSize = promotionDetail.getPageProductVOList().getTotalSize();
		displayedProducts.addAll(promotionDetail.getPageProductVOList()
				.getObjList());

		// The footer spinner stays while more remain. For example, with totalSize 25 and 20 loaded
		// the footer is shown, and at 25 of 25 a no-more-goods toast appears.
		if (displayedProducts.size() < totalSize) {
			listView.addFooterView(footerProgressView, null, false);
		} else if (displayedProducts.size() > 0) {
			this.showToast(R.string.no_goods_can_load);
		}
		if (currentPage > 1) {
			adapter.notifyDataSetChanged();
		} else {
			adapter = new ImagePauseHelper(this, displayedProducts, handler);
			listView.setAdapter(adapter);
		}
		loadingDetail = false;
		// Moves the counter forward only after a page is added, so the next request fetches the
		// following page.
		currentPage++;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_addcart:
			submitPromotion();
			break;

		case R.id.btn_gotocart:
			Intent cartIt = new Intent(_activity, CartActivity.class);
			startActivity(cartIt);
			break;

		case R.id.btn_replace_products:
			submitPromotion();
			break;

		default:
			super.onClick(view);
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.n_yuan_n_jian);
		initializeView(this);
		setLeftButton();

		layoutInflater = LayoutInflater.from(this);
		base64Encoder = new Base64Encoder();

		// A value of -1 marks a missing extra; the detail request is made only when both promotion
		// ids are present.
		promotionId = getIntent().getLongExtra("PROMOTION_ID", -1);
		promotionLevelId = getIntent().getLongExtra("promotion_level_id", -1);
		promotionTitle = getIntent().getStringExtra("promotion_title");
		merchantId = getIntent().getLongExtra("Merchant_Id", -1);
		viewName = getIntent().getStringExtra("viewName");

		setTitle(promotionTitle);
		if (promotionId != -1 && promotionLevelId != -1) {
			currentPage = 1;
			showProgress();
			loadPromotionDetail();
		} else {
			Log.d("NYuanNJian", "error");
		}
		
		showFloatCartBtn();
	}

	@Override
	protected void onPause() {
		// Page statistics are recorded only when the caller passed a view name; the page-end here
		// pairs with the page-start in onResume.
		if (viewName != null && !"".equals(viewName)) {
			StatService.onPageEnd(this, viewName);
			com.mivilor.util.DebugLog.error("统计：活动详情结束：" + viewName);
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (viewName != null && !"".equals(viewName)) {
			StatService.onPageStart(this, viewName);
			com.mivilor.util.DebugLog.error("统计：活动详情启动：" + viewName);
		}
		
		// On each resume a logged-in user is asked whether this promotion's selection is already
		// in the cart, so the buttons match changes made on other screens.
		if (UserPrefs.getInstance().isLoggedIn()) {
			new ApiRequestTask("isExistOptionalInCart",
					handler, R.id.promotion_isexistoptionalincart,
					new ExistOptionalResultType(this).getType()).execute(
					UserPrefs.getInstance().getLoginToken(),
					Long.valueOf(User.provinceId), Long.valueOf(promotionId),
					Long.valueOf(promotionLevelId));
		}
		getCartCount();
	}
}
