/*
 * Applies the tapped sort option and closes the sort screen. It reads the sort id from the row's
 * id text view and stores it, with its label, in both the search parameters and the sift item. It
 * then returns both objects to the caller with result code 300.
 */
package com.mivilor.main.app.search;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.app.search.vo.SearchParameterVO;
import com.mivilor.main.app.search.vo.SiftItem;
import com.mivilor.main.core.logging.Logger;

final class SearchSortItemClickListener implements AdapterView.OnItemClickListener {

    final SearchSortActivity activity;

    SearchSortItemClickListener(SearchSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TextView itemId = (TextView) view.findViewById(R.id.listItemId);
        String id_txt = itemId.getText().toString();
        // The row's id text must be a whole number, otherwise parseInt throws a
        // NumberFormatException.
        Integer newSortId = Integer.parseInt(id_txt);
        Logger.log("sortId:" + newSortId);
        SearchParameterVO searchParam = activity.searchParam;
        searchParam.setSorttype(newSortId);
        activity.searchParam = searchParam;
        SiftItem siftItem = activity.siftItem;
        siftItem.setSortType(newSortId);
        // The label is looked up by the id in string form; for example, id 3 looks up "3".
        siftItem.setSortTypeName((String) activity.sortLabels.get(String.valueOf(newSortId)));
        activity.siftItem = siftItem;
        Intent data = new Intent();
        data.putExtra("searchParamVO", activity.searchParam);
        data.putExtra("siftItem", activity.siftItem);
        // The caller reads back result code 300 and the "searchParamVO" and "siftItem" extras.
        activity.setResult(300, data);
        activity.finish();
    }
}
