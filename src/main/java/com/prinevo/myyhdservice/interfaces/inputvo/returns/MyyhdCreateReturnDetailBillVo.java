/*
 * Serializable line item of a return or exchange request. It names the order item, the quantity to
 * return, an intermediate-table ID and a replacement product ID. It only holds these values and
 * checks none of them.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.returns;

import java.io.Serializable;

public class MyyhdCreateReturnDetailBillVo implements Serializable {

  private static final long serialVersionUID = 3048953955100605841L;

  /**
   * // 新的产品ID
   */
  private Long changeProductId;
  
  /**
   * // skMoseqid中间的id
   */
  private Long id;
  
  /**
   * // 退货数量
   */
  private Integer returnNum;
  
  /**
   * // 订单明细IDso_item_id
   */
  private Long soItemId;

  public Long getChangeProductId() {
    return changeProductId;
  }

  public Long getId() {
    return id;
  }

  /**
   * The boxed Integer makes an unset quantity null, and no lower bound such as zero is enforced.
   */
  public Integer getReturnNum() {
    return returnNum;
  }

  public Long getSoItemId() {
    return soItemId;
  }

  public void setChangeProductId(Long changeProductId) {
    this.changeProductId = changeProductId;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setReturnNum(Integer returnNum) {
    this.returnNum = returnNum;
  }

  public void setSoItemId(Long soItemId) {
    this.soItemId = soItemId;
  }
  
}
