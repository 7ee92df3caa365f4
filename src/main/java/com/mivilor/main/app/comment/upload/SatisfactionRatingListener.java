/*
 * Rating-bar listener for one satisfaction score. On a user change, it writes the whole-star value
 * into the CommentItem field chosen by satisfactionType and shows a matching text label. Changes
 * not made by the user are ignored.
 */
package com.mivilor.main.app.comment.upload;

import android.widget.RatingBar;
import android.widget.TextView;

import com.mivilor.main.app.comment.vo.CommentItem;

public final class SatisfactionRatingListener implements RatingBar.OnRatingBarChangeListener
{
	private int satisfactionType = 0;
	private TextView label;
	private CommentItem satisfaction;

	public SatisfactionRatingListener(TextView label, CommentItem satisfaction, int satisfactionType)
	{
		this.label = label;
		this.satisfaction = satisfaction;
		this.satisfactionType = satisfactionType;
	}

	public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser)
	{
		if (fromUser)
		{
			// Type 1 sets quality, 2 sets service and 3 sets delivery. Any other type throws, but
			// only once the user moves the bar.
			switch (this.satisfactionType)
			{
			case 1:
				this.satisfaction.setQualityRate((int)rating);
				break;
			case 2:
				this.satisfaction.setServiceRate((int)rating);
				break;
			case 3:
				this.satisfaction.setDeliveryRate((int)rating);
				break;
			default :
				throw new IllegalArgumentException("The argument satisfactionType must be 1,2 or 3.");
			}
			// The rating is truncated, so 3.5 stars is stored and labelled as 3, and 0 clears the
			// label.
			switch ((int)rating) {
			case 1 :
				label.setText("1分 - 不满意");
				break;
			case 2 :
				label.setText("2分 - 一般");
				break;
			case 3 :
				label.setText("3分 - 还可以");
				break;
			case 4 :
				label.setText("4分 - 满意");
				break;
			case 5 :
				label.setText("5分 - 非常满意");
				break;
			default:
				label.setText("");
				break;
			}
		}

	}
}
