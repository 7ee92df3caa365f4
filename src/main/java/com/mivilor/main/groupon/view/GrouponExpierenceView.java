/*
 * Shows an experience count from an IGetDataFromExperienceRateVo. setData stores the source and,
 * when it is not null, fills the count text and shows or hides the image depending on whether the
 * count is zero.
 */
package com.mivilor.main.groupon.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.groupon.view.inf.IGetDataFromExperienceRateVo;

/**
 * 活动详情页体验评论view
 */
public class GrouponExpierenceView extends RelativeLayout{

	private IGetDataFromExperienceRateVo mDataFromExperienceRateVo ;

	/**
	 * Both constructors inflate the layout. setRatingAndNum looks up child views, so it needs
	 * the inflated layout.
	 */
	public GrouponExpierenceView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.groupon_expierence_view, this);
	}
	
	public GrouponExpierenceView(Context context)
	{
		super(context);
		LayoutInflater.from(context).inflate(R.layout.groupon_expierence_view, this);
	}

	/**
	 * Formats the count into the expirence_num string and colours the first N characters red,
	 * where N is the length of the count string; with "12", that is the first two characters.
	 * SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at the span's end take the colour.
	 */
	private void setRatingAndNum() {
		TextView numTv = (TextView) findViewById(R.id.groupon_expierence_num_tv) ;
		ImageView img = (ImageView) findViewById(R.id.groupon_expierence_img);
		String num = getResources().getString(R.string.expirence_num,mDataFromExperienceRateVo.getTotalExpierenceCount());
		SpannableStringBuilder builder = new SpannableStringBuilder(num);
		builder.setSpan(new ForegroundColorSpan(Color.RED), 0,
				mDataFromExperienceRateVo.getTotalExpierenceCount().length(),
				Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		// The count is parsed here, so a count that is not a whole number throws
		// NumberFormatException. "0" hides the image, and any other number shows it.
		if(Integer.valueOf(mDataFromExperienceRateVo.getTotalExpierenceCount())==0){
			img.setVisibility(View.GONE);
		}else {
			img.setVisibility(View.VISIBLE);
		}
		numTv.setText(builder);
		
	}
	/**
	 * A null source leaves the views as they were.
	 */
	public void setData(IGetDataFromExperienceRateVo rateVo){
		mDataFromExperienceRateVo = rateVo ;
		if(mDataFromExperienceRateVo!=null){
			setRatingAndNum();
		}
	}
}
