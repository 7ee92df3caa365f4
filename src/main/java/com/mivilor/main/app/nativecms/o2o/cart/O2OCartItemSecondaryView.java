/*
 * Shows a secondary product row inside a cart entry, with image, name, price and quantity. bind
 * fills it from a single cart item and computes a line total. bindCombination fills it for a child
 * of another item and picks the price and quantity format from the parent's item type. The
 * sub-views are looked up once in init, so either bind method can run repeatedly on the same
 * instance.
 */
package com.mivilor.main.app.nativecms.o2o.cart;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.R;
import com.mivilor.main.app.nativecms.cart.CartUtils;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingCartItem;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingCartItemType;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingPrice;
import com.mivilor.main.core.util.ImageLoader2;

import java.math.BigDecimal;

public class O2OCartItemSecondaryView extends LinearLayout {
    private Context context;

    private ImageView productImg;
    private TextView nameView;
    private TextView priceView;
    private TextView numView;

    public O2OCartItemSecondaryView(Context context) {
        super(context);
        init(context);
    }

    public O2OCartItemSecondaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public O2OCartItemSecondaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public O2OCartItemSecondaryView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(this.context).inflate(R.layout.o2o_view_cart_item_secondary, this);

        productImg = (ImageView) findViewById(R.id.cart_secondary_product_img);
        nameView = (TextView) findViewById(R.id.cart_secondary_product_name);
        priceView = (TextView) findViewById(R.id.cart_secondary_product_price);
        numView = (TextView) findViewById(R.id.cart_secondary_product_num);
    }

    /**
     * There is no null guard, so item and its price must be present, and for extended warranty its
     * amount as well.
     */
    public final void bind(ShoppingCartItem item) {
        nameView.setText(item.getName());
        numView.setText("x" + item.getNum());

        ImageLoader2.getInstance().displayImage(productImg, item.getPic());
        BigDecimal money;
        // Extended-warranty items show their stored amount as it is; other items show unit price
        // times quantity, for example 12.50 × 3 = 37.50.
        if(item.isExtendedWarranty()) {
            money = item.getAmount().getMoney();
        } else {
            money = item.getPrice().getMoney().multiply(new BigDecimal(item.getNum()));
        }
        CartUtils.setPriceText(priceView, money);
    }

    public final void bindCombination(ShoppingCartItem parent, ShoppingCartItem child) {
        nameView.setText(child.getName());
        ImageLoader2.getInstance().displayImage(productImg, child.getPic());
        // Combination children show money plus points; any other parent falls back to
        // CartUtils.setItemPrice with the child itself.
        if (parent.getItemType() == ShoppingCartItemType.COMBINATION_ITEM) {
            ShoppingPrice price = child.getPrice();
            CartUtils.setPriceWithPoints(priceView, price.getMoney(), price.getPoints());
            CartUtils.shrinkDecimalPart(priceView);

            // The child's count is per parent unit, so the shown quantity is their product: child
            // 2 and parent 3 give x6.
            numView.setText("x" + child.getNum() * parent.getNum());
        } else {
            CartUtils.setItemPrice(child, priceView);

            // Under a SALE_AND_ORIGINAL_ITEM parent the count is written without the x prefix, for
            // example 2 rather than x2.
            if (parent.getItemType() == ShoppingCartItemType.SALE_AND_ORIGINAL_ITEM) {
                numView.setText(child.getNum() + "");
            } else {
                numView.setText("x" + child.getNum());
            }
        }
    }
}
