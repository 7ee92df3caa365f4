/*
 * Static entry points that forward analytics calls to three reporting methods inherited through
 * BaseRouter: trackPage, trackEvent with three strings, and trackDetailedEvent with thirteen
 * arguments. Each method only chooses which of those to call and into which argument slots its own
 * string parameters go; the remaining slots get fixed literals or null. The class keeps no state,
 * so calls need no order. Overloads sharing a letter can route to different reporting methods.
 */
package com.mivilor.main.app.mystore.tracker;

import com.mivilor.main.core.web.BaseRouter;

public final class Tracker extends BaseRouter{

  /**
   * The no-argument view methods of letters A to Q and Y report through trackPage, while R, S, T,
   * X and Z use trackEvent and U, V and W use trackDetailedEvent.
   */
  public static void trackViewA()
  {
    trackPage("");
  }

  /**
   * The value goes into both the third and the ninth slot of trackDetailedEvent; trackEventG,
   * trackEventH and trackEventI use this same layout.
   */
  public static void trackViewA(String value)
  {
    trackDetailedEvent("", null, value, null, null, null, null, null, value, null, "", null, null);
  }

  /**
   * The first string fills slot four and the second fills slot seven, with the last two slots
   * null.
   */
  public static void trackViewA(String first, String second)
  {
    trackDetailedEvent("", null, null, first, null, null, second, null, null, null, "", null, null);
  }

  /**
   * The first string is sent twice, in slots three and nine, while the second and third take the
   * last two slots, twelve and thirteen.
   */
  public static void trackViewA(String first, String second, String third)
  {
    trackDetailedEvent("", null, first, null, null, null, null, null, first, null, "", second, third);
  }

  /**
   * The four parameters map in order to slots three, five, six and nine.
   */
  public static void trackViewA(String first, String second, String third, String fourth)
  {
    trackDetailedEvent("", null, first, null, second, third, null, null, fourth, null, "", null, null);
  }

  /**
   * The no-argument event methods of A, B, C, D, E, G and H send this fixed trackEvent call;
   * trackEventF uses trackDetailedEvent instead.
   */
  public static void trackEventA()
  {
    trackEvent("", "", "");
  }

  /**
   * Most one-string overloads, like this one, pass their argument as the third trackEvent
   * parameter.
   */
  public static void trackEventA(String value)
  {
    trackEvent("", "", value);
  }

  public static void trackViewB()
  {
    trackPage("");
  }

  public static void trackViewB(String value)
  {
    trackEvent("", "", value);
  }

  public static void trackViewB(String first, String second)
  {

    // The two strings become the second and third trackEvent arguments; trackViewC(String, String)
    // does the same.
    trackEvent("", first, second);
  }

  public static void trackEventB()
  {
    trackEvent("", "", "");
  }

  public static void trackEventB(String value)
  {
    // The value goes only into the thirteenth, last slot; the one-string forms of trackEventC,
    // trackViewD, trackViewP and trackViewQ do likewise.
    trackDetailedEvent("", null, null, null, null, null, null, null, null, null, "", "", value);
  }

  public static void trackViewC()
  {
    trackPage("");
  }

  public static void trackViewC(String value)
  {
    trackEvent("", "", value);
  }

  public static void trackViewC(String first, String second)
  {
    trackEvent("", first, second);

  }

  public static void trackEventC()
  {
    trackEvent("", "", "");
  }

  public static void trackEventC(String value)
  {
    trackDetailedEvent("", null, null, null, null, null, null, null, null, null, "", "", value);
  }

  public static void trackViewD()
  {
    trackPage("");
  }

  public static void trackViewD(String value)
  {
    trackDetailedEvent("", null, null, null, null, null, null, null, null, null, "", "", value);
  }

  public static void trackViewD(String first, String second)
  {
    // The first string fills slot five and the second fills the last slot.
    trackDetailedEvent("", null, null, null, first, null, null, null, null, null, "", "", second);

  }

  public static void trackEventD()
  {
    trackEvent("", "", "");
  }

  public static void trackEventD(String value)
  {
    trackEvent("", "", value);

  }

  public static void trackViewE()
  {
    trackPage("");
  }

  public static void trackViewE(String value)
  {
    trackEvent("", "", value);
  }

  public static void trackViewE(String first, String second)
  {
    // The two strings fill slots five and six, and slots twelve and thirteen stay null rather than
    // fixed.
    trackDetailedEvent("", null, null, null, first, second, null, null, null, null, "", null, null);
  }

  public static void trackEventE()
  {
    trackEvent("", "", "");
  }

  public static void trackEventE(String value)
  {
    trackEvent("", "", value);
  }

  public static void trackViewF()
  {
    trackPage("");
  }

  public static void trackViewF(String value)
  {
    trackEvent("", "", value);

  }

  public static void trackEventF()
  {
    // Every nullable slot is null and the last three slots hold fixed literals; the no-argument
    // trackViewU, trackViewV and trackViewW send this same call.
    trackDetailedEvent("", null, null, null, null, null, null, null, null, null, "", "", "");
  }

  public static void trackEventF(String value)
  {
    // The value lands only in slot nine, as in trackViewT(String).
    trackDetailedEvent("", null, null, null, null, null, null, null, value, null, "", null, null);
  }

  public static void trackViewG()
  {
    trackPage("");
  }

  public static void trackViewG(String value)
  {
    trackEvent("", "", value);

  }

  public static void trackEventG()
  {
    trackEvent("", "", "");
  }

  public static void trackEventG(String value)
  {
    trackDetailedEvent("", null, value, null, null, null, null, null, value, null, "", null, null);

  }

  public static void trackViewH()
  {
    trackPage("");
  }

  public static void trackViewH(String value)
  {
    trackEvent("", "", value);

  }

  public static void trackEventH()
  {
    trackEvent("", "", "");
  }

  public static void trackEventH(String value)
  {
    trackDetailedEvent("", null, value, null, null, null, null, null, value, null, "", null, null);
  }

  public static void trackEventI(String value)
  {
    trackDetailedEvent("", null, value, null, null, null, null, null, value, null, "", null, null);

  }

  public static void trackViewI()
  {
    trackPage("");
  }

  public static void trackViewI(String value)
  {
    trackEvent("", "", value);

  }

  public static void trackViewJ()
  {
    trackPage("");
  }

  public static void trackViewJ(String value)
  {
    trackEvent("", "", value);
  }

  public static void trackEventJ(String value)
  {
    trackEvent("", "", value);
  }

  public static void trackViewK()
  {
    trackPage("");
  }

  public static void trackViewK(String value)
  {
    trackEvent("", "", value);
  }

  public static void trackViewL()
  {
    trackPage("");
  }

  public static void trackViewL(String value)
  {
    trackEvent("", "", value);
  }

  public static void trackViewM()
  {
    trackPage("");
  }

  public static void trackViewM(String value)
  {
    trackEvent("", "", value);
  }

  public static void trackViewN()
  {
    trackPage("");
  }

  public static void trackViewN(String value)
  {
    trackEvent("", "", value);
  }

  public static void trackViewO()
  {
    trackPage("");
  }

  public static void trackViewO(String value)
  {
    trackEvent("", "", value);

  }

  public static void trackViewP()
  {
    trackPage("");
  }

  public static void trackViewP(String value)
  {
    trackDetailedEvent("", null, null, null, null, null, null, null, null, null, "", "", value);
  }

  public static void trackViewQ()
  {
    trackPage("");
  }

  public static void trackViewQ(String value)
  {
    trackDetailedEvent("", null, null, null, null, null, null, null, null, null, "", "", value);
  }

  public static void trackViewR()
  {
    trackEvent("", "", "");
  }

  public static void trackViewR(String value)
  {
    trackEvent("", "", value);

  }

  public static void trackViewS()
  {
    trackEvent("", "", "");
  }

  public static void trackViewS(String value)
  {
    trackEvent("", "", value);

  }

  public static void trackViewT()
  {
    trackEvent("", "", "");
  }

  public static void trackViewT(String value)
  {
    trackDetailedEvent("", null, null, null, null, null, null, null, value, null, "", null, null);

  }

  public static void trackViewU()
  {
    trackDetailedEvent("", null, null, null, null, null, null, null, null, null, "", "", "");
  }

  public static void trackViewU(String value)
  {
    trackEvent("", "", value);

  }

  public static void trackViewV()
  {
    trackDetailedEvent("", null, null, null, null, null, null, null, null, null, "", "", "");
  }

  public static void trackViewV(String value)
  {
    trackEvent("", "", value);

  }

  public static void trackViewW()
  {
    trackDetailedEvent("", null, null, null, null, null, null, null, null, null, "", "", "");
  }

  public static void trackViewW(String value)
  {
    trackEvent("", "", value);

  }

  public static void trackViewX()
  {
    trackEvent("", "", "");
  }

  public static void trackViewX(String value)
  {
    trackEvent("", "", value);

  }

  public static void trackViewY()
  {
    trackPage("");
  }

  public static void trackViewY(String value)
  {
    trackEvent("", "", value);

  }

  public static void trackViewZ()
  {
    trackEvent("", "", "");
  }

  public static void trackViewZ(String value)
  {
    trackEvent("", "", value);

  }

}
