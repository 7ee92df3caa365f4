/*
 * Shows the products of a checkout that are picked out by a list of keys, one row per product with
 * its image and name, under a description built from a message extra. onCreate must run its steps
 * in order: it looks up the views, parses the checkout JSON, fills products from the map in key
 * order, then renders and sends a tracking event. The close button and the Back key both end the
 * activity through finish, which also sets an upward slide animation.
 */
package com.mivilor.main.app.pay.bank;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.R;
import com.mivilor.main.app.pay.tracking.PayTracker;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingProduct;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NoSupportProductActivity extends MainActivity {
    /**
     * Set in onCreate before renderProducts uses it to build each row.
     */
    private LayoutInflater inflater;

    private Button closeButton;

    private LinearLayout productLayout;

    private TextView descText;

    private ShoppingCheckoutDTO checkoutDTO;

    private ArrayList<String> prinevoItems;

    /**
     * Created empty at declaration, so renderProducts sees an empty list rather than null when the
     * map is null or no key matches, and then adds no rows.
     */
    private List<ShoppingProduct> products = new ArrayList<ShoppingProduct>();
    private Map<String, ShoppingProduct> productsMap;

    /**
     * Only the close button id is handled; a click on any other view is ignored.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bank_choose_serial_close_btn) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(
                LayoutInflater.from(this).inflate(R.layout.bank_no_support_product_layout, null));
        inflater = LayoutInflater.from(this);

        closeButton = (Button) findViewById(R.id.bank_choose_serial_close_btn);
        productLayout = (LinearLayout) findViewById(R.id.bank_checkout_product_layout);
        descText = (TextView) findViewById(R.id.bank_checkout_product_desc);

        // onClick below finishes the activity when it receives the close button id.
        setOnclickListener(closeButton);

        // The checkout arrives as a JSON string extra and is parsed with the shared Gson instance.
        // prinevoItems holds keys into its product map.
        String t = getIntent().getStringExtra("checkoutDTO");
        checkoutDTO = DataHelper.gson.fromJson(t, new TypeToken<ShoppingCheckoutDTO>() {
        }.getType());

        prinevoItems = getIntent().getStringArrayListExtra("prinevoItems");

        // With a null map, products stays empty and the layout keeps whatever children it was
        // inflated with.
        if (checkoutDTO.getProductsMap() != null) {
            productsMap = checkoutDTO.getProductsMap();
            // Products follow the order of prinevoItems. Keys missing from the map are skipped,
            // and a repeated key adds its product twice.
            for (String key : prinevoItems) {
                if (productsMap.containsKey(key)) {
                    products.add(productsMap.get(key));
                }
            }
        }

        // String concatenation turns a missing codeMessage extra into the text "null" after the
        // prefix.
        descText.setText("以下" + getIntent().getStringExtra("codeMessage"));

        renderProducts();
        //for tracking
        PayTracker.trackEvent550000B(checkoutDTO!=null?checkoutDTO.getOrderCode():"");
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Back finishes the page, but the method returns false for every key, Back included, so no key
     * event is reported as handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }

        return false;
    }

    @Override
    public void finish() {
        super.finish();

        // Called right after super.finish so the exit uses these animations in place of the
        // default transition.
        overridePendingTransition(R.anim.push_enter_up, R.anim.push_exit_up);
    }

    private void renderProducts() {
        if (CollectionUtils.isNotEmpty(products)) {
            // Clearing first means the container holds only the rows built in this pass.
            productLayout.removeAllViews();

            int index = 0;
            for (ShoppingProduct product : products) {
                // Each product gets a freshly inflated row with its own image, name and line
                // views.
                RelativeLayout layout = (RelativeLayout) inflater.inflate(
                        R.layout.bank_no_support_product_info, null);
                ImageView image = (ImageView) layout
                        .findViewById(R.id.pay_checkout_product_image_view);
                TextView content = (TextView) layout.findViewById(R.id.pay_checkout_product_name);
                View line = layout.findViewById(R.id.bank_product_line);

                BitmapUtil.getInstance().displayImage(image, product.getImgURL4040());
                content.setText(product.getName());

                productLayout.addView(layout);

                // separator under every item except the last
                if (index < products.size() - 1) {
                    line.setVisibility(View.VISIBLE);
                }

                index++;
            }
        }
    }

}
