/*
 * Holds the header of one invoice: the recipient and mailing address, amount, title and tax
 * number, issue, send and print state, download tracking, and ids linking it to its order, site,
 * merchant and other invoices. Most fields have a getter and setter that store and return the
 * value as given. A few fields start with defaults (one page, an empty content list, status and
 * type 0, send type 1, electronic issue type 1, zero downloads), and three getters fall back to
 * those defaults when the field holds null, so they never return null.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.invoice;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class InvoiceHead implements Serializable{

	/**
	 * Fixed version id for Java serialization; changing it makes previously serialized headers
	 * fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -6157501024397486593L;
	/**
	 * 发票Id
	 */
	private Long id;
	/**
	 * 用户ID
	 */
	private Long endUserId;
	/**
	 * 收件人全名
	 */
	private String invoiceReceiveName;
	/**
	 * 收件人地址
	 */
	private String invoiceReceiveAddress;
	/**
	 * 联系方式[手机]
	 */
	private String invoiceReceiveMobile;
	/**
	 * 联系方式[固定电话]
	 */
	private String invoiceReceivePhone;
	/**
	 * 发票金额
	 */
	private BigDecimal invoiceAmount;
	/**
	 * 收件人邮政编码
	 */
	private String invoiceReceivePost;
	/**
	 * 发票备注
	 */
	private String remark;
	/**
	 * 创建时间
	 */
	private Date createTime;
	/**
	 * 是否删除
	 */
	private Integer isDelete;
	/**
	 * 发票内容
	 */
	private String invoiceContent;
	/**
	 * 发票日志
	 */
	private InvoiceOrdinaryLog invoiceOrdinaryLog;
	/**
	 * 流水号
	 */
	private String invoiceSerialNumber;
	
	private Long doHeaderId;
	/**
	 * 开具类型
	 */
	private Integer issueType;
	/**
	 * 业务类型
	 */
	private Integer businessType;
	/**
	 * 是否打印发票
	 */
	private Integer isPrintInvoice;
	/**
	 * 处理状态
	 */
	private Integer processFlag;
	/**
	 * 创建该记录的运营商id
	 */
	private Long createOperatorId;
	/**
	 * 更新该记录的运营商id
	 */
	private Long updateOperatorId;
	/**
	 * 开票完成时间
	 */
	private Date invoiceCompleteTime;
	/**
	 * 订单创建时间
	 */
	private Date orderCreateTime;
	/**
	 * 是否是合并订单（1--是合并订单，0--单订单）
	 */
	private int isMergeOrder;
	
	/**
	 * 开发票数量
	 */
	private Integer invoiceCount;
	/**
	 * 多发票总页数
	 */
	private int totalPage = 1;
	/**
	 * 发票最大行数
	 */
	private int rowMaxNum;	
	/**
	 * 发票明细
	 */
	private List<String> contentList =  new ArrayList<String>();
	/**
	 * 发票类型
	 */
	private Integer invoiceType;
	/**
	 * 是否寄出
	 */
	private Integer isSend;
	/**
	 * 订单唯一标识
	 */
	private String orderCode;
	/**
	 * 发票号码
	 */
	private String invoiceNumber;
	/**
	 * 发票代码
	 */
	private String invoiceCode;
	/**
	 * 发票下载地址
	 */
	private String invoiceUrl;
	/**
	 * 发票抬头
	 */
	private String invoiceTitle;
	/**
	 * 关联订单Id
	 */
	private Long orderId;
	/**
	 * 开票类型
	 */
	private Integer type = 0;
	/**
	 * 发票状态
	 */
	private Integer invoiceStatus = 0;
	/**
	 * 发票抬头类型
	 */
	private Integer titleType;
	
	private Long refId;
	
	private Integer orderType;
	/**
	 * 所属分站
	 */
	private Long mcSiteId;
	
	private Long merchantId;
	
	private Long positiveInvoiceId;

	private Long subCompanyId;

	private String subCompanyName;

	/**寄送公司*/
	private String sendCompany;
	
	/**
	 * Set independently of sendCompany, sendTime and isSend; no method here keeps them in step.
	 */
	private String sendCode;

	private Date sendTime;

	/**
	 * 寄送类型
	 */
	private Integer sendType = 1;
	/**
	 * 公司纳税人识别号
	 */
	private String subCompanyTaxerNumber;

	private Integer orderSource;
	private Long parentInvoiceId;
	private String reverseReason;
	
	//站点类型
	private Integer siteType;
	
	/**
	 * 电子发票开票方式
	 */
	private Integer eletronicInvoiceIssueType = 1;
	
	/**信封是否已打*/
	private Integer isPrintedEnvelope;
	/**信封打印时间*/
	private Date envelopePrintedTime;
	/**打印时间*/
	private Date printedTime;
	/**下载次数*/
	private Long invoiceDownloadCount = 0L;
	/**服务端IP*/
	private String serverIp;
	/**客户端ip*/
	private String clientIp;
	
	public Integer getBusinessType() {
		return businessType;
	}
	public String getClientIp() {
		return clientIp;
	}
	/**
	 * Returns the live list, not a copy, so callers can add lines directly; it starts as an empty
	 * ArrayList but becomes null if setContentList(null) is called.
	 */
	public List<String> getContentList() {
		return contentList;
	}
	public Long getCreateOperatorId() {
		return createOperatorId;
	}
	/**
	 * Returns the stored Date itself, and Date is mutable, so calling setTime on the result
	 * changes this header's creation time too; the other Date getters behave the same way.
	 */
	public Date getCreateTime() {
		return createTime;
	}
	public Long getDoHeaderId() {
		return doHeaderId;
	}
	public Integer getEletronicInvoiceIssueType() {
		// Falls back to 1 when the field holds null, matching its initial value; for example,
		// setEletronicInvoiceIssueType(null) followed by this getter yields 1.
		return eletronicInvoiceIssueType == null ? 1 : eletronicInvoiceIssueType;
	}
	public Long getEndUserId() {
		return endUserId;
	}
	/**
	 * Null until set; isPrintedEnvelope is a separate flag and is not derived from this time.
	 */
	public Date getEnvelopePrintedTime() {
		return envelopePrintedTime;
	}


	public Long getId() {
		return id;
	}
	/**
	 * Stored as given; it is not summed from any detail lines, which travel beside this header in
	 * OrderInvoice.
	 */
	public BigDecimal getInvoiceAmount() {
		return invoiceAmount;
	}
	public String getInvoiceCode() {
		return invoiceCode;
	}
	public Date getInvoiceCompleteTime() {
		return invoiceCompleteTime;
	}
	public String getInvoiceContent() {
		return invoiceContent;
	}
	/**
	 * Boxed Integer with no default, so it is null until set, whereas totalPage starts at 1.
	 */
	public Integer getInvoiceCount() {
		return invoiceCount;
	}
	public Long getInvoiceDownloadCount() {
		// Returns 0L instead of null, so arithmetic on the result cannot unbox a null: after
		// setInvoiceDownloadCount(null) this gives 0, and adding 1 gives 1.
		return invoiceDownloadCount == null ? 0L : invoiceDownloadCount;
	}
	/**
	 * Reads invoiceIssue, declared further down next to invoiceSource; it is null until set.
	 */
	public Integer getInvoiceIssue() {
		return invoiceIssue;
	}
	public String getInvoiceNumber() {
		return invoiceNumber;
	}
	public InvoiceOrdinaryLog getInvoiceOrdinaryLog() {
		return invoiceOrdinaryLog;
	}
	public String getInvoiceReceiveAddress() {
		return invoiceReceiveAddress;
	}
	public String getInvoiceReceiveMobile() {
		return invoiceReceiveMobile;
	}
	public String getInvoiceReceiveName() {
		return invoiceReceiveName;
	}
	public String getInvoiceReceivePhone() {
		return invoiceReceivePhone;
	}
	public String getInvoiceReceivePost() {
		return invoiceReceivePost;
	}
	
	public String getInvoiceSerialNumber() {
		return invoiceSerialNumber;
	}
	public Integer getInvoiceSource() {
		return invoiceSource;
	}
	public Integer getInvoiceStatus() {
		// Falls back to 0, the initial value, when the field is null; getType also starts at 0 but
		// returns null after setType(null).
		return invoiceStatus == null ? 0 : invoiceStatus;
	}
	//发票来源
	private Integer invoiceSource;
	//开票批次
	private Integer invoiceIssue;
	public String getInvoiceTitle() {
		return invoiceTitle;
	}
	public Integer getInvoiceType() {
		return invoiceType;
	}
	public String getInvoiceUrl() {
		return invoiceUrl;
	}
	/**
	 * Boxed Integer with no default, so a header that was never marked reads null, not 0; callers
	 * that compare it must handle null.
	 */
	public Integer getIsDelete() {
		return isDelete;
	}
	/**
	 * Primitive int, so it reads 0 until set; the field comment gives 1 for a merged order and 0
	 * for a single one, but any int is accepted.
	 */
	public int getIsMergeOrder() {
		return isMergeOrder;
	}
	public Integer getIsPrintInvoice() {
		return isPrintInvoice;
	}
	public Integer getIsPrintedEnvelope() {
		return isPrintedEnvelope;
	}
	public Integer getIsSend() {
		return isSend;
	}
	public Integer getIssueType() {
		return issueType;
	}
	public Long getMcSiteId() {
		return mcSiteId;
	}
	public Long getMerchantId() {
		return merchantId;
	}
	public String getOrderCode() {
		return orderCode;
	}
	public Date getOrderCreateTime() {
		return orderCreateTime;
	}
	public Long getOrderId() {
		return orderId;
	}
	public Integer getOrderSource() {
		return orderSource;
	}
	public Integer getOrderType() {
		return orderType;
	}
	/**
	 * Boxed Long with no default, null until set; nothing here relates it to positiveInvoiceId.
	 */
	public Long getParentInvoiceId() {
		return parentInvoiceId;
	}
	
	public Long getPositiveInvoiceId() {
		return positiveInvoiceId;
	}
	public Date getPrintedTime() {
		return printedTime;
	}
	public Integer getProcessFlag() {
		return processFlag;
	}
	public Long getRefId() {
		return refId;
	}
	public String getRemark() {
		return remark;
	}
	public String getReverseReason() {
		return reverseReason;
	}

	/**
	 * Primitive int with no initializer, so it is 0 until setRowMaxNum is called; nothing here
	 * checks it against the size of contentList.
	 */
	public int getRowMaxNum() {
		return rowMaxNum;
	}
	public String getSendCode() {
		return sendCode;
	}
	public String getSendCompany() {
		return sendCompany;
	}
	public Date getSendTime() {
		return sendTime;
	}
	public Integer getSendType() {
		// Starts at 1 but has no null fallback, so it returns null after setSendType(null).
		return sendType;
	}
	public String getServerIp() {
		return serverIp;
	}
	/**
	 * Null until set; no value is inferred from mcSiteId.
	 */
	public Integer getSiteType() {
		return siteType;
	}
	public Long getSubCompanyId() {
		return subCompanyId;
	}
	public String getSubCompanyName() {
		return subCompanyName;
	}
	public String getSubCompanyTaxerNumber() {
		return subCompanyTaxerNumber;
	}

	public Integer getTitleType() {
		return titleType;
	}
	
	/**
	 * Starts at 1, so a header whose page count was never set reports a single page; setTotalPage
	 * accepts 0 or negatives without a check.
	 */
	public int getTotalPage() {
		return totalPage;
	}
	public Integer getType() {
		return type;
	}
	public Long getUpdateOperatorId() {
		return updateOperatorId;
	}
	

	public void setBusinessType(Integer businessType) {
		this.businessType = businessType;
	}
	
	public void setClientIp(String clientIp) {
		this.clientIp = clientIp;
	}
	
	/**
	 * Keeps the caller's list reference instead of copying entries, so later changes to that list
	 * show up here; passing null discards the default empty list.
	 */
	public void setContentList(List<String> contentList) {
		this.contentList = contentList;
	}
	
	public void setCreateOperatorId(Long createOperatorId) {
		this.createOperatorId = createOperatorId;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public void setDoHeaderId(Long doHeaderId) {
		this.doHeaderId = doHeaderId;
	}
	/**
	 * Null is kept in the field; only the getter maps it back to 1.
	 */
	public void setEletronicInvoiceIssueType(Integer eletronicInvoiceIssueType) {
		this.eletronicInvoiceIssueType = eletronicInvoiceIssueType;
	}
	public void setEndUserId(Long endUserId) {
		this.endUserId = endUserId;
	}
	public void setEnvelopePrintedTime(Date envelopePrintedTime) {
		this.envelopePrintedTime = envelopePrintedTime;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setInvoiceAmount(BigDecimal invoiceAmount) {
		this.invoiceAmount = invoiceAmount;
	}
	public void setInvoiceCode(String invoiceCode) {
		this.invoiceCode = invoiceCode;
	}
	public void setInvoiceCompleteTime(Date invoiceCompleteTime) {
		this.invoiceCompleteTime = invoiceCompleteTime;
	}
	public void setInvoiceContent(String invoiceContent) {
		this.invoiceContent = invoiceContent;
	}
	public void setInvoiceCount(Integer invoiceCount) {
		this.invoiceCount = invoiceCount;
	}
	/**
	 * Null is stored as is; getInvoiceDownloadCount turns it into 0.
	 */
	public void setInvoiceDownloadCount(Long invoiceDownloadCount) {
		this.invoiceDownloadCount = invoiceDownloadCount;
	}
	public void setInvoiceIssue(Integer invoiceIssue) {
		this.invoiceIssue = invoiceIssue;
	}
	public void setInvoiceNumber(String invoiceNumber) {
		this.invoiceNumber = invoiceNumber;
	}
	/**
	 * Serializing this header succeeds only if the object passed here is itself Serializable,
	 * because the field is not transient.
	 */
	public void setInvoiceOrdinaryLog(InvoiceOrdinaryLog invoiceOrdinaryLog) {
		this.invoiceOrdinaryLog = invoiceOrdinaryLog;
	}
	
	public void setInvoiceReceiveAddress(String invoiceReceiveAddress) {
		this.invoiceReceiveAddress = invoiceReceiveAddress;
	}
	public void setInvoiceReceiveMobile(String invoiceReceiveMobile) {
		this.invoiceReceiveMobile = invoiceReceiveMobile;
	}
	public void setInvoiceReceiveName(String invoiceReceiveName) {
		this.invoiceReceiveName = invoiceReceiveName;
	}
	
	public void setInvoiceReceivePhone(String invoiceReceivePhone) {
		this.invoiceReceivePhone = invoiceReceivePhone;
	}
	public void setInvoiceReceivePost(String invoiceReceivePost) {
		this.invoiceReceivePost = invoiceReceivePost;
	}
	public void setInvoiceSerialNumber(String invoiceSerialNumber) {
		this.invoiceSerialNumber = invoiceSerialNumber;
	}

	public void setInvoiceSource(Integer invoiceSource) {
		this.invoiceSource = invoiceSource;
	}

	/**
	 * Any value, including null, is stored unchecked; the getter reports null as 0.
	 */
	public void setInvoiceStatus(Integer invoiceStatus) {
		this.invoiceStatus = invoiceStatus;
	}

	public void setInvoiceTitle(String invoiceTitle) {
		this.invoiceTitle = invoiceTitle;
	}

	public void setInvoiceType(Integer invoiceType) {
		this.invoiceType = invoiceType;
	}

	public void setInvoiceUrl(String invoiceUrl) {
		this.invoiceUrl = invoiceUrl;
	}
	public void setIsDelete(Integer isDelete) {
		this.isDelete = isDelete;
	}
	public void setIsMergeOrder(int isMergeOrder) {
		this.isMergeOrder = isMergeOrder;
	}
	public void setIsPrintInvoice(Integer isPrintInvoice) {
		this.isPrintInvoice = isPrintInvoice;
	}

	/**
	 * Set separately from setEnvelopePrintedTime; calling one does not update the other.
	 */
	public void setIsPrintedEnvelope(Integer isPrintedEnvelope) {
		this.isPrintedEnvelope = isPrintedEnvelope;
	}
	public void setIsSend(Integer isSend) {
		this.isSend = isSend;
	}
	public void setIssueType(Integer issueType) {
		this.issueType = issueType;
	}
	public void setMcSiteId(Long mcSiteId) {
		this.mcSiteId = mcSiteId;
	}
	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}
	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}
	public void setOrderCreateTime(Date orderCreateTime) {
		this.orderCreateTime = orderCreateTime;
	}
	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}
	public void setOrderSource(Integer orderSource) {
		this.orderSource = orderSource;
	}
	public void setOrderType(Integer orderType) {
		this.orderType = orderType;
	}
	public void setParentInvoiceId(Long parentInvoiceId) {
		this.parentInvoiceId = parentInvoiceId;
	}
	public void setPositiveInvoiceId(Long positiveInvoiceId) {
		this.positiveInvoiceId = positiveInvoiceId;
	}
	public void setPrintedTime(Date printedTime) {
		this.printedTime = printedTime;
	}
	public void setProcessFlag(Integer processFlag) {
		this.processFlag = processFlag;
	}
	public void setRefId(Long refId) {
		this.refId = refId;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setReverseReason(String reverseReason) {
		this.reverseReason = reverseReason;
	}
	public void setRowMaxNum(int rowMaxNum) {
		this.rowMaxNum = rowMaxNum;
	}
	public void setSendCode(String sendCode) {
		this.sendCode = sendCode;
	}
	public void setSendCompany(String sendCompany) {
		this.sendCompany = sendCompany;
	}
	/**
	 * Stores the caller's Date instance, so later changes the caller makes to that Date show up
	 * here.
	 */
	public void setSendTime(Date sendTime) {
		this.sendTime = sendTime;
	}
	public void setSendType(Integer sendType) {
		this.sendType = sendType;
	}
	public void setServerIp(String serverIp) {
		this.serverIp = serverIp;
	}
	public void setSiteType(Integer siteType) {
		this.siteType = siteType;
	}
	public void setSubCompanyId(Long subCompanyId) {
		this.subCompanyId = subCompanyId;
	}
	public void setSubCompanyName(String subCompanyName) {
		this.subCompanyName = subCompanyName;
	}
	public void setSubCompanyTaxerNumber(String subCompanyTaxerNumber) {
		this.subCompanyTaxerNumber = subCompanyTaxerNumber;
	}
	public void setTitleType(Integer titleType) {
		this.titleType = titleType;
	}
	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}
	/**
	 * Null is stored as is, and getType returns it unchanged, unlike invoiceStatus.
	 */
	public void setType(Integer type) {
		this.type = type;
	}
	public void setUpdateOperatorId(Long updateOperatorId) {
		this.updateOperatorId = updateOperatorId;
	}
	
}
