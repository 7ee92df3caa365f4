package com.mivilor.main.app.detail;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.mivilor.main.app.detail.adapter.BiddingProductAdapter;
import com.mivilor.main.app.detail.adapter.BiddingProductGridView;
import com.mivilor.main.app.detail.util.DetailCartHelper;
import com.mivilor.main.app.detail.util.DetailPriceUtil;
import com.mivilor.main.app.detail.util.ProductDetailRequests;
import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.mivilor.main.app.detail.view.ProductDetailPromotionLayout;
import com.mivilor.main.app.detail.view.ProductStoreInfoLayout;
import com.mivilor.main.app.detail.view.ProductTimeView;
import com.mivilor.main.app.detail.vo.EtwInfoVo;
import com.mivilor.main.app.detail.vo.ExtendedWarrantyVo;
import com.mivilor.main.app.detail.vo.MerchantInfoVO;
import com.mivilor.main.app.detail.vo.PmsFieldProduct;
import com.mivilor.main.app.detail.vo.ProductDetailVO;
import com.mivilor.main.app.detail.vo.TagVo;
import com.mivilor.main.component.view.UnderlinePageIndicator;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.AppUtils;
import com.mivilor.main.core.util.DensityUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductSummaryActivity extends MainActivity {
	private TextView subNameText;
	private TagVo tagVo;

	private TextView bargainPriceView;
	private TextView brandText;
	private TextView labelPcText;
	private TextView priceText;
	private ImageView arrowImage;
	ImageView defaultImage = null;
	private LinearLayout promotionContainer;
	private ProductDetailPromotionLayout promotionLayout;

	ProductTimeView timeView;

	private LinearLayout activityLayout;
	private CheckBox pointBuyCheckBox;
	private LinearLayout pointBuyLayout;
	private TextView agreeText;
	private boolean isPresellActive = false;

	@Override
	public void finish() {
		// A null token removes every pending callback and message, so queued work does not run
		// against a finishing activity.
		if (handler != null)
			handler.removeCallbacksAndMessages(null);
		super.finish();
	}

	private LinearLayout extraLayout;
	private LinearLayout marketPriceLayout;
	private View depositDivider;
	private TextView commentCountText;
	private TextView priceText2;
	private Button actionButton;
	private TextView marketPriceText;
	private ImageView marketPriceImage;

	private Boolean depositBooked;
	Boolean isFavorite  = false;
	Boolean cartFlag  = false;

	private Button addToCartButton;
	private TextView nameText;
	private TextView oldPriceText;
	double basePrice;
	private LinearLayout samMemberLayout;
	private Button samMemberButton;
	private TextView samMemberTipsText;
	private TextView samMemberInfoText;
	private LinearLayout buyLimitLayout;
	private TextView buyLimitTextView;
	private MerchantInfoVO merchantInfo;
	private DetailCartHelper cartHelper;
	String fromType;
	private String pendingUrl;
	private BiddingProductGridView biddingGridView;
	private BiddingProductAdapter biddingAdapter;
	private EtwInfoVo etwInfo;
	private String promotionPrice;
	private String cartProductId;
	private boolean isMall;
	long productId2;
	LinearLayout contentView;
	private RelativeLayout imageContainer;
	private ViewPager imagePager;
	UnderlinePageIndicator pageIndicator;
	ImageView hintImage;
	ImageView hintCloseImage;
	ProductDetailCartFragment cartFragment;
	private List<ExtendedWarrantyVo> extendedWarranties = new ArrayList<>();
	private boolean isDataLoaded = false;
	private boolean isViewInited = false;
	boolean needRefresh = false;
	private boolean isPresellPrice = false;
	ProductDetailVO productDetail = null;
	private boolean isFromDaily = false;
	boolean isNotice = false;
	private long countdownTime = 0L;
	private boolean isFromCommunity = false;
	boolean needShowRemind = false;

	/** Clickable tag link shown after the product sub name. */
	private final class ProductLinkSpan extends ClickableSpan {
		String linkUrl = "";
		String linkText = "";

		public ProductLinkSpan(String linkUrl, String linkText) {
			this.linkUrl = linkUrl;
			this.linkText = linkText;
		}

		@Override
		public final void onClick(View view) {
			if (!TextUtils.isEmpty(linkUrl)) {
				ProductDetailTracker.trackTagLinkClick("" + ProductSummaryActivity.this.productId2, "1");
				if (linkUrl.startsWith("http://")) {
					ProductSummaryActivity.this.openWebPage(linkUrl, linkText);
				} else if (linkUrl.startsWith("shopapp://")) {
					ProductSummaryActivity.this.startActivity(ProductSummaryActivity.this.getUrlIntent(linkUrl,
							"shopapp://productdetail", null));
				}
			}
		}

		@Override
		public final void updateDrawState(TextPaint paint) {
			paint.setColor(paint.linkColor);
			paint.setUnderlineText(true);
		}
	}

	/**
	 * Pairs a PMS field product with its index.
	 */
	public static final class PmsFieldItem {
		public PmsFieldProduct pmsFieldProduct;
		public int index;
	}

	/**
	 * Rebuilds the name, sub name, price, market price, sales, point and buy-limit rows.
	 * productDetail and its market price must be non-null, since both are dereferenced without a
	 * check.
	 */
	private void refreshBasicInfo() {
		String nameFull = "";
		if (isMall) {
			nameFull += "\u5546\u57ce "; //$NON-NLS-1$
			priceText.setText("\u5546\u57ce"); //$NON-NLS-1$
			priceText.setVisibility(View.VISIBLE);
		} else {
			nameFull += "\u81ea\u8425 "; //$NON-NLS-1$
			priceText.setText("\u81ea\u8425"); //$NON-NLS-1$
			priceText.setVisibility(View.VISIBLE);
		}
		
		
		// The same condition that appends the extra label also shows oldPriceText.
		if(productDetail.getDeliveryType()!=null){
			nameFull+="\u6d77\u8d2d";
			oldPriceText.setVisibility(View.VISIBLE);
		} else if(productDetail.getBusinessType() != null && (productDetail.getBusinessType() ==3 || productDetail.getBusinessType() ==1)){
			nameFull+="\u6d77\u8d2d";
			oldPriceText.setVisibility(View.VISIBLE);
		} else {
			oldPriceText.setVisibility(View.GONE);
		}
		
		StringBuilder stringBuilder=new StringBuilder(nameFull);
		// nameLength counts only the label prefix, which is the boundary for every span below. A
		// 3-character prefix and a 10-character name give a transparent range [0, 3) and a styled
		// name range [3, 13).
		int nameLength = stringBuilder.length();

		String productName = productDetail.getCnName();
		nameFull += productName;
		String subName = productDetail.getSubName();

		if (!TextUtils.isEmpty(nameFull)) {
			// getCnName must be non-null here because its length is read. nameFull always holds
			// the prefix, so this branch always runs.
			int pnlen = productName.length();
			stringBuilder.append(productName);
			SpannableStringBuilder tempStr= new SpannableStringBuilder(stringBuilder);
			// the prefix only reserves room for the labels drawn over it
			tempStr.setSpan(
					new ForegroundColorSpan(
							getResources().getColor(R.color.transparent)), 0,
					nameLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			tempStr.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(this, 15)),
					nameLength, pnlen + nameLength,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			tempStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_text_color)),
					nameLength, pnlen + nameLength,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			nameText.setText(tempStr);
		}

		String tagLink = ""; //$NON-NLS-1$
		String tagname = ""; //$NON-NLS-1$

		if (tagVo != null) {
			tagname = tagVo.getName();
			tagLink = tagVo.getGoURL();
		}

		if (!TextUtils.isEmpty(subName)
				|| !TextUtils.isEmpty(tagname)) {
			if (subName == null)
				subName = ""; //$NON-NLS-1$
			// The tag is dropped when its name is null, or when it has a name but no link, so no
			// unclickable link text appears.
			if (tagname == null || (!TextUtils.isEmpty(tagname) && TextUtils.isEmpty(tagLink)))
				tagname = ""; //$NON-NLS-1$

			if(!TextUtils.isEmpty(subName))
				subName += "  ";//$NON-NLS-1$

			int subnlen = subName.length();
			int gdnlen = tagname.length();

			ProductLinkSpan ls = new ProductLinkSpan(tagLink, tagname);
			SpannableString string = new SpannableString(subName + tagname);
			// With an empty tag this span has zero length. Sub name "ab" becomes "ab  " (4 chars),
			// so a 3-character tag covers [4, 7).
			string.setSpan(ls, subnlen, subnlen + gdnlen,
					Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			string.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.sub_text_color)), 0, subnlen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			string.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_link)), subnlen, subnlen + gdnlen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			subNameText.setText(string);
			// ClickableSpan receives taps only with LinkMovementMethod set.
			subNameText.setMovementMethod(LinkMovementMethod
					.getInstance());
			subNameText.setVisibility(View.VISIBLE);
		} else {
			subNameText.setVisibility(View.GONE);
		}

		String proPriceStr= "";
		double proPrice = Double.valueOf(0);
		// Reset on each refresh and set only in the cart-promotion branch. showPriceLabels, the
		// buy-limit row and refreshPromotionAndPointTips all read it afterwards.
		isPresellPrice = false;
		// The cart promotion price applies only when cartProductId equals this product's id as a
		// decimal string and a promotion price is present. An unparseable price falls back to the
		// detail price for basePrice.
		if(cartProductId!=null&&cartProductId.equals(productId2+"")&&!TextUtils.isEmpty(promotionPrice)){
			actionButton.setVisibility(View.GONE);
			proPriceStr = promotionPrice;
			priceText2.setVisibility(View.VISIBLE);
			depositDivider.setVisibility(View.GONE);
			marketPriceLayout.setVisibility(View.GONE);
			actionButton.setVisibility(View.GONE);
			priceText2.setText("\uffe5"+proPriceStr);
			pendingUrl = proPriceStr;
			try {
				basePrice = Double.valueOf(proPriceStr);
			}catch(NumberFormatException e) {
				basePrice = AppUtils.formatPrice(DetailPriceUtil.getDetailPrice(productDetail));
			}
			DetailPriceUtil.formatDecimalSuperscript(priceText2);
			isPresellPrice = true;
		}else if(productDetail.getIsSam() == 1 && productDetail.getIsSamCard() != 1  && productDetail.getSamMemberPrice() != null) {
			actionButton.setVisibility(View.VISIBLE);
			showSamPrice(productDetail);
		} else {
			// When presell is active or a deposit is booked, the price views are left as they
			// were.
			if (isPresellActive || depositBooked != null) {
				actionButton.setVisibility(View.GONE);
			}else {
				proPrice = AppUtils.formatPrice(DetailPriceUtil.getDetailPrice(productDetail));
				pendingUrl = String.valueOf(proPrice);
				actionButton.setVisibility(View.VISIBLE);
				priceText2.setVisibility(View.VISIBLE);
				depositDivider.setVisibility(View.GONE);
				marketPriceLayout.setVisibility(View.GONE);
				basePrice = proPrice;
				priceText2.setText("\uffe5"+proPrice);
				DetailPriceUtil.formatDecimalSuperscript(priceText2);
			}
		}
		
		if(null != productDetail && productDetail.getLandingPageVo() != null){
			actionButton.setVisibility(View.GONE);
			Integer point = productDetail.getLandingPageVo().getActivityPoint();
			 if(point != null && point.intValue() > 0){
			     agreeText.setVisibility(View.VISIBLE);
			     agreeText.setText(" + " + point + "\u79ef\u5206");
			 }
		}

		// Market price shows only if the deposit divider is not on screen, the product is not Sam,
		// the setting is 1, the value is nonzero and it exceeds proPrice. proPrice stays 0 in the
		// cart-promotion, Sam and presell branches, so any positive market price passes that last
		// check there.
		double marketFPrice = AppUtils.formatPrice(Double.valueOf(productDetail.getMaketPrice().doubleValue()));
		if (!depositDivider.isShown() && productDetail.getIsSam() != 1 &&CoreSettings.getMarketPrice() == 1 && marketFPrice != 0
				&& marketFPrice > proPrice) {
			marketPriceText.setVisibility(View.VISIBLE);
			marketPriceText.setText("\uffe5" + marketFPrice);
			// For these three top categories the image joins the text. Otherwise the text is kept
			// only when showBookMarketPrice is 1 (with a prefix, at 11sp), else hidden despite
			// passing the checks.
			if(123==productDetail.getTopCategoryId()
					|| 22906==productDetail.getTopCategoryId()
					|| 32258== productDetail.getTopCategoryId()){
				marketPriceImage.setVisibility(View.VISIBLE);
				Logger.debug("wwwppp: "+productDetail.getTopCategoryId());
			}else if(productDetail.getShowBookMarketPrice()==1){
				marketPriceText.setText("\u5b9a\u4ef7\u00a5"+marketFPrice);
				marketPriceText.setTextSize(11);
			}else{
				marketPriceText.setVisibility(View.GONE);	
			}			

		} else {
			marketPriceText.setVisibility(View.GONE);
		}
		// The sales and freight line is written only when no deposit is booked.
		if (depositBooked==null){
			if(!Integer.valueOf(1).equals(productDetail.getIsPrinevo())){
				Long ps = productDetail.getProductSaleNumber();
				if (ps == null) {
					ps = 0L;
				}
				merchantInfo = productDetail.getMerchantInfoVO();
				if (merchantInfo != null&&merchantInfo.getFreightInformation()!=null ) {
					commentCountText.setVisibility(View.VISIBLE);
					String business=ProductStoreInfoLayout.identity(merchantInfo.getFreightInformation());
					// insert the merchant name right after the first character of the delivery phrase
					if(business.contains("\u7531\u914d\u9001\u5e76\u63d0\u4f9b")&&!TextUtils.isEmpty(merchantInfo.getMerchantName())){
						// The +1 splits the text one character into the matched phrase. If the
						// phrase starts at index 4, the result is characters 0–4, then the
						// merchant name, then the rest.
						int marchantI=business.indexOf("\u7531\u914d\u9001\u5e76\u63d0\u4f9b")+1;
						business=new StringBuffer().append(business.substring(0, marchantI)).append(merchantInfo.getMerchantName())
								.append(business.substring(marchantI,business.length())).toString();	
					}
					commentCountText.setText("\u8fd1\u671f\u9500\u91cf\uff1a"+ps+"\u4ef6     \u8fd0\u8d39\uff1a"+
							business);	
						// Yao-category products replace the sales-count text just set with the
						// freight text alone.
						if(productDetail.getIsYaoCategory()==1){
							commentCountText.setText(business);	
						}
				} else if (productDetail.getIsYaoCategory() != 1) {
					commentCountText.setVisibility(View.VISIBLE);
					commentCountText.setText("\u8fd1\u671f\u9500\u91cf\uff1a"+ps+"\u4ef6");
				}				
			}else {
				if(productDetail.getBusinessType()!=null
						&&productDetail.getBusinessType()==3
						&&productDetail.getBondedArea()!=null
						&&productDetail.getBondedArea()==2L){
					commentCountText.setVisibility(View.VISIBLE);
					SpannableString fbgy=new SpannableString(getResources().getString(R.string.product_detail_overseayhd));
					commentCountText.setText(fbgy);
				}else if(!TextUtils.isEmpty(productDetail.getStockDesc())){
					 commentCountText.setText(productDetail.getStockDesc());
					 commentCountText.setVisibility(View.VISIBLE);
				}else {
					 commentCountText.setVisibility(View.GONE);
				}
			}
		}

		// One for a visible arrow plus one per extraLayout child. The total is passed to
		// showPriceLabels.
		int i = 0;
		if (arrowImage.getVisibility() == View.VISIBLE) {
			i = 1;
		}
		if (extraLayout.getChildCount() > 0) {
			i = i + extraLayout.getChildCount();
		}
		cartHelper.showPriceLabels(i, isPresellPrice, bargainPriceView, brandText, labelPcText);
		// This runs after showPriceLabels so that it overrides the labels that call made visible.
		if (productDetail.getIsWalMartPrice() == 1) {
			contentView.findViewById(R.id.product_detail_walmart_price_iv).setVisibility(View.VISIBLE);
			brandText.setVisibility(View.GONE);
			labelPcText.setVisibility(View.GONE);
			bargainPriceView.setVisibility(View.GONE);
		}
		if (productDetail.getIsSam() == 1) {
			bargainPriceView.setVisibility(View.GONE);
			brandText.setVisibility(View.GONE);
		}
		//enable buy point
		if(productDetail.getLandingPageVo()!=null){
			Integer point = productDetail.getLandingPageVo().getActivityPoint();
			if(point != null && point.intValue() > 0){
			    pointBuyLayout.setVisibility(View.GONE);
			    // This reuses marketPriceText and overwrites whatever the market-price block set,
			    // so it must stay after that block.
			    marketPriceText.setText("+" + point + "\u79ef\u5206");
			    marketPriceText.setTextSize(13);
			    marketPriceText.setVisibility(View.VISIBLE);
			    marketPriceText.setTextColor(getResources().getColor(R.color.sub_text_color));
				// The colored range starts at 1, after the leading "+". The second number is the
				// digit count of point, e.g. 3 for 120.
				DetailPriceUtil.colorRange(marketPriceText, 1, String.valueOf(point).length(),  Color.parseColor("#e13228"));
				// Logged-in users load the session user through handler; others get the login
				// prompt.
				if(UserSession.isLoggedIn()){
					ProductDetailRequests.loadSessionUser(handler);
				} else{
				    activityLayout.setVisibility(View.VISIBLE);
					contentView.findViewById(R.id.product_points_login_tv).setVisibility(View.VISIBLE);
				}
			}
		} else if(productDetail.getDetailPointVo()!= null){
			Integer point = productDetail.getDetailPointVo().getExchangePoint();
			if(point != null && point.intValue() > 0){
				pointBuyLayout.setVisibility(View.VISIBLE);
				Double cash = productDetail.getDetailPointVo().getExchangePrice().doubleValue();
				if(cash != null) {
					agreeText.setText("\uffe5"+AppUtils.formatPrice(cash)+"+"+point);
				}
				setOnclickListener(pointBuyLayout);
				if(cartHelper.hasPointLabel()){
					contentView.findViewById(R.id.product_detail_label_point_tv).setVisibility(View.VISIBLE);
				} else{
					contentView.findViewById(R.id.product_detail_label_point_tv).setVisibility(View.GONE);
				}
			} else {
				cartFragment.setPointBuyEnabled(false);
				pointBuyLayout.setVisibility(View.GONE);
				contentView.findViewById(R.id.point_tips_layout).setVisibility(View.GONE);
			}
		} else{
			cartFragment.setPointBuyEnabled(false);
			pointBuyLayout.setVisibility(View.GONE);
			contentView.findViewById(R.id.point_tips_layout).setVisibility(View.GONE);
		}
		//enable buy point END
		
			if (!cartHelper.isActivityProduct()) {
				addToCartButton.setVisibility(View.VISIBLE);
			} else {
				addToCartButton.setVisibility(View.GONE);
			}

		// Hidden first on every refresh. It is shown only for rule type 2, non-activity,
		// non-presell products with a positive limit.
		buyLimitLayout.setVisibility(View.GONE);
		if(productDetail.getRuleType() != null && 2 == productDetail.getRuleType() && !cartHelper.isActivityProduct() && !isPresellPrice) {
			String cmPurchaseLimitStart = getResources().getString(R.string.product_detail_product_buy_limit_start_txt);
			String cmPurchaseLimitEnd = getResources().getString(R.string.product_detail_product_buy_limit_end_txt);
			if(getPurchaseLimit(productDetail) > 0){
				buyLimitLayout.setVisibility(View.VISIBLE);
				String limitCount = String.valueOf(getPurchaseLimit(productDetail));
				SpannableStringBuilder builder = new SpannableStringBuilder(cmPurchaseLimitStart +limitCount +cmPurchaseLimitEnd);
				builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, cmPurchaseLimitStart.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				// The start text is black, the count red and the end black. A 2-character start
				// and count "5" make [2, 3) red.
				builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_e13228)), cmPurchaseLimitStart.length(), cmPurchaseLimitStart.length() + limitCount.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), cmPurchaseLimitStart.length() +limitCount.length() , builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				buyLimitTextView.setText(builder);
				buyLimitTextView.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * The Sam tips row shows only for Sam, non-card products when the user is logged out or is not
	 * a member. Listeners are reattached on every call.
	 */
	private void refreshSamMemberTips() {
		if (productDetail.getIsSam() != 1 && productDetail.getIsSamCard() != 1) {
			samMemberLayout.setVisibility(View.GONE);
		} else {
			samMemberInfoText.setVisibility(View.VISIBLE);
			if (productDetail.getIsSam() == 1 && productDetail.getIsSamCard() != 1 && (!UserSession.isLoggedIn()
					|| UserSession.isLoggedIn() && productDetail.getIsSamMember() == 0)) {
				samMemberLayout.setVisibility(View.VISIBLE);
				// The tips text must be at least four characters long, otherwise length - 4 is
				// negative and setSpan throws.
				int length = samMemberTipsText.getText().length();
				SpannableStringBuilder builder = new SpannableStringBuilder(samMemberTipsText.getText());
				// the last four characters of the tips act as a link
				builder.setSpan(new ForegroundColorSpan(Color.parseColor("#157efb")), length - 4, length,
						Spanned.SPAN_INCLUSIVE_INCLUSIVE);
				builder.setSpan(new UnderlineSpan(), length - 4, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
				samMemberTipsText.setText(builder);
			} else {
				samMemberLayout.setVisibility(View.GONE);
			}
		}
		samMemberButton.setOnClickListener(new SamMemberButtonListener(this));
		samMemberTipsText.setOnClickListener(new SamMemberTipsListener(this));
		samMemberInfoText.setOnClickListener(new SamMemberInfoListener(this));
	}

	private void refreshPromotionAndPointTips() {
		if (cartHelper.isActivityProduct() || isPresellPrice) {
			// Only this branch checks productDetail. The lines below dereference it directly, so
			// it must be set whenever neither flag holds.
			if (productDetail == null) {
				return;
			}
			promotionLayout.setPromotionData(isPresellPrice, productDetail.getPmId().longValue());
		}
		if (promotionLayout.getPromotionCount() > 0) {
			promotionContainer.setVisibility(View.VISIBLE);
		} else {
			promotionContainer.setVisibility(View.GONE);
		}
		if (cartHelper.isPointExchange() && productDetail.getDetailPointVo().getCartLimitNum() > 0) {
			pointBuyCheckBox.isChecked();
		}
		// && binds tighter than ||, so this is three alternatives. Activity products need a
		// landing page and point-exchange products need a point VO, since each is dereferenced
		// without a check.
		boolean hasLimit = cartHelper.isActivityProduct() && productDetail.getLandingPageVo().getSaleProductLimit() != null
				&& productDetail.getLandingPageVo().getSaleProductLimit().intValue() > 0
				|| cartHelper.isPointExchange() && productDetail.getDetailPointVo().getCartLimitNum() > 0
						&& pointBuyCheckBox.isChecked()
				|| productDetail.getUserPriceLimitNumber() > 0;
		if (hasLimit) {
			// Tips change only when a point VO with a nonzero cart limit exists. A limit that
			// comes from the other alternatives leaves the tips view in its prior state.
			if (productDetail.getDetailPointVo() != null && productDetail.getDetailPointVo().getCartLimitNum() != 0) {
				int cartLimitNum = productDetail.getDetailPointVo().getCartLimitNum();
				if (cartLimitNum > 0) {
					String s = "(\u6bcf\u5355\u9650\u5151\u6362" + cartLimitNum + "\u4ef6)";
					((TextView) contentView.findViewById(R.id.product_detail_point_tips_tv)).setText(s);
					contentView.findViewById(R.id.product_detail_point_tips_tv).setVisibility(View.VISIBLE);
				} else {
					contentView.findViewById(R.id.product_detail_point_tips_tv).setVisibility(View.GONE);
				}
			}
		} else {
			contentView.findViewById(R.id.product_detail_point_tips_tv).setVisibility(View.GONE);
		}
	}

	/**
	 * The session id defaults to an empty string. Yao products with an Rx scale of 1 send both
	 * biz-type params as "32".
	 */
	private void requestCartCount() {
		HashMap<String, Object> map = new HashMap<>();
		map.put("sessionId", DataStorage.getString("cart.session_id", ""));
		if (productDetail != null && productDetail.getIsYaoCategory() == 1 && productDetail.getRxIScale() == 1) {
			map.put("shoppingBizType", "32");
			map.put("mobilebiztype", "32");
		}
		RequestBuilder request = AppContext.newRequest();
		request.setParams("/shoppingmobile/cart/countCart", map, new CartCountTypeToken(this).getType());
		request.setCallback(new CartCountCallback(this));
		request.execute();
	}

	public final void showRemindDialog() {
		View view = LayoutInflater.from(this).inflate(R.layout.res_main_detail_remind_dialog, null);
		Dialog dialog = new Dialog(this, R.style.transparentDialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(view);
		dialog.show();
		// This is a fresh Handler on the calling thread's looper, not the activity's handler, so
		// finish() does not cancel the 3000 ms dismissal. The caller must be on a looper thread.
		new Handler().postDelayed(new RemindDialogDismissRunnable(this, dialog), 3000L);
		// Cleared so the dialog shows once until the flag is set again.
		needShowRemind = false;
	}

	/**
	 * remainTime is added only while a countdown is set. Community and raybuy extras are added
	 * only in those modes. cartFragment and pointBuyCheckBox must already be bound.
	 */
	public final void putDetailExtras(Intent intent) {
		intent.putExtra("DAILTY_ISFROMDAILTY", isFromDaily);
		intent.putExtra("isNotice", isNotice);
		if (countdownTime > 0L) {
			intent.putExtra("remainTime", timeView.getRemainTime());
		}
		intent.putExtra("isFromCommunity", isFromCommunity);
		if (isFromCommunity) {
			intent.putExtra("COMMUNITY_PROVINCE_ID", cartFragment.getCommunityProvinceId());
			intent.putExtra("COMMUNITY_CMS_ID", cartFragment.getCommunityCmsId());
			intent.putExtra("flash_buy_num", cartFragment.getFlashBuyNum());
		}
		if ("raybuy".equals(fromType)) {
			intent.putExtra("ray_buy_cms_id", cartFragment.getRayBuyCmsId());
			intent.putExtra("ray_buy_province", cartFragment.getRayBuyProvince());
		}
		intent.putExtra("point_buy", pointBuyCheckBox.isChecked());
	}

	/**
	 * Returns the live list, so caller changes affect this activity's list.
	 */
	public final List<ExtendedWarrantyVo> getExtendedWarranties() {
		return extendedWarranties;
	}

	public final EtwInfoVo getEtwInfo() {
		return etwInfo;
	}
}
