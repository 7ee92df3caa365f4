package com.mivilor.main.component.dialog;

import android.view.View;
import android.widget.AdapterView;

/**
 * Item click handler for SingleChoiceDialog. It forwards the clicked position to the builder's
 * listener and then dismisses the dialog.
 */
final class ItemClickListener implements AdapterView.OnItemClickListener {

	final SingleChoiceDialog.SingleChoiceDialogBuilder builder;
	final SingleChoiceDialog dialog;

	ItemClickListener(SingleChoiceDialog.SingleChoiceDialogBuilder builder,
			SingleChoiceDialog dialog) {
		this.builder = builder;
		this.dialog = dialog;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		final String item = (String) parent.getItemAtPosition(position);
		// Items must be Strings, or the cast fails. An item containing "过期" is ignored: no
		// callback runs and the dialog stays open.
		if (!item.contains("过期")) {
			builder.itemClickListener.onClick(dialog, position);
			dialog.dismiss();
		}
	}
}
