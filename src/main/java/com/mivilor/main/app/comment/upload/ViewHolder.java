/*
 * Caches the views of one row in the comment upload list for a CommentUploadAdapter. These cover
 * product details, the rating bar and the three merchant rating sliders with their titles. They
 * also cover the comment text box, the picked-photo row with its add icon, and the status, count
 * and submit controls.
 */
package com.mivilor.main.app.comment.upload;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

final class ViewHolder {
    LinearLayout bottomContainer;
    TextView commentHint;
    ExtendedEditText commentEdit;
    LinearLayout optionContainer;
    TextView hintText;
    TextView tipText;
    HorizontalScrollView photoScroll;
    /**
     * Holds one ImageItemLayout per picked image; RemoveItemListener removes entries from it.
     */
    LinearLayout photoContainer;
    ImageView addPhotoIcon;
    RatingBar ratingBar;
    LinearLayout ratingContainer;
    View divider;
    ImageView productImage;
    TextView productName;
    TextView orderCode;
    ImageView deleteIcon;
    TextView statusText;
    TextView priceText;
    Button submitButton;
    TextView countText;
    final /*synthetic*/ CommentUploadAdapter owner;
    public TextView serviceTitle;
    public SeekBar serviceSeekBar;
    public TextView deliveryTitle;
    public SeekBar deliverySeekBar;
    public TextView descriptionTitle;
    public SeekBar descriptionSeekBar;

    ViewHolder(CommentUploadAdapter owner) {
        this.owner = owner;
    }
}
