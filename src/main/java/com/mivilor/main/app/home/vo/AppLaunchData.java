/*
 * Holds the data an app receives at launch: a session key, server time, startup pictures, display
 * flags, version strings for address data, plugins, H5 packages and patches, plus a pop-up ad, a
 * home game entry and switches text. Fields start as null, and accessors pass values through
 * unchanged, with no validation, parsing or defaults.
 */
package com.mivilor.main.app.home.vo;

import java.io.Serializable;

/**
 * 应用配置数据
 * 
 * 
 */
public class AppLaunchData implements Serializable {

	/**
	 * A fixed id stops Java serialization from deriving one from the class shape, so compatible
	 * field changes do not break deserialization of stored or sent instances.
	 */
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

	/**
	 * 加密KEY的索引
	 */
	private String key_index;

	/**
	 * 首页接口开关, 1 为新接口
	 */
	private Integer index_interface;

	/**
	 * 地址库版本
	 */
	private String addressVersion;

	/**
	 * 插件版本
	 */
	private String plugins;

	/**
	 * H5离线包
	 */
	private String h5packages;

	/**
	 * 补丁版本
	 */
	private String patch;

	/**
	 * 首页浮层广告
	 */
	private PopUpsVO popUpsAd;

	/**
	 * 首页游戏
	 */
	private HomeGameVO homegame;

	/**
	 * 功能开关, JSON 文本
	 */
	private String switches;

	public String getCkey() {
		return ckey;
	}

	public String getFlashBag() {
		return flashBag;
	}

	public Integer getIsShowMarketPrice() {
		return isShowMarketPrice;
	}

	public StartupPictureVO getStartupPics() {
		return startupPics;
	}
	
	

	/**
	 * Returns the time value stored by the caller; this object never reads the clock itself.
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

	public String getKey_index() {
		return key_index;
	}

	public Integer getIndex_interface() {
		return index_interface;
	}

	public String getAddressVersion() {
		return addressVersion;
	}

	public String getPlugins() {
		return plugins;
	}

	public String getH5packages() {
		return h5packages;
	}

	public String getPatch() {
		return patch;
	}

	public PopUpsVO getPopUpsAd() {
		return popUpsAd;
	}

	public HomeGameVO getHomegame() {
		return homegame;
	}

	/**
	 * Returns the switches JSON as raw text; nothing in this class parses it into switch objects.
	 */
	public String getSwitches() {
		return switches;
	}

}
