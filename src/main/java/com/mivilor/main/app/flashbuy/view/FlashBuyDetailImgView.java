/*
 * Shows a product's images in a swipeable pager with an underline indicator and left/right arrow
 * areas, and reports each newly selected image URL to a registered listener. The view is expected
 * to be inflated from XML, since onFinishInflate looks up the pager, indicator and arrows. setData
 * or updatePicData then builds a fresh ProductImageAdapter over a URL list and calls
 * setupIndicator. Tapping a page records a tracking event and opens the full-screen image activity
 * at that position, passing a vertical offset for its animation.
 */
package com.mivilor.main.app.flashbuy.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mivilor.main.app.flashbuy.FlashBuyBigImgActivity;
import com.mivilor.main.app.flashbuy.ScrollLoadMoreListener.Drawable2;
import com.mivilor.main.app.flashbuy.ScrollLoadMoreListener.Id;
import com.mivilor.main.app.flashbuy.ScrollLoadMoreListener.Layout2;
import com.mivilor.main.app.flashbuy.tracking.FlashBuyTracker;
import com.mivilor.main.app.flashbuy.vo.ProductVO;
import com.mivilor.main.component.view.UnderlinePageIndicator;
import com.mivilor.main.core.util.ImageLoader2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FlashBuyDetailImgView extends RelativeLayout implements
		View.OnClickListener {
	private Context mainActivity;
	private ViewPager mProductImgViewPager;
	private UnderlinePageIndicator mIndicator;

	private View mLeftLayout, mRightLayout;

	OnPageChangeListener onPageChangeListener;

	private ProductImageAdapter mProductImageAdapter;
	List<String> productImgs;

	ProductVO productVO;



	public FlashBuyDetailImgView(Context context) {
		this(context, null);

	}

	public FlashBuyDetailImgView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mainActivity = context;
	}

	/**
	 * 视图在屏幕上的纵坐标与其垂直居中时位置的差值
	 */
	final int getAnimDeltaY(View v, Context context){
		int deltaY = 0;
		final int locations[] = new int[2];
		v.getLocationOnScreen(locations);
		if(context instanceof Activity){
			Rect outRect = new Rect();
			((Activity)context).getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
			int barHeight = outRect.top;
			// Status bar height comes from the visible frame's top, and the result is how far the
			// view's top sits below where it would be if centred in the space under the bar; e.g.
			// screen 1920, bar 60, view height 600 at y 300 gives 300 - 60 - (1920 - 600 - 60)/2 =
			// -390. A non-Activity context yields 0.
			deltaY = locations[1]- barHeight -((context.getResources().getDisplayMetrics().heightPixels - this.getHeight() - barHeight)/2);
		}

		return deltaY;
	}

	/**
	 * onPageChangeListener must be set before this runs, because it is called both on page
	 * selection and for the first URL without a null check.
	 */
	private void setupIndicator() {
		mIndicator.setFades(false);
		mIndicator.setViewPager(mProductImgViewPager);
		mIndicator
				.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
					@Override
					public void onPageScrollStateChanged(int scrollState) {

					}

					@Override
					public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

					}

					@Override
					public void onPageSelected(int pageNo) {
						onPageChangeListener.onNumChanged(productImgs
								.get(pageNo));
					}
				});
		mIndicator.setCurrentItem(0);

		if (productImgs != null && productImgs.size() > 0) {
			onPageChangeListener.onNumChanged(productImgs
					.get(0));
		}

		// Indicator and arrows are shown only when there is more than one page; otherwise they are
		// removed from layout entirely.
		if (mProductImageAdapter != null && mProductImageAdapter.getCount() > 1) {
			mIndicator.setVisibility(View.VISIBLE);
			mLeftLayout.setVisibility(View.INVISIBLE);
			mRightLayout.setVisibility(View.INVISIBLE);
		} else {
			mIndicator.setVisibility(View.GONE);
			mLeftLayout.setVisibility(View.GONE);
			mRightLayout.setVisibility(View.GONE);
		}

	}

	public ViewPager getViewPager() {
		return this.mProductImgViewPager;
	}

	/**
	 * Keeps its own reference to the URL list, which the outer class shares, so a list passed in
	 * is the one paged and clicked.
	 */
	class ProductImageAdapter extends PagerAdapter {
		List<String> productImgs = null;
		private int resId = 0;
		private LayoutInflater inflater;

		public ProductImageAdapter(Context context, List<String> productImgs) {
			this.productImgs = productImgs;
			inflater = LayoutInflater.from(context);

			// An empty list gets one null entry, so the pager shows a single placeholder page; the
			// caller's list is modified by this.
			if (this.productImgs.size() == 0) {
				this.productImgs.add(null);
			}
			this.resId = Layout2.flash_buy_product_img;
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			View m = (View) object;
			((ViewPager) container).removeView(m);
		}

		@Override
		public int getCount() {
			return productImgs.size();
		}

		@Override
		public int getItemPosition(Object object) {
			int position;
			// After notifyDataSetChanged, the first getCount() calls here answer POSITION_NONE,
			// making ViewPager discard and rebuild those pages instead of keeping stale views.
			if (mChildCount > 0) {
				mChildCount--;
				position = POSITION_NONE;
			} else {
				return super.getItemPosition(object);
			}
			return position;
		}

		@Override
		public Object instantiateItem(ViewGroup container, final int position) {
			// The default background stays visible until ImageLoader2 fills the image, which
			// covers the null placeholder URL too.
			final View view = inflater.inflate(resId, null);
			final ImageView section = (ImageView) view
					.findViewById(Id.productdetail_intro_img);
			section.setBackgroundResource(Drawable2.default_image_160x160);

			section.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					//点击大图用户行为码
					FlashBuyTracker.markSeventh();
					// Needs setData to have run, since productVO supplies the brand name.
					FlashBuyBigImgActivity.start(getContext(), productVO.getBrandName(), (ArrayList)productImgs, position,getAnimDeltaY(FlashBuyDetailImgView.this, getContext()));
				}
			});
			String url = productImgs.get(position);
			ImageLoader2.getInstance().displayImage(section, url);
			((ViewPager) container).addView(view, 0);

			return view;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		@Override
		public Parcelable saveState() {
			// No page state is saved or restored across configuration changes.
			return null;
		}

		@Override
		public void notifyDataSetChanged() {
			// Arms the counter used by getItemPosition before the pager asks for positions.
			mChildCount = getCount();
			super.notifyDataSetChanged();
		}

		@Override
		public void startUpdate(View container) {
		}

		public void updateData(List<String> produList) {
			this.productImgs = produList;
			notifyDataSetChanged();
		}

		private int mChildCount = 0;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// These IDs must exist in the inflated layout, or the listener setup below fails.
		mIndicator = (UnderlinePageIndicator) findViewById(Id.indicator);
		mLeftLayout = findViewById(Id.layout_left);
		mRightLayout = findViewById(Id.layout_right);

		mLeftLayout.setOnClickListener(this);
		mRightLayout.setOnClickListener(this);

		mProductImgViewPager = (ViewPager) findViewById(Id.productdetail_image_g);

	}

	public void setCurrentItem(int settedPosition){
		mProductImgViewPager.setCurrentItem(settedPosition, false);
	}
	
	/**
	 * The 600x600 URLs are preferred and copied into an ArrayList; the middle default URL is used
	 * only when that array is null. If both are null, the pager keeps its previous adapter.
	 */
	public void setData(ProductVO product) {
		this.productVO = product;
		String midleDefaultProductUrl = product.getMidleDefaultProductUrl();
		String[] shortSales = product.getProduct600x600Url();
		List<String> cthumb = new ArrayList<String>();
		if (shortSales != null) {
			productImgs = Arrays.asList(shortSales);
			for (int i = 0; i < shortSales.length; i++) {
				cthumb.add(shortSales[i]);
			}
			productImgs = cthumb;
			mProductImageAdapter = new ProductImageAdapter(mainActivity,
					productImgs);
			mProductImgViewPager.setAdapter(mProductImageAdapter);
			setupIndicator();
		} else if (midleDefaultProductUrl != null) {
			cthumb.add(midleDefaultProductUrl);
			productImgs = cthumb;
			mProductImageAdapter = new ProductImageAdapter(mainActivity,
					cthumb);
			mProductImgViewPager.setAdapter(mProductImageAdapter);
			setupIndicator();
		}
	}

	public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
		this.onPageChangeListener = onPageChangeListener;
	}

	/**
	 * Unlike setData, the given list is used directly, so an empty one receives the null
	 * placeholder.
	 */
	public void updatePicData(List<String> picUrlList) {
		this.productImgs = picUrlList;
		mProductImageAdapter = new ProductImageAdapter(mainActivity,
				productImgs);
		mProductImgViewPager.setAdapter(mProductImageAdapter);
		setupIndicator();
	}

	/**
	 * Receives the URL of the selected page; null for the placeholder page.
	 */
	public interface OnPageChangeListener{
		public void onNumChanged(String url);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Steps one page with animation; ViewPager clamps the index at either end.
		if (id == Id.layout_left) {
			mProductImgViewPager.setCurrentItem((mProductImgViewPager.getCurrentItem() - 1), true);
		} else if (id == Id.layout_right) {
			mProductImgViewPager.setCurrentItem((mProductImgViewPager.getCurrentItem() + 1), true);
		}
	}
}
