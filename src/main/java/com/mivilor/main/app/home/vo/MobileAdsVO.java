/*
 * Read-only serializable container grouping nine home-screen results, from AppLaunchData to a list
 * of IconMenuVO tabs. With getters only, every field is set through deserialization or reflection,
 * and any part that is never set stays null.
 */
package com.mivilor.main.app.home.vo;

import com.mivilor.main.component.IconMenuVO;
import com.mivilor.main.core.vo.core.MobAd;
import com.mivilor.main.core.vo.core.MobAdResource;
import com.mivilor.main.core.vo.home.ViewVO;
import com.mivilor.main.core.vo.redpackagerain.RedPacketRainGameResult;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * 首页整合接口 (loadMobileAds) 的结果: 启动数据、搜索默认词、公告、营销弹层、新人券、红包雨、功能开关和底部菜单
 */
public class MobileAdsVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private AppLaunchData appLaunchData;

	private HashMap<String, String> defaultHit;

	/**
	 * The field itself is named getAnnouncements, so its getter is getGetAnnouncements and the
	 * bean property a mapper derives from that getter is getAnnouncements; keep field and getter
	 * names in step when renaming.
	 */
	private MobAd<MobAdResource> getAnnouncements;

	private ViewVO curtainAdvertisement;

	/**
	 * Same naming as getAnnouncements: the getter adds a second get prefix.
	 */
	private HashMap<String, String> getRecommendPicUrlFromSearch;

	private NewUserCouponVO newUserCouponInfo;

	private RedPacketRainGameResult redPacketRain;

	private List<AppFunctionSwitchVO> appFunctionSwitch;

	private List<IconMenuVO> appTab;

	public AppLaunchData getAppLaunchData() {
		return appLaunchData;
	}

	public HashMap<String, String> getDefaultHit() {
		return defaultHit;
	}

	public MobAd<MobAdResource> getGetAnnouncements() {
		return getAnnouncements;
	}

	public ViewVO getCurtainAdvertisement() {
		return curtainAdvertisement;
	}

	public HashMap<String, String> getGetRecommendPicUrlFromSearch() {
		return getRecommendPicUrlFromSearch;
	}

	public NewUserCouponVO getNewUserCouponInfo() {
		return newUserCouponInfo;
	}

	public RedPacketRainGameResult getRedPacketRain() {
		return redPacketRain;
	}

	public List<AppFunctionSwitchVO> getAppFunctionSwitch() {
		return appFunctionSwitch;
	}

	public List<IconMenuVO> getAppTab() {
		return appTab;
	}
}
