/*
 * Validates a baby-info task request through one static check that uses the HAVE_BABY and GENDER
 * constants and returns false as soon as any rule is broken.
 */
package com.prinevo.myyhdservice.interfaces.util;

import com.prinevo.myyhdservice.interfaces.inputvo.task.MyyhdBabyInfoInputVo;

import java.util.Date;

import org.apache.commons.lang.StringUtils;

public class TaskServiceParameterUtil {
	public final static int HAVE_BABY_YES = 1;// 有宝宝
	public final static int HAVE_BABY_NO = 0;// 没有宝宝
	/**
	 * The only non-null gender values the check accepts; null is also allowed.
	 */
	public final static int GENDER_0 = 0;
	public final static int GENDER_1 = 1;
	
	/**
	 * The dates are compared with the current instant, so a due day set to earlier today already
	 * fails.
	 */
	public static boolean checkMyyhdTaskBabyInfoParamV2(MyyhdBabyInfoInputVo myyhdBabyInfoInputVo){
		// End user id and a non-blank name are required; haveBaby 1 needs a birthday and haveBaby
		// 0 needs a due day; exactly one date may be set; a birthday needs a gender and a due day
		// forbids one. Example: haveBaby 0, a due day next month and gender null pass, but adding
		// gender 1 fails.
		if(myyhdBabyInfoInputVo==null
				||myyhdBabyInfoInputVo.getEndUserId()==null
				||StringUtils.isBlank(myyhdBabyInfoInputVo.getBabyName())
				||myyhdBabyInfoInputVo.getHaveBaby()==null
				||!(HAVE_BABY_YES==myyhdBabyInfoInputVo.getHaveBaby()||HAVE_BABY_NO==myyhdBabyInfoInputVo.getHaveBaby())
				||!(null==myyhdBabyInfoInputVo.getGender()||GENDER_0==myyhdBabyInfoInputVo.getGender()||GENDER_1==myyhdBabyInfoInputVo.getGender())
				||!(HAVE_BABY_YES!=myyhdBabyInfoInputVo.getHaveBaby()||null!=myyhdBabyInfoInputVo.getBabyBirthDay())
				||!(HAVE_BABY_NO!=myyhdBabyInfoInputVo.getHaveBaby()||null!=myyhdBabyInfoInputVo.getBabyDueDay())
				||!(null!=myyhdBabyInfoInputVo.getBabyBirthDay()||null!=myyhdBabyInfoInputVo.getBabyDueDay())
				||!(null==myyhdBabyInfoInputVo.getBabyBirthDay()||null==myyhdBabyInfoInputVo.getBabyDueDay())
				||!(null==myyhdBabyInfoInputVo.getBabyBirthDay()||null!=myyhdBabyInfoInputVo.getGender())
				||!(null==myyhdBabyInfoInputVo.getBabyDueDay()||null==myyhdBabyInfoInputVo.getGender())
				||!(null==myyhdBabyInfoInputVo.getBabyBirthDay()||myyhdBabyInfoInputVo.getBabyBirthDay().compareTo(new Date())<=0)
				||!(null==myyhdBabyInfoInputVo.getBabyDueDay()||myyhdBabyInfoInputVo.getBabyDueDay().compareTo(new Date())>=0) 
				){
		return false;
	}
	return true;
	}
}
