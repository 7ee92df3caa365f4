package com.mivilor.main.mystore.config;

import android.content.DialogInterface;
import android.view.View;

import com.mivilor.main.component.dialog.DialogHelper.ItemSelectCallback;
import com.mivilor.util.DialogHelper;

/**
 * Offers the feedback types that the server sent; the one picked is shown on the row and becomes
 * selectedType (its position counted from 1, so 0 still means none).
 */
final class FeedbackTypeClickListener implements View.OnClickListener {
    final Feekback activity;

    FeedbackTypeClickListener(Feekback activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        final String[] names = activity.typeNames.toArray(new String[activity.typeNames.size()]);
        DialogHelper.showSingleChoiceDialog(activity, "请选择投诉类型", activity.selectedType - 1, names,
                new ItemSelectCallback() {
                    @Override
                    public void onItemSelected(DialogInterface dialog, int which) {
                        activity.selectedType = which + 1;
                        activity.typeText.setText(names[which]);
                        activity.updateCommitButton();
                        dialog.dismiss();
                    }
                }, "取消", null);
    }
}
