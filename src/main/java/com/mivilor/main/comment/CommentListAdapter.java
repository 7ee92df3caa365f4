/*
 * Builds one order-comment row per product and keeps each row's rating, scores, text and picture
 * paths in a CommentItem, so getView refills recycled views from items. Adding a picture takes
 * several calls: showSelectPicWayDialog offers camera or album, and takePhoto or pickPhotos record
 * the row in photoPosition and start an activity for a result. addCapturedPhoto or addPhotos,
 * called later, write to that recorded row. commentProduct packs one row's data into an ajaxAddExp
 * request whose result goes to the given callback.
 */
package com.mivilor.main.comment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.ResponseCallBack;
import com.mivilor.util.DialogHelper;
import com.mivilor.util.ImageCache;
import com.prinevo.productExperience.model.PeProduct;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 订单评价列表的适配器：每个商品一条，选中的一条展开，可打分、写评价、为店铺打分、加图片（拍照或手机相册）和提交
 */
public final class CommentListAdapter extends BaseAdapter {

	/**
	 * Always the constructor's Activity, which the Activity casts in the picture methods rely on.
	 */
	final Context context;
	/**
	 * Holds one item per product, in the products' order, so list positions index straight into
	 * it.
	 */
	final List<CommentItem> items = new ArrayList<CommentItem>();
	/** Shows the results of the submits (46 success, 47 failure, 48 picture upload failure). */
	final CommentHandler pictureHelper;
	AllSuccessCallback listener;
	/**
	 * Sent as soId when a row's own soId is null.
	 */
	private final long orderId;
	/** The row a camera picture or picked pictures go to, and the camera's file. */
	private int photoPosition;
	/**
	 * Stays null until the first takePhoto, so addCapturedPhoto does nothing before then.
	 */
	private File photoFile;

	/**
	 * activity has to be a MainActivity, or the cast for CommentHandler throws ClassCastException.
	 * An empty products list gives an adapter with no rows.
	 */
	public CommentListAdapter(Activity activity, List<PeProduct> products, long orderId) {
		this.context = activity;
		this.orderId = orderId;
		for (PeProduct product : products) {
			CommentItem item = new CommentItem(this);
			item.setProduct(product);
			items.add(item);
		}
		// The first product starts opened.
		if (!items.isEmpty()) {
			items.get(0).setSelected(true);
		}
		pictureHelper = new CommentHandler(this, (MainActivity) activity);
	}

	public final void setListener(AllSuccessCallback listener) {
		this.listener = listener;
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View view, ViewGroup parent) {
		CommentViewHolder holder;
		// Uses the holder pattern: views are looked up once per inflated row and kept in the tag.
		// A recycled view reuses them, so every field below has to be reset for the new item.
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.order_comment_item, parent, false);
			holder = new CommentViewHolder(this);
			holder.productImage = (ImageView) view.findViewById(R.id.product_img);
			holder.titleView = (TextView) view.findViewById(R.id.product_name_tv);
			holder.ratingBar = (RatingBar) view.findViewById(R.id.product_rating_bar);
			holder.scoreBar1 = (SeekBar) view.findViewById(R.id.service_seekbar);
			holder.scoreLabel1 = (TextView) view.findViewById(R.id.service_score_tv);
			holder.scoreBar2 = (SeekBar) view.findViewById(R.id.delivery_seekbar);
			holder.scoreLabel2 = (TextView) view.findViewById(R.id.delivery_score_tv);
			holder.scoreBar3 = (SeekBar) view.findViewById(R.id.quality_seekbar);
			holder.scoreLabel3 = (TextView) view.findViewById(R.id.quality_score_tv);
			holder.commentEdit = (ExtendedEditText) view.findViewById(R.id.product_comment_edit);
			holder.picScroll = (HorizontalScrollView) view.findViewById(R.id.photo_container_scroll);
			holder.picContainer = (LinearLayout) view.findViewById(R.id.photo_container_layout);
			holder.addPicImage = (ImageView) view.findViewById(R.id.photo_img);
			holder.submitButton = (Button) view.findViewById(R.id.submit_btn);
			holder.bottomLayout1 = (LinearLayout) view.findViewById(R.id.below_title_layout);
			view.setTag(holder);
		} else {
			holder = (CommentViewHolder) view.getTag();
		}
		CommentItem item = items.get(position);
		PeProduct product = item.getProduct();
		holder.titleView.setText(product.getProductCname());
		ImageCache.getInstance().displayImageWithoutResize(holder.productImage, product.getPicUrl());
		holder.titleView.setOnClickListener(new ItemSelectListener(this, item));
		// Only the selected product is opened for writing; a sent one (state 1 or 2) stays shut.
		boolean open = item.isSelected() && item.getState() != 1 && item.getState() != 2;
		holder.bottomLayout1.setVisibility(open ? View.VISIBLE : View.GONE);

		holder.ratingBar.setRating(item.getRating());
		// On a recycled row, old watchers are cleared and the text is set before this row's
		// CommentTextWatcher is attached, so that watcher never sees the setText made here.
		holder.commentEdit.clearWatchers();
		holder.commentEdit.setText(item.getContent());
		holder.commentEdit.addTextChangedListener(new CommentTextWatcher(this, position));
		holder.scoreBar1.setProgress(item.getServiceScore());
		holder.scoreBar2.setProgress(item.getDeliveryScore());
		holder.scoreBar3.setProgress(item.getQualityScore());
		// Each seek bar gets its own label view and an index: 0 for the service bar, 1 for
		// delivery, 2 for quality.
		holder.scoreBar1.setOnSeekBarChangeListener(new RatingChangeListener2(this, item, holder.scoreLabel1, 0));
		holder.scoreBar2.setOnSeekBarChangeListener(new RatingChangeListener2(this, item, holder.scoreLabel2, 1));
		holder.scoreBar3.setOnSeekBarChangeListener(new RatingChangeListener2(this, item, holder.scoreLabel3, 2));

		// A recycled row may still hold another item's thumbnails, so they are dropped before the
		// rebuild.
		holder.picContainer.removeAllViews();
		for (int i = 0; i < item.getPhotos().size(); i++) {
			CommentImageView image = new CommentImageView(context, i);
			image.setLayoutParams(new LinearLayout.LayoutParams(120, 120));
			image.setDeletable(true);
			ImageCache.getInstance().displayImageWithoutResize(image, "file://" + item.getPhotos().get(i));
			image.setOnClickListener(new DeleteItemListener(this, item, image, holder));
			holder.picContainer.addView(image);
		}
		// At most five pictures.
		holder.addPicImage.setVisibility(item.getPhotos().size() < 5 ? View.VISIBLE : View.GONE);
		holder.addPicImage.setOnClickListener(new PositionClickListener(this, position));
		holder.submitButton.setOnClickListener(new SubmitCommentListener(this, holder, item, position));
		return view;
	}

	/**
	 * 选择拍照或手机相册
	 */
	final void showSelectPicWayDialog(int position) {
		DialogHelper.showSingleChoiceDialog((Activity) context, "添加图片", -1, new String[] {"拍照", "手机相册"},
				new DialogChoiceListener(this, position), "取消", null);
	}

	/** 拍照：the picture goes to the row when the camera returns (request code 36). */
	final void takePhoto(int position) {
		// The camera intent carries no row, so the row is kept here for addCapturedPhoto.
		photoPosition = position;
		File dir = new File(Environment.getExternalStorageDirectory(), "theStore");
		dir.mkdirs();
		// The file is named by the current millisecond count, so each shot gets a new file in
		// theStore.
		photoFile = new File(dir, System.currentTimeMillis() + ".jpg");
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// EXTRA_OUTPUT makes the camera write the full picture to photoFile.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
		((Activity) context).startActivityForResult(intent, 36);
	}

	/** 手机相册：the row's pictures stay chosen; the new ones come back under request code 37. */
	final void pickPhotos(int position) {
		photoPosition = position;
		Intent intent = new Intent(context, CommentGalleryActivity.class);
		intent.putStringArrayListExtra("not_del_imgs", items.get(position).getPhotos());
		((Activity) context).startActivityForResult(intent, 37);
	}

	public final void addCapturedPhoto() {
		if (photoFile != null) {
			items.get(photoPosition).getPhotos().add(photoFile.getAbsolutePath());
			notifyDataSetChanged();
		}
	}

	public final void addPhotos(ArrayList<String> paths) {
		if (paths != null) {
			for (String path : paths) {
				// Paths past the fifth picture are dropped: a row with 3 pictures given 4 paths
				// keeps the first 2 of them.
				if (items.get(photoPosition).getPhotos().size() < 5) {
					items.get(photoPosition).getPhotos().add(path);
				}
			}
			notifyDataSetChanged();
		}
	}

	/** A row was sent: it shuts while its comment goes up. */
	final void refreshSubmitted(int position) {
		// Redraws every row, and getView keeps rows in state 1 or 2 shut.
		notifyDataSetChanged();
	}

	/** Whether every product's comment went through (state 2). */
	final boolean isAllCommented() {
		for (CommentItem item : items) {
			// Any row short of state 2 means not done; an empty list counts as all commented.
			if (item.getState() != 2) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 提交评价（老接口 ajaxAddExp）：商品、订单、评价内容、图片地址和评分；结果交给 callback
	 */
	final void commentProduct(Long productId, Long merchantId, Long userId, Long soId, Long soItemId,
			Long productCombineId, Integer productType, String content, List<String> pictures, int rate,
			int productScore, int serviceScore, int deliveryScore, ResponseCallBack callback) {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("productId", productId);
		params.put("merchantId", merchantId);
		params.put("userId", userId);
		// A null soId falls back to the constructor's orderId.
		params.put("soId", soId == null ? orderId : soId);
		params.put("soItemId", soItemId);
		params.put("productCombineId", productCombineId);
		params.put("productCombineType", productType);
		params.put("content", content);
		// Picture paths go as one comma-joined string, e.g. [a.jpg, b.jpg] becomes a.jpg,b.jpg.
		params.put("shinePic", android.text.TextUtils.join(",", pictures));
		params.put("rate", rate);
		// productScore is sent under the qualityRate key.
		params.put("qualityRate", productScore);
		params.put("serviceRate", serviceScore);
		params.put("deliveryRate", deliveryScore);
		// The reply type comes from AddCommentResultType, and the outcome reaches the caller only
		// through callback.
		new ApiRequestTask("ajaxAddExp", params, callback, new AddCommentResultType(this).getType()).execute();
	}
}
