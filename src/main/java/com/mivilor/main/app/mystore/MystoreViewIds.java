package com.mivilor.main.app.mystore;

import com.mivilor.main.R;

/**
 * The view ids that the my-store screens read under this name; each is the app's own resource (R).
 */
public final class MystoreViewIds {

    private MystoreViewIds() {
    }

    public static final int content = R.id.content;
    public static final int message = R.id.message;
    public static final int negativeButton = R.id.negativeButton;
    public static final int positiveButton = R.id.positiveButton;
    public static final int title = R.id.title;
}
