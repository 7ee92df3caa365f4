package com.mivilor.main.comment;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.ArrayList;

public class ExtendedEditText extends EditText {

	/**
	 * Null until the first add and again after clearWatchers. Watchers are kept in the order they
	 * were added, with duplicates.
	 */
	private ArrayList<TextWatcher> watchers = null;

	public ExtendedEditText(Context context) {
		super(context);
	}

	public ExtendedEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ExtendedEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Detaches every recorded watcher from the view, which spares callers from keeping references.
	 */
	public final void clearWatchers() {
		if (watchers != null) {
			for (TextWatcher watcher : watchers) {
				super.removeTextChangedListener(watcher);
			}
			watchers.clear();
			// Reset to null so the next add starts a new list.
			watchers = null;
		}
	}

	@Override
	public void addTextChangedListener(TextWatcher watcher) {
		if (watchers == null) {
			watchers = new ArrayList<TextWatcher>();
		}
		watchers.add(watcher);
		super.addTextChangedListener(watcher);
	}

	@Override
	public void removeTextChangedListener(TextWatcher watcher) {
		if (watchers != null) {
			int i = watchers.indexOf(watcher);
			if (i >= 0) {
				// Only the first matching entry is removed, so a watcher added twice keeps one
				// copy in the list.
				watchers.remove(i);
			}
		}
		super.removeTextChangedListener(watcher);
	}

}
