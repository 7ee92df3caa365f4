/*
 * Shows a checkout's products grouped by merchant. onCreate parses a ShoppingCheckoutDTO from the
 * JSON string in the launching intent and sets the screen title; showMerchantInventory then turns
 * each merchant into a CheckoutData with its products, totals and coupon groups. Each group
 * becomes a ShopProductsView in the product_inventory_ll container, and a tracking event is sent
 * at the end. The DTO must be parsed before showMerchantInventory runs, because every step reads
 * it.
 */
package com.mivilor.main.app.pay.checkout;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.mivilor.main.app.pay.R;
import com.mivilor.main.app.pay.tracking.PayTracker;
import com.mivilor.main.app.pay.vo.output.checkout.CheckoutData;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCouponGroup;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingMerchant;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingPaymentCoupon;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingProduct;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingReceiverDTO;
import com.mivilor.main.app.pay.vo.output.checkout.UserAuthTypeEnum;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductInventoryActivity extends MainActivity {

    private ShoppingCheckoutDTO checkoutDTO;
    private LinearLayout inventoryContainer;
    /**
     * Never filled here, so every ShopProductsView gets a null name.
     */
    private Map<Long, String> merchantNames = new HashMap<Long, String>();


    /**
     * Needs checkoutDTO set. If the merchant list is null, no groups are built, but the container
     * is still cleared and the tracking event still fires.
     */
    private void showMerchantInventory() {
        inventoryContainer = (LinearLayout) findViewById(R.id.product_inventory_ll);
        ShoppingCheckoutDTO checkout = checkoutDTO;
        List<CheckoutData> merchantGroups = new ArrayList<CheckoutData>();
        if (checkout.getMerchantList() != null) {
            List<ShoppingMerchant> merchantes = checkout.getMerchantList().getMerchants();
            ShoppingPaymentCoupon paymentCoupon = checkout.getPaymentList().getPaymentCoupon();

            // One overseas flag and one post-tax value are worked out for the whole checkout and
            // copied into every merchant group.
            boolean isOverseasUser = checkoutDTO.getExt() != null && checkoutDTO.getExt().getAuthType() != null
                    && checkoutDTO.getExt().getAuthType() == UserAuthTypeEnum.OVERSEASYHD;
            // Falls back to zero when ext is null; it is passed on as the group's total post-tax
            // value.
            BigDecimal exchangeRate = BigDecimal.ZERO;
            if (checkoutDTO.getExt() != null) {
                exchangeRate = checkoutDTO.getExt().getTotalPostTax();
            }

            //得到商品集合
            Map<String, ShoppingProduct> shoppingProducts = checkout.getProductsMap();
            if (shoppingProducts != null && shoppingProducts.size() > 0) {
                // temp begins as a copy of the map's products and gains each product's yanbao
                // products. The loop walks the productList snapshot, so adding to temp does not
                // disturb the iteration. Example: two map products, one carrying one yanbao
                // product, give a temp of three.
                List<ShoppingProduct> temp = new ArrayList(shoppingProducts.values());
                List<ShoppingProduct> productList = new ArrayList<ShoppingProduct>();
                productList.addAll(temp);
                for (ShoppingProduct p : productList) {
                    if (p.getYanbaoProducts() == null || p.getYanbaoProducts().isEmpty()) {
                        continue;
                    }
                    temp.addAll(p.getYanbaoProducts());
                }
                // Every merchant yields a group, even one that matches no products.
                for (ShoppingMerchant merchant : merchantes) {
                    List<ShoppingProduct> products = new ArrayList<ShoppingProduct>();
                    CheckoutData merchantGroup = new CheckoutData();
                    merchantGroup.setMerchantId(merchant.getMerchanteId());
                    merchantGroup.setMerchantName(merchant.getName());
                    merchantGroup.setMerchant(merchant);
                    //总数量
                    int totalnum = 0;
                    for (ShoppingProduct product : temp) {
                        // An Yhd merchant takes every product flagged Yhd, whatever its merchant
                        // id; any other merchant takes the products whose merchant id equals its
                        // own.
                        if (merchant.getIsYhd()) {
                            if (product.getIsYhd()) {
                                products.add(product);
                                // totalnum adds up quantities, while productCount counts entries.
                                // Products with quantities 3 and 2 give a productCount of 2 and a
                                // totalQuantity of 5.
                                totalnum+=product.getQuantity();
                            }
                        } else {
                            if (product.getMerchantId().longValue() == merchant.getMerchanteId()) {
                                products.add(product);
                                totalnum+=product.getQuantity();
                            }
                        }
                    }
                    merchantGroup.setYhd(merchant.getIsYhd());
                    // The group total includes delivery: an amount of 100 plus a delivery fee of
                    // 10 is stored as 110.
                    merchantGroup.setTotalAmount(merchant.getTotalAmount().add(merchant.getTotalDeliveryfee()));
                    merchantGroup.setTotalWeight(merchant.getTotalWeight());
                    merchantGroup.setTotalIntegral(merchant.getTotalIntegral());
                    merchantGroup.setTotalPackages(Integer.valueOf(merchant.getTotalPackages()));
                    merchantGroup.setProducts(products);
                    merchantGroup.setProductCount(Integer.valueOf(products.size()));
                    merchantGroup.setTotalQuantity(Integer.valueOf(totalnum));
                    merchantGroup.setOverseas(isOverseasUser);
                    merchantGroup.setTotalPostTax(exchangeRate);
                    List<ShoppingCouponGroup> couponGroupList = new ArrayList<ShoppingCouponGroup>();
                    if (paymentCoupon != null && paymentCoupon.getCouponGroups() != null) {
                        for (ShoppingCouponGroup group : paymentCoupon.getCouponGroups()) {
                            // 不展示入驻商家店铺通用券
                            if (!group.getCouponType().startsWith("21")) {
                                // An Yhd merchant gets only groups whose merchant id is -1; any
                                // other merchant gets groups with its own id. Groups with a null
                                // merchant id are never shown.
                                if(merchant.getIsYhd()){
                                    if (group.getMerchantId() != null && group.getMerchantId().equals(-1L)) {
                                        couponGroupList.add(group);
                                    }
                                }else{
                                    if (group.getMerchantId() != null && group.getMerchantId().equals(merchant.getMerchanteId())) {
                                        couponGroupList.add(group);
                                    }

                                }

                            }
                        }
                    }
                    merchantGroup.setCouponGroups(couponGroupList);
                    merchantGroups.add(merchantGroup);
                }
            }
        }
        // Clearing first means a repeated call replaces the merchant views instead of adding more.
        inventoryContainer.removeAllViews();
        for (CheckoutData group : merchantGroups) {
            long merchantId = group.getMerchantId();
            // Every merchant view gets the same receiver and the full products map.
            ShoppingReceiverDTO receiverDTO = checkoutDTO.getReceiverDTOList().getReceiverDTO();
            // A selfPickUp value above zero is passed as true; the merchant name comes from
            // merchantNames.
            ShopProductsView merchantView = new ShopProductsView(ProductInventoryActivity.this, group, merchantNames.get(merchantId), checkoutDTO.getSelfPickUp() > 0, receiverDTO, checkoutDTO.getProductsMap());
            inventoryContainer.addView(merchantView);
        }

        // Fires once per call, even when no groups were built.
        PayTracker.trackProductInventory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before showMerchantInventory looks up the container by id.
        setContentView(R.layout.activity_product_inventory);
        setActionBar();
        // The checkout arrives as a JSON string under the extra key "checkoutDTO" and is parsed
        // with the shared Gson instance.
        checkoutDTO = DataHelper.gson.fromJson(getIntent().getStringExtra("checkoutDTO"), ShoppingCheckoutDTO.class);
        mLeftOperationImageView.setBackgroundResource(R.drawable.back_normal);
        // The item count in the title comes from the "totalNum" extra, or 0 if it is missing. It
        // is not worked out from the parsed products.
        mTitleName.setText("\u5546\u54c1\u6e05\u5355(\u5171" + getIntent().getIntExtra("totalNum",0)+"\u4ef6)");
        // Runs last, after checkoutDTO has been assigned.
        showMerchantInventory();
    }
}
