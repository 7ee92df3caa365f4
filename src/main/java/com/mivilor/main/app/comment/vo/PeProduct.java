package com.mivilor.main.app.comment.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Product line of an order, held by a CommentDraft and passed to submitComment by UploadThread.
 * Every field is boxed, so any of them may be null.
 */
public class PeProduct implements Serializable, Comparable<PeProduct> {

	/**
	 * Changing this value makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 7719049664967480232L;
	/**
	 * 商品颜色
	 */
	private String color;

	/**
	 * 配送积分<br>
	 * deliveryPoint
	 */
	private Integer deliveryPoint;

	/**
	 * 描述积分<br>
	 * descriptionPoint
	 */
	private Integer descriptionPoint;

	/**
	 * 判断该商品是否是商城商品<br>
	 * 商城商品：true<br>
	 * 非商城商品：false<br>
	 * IsMall
	 */
	private Boolean isMall;

	/**
	 * 商家名称<br>
	 * merchantCompanyName
	 */
	private String merchantCompanyName;

	/**
	 * 商家ID<br>
	 * merchantId
	 */
	private Long merchantId;

	/**
	 * 商品购买数量<br>
	 * num
	 */
	private Long num;

	/**
	 * 订单编号<br>
	 * orderCode
	 */
	private String orderCode;

	/**
	 * 订单价格<br>
	 * orderPrice
	 */
	private Double orderPrice;

	/**
	 * 商品图片地址<br>
	 * picUrl
	 */
	private String picUrl;

	/**
	 * 评价积分<br>
	 * point
	 */
	private Long point;

	/**
	 * 商品名称<br>
	 * productCname
	 */
	private String productCname;

	/**
	 * 组合ID<br>
	 * productCombineId
	 */
	private Long productCombineId;

	/**
	 * 商品的运营类型<br>
	 * productExpType
	 */
	private Integer productExpType;
	
	/**
	 * 商品Id<br>
	 * productId
	 */
	private Long productId;

	/**
	 * 商品运营类型<br>
	 * productType
	 */
	private Integer productType;

	/**
	 * 服务积分<br>
	 * servicePoint
	 */
	private Integer servicePoint;

	/**
	 * 商品尺寸<br>
	 * size
	 */
	private String size;

	/**
	 * 订单ID<br>
	 * soId
	 */
	private Long soId;

	/**
	 * 商品所在订单中的Id<br>
	 * soItemId
	 */
	private Long soItemId;

	/**
	 * 商品pmId<br>
	 * pmInfoId
	 */
	private Long pmInfoId;

	/**
	 * 可选的评价标签<br>
	 * lable
	 */
	private List<Lable> lable;

	/**
	 * One label a comment on the product may carry.
	 */
	public static class Lable implements Serializable {
		public String labelName;
	}
	
	@Override
	public int compareTo(PeProduct pe) {
		// Non-mall products sort before mall products; equal flags compare as 0.
		// A null isMall is treated as a non-mall product.
		boolean mine = Boolean.TRUE.equals(isMall);
		boolean theirs = Boolean.TRUE.equals(pe.getIsMall());
		return mine == theirs ? 0 : (mine ? 1 : -1);
	}

	public PeProduct() {
	}

	/**
	 * @return the color
	 */
	public String getColor() {
		return color;
	}

	/**
	 * @return the deliveryPoint
	 */
	public Integer getDeliveryPoint() {
		return deliveryPoint;
	}

	/**
	 * @return the descriptionPoint
	 */
	public Integer getDescriptionPoint() {
		return descriptionPoint;
	}

	/**
	 * @return the isMall
	 */
	public Boolean getIsMall() {
		// compareTo treats a null value as a non-mall product.
		return isMall;
	}

	/**
	 * @return the merchantCompanyName
	 */
	public String getMerchantCompanyName() {
		return merchantCompanyName;
	}

	/**
	 * @return the merchantId
	 */
	public Long getMerchantId() {
		return merchantId;
	}

	/**
	 * @return the num
	 */
	public Long getNum() {
		return num;
	}

	/**
	 * @return the orderCode
	 */
	public String getOrderCode() {
		return orderCode;
	}

	/**
	 * @return the orderPrice
	 */
	public Double getOrderPrice() {
		return orderPrice;
	}

	/**
	 * @return the picUrl
	 */
	public String getPicUrl() {
		return picUrl;
	}

	/**
	 * @return the point
	 */
	public Long getPoint() {
		return point;
	}

	/**
	 * @return the productCname
	 */
	public String getProductCname() {
		return productCname;
	}

	/**
	 * @return the productCombineId
	 */
	public Long getProductCombineId() {
		return productCombineId;
	}

	/**
	 * @return the productExpType
	 */
	public Integer getProductExpType() {
		return productExpType;
	}

	/**
	 * @return the productId
	 */
	public Long getProductId() {
		return productId;
	}
	
	/**
	 * @return the productType
	 */
	public Integer getProductType() {
		return productType;
	}

	/**
	 * @return the servicePoint
	 */
	public Integer getServicePoint() {
		return servicePoint;
	}

	/**
	 * @return the size
	 */
	public String getSize() {
		return size;
	}

	/**
	 * @return the soId
	 */
	public Long getSoId() {
		return soId;
	}

	/**
	 * @return the soItemId
	 */
	public Long getSoItemId() {
		return soItemId;
	}

	/**
	 * @param color the color to set
	 */
	public void setColor(String color) {
		this.color = color;
	}

	/**
	 * @param deliveryPoint the deliveryPoint to set
	 */
	public void setDeliveryPoint(Integer deliveryPoint) {
		this.deliveryPoint = deliveryPoint;
	}

	/**
	 * @param descriptionPoint the descriptionPoint to set
	 */
	public void setDescriptionPoint(Integer descriptionPoint) {
		this.descriptionPoint = descriptionPoint;
	}

	/**
	 * @param isMall the isMall to set
	 */
	public void setIsMall(Boolean isMall) {
		this.isMall = isMall;
	}

	/**
	 * @param merchantCompanyName the merchantCompanyName to set
	 */
	public void setMerchantCompanyName(String merchantCompanyName) {
		this.merchantCompanyName = merchantCompanyName;
	}

	/**
	 * @param merchantId the merchantId to set
	 */
	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	/**
	 * @param num the num to set
	 */
	public void setNum(Long num) {
		this.num = num;
	}

	/**
	 * @param orderCode the orderCode to set
	 */
	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	/**
	 * @param orderPrice the orderPrice to set
	 */
	public void setOrderPrice(Double orderPrice) {
		this.orderPrice = orderPrice;
	}

	/**
	 * @param picUrl the picUrl to set
	 */
	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	/**
	 * @param point the point to set
	 */
	public void setPoint(Long point) {
		this.point = point;
	}

	/**
	 * @param productCname the productCname to set
	 */
	public void setProductCname(String productCname) {
		this.productCname = productCname;
	}

	/**
	 * @param productCombineId the productCombineId to set
	 */
	public void setProductCombineId(Long productCombineId) {
		this.productCombineId = productCombineId;
	}

	/**
	 * @param productExpType the productExpType to set
	 */
	public void setProductExpType(Integer productExpType) {
		this.productExpType = productExpType;
	}

	/**
	 * @param productId the productId to set
	 */
	public void setProductId(Long productId) {
		this.productId = productId;
	}

	/**
	 * @param productType the productType to set
	 */
	public void setProductType(Integer productType) {
		this.productType = productType;
	}

	/**
	 * @param servicePoint the servicePoint to set
	 */
	public void setServicePoint(Integer servicePoint) {
		this.servicePoint = servicePoint;
	}

	/**
	 * @param soId the soId to set
	 */
	public void setSoId(Long soId) {
		this.soId = soId;
	}

	/**
	 * @param soItemId the soItemId to set
	 */
	public void setSoItemId(Long soItemId) {
		this.soItemId = soItemId;
	}

	public Long getPmInfoId() {
		return pmInfoId;
	}

	public List<Lable> getLable() {
		return lable;
	}
}
