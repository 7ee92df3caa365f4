/*
 * Holds two static lookup tables for 32 emoticons, filled once when the class initializes.
 * emojiNames maps the numbers 1 to 32 to a name with a leading slash. emojiImageTags maps the same
 * numbers, written as two-digit strings "01" to "32", to an img tag whose src is a numbered gif
 * and whose data-code and title carry the same name. Number n in the first map and its zero-padded
 * key in the second describe the same emoticon: 1 holds "/ok", while "01" holds data-code "[ok]"
 * and title "ok". Both maps are public, non-final and mutable, so a change made by any caller is
 * seen by every other.
 */
package com.mivilor.main.app.im.chat;

import java.util.HashMap;
import java.util.Map;

public final class EmojiTable {

    /**
     * Keys run from 1 to 32 with no gaps, so any other number, such as 0 or 33, finds no entry and
     * get returns null. Each value is the name preceded by "/".
     */
    public static Map<Integer, String> emojiNames = new HashMap<>();
    /**
     * Keys are zero-padded strings, so lookups must use "05", not "5" or the integer 5.
     * String.format("%02d", n) turns a number n from emojiNames into its key here. The tags carry
     * no data-url attribute, so ChatMessageConverter's img[data-url] selector leaves them inside
     * text rows.
     */
    public static Map<String, String> emojiImageTags = new HashMap<>();

    static {
        // Runs once on class initialization, before any code can read either map.
        emojiNames.put(1, "/ok");
        emojiNames.put(2, "/爱心");
        emojiNames.put(3, "/鄙视");
        emojiNames.put(4, "/便便");
        emojiNames.put(5, "/大哭");
        emojiNames.put(6, "/得意");
        emojiNames.put(7, "/感谢");
        emojiNames.put(8, "/多谢");
        emojiNames.put(9, "/发怒");
        emojiNames.put(10, "/尴尬");
        emojiNames.put(11, "/惊喜");
        emojiNames.put(12, "/惊讶");
        emojiNames.put(13, "/开心");
        emojiNames.put(14, "/困");
        emojiNames.put(15, "/流汗");
        emojiNames.put(16, "/流泪");
        emojiNames.put(17, "/难过");
        emojiNames.put(18, "/亲亲");
        emojiNames.put(19, "/色");
        emojiNames.put(20, "/生病");
        emojiNames.put(21, "/胜利");
        emojiNames.put(22, "/衰");
        emojiNames.put(23, "/偷笑");
        emojiNames.put(24, "/吐");
        emojiNames.put(25, "/微笑");
        emojiNames.put(26, "/委屈");
        emojiNames.put(27, "/无语");
        emojiNames.put(28, "/小花");
        emojiNames.put(29, "/心碎");
        emojiNames.put(30, "/疑问");
        emojiNames.put(31, "/晕");
        emojiNames.put(32, "/再见");

        // Every tag follows one pattern: src ends in the key plus ".gif", data-code wraps the name
        // in square brackets, and title is the bare name. This matches the emojiNames value
        // without its slash.
        emojiImageTags.put("01", "<img src=\"http://webim.shop.example/statics/images/em/01.gif\" data-code=\"[ok]\" title=\"ok\">");
        emojiImageTags.put("02", "<img src=\"http://webim.shop.example/statics/images/em/02.gif\" data-code=\"[爱心]\" title=\"爱心\">");
        emojiImageTags.put("03", "<img src=\"http://webim.shop.example/statics/images/em/03.gif\" data-code=\"[鄙视]\" title=\"鄙视\">");
        emojiImageTags.put("04", "<img src=\"http://webim.shop.example/statics/images/em/04.gif\" data-code=\"[便便]\" title=\"便便\">");
        emojiImageTags.put("05", "<img src=\"http://webim.shop.example/statics/images/em/05.gif\" data-code=\"[大哭]\" title=\"大哭\">");
        emojiImageTags.put("06", "<img src=\"http://webim.shop.example/statics/images/em/06.gif\" data-code=\"[得意]\" title=\"得意\">");
        emojiImageTags.put("07", "<img src=\"http://webim.shop.example/statics/images/em/07.gif\" data-code=\"[感谢]\" title=\"感谢\">");
        emojiImageTags.put("08", "<img src=\"http://webim.shop.example/statics/images/em/08.gif\" data-code=\"[多谢]\" title=\"多谢\">");
        emojiImageTags.put("09", "<img src=\"http://webim.shop.example/statics/images/em/09.gif\" data-code=\"[发怒]\" title=\"发怒\">");
        emojiImageTags.put("10", "<img src=\"http://webim.shop.example/statics/images/em/10.gif\" data-code=\"[尴尬]\" title=\"尴尬\">");
        emojiImageTags.put("11", "<img src=\"http://webim.shop.example/statics/images/em/11.gif\" data-code=\"[惊喜]\" title=\"惊喜\">");
        emojiImageTags.put("12", "<img src=\"http://webim.shop.example/statics/images/em/12.gif\" data-code=\"[惊讶]\" title=\"惊讶\">");
        emojiImageTags.put("13", "<img src=\"http://webim.shop.example/statics/images/em/13.gif\" data-code=\"[开心]\" title=\"开心\">");
        emojiImageTags.put("14", "<img src=\"http://webim.shop.example/statics/images/em/14.gif\" data-code=\"[困]\" title=\"困\">");
        emojiImageTags.put("15", "<img src=\"http://webim.shop.example/statics/images/em/15.gif\" data-code=\"[流汗]\" title=\"流汗\">");
        emojiImageTags.put("16", "<img src=\"http://webim.shop.example/statics/images/em/16.gif\" data-code=\"[流泪]\" title=\"流泪\">");
        emojiImageTags.put("17", "<img src=\"http://webim.shop.example/statics/images/em/17.gif\" data-code=\"[难过]\" title=\"难过\">");
        emojiImageTags.put("18", "<img src=\"http://webim.shop.example/statics/images/em/18.gif\" data-code=\"[亲亲]\" title=\"亲亲\">");
        emojiImageTags.put("19", "<img src=\"http://webim.shop.example/statics/images/em/19.gif\" data-code=\"[色]\" title=\"色\">");
        emojiImageTags.put("20", "<img src=\"http://webim.shop.example/statics/images/em/20.gif\" data-code=\"[生病]\" title=\"生病\">");
        emojiImageTags.put("21", "<img src=\"http://webim.shop.example/statics/images/em/21.gif\" data-code=\"[胜利]\" title=\"胜利\">");
        emojiImageTags.put("22", "<img src=\"http://webim.shop.example/statics/images/em/22.gif\" data-code=\"[衰]\" title=\"衰\">");
        emojiImageTags.put("23", "<img src=\"http://webim.shop.example/statics/images/em/23.gif\" data-code=\"[偷笑]\" title=\"偷笑\">");
        emojiImageTags.put("24", "<img src=\"http://webim.shop.example/statics/images/em/24.gif\" data-code=\"[吐]\" title=\"吐\">");
        emojiImageTags.put("25", "<img src=\"http://webim.shop.example/statics/images/em/25.gif\" data-code=\"[微笑]\" title=\"微笑\">");
        emojiImageTags.put("26", "<img src=\"http://webim.shop.example/statics/images/em/26.gif\" data-code=\"[委屈]\" title=\"委屈\">");
        emojiImageTags.put("27", "<img src=\"http://webim.shop.example/statics/images/em/27.gif\" data-code=\"[无语]\" title=\"无语\">");
        emojiImageTags.put("28", "<img src=\"http://webim.shop.example/statics/images/em/28.gif\" data-code=\"[小花]\" title=\"小花\">");
        emojiImageTags.put("29", "<img src=\"http://webim.shop.example/statics/images/em/29.gif\" data-code=\"[心碎]\" title=\"心碎\">");
        emojiImageTags.put("30", "<img src=\"http://webim.shop.example/statics/images/em/30.gif\" data-code=\"[疑问]\" title=\"疑问\">");
        emojiImageTags.put("31", "<img src=\"http://webim.shop.example/statics/images/em/31.gif\" data-code=\"[晕]\" title=\"晕\">");
        emojiImageTags.put("32", "<img src=\"http://webim.shop.example/statics/images/em/32.gif\" data-code=\"[再见]\" title=\"再见\">");
    }
}
