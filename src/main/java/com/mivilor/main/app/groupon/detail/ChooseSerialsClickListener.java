package com.mivilor.main.app.groupon.detail;

import android.view.View;
import android.widget.EditText;

final class ChooseSerialsClickListener implements View.OnClickListener {

    final EditText editText;
    final GrouponChooseSerialsActivity activity;
    ChooseSerialsClickListener(GrouponChooseSerialsActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void onClick(View view) {
        // Resets before refreshing so the redrawn list shows the cleared choice. The input text is
        // emptied last.
        activity.resetSerials();
        activity.refreshSerials();
        editText.setText("");
    }
}
