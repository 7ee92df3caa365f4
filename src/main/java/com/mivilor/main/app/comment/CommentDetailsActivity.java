/*
 * Shows one finished comment. onCreate reads the "title" and "pe_id" params and sends a GET for
 * that comment. The reply comes back through handleMessage under GET_DETAILS, and showDetails then
 * fills in the product, the stars, the text, the date and the thumbnails. Any other message goes
 * to the base class. The progress indicator is shown just before the request runs and cancelled
 * when the reply arrives.
 */
package com.mivilor.main.app.comment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.comment.vo.CommentDetails;
import com.mivilor.main.app.comment.vo.ExperienceShine;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.DensityUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 查看评价：评价中心里不能再修改或追加的评价，显示商品、评分、内容、时间和晒单图片
 */
public class CommentDetailsActivity extends MainActivity {

	/**
	 * Message code that links the request made in onCreate to its branch in handleMessage; every
	 * other code falls through to the base class.
	 */
	private static final int GET_DETAILS = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(CommentResourceIds.LayoutIds.comment_details_layout);
		setActionBar();
		mLeftOperationImageView.setBackgroundResource(CommentResourceIds.DrawableIds.back_normal);
		String title = getStringParam("title");
		// Falls back to "查看评价" when the caller passes no title or an empty one.
		mTitleName.setText(TextUtils.isEmpty(title) ? "查看评价" : title);

		HashMap<String, Object> params = new HashMap<String, Object>();
		// The caller's "pe_id" param is sent to the server under the name "peid".
		params.put("peid", getLongParam("pe_id"));
		RequestBuilder request = AppContext.newRequest();
		request.setParams("/mobile-pe/getSinglePe", params, new CommentDetailsTypeToken(this).getType());
		request.setMethod("get");
		request.setHandler(handler, GET_DETAILS);
		// Shown before execute so the indicator is up while the request runs; handleMessage
		// cancels it.
		showProgress();
		request.execute();
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == GET_DETAILS) {
			// Cancelled for every reply, so a null or empty reply leaves the page unfilled and
			// shows nothing more.
			cancelProgress();
			// The unchecked cast relies on this code being set only by the request built in
			// onCreate.
			ResultVO<CommentDetails> result = (ResultVO<CommentDetails>) msg.obj;
			if (result != null && result.isOKHasData()) {
				showDetails(result.getData());
			}
		} else {
			super.handleMessage(msg);
		}
	}

	private void showDetails(CommentDetails details) {
		BitmapUtil.getInstance().displayImage((ImageView) findViewById(CommentResourceIds.ViewIds.product_iv),
				details.getDefaultPictureURL());
		((TextView) findViewById(CommentResourceIds.ViewIds.product_name_tv)).setText(details.getProductCname());
		// The five star views in order, so index i in the loop below is star i+1.
		int[] stars = {CommentResourceIds.ViewIds.productdetail_score01_imageview,
				CommentResourceIds.ViewIds.productdetail_score02_imageview,
				CommentResourceIds.ViewIds.productdetail_score03_imageview,
				CommentResourceIds.ViewIds.productdetail_score04_imageview,
				CommentResourceIds.ViewIds.productdetail_score05_imageview};
		// Star i is yellow when i < score. For a score of 3, stars 0 to 2 are yellow and 3 to 4
		// gray; a score of 0 or less makes all five gray, and above 5 makes all five yellow.
		for (int i = 0; i < stars.length; i++) {
			findViewById(stars[i]).setBackgroundResource(i < details.getScore()
					? CommentResourceIds.DrawableIds.comment_star_yellow : CommentResourceIds.DrawableIds.comment_star_gray);
		}
		((TextView) findViewById(CommentResourceIds.ViewIds.comment_content_tv)).setText(details.getContentGood());
		// A null time leaves the date view as the layout has it; otherwise the date shows in
		// year-month-day form.
		if (details.getCreatetime() != null) {
			((TextView) findViewById(CommentResourceIds.ViewIds.comment_createdate))
					.setText(new SimpleDateFormat("yyyy-MM-dd").format(details.getCreatetime()));
		}

		LinearLayout pictures = (LinearLayout) findViewById(CommentResourceIds.ViewIds.img_container_layout);
		// Cleared first so that calling showDetails again does not add a second set of thumbnails.
		pictures.removeAllViews();
		ArrayList<String> urls = new ArrayList<String>();
		ExperienceShine shine = details.getProductExpShine();
		if (shine != null) {
			// Takes pic1 to pic5 in order and skips null or empty ones: with only pic1 and pic3
			// set, two thumbnails are shown, in that order.
			for (String pic : new String[] {shine.getPic1(), shine.getPic2(), shine.getPic3(), shine.getPic4(), shine.getPic5()}) {
				if (!TextUtils.isEmpty(pic)) {
					urls.add(pic);
				}
			}
		}
		// 80dp converted to pixels for this screen; each thumbnail is a square of this size.
		int size = DensityUtil.dip2px(this, 80.0F);
		for (String url : urls) {
			ImageView image = new ImageView(this);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
			// The 8 right margin is given in raw pixels, unlike the dp-based size.
			params.setMargins(0, 0, 8, 0);
			image.setLayoutParams(params);
			image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			BitmapUtil.getInstance().displayImage(image, url);
			pictures.addView(image);
		}
	}
}
