package com.mivilor.main.app.cart.view;

import android.content.Context;
import android.content.Intent;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.cart.CartResources;
import com.mivilor.main.app.cart.stats.CartTracker;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItemPromotion;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * Promotion
 */
public final class PromotionItemView extends CartItemBaseView implements View.OnClickListener, View.OnCreateContextMenuListener {
    /**
     * Type flags: each bindPromotion call sets at most one of these, and onClick checks them in a
     * fixed order (gift or redemption, cash or discount, choose-one, 满免).
     */
    private boolean cashTag = false;// 满减标签
    private boolean chooseOneTag = false;// 任选标签
    boolean redemptionTag = false;// 加价换购标签
    boolean giftTag = false;// 满赠标签
    private boolean discountTag = false;// 满折标签
    private boolean freeTag = false;// 满免标签

    /**
     * With both false, the default, bindPromotion shows the unready layout and onClick opens the
     * promotion page.
     */
    private boolean ready = false;// 是否可用，不可用时不显示参加按钮
    private boolean joined = false;// 是否参加

    private TextView nameView;// 活动名称
    private TextView tagView;
    private Button joinButton;// 参加按钮
    /**
     * The constructor's context, used in onClick to format the URL for 满免 promotions.
     */
    private Context context;

    /**
     * Set by bindPromotion and may be null; GiftRedemptionHandler reads it when building page
     * parameters.
     */
    ShoppingCartItemPromotion promotion;

    private LinearLayout readyLayout, unreadyLayout, joinedLayout;
    private View singleDivider;

    public PromotionItemView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Attaching to this view (third argument true) makes the inflated layout its child, so
        // findViewById in bindViews finds the row's widgets.
        inflater.inflate(CartResources.LayoutRes.cart_item_unready_pricepromo_view, this, true);
    }

    public void bindPromotion(ShoppingCartItemPromotion promotion) {
        // Stored even when null, in which case the views are left as they are. Needs bindViews to
        // have assigned tagView and the other views first.
        this.promotion = promotion;
        if (promotion != null) {
            // Example: content type 5 sets giftTag with label 满赠, type 7 sets cashTag with 满减; a
            // type not listed, such as 18, sets no flag and leaves the tag text unchanged.
            switch (promotion.getContentType()) {
                case 1:
                case 2:
                case 9:
                case 10:
                case 16:
                case 17:
                    discountTag = true;
                    tagView.setText("满折");
                    tagView.setBackgroundResource(CartResources.DrawableRes.cart_unready_tag_discount_bg);
                    break;
                case 3:
                case 5:
                case 11:
                case 12:
                    giftTag = true;
                    tagView.setText("满赠");
                    tagView.setBackgroundResource(CartResources.DrawableRes.cart_unready_tag_gift_bg);
                    break;
                case 6:
                case 13:
                case 14:
                    redemptionTag = true;
                    tagView.setText("换购");
                    tagView.setBackgroundResource(CartResources.DrawableRes.cart_unready_tag_redemption_bg);
                    break;
                case 4:
                case 7:
                case 8:
                    cashTag = true;
                    tagView.setText("满减");
                    tagView.setBackgroundResource(CartResources.DrawableRes.cart_unready_tag_cash_bg);
                    break;
                // Choose-one promotions set no tag text or background; the name line below carries
                // the offer instead.
                case 15:// 任选
                    chooseOneTag = true;
                    break;
                // Sets the tag text but keeps whatever background the layout gives it.
                case 19:// 满免
                    tagView.setText("满免");
                    freeTag = true;
                    break;
                default:
            }
            if (chooseOneTag) {
                // For content value 99 and condition value 3 this shows " 99元任选3件", any 3 items
                // for 99 yuan.
                nameView.setText(" " + promotion.getContentValue() + "元任选" + promotion.getConditionValue() + "件");
            } else {
                nameView.setText(" " + promotion.getDisplayName());
            }

            // Joined wins over ready: a joined row shows only the joined layout whatever the ready
            // flag holds.
            if (joined) {
                joinedLayout.setVisibility(View.VISIBLE);
                readyLayout.setVisibility(View.GONE);
                unreadyLayout.setVisibility(View.GONE);
            } else {
                joinedLayout.setVisibility(View.GONE);
                if (ready) {
                    readyLayout.setVisibility(View.VISIBLE);
                    unreadyLayout.setVisibility(View.GONE);
                    // The join button gets a listener only on ready rows; each bind creates a new
                    // one holding the current promotion.
                    joinButton.setOnClickListener(new PromotionClickListener(this, promotion));
                } else {
                    unreadyLayout.setVisibility(View.VISIBLE);
                    readyLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        nameView = (TextView) findViewById(CartResources.IdRes.tv_name);
        tagView = (TextView) findViewById(CartResources.IdRes.tv_unready_tab_tv);
        joinButton = (Button) findViewById(CartResources.IdRes.join_btn);
        readyLayout = (LinearLayout) findViewById(CartResources.IdRes.price_promotion_ready_layout);
        unreadyLayout = (LinearLayout) findViewById(CartResources.IdRes.price_promotion_unready_layout);
        joinedLayout = (LinearLayout) findViewById(CartResources.IdRes.price_promotion_joined_layout);
        singleDivider = findViewById(CartResources.IdRes.single_devider);
        // Row taps and long-presses on the root view come to this view's onClick and
        // onCreateContextMenu.
        rootView.setOnClickListener(this);
        rootView.setOnCreateContextMenuListener(this);
    }

    @Override
    public void setEditChecked(boolean checked) {
        // Only the delete button changes; the base implementation is not called.
        if (checked) {
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            deleteButton.setVisibility(View.GONE);
        }
    }

    public void setReady(final boolean ready) {
        this.ready = ready;
    }

    public void setJoined(final boolean joined) {
        this.joined = joined;
    }

    @Override
    public int getNum() {
        // A promotion row has no quantity of its own, so it reports 0.
        return 0;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
    }

    public void hideSingleDivider() {
        // INVISIBLE keeps the divider's space in the layout, unlike GONE.
        singleDivider.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Only clicks on the view with the root layout id act; ready and joined rows return here
        // without tracking.
        if (v.getId() == CartResources.IdRes.layout_root) {
            if (ready || joined) {
                return;
            }
            // 满赠或换购取接口数据
            if (giftTag || redemptionTag) {
                // Gift and redemption types need the gift list first: the request carries the cart
                // session id ("" when none is stored), and GiftRedemptionHandler receives the
                // parsed reply and starts the page.
                Map<String, Object> data = new HashMap<String, Object>();
                data.put("sessionId",
                        DataStorage.get("cart.session_id", ""));
                data.put("merchantId", promotion.getMerchantId());
                data.put("promotionId", promotion.getPromotionId());
                data.put("promotionLevelId", promotion.getPromotionLevelId());
                RequestBuilder builder = AppContext.newRequest();
                builder.setRequest("/shoppingmobile/cart/getGiftRedem", data, new GiftRedemptionType(this)
                        .getType());
                builder.setCallback(new GiftRedemptionHandler(this));
                builder.execute();
            } else if (cashTag || discountTag) {
                HashMap<String, String> map = new HashMap<String, String>();

                map.put("promotionId", String.valueOf(promotion.getPromotionId()));
                map.put("promotionLevelId", String.valueOf(promotion.getPromotionLevelId()));
                map.put("promotionTitle", String.valueOf(promotion.getDisplayName()));
                map.put("promotionType", String.valueOf(promotion.getContentType()));
                map.put("buymore", String.valueOf(promotion.getBuyMore()));
                map.put("conditionValue", String.valueOf(promotion.getConditionValue()));

                map.put("displayName", String.valueOf(promotion.getDisplayName()));
                map.put("promotionId", String.valueOf(promotion.getPromotionId()));
                map.put("promotionLevelId", String.valueOf(promotion.getPromotionLevelId()));
                Intent intent = AppContext.createIntent("yhd://salespromotion", "yhd://cart", map);
                getContext().startActivity(intent);
            } else if (chooseOneTag) {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("promotionId", String.valueOf(promotion.getPromotionId()));
                map.put("promotionLevelId", String.valueOf(promotion.getPromotionLevelId()));
                map.put("promotionTitle", String.valueOf(promotion.getDisplayName()));
                // toString requires a non-null condition value here, unlike String.valueOf in the
                // other branches.
                map.put("conditionValue", promotion.getConditionValue().toString());
                map.put("merchantId", String.valueOf(promotion.getMerchantId()));
                map.put("promotionType", String.valueOf(promotion.getContentType()));
                map.put("displayName", String.valueOf(promotion.getDisplayName()));
                map.put("promotionId", String.valueOf(promotion.getPromotionId()));
                map.put("promotionLevelId", String.valueOf(promotion.getPromotionLevelId()));
                Intent intent = AppContext.createIntent("yhd://salespromotion", "yhd://cart", map);
                getContext().startActivity(intent);
            } else if (freeTag) {
                HashMap<String, String> map = new HashMap<String, String>();
                // The URL is the cart_man_mian_url string resource formatted with the promotion id
                // and level id, in that order.
                map.put("url", context.getString(CartResources.StringRes.cart_man_mian_url,
                        promotion.getPromotionId(), promotion.getPromotionLevelId()));
                Intent intent = AppContext.createIntent("yhd://web", "yhd://cart", map);
                getContext().startActivity(intent);
            }

            // Positions are reported 1-based: bag 0, group 2, item 1 is tracked as 1, 3, 2.
            // Tracking is skipped when no promotion is bound.
            if (promotion != null) {
                CartTracker.trackCartAction(promotion.getBagPosition() + 1, promotion.getGroupPosition() + 1,
                        promotion.getItemPosition() + 1);
            }
        }
    }
}
