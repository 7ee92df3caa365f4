/*
 * Holds the widgets of one comment row, so a CommentListAdapter can fill a reused row without
 * looking each view up again. Only owner is set here; every view field starts null.
 */
package com.mivilor.main.comment;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * 评论布局中控件
 * 
 */
final class CommentViewHolder {

	final CommentListAdapter owner;
	
	ImageView productImage;
	TextView titleView;
	TextView priceView;
	TextView nameView;
	TextView tipView;
	TextView dateView;
	RatingBar ratingBar;
	/**
	 * The three score bar and label pairs are public, unlike the other views.
	 */
	public SeekBar scoreBar1;
	public TextView scoreLabel1;
	public SeekBar scoreBar2;
	public TextView scoreLabel2;
	public SeekBar scoreBar3;
	public TextView scoreLabel3;
	LinearLayout tagLayout;
	TextView hintView;
	/**
	 * An ExtendedEditText, whose clearWatchers can drop every text watcher added for an earlier
	 * item when the row is reused.
	 */
	ExtendedEditText commentEdit;
	HorizontalScrollView picScroll;
	LinearLayout picContainer;
	ImageView addPicImage;
	TextView countView;
	TextView limitView;
	Button submitButton;
	ImageView closeImage;
	LinearLayout bottomLayout1;
	LinearLayout bottomLayout2;
	View divider;

	CommentViewHolder(CommentListAdapter owner) {
		this.owner = owner;
	}
}
