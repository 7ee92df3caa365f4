package com.mivilor.main.groupon.view.inf;

import com.prinevo.mobile.vo.product.SeriesProductVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Not Serializable. Prices are mixed here as well: getPrineVoPrice is a double, getRealPrice a
 * string.
 */
public interface IGetDataFromProductVo {
	// 获得商品名称
	public abstract String getProductName();

	// 获得Id
	public abstract long getProductId();

	// 获得商品推荐语
	public abstract String getMiddleDefault();

	// 获得促销Id
	public abstract String getPromotionId();

	public abstract boolean isPrineVo();

	// 获得商品的价格
	public abstract double getPrineVoPrice();

	// 获得商品的市场现价
	public abstract String getRealPrice();

	// 获得系列商品的推荐语
	public abstract String getSeriesListMiddeleDefault();

	// 获得颜色列表
	public abstract ArrayList<String> getColorList();

	// 获得尺寸列表
	public abstract ArrayList<String> getSizeList();

	// 通过详情页的color 获得图片的链接
	public abstract String getUrlFromColorForNormalProduct(String cString);

	// 获得购买数量
	public abstract int getBuyCount();

	public abstract List<SeriesProductVO> getSeriesProductVoList();

	/**
	 * Picks one series entry by a color and size pair.
	 */
	public abstract SeriesProductVO getProductSerialVO(String color,
			String size);

}
