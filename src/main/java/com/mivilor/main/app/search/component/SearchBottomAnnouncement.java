/*
 * Finds the announcement text, close button and layout inside the given container, and lets
 * callers show, hide or change the text of the announcement. The close button hides it through
 * AnnouncementCloseListener, which also clears MainActivity's static flag.
 */
package com.mivilor.main.app.search.component;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.app.search.SearchFragment;
import com.mivilor.main.app.search.SearchResourceIds.Id;

/**
 * 底部公告栏，兼具展示公告显示和隐藏的能力
 */
public final class SearchBottomAnnouncement {
    private TextView announcementText;
    private ImageView closeButton;
    private View announcementLayout;
    private ViewGroup container;
    private SearchFragment fragment;

    public SearchBottomAnnouncement(ViewGroup container, SearchFragment fragment) {
        this.container = container;
        this.fragment = fragment;
        this.announcementText = (TextView) this.container
                .findViewById(Id.search_result_bottom_announcement_tv);
        this.closeButton = (ImageView) this.container
                .findViewById(Id.search_result_bottom_close);
        this.announcementLayout = this.container
                .findViewById(Id.search_result_bottom_announcement);
        closeButton.setOnClickListener(new AnnouncementCloseListener(this));
    }

    public final void setAnnouncementVisibility(int visibility) {
        // Takes any View visibility constant; the close listener passes GONE.
        this.announcementLayout.setVisibility(visibility);
    }

    public final void setAnnouncementText(String announcementText) {
        // The text is set only when the text view was found in the container; otherwise the call
        // does nothing.
        if (this.announcementText != null) {
            this.announcementText.setText(announcementText);
        }
    }
}
