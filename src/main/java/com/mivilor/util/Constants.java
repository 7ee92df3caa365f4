package com.mivilor.util;

/**
 * Values the older shop and category screens share: a shop rating's trend (ONE up, TWO down,
 * THREE level), the rating shown when a shop has none, and the parent id of a category that has
 * no parent.
 */
public final class Constants {

    public static final int ONE = 1;
    public static final int TWO = 2;
    public static final int THREE = 3;

    /** The rating shown for a shop that has none yet. */
    public static final Float RATING = Float.valueOf(5.0f);

    /** The parent id passed for a category that has no parent. */
    public static final long MINUS_FIVE = -5L;

    private Constants() {
    }
}
