/*
 * Shows a mall product's summary page. onCreate reads the product id from the launching intent and
 * requests its detail. handleResult takes each asynchronous reply by the id its RequestTask was
 * created with and fills the page. The first detail reply becomes the main product, is bound by
 * bindProduct, and starts requests for promotions, store info, recommendations and the daily time;
 * the store info reply in turn starts the freight and store promotion requests. For products with
 * series variants, colour and size cells are laid out in grids, and the texts of the colour and
 * size buttons are matched against the series list to pick the variant whose details, images and
 * buy state are shown, with per-variant details cached by product id.
 */
package com.mivilor.main.product;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivilor.main.ChooseSerialsActivity;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.cart.CartActivity2;
import com.mivilor.main.config.AppConfig;
import com.mivilor.main.invalid.MallProductSummaryActivity;
import com.mivilor.main.mall.view.NumberSelectView;
import com.mivilor.main.mall.view.ProductImageView;
import com.mivilor.main.mall.view.ProductRecommendView;
import com.mivilor.main.mall.view.PromotionClickListener;
import com.mivilor.main.mall.view.PromotionLayout;
import com.mivilor.main.mall.view.SizeColorView;
import com.mivilor.main.mall.view.StoreDsrView;
import com.mivilor.main.view.Transition3d;
import com.mivilor.net.ApiContext;
import com.mivilor.net.RequestTask;
import com.mivilor.net.StatReporter;
import com.mivilor.type.ResultVO;
import com.mivilor.util.AppUtil;
import com.mivilor.util.CartUtil;
import com.mivilor.util.OptionPanelHelper;
import com.mivilor.util.ProductDisplayHelper;
import com.mivilor.util.StoreParamsUtil;
import com.wbtech.ums.api.UmsAgent;
import com.prinevo.interfaces.dto.WirelessFreightInfoDto;
import com.prinevo.interfaces.dto.WirelessStoreDto;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.home.DailyTimeVO;
import com.prinevo.mobile.vo.product.MerchantInfoVO;
import com.prinevo.mobile.vo.product.ProductVO;
import com.prinevo.mobile.vo.product.SeriesColorVO;
import com.prinevo.mobile.vo.product.SeriesProductVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MallProductBasicInfoActivity extends MainActivity {
	
	/**
	 * Main product from the first detail reply; null until that reply arrives or saved state is
	 * restored, and briefly rewritten to a series entry's id, image and name while one is added to
	 * the cart.
	 */
	ProductVO product;
	/**
	 * Companion summary screen obtained in onCreate; it receives the product, the uncapped
	 * experience count and the appraisal intent.
	 */
	MallProductSummaryActivity summaryActivity;
	private RelativeLayout bigPromotionView;
	
	private LayoutInflater layoutInflater = null;

	private RatingBar starRatingBar;
	private TextView nameText;
	private TextView deletePriceText;
	private TextView priceLabelText;
	private TextView priceText;
	private TextView soldText;
	private TextView evaluateText;
	private TextView freightText;
	private TextView priceDisplayText;
	private Button buyButton;
	Button colorButton;
	private TextView colorOptionText;
	Button sizeButton;
	private TextView sizeOptionText;

	private View addToCartView;
	private View goToCartView;
	private View continueBuyView;
	private TextView buyTextView;
	private TextView buyNumberEditor;

	private LinearLayout promotionLinear;
	private TextView mptmPriceText;
	private LinearLayout saleLinear;
	private LinearLayout colorChoosePanel;
	private LinearLayout sizeChoosePanel;

	private NumberSelectView numberSelectView;
	private PromotionLayout promotionLayout;
	private StoreDsrView storeDsrView;
	private ProductImageView productImageView;
	private SizeColorView sizeColorView;
	private ProductRecommendView recommendView;

	private View productPictureMark;

	private ScrollView detailScrollView;

	private View bottomBar;

	/**
	 * Id read from the PRODUCT_ID extra; -1 when the extra is absent, which makes onCreate finish
	 * the screen.
	 */
	long intentProductId;
	/**
	 * Id of the variant whose details are shown. bindProduct and getSelectedSeries set it, and
	 * loadProductDetail uses it as the productCache key and the request id.
	 */
	long currentProductId;

	/**
	 * Set true by bindProduct once the product has a series list.
	 */
	boolean hasSeries = false;

	/**
	 * Per-variant details keyed by product id. Filled by product_getproductdetailcomment replies
	 * and by the plist map returned in onActivityResult.
	 */
	HashMap<Long, ProductVO> productCache = new HashMap<Long, ProductVO>();
	/**
	 * Panel helpers for the colour and size panels. onClick compares their getState values to
	 * decide which panel to expand.
	 */
	private OptionPanelHelper colorPopupHelper;
	private OptionPanelHelper sizePopupHelper;

	private Transition3d transition3d;

	/**
	 * Returns 0 for empty or unparsable text instead of throwing. For example " 3 " gives 3 and
	 * "abc" gives 0. The add-to-cart branch uses this to read the buy count.
	 */
	private static long readLongText(TextView textView) {
		String text = textView.getText().toString().trim();
		try {
			if (text.length() > 0) {
				return Long.parseLong(text);
			}
		} catch (Exception e) {
			// treats it as 0...
		}
		return 0;
	}

	/**
	 * Caps the badge text: 99 shows "99" and 100 shows "99+". Values of 99 or less, negatives
	 * included, are shown as their digits.
	 */
	private static String formatBadgeCount(int count) {
		String badgeCountText;
		if (count > 99) {
			badgeCountText = "99+";
		} else {
			badgeCountText = String.valueOf(count);
		}
		return badgeCountText;
	}
	/**
	 * Copies the main product's middle image URLs into a new list. A null array gives an empty
	 * list, which bindProduct then fills with the default image.
	 */
	private ArrayList<String> getMiddleProductUrls() {
		ArrayList<String> urls = new ArrayList<String>();
		String[] productUrls = product.getMidleProductUrl();
		if(productUrls!=null){
			for (String url : productUrls) {
				urls.add(url);
			}
		}
		return urls;
	}
	/**
	 * Shows a variant's experience count on the badge, treating null as 0, and passes the uncapped
	 * count on to the summary screen.
	 */
	private void showExperienceCount(ProductVO product) {
		int experienceCount;
		if (product.getExperienceCount() == null) {
			experienceCount = 0;
		} else {
			experienceCount = product.getExperienceCount();
		}
		String badgeCountText = formatBadgeCount(experienceCount);
		this.evaluateText.setText(badgeCountText);
		if (summaryActivity != null) {
			summaryActivity.setExperienceCount(experienceCount);
		}
	}
	private PromotionClickListener promotionClickListener=new PromotionItemClickListener(this);

	/**
	 * Lays out one cell per entry of the main product's colour list. Cells go into rows added to
	 * the first child of colorChoosePanel. The cell whose colour equals currentSeries' colour is
	 * checked, outlined, and its colour copied onto colorButton. getSelectedSeries later reads the
	 * chosen colour back from that button text. The colour list must be non-null.
	 */
	private void buildColorOptions(SeriesProductVO currentSeries){
		ProductVO mainProduct = product;
		List<SeriesColorVO> colorVos=mainProduct.getColorList();
		int total = colorVos.size();
		LinearLayout linearLayout = null;
		for (int i = 0; i < total; i++) {
			// 每N个商品，产生一个新的行（LinearLayout)来放置
			if (i % itemsPerRow == 0) {
				// A row starts whenever i is a multiple of itemsPerRow. With 6 per row, 8 colours
				// give rows of 6 and 2. Rows go into the panel's first child, not the panel
				// itself.
				linearLayout = new LinearLayout(this);
				linearLayout.setOrientation(LinearLayout.HORIZONTAL);
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				((ViewGroup) colorChoosePanel.getChildAt(0)).addView(linearLayout,lp);
			}

			View v= getLayoutInflater().inflate(R.layout.groupon_color_item, linearLayout,false);
			// Only the first cell inflated by either builder is measured. Its unconstrained width
			// fixes itemWidth, and if the screen width minus 20 pixels fits fewer than itemsPerRow
			// cells, itemsPerRow drops by one. For example, a 720-pixel screen with 130-pixel
			// cells gives 700 / 130 = 5, below 6, so later rows hold 5. Once itemWidth is
			// non-zero, later builds reuse these values.
			if (itemWidth == 0) {
				v.measure(0, 0);
				itemWidth = v.getMeasuredWidth();
				int windowWidth = getWindowManager().getDefaultDisplay().getWidth();
				availableWidth = windowWidth - 20;
				if (availableWidth / itemWidth < itemsPerRow) {
					itemsPerRow--;
				}
			}

			SeriesColorVO vo=colorVos.get(i);
			TextView colorTextView = (TextView) v.findViewById(R.id.color_text);
			colorTextView.setText(vo.getColor());
			// equals is called on the series entry's colour, so that value must be non-null
			// whenever currentSeries is given.
			if(currentSeries!=null&&currentSeries.getProductColor().equals(vo.getColor())){
				v.findViewById(R.id.color_checked).setVisibility(View.VISIBLE);
				v.setBackgroundResource(R.drawable.common_border_red);
				colorButton.setText(vo.getColor());
				colorButton.setTextColor(getResources().getColor(R.color.black));
			}
			ImageView colorImageView=(ImageView) v.findViewById(R.id.color_img);//找到布局文件中的imageView
			String url=vo.getPicUrl();
			// A cell with a picture URL shows the loaded image and hides its colour text. The URL
			// is also set as the image view's tag.
			if(url!=null){
				colorImageView.setTag(url);
				imageLoaderUtil.loadImage(url, colorImageView);
				colorTextView.setVisibility(View.GONE);
			}
			// The colour text is stored as the cell's tag. updateColorSoldOutState reads it back
			// to match series entries.
			v.setTag(vo.getColor());
            v.setOnClickListener(new SeriesColorClickListener(this,vo));
			// colorViews collects every cell built here, for the sold-out pass in
			// updateColorSoldOutState.
			colorViews.add(v);
			linearLayout.addView(v);
		}
		// With exactly one colour there is nothing to choose. The button loses its click handler,
		// shows that colour so getSelectedSeries can match it, and the panel is hidden.
		if(total==1){
			colorButton.setOnClickListener(null);
			colorButton.setText(colorVos.get(0).getColor());
			colorButton.setTextColor(getResources().getColor(R.color.black));
			colorChoosePanel.setVisibility(View.GONE);
			colorButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.product_summary_option_one_choice_bg));
		}
	}
	/**
	 * Colour cells, each tagged with its colour text.
	 */
	ArrayList<View> colorViews=new ArrayList<View>();
	/**
	 * Measured width of one option cell, shared by both builders; 0 until the first cell is
	 * measured.
	 */
	private int itemWidth = 0;
	/**
	 * Cells per row, starting at 6 and lowered by one when the first measurement finds too little
	 * room.
	 */
	private int itemsPerRow = 6;// 一行显示多少个商品
	private final int columnWidthLimit = 90;
	/**
	 * Screen width minus 20, set together with itemWidth.
	 */
	private int availableWidth = 0;
	/**
	 * Opens ChooseSerialsActivity with the whole product in the PRODUCT_ID extra, after storing
	 * the number picker's count in the product's buy count.
	 */
	final void goToSerialChoose() {

		Intent intent = new Intent(this, ChooseSerialsActivity.class);
		product.getSeriesProductVOList();

		product.setBuyCount(numberSelectView.getNumber());
		intent.putExtra("PRODUCT_ID", product);
		startActivity(intent);
	}

	/**
	 * Shows images and the experience count for currentProductId. A cached variant is shown at
	 * once. Otherwise any pending per-variant request is cancelled and a getProductDetail request
	 * is made for that id and province. Meanwhile one null image slot and the progress indicator
	 * are shown until the product_getproductdetailcomment branch replaces them.
	 */
	final void loadProductDetail() {

		ProductVO pdv = productCache.get(currentProductId);
		if (pdv != null) {
			productCache.put(currentProductId, pdv);
			List<String> imageUrls=new ArrayList<String>();
			// A cached variant must carry a non-null middle image array, since its length is read
			// directly.
			for(int i=0 ;i<pdv.getMidleProductUrl().length;i++){
				imageUrls.add(pdv.getMidleProductUrl()[i]);
			}
			loadImages(imageUrls);
			showExperienceCount(pdv);
			productImageView.setProgressVisible(false);
		} else {
			if(commentTask != null){
				// Cancelling first means each new variant request replaces the one before it.
				commentTask.cancel(true);
			}
			commentTask = new RequestTask("getProductDetail", handler,
					R.id.product_getproductdetailcomment, true, new MallProductInfoTypeToken(this).getType());
			commentTask.execute(ApiContext.getClientInfo(), Long.valueOf(currentProductId), Long.valueOf(AppConfig.provinceId));

			List<String> imageUrls=new ArrayList<String>();
			// A single null entry gives the image view one placeholder slot while the details
			// load.
			imageUrls.add(null);
			loadImages(imageUrls);
			productImageView.setProgressVisible(true);
		}

	}
	/**
	 * Pending per-variant detail request, kept so that a newer variant choice can cancel it.
	 */
	private RequestTask commentTask;
	/**
	 * Updates the name and buy controls for the variant matching the colour and size buttons. A
	 * sold-out variant disables the add-to-cart view and the buy button, shows the sold-out label,
	 * and returns before the click listener is attached. A buyable variant gets the add-to-cart
	 * label back and its view enabled. When no variant matches, only the listener is attached and
	 * labels keep their previous state.
	 */
	final void refreshSelectedSeries() {
		SeriesProductVO ssp = getSelectedSeries();
		if (ssp != null) {
			nameText.setText(ssp.getProductVO().getCnName());
			if (!ssp.getProductVO().getCanBuy()) {
				buyTextView.setText("已售完");
				addToCartView.setEnabled(false);
				addToCartView.setOnClickListener(null);
				buyButton.setEnabled(false);
				buyButton.setText("已售完");
				return;
			} else {
				buyTextView.setText("加入购物车");
				addToCartView.setEnabled(true);
			}
		}
		addToCartView.setOnClickListener(this);
	}

	@Override
	public void handleResult(Message msg) {
		// Dispatches replies by request id. Ids not handled here go to the superclass.
		switch (msg.what) {
		case R.id.product_getproductdetail:
			cancelProgress();
			// 加载商品详情

			if (msg.obj != null) {
				// The first detail reply becomes the main product, and the summary screen receives
				// it before anything is bound.
				product = (ProductVO) msg.obj;
				summaryActivity.setProduct(product);
				// Views opened from the interested list report a separate view event and leave
				// statReported false. onResume then skips the page-resume report for them.
				if (fromInterested) {
					try {
						StatReporter.reportInterestedProductView(product.getProductId() + "", product.getMerchantId() + "", true);
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					try {
						StatReporter.reportProductView(product.getProductId() + "", product.getMerchantId() + "", true);
						statReported = true;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// The daily time reply is handled in the dating_today_btn branch, which decides
				// whether the big promotion banner shows.
				new RequestTask("getDailyTimeVO", this.handler,
						R.id.dating_today_btn, false,new MallDailyTimeTypeToken(this).getType()).execute(ApiContext.getClientInfo());
				
				// bindProduct fills the page and sets currentProductId from the product just
				// received.
				bindProduct();
				// Promotions are requested when any one flag holds: a gift flag of 1, non-empty
				// cash text, a redemption flag of 1, or non-empty discount text. For example, a
				// null gift flag, empty cash and redemption 0 still trigger the request if the
				// discount text is "x".
				if ((product.getHasGift() != null && product.getHasGift().intValue() == 1) || !TextUtils.isEmpty(product.getHasCash())
						|| new Integer(1).equals(product.getHasRedemption())  || !TextUtils.isEmpty(product.getHasDiscount())) {
					new RequestTask("getMobilePromotionV2", handler,
							R.id.product_getmobilepromotion, true, new MallPromotionListTypeToken(this).getType())
							.execute(ApiContext.getClientInfo(), Long.valueOf(AppConfig.provinceId), product.getPmId());
				}
				// getStoreInfo
				HashMap<String, Object> params = StoreParamsUtil.buildStoreInfoParams(product.getMerchantId(), Long.valueOf(AppConfig.provinceId));
				// The store info reply chains into the freight and store promotion requests in the
				// store_getStoreInfo branch.
				new RequestTask("getStoreInfo", handler, R.id.store_getStoreInfo, true,
						new MallWirelessStoreTypeToken(this).getType(), params)
						.execute();
				// Recommended products are shown in the product_getmoreinterestedproducts branch
				// only when the returned page holds objects.
				new RequestTask("getMoreInterestedProducts", this.handler,
						R.id.product_getmoreinterestedproducts, true, new MallProductPageTypeToken(this).getType())
						.execute(ApiContext.getClientInfo(), product.getProductId(), Long.valueOf(AppConfig.provinceId), 1, 5);
				if(summaryActivity!=null){
					// 写入Intent
					MallProductSummaryActivity activity = summaryActivity;
					// Builds the appraisal screen intent. If a series entry matches the current
					// buttons, its id is sent together with the cached variant and its score when
					// present. Otherwise the main product and its score are sent, with 0 for a
					// null score. getSelectedSeries here also updates currentProductId as a side
					// effect.
					Intent appraisalIntent = null;
					if (product != null) {
						appraisalIntent = new Intent(_activity,
								ProductAppraisal.class);
						SeriesProductVO ssp = getSelectedSeries();
						
						if (ssp != null && ssp.getProductVO() != null) {
							appraisalIntent.putExtra("PRODUCT_ID", ssp.getProductVO().getProductId());
							ProductVO productVO = productCache.get(ssp.getProductVO().getProductId());
							if (productVO != null) {
								appraisalIntent.putExtra("productVO", productVO);
								appraisalIntent.putExtra("PRODUCT_SCORE", productVO.getScore());
							} else {
								appraisalIntent.putExtra("productVO", product);
								appraisalIntent
										.putExtra("PRODUCT_SCORE",
												product == null || product.getScore() == null ? 0 : product
														.getScore().intValue());
							}
						} else {
							appraisalIntent.putExtra("productVO", product);
							appraisalIntent
									.putExtra("PRODUCT_SCORE",
											product == null || product.getScore() == null ? 0 : product
													.getScore().intValue());
						}
					}
					activity.setAppraisalIntent(appraisalIntent);
				}
			}
			break;
		case R.id.product_getproductdetailcomment:
			cancelProgress();
			if (msg.obj != null) {
				ProductVO pdv = (ProductVO) msg.obj;
				// The reply is cached under the id of the product it describes.
				productCache.put(pdv.getProductId(), pdv);
				// The variant's images and experience count replace the placeholder slot set up by
				// loadProductDetail.
				List<String> imageUrls=new ArrayList<String>();
				for(int i=0 ;i<pdv.getMidleProductUrl().length;i++){
					imageUrls.add(pdv.getMidleProductUrl()[i]);
				}
				loadImages(imageUrls);
				showExperienceCount(pdv);
				productImageView.setProgressVisible(false);
			}
			break;
		case R.id.product_getmobilepromotion:
			if (msg.obj != null) {
				// The promotion layout is made visible only if setPromotions added at least one
				// child view.
				List mobilePromotions = (List) msg.obj;
				promotionLayout.setPromotions(mobilePromotions,imageLoaderUtil);
				if (promotionLayout.getChildCount() > 0) {
					promotionLayout.setVisibility(View.VISIBLE);
				}
			}
			break;
		case R.id.store_getStoreInfo:
			if (msg.obj != null) {
				// Store replies wrap their payload in a ResultVO, and the DTO is read from
				// getData.
				WirelessStoreDto wirelessStoreDto = (WirelessStoreDto) ((ResultVO) msg.obj).getData();
				if (wirelessStoreDto != null) {
					storeDsrView.bindCommentary(wirelessStoreDto.getNewMerchantRateCommentary(),
							wirelessStoreDto.getStoreName(), wirelessStoreDto.getSkuCount().longValue());
					// 获取运费信息
					HashMap<String, Object> params = StoreParamsUtil.buildFreightParams(product.getMerchantId(), AppConfig.provinceId);
					new RequestTask("getStoreFreightInfo", handler, R.id.store_getStoreFreightInfo, true,new MallFreightInfoTypeToken(this).getType(), params)
							.execute();
					HashMap<String, Object> params_2 = StoreParamsUtil.buildPromotionParams(product.getMerchantId(), 1);
					new RequestTask("getStorePromotion", handler, R.id.store_getStorePromotionInfo, true,new MallPromotionLevelTypeToken(this).getType(), params_2)
							.execute();
				}
			}
			break;
		case R.id.store_getStoreFreightInfo:
			if (msg.obj != null) {
				WirelessFreightInfoDto freightInfoDto = (WirelessFreightInfoDto) ((ResultVO) msg.obj).getData();
				if (freightInfoDto != null) {
					storeDsrView.setFreightInfo(freightInfoDto);
				}
			}
			break;
		case R.id.store_getStorePromotionInfo:
			if (msg.obj != null) {
				List promotionLevelMessages = (List) ((ResultVO) msg.obj).getData();
				if (promotionLevelMessages != null) {
					storeDsrView.setPromotionMessages(promotionLevelMessages);
				}
			}
			break;
		case R.id.product_getmoreinterestedproducts:
			// A missing or empty page leaves the recommend panel untouched. The progress indicator
			// is dismissed either way.
			Page m_list = (Page) msg.obj;
			if (m_list != null && m_list.getObjList() != null && m_list.getObjList().size() > 0) {
					recommendView.showProducts(m_list, imageLoaderUtil);
			}
			cancelProgress();
			break;
		case R.id.dating_today_btn:
			if (msg.obj != null) {
				// The banner shows only when all of these hold: the product's big promotion flag
				// is 1, AppUtil.isInPromotionTime accepts the server's Android time against the
				// promotion start and end, and the device clock is before a fixed millisecond
				// cutoff. Any other case hides it. A reply that arrives while product is null
				// changes nothing.
				long currT = System.currentTimeMillis();
				DailyTimeVO dailyTimeVo = (DailyTimeVO) msg.obj;
				if (product != null) {
					if (product.getIsBigPromotion() != null && product.getIsBigPromotion().intValue() == 1 
							&& AppUtil.isInPromotionTime(dailyTimeVo.getAndroidTime(), product.getPromStartTime(),
									product.getPromEndTime()) && currT<1391097600000L) {// 2014-01-31 北京时间
						bigPromotionView.setVisibility(View.VISIBLE);
					} else {
						bigPromotionView.setVisibility(View.GONE);
					}
				}
			}
			break;
		default:
			super.handleResult(msg);
		}
	}
	/**
	 * The image view and its click listener get the same URL list, so a tapped position refers to
	 * the images shown.
	 */
	private void loadImages(List<String> imageUrls){
		productImageView.setImages(imageUrls, imageLoaderUtil);
		productImageView.setItemClickListener(new MallPicItemClickListener(this,imageUrls));
	}
	/**
	 * Fills the page from product: name, sold count, prices, rating, experience badge, images,
	 * freight text, buy count and option panels. It then picks the variant to show. A series entry
	 * with the main product's own id is preferred; otherwise the first entry is taken and its
	 * details are loaded separately. Finally the body hidden by initializeView is made visible.
	 */
	private void bindProduct() {
		
		nameText.setText(product.getCnName());

		// The number picker's limits are reset for the newly bound product.
		numberSelectView.resetMinimum();
		numberSelectView.setMaximumLimit();
		if (product.getIsMingPin() != null) {
			product.getIsMingPin().equals("0");
		}
		saleLinear.setVisibility(View.VISIBLE);
		
		Long saleNumber = product.getProductSaleNumber();
	
		// A null sale count is shown as 0 followed by the unit text.
		if (saleNumber == null) {
			saleNumber = 0L;
		}
		soldText.setText(saleNumber + "件");
		double salePrice = AppUtil.getSalePrice(product);
		// A sale price of zero or less leaves a blank space in the price field instead of a
		// number.
		if (salePrice > 0) {
			AppUtil.setPriceText(priceText,String.valueOf(AppUtil.roundPrice(salePrice)));
		} else {
			priceText.setText(" ");
		}
		double yhdPrice=AppUtil.getPromotionPrice(product);
		// The label switches to the promotion wording only when a promotion price exists and
		// differs from the sale price. Sale 59.0 with promotion 49.0 gives the promotion wording.
		// Promotion 0 or 59.0 gives the mall price wording.
		if(yhdPrice==0||yhdPrice==salePrice){
			priceLabelText.setText("商城价");
		}else{
			priceLabelText.setText("促销价");
		}
		double mPrice = AppUtil.roundPrice(product.getMaketPrice().doubleValue());
		// A non-zero rounded market price is struck through when the inherited isShowMarketPrice
		// flag is 1. Otherwise a differing promotion price lets AppUtil.setDeletedPrice fill the
		// crossed-out field, and in any other case the field is hidden. getMaketPrice must be
		// non-null at this point.
		if (isShowMarketPrice == 1 && mPrice != 0) {
			deletePriceText.setVisibility(View.VISIBLE);
			TextPaint paint = deletePriceText.getPaint();
			paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			paint.setAntiAlias(true);
			deletePriceText.setText("￥" + mPrice);
		} else if (yhdPrice != 0 && yhdPrice != salePrice) {
			deletePriceText.setVisibility(View.VISIBLE);
			AppUtil.setDeletedPrice(deletePriceText,product);
		} else {
			deletePriceText.setVisibility(View.GONE);
		}
		if (product.getScore() != null) {
			// The rating is set from the score's intValue.
			starRatingBar.setRating(product.getScore().intValue());// 设置星级
		}
		int experienceCount;
		if (product.getExperienceCount() == null) {
			experienceCount = 0;
		} else {
			experienceCount = product.getExperienceCount();
		}
		String badgeCountText = formatBadgeCount(experienceCount);
		this.evaluateText.setText(badgeCountText);
		

		List<SeriesProductVO> serialProductList=product.getSeriesProductVOList();

		ProductVO selectedProduct = product;
		List<String> imageUrls=getMiddleProductUrls();
		String defaultImgSrc=product.getMidleDefaultProductUrl();
		SeriesProductVO currentSeries=null;
		boolean isMainSeries=false;
		if(serialProductList!=null){
			//如果系列商品不为空
			//则检测当前的商品
			for(SeriesProductVO ssp:serialProductList){
				// Series entries are matched by product id, so every entry must carry a ProductVO.
				if(product.getProductId().equals(ssp.getProductVO().getProductId())){
					currentSeries=ssp;
					selectedProduct=currentSeries.getProductVO();
					currentProductId=selectedProduct.getProductId();
					break;
				}
			}
			//没在找到当前商品，则默认取系列商品的第一个商品
			if(currentSeries==null){
				// With no id match, the first entry becomes current, so the list must be
				// non-empty. Its default image is used if the main product has no middle images,
				// and isMainSeries makes the end of this method fetch that variant's details.
				currentSeries=serialProductList.get(0);
				selectedProduct=currentSeries.getProductVO();

				currentProductId=selectedProduct.getProductId();
				defaultImgSrc=currentSeries.getProductVO().getMidleDefaultProductUrl();
				isMainSeries=true;
			}
			hasSeries=true;
		}else{
			currentProductId=selectedProduct.getProductId();
		}
		
		//对默认图片的设置
		if(imageUrls.size()==0){
			// With no middle URLs the default image fills the one slot, so imageUrls.get(0) below
			// has an element.
			imageUrls.add(defaultImgSrc);
		}
		product.setMiniDefaultProductUrl(imageUrls.get(0));
		// The first image has just become the mini default URL, and the product is then passed to
		// upsertProduct. The third argument is true only when isPrinevo is set and is not 1.
		productDisplayHelper.upsertProduct(product,false, product.getIsPrinevo() != null && product.getIsPrinevo().intValue()!=1,false, 0, 0L, 0, 0L);

		loadImages(imageUrls);
		storeDsrView.setContainerClickListener(new MallMerchantClickListener(this));
		
		MerchantInfoVO merchantInfoVO = product.getMerchantInfoVO();
		// The freight text is cut at the first space, then at the first ASCII comma, then at the
		// first full-width comma. For example, "A,B C" becomes "A,B" after the space cut and "A"
		// after the comma cut.
		if (merchantInfoVO != null && !TextUtils.isEmpty(merchantInfoVO.getFreightInformation())) {
			String freightInformation = merchantInfoVO.getFreightInformation();
			if (freightInformation.contains(" ")) {
				freightInformation = freightInformation.substring(0, freightInformation.indexOf(" "));
			}
			if (freightInformation.contains(",")) {
				freightInformation = freightInformation.substring(0, freightInformation.indexOf(","));
			}
			if (freightInformation.contains("，")) {
				freightInformation = freightInformation.substring(0, freightInformation.indexOf("，"));
			}
			freightText.setText(freightInformation);
			storeDsrView.setStoreName(product.getMerchantInfoVO().getMerchantName());
		} else {
			freightText.setText("暂无运费信息");
		}
		if(summaryActivity!=null){
			summaryActivity.setExperienceCount(experienceCount);
		}
		// The buy count resets to 1, and the count field, disabled in initializeView, becomes
		// enabled.
		buyNumberEditor.setText(String.valueOf(1));
		buyNumberEditor.setEnabled(true);
		
		
		AppUtil.setPriceText(priceDisplayText, "" + AppUtil.roundPrice(AppUtil.getSalePrice(product).doubleValue()));
		// Option panels are built only for a non-empty series list, and each panel only when its
		// colour or size list is non-empty. The counts are shown before the "种可选" suffix.
		if (product.getSeriesProductVOList() != null && product.getSeriesProductVOList().size() > 0) {
			if(product.getColorList()!=null&&product.getColorList().size()>0){
			    colorOptionText.setText(product.getColorList().size()+"种可选");
			    ((View)colorOptionText.getParent()).setVisibility(View.VISIBLE);
				buildColorOptions(currentSeries);
			}
			if(product.getSizeList()!=null&&product.getSizeList().size()>0){
			    sizeOptionText.setText(product.getSizeList().size()+"种可选");
			    ((View)sizeOptionText.getParent()).setVisibility(View.VISIBLE);
				buildSizeOptions(currentSeries);
			}
			sizeColorView.setColors(product.getColorList());
			sizeColorView.setSizes(product.getSizeList());
			sizeColorView.setOnClickListener(new MallProductBasicInfoClickListener(this));
		}
		// While selectedProduct is still the main product object, its own canBuy decides the buy
		// controls. Otherwise refreshSelectedSeries reads the buttons the builders set, and the
		// first-entry fallback also loads that variant's details.
		if(selectedProduct==product){
			if(!selectedProduct.getCanBuy()){
				buyTextView.setText("已售完");
				addToCartView.setEnabled(false);
				addToCartView.setOnClickListener(null);
				buyButton.setEnabled(false);
				buyButton.setText("已售完");
			}else{
				addToCartView.setOnClickListener(this);
			}
		}else{
			refreshSelectedSeries();
			if(isMainSeries)
				loadProductDetail();
        }
    	findViewById(R.id.common_body).setVisibility(View.VISIBLE);
	}
	/**
	 * Builds the same grid as buildColorOptions, but from the size strings, and shares itemWidth
	 * and itemsPerRow with it. Each cell is tagged with its size, collected in sizeViews and given
	 * a MallColorClickListener for that size. The panel view is looked up again before use.
	 */
	private void buildSizeOptions(SeriesProductVO currentSeries) {
		sizeChoosePanel=(LinearLayout) findViewById(R.id.size_choose_panel);
		ProductVO mainProduct = product;
		List<String> sizes=mainProduct.getSizeList();
		int total = sizes.size();
		LinearLayout linearLayout = null;
		for (int i = 0; i < total; i++) {
			// 每N个商品，产生一个新的行（LinearLayout)来放置
			if (i % itemsPerRow == 0) {
				linearLayout = new LinearLayout(this);
				linearLayout.setOrientation(LinearLayout.HORIZONTAL);
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				((ViewGroup) sizeChoosePanel.getChildAt(0)).addView(linearLayout,lp);
			}

			View v= getLayoutInflater().inflate(R.layout.groupon_color_item, linearLayout,false);
			if (itemWidth == 0) {
				v.measure(0, 0);
				itemWidth = v.getMeasuredWidth();
				int windowWidth = getWindowManager().getDefaultDisplay().getWidth();
				availableWidth = windowWidth - 20;
				if (availableWidth / itemWidth < itemsPerRow) {
					itemsPerRow--;
				}
			}

			String vo=sizes.get(i);
			TextView sizeTextView = (TextView) v.findViewById(R.id.color_text);
			sizeTextView.setText(vo);
			// The size of the current series entry is checked and copied onto sizeButton, which
			// getSelectedSeries reads back.
			if(currentSeries!=null&&currentSeries.getProductSize().equals(vo)){
				v.findViewById(R.id.color_checked).setVisibility(View.VISIBLE);
				v.setBackgroundResource(R.drawable.common_border_red);
				sizeButton.setText(vo);
				sizeButton.setTextColor(getResources().getColor(R.color.black));
			}
			v.setTag(vo);
            v.setOnClickListener(new MallColorClickListener(this, vo));
			sizeViews.add(v);
			linearLayout.addView(v);
		}
		// With exactly one size, the button is fixed to it and the panel is hidden, as in the
		// colour builder.
		if(total==1){
			sizeButton.setOnClickListener(null);
			sizeButton.setText(sizes.get(0));
			sizeButton.setTextColor(getResources().getColor(R.color.black));
			sizeChoosePanel.setVisibility(View.GONE);
			sizeButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.product_summary_option_one_choice_bg));
		}
	}
	ArrayList<View> sizeViews=new ArrayList<View>();
	/**
	 * Returns the series entry whose colour and size equal the colorButton and sizeButton texts,
	 * and records its id in currentProductId. With no exact pair it returns null, but
	 * currentProductId is still set to the last entry with the matching colour. For example,
	 * buttons Red/XL with entries Red/M and Red/L leave currentProductId at Red/L's id. A null
	 * product returns null at once.
	 */
	private SeriesProductVO getSelectedSeries(){
		SeriesProductVO ssp=null;
		if(product==null){
			return null;
		}
		String color = colorButton.getText().toString();
		String size = sizeButton.getText().toString();
		List<SeriesProductVO> serialProductList = product.getSeriesProductVOList();
		if (serialProductList != null) {
			for (SeriesProductVO vo : serialProductList) {
				if (color.equals(vo.getProductColor())&&size.equals(vo.getProductSize())) {
					currentProductId = vo.getProductVO().getProductId();
					return vo;
				}
			}
		}
			//如果找不到某个尺码下的商品，就全部替换
			if(serialProductList!=null){
				for (SeriesProductVO vo : serialProductList) {
					if (color.equals(vo.getProductColor()) ) {
						
						currentProductId = vo.getProductVO().getProductId();
					}
				}
			}
		return ssp;
		
	}
	/**
	 * Marks a size cell sold out unless a buyable series entry has that size and the given colour.
	 * A sold-out cell also loses its check mark and gets a white background. The colour "未选"
	 * clears every mark as long as the series list is non-empty.
	 */
	void updateSoldOutState(String color){
		List<SeriesProductVO> serialProductList = product.getSeriesProductVOList();
		for(View v:sizeViews){
			boolean canBuy=false;
			String size=(String) v.getTag();
			for (SeriesProductVO vo : serialProductList) {
				if ((size.equals(vo.getProductSize())&&color.equals(vo.getProductColor())&&vo.getProductVO().getCanBuy())) {
					canBuy=true;
					break;
				}else if(color.equals("未选")){
					canBuy=true;
					break;
		        }
			}
			if(canBuy){
				v.findViewById(R.id.color_sold_out).setVisibility(View.GONE);
			}else{
				v.findViewById(R.id.color_sold_out).setVisibility(View.VISIBLE);
				v.findViewById(R.id.color_checked).setVisibility(View.GONE);
				v.setBackgroundColor(getResources().getColor(R.color.white));
			}
		}
	}
	/**
	 * Mirrors updateSoldOutState for colour cells, matched against the given size. A size of "未选"
	 * clears every mark when the list is non-empty.
	 */
	void updateColorSoldOutState(String size){
		List<SeriesProductVO> serialProductList = product.getSeriesProductVOList();
		for(View v:colorViews){
			boolean canBuy=false;
			String color=(String) v.getTag();
			for (SeriesProductVO vo : serialProductList) {
				if ((color.equals(vo.getProductColor())&&size.equals(vo.getProductSize())&&vo.getProductVO().getCanBuy())) {
					canBuy=true;
					break;
				}else if(size.equals("未选")){
					canBuy=true;
					break;
		        }
			}
			if(canBuy){
				v.findViewById(R.id.color_sold_out).setVisibility(View.GONE);
			}else{
				v.findViewById(R.id.color_sold_out).setVisibility(View.VISIBLE);
				v.findViewById(R.id.color_checked).setVisibility(View.GONE);
				v.setBackgroundColor(getResources().getColor(R.color.white));
			}
		}
	}
	
	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		findViewById(R.id.common_body).setVisibility(View.INVISIBLE);
		layoutInflater = getLayoutInflater();
		
		bigPromotionView=(RelativeLayout) findViewById(R.id.mall_big_promotion_view);
		((LinearLayout) this.findViewById(R.id.productdetail_name_linear)).setOnClickListener(new BasicInfoClickListener(this));
		nameText = (TextView) findViewById(R.id.productdetail_name);
		numberSelectView = (NumberSelectView) findViewById(R.id.number_select_view);
		buyButton=(Button) findViewById(R.id.productdetail_buy);
        buyButton.setOnClickListener(this);
        promotionLayout = (PromotionLayout) findViewById(R.id.productdetail_gift_panel);
        promotionLayout.setListener(promotionClickListener);
		storeDsrView = (StoreDsrView) findViewById(R.id.store_dsr_view);
		productImageView = (ProductImageView) findViewById(R.id.product_image_view);
		sizeColorView = (SizeColorView) findViewById(R.id.serial_layout);
		recommendView = (ProductRecommendView) findViewById(R.id.productdetail_interested_panel);
		deletePriceText = (TextView) findViewById(R.id.product_summary_delete_price_tv);
		priceLabelText=(TextView) findViewById(R.id.product_summary_price_label);
		detailScrollView = (ScrollView) findViewById(R.id.scrollview);
		promotionLinear = (LinearLayout) findViewById(R.id.product_summary_promotion_linear);
		mptmPriceText = (TextView) findViewById(R.id.mptm_price);
		priceText = (TextView) findViewById(R.id.product_summary_price_tv);
		saleLinear = (LinearLayout) findViewById(R.id.product_summary_sale_linear);
		soldText = (TextView) findViewById(R.id.product_summary_sold_tv);
		starRatingBar = (RatingBar) findViewById(R.id.product_summary_star_rb);
		evaluateText = (TextView) findViewById(R.id.product_summary_evaluate_tv);
		freightText = (TextView) findViewById(R.id.freight);
		bottomBar = (View) findViewById(R.id.bottom_banel);
		priceDisplayText = (TextView) findViewById(R.id.price);
		colorButton = (Button) findViewById(R.id.color_btn);
		colorOptionText =(TextView) findViewById(R.id.color_option);
		sizeButton=(Button) findViewById(R.id.size_btn);
		sizeOptionText =(TextView) findViewById(R.id.size_option);
		addToCartView=findViewById(R.id.add_to_cart);
		goToCartView=findViewById(R.id.go_to_cart);
		continueBuyView=findViewById(R.id.continue_buy);
		buyNumberEditor=(TextView) findViewById(R.id.buy_number_editor);
		colorChoosePanel=(LinearLayout) findViewById(R.id.color_choose_panel);
		sizeChoosePanel=(LinearLayout) findViewById(R.id.size_choose_panel);
		colorChoosePanel=(LinearLayout) findViewById(R.id.color_choose_panel);
		sizeChoosePanel=(LinearLayout) findViewById(R.id.size_choose_panel);
		productPictureMark=findViewById(R.id.product_picture_mark);
		buyTextView = (TextView) findViewById(R.id.buy_text);
		buyNumberEditor.setOnClickListener(this);
		// The count field stays disabled until bindProduct enables it.
		buyNumberEditor.setEnabled(false);
		colorButton.setOnClickListener(this);
		sizeButton.setOnClickListener(this);
		goToCartView.setOnClickListener(this);
		continueBuyView.setOnClickListener(this);
		// Both helpers share the scroll view and the picture mark, and onClick coordinates the two
		// through their states.
		colorPopupHelper = new OptionPanelHelper(detailScrollView,productPictureMark);
		sizePopupHelper= new OptionPanelHelper(detailScrollView,productPictureMark);

		transition3d = new Transition3d(bottomBar, this);
				
	}

	/**
	 * 商品显示帮助类
	 */
	private ProductDisplayHelper productDisplayHelper;

	@Override
	public void onClick(View v) {
		// Handles buy, the panel toggles, add-to-cart, count editing and the two post-add actions.
		// Other ids go to the superclass.
		switch(v.getId()){
		case R.id.productdetail_buy:
			if (product != null) {
				// Products with a series list go to the chooser. Only plain products are added
				// directly, using the number picker's count.
				if (product.getSeriesProductVOList() != null) {
					goToSerialChoose();
				} else{
					if (!product.getCanBuy()) {
						this.showToast("商品已经售完");
					} else {
						// The bottom bar is rotated when an item is added; go_to_cart and
						// continue_buy rotate it back the other way.
						transition3d.applyRotation(1,0f,90f);
						CartUtil.addToCart(this, product,numberSelectView.getNumber());
						try {
							StatReporter.reportAddToCart(product.getProductId() + "", product.getMerchantId() + "");
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
			break;
			case R.id.color_btn:
				// In state 101, expand is called and the plain background is set. In state 201 the
				// panel expands only if the size helper is not in state 100. It then gets the
				// opened background, and a size helper in state 101 is also expanded and set back
				// to the plain background.
				if(colorPopupHelper.getState()==101){
					colorPopupHelper.expand(colorChoosePanel);
					colorButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.product_summary_option_bg));
				}else if(colorPopupHelper.getState()==201 &&  sizePopupHelper.getState()!= 100){
					colorPopupHelper.expand(colorChoosePanel);
					colorButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.product_summary_option_bg_opened));
					if(sizePopupHelper.getState()==101){
						sizePopupHelper.expand(sizeChoosePanel);
						sizeButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.product_summary_option_bg));
					}
				}
				break;
			case R.id.size_btn:
				// Mirrors the colour button logic with the two helpers' roles swapped.
				if(sizePopupHelper.getState()==101){
					sizePopupHelper.expand(sizeChoosePanel);
					sizeButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.product_summary_option_bg));
				}else if(sizePopupHelper.getState()==201 && colorPopupHelper.getState()!= 100 ){
					sizePopupHelper.expand(sizeChoosePanel);
					sizeButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.product_summary_option_bg_opened));
					if(colorPopupHelper.getState()==101){
						colorPopupHelper.expand(colorChoosePanel);
						colorButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.product_summary_option_bg));
					}
				}
				break;
			case R.id.add_to_cart:
				UmsAgent.onEvent(v.getContext(), "addCartBtnClick", "detailAddCart", 1);
				if (product != null) {
						// The count comes from the text field, with non-numeric text giving 0, and
						// is narrowed to int for the cart.
						long buyNumber=readLongText(buyNumberEditor);
						SeriesProductVO ssp = getSelectedSeries();
						if (product.getSeriesProductVOList() != null) {
							// With no exact variant, the user is sent to the first option still
							// showing "未选". Its button is scrolled into view if its helper is in
							// state 101; otherwise the button is clicked to toggle its panel.
							if (ssp == null) {
								this.showToast("请选择颜色和尺寸");
								if(colorButton.getText().toString().equals("未选")){
									if(colorPopupHelper.getState()==101){
										detailScrollView.smoothScrollTo(0,colorButton.getTop());
									}else{
										colorButton.performClick();
									}
								}else if(sizeButton.getText().toString().equals("未选")){
									if(sizePopupHelper.getState()==101){
										detailScrollView.smoothScrollTo(0,sizeButton.getTop());
									}else{
										sizeButton.performClick();
									}
								}
							} else {
								// The id, image and name of product are set to the chosen series
								// entry while adding to the cart, then set back to the main item.
								Long mainProductId = product.getProductId();
								String mainImageUrl = product.getMiniDefaultProductUrl();
								String mainName = product.getCnName();
								product.setProductId(ssp.getProductVO().getProductId());
								product.setMiniDefaultProductUrl(ssp.getProductVO().getMiniDefaultProductUrl());
								product.setCnName(ssp.getProductVO().getCnName());
								transition3d.applyRotation(1,0f,90f);
								CartUtil.addToCart(this, product,Integer.valueOf((int)buyNumber));
								try {
									StatReporter.reportAddToCart(product.getProductId() + "", product.getMerchantId() + "");
								} catch (Exception e) {
									e.printStackTrace();
								}
								// Restoring the main values keeps product describing the main item
								// for later binding, for the appraisal intent and for saved state.
								product.setProductId(mainProductId);
								product.setMiniDefaultProductUrl(mainImageUrl);
								product.setCnName(mainName);
							}
						}
						else {
							if (!product.getCanBuy()) {
								this.showToast("商品已经售完");
							} else {
								transition3d.applyRotation(1,0f,90f);
								CartUtil.addToCart(this, product,Integer.valueOf((int)buyNumber));
								try {
									StatReporter.reportAddToCart(product.getProductId() + "", product.getMerchantId() + "");
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}
				}
				break;
			case R.id.buy_number_editor:
				// Removing the dialog first makes showDialog build it again each time instead of
				// reusing a cached instance.
				removeDialog(R.id.cart_num_dialog);
				showDialog(R.id.cart_num_dialog);
				break;
			case R.id.go_to_cart:
				UmsAgent.onEvent(this, "productListAddCartSuccessPanel", "viewCart", 1);
				transition3d.applyRotation(-1,0f,-90f);
				Intent intent = new Intent();
				intent.setClass(this, CartActivity2.class);
				// The cart screen is opened with isMallCart set to true.
				intent.putExtra("isMallCart", true);
				startActivity(intent);
				break;
			case R.id.continue_buy:
				UmsAgent.onEvent(this, "productListAddCartSuccessPanel", "KeepOn", 1);
				transition3d.applyRotation(-1,0f,-90f);
				break;
			default:
				super.onClick(v);
		}
	}

	
	   @Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.mall_product_summary);
			summaryActivity=MallProductSummaryActivity.from(this);
			AppUtil.init(this);
			setTitle("商品简介");
			setLeftButton();
			setImageButton(R.drawable.common_title_favorite_btn_bg);
			showFloatCartBtn(true);
			// Views must be bound before the detail request, because its reply handler writes into
			// them.
			initializeView(this);
			Intent intent = getIntent();
			intentProductId = intent.getLongExtra("PRODUCT_ID",-1L);
			String promotionId = intent.getStringExtra("PROMOTION_ID");
			fromInterested = intent.getBooleanExtra("isViewInterested", false);
			if(intentProductId==-1){
				finish();
			}else{
				showProgress();

		   		long productId = intentProductId;

		   		if (detailTask != null) {
		   			detailTask.cancel(true);
		   		}
		   		detailTask = new RequestTask("getProductDetail", handler, R.id.product_getproductdetail, true,
		   				new MallProductTypeToken(this).getType());

		   		if (!TextUtils.isEmpty(promotionId)) {
		   			detailTask.execute(ApiContext.getClientInfo(), Long.valueOf(productId), Long.valueOf(AppConfig.provinceId), promotionId);
		   		} else {
		   			detailTask.execute(ApiContext.getClientInfo(), Long.valueOf(productId), Long.valueOf(AppConfig.provinceId));
		   		}
			}
	   		
			// bindProduct uses this helper when the detail reply is handled.
			productDisplayHelper = new ProductDisplayHelper(this);
			
		}
	private RequestTask detailTask;
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// 保存商品的详细信息
		outState.putSerializable("productVO", product);
		super.onSaveInstanceState(outState);
	}
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		// 恢复商品信息
		product = (ProductVO) savedInstanceState.getSerializable("productVO");
		super.onRestoreInstanceState(savedInstanceState);
	}
	private boolean fromInterested = false;
	/**
	 * Set only after a normal product view report returns without an exception; onResume then
	 * reports page resumes.
	 */
	private boolean statReported = false;
	@Override
	protected void onResume() {
		super.onResume();
		if(statReported ){
			StatReporter.reportPageResume();
		}
		getCartCount(true);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Acts only on result OK with request code 90 for a product that has a series list and
		// colours. It merges the returned plist map into productCache and takes the first series
		// entry with the returned colour. It then rebuilds the colour cells, marks sold-out sizes
		// for that colour, and refreshes the buy state and variant details.
		if (resultCode == Activity.RESULT_OK&&requestCode==90) {
			if (product.getSeriesProductVOList() != null && product.getSeriesProductVOList().size() > 0) {
				if(product.getColorList()!=null&&product.getColorList().size()>0){
					String color=data.getStringExtra("color");
					SeriesProductVO currentSeries=null;
					data.getStringArrayListExtra("list");
					HashMap<Long,ProductVO> products =(HashMap<Long, ProductVO>) data.getSerializableExtra("plist"); 
					if(products!=null)
						productCache.putAll(products);
					if(product!=null){
						List<SeriesProductVO> serialProductList=product.getSeriesProductVOList();
						if(serialProductList!=null){
						for(SeriesProductVO ssp:serialProductList){
							if(color.equals(ssp.getProductColor())){
								currentSeries=ssp;
								break; 
							}
						}
						}
					}
					((ViewGroup)colorChoosePanel.getChildAt(0)).removeAllViews();
					buildColorOptions(currentSeries);
					updateSoldOutState(color);
					refreshSelectedSeries();
					// When the returned map held the current variant, loadProductDetail finds it
					// in the cache and makes no request.
					loadProductDetail();
				}
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
