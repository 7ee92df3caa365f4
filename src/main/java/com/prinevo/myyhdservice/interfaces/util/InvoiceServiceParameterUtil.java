/*
 * Checks invoice requests for required fields before creation, re-creation, replacement, lookup,
 * update or reversal of an invoice. Most fields are only null-tested.
 */
package com.prinevo.myyhdservice.interfaces.util;

import com.prinevo.myyhdservice.interfaces.inputvo.invoice.InvoiceCustomerInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.invoice.InvoiceOrderInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.invoice.InvoiceReverseVo;
import com.prinevo.myyhdservice.interfaces.inputvo.invoice.InvoiceUpdateInputVo;

public class InvoiceServiceParameterUtil {

	public static boolean checkCreateInvoiceInput(InvoiceOrderInputVo vo){
		return vo!=null
				&& vo.getOrderCode()!=null;
	}
	
	/**
	 * Source 4 also needs an operator ID, and invoice type 1 needs a receiver with a mobile
	 * number. For example, type 1 with no receiver fails, while a null type or type 2 skips that
	 * rule.
	 */
	public static boolean checkReCreateInvoiceInput(InvoiceCustomerInputVo vo){
		return vo!=null
				&& vo.getOrderCode()!=null
				&& vo.getEndUserId()!=null
				&& vo.getInvoiceContent()!=null
				&& vo.getInvoiceTitle()!=null
				&& vo.getInvoiceSource()!=null
				&& vo.getOrderId()!=null
				&&((vo.getInvoiceSource()!=4) || (vo.getInvoiceSource()==4 && vo.getOperatorId()!=null))
				&&(vo.getInvoiceType()==null || vo.getInvoiceType()!=1 || (vo.getInvoiceReceiverVo()!=null && vo.getInvoiceReceiverVo().getInvoiceReceiveMobile()!=null));
	}
	
	/**
	 * Same rules as re-creation, except that the receiver check for the invoice type is not
	 * applied.
	 */
	public static boolean checkReplaceInvoiceInput(InvoiceCustomerInputVo vo){
		return vo!=null
				&& vo.getOrderCode()!=null
				&& vo.getEndUserId()!=null
				&& vo.getInvoiceContent()!=null
				&& vo.getInvoiceTitle()!=null
				&& vo.getInvoiceSource()!=null
				&& vo.getOrderId()!=null
				&&((vo.getInvoiceSource()!=4) || (vo.getInvoiceSource()==4 && vo.getOperatorId()!=null))
				;
	}
	

	/**
	 * Only null fails; an empty order code passes.
	 */
	public static boolean checkQueryInvoiceInput(String orderCode){
		return orderCode!=null;
	}
	
	public static boolean checkUpdateInvoiceInput(InvoiceUpdateInputVo vo){
		return vo!=null
				&& vo.getId()!=null
				&& vo.getInvoiceNumber()!=null
				&& vo.getInvoiceCode()!=null;
	}
	
	public static boolean checkReverseInvoiceInput(InvoiceReverseVo vo){
		return vo!=null
				&& vo.getOrderCode()!=null
				&& vo.getGrfId()!=null;
	}
}
