/*
 * A compound view that inflates product_detail_series_layout into itself and lists product
 * attributes as lines of the form "name: value; value; ". showAttributes clears earlier lines on
 * each call and shows at most four attributes. A null or empty list returns without touching the
 * view, so its visibility and old lines stay as they were.
 */
package com.mivilor.main.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.prinevo.mobile.vo.groupon.AttributeVO;
import com.prinevo.mobile.vo.groupon.AttributeValueVO;

import java.util.List;

public class ProductSeriesLayout extends LinearLayout {

    private LinearLayout itemLine;

    public ProductSeriesLayout(Context context) {
        // Delegates to the two-argument constructor, so the layout is always inflated.
        this(context, null);
    }

    public ProductSeriesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.product_detail_series_layout, this);
        itemLine = (LinearLayout) findViewById(R.id.series_item_line);
    }

    public final void showAttributes(List<AttributeVO> attributeVOList, boolean isDisplayArrow) {
        if (attributeVOList != null && !attributeVOList.isEmpty()) {
            if (isDisplayArrow) {
                // When isDisplayArrow is true the arrow is made INVISIBLE, which still keeps its
                // space in the layout.
                findViewById(R.id.product_detail_series_arrow).setVisibility(INVISIBLE);
            }
            setVisibility(VISIBLE);
            itemLine.removeAllViews();
            int i = 0;
            // Stops after four entries or at the first null entry. For example, six attributes
            // with a null third one give two lines.
            while (attributeVOList != null && i < attributeVOList.size() && i < 4) {
                AttributeVO vo = attributeVOList.get(i);
                if (vo == null) {
                    break;
                }
                final StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(vo.getAttributeName()).append(": ");
                for (AttributeValueVO attributeValueVO : vo.getAttributeValueVOList()) {
                    stringBuilder.append(attributeValueVO.getAttributeValueAlias()).append("; ");
                }
                // Inflates with the parent but without attaching it, so the row gets the parent's
                // layout params before addView.
                final TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.product_series_item, itemLine, false);
                textView.setText(stringBuilder.toString());
                itemLine.addView(textView);
                i++;
            }
        }
    }
}
