/*
 * Shows the low-price redemption promotions a cart can join. Each one is a block with a title, up
 * to two product rows, a link to the rest, a count of chosen items and their total price. Cart
 * items arrive as JSON in the intent and mark products already in the cart as chosen. Server
 * replies arrive in handleResult: the redemption list builds the whole view, while add and delete
 * replies show a toast and may finish the screen. For each promotion, checkStates keeps every
 * product's choice and checkBoxes only the visible rows; refreshPromotionTotals reads checkStates.
 */
package com.mivilor.main.product;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.util.CommonUtils;
import com.prinevo.mobile.vo.cart.AddProductResult;
import com.prinevo.mobile.vo.cart.CartItemVO;
import com.prinevo.mobile.vo.product.MobilePromotionVO;
import com.prinevo.mobile.vo.product.ProductVO;

import java.math.BigDecimal;
import java.util.List;

public class ProductActivitiesActivity extends MainActivity {
	
	/**
	 * Read from the "isMall" extra.
	 */
	private boolean isMall = false;

	CheckBox addCheckBox;
	private LayoutInflater inflater;
	private LinearLayout redemptionContainer;
	private List<MobilePromotionVO> promotions;
	/**
	 * One row per promotion, holding only the boxes actually shown (at most two).
	 */
	CheckBox[][] checkBoxes;
	/**
	 * One row per promotion with an entry for every product, visible or not; totals are computed
	 * from these.
	 */
	boolean[][] checkStates;
	/**
	 * Cart contents parsed in onCreate. A product counts as chosen if an item has the same product
	 * id and promotion id.
	 */
	private List<CartItemVO> cartItems;
	boolean hasChanged;
	
	/**
	 * Indexed by promotion, like the rows above.
	 */
	private TextView[] checkNumViews;
	private TextView[] sumPriceViews;
	
	/**
	 * Same value as the case handled in onActivityResult.
	 */
	private final int requestCode = 90;

	@Override
	public void handleResult(Message msg) {
		switch (msg.what) {
		case R.id.cart_deletepromotionproduct:
			Integer code = (Integer) msg.obj;
			// Only a code of exactly 1 counts as success; null or any other value shows the
			// failure toast.
			if (Integer.valueOf(1).equals(code)) {
				showToast(R.string.cart_del_succes);
			} else {
				showToast(R.string.cart_del_fail);
			}
			cancelProgress();
			break;
		case R.id.cart_getredemptionlist:
			promotions = (List<MobilePromotionVO>) msg.obj;
			if (promotions != null && promotions.size() > 0) {
				
				// All per-promotion arrays are rebuilt here, so an earlier list is fully replaced.
				int length = promotions.size();
				redemptionContainer.removeAllViews();
				checkBoxes = new CheckBox[length][];
				checkStates = new boolean[length][];
				
				checkNumViews = new TextView[length];
				sumPriceViews = new TextView[length];
				
				for (int i = 0; i < promotions.size(); i++) {
					LinearLayout promotion = (LinearLayout) inflater.inflate(R.layout.product_redemption_promotion_item, null);
					TextView nameView = (TextView) promotion.findViewById(R.id.product_redemption_promotion_name_textview);
					checkNumViews[i] = (TextView) promotion.findViewById(R.id.product_redemption_promotion_checknum_textview);
					sumPriceViews[i] = (TextView) promotion.findViewById(R.id.product_redemption_promotion_sum_price_textview);
					LinearLayout productContainer = (LinearLayout) promotion.findViewById(R.id.product_redemption_promotion_product_linear);

					LinearLayout moreLinear = (LinearLayout) promotion.findViewById(R.id.product_redemption_promotion_more_linear);
					TextView sumNum = (TextView) promotion.findViewById(R.id.product_redemption_promotion_sum_num_textview);

					final MobilePromotionVO data = promotions.get(i);

					nameView.setText(data.getTitle());
					List<ProductVO> products = data.getProductVOList();

					// A missing canJoin is treated as 0, which disables every product of this
					// promotion below.
					if (data.getCanJoin() == null) {
						data.setCanJoin(0);
					}

					final int index = i;
					int showLength = 0;

					// With more than two products only the first two get rows; e.g. five products
					// show two rows and "共5个" on the link that opens the full list.
					if (products.size() > 2) {

						showLength = 2;
						moreLinear.setVisibility(View.VISIBLE);
						sumNum.setText("共" + products.size() + "个");
						moreLinear.setOnClickListener(new RedemptionDetailClickListener(this, index, data));

					} else {
						moreLinear.setVisibility(View.GONE);
						showLength = products.size();
					}

					CheckBox[] temp = new CheckBox[showLength];// 有几个显示几个
					boolean[] tempState = new boolean[products.size()];// 记录所有商品的选中状态
					checkBoxes[i] = temp;
					checkStates[i] = tempState;
					LinearLayout layout = productContainer;
					layout.removeAllViews();
					// Every product's chosen state is set, but rows are built only for j below
					// showLength.
					for (int j = 0; j < products.size(); j++) {
						ProductVO product = products.get(j);
						checkStates[i][j] = false;
						if (cartItems != null) {

							ProductVO productTemp = null;
							// The loop does not stop at a match; any matching cart item sets the
							// flag.
							for (CartItemVO item : cartItems) {
								productTemp = item.getProduct();
								if (productTemp.getProductId().equals(product.getProductId()) //
										&& productTemp.getPromotionId().equals(product.getPromotionId())) {
									checkStates[i][j] = true;
								}

							}
						}

						if (j < showLength) {
							final ProductVO productTemp = product;
							// A split line goes under every row except the promotion's last
							// product. When there are more than two, the second shown row still
							// gets one because it is not the last.
							boolean hasLine = j != products.size() - 1;
							boolean enable = data.getCanJoin() == 1;
							RelativeLayout productLayout = (RelativeLayout) inflater.inflate(R.layout.product_redemption_list_item, null);
							ImageView productImg = (ImageView) productLayout.findViewById(R.id.product_redemption_list_imageview);
							TextView productNameText = (TextView) productLayout.findViewById(R.id.product_redemption_list_name_textview);
							TextView productPriceText = (TextView) productLayout.findViewById(R.id.product_redemption_list_price_textview);
							TextView productMarketPrice = (TextView) productLayout.findViewById(R.id.product_redemption_list_marketprice_textview);
							TextView productLimitNum = (TextView) productLayout.findViewById(R.id.product_redemption_list_limit_textview);
							ImageView soldOutimg = (ImageView) productLayout.findViewById(R.id.product_redemption_sell_out_imageview);

							checkBoxes[i][j] = (CheckBox) productLayout.findViewById(R.id.product_redemption_cb);
							View productDisable = productLayout.findViewById(R.id.product_redemption_disable_view);
							View productSplitLine = productLayout.findViewById(R.id.product_redemption_promotion_line_view);
							if (productTemp.getMiniDefaultProductUrl() != null) {
								productImg.setTag(productTemp.getMiniDefaultProductUrl());
								imageLoaderUtil.loadImage(productTemp.getMiniDefaultProductUrl(), productImg, 3);
							}
							productNameText.setText(productTemp.getCnName());
							productPriceText.setText(CommonUtils.formatProductPrice(productTemp));
							// The struck-through market price appears only when the rounded value
							// is nonzero, e.g. 99 shows "￥99".
							if (CommonUtils.roundYhdPrice(productTemp) == 0) {
								productMarketPrice.setVisibility(View.INVISIBLE);
							} else {
								productMarketPrice.setVisibility(View.VISIBLE);
								TextPaint paint = productMarketPrice.getPaint();
								paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
								paint.setAntiAlias(true);
								productMarketPrice.setText("￥" + CommonUtils.roundYhdPrice(productTemp));
							}
							productLimitNum.setText(productTemp.getTotalQuantityLimit());
							if (hasLine) {
								productSplitLine.setVisibility(View.VISIBLE);
							} else {
								productSplitLine.setVisibility(View.GONE);
							}
							final int indexC = j;
							// A row is disabled when the promotion can't be joined or the product
							// is sold out; the sold-out mark appears only in the latter case.
							if (!enable || productTemp.getIsSoldOut() == 1) {// 售完优先显示
								checkBoxes[i][j].setClickable(false);
								productDisable.setVisibility(View.VISIBLE);
								if (productTemp.getIsSoldOut() == 1) {
									soldOutimg.setVisibility(View.VISIBLE);
								}
							} else {
								checkBoxes[i][j].setClickable(true);
								checkBoxes[i][j].setChecked(checkStates[i][j]);
								// One listener serves both the box and the whole row, carrying the
								// promotion and product indexes.
								View.OnClickListener clickListener = new ProductActivitiesClickListener(this, index, indexC);
								checkBoxes[i][j].setOnClickListener(clickListener);
								productLayout.setOnClickListener(clickListener);
							}
							layout.addView(productLayout);
						}
					}

					redemptionContainer.addView(promotion);
					
					// Totals are shown at once and count products already in the cart, including
					// ones beyond the visible two.
					refreshPromotionTotals(i);
				}
			} else {
				showToast("暂无低价换购");
				// With nothing to show, the screen closes one second after the toast.
				handler.postDelayed(new FinishActivityRunnable(this), 1000);
			}
			cancelProgress();
			break;
		case R.id.cart_addpromotionproduct:
			AddProductResult apr = (AddProductResult) msg.obj;
			// Success needs a result code of exactly 1. Otherwise the error text is shown if
			// present, addCheckBox is unchecked and progress is cleared.
			if (apr != null && Integer.valueOf(1).equals(apr.getResultCode())) {
				showToast("参加成功");
				finish();
			} else {
				if (apr != null) {
					showToast(apr.getErrorInfo());
				}
				addCheckBox.setChecked(false);
				cancelProgress();
			}

			break;
		default:
			super.handleResult(msg);
			break;
		}
	}
	
	/**
	 * Unchecks every product box, so the one tapped next is the only choice.
	 */
	final void cancelAllButOne() {
		// The arrays stay null until a list has arrived. Only visible boxes are unchecked and
		// checkStates is left as it was, so callers must update it themselves.
		if (checkBoxes == null) {
			return;
		}
		for (CheckBox[] row : checkBoxes) {
			if (row == null) {
				continue;
			}
			for (CheckBox box : row) {
				if (box != null) {
					box.setChecked(false);
				}
			}
		}
	}

	/**
	 * Counts chosen products and sums their effective prices with BigDecimal, then formats the
	 * double value. e.g. two chosen at 9.9 and 5 show "2个" and the formatted 14.9 in red; none
	 * chosen shows "0个" in gray.
	 */
	final void refreshPromotionTotals(int promotionI) {
		int count = 0;
		BigDecimal total = new BigDecimal(0);
		for (int j = 0; j < checkStates[promotionI].length; ++j) {
			if (checkStates[promotionI][j]) {
				++count;
				total = total.add(new BigDecimal(CommonUtils.getEffectivePrice((ProductVO) promotions.get(promotionI).getProductVOList().get(j))));
			}
		}
		
		if(count == 0){
			checkNumViews[promotionI].setTextColor(getResources().getColor(R.color.gray));
			sumPriceViews[promotionI].setTextColor(getResources().getColor(R.color.gray));
		}else{
			checkNumViews[promotionI].setTextColor(getResources().getColor(R.color.red));
			sumPriceViews[promotionI].setTextColor(getResources().getColor(R.color.red));
		}
		
		checkNumViews[promotionI].setText(count + "个");
		sumPriceViews[promotionI].setText(CommonUtils.formatYuan(total.doubleValue()));
	}

	@Override
	public void initializeView(Activity act) {
		super.initializeView(act);
		// handleResult uses this container and inflater, so they must be set before any reply is
		// handled.
		redemptionContainer = (LinearLayout) findViewById(R.id.product_redemption_linear);
		inflater = LayoutInflater.from(this);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_product_activities);
		initializeView(this);
		
		Intent intent = getIntent();
		String items = intent.getStringExtra("CART_INTENT_REDEMPTIONITEMLIST");
		// Cart items arrive as a JSON string and are parsed with gson into the list used for
		// pre-checking.
		cartItems = gson.fromJson(items, new CartItemListTypeToken(this).getType());
		isMall = intent.getBooleanExtra("isMall", false);
		hasChanged = false;
		setTitle("超值换购");
		setLeftButton();
		
		// Progress is shown only when a network is available; otherwise only a toast appears.
		if (CommonUtils.isNetworkAvailable(this)) {// 是否联网
			showProgress();
		} else {
			showToast(R.string.net_null);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Code 90 matches the requestCode field; when the opened screen returns RESULT_OK, this
		// one finishes too.
		switch (requestCode) {
		case 90:
			if(resultCode == Activity.RESULT_OK){
				finish();
			}
			
			break;

		default:
			break;
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

}
