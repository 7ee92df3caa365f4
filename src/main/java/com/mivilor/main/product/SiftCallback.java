package com.mivilor.main.product;

/**
 * Hears the product sift view: its confirm buttons, the reset (before the rows are cleared) and
 * the query built from the chosen rows.
 */
public interface SiftCallback {
    void onSiftReset();

    void onSiftClose();

    void onSiftApply(Long categoryId, String categoryName, String brandIds, String priceRange,
            String filter, boolean onlyPointProducts);
}
