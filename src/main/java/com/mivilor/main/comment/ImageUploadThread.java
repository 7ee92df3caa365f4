/*
 * Runs one comment submission off the UI thread. It uploads the CommentItem's photos with
 * ImageUploadTask, stores the upload results as the item's tags, then asks the owning
 * CommentListAdapter to submit the comment, with CommentSubmitCallback handling the reply. A
 * failed upload sets the item's state to 3 and sends message 48 to the owner's pictureHelper
 * instead of submitting.
 */
package com.mivilor.main.comment;

import com.mivilor.util.DebugLog;
import com.mivilor.main.core.app.upload.ImageUploadTask;
import com.mivilor.util.UserPrefs;
import com.prinevo.productExperience.model.PeProduct;

import java.util.ArrayList;

/**
 * 图片上传线程
 * 
 */
final class ImageUploadThread extends Thread {

	public ImageUploadThread(CommentListAdapter commentListAdapter,
			CommentItem commentItem) {
		owner = commentListAdapter;
		task = commentItem;
		// The product is read once here; the task's other fields are read later on the worker
		// thread.
		product = commentItem.getProduct();
	}

	final CommentListAdapter owner;
	CommentItem task;
	private PeProduct product;

	/**
	 * 线程execute方法，调用上传手图，成功后发表评论
	 */
	@Override
	public final void run() {
		boolean uploadSuccess = true;

		// With no photos the upload is skipped and counts as success.
		if (task.getPhotos() != null && task.getPhotos().size() > 0) {
			ImageUploadTask uploader = new ImageUploadTask(task.getPhotos(), owner.context);
			uploader.execute();
			// The results are read right after execute returns and stored as the item's tags.
			task.setTags((ArrayList) uploader.getResultList());
			DebugLog.info(uploader.getResultList().toString());
			// Any non-empty result list counts as success, whatever the number of photos.
			uploadSuccess = uploader.getResultList().size() > 0;
		}

		if (!uploadSuccess) {
			DebugLog.error("上图失败。。。");
			task.setState(3);
			owner.pictureHelper.sendEmptyMessage(48);
		} else {
			int productScore = 0; // 商品评分
			int deliveryScore = 0; // 送货评分
			int serviceScore = 0; // 服务评分
			// Shop scores are sent only when the item is shop-rated and shown; otherwise all three
			// go as 0.
			if(task.isShopRated() && task.shown){
				productScore = task.getQualityScore();
				deliveryScore = task.getDeliveryScore();
				serviceScore = task.getServiceScore();
			}
			// In the argument order, the service score comes before the delivery score.
			owner.commentProduct(product.getProductId(),
					product.getMerchantId(), UserPrefs.getInstance()
							.getLoginUserId(), product.getSoId(), product
							.getSoItemId(), product.getProductCombineId(),
					product.getProductType(), task.getContent(),
					task.getTags(), task.getRating(), productScore, serviceScore, deliveryScore,
					new CommentSubmitCallback(this));
			// Thread.run with no Runnable target does nothing.
			super.run();
		}

	}
	
}
