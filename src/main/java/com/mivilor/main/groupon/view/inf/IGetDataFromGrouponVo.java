/*
 * Read-only view over a groupon deal and its product: ids, names, prices, sales counts, purchase
 * limits and deadline, plus the color and size options. Colors and sizes act as lookup keys:
 * getGrouponSerialVO, getUrlFromColor and the two-argument getBuyMaxNum take color and size
 * strings and return data for that one variant. The no-argument getBuyMaxNum returns an int for
 * the deal as a whole; the variant overload returns a long.
 */
package com.mivilor.main.groupon.view.inf;

import com.prinevo.mobile.vo.groupon.GrouponSerialVO;
import com.prinevo.mobile.vo.groupon.GrouponVO;
import com.prinevo.mobile.vo.product.ProductVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Extends Serializable, so every implementing class and every non-transient field it holds must be
 * serializable too, or writing an instance throws NotSerializableException.
 */
public interface IGetDataFromGrouponVo extends Serializable {
	// 获得商品id
	public abstract long getProductId();

	// 获得团购id
	public abstract long getGrouponId();

	public abstract boolean isPrineVo();

	public abstract long getPmId();

	// 获得团购名称
	public abstract String getProductName();

	// 获得团购介绍的推荐语
	public abstract String getPromt();

	// 获得团购中图地址
	public abstract String getMiddleImageUrl();

	// 获得团购价格
	public abstract double getCurrentPrice();

	// 获得原来的价格
	public abstract double getOrigPrice();

	// 获得团购已售数量
	public abstract String getSellNum();

	// 获得团购折扣
	public abstract String getProductDiscount();

	// 获得团购人数
	public abstract int getGrouponPepleNum();

	// 获得最大购买量
	public abstract int getBuyMaxNum();

	// 获得最小购买量
	public abstract int getBuyMinNum();

	// 获得颜色列表
	public abstract ArrayList<String> getColorList();

	// 获得团购到期时间
	public abstract Date getEndTime();

	// 获得团购数据
	public abstract GrouponVO getGrouponVo();

	// 判断是否添加了颜色或尺寸
	public abstract boolean isSerialGood();

	// 获得团购的颜色信息
	public abstract GrouponSerialVO getGrouponSerialVO(String colorString,
			String sizeString);

	// 获得团购系列列表
	public abstract List<GrouponSerialVO> getGrouponSerialVoList();

	// 获得尺寸列表
	public abstract ArrayList<String> getSizeList();

	// 获得团购时间
	public abstract long getBuyTime();

	// 获得团购是否可以购买
	public abstract boolean isCanBuy();

	// 获得购买数量
	public abstract int getBuyCount();

	// 获得商品数据
	public abstract ProductVO getProductVo();

	// 获得团购商品商家Id
	public abstract long getGrouponProductMerchantId();

	public abstract long getGrouponProductId();

	// 获得团购类目Id
	public abstract int getGrouponCategoryId();

	// 获得团购图片通过颜色
	public abstract String getUrlFromColor(String colorString);

	// 获得促销Id
	public abstract String getPromotionId();

	public abstract boolean serialIsPrineVo();

	// 查看是否能够加入购物车
	public abstract boolean isIntoCart();

	// 获得指定颜色和尺寸的最大购买数量
	public abstract long getBuyMaxNum(String colorString, String sizeString);
}
