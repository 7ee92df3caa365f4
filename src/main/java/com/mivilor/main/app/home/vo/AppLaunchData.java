package com.mivilor.main.app.home.vo;

import java.io.Serializable;

/**
 * 应用配置数据
 * 
 * 
 */
public class AppLaunchData implements Serializable {

	private static final long serialVersionUID = -8418390720298755957L;
	
	/** 
	 * 用户Session
	 */
	private String ckey;
	
	/**
	 * 启动闪屏图片列表
	 */
	private StartupPictureVO startupPics;
	
	/**
	 * 当前系统时间
	 */
	private Long stime;
	
	/**
	 * 是否显示划线价格
	 */
	private Integer isShowMarketPrice;
	
	/**
	 * 首屏是否有优惠券金额浮出框
	 */
	private String flashBag;

	public String getCkey() {
		return ckey;
	}

	public String getFlashBag() {
		return flashBag;
	}

	/**
	 * Integer, so it is null when absent and unboxing needs a check.
	 */
	public Integer getIsShowMarketPrice() {
		return isShowMarketPrice;
	}

	/**
	 * Null until set, so callers must check it before reading the pictures.
	 */
	public StartupPictureVO getStartupPics() {
		return startupPics;
	}
	
	

	/**
	 * Boxed, so an unset time reads null rather than 0.
	 */
	public Long getStime() {
		return stime;
	}

	public void setCkey(String ckey) {
		this.ckey = ckey;
	}

	public void setFlashBag(String flashBag) {
		this.flashBag = flashBag;
	}

	public void setIsShowMarketPrice(Integer isShowMarketPrice) {
		this.isShowMarketPrice = isShowMarketPrice;
	}

	public void setStartupPics(StartupPictureVO startupPics) {
		this.startupPics = startupPics;
	}
	
	
	public void setStime(Long stime) {
		this.stime = stime;
	}

}
