/*
 * Builds a themed dialog with a title, a list of strings that has one preselected row, and up to
 * two buttons. SingleChoiceDialogBuilder gathers values through chained setters. Its create method
 * inflates the layout, sets the title, wires the buttons and fills the list through
 * SingleChoiceAdapter. Each button follows one rule: with no text it is hidden, with text but no
 * listener it dismisses, and with both it calls the listener and then dismisses. Item taps go to
 * ItemClickListener, which is handed the builder and the dialog.
 */
package com.mivilor.main.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilor.main.component.R;

import java.util.List;

public final class SingleChoiceDialog extends Dialog {

	public SingleChoiceDialog(Context context, int theme) {
		super(context, theme);
	}

	public static final class SingleChoiceAdapter extends BaseAdapter {
		private final List<String>	items;
		private final Context		context;
		private final int selectedIndex;

		public SingleChoiceAdapter(List<String> items, Context context, int selectedIndex) {
			this.items = items;
			this.context = context;
			this.selectedIndex = selectedIndex;
		}

		@Override
		public int getCount() {
			// items must be non-null; create builds the adapter only when a list was set.
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			// A row's id is simply its position.
			return position;
		}

		/**
		 * Inflates a new row on each call instead of reusing convertView, and sets the row's text
		 * to the string at position.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LinearLayout layout = (LinearLayout) ((LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
					.inflate(R.layout.single_choice_items, null);
			final TextView tv = (TextView) layout
					.findViewById(R.id.tv);
			tv.setText(items.get(position));
			return layout;
		}

	}

	public static final class SingleChoiceDialogBuilder {
		/**
		 * The listener fields are package-private so the button and item listener classes can read
		 * them on click.
		 */
		DialogInterface.OnClickListener					positiveButtonListener;
		DialogInterface.OnClickListener					negativeButtonListener;
		DialogInterface.OnClickListener					itemClickListener;
		private final Context							context;
		private String									title;
		private String									positiveButtonText;
		private String									negativeButtonText;
		private List<String>							items;
		private View									customView;
		/**
		 * Index of the preselected row; it stays 0 if setSingleChoiceItems is never called.
		 */
		private int										checkedIndex;

		public SingleChoiceDialogBuilder(Context context) {
			this.context = context;
		}

		public SingleChoiceDialogBuilder setTitle(String title) {
			this.title = title;
			return this;
		}

		public SingleChoiceDialogBuilder setNegativeButton(String text,
				DialogInterface.OnClickListener listener) {
			this.negativeButtonText = text;
			this.negativeButtonListener = listener;
			return this;
		}

		public SingleChoiceDialogBuilder setSingleChoiceItems(
				List<String> items, int checkedIndex, DialogInterface.OnClickListener listener) {
			// The list is kept by reference, not copied.
			this.items = items;
			this.checkedIndex = checkedIndex;
			this.itemClickListener = listener;
			return this;
		}

		public SingleChoiceDialog create() {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final SingleChoiceDialog dialog = new SingleChoiceDialog(context, R.style.Dialog);
			View layout = inflater.inflate(R.layout.dialog_single_choice,
					null);
			((TextView) layout.findViewById(R.id.title))
					.setText(this.title);
			// A null positive text hides the button; otherwise the listener class is chosen by
			// whether a positive listener was set.
			if (positiveButtonText != null) {
				((Button) layout.findViewById(R.id.positiveButton)).setText(positiveButtonText);
				if (positiveButtonListener != null) {
					((Button) layout.findViewById(R.id.positiveButton)).setOnClickListener(new SingleChoicePositiveListener(this, dialog));
				} else {
					((Button) layout.findViewById(R.id.positiveButton)).setOnClickListener(new SingleChoicePositiveDismissListener(this, dialog));
				}
			} else {
				layout.findViewById(R.id.positiveButton).setVisibility(View.GONE);
			}
			if (negativeButtonText != null) {
				((Button) layout.findViewById(R.id.negativeButton)).setText(negativeButtonText);
				if (negativeButtonListener != null) {
					((Button) layout.findViewById(R.id.negativeButton)).setOnClickListener(new SingleChoiceNegativeListener(this, dialog));
				} else {
					((Button) layout.findViewById(R.id.negativeButton)).setOnClickListener(new SingleChoiceNegativeDismissListener(this, dialog));
				}
			} else {
				layout.findViewById(R.id.negativeButton).setVisibility(
						View.GONE);
			}
			// A non-null list takes precedence; the content area is replaced by customView only
			// when no list was given.
			if (items != null) {
				ListView lv = (ListView) layout
						.findViewById(R.id.single_choose_dialog_listView);
				lv.setAdapter(new SingleChoiceAdapter(items, context, checkedIndex));
				// Scrolls so the checked row is in view. For example, checkedIndex 5 in a 20-item
				// list brings row 5 into view.
				lv.setSelection(checkedIndex);
				lv.setOnItemClickListener(new ItemClickListener(this,
						dialog));
			} else if (customView != null) {
				((LinearLayout) layout.findViewById(R.id.content))
						.removeAllViews();
				((LinearLayout) layout.findViewById(R.id.content)).addView(
						customView, new ViewGroup.LayoutParams(
								ViewGroup.LayoutParams.WRAP_CONTENT,
								ViewGroup.LayoutParams.WRAP_CONTENT));
			}
			// The dialog is returned unshown; each call inflates a new layout.
			dialog.setContentView(layout);
			return dialog;
		}

	}
}
