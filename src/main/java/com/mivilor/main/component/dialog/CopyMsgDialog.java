/*
 * Builds a themed dialog that shows a product's name, price and picture with up to two buttons.
 * Callers fill CopyMsgDialogBuilder through its chained setters and then call create, which
 * inflates the layout, fills only the values that were set and wires each button to a click
 * listener class in this package. A button whose text was never set is hidden. A button with text
 * but no listener only dismisses the dialog. Otherwise the click goes to the caller's listener and
 * the dialog is then dismissed.
 */
package com.mivilor.main.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.component.R;
import com.mivilor.main.core.util.BitmapUtil;

public final class CopyMsgDialog extends Dialog {

	public CopyMsgDialog(Context context, int theme) {
		super(context, theme);
		// Tapping outside the dialog window cancels it.
		this.setCanceledOnTouchOutside(true);
	}

	public static final class CopyMsgDialogBuilder {
		private final Context			context;
		/**
		 * Package-private so the confirm listener classes can read it when a button is clicked.
		 */
		DialogInterface.OnClickListener	leftButtonListener;
		DialogInterface.OnClickListener	rightButtonListener;
		private String					productName;
		private String					productPrice;
		private String					leftButtonText;
		private String					rightButtonText;
		private String					productPicUrl;

		public CopyMsgDialogBuilder(Context context) {
			this.context = context;
		}

		public CopyMsgDialogBuilder setProductName(String productName) {
			this.productName = productName;
			return this;
		}

		public CopyMsgDialogBuilder setLeftButton(String text,
				DialogInterface.OnClickListener listener) {
			this.leftButtonText = text;
			this.leftButtonListener = listener;
			return this;
		}

		public CopyMsgDialog create() {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// The dialog exists before the layout is wired, so each button listener can hold a
			// reference to it.
			final CopyMsgDialog dialog = new CopyMsgDialog(context, R.style.Dialog);
			View layout = inflater.inflate(R.layout.process_copy_msg_dialog_layout, null);

			// set the confirm button
			if (leftButtonText != null) {
				((TextView) layout.findViewById(R.id.copy_left_btn))
						.setText(leftButtonText);
				if (leftButtonListener != null) {
					layout.findViewById(R.id.copy_left_btn)
							.setOnClickListener(
									new CopyLeftConfirmListener(this, dialog));
				} else {
					layout.findViewById(R.id.copy_left_btn)
							.setOnClickListener(
									new CopyLeftDismissListener(this, dialog));
				}
			} else {
				// With no left text, the button is set to GONE and no click listener is attached.
				layout.findViewById(R.id.copy_left_btn).setVisibility(
						View.GONE);
			}
			// set the cancel button
			if (rightButtonText != null) {
				((TextView) layout.findViewById(R.id.copy_right_btn))
						.setText(rightButtonText);
				if (rightButtonListener != null) {
					layout.findViewById(R.id.copy_right_btn)
							.setOnClickListener(
									new CopyRightConfirmListener(this, dialog));
				} else {
					layout.findViewById(R.id.copy_right_btn)
							.setOnClickListener(
									new CopyRightDismissListener(this, dialog));
				}
			} else {
				layout.findViewById(R.id.copy_right_btn).setVisibility(
						View.GONE);
			}
			// Name, price and picture are each applied only when set; unset ones keep whatever the
			// inflated layout holds.
			if (productName != null) {
				((TextView) layout.findViewById(R.id.copy_product_name))
						.setText(productName);
			}
			if (productPrice != null) {
				((TextView) layout.findViewById(R.id.copy_product_price))
						.setText(productPrice);
			}
			if (productPicUrl != null) {
				// The picture is fetched from the URL through BitmapUtil's cached, resizing
				// display call.
				BitmapUtil.getInstance().displayImageWithCacheAndResize((ImageView) layout.findViewById(R.id.copy_product_pic), productPicUrl, true, true);
			}
			// Each call to create inflates a fresh layout into a new dialog, which is returned
			// without being shown.
			dialog.setContentView(layout);
			return dialog;
		}

		public CopyMsgDialogBuilder setProductPrice(String productPrice) {
			this.productPrice = productPrice;
			return this;
		}

		public CopyMsgDialogBuilder setRightButton(String text,
				DialogInterface.OnClickListener listener) {
			this.rightButtonText = text;
			this.rightButtonListener = listener;
			return this;
		}

		public CopyMsgDialogBuilder setProductPicUrl(String productPicUrl) {
			this.productPicUrl = productPicUrl;
			return this;
		}

		
	}
}
