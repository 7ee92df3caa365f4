/*
 * Lays out a fixed grid of ten product slots, made of five inflated rows with a left and a right
 * slot each, and fills them from a sales list. The constructors build every slot once and store
 * its views in a ProductInfos entry. That entry's index in mProductInfoList equals the tag on its
 * clickable container, so row i gives index 2i on the left and 2i+1 on the right.
 * fillProductsDatas writes product k into slot k, shows rank k+1 and reveals the slot; slots left
 * unfilled stay hidden with no product. onClick reads the tag back to find the slot and opens that
 * product's detail page.
 */
package com.mivilor.main.mall.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.product.ProductSummaryActivity;
import com.mivilor.main.view.RectImageView;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.ImageCache;
import com.prinevo.mobile.vo.product.ProductVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 专柜商城商品Top10专用。
 */
public class MallShopProdutsTopTenView extends LinearLayout implements
		View.OnClickListener {
	// TOP十名分成左右两块，共5行
	private static final int PRODUCT_TOP_TEN = 5;
	// 用于显示商品信息
	private LinearLayout hotProductsView;
	// 左右商品信息列表
	private List<ProductInfos> mProductInfoList = new ArrayList<ProductInfos>();

	/**
	 * 传入参数列表的构造函数.
	 */
	public MallShopProdutsTopTenView(Context context) {
		super(context);
		initView(context);
	}

	/**
	 * 传入参数列表的构造函数.
	 */
	public MallShopProdutsTopTenView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	/**
	 * 初始化Top10左右商品展示
	 */
	private void initView(Context context) {
		// This vertical container holds the five rows and is added to this view once all rows are
		// built.
		hotProductsView = new LinearLayout(context);
		hotProductsView.setOrientation(LinearLayout.VERTICAL);
		hotProductsView.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		LayoutInflater tempInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View thisView;
		for (int i = 0; i < PRODUCT_TOP_TEN; i++) {
			thisView = tempInflater.inflate(R.layout.mall_shop_item, null);
			// The top padding is in raw pixels, not dp.
			thisView.setPadding(0, 10, 0, 0);
			hotProductsView.addView(thisView);
			ProductInfos productLeftInfo = new ProductInfos();
			ProductInfos productRightInfo = new ProductInfos();
			productLeftInfo.productBtn = (LinearLayout) thisView.findViewById(R.id.product_left);
			productLeftInfo.productPic = (RectImageView) thisView.findViewById(R.id.product_left_pic);
			productLeftInfo.productName = (TextView) thisView.findViewById(R.id.product_left_name);
			productLeftInfo.productNewPric = (TextView) thisView.findViewById(R.id.product_left_newpric);
			productLeftInfo.productOldPric = (TextView) thisView.findViewById(R.id.product_left_oldpric);
			productLeftInfo.productDiscount = (TextView) thisView.findViewById(R.id.product_left_discount);
			// The tag is the slot's index in mProductInfoList, and onClick parses it back.
			productLeftInfo.productBtn.setTag(2 * i);
			productLeftInfo.productBtn.setClickable(true);
			// Slots start hidden and are shown only when fillProductsDatas gives them a product.
			productLeftInfo.productBtn.setVisibility(View.GONE);
			productLeftInfo.productName.setVisibility(View.VISIBLE);
			productLeftInfo.productNewPric.setVisibility(View.VISIBLE);
			productRightInfo.productBtn = (LinearLayout) thisView.findViewById(R.id.product_right);
			productRightInfo.productPic = (RectImageView) thisView.findViewById(R.id.product_right_pic);
			productRightInfo.productName = (TextView) thisView.findViewById(R.id.product_right_name);
			productRightInfo.productNewPric = (TextView) thisView.findViewById(R.id.product_right_newpric);
			productRightInfo.productOldPric = (TextView) thisView.findViewById(R.id.product_right_oldpric);
			productRightInfo.productDiscount = (TextView) thisView.findViewById(R.id.product_right_discount);
			productRightInfo.productBtn.setTag(2 * i + 1);
			productRightInfo.productBtn.setClickable(true);
			productRightInfo.productBtn.setVisibility(View.GONE);
			productRightInfo.productName.setVisibility(View.VISIBLE);
			productRightInfo.productNewPric.setVisibility(View.VISIBLE);
			productLeftInfo.productBtn.setOnClickListener(this);
			productRightInfo.productBtn.setOnClickListener(this);
			// Left is added before right, which keeps each list index equal to its tag, 2i or
			// 2i+1.
			mProductInfoList.add(productLeftInfo);
			mProductInfoList.add(productRightInfo);
		}
		addView(hotProductsView);
	}

	/**
	 * 填充商品数据和价格.
	 */
	public void fillProductsDatas(ArrayList<ProductVO> productSalesList) {
		// Products map to slots in order: item 0 to the left of row one, item 1 to its right, item
		// 2 to the left of row two, and so on. Only ten slots exist, so the list must hold at most
		// ten products.
		for (int i = 0; i < productSalesList.size(); i++) {
			// The discount view is reused to show the 1-based rank.
			mProductInfoList.get(i).productDiscount.setText(String.valueOf(i + 1));
			ProductVO vo = productSalesList.get(i);
			mProductInfoList.get(i).productName.setText(vo.getCnName());
			double effPrice = CommonUtils.getEffectivePrice(vo);
			// A non-positive effective price leaves the price text empty.
			if (effPrice > 0) {
				CommonUtils.setYuanText(mProductInfoList.get(i).productNewPric, String.valueOf(CommonUtils.formatPrice(CommonUtils.getEffectivePrice(vo))));
			} else {
				mProductInfoList.get(i).productNewPric.setText("");
			}

			double yhdPrice = CommonUtils.getYhdPriceValue(vo);
			// Example: an effective price of 59 and a reference price of 79 show 79. A reference
			// price of 0 or of 59 hides it with INVISIBLE, which keeps its space so the row does
			// not shift.
			if (yhdPrice != 0 && yhdPrice != effPrice) {
				mProductInfoList.get(i).productOldPric.setVisibility(View.VISIBLE);
				CommonUtils.setYuanPrice(mProductInfoList.get(i).productOldPric, Double.valueOf(yhdPrice));

			} else {
				mProductInfoList.get(i).productOldPric.setVisibility(View.INVISIBLE);
			}

			String url = vo.getMidleDefaultProductUrl();
			ImageCache.getInstance().displayImage2(mProductInfoList.get(i).productPic, url);
			mProductInfoList.get(i).productBtn.setVisibility(View.VISIBLE);
			// Storing the product lets onClick tell filled slots from empty ones.
			mProductInfoList.get(i).productVo = vo;
		}
	}

	/**
	 * 标志哪个热切商品被单击了。
	 */
	@Override
	public void onClick(View v) {
		// The tag was set as an Integer in initView, and parsing its string form gives back the
		// slot index.
		int iClick = Integer.parseInt(v.getTag().toString());
		if (mProductInfoList.get(iClick).productVo != null) {
			ProductVO vo = mProductInfoList.get(iClick).productVo;
			// 打开商品详情
			Intent intent = new Intent(getContext(), ProductSummaryActivity.class);
			intent.putExtra("PRODUCT_PMID", vo.getPmId());
			// Promotion extras are added only when the product has a promotion id.
			if(vo.getPromotionId() != null) {
				intent.putExtra("PROMOTION_ID", vo.getPromotionId());
				intent.putExtra("PROMOTION_PRICE", vo.getPromotionPrice());
			}
			getContext().startActivity(intent);
		}
	}

	/**
	 * 商品详细信息.
	 */
	class ProductInfos {
		public TextView productName;
		public TextView productNewPric;
		public TextView productOldPric;
		public TextView productDiscount;
		public RectImageView productPic;
		/**
		 * Stays null until fillProductsDatas assigns a product; onClick ignores taps while it is
		 * null.
		 */
		public ProductVO productVo;
		public LinearLayout productBtn;
	}
}
