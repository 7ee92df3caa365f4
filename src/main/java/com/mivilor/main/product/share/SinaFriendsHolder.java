/*
 * Per-row cache of the name, tag and head views, kept as a row's tag by SinaFriendsAdapter.
 */
package com.mivilor.main.product.share;

import android.widget.ImageView;
import android.widget.TextView;

final class SinaFriendsHolder {
	final SinaFriendsAdapter owner;
	TextView nameView;
	ImageView tagView;
	ImageView headView;

	SinaFriendsHolder(SinaFriendsAdapter owner) {
		this.owner = owner;
	}
}
