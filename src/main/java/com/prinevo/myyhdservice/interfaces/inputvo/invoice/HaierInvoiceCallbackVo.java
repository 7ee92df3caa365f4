package com.prinevo.myyhdservice.interfaces.inputvo.invoice;

import java.io.Serializable;

public class HaierInvoiceCallbackVo implements Serializable
{

  private static final long serialVersionUID = -6177777845797608941L;

  private String enSureNos;
  private String invoiceCodes;
  private String links;
  /**
   * merchantId is a primitive long, so an unset value is 0, which fails verifySuccess.
   */
  private long merchantId;
  private String orderCode;
  private String skuIds;

  /**
   * @return the enSureNos
   */
  public String getEnSureNos()
  {
    return enSureNos;
  }

  /**
   * @return the invoiceCodes
   */
  public String getInvoiceCodes()
  {
    return invoiceCodes;
  }

  /**
   * @return the links
   */
  public String getLinks()
  {
    return links;
  }

  /**
   * @return the merchantId
   */
  public long getMerchantId()
  {
    return merchantId;
  }

  /**
   * @return the orderCode
   */
  public String getOrderCode()
  {
    return orderCode;
  }

  /**
   * @return the skuIds
   */
  public String getSkuIds()
  {
    return skuIds;
  }

  /**
   * @param enSureNos the enSureNos to set
   */
  public void setEnSureNos(String enSureNos)
  {
    // Setters trim their input, so a value made only of spaces becomes empty and then fails
    // isEmpty.
    this.enSureNos = this.trim(enSureNos);
  }

  /**
   * @param invoiceCodes the invoiceCodes to set
   */
  public void setInvoiceCodes(String invoiceCodes)
  {
    this.invoiceCodes = this.trim(invoiceCodes);
  }

  /**
   * @param links the links to set
   */
  public void setLinks(String links)
  {
    this.links = this.trim(links);
  }

  /**
   * @param merchantId the merchantId to set
   */
  public void setMerchantId(long merchantId)
  {
    this.merchantId = merchantId;
  }

  /**
   * @param orderCode the orderCode to set
   */
  public void setOrderCode(String orderCode)
  {
    this.orderCode = this.trim(orderCode);
  }

  /**
   * @param skuIds the skuIds to set
   */
  public void setSkuIds(String skuIds)
  {
    this.skuIds = this.trim(skuIds);
  }

  public boolean verifySuccess()
  {

    // These checks hold only for values that came through the setters, since only the setters
    // trim. skuIds is never checked.
    if (this.isEmpty(this.orderCode) || this.isEmpty(this.invoiceCodes)
        || this.isEmpty(this.enSureNos) || this.isEmpty(this.links)
        || this.merchantId < 1)
      return false;
    // The three comma lists must split into the same count, at most 5. For example, "a,b", "x,y"
    // and "l1,l2" pass. split drops trailing empty pieces, so "a,b," counts as 2. Pieces are not
    // trimmed.
    String[] invoiceCodeStrs = this.invoiceCodes.split(",");
    String[] enSureNoStrs = this.enSureNos.split(",");
    String[] linkStrs = this.links.split(",");

    return invoiceCodeStrs.length == enSureNoStrs.length
        && enSureNoStrs.length == linkStrs.length
        && invoiceCodeStrs.length <= 5;
  }

  private boolean isEmpty(String str)
  {
    return str == null || str.length() <= 0;
  }

  private String trim(String str)
  {
    return str == null ? null : str.trim();
  }
}
