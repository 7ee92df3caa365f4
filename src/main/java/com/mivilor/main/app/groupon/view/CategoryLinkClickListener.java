/*
 * Handles a click in the popup's ad grid. It reports the 1-based position to GrouponTracker,
 * closes the popup, and opens the app link of the ad entry at that position from the owner's
 * activity.
 */
package com.mivilor.main.app.groupon.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.core.util.AppLinkHelper;

final class CategoryLinkClickListener
  implements AdapterView.OnItemClickListener
{
  final CategoryPopupHelper owner;
  final PopupWindow popup;

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // Adding one makes the tracked index 1-based, so the first ad (position 0) is reported as "1".
    GrouponTracker.trackCategoryAdClick(String.valueOf(position + 1));
    this.popup.dismiss();
    // The ad grid's adapter is built over the same adCategories list, so the clicked position
    // indexes the matching entry.
    AppLinkHelper.openAppLink(this.owner.activity, this.owner.adCategories.get(position).getLinkAppUrl(), "oclockGroupon");
  }

  CategoryLinkClickListener(CategoryPopupHelper owner, PopupWindow popup)
  {
    this.owner = owner;
    this.popup = popup;
  }
}
