package com.mivilor.main.app.flashbuy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mivilor.main.app.flashbuy.R.Layout2;
import com.mivilor.main.app.flashbuy.vo.AttributeVO;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.core.logging.Logger;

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
		rootLayout = (LinearLayout) this.inflater.inflate(Layout2.flash_buy_choose_serial, container, false);
		return rootLayout;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	public interface SerialSelectionListener {

	}
}
