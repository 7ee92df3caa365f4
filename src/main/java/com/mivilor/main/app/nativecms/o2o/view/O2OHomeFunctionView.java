/*
 * Lays out the home page's function buttons as rows of four cells, at most two rows, from a banner
 * list. Each filled cell shows the banner's icon and titles and carries a CardTag; the owning
 * fragment is registered as its click listener. setOwner must be called before bindItems has any
 * banner to show, because each filled cell is passed to the owner.
 */
package com.mivilor.main.app.nativecms.o2o.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.app.nativecms.o2o.O2OHomeFragment;
import com.mivilor.main.app.nativecms.o2o.vo.ThunderBannerVO;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.core.util.ImageLoader2;

import java.util.List;

/**
 * 主页4个功能view
 */

public class O2OHomeFunctionView extends LinearLayout {

    private int currentPage = 0;

    /**
     * The fragment that handles cell clicks; each filled cell is handed to its setOnclickListener.
     */
    private AbstractFragment owner;

    public O2OHomeFunctionView(Context context) {
        super(context);
    }

    public O2OHomeFunctionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setOwner(AbstractFragment owner) {
        this.owner = owner;
    }

    public final void bindItems(List<ThunderBannerVO> thunderBanners) {
        // Clears earlier rows so that a rebind replaces the buttons instead of adding more.
        removeAllViews();
        //计算应该展示几行按钮,最多展示2行
        int pages = 0;
        // The row count is the banner count divided by four, rounded up, then capped at two: 10
        // banners give 3 rows, capped to 2, so only the first 8 appear; an empty list adds no
        // rows.
        if (thunderBanners.size() % 4 == 0) {
            pages = thunderBanners.size() / 4;
        } else {
            pages = thunderBanners.size() / 4 + 1;
        }
        if (pages > 2) {
            pages = 2;
        }
        for (int i = 0; i < pages; i++) {
            // 然后增加4个按钮，每个按钮的布局
            LinearLayout row = new LinearLayout(this.getContext());
            for (int j = 0; j < 4; j++) {
                ThunderBannerVO homeButton = null;
                // Slots past the end of the list stay null, e.g. the last three cells of row two
                // when there are 5 banners.
                if ((i * 4) + j < thunderBanners.size()) {
                    homeButton = thunderBanners.get((i * 4) + j);
                }
                // A 0-based index over all cells; it becomes the tracking action, so the first row
                // gives 0 to 3 and the second 4 to 7.
                final int sequence = i * 4 + j;
                ViewGroup cellView = (ViewGroup) inflate(this.getContext(), NativeCmsResources.Layout.o2o_home_card_fuctions_item, null).findViewById(NativeCmsResources.ViewIds.module_item);
                if (homeButton != null) {
                    final ImageView imageView = (ImageView) cellView.findViewById(NativeCmsResources.ViewIds.module_icon);
                    ImageLoader2.getInstance().displayImage(imageView, homeButton.getImageUrl());
                    final TextView nameView = (TextView) cellView.findViewById(NativeCmsResources.ViewIds.module_text);
                    nameView.setText(homeButton.getTitle1());
                    // The second title and the line view appear only when the main title is
                    // non-empty.
                    if (!TextUtils.isEmpty(homeButton.getTitle1())) {
                        final TextView englishText = (TextView) cellView.findViewById(NativeCmsResources.ViewIds.module_englishtext);
                        englishText.setText(homeButton.getTitle2());
                        final TextView lineText = (TextView) cellView.findViewById(NativeCmsResources.ViewIds.module_line);
                        lineText.setText(homeButton.getTitle1());
                        cellView.findViewById(NativeCmsResources.ViewIds.module_englishtext).setVisibility(VISIBLE);
                        cellView.findViewById(NativeCmsResources.ViewIds.module_line).setVisibility(VISIBLE);
                    } else {
                        cellView.findViewById(NativeCmsResources.ViewIds.module_englishtext).setVisibility(GONE);
                        cellView.findViewById(NativeCmsResources.ViewIds.module_line).setVisibility(GONE);
                    }
                    // The tag carries the banner and its tracking values, fixed category "3" and
                    // this cell's index, for the owner's click handling.
                    O2OHomeFragment.CardTag cardTag = new O2OHomeFragment.CardTag();
                    cardTag.banner = homeButton;
                    cardTag.trackCategory = "3";
                    cardTag.trackAction = String.valueOf(sequence);
                    cellView.setTag(cardTag);
                    owner.setOnclickListener(cellView);
                } else {
                    // INVISIBLE rather than GONE, so an empty cell still takes its quarter of the
                    // row and the filled cells stay in their columns.
                    cellView.setVisibility(INVISIBLE);
                }

                LinearLayout.LayoutParams params =
                        new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Every cell has weight 1, so the four cells of a row take equal widths.
                params.weight = 1;
                row.addView(cellView, params);
            }
            addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
