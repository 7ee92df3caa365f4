/*
 * Runnable that hides the given BlackListPopup when run, serving as that popup's dismiss task.
 */
package com.mivilor.main.app.im.view;

final class PopupDismisser implements Runnable {
	final BlackListPopup popup;

	PopupDismisser(BlackListPopup popup) {
		this.popup = popup;
	}

	@Override
	public void run() {
		popup.hide();
	}
}
