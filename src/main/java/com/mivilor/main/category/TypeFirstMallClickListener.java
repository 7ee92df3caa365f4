/*
 * Opens the mall category list screen whenever the view it listens to is clicked, using the owning
 * activity as context.
 */
package com.mivilor.main.category;

import android.content.Intent;
import android.view.View;

final class TypeFirstMallClickListener implements View.OnClickListener {
    final TypeFirstActivity activity;

    TypeFirstMallClickListener(TypeFirstActivity typeFirstActivity) {
        activity = typeFirstActivity;
    }

    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, MallTypeFirstActivity.class));
    }
}
