/*
 * Translates a CMS column's type name and display-style name into one integer floor code, and
 * turns such a code back into the view holder that renders the floor. getFloorCode looks up each
 * name's index in the two shared lookup tables and packs them as columnType << 4 | displayStyle.
 * It reuses style slot 8 to mark special banner, multi-image and tabbed product floors.
 * createFloor splits the code with >> 4 and & 0x0f, looks the names up in the same tables,
 * inflates a fresh container and picks a holder class. Both directions depend on the two tables
 * keeping the same keys.
 */
package com.mivilor.main.app.nativecms.venue.util;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.app.nativecms.venue.VenueActivity;
import com.mivilor.main.app.nativecms.venue.floor.AdMultiple1x2SpecialHolder;
import com.mivilor.main.app.nativecms.venue.floor.AdMultipleOtherHolder;
import com.mivilor.main.app.nativecms.venue.floor.AdMultple1x2Floor;
import com.mivilor.main.app.nativecms.venue.floor.BannerFloorHolder;
import com.mivilor.main.app.nativecms.venue.floor.BannerFloorSpecialHolder;
import com.mivilor.main.app.nativecms.venue.floor.GTitleFloor;
import com.mivilor.main.app.nativecms.venue.floor.PopularRecommendView;
import com.mivilor.main.app.nativecms.venue.floor.ProductGroupFloor;
import com.mivilor.main.app.nativecms.venue.floor.SeckillFloor;
import com.mivilor.main.app.nativecms.venue.floor.TestFloor;
import com.mivilor.main.app.nativecms.venue.floor.VenueFloorHolder;
import com.mivilor.main.app.nativecms.venue.floor.VenueFloorRenderer;
import com.mivilor.main.app.nativecms.venue.vo.AbsColumnVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.ColumnAdbannerVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.ColumnAdmultipleVO;

import java.util.HashMap;
import java.util.Map;

public final class VenueFloorHelper {

    /**
     * Index-to-name table for column types. The index becomes the high part of a floor code, so it
     * must stay within 0–15 to survive the four-bit mask in packCode.
     */
    public static final HashMap<Integer, String> columnTypes;

    static {
        columnTypes = new HashMap<Integer, String>();
        columnTypes.put(0, "G_TITLE");
        columnTypes.put(1, "G_NOTICE");
        columnTypes.put(2, "G_SPACE");
        columnTypes.put(3, "G_NAV");
        columnTypes.put(4, "G_VOUCHER");
        columnTypes.put(5, "G_WORDS");
        columnTypes.put(6, "AD_BANNER");
        columnTypes.put(7, "AD_MULTIPLE");
        columnTypes.put(8, "P_GENERAL");
        columnTypes.put(9, "P_RUSH");
        columnTypes.put(10, "P_PRESELL");
    }

    /**
     * Index-to-name table for display styles. The index becomes the low four bits of a floor code,
     * so it must stay within 0–15. Index 8 also serves as the marker for special floors in
     * getFloorCode.
     */
    public static final HashMap<Integer, String> displayStyles;

    static {
        displayStyles = new HashMap<Integer, String>();
        displayStyles.put(0, "NONE");
        displayStyles.put(1, "ONEROW_1");
        displayStyles.put(2, "ONEROW_2");
        displayStyles.put(3, "LEFT_SWIPE");
        displayStyles.put(4, "TWO_PIC");
        displayStyles.put(5, "THREE_PIC");
        displayStyles.put(6, "FOUR_PIC");
        displayStyles.put(7, "OTHER_PIC");
        displayStyles.put(8, "ONEROW_2_WITH_TAB");
    }

    public static boolean enabled = false;


    /**
     * Packs the column type into the bits above the lowest four and the display style into the lowest four.
     */
    private static int packCode(int floorType,int subFloorType){
        // Only the column type is masked; the display style is ORed in as is, so a value above 15
        // would spill into the column type bits. With the tables as shown, the largest code is
        // 10<<4 | 8 = 168.
        return (0x0f&floorType)<<4 | subFloorType;
    }

    /**
     * Returns 0 for a null VO or an empty column type, and createFloor decodes 0 as G_TITLE with
     * style NONE. A name not found in the tables also falls back to index 0.
     */
    public static int getFloorCode(AbsColumnVO columnVO) {
        int code = 0;
        if (columnVO != null && !TextUtils.isEmpty(columnVO.getColumnType())) {
            // A P_GENERAL column shown as ONEROW_2 with tab style 1 gets 8<<4 | 8 = 136.
            // createFloor decodes that as P_GENERAL with ONEROW_2_WITH_TAB and renders it with
            // PopularRecommendView.
            if("P_GENERAL".equals(columnVO.getColumnType())&&"ONEROW_2".equals(columnVO.getDisplayStyle())&&columnVO.getDisplayTabStyle()!=null&&1==columnVO.getDisplayTabStyle()){
                code=packCode(8,8);
            }else {
                int columnType = 0;
                int displayStyle = 0;
                // Scans the whole table for the key whose name equals the column type. The names
                // are distinct, so at most one entry matches, and no match leaves 0.
                for (Map.Entry<Integer, String> entry : columnTypes.entrySet()) {
                    columnType = columnVO.getColumnType().equals(entry.getValue()) ? entry.getKey() : columnType;
                }
                for (Map.Entry<Integer, String> entry : displayStyles.entrySet()) {
                    // A null display style matches nothing and stays at 0 (NONE).
                    displayStyle = (columnVO.getDisplayStyle() != null && columnVO.getDisplayStyle().equals(entry.getValue())) ? entry.getKey() : displayStyle;
                }

                // Both lookups always find an entry, because each index is either one of the
                // tables' own keys or the default 0. A TWO_PIC multi-image VO that is not special
                // falls through to the normal code, e.g. 7<<4 | 4 = 116, without reaching the
                // banner check.
                if (displayStyles.get(displayStyle).equals("TWO_PIC")
                        && columnVO instanceof ColumnAdmultipleVO) {//多图楼层
                    if (((ColumnAdmultipleVO) columnVO).isSpeciallFloor()) {
                        // Special multi-image floor: 7<<4 | 8 = 120, which createFloor decodes to
                        // AdMultiple1x2SpecialHolder.
                        return packCode(columnType,8);
                    }
                } else if (columnTypes.get(columnType).equals("AD_BANNER")
                        && (columnVO instanceof ColumnAdbannerVO)) {//Banner
                    if (((ColumnAdbannerVO) columnVO).isSpeciallFloor()) {
                        // Special banner floor: 6<<4 | 8 = 104, which decodes to
                        // BannerFloorSpecialHolder whatever display style the VO itself had.
                        return packCode(columnType,8);
                    }
                }
                code = packCode(columnType,displayStyle);
            }
        }
        return code;
    }

    /**
     * Builds a VenueFloorRenderer in a fresh container, whatever the floor code. Because the
     * layout is inflated with a null root, the container has no parent and the layout params on
     * its XML root are not applied.
     */
    public static VenueFloorHolder createDefaultFloor(VenueActivity activity) {
        RelativeLayout container = (RelativeLayout) LayoutInflater.from(activity)
                .inflate(NativeCmsResources.Layout.venue_floor_container, null);
        VenueFloorHolder holder = new VenueFloorRenderer(container, activity);
        return holder;
    }
    /**
     * @param code floorType << 4 | displayStyleType
     */
    public static VenueFloorHolder createFloor(VenueActivity activity, int code) {
        VenueFloorHolder holder = null;
        // Splits a code packed by getFloorCode; for example, 17 gives column type 1 (G_NOTICE) and
        // style 1 (ONEROW_1). A code whose high part has no table entry, including any negative
        // code, yields a null type, and the method then returns null.
        int columnType = code>>4;
        int displayStyle = code&0x0f;
        int[] codes = {columnType, displayStyle};
        String type = columnTypes.get(codes[0]);
        if (!TextUtils.isEmpty(type)) {
            // Each call inflates a new container and hands it to the chosen holder. The container
            // is inflated only once the column type is known.
            RelativeLayout container = (RelativeLayout) LayoutInflater.from(activity)
                    .inflate(NativeCmsResources.Layout.venue_floor_container, null);
            if (type.equals("G_TITLE")) {
                holder = new GTitleFloor(container, activity);
            } else if (type.equals("G_NOTICE")) {
                // Placeholder floors: TestFloor shows the type and style names as text, e.g.
                // "G_NOTICE ONEROW_1" for code 17.
                holder =  new TestFloor(container, activity);
                TestFloor floor = (TestFloor)holder;
                floor.appendText(type + " " + displayStyles.get(codes[1]));
            } else if (type.equals("G_SPACE")) {
                holder =  new TestFloor(container, activity);
                TestFloor floor = (TestFloor)holder;
                floor.appendText(type + " " + displayStyles.get(codes[1]));
            } else if (type.equals("G_NAV")) {
                holder =  new TestFloor(container, activity);
                TestFloor floor = (TestFloor)holder;
                floor.appendText(type + " " + displayStyles.get(codes[1]));
            } else if (type.equals("G_VOUCHER")) {
                holder =  new TestFloor(container, activity);
                TestFloor floor = (TestFloor)holder;
                floor.appendText(type + " " + displayStyles.get(codes[1]));
            } else if (type.equals("G_WORDS")) {
                holder =  new TestFloor(container, activity);
                TestFloor floor = (TestFloor)holder;
                floor.appendText(type + " " + displayStyles.get(codes[1]));
            } else if (type.equals("AD_BANNER")) {
                // Style slot 8 here comes from the special-banner code in getFloorCode; any other
                // style gets the normal banner holder.
                if ("ONEROW_2_WITH_TAB".equals(displayStyles.get(codes[1]))) {
                    holder = new BannerFloorSpecialHolder(container, activity);
                } else {
                    holder = new BannerFloorHolder(container, activity);
                }
            } else if (type.equals("AD_MULTIPLE")) {
                // OTHER_PIC and TWO_PIC each get their own holder, and any other style gets null.
                // The check below then replaces the result for the special code 120.
                VenueFloorHolder adMultipleHolder =  "OTHER_PIC".equals(displayStyles.get(codes[1])) ? new AdMultipleOtherHolder(container, activity) : "TWO_PIC".equals(displayStyles.get(codes[1])) ? new AdMultple1x2Floor(container, activity) : null;
                holder = adMultipleHolder;
                if ("ONEROW_2_WITH_TAB".equals(displayStyles.get(codes[1]))) {
                    holder = new AdMultiple1x2SpecialHolder(container, activity);
                }
            }else if(type.equals("P_GENERAL")){
                // Only ONEROW_2 and ONEROW_2_WITH_TAB are rendered here; any other style leaves
                // the holder null, as does P_RUSH without LEFT_SWIPE.
                if ("ONEROW_2".equals(displayStyles.get(codes[1]))){
                    holder =  new ProductGroupFloor(container, activity);
                }else if ("ONEROW_2_WITH_TAB".equals(displayStyles.get(codes[1]))){
                    holder =  new PopularRecommendView(container, activity);
                }
            }else if(type.equals("P_RUSH")){
                if ("LEFT_SWIPE".equals(displayStyles.get(codes[1]))){
                    holder =  new SeckillFloor(container, activity);
                }
            }else if(type.equals("P_PRESELL")) {
                holder =  new TestFloor(container, activity);
                TestFloor floor = (TestFloor)holder;
                floor.appendText(type + " " + displayStyles.get(codes[1]));
            }
        }
        // Null means no holder exists for this type and style, so callers must handle a null
        // result.
        return holder;
    }
}
