/*
 * Gathers the constants that point-related code shares: table-name suffixes keyed by the business
 * source of a point record, integer result codes for point operations, and the category IDs that
 * mark experience products. There are no methods; every member is static and is read directly.
 * Success is 1, the minus-point failure is 0 and every other failure code is negative, so a test
 * of result > 0 picks out success and nothing else.
 */
package com.prinevo.myyhdservice.interfaces.constants;

import java.util.ArrayList;
import java.util.List;

public class PointConstant {
    //表后缀:老数据
    public static final String TABLE_SUFFIX_OLD = "";
    //表后缀:抽奖
    public static final String TABLE_SUFFIX_LOTTERY = "LOTTERY";
    //表后缀:体验
    public static final String TABLE_SUFFIX_EXPER = "EXPER";
    //表后缀:邮件
    public static final String TABLE_SUFFIX_MAIL = "MAIL";
    //表后缀:分享
    public static final String TABLE_SUFFIX_SHARE = "SHARE";
    //表后缀:优惠券
    public static final String TABLE_SUFFIX_COUPON = "COUPON";
    //表后缀:订单
    public static final String TABLE_SUFFIX_SO = "SO";
    //表后缀:朋友
    public static final String TABLE_SUFFIX_FRIEND = "FRIEND";
    //表后缀:EDM
    public static final String TABLE_SUFFIX_EDM = "EDM";
    //表后缀:系统
    public static final String TABLE_SUFFIX_SYSTEM = "SYSTEM";
    //表后缀:试用
    public static final String TABLE_SUFFIX_TRIAL = "TRIAL";
    //表后缀:机票
    public static final String TABLE_SUFFIX_AIR = "AIR";
    
    //执行返回码:成功
    public static final int RESULT_CODE_SUCCESS = 1;
    //执行返回码:无用户
    public static final int RESULT_CODE_NO_USER = -1;
    
    //执行返回码:相同业务数据已经添加过
    public static final int RESULT_CODE_REF_ALREADY_DUAL = -2;
    //执行返回码:参数错误
    public static final int RESULT_CODE_PARAMETER_ERROR = -3;
    //执行返回码:无前置日志
    public static final int RESULT_CODE_NO_PRE_LOG = -4;
    //执行返回码:存在互斥日志
    public static final int RESULT_CODE_EXIST_MUTEX_LOG = -5;
    //执行返回码:业务逻辑处理
    public static final int RESULT_CODE_LOGIC_RESLOVED = -6;
    //执行返回码:减积分结果异常
    public static final int RESULT_CODE_MINUS_ERROR = 0;
    //执行返回码:未知异常
    public static final int RESULT_CODE_UNKNOWN_ERROR = -99;
 
    //体验商品分类ID
    public static final List<Long> PRODUCT_EXPERIENCE_CATEGORY_LIST = new ArrayList<Long>();
    static{
    	// The static block runs once, when the class is initialized, and adds three category IDs
    	// to the list. Because the elements are Long, a contains check with an int or Integer
    	// argument never matches: contains(21306) boxes to Integer, and Integer.equals(Long) is
    	// false.
    	PRODUCT_EXPERIENCE_CATEGORY_LIST.add(21306L);
    	PRODUCT_EXPERIENCE_CATEGORY_LIST.add(21266L);
    	PRODUCT_EXPERIENCE_CATEGORY_LIST.add(21392L);
    }
}
