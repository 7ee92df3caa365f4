/*
 * Static checks for point-service request objects. Each takes one input object and returns true
 * only when the fields its operation needs are present and within range, and false otherwise. The
 * methods share no state and need no call order, so a caller picks the one matching its operation
 * and stops when it gets false. Where site id or site type is checked, only the values 1 and 2 are
 * accepted.
 */
package com.prinevo.myyhdservice.interfaces.util;

import com.prinevo.myyhdservice.interfaces.inputvo.MyyhdUserInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.point.MyyhdDoPointInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.point.MyyhdDopointSignInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.point.MyyhdEmailActiveInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.point.MyyhdExperiencePointInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.point.MyyhdLotteryActivityInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.point.MyyhdLotteryInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.point.MyyhdLotteryPointInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.point.MyyhdLotteryWinInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.point.MyyhdOrderPointInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.point.MyyhdPointInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.point.MyyhdPointProductOrderItem;
import com.prinevo.myyhdservice.interfaces.inputvo.point.MyyhdPointProductQueryInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.point.MyyhdTrialPointInputVo;

public class PointServiceParameterUtil {
	/**
	 * Requires an operator and a user id above zero; the null test comes first so a null input
	 * fails before any getter is called.
	 */
	public static boolean checkDoExperiencePoint(MyyhdExperiencePointInputVo inputVo){
		if(inputVo==null
				||inputVo.getOperator()==null
				||inputVo.getUserId()==null
				||inputVo.getUserId()<=0){
			return false;
		}
		return true;
	}
	/**
	 * Passes only for a positive user id with both the current site id and site type set to 1 or
	 * 2; a site value such as 0 or 3 fails.
	 */
	public static boolean checkDoPointSignParaV2(MyyhdUserInputVo inputVo){
		if (inputVo != null
				&& inputVo.getUserId() > 0
				&& (inputVo.getCurrSiteId()==1||inputVo.getCurrSiteId()==2)
				&& (inputVo.getCurrSiteType()==1||inputVo.getCurrSiteType()==2) ){
			return true;
		}
		return false;
	}
	/**
	 * Same rule as checkDoPointSignParaV2, plus a non-null point source type.
	 */
	public static boolean checkDoPointSignParaV3(MyyhdDoPointInputVo inputVo){
		if (inputVo != null
				&& inputVo.getUserId() > 0
				&& (inputVo.getCurrSiteId()==1||inputVo.getCurrSiteId()==2)
				&& (inputVo.getCurrSiteType()==1||inputVo.getCurrSiteType()==2)
				&&inputVo.getPointSourceType()!=null){
			return true;
		}
		return false;
	}
	/**
	 * Starts from true and flips the flag to false when the log type, ref id or site type is
	 * missing, or when the user id is absent or not positive.
	 */
	public static boolean checkDoUserTrialPoint(MyyhdTrialPointInputVo inputVo){
		boolean flag = true;
		if( null==inputVo||
			null==inputVo.getPointLogType()||
			null==inputVo.getUserId()||
			inputVo.getUserId()<=0||
			null==inputVo.getRefId()||
			null==inputVo.getSiteType()){
			flag=false;
		}
		return flag;
	}
	/**
	 * Requires a positive user id and a non-null operator type.
	 */
	public static boolean checkEmailActivatePoint(MyyhdEmailActiveInputVo inputVo){
		if(inputVo==null
				||inputVo.getUserId()==null
				||inputVo.getUserId()<=0
				||inputVo.getOperatorType()==null){
				return false;
			}
			return true;
	}
	/**
	 * Accepts an end user id that is not negative, together with the product, lottery rule and
	 * merchant ids; the input is read without a null test, so callers must pass a non-null object.
	 */
	public static boolean checkInsertForPointLottery(MyyhdLotteryWinInputVo inputVo){
		if( inputVo.getEndUserId()== null ||
			inputVo.getEndUserId() < 0 ||
			inputVo.getPmInfoId() == null ||
			inputVo.getPointLotteryRuleId() == null ||
			inputVo.getMerchantId() == null ){
			return false;
		}else{
			return true;
		}
	}
	/**
	 * Needs both a positive ref id and a positive user id, plus an invoker source.
	 */
	public static boolean checkLotteryUserCount(MyyhdLotteryActivityInputVo inputVo){
		if(inputVo==null
				||inputVo.getRefId()==null
				||inputVo.getRefId()<=0
				||inputVo.getUserId()==null
				||inputVo.getUserId()<=0
				||inputVo.getInvokerSource()==null){
				return false;
			}
			return true;
	}
	public static boolean checkLotteryUserInput(MyyhdLotteryActivityInputVo inputVo){
		if(inputVo==null
				||((inputVo.getRefId()==null
				||inputVo.getRefId()<=0)&&
				(inputVo.getUserId()==null
				||inputVo.getUserId()<=0))
				||inputVo.getInvokerSource()==null){
				return false;
			}
			return true;
	}
	public static boolean checkOrderPoint(MyyhdOrderPointInputVo inputVo){
		if(inputVo==null
				 ||inputVo.getUserId()==null
				 ||inputVo.getUserId()<=0
				 ||inputVo.getOrderCode()==null||"".equals(inputVo.getOrderCode())
				 ||inputVo.getPointInvokerSource()==null
				 ||inputVo.getPoint()==null){
			return false;
		}
		return true;
	}
	
	/**
	 *  参数验证，功能描述：检查传入的 Vo类(MyyhdPointProductOrderItem)数值是否正确
	 * @param item Vo类	类中userId 必须大于等于 1
	 *                   商品ID（pmInfoId）大于等于 1
	 * @return 不正确 返回false
	 *         正确 返回 true
	 */
	public static boolean checkParamsCheckPointProductOrderItem(MyyhdPointProductOrderItem item){
		// The item is read directly, so it must not be null.
		if (item.getUserId() == null || item.getUserId() < 1 ||
				item.getPmInfoId() == null || item.getPmInfoId() < 1) {
			return false;
		}
		return true;
	}
	
	public static boolean checkQueryPointLotteryList(MyyhdLotteryInputVo inputVo){
		// Only getProviceId must be non-null; the input itself is read without a null test.
		if(inputVo.getProviceId() == null){
			return false;
		}else{
			return true;
		}
	}
	public static boolean checkQueryPointProductListForMember(MyyhdPointInputVo inputVo){
		// A null input short-circuits to false before the province id getter runs.
		if(null==inputVo || inputVo.getProvinceId()<=0){
			return false;
		}else{
			return true;
		}
	}
	public static boolean checkQueryPointProductListForOverBalance(MyyhdPointProductQueryInputVo inputVo){
		// Accepts only the over-balance query shape: isOverBalance 1, zoneType 0, page size at
		// most 50 and a current page of at least 1; for example, pageSize 60 fails.
		if(inputVo==null
				||inputVo.getProvinceId()<=0
				||inputVo.getIsOverBalance()!=1
				||inputVo.getZoneType()!=0
				||inputVo.getPageSize()>50
				||inputVo.getCurrentPage()<=0){
			return false;
		}else{
			return true;
		}
	}
	public static boolean checkQueryUserPointSignLogV2(MyyhdPointInputVo inputVo){
		if (inputVo != null
				&& inputVo.getUserId() > 0
				&& (inputVo.getSiteType() == 1||inputVo.getSiteType() == 2)
				&& inputVo.getStartDate()!=null
				&& inputVo.getEndDate()!=null	
				&& inputVo.getEndDate().getTime() - inputVo.getStartDate().getTime() <= 100 * 24 * 3600 * 1000l) {
			return true;
		}else{
			return false;
		}
	}
	public static boolean checkUpdatePointLogForPointAddOrCost(MyyhdLotteryPointInputVo inputVo){
		// typeExc must be 1, 2 or 3, site type 1 or 2, and both the end user id and the cost point
		// must be positive.
		if(inputVo==null
				||inputVo.getEndUserId()==null
				||inputVo.getEndUserId()<=0
				||!(inputVo.getCurrSiteType()==1 || inputVo.getCurrSiteType()==2)
				||!(inputVo.getTypeExc()==1||inputVo.getTypeExc()==2||inputVo.getTypeExc()==3)
				||inputVo.getCostPoint()<=0
				||!(inputVo.getTypeExc()!=2||inputVo.getWinPoints()>0)){
			return false;
		}
		return true;
	}
	public static boolean doPointSignForMobile(MyyhdDopointSignInputVo inputVo){
		// Only the point source type is checked; the input must not be null.
		if(inputVo.getPointSourceType()!=null){
			return true;
		}else{
			return false;
		}
	}
}
