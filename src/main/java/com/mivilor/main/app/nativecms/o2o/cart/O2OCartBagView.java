/*
 * Renders one ShoppingBag of a ShoppingCart. bind fills the merchant header, delivery badge and
 * free-post hint, adds one O2OCartItemView per item group and one per warning item, shows
 * promotion and gift rows, and sets the summary price, delivery fee and checkout state. The bag
 * checkbox takes the bag position as group id, and a listener for this view is registered in
 * O2OCartCheckBox's static list. Checked state is read back from the item views through
 * getCheckedItems. Static helpers open the merchant's shop page, check or uncheck every item, and
 * collect checked item ids; reloadBag rebinds a new bag with the stored cart and position.
 */
package com.mivilor.main.app.nativecms.o2o.cart;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.R;
import com.mivilor.main.app.nativecms.cart.CartUtils;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingBag;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingCart;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingCartItem;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingItemGroup;
import com.mivilor.main.core.app.AppContext;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class O2OCartBagView extends LinearLayout {
    /**
     * 购物袋，渲染内容
     */
    ShoppingBag bag;
    /**
     * 在购物车中，bag 的位置
     */
    int position;
    /**
     * Set in bind from CartUtils.resolveMerchantId; openShop works from the bag's own ids instead.
     */
    long merchantId;

    private TextView nameView;
    private TextView deliveryNameView;
    private TextView freePostThresholdView;
    /**
     * 复选框，选中这个复选框，会选中下面的所有的item
     */
    O2OCartCheckBox checkBox;

    /**
     * Holds one O2OCartItemView per item group; getCheckedItems and setAllItemsChecked cast every
     * child to that type.
     */
    ViewGroup itemContainer;

    /**
     * 失效商品
     */
    private ViewGroup warningItemContainer;

    private ViewGroup promotionsContainer;
    private ViewGroup giftsContainer;
    private TextView priceCountView;
    private TextView deliveryFeeView;
    private View deleteView;
    private View checkoutView;

    Context context;

    /**
     * Last cart given to bind; reloadBag reuses it together with position.
     */
    private ShoppingCart cart;
    private ViewGroup bagTitleView;

    public O2OCartBagView(Context context) {
        super(context);
        initViews(context);
    }

    public O2OCartBagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public O2OCartBagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Merges each item view's checked map in child order into an insertion-ordered map; if two
     * views report the same key, putAll keeps the later view's value.
     */
    final Map<String, Boolean> getCheckedItems() {
        Map<String, Boolean> checkedItems = new LinkedHashMap<>();

        for(int i = 0; i < this.itemContainer.getChildCount(); ++i) {
            checkedItems.putAll(((O2OCartItemView)this.itemContainer.getChildAt(i)).getCheckedMap());
        }

        return checkedItems;
    }

    private void initViews(Context context) {
        this.context = context;
        LayoutInflater.from(this.context).inflate(R.layout.o2o_view_cart_bag, this);
        this.nameView = (TextView)this.findViewById(R.id.bag_name);
        this.deliveryNameView = (TextView)this.findViewById(R.id.bag_delivery_name);
        this.freePostThresholdView = (TextView)this.findViewById(R.id.bag_free_post_threshold);
        this.checkBox = (O2OCartCheckBox)this.findViewById(R.id.bag_checkbox);
        this.itemContainer = (ViewGroup)this.findViewById(R.id.item_container);
        this.warningItemContainer = (ViewGroup)this.findViewById(R.id.warning_item_container);
        this.promotionsContainer = (ViewGroup)this.findViewById(R.id.bag_promotions);
        this.giftsContainer = (ViewGroup)this.findViewById(R.id.bag_gifts);
        this.priceCountView = (TextView)this.findViewById(R.id.bag_price_count);
        this.deliveryFeeView = (TextView)this.findViewById(R.id.bag_delivery_fee);
        this.deleteView = this.findViewById(R.id.bag_delete);
        this.checkoutView = this.findViewById(R.id.o2o_to_checkout);
        this.bagTitleView = (ViewGroup) findViewById(R.id.o2o_cart_bag_title);
        // Each click listener receives this view, so it can reach the bound bag and the static
        // helpers.
        deleteView.setOnClickListener(new BagDeleteClickListener(this));
        this.checkoutView.setOnClickListener(new BagCheckoutClickListener(this));
        this.bagTitleView.setOnClickListener(new BagTitleClickListener(this));
    }

    /**
     * Replaces only the bag; the cart and position from the last bind are reused, so bind must
     * have run first.
     */
    final void reloadBag(ShoppingBag bag) {
        bind(this.cart, bag, this.position);
    }

    /**
     * 打开店铺页面
     */
    static void openShop(O2OCartBagView view, ShoppingBag bag) {
        AppContext.init(view.getContext());
        Long merchantId = bag.getMerchantId();
        // A null or zero id falls back to the first entry of getMerchantIds; if reading that
        // throws, the exception is printed and the URL carries the unchanged value.
        if (Long.valueOf(0L).equals(merchantId) || merchantId == null) {
            try {
                merchantId = (Long) bag.getMerchantIds().iterator().next();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String url = "http://m.shop.example/shop/" + merchantId;
        HashMap params = new HashMap<>();
        params.put("title", bag.getMerchantName());
        params.put("url", url);
        // This link uses the first entry of getMerchantIds from the bound bag, or the merchantId
        // chosen above when that entry cannot be read.
        Object targetMerchantId = merchantId;
        try {
            targetMerchantId = view.bag.getMerchantIds().iterator().next();
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("targetUrlIntent",
                "yhd://mallshopsearch?merchantId=" + String.valueOf(targetMerchantId)
                + "&merchantName=" + Uri.encode(bag.getMerchantName()));
        // The web intent is built from the title, the shop URL, the in-app link and this type
        // value.
        params.put("type", "1");
        Intent intent = AppContext.createIntent("yhd://web", "cart", params);
        view.getContext().startActivity(intent);
    }

    /**
     * Only item-group views are changed; warning items live in a different container and keep
     * their state.
     */
    static void setAllItemsChecked(O2OCartBagView view, boolean checked) {
        for (int i = 0; i < view.itemContainer.getChildCount(); i++) {
            ((O2OCartItemView) view.itemContainer.getChildAt(i)).setAllChecked(checked);
        }
    }

    /**
     * Keeps only keys mapped to true; null or false values are skipped. For example, {a=true,
     * b=false, c=null} gives [a].
     */
    static ArrayList getCheckedItemIds(O2OCartBagView view) {
        ArrayList ids = new ArrayList<>();
        for (Map.Entry<String, Boolean> entry : view.getCheckedItems().entrySet()) {
            if (entry.getValue() != null && entry.getValue()) {
                ids.add(entry.getKey());
            }
        }
        return ids;
    }

    /**
     * 渲染一个bag
     *
     * @param cart     the whole cart
     * @param bag      the bag to render
     * @param position the bag position in {@code cart}
     */
    public final void bind(final ShoppingCart cart, final ShoppingBag bag,
                           final int position) {
        // Stored so reloadBag can rebind later with the same cart and position.
        this.cart = cart;
        this.bag = bag;
        this.position = position;
        this.merchantId = CartUtils.resolveMerchantId(bag);

        // 处理选择框，一开始，和一个bag绑定的
        checkBox.setGroupId(this.position);
        // addListener ignores a listener already in the list, so rebinding this view does not
        // register it twice.
        O2OCartCheckBox.addListener(this.checkListener);

        //bag 处理
        nameView.setText(bag.getMerchantName());

        String deliveryName;
        // Badge text, background and text colour are picked by isYhdMerchant; the other branch
        // uses white text on its own background.
        if(this.bag.isYhdMerchant()) {
            deliveryName = this.context.getString(R.string.o2o_yhd_post);
            deliveryNameView.setBackgroundResource(R.drawable.o2o_yhd_shop_icon_bg);
            deliveryNameView.setTextColor(this.context.getResources().getColor(R.color
                    .gray_725100));
        } else {
            deliveryName = this.context.getString(R.string.o2o_merchant_post);
            deliveryNameView.setBackgroundResource(R.drawable.o2o_non_yhd_shop_icon_bg);
            deliveryNameView.setTextColor(Color.WHITE);
        }

        deliveryNameView.setText(deliveryName);
        // The free-post hint shows only when there is a delivery description and a non-zero
        // delivery fee; otherwise it is hidden.
        if(this.bag.getSummary() != null && !TextUtils.isEmpty(this.bag.getSummary().getDeliveryDesc()) && this.bag.getSummary().getDeliveryFee() != null && BigDecimal.ZERO.compareTo(this.bag.getSummary().getDeliveryFee()) != 0) {
            freePostThresholdView.setVisibility(View.VISIBLE);
            freePostThresholdView.setText(this.bag.getSummary().getDeliveryDesc());
        } else {
            freePostThresholdView.setVisibility(View.GONE);
        }

        List<ShoppingItemGroup> itemGroups;
        // The item and warning containers are cleared before their lists are rendered, so a
        // null list leaves them empty.
        itemContainer.removeAllViews();
        if((itemGroups = bag.getItemGroups()) != null) {
            int i;
            int size;
            ShoppingItemGroup group;
            O2OCartItemView itemView;
            // Each group gets its own O2OCartItemView, told its index i in the bag and the bag's
            // position in the cart.
            for(i = 0, size = itemGroups.size(); i < size; ++i) {
                group = itemGroups.get(i);
                itemView = new O2OCartItemView(context);
                itemView.bindGroup(this.cart, this.bag, group, i, this.position);
                itemContainer.addView(itemView);
            }
        }

        List<ShoppingCartItem> warningItems;
        warningItemContainer.removeAllViews();
        if((warningItems = bag.getWarningItems()) != null) {
            int i;
            int size;
            ShoppingCartItem warningItem;
            O2OCartItemView warningView;
            for(i = 0, size = warningItems.size(); i < size; ++i) {
                warningItem = warningItems.get(i);
                warningView = new O2OCartItemView(context);
                // Warning items are added through addItem, and their views sit outside
                // itemContainer, so getCheckedItems never sees them.
                warningView.addItem(this.cart, this.bag, warningItem, i);
                warningItemContainer.addView(warningView);
            }
        }

        List<ShoppingCartItem> items;
        int i;
        int size;
        ShoppingCartItem item;
        O2OCartItemPromotionView promotionView;
        // The promotion and gift containers are cleared before adding, so a repeated bind
        // replaces their rows.
        promotionsContainer.removeAllViews();
        giftsContainer.removeAllViews();
        // Promotion rows come from getReductCashes; a null or empty list hides the container,
        // which was already emptied above.
        if((items = bag.getReductCashes()) != null && items.size() != 0) {
            for(i = 0, size = items.size(); i < size; ++i) {
                item = items.get(i);
                promotionView = new O2OCartItemPromotionView(this.getContext());
                promotionView.bind(item);
                promotionsContainer.addView(promotionView);
            }
            promotionsContainer.setVisibility(View.VISIBLE);
        } else {
            promotionsContainer.setVisibility(View.GONE);
        }

        // Gifts follow the same rule: one row each, or a hidden container when the list is null or
        // empty.
        if((items = bag.getGifts()) != null && items.size() != 0) {
            for(i = 0, size = items.size(); i < size; ++i) {
                item = items.get(i);
                O2OCartItemGiftView giftView = new O2OCartItemGiftView(this.getContext());
                giftView.bind(item);
                giftsContainer.addView(giftView);
            }
            giftsContainer.setVisibility(View.VISIBLE);
        } else {
            giftsContainer.setVisibility(View.GONE);
        }

        // Price, fee and checkout state are updated only when a summary exists; a missing amount
        // or fee leaves the text from the previous bind in place.
        if(bag.getSummary() != null) {
            if(bag.getSummary().getAmount() != null) {
                CartUtils.setPriceText(priceCountView, bag.getSummary().getAmount().getMoney());
            }

            if(bag.getSummary().getDeliveryFee() != null) {
                String deliveryText;
                // compareTo treats 0 and 0.00 alike as free delivery. A fee of 12.50 shows as
                // 运费￥12.5, because doubleValue drops the trailing zero.
                if(BigDecimal.ZERO.compareTo(this.bag.getSummary().getDeliveryFee()) == 0) {
                    deliveryText = this.context.getString(R.string.o2o_post_free);
                } else {
                    deliveryText = "运费￥" + String.valueOf(this.bag.getSummary().getDeliveryFee().doubleValue());
                }

                deliveryFeeView.setText(deliveryText);
            }

            // Checkout is disabled when no item is checked; this sits inside the summary check, so
            // a bag without a summary keeps its previous enabled state.
            if(CartUtils.noneChecked(this.getCheckedItems())) {
                checkoutView.setEnabled(false);
            } else {
                checkoutView.setEnabled(true);
            }
        }

        // The bag checkbox mirrors its items: it is checked only when CartUtils reports them
        // all checked.
        checkBox.setChecked(CartUtils.allChecked(getCheckedItems()));
    }

    /**
     * Set during field initialisation, which runs before the constructor body calls initViews;
     * bind adds it to the static checkbox listener list.
     */
    private O2OCartCheckBox.CheckListener checkListener = new BagCheckBoxChangeListener(this);
}
