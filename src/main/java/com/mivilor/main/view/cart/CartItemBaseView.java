/*
 * Provides the shared base for cart list rows: it finds the common child views, forwards row
 * clicks to an OnCartOperationListener, and controls which row's quantity editor is open.
 * Subclasses inflate their own layout in inflate(), which the constructor calls before init()
 * looks up the views by id. They fill the row in setItem and show or hide controls in setEditable.
 * dispatchTouchEvent works with the listener's current editable CartNumView, so that only one
 * quantity editor across the list is open at a time. A tap outside that editor closes it.
 */
package com.mivilor.main.view.cart;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.util.ImageLoaderUtil;
import com.prinevo.shoppingmobileinterface.enums.ItemType;
import com.prinevo.shoppingmobileinterface.vo.cart.Item;
import com.prinevo.shoppingmobileinterface.vo.cart.MobileCart;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * ListView条目，支持单品，组合商品，搭配商品，特卖与门市价等
 * 
 * 
 */

public abstract class CartItemBaseView extends RelativeLayout {
	protected TextView mItemTypeTV;

	/**
	 * Item类型,真实Item类型为{@link Item#getType}
	 */
	protected ItemType mRootItemType;

	protected MobileCart mMobileCart;

	/**
	 * 原价
	 */
	protected TextView mOriginalPriceTV;
	/**
	 * 现价
	 */
	protected TextView mPriceTV;
	/**
	 * 商品数量
	 */
	protected CartNumView mNumView;
	/**
	 * 删除按钮
	 */
	protected Button mDeleteBtn;
	/**
	 * 销售价布局
	 */
	protected View mPriceLayout;

	protected CheckBox mCheckBox;
	protected TextView mGatherTV; // 凑单提示
	protected TextView mWarningTV; // 警告文字
	/**
	 * The cart item shown by this row; set by the subclass's setItem and passed back in each
	 * listener callback.
	 */
	protected Item mItem;

	protected View mRootView;

	protected View mAnchorCheck;

	protected View mAnchorPicName;

	/**
	 * Cart edit mode flag. dispatchTouchEvent only takes over touches while it is false.
	 */
	private boolean mEditable;

	protected OnCartOperationListener mOnCartOperationListener;

	/**
	 * Handed on to nested rows (a union row passes it to each child); the rows themselves show
	 * pictures through ImageCache.
	 */
	protected ImageLoaderUtil mImageLoaderUtil;

	public CartItemBaseView(Context context) {
		this(context, null);
	}

	public CartItemBaseView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CartItemBaseView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// inflate() runs while the superclass constructor is still active, before any field
		// initializers in the subclass have run. init() is skipped in the layout editor.
		inflate();
		if (!isInEditMode()) {
			init();
		}
	}

	// set on ACTION_DOWN; ACTION_UP is only handled after a down event
	private boolean mDownEvent = false;

	/**
	 * Tests only the horizontal position. The empty Rect is shifted into this view's coordinates,
	 * giving the quantity view's left edge. Both bounds are strict: with left 200 and width 120, x
	 * from 201 to 319 counts as inside, while 200 and 320 do not.
	 */
	private boolean handleXInsideNumView(int x) {
		if (mNumView != null) {
			Rect rect = new Rect();
			offsetDescendantRectToMyCoords(mNumView, rect);
			if (x > rect.left && x < rect.left + mNumView.getWidth()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 处理数量编辑控件的触摸事件；编辑模式、显示警告文字或特卖与门市价条目时交给父类处理
	 * 
	 * @param event
	 * @return
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		boolean ret = false;
		int x = (int) event.getX();
		// Quantity-editor handling applies only outside edit mode, when no warning text is
		// showing, and never for sale-and-original rows. In all other cases the event goes
		// straight to the normal dispatch.
		if (!isEditable() && (mWarningTV == null || mWarningTV.getVisibility() != View.VISIBLE) && !(this instanceof CartItemSaleAndOriginalView)) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				mDownEvent = true;
				// Some row's quantity editor is open. If it belongs to this row, a touch outside
				// it is consumed, while a touch inside reaches the editor. If it belongs to
				// another row, any touch here is consumed.
				if (mOnCartOperationListener != null && mOnCartOperationListener.getCurrentEditableNumView() != null) {
					if (mNumView != null && mNumView == mOnCartOperationListener.getCurrentEditableNumView()) {
						if (mNumView == mOnCartOperationListener.getCurrentEditableNumView()
								&& !handleXInsideNumView(x)) {
							ret = true;
						}
					} else {
						ret = true;
					}
				} else {
					// No editor is open: a press inside this row's quantity view is consumed so
					// that the matching ACTION_UP can open it.
					if (handleXInsideNumView(x)) {
						mNumView.isEditable();
						ret = true;
					}
				}
				break;
			case MotionEvent.ACTION_UP:
				if (mDownEvent) {
					// Uses the same branches as ACTION_DOWN, but a consumed release here reports
					// onNumEditableChanged(null, false), which closes the open editor.
					if (mOnCartOperationListener != null && mOnCartOperationListener.getCurrentEditableNumView() != null) {
						if (mNumView != null && mNumView == mOnCartOperationListener.getCurrentEditableNumView()) {
							if (mNumView == mOnCartOperationListener.getCurrentEditableNumView()
									&& !handleXInsideNumView(x)) {
								mOnCartOperationListener.onNumEditableChanged(null, false);
								ret = true;
							}
						} else {
							mOnCartOperationListener.onNumEditableChanged(null, false);
							ret = true;
						}
					} else {
						if (handleXInsideNumView(x)) {
							// Opens this row's editor only if it is not already editable, then
							// reports the new state so the listener can track it as the current
							// editable view.
							if (!mNumView.isEditable()) {
								mNumView.setEditable(true);
								if (mOnCartOperationListener != null) {
									mOnCartOperationListener.onNumEditableChanged(mNumView, mNumView.isEditable());
								}
							}
							ret = true;
						}
					}
				}
				break;
			case MotionEvent.ACTION_CANCEL:
				mDownEvent = false;
				break;
			}
		}
		// Consumed events are not passed on to the children. The row is only redrawn.
		if (ret) {
			postInvalidate();
		} else {
			ret = super.dispatchTouchEvent(event);
		}
		return ret;
	}

	public Item getItem() {
		return mItem;
	}

	/**
	 * 返回选中商品个数，注意是商品总个数，而不是项数
	 * 
	 * @return
	 */
	public int getItemCheckedCount() {
		// Counts units rather than rows: a checked row with quantity 3 returns 3, and an unchecked
		// one returns 0.
		return isChecked() ? mItem.getNum() : 0;
	}

	/**
	 * 获取Item选中状态，子类可重载
	 * 
	 * @return
	 */
	public Map<String, Boolean> getItemChecks() {
		// Returns a single entry keyed by the item id. Rows that hold several items can return
		// more entries.
		Map<String, Boolean> itemChecks = new HashMap<String, Boolean>();
		itemChecks.put(mItem.getId(), isChecked());
		return itemChecks;
	}

	@Deprecated
	public abstract BigDecimal getOriginalPrice();

	protected abstract void inflate();

	/**
	 * 初始化View
	 */
	protected void init() {
		mAnchorCheck = findViewById(R.id.anchor_check);
		mAnchorPicName = findViewById(R.id.anchor_pic_name);
		mRootView = findViewById(R.id.layout_root);
		mCheckBox = (CheckBox) findViewById(R.id.cb_checked);
		// The delete button is used without a null check, so every subclass layout must contain
		// btn_delete. The checkbox, warning and anchor views are optional.
		mDeleteBtn = (Button) findViewById(R.id.btn_delete);
		mPriceLayout = findViewById(R.id.layout_price);
		mOriginalPriceTV = (TextView) findViewById(R.id.tv_originalprice);
		mPriceTV = (TextView) findViewById(R.id.tv_price);
		mItemTypeTV = (TextView) findViewById(R.id.tv_itemtype);
		mWarningTV = (TextView) findViewById(R.id.tv_warning);
		mNumView = (CartNumView) findViewById(R.id.view_cartnumview);
		mGatherTV = (TextView) findViewById(R.id.tv_gather);

		mDeleteBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mOnCartOperationListener != null) {
					mOnCartOperationListener.onDeleteItem(mItem);
				}
			}
		});
		if (mWarningTV != null) {
			// An empty listener makes the warning text clickable, so taps on it stop there and do
			// not reach the row.
			mWarningTV.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
				}
			});
		}
		if (mCheckBox != null) {
			mCheckBox.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mOnCartOperationListener != null) {
						mOnCartOperationListener.onCheckBoxClick(mItem, mCheckBox.isChecked());
					}
				}
			});
		}
		if (mAnchorCheck != null) {
			mAnchorCheck.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (mCheckBox != null) {
						// Tapping the checkbox's anchor area toggles the box first, then reports
						// the new state, the same as a direct checkbox click.
						mCheckBox.setChecked(!mCheckBox.isChecked());
						if (mOnCartOperationListener != null) {
							mOnCartOperationListener.onCheckBoxClick(mItem, mCheckBox.isChecked());
						}
					}
				}
			});
		}
		if (mAnchorPicName != null) {
			mAnchorPicName.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (mOnCartOperationListener != null) {
						mOnCartOperationListener.onClickItem(mItem);
					}
				}
			});
		}
	}

	/**
	 * 设置Item对应的View
	 * 
	 * @param item
	 */
	public abstract void setItem(Item item);

	public void setRootItemType(ItemType itemType) {
		mRootItemType = itemType;
	}

	/**
	 * 判断是否选中
	 * 
	 * @return true：选中；false：未选中
	 */
	public boolean isChecked() {
		// Needs a layout that contains cb_checked; otherwise mCheckBox is null here.
		return mCheckBox.isChecked();
	}

	/**
	 * 设置为可编辑模式，可编辑模式下，主要
	 * 
	 * 显示删除按钮，隐藏价格布局
	 * 
	 * @param editable
	 */
	public void setEditable(boolean editable) {
		// Only records the flag; subclasses override this to switch the visible controls.
		mEditable = editable;
	}

	/**
	 * 是否为购物车编辑模式
	 * 
	 * @return
	 */
	public boolean isEditable() {
		return mEditable;
	}

	/**
	 * 设置Item选中状态
	 * 
	 * @param checked
	 */
	public void setChecked(boolean checked) {
		mCheckBox.setChecked(checked);
	}

	public void setMobileCart(MobileCart mobileCart) {
		mMobileCart = mobileCart;
	}

	public void setImageLoaderUtil(ImageLoaderUtil imageLoaderUtil) {
		mImageLoaderUtil = imageLoaderUtil;
	}

	/**
	 * 设置OnCartOperationListener，使其实现相应接口，响应用户操作
	 * 
	 * @param onCartOperationListener
	 */

	public void setOnCartOperationListener(OnCartOperationListener onCartOperationListener) {
		mOnCartOperationListener = onCartOperationListener;
	}
}
