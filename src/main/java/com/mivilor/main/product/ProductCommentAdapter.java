/*
 * Binds CommentVO entries to rows inflated from groupon_comment_item, reusing recycled rows and
 * setting all four fields on every bind so no earlier comment's values remain.
 */
package com.mivilor.main.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.mivilor.main.R;
import com.prinevo.productExperience.model.CommentVO;

import java.util.List;

/**
 * The comments of a product: user, time, stars and text. The list is held by reference, so later
 * pages show after notifyDataSetChanged.
 */
final class ProductCommentAdapter extends BaseAdapter {

	private final List<CommentVO> comments;
	private final LayoutInflater inflater;

	ProductCommentAdapter(List<CommentVO> comments, Context context) {
		this.comments = comments;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return comments.size();
	}

	@Override
	public Object getItem(int position) {
		return comments.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids come from the comment's own id rather than its position.
		return comments.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only a null convertView is inflated; a recycled one is taken to be a
		// groupon_comment_item row already.
		if (convertView == null) {
			// Passing parent with attachToRoot false applies the layout's params without adding
			// the row; the list adds the row itself.
			convertView = inflater.inflate(R.layout.groupon_comment_item, parent, false);
		}
		CommentVO comment = comments.get(position);
		((TextView) convertView.findViewById(R.id.appraisal_username_tv)).setText(comment.getNickName());
		((TextView) convertView.findViewById(R.id.appraisal_date_tv)).setText(comment.getCreateTime());
		((TextView) convertView.findViewById(R.id.appraisal_contents_tv)).setText(comment.getContent());
		((RatingBar) convertView.findViewById(R.id.comment_rating)).setRating(comment.getRate());
		return convertView;
	}
}
