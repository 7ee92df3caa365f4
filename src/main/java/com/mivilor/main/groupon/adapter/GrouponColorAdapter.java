/*
 * Supplies the shared serial-value list with a group buy's distinct colours, and tells its row
 * code which colours have no serial left in stock.
 */
package com.mivilor.main.groupon.adapter;

import android.app.Activity;

import com.prinevo.mobile.vo.groupon.GrouponSerialVO;
import com.prinevo.mobile.vo.groupon.GrouponVO;

import java.util.ArrayList;
import java.util.List;

/**
 * The colours of a group buy's serials, each once, the chosen one checked; a colour whose every
 * serial is sold out is marked so.
 */
public final class GrouponColorAdapter extends GrouponSerialValueAdapter {

    public GrouponColorAdapter(Activity activity, GrouponVO groupon, String color) {
        // The colour list is computed statically before super runs, because super needs the list;
        // the groupon field is set only afterwards.
        super(activity, colors(groupon), color);
        this.groupon = groupon;
    }

    private final GrouponVO groupon;

    /**
     * Colours keep the order of their first serial, each kept once through contains; serials
     * red/S, blue/M, red/M give red, blue. A null group buy or serial list gives an empty list.
     */
    private static List<String> colors(GrouponVO groupon) {
        List<String> colors = new ArrayList<String>();
        if (groupon != null && groupon.getGrouponSerials() != null) {
            for (GrouponSerialVO serial : groupon.getGrouponSerials()) {
                if (!colors.contains(serial.getProductColor())) {
                    colors.add(serial.getProductColor());
                }
            }
        }
        return colors;
    }

    @Override
    boolean isSoldOut(String color) {
        // A colour is in stock as soon as one of its serials is not sold out; a serial with no
        // stock figure (null) counts as in stock.
        for (GrouponSerialVO serial : groupon.getGrouponSerials()) {
            if (color.equals(serial.getProductColor()) && !soldOut(serial)) {
                return false;
            }
        }
        return true;
    }
}
