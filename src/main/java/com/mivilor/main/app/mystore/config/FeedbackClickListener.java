/*
 * Opens FeedBackActivity when the bound view is tapped, using the HelpFeedbackActivity as the
 * launching context.
 */
package com.mivilor.main.app.mystore.config;

import android.content.Intent;
import android.view.View;

final class FeedbackClickListener implements View.OnClickListener {
   final HelpFeedbackActivity activity;

   FeedbackClickListener(HelpFeedbackActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      Intent intent = new Intent(this.activity, FeedBackActivity.class);
      this.activity.startActivity(intent);
   }
}
