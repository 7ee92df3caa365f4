/*
 * A product page's add-to-cart bar: the host sets stock, step, purchase limit, merchant, province
 * and location through setters, and the fragment keeps a local count of what has been added. The
 * add button raises the count, by at least the step, within stock and limit, and opens an
 * add-to-cart URL for only that change. The minus button lowers the count locally, and the bag
 * opens the cart screen. setBusinessOpen asks the server for the cart count, updates the add
 * button and shows a toast; onEvent repeats the count request when a cart-add event reports "0".
 * onCreateView has to run first, because these paths use the views it looks up.
 */
package com.mivilor.main.app.nativecms.o2o.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.app.nativecms.NativeCmsTracker;
import com.mivilor.main.component.util.ToastUtil;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.datastorage.PreferenceStore;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.HashMap;

/**
 * 产品详情，加入购物车fragment
 */

public class O2OProductDetailCartFragment extends AbstractFragment {

    private View addButton;
    private View subButton;
    EditText countInput;
    ViewGroup rootView;
    private View addCartButton;
    private Long merchantId;

    private String latitude;
    private String longitude;

    /**
     * Defaults to 9999 until setStock is called; a value of 0 or below disables the add button.
     */
    private int stock = 9999;//商品的库存
    /**
     * The first add jumps the count straight up to this value.
     */
    private int step = 1;//购物车最小单位
    /**
     * Upper limit on quantity together with stock; setMaxNum ignores values of 0 or below, so this
     * default stays.
     */
    private int maxNum = 9999;

    private int selectedNum = 0;
    private int cartQuantity = 0;
    /**
     * The count shown in countInput; it moves only through the add and minus clicks.
     */
    private int quantity = 0;

    private boolean sellable = true;
    /**
     * Net change from this screen's clicks: add raises it by each delta and minus lowers it.
     */
    private int cartAddedCount = 0;
    private boolean businessOpen = true;

    private boolean isO2OMerchant = false;
    /**
     * Default province sent with requests until setProvinceId replaces it.
     */
    private String provinceId = "43319";
    private String productId = "";

    TextView countLabel;
    private boolean regionAllowed = true;

    @Override
    public void onEvent(String event, Bundle data) {
        super.onEvent(event, data);
        // Only this event is handled here, and only when the bundle's value under the event's own
        // name is "0"; any other value causes no refresh.
        if (event.equals("com.mivilor.main.event.EVENT_O2O_CARTADD")) {
            if ("0".equalsIgnoreCase(data.getString(event))) {
                requestCartCount();
            }
        }
    }

    public final void setStock(int stock) {
        this.stock = stock;
    }

    public final void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    public final void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public final void setLocation(String latitude, String longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final void setO2OMerchant(boolean isO2O) {
        this.isO2OMerchant = isO2O;
    }

    public final void setStep(int step) {
        this.step = step;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Call this after setStock and setRegionAllowed, since the button state and the toast read
     * them. It needs addCartButton, so it must come after onCreateView; a region limit has
     * priority over low stock, and low stock over closed hours.
     */
    public final void setBusinessOpen(boolean businessOpen) {
        this.businessOpen = businessOpen;
        requestCartCount();
        updateAddButtonState();
        if (!regionAllowed) {
            ToastUtil.show("该区域限制购买");
        } else if (stock <= 0) {
            ToastUtil.show("商品库存不足");
        } else if (!this.businessOpen) {
            ToastUtil.show("商家不在营业时间内");
        }
    }

    public final void setMaxNum(int maxNum) {
        if (maxNum > 0) {
            this.maxNum = maxNum;
        }
    }

    public final void setRegionAllowed(boolean regionAllowed) {
        this.regionAllowed = regionAllowed;
    }

    private void updateAddButtonState() {
        if (stock > 0 && businessOpen && regionAllowed) {
            addCartButton.setEnabled(true);
        } else {
            addCartButton.setEnabled(false);
        }
    }

    /**
     * Sends biz type "22" for an O2O merchant and "24" otherwise, with the merchant id only in the
     * O2O case; CountCartTypeToken gives the response type and CartCountCallback handles the
     * result.
     */
    private void requestCartCount() {
        HashMap<String, String> param = new HashMap<>();
        param.put("sessionId", PreferenceStore.getString("cart.session_id", ""));
        param.put("pmId", productId);
        param.put("mobileBizType", isO2OMerchant ? "22" : "24");
        param.put("virtualprovinceid", provinceId);
        if (isO2OMerchant) {
            param.put("o2oMerchantId", String.valueOf(merchantId));
        }
        RequestBuilder builder = AppContext.newRequest();
        builder.setRequest("/shoppingmobile/cart/countCart", param, new CountCartTypeToken(this).getType());
        builder.setCallback(new CartCountCallback(this));
        builder.execute();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The plus button and the add-to-cart button both take this branch.
        if (view.getId() == NativeCmsResources.ViewIds.o2o_cart_add_button || view.getId() == NativeCmsResources.ViewIds.o2o_product_detail_cart_add_cart_btn) {
            if (!UserSession.isLoggedIn()) {
                AppContext.startLogin(getActivity(), null);
            } else if (stock == 0) {
                // This check is only for exactly 0; a negative stock makes min(stock, maxNum)
                // negative, so the limit check below refuses the add.
                ToastUtil.show("该商品库存不足");
                updateAddButtonState();
            } else {
                // Below the step, the count jumps to the step; after that it goes up by one. With
                // step 3: 0 becomes 3, then 4, then 5.
                int delta = (quantity < step) ? (step - quantity) : 1;
                // Refuses any add that would go past the smaller of stock and maxNum; with stock 5
                // and quantity 5, the next click only shows the toast.
                if (quantity + delta > Math.min(stock, maxNum)) {
                    ToastUtil.show("已达到最大购买数量");
                    return;
                }
                quantity += delta;
                countInput.setText(quantity + "");
                cartAddedCount += delta;
                updateAddButtonState();
                NativeCmsTracker.trackEvent("5", "1");
                HashMap<String, String> params = new HashMap<>();
                params.put("pmId", this.productId);
                // The request carries only this click's delta, not the total, e.g. 3 on the first
                // click with step 3.
                params.put("num", String.valueOf(delta));
                params.put("mobileBizType", this.isO2OMerchant ? "22" : "24");
                params.put("vProvinceId", this.provinceId);
                if (isO2OMerchant) {
                    params.put("o2oMerchantId", String.valueOf(merchantId));
                }
                Intent intent = getUrlIntent("yhd://o2orayaddcart", "o2odetail", params);
                startActivity(intent);
            }
        } else if (view.getId() == NativeCmsResources.ViewIds.o2o_cart_sub_button) {
            // At or below the step, the count drops to 0 in one click; above it, by one. With step
            // 3: 4 becomes 3, then 3 becomes 0.
            int delta = (quantity <= step) ? quantity : 1;
            if ((quantity - delta) >= 0) {
                quantity -= delta;
                countInput.setText(quantity + "");
                cartAddedCount -= delta;
            }
            // Minus sends no request; it changes only the local count and the button state.
            updateAddButtonState();
        } else if (view.getId() == NativeCmsResources.ViewIds.o2o_shoppingbag_parrent) {
            HashMap<String, String> param = new HashMap<>();
            // Uses the coordinates from setLocation; if it was never called, both values are null.
            param.put("lng", longitude);
            param.put("lat", latitude);
            param.put("vProvinceId", provinceId);
            Intent intent = getUrlIntent("yhd://o2oraycart", "detail", param);
            startActivity(intent);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(NativeCmsResources.Layout.o2o_product_detail_cart_layout, container, false);
        countLabel = (TextView) rootView.findViewById(NativeCmsResources.ViewIds.o2o_cart_things_show);
        countInput = (EditText) rootView.findViewById(NativeCmsResources.ViewIds.o2o_cart_things_input);
        addButton = rootView.findViewById(NativeCmsResources.ViewIds.o2o_cart_add_button);
        subButton = rootView.findViewById(NativeCmsResources.ViewIds.o2o_cart_sub_button);
        addCartButton = rootView.findViewById(NativeCmsResources.ViewIds.o2o_product_detail_cart_add_cart_btn);
        setOnclickListener(addButton);
        setOnclickListener(subButton);
        setOnclickListener(addCartButton);
        View shoppingBag = rootView.findViewById(NativeCmsResources.ViewIds.o2o_shoppingbag_parrent);
        setOnclickListener(shoppingBag);
        // Registers for the cart-add event handled in onEvent.
        register("com.mivilor.main.event.EVENT_O2O_CARTADD");
        // The count field is hidden, yet the clicks still update its text.
        countInput.setVisibility(View.INVISIBLE);
        return rootView;
    }

}
