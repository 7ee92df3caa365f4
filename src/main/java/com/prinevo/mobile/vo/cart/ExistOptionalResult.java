package com.prinevo.mobile.vo.cart;

import java.io.Serializable;

/**
 * 获得是否存在可选赠品结果对象
 * 
 *
 */
public class ExistOptionalResult implements Serializable{
	private static final long serialVersionUID = -7540082534511472402L;
	/**
	 * Boxed and null until set; check for null before unboxing.
	 */
	private Integer resultCode;
	private String errorInfo;
	/**
	 * Null until set, so callers must check it before reading any promotion fields.
	 */
	private OptionalPromotionInCartVO optionalPromotionInCartVO = null;
	/**
	 * @return the errorInfo
	 */
	public String getErrorInfo() {
		return errorInfo;
	}
	/**
	 * @return the optionalPromotionInCartVO
	 */
	public OptionalPromotionInCartVO getOptionalPromotionInCartVO() {
		return optionalPromotionInCartVO;
	}
	/**
	 * @return the resultCode
	 */
	public Integer getResultCode() {
		return resultCode;
	}
	/**
	 * @param errorInfo the errorInfo to set
	 */
	public void setErrorInfo(String errorInfo) {
		this.errorInfo = errorInfo;
	}
	/**
	 * @param optionalPromotionInCartVO the optionalPromotionInCartVO to set
	 */
	public void setOptionalPromotionInCartVO(
			OptionalPromotionInCartVO optionalPromotionInCartVO) {
		this.optionalPromotionInCartVO = optionalPromotionInCartVO;
	}
	/**
	 * @param resultCode the resultCode to set
	 */
	public void setResultCode(Integer resultCode) {
		this.resultCode = resultCode;
	}
}
