/*
 * Carries one product row for display: ids, merchant, promotion, prices, stock, sales count,
 * purchase flag, category and promotion types, with no logic between fields. merchantId starts at
 * 1 rather than 0, the other primitive fields start at 0, and the boxed pmInfoId, canBuy and
 * currentStock start null.
 */
package com.mivilor.main.app.search.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DisplayProduct implements Serializable{
		private static final long	serialVersionUID	= 1L;
		
		/**
		 * Defaults to 1, so a product whose merchant is never set still reports merchant 1.
		 */
		private long		merchantId = 1L;
		private Long		pmInfoId;
		
		/**
		 * id and productId are separate fields; nothing here keeps them equal.
		 */
		private long	id;
		private long		productId;						//商品id 
		private int		boughtCount;												//已售出
		/**
		 * Kept as raw text; nothing here parses or checks its format.
		 */
		private String		buyDate;
		/**
		 * Boolean with three states: true, false, and null when unset; writing if (getCanBuy())
		 * throws NullPointerException on null.
		 */
		private Boolean		canBuy;														//能否购买
		private long	categoryId;																	//所属目录id
		private String		categoryName;													//所属目录名称
		/**
		 * Boxed, so null stays distinct from an explicit stock of 0.
		 */
		private Long		currentStock;											//当前库存
		private String		productPicUrl;														//商品图片url
		/**
		 * Primitive double, so a missing price cannot be told apart from 0.0.
		 */
		private double		productListPrice;
		private double		productNoMemberPrice;
		/**
		 * Starts as an empty list; getPromteTypes returns this same list, so callers adding types
		 * change the product, and setPromteTypes may replace it with null.
		 */
		private List<Integer>			promteTypes					= new ArrayList<Integer>();										//促销类型列表
		private int				siteType;																	//站点
		private String		title;																	//商品名称
		private long			userId;
		
		
		
		public int getBoughtCount() {
			return boughtCount;
		}
		public String getBuyDate() {
			return buyDate;
		}
		public Boolean getCanBuy() {
			return canBuy;
		}
		public long getCategoryId() {
			return categoryId;
		}
		public String getCategoryName() {
			return categoryName;
		}
		public Long getCurrentStock() {
			return currentStock;
		}
		public long getId() {
			return id;
		}
		public long getMerchantId() {
			return merchantId;
		}
		public Long getPmInfoId() {
			return pmInfoId;
		}
		public long getProductId() {
			return productId;
		}
		public double getProductListPrice() {
			return productListPrice;
		}
		public double getProductNoMemberPrice() {
			return productNoMemberPrice;
		}
		public String getProductPicUrl() {
			return productPicUrl;
		}
		public List<Integer> getPromteTypes() {
			return promteTypes;
		}
		public int getSiteType() {
			return siteType;
		}
		public String getTitle() {
			return title;
		}
		public long getUserId() {
			return userId;
		}
		public void setBoughtCount(int boughtCount) {
			this.boughtCount = boughtCount;
		}
		public void setBuyDate(String buyDate) {
			this.buyDate = buyDate;
		}
		public void setCanBuy(Boolean canBuy) {
			this.canBuy = canBuy;
		}
		public void setCategoryId(long categoryId) {
			this.categoryId = categoryId;
		}
		public void setCategoryName(String categoryName) {
			this.categoryName = categoryName;
		}
		public void setCurrentStock(Long currentStock) {
			this.currentStock = currentStock;
		}
		public void setId(long id) {
			this.id = id;
		}
		public void setMerchantId(long merchantId) {
			this.merchantId = merchantId;
		}
		public void setPmInfoId(Long pmInfoId) {
			this.pmInfoId = pmInfoId;
		}
		public void setProductId(long productId) {
			this.productId = productId;
		}
		public void setProductListPrice(double productListPrice) {
			this.productListPrice = productListPrice;
		}
		public void setProductNoMemberPrice(double productNoMemberPrice) {
			this.productNoMemberPrice = productNoMemberPrice;
		}
		public void setProductPicUrl(String productPicUrl) {
			this.productPicUrl = productPicUrl;
		}
		public void setPromteTypes(List<Integer> promteTypes) {
			this.promteTypes = promteTypes;
		}
		public void setSiteType(int siteType) {
			this.siteType = siteType;
		}
		public void setTitle(String title) {
			this.title = title;
		}
		public void setUserId(long userId) {
			this.userId = userId;
		}
}
