/*
 * Shows a review summary. It has the good-review percentage, a rating bar, total, good, middle and
 * bad review counts, and three bars whose heights follow the good, middle and bad rates. After
 * construction, callers pass an IGetDataFromExperienceRateVo to setData. That call fills every
 * text field, sizes the three bars and starts their grow animations in one pass.
 */
package com.mivilor.main.groupon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.groupon.view.inf.IGetDataFromExperienceRateVo;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DensityUtil;

public class CommentTopView extends LinearLayout {

    private Context mContext;
    private TextView mGoodRatingTv;
    private RatingBar mGoodRatingBar;
    private TextView mAllCommentNumTv;
    private TextView mGoodCommentNumTv;
    private TextView mMiddleCommentNumTv;
    private TextView mBadCommentNumTv;

    private ImageView mGoodBlockImg;
    private ImageView mMiddleBlockImg;
    private ImageView mBadBlockImg;
    private IGetDataFromExperienceRateVo mIGetDataFromExperienceRateVo;

    public CommentTopView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.comment_top_view, this);
        initView(context);
    }

    public CommentTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater mLayoutInflater = LayoutInflater.from(context);
        mLayoutInflater.inflate(R.layout.comment_top_view, this);
        initView(context);
    }

    /**
     * Scales only vertically, from zero to full height, with the pivot on the bottom edge, so each
     * bar appears to grow upward over two seconds. A new instance is made for each bar.
     */
    private Animation getImgAnimation() {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        scaleAnimation.setDuration(2000);
        return scaleAnimation;
    }

    private void initView(Context context) {
        mGoodRatingTv = (TextView) findViewById(R.id.good_score_rating_tv);
        mGoodRatingBar = (RatingBar) findViewById(R.id.comment_view_rating);
        mAllCommentNumTv = (TextView) findViewById(R.id.all_comment_count_tv);
        mGoodCommentNumTv = (TextView) findViewById(R.id.good_comment_count_tv);
        mMiddleCommentNumTv = (TextView) findViewById(R.id.midlle_comment_count_tv);
        mBadCommentNumTv = (TextView) findViewById(R.id.bad_comment_count_tv);
        mGoodBlockImg = (ImageView) findViewById(R.id.appraisal_good_block_img);
        mMiddleBlockImg = (ImageView) findViewById(R.id.appraisal_midlle_block_img);
        mBadBlockImg = (ImageView) findViewById(R.id.appraisal_bad_block_img);
        mContext = context;
    }

    /**
     * The height is half the rate as a whole percentage, in dp, before conversion to pixels. A
     * rate of 0.75 gives (int)75 / 2 = 37 dp, and a rate of 1.0 gives 50 dp.
     */
    private void setImgAnimation(ImageView imgView, double fullHigh) {
        // The layout params are changed and then set back on the view, so the new height takes
        // effect before the animation starts.
        ViewGroup.LayoutParams linearParams = (ViewGroup.LayoutParams) imgView.getLayoutParams();
        linearParams.height = DensityUtil.dpToPx(mContext, (int)(100 * fullHigh) / 2);
        imgView.setLayoutParams(linearParams);
        imgView.startAnimation(getImgAnimation());
    }

    public void setData(IGetDataFromExperienceRateVo iGetDataFromExperienceRateVo) {
        this.mIGetDataFromExperienceRateVo = iGetDataFromExperienceRateVo;
        // The good rate arrives as a fraction and is multiplied by 100 before formatting. For
        // example, 0.953 becomes 95.3, followed by the rating string.
        mGoodRatingTv.setText(CommonUtils.formatOneDecimal(mIGetDataFromExperienceRateVo.getGoodRate() * 100)
                + getResources().getString(R.string.rating));
        // The bar is set to 3 whatever the data holds.
        mGoodRatingBar.setRating(3);
        // All four counts fill the same comment_count format string, so they share one wording.
        mAllCommentNumTv.setText(getResources().getString(R.string.comment_count,
                mIGetDataFromExperienceRateVo.getTotalExpierenceCount()));
        mGoodCommentNumTv.setText(getResources().getString(R.string.comment_count,
                mIGetDataFromExperienceRateVo.getGoodCount()));
        mMiddleCommentNumTv.setText(getResources().getString(R.string.comment_count,
                mIGetDataFromExperienceRateVo.getMiddleCount()));
        mBadCommentNumTv.setText(getResources().getString(R.string.comment_count,
                mIGetDataFromExperienceRateVo.getBadCount()));
        // Each bar gets its own rate, so the three heights are independent and need not add up to
        // any total.
        setImgAnimation(mGoodBlockImg, mIGetDataFromExperienceRateVo.getGoodRate());
        setImgAnimation(mMiddleBlockImg, mIGetDataFromExperienceRateVo.getMiddleRate());
        setImgAnimation(mBadBlockImg, mIGetDataFromExperienceRateVo.getBadRate());
    }
}
