/*
 * Generic serializable envelope carrying a ServiceResult status, an optional payload of type R and
 * an optional message. The constructors and static of factories fill subsets of these, and
 * getServiceResultMsg falls back to the status when no message was given.
 */
package com.mivilor.main.app.ishare.vo;

import java.io.Serializable;

public class MyyhdServiceResult<R>
  implements Serializable
{
  private static final long serialVersionUID = 3037255277491164239L;
  private R result;
  private ServiceResult serviceResult;
  private String serviceResultMsg;

  public MyyhdServiceResult()
  {
  }

  public MyyhdServiceResult(ServiceResult serviceResult)
  {
    this.serviceResult = serviceResult;
  }

  public MyyhdServiceResult(ServiceResult serviceResult, R result)
  {
    this.serviceResult = serviceResult;
    this.result = result;
  }

  public MyyhdServiceResult(ServiceResult serviceResult, R result, String serviceResultMsg)
  {
    this.serviceResult = serviceResult;
    this.result = result;
    this.serviceResultMsg = serviceResultMsg;
  }

  public static <R> MyyhdServiceResult<R> of(ServiceResult result)
  {
    return new MyyhdServiceResult<>(result);
  }

  public static <R> MyyhdServiceResult<R> of(ServiceResult result, R o)
  {
    return new MyyhdServiceResult<>(result, o);
  }

  public R getResult()
  {
    return this.result;
  }

  public ServiceResult getServiceResult()
  {
    return this.serviceResult;
  }

  public String getServiceResultMsg()
  {
    // A message that is null, empty or only whitespace counts as absent, so "  " falls through to
    // the status text below.
    if ((this.serviceResultMsg != null) && (!"".equals(this.serviceResultMsg.trim())))
      return this.serviceResultMsg;
    // Builds "code:message" from the ServiceResult; this dereferences serviceResult, so a
    // NullPointerException follows if it is null and no usable message was set.
    return this.serviceResult.getCode() + ":" + this.serviceResult.getMessage();
  }

  public void setResult(R result)
  {
    this.result = result;
  }

  public void setServiceResult(ServiceResult serviceResult)
  {
    this.serviceResult = serviceResult;
  }

  public void setServiceResultMsg(String serviceResultMsg)
  {
    this.serviceResultMsg = serviceResultMsg;
  }
}
