/*
 * Pulls server-supplied configuration into local state. syncAllConfig compares the server's
 * district sign with the one stored on the province rows, starts an AddressSyncThread to load or
 * fetch address data, asks the plugin loader to check for updates, and applies the H5 and patch
 * configs. Fetched address data comes back through AddressResponseHandler and AddressSaveTask to
 * saveAddressToDb, which rebuilds the table. Function switches come either as a ready list or from
 * a request whose FunctionSwitchHandler feeds applyFunctionSwitches; that method writes each
 * recognized code into CoreSettings and clears tracked settings the list no longer mentions.
 */
package com.mivilor.main;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import com.mivilor.main.app.address.AddressDatabaseWriter;
import com.mivilor.main.app.home.vo.AppFunctionSwitchVO;
import com.mivilor.main.app.home.vo.MyyhdCityVo;
import com.mivilor.main.app.home.vo.MyyhdCountyVo;
import com.mivilor.main.app.home.vo.MyyhdProvinceVo;
import com.mivilor.main.app.util.AddressDataUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.ar.ArCacheManager;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.db.ProviderUris;
import com.mivilor.main.core.h5package.H5CfgVO;
import com.mivilor.main.core.h5package.H5PackageManager;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.patch.PatchDownloader;
import com.mivilor.main.core.patch.PatchVO;
import com.mivilor.main.core.track.RepostManager;
import com.mivilor.main.core.tagdb.TagLocalSync;
import com.mivilor.main.core.util.CollectionUtils;
import com.alvatec.app.MyPlugin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class AppConfigSync {

    /**
     * Uses a single clock reading for both columns, so each address row written by saveAddressToDb
     * has equal created and modified dates.
     */
    private static void setCreateModifyDate(ContentValues contentValues) {
        Long now = Long.valueOf(System.currentTimeMillis());
        contentValues.put("created_date", now);
        contentValues.put("modified_date", now);
    }


	/**
	 * Makes the AR cache follow the current CoreSettings.isArValid() result, building a fresh
	 * ArCacheManager on every call.
	 */
	public static void initLocalCache(Context context) {
		ArCacheManager cacheManager = new ArCacheManager(context);
		if (CoreSettings.isArValid()) {
			cacheManager.enable();
		} else {
			cacheManager.disable();
		}
	}
	

	public static void applyH5Config(String h5ConfigJson) {
		List<HashMap<String, H5CfgVO>> list = null;
		if (h5ConfigJson != null) {
			try {
				list = DataHelper.gson.fromJson(h5ConfigJson, new H5ConfigTypeToken().getType());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// A null argument or a parse failure leaves h5Map null, and startUpdate is still called
		// with that null; an empty parsed list gives an empty map instead.
		HashMap<String, H5CfgVO> h5Map = null;
		if (list != null) {
			h5Map = new HashMap<String, H5CfgVO>();
			// putAll lets a key in a later map replace an earlier one; for example [{a:X},{a:Y}]
			// merges to {a:Y}.
			for (HashMap<String, H5CfgVO> h5CfgVOHashMap : list) {
				h5Map.putAll(h5CfgVOHashMap);
			}
		}

		H5PackageManager.startUpdate(h5Map);
	}

	/**
	 * 同步地址、插件、H5离线包和patch配置
	 *
	 * @param districtSign 地址sign
	 * @param pluginConfig 各个插件版本配置
	 * @param h5Config     H5离线包配置
	 * @param patchConfig  patch配置
	 */
	public static void syncAllConfig(String districtSign, String pluginConfig, String h5Config, String patchConfig) {
		// dbDistrictSign is read from the pid column of level-1 rows, which saveAddressToDb fills
		// with the district sign used for that save.
		String dbDistrictSign = null;
		String lastDistrictSign = null;
		// Only the first level-1 row is read, because every province row from one save carries the
		// same pid.
		Cursor cursor = AppContext.application.getContentResolver().query(ProviderUris.AddressData.CONTENT_URI, new String[]
				{
						"pid"
				}, "level = ? ",
				new String[]{"1"}, null);
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				dbDistrictSign = cursor.getString(cursor.getColumnIndex("pid"));
			}
			cursor.close();
		}
		// lastDistrictSign, the first line from readFirstLine, is only consulted when the table
		// has no province rows.
		lastDistrictSign = AddressDataUtils.readFirstLine();
		boolean loadData = false;
		boolean getData = false;
		// If the table is empty, local data is loaded, and it is also fetched unless the local
		// sign matches the server's (ignoring case). If the table's sign equals the server's, or
		// the server sends none, nothing happens. Otherwise the data is fetched only. Example:
		// table empty, local "A1", server "a1" gives load=true, get=false; table "A1", server "B2"
		// gives load=false, get=true.
		if (TextUtils.isEmpty(dbDistrictSign)) {
			// 数据库中没有地址数据,先加载本地数据;sign有变化时再获取最新数据
			loadData = true;
			if (TextUtils.isEmpty(lastDistrictSign) || !lastDistrictSign.equalsIgnoreCase(districtSign)) {
				getData = true;
			}
		} else if (dbDistrictSign.equalsIgnoreCase(districtSign)) {
			loadData = false;
			getData = false;
		} else if (TextUtils.isEmpty(districtSign)) {
			// 服务端没有下发district_sign时沿用数据库中的数据
			loadData = false;
			// A null server sign also lands here, because equalsIgnoreCase(null) returned false in
			// the previous test.
			getData = false;
		} else {
			// district_sign不等于数据库的district_sign,获取最新数据
			getData = true;
			loadData = false;
		}
		// The thread starts even when both flags are false, and then does nothing; the steps below
		// do not wait for it.
		new com.mivilor.main.AppConfigSync.AddressSyncThread(loadData, getData, districtSign).start();

		// A plugin config parse error is printed and skipped, so the H5, patch and repost steps
		// below still run.
		if (pluginConfig != null) {
			try {
				JSONObject configs = new JSONObject(pluginConfig);
				MyPlugin.instance().checkUpdateForPlugin(configs, new PluginUpdateListener());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		applyH5Config(h5Config);
		applyPatchConfig(patchConfig);
		RepostManager.getInstance(AppContext.application).repost();
	}


	/**
	 * 网络同步或者一个配置Json
	 *
	 * @param fun 已有的开关列表,为null时从网络获取
	 */
	public static void fetchFunctionSwitches(List<AppFunctionSwitchVO> fun) {
		// A non-null list, even an empty one, is applied at once and clears every tracked setting;
		// only null triggers the request, whose handler ignores empty results.
		if (fun != null) {
			applyFunctionSwitches(fun);
		}else{
			RequestBuilder builder = AppContext.createRequestBuilder();
			// The type token sets the response shape to ResultVO of a switch list, which is the
			// type FunctionSwitchHandler casts msg.obj to.
			builder.setRequest("/mobileservice/getAppFunctionSwitch", null, new FunctionSwitchTypeToken().getType());
			builder.setMethod("get");
			builder.setCallback(new FunctionSwitchHandler());

			builder.execute();
		}


	}

	/**
	 * 应用这些开关
	 */
	public static void applyFunctionSwitches(List<AppFunctionSwitchVO> functionSwitchVOList){
		// Each flag records whether its code appeared in this list; after the loop, a zero flag
		// clears the matching CoreSettings values. Codes without a flag, such as filter_brand or
		// VIPCentre, keep their last stored values when they are absent.
		int gameFlag = 0, gameCardFlag = 0, cutListShareFlag = 0, indexBgPicRefreshFlag = 0, indexBgPicSearchFlag = 0, indexBgPicIconFlag = 0, indexBgPicTabFlag = 0;
		int cutBottomTabNamesFlag = 0, annualBillFlag = 0, friendsUploadFlag = 0, faceShowFlag = 0, arShowFlag = 0, arGameFlag = 0, serviceFlag = 0;
		// The else-if chain lets each entry trigger at most one branch, and when a code repeats,
		// the later entry's writes win. Some codes match with equals and others with
		// equalsIgnoreCase, so letter case matters for the former.
		for(int i = 0; i<functionSwitchVOList.size(); i++){
			if ("filter_brand".equals(functionSwitchVOList.get(i).getFunctionCode())) {
				com.mivilor.main.core.datastorage.location.CoreSettings.setFilterBrand(functionSwitchVOList.get(i).getFunctionValue());
			}
			// 可配置推广图
			else if ("CategoryImageKey_New".equalsIgnoreCase(functionSwitchVOList.get(i).getFunctionCode())) {
				int functionSwitch = functionSwitchVOList.get(i).getFunctionSwitch();
				// A switch counts as on only when its integer is exactly 1; 0, 2 or any other
				// value stores false.
				com.mivilor.main.core.datastorage.location.CoreSettings.setShowCategoryImage(Integer.valueOf(1).equals(Integer.valueOf(functionSwitch)));
			}
			// Android hack上报的最终开关
			else if ("XPath_Android".equals(functionSwitchVOList.get(i).getFunctionCode())) {
				int functionSwitch = functionSwitchVOList.get(i).getFunctionSwitch();
				Logger.logSwitch("\u52ab\u6301\u4e0a\u62a5\u5f00\u5173", functionSwitch, Integer.valueOf(1).equals(functionSwitch));
				com.mivilor.main.core.datastorage.location.CoreSettings.setReportHijack(Integer.valueOf(1).equals(Integer.valueOf(functionSwitch)));
				com.mivilor.main.core.datastorage.location.CoreSettings.setReportedHijackXPath(functionSwitchVOList.get(i).getFunctionValue());
			}
			// Android My Item是否显示及类型
			else if ("APP_LAB".equals(functionSwitchVOList.get(i).getFunctionCode())) {
				int functionSwitch = functionSwitchVOList.get(i).getFunctionSwitch();
				Logger.logSwitch("\u4e2a\u4eba\u4e2d\u5fc3Item_flag", functionSwitch, Integer.valueOf(1).equals(functionSwitch));
				com.mivilor.main.core.datastorage.location.CoreSettings.setShowMyStoreItem(Integer.valueOf(1).equals(Integer.valueOf(functionSwitch)));
				com.mivilor.main.core.datastorage.location.CoreSettings.setMyStoreItemContent(functionSwitchVOList.get(i).getFunctionValue());
			}
			// 客服是否显示
			else if ("onlineService".equals(functionSwitchVOList.get(i).getFunctionCode())) {
				int functionSwitch = functionSwitchVOList.get(i).getFunctionSwitch();
				Logger.logSwitch("\u5ba2\u670d\u5f00\u5173flag", functionSwitch, Integer.valueOf(1).equals(functionSwitch));
				com.mivilor.main.core.datastorage.location.CoreSettings.setOnlineService(Integer.valueOf(1).equals(Integer.valueOf(functionSwitch)));
			}
			// 我的金融开关
			else if ("myFoundation".equals(functionSwitchVOList.get(i).getFunctionCode())) {
				int functionSwitch = functionSwitchVOList.get(i).getFunctionSwitch();
				Logger.logSwitch("\u6211\u7684\u91d1\u878d\u5f00\u5173flag", functionSwitch, Integer.valueOf(1).equals(functionSwitch));
				com.mivilor.main.core.datastorage.location.CoreSettings.setMyFoundationFlag(Integer.valueOf(1).equals(Integer.valueOf(functionSwitch)));
			}
			// 转一赚是否显示
			else if ("myRepostProfit".equals(functionSwitchVOList.get(i).getFunctionCode())) {
				int functionSwitch = functionSwitchVOList.get(i).getFunctionSwitch();
				Logger.logSwitch("\u8f6c\u4e00\u8d5aflag", functionSwitch, Integer.valueOf(1).equals(functionSwitch));
				com.mivilor.main.core.datastorage.location.CoreSettings.setMyRepostProfit(Integer.valueOf(1).equals(Integer.valueOf(functionSwitch)));
			}
			// VIP中心入口flag
			else if ("VIPCentre".equals(functionSwitchVOList.get(i).getFunctionCode())) {
				int functionSwitch = functionSwitchVOList.get(i).getFunctionSwitch();
				com.mivilor.main.core.datastorage.location.CoreSettings.setShowVipCentre(Integer.valueOf(1).equals(Integer.valueOf(functionSwitch)));
			}
			// 积分商城入口flag
			else if ("IntegrationMall".equals(functionSwitchVOList.get(i).getFunctionCode())) {
				int functionSwitch = functionSwitchVOList.get(i).getFunctionSwitch();
				com.mivilor.main.core.datastorage.location.CoreSettings.setShowIntegrationMall(Integer.valueOf(1).equals(Integer.valueOf(functionSwitch)));
			}
			// 流量充值
			else if ("flowRecharge".equals(functionSwitchVOList.get(i).getFunctionCode())) {
				int functionSwitch = functionSwitchVOList.get(i).getFunctionSwitch();
				com.mivilor.main.core.datastorage.location.CoreSettings.setShowFlowRecharge(Integer.valueOf(1).equals(Integer.valueOf(functionSwitch)));
			}
			// gameCard_androidSystem 卡牌游戏
			else if ("gameCard_androidSystem".equalsIgnoreCase(functionSwitchVOList.get(i).getFunctionCode())) {
				gameCardFlag = 1;
				int functionSwitch = functionSwitchVOList.get(i).getFunctionSwitch();
				com.mivilor.main.core.datastorage.location.CoreSettings.setShowGameCard(Integer.valueOf(1).equals(Integer.valueOf(functionSwitch)));
				com.mivilor.main.core.datastorage.location.CoreSettings.setGameCardUrl(functionSwitchVOList.get(i).getFunctionValue());
			}
			// rechargeCentralGame 游戏
			else if ("rechargeCentralGame".equalsIgnoreCase(functionSwitchVOList.get(i).getFunctionCode())) {
				gameFlag = 1;
				int functionSwitch = functionSwitchVOList.get(i).getFunctionSwitch();
				com.mivilor.main.core.datastorage.location.CoreSettings.setShowGame(Integer.valueOf(1).equals(Integer.valueOf(functionSwitch)));
				com.mivilor.main.core.datastorage.location.CoreSettings.setGameUrl(functionSwitchVOList.get(i).getFunctionValue());
			}
			//客服时间
			else if ("customer_service_time".equalsIgnoreCase(functionSwitchVOList.get(i).getFunctionCode())) {
				serviceFlag = 1;
				int functionSwitch = functionSwitchVOList.get(i).getFunctionSwitch();
				com.mivilor.main.core.datastorage.location.CoreSettings.setCustomerServiceTimeShown(Integer.valueOf(1).equals(Integer.valueOf(functionSwitch)));
				com.mivilor.main.core.datastorage.location.CoreSettings.setCustomerServiceTime(functionSwitchVOList.get(i).getFunctionValue());
			}
			//新手引导
			else if ("novice_guide".equals(functionSwitchVOList.get(i).getFunctionCode())) {
				int functionSwitch = functionSwitchVOList.get(i).getFunctionSwitch();
				com.mivilor.main.core.datastorage.location.CoreSettings.setShowArGuide(Integer.valueOf(1).equals(Integer.valueOf(functionSwitch)));
				com.mivilor.main.core.datastorage.location.CoreSettings.setGuideUrl(functionSwitchVOList.get(i).getFunctionValue());
			}
			//新客惊喜
			else if ("has_surprise".equalsIgnoreCase(functionSwitchVOList.get(i).getFunctionCode())) {
				arShowFlag = 1;
				int functionSwitch = functionSwitchVOList.get(i).getFunctionSwitch();
				com.mivilor.main.core.datastorage.location.CoreSettings.setShowAr(Integer.valueOf(1).equals(Integer.valueOf(functionSwitch)));
				// The function value is parsed as an integer here, as it also is for
				// FRIENDS_UPLOAD_MAX_SIZE and appTagVersion.
				com.mivilor.main.core.datastorage.location.CoreSettings.setShowValue(Integer.valueOf(functionSwitchVOList.get(i).getFunctionValue()));
			}
			//ar游戏id
			else if ("AR_GAME_ID".equalsIgnoreCase(functionSwitchVOList.get(i).getFunctionCode())) {
				// The flag is set whatever the switch says, so with switch 0 the previously stored
				// game id is kept rather than cleared; the id is replaced only when the switch is
				// 1.
				arGameFlag = 1;
				int functionSwitch = functionSwitchVOList.get(i).getFunctionSwitch();
				if(Integer.valueOf(1).equals(Integer.valueOf(functionSwitch))){
					com.mivilor.main.core.datastorage.location.CoreSettings.setArGameId(Long.valueOf(functionSwitchVOList.get(i).getFunctionValue()));
				}

			}
			else if ("refresh_face_red".equalsIgnoreCase(functionSwitchVOList.get(i).getFunctionCode())) {
				faceShowFlag = 1;
				int functionSwitch = functionSwitchVOList.get(i).getFunctionSwitch();
				com.mivilor.main.core.datastorage.location.CoreSettings.setShowFace(Integer.valueOf(1).equals(Integer.valueOf(functionSwitch)));
				com.mivilor.main.core.datastorage.location.CoreSettings.setShowFaceVer(functionSwitchVOList.get(i).getFunctionValue());
			}
			//发圈
			else if ("FRIENDS_UPLOAD_MAX_SIZE".equalsIgnoreCase(functionSwitchVOList.get(i).getFunctionCode())) {
				friendsUploadFlag = 1;
				int functionSwitch = functionSwitchVOList.get(i).getFunctionSwitch();
				com.mivilor.main.core.datastorage.location.CoreSettings.setFriendsUploadOn(Integer.valueOf(1).equals(Integer.valueOf(functionSwitch)));
				com.mivilor.main.core.datastorage.location.CoreSettings.setFriendsUploadValue(Integer.valueOf(functionSwitchVOList.get(i).getFunctionValue()));
			}
			//年度账单跳转链接,只接受yhd://开头的值
			else if ("annual_bill".equalsIgnoreCase(functionSwitchVOList.get(i).getFunctionCode())) {
				// This flag also depends on the value. The link is stored only when the switch is
				// 1 and the value is non-blank and starts with the required scheme prefix; any
				// other case counts as absent and is cleared below.
				if (Integer.valueOf(1).equals(functionSwitchVOList.get(i).getFunctionSwitch())) {
					String functionValue = functionSwitchVOList.get(i).getFunctionValue();
					if (!TextUtils.isEmpty(functionValue.trim()) && functionValue.startsWith("yhd://")) {
						annualBillFlag = 1;
						com.mivilor.main.core.datastorage.location.CoreSettings.setFsPersonCenterAd(functionValue);
					}
				}
			}
			else if ("cutListShare".equalsIgnoreCase(functionSwitchVOList.get(i).getFunctionCode())) {
				cutListShareFlag = 1;
				int functionSwitch = functionSwitchVOList.get(i).getFunctionSwitch();
				com.mivilor.main.core.datastorage.location.CoreSettings.setCutListShare(Integer.valueOf(1).equals(Integer.valueOf(functionSwitch)));
				com.mivilor.main.core.datastorage.location.CoreSettings.setCutListShareUrl(functionSwitchVOList.get(i).getFunctionValue());
			}
			else if ("indexBgPicRefresh".equalsIgnoreCase(functionSwitchVOList.get(i).getFunctionCode())) {
				indexBgPicRefreshFlag = 1;
				int functionSwitch = functionSwitchVOList.get(i).getFunctionSwitch();
				CoreSettings.setShowIndexBgPicRefresh(Integer.valueOf(1).equals(Integer.valueOf(functionSwitch)));
				CoreSettings.setIndexBgPicRefresh(functionSwitchVOList.get(i).getFunctionValue());
				Logger.logSwitch("indexBgPicRefresh", functionSwitchVOList.get(i).getFunctionValue());
			}
			else if ("indexBgPicSearch".equalsIgnoreCase(functionSwitchVOList.get(i).getFunctionCode())) {
				indexBgPicSearchFlag = 1;
				int functionSwitch = functionSwitchVOList.get(i).getFunctionSwitch();
				CoreSettings.setShowIndexBgPicSearch(Integer.valueOf(1).equals(Integer.valueOf(functionSwitch)));
				CoreSettings.setIndexBgPicSearch(functionSwitchVOList.get(i).getFunctionValue());
				Logger.logSwitch("indexBgPicSearch", functionSwitchVOList.get(i).getFunctionValue());
			}
			else if ("indexBgPicIcon".equalsIgnoreCase(functionSwitchVOList.get(i).getFunctionCode())) {
				indexBgPicIconFlag = 1;
				int functionSwitch = functionSwitchVOList.get(i).getFunctionSwitch();
				CoreSettings.setShowIndexBgPicIcon(Integer.valueOf(1).equals(Integer.valueOf(functionSwitch)));
				CoreSettings.setIndexBgPicIcon(functionSwitchVOList.get(i).getFunctionValue());
				Logger.logSwitch("indexBgPicIcon", functionSwitchVOList.get(i).getFunctionValue());
			}
			else if ("indexBgPicTab".equalsIgnoreCase(functionSwitchVOList.get(i).getFunctionCode())) {
				indexBgPicTabFlag = 1;
				int functionSwitch = functionSwitchVOList.get(i).getFunctionSwitch();
				CoreSettings.setShowIndexBgPicTab(Integer.valueOf(1).equals(Integer.valueOf(functionSwitch)));
				CoreSettings.setIndexBgPicTab(functionSwitchVOList.get(i).getFunctionValue());
				Logger.logSwitch("indexBgPicTab", functionSwitchVOList.get(i).getFunctionValue());
			}
			else if ("showShoppingFoot".equalsIgnoreCase(functionSwitchVOList.get(i).getFunctionCode())) {
				int functionSwitch = functionSwitchVOList.get(i).getFunctionSwitch();
				CoreSettings.setShoppingFoot(Integer.valueOf(1).equals(Integer.valueOf(functionSwitch)));
			}
			else if ("cutBottomTabNames".equals(functionSwitchVOList.get(i).getFunctionCode())) {
				cutBottomTabNamesFlag = 1;
				int functionSwitch = functionSwitchVOList.get(i).getFunctionSwitch();
				CoreSettings.setShowCutBottomTabNames(Integer.valueOf(1).equals(Integer.valueOf(functionSwitch)));
				CoreSettings.setCutBottomTabNamesStr(functionSwitchVOList.get(i).getFunctionValue());
			}
			else if ("appTagVersion".equals(functionSwitchVOList.get(i).getFunctionCode())) {
				int functionSwitch = functionSwitchVOList.get(i).getFunctionSwitch();
				CoreSettings.setAppTagConfigRule(Integer.valueOf(1).equals(Integer.valueOf(functionSwitch)));
				// The stored version only moves forward. Tags sync only when the new version is
				// higher and the rule switch just written is on, but the version is saved either
				// way. Example: stored 3, value 5, switch 0 gives no sync and stores 5, so turning
				// the rule on later won't sync until the version exceeds 5.
				int version = Integer.valueOf(functionSwitchVOList.get(i).getFunctionValue());
				if (version > CoreSettings.getAppTagVersion()) {
					Context context = AppContext.application;
					if (CoreSettings.isAppTagConfigRule()) {
						new TagLocalSync(context).syncTags();
					}
					CoreSettings.setAppTagVersion(version);
				}
			}
		}
		// 没有功能开关的重置
		if (indexBgPicRefreshFlag == 0) {
			// Tracked codes missing from the list are reset only here, after every entry has been
			// applied.
			CoreSettings.clearIndexBgPicRefresh();
		}
		if (indexBgPicSearchFlag == 0) {
			CoreSettings.clearIndexBgPicSearch();
		}
		if (indexBgPicIconFlag == 0) {
			CoreSettings.clearIndexBgPicIcon();
		}
		if (indexBgPicTabFlag == 0) {
			CoreSettings.clearIndexBgPicTab();
		}
		if (cutListShareFlag == 0) {
			CoreSettings.clearCutListShare();
		}
		if (gameFlag == 0) {
			com.mivilor.main.core.datastorage.location.CoreSettings.clearGame();
		}
		if (gameCardFlag == 0) {
			com.mivilor.main.core.datastorage.location.CoreSettings.clearGameCard();
		}
		if (serviceFlag == 0) {
			com.mivilor.main.core.datastorage.location.CoreSettings.clearCustomerService();
		}
		if (arGameFlag == 0) {
			com.mivilor.main.core.datastorage.location.CoreSettings.clearArGameId();
		}
		if (arShowFlag == 0) {
			com.mivilor.main.core.datastorage.location.CoreSettings.clearArShow();
		}
		if (faceShowFlag == 0) {
			com.mivilor.main.core.datastorage.location.CoreSettings.clearFaceShow();
		}
		if (friendsUploadFlag == 0) {
			com.mivilor.main.core.datastorage.location.CoreSettings.clearFriendsUpload();
		}
		if (annualBillFlag == 0) {
			com.mivilor.main.core.datastorage.location.CoreSettings.clearFsPersonCenterAd();
		}
		if (cutBottomTabNamesFlag == 0) {
			com.mivilor.main.core.datastorage.location.CoreSettings.clearCutBottomTabNames();
		}
	}

    /**
     * Carries the decision made in syncAllConfig onto its own thread: it imports the bundled
     * address data, requests it from the server, does both, or does neither.
     */
    public final static class AddressSyncThread extends Thread {
        private boolean loadData = false;
        private boolean getData = false;
        private String districtSign = "";

        public AddressSyncThread(boolean loadData, boolean getData, String districtSign) {
            this.loadData = loadData;
            this.getData = getData;
            this.districtSign = districtSign;
        }

        @Override
        public final void run() {
            super.run();
            // 把本地地址数据加载进内存
            if (loadData) {
                // The two steps run in order on this thread, so importAddressData finishes before
                // the request is built.
                AddressDataUtils.importAddressData();
            }
            // 从服务端加载地址,如果有变化的话
            if (getData) {
                RequestBuilder builder = AppContext.createRequestBuilder();
                builder.setRequest("/myyhdmobile/publicAddress/getAllProvinceAndCityAndCounty", null, new ProvinceListTypeToken().getType());
                // The sign travels to the callback so the saved province rows get it in pid, which
                // the next syncAllConfig compares with the server's sign.
                builder.setCallback(new AddressResponseHandler(districtSign));
                builder.execute();

                // The save does not happen on this thread; it starts from AddressResponseHandler
                // when the response arrives.
                AddressDataUtils.logDebug("getAllProvinceAndCityAndCounty from server start!");
            }
        }
    }

    /**
     * Being static and synchronized, only one save runs at a time, so two saves cannot interleave
     * their delete and insert. Rows form a tree through pid: a province is level 1 with pid set to
     * the district sign, a city is level 2 with the province id, and a county is level 3 with the
     * city id plus a postcode. Example: province P, city C, county X yield (P, pid=sign), (C,
     * pid=P), (X, pid=C).
     */
    static synchronized void saveAddressToDb(List<MyyhdProvinceVo> provinceList, String districtSign) {
        AddressDataUtils.logDebug("saveAddressIntoDb from server start!");
        // 1.先清除地址表
        AppContext.application.getContentResolver().delete(ProviderUris.AddressData.CONTENT_URI, null, null);

        // 2.保存
        ArrayList<ContentValues> cvList = new ArrayList<ContentValues>();
        // The delete above runs before this check, so an empty or null province list leaves the
        // table empty and only logs an error. The next syncAllConfig then finds no level-1 row and
        // loads local data.
        if (!CollectionUtils.isEmpty(provinceList)) {
            for (MyyhdProvinceVo province : provinceList) {
                ContentValues cv = new ContentValues();
                cv.put("sid", province.getId());
                cv.put("name", province.getProvinceName());
                cv.put("pid", districtSign);
                cv.put("level", "1");
                setCreateModifyDate(cv);

                // 测试环境下遇到测试省份则停止保存
                if (AppContext.isTestEnv()) {
                    // In the test environment, reaching this province name ends the whole loop
                    // before its row is added, so it and every later province are skipped; rows
                    // already collected are still inserted.
                    if ("\u793e\u533a\u56e2\u6d4b\u8bd5kiki".equals(province.getProvinceName())) {
                        break;
                    }
                }
                // A province with no cities is still saved; only its children are skipped.
                cvList.add(cv);
                List<MyyhdCityVo> cityList = province.getCityVoList();
                if (CollectionUtils.isEmpty(cityList)) {
                    Log.e(AppConfigSync.class.getSimpleName(), "cityList is empty");
                    continue;
                }
                for (MyyhdCityVo city : cityList) {
                    ContentValues cityCv = new ContentValues();
                    cityCv.put("sid", city.getId());
                    cityCv.put("name", city
                            .getCityName());
                    cityCv.put("pid", province
                            .getId());
                    cityCv.put("level", "2");
                    setCreateModifyDate(cityCv);
                    cvList.add(cityCv);

                    List<MyyhdCountyVo> countyList = city.getCountyVoList();
                    if (CollectionUtils.isEmpty(countyList)) {
                        Log.e(AppConfigSync.class.getSimpleName(), "countyList is empty");
                        continue;
                    }
                    for (MyyhdCountyVo county : countyList) {
                        ContentValues countyCv = new ContentValues();
                        countyCv.put("sid", county
                                .getId());
                        countyCv.put("name", county
                                .getCountyName());
                        countyCv.put("pid", city.getId());
                        countyCv.put("postcode", county.getPostCode());
                        countyCv.put("level", "3");
                        setCreateModifyDate(countyCv);
                        cvList.add(countyCv);
                    }
                }
            }
            // All rows are gathered first and handed to insertAll in a single call, with each
            // parent placed before its children in list order.
            AddressDatabaseWriter.insertAll(cvList);
            AddressDataUtils.logDebug("saveAddressIntoDb from server end!");
        } else {
            Log.e(AppConfigSync.class.getSimpleName(), "provinceList is empty");
        }
    }

    /**
     * If the patch config is absent, unparseable or empty, every stored patch key is wiped and all
     * patches are removed; otherwise each map's android entry is checked against the stored
     * version.
     */
    private static void applyPatchConfig(String patchConfig) {
        List<HashMap<String, PatchVO>> list = null;
        try {
            if (patchConfig != null) {
                list = DataHelper.gson.fromJson(patchConfig, new PatchMapListType().getType());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list == null || list.isEmpty()) {
            DataStorage.remove("core.patch_ver");
            DataStorage.remove("core.patch_url");
            DataStorage.remove("core.patch_md5");
            DataStorage.remove("core.patch_des");
            DataStorage.remove("core.patch_fsize");
            DataStorage.remove("core.patch_path");
            AppContext.application.getPatchManager().removeAllPatch();
        } else {
            for (HashMap<String, PatchVO> patchMap : list) {
                // Only the entry under the key android is used; maps without it are skipped.
                PatchVO patchVO = patchMap.get("android");
                if (patchVO != null) {
                    String version = DataStorage.getString("core.patch_ver", "");
                    // The version comparison ignores case. A different version triggers a
                    // download, while the same version re-registers the stored patch file path, if
                    // one was recorded.
                    if (!version.equalsIgnoreCase(patchVO.getVer())) {
                        PatchDownloader.download(patchVO);
                    } else {
                        String patchPath = DataStorage.getString("core.patch_path", "");
                        if (!TextUtils.isEmpty(patchPath)) {
                            try {
                                AppContext.application.getPatchManager().addPatch(patchPath);
                            } catch (IOException ex) {
                                // A failure to add the patch is logged and printed, and the loop
                                // goes on to the next map.
                                Logger.logError("\u6dfb\u52a0patch\u51fa\u9519", patchPath);
                                ex.printStackTrace();
                            }
                        }
                    }
                }
            }
        }

    }
}
