/*
 * Supplies the shared serial-value list with the sizes offered in one colour, and tells its row
 * code which of those sizes have no stock left in that colour. A null colour lets every serial
 * count.
 */
package com.mivilor.main.groupon.adapter;

import android.app.Activity;

import com.prinevo.mobile.vo.groupon.GrouponSerialVO;
import com.prinevo.mobile.vo.groupon.GrouponVO;

import java.util.ArrayList;
import java.util.List;

/**
 * The sizes of a group buy's serials in the chosen colour, the chosen size checked; a size sold out
 * in that colour is marked so.
 */
public final class GrouponSizeAdapter extends GrouponSerialValueAdapter {

    private final GrouponVO groupon;
    private final String color;

    public GrouponSizeAdapter(Activity activity, GrouponVO groupon, String color, String size) {
        super(activity, sizes(groupon, color), size);
        this.groupon = groupon;
        this.color = color;
    }

    /**
     * Sizes keep the order of their first matching serial, each once; serials red/S, blue/M, red/M
     * with colour red give S, M, and with blue give M.
     */
    private static List<String> sizes(GrouponVO groupon, String color) {
        List<String> sizes = new ArrayList<String>();
        if (groupon != null && groupon.getGrouponSerials() != null) {
            for (GrouponSerialVO serial : groupon.getGrouponSerials()) {
                if ((color == null || color.equals(serial.getProductColor())) && !sizes.contains(serial.getProductSize())) {
                    sizes.add(serial.getProductSize());
                }
            }
        }
        return sizes;
    }

    @Override
    boolean isSoldOut(String size) {
        // A size is in stock once any serial matching both the colour and the size is not sold
        // out.
        for (GrouponSerialVO serial : groupon.getGrouponSerials()) {
            if ((color == null || color.equals(serial.getProductColor())) && size.equals(serial.getProductSize())
                    && !soldOut(serial)) {
                return false;
            }
        }
        return true;
    }
}
