package com.prinevo.myyhdservice.interfaces.outputvo.bought;

import java.io.Serializable;
import java.util.List;

/**
 * One product bought by the user. Primitive fields read as 0 when unset, while the wrapper fields
 * (canBuy, pmInfoId, currentStock) can be null and must be checked before unboxing.
 */
public class MyyhdBoughtProductVo implements Serializable
{
	/**
	 * Must match on both ends of a serialized exchange, or deserialization fails.
	 */
	private static final long serialVersionUID = -3550214693213959634L;


	/**
	 * 所购买的365购物点id
	 */
	private long id;


	/**
	 * 从365购物点买产品的时间
	 */
	private String buyDate;


	/**
	 * 购买的产品id
	 */
	private long productId;


	/**
	 * 购买的产品名称
	 */
	private String productCname;


	/**
	 * 产品的图片url
	 */
	private String productPicUrl;


	/**
	 * 代表是否可购买状态
	 */
	private Boolean canBuy;


	/**
	 * 购买时该产品所属分类id
	 */
	private long categoryId;


	/**
	 * 件数
	 */
	private int boughtCount;


	/**
	 * 组装类POP商家供货价相加
	 */
	private double boughtPrice;


	/**
	 * 组装类POP商家供货价
	 */
	private double price;


	/**
	 * 参加促销活动的产品促销规则id
	 */
	private Long pmInfoId;

	/**
	 * 参加的促销活动类型，非促销活动参加，列表为空
	 */
	private List<Integer> promteTypes;

	/**
	 * 购买时的商城价
	 */
	private double productListPrice;

	/**
	 * 商家名称
	 */
	private String merchantName;

	/**
	 * 所属商家id
	 */
	private long merchantId = 1l;

	/**
	 * 购买的类别名称
	 */
	private String categoryName;


	/**
	 * 购买时商家的非会员价
	 */
	private double productNoMemberPrice;


	/**
	 * 产品当前库存
	 */
	private Long currentStock;

	/**
	 * 是否可加入购物车
	 */
	private Boolean canShowCart;


	/**
	 * @return 是否可加入购物车
	 */
	public Boolean getCanShowCart()
	{
		return canShowCart;
	}


	/**
	 * @return 件数
	 */
	public int getBoughtCount()
	{
		return boughtCount;
	}


	/**
	 * @return 组装类POP商家供货价相加
	 */
	public double getBoughtPrice()
	{
		return boughtPrice;
	}


	/**
	 * @return 从365购物点买产品的时间
	 */
	public String getBuyDate()
	{
		// Held as text; this class enforces no date format.
		return buyDate;
	}


	/**
	 * @return 代表是否可购买状态
	 */
	public Boolean getCanBuy()
	{
		// May be null as well as true or false; unboxing a null here into a boolean throws
		// NullPointerException.
		return canBuy;
	}


	/**
	 * @return 购买时该产品所属分类id
	 */
	public long getCategoryId()
	{
		return categoryId;
	}


	/**
	 * @return 购买的类别名称
	 */
	public String getCategoryName()
	{
		return categoryName;
	}


	/**
	 * @return 产品当前库存
	 */
	public Long getCurrentStock()
	{
		// Null when no stock figure was set, which is distinct from a stock of 0.
		return currentStock;
	}


	/**
	 * @return 所购买的365购物点id
	 */
	public long getId()
	{
		return id;
	}


	/**
	 * @return 所属商家id
	 */
	public long getMerchantId()
	{
		// Reads 1 unless setMerchantId is called, because the field starts at 1 rather than 0.
		return merchantId;
	}


	/**
	 * @return 商家名称
	 */
	public String getMerchantName()
	{
		return merchantName;
	}


	/**
	 * @return 参加促销活动的产品促销规则id
	 */
	public Long getPmInfoId()
	{
		// Null when no promotion id was set; a wrapper, unlike the primitive ids above.
		return pmInfoId;
	}


	/**
	 * @return 组装类POP商家供货价
	 */
	public double getPrice()
	{
		return price;
	}


	/**
	 * @return 购买的产品名称
	 */
	public String getProductCname()
	{
		return productCname;
	}


	/**
	 * @return 购买的产品id
	 */
	public long getProductId()
	{
		return productId;
	}


	/**
	 * @return 购买的商城价
	 */
	public double getProductListPrice()
	{
		return productListPrice;
	}


	/**
	 * @return 购买时商家的非会员价
	 */
	public double getProductNoMemberPrice()
	{
		return productNoMemberPrice;
	}


	/**
	 * @return 产品的图片的url路径
	 */
	public String getProductPicUrl()
	{
		return productPicUrl;
	}


	/**
	 * @return 参加的促销活动类型
	 */
	public List<Integer> getPromteTypes()
	{
		// Starts null; nothing in this class replaces that with an empty list, so callers see
		// either.
		return promteTypes;
	}


	/**
	 * @param boughtCount
	 *            the boughtCount to set
	 */
	public void setBoughtCount(int boughtCount)
	{
		this.boughtCount = boughtCount;
	}


	/**
	 * @param boughtPrice
	 *            the boughtPrice to set
	 */
	public void setBoughtPrice(double boughtPrice)
	{
		this.boughtPrice = boughtPrice;
	}


	/**
	 * @param buyDate
	 *            the buyDate to set
	 */
	public void setBuyDate(String buyDate)
	{
		this.buyDate = buyDate;
	}


	/**
	 * @param canBuy
	 *            the canBuy to set
	 */
	public void setCanBuy(Boolean canBuy)
	{
		this.canBuy = canBuy;
	}


	/**
	 * @param categoryId
	 *            the categoryId to set
	 */
	public void setCategoryId(long categoryId)
	{
		this.categoryId = categoryId;
	}


	/**
	 * @param categoryName
	 *            the categoryName to set
	 */
	public void setCategoryName(String categoryName)
	{
		this.categoryName = categoryName;
	}


	/**
	 * @param currentStock
	 *            the currentStock to set
	 */
	public void setCurrentStock(Long currentStock)
	{
		this.currentStock = currentStock;
	}


	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(long id)
	{
		this.id = id;
	}


	/**
	 * @param merchantId
	 *            the merchantId to set
	 */
	public void setMerchantId(long merchantId)
	{
		this.merchantId = merchantId;
	}


	/**
	 * @param merchantName
	 *            the merchantName to set
	 */
	public void setMerchantName(String merchantName)
	{
		this.merchantName = merchantName;
	}


	/**
	 * @param pmInfoId
	 *            the pmInfoId to set
	 */
	public void setPmInfoId(Long pmInfoId)
	{
		this.pmInfoId = pmInfoId;
	}


	/**
	 * @param price
	 *            the price to set
	 */
	public void setPrice(double price)
	{
		this.price = price;
	}


	/**
	 * @param productCname
	 *            the productCname to set
	 */
	public void setProductCname(String productCname)
	{
		this.productCname = productCname;
	}


	/**
	 * @param productId
	 *            the productId to set
	 */
	public void setProductId(long productId)
	{
		this.productId = productId;
	}


	/**
	 * @param productListPrice
	 *            the productListPrice to set
	 */
	public void setProductListPrice(double productListPrice)
	{
		this.productListPrice = productListPrice;
	}


	/**
	 * @param productNoMemberPrice
	 *            the productNoMemberPrice to set
	 */
	public void setProductNoMemberPrice(double productNoMemberPrice)
	{
		this.productNoMemberPrice = productNoMemberPrice;
	}


	/**
	 * @param productPicUrl
	 *            the productPicUrl to set
	 */
	public void setProductPicUrl(String productPicUrl)
	{
		this.productPicUrl = productPicUrl;
	}


	/**
	 * @param promteTypes
	 *            the promteTypes to set
	 */
	public void setPromteTypes(List<Integer> promteTypes)
	{
		// The list is kept by reference, so later changes by the caller show through.
		this.promteTypes = promteTypes;
	}

}
