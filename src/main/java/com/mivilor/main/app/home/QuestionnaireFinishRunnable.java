/*
 * Runnable that finishes the questionnaire through finishQuestionnaire, skipping the call when the
 * activity is already finishing, so a delayed run has no effect.
 */
package com.mivilor.main.app.home;

final class QuestionnaireFinishRunnable implements Runnable {
    final QuestionnaireActivity activity;

    QuestionnaireFinishRunnable(QuestionnaireActivity questionnaireActivity) {
        this.activity = questionnaireActivity;
    }

    @Override
    public final void run() {
        if (!this.activity.isFinishing()) {
            this.activity.finishQuestionnaire();
        }
    }
}
