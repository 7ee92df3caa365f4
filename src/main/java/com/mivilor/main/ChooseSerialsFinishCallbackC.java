package com.mivilor.main;

import com.mivilor.util.FinishCallback;

/** A combination's add-to-cart has ended (the helper showed the outcome): close the chooser. */
final class ChooseSerialsFinishCallbackC implements FinishCallback {
    final ChooseSerialsActivity activity;

    ChooseSerialsFinishCallbackC(ChooseSerialsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        activity.cancelProgress();
        activity.finish();
    }
}
