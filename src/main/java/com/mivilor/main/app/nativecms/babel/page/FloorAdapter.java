/*
 * Adapts FloorManager rows to RecyclerView view holders. getItemViewType maps each row kind to a
 * view type. Product container rows get the fixed tab type, and product item rows get the code
 * from getSpanCount. Other columns get their type and display style encoded by FloorStyleCodec.
 * onCreateViewHolder decodes that type to pick the holder to build, and onBindViewHolder
 * dispatches on the same row kinds.
 */
package com.mivilor.main.app.nativecms.babel.page;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.app.nativecms.babel.floor.BaseFloorHolder;
import com.mivilor.main.app.nativecms.babel.floor.ProductFloor;
import com.mivilor.main.app.nativecms.babel.floor.util.FloorStyleCodec;
import com.mivilor.main.app.nativecms.babel.style.FloorEnum;
import com.mivilor.main.app.nativecms.babel.style.StyleEnum;
import com.mivilor.main.app.nativecms.babel.vo.AbsColumnVO;

public final class FloorAdapter extends RecyclerView.Adapter {

    private Context context;
    private FloorManager manager;
    private BabelPageView view;

    public FloorAdapter(Context context, FloorManager manager,
                              BabelPageView view) {
        this.context = context;
        this.manager = manager;
        this.view = view;
    }

    /**
     * Builds a holder by reflection. The decoded first part chooses the class through FloorEnum,
     * and the second part, the style, goes to its (RelativeLayout, Context, int) constructor. If
     * the lookup or the construction throws, the trace is printed and null is returned.
     */
    private BaseFloorHolder createFloor(int itemType) {
        RelativeLayout floor = (RelativeLayout) LayoutInflater.from(context).inflate(NativeCmsResources.Layout.venue_floor_container,
                null);
        BaseFloorHolder baseFloor = null;
        int[] result = FloorStyleCodec.decode(itemType);
        try {
            baseFloor = (BaseFloorHolder) FloorEnum.getClassByItemType(
                    result[0]).getConstructor(
                    new Class[]{RelativeLayout.class, Context.class, int.class})
                    .newInstance(floor, context, result[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return baseFloor;
    }

    @Override
    public final int getItemCount() {
        return manager.getCount();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Matches the value getItemViewType returns for product container rows.
        if (viewType == 999999999) {
            // tab时候返回一个tab view
            return manager.getFloorStore().createTabFloor();
        }

        int[] result = FloorStyleCodec.decode(viewType);
        // A first part of 99 is what FloorManager.getSpanCount encodes for product item rows, so
        // these go to FloorStore, which picks the holder by style.
        if (result[0] == 99) {
            return manager.getFloorStore().createFloorView(viewType);
        }

        return createFloor(viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Container rows get no data here.
        if (manager.isProductFloor(position)) {
            // 尽放内容，不做逻辑
        } else if (manager.isFloorItem(position)) {
            ProductFloor floor = (ProductFloor) holder;
            manager.bindFloor(floor, position);
        } else {
            BaseFloorHolder floor = (BaseFloorHolder) (holder);
            floor.bindData(manager.getColumn(position));
        }
    }


    @Override
    public final int getItemViewType(int postion) {
        // Default used when an ordinary row has no column.
        int style = FloorStyleCodec.encodeByName(FloorEnum.OTHER.getName(),
                StyleEnum.OTHER.getName());

        if (manager.isProductFloor(postion)) {
            // 商品楼层容器
            return 999999999;
        } else if (manager.isFloorItem(postion)) {
            return manager.getSpanCount(postion);
        } else {
            AbsColumnVO column = manager.getColumn(postion);
            if (column != null)
                style = FloorStyleCodec.encodeByName(column.getColumnType(),
                        column.getDisplayStyle());
        }

        return style;
    }

}
