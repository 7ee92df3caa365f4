/*
 * Shows the products picked for a post inside a compound LinearLayout and keeps its layout in step
 * with how many there are. setProductData picks a mode from the list size, hands the list and mode
 * to ChooseProductAdapter, and then calls changeViewMode. changeViewMode toggles the empty and
 * list panels, sizes the ListView and tells the ValidStateListener whether any product is present.
 * The add button starts ProductListChooseActivity for a result, and the more bar switches between
 * the collapsed and expanded modes. The hosting Context must be an Activity.
 */
package com.mivilor.showprobuct;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.util.DensityUtil;
import com.mivilor.util.DebugLog;
import com.prinevo.myyhdservice.interfaces.outputvo.bought.MyyhdBoughtProductVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 晒单选择的商品
 */
public class ShowChooseProductView extends LinearLayout implements View.OnClickListener {
	/**
	 * Kept for inflation, string lookup and the Activity cast in onClick, so the view must be
	 * created with an Activity context.
	 */
	final Context mContext;
	private static final String TAG = ShowChooseProductView.class.getSimpleName();
	/**
	 * 此控件当前显示的商品集合
	 */
	private ArrayList<MyyhdBoughtProductVo> mProductDataList = new ArrayList<MyyhdBoughtProductVo>();

	/**
	 * 最多显示几种商品
	 */
	public static final int MAX_SHOW_PRODUCT_NUMBER = 3;

	/**
	 * 空，还没添加商品
	 */
	public static final int MODE_EMPTY = 0;
	/**
	 * 少量商品
	 */
	public static final int MODE_LESS_DATA = 1;
	/**
	 * 多的商品，不显示
	 */
	public static final int MODE_NOT_SHOW_MORE = 2;
	/**
	 * 多的商品，显示
	 */
	public static final int MODE_SHOW_MORE = 3;

	/**
	 * 选择商品
	 */
	public static final int MODE_CHOOSE_PRODUCT = 4;

	// 当前显示模式
	private int mCurrentMode = MODE_EMPTY;

	/**
	 * 显示商品的容器
	 */
	private LinearLayout mProductListParentView;

	/**
	 * 显示多余商品的指示器
	 */
	private ImageView mMoreIndicatorView;
	/**
	 * 显示更多商品的View
	 */
	private LinearLayout mMoreView;

	/**
	 * 空商品，提示
	 */
	private RelativeLayout mEmptyProductView;

	/**
	 * 空商品，显示信息
	 */
	private TextView mEmptyMessageTv;

	/**
	 * 添加商品的按钮
	 */
	private ImageView mAddProductBtn;

	/**
	 * 商品列表
	 */
	private ListView mProductListView;

	/**
	 * 更多商品列表的显示，总数
	 */
	private TextView mProductTotalTv;

	/**
	 * 商品列表的Adapter
	 */
	ChooseProductAdapter mProductsAdapter;

	/**
	 * 改变按钮状态的监听
	 */
	private ValidStateListener mValidStateListener;

	public ShowChooseProductView(Context context) {
		// Delegates with null attributes, which is the path used when the view is built in code.
		this(context, null);
	}

	public ShowChooseProductView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		// Inflates the children straight into this layout, and it has to run before initView
		// because findViewById only finds views once they are inflated.
		LayoutInflater.from(context).inflate(R.layout.show_choose_product_view_layout, this);
		initView();
	}

	/**
	 * 改变UI显示，根据mCurrentMode定
	 */
	private void changeViewMode(int changeMode) {
		// The mode is stored before the switch so that the listener check at the end reads the new
		// mode. MODE_CHOOSE_PRODUCT has no case, so it only stores the mode and notifies the
		// listener.
		mCurrentMode = changeMode;
		switch (mCurrentMode) {
			case MODE_EMPTY:
				// 没有选择商品
				mEmptyProductView.setVisibility(View.VISIBLE);
				mProductListParentView.setVisibility(View.GONE);
				break;
			case MODE_LESS_DATA:
				// 不多于3个
				mEmptyProductView.setVisibility(View.GONE);
				mProductListParentView.setVisibility(View.VISIBLE);
				mMoreView.setVisibility(View.GONE);

				// Rows come from the adapter, not from mProductDataList, because the adapter
				// decides how many rows the given mode shows.
				int count = mProductsAdapter.getCount();

				// The list height covers the added header plus every adapter row, with one divider
				// under each of them except the last. With 60px rows, 1px dividers and 2 products,
				// the height is 60*3 + 1*2 = 182.
				int h = (getResources().getDimensionPixelOffset(R.dimen.scpvl_show_more_view_height) * (count + 1))
						+ (mProductListView.getDividerHeight() * count);
				DebugLog.verbose(TAG, "count = " + count);
				DebugLog.verbose(TAG, "height = " + h);
				LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, h);
				mProductListView.setLayoutParams(params);
				break;

			case MODE_NOT_SHOW_MORE:
				// 多于3个，没展开
				mEmptyProductView.setVisibility(View.GONE);
				mProductListParentView.setVisibility(View.VISIBLE);
				mMoreView.setVisibility(View.VISIBLE);

				// The label always shows the full list size, even though only
				// MAX_SHOW_PRODUCT_NUMBER rows fit.
				mProductTotalTv.setText(mContext.getString(R.string.show_product_show_more, mProductDataList.size()));
				mMoreIndicatorView.setImageResource(R.drawable.expandable_indicator_closed);

				// The collapsed height is fixed at the header plus three rows, whatever the real
				// count is. With 60px rows and 1px dividers, that is 60*4 + 1*3 = 243.
				int h2 = getResources()
						.getDimensionPixelOffset(R.dimen.scpvl_show_more_view_height)
						* (MAX_SHOW_PRODUCT_NUMBER + 1)
						+ (mProductListView.getDividerHeight() * MAX_SHOW_PRODUCT_NUMBER);
				LayoutParams params2 = new LayoutParams(LayoutParams.MATCH_PARENT, h2);
				mProductListView.setLayoutParams(params2);

				break;

			case MODE_SHOW_MORE:
				// 多于3个，展开了
				mEmptyProductView.setVisibility(View.GONE);
				mProductListParentView.setVisibility(View.VISIBLE);
				mMoreView.setVisibility(View.VISIBLE);

				mProductTotalTv.setText(mContext.getString(R.string.show_product_hide_more, mProductDataList.size()));
				mMoreIndicatorView.setImageResource(R.drawable.expandable_indicator_opened);

				int count3 = mProductsAdapter.getCount();
				// The expanded height uses the same formula as MODE_LESS_DATA, so the list grows
				// to the adapter's full row count and never scrolls inside.
				int h3 = (getResources().getDimensionPixelOffset(R.dimen.scpvl_show_more_view_height) * (count3 + 1))
						+ (mProductListView.getDividerHeight() * count3);
				DebugLog.verbose(TAG, "count = " + count3);
				DebugLog.verbose(TAG, "height = " + h3);
				LayoutParams params3 = new LayoutParams(LayoutParams.MATCH_PARENT, h3);
				mProductListView.setLayoutParams(params3);
				break;
		}

		// Reports valid for every mode except MODE_EMPTY, so the host's save state follows each
		// mode change.
		if (mValidStateListener != null) {
			// 改变保存按钮状态，如果没有任何商品，不可以保存
			mValidStateListener.onValidChanged(mCurrentMode != MODE_EMPTY);
		}
	}

	/**
	 * 控件初始化自己
	 */
	private void initView() {

		mEmptyProductView = (RelativeLayout)findViewById(R.id.empty_product_view);
		mEmptyMessageTv = (TextView)findViewById(R.id.empty_message_tv);
		mAddProductBtn = (ImageView)findViewById(R.id.add_product_btn);
		mAddProductBtn.setOnClickListener(this);

		mProductListParentView = (LinearLayout)findViewById(R.id.product_list_parent_view);
		mProductListView = (ListView)findViewById(R.id.product_list_view);
		mMoreView = (LinearLayout)findViewById(R.id.show_more_view);
		mMoreView.setOnClickListener(this);

		mProductTotalTv = (TextView)findViewById(R.id.show_more_product_tv);
		mMoreIndicatorView = (ImageView)findViewById(R.id.indicator_btn);

		// A default text that setEmptyMessage can replace later.
		mEmptyMessageTv.setText("选择订单商品");
		// 初始化商品列表的第一header为加号商品
		View view = LayoutInflater.from(mContext).inflate(R.layout.choose_product_list_item, null);
		CheckBox cb = (CheckBox)view.findViewById(R.id.check_box);
		cb.setVisibility(View.GONE);
		TextView name = (TextView)view.findViewById(R.id.product_name);
		name.setText("添加商品");
		ImageView productImage = (ImageView)view.findViewById(R.id.product_image);
		productImage.setImageResource(R.drawable.show_product_plus_btn);
		productImage.setPadding(DensityUtil.dpToPx(mContext, 8.0F), DensityUtil.dpToPx(mContext, 8.0F),
				DensityUtil.dpToPx(mContext, 8.0F), DensityUtil.dpToPx(mContext, 8.0F));
		view.setOnClickListener(new OpenChooseClickListener(this));
		// ListView 添加第一个加号
		mProductListView.addHeaderView(view);

		// The adapter starts with no data, and setProductData fills it later.
		mProductsAdapter = new ChooseProductAdapter(mContext, null);
		mProductListView.setAdapter(mProductsAdapter);
	}

	/**
	 * 添加数据
	 */
	public void addProductData(ArrayList<MyyhdBoughtProductVo> productData) {
		// Replaces the shown products instead of appending to them, and productData must not be
		// null because addAll would throw.
		mProductDataList.clear();
		mProductDataList.addAll(productData);
		setProductData(mProductDataList);
	}

	/**
	 * 取得数据
	 */
	public ArrayList<MyyhdBoughtProductVo> getProductData() {
		// Returns the live list, so any change a caller makes skips the mode and height refresh
		// unless setProductData is called again.
		return mProductDataList;
	}

	public List<Long> getProductIds() {
		// The ids come back in the list's order, which the host sends in the share request.
		List<Long> hs = new ArrayList<Long>();
		for (int i = 0; i < mProductDataList.size(); i++) {
			hs.add(mProductDataList.get(i).getProductId());
		}
		return hs;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.add_product_btn:
				// 选择商品按钮
				Intent intent = new Intent(mContext, ProductListChooseActivity.class);
				// Passes the adapter's current products to the chooser, and request code 9 matches
				// the check in ShowProductMainActivity.onActivityResult.
				intent.putExtra("data", mProductsAdapter.getProducts());
				((Activity)mContext).startActivityForResult(intent, 9);
				break;

			case R.id.show_more_view:
				// 更多商品
				if (mCurrentMode == MODE_NOT_SHOW_MORE) {
					mProductsAdapter.setData(mProductDataList, MODE_SHOW_MORE);
					changeViewMode(MODE_SHOW_MORE);
				} else {
					mProductsAdapter.setData(mProductDataList, MODE_NOT_SHOW_MORE);
					changeViewMode(MODE_NOT_SHOW_MORE);
				}
				break;
		}
	}

	public void removeProductData(MyyhdBoughtProductVo myyhdBoughtProductVo) {
		// Removes only the first product whose getId matches. The view refreshes even when nothing
		// matches.
		for (int i = 0; i < mProductDataList.size(); i++) {
			if (mProductDataList.get(i).getId() == myyhdBoughtProductVo.getId()) {
				mProductDataList.remove(i);
				break;
			}
		}
		setProductData(mProductDataList);
	}

	/**
	 * 设置按钮状态改变的监听
	 */
	public void setChangeButtonStateListener(ValidStateListener listener) {
		mValidStateListener = listener;
	}

	/**
	 * 空时，商品显示的消息
	 */
	public void setEmptyMessage(String message) {
		mEmptyMessageTv.setText(message);
	}

	/**
	 * 设置长按的监听
	 */
	@Override
	public void setOnCreateContextMenuListener(OnCreateContextMenuListener listener) {
		// Overrides the View method so that long-press menus attach to the list rows instead of to
		// this container.
		mProductListView.setOnCreateContextMenuListener(listener);
	}

	/**
	 * 设置商品的数据
	 */
	public void setProductData(ArrayList<MyyhdBoughtProductVo> dataList) {
		// Null shows the empty mode but leaves the stored list unchanged.
		if (dataList != null) {
			// Keeps a reference to the caller's list instead of a copy, so later changes to that
			// list are shared.
			mProductDataList = dataList;
			int size = mProductDataList.size();
			if (size == 0) {
				// 没有数据啊
				changeViewMode(MODE_EMPTY);
				return;
			}

			// A size of 3 gives MODE_LESS_DATA and a size of 4 gives the collapsed
			// MODE_NOT_SHOW_MORE.
			if (size <= MAX_SHOW_PRODUCT_NUMBER) {
				// 少量数据
				mProductsAdapter.setData(mProductDataList, MODE_LESS_DATA);
				changeViewMode(MODE_LESS_DATA);
			} else {
				// 数据多
				mProductsAdapter.setData(mProductDataList, MODE_NOT_SHOW_MORE);
				changeViewMode(MODE_NOT_SHOW_MORE);
			}
		} else {
			// 没有数据啊
			changeViewMode(MODE_EMPTY);
		}
	}
}
