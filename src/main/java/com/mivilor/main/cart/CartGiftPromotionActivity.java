/*
 * Shows the gifts or trade-up items that one cart promotion offers, and adds or removes them from
 * the cart. onCreate reads a serialized Promotion from the intent and, when the isEnable extra is
 * false, fills the not-yet-reached banner. It then copies the promotion's ids, redemption list,
 * select type and content type into fields, and refreshGiftView builds one item view per
 * redemption. The checkbox listeners attached there receive this activity and the redemption.
 * addRedemption and removeRedemption send cart requests whose callbacks are bound to this
 * activity. On restart the cart is queried again through requestCartData.
 */
package com.mivilor.main.cart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.model.User;
import com.mivilor.main.view.CartGiftPromotionItemView;
import com.mivilor.net.StatTracker;
import com.mivilor.util.CartHelper;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.prinevo.shoppingmobileinterface.input.AddPromotionInput;
import com.prinevo.shoppingmobileinterface.input.DeleteItemInput;
import com.prinevo.shoppingmobileinterface.vo.cart.Promotion;
import com.prinevo.shoppingmobileinterface.vo.cart.PromotionRedemption;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 全部(多件或单件)赠品可领和多件(单件)换购可领的页面。
 */
public class CartGiftPromotionActivity extends MainActivity {

	LinearLayout giftContainer;
	private LinearLayout emptyLayout, disableLayout;
	private LayoutInflater inflater;
	/**
	 * Replaced wholesale in onCreate by the promotion's redemption list, which can be null;
	 * refreshGiftView checks for that.
	 */
	List<PromotionRedemption> redemptions = new ArrayList<PromotionRedemption>();
	private TextView titleView, conditionView, emptyView;
	/**
	 * isGift becomes true only for content types 3, 5, 11 and 12; every other type leaves it
	 * false, so the page uses trade-up wording.
	 */
	boolean isGift = false, autoSelect = false; // isGift 用来识别是否为赠品
	/**
	 * selectType picks the layout in refreshGiftView: 1 lets every usable item be checked, 2
	 * builds a pick-one group. contentType decides the opType sent when adding.
	 */
	int selectType, contentType;
	private boolean enabled = false;

	Long promotionId = 0L, promotionLevelId;

	/**
	 * 从购物车中删除该赠品/换购商品。
	 */
	void removeRedemption(PromotionRedemption redemption) {
		DeleteItemInput input = new DeleteItemInput();
		CartHelper.fillCommonParams(input);
		List<String> deleteIds = new ArrayList<String>();
		// The delete request names the item by its promotion id turned into text, so an id of 4021
		// is sent as "4021" in a one-element list.
		deleteIds.add("" + redemption.getPromotionId());
		input.setDeleteIds(deleteIds);
		showProgress();
		CartHelper.deleteItems(input, new GiftDeleteCallBack(this));
	}

	/**
	 * 将该赠品/换购商品加入购物车。
	 */
	void addRedemption(PromotionRedemption redemption, CheckBox checkBox) {
		// 根据促销类型确定操作类型
		int opType = contentType != 15 && contentType != 16 && contentType != 17
				? contentType == 18 ? 3 : 1 : 2;
		// Asks for exactly one unit of the chosen item, keyed by its pmInfo id.
		Map<Long, Integer> pmIdNums = new HashMap<Long, Integer>();
		pmIdNums.put(redemption.getPmInfoId(), 1);
		// The id is also stored in the static User.pmId, so it stays visible to other code after
		// this call.
		User.pmId = String.valueOf(redemption.getPmInfoId());
		AddPromotionInput input = new AddPromotionInput();
		CartHelper.fillCommonParams(input);
		// The opType computed above is 2 for content types 15, 16 and 17, 3 for type 18 and 1 for
		// every other type; for example, type 16 sends 2 and type 5 sends 1.
		input.setOpType(opType);
		input.setPromotionId(redemption.getPromotionId());
		input.setPromotionLevelId(redemption.getPromotionLevelId());
		input.setMerchantId(redemption.getMerchantId());
		input.setPmIdNums(pmIdNums);
		showProgress();
		// The callback gets the checkbox as well as this activity.
		CartHelper.addPromotion(input, new GiftAddCallBack(this, checkBox));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cart_gift_promotion);
		initializeView(this);
		Intent data = getIntent();
		Promotion promotion = (Promotion) data
				.getSerializableExtra("promotion");
		// Without the isEnable extra the promotion counts as not yet reached, and the condition
		// banner is shown.
		enabled = data.getBooleanExtra("isEnable", false);
		if (!enabled) {
			String buyMoreCount = "";
			// Chooses the condition unit: content types 1, 2, 3, 7, 9, 11, 13, 15, 16 and 17 count
			// items (件), and every other type counts money (元).
			switch (promotion.getContentType()) {
			case 1:
			case 2:
			case 3:
			case 7:
			case 9:
			case 11:
			case 13:
			case 15:
			case 16:
			case 17:
				buyMoreCount = "件";
				break;
			default:
				buyMoreCount = "元";
				break;
			}
			String mztype = "1";
			// A redemption select type of 1 switches the count word in the title to 多; any other
			// type keeps the literal "1".
			if (promotion.getRedemptionSelectType() == 1) {
				mztype = "多";
			}

			// The condition value is formatted by CommonUtils.formatYuan, followed by the unit
			// chosen above, and the result is shown in red through Html.fromHtml.
			titleView.setText(Html
					.fromHtml("买满<font color=red>"
							+ CommonUtils.formatYuan(promotion
									.getConditionValue().doubleValue())
							+ buyMoreCount + "</font>可换购以下商品" + mztype + "件"));
			// Shows the amount still missing, taken from getBuyMore, in red.
			conditionView.setText(Html.fromHtml("还差<font color=red>"
					+ CommonUtils.formatYuan(promotion.getBuyMore()
							.doubleValue())));
			disableLayout.setVisibility(View.VISIBLE);
		} else {
			disableLayout.setVisibility(View.GONE);
		}
		promotionId = promotion.getPromotionId();
		promotionLevelId = promotion.getPromotionLevelId();
		redemptions = promotion.getRedemptionList();
		selectType = promotion.getRedemptionSelectType();
		contentType = promotion.getContentType();
		// Only types 3, 5, 11 and 12 mark a gift page; 13, 14 and any unlisted type leave isGift
		// false.
		switch (contentType) {
		case 3:
		case 5:
		case 11:
		case 12:
			isGift = true;
			break;
		case 13:
		case 14:
			isGift = false;
			break;
		}
		// finish() does not return from onCreate, so the remaining setup still runs;
		// refreshGiftView then shows the empty view for the null list.
		if (redemptions == null) {
			DebugLog.error("promotionList为null...");
			finish();
		}
		setLeftButton();
		setRightButton("确定", true);
		if (isGift) {
			setTitle("可领取的赠品");
		} else {
			setTitle("可换购的商品");
			// Page tracking is sent only for the trade-up variant.
			StatTracker.trackPage22000();
		}
		refreshGiftView();
	}

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		giftContainer = (LinearLayout) findViewById(R.id.layout_gift_promotion);
		emptyLayout = (LinearLayout) findViewById(R.id.cart_gift_empty_linear);
		disableLayout = (LinearLayout) findViewById(R.id.cart_gift_disable_linear);
		titleView = (TextView) findViewById(R.id.promotion_title_tv);
		conditionView = (TextView) findViewById(R.id.promotion_condition_tv);
		emptyView = (TextView) findViewById(R.id.cart_gift_empty_tv);
		inflater = LayoutInflater.from(this);
	}

	/**
	 * 赠品可选的公共方法
	 */
	final void refreshGiftView() {
		// A missing or empty list only shows the empty message, with no item views added.
		if (redemptions == null || redemptions.size() == 0) {
			// 显示空view
			emptyLayout.setVisibility(View.VISIBLE);
			if (isGift) {
				emptyView.setText("没有可领取的赠品");
			} else {
				emptyView.setText("没有可换购的商品");
			}
		} else {
			emptyLayout.setVisibility(View.GONE);
			// A select type other than 1 or 2 adds nothing to the container.
			switch (selectType) {
			case 1:
				if (redemptions != null && redemptions.size() != 0) {
					LinearLayout productLayout = (LinearLayout) inflater
							.inflate(R.layout.product_gift_promotion_item, null);
					TextView nameTextView = (TextView) productLayout
							.findViewById(R.id.product_gift_promotion_name_textview);
					LinearLayout nameLayout = (LinearLayout) productLayout
							.findViewById(R.id.product_gift_promotion_name_linear);
					// In the pick-many layout the heading appears only for gifts; trade-up pages
					// hide both the heading text and its row.
					if (isGift) {
						nameTextView.setText("以下赠品均可选择");
					} else {
						nameTextView.setVisibility(View.GONE);
						nameLayout.setVisibility(View.GONE);
					}

					LinearLayout product = null;
					for (PromotionRedemption redemition : redemptions) {
						// The same product row is looked up on each pass, and item views are
						// appended to it in list order.
						product = (LinearLayout) productLayout
								.findViewById(R.id.product_gift_promotion_product_linear);
						CartGiftPromotionItemView itemView = new CartGiftPromotionItemView(
								CartGiftPromotionActivity.this);
						itemView.setPromotionGift(redemition, isGift, false);
						// Gifts can be chosen while not sold out, and trade-up items only while
						// their canBuy flag is set. Other items keep their view, but their
						// checkbox is disabled and gets no listeners.
						if (isGift ? !redemition.isSoldOut() : redemition
								.isCanBuyFlag()) {
							itemView.mCheckBox
									.setOnCheckedChangeListener(new GiftPromotionCheckListener(
											CartGiftPromotionActivity.this,
											redemition, itemView));
							itemView.relativeLayout
									.setOnClickListener(new GiftItemClickListener(
											CartGiftPromotionActivity.this,
											itemView));
						} else {
							itemView.mCheckBox.setEnabled(false);
						}
						product.addView(itemView);
					}
					// The finished group is appended to giftContainer after any views already in
					// it.
					giftContainer.addView(productLayout);
				}
				break;
			case 2:
				if (redemptions != null && redemptions.size() != 0) {
					LinearLayout productLayout = (LinearLayout) inflater
							.inflate(R.layout.product_gift_promotion_item, null);
					TextView nameTextView = (TextView) productLayout
							.findViewById(R.id.product_gift_promotion_name_textview);
					LinearLayout product = (LinearLayout) productLayout
							.findViewById(R.id.product_gift_promotion_product_linear);

					int count = redemptions.size();

					PromotionRedemption gift = null;
					boolean isCanBuyFlag = false;
					CartGiftPromotionItemView itemView = null;
					// Collects the checkbox of every item, disabled ones included. The same list
					// is passed to each group listener, so each listener sees all checkboxes of
					// the pick-one group.
					List<CheckBox> checkBoxs = new ArrayList<CheckBox>();
					for (int i = 0; i < count; i++) {
						gift = redemptions.get(i);
						isCanBuyFlag = gift.isCanBuyFlag();
						itemView = new CartGiftPromotionItemView(
								CartGiftPromotionActivity.this);
						itemView.setPromotionGift(gift, isGift, true);
						if (isGift ? !gift.isSoldOut() : gift.isCanBuyFlag()) {
							itemView.mCheckBox
									.setOnCheckedChangeListener(new GiftPromotionGroupCheckListener(
											CartGiftPromotionActivity.this,
											gift, itemView, checkBoxs));

							itemView.relativeLayout
									.setOnClickListener(new GiftItemClickListener(
											CartGiftPromotionActivity.this,
											itemView));
						} else {
							itemView.mCheckBox.setEnabled(false);
						}
						checkBoxs.add(itemView.mCheckBox);
						product.addView(itemView);
					}
					if (isGift) {
						nameTextView.setText("以下赠品可选1件");
					} else {
						nameTextView.setText("以下换购商品可选1件");
					}

					giftContainer.addView(productLayout);
				}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * 查询请求购物车接口。
	 */
	protected final void requestCartData() {
		// The answer goes to GiftPromotionCallBack bound to this activity; no progress indicator
		// is shown for this request.
		CartActivity.MyShoppingMobileInput input =new CartActivity.MyShoppingMobileInput();
		CartHelper.fillCommonParams(input);
		CartHelper.getCart(input, new GiftPromotionCallBack(
				CartGiftPromotionActivity.this));
	}

	@Override
	public void handleResult(Message msg) {
		// No message id is handled here, so every message falls through to
		// MainActivity.handleResult.
		switch (msg.what) {
		default:
			break;
		}
		super.handleResult(msg);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The title's 确定 button just closes the page.
		case R.id.common_title_right_btn:
			finish();
			break;
		default:
			super.onClick(v);
			break;
		}

	}

    @Override
    protected void onPause() {
        // Ends the Baidu Mobile Stats page span opened in onResume; CartPricePromotionActivity
        // reports under the same page name.
        StatService.onPageEnd(this, "cartrecommendedpromotion");
    	DebugLog.error("统计：赠品可领结束");
        super.onPause();
    }

    @Override
    protected void onResume() {
        StatService.onPageStart(this,"cartrecommendedpromotion");
    	DebugLog.error("统计：赠品可领启动");
        super.onResume();
    }

    @Override
    protected void onRestart() {
		// Coming back to this page queries the cart again before the superclass restart runs.
		requestCartData();
    	super.onRestart();
    }
}
