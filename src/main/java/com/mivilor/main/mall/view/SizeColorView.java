/*
 * Shows a product's sizes and colours as two comma-separated lines in text views found once the
 * layout is inflated, and makes itself visible whenever either list is set.
 */
package com.mivilor.main.mall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.prinevo.mobile.vo.product.SeriesColorVO;

import java.util.List;

public class SizeColorView extends LinearLayout {
    private TextView mSizeView;
    private TextView mColorView;

    public SizeColorView(Context context) {
        this(context, null);
    }

    public SizeColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * The two text views are looked up here, so setColors and setSizes must not run before
     * inflation finishes, while both fields are still null.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mSizeView = (TextView) findViewById(R.id.serial_size_tv);
        mColorView = (TextView) findViewById(R.id.serial_color_tv);
    }

    public void setColors(List<SeriesColorVO> colors) {
        // Null leaves text and visibility untouched; an empty list still formats an empty string
        // into the label and shows the view.
        if (colors == null) {
            return;
        }

        StringBuilder sb = new StringBuilder();
        final int C_SIZE = colors.size();
        for (int i = 0; i < C_SIZE; i++) {
            SeriesColorVO color = colors.get(i);
            // Every entry but the last is followed by a comma and a space, so colours a, b, c give
            // "a, b, c"; trim only strips whitespace at the two ends.
            if (i != C_SIZE - 1) {
                sb.append(color.getColor() + ", ");
            } else {
                sb.append(color.getColor());
            }
        }
        mColorView.setText(getResources().getString(R.string.product_colors, sb.toString().trim()));
        setVisibility(VISIBLE);
    }

    /**
     * Same joining as setColors, applied to plain size strings and formatted into the sizes label.
     */
    public void setSizes(List<String> sizes) {
        if (sizes == null) {
            return;
        }

        StringBuilder sb = new StringBuilder();
        final int C_SIZE = sizes.size();
        for (int i = 0; i < C_SIZE; i++) {
            String size = sizes.get(i);
            if (i != C_SIZE - 1) {
                sb.append(size + ", ");
            } else {
                sb.append(size);
            }
        }
        mSizeView.setText(getResources().getString(R.string.product_sizes, sb.toString().trim()));
        setVisibility(VISIBLE);
    }
}
