/*
 * Maps style name strings to small integer style values and back, with OTHER (0) as the fallback
 * for unknown or empty input. The value becomes the low byte of a FloorStyleCodec code, so it must
 * stay within 0..255.
 */
package com.mivilor.main.app.nativecms.babel.style;

import android.text.TextUtils;

public enum StyleEnum {

    /**
     * OTHER is declared first and uses the two-argument constructor. The lookups scan values() in
     * declaration order and return the first match, so values must stay unique.
     */
    OTHER("OTHER", 0),

    /**
     * 样式=一行一
     */
    ONEROW_1("ONEROW_1", "一行一", 1),

    /**
     * 样式=一行二
     */
    ONEROW_2("ONEROW_2", "一行二", 2),

    /**
     * 样式=左划
     */
    LEFT_SWIPE("LEFT_SWIPE", "左划", 3),

    /**
     * 样式=双图
     */
    TWO_PIC("TWO_PIC", "双图", 4),

    /**
     * 样式=三图
     */
    THREE_PIC("THREE_PIC", "三图", 5),

    /**
     * 样式=四图
     */
    FOUR_PIC("FOUR_PIC", "四图", 6),

    /**
     * 其他样式
     */
    OTHER_PIC("OTHER_PIC", "其他", 7),

    /**
     * 一大两小（小图横版）
     */
    BIG1_SMALL2H("BIG1_SMALL2H", "一大两小(小图横版)", 8),

    /**
     * 一大两小（小图竖版）
     */
    BIG1_SMALL2V("BIG1_SMALL2V", "一大两小(小图竖版)", 9),

    /**
     * 一大三小（小图组合排布）
     */
    BIG1_SMALL3C("BIG1_SMALL3C", "一大三小(小图组合排布)", 10),

    /**
     * 一大三小（小图组竖版）
     */
    BIG1_SMALL3V("BIG1_SMALL3V", "一大三小(小图组竖版)", 11),

    /**
     * 一大四小
     */
    BIG1_SMALL4("BIG1_SMALL4", "一大四小", 12),

    /**
     * 两大两小
     */
    BIG2_SMALL2("BIG2_SMALL2", "两大两小", 13),

    /**
     * 单张滑动
     */
    SINGULAR_SLIDE("SINGULAR_SLIDE", "单张滑动", 14),

    /**
     * 连续滑动
     */
    CONTINUE_SLIDE("CONTINUE_SLIDE", "连续滑动", 15),

    /**
     * 全站搜索
     */
    SEARCH_GLOBAL("SEARCH_GLOBAL", "全站搜索", 16),

    /**
     * 指定类目搜索
     */
    SEARCH_CATEGORY("SEARCH_CATEGORY", "指定类目", 17);


    /** 字段们*/
    private String name;//名字
    private int itemType;//类型

    StyleEnum(String name, int itemType) {
        this.name = name;
        this.itemType = itemType;
    }

    // 描述文字不保存
    StyleEnum(String name, String description, int itemType) {
        this.name = name;
        this.itemType = itemType;
    }

    /**
     * Unknown values return "OTHER". For example, 17 gives "SEARCH_CATEGORY" and 18 gives "OTHER".
     */
    public static String getNameByItemType(int itemType){
        for(StyleEnum sEnum : StyleEnum.values()){
            if(itemType == sEnum.getItemType() ){
                return sEnum.getName();
            }
        }
        return StyleEnum.OTHER.getName();
    }

    /**
     * Match on the name is exact and case-sensitive. Null, empty or unknown names give 0; for
     * example, "TWO_PIC" gives 4 and "two_pic" gives 0.
     */
    public static int getValueByName(String name){
        if(!TextUtils.isEmpty(name)) {
            for (StyleEnum sEnum : StyleEnum.values()) {
                if (name.equals(sEnum.getName())) {
                    return sEnum.getItemType();
                }
            }
        }
        return StyleEnum.OTHER.getItemType();
    }

    public final int getItemType() {
        return itemType;
    }

    public final String getName() {
        return name;
    }

}
