/*
 * Builds a bottom-anchored dialog from a vertical white list of centred text rows. builder() must
 * run first, because it creates the dialog and the row container that every other method adds to.
 * Rows appear in the order they are added, except that setTitle puts its row on top and show()
 * adds the cancel row last before showing.
 */
package com.mivilor.main.app.mystore.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A sheet of choices at the bottom of the screen: a title, the items (each with its colour and
 * listener) and a cancel item. Built with builder(), then setTitle, addSheetItem and show.
 */
public class ActionSheetDialog {

	/**
	 * Each constant holds a hex colour string that addSheetItem and show pass to Color.parseColor.
	 */
	public enum SheetItemColor {
		Blue("#037BFF"), Red("#FD4A2E");

		private final String color;

		SheetItemColor(String color) {
			this.color = color;
		}
	}

	public interface OnSheetItemClickListener {
		void onClick();
	}

	private final Context context;
	private Dialog dialog;
	private LinearLayout content;

	public ActionSheetDialog(Context context) {
		this.context = context;
	}

	public ActionSheetDialog builder() {
		content = new LinearLayout(context);
		content.setOrientation(LinearLayout.VERTICAL);
		content.setBackgroundColor(Color.WHITE);
		dialog = new Dialog(context);
		dialog.setContentView(content);
		dialog.getWindow().setGravity(Gravity.BOTTOM);
		return this;
	}

	public ActionSheetDialog setTitle(String title) {
		TextView titleView = item(title, Color.GRAY);
		// Index 0 places the title above the items even when it is set after them.
		content.addView(titleView, 0);
		return this;
	}

	public ActionSheetDialog setCancelable() {
		dialog.setCancelable(true);
		return this;
	}

	public ActionSheetDialog setCanceledOnTouchOutside() {
		dialog.setCanceledOnTouchOutside(true);
		return this;
	}

	public ActionSheetDialog addSheetItem(String text, SheetItemColor color, final OnSheetItemClickListener listener) {
		TextView itemView = item(text, Color.parseColor(color.color));
		itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Dismisses first, then runs the listener, which may be null for an item that only
				// closes the sheet.
				dialog.dismiss();
				if (listener != null) {
					listener.onClick();
				}
			}
		});
		content.addView(itemView);
		return this;
	}

	public void show() {
		TextView cancel = item("取消", Color.parseColor(SheetItemColor.Blue.color));
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		content.addView(cancel);
		dialog.show();
	}

	private TextView item(String text, int color) {
		TextView view = new TextView(context);
		view.setText(text);
		view.setTextColor(color);
		view.setGravity(Gravity.CENTER);
		// Converts 12 dp to pixels, for example 24 px at a density of 2.0; the cast drops any
		// fraction.
		int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
		view.setPadding(pad, pad, pad, pad);
		return view;
	}
}
