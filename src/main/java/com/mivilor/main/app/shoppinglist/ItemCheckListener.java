/*
 * Handles an item checkbox. It recomputes the selected count, sets the item's flag and moves a
 * newly checked item to the end of its list. A checked item's text gets a strike-through and a
 * lighter gray; an unchecked one goes back to plain, darker gray. In edit mode it repaints the
 * row, saves the categories under shoppinglist.list and updates the count text and popup label;
 * otherwise it rebuilds the list.
 */
package com.mivilor.main.app.shoppinglist;

import android.graphics.Paint;
import android.text.TextPaint;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;

import java.util.List;

final class ItemCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    ItemCheckListener(ShoppingListActivity activity, ShoppingListItem item, List list, EditText text, LinearLayout layout) {
        this.activity = activity;
        this.item = item;
        this.list = list;
        this.text = text;
        this.layout = layout;
    }

    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.checkedCount = activity.countCheckedItems();
        item.setChecked(isChecked);
        if (isChecked) {
            // Checked items move to the end of their list
            // Removing and then adding at size() appends the item. Unchecking leaves the item
            // where it is.
            list.remove(item);
            list.add(list.size(), item);
        }
        TextPaint textpaint = text.getPaint();
        if (isChecked) {
            // setFlags replaces every paint flag, so anti-aliasing is turned on again on the next
            // line. The unchecked branch sets only ANTI_ALIAS_FLAG, which is what clears the
            // strike-through.
            textpaint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            textpaint.setAntiAlias(true);
            text.setTextColor(activity.getResources().getColor(AppResources.Color2.gray_999999));
        } else {
            textpaint.setFlags(Paint.ANTI_ALIAS_FLAG);
            text.setTextColor(activity.getResources().getColor(AppResources.Color2.gray_666666));
        }
        if (activity.editMode) {
            layout.invalidate();
            DataStorage.put("shoppinglist.list", DataHelper.gson.toJson(activity.categories));
            // pendingText is kept on the activity as well as shown in the count view.
            activity.pendingText = (new StringBuilder("\u5DF2\u9009")).append(activity.checkedCount).append("\u9879").toString();
            activity.checkedCountText.setText(activity.pendingText);
            // allItemsChecked is only read here; it decides which of two fixed labels the popup
            // shows.
            if (activity.allItemsChecked) {
                activity.popupText.setText("\u53D6\u6D88\u5168\u9009");
            } else {
                activity.popupText.setText("\u3000\u5168\u9009\u3000");
            }
        } else {
            activity.refreshList();
            activity.pendingText = (new StringBuilder("\u5DF2\u9009")).append(activity.checkedCount).append("\u9879").toString();
            // Only this branch checks the count view for null before setting its text.
            if (activity.checkedCountText != null) {
                activity.checkedCountText.setText(activity.pendingText);
            }
        }
    }

    final ShoppingListActivity activity;
    final ShoppingListItem item;
    final List list;
    final EditText text;
    final LinearLayout layout;
}
