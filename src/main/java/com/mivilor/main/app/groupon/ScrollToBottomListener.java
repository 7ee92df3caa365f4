package com.mivilor.main.app.groupon;

/**
 * Told when the group-buy home has been scrolled to its bottom, so the shown tab loads its next
 * page.
 */
interface ScrollToBottomListener {
    void onScrollToBottom();
}
