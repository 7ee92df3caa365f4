/*
 * Keeps a static list of method-name strings, filled in insertion order when the class is first
 * initialized.
 */
package com.mivilor.main.model;

import java.util.ArrayList;
import java.util.List;

public class PassPort {
	/**
	 * final fixes only the reference, so the list itself stays mutable and any caller can add or
	 * remove names. It holds twelve names after the static block.
	 */
	public static final List<String> passPortMethods = new ArrayList<String>();
	static{
		passPortMethods.add("checkUserName");
		//密码登陆
		passPortMethods.add("loginNew");
		passPortMethods.add("checkValidCodeByPhone");
		passPortMethods.add("generateToken");
		//获取用户信息
		passPortMethods.add("getUserInfo");
		passPortMethods.add("getVerifyCodeUrlNew");
		//绑定手机检查
		passPortMethods.add("isBindMobile");
		//验证码登陆
		passPortMethods.add("loginJustForMb");
		
		passPortMethods.add("logout");
		//注册 
		passPortMethods.add("registerNew");
		//发送短信
		passPortMethods.add("sendValidCodeByPhone");
		//三方登陆注册
		passPortMethods.add("unionLoginNew");
	}

	public PassPort(){
		
	}
}
