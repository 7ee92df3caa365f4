package com.mivilor.main.app.rock;

import android.view.View;

final class RockRetryClickListener implements View.OnClickListener{
    final RockActivity activity;

    RockRetryClickListener(RockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Passes a click on its view to the activity's startShake().
        activity.startShake();
    }

}
