/*
 * Binds each review to a list row, recycling rows. The count and the items come straight from the
 * screen's experienceList each time they are asked for, so changes to that list show only once the
 * list view is told to refresh.
 */
package com.mivilor.main.product;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.mivilor.main.R;
import com.prinevo.mobile.vo.product.ProductExperienceVO;

/**
 * The reviews of the detail screen's review tab: user, date, stars and text, read live from the
 * screen's experienceList.
 */
final class ProductSummaryExperienceAdapter extends BaseAdapter {

	final ProductSummary summary;

	ProductSummaryExperienceAdapter(ProductSummary summary) {
		this.summary = summary;
	}

	@Override
	public int getCount() {
		// There is no null check, so experienceList has to exist before the list asks for rows.
		return summary.experienceList.size();
	}

	@Override
	public Object getItem(int position) {
		return summary.experienceList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids are not stable across changes to the list.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflates only when there is no recycled row. Passing the parent with false gives the row
		// the right layout params without attaching it.
		if (convertView == null) {
			convertView = summary.getLayoutInflater().inflate(R.layout.groupon_comment_item, parent, false);
		}
		// Every field is set on each call, because a recycled row still shows the previous
		// review's values.
		ProductExperienceVO experience = summary.experienceList.get(position);
		((TextView) convertView.findViewById(R.id.appraisal_username_tv)).setText(experience.getNickname());
		((TextView) convertView.findViewById(R.id.appraisal_date_tv)).setText(experience.getCreateDate());
		((TextView) convertView.findViewById(R.id.appraisal_contents_tv)).setText(experience.getExperienceContent());
		// A null or non-numeric star string shows zero stars instead of throwing. For example,
		// "3.5" gives three and a half stars, and "abc" gives 0.
		float stars = 0f;
		try {
			stars = experience.getStar() == null ? 0f : Float.parseFloat(experience.getStar());
		} catch (NumberFormatException e) {
			stars = 0f;
		}
		((RatingBar) convertView.findViewById(R.id.comment_rating)).setRating(stars);
		return convertView;
	}
}
