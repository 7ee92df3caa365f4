package com.mivilor.main.app.groupon.soon;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * ListView item.
 */
final class GrouponSoonViewHolder {
	/**
	 * 商品图片
	 */
	ImageView productImage;
	/**
	 * 商品标题
	 */
	TextView titleText;
	/**
	 * 折扣左侧文字
	 */
	TextView discountLeftText;
	/**
	 * 折扣右侧文字
	 */
	TextView discountRightText;
	/**
	 * 折扣价格左侧文字
	 */
	TextView priceLeftText;
	/**
	 * 折扣价格右侧文字
	 */
	TextView priceRightText;
	/**
	 * 商品原价
	 */
	TextView marketPriceText;
	/**
	 * 开团人数
	 */
	TextView peopleNumText;
	/**
	 * 开团时间
	 */
	TextView calcTimeText;

	/**
	 * Adapter实例
	 */
	final GrouponSoonAdapter adapter;

	/**
	 * Constructor.
	 * 
	 * @param holderAdapter
	 */
	GrouponSoonViewHolder(final GrouponSoonAdapter holderAdapter) {
		this.adapter = holderAdapter;
	}

}
