/*
 * Renders one previously bought product as a row. The constructor inflates the layout into this
 * view and looks up its children. bindProduct then fills in the name, image, current price, a
 * price-drop note, promotion tags and the add-to-cart state from one MyyhdBoughtProductVo. Each
 * bindProduct call sets every view it toggles in both directions, so the same row can be rebound
 * to another product without leftovers. The add-to-cart button is routed to
 * ProductOpenClickListener and the whole row to ProductDetailClickListener, both with the bound
 * product.
 */
package com.mivilor.main.foodcabinet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.ImageCache;
import com.prinevo.myyhdservice.interfaces.outputvo.bought.MyyhdBoughtProductVo;

import java.util.List;

/**
 * 已买到的产品
 * 
 */
public class BoughtItem23 extends RelativeLayout {

    private ImageView picView;
    private TextView nameView;
    private TextView priceView;
    private ImageView arrowView;
    private TextView priceDownView;
    private Button addCartButton;
    private View stateView;

    //活动标签
    private View tagsView;
    private View bigPromotionView;
    private View offerNameView;
    private View cashView;
    private View discountView;
    private View giftView;


    public BoughtItem23(Context context) {
        this(context, null);
    }

    public BoughtItem23(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Children are looked up only outside edit mode, so in a layout preview every field stays null
     * and bindProduct must not be called there.
     */
    public BoughtItem23(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater.from(context).inflate(R.layout.food_cabine_item_bought, this, true);

        if (!isInEditMode()) {
            picView = (ImageView) findViewById(R.id.iv_pic);
            nameView = (TextView) findViewById(R.id.tv_name);
            priceView = (TextView) findViewById(R.id.tv_price);
            arrowView = (ImageView) findViewById(R.id.iv_arrow_down);
            priceDownView = (TextView) findViewById(R.id.tv_price_down);
            addCartButton = (Button) findViewById(R.id.btn_addcart);
            stateView = findViewById(R.id.v_state);

            tagsView = findViewById(R.id.layout_tags);
            bigPromotionView = findViewById(R.id.big_promotion_1);
            offerNameView = findViewById(R.id.offer_name_1);
            cashView = findViewById(R.id.cash_1);
            discountView = findViewById(R.id.discount_1);
            giftView = findViewById(R.id.gift_1);
        }
    }

    /**
     * 展示产品
     * @param product
     */
    public final void bindProduct(final MyyhdBoughtProductVo product) {
        nameView.setText(product.getProductCname());

        final ImageView imageView = this.picView;
        // Any animation left on the image from an earlier binding is stopped before the new
        // picture is requested from ImageCache.
        imageView.clearAnimation();
        ImageCache.getInstance().displayImage2(imageView, product.getProductPicUrl());

        double price = product.getPrice();
        CommonUtils.setYuanText(priceView, String.valueOf(CommonUtils.formatPrice(Double.valueOf(price))));

        // The drop note shows only when the price paid is strictly higher than the current one.
        // For example, paid 59.9 and now 49.9 shows the arrow and a difference of about 10,
        // formatted by CommonUtils. Equal or lower paid prices make both views INVISIBLE, so they
        // keep their space.
        double boughtPrice = product.getBoughtPrice();
        if (boughtPrice > price) {
            arrowView.setVisibility(View.VISIBLE);
            priceDownView.setVisibility(View.VISIBLE);
            priceDownView.setText(String.format("比当时降价%s元",
                    String.valueOf(CommonUtils.formatPrice(Double.valueOf(boughtPrice - price)))));
        }else{
            arrowView.setVisibility(View.INVISIBLE);
            priceDownView.setVisibility(View.INVISIBLE);
        }
        List<Integer> types = product.getPromteTypes();
        // All tags are hidden first, then re-shown per type code: 1 cash, 2 discount, 3 offer
        // name, 4 and 6 gift. Other codes and repeated codes change nothing further, and a null
        // list leaves every tag hidden.
        cashView.setVisibility(View.GONE);
        giftView.setVisibility(View.GONE);
        discountView.setVisibility(View.GONE);
        offerNameView.setVisibility(View.GONE);
        bigPromotionView.setVisibility(View.GONE);
        if(types != null) {
            for(int t : types) {
                switch (t) {
                    case 1:
                        cashView.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        discountView.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        offerNameView.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        giftView.setVisibility(View.VISIBLE);
                        break;
                    case 6:
                        giftView.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }

        // These are boxed values: a null canBuy or a null stock counts as not buyable. That shows
        // the state marker and a disabled, GONE button; only TRUE with a stock of at least 1 shows
        // the button.
        Boolean canBuy = product.getCanBuy();
        Long currentStock = product.getCurrentStock();
        // 如果能购买并且当前有库存
        if (Boolean.TRUE.equals(canBuy)
                && currentStock != null
                && currentStock > 0) {
            stateView.setVisibility(View.INVISIBLE);
            addCartButton.setEnabled(true);
            addCartButton.setVisibility(View.VISIBLE);
        } else {
            stateView.setVisibility(View.VISIBLE);
            addCartButton.setEnabled(false);
            addCartButton.setVisibility(View.GONE);
        }

        // Both listeners are created anew on each bind so they carry the product now shown rather
        // than one from an earlier binding.
        addCartButton.setOnClickListener(new ProductOpenClickListener(this, product));

        setOnClickListener(new ProductDetailClickListener(this, product));


    }
}
