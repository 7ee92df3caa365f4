package com.mivilor.main;

import com.mivilor.util.FinishCallback;

/** A combination's add-to-cart has ended (the helper showed the outcome): close the chooser. */
final class ChooseSerialsSuitFinishCallback implements FinishCallback {
    final ChooseSerialsActivity activity;

    ChooseSerialsSuitFinishCallback(ChooseSerialsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        activity.cancelProgress();
        activity.finish();
    }
}
