/*
 * Compares the located province passed in with the stored region and, when they differ, asks the
 * user whether to switch sites. onCreate parses a LocationVO from the "location" URL parameter and
 * requests promotion info for the located city. The reply comes back to handleMessage as message
 * 8944, with the province and city names in its bundle. That branch resolves province, city and
 * county ids, then does one of three things: finishes quietly, saves the region directly on a
 * first run, or shows a confirm dialog whose listeners receive the ids. requestGrouponAreaId sends
 * a follow-up request, answered as message 10002, which stores the chosen region and area id
 * before enterSite.
 */
package com.mivilor.main.app.province;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.mivilor.main.app.home.ResourceIds;
import com.mivilor.main.app.home.vo.ApolloPromotionVO;
import com.mivilor.main.app.util.AddressDataUtils;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.AppSettings;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.LocationVO;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.LocationUtil;
import com.mivilor.main.core.vo.home.ApolloVO;

import java.text.MessageFormat;
import java.util.HashMap;

/**
 * 城市定位或切换哦Activity
 */
public class ProvinceAlertActivity extends MainActivity {

	/**
	 * 已知的定位数据
	 */
	LocationVO location;

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.mivilor.main.core.app.MainActivity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		HashMap<String, String> param = getUrlParam();
		// Without a non-empty location parameter, location stays null and the activity finishes
		// below.
		String extra = param.get("location");
		if (!TextUtils.isEmpty(extra)) {
			location = DataHelper.gson.fromJson(extra, LocationVO.class);
		}
		// 没有可用的定位数据
		if (location == null) {
			Logger.info("无定位数据");
			finish();
		} else {
			String cityName = location.getCity();
			String provinceName = location.getProvince();
			HashMap<String, Object> params = new HashMap<String, Object>();
			params.put("cityName", cityName);
			RequestBuilder requestBuilder = AppContext.getRequestBuilder();
			// The request is keyed only on the city name; the province and city names ride along
			// in the message bundle so handleMessage can use them when the reply arrives.
			requestBuilder.setRequest("/mobileservice/getApolloPromotionInfoByClientLocation", params, new ProvinceAlertPromotionType(this).getType());

			Message message = handler.obtainMessage(8944);
			Bundle extras = new Bundle();
			extras.putString("provinceName", provinceName);
			extras.putString("cityName", cityName);
			message.setData(extras);
			requestBuilder.setMessage(message);
			requestBuilder.send();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.mivilor.main.core.app.MainActivity#handleMessage(android.os.
	 * Message)
	 */
	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 8944) {
			ResultVO result = (ResultVO) msg.obj;
			String provinceName = msg.getData().getString("provinceName");
			String cityName = msg.getData().getString("cityName");
			if (cityName != null) {
				// Removes every 市 character, so both the fallback dialog label and the toast show
				// the bare city name.
				cityName = cityName.replace("市", "");
			}
			ApolloVO newApolloVO = null;
			if (result != null && "0".equals(result.getRtn_code())) {
				ApolloPromotionVO apolloVO = (ApolloPromotionVO) result.getData();
				if (apolloVO != null) {
					// Comparing through Integer.valueOf(1).equals tolerates a null hasPromotion; a
					// site VO is built only when it is exactly 1, and otherwise newApolloVO stays
					// null.
					if (Integer.valueOf(1).equals(apolloVO.getHasPromotion())) {
						newApolloVO = new ApolloVO();
						newApolloVO.setApolloId(apolloVO.getCityId());
						newApolloVO.setApolloName(apolloVO.getCityName());
						newApolloVO.setApolloUrl(apolloVO.getPromotionUrl());
						newApolloVO.setProvinceId(apolloVO.getProvinceId());
					}
					// The city id is stored whenever promotion data came back, whether or not a
					// promotion exists.
					DataStorage.put("home.cityid", apolloVO.getCityId());
					if (Boolean.TRUE.equals(apolloVO.getWalMart())) {
						apolloVO.getCityId();
					}
				}
			}
			// 操作没有执行完接着处理没有意义
			if (!isFinishing()) {
				// 检测当前的省份是否能匹配到数据
				Long provinceId = LocationUtil.getProvinceIdByName(provinceName, ResourceIds.MapRes.province_id_map);
				// Each lookup failure (an id of 0 or below) ends the activity without a prompt;
				// city and county come from the last stored location names, not from the response.
				if (provinceId <= 0L) {
					finish();
				} else { // 检测定位的信息是否能得到有效的信息
					String lastCity = AppSettings.CoreSettings.getLastLocationCityName();
					String lastCounty = AppSettings.CoreSettings.getLastLocationCountyName();
					long cityId = AddressDataUtils.findCityId(this, provinceId, lastCity);
					if (cityId <= 0L) {
						finish();
					} else {
						// 获得定位县的id
						long countyId = AddressDataUtils.findCountyId(this, cityId, lastCounty);
						if (countyId <= 0L) {
							finish();
						} else {
							Logger.debug(newApolloVO, AppSettings.CoreSettings.getApollo());
							if (newApolloVO != null) {
								Logger.debug(newApolloVO.getApolloId());
							}
							if(AppSettings.CoreSettings.getApollo()!=null){
								Logger.debug(AppSettings.CoreSettings.getApollo().getApolloId());
							}
							// When a province is already stored, the prompt is skipped if the
							// located province matches it and either no promotion site was found
							// or the stored site's id equals the new one; with no province stored,
							// the region is saved at once without a dialog.
							if (AppSettings.CoreSettings.isProvinceIdSet()) {
								// 定位省份与当前省份相同且站点未变时不再提示
								if (provinceId.equals(AppSettings.CoreSettings.getProvinceId()) 
										&& (newApolloVO == null || ((AppSettings.CoreSettings.getApollo() != null) && ((AppSettings.CoreSettings
										.getApollo().getApolloId() == newApolloVO.getApolloId()))))) {
									Logger.info("定位省份即当前省份！");
									finish();
								} else {

									// The left button names the promotion site when one exists,
									// otherwise the stripped located city name.
									String alertCityName = newApolloVO == null ? cityName : newApolloVO.getApolloName();

									String str = getResources().getString(ResourceIds.StringRes.locate_dialog_info);

									String leftBtn = MessageFormat.format(getString(ResourceIds.StringRes.locate_dialog_btn1),alertCityName);

									String rightBtn = "";

									// The right button names the current site: the stored Apollo
									// name, else the name for the stored city id, else the stored
									// province's name.
									ApolloVO _apollo = AppSettings.CoreSettings.getApollo();

									if (_apollo != null && _apollo.getApolloName() != null) {
										rightBtn = MessageFormat.format(getString(ResourceIds.StringRes.locate_dialog_btn2), _apollo.getApolloName());
									} else {
										if (getCityName(this, AppSettings.CoreSettings.getCityId(this)) == null) {
											rightBtn = MessageFormat.format(getString(ResourceIds.StringRes.locate_dialog_btn2),LocationUtil.getProvinceNameById(AppSettings.CoreSettings.getProvinceId().longValue(), ResourceIds.MapRes.province_id_map));
										} else {
											String naviCityName = getCityName(this,AppSettings.CoreSettings.getCityId(this));
											// Names longer than three characters are cut to three
											// plus "...", so a five-character name shows its first
											// three characters followed by the dots.
											if (naviCityName.length() > 3) {
												rightBtn = MessageFormat.format(getString(ResourceIds.StringRes.locate_dialog_btn2),naviCityName.substring(0, 3) + "...");
											} else {
												rightBtn = MessageFormat.format(getString(ResourceIds.StringRes.locate_dialog_btn2),naviCityName);
											}

										}
									}

									// The dialog listeners receive the resolved ids and the new
									// site VO, which may be null.
									ProvinceAlertConfirmListener confirm = new ProvinceAlertConfirmListener(this, provinceId, cityId,lastCity, countyId, newApolloVO);

									ProvinceAlertCancelListener cancel = new ProvinceAlertCancelListener(this);
									ProvinceAlertDismissListener dismiss = new ProvinceAlertDismissListener(this);

									DialogHelper.showConfirmDialogWithCancel(this, str, null, leftBtn, rightBtn, confirm, cancel,dismiss);
								}
							} else {
								// 没有定位过
								AppSettings.CoreSettings.saveRegionDetails(this, provinceId, cityId, countyId);
								// Other components are told of the region change before the toast
								// and site entry.
								AppContext.postEvent("com.mivilor.main.event.EVENT_PROVINCE_CHANGE", null);

								// 进入定位成功的站点！
								UiUtils.showToast("正在进入" + cityName + "站…");

								enterSite();
							}

						}
					}
				}

			}
		} else if (msg.what == 10002) {
			ResultVO result = (ResultVO) msg.obj;
			if (result != null && "0".equals(result.getRtn_code())) {

				Long provinceId = (Long) msg.getData().get("provinceId");
				Long cityId = (Long) msg.getData().get("cityId");
				Long countyId = (Long) msg.getData().get("countyId");
				msg.getData().get("cityName");
				ApolloVO apolloVO = (ApolloVO) msg.getData().getSerializable("apolloVO");
				// The response data is taken as the area id and stored with setAreaId below.
				Long areaId = (Long) result.getData();
				Logger.info(apolloVO, provinceId, areaId);
				AppSettings.CoreSettings.setApollo(apolloVO);
				AppSettings.CoreSettings.saveRegionDetails(this,provinceId, cityId, countyId);
				AppSettings.CoreSettings.setAreaId(areaId);
				AppContext.postEvent("com.mivilor.main.event.EVENT_PROVINCE_CHANGE", null);
			}
			// Reached whether or not the request succeeded; only the stored settings depend on a
			// successful result.
			enterSite();
		}
	}

	/**
	 * 进入定位的站点
	 */
	final void enterSite() {
		// Posting to the handler runs the finish runnable after the current message has been
		// handled rather than inside it.
		handler.post(new ProvinceAlertFinishRunnable(this));
	}

	/**
	 * 按省份请求团购区域id，结果以10002消息交给handleMessage处理
	 */
	static void requestGrouponAreaId(ProvinceAlertActivity activity, Long provinceId, Long cityId, String cityName,
			Long countyId, ApolloVO apolloVO) {
		// The request carries only the province id; the other values travel in the bundle and the
		// 10002 branch reads them back under the same keys.
		RequestBuilder requestBuilder = AppContext.getRequestBuilder();
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("provinceid", provinceId);
		requestBuilder.setRequest("/groupon/getGrouponAreaIdByProvinceId", params, new ProvinceAlertCityIdType(activity).getType());
		requestBuilder.setCacheTime(86400000L);
		Message message = activity.handler.obtainMessage(10002);
		Bundle extras = new Bundle();
		extras.putLong("provinceId", provinceId);
		extras.putString("cityName", cityName);
		extras.putLong("cityId", cityId);
		extras.putLong("countyId", countyId);
		extras.putSerializable("apolloVO", apolloVO);
		message.setData(extras);
		requestBuilder.setMessage(message);
		requestBuilder.send();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.mivilor.main.core.app.MainActivity#onTouchEvent(android.view.MotionEvent
	 * )
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any touch ends the activity before the event is passed to the superclass.
		finish();
		return super.onTouchEvent(event);
	}

}
