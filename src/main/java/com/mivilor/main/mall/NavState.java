package com.mivilor.main.mall;

/**
 * Which drop-down is open (level 0 none, 1 categories, 2 sort order) and what is chosen in it: the
 * top category, its child (0 is the whole parent) and the sort option.
 */
final class NavState {
    int level;
    int categoryIndex;
    int subCategoryIndex;
    int sortIndex;

    void setLevel(int level) {
        this.level = level;
    }
}
