package com.mivilor.main.app.home;

import com.mivilor.main.R;

/**
 * Colours that the daily promotion page reads; each is the app's own R.color number.
 */
public final class ColorIds {

    private ColorIds() {
    }

    public static final int divider_line_color = R.color.divider_line_color;
    public static final int sub_text_color = R.color.sub_text_color;
}
