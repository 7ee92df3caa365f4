/*
 * Returns the tapped value to the caller and closes the screen. The intent carries the item's name
 * and id from its row map, the screen's sift type and the tapped row.
 */
package com.mivilor.main.app.search;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

/**
 * 选中一个值：以属性的位置作结果码返回名称、值、类型和行号
 */
final class SimpleSearchItemClickListener implements AdapterView.OnItemClickListener {
    final SearchSimpleActivity activity;

    SimpleSearchItemClickListener(SearchSimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        HashMap<String, String> item = activity.list.get(position);
        Intent intent = new Intent();
        intent.putExtra("itemName", item.get("itemName"));
        intent.putExtra("itemId", item.get("itemId"));
        intent.putExtra("itemType", activity.data.siftType);
        intent.putExtra("itemPosition", position);
        // The result code is the activity's position field rather than an OK code, so the caller
        // can tell which attribute this value answers.
        activity.setResult(activity.position, intent);
        activity.finish();
    }
}
