/*
 * Handles a tap on a brand row by returning the chosen facet to the calling screen and closing
 * SearchBrandActivity. The result carries the facet id as a string, its name, the attribute's
 * siftType and the facet's index in the unsorted facet list.
 */
package com.mivilor.main.app.search.brand;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.prinevo.mobile.vo.bussiness.FacetValue;

final class BrandItemClickListener implements AdapterView.OnItemClickListener {
    final SearchBrandActivity activity;

    BrandItemClickListener(SearchBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        FacetValue item = (FacetValue) activity.adapter.getItem(position);

        Intent intent = new Intent();
        intent.putExtra("itemId", item.getId().toString());
        intent.putExtra("itemName", item.getName());
        intent.putExtra("itemType", activity.currentAttr.siftType);
        intent.putExtra("itemPosition", activity.positionById.get(item.getId()));
        // The result code is attrPosition rather than a standard result constant, which identifies
        // the attribute being edited.
        activity.setResult(activity.attrPosition, intent);
        activity.finish();
    }
}
