/*
 * Shows a product's selectable attributes, each as one text line listing its values, plus an arrow
 * image for expanding them. setDataExtractor builds one line per attribute, stores it in
 * textViews, and posts a runnable carrying that line's index. expandItems turns every stored line
 * back into a full, wrapping line and hides the arrow. The rendered flag starts false and becomes
 * true only through markRendered.
 */
package com.mivilor.main.app.groupon.detail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.groupon.GrouponLayouts;
import com.mivilor.main.app.groupon.GrouponViewIds;
import com.mivilor.main.app.groupon.detail.util.GrouponVoDataExtractor;
import com.mivilor.main.app.groupon.vo.AttributeVO;
import com.mivilor.main.app.groupon.vo.AttributeValueVO;

import java.util.ArrayList;
import java.util.List;

public class SizeColorShowView extends LinearLayout {
    private LayoutInflater inflater;
    private LinearLayout seriesItemParent;
    ImageView arrowImage;
    private GrouponVoDataExtractor dataExtractor;
    boolean rendered = false;
    List<TextView> textViews = new ArrayList<TextView>();
    
    /**
     * This constructor inflates nothing, so the inflater and child views stay null.
     */
    public SizeColorShowView(Context context) {
        super(context);
    }
    
    public SizeColorShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        inflater.inflate(GrouponLayouts.groupon_size_color_show_view, this);
        seriesItemParent = (LinearLayout) findViewById(GrouponViewIds.series_item_parent);
        arrowImage = (ImageView)findViewById(GrouponViewIds.click_down_arrow);
    }

    boolean markRendered() {
        rendered = true;
        return true;
    }
    
    /**
     * 设置grouponVo
     */
    public final void setDataExtractor(GrouponVoDataExtractor dataExtractor) {
        this.dataExtractor = dataExtractor;
        if (this.dataExtractor != null) {
            // Requires a non-null attribute list; each attribute gets one line even if it has no
            // values.
            List<AttributeVO> listAttributes =dataExtractor.getGrouponVo().getAttributeVOList();
            for (AttributeVO attributeValueVO : listAttributes) {
                // For attribute "Size" with values S and M, the line becomes "Size: S; M; ", with
                // a trailing separator.
                StringBuffer sb = new StringBuffer();
                sb.append(attributeValueVO.getAttributeName());
                sb.append(": ");
                for(AttributeValueVO attributeValueInfo : attributeValueVO.getAttributeValueVOList()){
                    sb.append(attributeValueInfo.getAttributeValueAlias());
                    sb.append("; ");
                }
                
                // Inflated against the parent for its layout params but not attached; the addView
                // call below attaches it.
                TextView seriesItem = (TextView) inflater.inflate(GrouponLayouts.groupon_series_item, seriesItemParent, false);

                textViews.add(seriesItem);
                // Each view is a new object, so its index is always the last one in the list.
                int position = textViews.indexOf(seriesItem);
                
                seriesItem.setText(sb.toString());
                // The full text is shown first, and the runnable is posted so that it runs only
                // after the line has been laid out.
                seriesItem.setSingleLine(false);
                seriesItem.setEllipsize(null);
                seriesItem.post(new SingleLineEllipsizeRunnable(this, position));
                seriesItemParent.addView(seriesItem);
            }
        }
        
    }
    
    public final boolean isRendered() {
        return rendered;
    }
    
    public final void expandItems() {
        for (TextView view : textViews) {
            // Clearing the ellipsis and single-line mode lets every line wrap to its full text,
            // and the arrow is then no longer needed.
            view.setEllipsize(null);
            view.setSingleLine(false);
        }
        
        arrowImage.setVisibility(View.GONE);
    }
}
