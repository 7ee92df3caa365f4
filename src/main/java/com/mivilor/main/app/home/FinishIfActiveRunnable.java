/*
 * Runnable that calls finishQuestionnaire on a QuestionnaireActivity unless that activity is
 * already finishing, so a late run does nothing.
 */
package com.mivilor.main.app.home;

final class FinishIfActiveRunnable implements Runnable {
    final QuestionnaireActivity activity;

    FinishIfActiveRunnable(QuestionnaireActivity questionnaireActivity) {
        this.activity = questionnaireActivity;
    }

    @Override
    public final void run() {
        if (!this.activity.isFinishing()) {
            this.activity.finishQuestionnaire();
        }
    }
}
