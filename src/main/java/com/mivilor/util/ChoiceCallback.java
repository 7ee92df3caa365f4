package com.mivilor.util;

import android.content.DialogInterface;

/**
 * Told which entry of a single-choice dialog of {@link DialogHelper} was picked.
 */
public interface ChoiceCallback {

    void onChoiceSelected(DialogInterface dialog, int which);
}
