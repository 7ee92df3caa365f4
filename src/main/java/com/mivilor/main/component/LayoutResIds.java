package com.mivilor.main.component;

/**
 * Layout numbers of the component views, under the names they use.
 */
public final class LayoutResIds {
    public static final int user_edit_text_drop_down_item = R.layout.user_edit_text_drop_down_item;
}
