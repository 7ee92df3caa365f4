/*
 * Pairs each plain code from 1 to 7 with a flagged partner. LuckyDrawRequest uses typeTwo and
 * LuckyDrawResult uses typeTwoFlagged.
 */
package com.mivilor.main.app.monster.vo;

/*
type ids passed to the BaseVo constructor
 */
public final class RequestTypes {
    public static int typeOne = 1;
    /**
     * Each flagged value equals its plain value plus 268435456, so 268435457 - 268435456 = 1.
     */
    public static int typeOneFlagged = 268435457;
    public static int typeTwo = 2;
    public static int typeTwoFlagged = 268435458;
    public static int typeThree = 3;
    public static int typeThreeFlagged = 268435459;
    public static int typeFour = 4;
    public static int typeFourFlagged = 268435460;
    public static int typeFive = 5;
    public static int typeFiveFlagged = 268435461;
    public static int typeSix =6;
    public static int typeSixFlagged = 268435462;
    public static int typeSeven = 7;
    public static int typeSevenFlagged = 268435463;
}
