package com.mivilor.main.app.cart.stats;

import com.mivilor.main.core.track.Tracker2;

/**
 * Each method forwards fixed codes to Tracker2. String.valueOf turns a null Long into the text
 * "null", which is then recorded as is.
 */
public final class CartTracker extends Tracker2 {
  public static void trackCartPage() {
    trackPage("20000");
  }

  /**
   * Example: (3, 1) sends key "1_3" with value "1"; a second argument of 2 or 3 caches that value
   * under the same key, and any other value records nothing.
   */
  public static void trackCartItem(final int paramInt1, final int paramInt2) {
    switch (paramInt2) {
      case 1:
        track("20000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "1_" + paramInt1, "1");
        break;
      case 2:
        putCachedValue("20000", "1_" + paramInt1, "2");
        break;
      case 3:
        putCachedValue("20000", "1_" + paramInt1, "3");
        break;
      default:
        break;
    }
  }

  /**
   * Example: (1, 2, 3) caches key "5_1_2_3" with value "1".
   */
  public static void trackCartAction(final int paramInt1, final int paramInt2, final int paramInt3) {
    putCachedValue("20000", "5_" + paramInt1 + "_" + paramInt2 + "_" + paramInt3, "1");
  }

  /**
   * Example: (1, 2, 3, 4) caches "2_1_2_3" with value "4"; kinds 2 and 3 go through track instead,
   * and any other kind is dropped.
   */
  public static void trackCartOrder(final int paramInt1, final int paramInt2, final int paramInt3, final int paramInt4) {
    final String str = "2_" + paramInt1 + "_" + paramInt2 + "_" + paramInt3;
    switch (paramInt4) {
      case 1:
      case 4:
      case 5:
        putCachedValue("20000", str, String.valueOf(paramInt4));
        break;
      case 2:
      case 3:
        track("20000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", str, String.valueOf(paramInt4));
        break;
      default:
        break;
    }
  }

  /**
   * The product id fills two fields; the position is suffixed "_999", so 5 becomes "5_999".
   */
  public static void trackProductClick(final int paramInt, final Long paramLong, final String paramString1, final String paramString2) {
    track("20000", null, String.valueOf(paramLong), null, null, null, null, String.valueOf(paramLong), null, null, null, null, null, null, "4", "8_1", paramInt + "_999", paramString1, paramString2);
  }

  /**
   * Same key "8_1" as trackProductClick, but the position is suffixed "_0" and cached rather than
   * sent through track.
   */
  public static void trackCartEntry(final int paramInt, final String paramString1, final String paramString2) {
    putCachedValue("20000", "8_1", paramInt + "_0", paramString1, paramString2);
  }

  public static void trackCartError(final String paramString) {
    putCachedValue("20000", "400", paramString);
  }

  public static void trackCouponClick(final String paramString1, final Long paramLong, final String paramString2, final String paramString3) {
    track("26000", null, String.valueOf(paramLong), null, null, null, null, String.valueOf(paramLong), null, null, null, null, null, null, "4", "1", paramString1 + "_999", paramString2, paramString3);
  }

  /**
   * Pairs with trackPackage: same "1_" key form, but the value ends in "_1" instead of "_0".
   */
  public static void trackPackageClick(final String paramString1, final String paramString2, final Long paramLong, final String paramString3, final String paramString4) {
    track("24000", null, String.valueOf(paramLong), null, null, null, null, String.valueOf(paramLong), null, null, null, null, null, null, "4", "1_" + paramString1, paramString2 + "_1", paramString3, paramString4);
  }

  public static void trackCoupon(final String paramString1, final String paramString2, final String paramString3) {
    putCachedValue("26000", "1", paramString1 + "_1", paramString2, paramString3);
  }

  /**
   * The cou dan list listeners pass the type and a one-based rank; type "2", rank "4" caches key
   * "1_2" with value "4_0".
   */
  public static void trackPackage(final String paramString1, final String paramString2, final String paramString3, final String paramString4) {
    putCachedValue("24000", "1_" + paramString1, paramString2 + "_0", paramString3, paramString4);
  }

  /**
   * true maps to "28000" and false to "27000", the same choice trackModeEvent makes.
   */
  public static void trackModePage(final boolean paramBoolean) {
    if (paramBoolean) {
      trackPage("28000");
      return;
    }
    trackPage("27000");
  }

  public static void trackModeEvent(final boolean paramBoolean, final int paramInt) {
    track(paramBoolean ? "28000" : "27000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "1", String.valueOf(paramInt));
  }

  public static void trackPackagePage() {
    trackPage("24000");
  }

  /**
   * The cou dan page's filter tab, by its index.
   */
  public static void trackCouDanFilter(final String paramString) {
    putCachedValue("24000", "2", paramString);
  }

  /**
   * Example: (2, 5) sends value "2_5" under key "15".
   */
  public static void trackCartDelivery(final int paramInt1, final int paramInt2) {
    track("20000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "15", paramInt1 + "_" + paramInt2);
  }

  public static void trackCartSubmit(final String paramString) {
    track("24000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "2", paramString);
  }

  public static void trackRecommendClick(final String paramString1, final Long paramLong, final String paramString2, final String paramString3) {
    track("20000", null, String.valueOf(paramLong), null, null, null, null, String.valueOf(paramLong), null, null, null, null, null, null, "4", "19_1", paramString1 + "_999", paramString2, paramString3);
  }

  public static void trackSearch(final String paramString1, final String paramString2, final String paramString3) {
    putCachedValue("25000", "1", paramString1 + "_0", paramString2, paramString3);
  }

  public static void trackSearchClick(final String paramString1, final String paramString2, final String paramString3, final String paramString4) {
    track("25000", null, null, null, null, null, null, paramString1, null, null, null, null, null, null, "4", "1", paramString2 + "_999", paramString3, paramString4);
  }

  public static void trackCheckoutFlag() {
    putCachedValue("24000", "888", "1");
  }

  public static void trackCartTrade(final int paramInt1, final int paramInt2) {
    track("20000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "16", paramInt1 + "_" + paramInt2);
  }

  /**
   * Only the eleventh argument carries data; every other field stays null.
   */
  public static void trackChannel(final String paramString) {
    track("21000", null, null, null, null, null, null, null, null, null, paramString, null, null, null, null, null, null);
  }

  /**
   * Sends exactly the same fields as trackRecommendClick.
   */
  public static void trackRecommendItem(final String paramString1, final Long paramLong, final String paramString2, final String paramString3) {
    track("20000", null, String.valueOf(paramLong), null, null, null, null, String.valueOf(paramLong), null, null, null, null, null, null, "4", "19_1", paramString1 + "_999", paramString2, paramString3);
  }

  public static void trackOrderEntry(final String paramString1, final String paramString2, final String paramString3) {
    track("14000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "1", paramString1 + "_0", paramString2, paramString3);
  }

  public static void trackOrderClick(final String paramString1, final String paramString2, final String paramString3, final String paramString4) {
    track("14000", null, null, null, null, null, null, paramString1, null, null, null, null, null, null, "4", "1", paramString2 + "_999", paramString3, paramString4);
  }

  public static void trackWishPage() {
    trackPage("22000");
  }

  /**
   * The same string fills both id fields, and the last two fields stay null.
   */
  public static void trackSearchProduct(final String paramString) {
    track("25000", null, paramString, null, null, null, null, paramString, null, null, null, null, null, null, "1", null, null);
  }

  public static void trackRecommendEntry(final String paramString1, final String paramString2, final String paramString3) {
    putCachedValue("20000", "19_1", paramString1 + "_0", paramString2, paramString3);
  }

  public static void trackCartTab() {
    putCachedValue("20000", "22", "1");
  }

  public static void trackCartBanner(final String paramString) {
    putCachedValue("20000", "18_" + paramString, "1");
  }

  /**
   * Caches exactly what trackRecommendEntry caches.
   */
  public static void trackRecommendBanner(final String paramString1, final String paramString2, final String paramString3) {
    putCachedValue("20000", "19_1", paramString1 + "_0", paramString2, paramString3);
  }

  public static void trackCartAd() {
    putCachedValue("20000", "23", "1");
  }

  public static void trackCartCheck() {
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

  /**
   * The three switch methods differ only in the value sent: "1", "2" or "3".
   */
  public static void trackCartSwitch() {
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
