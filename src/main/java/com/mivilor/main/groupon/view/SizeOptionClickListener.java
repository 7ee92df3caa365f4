/*
 * Handles a tap on a size option in ChooseColorSizeView as a toggle, matching the colour handler.
 * Options whose text is grey 204,204,204 ignore taps, the tapped option flips between selected and
 * cleared, and each other enabled option is reset. The result goes into the view's selectedSize,
 * or "default" when cleared, and its size summary text, and then onSizeSelected and
 * updateBuyMaxNum are called.
 */
package com.mivilor.main.groupon.view;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.mivilor.main.R;

final class SizeOptionClickListener implements View.OnClickListener {
    final ChooseColorSizeView sizeView;
    
    /**
     * 构造函数
     * @param sizeViewLocal 大小视图
     */
    SizeOptionClickListener(final ChooseColorSizeView sizeViewLocal) {
        sizeView = sizeViewLocal;
    }

    @Override
    public final void onClick(final View v) {
        TextView ok = (TextView) v.findViewById(R.id.color_text);
        ColorStateList list = ok.getTextColors();
        // 灰色文字表示该选项不可选
        if (list.getDefaultColor() != Color.rgb(204, 204, 204)) {
            for (View item : sizeView.sizeViews) {
                TextView text = (TextView) item.findViewById(R.id.color_text);
                if (item == v) {
                    // The text's tag doubles as the selected flag: null means unselected, and
                    // selecting copies the tapped view's tag, which is also the stored size value.
                    if (text.getTag() == null) {
                        item.setBackgroundDrawable(sizeView.getResources().getDrawable(
                                R.drawable.shape_brown_bg));
                        text.setTextColor(sizeView.getResources().getColor(R.color.white));
                        text.setTag(v.getTag());
                        sizeView.selectedSize = v.getTag().toString();
                        String sizeText = sizeView.getResources().getString(
                                R.string.group_good_serail_size_text, sizeView.selectedSize);
                        ChooseColorSizeView.setSelectionText(sizeText, sizeView.sizeTextView);
                    } else {
                        item.setBackgroundDrawable(sizeView.getResources().getDrawable(
                                R.drawable.color_normal));
                        text.setTextColor(Color.rgb(102, 102, 102));
                        text.setTag(null);
                        sizeView.selectedSize = "default";
                        String sizeText = sizeView.getResources().getString(
                                R.string.group_good_serail_size_default);
                        ChooseColorSizeView.setSelectionText(sizeText, sizeView.sizeTextView);
                    }
                } else {
                    ColorStateList clist = text.getTextColors();
                    // Disabled grey options are skipped so they keep their disabled styling.
                    if (clist.getDefaultColor() != Color.rgb(204, 204, 204)) {
                        item.setBackgroundDrawable(sizeView.getResources().getDrawable(
                                R.drawable.color_normal));
                        text.setTextColor(Color.rgb(102, 102, 102));
                        text.setTag(null);
                    }
                }
            }
            // These calls run on each accepted tap, for selecting and clearing alike.
            sizeView.onSizeSelected();
            sizeView.updateBuyMaxNum();
        }
    }
}
