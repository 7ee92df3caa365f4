/*
 * Builds a grid of function shortcuts from a list: items fill rows of four, left to right, and at
 * most three rows are created, so items past the twelfth are not shown. Each filled cell shows an
 * icon and title, carries its item as the view tag, and gets its click listener through the
 * fragment. Empty cells in the last row are INVISIBLE, so they keep their space and the filled
 * cells stay as wide as in full rows.
 */
package com.mivilor.main.app.mystore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.mystore.AppResources;
import com.mivilor.main.app.mystore.vo.MyStoreFunctionDetailVO;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.core.util.ImageLoader2;

import java.util.List;

public class MyStoreFunctionView extends LinearLayout {
    public MyStoreFunctionView(Context context) {
        super(context);
    }

    public MyStoreFunctionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private final int ROW_COUNT_DEFAULT =0;
    // 每行显示的个数
    private final int MAX_COLOUM_COUNT_DEFAULT = 4;
    // 最多显示的行数
    private final int row = 3;


    /**
     * Must be set before bindFunctions receives a non-empty list, since each filled cell is passed
     * to it.
     */
    private AbstractFragment fragment;

    public final void setFragment(AbstractFragment fragment) {
        this.fragment = fragment;
    }
    private int rowCount = ROW_COUNT_DEFAULT;

    public final void bindFunctions(List<MyStoreFunctionDetailVO> detailVoList) {
        // Rebinding replaces every row built before.
        this.removeAllViews();
        // Rounds the item count up to whole rows; the list must be non-null. Example: 10 items
        // give 2 full rows plus 1, so 3; 14 items give 4, which the next line caps at 3; an empty
        // list gives 0 rows and leaves the view empty.
        rowCount = detailVoList.size() % MAX_COLOUM_COUNT_DEFAULT == 0 ? detailVoList.size() / MAX_COLOUM_COUNT_DEFAULT : detailVoList.size() / MAX_COLOUM_COUNT_DEFAULT + 1;
        int actualCreateRowCount = rowCount > row ? row : rowCount;
        for (int pos = 0; pos < actualCreateRowCount; pos++) {
            LinearLayout rowLayout = new LinearLayout(getContext());
            for (int index = 0; index < MAX_COLOUM_COUNT_DEFAULT; index++) {
                // Past the end of the list the cell gets null and becomes a blank placeholder.
                MyStoreFunctionDetailVO detailVo = pos * MAX_COLOUM_COUNT_DEFAULT + index < detailVoList.size() ?
                        detailVoList.get(pos * MAX_COLOUM_COUNT_DEFAULT + index) : null;
                // Inflated fresh for each cell, with no parent.
                View root = inflate(getContext(), AppResources.LayoutRes.mystore_function_item, null);
                ViewGroup functionItem = (ViewGroup) root.findViewById(AppResources.IdRes.mystore_module_item);
                if (detailVo != null) {
                    ImageView imageView = (ImageView) functionItem.findViewById(AppResources.IdRes.mystore_module_icon);
                    // A non-null URL is loaded through the image loader; otherwise the item's
                    // drawable resource is set as the background.
                    if (detailVo.getImgUrl() != null) {
                        ImageLoader2.getInstance().display(imageView, detailVo.getImgUrl());
                    } else {
                        imageView.setBackgroundResource(detailVo.getImg());
                    }
                    TextView textView = (TextView) functionItem.findViewById(AppResources.IdRes.mystore_module_text);
                    textView.setText(detailVo.getTitle());
                    functionItem.setTag(detailVo);
                    fragment.setOnclickListener(functionItem);
                } else {
                    //当detailVo为null时invisible
                    functionItem.setVisibility(INVISIBLE);
                }
                LayoutParams params = new LayoutParams(MyStoreFunctionView.LayoutParams.MATCH_PARENT, MyStoreFunctionView.LayoutParams.WRAP_CONTENT);
                // Equal weights split the row width evenly among the four cells.
                params.weight = 1;
                rowLayout.addView(functionItem, params);
            }
            LayoutParams params = new LayoutParams(MyStoreFunctionView.LayoutParams.MATCH_PARENT, MyStoreFunctionView.LayoutParams.WRAP_CONTENT);
            this.addView(rowLayout, params);

        }
    }
}
