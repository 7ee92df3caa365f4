package com.mivilor.main.groupon.view.inf;

import com.prinevo.central.model.DetailPointVo;

import java.util.ArrayList;

/**
 * Not Serializable, unlike the groupon view. getLandpageId returns a boxed Long, so it may be null
 * and must be checked before unboxing. The price from getPrineVoPrice is a double; the market
 * price is a string.
 */
public interface IGetDataFromProductDetailVo {
	// 获得商品名称
	public abstract String getProductName();

	// 获得Id
	public abstract long getProductId();

	// 获得商品推荐语
	public abstract String getMiddleDefault();

	public abstract boolean isPrineVo();

	// 获得落地页Id
	public abstract Long getLandpageId();

	// 获得商品的价格
	public abstract double getPrineVoPrice();

	// 获得商品的市场现价
	public abstract String getRealPrice();

	// 获得徽章价格
	public abstract String getBadgePrice();

	// 是否有徽章价格
	public abstract boolean getHasBadgePrice();

	// 获得系列商品的推荐语
	public abstract String getSeriesListMiddeleDefault();

	// 获得颜色列表
	public abstract ArrayList<String> getColorList();

	// 获得尺寸列表
	public abstract ArrayList<String> getSizeList();

	// 获得当前颜色
	public abstract String getCurrentColor();

	// 获得当前尺寸
	public abstract String getCurrentSize();

	// 通过详情页的color 获得图片的链接
	public abstract String getUrlFromColorForNormalProduct(String cString);

	// 获得购买数量
	public abstract int getBuyCount();

	// 获得积分
	public abstract DetailPointVo getDetailPointVo();

	public abstract boolean getCanBuy();
}
