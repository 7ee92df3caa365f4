/*
 * Checks a generic business request: it needs either a single object or a non-empty object list,
 * and b must be an enum constant.
 */
package com.prinevo.myyhdservice.interfaces.util;

import com.prinevo.myyhdservice.interfaces.inputvo.common.CommonBusinessInputVo;

import org.apache.commons.collections.CollectionUtils;

public class CommonBusinessParamterUtil {
	public static boolean checkCommonBusinessParam(CommonBusinessInputVo inputVo){
		boolean isValid = true;
		isValid = inputVo.getObj()!=null || !CollectionUtils.isEmpty(inputVo.getObjList());
		// Each later step can only keep or clear the result, so all three conditions must hold.
		isValid = inputVo.getB()!=null?isValid:false;
		isValid = inputVo.getB() instanceof Enum<?>?isValid:false;
		return isValid;
	}
}
