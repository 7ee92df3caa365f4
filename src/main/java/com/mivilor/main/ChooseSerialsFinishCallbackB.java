package com.mivilor.main;

import com.mivilor.util.FinishCallback;

/** A detail product's add-to-cart has ended (the helper showed the outcome): close the chooser. */
final class ChooseSerialsFinishCallbackB implements FinishCallback {
    final ChooseSerialsActivity activity;

    ChooseSerialsFinishCallbackB(ChooseSerialsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        activity.cancelProgress();
        activity.finish();
    }
}
