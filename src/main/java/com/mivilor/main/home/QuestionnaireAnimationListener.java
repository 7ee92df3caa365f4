/*
 * Listens to an animation on QuestionnaireActivity, and only its end callback does anything: it
 * registers the activity as the click listener of the three answer buttons.
 */
package com.mivilor.main.home;

import android.view.animation.Animation;

/**
 * When the baby-state question has slid in, its three answers react to taps again.
 */
final class QuestionnaireAnimationListener implements Animation.AnimationListener {
    final QuestionnaireActivity activity;

    QuestionnaireAnimationListener(QuestionnaireActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // All three buttons share one listener, the activity, so its onClick has to tell them
        // apart by the view it is handed.
        activity.haveBabyButton.setOnClickListener(activity);
        activity.noBabyButton.setOnClickListener(activity);
        activity.babyIngButton.setOnClickListener(activity);
    }
}
