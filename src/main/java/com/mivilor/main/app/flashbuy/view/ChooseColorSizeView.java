/*
 * Builds a picker of product attribute values from a ProductVO, with one titled block per
 * attribute and three value buttons per row. setProductData indexes every sub-product by its
 * sorted attribute combination. For each value it checks whether putting that value into the
 * current selection gives a known sub-product, and styles the value as chosen, selectable,
 * reachable only with other values, or disabled. A click updates the product id and the activity's
 * buy button, then rebuilds the whole view through setProductData. Each build ends with
 * setCurrentProduct and updatePrice, which show the chosen sub-product's promotion price in the
 * text view from setPriceTextView.
 */
package com.mivilor.main.app.flashbuy.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.flashbuy.FlashBuyChooseSerialsActivity;
import com.mivilor.main.app.flashbuy.ScrollLoadMoreListener.Color2;
import com.mivilor.main.app.flashbuy.ScrollLoadMoreListener.Drawable2;
import com.mivilor.main.app.flashbuy.ScrollLoadMoreListener.Id;
import com.mivilor.main.app.flashbuy.ScrollLoadMoreListener.Layout2;
import com.mivilor.main.app.flashbuy.tracking.FlashBuyTracker;
import com.mivilor.main.app.detail.vo.AttributeVO;
import com.mivilor.main.app.detail.vo.AttributeValueVO;
import com.mivilor.main.app.flashbuy.vo.ProductVO;
import com.mivilor.main.app.flashbuy.vo.SeriesAttributeVO;
import com.mivilor.main.app.flashbuy.vo.SeriesProductVO;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class ChooseColorSizeView extends LinearLayout {

	private Context mContext;

	/**
	 * Number of value buttons per horizontal row, so values at indexes 0, 3, 6 and so on each
	 * start a new row.
	 */
	private static final int VIEW_NUM = 3;

	private LinearLayout mChooseSeriesParent = null;

	private LayoutInflater mInflater;

	/**
	 * Product passed to setProductData; its product id is overwritten with the sub-product id of
	 * the chosen combination.
	 */
	ProductVO mProductVO;
	/**
	 * Shows the picture of a chosen type-2 attribute value; its tag holds that picture's URL once
	 * the selected branch sets it, which is what hasProductPic checks.
	 */
	ImageView mProductIV;

	/**
	 * Combination whose values are drawn as chosen. It survives rebuilds, because setProductData
	 * picks a new one from the sub-products only when this is null.
	 */
	SeriesProductVO selectedProduct = null;

	/**
	 * Maps a combination key to a sub-product id. The key holds each attribute id followed by its
	 * value id, in ascending attribute order: attribute 1 value 10 plus attribute 2 value 5 gives
	 * "1:10;2:5;".
	 */
	private HashMap<String, Long> seriesProductMap = new HashMap<String, Long>();

	/**
	 * Listed sub-product found by setCurrentProduct whose promotion price updatePrice shows; it
	 * stays unchanged when no match is found.
	 */
	private SeriesProductVO serivalProductVO = null;
	private TextView priceTextView;
	FlashBuyChooseSerialsActivity mChooseSerialsActivity;

	public ChooseColorSizeView(Context context) {
		super(context);
		mInflater = LayoutInflater.from(context);
		mInflater.inflate(Layout2.flash_buy_choose_color_size_view, this);
		// Runs after inflation because it looks up the container inside the inflated layout.
		intiView(context);
	}

	public ChooseColorSizeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mInflater = LayoutInflater.from(context);
		mInflater.inflate(Layout2.flash_buy_choose_color_size_view, this);
		intiView(context);
	}

	/**
	 * Copies only the attribute id and the value id, which is all that a combination key needs.
	 */
	public static SeriesAttributeVO createSerialAttributeVOFromAttributeValueVO(
			AttributeValueVO attributeValueVO) {
		SeriesAttributeVO serialAttributeVO = new SeriesAttributeVO();
		serialAttributeVO.setAttributeId(attributeValueVO.getAttributeId());
		serialAttributeVO.setAttributeValueId(attributeValueVO.getAttributeValueId());
		return serialAttributeVO;
	}
	
	/**
	 * Sorts the list in place before building the key, so pairs added in any order still match the
	 * keys stored by setProductData; an unknown combination gives null.
	 */
	private Long getPmIdBySerialProductVO(SeriesProductVO serialProductVO, HashMap<String, Long> map) {
		sortSerialAttributeVOList(serialProductVO.getSeriesAttributeVOList(1));
		return map.get(getStringFromSerialAttributeOutList(serialProductVO.getSeriesAttributeVOList(1)));
	}

	private String getStringFromSerialAttributeOutList(List<SeriesAttributeVO> serialAttributeVOOutList) {
		StringBuffer sb = new StringBuffer();
		for (SeriesAttributeVO seriesAttributeVO : serialAttributeVOOutList) {
			sb.append(seriesAttributeVO.getAttributeId()).append(':').append(seriesAttributeVO.getAttributeValueId()).append(';');
		}
		return sb.toString();
	}
	
	/**
	 * True when any sub-product carries this attribute id and value id pair; a null or empty list
	 * gives false.
	 */
	private boolean hasProduct(List<SeriesProductVO> list,AttributeValueVO attributeValueVO) {
		if (CollectionUtils.isNotEmpty(list)) {
			for (SeriesProductVO seriesProductVO : list) {
				List<SeriesAttributeVO> listVO = seriesProductVO.getSeriesAttributeVOList(1);
				if (CollectionUtils.isNotEmpty(listVO)) {
					for (SeriesAttributeVO s : listVO) {
						if (s.getAttributeId().equals(attributeValueVO.getAttributeId()) && s.getAttributeValueId().equals(attributeValueVO.getAttributeValueId())) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	private void intiView(Context context) {
		mContext = context;
		mChooseSeriesParent = (LinearLayout) findViewById(Id.choose_series_view);
	}

	/**
	 * Colours from startColorIndex to the end of the string; text inserted at the start edge would
	 * take the colour, text at the end would not.
	 */
	private void setTextColor(String string, int startColorIndex,
			TextView textView, int color) {
		SpannableString spName = new SpannableString(string);
		spName.setSpan(new ForegroundColorSpan(color),
				startColorIndex, string.length(),
				Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		textView.setText(spName);
	}

	/**
	 * Orders pairs by ascending attribute id, the order that the combination keys rely on.
	 */
	private void sortSerialAttributeVOList(List<SeriesAttributeVO> listVO) {
		Collections.sort(listVO, new Comparator<SeriesAttributeVO>() {
			@Override
			public int compare(SeriesAttributeVO lhs, SeriesAttributeVO rhs) {
				if (lhs.getAttributeId() == rhs.getAttributeId()) {
					return 0;
				}
				return (lhs.getAttributeId()) > rhs.getAttributeId() ? 1 : -1;
			}
		});
	}
	
	public SeriesProductVO getCurrentProduct() {
		return serivalProductVO;
	}
	
	public boolean hasProductPic() {
		return mProductIV.getTag() != null;
	}
	
	/**
	 * Returns false only when a sub-product with this id has a product whose sold-out flag is 0. A
	 * null id, an unknown id, a missing product or a null flag all count as out of stock.
	 */
	public boolean isStockNotAvailable(Long pmId) {
		if (pmId == null)
			return true;
		List<SeriesProductVO> spvoList = mProductVO.getSeriesProductVOList();
		if(CollectionUtils.isNotEmpty(spvoList)) {
			for(SeriesProductVO spvo : spvoList) {
				if(pmId.equals(spvo.getSubProductID())) {
					if (spvo.getProductVO() != null && spvo.getProductVO().getIsSoldOut() != null && spvo.getProductVO().getIsSoldOut() == 0) {
						return false;
					}
				}
			}
		}
		return true;
	}
	
	
	/**
	 * Stores the listed sub-product whose id matches the given one; if the given id is null or
	 * matches nothing, the previous value is kept.
	 */
	public void setCurrentProduct(ProductVO mProductVO, SeriesProductVO seriesProductVO) {
		for(SeriesProductVO spvo2 : mProductVO.getSeriesProductVOList()) {
			if(seriesProductVO.getSubProductID() != null && seriesProductVO.getSubProductID().equals(spvo2.getSubProductID())) {
				this.serivalProductVO = spvo2;
				return;
			}
		}
	}
	
	public void setPriceTextView(TextView priceTextView) {
		this.priceTextView = priceTextView;
	}

	/**
	 * 设置商品属性列表
	 * 
	 * @param productVO
	 */
	public void setProductData(ProductVO productVO, ImageView productIV, FlashBuyChooseSerialsActivity mChooseSerialsActivity) {
		if(productVO == null)
			return;
		this.mProductVO = productVO;
		this.mProductIV = productIV;
		this.mChooseSerialsActivity = mChooseSerialsActivity;
		
		// Each call rebuilds everything, which is how a click redraws the selection.
		mChooseSeriesParent.removeAllViews();

		seriesProductMap.clear();
		List<SeriesProductVO> spvoList = productVO.getSeriesProductVOList();
		if (spvoList == null)
			return;
		
		Long currentPMId = productVO.getProductId();
		for(SeriesProductVO spvo : spvoList) {
			Long pmId = spvo.getSubProductID();
			// Only the first sub-product whose id equals the product id becomes the selection, and
			// only if none is kept from an earlier build.
			if (selectedProduct == null && pmId.equals(currentPMId)){
				selectedProduct = spvo;
			}
			List<SeriesAttributeVO> listVO = spvo.getSeriesAttributeVOList(1);
			if(listVO == null)
				continue;
			// Sorting before keying makes the key independent of the list's original attribute
			// order.
			sortSerialAttributeVOList(listVO);
			String key = getStringFromSerialAttributeOutList(listVO);
			seriesProductMap.put(key, pmId);
		}

		List<AttributeVO> list = productVO.getAttributeVOList();
		if (list == null)
			return;
		int size = list.size();

		for (int i = 0; i < size; i++) {
			final AttributeVO attributeVO = list.get(i);
			final int positionX = i;
			final View item = mInflater.inflate(
					Layout2.flash_buy_choose_color_size_view_item,
					mChooseSeriesParent, false);
			
			final TextView titleTextView = (TextView) item
					.findViewById(Id.color_size_item_name);
			LinearLayout contentGroup = (LinearLayout) item
					.findViewById(Id.color_size_item_list);
			titleTextView.setText(attributeVO.getAttributeName());
			mChooseSeriesParent.addView(item);
			List<AttributeValueVO> valueList = attributeVO
					.getAttributeValueVOList();
			
			LinearLayout lineView = null;
			int itemSize = valueList.size();
			for (int j = 0; j < itemSize; j++) {
				final int positionY = j;
				final AttributeValueVO attributeValueVO = valueList.get(j);
			
				// Candidate combination: the selected product's values for every other attribute
				// plus this value. With size M selected and the colour value Red, it holds size M
				// and Red.
				SeriesProductVO tmpVO = new SeriesProductVO();
				tmpVO.setSeriesAttributeVOList(new ArrayList<SeriesAttributeVO>());
				
				List<SeriesAttributeVO> listVO = selectedProduct.getSeriesAttributeVOList(1);
				SeriesAttributeVO currentSeriesLine = null;
				if(CollectionUtils.isNotEmpty(listVO)) {
					for(SeriesAttributeVO vo : listVO) {
						if(vo.getAttributeId().equals(attributeValueVO.getAttributeId())) {
							if(vo.getAttributeValueId().equals(attributeValueVO.getAttributeValueId())) {
								// The title becomes "Name: alias" with only the alias coloured
								// black; the offset length + 2 skips the name and the ": "
								// separator, so for "Color" the colour starts at index 7.
								setTextColor(attributeVO.getAttributeName() + ": " + attributeValueVO.getAttributeValueAlias(),
										attributeVO.getAttributeName().length() + 2, titleTextView, 0xff000000);
								titleTextView.invalidate();
								currentSeriesLine = vo;
							}
						} else {
							tmpVO.getSeriesAttributeVOList(1).add(vo);
						}
					}
				}
				SeriesAttributeVO currentSerialAttributeVO = createSerialAttributeVOFromAttributeValueVO(attributeValueVO);
				tmpVO.getSeriesAttributeVOList(1).add(currentSerialAttributeVO);
			
				// Null when the candidate combination matches no sub-product.
				final Long pmId = getPmIdBySerialProductVO(tmpVO, seriesProductMap);
	
				if (j % VIEW_NUM == 0) {
					lineView = new LinearLayout(mContext);
					lineView.setOrientation(LinearLayout.HORIZONTAL);
					contentGroup.addView(lineView, new LayoutParams(
							LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
				}
				final View itemView = mInflater.inflate(
						Layout2.flash_buy_choose_serials_color_item, lineView,
						false);
				TextView textView = (TextView) itemView
						.findViewById(Id.color_text);
				textView.setText(attributeValueVO.getAttributeValueAlias());
				
				// 设置选中显示
				if (currentSeriesLine != null) {
					// Only type-2 attributes change the picture, and only this branch sets the
					// image view's tag.
					if(attributeVO.getAttributeType() == 2){
		            	String curURL = attributeValueVO.getPicUrl();
		            	BitmapUtil.getInstance().displayImage(this.mProductIV,curURL);
		            	this.mProductIV.setTag(curURL);
		            }
					textView.setTextColor(0xFFFFFFFF);
					// The chosen value writes the candidate's sub-product id back as the product
					// id and refreshes the buy button from the selection's stock.
					this.mProductVO.setProductId(pmId);
					mChooseSerialsActivity.updateBuyButton(!isStockNotAvailable(selectedProduct.getSubProductID()));
					itemView.setBackgroundDrawable(getResources().getDrawable(
							Drawable2.flash_buy_choose_serials_orange_btn_selector));
				}
				else if (pmId != null) {
					textView.setTextColor(getResources().getColor(
							Color2.black));
					itemView.setBackgroundDrawable(getResources().getDrawable(
							Drawable2.flash_buy_choose_serials_white_btn_selector));
					// The candidate exists, so a click clears the selection and the rebuild picks
					// the sub-product whose id now equals the product id.
					textView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							FlashBuyTracker.trackPosition(positionX, positionY);
							if(attributeVO.getAttributeType() == 2){
				            	String curURL = attributeValueVO.getPicUrl();
				            	BitmapUtil.getInstance().displayImage(mProductIV,curURL);
				            }
							selectedProduct = null;
							mProductVO.setProductId(pmId);
							mChooseSerialsActivity.updateBuyButton(!isStockNotAvailable(pmId));
							setProductData(mProductVO, mProductIV, mChooseSerialsActivity);
						}
					});
				} else if (hasProduct(spvoList, attributeValueVO)) {
					// Reached when the value exists in some sub-product but not together with the
					// other selected values. A click makes the candidate itself the selection, so
					// the rebuild keeps this value and those others.
					textView.setTextColor(getResources().getColor(
							Color2.black));
					itemView.setBackgroundDrawable(getResources().getDrawable(
							Drawable2.flash_buy_choose_serials_white_btn_selector));
					textView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							FlashBuyTracker.trackPosition(positionX, positionY);
							if(attributeVO.getAttributeType() == 2){
				            	// 取小图片做展示效果
				            	String curURL = attributeValueVO.getSmallPicUrl();
				            	BitmapUtil.getInstance().displayImage(mProductIV,curURL);
				            }
							selectedProduct = tmpVO;
							mProductVO.setProductId(pmId);
							mChooseSerialsActivity.updateBuyButton(!isStockNotAvailable(pmId));
							setProductData(mProductVO, mProductIV, mChooseSerialsActivity);
						}
					});
				} else {
					// No sub-product has this value at all, so it is drawn disabled and gets no
					// click listener.
					textView.setTextColor(getResources().getColor(
							Color2.white));
					itemView.setBackgroundDrawable(getResources().getDrawable(
							Drawable2.flash_buy_choose_serials_white_unable));
				}
				// lineView is always set here because j = 0 starts the first row.
				lineView.addView(itemView);
			}
		}
		// Resolves the selection to a listed sub-product before its price is shown.
		setCurrentProduct(productVO,selectedProduct);
		updatePrice();
	}

	/**
	 * Does nothing until setProductData has run with an activity and a matching sub-product with a price.
	 * setPriceTextView must be called before this.
	 */
	public void updatePrice() {
		if(serivalProductVO == null)
			return;
		if(mChooseSerialsActivity == null)
			return;
		
		if (serivalProductVO.getProductVO() == null)
			return;
		Object promotionPrice = serivalProductVO.getProductVO().getPromotionPrice();
		if (promotionPrice == null)
			return;
		// The currency sign is followed by String.valueOf of the price object, so 59.9 shows as
		// "￥59.9".
		String price = String.valueOf(promotionPrice);
		priceTextView.setText("￥" + price);
	}
	

}
