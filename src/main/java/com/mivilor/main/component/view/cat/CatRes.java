package com.mivilor.main.component.view.cat;

import com.mivilor.main.component.R;

import java.util.Random;

/**
 * Frame lists for the catch-the-cat game: three cats of eight frames each, and the hand's two
 * frames (open, then closed).
 */
final class CatRes {
    private static final int[][] CATS = {
            {R.drawable.cat01_01, R.drawable.cat01_02, R.drawable.cat01_03, R.drawable.cat01_04,
                    R.drawable.cat01_05, R.drawable.cat01_06, R.drawable.cat01_07, R.drawable.cat01_08},
            {R.drawable.cat02_01, R.drawable.cat02_02, R.drawable.cat02_03, R.drawable.cat02_04,
                    R.drawable.cat02_05, R.drawable.cat02_06, R.drawable.cat02_07, R.drawable.cat02_08},
            {R.drawable.cat03_01, R.drawable.cat03_02, R.drawable.cat03_03, R.drawable.cat03_04,
                    R.drawable.cat03_05, R.drawable.cat03_06, R.drawable.cat03_07, R.drawable.cat03_08}};
    private static final Random RANDOM = new Random();

    private CatRes() {
    }

    /** The rising frames of one of the three cats, picked at random. */
    static int[] getRandomCat() {
        return CATS[RANDOM.nextInt(CATS.length)];
    }

    /** The frames played when a cat is caught. */
    static int[] getFramesCatch() {
        return CATS[2];
    }

    static int[] getFramesHand() {
        return new int[]{R.drawable.hand01, R.drawable.hand02};
    }
}
