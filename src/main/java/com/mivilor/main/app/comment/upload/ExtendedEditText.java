/*
 * An EditText that records every TextWatcher added to it, so clearTextWatchers can detach them all
 * in a single call.
 */
package com.mivilor.main.app.comment.upload;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.ArrayList;

/**
 * 记录已添加的TextWatcher，便于统一移除
 *
 */
public class ExtendedEditText extends EditText {
	private ArrayList<TextWatcher> watchers = null;

	public ExtendedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public ExtendedEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ExtendedEditText(Context context) {
		super(context);
	}

	public final void clearTextWatchers() {
		if (watchers != null) {
			for (TextWatcher watcher : watchers) {
				// This calls super directly because the overridden removeTextChangedListener would
				// remove entries from watchers during this for-each loop.
				super.removeTextChangedListener(watcher);
			}
			watchers.clear();
			watchers = null;
		}

	}

	@Override
	public void addTextChangedListener(TextWatcher watcher) {
		if (watchers == null) {
			watchers = new ArrayList<TextWatcher>();
		}
		// Adding the same watcher twice records it twice.
		watchers.add(watcher);
		super.addTextChangedListener(watcher);
	}

	@Override
	public void removeTextChangedListener(TextWatcher watcher) {
		// Only the first matching record is dropped, and the call always reaches super even when
		// the watcher was never recorded.
		if (watchers != null) {
			int i = watchers.indexOf(watcher);
			if (i >= 0) {
				watchers.remove(i);
			}
		}
		super.removeTextChangedListener(watcher);
	}
}
