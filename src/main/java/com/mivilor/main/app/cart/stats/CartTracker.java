/*
 * Builds the analytics calls for cart-related screens as static helpers over Tracker2. Each helper
 * either passes a code to trackPage, sends an event through track, or stores a key and value
 * through putCachedValue. Many keys and values are built from positions joined by underscores, and
 * values often end in "_0", "_1" or "_999". The track calls pass 17 arguments, or 19 when tc and
 * tce are appended, with most slots null.
 */
package com.mivilor.main.app.cart.stats;

import com.mivilor.main.core.track.Tracker2;

public final class CartTracker extends Tracker2 {
  public static void trackCartPage() {
    trackPage("20000");
  }

  public static void trackCartItem(final int bagPosition, final int clickType) {
    // Only click types 1 to 3 record anything. Type 1 sends key "1_<bag>" with value "1", while
    // types 2 and 3 store that key with their own type as value; bagPosition 4 gives "1_4".
    switch (clickType) {
      case 1:
        track("20000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "1_" + bagPosition, "1");
        break;
      case 2:
        putCachedValue("20000", "1_" + bagPosition, "2");
        break;
      case 3:
        putCachedValue("20000", "1_" + bagPosition, "3");
        break;
      default:
        break;
    }
  }

  public static void trackCartAction(final int bagPosition, final int groupPosition, final int itemPosition) {
    // For bag 1, group 2 and item 3 the stored key is "5_1_2_3".
    putCachedValue("20000", "5_" + bagPosition + "_" + groupPosition + "_" + itemPosition, "1");
  }

  public static void trackCartOrder(final int bagPosition, final int groupPosition, final int itemPosition, final int clickType) {
    final String key = "2_" + bagPosition + "_" + groupPosition + "_" + itemPosition;
    // Types 1, 4 and 5 are stored and types 2 and 3 are sent, each with the type as value; (0, 1,
    // 2, 3) sends key "2_0_1_2" with "3", and any other type does nothing.
    switch (clickType) {
      case 1:
      case 4:
      case 5:
        putCachedValue("20000", key, String.valueOf(clickType));
        break;
      case 2:
      case 3:
        track("20000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", key, String.valueOf(clickType));
        break;
      default:
        break;
    }
  }

  public static void trackProductClick(final int position, final Long pmId, final String tc, final String tce) {
    // pmId fills both the third and eighth slots; a null pmId becomes the text "null", and
    // position 5 gives "5_999".
    track("20000", null, String.valueOf(pmId), null, null, null, null, String.valueOf(pmId), null, null, null, null, null, null, "4", "8_1", position + "_999", tc, tce);
  }

  public static void trackCartEntry(final int position, final String tc, final String tce) {
    // Position 2 is stored as "2_0" under key "8_1", the same key trackProductClick sends with.
    putCachedValue("20000", "8_1", position + "_0", tc, tce);
  }

  public static void trackCartError(final String pmId) {
    putCachedValue("20000", "400", pmId);
  }

  public static void trackCouponClick(final String position, final Long pmId, final String tc, final String tce) {
    track("26000", null, String.valueOf(pmId), null, null, null, null, String.valueOf(pmId), null, null, null, null, null, null, "4", "1", position + "_999", tc, tce);
  }

  public static void trackPackageClick(final String filterIndex, final String position, final Long pmId, final String tc, final String tce) {
    // filterIndex "3" and position "7" give key "1_3" and value "7_1" under "24000".
    track("24000", null, String.valueOf(pmId), null, null, null, null, String.valueOf(pmId), null, null, null, null, null, null, "4", "1_" + filterIndex, position + "_1", tc, tce);
  }

  public static void trackCoupon(final String position, final String tc, final String tce) {
    putCachedValue("26000", "1", position + "_1", tc, tce);
  }

  public static void trackPackage(final String filterIndex, final String position, final String tc, final String tce) {
    // Uses the same "1_<filter>" key as trackPackageClick, but the value ends in "_0" and is
    // stored, not sent.
    putCachedValue("24000", "1_" + filterIndex, position + "_0", tc, tce);
  }

  public static void trackModePage(final boolean isExchange) {
    // true reports "28000" and false reports "27000"; trackModeEvent picks between the same two
    // codes.
    if (isExchange) {
      trackPage("28000");
      return;
    }
    trackPage("27000");
  }

  public static void trackModeEvent(final boolean isExchange, final int position) {
    track(isExchange ? "28000" : "27000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "1", String.valueOf(position));
  }

  public static void trackPackagePage() {
    trackPage("24000");
  }

  /**
   * The cou dan page's filter tab, by its index.
   */
  public static void trackCouDanFilter(final String filterIndex) {
    // The filter index is stored as the value of key "2".
    putCachedValue("24000", "2", filterIndex);
  }

  public static void trackCartDelivery(final int groupPosition, final int itemPosition) {
    // Group 1, item 4 is sent as "1_4" under key "15".
    track("20000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "15", groupPosition + "_" + itemPosition);
  }

  public static void trackCartSubmit(final String paramString) {
    track("24000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "2", paramString);
  }

  public static void trackRecommendClick(final String position, final Long pmId, final String tc, final String tce) {
    // Sends the same arguments as trackRecommendItem.
    track("20000", null, String.valueOf(pmId), null, null, null, null, String.valueOf(pmId), null, null, null, null, null, null, "4", "19_1", position + "_999", tc, tce);
  }

  public static void trackSearch(final String position, final String tc, final String tce) {
    putCachedValue("25000", "1", position + "_0", tc, tce);
  }

  public static void trackSearchClick(final String pmId, final String position, final String tc, final String tce) {
    // Here pmId is already a String and fills only the eighth slot, unlike trackProductClick.
    track("25000", null, null, null, null, null, null, pmId, null, null, null, null, null, null, "4", "1", position + "_999", tc, tce);
  }

  public static void trackCheckoutFlag() {
    putCachedValue("24000", "888", "1");
  }

  public static void trackCartTrade(final int groupPosition, final int itemPosition) {
    // Same shape as trackCartDelivery, but under key "16".
    track("20000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "16", groupPosition + "_" + itemPosition);
  }

  public static void trackChannel(final String activityId) {
    // activityId fills the eleventh slot, and every other slot after the code is null.
    track("21000", null, null, null, null, null, null, null, null, null, activityId, null, null, null, null, null, null);
  }

  public static void trackRecommendItem(final String position, final Long pmId, final String tc, final String tce) {
    track("20000", null, String.valueOf(pmId), null, null, null, null, String.valueOf(pmId), null, null, null, null, null, null, "4", "19_1", position + "_999", tc, tce);
  }

  public static void trackOrderEntry(final String position, final String tc, final String tce) {
    // Unlike the stored entry helpers, this one sends through track, still with a "_0" value.
    track("14000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "1", position + "_0", tc, tce);
  }

  public static void trackOrderClick(final String pmId, final String position, final String tc, final String tce) {
    track("14000", null, null, null, null, null, null, pmId, null, null, null, null, null, null, "4", "1", position + "_999", tc, tce);
  }

  public static void trackWishPage() {
    trackPage("22000");
  }

  public static void trackSearchProduct(final String pmId) {
    // pmId fills the third and eighth slots, with type "1" and no key or value.
    track("25000", null, pmId, null, null, null, null, pmId, null, null, null, null, null, null, "1", null, null);
  }

  public static void trackRecommendEntry(final String position, final String tc, final String tce) {
    // Stores the same key and value as trackRecommendBanner.
    putCachedValue("20000", "19_1", position + "_0", tc, tce);
  }

  public static void trackCartTab() {
    // trackCartTab, trackCartAd, trackCartMenu and trackCartTip each store value "1", under keys
    // 22, 23, 10 and 21.
    putCachedValue("20000", "22", "1");
  }

  public static void trackCartBanner(final String paramString) {
    putCachedValue("20000", "18_" + paramString, "1");
  }

  public static void trackRecommendBanner(final String position, final String tc, final String tce) {
    putCachedValue("20000", "19_1", position + "_0", tc, tce);
  }

  public static void trackCartAd() {
    putCachedValue("20000", "23", "1");
  }

  public static void trackCartCheck() {
    // trackCartCheck, trackCartSelect, trackCartRemove, trackCartFav, trackCartShare and
    // trackCartPromo each send value "1" under their own key: 6, 9, 17, 11, 12 and 13.
    track("20000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "6", "1");
  }

  public static void trackCartSelect() {
    track("20000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "9", "1");
  }

  public static void trackCartMenu() {
    putCachedValue("20000", "10", "1");
  }

  public static void trackCartRemove() {
    track("20000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "17", "1");
  }

  public static void trackCartFav() {
    track("20000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "11", "1");
  }

  public static void trackCartShare() {
    track("20000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "12", "1");
  }

  public static void trackCartPromo() {
    track("20000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "13", "1");
  }

  public static void trackOrderListPage() {
    trackPage("14000");
  }

  public static void trackCouponPage() {
    trackPage("26000");
  }

  public static void trackCartSwitch() {
    // The three switch helpers share key "20" and differ only in value 1, 2 or 3; they pass tc and
    // tce as explicit nulls.
    track("20000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "20", "1", null, null);
  }

  public static void trackCartSwitchAlt() {
    track("20000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "20", "2", null, null);
  }

  public static void trackCartSwitchMore() {
    track("20000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "20", "3", null, null);
  }

  public static void trackCartTip() {
    putCachedValue("20000", "21", "1");
  }
}
