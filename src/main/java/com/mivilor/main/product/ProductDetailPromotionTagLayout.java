/*
 * Fills a single row with promotion tag TextViews and stops adding tags once the next one would
 * make the row wider than its measured width.
 */
package com.mivilor.main.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.util.DensityUtil;
import com.prinevo.central.model.PromotionLabelVo;

import java.util.List;

public class ProductDetailPromotionTagLayout extends LinearLayout {
	
    public ProductDetailPromotionTagLayout(Context context) {
		super(context);
	}
    
    public ProductDetailPromotionTagLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
    
    /**
     * Adds the measured width and the left and right margins of each visible child. It assumes
     * every child has LinearLayout.LayoutParams.
     */
    private int getTotalChildWidth() {
        int totalWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() == View.VISIBLE) {
                totalWidth += getChildAt(i).getMeasuredWidth();
                totalWidth += ((LinearLayout.LayoutParams) getChildAt(i).getLayoutParams()).leftMargin;
                totalWidth += ((LinearLayout.LayoutParams) getChildAt(i).getLayoutParams()).rightMargin;
            }
        }
        
        return totalWidth;
    }

    /**
     * A null or empty list hides the row. Null entries are skipped, and existing tags are removed
     * before the rebuild.
     */
    public final void setPromotionLabels(List<PromotionLabelVo> promotionLabelVos) {
        if (promotionLabelVos != null && !promotionLabelVos.isEmpty()) {
            this.setVisibility(View.VISIBLE);
            removeAllViews();
            setGravity(Gravity.CENTER_VERTICAL);
            
            for (PromotionLabelVo chd : promotionLabelVos) {
                if (chd == null) {
                    continue;
                }
                
                TextView tagView = new TextView(getContext());
                tagView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                tagView.setText(chd.getLabelDesc());
                tagView.setGravity(Gravity.CENTER_VERTICAL);
                tagView.setSingleLine(true);
                tagView.setBackgroundDrawable(getResources().getDrawable(R.drawable.product_detail_promotion_tag_bg));
                
                int padding = DensityUtil.dipToPx(getContext(), 4);
                tagView.setPadding(padding, padding, padding, padding);
                
                tagView.setTextColor(getResources().getColor(R.color.white));
                tagView.setTextSize(14);
                // measure(0,0) uses UNSPECIFIED specs, so the tag reports its natural single-line
                // width before it is added.
                tagView.measure(0,0);
                
                // The first two tags are always added. From the third on, the loop stops at the
                // first overflow. For example, with a row width of 300, 250 already used and a
                // 60-wide tag, the loop stops. If the row has not been measured yet, its width
                // reads 0 and only two tags appear.
                if (getChildCount() > 1 &&  
                        ((getTotalChildWidth() + tagView.getMeasuredWidth()) > getMeasuredWidth()) ) {
                    break;
                }
                addView(tagView);
            }

            // If every entry was null, no tag was added and the row is hidden.
            if (getChildCount() == 0) {
                this.setVisibility(View.GONE);
            }
        } else {
            setVisibility(View.GONE);
        }
    }
}
