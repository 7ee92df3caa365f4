/*
 * Validates requests to the user service in two layers. checkCallUserBaseInputParam enforces the
 * fields every request needs and the ID or name tied to lookup types. checkCallUserInputParam and
 * checkCallUserInfoInputParam call it first and then add field rules for each function type on
 * their own input classes. A separate standalone check covers user lookups that include point
 * info.
 */
package com.prinevo.myyhdservice.interfaces.util;

import com.prinevo.myyhdservice.interfaces.enums.myuser.MyyhdUserFunctionType;
import com.prinevo.myyhdservice.interfaces.inputvo.MyyhdUserInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.myuser.CallUserServiceBaseInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.myuser.CallUserServiceInfoInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.myuser.CallUserServiceInputVo;

public class CallUserServiceParameterUtil {
	
	/**
	 * Returns false at the first failed rule, so isValid is true only when every step passes. A
	 * request needs a function type or a positive end user ID, plus a non-blank client IP and a
	 * current site ID of 1 or 2.
	 */
	public static boolean checkCallUserBaseInputParam(CallUserServiceBaseInputVo inputVo){
		boolean isValid = inputVo!=null;
		if(!isValid) return false;
		if(inputVo.getMyyhdUserFunctionType()!=null 
				|| (inputVo.getEndUserId()!=null && inputVo.getEndUserId()>0))
			isValid = true;
		else return false;
		// Name lookups need a name that is not empty after trimming, so "  " fails.
		if(inputVo.getMyyhdUserFunctionType()==MyyhdUserFunctionType.QUERY_USER_BY_NAME){
			if(inputVo.getEndUserName()!=null && !"".equals(inputVo.getEndUserName().trim()))
				isValid = true;
			else return false;
		}
		// For these ID-based types the end user ID must be positive, even though the first gate
		// would accept a function type alone.
		if(inputVo.getMyyhdUserFunctionType()==MyyhdUserFunctionType.QUERY_USER_BY_ID || 
				inputVo.getMyyhdUserFunctionType()==MyyhdUserFunctionType.B2B_CHILDUSERS_BY_USERID ||
				inputVo.getMyyhdUserFunctionType()==MyyhdUserFunctionType.IS_B2B_USER ||
				inputVo.getMyyhdUserFunctionType()==MyyhdUserFunctionType.IS_B2B_USER){
			if(inputVo.getEndUserId()!=null && inputVo.getEndUserId()>0)
				isValid = true;
			else return false;
		}
		if(inputVo.getClientIp()==null || "".equals(inputVo.getClientIp().trim()))
			return false;
		if(inputVo.getCurrSiteId()==null) return false;
		if(inputVo.getCurrSiteId()==1 || inputVo.getCurrSiteId()==2)
			isValid = true;
		else return false;
		return isValid;
	}
	
	public static boolean checkCallUserInputParam(CallUserServiceInputVo inputVo){
		// Unlike the base check, the rules below clear isValid without returning. Every matching
		// rule runs, and any single failure gives false.
		boolean isValid = checkCallUserBaseInputParam(inputVo);
		if(!isValid) return false;
		if(inputVo.getMyyhdUserFunctionType()==MyyhdUserFunctionType.CHECK_USER_EXIST_BY_EMAIL){
			if(inputVo.getEndUserEmail()==null || "".equals(inputVo.getEndUserEmail().trim()))
				isValid = false;
		}
		if(inputVo.getMyyhdUserFunctionType()==MyyhdUserFunctionType.CHECK_USER_EXIST_BY_MOBILE){
			if(inputVo.getEndUserMobile()==null || "".equals(inputVo.getEndUserMobile().trim()))
				isValid = false;
		}
		if(inputVo.getMyyhdUserFunctionType()==MyyhdUserFunctionType.CHECK_USER_EXIST_BY_NAME){
			if(inputVo.getEndUserName()==null || "".equals(inputVo.getEndUserName().trim()))
				isValid = false;
		}
		if(inputVo.getMyyhdUserFunctionType()==MyyhdUserFunctionType.UPDATE_PASSWORD){
			if(inputVo.getEndUserPassword()==null || "".equals(inputVo.getEndUserPassword().trim()))
				isValid = false;
			// The change type must be exactly 1; null or any other value, such as 2, fails.
			if(inputVo.getEndUserPasswordChangeType()==null)
				isValid = false;
			else if(inputVo.getEndUserPasswordChangeType()!=1)
				isValid = false;
		}
		if(inputVo.getMyyhdUserFunctionType()==MyyhdUserFunctionType.UPDATE_EMAIL){
			if(inputVo.getEndUserEmail()==null || "".equals(inputVo.getEndUserEmail().trim()))
				isValid = false;
		}
		if(inputVo.getMyyhdUserFunctionType()==MyyhdUserFunctionType.UPDATE_VALID_MOBILE){
			if(inputVo.getEndUserMobile()==null || "".equals(inputVo.getEndUserMobile().trim()))
				isValid = false;
		}
		if(inputVo.getMyyhdUserFunctionType()==MyyhdUserFunctionType.UPDATE_USER_PIC){
			if(inputVo.getEndUserPic()==null || "".equals(inputVo.getEndUserPic().trim()))
				isValid = false;
		}
		if(inputVo.getMyyhdUserFunctionType()==MyyhdUserFunctionType.ACTIVE_USER_EMAIL){
			if(inputVo.getEndUserEmail()==null || "".equals(inputVo.getEndUserEmail().trim()))
				isValid = false;
			// Activation needs a non-blank email and isEmailActivate equal to 1.
			if(inputVo.getIsEmailActivate()==null)
				isValid = false;
			else if(inputVo.getIsEmailActivate()!=1)
				isValid = false;
		}
		return isValid;
	}
	
	public static boolean checkCallUserInfoInputParam(CallUserServiceInfoInputVo inputVo){
		// Adding or updating owner info needs a birthday. The picture types need a non-blank
		// pre-pic plus a non-null pic state and pic date.
		boolean isValid = checkCallUserBaseInputParam(inputVo);
		if(!isValid) return false;
		if(inputVo.getMyyhdUserFunctionType()==MyyhdUserFunctionType.UPDATE_OWNER_USER_INFO){
			if(inputVo.getEndUserBirthday()==null)
				isValid = false;
		}
		if(inputVo.getMyyhdUserFunctionType()==MyyhdUserFunctionType.UPDATE_USER_PRE_PIC){
			if(inputVo.getEndUserPrePic()==null || "".equals(inputVo.getEndUserPrePic().trim()))
				isValid = false;
			if(inputVo.getEndUserPicState()==null)
				isValid = false;
			if(inputVo.getEndUserPicDate()==null)
				isValid = false;
		}
		if(inputVo.getMyyhdUserFunctionType()==MyyhdUserFunctionType.ADD_OWNER_USER_INFO){
			if(inputVo.getEndUserBirthday()==null)
				isValid = false;
		}
		if(inputVo.getMyyhdUserFunctionType()==MyyhdUserFunctionType.ADD_OWNER_USER_INFO_PIC){
			if(inputVo.getEndUserPrePic()==null || "".equals(inputVo.getEndUserPrePic().trim()))
				isValid = false;
			if(inputVo.getEndUserPicState()==null)
				isValid = false;
			if(inputVo.getEndUserPicDate()==null)
				isValid = false;
		}
		return isValid;
	}
	/**
	 * Needs a positive user ID and a site type of 1 or 2; neither the client IP nor the function
	 * type is checked here.
	 */
	public static boolean checkGetUserInfoContainPointInfoParam(MyyhdUserInputVo inputVo){
		return inputVo!=null 
				&& inputVo.getUserId()>0 
				&& (inputVo.getCurrSiteType()==1 || inputVo.getCurrSiteType()==2);
	}
}
