/*
 * Extends the gift-promotion product listing with a redemption banner. readIntent binds the banner
 * views, forces the category to "all", reads the stat and promotion extras, and calls
 * renderRedemption to draw the threshold title, the remaining shortfall and thumbnails of the
 * redeemable items. It then takes the title, promotion id and level id from one of two promotion
 * objects, closing the screen if both are absent. loadCartData fetches the cart through
 * RedemptionPromotionCallback, and tapping the banner opens the cart redemption page once
 * renderRedemption has set isEnable.
 */
package com.mivilor.main;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.cart.CartActivity.MyShoppingMobileInput;
import com.mivilor.main.cart.CartGiftPromotionActivity;
import com.mivilor.main.home.GiftPromotionActivity;
import com.mivilor.util.CartHelper;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DensityUtil;
import com.mivilor.util.ImageCache;
import com.prinevo.central.model.DetailPromotionLevelVo;
import com.prinevo.mobile.vo.product.CategoryVO;
import com.prinevo.mobile.vo.product.MobilePromotionVO;
import com.prinevo.shoppingmobileinterface.vo.cart.Promotion;
import com.prinevo.shoppingmobileinterface.vo.cart.PromotionRedemption;

import java.util.List;

/**
 * 换购促销活动
 */
public class RedemptionPromotionActivity extends GiftPromotionActivity {
	
	/**
	 * 整个礼品栏点击布局
	 */
	private LinearLayout clickLayout;
	/**
	 *装载礼品的可滚动布局
	 */
	private HorizontalScrollView scrollView;
	/**
	 *装载礼品的布局
	 */
	private LinearLayout contentLayout;
	/**
	 *顶部标题布局
	 */
	private LinearLayout titleLayout;
	/**
	 *顶部标题
	 */
	private TextView titleText;
	/**
	 *顶部标题下的条件限制
	 */
	private TextView conditionText;
	/**
	 *换购促销
	 */
	Promotion promotion;
	/**
	 *是否为换购促销
	 */
	private boolean isRedemption;
	/**
	 * 条件是否已满足
	 */
	Boolean isEnable = null;
	
	
	/**
	 *加载数据并渲染
	 */
	final void renderRedemption() {
		// Only a redemption promotion with at least one item is drawn; otherwise the header is
		// hidden and isEnable is left as it was, null on a first call, which keeps banner taps
		// inert.
		if (isRedemption && promotion != null && promotion.getRedemptionList() != null
				&& promotion.getRedemptionList().size() > 0) {
			String unit = "元";
			// Content types 1, 2, 3, 7, 9, 11, 13, 15, 16 and 17 count the threshold in items (件);
			// every other type uses yuan (元).
			switch (promotion.getContentType()) {
				case 1:
					unit = "件";
					break;
				case 2:
					unit = "件";
					break;
				case 3:
					unit = "件";
					break;
				case 7:
					unit = "件";
					break;
				case 9:
					unit = "件";
					break;
				case 11:
					unit = "件";
					break;
				case 13:
					unit = "件";
					break;
				case 15:
					unit = "件";
					break;
				case 16:
					unit = "件";
					break;
				case 17:
					unit = "件";
					break;
				default:
					unit = "元";
			}
			String countStr = "1";
			// Select type 1 means several items may be taken and shows 多; any other value shows 1.
			if (promotion.getRedemptionSelectType() == 1) {
				countStr = "多";
			} 
			// For example, condition 100, content type 1 and select type 1 render "买满" +
			// formatYuan(100) + "件可换购以下商品多件", with the amount and unit in red.
			titleText.setText(Html.fromHtml("买满<font color=red>" + CommonUtils.formatYuan(promotion.getConditionValue().doubleValue()) + unit
					+ "</font>可换购以下商品" + countStr + "件"));
			
			// A buyMore of exactly 0 means the condition is met; any other value is shown as the
			// amount still missing; a null buyMore leaves both the text and isEnable unchanged.
			if (promotion != null && promotion.getBuyMore() != null
					&& Double.valueOf(0).equals(promotion.getBuyMore().doubleValue())) {
				conditionText.setText("已满足");
				isEnable = true;
			} else if (promotion.getBuyMore() != null) {
				conditionText.setText(Html.fromHtml("还差<font color=red>"
						+ CommonUtils.formatYuan(promotion.getBuyMore().doubleValue())));
				isEnable = false;
			}
			titleLayout.setVisibility(View.VISIBLE);
			
			//赠送商品渲染
			List<PromotionRedemption> list = promotion.getRedemptionList();
			ImageView giftImage;
			final int l = list.size();
			// Each thumbnail is a 50dp square with a 10dp right gap, both converted to pixels for
			// this screen's density.
			int width=DensityUtil.dipToPx(this,50);			
			// Clearing first makes a repeat call replace the thumbnails rather than append a
			// second set.
			contentLayout.removeAllViews();
			for (int k = 0; k < l; k++) {
				giftImage = new ImageView(this);
				giftImage.setImageResource(R.drawable.default_image_90x90);
				giftImage.setOnClickListener(new GiftPromotionClickListener(this));
			
				LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(width,width); 
				layoutParams.setMargins(0,0,DensityUtil.dipToPx(this, 10), 0);
				
				giftImage.setLayoutParams(layoutParams);
				
				// The default drawable set above stays visible until ImageCache fills the view
				// from the picture URL.
				ImageCache.getInstance().displayImage2(giftImage, list.get(k).getPictureURL());
				contentLayout.addView(giftImage);
			}
			
		} else {
			titleLayout.setVisibility(View.GONE);
		}
	}
	
	@Override
	public final void readIntent() {
		// The parent runs first, so the category, parent id and promotion fields assigned below
		// take effect after its own reading.
		super.readIntent();
		clickLayout = (LinearLayout) findViewById(R.id.promotion_click_linear);
		scrollView = (HorizontalScrollView) findViewById(R.id.promotion_scroll);
		titleText = (TextView) findViewById(R.id.promotion_title_tv);
		conditionText = (TextView) findViewById(R.id.promotion_condition_tv);
		titleLayout = (LinearLayout) findViewById(R.id.promotion_title_liner);
		contentLayout = (LinearLayout) findViewById(R.id.promotion_content_linear);
		
		// One listener on the wrapper, the scroll view and the inner row lets a tap anywhere on
		// the banner reach onClick's redemption case.
		clickLayout.setOnClickListener(this);
		scrollView.setOnClickListener(this);
		contentLayout.setOnClickListener(this);
		
		//把分类改成全部分类
		CategoryVO vo = new CategoryVO();
		vo.setId(0L);
		vo.setCategoryName("全部分类");
		category=vo;
		
		parentCategoryId = 0L;
		
		Intent intent = getIntent();
		pendingStatReport = intent.getBooleanExtra("isFromCart", false);
		statPageName = intent.getStringExtra("viewName");
		isRedemption = intent.getBooleanExtra("isRedemption", false);
		promotion = (Promotion) intent.getSerializableExtra("promotion");
		// renderRedemption reads isRedemption and promotion, so it must come after these two
		// extras are read.
		renderRedemption();
		DetailPromotionLevelVo promotionLevelVo=(DetailPromotionLevelVo) intent.getSerializableExtra("DetailPromotionLevelVo");
		MobilePromotionVO mobilePromotionVO=(MobilePromotionVO) intent.getSerializableExtra("MobilePromotionVO");
		// With neither promotion object in the extras, there is nothing to list and the screen
		// closes.
		if(mobilePromotionVO == null && promotionLevelVo == null){
			this.finish();
		}else{
			
			// mobilePromotionVO wins over promotionLevelVo for the title, id and level id; an
			// empty title falls back to 促销推荐.
			promotionTitle= mobilePromotionVO!=null?mobilePromotionVO.getTitle():promotionLevelVo!=null?promotionLevelVo.getTitle():"";
			if(TextUtils.isEmpty(promotionTitle)){
				promotionTitle="促销推荐";	
			}
			promotionId=mobilePromotionVO!=null?mobilePromotionVO.getPromotionId():promotionLevelVo!=null?promotionLevelVo.getPromotionId():null;
			// An id of -1 is turned into null; the level id below gets the same treatment.
			if(Long.valueOf(-1).equals(promotionId)){
				promotionId=null;
			}
			// The level id comes from getPromotionLevelId on the mobile object but from getId on
			// the level object.
			promotionLevelId=mobilePromotionVO!=null?mobilePromotionVO.getPromotionLevelId():promotionLevelVo!=null?promotionLevelVo.getId():null;	
			if(Long.valueOf(-1).equals(promotionLevelId)){
				promotionLevelId=null;
			}
			
		}

	}
	
	/**
	 * 加载购物车数据用以判定促销信息
	 */
	public final void loadCartData() {
		// Only redemption mode fetches the cart; the progress indicator is shown before the
		// asynchronous request, whose reply goes to RedemptionPromotionCallback.
		if (isRedemption) {
			final MyShoppingMobileInput r = new MyShoppingMobileInput();
			CartHelper.fillCommonParams(r);
			showProgress();
			CartHelper.getCart(r, new RedemptionPromotionCallback(this));
		}
	}
	
	@Override
	public void initializeView(Activity act) {
		super.initializeView(act);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.promotion_click_linear:// 跳转到购物车换购页面
		case R.id.promotion_scroll:// 跳转到购物车换购页面
		case R.id.promotion_content_linear:// 跳转到购物车换购页面
			// isEnable stays null until renderRedemption has seen a buyMore value, so taps do
			// nothing until then; after that, the promotion and whether its condition is met are
			// passed to CartGiftPromotionActivity.
			if (isEnable != null) {
				Intent intent = new Intent(RedemptionPromotionActivity.this, CartGiftPromotionActivity.class);
				intent.putExtra("promotion", promotion);
				intent.putExtra("isEnable", isEnable);
				startActivity(intent);
			}
			break;
		default:
			// Views other than the three banner parts go to the parent's handling.
			super.onClick(v);
			break;
		}
	}
}
