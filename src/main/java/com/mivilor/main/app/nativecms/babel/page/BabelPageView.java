/*
 * Wires the floor list into the activity's RecyclerView. It builds a FloorManager and a
 * FloorAdapter that reads from it, then hands the adapter back to the manager. setColumns rebuilds
 * the manager's rows and redraws the whole list.
 */
package com.mivilor.main.app.nativecms.babel.page;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.app.nativecms.babel.vo.AbsColumnVO;

import java.util.List;

public final class BabelPageView{

    private Activity activity;
    private RecyclerView recyclerView;
    private FloorAdapter adapter;
    private FloorManager floorManager;

    public BabelPageView(Activity activity) {
        this.activity = activity;
        floorManager = new FloorManager(activity);
        adapter = new FloorAdapter(activity, floorManager, this);
        // The manager must hold the adapter before any subgroup selection or product load, because
        // both paths call its notify methods.
        floorManager.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recyclerView = (RecyclerView) activity.findViewById(NativeCmsResources.ViewIds.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    public final void setColumns(List<AbsColumnVO> columns) {
        floorManager.setColumns(columns);
        adapter.notifyDataSetChanged();
    }
}
