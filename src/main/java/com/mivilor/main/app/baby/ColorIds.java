package com.mivilor.main.app.baby;

import com.mivilor.main.R;

/**
 * The colours under the names the baby screens read; each is the app's own R number (pinned to
 * AppResources' numbers).
 */
final class ColorIds {

    private ColorIds() {
    }

    static final int main_btn_normal_color = R.color.main_btn_normal_color;
    static final int sub_text_color = R.color.sub_text_color;
    static final int transparent = R.color.transparent;
    static final int white = R.color.white;
}
