package com.mivilor.main.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of sort/filter tabs under a product list. Each tab has a tag, a label and an optional
 * icon drawn right of the label, and takes a share of the width by its weight. A tap selects the
 * tab and tells the OnTabSelectedListener, with reselected true when the tab was already the
 * current one; selecting a tab from code (setCurrentTab, setCurrentTabByTag) tells no one.
 */
public class ProductTabWidget extends LinearLayout {

    public interface OnTabSelectedListener {
        void onTabSelected(int tabIndex, String tag, boolean reselected);
    }

    /** What addIndicatorTab adds: built by newTabWidgetSpec(tag).setIndicator(...). */
    public final class TabWidgetSpec {
        final String tag;
        CharSequence label;
        Drawable icon;
        Drawable background;
        float weight = 1f;

        TabWidgetSpec(String tag) {
            this.tag = tag;
        }

        public TabWidgetSpec setIndicator(int labelRes, int iconRes) {
            return setIndicator(labelRes, iconRes, 1f);
        }

        public TabWidgetSpec setIndicator(int labelRes, int iconRes, float weight) {
            return setIndicator(getResources().getText(labelRes),
                    iconRes != 0 ? getResources().getDrawable(iconRes) : null, weight);
        }

        public TabWidgetSpec setIndicator(CharSequence label, Drawable icon, float weight) {
            this.label = label;
            this.icon = icon;
            this.weight = weight;
            return this;
        }

        public TabWidgetSpec setIndicatorBackgroundDrawable(Drawable background) {
            this.background = background;
            return this;
        }
    }

    private final List<String> tags = new ArrayList<String>();
    private int currentTab = -1;
    private OnTabSelectedListener onTabSelectedListener;

    public ProductTabWidget(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public ProductTabWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public TabWidgetSpec newTabWidgetSpec(String tag) {
        return new TabWidgetSpec(tag);
    }

    public void addIndicatorTab(TabWidgetSpec spec) {
        TextView tab = new TextView(getContext());
        tab.setId(R.id.product_sort_category_tv);
        tab.setGravity(Gravity.CENTER);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        tab.setPadding(pad, pad, pad, pad);
        tab.setText(spec.label);
        tab.setCompoundDrawablesWithIntrinsicBounds(null, null, spec.icon, null);
        if (spec.background != null) {
            tab.setBackgroundDrawable(spec.background);
        }
        final int index = tags.size();
        tags.add(spec.tag);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!v.isEnabled()) {
                    return;
                }
                boolean reselected = index == currentTab;
                setCurrentTab(index);
                if (onTabSelectedListener != null) {
                    onTabSelectedListener.onTabSelected(index, tags.get(index), reselected);
                }
            }
        });
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, spec.weight));
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        onTabSelectedListener = listener;
    }

    public int getTabCount() {
        return tags.size();
    }

    /** The tab at the index among the tabs (dividers are not children). */
    public View getChildTabViewAt(int index) {
        return getChildAt(index);
    }

    /** The tab's index, or -1 when no tab has the tag. */
    public int getTabByTag(String tag) {
        return tags.indexOf(tag);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public String getCurrentTabTag() {
        return currentTab >= 0 && currentTab < tags.size() ? tags.get(currentTab) : null;
    }

    public void setCurrentTab(int index) {
        if (index < 0 || index >= tags.size()) {
            return;
        }
        currentTab = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }

    public void setCurrentTabByTag(String tag) {
        setCurrentTab(getTabByTag(tag));
    }

    public void setIndicatorText(int index, CharSequence text) {
        TextView tab = tabAt(index);
        if (tab != null) {
            tab.setText(text);
        }
    }

    public void setIndicatorTextColor(int index, int color) {
        TextView tab = tabAt(index);
        if (tab != null) {
            tab.setTextColor(color);
        }
    }

    /** Shows the drawable right of the tab's label, or none for null. */
    public void setIndicatorDrawable(int index, Drawable drawable) {
        TextView tab = tabAt(index);
        if (tab != null) {
            tab.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
    }

    /** A disabled tab ignores taps. */
    public void setIndicatorEnabled(int index, boolean enabled) {
        TextView tab = tabAt(index);
        if (tab != null) {
            tab.setEnabled(enabled);
        }
    }

    /** Draws the given drawable or colour resource between the tabs. */
    public void setDividerDrawable(int resId) {
        Drawable divider = getResources().getDrawable(resId);
        setDividerDrawable(divider);
        setShowDividers(SHOW_DIVIDER_MIDDLE);
    }

    private TextView tabAt(int index) {
        if (index < 0 || index >= getChildCount()) {
            return null;
        }
        return (TextView) getChildAt(index);
    }
}
