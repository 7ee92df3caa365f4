/*
 * A fragment that holds a product's attribute list and two listeners for colour and size choice.
 * onCreate caches the inflater and turns off the action bar title, and onCreateView inflates the
 * root layout. bindProduct then refreshes the attribute list and shows or hides that layout. Both
 * hideBlank and bindProduct need onCreateView to have run first. restoreSelection only stores the
 * size and colour strings.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mivilor.main.app.flashbuy.ScrollLoadMoreListener.Id;
import com.mivilor.main.app.flashbuy.ScrollLoadMoreListener.Layout2;
import com.mivilor.main.app.detail.vo.AttributeVO;
import com.mivilor.main.app.flashbuy.vo.ProductVO;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.view.ViewPagerScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择商品的规格或者其他属性的Fragment
 */
public class FlashBuyChooseSerialsFragment extends AbstractFragment {

	/**
	 * 属性列表
	 */
	private List<AttributeVO> attributes = new ArrayList<AttributeVO>();
	/**
	 * 记录用户选择的属性列表
	 */
	private Map<Long, Long> selectedIds = new HashMap<Long, Long>();

	/**
	 * 记录属性和视图之间的对应关系
	 */
	private Map<Long, List<View>> viewsByAttribute = new HashMap<Long, List<View>>();

	private long defaultSelectionId = 999;
	private LinearLayout rootLayout;
	private LayoutInflater inflater;
	private SerialSelectionListener selectionListener = null;
	private SerialSelectionListener sizeSelectionListener = null;
	private ViewPagerScrollView scrollView;
	private String selectedSize;
	private String selectedColor;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		inflater = getLayoutInflater(savedInstanceState);

		Bundle args = getArguments();
		if (args != null) {
			Logger.debug("");
		}

		this.getSherlockActivity().getSupportActionBar().setDisplayShowTitleEnabled(false);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated against the container so it gets layout params, but not attached, because the
		// fragment system adds it.
		rootLayout = (LinearLayout) this.inflater.inflate(Layout2.flash_buy_choose_serial, container, false);
		return rootLayout;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	public void setColorListener(SerialSelectionListener listener) {
		this.selectionListener = listener;
	}

	public void setSizeListener(SerialSelectionListener listener) {
		this.sizeSelectionListener = listener;
	}

	/**
	 * 在商品详情页底部显示时不需要弹出框的空白区域
	 */
	public void hideBlank() {
		rootLayout.findViewById(Id.choose_serial_blank_layout).setVisibility(View.GONE);
	}

	/**
	 * 绑定商品的属性列表；单品（商品类型 0）没有规格可选，整块隐藏
	 */
	public void bindProduct(ProductVO product, ViewPagerScrollView scrollView) {
		this.scrollView = scrollView;
		// Cleared before copying, so repeated binds replace the attributes instead of adding to
		// them. A null attribute list leaves the list empty.
		attributes.clear();
		if (product.getAttributeVOList() != null) {
			attributes.addAll(product.getAttributeVOList());
		}
		// Calling equals on Integer.valueOf(0) avoids unboxing, so a null product type shows the
		// layout rather than throwing.
		if (Integer.valueOf(0).equals(product.getProductType())) {
			rootLayout.setVisibility(View.GONE);
		} else {
			rootLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 选择规格页返回后恢复已选的尺寸和颜色
	 */
	public void restoreSelection(String size, String color) {
		this.selectedSize = size;
		this.selectedColor = color;
	}

	public interface SerialSelectionListener {

	}
}
