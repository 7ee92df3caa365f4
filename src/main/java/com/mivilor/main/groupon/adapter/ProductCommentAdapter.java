/*
 * Binds product experience records to groupon_comment_item rows, one row for each record in list
 * order. Count and rows are read from the caller's list on every call, so they follow whatever the
 * caller has added by then.
 */
package com.mivilor.main.groupon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.mivilor.main.R;
import com.prinevo.mobile.vo.product.ProductExperienceVO;

import java.util.List;

/**
 * The experience comments of a groupon product: user, date, stars and text. The list is held by
 * reference, so later pages show after notifyDataSetChanged.
 */
public final class ProductCommentAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<ProductExperienceVO> experiences;
    private final int displayMode;

    public ProductCommentAdapter(Context context, List<ProductExperienceVO> experiences, int displayMode) {
        this.inflater = LayoutInflater.from(context);
        this.experiences = experiences;
        this.displayMode = displayMode;
    }

    @Override
    public int getCount() {
        // The list must not be null, since its size is read directly.
        return experiences.size();
    }

    @Override
    public Object getItem(int position) {
        return experiences.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is refilled in full: name, date, content and rating are all set again.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.groupon_comment_item, parent, false);
        }
        ProductExperienceVO experience = experiences.get(position);
        ((TextView) convertView.findViewById(R.id.appraisal_username_tv)).setText(experience.getNickname());
        ((TextView) convertView.findViewById(R.id.appraisal_date_tv)).setText(experience.getCreateDate());
        ((TextView) convertView.findViewById(R.id.appraisal_contents_tv)).setText(experience.getExperienceContent());
        RatingBar rating = (RatingBar) convertView.findViewById(R.id.comment_rating);
        // The star value arrives as text; a null or non-numeric value shows zero stars instead of
        // breaking the row, so "4" gives 4 stars and "four" gives 0.
        float stars = 0f;
        try {
            stars = experience.getStar() == null ? 0f : Float.parseFloat(experience.getStar());
        } catch (NumberFormatException e) {
            stars = 0f;
        }
        rating.setRating(stars);
        return convertView;
    }
}
