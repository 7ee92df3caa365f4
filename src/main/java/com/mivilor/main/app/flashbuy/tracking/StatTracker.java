/*
 * Static helpers that report user actions on a screen by calling the trackEvent and
 * trackEventDetail methods inherited from BaseRouter. The class keeps no state. Each method places
 * its arguments at fixed positions of a three-argument or thirteen-argument call and fills the
 * remaining positions with null or constants. The position, not the method name, decides which
 * field a value reaches.
 */
package com.mivilor.main.app.flashbuy.tracking;

import com.mivilor.main.core.web.BaseRouter;

public final class StatTracker extends BaseRouter {

  public static void trackOpen() {
    trackEvent("", "", "");
  }

  /**
   * The id becomes a decimal string by concatenation, so 42 is sent as "42", with ref as the third
   * argument.
   */
  public static void trackOpenWithId(int id, String ref) {
    trackEvent("", id + "", ref);
  }

  public static void trackClick(String clickSource) {
    trackEventDetail("", null, clickSource, null, null, null, null, null, null,
    null, null, null, null);
  }

  /**
   * The source fills both the third and fifth positions and the reference number the sixth;
   * position eleven gets a constant.
   */
  public static void trackClickWithRef(String clickSource,
    String referenceNo) {
    trackEventDetail("", null, clickSource, null, clickSource, referenceNo,
    null, null, null, null, "", null, null);
  }

  public static void trackClose() {
    trackEvent("", "", "");
  }

  public static void trackCloseWithId(int id, String ref) {
    trackEvent("", id + "", ref);
  }

  public static void trackBack(String backSource) {
    trackEventDetail("", null, backSource, null, null, null, null, null, null, null,
    null, null, null);
  }

  /**
   * Same layout as trackClickWithRef, except that position eleven stays null.
   */
  public static void trackBackWithRef(String backSource, String referenceNo) {
    trackEventDetail("", null, backSource, null, backSource, referenceNo, null,
    null, null, null, null, null, null);
  }

  public static void trackShare() {
    trackEvent("", "", "");
  }

  public static void trackShareWithId(int id, String ref) {
    trackEvent("", id + "", ref);
  }

  public static void trackShareEvent(String eventid) {
    trackEventDetail("", null, null, null, null, null, null, null, null, null, "",
    "", eventid);
  }

  /**
   * Unlike trackShareEvent, the reference number goes into the third position while the event id
   * stays in the last.
   */
  public static void trackShareWithRef(String eventid, String referenceNo) {
    trackEventDetail("", null, referenceNo, null, null, null, null, null,
    null, null, "", "", eventid);
  }

  public static void trackRefresh() {
    trackEvent("", "", "");
  }

  public static void trackRefreshEvent(String eventid) {
    trackEventDetail("", null, null, null, null, null, null, null, null, null, "",
    "", eventid);
  }

  public static void trackRefreshWithRef(String eventid, String referenceNo) {
    trackEventDetail("", null, referenceNo, null, referenceNo, null, null,
    null, null, null, "", "", eventid);
  }

  public static void trackSearch() {
    trackEvent("", "", "");
  }

  public static void trackSearchEvent(String eventid) {
    trackEvent("", "", eventid);
  }

  public static void trackSearchWithRef(String eventid, String referenceNo) {
    trackEventDetail("", null, referenceNo, null, referenceNo, null, null,
    null, null, null, "", "", eventid);
  }

  public static void trackFilter(String eventid) {
    trackEvent("", "", eventid);
  }

  public static void trackSort(String eventid) {
    trackEvent("", "", eventid);
  }

  public static void trackTab(String eventid) {
    trackEvent("", "", eventid);
  }

  /**
   * The error name fills the third and fifth positions, and positions eleven to thirteen get
   * constants.
   */
  public static void trackError(String errorName) {
    trackEventDetail("", null, errorName, null, errorName, null, null, null,
    null, null, "", "", "");
  }
}
