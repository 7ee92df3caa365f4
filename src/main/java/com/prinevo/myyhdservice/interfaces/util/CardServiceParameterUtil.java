/*
 * Validates e-card requests: a charge needs a positive user ID, a site type of 1 or 2 and at least
 * one order ID, while a stock count needs only a non-empty list.
 */
package com.prinevo.myyhdservice.interfaces.util;

import com.prinevo.myyhdservice.interfaces.inputvo.card.MyyhdCardInputVo;

import java.util.List;

public class CardServiceParameterUtil {

	public static boolean checkChargeECardToUserWithOrderIds(MyyhdCardInputVo vo){
		return vo!=null 
		&& vo.getUserId()>0 
		&& (vo.getSiteType()==1 || vo.getSiteType()==2)
		&& vo.getOrderIds()!=null && vo.getOrderIds().size()>0;
	}
	
	public static boolean checkCountECardStockWithOrderIds(List<MyyhdCardInputVo> vos){
		return vos!=null && vos.size()>0;
	}
}
