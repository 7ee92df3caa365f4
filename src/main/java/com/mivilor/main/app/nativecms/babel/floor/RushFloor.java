/*
 * Placeholder floor that shows one centred, full-width line of fixed text. initLayout builds the
 * TextView and adds it to the parent. bindData never reads its column and only sets the text, so
 * calling it before initLayout finds textView null.
 */
package com.mivilor.main.app.nativecms.babel.floor;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.babel.vo.AbsColumnVO;

/**
 * 秒杀楼层
 */
public final class RushFloor extends BaseFloorHolder {

    private RelativeLayout parentLayout;
    private TextView textView;

    @Override
    public final void initLayout(final RelativeLayout parent, final int floorType) {
        this.parentLayout = parent;
        textView = new TextView(context);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setGravity(Gravity.CENTER);
        this.parentLayout.addView(textView);

    }

    @Override
    public final void bindData(AbsColumnVO vo) {
        textView.setText("PRushFloor");
    }

    public RushFloor(RelativeLayout parent, Context context, int itemType) {
        super(parent, context, itemType);
    }
}
