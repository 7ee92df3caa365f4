package com.mivilor.main.home;

import com.prinevo.mobile.vo.home.HomePromotionDetailVO;

/**
 * Tag of a floor keyword button: the keyword, its floor row and 1-based column, and the promotion
 * that a tap opens.
 */
final class PromotionTag {
    final HomeActivity activity;
    private String keyword;
    private int row;
    private int column;
    private HomePromotionDetailVO promotion;

    PromotionTag(HomeActivity activity) {
        this.activity = activity;
    }

    String getKeyword() {
        return keyword;
    }

    void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    int getRow() {
        return row;
    }

    void setRow(int row) {
        this.row = row;
    }

    int getColumn() {
        return column;
    }

    void setColumn(int column) {
        this.column = column;
    }

    HomePromotionDetailVO getPromotion() {
        return promotion;
    }

    void setPromotion(HomePromotionDetailVO promotion) {
        this.promotion = promotion;
    }
}
