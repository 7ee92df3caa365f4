/*
 * Function codes for user-service operations, each with a display label and a numeric code grouped
 * by hundreds: 1xx for account updates, lookups and existence checks, 2xx for basic profile info,
 * and 4xx for enterprise accounts.
 */
package com.prinevo.myyhdservice.interfaces.enums.myuser;

/**
 * 用户功能类型
 */
public enum MyyhdUserFunctionType {

    UPDATE_OWNER_USER("更新个人资料", 101),
    
    UPDATE_PASSWORD("更新用户密码", 102),
   
    UPDATE_EMAIL("更新用户邮箱", 103),
   
    UPDATE_VALID_MOBILE("更新用户绑定手机", 104),
   
    UPDATE_USER_PIC("更新用户头像（不需要审核）", 105),
   
    ACTIVE_USER_EMAIL("激活用户邮箱", 106),

    /**
     * Lookup codes run 111 to 113, and existence checks follow at 121 to 123.
     */
    QUERY_USER_BY_ID("根据用户Id获取user信息", 111),

    QUERY_USER_BY_NAME("根据用户Name获取user信息 ", 112),

    QUERY_USERLIST_BY_IDS("根据用户idList获取users信息 ", 113),

    CHECK_USER_EXIST_BY_EMAIL("检查用户邮箱的判断用户是否存在", 121),

    CHECK_USER_EXIST_BY_MOBILE("检查用户手机的判断用户是否存在）", 122),

    CHECK_USER_EXIST_BY_NAME("检查用户名的判断用户是否存在", 123),
    
    UPDATE_OWNER_USER_INFO("更新基本资料", 201),
    
    UPDATE_USER_PRE_PIC("更新用户头像", 202),
 
    ADD_OWNER_USER_INFO("新增基本资料",211),
    
    ADD_OWNER_USER_INFO_PIC("新增基本资料-图片上传",212),
    
    /**
     * Codes 401 and 404 share one label, so getKey() alone does not tell them apart; match on
     * getValue().
     */
    UPDATE_USER_TO_B2B_USER("升级成企业帐号", 401),
    
    B2B_CHILDUSERS_BY_USERID("获得指定企业用户ID下的所有子用户", 402),

    IS_B2B_USER("判断是否是企业帐号", 403),
    
    B2B_ADD_CHILD_USER("升级成企业帐号", 404);
    
    private final String key;
    private final int value;

    private MyyhdUserFunctionType(String _key, int _value) {
	this.key = _key;
	this.value = _value;
    }

    public final String getKey() {
	return key;
    }

    public final int getValue() {
	return value;
    }
}
