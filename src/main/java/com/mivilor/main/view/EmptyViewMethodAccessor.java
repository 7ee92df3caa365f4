/*
 * Declares two setters through which an implementing view receives its empty-state view.
 */
package com.mivilor.main.view;

import android.view.View;

public interface EmptyViewMethodAccessor {

	public abstract void setEmptyViewInternal(View emptyView);

	public abstract void setEmptyView(View emptyView);
}
