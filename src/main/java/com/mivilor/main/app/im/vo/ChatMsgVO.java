/*
 * Holds the display state of one message in a chat screen: its content and type, sender and
 * receiver avatars, upload and download flags, an optional order or product card, and customer
 * service transfer and rating state. It is a mutable bean with no logic. Several fields start with
 * non-default values, so a fresh instance already reads errorCode -1, zero prices, a non-null
 * freight text, a product detail call still pending, and not commented. Ids such as csrId are
 * Strings here, while ChatMessageBean keeps csrId as a Long.
 */
package com.mivilor.main.app.im.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class ChatMsgVO implements Serializable {
	/**
	 * Explicit serialization id; changing it makes instances serialized before the change
	 * unreadable.
	 */
	private static final long serialVersionUID = 7618186737486594549L;

	/**
	 * The field keeps its is prefix, but isSendMsg and setSendMsg expose it as the bean property
	 * sendMsg. The same holds for isShowTime, isUpload and the other booleans whose setter drops
	 * the prefix.
	 */
	private boolean isSendMsg;// 是否为发送信息
	private String msgId;// 消息ID
	private String message;// 消息内容
	private int messageType;
	private String createDate;// 创建日期
	private boolean isShowTime;// 是否显示时间
	private int fileType;
	private String customerId;// 会话客户ID
	private String csrId;// 客服ID
	/**
	 * Boxed Long, null until set; GetSessionResponseVO and IMHistoryResponseVO carry merchantId as
	 * a String, so copying from them needs a parse.
	 */
	private Long merchantId;
	private String imageNames;
	private String imagePath;// 图片地址
	private String downloadURL;
	private String sessionId;
	private boolean isUpload;
	private boolean isNeedToDownload;
	private String sendTime;
	private boolean isNeedCallBack;// 是否接收本地callback
	private boolean isTransferFailed;
	private boolean isUsedToShow;
	private String senderHeadImageUrl;// 发送方头像图片地址
	private String receiverHeadImageUrl;// 接收方头像图片地址
	private String cnName = null;
	private String pmId;
	private String orderCode;// 订单编号
	private String orderTime;// 订单时间
	private String productDefaultUrl;
	/**
	 * Boxed Double, so both order amounts stay null until set, and unboxing them while unset
	 * throws a NullPointerException. The product prices below use BigDecimal instead.
	 */
	private Double orderPrice;// 订单金额
	private Double orderDeliveryFee;// 运费
	/**
	 * Starts at BigDecimal.ZERO, so the getter returns zero rather than null until a price is set;
	 * setMaketPrice(null) can still store null.
	 */
	private BigDecimal maketPrice = BigDecimal.ZERO;// 市场价
	private BigDecimal currentPrice = BigDecimal.ZERO;// 现价
	/**
	 * Starts non-null, so callers can read it without a null check until something sets null.
	 */
	private String freightInformation = "";// 运费信息
	/**
	 * Starts true, so a new message counts as still needing the product detail call until
	 * setNeedToCallProductDetail(false) runs. isFailToCallProductDetail records a failed attempt
	 * separately.
	 */
	private boolean isNeedToCallProductDetail = true;// 是否需要调用商品详情页接口
	private boolean isFailToCallProductDetail;
	/**
	 * Starts at -1 rather than 0, so an untouched instance can be told apart from one that had 0
	 * set explicitly.
	 */
	private int errorCode = -1;// 错误码
	private boolean isFail;
	private boolean isCheckBoxShown;
	private boolean isChecked;

	private boolean isTransfer = false;// 是否转接
	private String transferCsrId;// 转接后客服编码
	private boolean needToTransfer;// 已点击转接，等待转接结果
	private boolean needClick;// 转接提示是否还可点击
	private String productCode;// 商品编码（复制商品卡片时用）

	/**
	 * Boxed Boolean starting false. isCommented returns this object, so after setCommented(null)
	 * it returns null, and unboxing that in a condition throws a NullPointerException.
	 */
	private Boolean commented = false;// 是否已评价

	public String getCnName() {
		return cnName;
	}

	public String getCreateDate() {
		return createDate;
	}

	public String getCsrId() {
		return csrId;
	}

	public BigDecimal getCurrentPrice() {
		return currentPrice;
	}

	public String getCustomerId() {
		return customerId;
	}

	public String getDownloadURL() {
		return downloadURL;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public int getFileType() {
		return fileType;
	}

	public String getFreightInformation() {
		return freightInformation;
	}

	public String getImageNames() {
		return imageNames;
	}

	public String getImagePath() {
		return imagePath;
	}

	public BigDecimal getMaketPrice() {
		return maketPrice;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public String getMessage() {
		return message;
	}

	public int getMessageType() {
		return messageType;
	}

	public String getMsgId() {
		return msgId;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public Double getOrderDeliveryFee() {
		return orderDeliveryFee;
	}

	public Double getOrderPrice() {
		return orderPrice;
	}

	public String getOrderTime() {
		return orderTime;
	}

	public String getPmId() {
		return pmId;
	}

	public String getProductDefaultUrl() {
		return productDefaultUrl;
	}

	public String getReceiverHeadImageUrl() {
		return receiverHeadImageUrl;
	}

	public String getSendTime() {
		return sendTime;
	}

	public String getSenderHeadImageUrl() {
		return senderHeadImageUrl;
	}

	public String getSessionId() {
		return sessionId;
	}

	public String getTransferCsrId() {
		return transferCsrId;
	}

	public boolean isCheckBoxShown() {
		return isCheckBoxShown;
	}

	public boolean isChecked() {
		return isChecked;
	}

	/**
	 * Returns a Boolean object, so bean introspection does not treat it as an is-getter; only the
	 * primitive boolean type qualifies for the is prefix.
	 */
	public Boolean isCommented() {
		return commented;
	}

	public boolean isFail() {
		return isFail;
	}

	public boolean isFailToCallProductDetail() {
		return isFailToCallProductDetail;
	}

	public boolean isNeedCallBack() {
		return isNeedCallBack;
	}

	public boolean isNeedToCallProductDetail() {
		return isNeedToCallProductDetail;
	}

	public boolean isNeedToDownload() {
		return isNeedToDownload;
	}

	public boolean isSendMsg() {
		return isSendMsg;
	}

	public boolean isShowTime() {
		return isShowTime;
	}

	public boolean isTransfer() {
		return isTransfer;
	}

	public boolean isTransferFailed() {
		return isTransferFailed;
	}

	public boolean isUpload() {
		return isUpload;
	}

	public boolean isUsedToShow() {
		return isUsedToShow;
	}

	public void setCheckBoxShown(boolean isCheckBoxShown) {
		this.isCheckBoxShown = isCheckBoxShown;
	}

	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

	public void setCnName(String cnName) {
		this.cnName = cnName;
	}

	public void setCommented(Boolean commented) {
		this.commented = commented;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public void setCsrId(String csrId) {
		this.csrId = csrId;
	}

	public void setCurrentPrice(BigDecimal currentPrice) {
		this.currentPrice = currentPrice;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public void setDownloadURL(String downloadURL) {
		this.downloadURL = downloadURL;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public void setFail(boolean isFail) {
		this.isFail = isFail;
	}

	public void setFailToCallProductDetail(boolean isFailToCallProductDetail) {
		this.isFailToCallProductDetail = isFailToCallProductDetail;
	}

	public void setFileType(int fileType) {
		this.fileType = fileType;
	}

	public void setFreightInformation(String freightInformation) {
		this.freightInformation = freightInformation;
	}

	public void setImageNames(String imageNames) {
		this.imageNames = imageNames;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public void setIsTransfer(boolean isTransfer) {
		this.isTransfer = isTransfer;
	}

	public void setIsTransferFailed(boolean isTransferFailed) {
		this.isTransferFailed = isTransferFailed;
	}

	public void setMaketPrice(BigDecimal maketPrice) {
		this.maketPrice = maketPrice;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setMessageType(int messageType) {
		this.messageType = messageType;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public void setNeedCallBack(boolean isNeedCallBack) {
		this.isNeedCallBack = isNeedCallBack;
	}

	public void setNeedToCallProductDetail(boolean isNeedToCallProductDetail) {
		this.isNeedToCallProductDetail = isNeedToCallProductDetail;
	}

	public void setNeedToDownload(boolean isNeedToDownload) {
		this.isNeedToDownload = isNeedToDownload;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public void setOrderDeliveryFee(Double orderDeliveryFee) {
		this.orderDeliveryFee = orderDeliveryFee;
	}

	public void setOrderPrice(Double orderPrice) {
		this.orderPrice = orderPrice;
	}

	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}

	public void setPmId(String pmId) {
		this.pmId = pmId;
	}

	public void setProductDefaultUrl(String productDefaultUrl) {
		this.productDefaultUrl = productDefaultUrl;
	}

	public void setReceiverHeadImageUrl(String receiverHeadImageUrl) {
		this.receiverHeadImageUrl = receiverHeadImageUrl;
	}

	public void setSendMsg(boolean isSendMsg) {
		this.isSendMsg = isSendMsg;
	}

	public void setSendTime(String sendTime) {
		this.sendTime = sendTime;
	}

	public void setSenderHeadImageUrl(String senderHeadImageUrl) {
		this.senderHeadImageUrl = senderHeadImageUrl;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public void setShowTime(boolean isShowTime) {
		this.isShowTime = isShowTime;
	}

	public void setTransferCsrId(String transferCsrId) {
		this.transferCsrId = transferCsrId;
	}

	public void setUpload(boolean isUpload) {
		this.isUpload = isUpload;
	}

	public void setUsedToShow(boolean isUsedToShow) {
		this.isUsedToShow = isUsedToShow;
	}

	public void setNeedToTransfer(boolean needToTransfer) {
		this.needToTransfer = needToTransfer;
	}

	public void setNeedClick(boolean needClick) {
		this.needClick = needClick;
	}

	public String getProductCode() {
		return productCode;
	}

}
