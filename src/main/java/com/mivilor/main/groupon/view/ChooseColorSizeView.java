/*
 * Builds a variant picker for a product detail or a groupon. Each attribute gets a labeled block
 * of value buttons, three to a row, and each button is colored and wired by whether a matching
 * variant exists. setProductDetailData and setGrouponData both index every series product in
 * seriesProductMap under a sorted attribute key. For each value, they combine it with the selected
 * product's other attributes and look up that key. Clicks either ask ChooseSerialsActivity to load
 * another product or rebuild this view around a new selectedProduct, which survives rebuilds;
 * setPriceTextView must be called before either setter, since both end by writing the price.
 */
package com.mivilor.main.groupon.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.ChooseSerialsActivity;
import com.mivilor.main.R;
import com.mivilor.main.groupon.view.inf.IGetDataFromProductVo;
import com.mivilor.net.StatTracker;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.ImageCache;
import com.prinevo.central.model.ProductDetailVO;
import com.prinevo.mobile.vo.groupon.AttributeVO;
import com.prinevo.mobile.vo.groupon.AttributeValueVO;
import com.prinevo.mobile.vo.groupon.GrouponSerialVO;
import com.prinevo.mobile.vo.groupon.GrouponVO;
import com.prinevo.mobile.vo.groupon.SeriesAttributeVO;
import com.prinevo.mobile.vo.groupon.SeriesProductVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class ChooseColorSizeView extends LinearLayout {
	/**
	 * Number of value buttons per horizontal row; the button at index attY starts a new row
	 * whenever attY % VIEW_NUM is 0.
	 */
	private static final int VIEW_NUM = 3;

	private static final String DEFAULT = "default";

	private LayoutInflater mInflater;
	private LinearLayout mChooseSeriesParent = null;

	/**
	 * Both start as DEFAULT and are what getCurrentSeriesProductVO passes to the data interface.
	 */
	private String mCurrentSize = DEFAULT;
	private String mCurrentColor = DEFAULT;

	// 接口用来从 ProductDetailVO 中获得具体商品的参数
	private IGetDataFromProductVo mGetDataFromProductVo;

	ProductDetailVO mProductDetailVO;
	GrouponVO mGrouponVO;

	/**
	 * Receives buy-button, maximum-quantity and product-query calls; it must be supplied through a
	 * data setter before any of those run.
	 */
	ChooseSerialsActivity mChooseSerialsActivity;
	ImageView mProductIV;

	/**
	 * Passed along with the chosen pmId when a product-detail button asks the activity to query
	 * another product.
	 */
	Long landingPageId = null;
	/**
	 * The series product whose attributes mark the current buttons; the data setters only replace
	 * it when it is null, so a choice made by a click survives the rebuild that follows.
	 */
	SeriesProductVO selectedProduct = null;

	private Context mContext;

	/**
	 * Maps a sorted "attributeId:valueId;" key to the pmId of the series product with exactly that
	 * combination; it is cleared and refilled on every build.
	 */
	private HashMap<String, Long> seriesProductMap = new HashMap<String, Long>();
	//选中尺码、颜色之后对应的团购对象
	private GrouponSerialVO grouponSerival = null;
	
	public ChooseColorSizeView(Context context) {
		super(context);
		mInflater = LayoutInflater.from(context);
		mInflater.inflate(R.layout.choose_color_size_view, this);
		intiView(context);
	}

	public ChooseColorSizeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mInflater = LayoutInflater.from(context);
		mInflater.inflate(R.layout.choose_color_size_view, this);
		intiView(context);
	}
	
	/**
	 * Copies only the attribute id and value id, which is all the key builder reads.
	 */
	public static SeriesAttributeVO createSerialAttributeVOFromAttributeValueVO(
			AttributeValueVO attributeValueVO) {
		SeriesAttributeVO seriesAttributeVO = new SeriesAttributeVO();
		seriesAttributeVO.setAttributeId(attributeValueVO.getAttributeId());
		seriesAttributeVO.setAttributeValueId(attributeValueVO
				.getAttributeValueId());
		return seriesAttributeVO;
	}
	
	/**
	 * Sorts the list in place, so the key matches the one stored for the same pairs in any order;
	 * returns null when no series product has that exact combination.
	 */
	private Long getPmIdBySerialProductVO(SeriesProductVO seriesProductVO,
			HashMap<String, Long> seriesProductMap) {
		sortSerialAttributeVOList(seriesProductVO.getSeriesAttributeVOList());
		return seriesProductMap
				.get(getStringFromSerialAttributeVOList(seriesProductVO
						.getSeriesAttributeVOList()));
	}

	/**
	 * Builds the lookup key by appending each attribute id and then its value id, in list order.
	 * For pairs (1,5) and (2,7) the key is "1:5;2:7;". Callers sort the list first so that the same
	 * combination always yields the same key.
	 */
	private String getStringFromSerialAttributeVOList(
			List<SeriesAttributeVO> seriesAttributeVOList) {
		StringBuffer sb = new StringBuffer();
		for (SeriesAttributeVO seriesAttributeVO : seriesAttributeVOList) {
			sb.append(seriesAttributeVO.getAttributeId()).append(':').append(
					seriesAttributeVO.getAttributeValueId()).append(';');
		}
		return sb.toString();
	}
	
	/**
	 * Returns true as soon as any series product carries this attribute-value pair, whatever its
	 * other attributes; otherwise it returns false.
	 */
	private boolean hasProduct(List<SeriesProductVO> productList,
			AttributeValueVO att) {
		boolean hasProduct = false;
		for (SeriesProductVO product : productList) {
			for (SeriesAttributeVO attribute : product
					.getSeriesAttributeVOList()) {
				if (attribute.getAttributeId()
						.equals(att.getAttributeId())
						&& attribute.getAttributeValueId().equals(
								att.getAttributeValueId())) {
					return true;
				}
			}
		}
		return hasProduct;
	}

	/**
	 * Must run after the layout is inflated, since it looks up the container that both data
	 * setters fill.
	 */
	private void intiView(Context context) {
		mContext = context;
		mChooseSeriesParent = (LinearLayout) this
				.findViewById(R.id.choose_series_view);
	}

	/**
	 * 根据数据填充内容
	 * 
	 * @param productDetailVO
	 */
	public void setProductDetailData(ProductDetailVO productDetailVO,
			final ImageView productIV,
			ChooseSerialsActivity chooseSerialsActivity) {
		mChooseSerialsActivity = chooseSerialsActivity;

		mProductIV = productIV;
		mProductDetailVO = productDetailVO;
		// Clears old buttons and keys first, so a rebuild after a click never shows stale rows or
		// matches an old combination.
		mChooseSeriesParent.removeAllViews();
		seriesProductMap.clear();
		List<SeriesProductVO> seriesProductVOList = productDetailVO
				.getSeriesProductVOList();
		if (seriesProductVOList != null) {
			Long defaultPmId = productDetailVO.getPmId();
			for (final SeriesProductVO seriesProductVO : seriesProductVOList) {
				Long pmId = seriesProductVO.getPmId();
				// On the first build, the series product whose pmId equals the detail's own pmId
				// becomes the selection.
				if (selectedProduct == null && pmId.equals(defaultPmId)) {
					selectedProduct = seriesProductVO;
				}
				List<SeriesAttributeVO> seriesAttributeVOList = seriesProductVO
						.getSeriesAttributeVOList();
				if (seriesAttributeVOList != null) {
					sortSerialAttributeVOList(seriesAttributeVOList);
					String key = getStringFromSerialAttributeVOList(seriesAttributeVOList);
					seriesProductMap.put(key, pmId);
				} else {
					// A series product without attributes ends the whole build here, after the old
					// views were removed, so no buttons, price or quantity are set.
					return;
				}
			}
			List<AttributeVO> attributeVOList = productDetailVO
					.getAttributeVOList();
			if (attributeVOList != null) {
				int attX = 0;
				int attY = 0;
				int aLength = attributeVOList.size();
				for (attX = 0; attX < aLength; ++attX) {
					final int xPosition = attX;
					final AttributeVO attribute = attributeVOList.get(attX);
					final View filterView = mInflater.inflate( R.layout.choose_series_view_item, mChooseSeriesParent, false);
					final TextView serialName = (TextView) filterView.findViewById(R.id.series_item_name);
					final LinearLayout serialList = (LinearLayout) filterView.findViewById(R.id.series_item_list);
					serialName.setText(attribute.getAttributeName());
					mChooseSeriesParent.addView(filterView);
					final List<AttributeValueVO> attributeValueVOList = attribute.getAttributeValueVOList();
					LinearLayout linearLayout = null;
					for (attY = 0; attY < attributeValueVOList.size(); ++attY) {
						final int yPosition = attY;
						AttributeValueVO attributeValueVO = attributeValueVOList.get(attY);
						// Builds a hypothetical variant from the selection's attributes, keeping
						// every other attribute and swapping in this button's value. For a
						// selection (1,5),(2,7) and the button (2,8), it keeps (1,5), drops (2,7),
						// adds (2,8) and looks up key "1:5;2:8;".
						SeriesProductVO testSearilProductAttributeVO = new SeriesProductVO();
						testSearilProductAttributeVO.setSeriesAttributeVOList(new ArrayList<SeriesAttributeVO>());
						SeriesAttributeVO currentSeriesAttributeVO = null;
						for (SeriesAttributeVO seriesAttributeVO : selectedProduct.getSeriesAttributeVOList()) {
							if (seriesAttributeVO.getAttributeId().equals(attributeValueVO.getAttributeId())) {
								if (seriesAttributeVO.getAttributeValueId().equals(attributeValueVO.getAttributeValueId())) {
									currentSeriesAttributeVO = seriesAttributeVO;
									// When this value is the selected one, the header becomes
									// "Name: Alias" with only the alias black. For "Color" and
									// "Red", the text is "Color: Red" and the span starts at
									// 5+2=7.
									setTextColor(attribute.getAttributeName()+": "+attributeValueVO.getAttributeValueAlias(),attribute.getAttributeName().length()+2,serialName,Color.BLACK);
									serialName.invalidate();
								}
							} else {
								testSearilProductAttributeVO.getSeriesAttributeVOList().add(seriesAttributeVO);
							}
						}
						testSearilProductAttributeVO.getSeriesAttributeVOList().add(createSerialAttributeVOFromAttributeValueVO(attributeValueVO)) ;
						final Long pmIdBySerialProductVO = getPmIdBySerialProductVO( testSearilProductAttributeVO, seriesProductMap);
						final SeriesProductVO seriesProduct = testSearilProductAttributeVO;
						// New rows start at indexes 0, 3, 6 and so on, so seven values give rows
						// of 3, 3 and 1.
						if (attY % VIEW_NUM == 0) {
							linearLayout = new LinearLayout(mContext);
							linearLayout.setOrientation(LinearLayout.HORIZONTAL);
							serialList.addView(linearLayout, new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT));
						}
						View convertView = mInflater.inflate(R.layout.choose_serials_color_item, linearLayout, false);
						TextView colorText = (TextView) convertView.findViewById(R.id.color_text);
						colorText.setText(attributeValueVO.getAttributeValueAlias());
						// Button states in order of priority: the selected value (orange, no
						// click), an exact variant that exists (white, loads it), a value some
						// variant has with other attributes (white, reselects), otherwise disabled
						// with no listener.
						if (currentSeriesAttributeVO != null) {
							colorText.setTextColor(Color.WHITE);
							convertView.setBackgroundDrawable(getResources().getDrawable( R.drawable.choose_serials_orange_btn_selector));
						} else if (pmIdBySerialProductVO != null) {
							colorText.setTextColor(Color.BLACK);
							convertView.setBackgroundDrawable(getResources().getDrawable( R.drawable.choose_serials_white_btn_selector));
							colorText.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View v) {
									StatTracker.trackSeriesClick(xPosition + 1, yPosition + 1);
									// Clearing the selection lets a later setProductDetailData
									// call choose again from that detail's pmId.
									selectedProduct = null;
									mChooseSerialsActivity.updateBuyButton(true);
									mChooseSerialsActivity.queryProductDetail(pmIdBySerialProductVO, landingPageId);
								}
							});
						} else if (hasProduct(seriesProductVOList,attributeValueVO)) {
							colorText.setTextColor(Color.BLACK);
							convertView.setBackgroundDrawable(getResources().getDrawable( R.drawable.choose_serials_white_btn_selector));
							colorText.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View v) {
									StatTracker.trackSeriesClick(xPosition + 1, yPosition + 1);
									// The selection becomes the hypothetical variant, and the view
									// rebuilds around it without loading another product.
									selectedProduct = seriesProduct;
									setProductDetailData(mProductDetailVO, mProductIV, mChooseSerialsActivity);
									mChooseSerialsActivity.updateBuyButton(false);
								}
							});
						} else {
							colorText.setTextColor(Color.WHITE);
							convertView.setBackgroundDrawable(getResources().getDrawable( R.drawable.choose_serials_white_unable));
						}
						linearLayout.addView(convertView);
					}
				}
				setMaxBuyNum(mProductDetailVO);
				updatePrice(mProductDetailVO);
				// Disables buying when the selected product reports a sale flag other than 1; a
				// null flag leaves the button as it was.
				if (selectedProduct != null && selectedProduct.getIsCanSale() != null
						&& !selectedProduct.getIsCanSale().equals(1)) {
					mChooseSerialsActivity.updateBuyButton(false);
				}
			}
		}
	}
	
	
	public void setGrouponData(GrouponVO grouponVO, final ImageView productIV,
			ChooseSerialsActivity chooseSerialsActivity) {
		mChooseSerialsActivity = chooseSerialsActivity;
		mProductIV = productIV;
		mGrouponVO = grouponVO;
		mChooseSeriesParent.removeAllViews();
		seriesProductMap.clear();
		List<SeriesProductVO> seriesProductVOList = grouponVO.getSeriesProductVOList();
		if (seriesProductVOList != null) {
			// The groupon product's pmId picks the default selection; button clicks overwrite this
			// pmId before rebuilding so the new variant gets selected.
			Long defaultPmId = mGrouponVO.getProductVO().getPmId();
			for (final SeriesProductVO seriesProductVO : seriesProductVOList) {
				Long pmId = seriesProductVO.getPmId();
				if (selectedProduct == null && pmId.equals(defaultPmId)) {
					selectedProduct = seriesProductVO;
				}
				List<SeriesAttributeVO> seriesAttributeVOList = seriesProductVO
						.getSeriesAttributeVOList();
				// Unlike the product-detail path, series products without attributes are skipped,
				// not treated as the end of the build.
				if (seriesAttributeVOList != null) {
					sortSerialAttributeVOList(seriesAttributeVOList);
					String key = getStringFromSerialAttributeVOList(seriesAttributeVOList);
					seriesProductMap.put(key, pmId);
				}
			}
			List<AttributeVO> attributeVOList = mGrouponVO.getAttributeVOList();
			if (attributeVOList != null) {
				int attX = 0;
				int attY = 0;
				int aLength = attributeVOList.size();
				for (attX = 0; attX < aLength; ++attX) {
					final int xPosition = attX;
					final AttributeVO attribute = attributeVOList.get(attX);
					final View filterView = mInflater.inflate( R.layout.choose_series_view_item, mChooseSeriesParent, false);
					final TextView serialName = (TextView) filterView.findViewById(R.id.series_item_name);
					final LinearLayout serialList = (LinearLayout) filterView.findViewById(R.id.series_item_list);
					serialName.setText(attribute.getAttributeName());
					mChooseSeriesParent.addView(filterView);
					final List<AttributeValueVO> attributeValueVOList = attribute.getAttributeValueVOList();
					LinearLayout linearLayout = null;
					for (attY = 0; attY < attributeValueVOList.size(); ++attY) {
						final int yPosition = attY;
						final AttributeValueVO attributeValueVO = attributeValueVOList.get(attY);
						SeriesProductVO testSearilProductAttributeVO = new SeriesProductVO();
						testSearilProductAttributeVO.setSeriesAttributeVOList(new ArrayList<SeriesAttributeVO>());
						SeriesAttributeVO currentSeriesAttributeVO = null;
						for (SeriesAttributeVO seriesAttributeVO : selectedProduct.getSeriesAttributeVOList()) {
							if (seriesAttributeVO.getAttributeId().equals(attributeValueVO.getAttributeId())) {
								if (seriesAttributeVO.getAttributeValueId().equals(attributeValueVO.getAttributeValueId())) {
									currentSeriesAttributeVO = seriesAttributeVO;
									setTextColor(attribute.getAttributeName()+": "+attributeValueVO.getAttributeValueAlias(),attribute.getAttributeName().length()+2,serialName,Color.BLACK);
									serialName.invalidate();
								}
							} else {
								testSearilProductAttributeVO.getSeriesAttributeVOList().add(seriesAttributeVO);
							}
						}
						testSearilProductAttributeVO.getSeriesAttributeVOList().add(createSerialAttributeVOFromAttributeValueVO(attributeValueVO)) ;
						final Long pmIdBySerialProductVO = getPmIdBySerialProductVO( testSearilProductAttributeVO, seriesProductMap);
						final SeriesProductVO seriesProduct = testSearilProductAttributeVO;
						if (attY % VIEW_NUM == 0) {
							linearLayout = new LinearLayout(mContext);
							linearLayout.setOrientation(LinearLayout.HORIZONTAL);
							serialList.addView(linearLayout, new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT));
						}
						View convertView = mInflater.inflate(R.layout.choose_serials_color_item, linearLayout, false);
						final TextView colorText = (TextView) convertView.findViewById(R.id.color_text);
						colorText.setText(attributeValueVO.getAttributeValueAlias());
						if (currentSeriesAttributeVO != null) {
							// For attributes whose type is 2, the selected value's small picture
							// is shown in the product image, and its URL is kept as the image tag
							// that hasGrouponPic reads.
							if (attribute.getAttributeType().intValue() == 2 ) {
								String colorUrl = attributeValueVO.getSmallPicUrl();
								ImageCache.getInstance().displayImage2(mProductIV, colorUrl);
								mProductIV.setTag(colorUrl);
							}
							colorText.setTextColor(Color.WHITE);
							convertView.setBackgroundDrawable(getResources().getDrawable(
									R.drawable.choose_serials_orange_btn_selector));
						} else if (pmIdBySerialProductVO != null) {
							colorText.setTextColor(getResources().getColor(R.color.black));
							convertView.setBackgroundDrawable(getResources().getDrawable( R.drawable.choose_serials_white_btn_selector));
							colorText.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View v) {
									if (attribute.getAttributeType().intValue() == 2 ) {
										String colorUrl = attributeValueVO.getSmallPicUrl();
										ImageCache.getInstance().displayImage2(mProductIV, colorUrl);
									}
									// The pmId written into the groupon becomes the default at the
									// rebuild's start, where it selects the matching series
									// product.
									selectedProduct = null;
									mGrouponVO.getProductVO().setPmId(pmIdBySerialProductVO);// 更新groupon数据
									mChooseSerialsActivity.updateBuyButton(true);	
									setGrouponData(mGrouponVO, mProductIV,	mChooseSerialsActivity);
									StatTracker.trackGrouponSeriesClick(String.valueOf(xPosition + 1),String.valueOf(yPosition + 1));
								}
							});
						} else if (hasProduct(seriesProductVOList,attributeValueVO)) {
							colorText.setTextColor(getResources().getColor(R.color.black));
							convertView.setBackgroundDrawable(getResources().getDrawable( R.drawable.choose_serials_white_btn_selector));
							colorText.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View v) {
									if (attribute.getAttributeType().intValue() == 2 ) {
										String colorUrl = attributeValueVO.getSmallPicUrl();
										ImageCache.getInstance().displayImage2(mProductIV, colorUrl);
									}
									selectedProduct = seriesProduct;
									// This branch is reached only when the lookup returned null,
									// so the groupon's pmId becomes null.
									// isStockNotAvailable(null) then returns true, so
									// updateBuyButton receives false.
									mGrouponVO.getProductVO().setPmId(pmIdBySerialProductVO);// 更新groupon数据
									mChooseSerialsActivity.updateBuyButton(!isStockNotAvailable(pmIdBySerialProductVO));
									setGrouponData(mGrouponVO, mProductIV,mChooseSerialsActivity);
									StatTracker.trackGrouponSeriesClick(String.valueOf(xPosition + 1),String.valueOf(yPosition + 1));
								}
							});
						} else {
							colorText.setTextColor(getResources().getColor(R.color.white));
							convertView.setBackgroundDrawable(getResources().getDrawable(R.drawable.choose_serials_white_unable));
						}
						linearLayout.addView(convertView); 
					}
				}
				// Runs after all buttons are built, so the matching groupon serial reflects the
				// final selection.
				setCurrentGroupon(mGrouponVO, selectedProduct);
				setMaxBuyNum(mGrouponVO);
				updatePrice(mGrouponVO);
			}
		}
	}

	// 设置textview不同颜色
	private void setTextColor(String content, int begin, TextView tv,
			int textColor) {
		SpannableString sp = new SpannableString(content);
		sp.setSpan(new ForegroundColorSpan(textColor), begin, content.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv.setText(sp);
	}
	
	/**
	 * Orders pairs by ascending attribute id so key strings do not depend on the order the server
	 * sent them in.
	 */
	private void sortSerialAttributeVOList(
			List<SeriesAttributeVO> seriesAttributeVOList) {
		Collections.sort(seriesAttributeVOList,
				new Comparator<SeriesAttributeVO>() {

					@Override
					public int compare(SeriesAttributeVO lhs,
							SeriesAttributeVO rhs) {
						if (lhs.getAttributeId() == rhs.getAttributeId())
							return 0;
						return lhs.getAttributeId() > rhs.getAttributeId() ? 1
								: -1;
					}
				});
	}
	
	/**
	 * Both overloads write to priceTextView, which must already be set.
	 */
	private void updatePrice(ProductDetailVO productDetailVO) {
		String price = CommonUtils.getProductPriceText(productDetailVO);
		priceTextView.setText(price);
	}

	private void updatePrice(GrouponVO grouponVO) {
		String price = CommonUtils.getGrouponPriceText(grouponVO.getProductVO());
		priceTextView.setText(price);
	}

	/**
	 * 更新商品图片
	 */
	private void updateProductImg(GrouponVO grouponDTO) {
		String bigProdImg = grouponDTO.getProductVO().getMidleDefaultProductUrl();
		ImageCache.getInstance().displayImage2(mProductIV, bigProdImg);
	}
	
	
	/** 根据库存设置最大购买数量 */
	private void setMaxBuyNum(ProductDetailVO product) {
		Long size = product.getCurrentStockNum();
		mChooseSerialsActivity.setMaxBuyNum(size.intValue());
	}

	private void setMaxBuyNum(GrouponVO grouponDTO) {
		Integer size = grouponDTO.getLimitUpper();
		mChooseSerialsActivity.setMaxBuyNum(size);
	}

	private TextView priceTextView;

	/**
	 * @param priceTextView
	 *            the priceTextView to set
	 */
	public void setPriceTextView(TextView priceTextView) {
		this.priceTextView = priceTextView;
	}

	public void setLandingPageId(Long landingPageId) {
		this.landingPageId = landingPageId;
	}
	
	/**
	 * 判断库存是否存在
	 */
	public boolean isStockNotAvailable(Long pmId){
		if(pmId == null)
			return true;
		GrouponVO groupon = mGrouponVO;
		List<GrouponSerialVO> grouponSerials = groupon.getGrouponSerials();
		if(grouponSerials == null || grouponSerials.size() < 1)
			return true;
		for(GrouponSerialVO grouponSerial: grouponSerials){
			if(pmId.equals(grouponSerial.getPmId())){
				if(grouponSerial.getStockAvailable().intValue() == 1)
					return false;
			}
		}
		return true;
	}
	
	/**
	 * 根据选择尺寸，颜色等信息设置grouponserial信息
	 */
	public void setCurrentGroupon(GrouponVO groupon,SeriesProductVO seriesProductVO){
		// Reset first, so a selection without a matching serial, or a missing serial list, leaves
		// no stale serial.
		grouponSerival = null;
		List<GrouponSerialVO> grouponSerials = groupon.getGrouponSerials();
		if(grouponSerials == null)
			return;
		for(GrouponSerialVO grouponSerial:grouponSerials){
			// A selection built from a hypothetical variant has no pmId, so it never matches a
			// serial.
			if(seriesProductVO.getPmId() != null && seriesProductVO.getPmId().equals(grouponSerial.getPmId())){
				grouponSerival = grouponSerial;
				break;
			}
		}
	}
	
	public GrouponSerialVO getCurrentGroupon(){
		return grouponSerival;
	}
	/**
	 * True only after a type-2 attribute's picture URL was stored as the image tag during a
	 * groupon build.
	 */
	public boolean hasGrouponPic(){
		return mProductIV.getTag() == null ? false : true;
	}
	/**
	 * 获得选择的SeriesProductVO对象
	 * 
	 * @return SeriesProductVO
	 */
	public com.prinevo.mobile.vo.product.SeriesProductVO getCurrentSeriesProductVO() {
		// Returns null when no data interface has been set.
		if (mGetDataFromProductVo != null)
			return mGetDataFromProductVo.getProductSerialVO(mCurrentColor,
					mCurrentSize);
		else
			return null;
	}
}
