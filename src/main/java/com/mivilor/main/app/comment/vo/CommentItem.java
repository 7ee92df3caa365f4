package com.mivilor.main.app.comment.vo;

import java.util.ArrayList;

/**
 * One product of an order as the comment upload list edits it: the product, its rating, text,
 * pictures (local paths, then the addresses they were uploaded to), the merchant's three ratings
 * and the row's state (0 not submitted, 1 submitting, 2 succeeded, 3 failed).
 */
public final class CommentItem {
	private PeProduct product;
	private int state;
	private int rate;
	private String content;
	/**
	 * 0 hides the user's name, 1 shows it
	 */
	private int hideName;
	private ArrayList<String> picPaths = new ArrayList<String>();
	private ArrayList<String> shinePics = new ArrayList<String>();
	private boolean merchantCommentEnabled;
	private boolean merchantRateEditable;
	private int qualityRate;
	private int serviceRate;
	private int deliveryRate;
	private boolean expanded;
	private boolean dividerShown;
	private boolean contentCleared;

	public PeProduct getProduct() {
		return product;
	}
	public void setProduct(PeProduct product) {
		this.product = product;
	}
	public int getState() {
		return state;
	}
	public void setState(int state) {
		this.state = state;
	}
	public int getRate() {
		return rate;
	}
	public void setRate(int rate) {
		this.rate = rate;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public int getHideName() {
		return hideName;
	}
	public void setHideName(int hideName) {
		this.hideName = hideName;
	}
	/**
	 * The live list of picked local paths.
	 */
	public ArrayList<String> getPicPaths() {
		return picPaths;
	}
	public ArrayList<String> getShinePics() {
		return shinePics;
	}
	public void setShinePics(ArrayList<String> shinePics) {
		this.shinePics = shinePics;
	}
	public boolean isMerchantCommentEnabled() {
		return merchantCommentEnabled;
	}
	public void enableMerchantComment() {
		merchantCommentEnabled = true;
	}
	public boolean isMerchantRateEditable() {
		return merchantRateEditable;
	}
	public void setMerchantRateEditable(boolean merchantRateEditable) {
		this.merchantRateEditable = merchantRateEditable;
	}
	public int getQualityRate() {
		return qualityRate;
	}
	public void setQualityRate(int qualityRate) {
		this.qualityRate = qualityRate;
	}
	public int getServiceRate() {
		return serviceRate;
	}
	public void setServiceRate(int serviceRate) {
		this.serviceRate = serviceRate;
	}
	public int getDeliveryRate() {
		return deliveryRate;
	}
	public void setDeliveryRate(int deliveryRate) {
		this.deliveryRate = deliveryRate;
	}
	public boolean isExpanded() {
		return expanded;
	}
	public void expand() {
		expanded = true;
	}
	public boolean isDividerShown() {
		return dividerShown;
	}
	public void showDivider() {
		dividerShown = true;
	}
	public boolean isContentCleared() {
		return contentCleared;
	}
	public void markContentCleared() {
		contentCleared = true;
	}
}
