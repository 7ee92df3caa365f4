/*
 * Click handler that takes the user from the medal screen to the home screen through
 * HomeActivity.jumpToHomeOrApollo, using MyMedalActivity as the context.
 */
package com.mivilor.main.mystore.vip;

import android.view.View;

import com.mivilor.main.home.HomeActivity;

final class MyMedalHomeClickListener implements View.OnClickListener {

    final MyMedalActivity medalActivity;

    MyMedalHomeClickListener(final MyMedalActivity myMedalActivity) {
        this.medalActivity = myMedalActivity;
    }

    @Override
    public final void onClick(final View v) {
        HomeActivity.jumpToHomeOrApollo(medalActivity);
    }
}
