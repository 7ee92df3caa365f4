/*
 * Shows the products of one order package: the launching Intent supplies a package index, a
 * product count and the order as a JSON string, which is parsed with gson and rendered as header
 * text plus one inflated row per order item, with gift items left out. handleResult can also
 * replace the order from a fetched OrderV2 message and re-render it, and it reports add-to-cart
 * results, raising the cart count on success. loadData needs the view fields that initializeView
 * looks up, so initializeView must run first.
 */
package com.mivilor.main.mall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.util.CartUtil;
import com.mivilor.util.CommonUtils;
import com.prinevo.mobile.vo.cart.AddProductResult;
import com.prinevo.mobile.vo.order.OrderItemVO;
import com.prinevo.mobile.vo.order.OrderV2;
import com.prinevo.mobile.vo.product.ProductVO;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 包裹中的商品信息
 *
 */
public class OrderProductDetailActvity extends MainActivity
{
    private OrderV2 order;
    private List<OrderItemVO> orderItems;
    private LinearLayout productContainer;
    /**
     * Taken from the Intent and shown as is; -1 when the extra is absent.
     */
    private int packageIndex;
    private int productCount;
    private TextView packageIndexText ;
    private TextView merchantNameText ;
    private TextView productCountText ;
    private TextView priceText ;
    private TextView deliverText ;
    private long orderId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.order_product_detail_mall);
		// Must follow setContentView, because the lookups inside find views in this layout; it
		// also parses the order and renders it.
		initializeView(this);
		setTitle("包裹中的商品列表");
        setLeftButton();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

    @Override
    public void handleResult(Message message)
    {
        switch (message.what)
        {
            case R.id.order_getorderdetailbyorderidex:
            {
                cancelProgress();
                // A null payload keeps the current order and leaves the screen unchanged.
                if (message.obj != null)
                {
                    order = (OrderV2) message.obj;
                    loadData();
                }
                break;
            }
            case R.id.cart_addproductv2:
            {
                cancelProgress();
                if (message.obj != null)
                {
                    AddProductResult result = (AddProductResult) message.obj;
                    // Only result code 1 counts as success; any other code shows the error text
                    // carried by the result.
                    if (result.getResultCode() == 1)
                    {
                        showToast(R.string.search_buy_succes);
                        CartUtil.addCartCount(OrderProductDetailActvity.this, orderId);
                    }
                    else
                    {
                        showToast(result.getErrorInfo());
                    }
                }
                break;
            }
            default:
            {
                // Message ids not handled here go to the MainActivity handler.
                super.handleResult(message);
                break;
            }
        }
    }
    
    @Override
    public void initializeView(Activity activity)
    {
        super.initializeView(activity);
        productContainer = (LinearLayout) findViewById(R.id.order_product_detail_product_linear);
        packageIndexText = (TextView) findViewById(R.id.package_index_tv);
        merchantNameText = (TextView) findViewById(R.id.merchant_name_tv);
        productCountText = (TextView) findViewById(R.id.package_product_count_tv);
        priceText = (TextView) findViewById(R.id.package_price_tv);
        deliverText = (TextView) findViewById(R.id.package_deliver_tv);

        Intent intent = getIntent();
        // Both counts default to -1, which would display as "包裹-1" and "共-1件".
        packageIndex = intent.getIntExtra("package_index" , -1);
        productCount = intent.getIntExtra("product_count"  , -1);
        // Despite the key name, this extra holds the whole order serialized as JSON, not just an
        // id.
        String orderDetailToJson = intent.getStringExtra("ORDER_PRODUCT_DETAIL_INTENT_ORDERID");

        order = gson.fromJson(orderDetailToJson, OrderV2.class);
        loadData();

    }
    @Override
    public void loadData()
    {
        packageIndexText.setText("包裹" + packageIndex);
        // With no merchant name the text view keeps its layout default.
        if (order.getMerchantName() != null)
        {
            merchantNameText.setText(order.getMerchantName());
        }
        productCountText.setText("共" + productCount + "件");
        // Order amount uses two decimals and delivery one, e.g. 12.5 shows as "￥12.50" and a
        // delivery of 8 as "(运费￥8.0)".
        priceText.setText("￥" + new DecimalFormat("0.00").format(order.getOrderAmount()));
        deliverText.setText("(运费￥"+new DecimalFormat("0.0").format(order.getDeliveryAmount())+")");

        orderItems = new ArrayList<OrderItemVO>();
        for(OrderItemVO itemVO: order.getOrderItemList()){
			// Checking for null before comparing avoids unboxing a null Integer; a null flag
			// counts as not a gift.
			if(itemVO.getProduct().getIsGift()!=null&&itemVO.getProduct().getIsGift()==1) continue;//剔除赠品
			orderItems.add(itemVO);
		}
        for (OrderItemVO orderItem : orderItems)
        {
            LinearLayout productItem = (LinearLayout) LayoutInflater.from(OrderProductDetailActvity.this).inflate(R.layout.order_product_detail_item_mall, null);
            TextView priceTextView = (TextView) productItem.findViewById(R.id.product_price_tv);
            TextView countTextView = (TextView) productItem.findViewById(R.id.product_count_tv);
            ImageView imageView = (ImageView) productItem.findViewById(R.id.order_product_imageview);
            TextView nameTextView = (TextView) productItem.findViewById(R.id.order_product_name_textview);
            ProductVO product = orderItem.getProduct();
            productItem.setOnClickListener(new OrderProductClickListener(OrderProductDetailActvity.this, product));
            // The image is requested only when a mini URL exists, with that URL stored as the
            // view's tag.
            if ((null != product.getMiniDefaultProductUrl()))
            {
                imageView.setTag(product.getMiniDefaultProductUrl());
                imageLoaderUtil.loadImage(product.getMiniDefaultProductUrl(), imageView, Integer.valueOf(3));
            }
            nameTextView.setText(product.getCnName());
            countTextView.setText("x" + orderItem.getBuyQuantity());
            // The unit price comes from CommonUtils.getEffectivePrice on the product rather than
            // from the order item, formatted to two decimals.
            priceTextView.setText("￥" + new DecimalFormat("0.00").format(CommonUtils.getEffectivePrice(product)));
            productContainer.addView(productItem);
        }
    }
}
