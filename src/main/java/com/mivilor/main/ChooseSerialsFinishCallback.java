package com.mivilor.main;

import com.mivilor.util.FinishCallback;

/** A series product's add-to-cart has ended (the helper showed the outcome): close the chooser. */
final class ChooseSerialsFinishCallback implements FinishCallback {
    final ChooseSerialsActivity activity;

    ChooseSerialsFinishCallback(ChooseSerialsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        activity.cancelProgress();
        activity.finish();
    }
}
