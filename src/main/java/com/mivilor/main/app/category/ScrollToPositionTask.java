/*
 * A Runnable that scrolls the activity's category list so the given position sits at the top, with
 * zero offset.
 */
package com.mivilor.main.app.category;

final class ScrollToPositionTask implements Runnable{
    final CategoryActivity.ListScrollHandler owner;
    final int position;
    ScrollToPositionTask(CategoryActivity.ListScrollHandler owner,int position){
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void run() {
        owner.activity.categoryListView.setSelectionFromTop(position,0);
    }
}
