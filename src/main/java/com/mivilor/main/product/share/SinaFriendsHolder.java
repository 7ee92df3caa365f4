package com.mivilor.main.product.share;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the three child views of one friend row so getView skips findViewById on reuse.
 */
final class SinaFriendsHolder {
	final SinaFriendsAdapter owner;
	TextView nameView;
	ImageView tagView;
	ImageView headView;

	private SinaFriendsHolder(SinaFriendsAdapter owner) {
		this.owner = owner;
	}

	/**
	 * The byte argument is ignored; this only forwards to the private constructor.
	 */
	SinaFriendsHolder(SinaFriendsAdapter owner, byte b) {
		this(owner);
	}
}
