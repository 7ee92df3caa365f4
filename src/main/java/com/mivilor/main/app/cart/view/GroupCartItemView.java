/*
 * Displays a merged cart entry whose nested items each appear as a CartItemSingleView child.
 * setItem walks the nested list and builds child rows for sale-and-original, sale and original
 * items. It also adds the sale and original quantities into package-visible counters.
 * NestedNumListener reads those counters to report one combined count against the parent item.
 * Edit, delete-check, count and delete-map calls are passed on to every child in itemsContainer,
 * each cast to CartItemSingleView.
 */
package com.mivilor.main.app.cart.view;

import android.content.Context;

import com.mivilor.main.app.cart.CartResources;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItem;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItemType;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 合并项目的View
 * 
 */
public final class GroupCartItemView extends CartItemMultiView
{

	/**
	 * 原价自营总额
	 */
	int originalCount = 0;

	/**
	 * 秒杀总数
	 */
	int saleCount = 0;

	/**
	 * 促销商品
	 */
	private ShoppingCartItem saleItem;

	/**
	 * Read inside setItem and setEditChecked, so disableCheck must be called before setItem for
	 * child names to turn grey.
	 */
	private boolean enabled = true;

	public GroupCartItemView(Context context)
	{
		super(context);
		// The group shows only a check box; quantity and price live on each child row.
		checkBox.setVisibility(VISIBLE);
		numView.setVisibility(GONE);
		priceLayout.setVisibility(GONE);
	}

	/**
	 * 设置订单项目(秒杀 合并)
	 * 
	 * @param item
	 * ShoppingCartItem
	 */
	@Override
	public void setItem(ShoppingCartItem item)
	{
		// The counters below are added to and are not reset here.
		this.item = item;
		checkBox.setChecked(item.isChecked());
		List<ShoppingCartItem> list = item.getNestedItems();

		// A null or empty nested list adds no children and leaves the counters unchanged.
		if (list != null && list.size() > 0)
		{
			int size = list.size();

			for (int i = 0; i < size; ++i)
			{
				ShoppingCartItem subItem = list.get(i);

				if (ShoppingCartItemType.SALE_AND_ORIGINAL_ITEM
						.equals(subItem.getItemType())
						|| ShoppingCartItemType.SALE_ITEM.equals(subItem
								.getItemType())
						|| ShoppingCartItemType.ORIGINAL_ITEM.equals(subItem
								.getItemType()))
				{
					CartItemSingleView vq = new CartItemSingleView(getContext());
					vq.setListener(this.listener);
					final ShoppingCartItem finalSubItem = subItem;
					int num = 0;
					// Zeroing the shopping count makes bindItem set the child stepper's minimum to
					// 0, and allowZero lets the stepper go down to 0.
					subItem.setShoppingCount(num);
					vq.numView.allowZero();
					vq.bindItem(subItem);
					vq.setLineVisibility(GONE, GONE);

					// A sale child's limit label uses its own quantity as the limit, e.g. 2 in the
					// cart shows a limit of 2.
					if (subItem.getItemType() == ShoppingCartItemType.SALE_ITEM)
					{
						saleItem = subItem;
						vq.setLimitNum(saleItem.getNum());
					}

					if (ShoppingCartItemType.ORIGINAL_ITEM.equals(subItem
							.getItemType()))
					{
						vq.showSaleOriginal();
					}

					// Only the last child loses its bottom divider.
					if (i == size - 1)
					{
						vq.setDividerVisibility(GONE);
					}

					if (!enabled)
					{
						vq.nameView.setTextColor(getResources().getColor(
								CartResources.ColorRes.tip_text_color));
					}

					// setItemType runs after bindItem so the child's check box is hidden. The
					// NestedNumListener then replaces the ItemNumListener that bindItem installed,
					// and the child check state copies the group's.
					vq.setItemType(ShoppingCartItemType.SALE_AND_ORIGINAL_ITEM);
					vq.numView.setChangeListener(new NestedNumListener(this,
							finalSubItem, vq));
					vq.checkBox.setChecked(item.isChecked());
					addItemView(vq);
				}
				// Original and sale quantities go into separate counters, e.g. original 4 and sale
				// 2.
				if (subItem.getItemType() == ShoppingCartItemType.ORIGINAL_ITEM)
				{
					this.originalCount += subItem.getNum();
				}
				else if (subItem.getItemType() == ShoppingCartItemType.SALE_ITEM)
				{
					this.saleCount += subItem.getNum();
				}
			}

		}

	}

	@Override
	protected void bindViews()
	{
		super.bindViews();
		findViewById(CartResources.IdRes.layout_include)
				.setVisibility(GONE);
	}

	/**
	 * @param checked
	 * boolean
	 */
	@Override
	public void setDeleteChecked(boolean checked)
	{
		// Passes the state on to every child row.
		int count = itemsContainer.getChildCount();

		for (int i = 0; i < count; i++)
		{
			((CartItemSingleView) itemsContainer.getChildAt(i))
					.setDeleteChecked(checked);
		}
	}

	/**
	 * @param checked
	 * boolean
	 */
	@Override
	public void setEditChecked(boolean checked)
	{
		// Children's check boxes end up hidden either way: INVISIBLE in edit mode and GONE
		// otherwise. This overrides the visibility the child's own setEditChecked gave them.
		super.setEditChecked(checked);

		if (checked)
		{
			checkBox.setVisibility(GONE);
			deleteButton.setVisibility(GONE);
			findViewById(CartResources.IdRes.anchor_check)
					.setVisibility(GONE);
			int count = itemsContainer.getChildCount();

			for (int i = 0; i < count; i++)
			{
				CartItemSingleView itemView = (CartItemSingleView) itemsContainer
						.getChildAt(i);
				itemView.setEditChecked(checked);
				itemView.checkBox.setVisibility(INVISIBLE);
			}
		}
		else
		{
			checkBox.setVisibility(VISIBLE);
			deleteButton.setVisibility(GONE);
			int count = itemsContainer.getChildCount();

			for (int i = 0; i < count; i++)
			{
				CartItemSingleView itemView = (CartItemSingleView) itemsContainer
						.getChildAt(i);
				itemView.setEditChecked(checked);
				itemView.checkBox.setVisibility(GONE);
			}
		}
		if(!enabled) {
			checkBox.setVisibility(INVISIBLE);
		}
	}

	/**
	 * @return int
	 */
	@Override
	public int getNum()
	{
		// Returns 0 unless the group is checked; otherwise it returns the sum of the children's
		// counts, e.g. 2 + 3 = 5.
		int result = 0;

		if (isChecked2())
		{
			int count = itemsContainer.getChildCount();

			for (int i = 0; i < count; i++)
			{
				result += ((CartItemBaseView) itemsContainer.getChildAt(i))
						.getNum();
			}
		}

		return result;
	}

	@Override
	public Map<String, Boolean> getDeleteCheckedMap()
	{
		// LinkedHashMap keeps the children's order. If a key repeats, a later child's value
		// replaces an earlier one.
		Map<String, Boolean> result = new LinkedHashMap<String, Boolean>();
		int count = itemsContainer.getChildCount();

		for (int i = 0; i < count; i++)
		{
			result.putAll(((CartItemSingleView) itemsContainer
					.getChildAt(i)).getDeleteCheckedMap());
		}

		return result;
	}

	
	public void disableCheck() {
		enabled = false;
	}
}
