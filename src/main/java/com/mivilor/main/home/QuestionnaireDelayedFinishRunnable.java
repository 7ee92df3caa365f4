package com.mivilor.main.home;

/**
 * Closes the questionnaire once the coupon reward has shown for five seconds. Skipped when the screen is already finishing.
 */
final class QuestionnaireDelayedFinishRunnable implements Runnable {
    final QuestionnaireActivity activity;

    QuestionnaireDelayedFinishRunnable(QuestionnaireActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
