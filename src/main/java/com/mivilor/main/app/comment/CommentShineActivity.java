/*
 * Full-screen gallery that pages through the shine pictures of a list of comments, with the
 * comment that owns a picture shown beneath it. onCreate flattens each comment's comma-separated
 * picture URLs into shineImages, opens the pager at the picture chosen by the position and
 * imgIndex extras, and fills the comment panel. More comment pages are requested through
 * loadNextPage, and handleMessage appends their pictures and comments, updates the counter total
 * and refreshes the adapter. The adapter adds one trailing page whose text depends on its noMore
 * flag, and the volume keys move the pager one page either way.
 */
package com.mivilor.main.app.comment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.mivilor.main.app.comment.util.CommentRequests;
import com.mivilor.main.app.comment.tracker.CommentTracker;
import com.mivilor.main.app.comment.vo.CommentPage;
import com.mivilor.main.app.comment.vo.CommentVO;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.util.ImageLoader2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommentShineActivity extends MainActivity{
	List<CommentVO> comments;
	MyViewPager viewPager;
	private ShinePagerAdapter adapter;
	private LinearLayout leftButton;
	private long productId;
	private long merchantId;
	private final String shineType = "shine";
	private final int pageSize = 10;
	/**
	 * Page number the next request asks for; it starts one past the caller's currentPage and
	 * becomes the server's page number plus one after each response.
	 */
	private int nextPage;
	/**
	 * Total comment count reported by the server; when it equals comments.size() the adapter is
	 * told there is nothing more to load.
	 */
	int totalSize = 0;
	private int position = 0;
	/**
	 * Picture within the comment at position where the gallery opens; together with position it
	 * picks startIndex.
	 */
	private int imgIndex = 0;
	TextView pageCounter;
	/**
	 * Set by loadNextPage and cleared in handleMessage, so only one page request is pending at a
	 * time.
	 */
	private boolean loading = false;

	private class ImgLoaderListener implements ImageLoadingListener, Serializable {

		private ProgressBar progress;

		public ImgLoaderListener(ProgressBar progress) {
			this.progress = progress;
		}

		@Override
		public void onLoadingCancelled(String imageUri, View view) {
			progress.setVisibility(View.GONE);
		}

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			progress.setVisibility(View.GONE);
			if (view != null) {
				// The tag is set to the URL in instantiateItem; a load that finishes for a URL the
				// view no longer shows is dropped instead of overwriting it.
				if (imageUri.equals(view.getTag())) {
					((ImageView) view).setImageBitmap(loadedImage);
				}
			}
		}

		@Override
		public void onLoadingFailed(String imgUrl, View view, FailReason failReason) {
			progress.setVisibility(View.GONE);
			if (imgUrl != null) {
				if (view != null) {
					view.setBackgroundResource(R.drawable.common_default_90_90);
				}
			}
		}

		@Override
		public void onLoadingStarted(String imageUri, View view) {
			progress.setVisibility(View.VISIBLE);
		}

	}

	public final class ShinePagerAdapter extends PagerAdapter {

		/**
		 * Chooses the text of the trailing status page; the activity sets it before each setImages
		 * call so the rebuilt page picks it up.
		 */
		boolean noMore = false;

		ArrayList<ShineImage> images;

		private Context context;

		public ShinePagerAdapter(ArrayList<ShineImage> images, Context context) {
			super();
			this.images = images;
			this.context = context;
		}

		public final void setImages(ArrayList<ShineImage> images) {
			this.images = images;
			super.notifyDataSetChanged();
		}

		@Override
		public final void destroyItem(ViewGroup container, int position, Object object) {
			RelativeLayout relativeLayout = (RelativeLayout) object;
			((ViewPager) container).removeView(relativeLayout);
		}

		@Override
		public final void finishUpdate(ViewGroup container) {
			super.finishUpdate(container);
		}

		@Override
		public final int getCount() {
			if (images != null) {
				// One extra page past the last picture holds the status text, so an empty list
				// still has one page.
				return images.size() + 1;
			} else {
				return 0;
			}

		}

		@Override
		public final int getItemPosition(Object object) {
			// Returning POSITION_NONE makes notifyDataSetChanged rebuild every page, which is how
			// the status page picks up a changed noMore.
			return POSITION_NONE;
		}

		@Override
		public final Object instantiateItem(ViewGroup container, int position) {
			RelativeLayout item = (RelativeLayout) LayoutInflater.from(context).inflate(
					R.layout.comment_shine_gallery_item, null, false);
			ProgressBar progressBar = (ProgressBar) item.findViewById(R.id.shine_progress);
			TextView noMoreTextView = (TextView) item.findViewById(R.id.shine_no_more);
			TouchImageView touchImageView = (TouchImageView) item.findViewById(R.id.shine_touch_image);
			// Index images.size() is the trailing status page, which has no picture.
			if (position == images.size()) {
				if (!noMore) {
					noMoreTextView.setText("加载中，请稍后");
				} else {
					noMoreTextView.setText("没有更多了");
				}
				noMoreTextView.setVisibility(View.VISIBLE);
				touchImageView.setVisibility(View.GONE);
				progressBar.setVisibility(View.GONE);
			} else {
				noMoreTextView.setVisibility(View.GONE);
				touchImageView.setVisibility(View.VISIBLE);
				progressBar.setVisibility(View.VISIBLE);
				String url = images.get(position).getUrl();
				touchImageView.setTag(url);
				// The listener is set on the shared loader just before display, so this load
				// reports to this page's progress bar.
				ImageLoader2.getInstance().setImageLoadingListener(new ImgLoaderListener(progressBar));
				ImageLoader2.getInstance().display(touchImageView, url, true, false);
			}
			((ViewPager) container).addView(item, 0);
			return item;
		}

		@Override
		public final boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}

	/**
	 * One picture in the flattened gallery list; index is the position in comments of the comment
	 * it belongs to.
	 */
	final class ShineImage {
		private String url;
		private int index;

		public final int getIndex() {
			return index;
		}

		public final void setIndex(int index) {
			this.index = index;
		}

		public final void setUrl(String url) {
			this.url = url;
		}

		public final String getUrl() {
			return url;
		}
	}

	/**
	 * Flat list of pictures across all loaded comments, in comment order; the adapter is given
	 * this same list.
	 */
	ArrayList<ShineImage> shineImages = new ArrayList<ShineImage>();

	/**
	 * Flat position in shineImages of the opening picture.
	 */
	private int startIndex = 0;

	/**
	 * Asks for comment page nextPage with the shine filter; the flag drops calls made while a
	 * request is still pending.
	 */
	public final void loadNextPage() {
		if (!loading) {
			loading = true;
			Logger.e("取数据", nextPage);
			CommentRequests.loadCommentPage(handler, productId, merchantId, nextPage, pageSize, shineType, false);
		}
	}

	private TextView userName;

	// 显示vip头像标志
	private ImageView samVipIcon;
	// 创建时间
	private TextView createDate;
	// 评论评分
	private ImageView[] starViews;

	private TextView contentView;
	public final void showComment(int position) {
		CommentVO vo = comments.get(position);
		if (vo != null) {
			userName.setText(vo.getNickName());
			if (vo.getIsSamVip() == 1) {
				samVipIcon.setVisibility(View.VISIBLE);
			} else {
				samVipIcon.setVisibility(View.GONE);
			}
			createDate.setText(vo.getCreateTime() + "");
			int rate = vo.getRate();
			// Stars below rate are yellow and the rest gray: rate 3 gives stars 0 to 2 yellow and
			// 3 to 4 gray, while a rate of 0 or less leaves all five gray.
			for (int i = 0; i < starViews.length; i++) {
				if (i < rate) {
					starViews[i].setBackgroundResource(R.drawable.comment_star_yellow);
				} else {
					starViews[i].setBackgroundResource(R.drawable.comment_star_gray);
				}
			}

			String content = vo.getContent();
			if (content == null) {
				content = "暂无评价";
			}
			contentView.setText(content);
			// Lets long text scroll inside its own view.
			contentView.setMovementMethod(new ScrollingMovementMethod());
		}
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 101:
			this.cancelProgress();
			// The flag is cleared whether or not the response carried data, so a later call can
			// try again.
			loading = false;
			ResultVO<CommentPage> itemFeed = (ResultVO<CommentPage>) msg.obj;
			if (itemFeed.getData() != null) {
				CommentPage commentsList = itemFeed.getData();
				totalSize = commentsList.getTotalCount();
				if (commentsList.getTotalCount() > 0 && commentsList.getDetails() != null) {
					nextPage = commentsList.getPageNo();
					List<CommentVO> commentVOs = commentsList.getDetails();
					// A first-page response replaces the lists rather than extending them.
					if (nextPage <= 1) {// 第一页，清空
						comments.clear();
						shineImages.clear();
					}
					if (commentVOs != null && commentVOs.size() > 0) {
						for (int i = 0; i < commentVOs.size(); i++) {
							CommentVO vo = commentVOs.get(i);
							if (!TextUtils.isEmpty(vo.getShinePic())) {
								String[] urls = vo.getShinePic().split(",");
								for (int j = 0; j < urls.length; j++) {
									ShineImage shineImage = new CommentShineActivity.ShineImage();
									shineImage.setUrl(urls[j]);
									// comments.size() is read before the addAll below, so this is
									// the comment's overall index: with 10 comments held, the
									// third new one (i = 2) gets 12.
									shineImage.setIndex(comments.size() + i);
									shineImages.add(shineImage);
								}
							}
						}

						// Keeps the current number before the slash and swaps in the new picture
						// total, so "3/12" becomes "3/15" after three pictures arrive.
						String counter = pageCounter.getText().toString();
						int tail = counter.indexOf("/");
						String prefix = counter.substring(0, tail);
						pageCounter.setText(prefix + "/" + shineImages.size());

						comments.addAll(commentVOs);

						if (totalSize == comments.size()) {
							adapter.noMore = true;
						} else {
							adapter.noMore = false;
						}

						adapter.setImages(shineImages);
					}
					// The next request asks for the page after the one the server just returned.
					nextPage++;
				} else {
					// A response with no total or no details ends paging and refreshes the adapter
					// so the status page shows the final text.
					adapter.noMore = true;
					adapter.setImages(shineImages);
				}
			}
			break;
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.left_btn) {
			CommentTracker.trackEvent("2");
			this.finish();
		} else {
			super.onClick(v);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The theme is applied before super.onCreate so the views created afterwards use it.
		this.setTheme(android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.comment_shine_activity);

		Intent intent = this.getIntent();
		productId = intent.getLongExtra("productId", 0);
		merchantId = intent.getLongExtra("merchantId", 0);
		int currentPage = intent.getIntExtra("currentPage", 1);
		// The caller is taken to have loaded pages up to currentPage already.
		nextPage = currentPage + 1;
		comments = (List<CommentVO>) intent.getSerializableExtra("commentVOsList");
		position = intent.getIntExtra("position", 0);
		imgIndex = intent.getIntExtra("imgIndex", 0);
		totalSize = intent.getIntExtra("totalSize", 0);

		// Running flat index of the picture being added; startIndex is taken where both the
		// comment index and the picture index match. With two pictures in comment 0 and three in
		// comment 1, position 1 and imgIndex 1 give startIndex 3.
		int index = 0;
		for (int i = 0; i < comments.size(); i++) {
			CommentVO vo = comments.get(i);
			if (!TextUtils.isEmpty(vo.getShinePic())) {
				String[] urls = vo.getShinePic().split(",");
				for (int j = 0; j < urls.length; j++) {
					ShineImage shineImage = new CommentShineActivity.ShineImage();
					shineImage.setUrl(urls[j]);
					shineImage.setIndex(i);
					shineImages.add(shineImage);
					if (i == position && imgIndex == j) {
						startIndex = index;
					}
					index++;
				}
			}
		}

		viewPager = (MyViewPager) this.findViewById(R.id.myviewpager);

		leftButton = (LinearLayout) this.findViewById(R.id.left_btn);
		pageCounter = (TextView) this.findViewById(R.id.right_btn);

		this.setOnclickListener(leftButton);

		userName = (TextView) this.findViewById(R.id.comment_username);
		samVipIcon = (ImageView) this.findViewById(R.id.comment_sam_user);
		createDate = (TextView) this.findViewById(R.id.comment_createdate);
		starViews = new ImageView[5];
		starViews[0] = (ImageView) findViewById(R.id.productdetail_score01_imageview);
		starViews[1] = (ImageView) findViewById(R.id.productdetail_score02_imageview);
		starViews[2] = (ImageView) findViewById(R.id.productdetail_score03_imageview);
		starViews[3] = (ImageView) findViewById(R.id.productdetail_score04_imageview);
		starViews[4] = (ImageView) findViewById(R.id.productdetail_score05_imageview);
		contentView = (TextView) findViewById(R.id.comment_content_tv);

		showComment(position);

		adapter = new ShinePagerAdapter(shineImages, this);

		if (totalSize == comments.size()) {
			adapter.noMore = true;
		} else {
			adapter.noMore = false;
		}
		viewPager.setAdapter(adapter);
		viewPager.setCurrentItem(startIndex);

		// The counter is written as number/total; handleMessage later replaces only the part after
		// the slash.
		pageCounter.setText((startIndex + 1) + "/" + shineImages.size());

		viewPager.setOnPageChangeListener(new ShinePageChangeListener(this));

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			// Volume down moves to the next page and volume up to the previous one, each with
			// animation.
			viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
			return true;
		}
		if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
			viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Volume keys are consumed on release too, so the default handling runs for neither half
		// of the press.
		if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}

}
