/*
 * A product image carousel: a gallery defined in the layout, with a row of dot indicators under
 * it. onFinishInflate looks up every child by id, so the view must be inflated from a layout that
 * has those ids before setImageList is called. setImageList installs the image adapter, hides the
 * first dot row and builds one dot per gallery item in the second row, marking the first dot.
 * Gallery selection events then recolour the dots in whichever row is visible.
 */
package com.mivilor.main.app.groupon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.mivilor.main.app.groupon.GrouponResIds;
import com.mivilor.main.view.AlphaGallery;
import com.mivilor.main.core.util.ImageLoader2;

import java.util.List;

/**
 * 商品详情的图片展示的View
 */
public class ProductImageView extends RelativeLayout implements AdapterView.OnItemSelectedListener {

	/**
	 * 图片展示的Gallery
	 */
	private AlphaGallery gallery;
	/**
	 * 图片焦点按钮区域
	 */
	private LinearLayout pointContainer;
	
	/**
	 * 团购焦点按钮区域
	 */
	private LinearLayout grouponPointContainer;

	/**
	 * 图片进入展示区域progress
	 */
	private ProgressBar progressBar;

	/**
	 * @param context
	 */
	public ProductImageView(Context context) {
		this(context, null);
	}

	/**
	 * @param context
	 * @param attrs
	 */
	public ProductImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 获取图片tip的View
	 * 
	 * @param position
	 * @return
	 */
	private ImageView getPointView(int position) {
		// The cast expects every child of the row to be an ImageView.
		return (ImageView) pointContainer.getChildAt(position);
	}
	/**
	 * 获取团购图片tip的View
	 * 
	 * @param position
	 * @return
	 */
	private ImageView getGrouponPointView(int position) {
		return (ImageView) grouponPointContainer.getChildAt(position);
	}

	/**
	 * 更新图片焦点
	 * 
	 * @param position
	 */
	private void updatePointIndicator(int position) {
		// The count comes from the gallery, which matches the dot count because setImageList adds
		// one dot per gallery item.
		int childCount = gallery.getCount();
		for (int childIndex = 0; childIndex < childCount; childIndex++) {
			if (childIndex == position) {
				// With 3 images and position 1, the dots become gray, red, gray.
				getGrouponPointView(childIndex).setImageResource(GrouponResIds.DrawableRes.groupon_point_red);
			} else {
				getGrouponPointView(childIndex).setImageResource(GrouponResIds.DrawableRes.groupon_point_gray);
			}
		}
	}

	/**
	 * 返回图片展示的Gallery
	 * 
	 * @return the gallery
	 */
	public final AlphaGallery getGallery() {
		return gallery;
	}

	/**
	 * 设置图片列表
	 * 
	 * @param images
	 * @param layoutId
	 */
	public final void setImageList(List<String> images, int layoutId) {
		// The adapter adds a null entry to the caller's list when it is empty, so the gallery
		// always has at least one item.
		gallery.setAdapter(new ImageAdapter(getContext(), images, layoutId));
		pointContainer.removeAllViews();
		// Hiding this row makes onItemSelected fall through to the second dot row.
		pointContainer.setVisibility(View.GONE);
		
		grouponPointContainer.removeAllViews();
		grouponPointContainer.setVisibility(View.VISIBLE);
		
		findViewById(GrouponResIds.IdRes.product_img_search_view).setVisibility(View.GONE);
		int width = getResources().getDimensionPixelSize(GrouponResIds.DimenRes.product_point_image_width);
		int height = getResources().getDimensionPixelSize(GrouponResIds.DimenRes.product_point_image_height);
		int margins = getResources().getDimensionPixelSize(GrouponResIds.DimenRes.product_point_image_margin);
		// One LayoutParams object, with equal margins on all sides, is shared by every dot.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
		lp.setMargins(margins, margins, margins, margins);
		LayoutInflater inflater = LayoutInflater.from(getContext());
		// The count is read after setAdapter, so it includes the placeholder entry for an empty
		// list.
		int childCount = gallery.getCount();
		for (int childIndex = 0; childIndex < childCount; childIndex++) {
			// The inflated root is added directly as the dot, so the item layout's root must be an
			// ImageView for getGrouponPointView's cast.
			View view = inflater.inflate(GrouponResIds.LayoutRes.groupon_point_image_item2, null);
			grouponPointContainer.addView(view, lp);
		}
		updatePointIndicator(0);

	}


	/*
	 * (non-Javadoc)
	 * 
	 * @see android.view.ViewGroup#onFinishInflate()
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Every id must exist in the inflated layout, and each view must match the type it is cast
		// to.
		gallery = (AlphaGallery) findViewById(GrouponResIds.IdRes.productdetail_image_g);
		pointContainer = (LinearLayout) findViewById(GrouponResIds.IdRes.productdetail_pointimage_linear);
		progressBar = (ProgressBar) findViewById(GrouponResIds.IdRes.product_summary_progress);
		grouponPointContainer = (LinearLayout) findViewById(GrouponResIds.IdRes.groupon_pointimage_linear);
		gallery.setOnItemSelectedListener(this);

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * android.widget.AdapterView.OnItemSelectedListener#onItemSelected(android.widget.AdapterView
	 * , android.view.View, int, long)
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// The visible row is the one updated; after setImageList that is always the second row,
		// because the first is GONE.
		if(pointContainer!=null &&pointContainer.getVisibility() == View.VISIBLE){
			int childCount = gallery.getCount();
			for (int childIndex = 0; childIndex < childCount; childIndex++) {
				if (childIndex == position) {
					getPointView(childIndex).setImageResource(GrouponResIds.DrawableRes.groupon_point_red);
				} else {
					getPointView(childIndex).setImageResource(GrouponResIds.DrawableRes.groupon_point_gray);
				}
			}
		}else if(grouponPointContainer!=null && grouponPointContainer.getVisibility() == View.VISIBLE){
			updatePointIndicator(position);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.AdapterView.OnItemSelectedListener#onNothingSelected(android.widget.
	 * AdapterView)
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	/**
	 * 商品图片的Adapter
	 */
	private final class ImageAdapter extends BaseAdapter {
		private List<String> imageUrls = null;
		private LayoutInflater inflater;
		private int itemLayoutRes = 0;

		/**
		 * @param context
		 * @param imageUrls
		 * @param layoutRes
		 */
		public ImageAdapter(Context context, List<String> imageUrls, int layoutRes) {
			// The list is kept as given, so later changes to it by the caller show up in the
			// adapter.
			this.imageUrls = imageUrls;
			this.inflater = LayoutInflater.from(context);
			if (this.imageUrls.size() == 0) {
				// 若没有图片，则使用默认图片
				this.imageUrls.add(null);
			}
			this.itemLayoutRes = layoutRes;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see android.widget.Adapter#getCount()
		 */
		@Override
		public final int getCount() {
			return imageUrls.size();
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see android.widget.Adapter#getItem(int)
		 */
		@Override
		public final Object getItem(int position) {
			// The item is the position itself; no image URL is returned.
			return position;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see android.widget.Adapter#getItemId(int)
		 */
		@Override
		public final long getItemId(int position) {
			return position;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
		 */
		@Override
		public final View getView(int position, View convertView, ViewGroup parent) {
			// A new item view is inflated on every call, and convertView is not reused.
			View rootView = inflater.inflate(itemLayoutRes, null);
			ImageView imgImageView = (ImageView) rootView.findViewById(GrouponResIds.IdRes.productdetail_intro_img);
			// The background drawable shows behind the image until the loader supplies one.
			imgImageView.setBackgroundResource(GrouponResIds.DrawableRes.groupon_image_160x160);
			String mediaImgUrl = imageUrls.get(position);
			ImageLoader2.getInstance().displayImage(imgImageView, mediaImgUrl);
			return rootView;
		}

	}
}
