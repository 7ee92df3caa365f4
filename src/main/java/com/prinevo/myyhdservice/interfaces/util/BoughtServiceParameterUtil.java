/*
 * Validates purchase-history query inputs; both checks accept only a positive user ID and a site
 * type of 1 or 2.
 */
package com.prinevo.myyhdservice.interfaces.util;

import com.prinevo.myyhdservice.interfaces.inputvo.bought.MyyhdBoughtCategoryInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.bought.MyyhdBoughtInputVo;

public class BoughtServiceParameterUtil {
	
	/**
	 * The vo is read without a null test, so callers must pass a non-null vo.
	 */
	public static boolean checkDoBoughtCategoryParaV2(MyyhdBoughtCategoryInputVo vo){
		return vo.getUserId()>0 && (vo.getCurrSiteType()==1 || vo.getCurrSiteType()==2);
	}

	public static boolean checkDoBoughtProductParaV2(MyyhdBoughtInputVo vo){
		return vo!=null
				&& vo.getQueryType()!=null
				&& vo.getUserId()>0
				&& vo.getProvinceId()!=null && vo.getProvinceId()>0
				&& (vo.getCurrSiteType()==1 || vo.getCurrSiteType()==2);
	}
	
}
