/*
 * Draws a tiered-discount progress bar with a text label per promotion level, a marker drawable at
 * each level boundary, and a floating tip for the remaining amount. Callers set the level list
 * with setPromotionLevels, then call setProgress with the number of levels reached and the
 * remaining amount; setProgress sets the tip text and relabels the views through updateView. Each
 * dispatchDraw uses the same fields to draw the markers and recompute the bar percentage.
 * hideFirstLevel decides, for both the labels and the markers, whether level 0 is handled apart
 * once reached. Child views are found by id in onFinishInflate, so the inflated layout must
 * contain those ids.
 */
package com.mivilor.main.app.search.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.search.SearchResourceIds;
import com.mivilor.main.app.search.helper.PriceTextUtils;
import com.mivilor.main.app.search.vo.SearchPromotionProgressVO.PromotionLevelVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SearchPromotionProgressView extends RelativeLayout {
	
	
	ProgressBar mProgressBar;
	TextView mLeftTextView;
	TextView mRightTextView;
	/**
	 * Holds up to five labels found by id in onFinishInflate; the fifth uses the same id as
	 * mRightTextView.
	 */
	TextView[] mMiddleTextViews = new TextView[5];

	private TextView mBuyMoreTipView;
	
	Drawable mDrawableLevelDone;
	Drawable mDrawableLevelPass;
	Drawable mDrawableLevelWillbe;
	
	/**
	 * ARGB colors: the first for reached levels, the second for levels not yet reached, as applied
	 * in updateView.
	 */
	int TextSelectColor = 0xFFFF9E18;
	int TextUnSelectColor = 0xFF757575;
	
	
	List<PromotionLevelVO> mPromotionLevels;
	/**
	 * Number of levels already reached; 0 means none, and a value equal to the list size or more
	 * means all.
	 */
	int mCurrentLevel; //满XX减
	BigDecimal mBuyMore; //差额
	/**
	 * Vertical shift added to every marker in drawBitmapState.
	 */
	int mDrawableOffSetY = 0;
	
	public SearchPromotionProgressView(Context context) {
		this(context,null);
	}
	public SearchPromotionProgressView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	public SearchPromotionProgressView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	
	/**
	 * 复制另一个控件的数据
	 * @param srcView
	 */
	public void copyUIData(SearchPromotionProgressView srcView){
		// Levels must be copied first because setProgress ends in updateView, which returns early
		// while the list is null or empty.
		setPromotionLevels(srcView.getmPromotionLevels());
		setProgress(srcView.getmCurrentLevel(), srcView.getmBuyMore());
	}
	
	
	boolean mViewDebug = false;
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		mProgressBar = (ProgressBar)findViewById(SearchResourceIds.Id.search_promotions_level_progress);
		mLeftTextView = (TextView)findViewById(SearchResourceIds.Id.search_promotions_progress_text0);
		mRightTextView = (TextView)findViewById(SearchResourceIds.Id.search_promotions_progress_text5);
		
		mMiddleTextViews[0] = (TextView)findViewById(SearchResourceIds.Id.search_promotions_progress_text1);
		mMiddleTextViews[1] = (TextView)findViewById(SearchResourceIds.Id.search_promotions_progress_text2);
		mMiddleTextViews[2] = (TextView)findViewById(SearchResourceIds.Id.search_promotions_progress_text3);
		mMiddleTextViews[3] = (TextView)findViewById(SearchResourceIds.Id.search_promotions_progress_text4);
		mMiddleTextViews[4] = (TextView)findViewById(SearchResourceIds.Id.search_promotions_progress_text5);
		
		mBuyMoreTipView = (TextView)findViewById(SearchResourceIds.Id.search_promotions_buymoretip);
		
		mDrawableLevelDone = getResources().getDrawable(SearchResourceIds.Drawable2.search_promotion_level_done);
		mDrawableLevelPass = getResources().getDrawable(SearchResourceIds.Drawable2.search_promotion_level_pass);
		mDrawableLevelWillbe = getResources().getDrawable(SearchResourceIds.Drawable2.search_promotion_level_willbe);
		
		density = getResources().getDisplayMetrics().density;
		
		// 1.5 dp converted to pixels and truncated, e.g. density 2.0 gives 3.
		mDrawableOffSetY =  (int) (1.5 * density);
		// With the debug flag set, shows level testDateLeve with 50 remaining, and each click
		// advances the level, wrapping from 5 back to 0.
		if(mViewDebug){
			testDataInit();
			setProgress(testDateLeve, new BigDecimal(50));
			setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					testDateLeve++;
					testDateLeve=testDateLeve%6;
					setProgress(testDateLeve, new BigDecimal(50));
					invalidate();
				}
			});
		}
	}

	public void setPromotionLevels(List<PromotionLevelVO> mPromotionLevels) {
		this.mPromotionLevels = mPromotionLevels;
	}
	
	public List<PromotionLevelVO> getmPromotionLevels() {
		return this.mPromotionLevels;
	}
	
    public View getBuyMoreTipView() {
        return mBuyMoreTipView;
    }

	/**
	 * Sets the bar to pro percent (0 to 100) and centres the tip over that point, clamped to the
	 * bar. Example: bar left 20, width 400, pro 30 gives x 140; a tip 100 wide gets translation
	 * 90. Near the right end the centre is pinned at right minus half the tip, near the left at 5
	 * plus half the tip. It reads the tip's measured width and the bar's layout bounds, so it
	 * needs a finished layout.
	 */
	public void setProgressBar(int pro){
		if(mProgressBar.getProgress()!=pro)
			mProgressBar.setProgress(pro);
		int left = mProgressBar.getLeft()+mProgressBar.getWidth()*pro/100;
		int halfwidth = mBuyMoreTipView.getMeasuredWidth()/2;
		if(left+halfwidth>=mProgressBar.getRight()){
			left = mProgressBar.getRight()-halfwidth;
		}else if(left-halfwidth<=mProgressBar.getLeft()){
			left = 5+halfwidth;
		}
		mBuyMoreTipView.setTranslationX(left-halfwidth);
	}

	/**
	 * Stores the reached level and remaining amount, builds the tip text from the formatted
	 * amount, then relabels via updateView; the bar and markers follow on the next draw.
	 */
	public void setProgress(int currentDonePromotionLevel,
			BigDecimal buyMore) {
		this.mCurrentLevel = currentDonePromotionLevel;
		this.mBuyMore = buyMore;
		if (mBuyMore != null) {
			mBuyMoreTipView.setVisibility(View.GONE);
			mBuyMoreTipView.setText("差¥"+PriceTextUtils.formatPrice(mBuyMore.doubleValue()));
		} else {
			mBuyMoreTipView.setVisibility(View.GONE);
		}
		updateView();
	}
	
	/**
	 * Does nothing without levels. With one level only the right label is used, showing condition
	 * and discount, in the reached color unless a nonzero amount is still missing. Otherwise
	 * labels are mapped to levels in order.
	 */
	public void updateView(){
		if(mPromotionLevels==null||mPromotionLevels.size()==0)
			return;
		
		if(mPromotionLevels.size()==1){
			hideAllTextTips();
			mRightTextView.setVisibility(View.VISIBLE);
			mRightTextView.setText("满"+mPromotionLevels.get(0).getConditionValue().intValue()+"减"+mPromotionLevels.get(0).getContentValue().intValue());
			mRightTextView.setGravity(Gravity.RIGHT);
			mRightTextView.setVisibility(View.VISIBLE);
			if(mBuyMore != null && mBuyMore.intValue() != 0){
				mRightTextView.setTextColor(TextUnSelectColor);
			}else{
				mRightTextView.setTextColor(TextSelectColor);
			}
			return;
		}
		
        hideAllTextTips();
        mRightTextView.setVisibility(View.VISIBLE);
		TextView[] showTextViews;
		// Once a level is reached, the left label takes level 0, middle labels from index 1 take
		// the inner levels, and the right label takes the last. Example: three levels,
		// mCurrentLevel 1 gives left, middle[1], right.
		if(hideFirstLevel()){
			showTextViews = new TextView[mPromotionLevels.size()+1];
			mLeftTextView.setVisibility(View.VISIBLE);
			showTextViews[0] = mLeftTextView;
			for(int i=1;i<mPromotionLevels.size()-1&&i<mMiddleTextViews.length;i++){
				showTextViews[i] = mMiddleTextViews[i];
			}
			showTextViews[mPromotionLevels.size()-1] = mRightTextView;
		}else{
			// With no level reached, middle labels from index 0 take every level but the last,
			// which goes to the right label.
			showTextViews = new TextView[mPromotionLevels.size()];
			for(int i=0;i<mPromotionLevels.size()-1&&i<mMiddleTextViews.length;i++){
				showTextViews[i] = mMiddleTextViews[i];
			}
			showTextViews[mPromotionLevels.size()-1] = mRightTextView;
		}
		int index = 0;
		for (PromotionLevelVO promotionLevel : mPromotionLevels) {
			// Only the first five levels get a label. Example with mCurrentLevel 2: index 0 shows
			// the discount only and index 1 condition plus discount, both in the reached color;
			// index 2 shows condition plus discount and later ones the discount only, in the
			// unreached color.
			if(index<5){
				showTextViews[index].setVisibility(View.VISIBLE);
				if(index<mCurrentLevel-1){
					showTextViews[index].setText("减"+promotionLevel.getContentValue().intValue());
					showTextViews[index].setTextColor(TextSelectColor);
				}
				else if(index<mCurrentLevel){
					showTextViews[index].setText("满"+promotionLevel.getConditionValue().intValue()+"减"+promotionLevel.getContentValue().intValue());
					showTextViews[index].setTextColor(TextSelectColor);
				}else{
					if(index==mCurrentLevel){
						showTextViews[index].setText("满"+promotionLevel.getConditionValue().intValue()+"减"+promotionLevel.getContentValue().intValue());
					}else{
						showTextViews[index].setText("减"+promotionLevel.getContentValue().intValue());
					}
					showTextViews[index].setTextColor(TextUnSelectColor);
				}
			}
			index++;
		}
		
	}
	
	/**
	 * True once a level is reached and there are at least two levels; markers then skip level 0,
	 * spacing uses one level fewer, and level 0 moves to the left label.
	 */
	public boolean hideFirstLevel(){
		return mCurrentLevel>0&&mPromotionLevels.size()>=2;
	}
	
	
	public int getmCurrentLevel() {
		return mCurrentLevel;
	}
	public BigDecimal getmBuyMore() {
		return mBuyMore;
	}
	/**
	 * The left label uses INVISIBLE so it keeps its space, while middle labels use GONE;
	 * updateView then shows the ones it needs.
	 */
	public void hideAllTextTips(){
		mLeftTextView.setVisibility(View.INVISIBLE);
		for(TextView tv: mMiddleTextViews){
			tv.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void dispatchDraw(Canvas canvas) {
		// Markers are drawn after the children so they appear over the progress bar.
		super.dispatchDraw(canvas);
		drawLevelsRule(canvas);
	}
	float density;
	/**
	 * Draws one marker per visible level, spaced levelWidth apart from the bar's left edge, and a
	 * closing marker after the last step, then repositions the bar. Example: bar 400 wide, three
	 * levels, mCurrentLevel 1: level 0 is dropped, levelWidth is 200, and markers land at left,
	 * left+200 and left+400.
	 */
	public void drawLevelsRule(Canvas canvas) {
		if(mPromotionLevels==null||mPromotionLevels.size()==0){
			return;
		}
		int levelWidth;
		if(hideFirstLevel()){
			levelWidth = mProgressBar.getWidth()/(mPromotionLevels.size()-1);
		}else{
			levelWidth = mProgressBar.getWidth()/mPromotionLevels.size();
		}
		int left = mProgressBar.getLeft();
		int right = mProgressBar.getRight();
		int top = mProgressBar.getTop();
		
		int index = 0;
		List<PromotionLevelVO> mPromotionLevelVOs = new ArrayList<PromotionLevelVO>();
		// Works on a copy so dropping level 0 leaves mPromotionLevels intact; currentLevel is
		// shifted to index the shorter list.
		int currentLevel = mCurrentLevel;
		mPromotionLevelVOs.addAll(this.mPromotionLevels);
		if(hideFirstLevel()){
			mPromotionLevelVOs.remove(0);
			currentLevel--;
		}
		for (PromotionLevelVO promotionLevel : mPromotionLevelVOs) {
			// Index 0 and indices below currentLevel use state 0, the index equal to currentLevel
			// state 1, and later ones state 2.
			if(index>=currentLevel&&index!=0)
			{
				if(index == currentLevel){ //当前所在level
					drawBitmapState(canvas, left, top, 1);
				}else{ //未完成
					drawBitmapState(canvas, left, top, 2);
				}
			}
			else //完成
			{
				drawBitmapState(canvas, left, top, 0);
			}
			
			left += levelWidth;
			index++;
		}
		
		// Every level reached: the bar is drawn full.
		if(mCurrentLevel>=mPromotionLevels.size()){ //最后一级
			setProgressBar(100);
		}else if(mBuyMore!=null){ //在中间某一级
			// Between levels the bar covers the finished segments plus the bought share of the
			// current one. Example: conditions 100, 200, 300, mCurrentLevel 1, 40 remaining: the
			// list shrinks to 2, start 100, next 200, percent 0/2 + (1 - 40/100)/2 = 0.3, giving
			// 30.
			int startLevelPrice = 0;
			if(mCurrentLevel>0){
				startLevelPrice = mPromotionLevels.get(mCurrentLevel-1).getConditionValue().intValue();
			}
			int nextLevelPrice = mPromotionLevels.get(mCurrentLevel).getConditionValue().intValue();
			int startLevel = hideFirstLevel() ? mCurrentLevel-1:mCurrentLevel;
			double percent = (double)startLevel/mPromotionLevelVOs.size();
			double buyPercent = (1-mBuyMore.doubleValue()/(nextLevelPrice-startLevelPrice)) / mPromotionLevelVOs.size();
			percent = percent + buyPercent;
			setProgressBar((int) (percent * 100));
		}else if(mCurrentLevel==0&&mBuyMore==null){
			setProgressBar(0);
		}
		
		// The closing marker at the bar end uses state 1 only when every level is reached.
		if(mCurrentLevel>=mPromotionLevels.size()){ //最后级别
			drawBitmapState(canvas, left, top , 1);
		}else {
			drawBitmapState(canvas, left, top , 2);
		}
		
	}
	
	/**
	 * 绘制图标
	 * @param canvas
	 * @param x
	 * @param y
	 * @param state 0：完成 1：处在该阶段  2：未完成的阶段
	 */
	public void drawBitmapState(Canvas canvas, int x, int y, int state){
		
		Drawable bitmapdrawable = null;
		
		y += mDrawableOffSetY;
		
		if(state == 0){
			bitmapdrawable = mDrawableLevelPass;
		}else if(state == 1){
			bitmapdrawable = mDrawableLevelDone;
		}else{
			bitmapdrawable = mDrawableLevelWillbe;
		}
		
		// Centres the drawable at its intrinsic size on (x, y + mDrawableOffSetY).
		bitmapdrawable.setBounds(x - bitmapdrawable.getIntrinsicWidth()/2, y - bitmapdrawable.getIntrinsicHeight()/2,
				bitmapdrawable.getIntrinsicWidth()/2 + x, y + bitmapdrawable.getIntrinsicHeight()/2);
		bitmapdrawable.draw(canvas);
	}
	
	
	/**
	 * Level shown and advanced by the debug branch of onFinishInflate.
	 */
	int testDateLeve = 0;
	
	public void testDataInit(){
	}
}
