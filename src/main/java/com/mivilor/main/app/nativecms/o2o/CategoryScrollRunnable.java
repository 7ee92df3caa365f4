/*
 * Selects list row selectedIndex - 1 on the category list, reaching the activity through the
 * append handler; selectedIndex is read when run.
 */
package com.mivilor.main.app.nativecms.o2o;

final class CategoryScrollRunnable implements Runnable {
    final CategoryListAppendHandler categoryHandler;

    CategoryScrollRunnable(CategoryListAppendHandler categoryHandler) {
        this.categoryHandler = categoryHandler;
    }

    @Override
    public final void run() {
        categoryHandler.activity.categoryList.setSelection(categoryHandler.activity.selectedIndex - 1);
    }
}
