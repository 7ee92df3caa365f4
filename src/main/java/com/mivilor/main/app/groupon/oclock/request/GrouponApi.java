/*
 * Static request helpers for the group-buy service. Each method takes a RequestBuilder from
 * AppContext, fills a HashMap of query parameters, and sets the path together with a Gson
 * TypeToken type that tells the parser the reply's generic shape. It uses GET and binds the
 * caller's Handler with a fixed message id before execute(). Results come back only through that
 * Handler, so a caller that shares one Handler across several of these calls tells the replies
 * apart by id. The class has no fields, so no state carries over between calls.
 */
package com.mivilor.main.app.groupon.oclock.request;

import android.os.Handler;

import com.mivilor.main.app.groupon.GrouponResIds;
import com.mivilor.main.app.groupon.GrouponViewIds;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.HashMap;

/**
 * 约团接口
 */
public final class GrouponApi {

    /**
     * 获取广告信息
     *
     * @param handler 接口请求通知
     */
    public static void fetchAdvertisement(Handler handler) {
        RequestBuilder rb = AppContext.newRequest();

        HashMap<String,Object> params = new HashMap<>();
        // The type value is fixed at 10 on every call, and callers cannot choose another.
        params.put("type", 10);

        // A TypeToken subclass instance is created only to read getType(), which keeps the full
        // ResultVO<List<GrouponAdvertisementOut>> type that erasure would otherwise lose.
        rb.setUrl("/groupon/findGrouponAdvertisement", params, new AdvertisementType().getType());
        rb.setMethod("get");
        rb.setCallback(handler, GrouponViewIds.find_groupon_advertisement);
        rb.execute();
    }

    /**
     * 获取结束时间
     *
     * @param currentPage
     * @param pageSize
     * @param handler 接口请求通知
     */
    public static void fetchHourbuyEndTime(Integer currentPage,Integer pageSize, Handler handler) {
        RequestBuilder rb = AppContext.newRequest();

        HashMap<String,Object> params = new HashMap<>();
        // Boxed Integers go into the map as given. HashMap accepts null, so a null page or size
        // reaches the builder as a null value rather than being left out.
        params.put("currentpage", currentPage);
        params.put("pagesize", pageSize);

        // The reply is parsed as a page of GrouponOut, the same shape that MoreGrouponType
        // declares.
        rb.setUrl("/groupon/findHourbuyEndTime", params, new HourbuyEndTimeType().getType());
        rb.setMethod("get");
        rb.setCallback(handler, GrouponViewIds.find_hourbuy_end_time);
        rb.execute();
    }

    /**
     * 更新约团预约人数
     *
     * @param grouponId
     * @param isNeedRemind
     * @param handler 接口请求通知
     */
    public static void updateReserveNumber(Long grouponId, int isNeedRemind, Handler handler) {
        RequestBuilder rb = AppContext.newRequest();

        HashMap<String,Object> params = new HashMap<>();
        params.put("grouponid", grouponId);
        // ReminderClickListener sends 1 after scheduling a reminder and 0 after cancelling one,
        // and passes the adapter's handler each time.
        params.put("isneedremind", isNeedRemind);

        // ReserveNumberType is the raw ResultVO, so this reply is parsed with no element type.
        rb.setUrl("/groupon/updateGrouponReserveNumber", params, new ReserveNumberType().getType());
        rb.setMethod("get");
        rb.setCallback(handler, GrouponViewIds.login_groupon_reserve_number);
        rb.execute();
    }

    /**
     * 查询更多约团
     *
     * @param provinceId
     * @param grouponId
     * @param currentPage
     * @param pageSize
     * @param handler 接口请求通知
     */
    public static void fetchMoreGroupon(Long provinceId ,Long grouponId, Integer currentPage, Integer pageSize, Handler handler) {
        RequestBuilder rb = AppContext.newRequest();

        HashMap<String, Object> params = new HashMap<>();
        params.put("provinceid", provinceId);
        // Keep the keys as spelled: this method uses lowercase names, while the time queries send
        // camel-case activityDate.
        params.put("grouponid", grouponId);
        params.put("currentpage", currentPage);
        params.put("pagesize", pageSize);

        rb.setUrl("/groupon/findMoreGroupon", params, new MoreGrouponType().getType());
        rb.setMethod("get");
        rb.setCallback(handler, GrouponViewIds.find_more_groupon);
        rb.execute();
    }

    /**
     * 获取闹钟时间点网络请求
     *
     * @param handler 接口请求通知
     */
    public static void fetchHourbuyTime(String activityDate, Handler handler) {
        RequestBuilder rb = AppContext.newRequest();

        HashMap<String,Object> params = new HashMap<>();
        // Only the date is sent. queryTimeList uses the same path but can add provinceid and picks
        // between two reply ids.
        params.put("activityDate", activityDate);

        rb.setUrl("/groupon/findHourbuyTime", params, new HourbuyTimeType().getType());
        rb.setMethod("get");
        rb.setCallback(handler, GrouponViewIds.find_hourbuy_time);
        rb.execute();
    }

    /**
     * 获取某天的整点抢时间点列表. The reply comes back under find_hourbuy_today_time_list for
     * today and find_hourbuy_time_list for another day, so one handler can tell the two apart.
     * withProvince: the callers always pass true; the province is then sent with the day.
     */
    public static void queryTimeList(Long provinceId, String activityDate, Handler handler, boolean isToday, boolean withProvince) {
        RequestBuilder rb = AppContext.newRequest();

        HashMap<String,Object> params = new HashMap<>();
        params.put("activityDate", activityDate);
        if (withProvince) {
            // When withProvince is false, the key is left out entirely rather than sent as null.
            params.put("provinceid", provinceId);
        }

        rb.setUrl("/groupon/findHourbuyTime", params, new HourbuyTimeType().getType());
        rb.setMethod("get");
        rb.setCallback(handler, isToday ? GrouponResIds.IdRes.find_hourbuy_today_time_list : GrouponResIds.IdRes.find_hourbuy_time_list);
        rb.execute();
    }

    /**
     * 获取一场整点抢的团购分页. time is "yyyy-MM-dd HH:mm:00", the start of the session.
     * withProvince: the callers always pass true; the province is then sent with the session.
     */
    public static void queryGrouponPage(Long provinceId, String time, int hourbuyId, int currentPage, int pageSize, Handler handler, boolean withProvince) {
        RequestBuilder rb = AppContext.newRequest();

        HashMap<String,Object> params = new HashMap<>();
        params.put("activitytime", time);
        // hourbuyId and the page numbers are primitive ints, so they are always sent; only
        // provinceId can be null or left out.
        params.put("hourbuyid", hourbuyId);
        params.put("currentpage", currentPage);
        params.put("pagesize", pageSize);
        if (withProvince) {
            params.put("provinceid", provinceId);
        }

        // Parsed with MoreGrouponType, the same page-of-GrouponOut shape that fetchMoreGroupon
        // uses, but delivered under a GrouponResIds id instead of a GrouponViewIds one.
        rb.setUrl("/groupon/findHourbuyGrouponMobilePage", params, new MoreGrouponType().getType());
        rb.setMethod("get");
        rb.setCallback(handler, GrouponResIds.IdRes.find_hourbuy_grouponmobile_page);
        rb.execute();
    }
}
