/*
 * Runs when a star tab is tapped. It moves the selection mark to that tab, rebuilds the ad panel
 * for the tab's sub-group, and slides the panel so its centre lines up with the tab. It then tells
 * the animator which tab is selected and reports the view. index is the tab's position counted
 * from the bottom, while subIndex is the sub-group's index in the data.
 */
package com.mivilor.main.app.nativecms.venue.nav;

import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.app.nativecms.venue.stat.StatTracker;

//子组选项的点击
final class NavSubGroupClickListener implements View.OnClickListener {
    final VenueNavigator host;
    final int index,subIndex,itemSize;

    NavSubGroupClickListener(VenueNavigator host,  int index,int subIndex , int itemSize ) {
        this.host = host;
        this.index = index;
        this.subIndex = subIndex;
        this.itemSize = itemSize;
    }

    @Override
    public final void onClick(View v) {
        // Tapping the tab that is already selected does nothing, so the panel is not rebuilt and
        // does not animate again.
        if (host.selectedIndex == index) {
            return;
        }

        host.selectedIndex = index;

        // Child 1 of each tab cell is the overlay image. Clearing it on every tab removes the old
        // selection mark before the tapped tab gets its mark.
        for (int i = 0; i < host.navTab.getChildCount(); i++) {
            ((ImageView) ((RelativeLayout) host.navTab.getChildAt(i)).getChildAt(1)).setImageResource(0);
        }

        ((ImageView) ((RelativeLayout) v).getChildAt(1)).setImageResource(NativeCmsResources.Drawable2.venue_nav_star_selected);

        // buildAdPanel replaces the panel's children and returns the panel's full height,
        // including its top and bottom margins.
        int navContentHeight = host.buildAdPanel(subIndex);
        // This is the vertical centre of the tapped tab inside navTab, since tabs are square with
        // side itemSize.
        int margin = v.getTop() + itemSize / 2;

        RelativeLayout.LayoutParams rlLP = (RelativeLayout.LayoutParams) host.navScrollContainer.getLayoutParams();
        // The panel is centred on the tab, then clamped so it stays within availableHeight. For
        // example, with a height of 1000 and a panel of 673, a centre at 900 gives 563, which is
        // kept. A centre at 100 gives -236, which is clamped to 0.
        int margin1 = margin - navContentHeight / 2;
        if(margin1<0) margin1 = 0;
        if(margin1>host.availableHeight - navContentHeight) margin1 = host.availableHeight - navContentHeight;


        // The animation moves by the difference from the current top margin.
        // NavScrollAnimationListener then commits margin1 when it ends.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, margin1 - rlLP.topMargin);
        animation.setDuration(300);
        animation.setAnimationListener(new NavScrollAnimationListener(host, margin1));
        host.navScrollContainer.startAnimation(animation);

        host.controller.selectItem(index);

        // Tab views are reported with a one-based sub-group number.
        StatTracker.reportItemView(host.gnav.getId() + "", (subIndex + 1) + "");

    }
}
