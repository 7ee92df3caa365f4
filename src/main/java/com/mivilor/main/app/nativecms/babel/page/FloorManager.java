/*
 * Keeps the flat list of rows the adapter shows and maps each row to its column. Each row is a
 * small map. floorType 1 is an ordinary column held in ColumnCache, 2 is a product floor not yet
 * expanded into items, and 3 is one item row of a product floor; types 2 and 3 are held in
 * FloorStore. floorPosition indexes that store. setColumns builds one row per column and starts
 * the product loads. rebuildFloorItems and selectSubGroup later replace a floor's rows and notify
 * the adapter with exact ranges.
 */
package com.mivilor.main.app.nativecms.babel.page;

import android.app.Activity;

import com.mivilor.main.app.nativecms.babel.floor.ProductFloor;
import com.mivilor.main.app.nativecms.babel.floor.util.FloorStyleCodec;
import com.mivilor.main.app.nativecms.babel.style.FloorEnum;
import com.mivilor.main.app.nativecms.babel.style.StyleEnum;
import com.mivilor.main.app.nativecms.babel.vo.AbsColumnVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class FloorManager {

    // 存放楼层item，每个item里标明是属于哪种类型的楼层，和在哪个columns下面
    private List<HashMap<String, Integer>> floors = new ArrayList<HashMap<String, Integer>>();
    private Activity activity;
    private FloorAdapter adapter;
    private FloorStore floorStore;
    private ColumnCache columnCache;

    public FloorManager(Activity activity) {
        this.activity = activity;
        floorStore = new FloorStore(activity, this);
        floorStore.setListener(new StyleChangeForwarder(this));
        columnCache = new ColumnCache(activity);
    }

    public final int getCount() {
        return floors.size();
    }

    /**
     * Types 2 and 3 both read FloorStore, so every item row of a product floor returns the same
     * column; an unknown type returns null.
     */
    public final AbsColumnVO getColumn(int position) {
        HashMap<String, Integer> floorMap = floors.get(position);
        if (floorMap.get("floorType") == 1) {// 缓存楼层
            return columnCache.getColumn(floorMap.get("floorPosition"));
        } else if (floorMap.get("floorType") == 2) {// 商品楼层
            return floorStore.getColumn(floorMap.get("floorPosition"));
        } else if (floorMap.get("floorType") == 3) {// 商品滑动Item
            return floorStore.getColumn(floorMap.get("floorPosition"));
        }

        return null;
    }

    // 当在tab上切换窗口的时候，需要触发这个方法
    public final void selectSubGroup(int floorPositon, final long subGroupId) {
        // Turns the tapped adapter row into the floor's FloorStore index, so that all rows of the
        // floor can be found below.
        final int fp = floors.get(floorPositon).get("floorPosition");

        // Tapping the subgroup that is already selected returns early and leaves the rows
        // untouched.
        if (floorStore.getSelectedSubGroup(fp) != subGroupId) {
            floorStore.setSelectedSubGroup(fp, subGroupId);// 选择窗口
        } else {
            return;
        }

        // 删除所有的product为fp的tem
        int dc = 0;
        int s = -1;
        int i = floors.size();
        // Walks backwards so removals don't shift indexes still to be visited, and s ends at the
        // lowest removed index. Type 1 rows are skipped because their floorPosition counts
        // ColumnCache, not FloorStore.
        while (i > 0) {
            HashMap<String, Integer> map = floors.get(i - 1);
            if (map.get("floorType").intValue() != 1 && map.get("floorPosition").intValue() == fp) {
                floors.remove(i - 1);
                dc++;
                s = i - 1;
            }
            i--;
        }

        if (s >= 0)
            adapter.notifyItemRangeRemoved(s, dc);

        // 添加新的
        int pc = floorStore.getProductCount(fp);
        if (pc > 0) {
            String style = floorStore.getColumn(fp).getDisplayStyle();
            // In ONEROW_2 two products share a row, so pc becomes half rounded up: 5 products give
            // 3 rows. LEFT_SWIPE puts all of them in one row.
            if (style.equals(StyleEnum.ONEROW_2.getName())) {
                if (pc % 2 == 0)
                    pc = pc / 2;
                else
                    pc = pc / 2 + 1;
            } else if (style.equals(StyleEnum.LEFT_SWIPE.getName())) {
                pc = 1;
            }

            // If no row of this floor was removed, none is added.
            if (s != -1) {
                for (int j = 0; j < pc; j++) {
                    HashMap<String, Integer> item = new HashMap<String, Integer>();
                    item.put("floorType", 3);
                    item.put("floorPosition", fp);
                    item.put("floorItemPosition", j);
                    floors.add(s + j, item);
                }
                adapter.notifyItemRangeInserted(s, pc);
            }
        } else if (s != -1) {
            HashMap<String, Integer> item = new HashMap<String, Integer>();
            item.put("floorType", 2);
            item.put("floorPosition", fp);
            floors.add(s, item);
            adapter.notifyItemInserted(s);
        }
    }

    /**
     * Reached through StyleChangeForwarder after products arrive. It swaps the floor's type 2
     * container row for pc item rows, using the same row count rule as selectSubGroup. With no
     * container row, or zero products for the selected subgroup, nothing changes.
     */
    public final void rebuildFloorItems(int pos, String style) {
        int pc = floorStore.getProductCount(pos);
        if (pc > 0) {
            if (style.equals(StyleEnum.ONEROW_2.getName())) {
                if (pc % 2 == 0)
                    pc = pc / 2;
                else
                    pc = pc / 2 + 1;
            } else if (style.equals(StyleEnum.LEFT_SWIPE.getName())) {
                pc = 1;
            }

            int s = -1;
            for (int i = 0; i < floors.size(); i++) {
                HashMap<String, Integer> item = floors.get(i);
                if (item.get("floorType") == 2
                        && item.get("floorPosition") == pos) {
                    s = i;
                }
            }

            if (s != -1) {
                floors.remove(s);
                adapter.notifyItemRemoved(s);

                for (int j = 0; j < pc; j++) {

                    HashMap<String, Integer> item = new HashMap<String, Integer>();
                    item.put("floorType", 3);
                    item.put("floorPosition", pos);
                    item.put("floorItemPosition", j);
                    floors.add(s + j, item);
                }

                adapter.notifyItemRangeInserted(s, pc);
            }
        }
    }

    public final void setAdapter(FloorAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * A row without floorItemPosition yields null, and bindItem then returns without binding.
     */
    public final void bindFloor(ProductFloor floor, int position) {
        HashMap<String, Integer> item = floors.get(position);
        Integer floorPosition = item.get("floorPosition");
        Integer floorItemPosition = item.get("floorItemPosition");

        floorStore.bindItem(floor, floorPosition, floorItemPosition);
    }

    /**
     * P_GENERAL and P_RUSH columns become type 2 container rows, and the rest become type 1 rows.
     * Both stores are cleared first, so their indexes restart at 0 and match the new rows.
     */
    public final void setColumns(List<AbsColumnVO> columns) {
        floors.clear();
        floorStore.clear();// 清空
        columnCache.clear();// 清空

        for (int i = 0; i < columns.size(); i++) {
            AbsColumnVO column = columns.get(i);
            HashMap<String, Integer> floor = new HashMap<String, Integer>();
            boolean isProduct = column.getColumnType().equals(FloorEnum.P_GENERAL.getName())
                    || column.getColumnType().equals(FloorEnum.P_RUSH.getName());

            if (isProduct) {
                floor.put("floorType", 2);// 如果是product_floor,用2表示
                floor.put("floorPosition", floorStore.addColumn(column));// 将column按照顺序存放
            } else {
                floor.put("floorType", 1);// 如果不是product_floor,用1表示
                floor.put("floorPosition", columnCache.addColumn(column));// 将column按照顺序存放
            }

            floors.add(floor);
        }

        // 在真正加载商品之前，需要tab去决定哪个窗口被选中
        floorStore.loadAllProducts();
    }

    public final FloorStore getFloorStore() {
        return floorStore;
    }

    // 根据pos来判断是否是商品容器
    public final boolean isProductFloor(int pos) {
        return floors.get(pos).get("floorType") == 2;
    }

    // 根据pos来判断是否是商品
    public final boolean isFloorItem(int pos) {
        return floors.get(pos).get("floorType") == 3;
    }

    /**
     * Encodes 99 with the column's style value; FloorAdapter decodes the 99 and sends these rows
     * to FloorStore.createFloorView.
     */
    public final int getSpanCount(int position) {
        return FloorStyleCodec.encode(99,
                StyleEnum.getValueByName(getColumn(position).getDisplayStyle()));
    }
}
