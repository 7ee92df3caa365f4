/*
 * Backs a list of review forms, one CommentItem per purchased PeProduct, built in the constructor
 * and shared with CommentUploadHandler. getView binds each row to its item and hands the item to
 * small listener classes, which write edits straight back into it. The row state decides which
 * controls work: 0 and 3 are editable, other states are locked. Photos arrive through
 * showChoosePhotoDialog, whose camera and gallery listeners record a target row that
 * onCameraPhotoTaken or addPhotos reads later. UploadTask uploads an item's pictures on its own
 * thread, then calls submitComment with the returned picture addresses.
 */
package com.mivilor.main.app.comment.upload;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.mivilor.main.app.comment.CommentResourceIds;
import com.mivilor.main.app.comment.CommentResourceIds.ViewIds;
import com.mivilor.main.app.comment.R;
import com.mivilor.main.app.comment.vo.CommentItem;
import com.mivilor.main.app.comment.vo.PeProduct;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.upload.ImageUploadTask;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.CollectionUtils;
import com.mivilor.main.core.util.DensityUtil;
import com.mivilor.main.app.comment.util.CommentTextUtil;
import com.mivilor.main.app.comment.util.ImageCompressor;
import com.mivilor.main.app.comment.util.PriceTextFormatter;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 商品评价提交
 */
public final class CommentUploadAdapter extends BaseAdapter {
    // 拍照的目标位置
    int photoTargetPosition = 0;
    // 从相册中选图的目标位置
    int galleryTargetPosition = 0;

    /**
     * CameraOptionListener writes this just before the camera starts and onCameraPhotoTaken reads
     * it back, so it holds only the latest capture.
     */
    File photoFile;
    /**
     * String form of photoFile's file URI; CameraOptionListener launches the camera only when this
     * is non-empty.
     */
    String photoUri;

    /**
     * Used for inflating and resources, and cast to Activity or MainActivity to start the camera
     * and gallery, so it must be an Activity.
     */
    Context context;
    /**
     * Built over the same commentItems list; UploadTask sends it message 48 when a picture upload
     * returns no addresses.
     */
    CommentUploadHandler uploadHandler;
    // 所有商品的评价条目
    List<CommentItem> commentItems = new ArrayList<CommentItem>();

    // 商城商品（的商家）
    private ArrayList<Long> mallMerchantIds = new ArrayList<Long>();

    /**
     * Caches a row's child views so findViewById runs only when the row view is first inflated;
     * stored as that view's tag.
     */
    static class ViewHolder {
        public TextView deliveryPointText;
        public RatingBar deliveryRatingBar;

        public TextView attitudePointText;
        public RatingBar attitudeRatingBar;

        public TextView describePointText;
        public RatingBar describeRatingBar;

        TextView merchantNameText;

        ExtendedEditText commentEdit;

        Button submitButton;
        CheckBox anonymousCheckBox;
        LinearLayout photoContainer;
        LinearLayout submitLayout;
        LinearLayout anonymousLayout;
        RatingBar productRatingBar;

        HorizontalScrollView photoScroll;

        ImageView productImage;
        ImageView photoButton;

        TextView titleText;
        TextView productNameText;
        TextView productAttrText;
        TextView productPriceText;
        TextView productAmountText;
        TextView stateText;
        TextView satisfactionText;

        Button complaintButton;

        LinearLayout merchantCommentLayout;
        LinearLayout titleLayout;

        LinearLayout belowTitleLayout;

        ImageView arrowImage;

        View whitespaceView;
    }

    /**
     * commentItems is filled first, then the same list object is given to CommentUploadHandler, so
     * the adapter and the handler see the same items.
     */
    public CommentUploadAdapter(Context context, List<PeProduct> peProducts) {
        this.context = context;

        buildItems(peProducts);

        uploadHandler = new CommentUploadHandler(commentItems);
    }

    /**
     * 匿名勾选时为 0，否则为 1
     */
    static int getHideNameValue(CheckBox box) {
        // Example: a ticked box gives 0, which matches the isHideName value sent by submitComment
        // and the getHideName() == 0 check in getView.
        return box.isChecked() ? 0 : 1;
    }

    /**
     * 弹出拍照 / 相册选择框
     */
    void showChoosePhotoDialog(int position) {
        // Inflated without a parent because the AlertDialog takes the view; both option listeners
        // receive the dialog so each can dismiss it after starting its activity.
        View dialogView = LayoutInflater.from(context)
                .inflate(CommentResourceIds.LayoutIds.comment_choose_photo_dialog, null);
        TextView cameraText = (TextView) dialogView.findViewById(ViewIds.camera_tv);
        TextView galleryText = (TextView) dialogView.findViewById(ViewIds.gallery_tv);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(dialogView).show();
        cameraText.setOnClickListener(new CameraOptionListener(this, position, dialog));
        galleryText.setOnClickListener(new GalleryOptionListener(this, position, dialog));
    }

    @Override
    public int getCount() {
        return commentItems.size();
    }

    @Override
    public Object getItem(int position) {
        return commentItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;

        // A recycled view already carries its ViewHolder as its tag, so lookups run only on first
        // inflation. Everything below must set every control again, because a recycled view still
        // shows the previous row's values.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(CommentResourceIds.LayoutIds.comment_upload_item_group_view, parent, false);

            viewHolder = new ViewHolder();

            viewHolder.titleText = (TextView) view.findViewById(ViewIds.product_title_tv);
            viewHolder.stateText = (TextView) view.findViewById(ViewIds.comment_state_tv);
            viewHolder.arrowImage = (ImageView) view.findViewById(ViewIds.arrow_img);
            viewHolder.belowTitleLayout = (LinearLayout) view.findViewById(ViewIds.below_title_layout);

            viewHolder.productImage = (ImageView) view.findViewById(ViewIds.product_img);
            viewHolder.productNameText = (TextView) view.findViewById(ViewIds.product_name_tv);
            viewHolder.productAttrText = (TextView) view.findViewById(ViewIds.product_attr);
            viewHolder.productPriceText = (TextView) view.findViewById(ViewIds.product_price_tv);
            viewHolder.productAmountText = (TextView) view.findViewById(ViewIds.product_mount_tv);

            viewHolder.satisfactionText = (TextView) view.findViewById(ViewIds.product_satis_tv);

            viewHolder.productRatingBar = (RatingBar) view.findViewById(ViewIds.product_rating_bar);
            viewHolder.complaintButton = (Button) view.findViewById(ViewIds.product_rating_complaint);

            viewHolder.commentEdit = (ExtendedEditText) view.findViewById(ViewIds.product_comment_edit);

            viewHolder.photoButton = (ImageView) view.findViewById(ViewIds.photo_img);
            viewHolder.photoScroll = (HorizontalScrollView) view.findViewById(ViewIds.photo_container_scroll);
            viewHolder.photoContainer = (LinearLayout) view.findViewById(ViewIds.photo_container_layout);
            viewHolder.anonymousLayout = (LinearLayout) view.findViewById(R.id.ll_noName);
            viewHolder.anonymousCheckBox = (CheckBox) view.findViewById(ViewIds.cb_noName);

            viewHolder.submitButton = (Button) view.findViewById(ViewIds.submit_btn);
            viewHolder.submitLayout = (LinearLayout) view.findViewById(ViewIds.ll_submit);

            viewHolder.titleLayout = (LinearLayout) view.findViewById(ViewIds.product_title_layout);
            viewHolder.merchantCommentLayout = (LinearLayout) view.findViewById(ViewIds.merchant_comment_layout);
            viewHolder.merchantNameText = (TextView) view.findViewById(ViewIds.merchant_name_tv);
            viewHolder.describeRatingBar = (RatingBar) view.findViewById(ViewIds.describe_rating_bar);
            viewHolder.describePointText = (TextView) view.findViewById(ViewIds.describe_point_tv);
            viewHolder.attitudeRatingBar = (RatingBar) view.findViewById(ViewIds.attitude_rating_bar);
            viewHolder.attitudePointText = (TextView) view.findViewById(ViewIds.attitude_point_tv);
            viewHolder.deliveryRatingBar = (RatingBar) view.findViewById(ViewIds.send_prod_rating_bar);
            viewHolder.deliveryPointText = (TextView) view.findViewById(ViewIds.send_prod_point_tv);

            viewHolder.whitespaceView = view.findViewById(ViewIds.whitespace_view);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        /*
         * 设置相关view 的使能状态
         */
        Logger.debug("setViewsState: " + position);

        int itemState = commentItems.get(position).getState();

        // States 0 and 3 leave the form open. State 3 is what UploadTask sets when pictures fail,
        // so such a row can be edited and sent again. Other states lock the controls and hide the
        // submit bar and photo button.
        if (itemState == 0 || itemState == 3) {
            viewHolder.productRatingBar.setEnabled(true);
            viewHolder.commentEdit.setEnabled(true);
            viewHolder.submitButton.setEnabled(true);
            viewHolder.photoButton.setEnabled(true);
            viewHolder.submitLayout.setVisibility(View.VISIBLE);
            viewHolder.photoButton.setVisibility(View.VISIBLE);

            boolean isValidStoreId;

            // Merchant ratings are editable only when buildItems found no stored delivery,
            // description and service points for this merchant.
            if(commentItems.get(position).isMerchantRateEditable()){
                isValidStoreId = true;
            } else {
                isValidStoreId = false;
            }

            if(isValidStoreId){
                viewHolder.attitudeRatingBar.setEnabled(true);
                viewHolder.describeRatingBar.setEnabled(true);
                viewHolder.deliveryRatingBar.setEnabled(true);
            } else {
                viewHolder.attitudeRatingBar.setEnabled(false);
                viewHolder.describeRatingBar.setEnabled(false);
                viewHolder.deliveryRatingBar.setEnabled(false);
            }
        } else {
            viewHolder.productRatingBar.setEnabled(false);
            viewHolder.commentEdit.setEnabled(false);
            viewHolder.submitButton.setEnabled(false);
            viewHolder.photoButton.setEnabled(false);
            viewHolder.submitLayout.setVisibility(View.GONE);
            viewHolder.photoButton.setVisibility(View.GONE);

            viewHolder.attitudeRatingBar.setEnabled(false);
            viewHolder.describeRatingBar.setEnabled(false);
            viewHolder.deliveryRatingBar.setEnabled(false);
        }

        CommentItem commentItem = commentItems.get(position);
        PeProduct peProduct = commentItem.getProduct();

        // 商品满意度
        int rate = commentItem.getRate();
        // Example: rate 4 shows "4分 - 满意"; 0 or any value outside 1–5 shows an empty label.
        viewHolder.satisfactionText.setText(rate == 1 ? "1分 - 不满意"
                : rate == 2 ? "2分 - 一般"
                : rate == 3 ? "3分 - 还可以"
                : rate == 4 ? "4分 - 满意" : rate == 5 ? "5分 - 非常满意" : "");
        // 商品打分
        viewHolder.productRatingBar.setRating(commentItem.getRate());

        // 评论内容
        viewHolder.commentEdit.clearTextWatchers();
        viewHolder.commentEdit.clearFocus();
        // The new watcher is attached before setText below, so the text set here also flows
        // through it into commentItem.
        viewHolder.commentEdit.addTextChangedListener(new CommentTextWatcher2(this, commentItem));
        viewHolder.commentEdit.setOnFocusChangeListener(new ReviewFocusListener(this, commentItem, viewHolder, position));

        // Null or empty content becomes "", so a recycled box never keeps another row's text.
        if (!TextUtils.isEmpty(commentItem.getContent())) {
            viewHolder.commentEdit.setText(commentItem.getContent());
        } else {
            viewHolder.commentEdit.setText("");
        }

        // 底部-投诉 or 联系
        if (Boolean.valueOf(true).equals(peProduct.getIsMall())) {
            // Reached only when isMall is exactly TRUE. Because equals is called on the constant,
            // a null flag falls through to the complaint branch instead of throwing.
            viewHolder.complaintButton.setText("联系商家");
            viewHolder.complaintButton.setOnClickListener(new ContactServiceClickListener(this, position, peProduct));
        } else {
            viewHolder.complaintButton.setText("投诉");
            viewHolder.complaintButton.setOnClickListener(new ComplaintClickListener2(this, position, peProduct));
        }

        // 商品打分监听
        viewHolder.productRatingBar.setOnRatingBarChangeListener(new RatingChangeListener(this, commentItem, viewHolder, position));
        // 图片按钮监听
        viewHolder.photoButton.setOnClickListener(new ReviewActionClickListener(this, position));

        // 匿名
        viewHolder.anonymousCheckBox.setClickable(false);
        // The box is unclickable and only mirrors hideName; taps go to the surrounding layout's
        // listener, which is given the same holder and item.
        viewHolder.anonymousCheckBox.setChecked(commentItem.getHideName() == 0);
        viewHolder.anonymousLayout.setOnClickListener(new AnonymousToggleClickListener(this, viewHolder, commentItem));

        // 提交
        viewHolder.submitButton.setOnClickListener(new SubmitClickListener(this, viewHolder, commentItem, position));

        /*
         * 商品信息
         */
        if (TextUtils.isEmpty(peProduct.getPicUrl())) {
            // ColorDrawable(0) is fully transparent, which clears any image left by a recycled
            // row.
            viewHolder.productImage.setImageDrawable(new ColorDrawable(0));
        } else {
            BitmapUtil.getInstance().displayImage(viewHolder.productImage, peProduct.getPicUrl());
        }

        viewHolder.productNameText.setText(peProduct.getProductCname());
        // The order price passes through doubleValue, so the formatter gets a BigDecimal built
        // from that double.
        PriceTextFormatter.setPriceText(viewHolder.productPriceText, BigDecimal.valueOf(peProduct.getOrderPrice().doubleValue()));
        // Example: a num of 2 shows "x2".
        viewHolder.productAmountText.setText("x" + peProduct.getNum());

        /*
         * 商品评论上部title
         */
        viewHolder.titleText.setText(peProduct.getProductCname());
        // 商城商品（的商家）
        if (peProduct.getIsMall() != null && peProduct.getIsMall() && peProduct.getMerchantCompanyName() != null) {
            // Only mall products with a company name show it; all others clear the field so a
            // recycled row shows no stale name.
            viewHolder.merchantNameText.setText(peProduct.getMerchantCompanyName());
        } else {
            viewHolder.merchantNameText.setText("");
        }

        // Example: color "red" and size "L" give "red,L"; when only one is present, just that one
        // is shown; when neither is present, the text is cleared.
        if (TextUtils.isEmpty(peProduct.getColor()) && TextUtils.isEmpty(peProduct.getSize())) {
            viewHolder.productAttrText.setText("");
        } else {
            String attr;

            if (!TextUtils.isEmpty(peProduct.getColor()) && !TextUtils.isEmpty(peProduct.getSize())) {
                attr = peProduct.getColor() + "," + peProduct.getSize();
            } else if (!TextUtils.isEmpty(peProduct.getColor())) {
                attr = peProduct.getColor();
            } else {
                attr = peProduct.getSize();
            }

            viewHolder.productAttrText.setText(attr);
        }

        // ☆☆☆☆☆加载图片☆☆☆☆☆
        fillPhotos(viewHolder, commentItem);

        commentItem.expand();

        // Every bound row shows its body and hides the collapsed title bar, whatever its state.
        viewHolder.titleLayout.setVisibility(View.GONE);
        viewHolder.belowTitleLayout.setVisibility(View.VISIBLE);

        // buildItems enables merchant comments only on the first mall item of each merchant, so
        // this block appears once per merchant.
        if (commentItem.isMerchantCommentEnabled() && commentItem.isExpanded()) {
            viewHolder.merchantCommentLayout.setVisibility(View.VISIBLE);

            // The stored scores go straight into setProgress. The switches below map 0, and any
            // value outside 1–5, to an empty label.
            viewHolder.describeRatingBar.setProgress(commentItem.getQualityRate());
            viewHolder.attitudeRatingBar.setProgress(commentItem.getServiceRate());
            viewHolder.deliveryRatingBar.setProgress(commentItem.getDeliveryRate());

            String desc;
            switch (commentItem.getQualityRate()) {
                default:
                case 0:
                    desc = "";
                    break;
                case 1:
                    desc = "1分 - 不满意";
                    break;
                case 2:
                    desc = "2分 - 一般";
                    break;
                case 3:
                    desc = "3分 - 还可以";
                    break;
                case 4:
                    desc = "4分 - 满意";
                    break;
                case 5:
                    desc = "5分 - 非常满意";
                    break;
            }
            viewHolder.describePointText.setText(desc);

            switch (commentItem.getServiceRate()) {
                default:
                case 0:
                    desc = "";
                    break;
                case 1:
                    desc = "1分 - 不满意";
                    break;
                case 2:
                    desc = "2分 - 一般";
                    break;
                case 3:
                    desc = "3分 - 还可以";
                    break;
                case 4:
                    desc = "4分 - 满意";
                    break;
                case 5:
                    desc = "5分 - 非常满意";
                    break;
            }
            viewHolder.attitudePointText.setText(desc);

            switch (commentItem.getDeliveryRate()) {
                default:
                case 0:
                    desc = "";
                    break;
                case 1:
                    desc = "1分 - 不满意";
                    break;
                case 2:
                    desc = "2分 - 一般";
                    break;
                case 3:
                    desc = "3分 - 还可以";
                    break;
                case 4:
                    desc = "4分 - 满意";
                    break;
                case 5:
                    desc = "5分 - 非常满意";
                    break;
            }
            viewHolder.deliveryPointText.setText(desc);

            // After a successful submission (state 2), the merchant bars lose their listeners and
            // get a transparent thumb. Otherwise each bar gets a SatisfactionRatingListener tagged
            // 1, 2 or 3 for the describe, attitude and delivery bars, along with the label it
            // updates.
            if (commentItem.getState() == 2) {
                viewHolder.describeRatingBar.setOnRatingBarChangeListener(null);
                viewHolder.attitudeRatingBar.setOnRatingBarChangeListener(null);
                viewHolder.deliveryRatingBar.setOnRatingBarChangeListener(null);

                viewHolder.deliveryRatingBar.setThumb(
                        context.getResources().getDrawable(CommentResourceIds.ColorIds.transparent));
                viewHolder.describeRatingBar.setThumb(
                        context.getResources().getDrawable(CommentResourceIds.ColorIds.transparent));
                viewHolder.attitudeRatingBar.setThumb(
                        context.getResources().getDrawable(CommentResourceIds.ColorIds.transparent));
            } else {
                viewHolder.describeRatingBar.setOnRatingBarChangeListener(new SatisfactionRatingListener(viewHolder.describePointText, commentItem, 1));
                viewHolder.attitudeRatingBar.setOnRatingBarChangeListener(new SatisfactionRatingListener(viewHolder.attitudePointText, commentItem, 2));
                viewHolder.deliveryRatingBar.setOnRatingBarChangeListener(new SatisfactionRatingListener(viewHolder.deliveryPointText, commentItem, 3));
            }
        } else {
            viewHolder.merchantCommentLayout.setVisibility(View.GONE);
        }

        // The picture strip is hidden when the item has no paths, so an empty row takes no space.
        if (commentItem.getPicPaths() != null && commentItem.getPicPaths().size() > 0) {
            viewHolder.photoScroll.setVisibility(View.VISIBLE);
        } else {
            viewHolder.photoScroll.setVisibility(View.GONE);
        }

        /*
         * 整个商品block的字体颜色，状态
         */
        int state = commentItem.getState();
        // A state outside 0–3 matches no branch and keeps whatever title color and state text the
        // recycled view already had.
        if (state == 0) {
            viewHolder.titleText.setTextColor(context.getResources().getColor(CommentResourceIds.ColorIds.input_text_color));

            viewHolder.stateText.setVisibility(View.GONE);
            viewHolder.arrowImage.setVisibility(View.VISIBLE);
        } else if (state == 1) {
            viewHolder.titleText.setTextColor(context.getResources().getColor(CommentResourceIds.ColorIds.white));

            viewHolder.stateText.setVisibility(View.VISIBLE);
            viewHolder.stateText.setText("评价提交中...");
            viewHolder.stateText.setTextColor(context.getResources().getColor(CommentResourceIds.ColorIds.white));
            viewHolder.arrowImage.setVisibility(View.GONE);
        } else if (state == 2) {
            viewHolder.titleText.setTextColor(context.getResources().getColor(CommentResourceIds.ColorIds.input_text_color));

            viewHolder.stateText.setVisibility(View.VISIBLE);
            viewHolder.stateText.setText("评价成功");
            viewHolder.stateText.setTextColor(-13520570);
            viewHolder.arrowImage.setVisibility(View.VISIBLE);
        } else if (state == 3) {
            viewHolder.titleText.setTextColor(context.getResources().getColor(CommentResourceIds.ColorIds.input_text_color));

            viewHolder.stateText.setVisibility(View.VISIBLE);
            viewHolder.stateText.setText("评价失败");
            viewHolder.stateText.setTextColor(context.getResources().getColor(CommentResourceIds.ColorIds.main_btn_normal_color));
            viewHolder.arrowImage.setVisibility(View.VISIBLE);
        }

        /*
         * 间隔view
         */
        if (commentItem.isDividerShown()) {
            // buildItems calls showDivider on the first item of each new mall merchant, so a gap
            // separates the merchant groups.
            viewHolder.whitespaceView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.whitespaceView.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * 根据评论状态去显示图片
     */
    private void fillPhotos(ViewHolder holder, CommentItem commentItem) {
        // The strip is rebuilt from scratch on each bind, because a recycled row still holds the
        // previous item's thumbnails.
        holder.photoContainer.removeAllViews();

        if (commentItem.getPicPaths() != null && commentItem.getPicPaths().size() > 0) {
            int hPadding = DensityUtil.dip2px(context, 53);
            int vPadding = DensityUtil.dip2px(context, 8);

            for (int i = 0; i < commentItem.getPicPaths().size(); i++) {
                CommentImageLayout data = new CommentImageLayout(context);
                data.setData(commentItem.getPicPaths().get(i), i);

                int itemState = commentItem.getState();

                // Only editable rows (state 0 or 3) get a delete mark and a tap listener. Locked
                // rows set the listener to null so a recycled thumbnail cannot remove pictures.
                if (itemState == 0 || itemState == 3) {
                    data.setDeleteVisible(true);
                    data.getLayout().setOnClickListener(new RemoveItemClickListener(this, commentItem, data, holder));
                } else {
                    data.setDeleteVisible(false);
                    data.getLayout().setOnClickListener(null);
                }

                holder.photoContainer.addView(data);
            }
        }

        // 添加图片按钮
        if (commentItem.getPicPaths() != null && commentItem.getPicPaths().size() >= 5) {
            // This runs after getView's state-based setup, so the picture count decides the final
            // enabled state. Example: 5 paths disable the add button, 4 enable it.
            holder.photoButton.setEnabled(false);
        } else {
            holder.photoButton.setEnabled(true);
        }
    }

    /**
     * 提交评价
     */
    public static void submitComment(
            PeProduct peProduct, CommentItem commentItem, Handler.Callback resultHandler) {
        // Product and order ids, content and isHideName are always sent; the other fields only
        // when set. Example: rate 0 omits "rate". Quality 4, delivery 0 and service 5 send only
        // qualityRate and serviceRate, and only when the item has merchant comments enabled and
        // editable.
        HashMap<String, Object> apiParams = new HashMap<String, Object>();

        apiParams.put("productId", peProduct.getProductId());
        apiParams.put("merchantId", peProduct.getMerchantId());
        apiParams.put("soId", peProduct.getSoId());
        apiParams.put("soItemId", peProduct.getSoItemId());

        apiParams.put("productCombineId", peProduct.getProductCombineId());
        apiParams.put("productCombineType", peProduct.getProductType());

        apiParams.put("content", commentItem.getContent());
        apiParams.put("isHideName", commentItem.getHideName());

        if (CollectionUtils.isNotEmpty(commentItem.getShinePics())) {
            // The uploaded picture addresses are sent as one comma-joined string, e.g. two
            // addresses a and b become "a,b".
            apiParams.put("shinePic", CommentTextUtil.join(commentItem.getShinePics(), ","));
        }

        if (commentItem.getRate() != 0) {
            apiParams.put("rate", commentItem.getRate());
        }

        // Items whose merchant scores came from stored points are not editable, so none of the
        // three scores is sent again.
        if (commentItem.isMerchantCommentEnabled() && commentItem.isMerchantRateEditable()) {
            if (commentItem.getQualityRate() != 0) {
                apiParams.put("qualityRate", commentItem.getQualityRate());
            }

            if (commentItem.getDeliveryRate() != 0) {
                apiParams.put("deliveryRate", commentItem.getDeliveryRate());
            }

            if (commentItem.getServiceRate() != 0) {
                apiParams.put("serviceRate", commentItem.getServiceRate());
            }
        }

        apiParams.put("peSource", 1);

        RequestBuilder requestBuilder = AppContext.newRequestBuilder();
        // The response is parsed as ResultVO<Long> through LongResultType and reaches
        // resultHandler through the request callback.
        requestBuilder.setRequest("/mobile-pe/addExp", apiParams, new LongResultType().getType());
        requestBuilder.setMethod("post");
        requestBuilder.setCallback(resultHandler);
        requestBuilder.execute();
    }

    /**
     * 查询评价内容中的关键词
     */
    public static void searchKeyWords(String content, Handler.Callback resultHandler) {
        // Uses the same request pattern as submitComment, sending only the text and parsing a
        // ResultVO<String> through KeyWordResultType.
        HashMap<String, Object> apiParams = new HashMap<String, Object>();

        apiParams.put("content", content);

        RequestBuilder requestBuilder = AppContext.newRequestBuilder();
        requestBuilder.setRequest("/mobile-pe/getExpKeyWordForApp", apiParams, new KeyWordResultType().getType());
        requestBuilder.setMethod("post");
        requestBuilder.setCallback(resultHandler);
        requestBuilder.execute();
    }

    /**
     * Runs one item's submission off the main thread. ImageUploadTask is executed inside run() and
     * its result is read right after. Then submitComment is called with a SubmitResultHandler
     * built from this task.
     */
    final class UploadTask extends Thread {
        // Owning adapter, read by the submit result handler
        final CommentUploadAdapter adapter = CommentUploadAdapter.this;
        /**
         * Taken once from the item in the constructor.
         */
        private PeProduct product;
        CommentItem item;

        public UploadTask(CommentItem item) {
            this.item = item;

            product = item.getProduct();
        }

        @Override
        public void run() {
            // 只有有图片时才去上传
            boolean isPicUploadSuccess = true;

            if (CollectionUtils.isNotEmpty(item.getPicPaths())) {
                ImageUploadTask picUploader = new ImageUploadTask(item.getPicPaths(), context);
                picUploader.execute();
                // The returned addresses replace shinePics, which submitComment then joins into
                // the shinePic field.
                item.setShinePics((ArrayList<String>) picUploader.getResultList());

                Logger.debug(picUploader.getResultList().toString());

                // 即使有上传图片失败的，也用（同步过去的）那些图片地址
                isPicUploadSuccess = CollectionUtils.isNotEmpty(picUploader.getResultList());
            }

            // An empty result counts as failure: the item moves to state 3, which getView treats
            // as editable again, and message 48 goes to the shared handler. Otherwise the review
            // is submitted, even when only some pictures uploaded.
            if (!isPicUploadSuccess) {
                Logger.error("上图失败。。。");

                item.setState(3);
                uploadHandler.sendEmptyMessage(48);
            } else {
                // submitComment only queues the request; the outcome arrives later in
                // SubmitResultHandler.
                submitComment(product, item, new SubmitResultHandler(this));
            }
        }
    }

    // taken from camera...
    public final void onCameraPhotoTaken() {
        // Compresses the file the camera wrote, then appends its path to the row chosen in
        // CameraOptionListener. notifyDataSetChanged then rebinds the rows so fillPhotos shows the
        // new picture.
        ImageCompressor imageCompressor = new ImageCompressor((Activity) context);
        imageCompressor.compressImage(photoFile);

        commentItems.get(photoTargetPosition).getPicPaths().add(photoFile.getAbsolutePath());
        notifyDataSetChanged();
    }

    /**
     * 设置上传结果监听
     */
    public final void setUploadCallback(CommentUploadHandler.AllSuccessListener listener) {
        // Forwards to the handler built in the constructor, which watches the same commentItems
        // list.
        uploadHandler.setListener(listener);
    }

    // taken from gallery...
    public final void addPhotos(List<String> addedPics) {
        // A null list is logged and ignored. Otherwise each path is appended in order to the row
        // recorded by GalleryOptionListener, and repeated paths are added again.
        if (addedPics == null) {
            Logger.warn("addedPics null...");
            return;
        }

        for (String item : addedPics) {
            commentItems.get(galleryTargetPosition).getPicPaths().add(item);
        }

        notifyDataSetChanged();
    }

    /**
     * 构建条目数据
     */
    private void buildItems(List<PeProduct> peProducts) {
        // Each product gets one item in state 0, in input order, so a row's position equals its
        // product's index.
        for (PeProduct peProduct : peProducts) {
            CommentItem commentItem = new CommentItem();

            commentItem.setProduct(peProduct);
            commentItem.setState(0);
            commentItems.add(commentItem);

            // 商城商品，设置的商家评价
            if (peProduct.getIsMall() != null && peProduct.getIsMall() == true) {
                // Mall products are grouped by merchant id, and only the first product seen for
                // each merchant gets the divider and the merchant comment block. Example: three
                // mall products from merchants A, A and B mark items 0 and 2.
                Long merchantId = peProduct.getMerchantId();

                boolean merchantsExists = false;
                for (int j = 0; j < mallMerchantIds.size(); j++) {
                    if (mallMerchantIds.get(j).equals(merchantId)) {
                        merchantsExists = true;
                    }
                }

                if (!merchantsExists) {
                    mallMerchantIds.add(peProduct.getMerchantId());
                    commentItem.showDivider();
                    commentItem.enableMerchantComment();

                    // When all three stored points are present, the scores are copied in and shown
                    // read-only. When any of them is missing, none is copied and the scores become
                    // editable.
                    if (peProduct.getDeliveryPoint() != null
                            && peProduct.getDescriptionPoint() != null
                            && peProduct.getServicePoint() != null) {
                        commentItem.setQualityRate(peProduct.getDescriptionPoint().intValue());
                        commentItem.setDeliveryRate(peProduct.getDeliveryPoint().intValue());
                        commentItem.setServiceRate(peProduct.getServicePoint().intValue());

                        commentItem.setMerchantRateEditable(false);
                    } else {
                        commentItem.setMerchantRateEditable(true);
                    }
                }
            }
        }

        // Only the first row is expanded here; an empty product list leaves nothing to expand.
        if (CollectionUtils.isNotEmpty(commentItems)) {
            commentItems.get(0).expand();
        }
    }

    /**
     * 获取正确的图片存放文件
     */
    static File createPhotoFile() {
        // Photos go into a "theStore" folder on external storage, which is created on first use.
        File photoDir = new File(Environment.getExternalStorageDirectory(), "theStore");
        if (!photoDir.exists()) photoDir.mkdirs();

        File photoFile = null;
        try {
            // The file is only named here, not created; its File is passed to the camera as the
            // "output" extra. The name is the millisecond clock value plus ".jpg".
            photoFile = new File(photoDir, String.valueOf(System.currentTimeMillis()) + ".jpg");
        } catch (Exception e) {
            photoFile = null;
        }

        return photoFile;
    }
}
