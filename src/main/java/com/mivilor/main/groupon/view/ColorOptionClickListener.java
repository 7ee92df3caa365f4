/*
 * Handles a tap on a colour option in ChooseColorSizeView as a toggle. Options whose text is grey
 * 204,204,204 ignore taps, the tapped option flips between selected and cleared, and every other
 * enabled option is reset. The chosen value, or "default" when cleared, goes into the view's
 * selectedColor and its colour summary text, and then the view's onColorSelected and
 * updateBuyMaxNum are called in that order.
 */
package com.mivilor.main.groupon.view;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.mivilor.main.R;

final class ColorOptionClickListener implements View.OnClickListener {
    final ChooseColorSizeView colorView;
    
    /**
     * 构造函数
     * @param colorViewLocal 颜色视图
     */
    ColorOptionClickListener(final ChooseColorSizeView colorViewLocal) {
        colorView = colorViewLocal;
    }

    @Override
    public final void onClick(final View v) {
        TextView ok = (TextView) v.findViewById(R.id.color_text);
        ColorStateList list = ok.getTextColors();
        // 灰色文字表示该选项不可选
        if (list.getDefaultColor() != Color.rgb(204, 204, 204)) {
            for (View item : colorView.colorViews) {
                TextView text = (TextView) item.findViewById(R.id.color_text);
                if (item == v) {
                    // A null tag on the text means the option is not selected; selecting copies
                    // the item's tag, which is the option value, onto the text so the next tap
                    // sees the option as selected.
                    if (text.getTag() == null) {
                        item.setBackgroundDrawable(colorView.getResources().getDrawable(
                                R.drawable.shape_brown_bg));
                        text.setTextColor(colorView.getResources().getColor(R.color.white));
                        text.setTag(item.getTag());
                        colorView.selectedColor = item.getTag().toString();
                        String sizeText = colorView.getResources().getString(
                                R.string.group_good_serial_color_text, colorView.selectedColor);
                        ChooseColorSizeView.setSelectionText(sizeText, colorView.colorTextView);
                    } else {
                        item.setBackgroundDrawable(colorView.getResources().getDrawable(
                                R.drawable.color_normal));
                        text.setTextColor(Color.rgb(102, 102, 102));
                        text.setTag(null);
                        colorView.selectedColor = "default";
                        String colorText = colorView.getResources().getString(
                                R.string.group_good_serial_color_default);
                        ChooseColorSizeView.setSelectionText(colorText, colorView.colorTextView);
                    }
                } else {
                    // Greyed-out options keep their look, so disabled choices are not repainted as
                    // normal ones.
                    ColorStateList clist = text.getTextColors();
                    if (clist.getDefaultColor() != Color.rgb(204, 204, 204)) {
                        item.setBackgroundDrawable(colorView.getResources().getDrawable(
                                R.drawable.color_normal));
                        text.setTextColor(Color.rgb(102, 102, 102));
                        text.setTag(null);
                    }
                }
            }
            // These calls run after every accepted tap, whether it selected or cleared the option.
            colorView.onColorSelected();
            colorView.updateBuyMaxNum();
        }
    }
}
