package com.mivilor.main.app.ishare;

/**
 * What a SwipeListView tells about its rows: a row chosen, a row's front layer moved by a swipe,
 * and a row opened or closed.
 */
public interface SwipeListener {

    void onChoiceChanged(int position, boolean selected);

    void onOffsetChanged(int position, float offset);

    void onOpenChanged(int position, boolean isOpen);
}
