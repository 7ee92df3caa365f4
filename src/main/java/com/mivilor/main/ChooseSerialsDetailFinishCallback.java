package com.mivilor.main;

import com.mivilor.util.FinishCallback;

/** A detail product's add-to-cart has ended (the helper showed the outcome): close the chooser. */
final class ChooseSerialsDetailFinishCallback implements FinishCallback {
    final ChooseSerialsActivity activity;

    ChooseSerialsDetailFinishCallback(ChooseSerialsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        activity.cancelProgress();
        activity.finish();
    }
}
