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
        // Hides the error and restarts the typing count before the input text is emptied.
        GrouponChooseSerialsActivity.hideVerifyCodeError(activity);
        GrouponChooseSerialsActivity.resetTccCount(activity);
        editText.setText("");
    }
}
