/*
 * Shows one shop's block on the checkout page: the constructor stores its arguments, inflates the
 * layout into this view and calls bindShopSummary, which sets the title and product count. It then
 * adds a ProductInfoView row for each product in the CheckoutData, with thin divider lines between
 * the rows.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.pay.R;
import com.mivilor.main.app.pay.vo.output.checkout.CheckoutData;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingDeliveryGroup;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingPackage;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingProduct;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingReceiverDTO;
import com.mivilor.main.core.util.DensityUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 结算页店铺商品列表视图
 */
public final class ShopProductsView extends LinearLayout {
  private Context context;
  private String shopKey;
  private CheckoutData checkoutInfo;
  private Map<String, ShoppingProduct> products = new HashMap();
  private BigDecimal totalFee = BigDecimal.ZERO;
  private ShoppingReceiverDTO receiver;
  private boolean supportFlag = false;

  private LinearLayout titleLayout;
  private TextView titleView;
  private TextView productNumView;
  private LinearLayout productContainer;
  private TextView tuiyunxianView;

  public ShopProductsView(Context context, CheckoutData checkoutInfo, String shopKey, boolean supportFlag, ShoppingReceiverDTO receiver, Map<String, ShoppingProduct> products) {
    super(context);

    this.context = context;
    this.checkoutInfo = checkoutInfo;
    this.shopKey = shopKey;
    this.receiver = receiver;
    this.supportFlag = supportFlag;
    this.products = products;
    LayoutInflater.from(context).inflate(R.layout.pay_checkout_shop_products, this, true);
    this.titleLayout = ((LinearLayout)findViewById(R.id.pay_checkout_shop_title_layout));
    this.titleView = ((TextView)findViewById(R.id.pay_checkout_shop_title_tv));
    this.productNumView = ((TextView)findViewById(R.id.pay_checkout_shop_product_num_tv));
    this.productContainer = ((LinearLayout)findViewById(R.id.pay_checkout_product_info_view));


    this.tuiyunxianView = ((TextView)findViewById(R.id.pay_checkout_issupport_tuiyunxian_tv));

    // Binding runs from the constructor, so every view looked up above must already exist in the
    // inflated layout.
    bindShopSummary();
  }

  private void bindShopSummary() {
    // Only the merchant's first delivery group is read; an empty group list makes get(0) throw and
    // the constructor fail.
    ShoppingDeliveryGroup deliveryGroup = (ShoppingDeliveryGroup)this.checkoutInfo.getMerchant().getDeliveryGroups().get(0);
    ShoppingPackage packDTO;
    // 累加各包裹所选配送方式的准时达费用
    for(Iterator it = deliveryGroup.getPackages().iterator(); it.hasNext(); this.totalFee = this.totalFee.add(packDTO.getSelectedDelivery().getOnTimeFee()))
    {
      // The loop's update clause adds the fee after each next(), so each package's on-time fee is
      // added once, and an empty package list leaves the total at zero.
      packDTO = (ShoppingPackage)it.next();
    }

    CheckoutData sccd = this.checkoutInfo;
    // isOverseas is checked before isOverseasYhd, so a checkout with both flags takes the first
    // branch; only the remaining case shows the merchant name.
    if (sccd.isOverseas()) {
      this.titleView.setText("");

    } else if (sccd.isOverseasYhd()) {
      this.titleView.setText("");

    } else {
      this.titleView.setText(sccd.getMerchantName());
    }

    this.productNumView.setText(sccd.getProductCount() + "");

    try {
      ((ShoppingDeliveryGroup)sccd.getMerchant().getDeliveryGroups().get(0)).getPackages().get(0);
    } catch (Exception e) {
    }
    List<ShoppingProduct> productList = sccd.getProducts();
    addProductRows(productList);

  }

  private void addProductRows(List<ShoppingProduct> products) {
    // Clearing first keeps rows from doubling if the list is built again.
    this.productContainer.removeAllViews();
    int productNum = products.size();
    for (int i = 0; i < productNum; i++) {
      String.valueOf(products.get(i).getPmId());
      ProductInfoView productInfo = new ProductInfoView(this.context, products.get(i));

      this.productContainer.addView(productInfo);

      // Dividers go only between rows: three products give three rows and two lines, while one
      // product gives none.
      if (i != productNum - 1) {
        View lineView = new View(this.context);
        lineView.setBackgroundColor(getResources().getColor(R.color.gray_eeeeee));
        // Each divider is full width and 1 pixel tall, with a 15 dp left margin.
        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
                , 1);
        lineParams.setMargins(DensityUtil.dpToPx(this.context, 15.0F), 0, 0, 0);
        lineView.setLayoutParams(lineParams);
        this.productContainer.addView(lineView);
      }
    }

  }

}
