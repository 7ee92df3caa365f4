/*
 * Builds the small icon-and-text tags on a product detail page and controls whether the tag area
 * is visible and how tall it is. addTagViews clears the area and rebuilds it from the server tag
 * list plus locally added medicine, departure and cross-border tags. addSupportTags and
 * addServiceTags only append, so they must run after addTagViews to keep their tags. Every builder
 * ends in updateVisibility, which hides the area when it is empty, and each change to VISIBLE
 * posts a delayed refresh task. updateExpandState clamps the height to the first child behind a
 * toggle arrow, and the expanded and arrowShown flags carry that state between calls.
 */
package com.mivilor.main.app.detail;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.mivilor.main.app.detail.subpage.ProductYaoTagActivity;
import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.mivilor.main.app.detail.util.ImgLoadingListener;
import com.mivilor.main.app.detail.vo.DetailDisIdcVo;
import com.mivilor.main.app.detail.vo.ProductDetailVO;
import com.mivilor.main.app.detail.vo.TagVo;
import com.mivilor.main.component.view.AutoLineLayout;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.AppSettings;
import com.mivilor.main.core.tagdb.TagDao;
import com.mivilor.main.core.tagdb.TagElementVo;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailTagLayout extends AutoLineLayout {
    /**
     * While true, updateExpandState clamps the height and shows the down arrow. While false, it
     * restores WRAP_CONTENT with the up arrow.
     */
    boolean expanded;
    /**
     * Set once updateExpandState has shown the arrow or scheduled its one delayed recheck. After
     * that, the branch for content that fits neither hides the arrow nor posts again.
     */
    boolean arrowShown;
    /**
     * Looked up lazily from the parent on the first updateExpandState call and then cached, so the
     * toggle listener is attached only once.
     */
    View arrowView;
    /**
     * Holds the most recent price dialog; each showPriceDialog call with non-empty text replaces
     * it with a new instance.
     */
    Dialog dialog;
    /**
     * Assigned only by addServiceTags and read by showPriceDialog for tracking, so showPriceDialog
     * needs addServiceTags to have run first. addTagViews takes its own parameter of the same name
     * and leaves this field unchanged.
     */
    ProductDetailVO productDetail;

    public ProductDetailTagLayout(Context context) {
        super(context);
        // Both constructors start expanded with no arrow shown, so the first updateExpandState
        // call may clamp the height.
        this.expanded = true;
        this.arrowShown = false;
    }

    public ProductDetailTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.expanded = true;
        this.arrowShown = false;
    }

    /**
     * Passes the category value as an int extra named isPrescriptionMedicine and launches through
     * AppContext rather than through this view's context.
     */
    void openYaoTagPage(int isPrescriptionMedicine) {
        Intent intent = new Intent(getContext(), ProductYaoTagActivity.class);
        intent.putExtra("isPrescriptionMedicine", isPrescriptionMedicine);
        AppContext.launch(intent);
    }

    void showPriceDialog(String text) {
        // The tracking event fires on every call, including when text is empty and no dialog
        // appears.
        ProductDetailTracker.trackEvent20(String.valueOf(productDetail.getPmId()));
        if (!TextUtils.isEmpty(text)) {
            View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.product_detail_d50_layout, null);
            TextView priceText = (TextView) dialogView.findViewById(R.id.jd_price_tv);
            TextView compareTimeText = (TextView) dialogView.findViewById(R.id.compare_time_tv);
            priceText.setText(text);
            // Only the price line of this layout is used; the comparison-time line stays hidden.
            compareTimeText.setVisibility(View.GONE);
            // A click anywhere on the dialog's content goes to DismissClickListener, which is
            // handed this layout.
            dialogView.setOnClickListener(new DismissClickListener(this));
            dialog = new Dialog(getContext(), R.style.transparentDialog);
            // The no-title feature has to be requested before setContentView, because Android
            // rejects window features once content has been set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(dialogView);
            dialog.show();
        }
    }

    /**
     * Appends one tag per entry without clearing existing views. A null supports throws on the
     * first contains call.
     */
    public final void addSupportTags(final String supports) {
    	setVisibility(View.VISIBLE);
        // The separator is 、 whenever the string contains one or has no space at all, and a space
        // otherwise. Example: "A B" has a space and no 、, so it gives A and B; "A、B C" splits on 、
        // into A and "B C"; a string with neither gives a single tag.
        String[] supportArr = 
        		(supports.contains("、") || !supports.contains(" ")) 
        		? supports.split("、") : supports.split(" ");
        for(String support : supportArr) {
            LinearLayout tagLayout = (LinearLayout)LayoutInflater.from(getContext()).inflate(R.layout
                    .product_detail_tag_layout, this, false);
            ImageView tagImg = (ImageView)tagLayout.findViewById(R.id.tag_img);
            // Icons are chosen by substring in this order, so an entry that matches several keys
            // gets the first match. Anything else gets the generic support icon.
            if (support.contains("银行")) {
                tagImg.setImageDrawable(getResources().getDrawable(R.drawable.product_detail_support_bank));
            } else if(support.contains("货到")){
                tagImg.setImageDrawable(getResources().getDrawable(R.drawable.product_detail_support_iscod));
            } else if (support.contains("网上")) {
            	tagImg.setImageDrawable(getResources().getDrawable(R.drawable.product_detail_support_net));
            } else {
                tagImg.setImageDrawable(getResources().getDrawable(R.drawable.product_detail_support_icon));
            }
            TextView tagText = (TextView)tagLayout.findViewById(R.id.tag_text);
            tagText.setText(support);
            addView(tagLayout);
        }
        updateVisibility();
    }

    public final void addTagViews(final DetailDisIdcVo disIdc, final ImageView tempImg, final ProductDetailVO productDetail){
        int isYaoCategory = productDetail.getIsYaoCategory();
        Integer deliveryType = productDetail.getDeliveryType();
        String departurePlace = productDetail.getDeparturePlace();
        // Cross-border means isPrinevo is 1 and deliveryType is 1 or 2. It adds tags 1005 and
        // 1006 and suppresses server types 27 and 28, which map to the same two icons.
        boolean isCrossBorder = Integer.valueOf(1).equals(productDetail.getIsPrinevo())
            && (Integer.valueOf(1).equals(productDetail.getDeliveryType())
                || Integer.valueOf(2).equals(productDetail.getDeliveryType()));
        // Clearing first drops any tags that addSupportTags or addServiceTags appended earlier.
        removeAllViews();
        List<TagVo> tagVoList = disIdc.getTagVoList();
        // Medicine categories 1 and 2 both get 1001 and 1002. The inner check below adds 1003 only
        // for category 2.
        if ((1 == isYaoCategory) 
        		|| (2 == isYaoCategory)){
            // A new list is created only when the server sent none; otherwise these local tags go
            // after the server tags, so they show after them.
            if(tagVoList == null){
                tagVoList = new ArrayList<TagVo>();
            }
            tagVoList.add(new TagVo("国家认证", Integer.valueOf(1001)));
            tagVoList.add(new TagVo("正品保障", Integer.valueOf(1002)));
            if(1 != isYaoCategory) {
                tagVoList.add(new TagVo("假一赔三", Integer.valueOf(1003)));
            }
        }
        // Tag 1004 uses departurePlace itself as its text. It is added only for delivery types 1
        // or 2 with a non-empty place.
        if (deliveryType != null
        		&& (1 == deliveryType 
        		|| 2 == deliveryType) 
        		&& !TextUtils.isEmpty(departurePlace)) {
            if(tagVoList == null) {
                tagVoList = new ArrayList<TagVo>();
            }
            tagVoList.add(new TagVo(departurePlace, Integer.valueOf(1004)));
        }
        if (isCrossBorder) {
        	if(tagVoList == null) {
                tagVoList = new ArrayList<TagVo>();
            }
        	tagVoList.add(new TagVo("不开具发票", Integer.valueOf(1005)));
        	tagVoList.add(new TagVo("仅支持支付宝国际", Integer.valueOf(1006)));
        }
        // With no list after the local additions nothing is drawn, and because removeAllViews
        // already ran, updateVisibility hides the layout.
        if(tagVoList == null || tagVoList.isEmpty()) {
            updateVisibility();
            return;
        } else
            setVisibility(View.VISIBLE);
        // The layout was just made VISIBLE. If the entries are all skipped below, the
        // updateVisibility call at the end hides it again.
        for(int i=0; i<tagVoList.size(); i++){
            final TagVo tagVo = tagVoList.get(i);
            if(tagVo == null)
                continue;
            // Types 8 and 15 are never shown, for any product.
            if (Integer.valueOf(8).equals(tagVo.getType())
            		|| Integer.valueOf(15).equals(tagVo.getType())) {
                continue;
            }
            // For medicine categories, server types 21 and 11 are dropped. The local tags 1002 and
            // 1003 use the same icons as 21 and 11.
            if ((1 == isYaoCategory
            		|| 2 == isYaoCategory)
            		&& (Integer.valueOf(21).equals(tagVo.getType())
            		|| Integer.valueOf(11).equals(tagVo.getType()))) {
                continue;
            }
            if (isCrossBorder
            		&& (Integer.valueOf(27).equals(tagVo.getType())
            		|| Integer.valueOf(28).equals(tagVo.getType()))) {
            	continue;
            }
            LinearLayout tagLayout = (LinearLayout)LayoutInflater.from(getContext()).inflate(R.layout
                    .product_detail_tag_layout, this, false);
            ImageView tagImg = (ImageView)tagLayout.findViewById(R.id.tag_img);
            TextView tagText = (TextView)tagLayout.findViewById(R.id.tag_text);
            Integer type= tagVo.getType();
            String iconImg = tagVo.getIconImg();
            // A server icon URL takes precedence over the local icon table.
            if(!TextUtils.isEmpty(iconImg)){
                // A URL naming the 16x11 size is rewritten to ask for 42x42, replacing every
                // occurrence. For example, .../a_16x11.png becomes .../a_42x42.png.
                if(iconImg.contains("16x11")){
                    String resizeImg = iconImg.replace("16x11", "42x42");
                    BitmapUtil.getInstance().displayImageWithCacheAndResize(tagImg, resizeImg, false,false);
                }else{
                    BitmapUtil.getInstance().displayImage(tagImg, tagVo.getIconImg());
                }
            }else{
                // Type 0 gets no icon. A null type is treated as 1, and any type not listed keeps
                // the generic support icon. Types 7 and 9 share one icon, and 27/1005 and 28/1006
                // map to the same pair.
                if(!Integer.valueOf(0).equals(type)){
                    int iconResId = R.drawable.product_detail_support_icon;
                    switch (type == null ? 1 : type){
                        case 1:
                            break;
                        case 2:
                            iconResId = R.drawable.product_detail_tag_2;
                            break;
                        case 3:
                            iconResId = R.drawable.product_detail_tag_3;
                            break;
                        case 4:
                            iconResId = R.drawable.product_detail_tag_4;
                            break;
                        case 5:
                            iconResId = R.drawable.product_detail_tag_5;
                            break;
                        case 6:
                            iconResId = R.drawable.product_detail_tag_6;
                            break;
                        case 7:
                            iconResId = R.drawable.product_detail_tag_7_9;
                            break;
                        case 8:
                            iconResId = R.drawable.product_detail_tag_8;
                            break;
                        case 9:
                            iconResId = R.drawable.product_detail_tag_7_9;
                            break;
                        case 10:
                            iconResId = R.drawable.product_detail_tag_10;
                            break;
                        case 11:
                            iconResId =R.drawable.product_detail_tag_11;
                            break;
                        case 21:
                            iconResId = R.drawable.product_detail_tag_10;
                            break;
                        case 1001:
                            iconResId = R.drawable.product_detail_tag_a1;
                            break;
                        case 1003:
                            iconResId = R.drawable.product_detail_tag_11;
                            break;
                        case 1004:
                            iconResId = R.drawable.product_detail_tag_4;
                            break;
                        case 1002:
                            iconResId = R.drawable.product_detail_tag_10;
                            break;
                        case 12:
                            iconResId = R.drawable.product_detail_tag_12;
                            break;
                        case 16:
                            iconResId = R.drawable.product_detail_tag_16;
                            break;
                        case 22:
                            iconResId = R.drawable.product_detail_tag_22;
                            break;
                        case 23:
                            iconResId = R.drawable.product_detail_support_buy;
                            break;
                        case 24:
                            iconResId = R.drawable.product_detail_zenpiao;
                            break;
                        case 14:
                            iconResId = R.drawable.product_detail_support_iscod;
                            break;
                        case 29:
                            iconResId = R.drawable.product_detail_support_label7;
                            break;
                        case 27:
                        	iconResId = R.drawable.product_oversea_invioce_tag_bg;
                        	break;
                        case 28:
                        	iconResId = R.drawable.product_oversea_alipay_tag_bg;
                        	break;
                        case 1005:
                        	iconResId = R.drawable.product_oversea_invioce_tag_bg;
                        	break;
                        case 1006:
                        	iconResId = R.drawable.product_oversea_alipay_tag_bg;
                        	break;
                    }
                    if(iconResId != 0){
                        tagImg.setImageDrawable(getResources().getDrawable(iconResId));
                    }else{
                        tagImg.setVisibility(View.GONE);
                    }
                }else{
                    tagImg.setVisibility(View.GONE);
                }
            }
            // A null type shows only the name. Type 7 sets no text, and the check at the end of
            // the loop never adds it as a row.
            if(type != null){
                if (Integer.valueOf(7).equals(type)){

                }else if(Integer.valueOf(2).equals(type)){
                    // Types 2 and 3 build their text from tempratureFood between a fixed prefix
                    // and the ℃ sign; the tag name is not shown.
                    tagText.setText("冷冻温度" + tagVo.getTempratureFood() + "℃");
                }else if(Integer.valueOf(3).equals(type)){
                    tagText.setText("冷藏温度" + tagVo.getTempratureFood() + "℃");
                }else if (Integer.valueOf(9).equals(type)) {
                    // Type 9 does not become a row. It fills a separate label found among
                    // tempImg's siblings, so tempImg must already have a ViewGroup parent that
                    // holds that label.
                    final TextView expensiveView 
                    	= (TextView) ((ViewGroup) tempImg.getParent()).findViewById(R.id.product_detail_expensive_label_tv);
                    expensiveView.setText(tagVo.getName());
                    ViewGroup.LayoutParams layoutParams = expensiveView.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    expensiveView.setLayoutParams(layoutParams);
                    // The GradientDrawable cast that follows requires this background to be a
                    // GradientDrawable. Its fill is then set to 0xFF97D054.
                    expensiveView.setBackgroundResource(R.drawable.product_detail_promotion_tag_bg);
                    ((GradientDrawable) expensiveView.getBackground()).setColor(0xFF97D054);

                    expensiveView.setOnClickListener(new RulesClickListener(this));
                    // Only when the tag-config rule setting is on do elements for position 4 and
                    // key #20010 restyle the label. They are applied in list order, so later
                    // elements overwrite earlier text and color.
                    List<String> positionList = new ArrayList<String>();
                    positionList.add("#20010");
                    if (AppSettings.CoreSettings.isAppTagConfigRule()) {
                        List<TagElementVo> tagElements = TagDao.getInstance().getTagsByPosition(4, positionList);
                        for(final TagElementVo tagElement : tagElements) {
                            if (Integer.valueOf(3).equals(tagElement.getType()) 
                            		|| Integer.valueOf(4).equals(tagElement.getType())) {
                                // Elements of types 3 and 4 are images. The load is asynchronous,
                                // so its result replaces the label's text and background after
                                // every synchronous element has been applied.
                                BitmapUtil.getInstance().loadImage(tagElement.getContent(), new ImgLoadingListener() {
                                    @Override
                                    public void onLoadingStartedImp(String imageUri, View view) {

                                    }

                                    @Override
                                    public void onLoadingFailedImp(String imageUri, View view, FailReason 
                                            failReason) {

                                    }

                                    @Override
                                    public void onLoadingCompleteImp(String imageUri, View view, Bitmap 
                                            loadedImage) {
                                        expensiveView.setText("");
                                        ViewGroup.LayoutParams layoutParams = expensiveView.getLayoutParams();
                                        // The height is fixed at 17dp and the width follows the
                                        // bitmap's aspect ratio, multiplied before dividing to
                                        // keep integer precision. Example: if dip2px yields 34, a
                                        // 60x20 bitmap gives 34*60/20 = 102.
                                        layoutParams.height = DensityUtil.dip2px(getContext(), 17.0F);
                                        layoutParams.width = layoutParams.height * loadedImage.getWidth() / loadedImage.getHeight();
                                        expensiveView.setLayoutParams(layoutParams);
                                        expensiveView.setBackgroundDrawable(new BitmapDrawable(loadedImage));
                                        expensiveView.setVisibility(View.VISIBLE);
                                    }

                                    @Override
                                    public void onLoadingCancelledImp(String imageUri, View view) {

                                    }
                                });
                            } else {
                                // Other element types restyle the label in place. Color.parseColor
                                // throws IllegalArgumentException on a string it cannot parse, and
                                // the cast relies on the GradientDrawable background set above.
                                if (!TextUtils.isEmpty(tagElement.getBgColor())) {
                                    ((GradientDrawable) expensiveView.getBackground()).setColor(Color.parseColor(tagElement.getBgColor()));
                                }
                                if (!TextUtils.isEmpty(tagElement.getContent())) {
                                    expensiveView.setText(tagElement.getContent());
                                }
                                // The label is set VISIBLE only in these config branches. Without
                                // matching elements, its visibility is left as it was.
                                expensiveView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }else if(Integer.valueOf(29).equals(type)){
                	tagText.setText(tagVo.getName());
                	// The tip listener receives this layout, and this row is added to the layout
                	// at the end of the loop.
                	tagLayout.setOnClickListener(new SevenDayReturnTipClickListener(this));
                }else{
                    // Type 21 always gets the shop-auth listener, and it receives the flag. Types
                    // 11, 22 and 1001-1003 get listeners only when isPrinevo is not 1. The
                    // medicine index listener also needs category 1 or 2.
                    boolean isPrineVo = Integer.valueOf(1).equals(productDetail.getIsPrinevo());
                    if(Integer.valueOf(21).equals(type)){
                        tagLayout.setOnClickListener(new ShopAuthClickListener(this, isPrineVo));
                    }
                    if(!isPrineVo){
                        if(Integer.valueOf(11).equals(type)){
                            tagLayout.setOnClickListener(new CounterfeitClickListener(this));
                        }else if(Integer.valueOf(22).equals(type)){
                            tagLayout.setOnClickListener(new CompensationClickListener(this));
                        }else if((Integer.valueOf(1001).equals(type)
                        		|| Integer.valueOf(1002).equals(type)
                                || Integer.valueOf(1003).equals(type))
                                && (1 == isYaoCategory
                                || 2 == isYaoCategory)) {
                            tagLayout.setOnClickListener(new IndexClickListener(this, isYaoCategory));
                        }
                    }
                    tagText.setText(tagVo.getName());
                }
            }else{
                tagText.setText(tagVo.getName());
            }
            // The row is attached only here. Types 7 and 9 are left out even though their views
            // were inflated and their icons assigned.
            if(Integer.valueOf(7).equals(type) 
            		|| Integer.valueOf(9).equals(type)) {

            }else{
                addView(tagLayout);
            }
        }
        // Hides the layout if every entry was skipped or filtered out, undoing the VISIBLE set
        // before the loop.
        updateVisibility();
    }

    public final void addServiceTags(final ProductDetailVO productDetail) {
        // Appends service tags without clearing existing views, and stores productDetail for
        // showPriceDialog.
        this.productDetail = productDetail;
        int deliveryLimitation = productDetail.getDeliveryLimitation();
        int deliveryFeeInsure = productDetail.getDeliveryFeeInsure();
        // 配送服务
        if(1 == deliveryLimitation
        		|| 2 == deliveryLimitation) {
            // A deliveryLimitation of 1 selects the same-day text and 2 the next-day text; other
            // values add nothing.
            LinearLayout tagLayout = (LinearLayout)
            		LayoutInflater.from(getContext()).inflate(
            		R.layout.product_detail_tag_layout, this, false);
            ImageView tagImg = (ImageView) tagLayout.findViewById(R.id.tag_img);
            tagImg.setImageDrawable(getResources().getDrawable(R.drawable.product_detail_support_delivery));
            TextView tagText = (TextView)tagLayout.findViewById(R.id.tag_text);
            tagText.setText((1 == deliveryLimitation) ? "支持当日达" : "支持次日达");
            this.addView(tagLayout);
        }
        // 退运费险
        if (1 == deliveryFeeInsure) {
            LinearLayout tagLayout = (LinearLayout)
            		LayoutInflater.from(getContext()).inflate(
            		R.layout.product_detail_tag_layout, this, false);
            ImageView tagImg = (ImageView) tagLayout.findViewById(R.id.tag_img);
            tagImg.setImageDrawable(getResources().getDrawable(R.drawable.product_detail_support_deliveryfeeinsure));
            TextView tagText = (TextView)tagLayout.findViewById(R.id.tag_text);
            tagText.setText("支持退运费险");
            this.addView(tagLayout);
        }
        // 无理由退货，该标签不加入布局
        if (productDetail.getCanBeReturn() == 1
        		&& productDetail.getReturnDay() > 0) {
            // For a returnDay of 7, the text reads 支持7天无理由退货.
            LinearLayout tagLayout = (LinearLayout)
            		LayoutInflater.from(getContext()).inflate(
            		R.layout.product_detail_tag_layout, this, false);
            ImageView tagImg = (ImageView) tagLayout.findViewById(R.id.tag_img);
            tagImg.setImageDrawable(getResources().getDrawable(R.drawable.product_detail_support_label7));
            TextView tagText = (TextView)tagLayout.findViewById(R.id.tag_text);
            tagText.setText("支持" + productDetail.getReturnDay() + "天无理由退货");
            tagLayout.setOnClickListener(new SevenDayReturnClickListener(this));
        }
        // 支付成功后不可取消订单
        if (productDetail.getDeliveryType() != null
        		|| (productDetail.getBusinessType() != null
        		&& (productDetail.getBusinessType() == 3 || productDetail.getBusinessType() == 1))) {
            // Any non-null deliveryType adds this tag whatever the business type. Otherwise
            // businessType must be 1 or 3, and it is null-checked first so the comparisons can
            // unbox. Example: deliveryType null with businessType 2 adds nothing.
            LinearLayout tagLayout = (LinearLayout)
            		LayoutInflater.from(getContext()).inflate(
            		R.layout.product_detail_tag_layout, this, false);
            ImageView tagImg = (ImageView) tagLayout.findViewById(R.id.tag_img);
            tagImg.setImageDrawable(getResources().getDrawable(R.drawable.product_detail_support_icon_no));
            TextView tagText = (TextView)tagLayout.findViewById(R.id.tag_text);
            tagText.setText("支付成功后不可取消订单");
            this.addView(tagLayout);
        }
        this.updateVisibility();
    }

    /**
     * Visibility follows the child count alone, so it also counts views added by other methods.
     */
    private void updateVisibility(){
        if(this.getChildCount() > 0){
            this.setVisibility(View.VISIBLE);
        }else{
            this.setVisibility(View.GONE);
        }
    }

    /**
     * Must run after a measure pass, because it compares measured heights. The arrow is found in
     * the parent rather than in this layout, so the parent must contain
     * promotion_up_and_down_view.
     */
    public final void updateExpandState() {
        if (arrowView == null) {
            ViewGroup parent = (ViewGroup) getParent();
            arrowView = parent.findViewById(R.id.promotion_up_and_down_view);
            arrowView.setOnClickListener(new ToggleClickListener(this));
        }
        if (expanded) {
            if (getChildAt(0) != null) {
	            // When the layout measures taller than its first child, its height is cut to that
	            // child's and the arrow is shown. Example: a measured 120 with a first child of 40
	            // clamps to 40.
	            if (getMeasuredHeight() > getChildAt(0).getMeasuredHeight()
	                    && getChildAt(0) != null) {
	                ViewGroup.LayoutParams params = getLayoutParams();
	                params.height = getChildAt(0).getMeasuredHeight();
	                setLayoutParams(params);
	                if (arrowView != null) {
	                    arrowView.setVisibility(View.VISIBLE);
	                    arrowShown = true;
	                }
	            } else {
	                // Before layout both heights are 0, so this branch runs then as well. It hides
	                // the arrow once and posts TagLayoutUpdateTask after 300 ms, and setting
	                // arrowShown stops any further retries.
	                if (arrowView != null
	                        && !arrowShown) {
	                    arrowView.setVisibility(View.GONE);
	                    if (!arrowShown) {
	                        arrowShown = true;
	                        postDelayed(new TagLayoutUpdateTask(this), 300);
	                    }
	                }
	            }
	            if (arrowView != null) {
	                arrowView.setBackgroundResource(R.drawable.product_detail_arrow_down);
	            }
            }
        } else {
        	ViewGroup.LayoutParams params = getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            setLayoutParams(params);
            if (arrowView != null) {
                arrowView.setBackgroundResource(R.drawable.product_detail_arrow_up);
            }
        }
    }

    /**
     * Android also calls this when an ancestor's visibility changes, so changedView may be a
     * parent. Each change to VISIBLE posts another TagLayoutRefreshTask after 250 ms, and nothing
     * cancels the earlier ones.
     */
    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == View.VISIBLE) {
            postDelayed(new TagLayoutRefreshTask(this), 250);
        }
    }

}
