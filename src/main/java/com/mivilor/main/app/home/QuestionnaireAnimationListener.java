/*
 * Animation listener that blocks input on the QuestionnaireActivity while an animation plays.
 */
package com.mivilor.main.app.home;

import android.view.animation.Animation;

final class QuestionnaireAnimationListener implements Animation.AnimationListener {
    final QuestionnaireActivity activity;

    QuestionnaireAnimationListener(QuestionnaireActivity questionnaireActivity) {
        this.activity = questionnaireActivity;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // Clearing the listeners on close, confirm and all three options stops taps from acting
        // while the view animates.
        this.activity.closeButton.setOnClickListener(null);
        this.activity.confirmButton.setOnClickListener(null);
        this.activity.optionOne.setOnClickListener(null);
        this.activity.optionTwo.setOnClickListener(null);
        this.activity.optionThree.setOnClickListener(null);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Only the three options get the activity back as their click listener when the animation
        // ends; close and confirm stay without one here.
        this.activity.optionOne.setOnClickListener(this.activity);
        this.activity.optionTwo.setOnClickListener(this.activity);
        this.activity.optionThree.setOnClickListener(this.activity);
    }
}
