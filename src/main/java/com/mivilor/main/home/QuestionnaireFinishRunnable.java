package com.mivilor.main.home;

/**
 * Closes the questionnaire once the points reward has shown for five seconds. Skipped when the screen is already finishing.
 */
final class QuestionnaireFinishRunnable implements Runnable {
    final QuestionnaireActivity activity;

    QuestionnaireFinishRunnable(QuestionnaireActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
