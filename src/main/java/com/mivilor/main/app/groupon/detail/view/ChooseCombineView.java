/*
 * Shows the suit choices for a product, three to a row, each with its per-piece price and piece
 * count. The selected suit is highlighted, and its combined price goes into the price view. The
 * first bindSuits defaults to the first suit. Later binds keep selectedSuit, which the click
 * listener can change; that listener gets this view, the item's text views, the product and the
 * list. setPriceView must be called before bindSuits.
 */
package com.mivilor.main.app.groupon.detail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.groupon.ColorResources;
import com.mivilor.main.app.groupon.DrawableIds;
import com.mivilor.main.app.groupon.GrouponLayouts;
import com.mivilor.main.app.groupon.GrouponViewIds;
import com.mivilor.main.app.groupon.api.GrouponNumberFormat;
import com.mivilor.main.app.groupon.detail.GrouponChooseSerialsActivity;
import com.mivilor.main.app.groupon.vo.ProductDetailVO;
import com.mivilor.main.app.groupon.vo.SuitProductVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品选择套装View
 */
public class ChooseCombineView extends LinearLayout {
	
	private Context context;

	private LayoutInflater inflater;

	private String primaryKey = "default";
	private String secondaryKey = "default";
	private Long pmId = null;
	
	/** 产品套装列表 */
	private List<SuitProductVO> suitProducts = new ArrayList<SuitProductVO>();
	
	//商品--套装信息 布局
	private LinearLayout container;
	//商品详情传过来的 产品
	private ProductDetailVO productDetail;

	// 显示所选套装价格的控件
	private TextView priceView;
	/**
	 * Makes only the first bindSuits default to the first suit, so a rebind keeps the current
	 * pick.
	 */
	private boolean firstBinding = true;

	//选择的套装
	SuitProductVO selectedSuit;
	//选择套装时 商品详情页
	GrouponChooseSerialsActivity activity;
	ImageView selectedImage;

	public ChooseCombineView(Context context) {
		super(context);
		inflater = LayoutInflater.from(context);
		inflater.inflate(GrouponLayouts.groupon_choose_color_size_view, this);
		this.initView(context);
	}

	public ChooseCombineView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflater = LayoutInflater.from(context);
		// 与颜色尺寸选择共用同一布局
		inflater.inflate(GrouponLayouts.groupon_choose_color_size_view, this);
		this.initView(context);
	}

	/**
	 * A missing price is shown as zero rather than throwing.
	 */
	private static double toDoubleOrZero(BigDecimal d) {
		return d != null ? d.doubleValue() : 0.0;
	}

	public final SuitProductVO getSelectedSuit() {
		return selectedSuit;
	}

	public final void setPriceView(TextView priceView) {
		this.priceView = priceView;
	}

	private void initView(Context context) {
		this.context = context;
		//商品颜色 尺寸 布局
		container = (LinearLayout) findViewById(GrouponViewIds.choose_series_view);
	}

	/**
	 * 绑定系列产品ProductDetailVO和套装列表
	 * 显示套装选项，并显示当前选中套装的价格
	 */
	public final void bindSuits(ProductDetailVO vo, ImageView image,
			GrouponChooseSerialsActivity act, List<SuitProductVO> list) {
		this.activity = act;
		this.selectedImage = image;
		this.productDetail = vo;
		
		container.removeAllViews();
		suitProducts = list;
		
		// A null list leaves the container empty. On the first bind the list must hold at least
		// one suit, because get(0) is read.
		if (suitProducts == null) {
			return;
		}
		
		int size = suitProducts.size();
		// 首次绑定时默认选中第一个套装
		if (firstBinding) {
			selectedSuit = suitProducts.get(0);
			firstBinding = false;
		}
		vo.getPmId();

		// 赋值界面上各个属性  布局-属性--数量
		View seriesItem = inflater.inflate(GrouponLayouts.groupon_choose_combine_view_item, container,false);
		TextView nameET = (TextView) seriesItem.findViewById(GrouponViewIds.combine_item_name);
		LinearLayout listL = (LinearLayout) seriesItem.findViewById(GrouponViewIds.combine_item_list);
		nameET.setText("选套装");
		container.addView(seriesItem);

		// 过程类似颜色 尺寸
		LinearLayout ll = null;
		
		for (int m = 0; m < size; m++) {
			final SuitProductVO suitProductVO = suitProducts.get(m);
			// 每行三项
			if ((m % 3) == 0) {
				ll = new LinearLayout(context);
				ll.setOrientation(LinearLayout.HORIZONTAL);
				listL.addView(ll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
			}
			final View colorItem = inflater.inflate(GrouponLayouts.groupon_choose_combine_item, ll,false);
			final TextView priceTV = (TextView) colorItem.findViewById(GrouponViewIds.price_text);
			final TextView countTV = (TextView) colorItem.findViewById(GrouponViewIds.count_text);

			// A suit counts as selected only when both pmIds are non-null and equal, so suits
			// without a pmId are never highlighted.
			if (selectedSuit != null && selectedSuit.getPmId() != null && selectedSuit.getPmId().equals(suitProductVO.getPmId())) {
				highlightSelected(colorItem,priceTV,countTV);
			} else {
				colorItem.setBackgroundResource(DrawableIds.groupon_product_combine_background_normal);

				priceTV.setBackgroundColor(getResources().getColor(ColorResources.choose_combine_gray));
				priceTV.setTextColor(getResources().getColor(ColorResources.gray_666666));
				countTV.setTextColor(getResources().getColor(ColorResources.gray_666666));
			}
			//套装的单价
			String price = GrouponNumberFormat.formatYuan(toDoubleOrZero(suitProductVO.getPerPrice()));
			priceTV.setText(price);
			// e.g. a count of 3 shows "3件".
			countTV.setText(suitProductVO.getCount() + "件");

			// Each item gets its own listener holding its suit and text views, so a click can
			// restyle exactly that item.
			colorItem.setOnClickListener(new SuitProductClickListener(this, suitProductVO, priceTV, countTV, vo, list));
			
			ll.addView(colorItem);
		}
		
		// 显示当前选中套装的组合价格
		SuitProductVO suitProductVO = selectedSuit;
		
		String price = GrouponNumberFormat.formatYuan(toDoubleOrZero(suitProductVO.getCombinePrice()));
		
		priceView.setText(price);
	}

	/**
	 * 选中的组合的view
	 * @param v
	 * @param priceTV
	 * @param countTV
	 */
	final void highlightSelected(View v, TextView priceTV, TextView countTV) {
		// The unselected look is set inline in bindSuits, so the two styles must be changed
		// together.
		v.setBackgroundResource(DrawableIds.groupon_product_combine_background_pressed);

		priceTV.setBackgroundColor(getResources().getColor(ColorResources.choose_combine_orange));
		priceTV.setTextColor(getResources().getColor(ColorResources.white));
		countTV.setTextColor(getResources().getColor(ColorResources.choose_combine_orange));
	}
}
