/*
 * Events SwipeListView forwards to its listener: a row's swipe offset, a row opening with its
 * direction, and a choice toggle.
 */
package com.mivilor.ishare;

    public interface SwipeCallback {
        
        public void onOffset(int position, float offset);

        public void onItemOpen(int position, boolean toRight);

		public void onItemChoice(int curItem, boolean isChecked);
    }
