/*
 * Shows a checkout's products grouped per merchant, built from a checkout passed in the launching
 * intent as a JSON string. onCreate parses that string with Gson into checkoutDTO. getInventories
 * then reads checkoutDTO, turning its product map, merchant list and payment coupons into one
 * MerchantInventory per merchant. onCreate adds one ShopProductsView per inventory to
 * inventoryLayout. checkoutDTO must be parsed before getInventories runs, because that method
 * reads only the field.
 */
package com.mivilor.main.app.nativecms.o2o;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.NativeCmsResources.ViewIds;
import com.mivilor.main.app.nativecms.NativeCmsResources.Layout;
import com.mivilor.main.app.nativecms.NativeCmsTracker;
import com.mivilor.main.app.nativecms.util.StatusBarHelper;
import com.mivilor.main.app.nativecms.o2o.vo.MerchantInventory;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingCheckoutDTO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCouponGroup;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingMerchant;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingPaymentCoupon;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingProduct;
import com.mivilor.main.app.nativecms.o2o.view.ShopProductsView;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCouponGroup;

public class O2OProductInventoryActivity extends MainActivity {

    private LinearLayout inventoryLayout;

    private ImageView backButton;

    private TextView titleView;

    private ShoppingCheckoutDTO checkoutDTO;
    /**
     * Merchant id to display name, read with get for each ShopProductsView. An id with no entry
     * passes null.
     */
    private Map<Long, String> merchantNameMap = new HashMap<Long, String>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().hide();
        StatusBarHelper.setStatusBarColor(this, Color.parseColor("#fdcf06"));
        setTitleResId(Layout.o2o_checkout_title);
        setContentView(Layout.o2o_product_inventory);

        String cartDTOStr = getIntent().getStringExtra("checkoutDTO");
        // Sets the field that getInventories and the loop below both read, so it must come before
        // the call at 61.
        checkoutDTO = DataHelper.gson.fromJson(cartDTOStr, ShoppingCheckoutDTO.class);

        inventoryLayout = (LinearLayout) findViewById(ViewIds.product_inventory_ll);
        titleView = (TextView) findViewById(ViewIds.o2o_title_tv);
        backButton = (ImageView) findViewById(ViewIds.back_btn);

        backButton.setOnClickListener(new InventoryCloseClickListener(this));
        titleView.setText("商品清单");

        List<MerchantInventory> inventories = this.getInventories();


        // Clears any children the layout already had, so the layout holds only the merchant views
        // added below.
        inventoryLayout.removeAllViews();
        for (MerchantInventory merchantInventory : inventories) {
            long merchantId = merchantInventory.getMerchantId();
            // Self pickup is passed as true for any value above zero, for example 1 gives true and
            // 0 gives false. Every view gets the same full product map, not just its merchant's
            // products.
            ShopProductsView merchantProductsView = new ShopProductsView(this, merchantInventory, merchantNameMap.get(merchantId), checkoutDTO.getSelfPickUp()>0,
                    checkoutDTO.getProductsMap());
            inventoryLayout.addView(merchantProductsView);
        }

        NativeCmsTracker.trackProductInventory();
    }


    /**
     * Returns an empty list when the product map is null or empty. With a merchant list, it
     * returns one inventory per merchant. Without one, it returns a single inventory holding every
     * product.
     */
    private List<MerchantInventory> getInventories() {
        List<MerchantInventory> merchantInventories = new ArrayList<MerchantInventory>();
        ShoppingCheckoutDTO checkoutDTO = this.checkoutDTO;

        BigDecimal itemAmount = BigDecimal.ZERO;
        Map<String, ShoppingProduct> productMap = checkoutDTO.getProductsMap();
        if (productMap != null && productMap.size() > 0) {
            // Copies the map values, so appending the nested products below changes only this list
            // and not the map.
            List<ShoppingProduct> productList = new ArrayList<ShoppingProduct>(productMap.values());
            //包含延保商品
            List<ShoppingProduct> yhdProductList = new ArrayList<>();
            // The loop walks this snapshot rather than productList, because appending to a list
            // while iterating it throws ConcurrentModificationException. Only one level of nested
            // products is added.
            yhdProductList.addAll(productList);
            for (ShoppingProduct product : yhdProductList) {
                if (product.getYanbaoProducts() != null && !product.getYanbaoProducts().isEmpty()) {
                    productList.addAll(product.getYanbaoProducts());
                }
            }

            if (checkoutDTO.getMerchantList() != null) {
                // Each merchant gets an inventory even when no product matches, in which case its
                // product list is empty and its counts are zero.
                for (ShoppingMerchant merchant : checkoutDTO.getMerchantList().getMerchants()) {

                    List<ShoppingProduct> products = new ArrayList<ShoppingProduct>();
                    MerchantInventory mi = new MerchantInventory();
                    mi.setMerchantId(merchant.getMerchanteId());
                    mi.setMerchantName(merchant.getName());
                    mi.setMerchant(merchant);
                    int productQuantity = 0;
                    for (ShoppingProduct product : productList) {
                        // A merchant flagged getIsYhd collects every product flagged getIsYhd
                        // whatever its merchant id, while other merchants match on id alone, so a
                        // product may land under more than one merchant.
                        if (merchant.getIsYhd()) {
                            if (product.getIsYhd()) {
                                products.add(product);
                                productQuantity += product.getQuantity();
                            }
                        } else if (product.getMerchantId().longValue() == merchant.getMerchanteId()) {
                            products.add(product);
                            // Products with quantities 2 and 3 give a quantity of 5 but a product
                            // count of 2.
                            productQuantity += product.getQuantity();
                        }
                    }
                    mi.setYhd(merchant.getIsYhd());
                    // Total is the merchant's amount plus its delivery fee, for example 100 + 8
                    // gives 108.
                    mi.setTotalAmount(merchant.getTotalAmount().add(merchant.getTotalDeliveryfee()));
                    mi.setTotalWeight(merchant.getTotalWeight());
                    mi.setTotalIntegral(merchant.getTotalIntegral());
                    mi.setTotalPackages(Integer.valueOf(merchant.getTotalPackages()));
                    mi.setProducts(products);
                    mi.setProductCount(Integer.valueOf(products.size()));
                    mi.setQuantity(Integer.valueOf(productQuantity));
                    mi.calculate();
                    // itemAmount stays BigDecimal.ZERO throughout this method.
                    mi.setDiscount(itemAmount);


                    //处理店铺券
                    List<ShoppingCouponGroup> currentShopCoupons = new ArrayList<ShoppingCouponGroup>();
                    if (checkoutDTO.getPaymentList() != null && checkoutDTO.getPaymentList().getPaymentCoupon() != null) {
                        ShoppingPaymentCoupon shoppingPaymentCoupon = checkoutDTO.getPaymentList().getPaymentCoupon();

                        if (shoppingPaymentCoupon != null && shoppingPaymentCoupon.getCouponGroups() != null) {
                            for (ShoppingCouponGroup couponGroup : shoppingPaymentCoupon.getCouponGroups()) {
                                // Coupon groups whose type starts with "21" are skipped for every
                                // merchant.
                                if (couponGroup.getCouponType().startsWith("21")) {
                                    continue;
                                }
                                if (merchant.getIsYhd()) {
                                    // Merchants flagged getIsYhd take groups whose merchant id is
                                    // -1. Others take groups whose id equals their own, and the
                                    // long is boxed to a Long for equals.
                                    if (couponGroup.getMerchantId() != null && couponGroup.getMerchantId().equals(-1l)) {
                                        currentShopCoupons.add(couponGroup);
                                    }
                                } else {
                                    if (couponGroup.getMerchantId() != null && couponGroup.getMerchantId().equals(merchant.getMerchanteId())) {
                                        currentShopCoupons.add(couponGroup);
                                    }
                                }
                            }
                        }
                        // Coupons are set only when a payment coupon exists, even if the list
                        // stays empty. Otherwise setCoupons is never called for this inventory.
                        mi.setCoupons(currentShopCoupons);
                    }
                    merchantInventories.add(mi);

                }
            }

            //无POP信息
            else {
                // This fallback inventory gets only products and counts, with no merchant, id,
                // totals or coupons set.
                MerchantInventory mi = new MerchantInventory();
                int productQuantity = 0;
                for (ShoppingProduct product : productList) {
                    productQuantity += product.getQuantity();
                }
                mi.setProducts(productList);
                mi.setProductCount(Integer.valueOf(productList.size()));
                mi.setQuantity(Integer.valueOf(productQuantity));
                merchantInventories.add(mi);
            }


        }

        return merchantInventories;
    }

}
