package com.mivilor.main.app.im.constant;

/**
 * 
 * ClassName: ViewTypes
 * Description: 订单列表的视图类型
 */
public final class ViewTypes {
	/**
	 * OrderListAdapter reports 4 view types, so every value here must stay between 0 and 3.
	 */
	public static int typeOther = 1;  //其他订单
	public static int typeGeneral = 2; //普通订单
	public static int typeMobile = 3; //移动订单
}
