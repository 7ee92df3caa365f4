/*
 * Runs a product review screen in three modes picked by the "operationType" extra: a first review,
 * editing a follow-up review, or appending a follow-up. onCreate binds the views and listeners,
 * then for a logged-in user asks the server for the points rule and for either the ordered product
 * or the existing review; handleMessage fills the screen from those replies. Ratings, the
 * anonymity flag, label choices and photo lists build up in the shared draft and pickedPaths, with
 * camera and gallery picks returning through onActivityResult. PhotoUploadThread uploads the local
 * images, then calls the submit, modify or append request for the current mode, and handleMessage
 * shows the outcome.
 */
package com.mivilor.main.app.comment.upload;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mivilor.main.app.comment.CommentResourceIds.DrawableIds;
import com.mivilor.main.app.comment.CommentResourceIds.LayoutIds;
import com.mivilor.main.app.comment.CommentResourceIds.ViewIds;
import com.mivilor.main.app.comment.share.commentShareProfitActivity;
import com.mivilor.main.app.comment.util.CommentTextUtil;
import com.mivilor.main.app.comment.util.ImageCompressor;
import com.mivilor.main.app.comment.util.ListTypes;
import com.mivilor.main.app.comment.util.PriceTextFormatter;
import com.mivilor.main.app.comment.vo.CommentDraft;
import com.mivilor.main.app.comment.vo.ExperienceShine;
import com.mivilor.main.app.comment.vo.MerchantUserCommentVO;
import com.mivilor.main.app.comment.vo.PeMsgServerVo;
import com.mivilor.main.app.comment.vo.PeProduct;
import com.mivilor.main.app.comment.vo.ProductExperience;
import com.mivilor.main.app.web.vo.YipintangCommentVo;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.upload.ImageUploadTask;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.CollectionUtils;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements OnClickListener only for the back-to-order button; every other control gets its own
 * listener object built with this activity.
 */
public class ProductCommentUploadPicActivity extends MainActivity
        implements View.OnClickListener {

    /**
     * Read from the "operationType" extra and compared against ListTypes.typeOne, typeTwo and
     * typeThree to choose which data is loaded, which views are shown and which request the upload
     * thread sends.
     */
    Long operationType; // 操作类型：提交评价、修改追评或追加评价

    private LinearLayout expressPraiseLayout, successLayout,
            merchantCommentLayout;
    private Button backToOrderBtn, complaintBtn, submitBtn;
    private Long orderId, productId;
    public RatingBar productRatingBar, describeRatingBar, attitudeRatingBar,
            deliveryRatingBar;
    private TextView merchantNameTv, describePointTv, attitudePointTv,
            deliveryPointTv, satisfactionTv, lastCommentTv, lastTimeTv,
            priceTv, amountTv, ruleTv;
    PeProduct product;
    private LinearLayout anonymousLayout, yipintangShareLayout, commentLayout,
            productLayout;
    private View shareTip, shareTipLabel;
    private ImageView productImage;
    CheckBox anonymousCb, shareCb;
    private TextView productNameTv, productAttrTv;

    ExtendedEditText contentEdit;
    ScrollView scrollView;
    HorizontalScrollView photoScroll;
    private HorizontalScrollView serverPhotoScroll;
    ImageView addPhotoButton;
    LinearLayout photoContainer;
    private LinearLayout serverPhotoContainer;
    private String title;

    private static final String[] pickOptions = {"拍照", "手机相册"};
    /**
     * Set by takePhoto before the camera opens and saved in onSaveInstanceState, so a result for
     * request 36 can still find the photo after the activity has been recreated.
     */
    File cameraFile;
    String cameraUri;
    ViewGroup tagsLayout;
    ProductExperience experience;
    /**
     * Absolute paths of local images that are not uploaded yet; the gallery branch of
     * onActivityResult stops adding at five, and pickFromGallery passes the list on as
     * "not_del_imgs".
     */
    public ArrayList<String> pickedPaths = new ArrayList<String>();
    /**
     * The shared state that every listener, request builder and the upload thread read from and
     * write to: the ratings, text, hide-name flag, mall flags and uploaded image URLs.
     */
    CommentDraft draft = new CommentDraft();
    /**
     * Read by toggleTagsLayout: true clamps the tag area to one row, false lets it wrap to its
     * full height.
     */
    boolean tagsCollapsed = true;
    /**
     * While it stays false, updateSubmitState may check the share box on its own once the review
     * qualifies.
     */
    boolean shareTouched = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.comment_product_upload_layout);
        // Restores the camera target path saved by onSaveInstanceState, so the result for request
        // 36 that follows recreation compresses and adds the right file.
        if (savedInstanceState != null) {
            String savedCameraPath = savedInstanceState.getString("camera_file_path");
            if (savedCameraPath != null) {
                cameraFile = new File(savedCameraPath);
                cameraUri = Uri.fromFile(cameraFile).toString();
            }
        }

        setActionBar();// 初始化actionbar
        mLeftOperationImageView
                .setBackgroundResource(DrawableIds.back_normal);// 修改back键图片
        scrollView = (ScrollView) findViewById(ViewIds.product_comment_sv);
        ruleTv = (TextView) findViewById(ViewIds.product_comment_header_rule_tv);
        expressPraiseLayout = (LinearLayout) findViewById(ViewIds.product_comment_upload_toh5_expressPraise);
        setOnclickListener(expressPraiseLayout);
        successLayout = (LinearLayout) findViewById(ViewIds.product_comment_all_success_layout);
        backToOrderBtn = (Button) findViewById(ViewIds.product_back_to_order_list);
        merchantCommentLayout = (LinearLayout) findViewById(ViewIds.product_merchant_comment_layout);
        merchantNameTv = (TextView) findViewById(ViewIds.product_merchant_name_tv);
        describePointTv = (TextView) findViewById(ViewIds.product_describe_point_tv);
        attitudePointTv = (TextView) findViewById(ViewIds.product_attitude_point_tv);
        deliveryPointTv = (TextView) findViewById(ViewIds.product_send_prod_point_tv);
        satisfactionTv = (TextView) findViewById(ViewIds.product_satis_tv);
        deliveryRatingBar = (RatingBar) findViewById(ViewIds.product_send_prod_rating_bar);
        // Level numbers pick the draft field each bar writes: 1 description, 2 service, 3 delivery
        // and 4 the overall rate, which also drives the complaint button and the share state.
        deliveryRatingBar.setOnRatingBarChangeListener(new RatingChangeListener(
                deliveryPointTv, 3));
        attitudeRatingBar = (RatingBar) findViewById(ViewIds.product_attitude_rating_bar);
        attitudeRatingBar.setOnRatingBarChangeListener(new RatingChangeListener(
                attitudePointTv, 2));
        describeRatingBar = (RatingBar) findViewById(ViewIds.product_describe_rating_bar);
        describeRatingBar.setOnRatingBarChangeListener(new RatingChangeListener(
                describePointTv, 1));
        productRatingBar = (RatingBar) findViewById(ViewIds.product_rating_bar);
        productRatingBar.setOnRatingBarChangeListener(new RatingChangeListener(
                satisfactionTv, 4));
        complaintBtn = (Button) findViewById(ViewIds.product_rating_complaint);
        lastCommentTv = (TextView) findViewById(ViewIds.product_comment_last_tv);
        lastTimeTv = (TextView) findViewById(ViewIds.product_comment_lasts_time_tv);
        commentLayout = (LinearLayout) findViewById(ViewIds.product_comment_ll);
        productLayout = (LinearLayout) findViewById(ViewIds.product_layout);
        productImage = (ImageView) findViewById(ViewIds.product_iv);
        productNameTv = (TextView) findViewById(ViewIds.product_name_tv);
        productAttrTv = (TextView) findViewById(ViewIds.product_attr);
        priceTv = (TextView) findViewById(ViewIds.product_price_tv);
        amountTv = (TextView) findViewById(ViewIds.product_amount_tv);
        addPhotoButton = (ImageView) findViewById(ViewIds.product_photo_img);
        addPhotoButton.setOnClickListener(new ActionClickListener(this));
        contentEdit = (ExtendedEditText) findViewById(ViewIds.product_comment_content_et);
        photoScroll = (HorizontalScrollView) findViewById(ViewIds.product_photo_container_scroll);
        serverPhotoScroll = (HorizontalScrollView) findViewById(ViewIds.product_server_photo_container_scroll);

        // Tapping the text box goes to ScrollToBottomClickListener, and text changes go to
        // CommentTextWatcher.
        contentEdit.setOnClickListener(new ScrollToBottomClickListener(this));

        contentEdit.addTextChangedListener(new CommentTextWatcher(this));

        photoContainer = (LinearLayout) findViewById(ViewIds.product_photo_container_layout);
        serverPhotoContainer = (LinearLayout) findViewById(ViewIds.product_server_photo_container_layout);

        anonymousCb = (CheckBox) findViewById(ViewIds.product_comment_anonymous_cb);
        backToOrderBtn.setOnClickListener(this);
        // Anonymous starts checked, so checkedToFlag stores 0 as the draft's hide-name value;
        // updateSubmitState can later flip it to 1 when it checks the share box.
        anonymousCb.setChecked(true);
        draft.setHideName(checkedToFlag(anonymousCb));

        anonymousCb = (CheckBox) findViewById(ViewIds.product_comment_anonymous_cb);
        anonymousLayout = (LinearLayout) findViewById(ViewIds.product_comment_anonymous_ll);
        anonymousLayout
                .setOnClickListener(new CheckToggleClickListener(this));
        yipintangShareLayout = (LinearLayout) findViewById(ViewIds.product_comment_yipintang_share_ll);
        yipintangShareLayout.setVisibility(View.VISIBLE);// 默认显示分享。

        shareCb = (CheckBox) findViewById(ViewIds.product_comment_yipintang_share_cb);
        shareTip = findViewById(ViewIds.product_comment_yipintang_share_tip);
        shareTipLabel = findViewById(ViewIds.product_comment_yipintang_share_tip_label);
        yipintangShareLayout
                .setOnClickListener(new ShareCheckClickListener(this));
        shareTip.setOnClickListener(new ShareTipClickListener(this));
        shareTipLabel.setOnClickListener(new ShareTipAltClickListener(this));

        submitBtn = (Button) findViewById(ViewIds.product_comment_submit_btn);
        submitBtn.setOnClickListener(new CommentSubmitClickListener(this));
        mLeftOperationImageView.setOnClickListener(new CloseClickListener(this));

        // The extras set the order, product, title, mode and existing review id; peId is used only
        // by the getSinglePe request in the non-first-review modes.
        orderId = getLongParam("order_id");
        productId = getLongParam("productId");
        title = getStringParam("title");
        operationType = getLongParam("operationType");
        peId = getLongParam("pe_id");
        if (TextUtils.isEmpty(title)) {
            mTitleName.setText("评价");
        } else {
            mTitleName.setText(title);
        }
        // Only a first review offers sharing: the share row stays visible, the anonymous row is
        // placed to its left, and updateSubmitState sets the starting share state.
        if (operationType != null
                && operationType == ListTypes.typeOne) {// 提交评价
            yipintangShareLayout.setVisibility(View.VISIBLE);
            updateSubmitState();
            // 分享checkbox对齐
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) anonymousLayout
                    .getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams
                    .addRule(RelativeLayout.LEFT_OF,
                            ViewIds.product_comment_yipintang_share_ll);

        } else {
            yipintangShareLayout.setVisibility(View.GONE);
        }
        // Without a session the login screen opens and none of the three data requests are made,
        // so the screen stays empty.
        if (UserSession.isLoggedIn()) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("peSource", 1);
            RequestBuilder r = AppContext.newRequest();
            // The reply reaches handleMessage as get_pepoint_rule and fills the rule text above
            // the form.
            r.setParams("/mobile-pe/getPePointRule", map, new ResultStringTypeToken(this).getType());
            r.setMethod("get");
            r.setHandler(handler, ViewIds.get_pepoint_rule);
            r.execute();

            // A first review loads the ordered item by order and product id; the other two modes
            // load the existing review by peId, and each reply is routed to handleMessage by its
            // view-id code.
            if (operationType == ListTypes.typeOne) {// 提交评论
                HashMap<String, Object> map1 = new HashMap<String, Object>();
                map1.put("soid", orderId);
                map1.put("productid", productId);
                RequestBuilder r1 = AppContext.newRequest();
                r1.setParams("/mobile-pe/getSingleProduct", map1, new PeProductResultTypeToken(this).getType());
                r1.setMethod("get");
                r1.setHandler(handler, ViewIds.get_single_product);
                r1.execute();
            } else {// 追加评价 、修改追评

                HashMap<String, Object> map2 = new HashMap<String, Object>();
                map2.put("peid", peId);
                RequestBuilder r2 = AppContext.newRequest();
                r2.setParams("/mobile-pe/getSinglePe", map2, new ProductExperienceResultTypeToken(this).getType());
                r2.setMethod("get");
                r2.setHandler(handler, ViewIds.get_single_pe);
                r2.execute();

            }
        } else {
            AppContext.startLogin(this, null);
        }
    }

    private Long peId;

    /**
     * Fills the first-review tag area from the product's labels, hiding it when the list is null;
     * each tag is a fresh inflated view whose TextView can be selected, and collectSelectedLabels
     * later reads that selection back from tagsLayout.
     */
    private void bindProductLabels(PeProduct product) {
        ViewGroup viewGroup = (ViewGroup) findViewById(ViewIds.product_tags_parrent);
        if (product.getLable() == null) {
            viewGroup.setVisibility(View.GONE);
        } else {
            viewGroup.setVisibility(View.VISIBLE);
            tagsLayout = (ViewGroup) viewGroup.findViewById(ViewIds.product_tags_autolayout);
            // Clears old children so that a repeated reply does not add the tags twice.
            tagsLayout.removeAllViews();
            for (PeProduct.Lable t : product.getLable()) {
                ViewGroup v = (ViewGroup) LayoutInflater.from(this)
                        .inflate(LayoutIds.comment_product_tag_layout, null,
                                false);
                TextView tv = (TextView) v.findViewById(ViewIds.tag_text);
                tv.setText(t.labelName);
                tv.setOnClickListener(new TagSelectClickListener(this));
                tagsLayout.addView(v);
            }
            // 处理展开操作
            tagsLayout.postDelayed(new UpdateRunnable(this), 250);
        }

    }

    /**
     * Shows the labels of an existing review. When appending, the old labels go into the separate
     * "last" container as fixed orange tags with no click listener. When editing, every label in
     * totalLabelNames becomes a tag, and those that also appear in experience.labels start
     * selected. Either way tagsLayout is pointed at the container that was filled.
     */
    private void bindExperienceLabels(ProductExperience experience) {
        if (operationType == ListTypes.typeThree) {// 追加评价
            ViewGroup viewGroups = (ViewGroup) findViewById(ViewIds.product_tags_parrent_last);
            if (experience.labels == null) {
                viewGroups.setVisibility(View.GONE);
            } else {
                viewGroups.setVisibility(View.VISIBLE);
                tagsLayout = (ViewGroup) viewGroups.findViewById(ViewIds.product_tags_autolayout_last);
                tagsLayout.removeAllViews();
                for (ProductExperience.Lable t : experience.labels) {
                    ViewGroup v = (ViewGroup) LayoutInflater
                            .from(this).inflate(
                                    LayoutIds.comment_product_tag_layout, null,
                                    false);
                    TextView tv = (TextView) v.findViewById(ViewIds.tag_text);
                    tv.setText(t.labelName);
                    tv.setBackgroundResource(DrawableIds.comment_product_tags_background);
                    tv.setTextColor(0xFFFF9800);
                    tagsLayout.addView(v);
                }
            }
        } else if (operationType == ListTypes.typeTwo) {//修改追评
            if (experience.totalLabelNames != null) {
                // split takes a regular expression, so the pipe is escaped; "A|B|C" becomes three
                // tags, and "A" alone becomes one.
                String[] labes = experience.totalLabelNames.split("\\|");
                if (labes != null && labes.length > 0) {
                    ViewGroup viewGroups = (ViewGroup) findViewById(ViewIds.product_tags_parrent);
                    viewGroups.setVisibility(View.VISIBLE);
                    tagsLayout = (ViewGroup) viewGroups.findViewById(ViewIds.product_tags_autolayout);
                    tagsLayout.removeAllViews();
                    for (String t : labes) {
                        ViewGroup v = (ViewGroup) LayoutInflater
                                .from(this)
                                .inflate(
                                        LayoutIds.comment_product_tag_layout,
                                        null, false);
                        TextView tv = (TextView) v
                                .findViewById(ViewIds.tag_text);
                        tv.setText(t);
                        // Preselection compares names exactly: with totalLabelNames "A|B" and
                        // labels holding only B, just the B tag starts selected.
                        if (experience.labels != null) {
                            for (ProductExperience.Lable labe : experience.labels) {
                                if (t.equals(labe.labelName)) {
                                    tv.setSelected(true);
                                }
                            }
                        }
                        tv.setOnClickListener(new TagToggleClickListener(this));
                        tagsLayout.addView(v);
                    }
                    // 处理展开操作
                    tagsLayout.postDelayed(new RefreshRunnable(this), 250);
                }
            }
        }
    }

    /**
     * 获取评价内容的关键词
     */
    public static void requestExpKeyWord(String content, Handler.Callback handlerCallback) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("content", content);
        RequestBuilder r = AppContext.newRequest();
        r.setParams("/mobile-pe/getExpKeyWordForApp", map, new KeyWordResultType().getType());
        r.setMethod("post");
        r.setCallback(handlerCallback);
        r.execute();
    }

    /**
     * Only the back-to-order button is wired to this listener, so every other id does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.product_back_to_order_list) {
            finish();
        } else {
            v.getId();
        }
    }

    /**
     * Builds the camera target inside a "theStore" folder on external storage, creating the folder
     * first; the name is the current time in milliseconds plus ".jpg". The file itself is left for
     * the camera to write.
     */
    static File createCameraFile() {
        File file = new File(Environment.getExternalStorageDirectory(),
                "theStore");
        if (!file.exists()) {
            file.mkdirs();
        }
        File filename = null;
        String timeStamp = String.valueOf(System.currentTimeMillis());
        try {
            filename = new File(file, timeStamp + ".jpg");
        } catch (Exception e) {
            filename = null;
        }
        return filename;
    }

    /**
     * Rebuilds the editable photo strip from the uploaded URLs followed by the local picks.
     * Entries containing "http" count as remote, and the flag passed to setDataWithFlag marks
     * whether each image is local. Each image gets a delete listener that holds the merged list.
     * The add button is disabled once the merged list has five entries: two uploaded plus three
     * picked gives five, so it is disabled.
     */
    private void refreshPhotos() {
        photoContainer.removeAllViews();
        List<String> photos = new ArrayList<String>();
        operationType.longValue();
        photos.addAll(draft.getUploadedImages());// 增加网络图片
        photos.addAll(pickedPaths);
        if (photos.size() > 0) {
            for (int k = 0; k < photos.size(); k++) {
                CommentImageLayout image = new CommentImageLayout(this);
                if (photos.get(k).contains("http")) {
                    // When appending, server images already appear in serverPhotoContainer, so
                    // they are skipped here but still count toward the limit of five.
                    if (operationType == ListTypes.typeThree) {// 追加评论下，不要显示服务器上传的图片，服务器图片在高度自适应容器上显示。
                        continue;
                    }
                    image.setDataWithFlag(photos.get(k), k, false);
                } else {
                    image.setDataWithFlag(photos.get(k), k, true);
                }
                image.setDeleteVisible(true);
                image.getLayout().setOnClickListener(
                        new ImageDeleteClickListener(this, image, photos));
                // The index k is the position in the merged list, not in pickedPaths, so local
                // picks start after the uploaded URLs.
                photoContainer.addView(image);
            }
            if (photos.size() >= 5) {
                addPhotoButton.setEnabled(false);
            } else {
                addPhotoButton.setEnabled(true);
            }
        } else {
            addPhotoButton.setEnabled(true);
        }
        updateSubmitState();
    }

    /**
     * Shows the existing review's uploaded images read-only, for the append mode, with no delete
     * control; five or more disable the add button.
     */
    void refreshServerPhotos() {
        serverPhotoContainer.removeAllViews();
        if (draft.getUploadedImages() != null && draft.getUploadedImages().size() > 0) {
            for (int k = 0; k < draft.getUploadedImages().size(); k++) {
                CommentImageLayout image = new CommentImageLayout(this);
                image.setDataWithFlag(draft.getUploadedImages().get(k), k, false);
                image.setDeleteVisible(false);
                serverPhotoContainer.addView(image);
            }
            if (draft.getUploadedImages().size() >= 5) {
                addPhotoButton.setEnabled(false);
            } else {
                addPhotoButton.setEnabled(true);
            }
        } else {
            addPhotoButton.setEnabled(true);
        }
    }

    /**
     * A first review qualifies for sharing only with an overall rate of exactly 5, at least three
     * local photos and at least 20 characters after trimming. Already uploaded images do not
     * count: rate 5, three picks and 19 characters gives false.
     */
    final boolean isCommentValid() {
        return (draft != null && draft.getRate() == 5 && (pickedPaths != null && pickedPaths.size() >= 3) && (contentEdit
                .getText() != null && contentEdit.getText().toString().trim()
                .length() >= 20));
    }

    /**
     * Only the first-review mode changes anything. A qualifying review checks the share box once,
     * if the user has not touched it, and unchecks anonymous, so the hide-name flag becomes 1. A
     * review that does not qualify always has share unchecked, even one the user checked before.
     * Both branches leave share enabled.
     */
    final void updateSubmitState() {
        if (operationType == ListTypes.typeOne) {
            if (isCommentValid()) {
                shareCb.setEnabled(true);
                yipintangShareLayout.setClickable(true);
                if (!shareTouched && !shareCb.isChecked()) {
                    shareCb.setChecked(true);
                    anonymousCb.setChecked(false);
                    draft.setHideName(checkedToFlag(anonymousCb));
                }
            } else {
                shareCb.setEnabled(true);
                shareCb.setChecked(false);
                yipintangShareLayout.setClickable(true);
            }
        }
    }

    /**
     * Turns the checkbox into the server flag: checked gives 0 and unchecked gives 1.
     */
    static int checkedToFlag(CheckBox checkbox) {
        return checkbox.isChecked() ? 0 : 1;
    }

    /**
     * 显示分享说明弹窗
     */
    static void showShareTipPopup(ProductCommentUploadPicActivity activity, String tip) {
        View contentView = LayoutInflater.from(activity)
                .inflate(LayoutIds.comment_view_pop_yipintang_share_tip, null);
        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        ViewGroup contentLayout = (ViewGroup) contentView.findViewById(ViewIds.mobile_content_layout);
        TextView contentTv = (TextView) contentView.findViewById(ViewIds.pop_content);
        contentTv.setText(tip);
        contentTv.setMovementMethod(new ScrollingMovementMethod());
        // 四周留出屏幕尺寸 10% 的边距
        int verticalPadding = (int) (AppContext.getConfig().screenHeight * 0.1);
        int horizontalPadding = (int) (AppContext.getConfig().screenWidth * 0.1);
        contentLayout.setPadding(horizontalPadding, verticalPadding,
                horizontalPadding, verticalPadding);
        ((ViewGroup) contentView.findViewById(ViewIds.yipintang_pop_root))
                .setOnClickListener(new AlbumPopupDismissListener(activity, popupWindow));
        contentTv.setOnClickListener(new TakePhotoPopupDismissListener(activity, popupWindow));
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new NoOpTouchListener(activity));
        popupWindow.setBackgroundDrawable(activity.getResources().getDrawable(DrawableIds.bg_dim));
        popupWindow.showAtLocation(activity.scrollView, Gravity.CENTER, 0, 0);
    }

    /**
     * 最多五张图片，达到上限时禁用添加按钮
     */
    static void updatePhotoButton(ProductCommentUploadPicActivity activity, List<?> photos) {
        if (photos.size() < 5) {
            activity.addPhotoButton.setEnabled(true);
        } else {
            activity.addPhotoButton.setEnabled(false);
        }
        activity.updateSubmitState();
    }

    /**
     * 选择拍照或相册的对话框
     */
    static void showChoosePhotoDialog(ProductCommentUploadPicActivity activity) {
        View contentView = LayoutInflater.from(activity)
                .inflate(LayoutIds.comment_choose_photo_dialog, null);
        TextView cameraTv = (TextView) contentView.findViewById(ViewIds.camera_tv);
        TextView galleryTv = (TextView) contentView.findViewById(ViewIds.gallery_tv);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(contentView).show();
        cameraTv.setOnClickListener(new ChooseCameraClickListener(activity, dialog));
        galleryTv.setOnClickListener(new ProductDialogDismissListener(activity, dialog));
    }

    /**
     * 调用相机拍照
     */
    static void takePhoto(ProductCommentUploadPicActivity activity) {
        activity.cameraFile = createCameraFile();
        if (activity.cameraFile != null) {
            activity.cameraUri = Uri.fromFile(activity.cameraFile).toString();
            if (!TextUtils.isEmpty(activity.cameraUri)) {
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                intent.putExtra("output", Uri.fromFile(activity.cameraFile));
                intent.putExtra("android.intent.extra.videoQuality", 0);
                activity.startActivityForResult(intent, 36);
            }
        }
    }

    /**
     * 从相册选择图片
     */
    static void pickFromGallery(ProductCommentUploadPicActivity activity) {
        Intent intent = new Intent(activity, CommentGalleryActivity.class);
        intent.putStringArrayListExtra("not_del_imgs", activity.pickedPaths);
        Math.max(activity.draft.getUploadedImages().size(), activity.pickedPaths.size());
        activity.startActivityForResult(intent, 37);
    }

    /**
     * Writes one rating bar's value into the draft and shows its text label. RatingBar.setRating
     * also calls this listener, so ratings set from code in handleMessage go into the draft as
     * well.
     */
    public final class RatingChangeListener implements
            RatingBar.OnRatingBarChangeListener {

        private TextView ratingLabel;
        private int ratingLevel;

        public RatingChangeListener(TextView label, int level) {
            this.ratingLabel = label;
            this.ratingLevel = level;
        }

        @Override
        public final void onRatingChanged(RatingBar ratingBar, float rating,
                                          boolean fromUser) {
            // The level fixed at construction picks the draft field. Any value other than 1 to 4
            // throws, so new bars must use one of these levels.
            switch (ratingLevel) {
                case 1:
                    draft.setDescriptionPoint((int) rating);
                    break;
                case 2:
                    draft.setServicePoint((int) rating);
                    break;
                case 3:
                    draft.setDeliveryPoint((int) rating);
                    break;
                case 4:
                    draft.setRate((int) rating);
                    // The complaint button is hidden once the overall rating goes above 1, or at
                    // any rating in append mode; nothing here shows it again.
                    if (!(rating <= 1) || operationType == ListTypes.typeThree) {
                        complaintBtn.setVisibility(View.GONE);
                    }
                    updateSubmitState();
                    break;
                default:
                    throw new IllegalArgumentException(
                            "The argument satisfactionType must be 1,2 ,3 or 4.");
            }
            // The float is cut to an int, so 4.5 shows as "4分 - 满意", and 0 or a fractional value
            // below 1 leaves the label blank.
            switch ((int) rating) {
                case 1:
                    ratingLabel.setText("1分 - 不满意");
                    break;
                case 2:
                    ratingLabel.setText("2分 - 一般");
                    break;
                case 3:
                    ratingLabel.setText("3分 - 还可以");
                    break;
                case 4:
                    ratingLabel.setText("4分 - 满意");
                    break;
                case 5:
                    ratingLabel.setText("5分 - 非常满意");
                    break;
                default:
                    ratingLabel.setText("");
                    break;
            }

        }
    }

    /**
     * Joins the text of the selected tags with "|" and drops the final separator: selected A and C
     * give "A|C", and no selection or no tag area gives an empty string. Each tag's first child is
     * treated as its TextView.
     */
    private String collectSelectedLabels() {
        String labelNames = "";
        if (tagsLayout == null) {
            return labelNames;
        }
        int count = 0;
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < tagsLayout.getChildCount(); i++) {
            ViewGroup label = (ViewGroup) tagsLayout.getChildAt(i);
            if (label == null) {
                continue;
            }
            TextView tv = (TextView) label.getChildAt(0);
            if (tv != null && tv.isSelected()) {
                ++count;
                b.append(tv.getText() + "|");
            }
        }

        if (count > 0) {
            String l = b.toString();
            labelNames = l.substring(0, l.length() - 1);
        }

        return labelNames;
    }

    /**
     * Counts selected tags the same way collectSelectedLabels finds them, and returns 0 before any
     * tag area exists.
     */
    public final int countSelectedLabels() {
        int count = 0;
        if (tagsLayout != null) {
            for (int i = 0; i < tagsLayout.getChildCount(); i++) {
                ViewGroup label = (ViewGroup) tagsLayout.getChildAt(i);
                if (label == null) {
                    continue;
                }
                if (label.getChildAt(0) != null
                        && label.getChildAt(0).isSelected()) {
                    ++count;
                }
            }
        }

        return count;
    }

    /**
     * 评论提交
     */
    public final void submitExperience(Handler.Callback handlerCallback) {
        if (product != null) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("productId", product.getProductId());
            map.put("merchantId", product.getMerchantId());
            map.put("soId", product.getSoId());
            map.put("soItemId", product.getSoItemId());
            map.put("productCombineId", product.getProductCombineId());
            map.put("productCombineType", product.getProductType());
            map.put("content", draft.getText());
            map.put("isHideName", draft.getHideName());
            map.put("labelNames", collectSelectedLabels());
            map.put("mcsiteid", "1");
            if (CollectionUtils.isNotEmpty(draft.getUploadedImages()))
                map.put("shinePic",
                        CommentTextUtil.join(draft.getUploadedImages(), ","));
            if (draft.getRate() != 0) {
                map.put("rate", draft.getRate());
            }
            if (draft.isMall()) {
                if (draft.isMerchantRateEditable()) {
                    if (draft.getDescriptionPoint() != 0) {
                        map.put("qualityRate", draft.getDescriptionPoint());// 商品描述相符
                    }
                    if (draft.getDeliveryPoint() != 0) {
                        map.put("deliveryRate", draft.getDeliveryPoint());// 送货速度评分
                    }
                    if (draft.getServicePoint() != 0) {
                        map.put("serviceRate", draft.getServicePoint());// 服务评分
                    }
                }
            }
            map.put("peSource", 1);

            RequestBuilder r = AppContext.newRequest();
            r.setParams("/mobile-pe/addExp", map, new ResultVoLongTypeToken(this).getType());
            r.setMethod("post");
            r.setCallback(handlerCallback);
            r.execute();
        }
    }

    /**
     * 启动分享页
     */
    public final void startShareActivity(String shareText) {
        Intent i = new Intent(this, commentShareProfitActivity.class);
        Bundle b = new Bundle();
        b.putLong("ORDER_ID", orderId);
        Long productId = 0L;
        if (product != null) {
            if (operationType == ListTypes.typeOne) {
                productId = product.getProductId();
            } else if (operationType == ListTypes.typeTwo) {
                productId = experience.getProductID();
            } else if (operationType == ListTypes.typeThree) {
                productId = experience.getProductID();
            }
            b.putLong("PRODUCT_ID",
                    productId);
            if (!TextUtils.isEmpty(shareText)) {
                b.putString(commentShareProfitActivity.EXTRA_SHARE_TEXT,
                        shareText);
            }

            i.putExtras(b);

            startActivity(i);
        }
    }

    /**
     * Collapses or expands the tag area. When collapsed and the area is taller than its first tag,
     * the height is clamped to that tag's height and the arrow shows: three 40 px rows measure 120
     * px, which is more than 40, so the height becomes 40. When everything fits on one row the
     * arrow is hidden. Expanding restores WRAP_CONTENT. The arrow listener is set again on every
     * call.
     */
    final void toggleTagsLayout() {
        ImageView arrowUpDown = (ImageView) findViewById(ViewIds.product_tags_up_and_down_view);
        arrowUpDown
                .setOnClickListener(new ToggleExpandClickListener(this));
        if (tagsCollapsed) {
            // Relies on measured sizes, so it gives useful results only after a layout pass;
            // before one, both heights are 0 and the arrow is hidden.
            if (tagsLayout.getChildAt(0) != null
                    && tagsLayout.getMeasuredHeight() > tagsLayout
                    .getChildAt(0).getMeasuredHeight()) {
                ViewGroup.LayoutParams params = tagsLayout.getLayoutParams();
                params.height = tagsLayout.getChildAt(0).getMeasuredHeight();
                tagsLayout.setLayoutParams(params);
                if (arrowUpDown != null) {
                    arrowUpDown.setVisibility(View.VISIBLE);
                }
            } else if (arrowUpDown != null) {
                arrowUpDown.setVisibility(View.GONE);
            }
            if (arrowUpDown != null) {
                arrowUpDown
                        .setImageResource(DrawableIds.comment_arrow_down);
            }
        } else {
            ViewGroup.LayoutParams params = tagsLayout.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            tagsLayout.setLayoutParams(params);
            if (arrowUpDown != null) {
                arrowUpDown.setImageResource(DrawableIds.comment_arrow_up);
            }
        }
    }

    /**
     * 修改追评
     */
    public final void modifyExperience(Handler.Callback handlerCallback) {
        if (experience != null) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("productexperienceid", experience.getId());
            map.put("productId", experience.getProductID());
            map.put("sitetype", experience.getSiteType());
            map.put("content", draft.getText());
            map.put("labelNames", collectSelectedLabels());
            map.put("mcsiteid", "1");
            if (CollectionUtils.isNotEmpty(draft.getUploadedImages()))
                map.put("shinePic",
                        CommentTextUtil.join(draft.getUploadedImages(), ","));
            if (draft.getRate() != 0) {
                map.put("score", draft.getRate());
            }
            if (draft.isMall() && draft.isMerchantRateEditable()) {
                if (draft.getDescriptionPoint() != 0) {
                    map.put("qualityscore", draft.getDescriptionPoint());
                }
                if (draft.getDeliveryPoint() != 0) {
                    map.put("deliveryscore", draft.getDeliveryPoint());
                }
                if (draft.getServicePoint() != 0) {
                    map.put("servicescore", draft.getServicePoint());
                }
            } else {// 默认给5分
                map.put("qualityscore", 5);// 描述相符
                map.put("deliveryscore", 5);// 送货速度
                map.put("servicescore", 5);// 服务评分
            }
            RequestBuilder r = AppContext.newRequest();
            r.setParams("mobile-pe/modifyPe", map, new ResultVoMapTypeToken(this).getType());
            r.setMethod("post");
            r.setCallback(handlerCallback);
            r.execute();
        }
    }

    /**
     * 提交评论追评
     */
    public final void appendExperience(Handler.Callback handlerCallback) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("productexperienceid", experience.getId());
        map.put("productid", experience.getProductID());
        map.put("merchantid", experience.getMerchantID());
        map.put("sitetype", experience.getSiteType());
        map.put("content", draft.getText());
        if (CollectionUtils.isNotEmpty(draft.getUploadedImages()))
            map.put("shinePic",
                    CommentTextUtil.join(draft.getUploadedImages(), ","));
        RequestBuilder r = AppContext.newRequest();
        r.setParams("/mobile-pe/addPeAppend", map, new ResultVoBooleanTypeToken(this).getType());
        r.setMethod("post");
        r.setCallback(handlerCallback);
        r.execute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 36:// 拍照
                if (Activity.RESULT_OK == resultCode) {
                    new ImageCompressor(this).compressImage(cameraFile);
                    pickedPaths.add(cameraFile.getAbsolutePath());
                    photoScroll.setVisibility(View.VISIBLE);
                    refreshPhotos();
                    Logger.error("onCameraSuccess");
                }
                break;
            case 37:// 相册选图
                if (Activity.RESULT_OK == resultCode) {
                    List<String> addedPics = data
                            .getStringArrayListExtra("all_path");
                    // A missing "all_path" list ends the branch with nothing changed.
                    if (addedPics == null) {
                        Logger.debug("addedPics null...");
                        break;
                    }

                    for (String path : addedPics) {
                        if (pickedPaths.size() >= 5) {
                            UiUtils.showToast("最多只能选择五张。");
                            break;
                        }
                        pickedPaths.add(path);
                    }

                    photoScroll.setVisibility(View.VISIBLE);
                    refreshPhotos();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Fills a first review from the ordered item. A null isMall still gets the "联系商家" button,
        // but only an explicit true marks the draft as mall. A mall item with all three stored
        // merchant scores copies them and locks those bars; otherwise the scores stay editable.
        if (msg.what == ViewIds.get_single_product) {
            ResultVO r = (ResultVO) msg.obj;
            if (r.isOKHasData()) {
                product = (PeProduct) r.getData();
                draft.setStatus(0);
                if (product.getIsMall() == null || product.getIsMall()) {
                    complaintBtn.setText("联系商家");
                    complaintBtn
                            .setOnClickListener(new ContactSellerClickListener(this));
                } else {
                    complaintBtn.setText("投诉");
                    complaintBtn
                            .setOnClickListener(new OrderComplaintClickListener(this));
                }
                if (product.getIsMall() != null && product.getIsMall()) {
                    draft.setMall(true);
                    if (product.getDeliveryPoint() != null
                            && product.getDescriptionPoint() != null
                            && product.getServicePoint() != null) {
                        draft.setDescriptionPoint(product.getDescriptionPoint());
                        draft.setDeliveryPoint(product.getDeliveryPoint());
                        draft.setServicePoint(product.getServicePoint());
                        draft.setMerchantRateEditable(false);
                    } else {
                        draft.setMerchantRateEditable(true);
                    }
                }

                if (!draft.isMall()) {
                    merchantCommentLayout.setVisibility(View.GONE);
                } else {
                    merchantCommentLayout.setVisibility(View.VISIBLE);
                    merchantNameTv
                            .setText(product.getMerchantCompanyName());
                }
                lastCommentTv.setVisibility(View.GONE);
                lastTimeTv.setVisibility(View.GONE);
                BitmapUtil.getInstance().displayImage(productImage, product.getPicUrl());
                productNameTv.setText(product.getProductCname());
                PriceTextFormatter.setPriceText(priceTv,
                        BigDecimal.valueOf(product.getOrderPrice().doubleValue()));
                amountTv.setText("x" + product.getNum());
                // Builds the attribute line from colour and size: both give "colour,size", one
                // gives just that value, and neither gives an empty text.
                if (TextUtils.isEmpty(product.getColor())
                        && TextUtils.isEmpty(product.getSize())) {
                    productAttrTv.setText("");
                } else {
                    String attr = "";
                    if (!TextUtils.isEmpty(product.getColor())
                            && !TextUtils.isEmpty(product.getSize())) {
                        attr = product.getColor() + ","
                                + product.getSize();
                    } else if (!TextUtils.isEmpty(product.getColor())) {
                        attr = product.getColor();
                    } else {
                        attr = product.getSize();
                    }
                    productAttrTv.setText(attr);
                }
                // Setting the locked bars runs RatingChangeListener, which writes the same values
                // back into the draft and fills their text labels.
                if (!draft.isMerchantRateEditable()) {// 商家评分不可修改
                    deliveryRatingBar.setRating(draft.getDeliveryPoint());
                    attitudeRatingBar.setRating(draft.getServicePoint());
                    describeRatingBar.setRating(draft.getDescriptionPoint());
                    deliveryRatingBar.setIsIndicator(true);
                    attitudeRatingBar.setIsIndicator(true);
                    describeRatingBar.setIsIndicator(true);
                }
                bindProductLabels(product);
            }
        } else if (msg.what == ViewIds.get_pepoint_rule) {
            ResultVO r = (ResultVO) msg.obj;
            if (r != null) {
                PeMsgServerVo peMsgServerVo = new PeMsgServerVo((String) r.getData());
                if (peMsgServerVo.getMessage() != null) {
                    ruleTv.setText(peMsgServerVo.getMessage());
                    ruleTv.setVisibility(View.VISIBLE);
                }

            }
        } else if (msg.what == ViewIds.get_single_pe) {
            ResultVO r = (ResultVO) msg.obj;
            if (r.isOKHasData()) {
                experience = (ProductExperience) r.getData();
                draft.setStatus(0);
                draft.setRate(experience.getScore());// 初始化总评分
                ArrayList<String> shinyPics = new ArrayList<String>();
                ExperienceShine shine = experience
                        .getProductExpShine();
                if (shine != null) {
                    if (!TextUtils.isEmpty(shine.getPic1())) {
                        shinyPics.add(shine.getPic1());
                    }
                    if (!TextUtils.isEmpty(shine.getPic2())) {
                        shinyPics.add(shine.getPic2());
                    }
                    if (!TextUtils.isEmpty(shine.getPic3())) {
                        shinyPics.add(shine.getPic3());
                    }
                    if (!TextUtils.isEmpty(shine.getPic4())) {
                        shinyPics.add(shine.getPic4());
                    }
                    if (!TextUtils.isEmpty(shine.getPic5())) {
                        shinyPics.add(shine.getPic5());
                    }
                }
                draft.setUploadedImages(shinyPics);
                if (experience.getSiteType() == 2) {
                    draft.setMall(true);
                    MerchantUserCommentVO vo = experience
                            .getMerchantUserCommentVO();
                    if (vo != null) {
                        if (vo.getDeliveryPoint() != null
                                && vo.getDescriptionPoint() != null
                                && vo.getServicePoint() != null) {
                            draft.setDescriptionPoint(vo.getDescriptionPoint());
                            draft.setDeliveryPoint(vo.getDeliveryPoint());
                            draft.setServicePoint(vo.getServicePoint());

                            if (operationType == ListTypes.typeThree) {
                                draft.setMerchantRateEditable(false);
                            } else if (operationType == ListTypes.typeTwo) {
                                draft.setMerchantRateEditable(true);
                            }
                        }
                        draft.setContentGood(experience.getContentGood());
                    } else {
                        if (operationType == ListTypes.typeThree) {// 追评
                            draft.setMerchantRateEditable(false);
                            draft.setMall(false);
                        }
                        if (operationType == ListTypes.typeTwo) {// 修改追评
                            draft.setMerchantRateEditable(true);
                        }
                    }
                }
                MerchantUserCommentVO merchantUserCommentVo = experience
                        .getMerchantUserCommentVO();
                experience.getProductExpShine();
                BitmapUtil.getInstance().displayImage(productImage, experience.getDefaultPictureURL());
                productNameTv.setText(experience.getProductCname());
                priceTv.setVisibility(View.GONE);
                amountTv.setVisibility(View.GONE);
                // Site type 1 gets the complaint action, and any other type gets "联系商家" with the
                // merchant block, which may be null.
                if (Integer.valueOf(1).equals(experience.getSiteType())) {
                    complaintBtn.setText("投诉");
                    complaintBtn
                            .setOnClickListener(new ComplaintClickListener(this));
                } else {
                    complaintBtn.setText("联系商家");
                    complaintBtn
                            .setOnClickListener(new ContactMerchantClickListener(this,
                                    merchantUserCommentVo));
                }
                // Fires RatingChangeListener level 4, so the loaded score also refreshes the
                // complaint button and the label.
                productRatingBar.setRating(draft.getRate());
                if (draft.isMall()) {
                    merchantCommentLayout.setVisibility(View.VISIBLE);
                    if (merchantUserCommentVo != null && !TextUtils.isEmpty(merchantUserCommentVo.getMerchantCompanyName())) {
                        merchantNameTv.setText(merchantUserCommentVo
                                .getMerchantCompanyName());
                    } else {
                        merchantNameTv.setText("");
                    }
                    deliveryRatingBar.setRating(draft.getDeliveryPoint());
                    attitudeRatingBar.setRating(draft.getServicePoint());
                    describeRatingBar.setRating(draft.getDescriptionPoint());
                    if (!draft.isMerchantRateEditable()) {
                        deliveryRatingBar.setIsIndicator(true);
                        attitudeRatingBar.setIsIndicator(true);
                        describeRatingBar.setIsIndicator(true);
                    } else {
                        deliveryRatingBar.setIsIndicator(false);
                        attitudeRatingBar.setIsIndicator(false);
                        describeRatingBar.setIsIndicator(false);
                    }
                } else {
                    merchantCommentLayout.setVisibility(View.GONE);
                }
                anonymousLayout.setVisibility(View.GONE);
                // When editing, all four bars are reset to 5. setRating calls each listener, so
                // the draft's rate and merchant points also become 5, overwriting the loaded
                // values.
                float rate = 5.0f;
                if (operationType == ListTypes.typeTwo) {// 修改追评

                    deliveryRatingBar.setRating(rate);
                    attitudeRatingBar.setRating(rate);
                    describeRatingBar.setRating(rate);
                    productRatingBar.setRating(rate);
                    productRatingBar.setIsIndicator(false);
                    // Editing shows the uploaded images in the editable strip, where they can be
                    // deleted.
                    if (!draft.getUploadedImages().isEmpty()) {
                        photoScroll.setVisibility(View.VISIBLE);
                        refreshPhotos();
                    } else {
                        photoScroll.setVisibility(View.GONE);
                    }
                }
                // Appending locks the overall rating, shows the earlier text and its date as
                // "yyyy-MM-dd" (for example 2020-03-07), and puts earlier images in the read-only
                // strip. getContentGood is trimmed without a null check.
                if (operationType == ListTypes.typeThree) {// 追评评论
                    productRatingBar.setIsIndicator(true);
                    if (!TextUtils.isEmpty(experience.getContentGood()
                            .trim())) {
                        lastCommentTv.setText(experience.getContentGood());
                        lastCommentTv.setVisibility(View.VISIBLE);
                    } else {
                        lastCommentTv.setVisibility(View.GONE);
                    }
                    SimpleDateFormat format = new SimpleDateFormat(
                            "yyyy-MM-dd");
                    format.format(experience.getCreatetime());
                    lastTimeTv
                            .setText(format.format(experience.getCreatetime()));
                    lastTimeTv.setVisibility(View.VISIBLE);
                    if (!draft.getUploadedImages().isEmpty()) {
                        serverPhotoScroll.setVisibility(View.VISIBLE);
                        refreshServerPhotos();
                    } else {
                        serverPhotoScroll.setVisibility(View.GONE);
                    }
                }
                if (operationType == ListTypes.typeTwo) {// 修改追评
                    lastCommentTv.setVisibility(View.GONE);
                    lastTimeTv.setVisibility(View.GONE);
                    // Editing shows the earlier text only as a hint, so the box starts empty and
                    // draft text comes only from new typing.
                    contentEdit.setHint(experience.getContentGood());
                }

                bindExperienceLabels(experience);
            }
        } else if (msg.what == 48) {// 上传图片失败
            // Sent by PhotoUploadThread when images existed but none came back from the upload.
            UiUtils.showToastMessage("图片上传失败~");
        } else if (msg.what == 46) {// 评论成功
            UiUtils.showToastMessage("评价成功~");
            submitBtn.setClickable(false);
            DataStorage.put("mystore.evaluation_changed", true);
            // 第一次评论，判断用户是否选择分享
            if (operationType == ListTypes.typeOne) {
                if (shareCb.isChecked()) {
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    YipintangCommentVo yipintangCommentVo = new YipintangCommentVo();
                    yipintangCommentVo.setProductId(product.getProductId());
                    yipintangCommentVo.setPminfoId(product.getPmInfoId());
                    yipintangCommentVo.setContent(draft.getText());
                    yipintangCommentVo.setPhoto(CommentTextUtil.join(
                            draft.getUploadedImages(), ","));
                    map.put("comment", new Gson().toJson(yipintangCommentVo));
                    RequestBuilder r = AppContext.newRequest();
                    r.setParams("/mobileservice/submitComment", map, new ResultVoWildcardTypeToken(this).getType());
                    r.setMethod("get");
                    r.setCallback(new ShareProfitHandlerCallback(this));
                    r.execute();
                } else {
                    startShareActivity(commentShareProfitActivity.SHARE_SOURCE_TYPE);
                    finish();
                }
            } else {
                // The other modes show the success panel and post a close after 3000 ms; finish
                // clears pending callbacks, so leaving earlier cancels it.
                commentLayout.setVisibility(View.GONE);
                successLayout.setVisibility(View.VISIBLE);
                handler.postDelayed(new FinishIfAliveRunnable(
                        ProductCommentUploadPicActivity.this), 3000);
            }
        } else if (msg.what == 47) {// 评论失败
            UiUtils.showToastMessage("评价失败，请稍后再试~");
        } else {
            super.handleMessage(msg);
        }
    }

    /**
     * Keeps the camera target path so that a process restart during capture does not lose the
     * photo.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            outState.putString("camera_file_path", cameraFile.getAbsolutePath());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Clears every pending message and runnable on the shared handler, so delayed closes and late
     * replies do not reach a finished screen.
     */
    @Override
    public void finish() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.finish();
    }

    /**
     * Uploads the draft's local images off the UI thread, then sends the request for the current
     * mode. The submit methods read the activity's draft field, so the uploaded URLs reach them
     * only when the constructor receives that same object.
     */
    final class PhotoUploadThread extends Thread {
        /**
         * Holds the draft passed in; it hides the activity's field of the same name inside this
         * class.
         */
        CommentDraft draft;
        // Owning activity, read by the submit result handlers
        final ProductCommentUploadPicActivity activity = ProductCommentUploadPicActivity.this;

        public PhotoUploadThread(CommentDraft data) {
            this.draft = data;
        }

        @Override
        public final void run() {
            boolean uploadSuccess = true;
            // With no local images the upload is skipped and uploadSuccess stays true, so the
            // review is sent with only the URLs already in the draft.
            if (CollectionUtils.isNotEmpty(draft.getImages())) {
                ImageUploadTask uploader = new ImageUploadTask(draft.getImages(),
                        ProductCommentUploadPicActivity.this, (byte) 0);
                uploader.execute();
                // Editing adds the new URLs after the review's existing ones; the other modes
                // replace the list. For example, two old URLs plus one new upload gives three when
                // editing.
                if (operationType == ListTypes.typeTwo) { // 修改追评
                    draft.getUploadedImages().addAll((ArrayList) uploader.getResultList());
                } else {
                    draft.setUploadedImages((ArrayList) uploader.getResultList());
                }
                Logger.info(uploader.getResultList().toString());
                // Success means at least one URL came back; a partial upload still counts as
                // success.
                uploadSuccess = CollectionUtils
                        .isNotEmpty(uploader.getResultList());
            }

            if (!uploadSuccess) {
                Logger.error("上图失败。。。");
                // Status 3 and message 48 report the failed upload, and no review request is sent.
                draft.setStatus(3);
                handler.sendEmptyMessage(48);// 上图失败
            } else {
                // The mode picks the request, and each gets a result handler built around this
                // thread; a mode matching none of the three sends nothing.
                if (operationType == ListTypes.typeOne) {// 提交评价
                    submitExperience(new UploadLongResultHandler(this));
                } else if (operationType == ListTypes.typeTwo) {// 修改追评
                    modifyExperience(new UploadMapResultHandler(this));
                } else if (operationType == ListTypes.typeThree) {// 提交追评
                    appendExperience(new UploadBooleanResultHandler(this));
                }
            }
        }
    }

}
