package com.mivilor.util;

import android.content.DialogInterface;

/**
 * Told which entry of a single-choice dialog of {@link DialogUtil} was picked.
 */
public interface ChoiceListener {

    void onChoice(DialogInterface dialog, int which);
}
