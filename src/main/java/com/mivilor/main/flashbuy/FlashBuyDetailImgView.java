/*
 * A product image area for the flash-sale detail page, built on a RelativeLayout. It shows the
 * product's pictures in a ViewPager with an underline indicator and left and right arrow areas. It
 * can also show a semi-transparent strip with the brand, the name, the price and a struck-through
 * market price. onFinishInflate binds the child views, so setData, updatePicData and
 * setCurrentItem only work after inflation. setData stores the product and builds an adapter from
 * its 600x600 URL array. updatePriceInfo later rewrites the price views that setProductInfoView
 * filled.
 */
package com.mivilor.main.flashbuy;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.component.view.UnderlinePageIndicator;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.VersionPreferences;
import com.prinevo.mobile.vo.product.ProductVO;
import com.prinevo.mobile.vo.product.SeriesProductVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FlashBuyDetailImgView extends RelativeLayout implements View.OnClickListener {
	/**
	 * Set by casting the constructor's context, so this view can only be created inside a
	 * MainActivity; otherwise the cast throws ClassCastException.
	 */
	private MainActivity mainActivity;

	private UnderlinePageIndicator mIndicator;

	private ViewPager mProductImgViewPager;

	private ProductImageAdapter mProductImageAdapter;

	private List<String> productImgs;
	
	/**
	 * Arrow tap areas; setupIndicator shows them only when there is more than one page.
	 */
	private View mLeftLayout, mRightLayout;
	

	/**
	 * Filled by setProductInfoView and reused by updatePriceInfo; both stay null until setData has
	 * run with a product type other than 0.
	 */
	private TextView prodPriceTV;
	private TextView prodMarketPriceTV;
	/**
	 * Product from the last setData call; the info strip, the big-image title and the null branch
	 * of updatePriceInfo read it.
	 */
	ProductVO productVO;


	public FlashBuyDetailImgView(Context context) {
		this(context, null);
	}

	public FlashBuyDetailImgView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mainActivity = (MainActivity) context;
	}
	
	/**
	 * Fills the overlay strip from productVO. The market price is shown only when the preference
	 * equals 1 and the formatted price is non-zero; for example, a market price of 0 hides it.
	 */
	private void setProductInfoView(){
		LinearLayout productImgInfo = (LinearLayout) findViewById(R.id.product_img_info);
		productImgInfo.setVisibility(View.VISIBLE);
		TextView brandNameTV = (TextView)productImgInfo.findViewById(R.id.flashbuy_prod_name_tv);
		TextView cnNameTv = (TextView)productImgInfo.findViewById(R.id.flashbuy_prod_disc_tv);
		prodPriceTV = (TextView)productImgInfo.findViewById(R.id.flashbuy_prod_price_tv);
		prodMarketPriceTV = (TextView)productImgInfo.findViewById(R.id.flashbuy_prod_market_price_tv);
		brandNameTV.setText(productVO.getBrandName());
		cnNameTv.setText(productVO.getCnName());
		prodPriceTV.setText(CommonUtils.formatEffectivePrice(productVO));
		double marketPrice = CommonUtils.formatPrice(productVO.getMaketPrice());
		// An alpha of 150 out of 255 leaves the strip about 59% opaque, so the image shows
		// through.
		productImgInfo.getBackground().setAlpha(150);
		if (VersionPreferences.getInstance().getShowMarketPrice()
				== 1L && marketPrice != 0) {
			prodMarketPriceTV.setVisibility(View.VISIBLE);
			TextPaint tp = prodMarketPriceTV.getPaint();
			// setFlags replaces every paint flag with strike-through alone, so anti-aliasing has
			// to be switched back on in the next line.
			tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			tp.setAntiAlias(true);// 设置中划线并加清晰
			prodMarketPriceTV.setText("￥" + marketPrice);
		}else{
			prodMarketPriceTV.setVisibility(View.GONE);
		}
		productImgInfo.setOnClickListener(new AddProductHeaderClickListener(this));
	}

	/**
	 * Binds the indicator to the pager and resets it to page 0. With a single image, or no
	 * adapter, the indicator and both arrows are hidden.
	 */
	private void setupIndicator() {
		mIndicator.setFades(false);
		mIndicator.setViewPager(mProductImgViewPager);
		mIndicator.setCurrentItem(0);
		if (null != mProductImageAdapter && mProductImageAdapter.getCount() > 1) {
			mIndicator.setVisibility(View.VISIBLE);
			mLeftLayout.setVisibility(View.VISIBLE);
			mRightLayout.setVisibility(View.VISIBLE);
		} else {
			mIndicator.setVisibility(View.GONE);
			mLeftLayout.setVisibility(View.GONE);
			mRightLayout.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Opens the pictures large at the given page.
	 */
	final void openBigImages(int item) {
		// Does nothing until an adapter exists; the title falls back to an empty string when no
		// product is set.
		if (mProductImageAdapter != null) {
			FlashBuyBigImgActivity.launch(mainActivity, productVO == null ? "" : productVO.getCnName(),
					mProductImageAdapter.getUrls(), item);
		}
	}

	public ViewPager getViewPager(){
		return mProductImgViewPager;
	}
	
	@Override
	public void onClick(View view) {
		switch(view.getId()){
		case R.id.layout_left:
			// ViewPager clamps the index, so stepping back from the first page or forward from the
			// last page leaves the page unchanged.
			mProductImgViewPager.setCurrentItem(mProductImgViewPager.getCurrentItem()-1, true);
			break;
		case R.id.layout_right:
			mProductImgViewPager.setCurrentItem(mProductImgViewPager.getCurrentItem()+1, true);
			break;
		}
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		mIndicator = (UnderlinePageIndicator) findViewById(R.id.indicator);
		mLeftLayout = findViewById(R.id.layout_left);
		mRightLayout = findViewById(R.id.layout_right);
		mLeftLayout.setOnClickListener(this);
		mRightLayout.setOnClickListener(this);
		mProductImgViewPager = (ViewPager) findViewById(R.id.productdetail_image_g);
	}

	public void setCurrentItem(int item){
		// Jumps without animation; the detail activity calls this to restore the page chosen in
		// the big-image screen.
		mProductImgViewPager.setCurrentItem(item, false);
	}

	/**
	 * productVO must not be null. When the URL array is null, the previous adapter and indicator
	 * state stay in place.
	 */
	public void setData(ProductVO productVO) {
		this.productVO = productVO;
		String[] urls= productVO.getProduct600x600Url();
		if (urls != null) {
			productImgs = Arrays.asList(urls);
			// The URLs are copied into a new ArrayList, so the adapter's list does not share the
			// product's array.
			List<String> imgUrlList = new ArrayList<String>();
			for (int i = 0; i < urls.length; i++) {
				imgUrlList.add(urls[i]);
			}
			productImgs = imgUrlList;
			mProductImageAdapter = new ProductImageAdapter(this, mainActivity, productImgs);
			mProductImgViewPager.setAdapter(mProductImageAdapter);
			setupIndicator();
		}
		
		// Type 0 hides the overlay strip; getProductType must not be null, or intValue throws.
		if(productVO.getProductType().intValue() == 0){
			findViewById(R.id.product_img_info).setVisibility(View.GONE);
		}else{
			setProductInfoView();
		}
	}

	/**
	 * Installing a new adapter resets the pager, and setupIndicator then returns the indicator to
	 * the first page.
	 */
	public void updatePicData(List<String> productImgs) {
		this.productImgs = productImgs;
		mProductImageAdapter = new ProductImageAdapter(this, mainActivity,
				this.productImgs);
		mProductImgViewPager.setAdapter(mProductImageAdapter);
		setupIndicator();
	}

	/**
	 * A series product holding no ProductVO leaves the prices unchanged. Passing null restores the
	 * prices of the stored product. Both branches need the price views that setProductInfoView
	 * created.
	 */
	public void updatePriceInfo(SeriesProductVO seriesProductVO) { 
		if (seriesProductVO != null) {
			ProductVO product = seriesProductVO.getProductVO();
			if (product != null) {
				double marketPrice = CommonUtils.formatPrice(product.getMaketPrice());
				if (VersionPreferences.getInstance().getShowMarketPrice() == 1L && marketPrice !=0 ) {
					prodMarketPriceTV.setVisibility(View.VISIBLE);
					TextPaint tp = prodMarketPriceTV.getPaint();
					tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
					tp.setAntiAlias(true);// 设置中划线并加清晰
					prodMarketPriceTV.setText("￥"+marketPrice);
				}else{
					prodMarketPriceTV.setVisibility(View.GONE);
				}
				prodPriceTV.setText(CommonUtils.formatEffectivePrice(product));
			}
		} else {
			double marketPrice = CommonUtils.formatPrice(productVO.getMaketPrice());
			if (VersionPreferences.getInstance().getShowMarketPrice() == 1L && marketPrice !=0 ) {
				prodMarketPriceTV.setVisibility(View.VISIBLE);
				TextPaint tp = prodMarketPriceTV.getPaint();
				tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
				tp.setAntiAlias(true);// 设置中划线并加清晰
				prodMarketPriceTV.setText("￥"+marketPrice);
			}else{
				prodMarketPriceTV.setVisibility(View.GONE);
			}
			prodPriceTV.setText(CommonUtils.formatEffectivePrice(productVO));
		}
	}
}
