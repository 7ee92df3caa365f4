/*
 * Shows the delivery details of a checkout, one view per merchant, and hands a changed checkout
 * back to the caller. onCreate reads the serialized checkout and a self-pickup flag from the
 * launching Intent. renderMerchants then groups products and coupon groups by merchant into
 * CheckoutData and adds a DeliveryPackagesView for each group. When a child screen returns a
 * checkout under request code 105 or 106, it is kept in pickedDto and the list is rebuilt from it.
 * Back, the left_operation_iv view and the ensure button all close the screen. They return
 * pickedDto under "chooseTime" with RESULT_OK only if one was picked.
 */
package com.mivilor.main.app.pay.checkout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.mivilor.main.app.pay.R;
import com.mivilor.main.app.pay.vo.output.checkout.CheckoutData;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCouponGroup;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingMerchant;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingPaymentCoupon;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingProduct;
import com.mivilor.main.app.pay.vo.output.checkout.UserAuthTypeEnum;
import com.mivilor.main.app.pay.tracking.PayTracker;
import com.mivilor.main.core.app.MainActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 配送信息
 */

public class DeliveryDetailActivity extends MainActivity {
    /**
     * Holds one DeliveryPackagesView per merchant. It must be found in onCreate before
     * renderMerchants first runs.
     */
    private LinearLayout shopContainer;
    private Button ensureButton;
    /**
     * Checkout passed in by the launching Intent under "checkoutDTO". It is rendered once in
     * onCreate; later picks go to pickedDto instead.
     */
    private ShoppingCheckoutDTO checkoutDto;

    /**
     * Rebuilds the merchant views from the given checkout. If the merchant list is null, or the
     * products map is null or empty, no groups are made and the container is left empty.
     */
    private void renderMerchants(ShoppingCheckoutDTO checkoutDto) {
        // Clearing first lets a later call with a picked checkout replace the views instead of
        // appending to them.
        shopContainer.removeAllViews();
        CheckoutData merchantGroup;
        List<CheckoutData> merchantGroups = new ArrayList<CheckoutData>();
        if (checkoutDto.getMerchantList() != null) {


            List<ShoppingMerchant> merchants = checkoutDto.getMerchantList().getMerchants();
            // Read once outside the merchant loop, because every merchant filters its coupon
            // groups from this same list.
            ShoppingPaymentCoupon paymentCouponInfo = checkoutDto.getPaymentList().getPaymentCoupon();
            //是否是海外店
            boolean isAuthOverseas = (checkoutDto.getExt() != null && checkoutDto.getExt().getAuthType()!= null && checkoutDto.getExt().getAuthType() == UserAuthTypeEnum.OVERSEASYHD);
            // The overseas flag and post tax come from the checkout's ext and are the same for
            // every merchant. With no ext, the tax stays zero.
            BigDecimal totalPostTax = BigDecimal.ZERO;
            totalPostTax = checkoutDto.getExt() != null?checkoutDto.getExt().getTotalPostTax():totalPostTax;

            Map<String, ShoppingProduct> productsMap = checkoutDto.getProductsMap();


            if (productsMap != null && productsMap.size() > 0) {
                // Copy of the map values; products are matched to merchants by walking this list,
                // not by map key.
                List<ShoppingProduct> productList = new ArrayList<ShoppingProduct>(productsMap.values());

                ShoppingProduct shoppingProduct;
                //把延保商品加入
                List<ShoppingProduct> productCollection = new ArrayList<ShoppingProduct>();
                // The loop walks this copy so that adding Yanbao products to productList does not
                // disturb the iteration. Only the Yanbao products of top-level products are added,
                // one level deep.
                productCollection.addAll(productList);
                for (Iterator<ShoppingProduct> iterator = productCollection.iterator(); iterator.hasNext(); ) {
                    shoppingProduct = iterator.next();
                    if (shoppingProduct.getYanbaoProducts() != null && !shoppingProduct.getYanbaoProducts().isEmpty()) {
                        productList.addAll(shoppingProduct.getYanbaoProducts());
                    }
                }

                for (ShoppingMerchant apiMerchant : merchants) {
                    List<ShoppingProduct> currentMerchantProducts = new ArrayList<ShoppingProduct>();
                    merchantGroup = new CheckoutData();
                    merchantGroup.setMerchantId(apiMerchant.getMerchanteId());
                    merchantGroup.setMerchantName(apiMerchant.getName());
                    merchantGroup.setMerchant(apiMerchant);
                    int quantity = 0;
                    //找出当前商家所配的商品
                    for (Iterator<ShoppingProduct> iter = productList.iterator(); iter.hasNext(); ) {
                        shoppingProduct = iter.next();
                        // A merchant flagged Yhd takes every product flagged Yhd, whatever that
                        // product's merchant id. Any other merchant takes only products whose
                        // merchant id matches its own.
                        if (apiMerchant.getIsYhd()) {
                            if (shoppingProduct.getIsYhd()) {
                                currentMerchantProducts.add(shoppingProduct);
                                quantity += shoppingProduct.getQuantity();
                            }
                        } else {
                            if (shoppingProduct.getMerchantId()==apiMerchant.getMerchanteId()){
                                currentMerchantProducts.add(shoppingProduct);

                                quantity += shoppingProduct.getQuantity();
                            }

                        }
                    }


                    merchantGroup.setYhd(apiMerchant.getIsYhd());
                                //商家的总价
                    BigDecimal totalAmount = apiMerchant.getTotalAmount().add(apiMerchant.getTotalDeliveryfee());
                    // The merchant total includes delivery: a total amount of 50.00 and a delivery
                    // fee of 6.00 give 56.00.
                    merchantGroup.setTotalAmount(totalAmount);

                    merchantGroup.setTotalWeight(apiMerchant.getTotalWeight());
                    merchantGroup.setTotalIntegral(apiMerchant.getTotalIntegral());
                    merchantGroup.setTotalPackages(apiMerchant.getTotalPackages());
                    merchantGroup.setProducts(currentMerchantProducts);
                    // The product count is the number of matched entries, while the total quantity
                    // sums their quantities. For example, entries of 2 and 3 units give a count of
                    // 2 and a quantity of 5.
                    merchantGroup.setProductCount(currentMerchantProducts.size());

                    merchantGroup.setTotalQuantity(quantity);

                    merchantGroup.setOverseas(isAuthOverseas);
                    merchantGroup.setTotalPostTax(totalPostTax);
                    //商家下可用优惠券
                    ShoppingCouponGroup paymentCouponGroup;
                    List<ShoppingCouponGroup> shoppingCouponGroupList = new ArrayList<ShoppingCouponGroup>();
                    // A coupon type starting with "21" is skipped. For a Yhd merchant only groups
                    // with merchant id -1 are kept; otherwise the group's merchant id must equal
                    // the merchant's. So a type "3001" group with id -1 goes only to Yhd
                    // merchants.
                    if(paymentCouponInfo != null && paymentCouponInfo.getCouponGroups() != null){
                        for (Iterator<ShoppingCouponGroup> iterator = paymentCouponInfo.getCouponGroups().iterator(); iterator.hasNext(); ) {
                            paymentCouponGroup = iterator.next();
                            //以21开头的券类型不显示
                            if (!paymentCouponGroup.getCouponType().startsWith("21")) {
                                //一号店
                                if(apiMerchant.getIsYhd()){
                                    //一号店merchantId为-1
                                    if(paymentCouponGroup.getMerchantId() != null &&paymentCouponGroup.getMerchantId().equals(-1L)){
                                        shoppingCouponGroupList.add(paymentCouponGroup);
                                    }
                                }else{
                                    if(paymentCouponGroup.getMerchantId() != null && paymentCouponGroup.getMerchantId().equals(apiMerchant.getMerchanteId())){
                                        shoppingCouponGroupList.add(paymentCouponGroup);
                                    }
                                }

                            }
                        }
                    }
                    // An empty list is set when no group matches, so each merchant group gets a
                    // non-null coupon list.
                    merchantGroup.setCouponGroups(shoppingCouponGroupList);
                    merchantGroups.add(merchantGroup);
                }
            }
        }


        DeliveryPackagesView shopView;

        // Zero-based position of each merchant view, passed to DeliveryPackagesView with the
        // self-pickup flag and the full products map.
        int shopGroupLayoutPo = 0;
        for (CheckoutData merchantGroupTemp : merchantGroups) {
            shopView = new DeliveryPackagesView(this, merchantGroupTemp,isSelfPickup,
                    checkoutDto.getProductsMap(),true,shopGroupLayoutPo);
            shopContainer.addView(shopView);
            shopGroupLayoutPo++;
        }
    }

    /**
     * Set from the "isSelfPickUp" extra in onCreate before the first render; defaults to false.
     */
    private boolean isSelfPickup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_checkout_delivery_detail);
        setActionBar();
        mTitleName.setText("配送信息");
        setOnclickListener(mLeftOperationImageView);
        mLeftOperationImageView.setBackgroundResource(R.drawable.back_normal);
        // Both extras are read before renderMerchants, which needs the checkout and the
        // self-pickup flag.
        checkoutDto = (ShoppingCheckoutDTO) getIntent().getSerializableExtra("checkoutDTO");
        isSelfPickup = getIntent().getBooleanExtra("isSelfPickUp",false);
        // Views are looked up after setContentView and before the render that fills shopContainer.
        shopContainer = (LinearLayout) findViewById(R.id.pay_checkout_layout_shop_ll);
        ensureButton = (Button) findViewById(R.id.pay_checkout_deliver_detail_ensure_button);
        setOnclickListener(ensureButton);

        renderMerchants(checkoutDto);
    }

    /**
     * Latest checkout returned by a child screen. It stays null until one returns, and only then
     * is a result sent back.
     */
    private ShoppingCheckoutDTO pickedDto;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both codes replace pickedDto and re-render from it. Code 105 reads "chooseTime" and
        // skips a null checkout; code 106 reads "choosePickupReceiver". A result other than
        // RESULT_OK changes nothing.
        switch (requestCode) {
            case 105:
                if (resultCode == Activity.RESULT_OK) {
                    ShoppingCheckoutDTO checkoutDto = (ShoppingCheckoutDTO) data.getSerializableExtra("chooseTime");
                    this.pickedDto = checkoutDto;
                    if(this.pickedDto != null) {
                        this.renderMerchants(this.pickedDto);
                    }
                }
                break;
            case 106:
                if (resultCode == Activity.RESULT_OK) {
                    ShoppingCheckoutDTO checkoutDto = (ShoppingCheckoutDTO) data.getSerializableExtra("choosePickupReceiver");
                    this.pickedDto = checkoutDto;
                    this.renderMerchants(this.pickedDto);
                }
                break;
        }
    }
    @Override
    public void onBackPressed() {
        // The picked checkout is sent under "chooseTime" whichever child screen supplied it;
        // without one, no result is set.
        if (this.pickedDto != null ) {
            Intent resultData = new Intent();
            resultData.putExtra("chooseTime", this.pickedDto);
            setResult(Activity.RESULT_OK, resultData);
        }

        finish();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // The left_operation_iv view and the ensure button act alike: both return the picked
        // checkout, if any, and close the screen.
        if (viewId == R.id.left_operation_iv || viewId == R.id.pay_checkout_deliver_detail_ensure_button) {
            if(this.pickedDto != null ){
                Intent resultData = new Intent();
                resultData.putExtra("chooseTime",this.pickedDto);
                setResult(Activity.RESULT_OK,resultData);
            }
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records a page view on every resume, not only on first creation.
        PayTracker.trackDeliveryDetailPage();
    }
}
