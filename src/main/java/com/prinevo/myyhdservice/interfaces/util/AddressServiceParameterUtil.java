/*
 * Validates address-service request objects, each static method returning true only when the
 * fields its call needs are present and in range. The methods share no state, and each one first
 * returns false for a null vo.
 */
package com.prinevo.myyhdservice.interfaces.util;

import com.prinevo.myyhdservice.interfaces.inputvo.address.MyyhdGetAddressInfoInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.address.MyyhdGoodReceiverInputVo;

public class AddressServiceParameterUtil {
	
	/**
	 * Needs a positive end user ID, a non-empty receiver name and first address line, positive
	 * province, city and county IDs, at least one non-empty mobile or phone, and an invoker
	 * source. Strings are compared only with "", so a name of a single space passes.
	 */
	public static boolean checkAddGoodReceiverPara(MyyhdGoodReceiverInputVo vo){
		return vo!=null
				&& vo.getEndUserId()!=null
				&& vo.getEndUserId()>0
				&& vo.getGoodReceiverName()!=null && !"".equals(vo.getGoodReceiverName())
				&& vo.getAddress1()!=null && !"".equals(vo.getAddress1())
				&& vo.getProvinceId()!=null
				&& vo.getProvinceId()>0
				&& vo.getCityId()!=null
				&& vo.getCityId()>0
				&& vo.getCountyId()!=null
				&& vo.getCountyId()>0
				&& ((vo.getMobile()!=null && vo.getMobile().length()>0)
						|| (vo.getPhone()!=null && vo.getPhone().length()>0))
				&& vo.getInvokerSource()!=null;
	}
	
	/**
	 * A start equal to the end passes, for example start 0 and end 0.
	 */
	public static boolean checkGetAllGoodReceiverPara(MyyhdGetAddressInfoInputVo vo){
		return vo!=null
				&& vo.getUserId()!=null
				&& vo.getUserId()>0
				&& vo.getStart()<=vo.getEnd()
				&& vo.getInvokerSource()!=null;
	}
	public static boolean checkGoodReceiverAndExtInfoPara(MyyhdGetAddressInfoInputVo vo){
		return vo!=null
				&& vo.getUserId()!=null
				&& vo.getUserId()>0
				&& vo.getGoodReciverId()!=null
				&& vo.getGoodReciverId()>0
				&& vo.getInvokerSource()!=null;
	}
	/**
	 * Only the user ID is checked here, and no invoker source is required.
	 */
	public static boolean checkGoodReceiverAndExtListPara(MyyhdGetAddressInfoInputVo vo){
		return vo!=null
				&& vo.getUserId()!=null
				&& vo.getUserId()>0
				;
	}
	public static boolean checksetDefaultGoodReceiverPara(MyyhdGetAddressInfoInputVo vo){
		return vo!=null
				&& vo.getUserId()!=null
				&& vo.getUserId()>0
				&& vo.getGoodReciverId()!=null
				&& vo.getGoodReciverId()>0
				&& vo.getInvokerSource()!=null;
	}
	
}
