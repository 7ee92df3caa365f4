/*
 * Holds the editable state of one comment row in CommentListAdapter: the product, star rating,
 * text, photo paths, tags and three shop scores, plus flags for editing, selection, completion,
 * shop rating and display. Listeners write into it as the user acts: the text watcher sets content
 * on each change, the seek bars set the scores, and the submit listener sets rating, content and
 * state 1. The submit check reads the scores back. The getters return the item's own lists, so a
 * caller that changes them changes the item.
 */
package com.mivilor.main.comment;

import com.prinevo.productExperience.model.PeProduct;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论item bean
 */
public final class CommentItem {
  final CommentListAdapter owner;
  private PeProduct product;
  /**
   * Starts at -1 and becomes 1 once SubmitCommentListener starts the upload for this item.
   */
  private int state;
  private int rating;
  private String content;
  private ArrayList<String> photos;
  private ArrayList<String> tags;
  private boolean edited;
  private boolean selected;
  private boolean commentDone;
  private boolean shopRated;
  boolean shown;
  /**
   * The three shop scores stay 0 until a seek bar is dragged, and 0 counts as unrated: submitting
   * a shown, shop-rated item with any score still at 0 is refused.
   */
  private int serviceScore;
  private int deliveryScore;
  private int qualityScore;
  
  /**
   * constructor
   * @param commentAdapter
   */
  public CommentItem(CommentListAdapter commentAdapter) {
    state = -1;
    // Star rating defaults to 5; on submit it is overwritten with the rating bar value.
    rating = 5;
    content = "";
    photos = new ArrayList();
    tags = new ArrayList();
    edited = false;
    selected = false;
    commentDone = false;
    shopRated = false;
    // Items start shown, so the shop-score check on submit applies unless setShown(false) is
    // called.
    shown = true;
    serviceScore = 0;
    deliveryScore = 0;
    qualityScore = 0;
    owner = commentAdapter;
  }
  
  /**
   * 获取评论产品
   * @return 评论产品
   */
  public final PeProduct getProduct(){
	  return product;
  }
  
  /**
   * 设置状态
   * @param state 状态
   */
  public final void setState(int state) {
	  this.state = state;
  }
  
  /**
   * 设置评论产品
   * @param product 评论产品
   */
  public final void setProduct(PeProduct product){
	  this.product = product;
  }
  
  /**
   * 设置评论内容
   * @param content 评论内容
   */
  public final void setContent(String content){
	  this.content = content;
  }
  
  /**
   * 设置评论标签
   * @param tags 评论标签
   */
  public final void setTags(ArrayList<String> tags){
	  // Stores the given list itself, so later changes by the caller show up in this item.
	  this.tags = tags;
  }
  
  /**
   * 设置评论item是不是被选中了
   * @param selected 是否被选中
   */
  public final void setSelected(boolean selected){
	  this.selected = selected;
  }
  
  public final int getState(){ 
	  return this.state;
  }
  
  /**
   * 设置评论评分
   * @param rating 评论评分
   */
  public final void setRating(int rating){
	  this.rating = rating;
  }
  
  public final void setShown(boolean shown) {
    this.shown = shown;
  }
  
  public final int getRating() {
    return rating;
  }
  
  public final void setServiceScore(int score){
    serviceScore = score;
  }
  
  public final String getContent(){
	  return this.content;
  }
  
  public final void setDeliveryScore(int score){
	  deliveryScore = score;
  }
  
  /**
   * Returns the live list; DeleteItemListener removes entries from it directly.
   */
  public final ArrayList<String> getPhotos() {
	  return this.photos;
  }
  
  public final void setQualityScore(int qualityScore) {
	  this.qualityScore = qualityScore;
  }
  
  /**
   * 评论是否被编辑过
   * @return 评论是否被编辑
   */
  public final boolean isEdited(){
	  return edited;
  }
  
  /**
   * 标记为评论已编辑
   */
  public final void markEdited(){
	  edited = true;
  }
  
  /**
   * 获取评论的标签
   * @return 评论标签
   */
  public final List<String> getTags() {
    return tags;
  }
  
  /**
   * 获取评论item 是不是被选中
   * @return 是否被选中
   */
  public final boolean isSelected(){
    return selected;
  }
  
  /**
   * 店铺是否被评论
   * @return 店铺是否被评论
   */
  public final boolean isShopRated() {
	  return shopRated;
  }
  
  /**
   * 标记店铺已被评论
   */
  public final void markShopRated() {
	  shopRated = true;
  }
  
  /**
   * 评论是否显示
   * @return 评论是否显示
   */
  public final boolean isShown() {
	  return shown;
  }
  
  /**
   * 获取型号评分
   * @return 型号评分
   */
  public final int getServiceScore() {
	  return serviceScore;
  }
  
  /**
   * 获取配送评分
   * @return 配送评分
   */
  public final int getDeliveryScore() {
	  return deliveryScore;
  } 
  
  /**
   * 获取质量评分
   * @return 质量评分
   */
  public final int getQualityScore() {
	  return qualityScore;
  }
  
  /**
   * 是否评论完成
   * @return 是否评论完成
   */
  public final boolean isCommentDone() {
	  return commentDone;
  }
  
  /**
   * 标示已经评论
   */
  public final void markCommentDone() {
    commentDone = true;
  }
}
