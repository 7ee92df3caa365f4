/*
 * Holds the category text view for one tag row.
 */
package com.mivilor.groupon.cluster.adapter;

import android.widget.TextView;

final class TagViewHolder {
	TextView categoryView;
}
