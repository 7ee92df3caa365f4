/*
 * Reacts to a tap on a category row. The row's category comes from the list's adapter, and the tap
 * is tracked with a 1-based position for types 2 and 0. The category id is stored on the popup
 * before the fragment, the title and the loader use it.
 */
package com.mivilor.main.app.groupon.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mivilor.main.app.groupon.api.GrouponPageLoader;
import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.app.groupon.vo.GrouponCategoryOut;

final class CategoryItemClickListener2 implements AdapterView.OnItemClickListener {
	
	final CategoryPopup owner;

	CategoryItemClickListener2(CategoryPopup owner) {
		this.owner = owner;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ListView categoryList = (ListView)parent;
		GrouponCategoryOut category = (GrouponCategoryOut)categoryList.getItemAtPosition(position);
		if(owner.type == 2){
			GrouponTracker.trackTypeTwo(String.valueOf(position+1));
		}else if(owner.type == 0){
			GrouponTracker.trackTypeZero(String.valueOf(position+1));
		}
		owner.selectedId = category.getId();
		owner.fragment.selectCategory(owner.selectedId);
		owner.titleView.setText(category.getName());
		owner.popup.dismiss();
		owner.fragment.showProgress();
		owner.fragment.refresh = true;
		// Only the category id changes from tap to tap; page index, group id and type are the
		// values the popup was built with.
		GrouponPageLoader.loadMobilePage(owner.handler, 1, owner.pageIndex, owner.selectedId,owner.groupId,owner.type);
	}

}
