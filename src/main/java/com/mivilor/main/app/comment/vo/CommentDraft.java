package com.mivilor.main.app.comment.vo;

import java.util.ArrayList;
import java.util.List;

/**
 * Comment draft for a product.
 */
public final class CommentDraft {
	/**
	 * The product this comment relates to
	 */
	private PeProduct product;
	
	/**
	 * Status of the comment
	 */
	private int status = -1;
	
	/**
	 * The maximum number of images of the comment
	 */
	private int maxImages = 5;
	
	/**
	 * The text of the comment
	 */
	private String text = "";

	/**
	 * The original image paths of the comment
	 */
	private ArrayList<String> images = new ArrayList<String>();
	
	/**
	 * The uploaded image paths of the comment
	 */
	private ArrayList<String> uploadedImages = new ArrayList<String>();

	/**
	 * If the images are uploaded
	 */
	private boolean uploaded = false;
	
	/**
	 * If the draft is selected
	 */
	private boolean selected = false;
	
	/**
	 * If the draft is finished
	 */
	private boolean finished = false;

	/**
	 * Whether the draft is locked
	 */
	private boolean locked = false;
	
	/**
	 * Whether the draft is enabled
	 */
	private boolean enabled = true;

	/**
	 * Number of retries
	 */
	private int retryCount = 0;
	
	/**
	 * Number of errors
	 */
	private int errorCount = 0;
	
	/**
	 * Overall rating of the product, 0 when not rated
	 */
	private int rate = 0;

	/**
	 * 1 to show the user's name, 0 to hide it
	 */
	private int hideName = 0;

	/**
	 * Whether the product is sold by a mall merchant, who is rated as well
	 */
	private boolean mall = false;

	/**
	 * Whether the merchant's ratings may still be given
	 */
	private boolean merchantRateEditable = false;

	/**
	 * The merchant's ratings: description, delivery, service
	 */
	private int descriptionPoint = 0;
	private int deliveryPoint = 0;
	private int servicePoint = 0;

	/**
	 * The text of the comment being followed up
	 */
	private String contentGood;

	/**
	 * Progress in upload
	 */
	private int progress = 0;

	/**
	 * @return the product
	 */
	public PeProduct getProduct() {
		// UploadThread reads this once when it is constructed; setting it afterwards does not
		// affect that thread.
		return product;
	}

	/**
	 * @param product the product to set
	 */
	public void setProduct(PeProduct product) {
		this.product = product;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(int status) {
		// Starts at -1; the upload code sets 3 on a failed image upload or submit and 2 on
		// success.
		this.status = status;
	}

	/**
	 * @param text the text to set
	 */
	public void setText(String text) {
		this.text = text;
	}

	/**
	 * @param uploadedImages the uploadedImages to set
	 */
	public void setUploadedImages(ArrayList<String> uploadedImages) {
		// Stores the given list itself; UploadThread passes the upload result here, which may be
		// empty.
		this.uploadedImages = uploadedImages;
	}

	/**
	 * @param selected the selected to set
	 */
	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	/**
	 * @return the status
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * @param maxImages the maxImages to set
	 */
	public void setMaxImages(int maxImages) {
		// Defaults to 5; this class does not check the images list against it.
		this.maxImages = maxImages;
	}

	/**
	 * @param enabled the enabled to set
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * @return the maxImages
	 */
	public int getMaxImages() {
		return maxImages;
	}

	/**
	 * @param retryCount the retryCount to set
	 */
	public void setRetryCount(int retryCount) {
		this.retryCount = retryCount;
	}

	/**
	 * @return the text
	 */
	public String getText() {
		return text;
	}

	/**
	 * @param errorCount the errorCount to set
	 */
	public void setErrorCount(int errorCount) {
		this.errorCount = errorCount;
	}

	/**
	 * @return the images
	 */
	public ArrayList<String> getImages() {
		// Returns the live list, not a copy; RemoveItemListener removes entries from it directly.
		return images;
	}

	/**
	 * @param progress the progress to set
	 */
	public void setProgress(int progress) {
		this.progress = progress;
	}

	/**
	 * @return the uploaded
	 */
	public boolean isUploaded() {
		return uploaded;
	}

	public void markUploaded() {
		// Once set, uploaded, locked and finished cannot be cleared through this class.
		this.uploaded = true;
	}

	/**
	 * @return the uploadedImages
	 */
	public List<String> getUploadedImages() {
		return uploadedImages;
	}

	/**
	 * @return the selected
	 */
	public boolean isSelected() {
		return selected;
	}

	/**
	 * @return the locked
	 */
	public boolean isLocked() {
		return locked;
	}

	public void lock() {
		this.locked = true;
	}

	/**
	 * @return the enabled
	 */
	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * @return the retryCount
	 */
	public int getRetryCount() {
		return retryCount;
	}

	/**
	 * @return the errorCount
	 */
	public int getErrorCount() {
		return errorCount;
	}

	/**
	 * @return the progress
	 */
	public int getProgress() {
		return progress;
	}

	/**
	 * @return the finished
	 */
	public boolean isFinished() {
		return finished;
	}

	public void finish() {
		this.finished = true;
	}

	public int getRate() {
		return rate;
	}
	public void setRate(int rate) {
		this.rate = rate;
	}
	public int getHideName() {
		return hideName;
	}
	public void setHideName(int hideName) {
		this.hideName = hideName;
	}
	public boolean isMall() {
		return mall;
	}
	public void setMall(boolean mall) {
		this.mall = mall;
	}
	public boolean isMerchantRateEditable() {
		return merchantRateEditable;
	}
	public void setMerchantRateEditable(boolean merchantRateEditable) {
		this.merchantRateEditable = merchantRateEditable;
	}
	public int getDescriptionPoint() {
		return descriptionPoint;
	}
	public void setDescriptionPoint(int descriptionPoint) {
		this.descriptionPoint = descriptionPoint;
	}
	public int getDeliveryPoint() {
		return deliveryPoint;
	}
	public void setDeliveryPoint(int deliveryPoint) {
		this.deliveryPoint = deliveryPoint;
	}
	public int getServicePoint() {
		return servicePoint;
	}
	public void setServicePoint(int servicePoint) {
		this.servicePoint = servicePoint;
	}
	public void setContentGood(String contentGood) {
		this.contentGood = contentGood;
	}
	/**
	 * @param images the picked local image paths (stored as given)
	 */
	public void setImagePaths(ArrayList<String> images) {
		this.images = images;
	}
}
