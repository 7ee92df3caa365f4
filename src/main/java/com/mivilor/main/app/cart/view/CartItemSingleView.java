/*
 * Displays one product row of the shopping cart. It copies a ShoppingCartItem into the name,
 * attribute, price, quantity stepper, image, stock-warning and tag views, and passes quantity
 * changes, attribute taps and context-menu requests to the view's listener. initViews inflates the
 * layout into this view and bindViews looks up the children, so bindItem and the other setters
 * depend on bindViews having run. After binding, setItemType and setEditChecked adjust the check
 * box, delete button and stepper by item type and by the enabled flag. The name line is rebuilt as
 * HTML from two prefix fields that setLimitNum and refreshTitle both write and reuse.
 */
package com.mivilor.main.app.cart.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.cart.CartResources;
import com.mivilor.main.app.cart.CartUtils;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItem;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItemType;
import com.mivilor.main.core.util.AppUtils;
import com.mivilor.main.core.util.BitmapUtil;

import java.math.BigDecimal;

/**
 * 单个商品item视图
 * 
 */
public final class CartItemSingleView extends CartItemBaseView implements View.OnCreateContextMenuListener
{

	/**
	 * Bottom divider switched by setDividerVisibility; GroupCartItemView hides it on its last
	 * nested row.
	 */
	private View singleDivider;
	
	/**
	 * Upper and lower separator lines, both set at once by setLineVisibility.
	 */
	private View upLine;
	
	private View downLine;

	/**
	 * 描述
	 */
	public TextView nameView;

	/**
	 * 商品物料属性信息
	 */
	public RelativeLayout serialLayout;

	/**
	 * 物料名称
	 */
	public TextView colorSizeView;

	/**
	 * 修改物料属性按钮
	 */
	public Button changeProductButton;

	/**
	 * 图片
	 */
	protected ImageView picView;

	/**
	 * 图片边框
	 */
	protected ImageView picBorderView;

	/**
	 * 商品类型标签
	 */
	protected TextView itemTypeView;

	/**
	 * Only looked up and returned by getRemainTimer; nothing in this class sets its content.
	 */
	private RemainTimeView remainTimer;

	/**
	 * 指定小图标
	 */
	private ImageView colorSizeArrow;

	/**
	 * 原价和自营标签
	 */
	private TextView saleOriginalView;

	/**
	 * 限购信息
	 */
	private TextView limitInfoView;

	/**
	 * 购买数量信息
	 */
	private TextView shoppingCountInfoView;

	/**
	 * HTML prefix built from the tag text. bindItem clears it, and refreshTitle fills it only when
	 * the tag text is non-empty.
	 */
	private String itemTypeHtml = "";

	/**
	 * HTML prefix built from the limit or shopping-count text. setLimitNum and refreshTitle set
	 * it, and bindItem does not reset it.
	 */
	private String limitHtml = "";

	/**
	 * Clickable area over the attribute row, shown and hidden together with serialLayout.
	 */
	private View serialAnchor;

	/**
	 * Cleared by disableCheck and never set back in this class. While false, setItemType and
	 * setEditChecked keep the check box INVISIBLE.
	 */
	private boolean enabled = true;

	/**
	 * 该view显示是否缺货
	 */
	private ViewGroup warningMaskLayout;

	/**
	 * Text inside warningMaskLayout; CartUtils.updateStockWarningMask fills both.
	 */
	private TextView warningMaskDes;

	/**
	 * @param contex
	 * Context
	 */
	public CartItemSingleView(Context contex)
	{
		super(contex);
	}

	@Override
	protected void initViews()
	{
		LayoutInflater inflater = LayoutInflater.from(getContext());
		// With attachToRoot true, the inflated views become children of this view, so findViewById
		// in bindViews finds them directly.
		inflater.inflate(CartResources.LayoutRes.cart_item_single_view, this,
								true);
	}

	/**
	 * 设置底线可见性
	 * 
	 * @param visibility
	 * int
	 */
	public void setDividerVisibility(int visibility)
	{
		singleDivider.setVisibility(visibility);
	}

	/**
	 * 设置线的可见性
	 * 
	 * @param visibilityUp
	 * int
	 * @param visibilityDown
	 * int
	 */
	public void setLineVisibility(int visibilityUp, int visibilityDown)
	{
		upLine.setVisibility(visibilityUp);
		downLine.setVisibility(visibilityDown);
	}

	/**
	 * 设置项目状态
	 * 
	 * @param item
	 * ShoppingCartItem
	 */
	public void bindItem(ShoppingCartItem item) {
		// Stored first because refreshTitle, setLimitNum and the listeners created below all read
		// this.item.
		this.item = item;
		checkBox.setChecked(item.isChecked());

		// 设置价格
		CartUtils.updateItemPrices(item, priceView, originalPriceView);

		// 设置描述
		nameView.setText(item.getName());

		// TextUtils.isEmpty treats null as empty, so a null attribute hides both the row and its
		// tap anchor.
		if (!TextUtils.isEmpty(item.getSerialProductAttr())) {
			colorSizeView.setText(item.getSerialProductAttr());
			serialLayout.setVisibility(VISIBLE);
			serialAnchor.setVisibility(VISIBLE);
		} else {
			serialLayout.setVisibility(GONE);
			serialAnchor.setVisibility(GONE);
		}

		// 设置数量和库存
		numView.setMode(item.getItemSaleType());
		// The stepper's minimum is the item's shopping count. GroupCartItemView sets that count to
		// 0 before binding a nested item, which gives a minimum of 0.
		numView.setCurrentNum(item.getNum());
		numView.setStockLimit(item.getCurrentRealStockNum());
		numView.setMinNum(item.getShoppingCount());
		numView.setNumText(item.getNum());

		// 加载图片
		int imagePxSize = getResources().getDimensionPixelOffset(
				CartResources.DimenRes.cart_iv_pic_size);
		// The image URL is the item's pic plus a size suffix taken from cart_iv_pic_size in
		// pixels. The same URL is stored as the view's tag before loading.
		String imageUrl = AppUtils.addImageSizeSuffix(item.getPic(),
				imagePxSize);
		picView.setTag(imageUrl);
		BitmapUtil.getInstance().displayImage(picView, imageUrl);
		
		//设置这个视图是否会显示缺货提示
		CartUtils.updateStockWarningMask(item, warningMaskLayout, warningMaskDes);

		// 预定
		if (item.isGather() && item.getCurrentRealStockNum() != null && item.getCurrentRealStockNum() < numView.getNum()) {
			// Reached only for gather items whose real stock is known and lower than the stepper
			// count, e.g. stock 3 with 5 in the cart. A null stock skips the notice, and fresh
			// items get the delivery-delay wording.
			if(item.isFresh()) {
				gatherView.setText("可预订，送货时间约延时2天");
			} else {
				gatherView.setText("需向供应商采购，入库后立即给您发货");
			}
			gatherView.setVisibility(VISIBLE);
		} else {
			gatherView.setVisibility(GONE);
		}

		// Tag and price styling return to their defaults before the branches below, so colours,
		// background and text from an earlier bindItem call on this view do not carry over.
		itemTypeView.setTextColor(getResources().getColor(
				CartResources.ColorRes.cart_itemtype_landing_text));
		itemTypeView
				.setBackgroundResource(CartResources.DrawableRes.cart_itemtype_landing);
		priceView.setTextColor(getResources().getColor(
				CartResources.ColorRes.cart_price_2));
		itemTypeView.setVisibility(GONE);
		itemTypeView.setText("");
		itemTypeHtml = "";

		// 促销系统标签
		if (item.isVip()) {
			itemTypeView.setVisibility(VISIBLE);
			itemTypeView.setText(item.getVipTag());
		} else if (item.isGroupon()) {
			itemTypeView.setVisibility(VISIBLE);
			itemTypeView.setText("团购");
			itemTypeView.setTextColor(getResources().getColor(CartResources.ColorRes.white));
			itemTypeView.setBackgroundResource(CartResources.DrawableRes.cart_itemtype_groupon);
		} else if (item.isFlash()) {
			itemTypeView.setVisibility(VISIBLE);
			itemTypeView.setText("闪购");
			itemTypeView.setTextColor(getResources().getColor(CartResources.ColorRes.white));
			itemTypeView.setBackgroundResource(CartResources.DrawableRes.cart_itemtype_flash);
		} else if (item.isBinding()) {
			itemTypeView.setVisibility(VISIBLE);
			itemTypeView.setText("搭售品");
			itemTypeView.setTextColor(getResources().getColor(CartResources.ColorRes.white));
			itemTypeView.setBackgroundResource(CartResources.DrawableRes.cart_itemtype_binding);
		} 
		
		// 促销标签
		if (item.getItemType() == ShoppingCartItemType.LANDING_ITEM) {
			itemTypeView.setVisibility(VISIBLE);
			itemTypeView.setText("独享价");
			itemTypeView.setTextColor(getResources().getColor(CartResources.ColorRes.white));
			itemTypeView
					.setBackgroundResource(CartResources.DrawableRes.cart_itemtype_promotion);
			
			priceView.setTextColor(getResources().getColor(
					CartResources.ColorRes.cart_price_2));
		} else if (item.getItemType() == ShoppingCartItemType.POINT_ITEM) {
			itemTypeView.setVisibility(VISIBLE);
			itemTypeView.setText("积分兑换");
			itemTypeView.setTextColor(getResources().getColor(CartResources.ColorRes.white));
			itemTypeView
					.setBackgroundResource(CartResources.DrawableRes.cart_itemtype_promotion);
			
			priceView.setTextColor(getResources().getColor(
					CartResources.ColorRes.cart_price_2));
		} else if (item.getItemType() == ShoppingCartItemType.REDEMPTION_ITEM) {
			itemTypeView.setVisibility(VISIBLE);
			itemTypeView.setText("换购");
			itemTypeView.setTextColor(getResources().getColor(CartResources.ColorRes.white));
			itemTypeView
					.setBackgroundResource(CartResources.DrawableRes.cart_itemtype_redemption);
			priceView.setTextColor(getResources().getColor(
					CartResources.ColorRes.cart_price_2));
			numView.setEnabled(false);
			checkBox.setVisibility(View.INVISIBLE);
		} 
		
		// For a redemption item this sets the same state as above. For any other item, a non-empty
		// getShuangshiyiLabel replaces whatever tag was set, at text size 11.
		if (item.getItemType() == ShoppingCartItemType.REDEMPTION_ITEM) {
			itemTypeView.setVisibility(VISIBLE);
			itemTypeView.setText("换购");
			itemTypeView.setTextColor(getResources().getColor(CartResources.ColorRes.white));
			itemTypeView
					.setBackgroundResource(CartResources.DrawableRes.cart_itemtype_redemption);
			priceView.setTextColor(getResources().getColor(
					CartResources.ColorRes.cart_price_2));
			numView.setEnabled(false);
			checkBox.setVisibility(View.INVISIBLE);
		} else if(!TextUtils.isEmpty(item.getShuangshiyiLabel())) {
			itemTypeView.setVisibility(VISIBLE);
			itemTypeView.setTextSize(11);
			itemTypeView.setText(item.getShuangshiyiLabel());
			itemTypeView.setTextColor(getResources().getColor(CartResources.ColorRes.white));
			itemTypeView
					.setBackgroundResource(CartResources.DrawableRes.cart_itemtype_shuangshiyi);
		}

		// Must come after the tag text is final, because refreshTitle reads itemTypeView's text to
		// build the name prefix.
		refreshTitle();

		// Each bind installs a new listener that holds this item. GroupCartItemView replaces it
		// with a NestedNumListener after binding.
		numView.setChangeListener(new ItemNumListener(this, item));
	}

	@Override
	public void setItemType(ShoppingCartItemType type)
	{
		// itemType is kept for onCreateContextMenu.
		this.itemType = type;

		// Sale-and-original hides only the check box. Combination also hides delete, the stepper
		// and the include block. Union hides check and delete and locks the stepper. Redemption
		// hides the check box but keeps its space, and hides delete. Any other type hides the
		// check box only when disabled.
		if (type == ShoppingCartItemType.SALE_AND_ORIGINAL_ITEM)
		{
			checkBox.setVisibility(GONE);
		}
		else if (type == ShoppingCartItemType.COMBINATION_ITEM)
		{
			checkBox.setVisibility(GONE);
			deleteButton.setVisibility(GONE);
			numView.setVisibility(GONE);
			findViewById(CartResources.IdRes.include).setVisibility(GONE);
		}
		else if (type == ShoppingCartItemType.UNION_ITEM)
		{
			checkBox.setVisibility(GONE);
			deleteButton.setVisibility(GONE);
			numView.setEnabled(false);
			numView.refreshView();
		}
		else if (type == ShoppingCartItemType.REDEMPTION_ITEM)
		{
			checkBox.setVisibility(View.INVISIBLE);
			deleteButton.setVisibility(GONE);
		}
		else if(!enabled) {
			checkBox.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * @see com.mivilor.main.app.cart.view.CartItemBaseView#setChecked2(boolean)
	 */
	@Override
	public void setChecked2(boolean checked)
	{
		checkBox.setChecked(checked);
	}

	@Override
	protected void bindViews()
	{
		super.bindViews();
		nameView = (TextView) findViewById(CartResources.IdRes.tv_name);
		serialLayout = (RelativeLayout) this
				.findViewById(CartResources.IdRes.serial_linear);
		serialAnchor = findViewById(CartResources.IdRes.anchor_serial);
		colorSizeView = (TextView) findViewById(CartResources.IdRes.tv_color_and_size);
		colorSizeArrow = (ImageView) findViewById(CartResources.IdRes.tv_color_and_size_arrow);
		remainTimer = (RemainTimeView) this
				.findViewById(CartResources.IdRes.remain_timer);
		itemTypeView = (TextView) this
				.findViewById(CartResources.IdRes.tv_itemtype);
		// Attribute taps go to SerialClickListener, which opens attribute selection in edit mode
		// and otherwise asks the listener to delete the item.
		serialAnchor.setOnClickListener(new SerialClickListener(this));

		picView = (ImageView) findViewById(CartResources.IdRes.iv_pic);
		picBorderView = (ImageView) findViewById(CartResources.IdRes.iv_pic_border);
		saleOriginalView = (TextView) findViewById(CartResources.IdRes.tv_sale_and_original);
		limitInfoView = (TextView) this
				.findViewById(CartResources.IdRes.cart_limit_info);
		shoppingCountInfoView = (TextView) this
				.findViewById(CartResources.IdRes.cart_shopping_count_info);
		singleDivider = findViewById(CartResources.IdRes.single_devider);
		upLine = findViewById(CartResources.IdRes.up_line);
		downLine = findViewById(CartResources.IdRes.down_line);
		changeProductButton = (Button) this
				.findViewById(CartResources.IdRes.btn_change_product);
		warningMaskLayout = (ViewGroup) findViewById(CartResources.IdRes.warning_mask_layout);
		warningMaskDes = (TextView) findViewById(CartResources.IdRes.warning_mask_des);
		
		// Long presses on the warning area and the picture/name area both reach
		// onCreateContextMenu below.
		warningView.setOnCreateContextMenuListener(this);
		picNameAnchor.setOnCreateContextMenuListener(this);
	}

	/**
	 * 设置限购
	 * 
	 * @param limitNum
	 * int
	 */
	public void setLimitNum(int limitNum)
	{
		// The label is shown even for a limit of 0 or below; only the name prefix depends on the
		// sign. The shopping-count label is hidden so only one of the two shows.
		String shopCountInfo = "限购" + limitNum + "件";
		limitInfoView.setText(shopCountInfo);
		String title = "";

		title += shopCountInfo;
		limitInfoView.setVisibility(VISIBLE);
		shoppingCountInfoView.setVisibility(GONE);
		// The prefix wraps the label text in a font tag with colour #00ffffff, followed by five
		// &nbsp; entities.
		String temp = "<font color='#00ffffff'>%s&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;</font>";

		// For example, a limit of 2 puts the 限购2件 text into limitHtml. A limit of 0 empties it.
		if (limitNum > 0)
		{
			limitHtml = String.format(temp, title);
		}
		else
		{
			limitHtml = "";
		}

		// Uses the current itemTypeHtml, so a tag prefix set earlier by refreshTitle stays in
		// front of the limit prefix.
		title = itemTypeHtml + limitHtml + item.getName();
		nameView.setText(Html.fromHtml(title));
	}

	/**
	 * @param isChecked
	 * boolean
	 */
	@Override
	public void setEditChecked(boolean isChecked)
	{
		// Edit mode shows the attribute arrow and delete button and hides the check box; normal
		// mode does the reverse.
		super.setEditChecked(isChecked);
		if (isChecked) {
			serialLayout.setBackgroundResource(CartResources.DrawableRes.common_border_no_corner_disable);
			colorSizeArrow.setVisibility(View.VISIBLE);
			checkBox.setVisibility(View.INVISIBLE);
			deleteButton.setVisibility(View.VISIBLE);
		} else {
			serialLayout
					.setBackgroundResource(android.R.color.transparent);
			colorSizeArrow.setVisibility(View.GONE);
			checkBox.setVisibility(VISIBLE);
			deleteButton.setVisibility(GONE);
		}

		// These overrides come after the edit-mode branch so they win. Redemption rows never show
		// check or delete, and disabled rows never show the check box.
		if (item.getItemType() == ShoppingCartItemType.REDEMPTION_ITEM) {
			checkBox.setVisibility(View.INVISIBLE);
			deleteButton.setVisibility(GONE);
		}
		if(!enabled) {
			checkBox.setVisibility(View.INVISIBLE);
		}
		// The stepper is refreshed last, after edit state and visibility have changed.
		numView.refreshView();
		
	}

	/**
	 * @return boolean
	 */
	@Override
	public boolean isChecked2()
	{
		return checkBox.isChecked();
	}

	public void disableCheck() {
		enabled = false;
	}
	
	/**
	 * 刷新标题和标签
	 * 
	 */
	public void refreshTitle()
	{
		// Limit text takes priority over shopping-count text. If both are empty, limitHtml keeps
		// its previous value.
		String shopCountInfo;

		if (!TextUtils.isEmpty(limitInfoView.getText().toString()))
		{
			shopCountInfo = limitInfoView.getText().toString();
			String temp = "<font color='#00ffffff'>%s&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;</font>";
			limitHtml = String.format(temp, shopCountInfo);
		}
		else if (!TextUtils.isEmpty(shoppingCountInfoView.getText().toString()))
		{
			shopCountInfo = shoppingCountInfoView.getText().toString();
			String temp = "<font color='#00ffffff'>%s&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;</font>";
			limitHtml = String.format(temp, shopCountInfo);
		}

		// An empty tag leaves itemTypeHtml as it was; bindItem has already cleared it before
		// calling here.
		if (!TextUtils.isEmpty(itemTypeView.getText().toString()))
		{
			String temp = "<font color='#00ffffff'>%s&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;</font>";
			itemTypeHtml = String
					.format(temp, itemTypeView.getText().toString());
		}

		String title = itemTypeHtml + limitHtml + item.getName();
		nameView.setText(Html.fromHtml(title));
	}

	/**
	 * 销售原则和原价
	 * 
	 */
	public void showSaleOriginal()
	{
		saleOriginalView.setVisibility(View.VISIBLE);
		String title = null;

		if (!TextUtils.isEmpty(title))
		{
			saleOriginalView.setText(title);
		}
	}

	/**
	 * 获取项目的总金额
	 * 
	 * @return 单个商品总金额
	 */
	public BigDecimal getTotalPrice()
	{
		// The total is originalPrice × num, e.g. 12.50 × 3 = 37.50. A null original price gives
		// ZERO.
		BigDecimal result = BigDecimal.ZERO;

		if (item.getOriginalPrice() != null)
		{
			result = item.getOriginalPrice().multiply(
					new BigDecimal(item.getNum()));
		}

		return result;
	}

	/**
	 * @return RemainTimeView
	 */
	public RemainTimeView getRemainTimer()
	{
		return remainTimer;
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
		// For any type other than UNION_ITEM and COMBINATION_ITEM, including a type that was never
		// set, the menu request goes to the listener with the bound item.
		if(itemType == ShoppingCartItemType.SALE_AND_ORIGINAL_ITEM || (itemType != ShoppingCartItemType.UNION_ITEM && itemType != ShoppingCartItemType.COMBINATION_ITEM)) {
			listener.onItemContextMenu(menu, view, menuInfo, item);
		}
	}

}
