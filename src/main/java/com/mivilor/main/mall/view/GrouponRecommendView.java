/*
 * Shows a row of recommendation cards inside a LinearLayout inflated from a layout.
 * onFinishInflate looks up the container, title and title bar, and both setters depend on those
 * lookups. setData builds one card per product on a page, and setGrouponData builds one per
 * group-buy entry. Each card shows an image loaded through ImageCache, a name, a price and an
 * optional struck-through market price, and opens the matching detail activity when tapped. Cards
 * are appended without removing earlier ones, and the view is made visible once the container
 * holds at least one card.
 */
package com.mivilor.main.mall.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.groupon.GrouponSummaryActivity;
import com.mivilor.main.product.ProductSummaryActivity;
import com.mivilor.net.StatTracker;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DensityUtil;
import com.mivilor.util.ImageCache;
import com.mivilor.util.VersionPreferences;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.groupon.GrouponVO;
import com.prinevo.mobile.vo.product.ProductVO;

import java.util.List;

public class GrouponRecommendView extends LinearLayout {
	
	private RelativeLayout mParentTitle;
	
	//推荐列表
	private LinearLayout mRecommendContainer;
	
	private TextView mTitleView;
	
	public GrouponRecommendView(Context context) {
		this(context, null);
	}
	
	public GrouponRecommendView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// These ids must come from the layout this view is inflated with; without onFinishInflate
		// the fields stay null and the setters cannot add cards or set the title.
		mRecommendContainer = (LinearLayout)findViewById(R.id.productdetail_interested_container);
		mTitleView = (TextView)findViewById(R.id.prodcut_recommend_title);
		mParentTitle=(RelativeLayout) findViewById(R.id.prod_parent_rec_titile);
	}
	
	public void setData(Page<ProductVO> recommendList) {
		LayoutInflater layoutInflater = LayoutInflater.from(getContext());
		// An empty list adds no card and leaves the current visibility unchanged.
		int count = recommendList.getObjList().size();
		for (int i = 0; i < count; i++) {
			// vo is final so the click listener below captures the product of this pass.
			final ProductVO vo = (ProductVO) recommendList.getObjList().get(i);
			View itemView = layoutInflater.inflate(R.layout.product_interested_item, null);
			// Every card except the last gets a 5 dp right padding as a gap to its neighbour,
			// converted to pixels for the screen density.
			if (i != count - 1) {
				itemView.setPadding(0, 0, DensityUtil.dipToPx(getContext(), 5.0F), 0);
			}
			ImageView imageView = (ImageView)itemView.findViewById(R.id.productdetail_interested_image);
			TextView nameView = (TextView)itemView.findViewById(R.id.productdetail_interested_name);
			TextView priceTextView = (TextView)itemView.findViewById(R.id.productdetail_interested_price);
			TextView maketPriceTextView = (TextView)itemView.findViewById(R.id.productdetail_interested_marketprice);
			
			String url = vo.getMidleDefaultProductUrl();
			ImageCache.getInstance().displayImage2(imageView, url);
			itemView.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(getContext(), ProductSummaryActivity.class);
					intent.putExtra("PRODUCT_PMID", vo.getPmId());
					intent.putExtra("isViewInterested", true);
					getContext().startActivity(intent);
				}
			});
			
			nameView.setText(vo.getCnName());
			priceTextView.setText(CommonUtils.formatEffectivePrice(vo));
			double oldPrice = CommonUtils.formatPrice(vo.getMaketPrice());
			// The market price is shown only when the stored preference equals 1 and the formatted
			// price is non-zero; a market price of 0 hides it even when the preference is on.
			boolean isShowMarketPrice = VersionPreferences.getInstance().getShowMarketPrice() == 1;
			if(isShowMarketPrice && oldPrice != 0){
				maketPriceTextView.setVisibility(View.VISIBLE);
				TextPaint paint = maketPriceTextView.getPaint();
				paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
				// setFlags replaces the whole flag set, so anti-aliasing is turned back on after
				// the strike-through flag.
				paint.setAntiAlias(true);		
				maketPriceTextView.setText("\uffe5"+oldPrice);
			}
			else{
				maketPriceTextView.setVisibility(View.GONE);
			}
			mRecommendContainer.addView(itemView);
		}
		// This only ever raises visibility to VISIBLE; it never hides the view.
		if (mRecommendContainer.getChildCount() > 0) {
			setVisibility(View.VISIBLE);
		}
	}
	
	public void setGrouponData(List<GrouponVO> list) {
		LayoutInflater layoutInflater = LayoutInflater.from(getContext());
		int count = list.size();
		for (int i = 0; i < count; i++) {
			// position is captured so the tap event reports the card's 1-based rank; for example,
			// the third card sends "3".
			final int position = i;
			final GrouponVO vo = list.get(i);
			View itemView = layoutInflater.inflate(R.layout.groupon_interested_item, null);
			if (i != count - 1) {
				itemView.setPadding(0, 0, DensityUtil.dipToPx(getContext(), 5.0F), 0);
			}
			ImageView imageView = (ImageView)itemView.findViewById(R.id.productdetail_interested_image);
			TextView nameView = (TextView)itemView.findViewById(R.id.productdetail_interested_name);
			TextView priceTextView = (TextView)itemView.findViewById(R.id.productdetail_interested_price);
			TextView maketPriceTextView = (TextView)itemView.findViewById(R.id.productdetail_interested_marketprice);
			
			String url = vo.getMiddleImageUrl();
			ImageCache.getInstance().displayImage2(imageView, url);
			itemView.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					StatTracker.trackEvent46000_7(String.valueOf(position+1));
					Intent intent = new Intent(getContext(), GrouponSummaryActivity.class);
					intent.putExtra("GROUPON_DETAIL_INTENT_GROUPONID", vo.getId());
					getContext().startActivity(intent);
				}
			});
			
			nameView.setText(vo.getName());
			priceTextView.setText("\uffe5"+vo.getPrice());
			// Only a non-null price equal to zero hides the market price, so a null price still
			// shows it. When the nested ProductVO is null, the market-price view is shown with
			// whatever text it already had.
			if(vo.getPrice()!=null && vo.getPrice().doubleValue()==0){
				maketPriceTextView.setVisibility(View.GONE);
			}
			else{
				maketPriceTextView.setVisibility(View.VISIBLE);
				TextPaint paint = maketPriceTextView.getPaint();
				paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
				paint.setAntiAlias(true);		
				if(vo.getProductVO()!=null){
					maketPriceTextView.setText("\uffe5" + vo.getProductVO().getPrice());
				}
			}
			mRecommendContainer.addView(itemView);
		}
		if (mRecommendContainer.getChildCount() > 0) {
			setVisibility(View.VISIBLE);
		}
	}
	
	public void setOnTitleClickListener(OnClickListener l){
		// Relies on onFinishInflate having found the title bar.
		mParentTitle.setOnClickListener(l);
  
	}
	
	public void setTitle(String title){
		mTitleView.setText(title);
	}
	
}
