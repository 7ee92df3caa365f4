/*
 * Registry of floor kinds: each constant ties a name string to a numeric item type, the floor
 * class used for it and a paired VO class. The static lookups go from name to item type or VO
 * class, and from item type to name or floor class, each by a linear scan of values(). Any miss,
 * and any null or empty name, falls back to OTHER, whose item type is 0. FloorStyleCodec masks the
 * item type to its high byte, so item types must stay within 0..255.
 */
package com.mivilor.main.app.nativecms.babel.style;

import android.text.TextUtils;

import com.mivilor.main.app.nativecms.babel.floor.AdBannerFloor;
import com.mivilor.main.app.nativecms.babel.floor.AdBannerFloor2;
import com.mivilor.main.app.nativecms.babel.floor.AdBannerFloor3;
import com.mivilor.main.app.nativecms.babel.floor.AdMixFloor;
import com.mivilor.main.app.nativecms.babel.floor.AdMultipleFloor;
import com.mivilor.main.app.nativecms.babel.floor.AdScrollBannerFloor;
import com.mivilor.main.app.nativecms.babel.floor.ColumnTypeFloor;
import com.mivilor.main.app.nativecms.babel.floor.CountDownFloorHolder;
import com.mivilor.main.app.nativecms.babel.floor.GWordsFloor;
import com.mivilor.main.app.nativecms.babel.floor.GeneralFloor;
import com.mivilor.main.app.nativecms.babel.floor.GspaceFloor;
import com.mivilor.main.app.nativecms.babel.floor.HotImageFloorHolder;
import com.mivilor.main.app.nativecms.babel.floor.NavFloorHolder;
import com.mivilor.main.app.nativecms.babel.floor.NoticeFloorHolder;
import com.mivilor.main.app.nativecms.babel.floor.RushFloor;
import com.mivilor.main.app.nativecms.babel.floor.SearchFloorHolder;
import com.mivilor.main.app.nativecms.babel.floor.TitleFloor;
import com.mivilor.main.app.nativecms.babel.vo.AbsColumnVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.ColumnAdbannerVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.ColumnGcountdownVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.ColumnGhotimageVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.ColumnGnavVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.ColumnGnoticeVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.ColumnGsearchVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.ColumnGspaceVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.ColumnGtitleVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.ColumnGwordsVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.ColumnPgeneralVO;

public enum FloorEnum {

    /**
     * Item types must stay unique, because each lookup returns the first constant in declaration
     * order whose value matches, and a duplicate would hide a later one.
     */
    G_TITLE("G_TITLE", 1, TitleFloor.class, ColumnGtitleVO.class),

    G_NOTICE("G_NOTICE", 2, NoticeFloorHolder.class, ColumnGnoticeVO.class),

    G_SPACE("G_SPACE", 3, GspaceFloor.class, ColumnGspaceVO.class),

    G_NAV("G_NAV", 4, NavFloorHolder.class, ColumnGnavVO.class),

    G_SEARCH("G_SEARCH", 5, SearchFloorHolder.class, ColumnGsearchVO.class),

    G_COUNTDOWN("G_COUNTDOWN", 6, CountDownFloorHolder.class, ColumnGcountdownVO.class),

    /**
     * G_VOUCHER, AD_CAROUSEL, P_PRESELL and OTHER all share ColumnTypeFloor and the base
     * AbsColumnVO, so these four resolve to the same classes.
     */
    G_VOUCHER("G_VOUCHER", 7, ColumnTypeFloor.class, AbsColumnVO.class),

    G_WORDS("G_WORDS", 8, GWordsFloor.class, ColumnGwordsVO.class),

    AD_CAROUSEL("AD_CAROUSEL", 9, ColumnTypeFloor.class, AbsColumnVO.class),

    /**
     * AD_BANNER through AD_ICON pair different floor classes with the same ColumnAdbannerVO, so
     * getVOByName returns one class for all six.
     */
    AD_BANNER("AD_BANNER", 10, AdBannerFloor3.class, ColumnAdbannerVO.class),

    AD_MULTIPLE("AD_MULTIPLE", 11, AdMultipleFloor.class, ColumnAdbannerVO.class),

    AD_ROTATION("AD_ROTATION", 12, AdScrollBannerFloor.class, ColumnAdbannerVO.class),

    AD_MIX("AD_MIX", 13, AdMixFloor.class, ColumnAdbannerVO.class),

    AD_SLIDE("AD_SLIDE", 14, AdBannerFloor2.class, ColumnAdbannerVO.class),

    AD_ICON("AD_ICON", 15, AdBannerFloor.class, ColumnAdbannerVO.class),

    /**
     * P_GENERAL and P_RUSH share ColumnPgeneralVO but differ in floor class.
     */
    P_GENERAL("P_GENERAL", 16, GeneralFloor.class, ColumnPgeneralVO.class),

    P_RUSH("P_RUSH", 17, RushFloor.class, ColumnPgeneralVO.class),

    P_PRESELL("P_PRESELL", 18, ColumnTypeFloor.class, AbsColumnVO.class),

    G_HOTIMAGE("G_HOTIMAGE", 19, HotImageFloorHolder.class, ColumnGhotimageVO.class),

    /**
     * OTHER has item type 0 and is the fallback of every lookup, so an unknown name and a decoded
     * floor byte of 0 both land here.
     */
    OTHER("OTHER", 0, ColumnTypeFloor.class, AbsColumnVO.class);


    /** 字段们*/
    private String name;//名字
    private int itemType;//类型
    /**
     * Raw Class with no type bound, so callers get no compile-time check and must cast what they
     * get from it.
     */
    private Class classType;//对应的class：Floor's class
    private Class voType;//对应的vo

    FloorEnum(String name, int itemType, Class classType, Class voType) {
        this.name = name;
        this.itemType = itemType;
        this.classType = classType;
        this.voType = voType;
    }

    /**
     * Unknown item types return ColumnTypeFloor, the class of OTHER, and never null.
     */
    public static Class getClassByItemType(int itemType){
        for(FloorEnum fEnum : FloorEnum.values()){
            if(itemType == fEnum.getItemType() ){
                return fEnum.getClassType();
            }
        }
        return FloorEnum.OTHER.getClassType();
    }

    /**
     * Matching uses equals, so it is exact and case-sensitive: "AD_BANNER" gives 10, but
     * "ad_banner" gives 0.
     */
    public static int getItemTypeByName(String name){
        if(!TextUtils.isEmpty(name)) {
            for (FloorEnum fEnum : FloorEnum.values()) {
                if (name.equals(fEnum.getName())) {
                    return fEnum.getItemType();
                }
            }
        }
        return FloorEnum.OTHER.getItemType();
    }

    /**
     * Unknown item types return the string "OTHER".
     */
    public static String getNameByItemType(int itemType){
        for(FloorEnum fEnum : FloorEnum.values()){
            if(itemType == fEnum.getItemType() ){
                return fEnum.getName();
            }
        }
        return FloorEnum.OTHER.getName();
    }

    /**
     * A null, empty or unmatched name gives AbsColumnVO.class.
     */
    public static Class getVOByName(String name){
        if(!TextUtils.isEmpty(name)) {
            for (FloorEnum fEnum : FloorEnum.values()) {
                if (name.equals(fEnum.getName())) {
                    return fEnum.getVoType();
                }
            }
        }
        return FloorEnum.OTHER.getVoType();
    }

    public final Class getClassType() {
        return classType;
    }

    public final int getItemType() {
        return itemType;
    }

    public final String getName() {
        return name;
    }

    public final Class getVoType() {
        return voType;
    }
}
