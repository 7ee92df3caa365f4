/*
 * Abstract base that gives footmark click listeners a common AdapterView item-click type.
 */
package com.mivilor.main.app.search.footmark.view;

import android.widget.AdapterView;

public abstract class BaseFootmarkItemClickListener implements AdapterView.OnItemClickListener {
}
