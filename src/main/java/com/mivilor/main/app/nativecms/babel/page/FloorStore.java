/*
 * Holds a page's product columns, the products loaded for each of their subgroups, and the
 * subgroup each column shows. loadAllProducts sends one request per subgroup. Each reply, through
 * SubGroupResultHandler, fills products and calls the listener, so FloorManager can expand the
 * floor into rows. FloorManager reads counts and binds item rows here, and the adapter asks it for
 * container and item holders.
 */
package com.mivilor.main.app.nativecms.babel.page;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.app.nativecms.babel.floor.BaseFloorHolder;
import com.mivilor.main.app.nativecms.babel.floor.DoubleProductFloor;
import com.mivilor.main.app.nativecms.babel.floor.ProductFloor;
import com.mivilor.main.app.nativecms.babel.floor.ProductSwipeFloor;
import com.mivilor.main.app.nativecms.babel.floor.SingleProductFloor;
import com.mivilor.main.app.nativecms.babel.floor.util.FloorStyleCodec;
import com.mivilor.main.app.nativecms.babel.request.BabelRequests;
import com.mivilor.main.app.nativecms.babel.style.FloorEnum;
import com.mivilor.main.app.nativecms.babel.style.StyleEnum;
import com.mivilor.main.app.nativecms.babel.vo.AbsColumnVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeProductVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeSubGroupVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.ColumnPgeneralVO;
import com.mivilor.main.core.logging.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class FloorStore {

    /**
     * Indexed by the floorPosition stored in FloorManager rows of type 2 and 3.
     */
    private ArrayList<AbsColumnVO> columns = new ArrayList<AbsColumnVO>();
    // 楼层位置 -> 子分组id -> 商品列表
    HashMap<Integer, HashMap<Long, List<CmsNativeProductVO>>> products = new HashMap<Integer, HashMap<Long, List<CmsNativeProductVO>>>();
    /**
     * Maps a column index to its chosen subgroup id. Counting and binding read products through
     * this map, so only the selected subgroup's list is used.
     */
    private HashMap<Integer, Long> selectedSubGroupIds = new HashMap<Integer, Long>();
    private Activity activity;
    private FloorManager manager;


    public FloorStore(Activity activity, FloorManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    public final int addColumn(AbsColumnVO column) {
        columns.add(column);
        return columns.size() - 1;
    }

    public final AbsColumnVO getColumn(int position) {
        return columns.get(position);
    }

    /**
     * For each column, a request is sent for every subgroup, and the first subgroup's id becomes
     * the selection unless that index already has one. Every column here is cast to
     * ColumnPgeneralVO.
     */
    public final void loadAllProducts() {
        for (int pos = 0; pos < columns.size(); pos++) {

            ColumnPgeneralVO column = (ColumnPgeneralVO) columns.get(pos);

            long gid = 0;
            List<CmsNativeSubGroupVO> subGroups = column.getProGroup()
                    .getSubGroups();
            for (CmsNativeSubGroupVO subGroup : subGroups) {

                // gid keeps the first subgroup's id; with no subgroups it stays 0.
                if (gid == 0) {
                    gid = subGroup.getSubGroup().getId();
                }

                BabelRequests.loadSubGroupProducts(column.getId(), subGroup
                                .getSubGroup().getId(),
                        new SubGroupResultHandler(this, pos, subGroup));
            }

            boolean isEmpty = true;
            Iterator<Integer> keys = selectedSubGroupIds.keySet().iterator();
            while (keys.hasNext()) {
                if (pos == keys.next()) {
                    isEmpty = false;
                    break;
                }
            }
            if (isEmpty)
                selectedSubGroupIds.put(pos, gid);
        }
    }

    public final void setSelectedSubGroup(int floorPosition, long id) {
        selectedSubGroupIds.put(floorPosition, id);
    }

    public final void setListener(StyleChangeListener listener) {
        this.listener = listener;
    }

    /**
     * p is the column index and i the item row order. ONEROW_2 row i takes products 2i and 2i+1,
     * or only 2i when that is the last product; with 5 products, row 2 gets product 4 alone.
     * LEFT_SWIPE passes the whole list, and other styles take product i. When nothing is loaded,
     * productVOs stays null.
     */
    public final void bindItem(ProductFloor floor, Integer p, Integer i) {
        if (p == null || i == null)
            return;

        AbsColumnVO column = columns.get(p);
        List<CmsNativeProductVO> productVOs = null;
        HashMap<Long, List<CmsNativeProductVO>> subproducts = products.get(p);

        if (subproducts != null) {

            productVOs = subproducts.get(selectedSubGroupIds.get(p));
            if (productVOs != null) {
                String style = columns.get(p).getDisplayStyle();
                if (style.equals(StyleEnum.ONEROW_2.getName())) {
                    if (i * 2 < productVOs.size()) {
                        if (i * 2 + 1 < productVOs.size())// 2列情况下是有两条数据情况
                            productVOs = productVOs.subList(i * 2, i * 2 + 2);
                        else
                            productVOs = productVOs.subList(i * 2, i * 2 + 1);
                    } else
                        productVOs = productVOs.subList(i, i + 1);
                } else if (style.equals(StyleEnum.LEFT_SWIPE.getName())) {
                    // 左滑样式使用全部商品
                } else {
                    productVOs = productVOs.subList(i, i + 1);
                }
            }
        }

        // Only the first item row of a column whose tab style is 1 asks the holder to show
        // subgroup tabs.
        boolean showTab = column.getDisplayTabStyle() != null
                && column.getDisplayTabStyle() == 1 && i == 0;
        floor.bindProducts(column, productVOs, showTab);
    }

    public final long getSelectedSubGroup(int pos) {
        return selectedSubGroupIds.get(pos);
    }

    public final void clear() {
        columns.clear();
        products.clear();
        selectedSubGroupIds.clear();
    }

    /**
     * Counts only the selected subgroup's products and returns 0 when that list isn't loaded.
     */
    public final int getProductCount(int pos) {
        HashMap<Long, List<CmsNativeProductVO>> pros = products.get(pos);
        if (pros != null) {
            List<CmsNativeProductVO> pcs = pros.get(selectedSubGroupIds.get(pos));
            if (pcs != null)
                return pcs.size();
        }
        return 0;
    }

    /**
     * Builds the holder for a container row: the P_GENERAL class, built by reflection with the
     * OTHER style. It returns null if construction throws.
     */
    public final BaseFloorHolder createTabFloor() {
        RelativeLayout floor = (RelativeLayout) LayoutInflater.from(activity).inflate(NativeCmsResources.Layout.venue_floor_container,
                null);
        BaseFloorHolder floorView = null;
        try {
            floorView = (BaseFloorHolder) FloorEnum.getClassByItemType(
                    FloorEnum.P_GENERAL.getItemType()).getConstructor(
                    new Class[]{RelativeLayout.class, Context.class, int.class})
                    .newInstance(floor, activity, StyleEnum.OTHER.getItemType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return floorView;
    }

    /**
     * result[1] is the style. ONEROW_1 and ONEROW_2 pick their own holders, any other style gets
     * the swipe holder, and each holder receives the manager.
     */
    public final BaseFloorHolder createFloorView(int itemType) {
        RelativeLayout floor = (RelativeLayout) LayoutInflater.from(activity).inflate(NativeCmsResources.Layout.venue_floor_container,
                null);
        BaseFloorHolder floorView = null;
        int[] result = FloorStyleCodec.decode(itemType);
        if (result[1] == StyleEnum.ONEROW_1.getItemType()) {
            Logger.e("Jordan Reed", "createItem product", "ONEROW_1", manager);
            floorView = new SingleProductFloor(floor, activity, result[1],
                    manager);
        } else if (result[1] == StyleEnum.ONEROW_2.getItemType()) {
            Logger.e("Jordan Reed", "createItem product", "ONEROW_2", manager);
            floorView = new DoubleProductFloor(floor, activity, result[1],
                    manager);
        } else {
            Logger.e("Jordan Reed", "createItem product", "LEFT_SWIPE", manager);
            floorView = new ProductSwipeFloor(floor, activity, result[1],
                    manager);
        }

        return floorView;
    }

    /**
     * Set by FloorManager to a StyleChangeForwarder and read directly by SubGroupResultHandler.
     */
    StyleChangeListener listener;

    public interface StyleChangeListener {
        void onStyleChanged(int pos, String style);
    }
}
