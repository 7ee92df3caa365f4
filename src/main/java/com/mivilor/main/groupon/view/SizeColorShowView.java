/*
 * Lists a groupon's attributes as one TextView row each under series_item_parent. setData builds
 * each row's text from the attribute name and its value aliases and adds the row. A posted check
 * then collapses any row that wraps to a single ellipsized line, shows the down arrow and sets
 * isExpendable. expendText reverses the collapse for every row and hides the arrow, so callers can
 * check isExpendable to decide whether expanding is needed.
 */
package com.mivilor.main.groupon.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.groupon.view.inf.IGetDataFromGrouponVo;
import com.prinevo.mobile.vo.groupon.AttributeVO;
import com.prinevo.mobile.vo.groupon.AttributeValueVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示尺寸颜色等
 */
public class SizeColorShowView extends LinearLayout {
	/**
	 * Becomes true once any row has been collapsed; nothing in this class sets it back to false,
	 * including expendText.
	 */
	boolean isExpendable = false;

	private LinearLayout mSeriesParent;

	ImageView mClickDownImg;

	private IGetDataFromGrouponVo mGetDataFromGrouponVo;

	List<TextView> seriesList = new ArrayList<TextView>();

	private LayoutInflater mInflater;

	public SizeColorShowView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mInflater = LayoutInflater.from(context);
		mInflater.inflate(R.layout.size_color_show_view, this);
		initView();
	}

	/**
	 * Inflates nothing and leaves mInflater, mSeriesParent and mClickDownImg unset, although
	 * setData and expendText use them.
	 */
	public SizeColorShowView(Context context) {
		super(context);
	}

	private void initView() {
		mSeriesParent = (LinearLayout) findViewById(R.id.series_item_parent);
		mClickDownImg = (ImageView) findViewById(R.id.click_down_arrow);
	}

	public void expendText() {
		for (TextView tv : seriesList) {
			tv.setEllipsize(null);
			tv.setSingleLine(false);
		}
		mClickDownImg.setVisibility(View.GONE);
	}

	public boolean isExpendable() {
		return isExpendable;
	}

	/**
	 * Each call appends rows and list entries without removing earlier ones. For an attribute
	 * named Size with aliases S and M, the row reads "Size: S; M; ".
	 */
	public void setData(IGetDataFromGrouponVo vo) {
		mGetDataFromGrouponVo = vo;
		if (mGetDataFromGrouponVo != null) {

			for (AttributeVO attributeVO : mGetDataFromGrouponVo.getGrouponVo()
					.getAttributeVOList()) {
				StringBuffer buffer = new StringBuffer();
				buffer.append(attributeVO.getAttributeName());
				buffer.append(": ");
				for (AttributeValueVO attributeValueVO : attributeVO
						.getAttributeValueVOList()) {
					buffer.append(attributeValueVO.getAttributeValueAlias());
					buffer.append("; ");
				}
				TextView mSerialTV = (TextView) mInflater.inflate(
						R.layout.groupon_series_item, mSeriesParent, false);
				seriesList.add(mSerialTV);
				// Each row is a new TextView appended at the end, so this is its position, the
				// list size minus one. The runnable uses it to find the row later.
				final int indexOf = seriesList.indexOf(mSerialTV);
				mSerialTV.setText(buffer.toString());
				mSerialTV.setSingleLine(false);
				mSerialTV.setEllipsize(null);
				// Collapse to one line once laid out if the text wraps
				mSerialTV.post(new Runnable() {

					@Override
					public void run() {
						// This runs only after setData returns. The row starts multi-line above,
						// so the line count shows whether the full text wraps.
						if (seriesList.get(indexOf).getLineCount() > 1) {
							seriesList.get(indexOf).setSingleLine(true);
							seriesList.get(indexOf).setEllipsize(
									TextUtils.TruncateAt.END);
							mClickDownImg.setVisibility(View.VISIBLE);
							isExpendable = true;
						}
					}
				});
				mSeriesParent.addView(mSerialTV);
			}

		}
	}

}
