/*
 * Describes one product line of an order: ids, name, picture URL, merchant id and a chosen flag.
 * myOrderItemVoList holds nested ProductDetailVO entries, so a line can carry child lines, and
 * those can carry their own. All state is plain fields, read and written through accessors with no
 * checks.
 */
package com.mivilor.main.app.comment.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductDetailVO implements Serializable
{
	private static final long serialVersionUID = -5501715476555506012L;
	private Long productId;
	private String productName;
	private String productPicUrl;
	private Long pmInfoId;
	/**
	 * 商户Id
	 */
	private Long merchantId;
	/**
	 * 套装 选中项
	 */
	private boolean isChoosed = true;
	/**
	 * 套装列表
	 */
	private List<ProductDetailVO> myOrderItemVoList = new ArrayList<ProductDetailVO>();

	public Long getMerchantId()
	{
		return this.merchantId;
	}

	/**
	 * Returns the live list, which starts as an empty ArrayList, so callers can append children
	 * directly. It is null only after setMyOrderItemVoList(null).
	 */
	public List<ProductDetailVO> getMyOrderItemVoList()
	{
		return this.myOrderItemVoList;
	}

	public Long getPmInfoId()
	{
		return this.pmInfoId;
	}

	public Long getProductId()
	{
		return this.productId;
	}

	public String getProductName()
	{
		return this.productName;
	}

	public String getProductPicUrl()
	{
		return this.productPicUrl;
	}

	/**
	 * The field starts true, so a new object counts as chosen until setChoosed(false) is called.
	 * Because of the isChoosed and setChoosed names, bean tools see a boolean property called
	 * choosed.
	 */
	public boolean isChoosed()
	{
		return this.isChoosed;
	}

	public void setChoosed(boolean isChoosed)
	{
		this.isChoosed = isChoosed;
	}

	public void setMerchantId(Long merchantId)
	{
		this.merchantId = merchantId;
	}

	public void setMyOrderItemVoList(List<ProductDetailVO> myOrderItemVoList)
	{
		this.myOrderItemVoList = myOrderItemVoList;
	}

	public void setPmInfoId(Long pmInfoId)
	{
		this.pmInfoId = pmInfoId;
	}

	public void setProductId(Long productId)
	{
		this.productId = productId;
	}

	public void setProductName(String productName)
	{
		this.productName = productName;
	}

	public void setProductPicUrl(String productPicUrl)
	{
		this.productPicUrl = productPicUrl;
	}

}
