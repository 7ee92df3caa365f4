/*
 * Records group-buy tracking events through three inherited Tracker2 calls. track takes a page
 * code and sixteen positional values, putCachedValue takes a code, a key and a value, and
 * trackPage takes a code alone. Most methods fix the code and the last three values and place
 * their arguments at chosen positions. The order calls share four static context fields;
 * trackOrderContext fills them and later order calls reuse them, so it has to run first or those
 * calls pass nulls. The methods after trackGrouponEvent all go through it, folding the event name
 * and values into one string under code 40000.
 */
package com.mivilor.main.app.groupon.tracking;

import com.mivilor.main.core.track.Tracker2;

public final class GrouponTracker extends Tracker2 {

    /** 首页楼层展示  **/
    public static void trackFloorExpose(String value2) {
        // Positions run from 1 to 17, with the code first; here positions 2 to 14 are null, and
        // value2 takes position 17 after the fixed "2" and "1".
        track("41000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "1", value2);
    }

    /** 首页楼层点击  **/
    public static void trackFloorClick(String value0) {
        // value0 goes in position 7, and position 15 is "1" with positions 16 and 17 null, unlike
        // the exposure call above.
        track("41000", null, null, null, null, null, value0, null, null, null, null, null, null, null, "1", null, null);
    }

    /**
     * 将楼层部分的值进行缓存
     */
    public static void cacheFloorValue(String value6){
        putCachedValue("41000", "2", value6);
    }

    /**
     * 首页最外层的埋点
     */
    public static void trackHomeEvent(){
        // Takes no arguments; positions 15 to 17 are all "1".
        track("41200", null, null, null, null, null, null, null, null, null, null, null, null, null, "1", "1", "1");
    }

    /** 团列表页浏览  **/
    public static void trackListExpose(String value5) {
        // Same layout as trackFloorExpose, with code 45000 and "5" in position 16.
        track("45000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "5", value5);
    }

    /** 将团列表值进行缓存 **/
    public static void cacheListValue(String value6) {
        putCachedValue("45000", "3", value6);
    }

    /** 团列表页分类点击 **/
    public static void trackTabClick(String value7) {
        // Code 40000 is the same code the cache methods below write under and that trackPageView
        // passes to trackPage.
        track("40000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "7", value7);
    }

    /** 将分类的埋点进行缓存 **/
    public static void cacheTwoPartValue(String value5, String value2, String value1) {
        // Both key and value are joined with "_": value5 "a", value2 "b" and value1 "c" store
        // "b_c" under key "5_a". A null argument becomes the text "null" in the key or value.
        putCachedValue("40000", "5" + "_" + value5, value2 + "_" + value1);
    }

    /** 将排序类型进行缓存，页面浏览的时候会用到 **/
    public static void cacheTabValue(int fromType, String value5) {
        // fromType becomes part of the key, so fromType 3 uses key "1_3", and different fromType
        // values give different keys.
        putCachedValue("40000", "1" + "_" + fromType, value5);
    }

    /** 将已选显示的筛选信息类型进行埋点，页面浏览的时候会用到 **/
    public static void cacheFilterValue(String key, String value) {
        // The key is prefixed with "4_", so key "brand" becomes "4_brand".
        putCachedValue("40000", "4" + "_" + key, value);
    }

    /** 按指定的键缓存团列表页的埋点值 **/
    public static void cacheListPageValue(String key, String value) {
        // The key is used as given, so it can match any key the other 40000 cache methods build,
        // such as "8" or "5_a".
        putCachedValue("40000", key, value);
    }

    /** 缓存页面状态和当前状态选项 **/
    public static void cacheStatusValue(String value8) {
        // This method and the next three each write one fixed key under 40000: "8", "9", "10" and
        // "12".
        putCachedValue("40000", "8", value8);
    }

    /** 缓存页面状态和第九项状态的选项 **/
    public static void cacheStatusNine(String value9) {
        putCachedValue("40000", "9", value9);
    }

    /** 缓存页面状态和第十项状态的选项  **/
    public static void cacheStatusTen(String value10) {
        putCachedValue("40000", "10", value10);
    }

    /** 缓存页面状态和第十二项状态的选项  **/
    public static void cacheStatusTwelve(String value12) {
        putCachedValue("40000", "12", value12);
    }

    /** 团列表页面的浏览 **/
    public static void trackPageView() {
        trackPage("40000");
    }

    /** 团详情页点击评价 将这种评价类型在缓存中进行记录。在团详情页面浏览中会进行统计 **/
    public static void cacheDetailValue(String value1){
        // Writes under 46200, the same code that trackDetailPageView passes to trackPage.
        putCachedValue("46200", "1", value1);
    }

    /** 团详情页面浏览 **/
    public static void trackDetailPageView() {
        trackPage("46200");
    }

    /** 提交订单Category **/
    public static void trackOrderSubmit(){
        // Uses the context fields saved by trackOrderContext in positions 3, 8, 9 and 11; before
        // any trackOrderContext call, they are null.
        track("46000", null, contextA, null, null, null, null,contextB,contextC, null, contextD, null, null, null, "2", "2", "1");
    }

    /** 取消订单Category **/
    public static void trackOrderCancel(){
        // Same context positions as trackOrderSubmit; only position 16 differs, "9" instead of
        // "2".
        track("46000", null, contextA, null, null, null, null, contextB, contextC, null, contextD, null, null, null, "2", "9", "1");
    }

    /** 激活Category  **/
    public static void cacheOrderStatusSix(){
        // Writes the same code, key and value as cacheOrderFlagSix.
        putCachedValue("46000", "6", "1");
    }

    /** 退款Category  **/
    public static void trackOrderRefund(){
        track("46000", null, contextA, null, null, null, null, contextB, contextC, null, contextD, null, null, null, "2", "31", "1");
    }

    /** 删除订单Category  **/
    public static void trackOrderDelete(){
        // Position 15 is "1" here, where submit, cancel and refund use "2".
        track("46000", null, contextA, null, null, null, null, contextB, contextC, null, contextD, null, null, null, "1", "11", "1");
    }

    /** 在订单列表页面点击去付款的埋点数据  **/
    public static void cacheOrderFlagFour(){
        putCachedValue("46000", "4" , "1");
    }

    /** 在订单列表页面点击取消订单的埋点数据  **/
    public static void cacheOrderFlagFive() {
        putCachedValue("46000", "5" , "1");
    }

    /** 在订单列表页面点击激活订单的埋点数据  **/
    public static void cacheOrderFlagSix() {
        putCachedValue("46000", "6" , "1");
    }

    public static void cacheOrderFlag12() {
        // Like the other cacheOrderFlag methods, this writes "1" under code 46000, with the number
        // in the method name as the key.
        putCachedValue("46000", "12" , "1");
    }

    /** 在订单列表页面点击退款的埋点数据  **/
    public static void cacheOrderFlag18() {
        putCachedValue("46000", "18" , "1");
    }

    public static void cacheOrderFlag28() {
        putCachedValue("46000", "28" , "1");
    }

    public static void cacheOrderFlag29() {
        putCachedValue("46000", "29" , "1");
    }

    public static void cacheOrderFlag30() {
        putCachedValue("46000", "30" , "1");
    }

    /** 在订单列表页面点击打印的埋点数据  **/
    public static void cacheOrderFlag32() {
        putCachedValue("46000", "32" , "1");
    }

    /** 在订单列表页面点击评价晒单分享的埋点数据  **/
    public static void cacheOrderFlag888() {
        putCachedValue("46000", "888" , "1");
    }

    public static void cacheOrderFlag666(String flag) {
        // The only order flag whose value comes from the caller; a null flag is passed on as it
        // is.
        putCachedValue("46000", "666" , flag);
    }

    /** 订单首页浏览  **/
    public static void trackOrderPayment(String value1, String value999) {
        // value1 replaces the saved contextB in position 8, while contextA, contextC and contextD
        // still come from trackOrderContext; value999 goes last.
        track("46000", null, contextA, null, null, null, null,value1,contextC, null, contextD, null, null, null, "4", "999", value999);
    }

    /** 订单详情页面点击操作按钮  **/
    public static void trackOrderAction(String value1) {
        // As in trackOrderPayment, value1 takes position 8 in place of contextB, with "5", "1" and
        // "1" fixed at the end.
        track("46000", null, contextA, null, null, null, null,value1,contextC, null, contextD, null, null, null, "5", "1", "1");
    }

    /**
     * Order context shared by the 46000 order calls. It is set only by trackOrderContext and is
     * null until that first call. Because the fields are static, the last values stay in use for
     * every later order call until trackOrderContext runs again.
     */
    private static String contextA;
    private static String contextB;
    private static String contextC;
    private static String contextD;

    /** 上报订单埋点，并记住其上下文供后续订单埋点使用 **/
    public static void trackOrderContext(String value_a, String value_b, String value_c, String value_d) {
        // Reports first and then stores the four values, so this call uses its own arguments
        // directly rather than the fields.
        track("46000", null, value_a, null, null, null, null, value_b, value_c, null, value_d, null, null, null, "1", null, null);
        contextA = value_a;
        contextB = value_b;
        contextC = value_c;
        contextD = value_d;
    }

    /** 提交订单Category **/
    public static void trackPayment(String value0) {
        // Reads the saved context like trackOrderSubmit, with "4_1" in position 16 and value0
        // last.
        track("46000", null, contextA, null, null, null, null, contextB, contextC, null, contextD, null, null, null, "1", "4_1", value0);
    }


    /** 团列表页点击 Category **/
    public static void trackListClick(String value3) {
        // Position 15 is null here, unlike the 45000 exposure call, which puts "2" there.
        track("45000", null, null, null, null, null, null, null, null, null, null, null, null,null, null, "4", value3);
    }

    /** 团列表页选择搜索词Category **/
    public static void trackSearchEvent(String value0, String value1, String value5) {
        // value0, value1 and value5 go into positions 3, 7 and 10; trackListEvent below uses the
        // same layout under code 45000.
        track("43000", null, value0, null, null, null, value1, null, null, value5, null, null,null, null, "1", null, null);
    }

    /** 团列表视频放入购物车Category **/
    public static void trackListEvent(String value0, String value1, String value5) {
        track("45000", null, value0, null, null, null, value1, null, null, value5, null, null,null, null, "1", null, null);
    }

    /** 进入团视频团详情页Category **/
    public static void trackDetailEvent(String value0, String value1, String value4) {
        // value0, value1 and value4 take positions 3, 8 and 9.
        track("46200", null, value0, null, null, null, null, value1, value4, null, null, null,null, null, "1", null, null);
    }

    /** 在团视频名称和详情名称界面点击降价通知 **/
    public static void trackSubscribeEvent(String value0, String value2, String value5) {
        // value0 is placed twice, in positions 3 and 13, with value2 in position 7 and value5 in
        // position 10.
        track("42000", null, value0, null, null, null, value2, null, null, value5, null, null,value0, null, "1", null, null);
    }

    /** 首页banner选择商品Category **/
    public static void trackBannerItem(String value0, String value1, String value2) {
        // value0, value1 and value2 take positions 3, 8 and 9, the same layout as
        // trackDetailEvent.
        track("47000",null, value0, null, null, null, null, value1, value2, null, null, null,null, null, "1", null, null);
    }

    /** 团详情页点击查看所有评价 Category **/
    public static void trackBannerEvent(String value4, String value8) {
        // Repeats the code in position 2 and value8 in positions 3 and 5, with value4 in position
        // 8.
        track("47000", "47000", value8, null, value8, null, null, value4, null, null, null,null,null, null, "4", "999", "1");
    }

    /** 降价通知Category **/
    public static void trackSubscribeClick(String value3) {
        track("42000", null, null, null, null, null, null, null, null, null, null, null,null, null, null, "1", value3);
    }

    /** 团商品排序模块点击 Category **/
    public static void trackSortEvent(int sortType, int value2) {
        // Both ints are turned into text with String.valueOf, so sortType 2 and value2 5 give "2"
        // and "5" in the last two positions.
        track("47000", null, null, null, null, null, null, null, null, null, null, null,null, null, "2", String.valueOf(sortType), String.valueOf(value2));
    }

    /** 团商品排序模块点击，排序类型为0 **/
    public static void trackSortDefaultEvent(String value2) {
        // Equivalent to trackSortEvent with sortType 0, but takes value2 already as text.
        track("47000", null, null, null, null, null, null, null, null, null, null, null,null, null, "2", "0", value2);
    }

    /** 团详情页分享 Category **/
    public static void trackItemShare() {
        track("44000", null, null, null, null, null, null, null, null, null, null, null,null, null, "2", "1", "1");
    }


    /**
     * -----------------------以下是购物车的埋点----------------
     */

    /** 购物车页展示 **/
    public static void trackCartExpose(String value1) {
        track("41100", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "1", value1);
    }

    /** 购物车左侧分类点击 **/
    public static void trackCartOtherClick(String value1) {
        // Uses code 41101, while the other cart calls use 41100.
        track("41101", null, null, null, null, null, null, null, null, null, null, null, null, null, null, "4", value1);
    }


    /** 购物车页点击 **/
    public static void trackCartClick(String value1) {
        track("41100", null, null, null, null, null, null, null, null, null, null, null, null, null, null, "4", value1);
    }

    /**
     * 将购物车点击进行缓存
     */
    public static void cacheCartValue(String value2) {
        putCachedValue("41100", "2", value2);
    }


    /** 购物车页浏览 **/
    public static void trackCartPageView() {
        trackPage("41100");
    }

    /**
     * -----------------------以下是规格页的埋点统计
     */

    /** 规格页浏览 **/
    public static void trackItemDetail(String value2) {
        track("44000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "2", value2);
    }

    /** 规格页事件 **/
    public static void trackItemEvent(String value0, String value5) {
        // value0 goes in positions 3 and 13 and value5 in position 10, the same layout as
        // trackSubscribeEvent but with nothing in position 7.
        track("44000", null, value0, null, null, null, null, null, null, value5, null, null, value0, null, "1", null, null);
    }

    /** 将规格页浏览的埋点进行缓存 */
    public static void cacheItemValue(String value3) {
        // Key "3" under 44000; the 42000 and 43000 cache methods also use key "3", each under its
        // own code.
        putCachedValue("44000", "3", value3);
    }

    public static void trackPageName(String pageKey){
        // Passes any code the caller chooses straight to trackPage.
        trackPage(pageKey);
    }


    public static void trackSubscribeDetail(String value2){
        track("42000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "2", value2);
    }

    /** 预约展示 **/
    public static void trackSubscribeExpose(String value1){
        track("42000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "1", value1);
    }

    /** 将预约的埋点进行缓存 */
    public static void cacheSubscribeValue(String value3) {
        putCachedValue("42000", "3", value3);
    }

    /**
     * ------------以下是搜索的埋点----------------------------
     */

    /** 列表浏览 **/
    public static void trackSearchExpose(String value1){
        track("43000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "1", value1);
    }

    /** 列表浏览后的受限词 **/
    public static void trackSearchDetail(String value2){
        track("43000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "2", value2);
    }

    /** 将搜索的埋点进行缓存 **/
    public static void cacheSearchValue(String value3){
        // Writes under 43000, the code shared with trackSearchEvent and the two search exposure
        // calls above.
        putCachedValue("43000", "3", value3);
    }

    /** paramA为1时缓存；为2时，state为2则上报，否则缓存 **/
    public static void cacheSeckillState(String state, String paramB, String paramA) {
        // The key is "3_" plus paramB, so paramB "7" gives "3_7". paramA "1" always caches. paramA
        // "2" reports only when state is also "2", putting state, the key and paramA in the last
        // three positions, and caches otherwise. Any other paramA, including null, does nothing.
        if ("1".equals(paramA)) {
            putCachedValue("41100", "3_" + paramB, paramA);
        } else if ("2".equals(paramA)) {
            if ("2".equals(state)) {
                track("41100", null, null, null, null, null, null, null, null, null, null, null, null, null, state, "3_" + paramB, paramA);
            } else {
                putCachedValue("41100", "3_" + paramB, paramA);
            }
        }
    }

    /*
     * The group-buy screens' own events. Each is tracked under the group-buy list page (40000) with
     * the event's name and its values joined by "_" as the page value, for example
     * "trackReminderClick_2_3_1".
     */
    private static void trackGrouponEvent(String event, Object... values) {
        // A null value is appended as the text "null" and an int as its decimal digits, so
        // onDetailLoaded("a", null, "c", "d") yields "onDetailLoaded_a_null_c_d"; with no values,
        // the page value is the event name alone.
        StringBuilder pageValue = new StringBuilder(event);
        for (Object value : values) {
            pageValue.append('_').append(value);
        }
        // The built string takes position 3, with "1" in position 15 and the last two positions
        // null.
        track("40000", null, pageValue.toString(), null, null, null, null, null, null, null, null, null, null, null, "1", null, null);
    }

    public static void onCommentClicked() {
        trackGrouponEvent("onCommentClicked");
    }

    public static void onDetailLoaded(String value1, String value2, String value3, String value4) {
        trackGrouponEvent("onDetailLoaded", value1, value2, value3, value4);
    }

    public static void onFavoriteClicked() {
        trackGrouponEvent("onFavoriteClicked");
    }

    public static void onPromotionRuleClicked() {
        trackGrouponEvent("onPromotionRuleClicked");
    }

    public static void onShareClicked() {
        trackGrouponEvent("onShareClicked");
    }

    public static void onTabClicked(String value1) {
        trackGrouponEvent("onTabClicked", value1);
    }

    public static void trackAddToCart(String value1, String value2) {
        trackGrouponEvent("trackAddToCart", value1, value2);
    }

    /**
     * The ints are appended as digits, so 2 and 5 give "trackAttributeClick_2_5".
     */
    public static void trackAttributeClick(int value1, int value2) {
        trackGrouponEvent("trackAttributeClick", value1, value2);
    }

    public static void trackBannerClick(String value1) {
        trackGrouponEvent("trackBannerClick", value1);
    }

    /**
     * Shares its event name with the one-argument form, so both start with "trackBannerClick_" and
     * differ only in how many values are joined.
     */
    public static void trackBannerClick(String value1, String value2, String value3, String value4) {
        trackGrouponEvent("trackBannerClick", value1, value2, value3, value4);
    }

    public static void trackBrandClick(String value1) {
        trackGrouponEvent("trackBrandClick", value1);
    }

    public static void trackBrandClick(String value1, String value2) {
        trackGrouponEvent("trackBrandClick", value1, value2);
    }

    public static void trackBrandDetail(String value1, String value2, String value3) {
        trackGrouponEvent("trackBrandDetail", value1, value2, value3);
    }

    public static void trackBrandGrouponList(String value1, String value2, String value3) {
        trackGrouponEvent("trackBrandGrouponList", value1, value2, value3);
    }

    public static void trackBrandTabSelected(String value1) {
        trackGrouponEvent("trackBrandTabSelected", value1);
    }

    public static void trackButtonClick(String value1, String value2) {
        trackGrouponEvent("trackButtonClick", value1, value2);
    }

    public static void trackCallCenter(String value1) {
        trackGrouponEvent("trackCallCenter", value1);
    }

    /**
     * Differs from trackCartClick(String), which calls track with code 41100; this form has no
     * arguments and goes through trackGrouponEvent.
     */
    public static void trackCartClick() {
        trackGrouponEvent("trackCartClick");
    }

    public static void trackCategoryAdClick(String value1) {
        trackGrouponEvent("trackCategoryAdClick", value1);
    }

    public static void trackCategoryClick() {
        trackGrouponEvent("trackCategoryClick");
    }

    /**
     * With no values, the overload above records just "trackCategoryClick", which differs from the
     * string this three-value form builds.
     */
    public static void trackCategoryClick(String value1, String value2, String value3) {
        trackGrouponEvent("trackCategoryClick", value1, value2, value3);
    }

    public static void trackCategoryPage(String value1, String value2) {
        trackGrouponEvent("trackCategoryPage", value1, value2);
    }

    public static void trackChooseSerials() {
        trackGrouponEvent("trackChooseSerials");
    }

    /**
     * trackClick has two-value and three-value forms under the same name, so only the number of
     * joined values tells them apart.
     */
    public static void trackClick(String value1, String value2) {
        trackGrouponEvent("trackClick", value1, value2);
    }

    public static void trackClick(String value1, String value2, String value3) {
        trackGrouponEvent("trackClick", value1, value2, value3);
    }

    public static void trackCloseClick(String value1) {
        trackGrouponEvent("trackCloseClick", value1);
    }

    public static void trackCollect() {
        trackGrouponEvent("trackCollect");
    }

    public static void trackCouponClick(String value1) {
        trackGrouponEvent("trackCouponClick", value1);
    }

    public static void trackDetailWeb(String value1, String value2, String value3) {
        trackGrouponEvent("trackDetailWeb", value1, value2, value3);
    }

    public static void trackDirectBuyClick(String value1) {
        trackGrouponEvent("trackDirectBuyClick", value1);
    }

    public static void trackError(String value1) {
        trackGrouponEvent("trackError", value1);
    }

    public static void trackGrouponItem(String value1) {
        trackGrouponEvent("trackGrouponItem", value1);
    }

    public static void trackHourBuyClick(String value1, String value2, String value3) {
        trackGrouponEvent("trackHourBuyClick", value1, value2, value3);
    }

    public static void trackImportPolicy() {
        trackGrouponEvent("trackImportPolicy");
    }

    public static void trackItemClick(String value1) {
        trackGrouponEvent("trackItemClick", value1);
    }

    public static void trackMallEntry(String value1) {
        trackGrouponEvent("trackMallEntry", value1);
    }

    public static void trackMerchantClick() {
        trackGrouponEvent("trackMerchantClick");
    }

    public static void trackNotify(String value1) {
        trackGrouponEvent("trackNotify", value1);
    }

    public static void trackOClockPageEnter() {
        trackGrouponEvent("trackOClockPageEnter");
    }

    public static void trackOpen(String value1) {
        trackGrouponEvent("trackOpen", value1);
    }

    public static void trackOpenLink(String value1) {
        trackGrouponEvent("trackOpenLink", value1);
    }

    public static void trackPageExit() {
        trackGrouponEvent("trackPageExit");
    }

    public static void trackPageLoaded(String value1) {
        trackGrouponEvent("trackPageLoaded", value1);
    }

    public static void trackPageOpen() {
        trackGrouponEvent("trackPageOpen");
    }

    /**
     * The ints go in as digits, so 4 and 10 give "trackPagePosition_4_10".
     */
    public static void trackPagePosition(int value1, int value2) {
        trackGrouponEvent("trackPagePosition", value1, value2);
    }

    public static void trackPay(String value1) {
        trackGrouponEvent("trackPay", value1);
    }

    public static void trackPicClick() {
        trackGrouponEvent("trackPicClick");
    }

    public static void trackProductClick(String value1, String value2, String value3) {
        trackGrouponEvent("trackProductClick", value1, value2, value3);
    }

    public static void trackProductPosition(String value1) {
        trackGrouponEvent("trackProductPosition", value1);
    }

    public static void trackQuantityButton(String value1) {
        trackGrouponEvent("trackQuantityButton", value1);
    }

    public static void trackQuantityInputFocus() {
        trackGrouponEvent("trackQuantityInputFocus");
    }

    public static void trackQuit(String value1) {
        trackGrouponEvent("trackQuit", value1);
    }

    public static void trackRefresh() {
        trackGrouponEvent("trackRefresh");
    }

    public static void trackReminderClick(String value1, String value2, String value3) {
        trackGrouponEvent("trackReminderClick", value1, value2, value3);
    }

    public static void trackReport() {
        trackGrouponEvent("trackReport");
    }

    public static void trackReportClick(String value1) {
        trackGrouponEvent("trackReportClick", value1);
    }

    public static void trackSamClubCard() {
        trackGrouponEvent("trackSamClubCard");
    }

    public static void trackSamClubIntro() {
        trackGrouponEvent("trackSamClubIntro");
    }

    public static void trackSearchResult(String value1, String value2, String value3) {
        trackGrouponEvent("trackSearchResult", value1, value2, value3);
    }

    public static void trackSeckillClick() {
        trackGrouponEvent("trackSeckillClick");
    }

    public static void trackSerialsPage(String value1, String value2, String value3) {
        trackGrouponEvent("trackSerialsPage", value1, value2, value3);
    }

    public static void trackShareClick(String value1, String value2, String value3) {
        trackGrouponEvent("trackShareClick", value1, value2, value3);
    }

    public static void trackStoreUrlLoaded() {
        trackGrouponEvent("trackStoreUrlLoaded");
    }

    public static void trackSummaryTab() {
        trackGrouponEvent("trackSummaryTab");
    }

    public static void trackTabSwitch(String value1) {
        trackGrouponEvent("trackTabSwitch", value1);
    }

    public static void trackTag(String value1) {
        trackGrouponEvent("trackTag", value1);
    }

    public static void trackTypeTwo(String value1) {
        trackGrouponEvent("trackTypeTwo", value1);
    }

    public static void trackTypeZero(String value1) {
        trackGrouponEvent("trackTypeZero", value1);
    }

    public static void trackVipCard() {
        trackGrouponEvent("trackVipCard");
    }

    public static void trackVote(String value1) {
        trackGrouponEvent("trackVote", value1);
    }

    public static void trackWish(String value1) {
        trackGrouponEvent("trackWish", value1);
    }

    /**
     * Overloads the inherited track by argument count: a one-String call such as track("x")
     * resolves here and records "track_x", while the seventeen-value calls in this class still
     * reach Tracker2's method.
     */
    public static void track(String value1) {
        trackGrouponEvent("track", value1);
    }

    public static void trackDialog(String value1) {
        trackGrouponEvent("trackDialog", value1);
    }

    public static void trackMenu(String value1) {
        trackGrouponEvent("trackMenu", value1);
    }

    public static void trackNotice(String value1) {
        trackGrouponEvent("trackNotice", value1);
    }

    public static void trackTapEvent(String value1) {
        trackGrouponEvent("trackTapEvent", value1);
    }

    public static void trackTodayTabClick(String value1) {
        trackGrouponEvent("trackTodayTabClick", value1);
    }

    public static void trackTomorrowTabClick(String value1) {
        trackGrouponEvent("trackTomorrowTabClick", value1);
    }

    /**
     * As with every wrapper here, a null value1 is recorded as "trackBottomMenuClick_null".
     */
    public static void trackBottomMenuClick(String value1) {
        trackGrouponEvent("trackBottomMenuClick", value1);
    }
}
