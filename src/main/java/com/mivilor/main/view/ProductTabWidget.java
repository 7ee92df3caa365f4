package com.mivilor.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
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
 * tab and tells the OnTabSelectedListener, with changed true when the tab was not the current one
 * (false when it is tapped again); selecting a tab from code (setCurrentTab, setCurrentTabByTag)
 * tells no one.
 */
public class ProductTabWidget extends LinearLayout {

    public interface OnTabSelectedListener {
        void onTabSelected(int tabIndex, String tag, boolean changed);
    }

    /** What addIndicatorTab adds: built by newTabWidgetSpec(tag).setIndicator(...). */
    public final class TabWidgetSpec {
        final String tag;
        CharSequence label;
        Drawable icon;
        Drawable background;
        Integer textColor;
        View view;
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

        /** A tab shown as the given view. */
        public TabWidgetSpec setIndicator(View view) {
            this.view = view;
            return this;
        }

        public TabWidgetSpec setIndicator(CharSequence label, Drawable icon) {
            return setIndicator(label, icon, 1f);
        }

        public TabWidgetSpec setIndicatorBackgroundResource(int resId) {
            return setIndicatorBackgroundDrawable(getResources().getDrawable(resId));
        }

        /** The colour of the tab's label. */
        public TabWidgetSpec setLabelIndicatorTextColor(int color) {
            this.textColor = Integer.valueOf(color);
            return this;
        }

        public TabWidgetSpec setIndicatorBackgroundDrawable(Drawable background) {
            this.background = background;
            return this;
        }
    }

    private final List<String> tags = new ArrayList<String>();
    private int currentTab = -1;
    private boolean stripEnabled = true;
    private final Paint stripPaint = new Paint();

    {
        stripPaint.setColor(0xffe4393c);
    }
    private OnTabSelectedListener onTabSelectedListener;

    public ProductTabWidget(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    /** A row that the given number of tabs share in equal parts (by their weights). */
    public ProductTabWidget(Context context, int tabCount) {
        this(context);
        setWeightSum(tabCount);
    }

    public ProductTabWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public TabWidgetSpec newTabWidgetSpec(String tag) {
        return new TabWidgetSpec(tag);
    }

    public void addIndicatorTab(TabWidgetSpec spec) {
        if (spec.view != null) {
            // A tab with its own view (a check box, for one) handles its own taps.
            tags.add(spec.tag);
            if (spec.background != null) {
                spec.view.setBackgroundDrawable(spec.background);
            }
            addView(spec.view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, spec.weight));
            return;
        }
        TextView tab = new TextView(getContext());
        tab.setId(R.id.product_sort_category_tv);
        tab.setGravity(Gravity.CENTER);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        tab.setPadding(pad, pad, pad, pad);
        tab.setText(spec.label);
        if (spec.textColor != null) {
            tab.setTextColor(spec.textColor.intValue());
        }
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
                boolean changed = index != currentTab;
                setCurrentTab(index);
                if (onTabSelectedListener != null) {
                    onTabSelectedListener.onTabSelected(index, tags.get(index), changed);
                }
            }
        });
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, spec.weight));
    }

    /** Removes every tab with its tag, so tabs added afterwards count from 0 again. */
    @Override
    public void removeAllViews() {
        super.removeAllViews();
        tags.clear();
        currentTab = -1;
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
        invalidate();
    }

    /** Whether a line marks the current tab along the row's bottom edge (it does by default). */
    public void setStripEnabled(boolean enabled) {
        stripEnabled = enabled;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (stripEnabled && currentTab >= 0 && currentTab < getChildCount()) {
            View tab = getChildAt(currentTab);
            float height = 2 * getResources().getDisplayMetrics().density;
            canvas.drawRect(tab.getLeft(), getHeight() - height, tab.getRight(), getHeight(), stripPaint);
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
