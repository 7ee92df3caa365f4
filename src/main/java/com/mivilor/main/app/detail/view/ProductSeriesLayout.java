/*
 * Product detail panel that shows extended service badges, a series attribute summary for the
 * current product, a tip and a more icon. showExtendWarranty fills a grid of service labels.
 * showSeriesAttributes builds slash-joined text from the attribute values of the current series
 * product. The setters toggle the tip, the more icon and clickability. Each show method makes the
 * whole layout visible when it has content but none of them hides it, so the panel's visibility
 * comes from whichever call shows something.
 */
package com.mivilor.main.app.detail.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.detail.DetailResourceIds.ColorIds;
import com.mivilor.main.app.detail.DetailResourceIds.DrawableIds;
import com.mivilor.main.app.detail.DetailResourceIds.LayoutIds;
import com.mivilor.main.app.detail.DetailResourceIds.ViewIds;
import com.mivilor.main.app.detail.vo.AttributeVO;
import com.mivilor.main.app.detail.vo.AttributeValueVO;
import com.mivilor.main.app.detail.vo.EtwInfoVo;
import com.mivilor.main.app.detail.vo.ExtendedWarrantyVo;
import com.mivilor.main.app.detail.vo.ProductDetailVO;
import com.mivilor.main.app.detail.vo.SeriesAttributeVO;
import com.mivilor.main.app.detail.vo.SeriesProductVO;
import com.mivilor.main.core.util.DensityUtil;

import java.util.List;

public class ProductSeriesLayout extends LinearLayout {

	private LinearLayout seriesLine;

	private ImageView moreIcon;

	/**
	 * Kept for building rows and text views at run time.
	 */
	private Context context;

	private TextView seriesText;

	private LinearLayout extendServiceLayout;

	private TextView extendEmptyText;

	private TextView suitTipText;

	public ProductSeriesLayout(Context context) {
		this(context, null);
	}

	public ProductSeriesLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater.from(context).inflate(
				LayoutIds.product_detail_series_layout, this);
		seriesLine = (LinearLayout) findViewById(ViewIds.series_item_line);
		moreIcon = (ImageView) findViewById(ViewIds.series_item_more);
		seriesText = (TextView) findViewById(ViewIds.product_detail_series_text);
		extendServiceLayout = (LinearLayout) findViewById(ViewIds.product_detail_extend_service_layout);
		extendEmptyText = (TextView) findViewById(ViewIds.product_detail_extend_service_empty_text);
		suitTipText = (TextView) findViewById(ViewIds.product_detail_suittip_text);
	}

	/**
	 * 展示延保，意外险
	 * 
	 */
	public final void showExtendWarranty(EtwInfoVo etwInfoVo,
			List<ExtendedWarrantyVo> extendedWarrantyVos) {
		// The service area stays hidden unless at least one of the A, B and C type lists in
		// etwInfoVo is non-empty; the layout's own visibility is left as it is.
		if (etwInfoVo == null
				|| !(etwInfoVo.getTypeAList() != null && !etwInfoVo.getTypeAList().isEmpty()
						|| etwInfoVo.getTypeBList() != null && !etwInfoVo.getTypeBList().isEmpty()
						|| etwInfoVo.getTypeCList() != null && !etwInfoVo.getTypeCList().isEmpty())) {
			extendServiceLayout.setVisibility(View.GONE);
			extendEmptyText.setVisibility(View.GONE);
		} else {
			setVisibility(View.VISIBLE);
			// With types present but no warranty items, a placeholder text replaces the grid.
			if (extendedWarrantyVos == null || extendedWarrantyVos.size() <= 0) {
				extendServiceLayout.setVisibility(View.GONE);
				extendEmptyText.setVisibility(View.VISIBLE);
			} else {
				extendServiceLayout.setVisibility(View.VISIBLE);
				// Old rows are removed so repeated calls do not stack grids.
				extendServiceLayout.removeAllViews();
				extendEmptyText.setVisibility(View.GONE);
				LinearLayout itemLayout = null;
				for (int i = 0; i < extendedWarrantyVos.size(); i++) {
					// Every third item starts a new horizontal row, so five items give rows of
					// three and two.
					if (i % 3 == 0) {
						itemLayout = new LinearLayout(context);
						itemLayout.setOrientation(LinearLayout.HORIZONTAL);
						extendServiceLayout.addView(itemLayout);
					}
					TextView itemText = new TextView(context);
					itemText.setTextSize(12);
					itemText.setTextColor(getResources().getColor(ColorIds.product_detail_extend_service_color));
					itemText.setCompoundDrawablePadding(DensityUtil.dip2px(context, 5));
					itemText.setGravity(Gravity.NO_GRAVITY);
					// Types 1, 2 and 3 each get a label and icon; any other type adds an empty
					// cell that still takes its share of the row.
					if(extendedWarrantyVos.get(i).getExtendType().equals(1)) {
						itemText.setText("延保服务");
						Drawable yanbao = getResources().getDrawable(DrawableIds.product_detail_yan_bao);
						itemText.setCompoundDrawablesWithIntrinsicBounds(yanbao, null, null, null);
					} else if(extendedWarrantyVos.get(i).getExtendType().equals(2)) {
						itemText.setText("意外险");
						Drawable yiwaibao = getResources().getDrawable(DrawableIds.product_detail_yiwaibao);
						itemText.setCompoundDrawablesWithIntrinsicBounds(yiwaibao, null, null, null);
					} else if(extendedWarrantyVos.get(i).getExtendType().equals(3)) {
						itemText.setText("碎屏险");
						Drawable buxiubao = getResources().getDrawable(DrawableIds.product_detail_buxiubao);
						itemText.setCompoundDrawablesWithIntrinsicBounds(buxiubao, null, null, null);
					}
					itemLayout.addView(itemText);
					// addView already gave the text LinearLayout params; weight 1 with width 0
					// splits the row evenly, so in a row of two each item gets half the width.
					LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) itemText
							.getLayoutParams();
					param.weight = 1;
					param.width = 0;
					param.height = LayoutParams.WRAP_CONTENT;
					itemText.setSingleLine(true);
					itemText.setGravity(Gravity.CENTER_VERTICAL);
				}

			}
		}
	}

	/**
	 * 展示系列品属性
	 * 
	 */
	public final void showSeriesAttributes(ProductDetailVO productDetailVO) {
		// productDetailVO must be non-null.
		List<AttributeVO> attributeVOs = productDetailVO.getAttributeVOList();
		List<SeriesProductVO> seriesProductVOs = productDetailVO.getSeriesProductVOList();

		// 不显示系列属性
		if (attributeVOs == null || attributeVOs.isEmpty() || seriesProductVOs == null
				|| seriesProductVOs.isEmpty()) {
			seriesText.setVisibility(View.GONE);
		} else {
		this.setVisibility(View.VISIBLE);
			seriesText.setVisibility(View.VISIBLE);
			StringBuilder attrValues = new StringBuilder(64);

			// 默认显示第一个套装系列属性值
			SeriesProductVO seriesProductV0 = null;
			Long productId = productDetailVO.getPmId();
			for (SeriesProductVO seriesProductVO : seriesProductVOs) {
				// The series product whose pmId equals the page's pmId is chosen; with no match
				// the first in the list is used.
				if (productId.equals(seriesProductVO.getPmId())) {
					seriesProductV0 = seriesProductVO;
					break;
				}
			}
			if (seriesProductV0 == null) {
				seriesProductV0 = seriesProductVOs.get(0);
			}
			
			if (seriesProductV0 != null) {
				// 当前显示的产品属性集合
				List<SeriesAttributeVO> seriesAttributeVOs = seriesProductV0
						.getSeriesAttributeVOList();
				// Each attribute value is compared with every attribute of the chosen series
				// product by both attribute id and value id. Each match appends its alias and a
				// slash, so matching "Red" and "XL" gives "Red/XL/" with the trailing slash kept.
				// The order follows attributeVOs, not the series product's list.
				for (AttributeVO attributeVO : attributeVOs) {
					for (AttributeValueVO attributeValueVO : attributeVO
							.getAttributeValueVOList()) {
						for (SeriesAttributeVO seriesAttributeVO : seriesAttributeVOs) {
							if (seriesAttributeVO.getAttributeId().equals(
									attributeValueVO.getAttributeId())
									&& seriesAttributeVO.getAttributeValueId().equals(
											attributeValueVO.getAttributeValueId())) {
								attrValues.append(
										attributeValueVO.getAttributeValueAlias()).append("/");
							}
						}
					}
				}
			}
			String seriesValues = attrValues.toString();

			// When nothing matches, the text keeps whatever it showed before.
			if (!TextUtils.isEmpty(seriesValues)) {
				this.seriesText.setText(seriesValues);
			}

		}
	}

	public final void setSuitTipVisible(boolean isVisible) {
		suitTipText.setVisibility(isVisible ? View.VISIBLE : View.GONE);
	}

	/**
	 * true hides the more icon and turns clicks off; false shows the icon and makes the layout
	 * clickable.
	 */
	public final void setExpandable(boolean expandable) {
		if (expandable) {
			this.moreIcon.setVisibility(View.GONE);
			this.setClickable(false);
		} else {
			this.moreIcon.setVisibility(View.VISIBLE);
			this.setClickable(true);
		}
	}

	/**
	 * false changes nothing, so an earlier contract label stays until something else sets the
	 * text.
	 */
	public final void showContractMachine(boolean isContract) {
		if (isContract) {
			this.setVisibility(View.VISIBLE);
			this.seriesText.setVisibility(View.VISIBLE);
			this.seriesText.setText("合约机");
			this.moreIcon.setVisibility(View.VISIBLE);
		}
	}
}
