/*
 * Lays out a list of strings as a grid of single-line, centred text cells, with one horizontal row
 * container per line inside this vertical layout and up to column cells of equal computed width in
 * each row. setKits throws away all earlier children and rebuilds the grid. It first stores the
 * cell width and background in fields, because setItemViewParams reads them for every cell it
 * makes. A click on a cell passes its keyword and list index to the listener set through
 * setOnKeywordClickListener.
 */
package com.mivilor.main.app.search.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.core.util.DensityUtil;

import java.util.List;

public class KitsLinearLayout extends LinearLayout {
    private Context context;
    private int screentWidth;
    private int itemWidth;

    private int tvBgId;

    private final int TEXT_SIZE = 12;
    private final int TEXT_PADING = 12;
    private int kitsViewMargin;

    private int itemHeight;


    public KitsLinearLayout(Context context) {
        super(context);
        init(context);
    }

    public KitsLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public KitsLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * The screen width is read only once here, so every setKits call sizes cells from the width
     * seen at construction.
     */
    private void init(Context context){
        this.context     = context;
        screentWidth     = DensityUtil.getScreenWidth();
        kitsViewMargin   = context.getResources().getDimensionPixelSize(R.dimen.search_history_kits_padding);
        itemHeight       = context.getResources().getDimensionPixelSize(R.dimen.search_history_kits_height);
        this.setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Each row gets one margin above it, and the last row also gets one below, so n rows carry n+1
     * vertical gaps.
     */
    private void setContainerLayoutParams(LinearLayout layout,boolean isLast){
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        if(isLast)
            params.setMargins(0,kitsViewMargin,0,kitsViewMargin);
        else
            params.setMargins(0,kitsViewMargin,0,0);
        layout.setLayoutParams(params);
        layout.setOrientation(LinearLayout.HORIZONTAL);
    }

    /**
     * Each cell has a left margin, and the last cell also has a right margin, so a row has
     * column+1 horizontal gaps, which is the count subtracted when itemWidth is computed.
     */
    private void setItemViewParams(TextView view,boolean isLast) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, itemHeight);
        if(isLast)
            params.setMargins(kitsViewMargin, 0, kitsViewMargin, 0);
        else
            params.setMargins(kitsViewMargin,0,0,0);
        view.setLayoutParams(params);
        view.setGravity(Gravity.CENTER);
        view.setMaxLines(1);
        view.setTextSize(TEXT_SIZE);
        view.setTextColor(Color.BLACK);
        view.setBackgroundResource(tvBgId);
        view.setPadding(TEXT_PADING, TEXT_PADING, TEXT_PADING, TEXT_PADING);
    }

    public interface OnKeywordClickListener {
        void onKeywordClick(String keyword, int location);
    }

    OnKeywordClickListener onKeywordClickListener;

    public void clearKits() {
        this.removeAllViews();
    }


    public void setKits(int column,int lines, List<String> list,int bgId) {
    	setKits(column, lines, list, bgId, false);
    }

    public void setKits(int column,int lines, List<String> list,int bgId, boolean isHalf) {
        this.removeAllViews();
        // With a 1080 px screen, a 20 px margin and 4 columns, the full width gives (1080-100)/4 =
        // 245 px per cell and the half width gives (540-100)/4 = 110 px; column must be above zero
        // because it is a divisor.
        if(isHalf){
        	itemWidth = ( screentWidth/2 - (column+1)*kitsViewMargin ) / column;
        }else{
	        itemWidth = ( screentWidth - (column+1)*kitsViewMargin ) / column;
        }
        tvBgId    = bgId;
        int listNum = list.size();
        // The row count is cut to what the list fills. For 4 columns, 3 lines and 10 items, 12 >
        // 10 and 10 % 4 = 2, so lines = 2+1 = 3. For 8 items, lines = 2, and an empty list gives
        // no rows. Items beyond column*lines are not shown.
        if(column*lines > listNum){
            if((listNum%column) == 0)
                lines = listNum/column;
            else lines = listNum/column + 1;
        }
        for(int i=0; i<lines;i++){

            LinearLayout container = new LinearLayout(context);
            if(i == lines-1)
                setContainerLayoutParams(container,true);
            else setContainerLayoutParams(container,false);


            for(int j = 0; j<column;j++){

                TextView tv = new TextView(context);
                if(j == column-1)
                    setItemViewParams(tv, true);
                else
                    setItemViewParams(tv, false);

                int index = i*column+j;
                // Cells past the end of the list are built but never added, so the last row holds
                // only the remaining items, packed to the start.
                if(index < listNum){
                    final String keyword = list.get(index);
                    tv.setText(keyword);
                    final int location = index;
                    tv.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener field is read at click time, so a listener set after
                            // setKits still receives clicks.
                            if(KitsLinearLayout.this.onKeywordClickListener != null){
                                KitsLinearLayout.this.onKeywordClickListener.onKeywordClick(keyword,location);
                            }
                        }
                    });
                    container.addView(tv);

                }
            }
            this.addView(container);
        }
    }

    public void setOnKeywordClickListener(OnKeywordClickListener onKeywordClickListener) {
        this.onKeywordClickListener = onKeywordClickListener;
    }

}
