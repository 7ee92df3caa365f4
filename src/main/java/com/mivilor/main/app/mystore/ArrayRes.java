package com.mivilor.main.app.mystore;

import com.mivilor.main.R;

/**
 * The arrays that the my-store screens read under this name; each is the app's own resource (R).
 */
public final class ArrayRes {

    private ArrayRes() {
    }

    public static final int mystore_usehelp_answer_arr = R.array.mystore_usehelp_answer_arr;
    public static final int mystore_usehelp_question_arr = R.array.mystore_usehelp_question_arr;
}
