package com.mivilor.main.app.ishare;

/**
 * A SwipeListener told as moves, openings and closings of rows; subclasses override the ones they
 * need.
 */
class SwipeStateAdapter implements SwipeListener {

    @Override
    public void onChoiceChanged(int position, boolean selected) {
    }

    @Override
    public final void onOffsetChanged(int position, float offset) {
        onMove(position, offset);
    }

    @Override
    public final void onOpenChanged(int position, boolean isOpen) {
        if (isOpen) {
            onOpened(position, isOpen);
        } else {
            onClosed(position, isOpen);
        }
    }

    public void onMove(int position, float offset) {
    }

    public void onOpened(int position, boolean isOpen) {
    }

    public void onClosed(int position, boolean isOpen) {
    }
}
