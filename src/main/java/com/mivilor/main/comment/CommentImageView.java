/*
 * The index is fixed at construction, so getIndex tells which of the comment's pictures a view
 * stands for.
 */
package com.mivilor.main.comment;

import android.content.Context;

/**
 * 评价中的一张图片（可删除），记着它在该评价图片中的序号
 */
final class CommentImageView extends DeletableImageView {

	private final int index;

	CommentImageView(Context context, int index) {
		super(context);
		this.index = index;
	}

	public final int getIndex() {
		return index;
	}
}
