/*
 * Renders a product's promotion levels as one tappable row per promotion type, sorted by ascending
 * type, with divider lines between rows. bindPromotions drops type-5 levels, groups the rest by
 * type, and stores the merchantId that openPromotionPage sends for type 2, so a bind must come
 * before such a page is opened. The static showPromotionPopup lists levels in a popup below an
 * anchor view. The static openPromotionPage starts the sales-promotion screen with parameters
 * chosen by type.
 */
package com.mivilor.main.app.detail.view;

import com.mivilor.main.app.detail.R;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.PaintDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivilor.main.app.detail.vo.DetailPromotionGift;
import com.mivilor.main.app.detail.vo.DetailPromotionLevelVo;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

public class ProductPromotionLayout extends LinearLayout {

    /**
     * Keyed by promotion type. As a TreeMap it iterates keys in ascending order, which fixes the
     * row order, and each list keeps the input order of its levels.
     */
    private TreeMap<Integer, List<DetailPromotionLevelVo>> promotionsByType;
    /**
     * Levels kept by the last bind, which is every level except type 5; cleared and refilled on
     * each bind.
     */
    private List<DetailPromotionLevelVo> displayedPromotions = new ArrayList<DetailPromotionLevelVo>();

    /**
     * Page id passed to the last bindPromotions call.
     */
    String sourceTag;

    /**
     * Merchant from the last bind; only type-2 promotion pages send it.
     */
    long merchantId;


    public ProductPromotionLayout(Context context) {
        super(context);
        promotionsByType = new TreeMap<Integer, List<DetailPromotionLevelVo>>();
    }

    public ProductPromotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        promotionsByType = new TreeMap<Integer, List<DetailPromotionLevelVo>>();
    }

    static void openPromotionPage(ProductPromotionLayout layout, int promotionType, DetailPromotionLevelVo promotion) {
        // Does nothing unless the level has both a promotion id and a level id; types outside 1 to
        // 5 also reach no startActivity.
        if (promotion.getPromotionId() != null && promotion.getId() != null) {
            HashMap<String, String> params = new HashMap<String, String>();
            // The case follows the promotionType argument, while the promotionType parameter that
            // is sent is read from the level itself.
            switch (promotionType) {
                case 1:
                case 3: {
                    params.put("promotionId", promotion.getPromotionId().toString());
                    params.put("promotionLevel", promotion.getId().toString());
                    params.put("promotionTitle", promotion.getDescription());
                    params.put("promotionType", promotion.getPromotionType().toString());
                    Intent intent = AppContext.getUrlIntent("shop://salespromotion", "shop://productdetail", params);
                    layout.getContext().startActivity(intent);
                    break;
                }
                // Type 2 also carries the level's condition value and the merchantId stored by the
                // last bind.
                case 2: {
                    params.put("promotionId", promotion.getPromotionId().toString());
                    params.put("promotionLevel", promotion.getId().toString());
                    params.put("promotionTitle", promotion.getDescription());
                    params.put("conditionValue", promotion.getConditionValue().toString());
                    params.put("merchantId", String.valueOf(layout.merchantId));
                    params.put("promotionType", promotion.getPromotionType().toString());
                    Intent intent = AppContext.getUrlIntent("shop://salespromotion", "shop://productdetail", params);
                    layout.getContext().startActivity(intent);
                    break;
                }
                case 4:
                case 5: {
                    params.put("promotionId", promotion.getPromotionId().toString());
                    params.put("promotionLevel", promotion.getId().toString());
                    params.put("promotionTitle", promotion.getDescription());
                    params.put("promotionType", promotion.getPromotionType().toString());
                    List<DetailPromotionGift> gifts = promotion.getGiftList();
                    // Gift parameters are added only for a non-empty list. With two gifts whose
                    // stock numbers are 3 and 7, stockNumber becomes "3;7", and giftImg lists the
                    // two mini picture URLs in the same order.
                    if (gifts != null && gifts.size() > 0) {
                        // gift images and stock numbers joined with ";"
                        StringBuilder giftImages = new StringBuilder();
                        StringBuilder stockNumbers = new StringBuilder();
                        for (int index = 0; index < gifts.size(); index++) {
                            if (index > 0) {
                                giftImages.append(";");
                                stockNumbers.append(";");
                            }
                            giftImages.append(gifts.get(index).getMiniPicUrl());
                            stockNumbers.append(gifts.get(index).getStockNumber());
                        }
                        params.put("giftImg", giftImages.toString());
                        params.put("stockNumber", stockNumbers.toString());
                    }
                    Intent intent = AppContext.getUrlIntent("shop://salespromotion", "shop://productdetail", params);
                    layout.getContext().startActivity(intent);
                    break;
                }
                default:
                    break;
            }
        }
    }

    static void showPromotionPopup(ProductPromotionLayout layout, View anchor, List promotions, int promotionType) {
        // The same 80dp offset narrows the list to the anchor width minus 80dp and shifts the
        // popup right by that amount in showAsDropDown.
        int offset = DensityUtil.dpToPx(layout.getContext(), 80.0F);
        ListView listView = new ListView(layout.getContext());
        listView.setLayoutParams(new AbsListView.LayoutParams(anchor.getWidth() - offset,
                AbsListView.LayoutParams.WRAP_CONTENT));
        listView.setAdapter(new PromotionListAdapter(layout, promotions));
        listView.setBackgroundColor(layout.getResources().getColor(R.color.main_bg_color));
        listView.setCacheColorHint(layout.getResources().getColor(R.color.transparent));
        listView.setDivider(new ColorDrawable(0xFFDDDDDD));
        listView.setSelector(R.color.transparent);
        listView.setDividerHeight(1);
        // Zero specs mean unspecified in both dimensions, which gives the list a measured size
        // before it is shown.
        listView.measure(0, 0);
        // A one-element array, handed by reference to the layout listener below.
        int[] measuredSize = {0};
        PopupWindow popup = new PopupWindow(listView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        // A background drawable is set alongside the outside-touch and focus settings so that
        // touches outside can dismiss the popup.
        popup.setBackgroundDrawable(new PaintDrawable());
        popup.setTouchInterceptor(new PopupTouchInterceptor(layout, popup));
        listView.getViewTreeObserver().addOnGlobalLayoutListener(
                new PopupLayoutListener(layout, measuredSize, listView));
        Logger.e("listView.getMeasuredWidth()" + listView.getMeasuredWidth());
        Logger.e("anchor.getWidth()" + anchor.getWidth());
        popup.showAsDropDown(anchor, offset, 0);
        // The item click listener is attached after the popup is shown, and it receives the popup
        // with the type and the list it was built from.
        listView.setOnItemClickListener(new PromotionItemClickListener(layout, promotionType, promotions, popup));
    }

    /**
     * Rebuilds every child row from scratch. The promotions list must be non-null, and an empty or
     * all-type-5 list leaves no rows and hides the layout.
     */
    public final void bindPromotions(List<DetailPromotionLevelVo> promotions, final long merchantId, String pageId) {
        sourceTag = pageId;
        displayedPromotions.clear();
        for (DetailPromotionLevelVo promotion : promotions) {
            if (!Integer.valueOf(5).equals(promotion.getPromotionType())) {
                displayedPromotions.add(promotion);
            }
        }

        promotionsByType.clear();
        // Groups in a single pass: the first level of a type creates its list, and later levels of
        // that type are appended.
        for (DetailPromotionLevelVo promotion : displayedPromotions) {
            if (promotionsByType.containsKey(promotion.getPromotionType())) {
                promotionsByType.get(promotion.getPromotionType()).add(promotion);
            } else {
                List<DetailPromotionLevelVo> ps = new ArrayList<DetailPromotionLevelVo>();
                ps.add(promotion);
                promotionsByType.put(promotion.getPromotionType(), ps);
            }
        }

        this.merchantId = merchantId;
        int index = 0;
        // Old rows and dividers are removed so that repeated binds do not stack.
        removeAllViews();
        for (Integer promotionType : promotionsByType.keySet()) {
            List<DetailPromotionLevelVo> promotionLevels = promotionsByType.get(promotionType);
            // Inflated with this as parent so it gets matching layout params, but not attached;
            // addView below attaches it.
            LinearLayout promotionLayout = (LinearLayout) LayoutInflater.from(getContext())
                    .inflate(R.layout.product_detail_promotion_item_layout, this, false);
            TextView promotionCountTV = (TextView) promotionLayout.findViewById(R.id.promotion_count_tv);
            TextView promotionDes = (TextView) promotionLayout.findViewById(R.id.promotion_describe_tv);
            TextView promotionTagTV = (TextView) promotionLayout.findViewById(R.id.promotion_tag_tv);
            Resources resources = getResources();
            // Types 1 to 4 get their own tag text and background; any other type keeps the tag as
            // inflated.
            if (Integer.valueOf(1).equals(promotionType)) {
                promotionTagTV.setText("满减");
                promotionTagTV.setBackgroundDrawable(resources.getDrawable(R.drawable.product_promotion_sub_tag_bg));
            } else if (Integer.valueOf(2).equals(promotionType)) {
                promotionTagTV.setText("优惠");
                promotionTagTV.setBackgroundDrawable(resources.getDrawable(R.drawable.product_promotion_promo_tag_bg));
            } else if (Integer.valueOf(3).equals(promotionType)) {
                promotionTagTV.setText("满折");
                promotionTagTV.setBackgroundDrawable(resources.getDrawable(R.drawable.product_promotion_discount_tag_bg));
            } else if (Integer.valueOf(4).equals(promotionType)) {
                promotionTagTV.setText("满赠");
                promotionTagTV.setBackgroundDrawable(resources.getDrawable(R.drawable.product_promotion_gift_tag_bg));
            }
            // The row shows the first level's description. The count badge appears only for two or
            // more levels, and INVISIBLE rather than GONE keeps its space in the row.
            promotionDes.setText(promotionLevels.get(0).getDescription());
            if (promotionLevels.size() > 1) {
                promotionCountTV.setVisibility(View.VISIBLE);
                promotionCountTV.setText(promotionLevels.size() + "");
            } else {
                promotionCountTV.setVisibility(View.INVISIBLE);
            }

            addView(promotionLayout);
            // A divider follows every row but the last; with three types the children are row,
            // divider, row, divider, row.
            if (index != promotionsByType.size() - 1) {
                View dividerView = new View(getContext());
                LayoutParams lineParam = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
                dividerView.setLayoutParams(lineParam);
                // The margins are set after setLayoutParams but on the same params object, so they
                // still take effect at layout.
                lineParam.topMargin = DensityUtil.dpToPx(getContext(), 12);
                lineParam.bottomMargin = DensityUtil.dpToPx(getContext(), 12);
                dividerView.setBackgroundColor(getResources().getColor(R.color.divider_line_color));
                addView(dividerView);
            }

            // index counts type rows, not child views, so the third row gets 2 even though
            // dividers come before it.
            promotionLayout.setOnClickListener(new PromotionLevelClickListener(this, index, promotionLevels,
                    promotionLayout, promotionType));
            index++;
        }

        // Visible only when at least one row was added.
        if (getChildCount() > 0) {
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }

    }
}
