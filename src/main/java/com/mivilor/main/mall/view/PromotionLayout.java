/*
 * Builds a vertical, bordered list of promotion rows, one PromotionItemView per row, from either
 * of two inputs. setPromotions clears the list and adds one row per MobilePromotionVO, hiding the
 * whole view when there are none. setup sorts DetailPromotionLevelVo items by promotion type into
 * five buckets and passes them, in a fixed order, to one handler per type. Each handler appends
 * rows, bumps the shared positon counter and reports whether it hid a divider; the next handler
 * uses that report to decide whether its own first row is the top of the list. Taps on cash,
 * preferential and discount rows go through PromotionClickListener, which logs the row's position
 * and forwards the tap to the registered item click listener.
 */
package com.mivilor.main.mall.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.mivilor.main.R;
import com.mivilor.net.StatTracker;
import com.mivilor.util.DebugLog;
import com.prinevo.central.model.DetailPromotionGift;
import com.prinevo.central.model.DetailPromotionLevelVo;
import com.prinevo.mobile.vo.product.MobilePromotionVO;
import com.mivilor.util.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class PromotionLayout extends LinearLayout {

    /**
     * Promotion type codes as read from DetailPromotionLevelVo.getPromotionType(); setup buckets
     * by these, and the tap listeners pass 1 to 3 back as the type.
     */
    public static final int TYPE_PROMOTION_CASH = 1;
    public static final int TYPE_PROMOTION_PREFERENTIAL = 2;
    public static final int TYPE_PROMOTION_DISCOUNT = 3;
    public static final int TYPE_PROMOTION_GIFT = 4;
    public static final int TYPE_PROMOTION_CHANGE = 5;

    /**
     * Receiver for taps on the cash, preferential and discount rows built by setup; it is read on
     * each tap, not when the rows are made, so it may be set before or after setup.
     */
    OnPromotionItemClickListener mOnPromotionItemClickListener;

    public void setOnPromotionItemClickListener(OnPromotionItemClickListener onPromotionItemClickListener) {
        mOnPromotionItemClickListener = onPromotionItemClickListener;
    }

    /** Told of a tap on a row that setPromotions added. */
    com.mivilor.main.mall.view.PromotionClickListener listener;

    public void setListener(com.mivilor.main.mall.view.PromotionClickListener listener) {
        this.listener = listener;
    }

    /** One row a promotion, with its title; a tap reaches the listener with the row's position. */
    public void setPromotions(List<MobilePromotionVO> promotions, ImageLoaderUtil imageLoaderUtil) {
        // Clearing first lets this be called again with new data without stacking rows; on null or
        // empty input the layout is left empty and taken out of layout with GONE.
        removeAllViews();
        if (promotions == null || promotions.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        for (int i = 0; i < promotions.size(); i++) {
            MobilePromotionVO promotion = promotions.get(i);
            PromotionItemView itemView = new PromotionItemView(getContext());
            // The top row has nothing above it to separate, so the first row drops its own
            // divider.
            if (i == 0) {
                itemView.hideDivider();
            }
            itemView.setupPromotion("惠", promotion.getTitle(), false);
            // Positions handed to the click listener are 1-based: the third promotion gets 3.
            itemView.setOnClickListener(new PromotionItemClickListener(this, i + 1, promotion, promotion.getTitle()));
            addView(itemView);
        }
    }

    public PromotionLayout(Context context) {
        this(context, null);
    }

    public PromotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Called from both constructors, so the border background and vertical stacking apply whether
     * the view is built in code or inflated.
     */
    private void init() {
        setBackgroundResource(R.drawable.common_border_no_corner);
        setOrientation(VERTICAL);
    }

    /**
     * Rows are appended to whatever children already exist, since nothing is removed here; null or
     * empty input adds nothing and leaves visibility unchanged.
     */
    public void setup(List<DetailPromotionLevelVo> promotions) {
        DebugLog.debug("mGiftPanel.setup");
        if (promotions == null || promotions.size() == 0) {
            return;
        }

        List<DetailPromotionLevelVo> cashList = null;
        List<DetailPromotionLevelVo> preferentialList = null;
        List<DetailPromotionLevelVo> discountList = null;
        List<DetailPromotionLevelVo> giftList = null;
        List<DetailPromotionLevelVo> changeList = null;

        final int size = promotions.size();
        for(int i = 0; i < size; i ++){
            DetailPromotionLevelVo promotionLevelVo = promotions.get(i);
            Integer promotionType = promotionLevelVo.getPromotionType();
            // A level without a type is dropped; a type outside 1 to 5 matches no case and is
            // dropped as well.
            if (promotionType == null) {
                continue;
            }
            DebugLog.debug("促销", promotionType);
            switch (promotionType) {
                case TYPE_PROMOTION_CASH:
                    // Each bucket is created only on first use, so an absent type stays null and
                    // its handler returns false at once.
                    if (cashList == null) {
                        cashList = new ArrayList<DetailPromotionLevelVo>();
                    }
                    cashList.add(promotionLevelVo);
                    break;
                case TYPE_PROMOTION_PREFERENTIAL:
                    if (preferentialList == null) {
                        preferentialList = new ArrayList<DetailPromotionLevelVo>();
                    }
                    preferentialList.add(promotionLevelVo);
                    break;
                case TYPE_PROMOTION_DISCOUNT:
                    if (discountList == null) {
                        discountList = new ArrayList<DetailPromotionLevelVo>();
                    }
                    discountList.add(promotionLevelVo);
                    break;
                case TYPE_PROMOTION_GIFT:
                    if (giftList == null) {
                        giftList = new ArrayList<DetailPromotionLevelVo>();
                    }
                    giftList.add(promotionLevelVo);
                    break;
                case TYPE_PROMOTION_CHANGE:
                    if (changeList == null) {
                        changeList = new ArrayList<DetailPromotionLevelVo>();
                    }
                    changeList.add(promotionLevelVo);
                    break;
            }
        }

        // Sections are laid out cash, preferential, discount, gift, change, whatever the input
        // order. Each handler is told to hide its first row's divider only when no earlier slot is
        // true. Example: cash is empty and returns false; preferential has two rows, is told to
        // hide, hides on its first row and returns true; discount then sees slot 1 true and keeps
        // all its dividers.
        boolean[] sectionShown = new boolean[5];
        sectionShown[0] = handleCrash(cashList, isHideDivider(sectionShown, 0));
        sectionShown[1] = handlePreferental(preferentialList, isHideDivider(sectionShown, 1));
        sectionShown[2] = handleDiscount(discountList, isHideDivider(sectionShown, 2));
        sectionShown[3] = handleGift(giftList, isHideDivider(sectionShown, 3));
        sectionShown[4] = handleChange(changeList, isHideDivider(sectionShown, 4));
    }

    // The divider is hidden only for the first section that actually shows items
    private boolean isHideDivider(boolean[] sectionShown, int currIndex) {
        // Scans only the slots before currIndex; the first true one means an earlier section
        // already owns the top row.
        boolean isHide = true;
        for (int i = 0; i < sectionShown.length; i++) {
            if (i < currIndex && sectionShown[i]) {
                isHide = false;
                break;
            }
        }
        return isHide;
    }




    /**
     * Running row number shared by the four setup handlers; each one increments it before building
     * a row, so rows are numbered one after another across sections, continuing from whatever
     * value the field already held. The number reaches the tracking call on tap.
     */
    public int positon = 0;
    /**
     * Returns true only when it was asked to hide the divider and also added a row, so a section
     * that is not first returns false even when it shows rows. setup still works because the
     * earlier true slot stays set.
     */
    private boolean handleCrash(List<DetailPromotionLevelVo> promotions, boolean isHideDivider) {
        if (promotions == null || promotions.size() == 0) {
            return false;
        }

        int size = promotions.size();
        boolean isHidedDivider = false;
        for (int i = 0; i < size; i++) {
            positon ++;
            DetailPromotionLevelVo promotionLevelVo = promotions.get(i);
            PromotionItemView itemView = new PromotionItemView(getContext());
            // Only the section's first row may hide its divider; the local flag makes sure later
            // rows keep theirs.
            if (!isHidedDivider && isHideDivider) {
                itemView.hideDivider();
                isHidedDivider = true;
            }
            itemView.setupPromotion("减", promotionLevelVo.getDescription(), false);
            itemView.setFlagColor(getResources().getColor(R.color.promotion_sub));
            final int listenerPosition = positon;
            // Type 1 matches TYPE_PROMOTION_CASH; the description doubles as the title passed on
            // tap.
            itemView.setOnClickListener(new PromotionClickListener(1, promotionLevelVo, promotionLevelVo.getDescription(),listenerPosition));

            addView(itemView);
        }
        return isHidedDivider;
    }

    /**
     * Rows here get no click listener of their own; the gift list and the row's position go to
     * setupChild instead.
     */
    private boolean handleGift(List<DetailPromotionLevelVo> promotions, boolean isHideDivider) {
        if (promotions == null || promotions.size() == 0) {
            return false;
        }
        int size = promotions.size();
        DebugLog.debug("赠", size);
        boolean isHidedDivider = false;
        for (int i = 0; i < size; i++) {
            DetailPromotionLevelVo promotionLevelVo = promotions.get(i);
            List<DetailPromotionGift> giftList = promotionLevelVo.getGiftList();
            // A level with no gifts gets no row and uses up no position number. If every level is
            // skipped, the method returns false even when asked to hide, so the next section
            // becomes the first.
            if (giftList == null || giftList.size() == 0) {
                continue;
            }
            positon ++;
            final int listenerPosition = positon;
            PromotionItemView itemView = new PromotionItemView(getContext());
            if (!isHidedDivider && isHideDivider) {
                itemView.hideDivider();
                isHidedDivider =  true;
            }
            itemView.setupPromotion("赠", promotionLevelVo.getDescription(), true);
            itemView.setFlagColor(getResources().getColor(R.color.promotion_gift));
            itemView.setupChild(giftList,listenerPosition);
            addView(itemView);
        }
        return isHidedDivider;
    }

    /**
     * Same steps as handleCrash, with the preferential flag colour and type 2 passed to the tap
     * listener.
     */
    private boolean handlePreferental(List<DetailPromotionLevelVo> promotions, boolean isHideDivider) {
        if (promotions == null || promotions.size() == 0) {
            return false;
        }

        int size = promotions.size();
        boolean isHidedDivider = false;
        for (int i = 0; i < size; i++) {

            positon ++;
            DetailPromotionLevelVo promotionLevelVo = promotions.get(i);
            PromotionItemView itemView = new PromotionItemView(getContext());
            if (!isHidedDivider && isHideDivider) {
                itemView.hideDivider();
                isHidedDivider = true;
            }
            itemView.setupPromotion("惠", promotionLevelVo.getDescription(), false);
            itemView.setFlagColor(getResources().getColor(R.color.promotion_activity));
            final int listenerPosition = positon;
            itemView.setOnClickListener(new PromotionClickListener(2, promotionLevelVo, promotionLevelVo.getDescription(),listenerPosition));
            addView(itemView);
        }
        return isHidedDivider;
    }

    /**
     * Same as handleCrash except that the divider is decided before positon is incremented, which
     * does not change the numbering; taps report type 3.
     */
    private boolean handleDiscount(List<DetailPromotionLevelVo> promotions, boolean isHideDivider) {
        if (promotions == null || promotions.size() == 0) {
            return false;
        }

        int size = promotions.size();
        boolean isHidedDivider = false;
        for (int i = 0; i < size; i++) {
            DetailPromotionLevelVo promotionLevelVo = promotions.get(i);
            PromotionItemView itemView = new PromotionItemView(getContext());
            if (!isHidedDivider && isHideDivider) {
                isHidedDivider =true;
                itemView.hideDivider();
            }

            positon ++;
            itemView.setupPromotion("折", promotionLevelVo.getDescription(), false);
            itemView.setFlagColor(getResources().getColor(R.color.promotion_discount));
            final int listenerPosition = positon;
            itemView.setOnClickListener(new PromotionClickListener(3, promotionLevelVo, promotionLevelVo.getDescription(),listenerPosition));
            addView(itemView);
        }
        return isHidedDivider;
    }

    /**
     * Mirrors handleGift: levels without gifts are skipped without using up a position, and the
     * flag colour is parsed from a fixed hex string rather than read from a resource.
     */
    private boolean handleChange(List<DetailPromotionLevelVo> promotions, boolean isHideDivider) {
        if (promotions == null || promotions.size() == 0) {
            return false;
        }

        int size = promotions.size();
        boolean isHidedDivider = false;
        for (int i = 0; i < size; i++) {
            DetailPromotionLevelVo promotionLevelVo = promotions.get(i);
            List<DetailPromotionGift> giftList = promotionLevelVo.getGiftList();
            if (giftList == null || giftList.size() == 0) {
                continue;
            }

            positon ++;
            final int listenerPosition = positon;
            PromotionItemView itemView = new PromotionItemView(getContext());
            if (!isHidedDivider && isHideDivider) {
                itemView.hideDivider();
                isHidedDivider = true;
            }

            itemView.setupPromotion("换", promotionLevelVo.getDescription(), true);
            itemView.setFlagColor(Color.parseColor("#ff7870"));
            itemView.setupChild(giftList,listenerPosition);
            addView(itemView);
        }
        return isHidedDivider;
    }

    /**
     * Callback for taps on rows built by setup; type is 1, 2 or 3, matching the TYPE_PROMOTION
     * constants, item is the tapped level and title is its description.
     */
    public interface OnPromotionItemClickListener {

        void onItemClick(int type, DetailPromotionLevelVo item, String title);

    }

    /**
     * Non-static inner class so it can reach the layout's receiver field; the row's type, level,
     * title and position are fixed at construction.
     */
    class PromotionClickListener implements OnClickListener{
        private final int type;
        private DetailPromotionLevelVo mvo;
        private String title;
        private int listenerPosition ;

        public PromotionClickListener(int type, DetailPromotionLevelVo mvo, String title,int listenerPosition) {
            this.type = type;
            this.mvo = mvo;
            this.title = title;
            this.listenerPosition = listenerPosition;
        }

        @Override
        public void onClick(View v) {

            // Tracking sits inside the null check, so a tap with no receiver is not logged either.
            if (mOnPromotionItemClickListener != null) {
                StatTracker.trackEvent300000_6(listenerPosition);
                mOnPromotionItemClickListener.onItemClick(type, mvo, title);
            }

        }
    }


}
