/*
 * Shows the details of one group-buy order. onCreate sets the layout and calls initializeView,
 * which finds the four views, reads the order from a JSON intent extra with the inherited gson,
 * and then calls loadData. loadData fills in the image, the group-buy name, the product name and
 * the price.
 */
package com.mivilor.main.mystore.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.prinevo.mobile.vo.groupon.GrouponOrderVO;
import com.prinevo.mobile.vo.groupon.GrouponVO;

import java.text.DecimalFormat;

public class OrderGrouponDetailActivity extends MainActivity {

	private ImageView imageView;
	private TextView grouponNameView;
	private TextView productNameView;
	private TextView priceView;

	private GrouponOrderVO grouponOrder;

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);

		imageView = (ImageView) findViewById(R.id.order_groupon_detail_image_iv);
		grouponNameView = (TextView) findViewById(R.id.order_groupon_detail_groupon_name_tv);
		productNameView = (TextView) findViewById(R.id.order_groupon_detail_product_name_tv);
		priceView = (TextView) findViewById(R.id.order_groupon_detail_price_tv);

		Intent intent = getIntent();
		String vo = intent.getStringExtra("ORDER_GROUPON_DETAIL_INTENT_GROUPONVO");
		// The extra must hold the order JSON, because loadData uses the parsed object and its
		// nested values without any null checks.
		grouponOrder = gson.fromJson(vo, GrouponOrderVO.class);

		loadData();
	}

	@Override
    public void loadData() {
	    super.loadData();
	    GrouponVO groupon = grouponOrder.getGrouponVO();

	    // The old drawable is cleared first, so a group-buy without an image URL shows an empty
	    // view. When there is a URL, it is set as the view's tag before the load starts.
	    imageView.setImageDrawable(null);
	    if (groupon.getMiddleImageUrl() != null) {
			imageView.setTag(groupon.getMiddleImageUrl());
			imageLoaderUtil.loadImage(groupon.getMiddleImageUrl(), imageView, Integer.valueOf(2));
		}

	    grouponNameView.setText(groupon.getName());
	    // Only the first order item's product name is shown, so the order's item list must not be
	    // empty.
	    productNameView.setText(grouponOrder.getOrderVO().getOrderItemList().get(0).getProduct().getCnName());
	    // The "0.00" pattern always prints two decimal places, so a price of 12.5 is shown as
	    // ￥12.50.
	    DecimalFormat df = new DecimalFormat("0.00");
	    priceView.setText("￥" + df.format(groupon.getPrice()));
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.order_groupon_detail);
		// This must come after setContentView, since the view lookups in initializeView need the
		// inflated layout.
		initializeView(this);
		setTitle("团购商品明细");
		setLeftButton();
	}
}
