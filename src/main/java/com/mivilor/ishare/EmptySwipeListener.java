/*
 * Implements every SwipeCallback method as a no-op, so it can be set as a listener that ignores
 * all swipe events.
 */
package com.mivilor.ishare;

public class EmptySwipeListener implements SwipeCallback {

        public void onOffset(int position, float offset) {}

        public void onItemOpen(int position, boolean toRight) {}

		public void onItemChoice(int position, boolean selected) {}

	}
