/*
 * Checks merchant point requests for required fields before query, experience-point grant, freeze,
 * unfreeze and send-info calls. IDs and amounts are only null-tested, so zero or negative values
 * pass.
 */
package com.prinevo.myyhdservice.interfaces.util;

import com.prinevo.myyhdservice.interfaces.inputvo.merchantPoint.MyyhdMerchantPointInputVo;

public class MerchantPointServiceParameterUtil {
	/**
	 * 检测商家积分数据是否符合调用方法的请求数据要求
	 */
	public static boolean checkMerchantPoint(MyyhdMerchantPointInputVo iputVo)
	{
		// The merchant ID list must hold at least one entry.
		return iputVo != null && iputVo.getMerchantIdList() != null &&  iputVo.getMerchantIdList().size()>0 && iputVo.getInvokerSource() != null;
	}
	/**
	 * 赠送商家体验积分接口的参数检测
	 */
	public static boolean checkMerchantSendPoint(MyyhdMerchantPointInputVo inputVo){
		return inputVo != null && inputVo.getActivityId()!=null && inputVo.getMerchantId()!=null && inputVo.getExperienceId()!=null && inputVo.getPointNum()!=null && inputVo.getUserId()!=null && inputVo.getInvokerSource() != null;
	}
	
	
	/**
	 * Freeze and unfreeze require the same five fields and differ only in the order the fields are
	 * tested.
	 */
	public static boolean checkMerchantFrozenPoint(MyyhdMerchantPointInputVo inputVo){
		return inputVo != null && inputVo.getActivityId() != null && inputVo.getMerchantId() != null&& inputVo.getNum() != null&& inputVo.getPoint() != null&& inputVo.getInvokerSource() != null;
	}
	
	public static boolean checkMerchantUnfrozenPoint(MyyhdMerchantPointInputVo inputVo){
		return inputVo != null && inputVo.getActivityId() != null && inputVo.getMerchantId() != null && inputVo.getInvokerSource() != null && inputVo.getPoint() != null && inputVo.getNum() != null;
	}
	
	/**
	 * Only the activity ID and the invoker source are needed.
	 */
	public static boolean checkMerchantPointSendInfo(MyyhdMerchantPointInputVo inputVo){
		return inputVo != null && inputVo.getActivityId() != null && inputVo.getInvokerSource() != null;
	}
	
}
