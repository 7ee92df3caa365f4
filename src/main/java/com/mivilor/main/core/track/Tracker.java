/*
 * Splits tracking items from parallel lists into groups of at most ten and sends each group as one
 * request. For every group, buildAndSendTrack or buildAndSendBatch formats one bd string per item
 * plus a page-level bd, then starts a thread running BatchTrackTask or BatchTrackFallbackTask.
 * Those tasks build the GET URL and queue a UrlRequestTask on executor, which calls sendRequest.
 * trackerUrl, executor and the cookies saved from a response are static state shared by all of
 * these steps.
 */
package com.mivilor.main.core.track;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.GsonBuilder;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.ClientInfo;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.util.CollectionUtils;
import com.mivilor.main.core.vo.core.BatchInfo;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.params.ClientPNames;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.cookie.BasicClientCookie;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

public class Tracker {
	//tracker接收地址
	private static String defaultUrl = Tracker2.isNotOnlineEnv() ? "http://192.168.128.224:8090/related/newInfo.do?1=1" : "https://tracker.shop.example/related/newInfo.do?1=1";

	/**
	 * Read each time a batch task runs, so a change through setTrackerUrl or initTrackerUrl
	 * applies to every task that has not yet built its URL.
	 */
	static String trackerUrl = defaultUrl;

	/**
	 * 上次请求成功时返回的Set-Cookie头，非空时附加到后续请求中
	 */
	static Header[] cookies = null;

	/**
	 * Ten fixed threads and a queue bounded at 20. Under CallerRunsPolicy, a 31st pending request
	 * is not dropped: it runs sendRequest on the submitting thread, which is the short-lived
	 * thread started for each batch.
	 */
	static ExecutorService executor = new ThreadPoolExecutor(
		    10,
		    10,
		    0L,
		    TimeUnit.MILLISECONDS,
		    new LinkedBlockingQueue<Runnable>(20),
		    new ThreadPoolExecutor.CallerRunsPolicy()
		);

	/**
	 * Re-evaluates the environment check and resets trackerUrl, discarding any URL set earlier
	 * through setTrackerUrl.
	 */
	public static void initTrackerUrl(){
		defaultUrl = Tracker2.isNotOnlineEnv() ? "http://192.168.128.224:8090/related/newInfo.do?1=1" : "https://tracker.shop.example/related/newInfo.do?1=1";
		trackerUrl = defaultUrl;
	}

	/**
	 * <pre>
	 * 将打点数据按每10条一组分批发送到服务器
	 *
	 * pageValue、riList、e1List不能为空
	 * x为每一个元素，riList中的每一个x与e1List中的每一个x一一对应
	 *
	 * @param pageType
	 *            当前页面PT
	 * @param pageValue
	 *            当前页面PV
	 * @param ai
	 *            AI值
	 * @param riList
	 *            ri值列表：List<String>
	 * @param e1List
	 *            e1值列表：List<String>
	 * </pre>
	 */
	public static void trackBatch(String pageType, String pageValue, String ai, List<String> riList, List<String> e1List) {
		// Passes an empty e2 list, so no b_e2 field is sent from this entry point.
		trackBatchWithExtras(pageType, pageValue, ai, riList, e1List, new ArrayList<String>());
	}

	/**
	 * <pre>
	 * 将打点数据按每10条一组分批发送到服务器
	 *
	 * pageValue、riList、e1List不能为空
	 * x为每一个元素，riList中的每一个x与e1List中的每一个x一一对应
	 *
	 * @param pageType
	 *            当前页面PT
	 * @param pageValue
	 *            当前页面PV
	 * @param ai
	 *            AI值
	 * @param riList
	 *            ri值列表：List<String>
	 * @param e1List
	 *            e1值列表：List<String>
	 * @param e2List
	 *            e2值列表，与riList大小不同时忽略：List<String>
	 * </pre>
	 */
	public static void trackBatchWithExtras(String pageType, String pageValue, String ai, List<String> riList, List<String> e1List, List<String> e2List) {

		// Drops the whole call when either list is empty or their sizes differ; no partial batch
		// is sent.
		if (CollectionUtils.isEmpty(riList) || CollectionUtils.isEmpty(e1List)
				|| riList.size() != e1List.size())
			return;

		int ei = e1List.size();

		// Sends ei / 10 full groups first. Example with 23 items: i = 0 covers indexes 0 to 9, and
		// i = 1 covers 10 to 19.
		for (int i = 0; i < ei / 10; i++) {
			List<String> btiRiList = new ArrayList<String>();
			List<String> btiE1List = new ArrayList<String>();
			List<String> btiE2List = new ArrayList<String>();

			for (int j = i * 10; j <= i * 10 + 9; j++) {
				btiRiList.add(riList.get(j));
				btiE1List.add(e1List.get(j));
				// e2 values are taken only when e2List matches e1List in size; otherwise each
				// group gets an empty e2 list. e2List must be non-null, because size() is called
				// on it for every item.
				if (e2List.size() == e1List.size())
					btiE2List.add(e2List.get(j));
			}

			if (btiRiList.size() > 0) {
				buildAndSendTrack(pageType, pageValue, ai, btiRiList,btiE1List, btiE2List);
			}
		}

		List<String> btiRiList = new ArrayList<String>();
		List<String> btiE1List = new ArrayList<String>();
		List<String> btiE2List = new ArrayList<String>();

		// Remainder group: with 23 items, ei % 10 = 3 and x runs 20, 21, 22. With exactly 20
		// items, the loop does not run and the size check below skips the send.
		for (int j = 0; j < ei % 10; j++) {
			int x = ei / 10 * 10 + j;
			btiRiList.add(riList.get(x));
			btiE1List.add(e1List.get(x));
			if (e2List.size() == e1List.size())
				btiE2List.add(e2List.get(x));
		}

		if (btiRiList.size() > 0) {
			buildAndSendTrack(pageType, pageValue, ai, btiRiList, btiE1List, btiE2List);
		}
	}

	/**
	 * 仅按ri列表分批发送打点数据，每10条一组
	 */
	public static void trackBatchSimple(String pageType, String ai, List<String> riList) {

		// Same grouping as trackBatchWithExtras but over riList alone, so neither e1, e2 nor the
		// page value is sent.
		if (CollectionUtils.isEmpty(riList))
			return;

		int ei = riList.size();

		for (int i = 0; i < ei / 10; i++) {
			List<String> btiRiList = new ArrayList<String>();

			for (int j = i * 10; j <= i * 10 + 9; j++) {
				btiRiList.add(riList.get(j));
			}

			if (btiRiList.size() > 0) {
				buildAndSendBatch(pageType, ai, btiRiList);
			}
		}

		List<String> btiRiList = new ArrayList<String>();

		for (int j = 0; j < ei % 10; j++) {
			int x = ei / 10 * 10 + j;
			btiRiList.add(riList.get(x));
		}

		if (btiRiList.size() > 0) {
			buildAndSendBatch(pageType, ai, btiRiList);
		}
	}

	/**
	 * 将Set-Cookie头中的首个键值对作为cookie加入httpClient
	 */
	private static void addCookies(Header[] cookies,
			DefaultHttpClient httpClient) {
		// An exception, such as a header with a null value, is printed and stops the loop, leaving
		// the client with the cookies added before it.
		try {
			for(Header cookie : cookies) {
				// Splits on ';' or '=', so "k=v; Path=/" gives name k and value v. Other
				// attributes are dropped. A header with no '=' gives an empty value.
				String[] values = cookie.getValue().split("[;=]");
				String name = values[0].trim();
				String value = values.length > 1 ? values[1].trim() : "";
				BasicClientCookie c = new BasicClientCookie(name, value);
				c.setDomain("tracker.shop.example");
				c.setPath("/");
				httpClient.getCookieStore().addCookie(c);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置打点请求地址
	 */
	public static void setTrackerUrl(String newUrl) {
		trackerUrl = newUrl;
	}

	/**
	 * 组装打点数据并异步发送
	 */
	private static void buildAndSendTrack(String pageType, String pageValue,
			String ai, List<String> btiRiList, List<String> btiE1List,
			List<String> btiE2List) {
		String referPageType = null;
		if (TextUtils.isEmpty(referPageType)) {
			referPageType = DataStorage.getString("track.refer_page_type", "");
		}

		String rpv = null;
		if (TextUtils.isEmpty(rpv)) {
			rpv = DataStorage.getString("track.refer_page_value", null);
		}

		// rpt prefers the cached page id but falls back to the refer page type when either is
		// empty. Example: cached A with refer B gives A, cached empty with refer B gives B, and
		// cached A with refer empty gives empty, so w_rpt is left out.
		String rpt = DataStorage.getString("track.cached_page_id", "");
		if (TextUtils.isEmpty(rpt) || TextUtils.isEmpty(referPageType)) {
			rpt = referPageType;
		}
		ClientInfo info = AppContext.getClientInfo();
		String guid = info.getUnionKey();
		String ut = SessionHelper.encodeTimestamp();
		String un_id = TextUtils.isEmpty(ut) ? "" : DataStorage.getString("track.refer_un_id", "");
		String guo = info.getDeviceCode();
		String sessionId = CoreSettings.getSessionId();

		List<BatchInfo> btis = new ArrayList<BatchInfo>();

		if (Tracker2.needAttachSearchFilterInfo(pageType)) {
			String tcePt = DataStorage.getString("search.tcetrack.search_a", "");
			String tceSpt = DataStorage.getString("search.tectrack.search_b", "");
		}

		// Items are built only when the two lists match in size; otherwise btis stays empty and []
		// is still sent with the page-level bd.
		if (btiRiList.size() == btiE1List.size()) {
			for (int k = 0, size = btiRiList.size(); k < size; k++) {
				String ri = btiRiList.get(k);
				String e1 = btiE1List.get(k);
				String e2 = "";
				String ne1 = "";//修改e1
				if (btiE2List.size() == size) {
					e2 = btiE2List.get(k);
				}
				// The value returned by Tracker2.attachSearchTceIfNecessary for e1 and pageType
				// replaces e1 in the output; b_e2 is filled only if the whole e2 group matched in
				// size.
				ne1 = Tracker2.attachSearchTceIfNecessary(e1, pageType);
				if (AppContext.isAutoTestEnabled()) {
					Log.e("auto_test_els", "auto_test_els_" + ne1);
				}
				// An ri starting with ad. or 4. replaces ai with a fixed value for this item only;
				// other ri values keep ai.
				String nai =ai;
				if(!TextUtils.isEmpty(ri)==true){
					if(ri.startsWith("ad.")){
						nai="ad.dolphin.bidding";
					}else if(ri.startsWith("4.")){
						nai="brain";
					}
				}
				StringBuilder sb = new StringBuilder();
				// Each part is left out when empty. b_ai is tested against the caller's ai, not
				// nai, so an empty ai drops b_ai even when the ri prefix would set one. Example:
				// ri 9, ai x, e1 y returned unchanged, and no e2 give {b_ri=9|b_ai=x|b_e1=y|}.
				sb.append("{").append(TextUtils.isEmpty(ri) ? "" : "b_ri="+ri+"|")
					.append(TextUtils.isEmpty(ai) ? "" : "b_ai="+nai+"|")
					.append(TextUtils.isEmpty(ne1) ? "" : "b_e1="+ne1+"|")
					.append(TextUtils.isEmpty(e2) ? "" : "b_e2="+e2+"|")
					.append("}");

				BatchInfo bti = new BatchInfo();
				bti.setBd(sb.toString());
				btis.add(bti);
			}
		}

		// HTML escaping is off, so characters such as = and & inside the bd strings are written as
		// they are and not as unicode escapes.
		String basicBatchInfo = new GsonBuilder().disableHtmlEscaping().create().toJson(btis);
		// Example: pageType home, pageValue 1, device code g, session s, and empty rpt and rpv
		// give {w_pt=home|w_pv=1|guid=g|sessionId=s|s_ct=shopapp|s_pt=Brand-Model}.
		String basicBd = "{"
						 + (TextUtils.isEmpty(pageType) ? "" : "w_pt=" + pageType + "|")
						 + (TextUtils.isEmpty(rpt) ? "" : "w_rpt=" + rpt + "|")
						 + (TextUtils.isEmpty(pageValue) ? "" : "w_pv=" + pageValue + "|")
						 + (TextUtils.isEmpty(rpv) ? "" : "w_rpv=" + rpv + "|")
						 + (TextUtils.isEmpty(guo) ? "" : "guid=" + guo + "|")
						 + (TextUtils.isEmpty(sessionId) ? "" : "sessionId=" + sessionId + "|")
						 + "s_ct=shopapp|s_pt=" + Build.BRAND
						 + "-" + Build.MODEL
						 + "}";

		// The literal text null only logs a warning; the batch is still sent.
		if (pageType != null && pageType.equals("null")) {
			Logger.error("warning!!打点有误!当前pt为", pageType);
		}
		if (pageValue != null && pageValue.equals("null")) {
			Logger.error("warning!!打点有误!当前pv为", pageValue);
		}
		
        try {
        	// A fresh thread per batch builds the URL off the caller's thread; an exception while
        	// starting it is printed and that batch is not sent.
        	new Thread(new BatchTrackTask(basicBd, basicBatchInfo)).start();
        } catch (Exception e) {
			e.printStackTrace();
        }
	}
	/**
	 * Same refer and session lookups as buildAndSendTrack, but items carry only b_ri and b_ai,
	 * pageValue is fixed to null so w_pv does not appear, and BatchTrackFallbackTask does the
	 * sending.
	 */
	private static void buildAndSendBatch(String pageType, String ai,
										  List<String> btiRiList) {
		String referPageType = null;
		if (TextUtils.isEmpty(referPageType)) {
			referPageType = DataStorage.getString("track.refer_page_type", "");
		}

		String rpv = null;
		if (TextUtils.isEmpty(rpv)) {
			rpv = DataStorage.getString("track.refer_page_value", null);
		}
		String rpt = DataStorage.getString("track.cached_page_id", "");
		if (TextUtils.isEmpty(rpt) || TextUtils.isEmpty(referPageType)) {
			rpt = referPageType;
		}
		ClientInfo info = AppContext.getClientInfo();
		String guid = info.getUnionKey();
		String ut = SessionHelper.encodeTimestamp();
		String un_id = TextUtils.isEmpty(ut) ? "" : DataStorage.getString("track.refer_un_id", "");
		String guo = info.getDeviceCode();
		String sessionId = CoreSettings.getSessionId();


		List<BatchInfo> btis = new ArrayList<BatchInfo>();

		String nai = "";

		if (btiRiList.size() > 0) {
			for (int k = 0, size = btiRiList.size(); k < size; k++) {
				String ri = btiRiList.get(k);
				// nai is reset to ai for every item, so a prefix override on one ri does not carry
				// over to the next.
				nai =ai;
				if(!TextUtils.isEmpty(ri)==true){
					if(ri.startsWith("ad.")){
						nai="ad.dolphin.bidding";
					}else if(ri.startsWith("4.")){
						nai="brain";
					}
				}
				StringBuilder sb = new StringBuilder();
				// Example: ri 9 with ai x gives {b_ri=9|b_ai=x|}; an empty ri with an empty ai
				// gives {} and still adds an entry.
				sb.append("{").append(TextUtils.isEmpty(ri) ? "" : "b_ri="+ri+"|")
						.append(TextUtils.isEmpty(ai) ? "" : "b_ai="+nai+"|")
						.append("}");

				BatchInfo bti = new BatchInfo();
				bti.setBd(sb.toString());
				btis.add(bti);
			}
		}

		// 此方式不带页面PV
		String pageValue = null;
		String basicBatchInfo = new GsonBuilder().disableHtmlEscaping().create().toJson(btis);
		String basicBd = "{"
				+ (TextUtils.isEmpty(pageType) ? "" : "w_pt=" + pageType + "|")
				+ (TextUtils.isEmpty(rpt) ? "" : "w_rpt=" + rpt + "|")
				+ (TextUtils.isEmpty(pageValue) ? "" : "w_pv=" + pageValue+ "|")
				+ (TextUtils.isEmpty(rpv) ? "" : "w_rpv=" + rpv + "|")
				+ (TextUtils.isEmpty(guo) ? "" : "guid=" + guo + "|")
				+ (TextUtils.isEmpty(sessionId) ? "" : "sessionId=" + sessionId + "|")
				+ "s_ct=shopapp|s_pt=" + Build.BRAND
				+ "-" + Build.MODEL
				+ "}";

		if (pageType != null && pageType.equals("null")) {
			Logger.error("warning!!打点有误!当前pt为", pageType);
		}

		try {
			new Thread(new BatchTrackFallbackTask(basicBd, basicBatchInfo)).start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * GET方式请求打点接口的URL
	 */
	static void sendRequest(String url) {
		if (TextUtils.isEmpty(url))
			return;

		Logger.error("tceurl", URLDecoder.decode(url));
		// Each call builds its own client with 10-second connect and read timeouts and shuts it
		// down in finally, so connections are not reused between requests.
		BasicHttpParams httpParams = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParams, 10000);
		HttpConnectionParams.setSoTimeout(httpParams, 10000);
		DefaultHttpClient httpClient = new DefaultHttpClient(httpParams);
		// Saved Set-Cookie headers, when present, replace all three default cookies; otherwise the
		// session id, device code and tracker user id go out as cookies.
		if (cookies != null && cookies.length > 0) {
			addCookies(cookies, httpClient);
		} else {
			BasicClientCookie cookie = new BasicClientCookie("tracker_msessionid",
					SessionHelper.getSessionId());
			cookie.setDomain("tracker.shop.example");
			cookie.setPath("/");

			BasicClientCookie cookie1 = new BasicClientCookie("global_user_sign",
					AppContext.getClientInfo().getDeviceCode());
			cookie1.setDomain("tracker.shop.example");
			cookie1.setPath("/");

			BasicClientCookie cookie2 = new BasicClientCookie("u_uid",
					UserSession.getTrackerUserId());
			cookie2.setDomain("tracker.shop.example");
			cookie2.setPath("/");

			httpClient.getCookieStore().addCookie(cookie);
			httpClient.getCookieStore().addCookie(cookie1);
			httpClient.getCookieStore().addCookie(cookie2);
		}
		// 关闭HttpClient的cookie校验
		httpClient.getCookieSpecs().register("easy", new EasyCookieSpecFactory());
		// Selecting the policy by its registered name sends response cookies through
		// EasyCookieSpec, whose validate is empty.
		httpClient.getParams().setParameter(ClientPNames.COOKIE_POLICY, "easy");

		try {
			HttpGet get = new HttpGet(url);
			HttpResponse response = httpClient.execute(get);
			// The response is inspected only in auto-test mode; otherwise it is ignored and only
			// the finally block runs.
			if (response != null && AppContext.isAutoTestEnabled()) {
				StatusLine statusLine = response.getStatusLine();
				if (statusLine != null && statusLine.getStatusCode() == 200) {
					// Saved only when auto-test is enabled and the status is 200. getHeaders gives
					// an empty array if no Set-Cookie came back, and later requests then use the
					// default cookies.
					cookies = response.getHeaders("Set-Cookie");
					Logger.error("统计成功", "success");
				}else if(statusLine != null){
					Logger.error("统计失败", statusLine.getStatusCode());
				} else {
					Logger.error("统计失败", "fail");
				}
			}
		} catch (ClientProtocolException e) {
            // Protocol and I/O failures are printed and swallowed, so the request is not retried;
            // other runtime exceptions still propagate after the shutdown in finally.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
        	httpClient.getConnectionManager().shutdown();
        }
	}
}
