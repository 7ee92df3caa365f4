/*
 * Renders one main cart item row: a slide-wrapped content layout with checkbox, image, name,
 * price, quantity stepper, count or limit tag, offline warning and a collapsible list of nested
 * combination items. init inflates the views and wires listeners once, and bind fills everything
 * from the item. bind can run again on the same view, because it resets visibility and rebuilds
 * the nested list. Package-visible fields such as item, bag, position and checkBox are read by the
 * listener objects built with this. setOffline must come before bind to have any effect.
 */
package com.mivilor.main.app.nativecms.o2o.cart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.app.nativecms.NativeCmsResources.Colors;
import com.mivilor.main.app.nativecms.NativeCmsResources.Drawable2;
import com.mivilor.main.app.nativecms.NativeCmsResources.ViewIds;
import com.mivilor.main.app.nativecms.NativeCmsResources.StringResources;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingBag;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingCart;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingCartItem;
import com.mivilor.main.app.nativecms.cart.CartUtils;
import com.mivilor.main.core.util.ImageLoader2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class O2OCartItemMainView extends LinearLayout {

    private ViewGroup slideRoot;
    private TextView productName;
    private ImageView productImage;
    private TextView productTag;
    private TextView productPrice;
    private O2OCartNumView numView;
    private ViewGroup warningLayout;
    private TextView warningText;
    private TextView deleteView;
    /**
     * Package-visible so the listener classes built with this can reach them.
     */
    O2OCartSlideView slideView;
    O2OCartCheckBox checkBox;
    private ViewGroup nestedLayout;
    ViewGroup collapseLayout;
    ViewGroup expandLayout;
    private ViewGroup doCollapseLayout;
    private ViewGroup nestedContainer;

    /**
     * Set only by setOffline and never reset; bind reads it to disable the controls and show the
     * warning.
     */
    private boolean offline = false;
    private ShoppingCart cart;
    ShoppingBag bag;
    ShoppingCartItem item;
    /**
     * Item index within its bag and the bag's index; bagPosition also becomes the checkbox group
     * id.
     */
    int position;
    int bagPosition;
    Context context;
    Long pageId;
    Long moduleId;

    public O2OCartItemMainView(Context context) {
        super(context);
        init(context);
    }

    public O2OCartItemMainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(getContext()).inflate(NativeCmsResources.Layout.o2o_view_cart_item_main, this);
        slideView = (O2OCartSlideView) findViewById(ViewIds.o2o_view_cart_item_main_slide);

        View view = LayoutInflater.from(getContext()).inflate(NativeCmsResources.Layout.o2o_view_cart_item_main_slide, null);
        slideView.addContent(view);

        // These lookups run after addContent, so ids inside the added slide content are reachable
        // through this view.
        slideRoot = (ViewGroup) findViewById(ViewIds.cart_main_item_main_slide_root);
        checkBox = (O2OCartCheckBox) findViewById(ViewIds.cart_main_item_checkbox);
        productImage = (ImageView) findViewById(ViewIds.cart_product_img);
        productTag = (TextView) findViewById(ViewIds.cart_product_tag);
        productName = (TextView) findViewById(ViewIds.cart_product_name);
        productPrice = (TextView) findViewById(ViewIds.cart_product_price);
        numView = (O2OCartNumView) findViewById(ViewIds.cart_product_num);
        warningLayout = (ViewGroup) findViewById(ViewIds.warning_mark_layout);
        warningText = (TextView) findViewById(ViewIds.warning_mark);
        deleteView = (TextView) findViewById(ViewIds.cart_product_delete);
        nestedLayout = (ViewGroup) findViewById(ViewIds.o2o_view_cart_item_nested_layout);
        collapseLayout = (ViewGroup) findViewById(ViewIds.o2o_cart_nested_item_collapse_layout);
        doCollapseLayout = (ViewGroup) findViewById(ViewIds.o2o_cart_nested_item_do_collapse_layout);
        nestedContainer = (ViewGroup) findViewById(ViewIds.cart_nested_item_container);
        expandLayout = (ViewGroup) findViewById(ViewIds.o2o_cart_nested_item_expand_layout);

        doCollapseLayout.setOnClickListener(new ItemEditCloseClickListener(this));
        expandLayout.setOnClickListener(new ItemEditOpenClickListener(this));
        slideRoot.setOnClickListener(new ItemDetailClickListener(this));
        deleteView.setOnClickListener(new ItemDeleteClickListener(this));

        // Registered through static methods of O2OCartSlideView and O2OCartCheckBox rather than on
        // this instance's slideView and checkBox, so each new row calls them once more.
        O2OCartSlideView.addListener(new ItemSlideListener(this));
        O2OCartCheckBox.addListener(new ItemCheckBoxListener(this));
    }

    /**
     * A one-entry map from this item's id to its checkbox state; item is null until bind runs, so
     * calling this earlier throws.
     */
    public final Map<String, Boolean> getSelection() {
        Map<String, Boolean> map = new HashMap<>();
        map.put(item.getId(), checkBox.isChecked());
        return map;
    }

    public final void bind(ShoppingCart cart, ShoppingBag bag, ShoppingCartItem item, int pos, int bagPos) {
        this.cart = cart;
        this.bag = bag;
        this.item = item;
        this.position = pos;
        this.bagPosition = bagPos;

        // limitAttr by promoteType: 2 and 5 use the total limit, 3 the per-user limit, and 4 the
        // smaller of the two (user 3 and total 5 give 3); any other type gives 0.
        int limitAttr = 0;

        int promoteType = item.getPromoteType();
        int userLimitNum = item.getUserLimitNum();
        int totalLimitNum = item.getTotalLimitNum();
        switch (promoteType) {
            case 2:
            case 5:
                limitAttr = totalLimitNum;
                break;
            case 3:
                limitAttr = userLimitNum;
                break;
            case 4:
                limitAttr = userLimitNum < totalLimitNum ? userLimitNum : totalLimitNum;
                break;
            default:
                limitAttr = 0;
                break;
        }

        // A shopping count above 1 wins over any limit tag; a limit tag also turns the tag pink;
        // with neither, the tag is hidden.
        if (item.getShoppingCount() > 1) {
            productTag.setText(context.getString(StringResources.o2o_shopping_count, item.getShoppingCount()));
        } else {
            if (limitAttr > 0) {
                productTag.setText(context.getString(StringResources.o2o_shopping_limit, limitAttr));
                productTag.setTextColor(context.getResources().getColor(Colors.pink_fd9294));
                productTag.setBackgroundResource(Drawable2.o2o_shape_user_limit_pink);
            } else {
                productTag.setVisibility(View.GONE);
            }
        }

        checkBox.setGroupId(this.bagPosition);

        // Offline rows disable the stepper, checkbox and texts and leave the checkbox state
        // untouched; online rows take the checked state from the item.
        if (offline) {
            numView.setEnabled(false);
            checkBox.getCheckBox().setEnabled(false);
            productName.setEnabled(false);
            productPrice.setEnabled(false);
            warningLayout.setVisibility(View.VISIBLE);
            // Zero real stock, or a warning code that matches the tested one, shows the reloading
            // text; anything else shows the offline text.
            if (this.item.getCurrentRealStockNum() == 0L ||
                    "".equalsIgnoreCase(this.item.getWarningCode())) {
                warningText.setText(StringResources.o2o_shopping_item_reloading);
            } else {
                warningText.setText(StringResources.o2o_shopping_item_offline);
            }
            productTag.setVisibility(View.GONE);
        } else {
            checkBox.setChecked(item.isChecked());
            productName.setEnabled(true);
            productPrice.setEnabled(true);
        }

        ImageLoader2.getInstance().displayImage(productImage, this.item.getPic());

        productName.setText(this.item.getName());

        CartUtils.setItemPrice(item, productPrice);

        // Stepper range: the maximum is the real stock and the minimum is the shopping count, so a
        // count of 2 with a stock of 10 allows 2 to 10.
        numView.setNum(item.getNum());
        numView.setMaxNum(item.getCurrentRealStockNum());
        numView.setMinNum(item.getShoppingCount());
        numView.updateNum(item.getNum());
        numView.setListener(new ItemNumChangeListener(this, bag, item));

        List<ShoppingCartItem> nestedItems = this.item.getNestedItems();

        // The nested block shows only when nested items exist, and every bind resets it to
        // collapsed, with the expand control visible and the collapse control hidden.
        if (nestedItems == null || nestedItems.size() == 0) {
            nestedLayout.setVisibility(View.GONE);
        } else {
            nestedLayout.setVisibility(View.VISIBLE);
        }
        expandLayout.setVisibility(View.VISIBLE);
        collapseLayout.setVisibility(View.GONE);

        // Rebuilt from scratch on each bind; every nested child is bound against this item as its
        // parent.
        nestedContainer.removeAllViews();
        if (nestedItems != null) {
            for (ShoppingCartItem nestedItem : nestedItems) {
                O2OCartItemSecondaryView itemView = new O2OCartItemSecondaryView(this.context);
                itemView.bindCombination(this.item, nestedItem);
                nestedContainer.addView(itemView);
            }
        }
    }

    public final void setChecked(boolean isChecked) {
        checkBox.setChecked(isChecked);
    }

    public final void setOffline() {
        this.offline = true;
    }

}
