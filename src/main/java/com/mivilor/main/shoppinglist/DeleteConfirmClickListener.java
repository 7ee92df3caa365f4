/*
 * On confirming deletion, removes checked items from each category whose checkbox list at the same
 * position is non-empty. It then removes checked categories, except the default one, and calls
 * refreshCategoryList. Finally it recounts the checked total and shows it in the popup title.
 * itemCheckBoxes is walked by position alongside categories, so the two lists must line up.
 */
package com.mivilor.main.shoppinglist;

import android.content.DialogInterface;

import java.util.Iterator;
import java.util.List;

final class DeleteConfirmClickListener implements DialogInterface.OnClickListener {
	final ShoppingListActivity activity;
	
	DeleteConfirmClickListener(ShoppingListActivity activity) { 
		this.activity = activity;
	} 
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (activity.itemCheckBoxes != null && activity.itemCheckBoxes.size() != 0) {
			int itemLength = activity.itemCheckBoxes.size();
			for (int k = 0; k < itemLength; k++) {
				ShoppingCategory category = (ShoppingCategory)activity.categories.get(k);
				List items = (List)activity.itemCheckBoxes.get(k);
				// A category with no item checkboxes is skipped, so its items stay even if
				// checked.
				if (items != null && items.size() != 0) {
					for (Iterator itemIterator = category.getShoppingListItems().iterator(); itemIterator.hasNext();)
						if (((ShoppingListItem)itemIterator.next()).isChecked())
							itemIterator.remove();

				}
			}

		}
		// Category removal runs only when categoryCheckBoxes exists and does not hold exactly one
		// box; with a single box, no category is removed here.
		if (activity.categoryCheckBoxes != null && activity.categoryCheckBoxes.size() != 1) {
			Iterator categoryIterator = activity.categories.iterator();
			do {
				if (!categoryIterator.hasNext())
					break;
				ShoppingCategory category = (ShoppingCategory)categoryIterator.next();
				// the default category is never removed
				if (category.isChecked() && !"我的清单".equals(category.getCategoryName()))
					categoryIterator.remove();
			} while (true);
		}
		activity.refreshCategoryList();
		activity.checkedCount = activity.countCheckedItems();
		activity.popupTitleView.setText((new StringBuilder("已选")).append(activity.checkedCount).append("项").toString());
	}
}
