package com.mivilor.main.app.detail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.detail.vo.DetailAnimalVo;

/**
 * The price comparison line of the detail page: one row per competitor price.
 */
public class ProductZooPriceView extends LinearLayout {

    /**
     * Told when the comparison's pop-up closes.
     */
    public interface ZooPriceCallback {
    }

    public ProductZooPriceView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ProductZooPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public final void bindAnimal(DetailAnimalVo animalVo) {
        removeAllViews();
        for (String competitor : animalVo.getCompetitorList()) {
            TextView line = new TextView(getContext());
            line.setText(competitor);
            addView(line);
        }
    }
}
