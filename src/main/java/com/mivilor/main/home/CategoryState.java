package com.mivilor.main.home;

/**
 * Which drop-down of the gift list is open (mode 0 none, 1 categories, 2 sort order) and what is
 * chosen in it: the top-level category, its child (0 is the whole parent) and the sort option.
 */
final class CategoryState {
    int mode;
    int categoryIndex;
    int childIndex;
    int sortIndex;

    CategoryState(byte mode) {
        this.mode = mode;
    }

    void setMode(int mode) {
        this.mode = mode;
    }
}
