/*
 * Binds a list of ProductVO rows for the footprint screen and keeps a shared list of selected
 * product ids. The row listeners and the activity use that list for deletion and favoriting.
 * getView inflates a row once, caches its child views in a one-element ViewHolder array stored in
 * the view tag, and then sets the title icons, image, price, promotion tags, badges and buttons
 * from the product. It also attaches new click, long-click, checkbox and buy listeners on every
 * bind. Edit mode shifts row content right by the checkbox width and turns off the long-press
 * dialog, and select-all state is pushed to the activity by comparing list sizes.
 */
package com.mivilor.main.app.search.footmark.adapter;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.search.SearchResourceIds;
import com.mivilor.main.app.search.footmark.FootPrintActivity;
import com.mivilor.main.app.search.helper.PriceTextUtils;
import com.mivilor.main.app.search.helper.PromotionTagViews;
import com.mivilor.main.app.search.tracker.SearchTracker;
import com.mivilor.main.app.search.view.AutoHideLinearLayout;
import com.mivilor.main.app.search.view.TagTextView;
import com.mivilor.main.app.search.vo.BigPromotionTagInfoVO;
import com.mivilor.main.app.search.vo.ProductVO;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.datastorage.AppSettings.CoreSettings;
import com.mivilor.main.core.util.BitmapUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 足迹适配器
 */
public final class FootPrintAdapter extends BaseAdapter {
	/**
	 * Holds a row's child views so findViewById runs only when a row is first inflated, not on
	 * every rebind.
	 */
	private final class ViewHolder {
		public View itemView;
		public TagTextView titleView;
		public ImageView productImage;
		public TextView priceText;
		public TextView originalPriceText;
		public ImageView walmartTag;
		public Button addCartButton;
		public TextView wirelessPriceText;
		public TextView lowPriceText;
		public TextView cashText;
		public TextView discountText;
		public TextView giftText;
		public TextView offerNameText;
		public TextView pointNameText;
		public TextView bigPromotionText;
		public TextView experienceCountText;
		public TextView productStateText;
		public TextView productNameText;
		public ImageView mallProdFlag;
		public TextView positiveRateText;
		public View cartCutoffLine;
		public LinearLayout footPrintItem;
		public CheckBox editCheckBox;
		public FrameLayout cartContainer;
		public TextView samPriceText;
		public ImageView samTag;
		public AutoHideLinearLayout localTagLayout;
		public LinearLayout remoteTagLayout;
	}

	/**
	 * Opens the product detail page for a row. A pmId of exactly 0 shows a toast saying the
	 * product can't be sold in this area instead, and a null product does nothing.
	 */
	private final class ItemClickListener implements View.OnClickListener {
		private final ProductVO product;
		private final FootPrintActivity activity;
		private int position;

		public ItemClickListener(ProductVO productVO, FootPrintActivity activity, int position) {
			this.product = productVO;
			this.activity = activity;
			this.position = position;
		}

		@Override
		public final void onClick(View v) {
			if (product != null) {
				SearchTracker.trackIndexClick(position + 1);
				// Comparing through Long.valueOf(0).equals means only the value 0 takes the toast
				// branch.
				if (Long.valueOf(0).equals(product.getPmId())) {
					UiUtils.showToastMessage("商品在该区域不可售");
				} else {
					HashMap<String, String> params = new HashMap<String, String>();
					params.put("pmId", String.valueOf((product.getPmId().toString())));
					Intent intent = activity.getUrlIntent("yhd://productdetail", "footprint", params);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					activity.startActivity(intent);
				}
			}
		}

	}

	/**
	 * Shows a two-entry dialog, delete then favorite, on long press. In edit mode it returns
	 * false, leaving the long press unconsumed and showing nothing.
	 */
	private final class ItemLongClickListener implements View.OnLongClickListener {
		private final ProductVO product;
		private final FootPrintActivity ownerActivity;

		public ItemLongClickListener(ProductVO productVO, FootPrintActivity activity) {
			this.product = productVO;
			this.ownerActivity = activity;
		}

		@Override
		public final boolean onLongClick(View v) {
			if (editMode) { // 编辑状态不要弹出对话框
				return false;
			}
			// Entry order matters: ActionDialogListener treats index 0 as delete and any other
			// index as favorite.
			new AlertDialog.Builder(activity).setItems(new String[] { "删除", "收藏" }, new ActionDialogListener(FootPrintAdapter.this, product.getProductId(), product.getMerchantId())).create().show();
			return true;
		}
	}

	/**
	 * Package-private so the listener classes in this package can call the activity's
	 * deleteSelected, setSelectAll and startActivity.
	 */
	FootPrintActivity activity;
	private LayoutInflater inflater;
	/**
	 * The caller's list is stored directly, so clearProducts empties that same list.
	 */
	protected List<ProductVO> products;
	/**
	 * Product ids shared with ActionDialogListener, CheckBoxListener and FavoriteAddCallback,
	 * which edit or replace its contents directly; getSelectedIds hands out this same list.
	 */
	List<Long> selectedIds = new ArrayList<Long>();

	private boolean editMode;
	
	/**
	 * Pixel width from a dimension resource, used as the horizontal shift of row content in edit
	 * mode.
	 */
	private int checkboxWidth;
	
	/**
	 * Read once when the adapter is created, so a later change to the setting does not affect this
	 * adapter.
	 */
	private boolean useRemoteTags = CoreSettings.isAppTagConfigRule();  // 是否使用远程标签
	public FootPrintAdapter(FootPrintActivity activity, List<ProductVO> products) {
		super();
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
		this.products = products;
		checkboxWidth = activity.getResources().getDimensionPixelSize(SearchResourceIds.Dimen.search_foot_print_checkbox);
	}

	/**
	 * 得到Produc的实体类
	 */
	private ProductVO getProduct(int position) {
		// No bounds check: position must be a valid index into products.
		return (ProductVO) products.get(position);
	}

	/**
	 * 清空products的集合
	 */
	public final void clearProducts() {
		products.clear();
		notifyDataSetChanged();
	}

	/**
	 * 设置是否为编辑模式
	 */
	public final void setEditMode(boolean editMode) {
		// Does not refresh the list; rows show the new margins and long-press behaviour only after
		// they are bound again.
		this.editMode = editMode;
	}

	public final boolean isAllSelected() {
		// Compares sizes only: with 3 products and 3 selected ids it returns true, without
		// checking which ids are present.
		return products.size() == selectedIds.size();
	}

	public final List<Long> getSelectedIds() {
		return selectedIds;
	}

	public final void clearSelection() {
		selectedIds.clear();
	}

	/**
	 * When the sizes match (for example 5 of 5), it clears every selection. Otherwise it clears
	 * and refills the list, so it ends with exactly one id per product. It then updates the
	 * activity and redraws, because the checkboxes read selectedIds on each bind.
	 */
	public final void toggleSelectAll() {
		if (products.size() == selectedIds.size()) {
			selectedIds.clear();
		} else {
			selectedIds.clear();
			for (ProductVO productVO : products) {
				selectedIds.add(productVO.getProductId());
			}
		}
		updateSelectAllState();
		notifyDataSetChanged();
	}

	public final void updateSelectAllState() {
		// Same size rule as isAllSelected, pushed to the activity's select-all control.
		if (products.size() == selectedIds.size()) {
			activity.setSelectAll(true);
		} else {
			activity.setSelectAll(false);
		}
	}

	@Override
	public final int getCount() {
		// A null list counts as empty.
		return products != null ? products.size() : 0;
	}

	@Override
	public final Object getItem(int position) {
		return getProduct(position);
	}

	@Override
	public final long getItemId(int position) {
		// The row position doubles as the item id, so ids shift when the list changes.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// The view tag holds a one-element ViewHolder array; a view whose tag is null gets a new
		// holder built and stored.
		ViewHolder[] holders;

		if (convertView == null) {
			convertView = inflater.inflate(SearchResourceIds.Layout2.search_footprint_list_item_view, parent, false);
		}

		final ProductVO productVO = getProduct(position);

		holders = (ViewHolder[]) convertView.getTag();
		if (null == holders) {
			holders = new ViewHolder[1];
			ViewHolder holder = new ViewHolder();
			holder.itemView = convertView;
			holder.productImage = (ImageView) convertView.findViewById(SearchResourceIds.Id.product_picture_1);
			holder.priceText = (TextView) convertView.findViewById(SearchResourceIds.Id.price_1);
			holder.originalPriceText = (TextView) convertView.findViewById(SearchResourceIds.Id.price_delete_1);
			holder.walmartTag = (ImageView) convertView.findViewById(SearchResourceIds.Id.walmart_tag_1);
			holder.mallProdFlag = (ImageView) convertView.findViewById(SearchResourceIds.Id.mall_prod_flag);
			holder.addCartButton = (Button) convertView.findViewById(SearchResourceIds.Id.addcart_imageview_1);
			holder.wirelessPriceText = (TextView) convertView.findViewById(SearchResourceIds.Id.wireless_price);
			holder.lowPriceText = (TextView) convertView.findViewById(SearchResourceIds.Id.low_price);
			holder.cashText = (TextView) convertView.findViewById(SearchResourceIds.Id.cash_1);
			holder.giftText = (TextView) convertView.findViewById(SearchResourceIds.Id.gift_1);
			holder.discountText = (TextView) convertView.findViewById(SearchResourceIds.Id.discount_1);
			holder.offerNameText = (TextView) convertView.findViewById(SearchResourceIds.Id.offer_name_1);
			holder.pointNameText = (TextView) convertView.findViewById(SearchResourceIds.Id.point_name_1);
			holder.bigPromotionText = (TextView) convertView.findViewById(SearchResourceIds.Id.big_promotion_1);
			holder.experienceCountText = (TextView) convertView.findViewById(SearchResourceIds.Id.experience_count);
			holder.positiveRateText = (TextView) convertView.findViewById(SearchResourceIds.Id.positiveRateText);
			holder.productStateText = (TextView) convertView.findViewById(SearchResourceIds.Id.product_state_1);
			holder.productNameText = (TextView) convertView.findViewById(SearchResourceIds.Id.product_name_1);
			holder.titleView = (TagTextView) convertView.findViewById(SearchResourceIds.Id.search_prodcut_title);
			holder.cartCutoffLine = convertView.findViewById(SearchResourceIds.Id.cart_cutoff_line);
			holder.footPrintItem = (LinearLayout) convertView.findViewById(SearchResourceIds.Id.foot_print_item);
			holder.editCheckBox = (CheckBox) convertView.findViewById(SearchResourceIds.Id.edit_checkbox);
			holder.cartContainer = (FrameLayout) convertView.findViewById(SearchResourceIds.Id.cart_container);
			holder.samPriceText = (TextView) convertView.findViewById(SearchResourceIds.Id.sam_price);
			holder.samTag = (ImageView) convertView.findViewById(SearchResourceIds.Id.sam_tag);
			holder.localTagLayout = (AutoHideLinearLayout) convertView.findViewById(SearchResourceIds.Id.search_result_local_tag);
			holder.remoteTagLayout = (LinearLayout) convertView.findViewById(SearchResourceIds.Id.search_result_remote_tag);
			holders[0] = holder;
			convertView.setTag(holders);
		}

		ViewHolder holder = holders[0];
		if (null != holder) {
			// A null entry keeps its row but hides it with INVISIBLE, so the row still takes up
			// space.
			if (productVO == null) {
				holder.itemView.setVisibility(View.INVISIBLE);
			} else {
				// Assumes the row content sits in a RelativeLayout. With a checkbox width of 40
				// px, edit mode sets left 40 and right −40, which slides the content 40 px right
				// without narrowing it and uncovers the checkbox.
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)holder.footPrintItem.getLayoutParams();
				if (editMode){
					params.setMargins(checkboxWidth, 0, -checkboxWidth, 0);
				}else{
					params.setMargins(0,0,0,0);
				}
				holder.footPrintItem.clearAnimation();
				holder.footPrintItem.setLayoutParams(params);
				
				holder.itemView.setVisibility(View.VISIBLE);
				// Listeners are rebuilt on every bind so a recycled view points at its current
				// product and position.
				holder.itemView.setOnClickListener(new ItemClickListener(productVO, activity, position));

				holder.itemView.setOnLongClickListener(new ItemLongClickListener(productVO, activity));

				holder.titleView.setText(productVO.getCnName());
				holder.titleView.setVisibility(View.VISIBLE);
				// 购买过的标签提示
				Integer hasBought = productVO.getHasBought();
				if (Integer.valueOf(1).equals(hasBought)) {
					holder.titleView.setBoughtIcon();
				}
				// 海淘无忧
				if (productVO.getIsOverseaShopping() == 1) {
					holder.titleView.setOverseaIcon();
				} else if (null != productVO.getIsPrinevo() && productVO.getIsPrinevo().intValue() == 1) {// 是否是一号店商品
					holder.titleView.setIsPrinevo();
				} else {
					holder.titleView.setLabelDisable();
				}
				// 大促icon
				if (productVO.getIsBigPromotion() != null && productVO.getIsBigPromotion().intValue() == 1 && productVO.getBigPromotionIconUrl() != null) {
					String bigPromotionIconUrl = productVO.getBigPromotionIconUrl();
					holder.titleView.setBigPromotionIcon(bigPromotionIconUrl);
				} else {
					holder.titleView.setTagDisable();
				}
				holder.productImage.clearAnimation();
				String productUrl = productVO.getMiniDefaultProductUrl();
				BitmapUtil.getInstance().displayImageWithCacheAndResize(holder.productImage, productUrl, true, true);
				double price = productVO.getPrice();
				// A price of zero or less shows a single space instead of a number.
				if (price > 0) {
					PriceTextUtils.setPriceText(holder.priceText, String.valueOf(PriceTextUtils.formatPrice(price)));
				} else {
					holder.priceText.setText(" ");
				}
				// The original price is always hidden and emptied in this list.
				holder.originalPriceText.setVisibility(View.INVISIBLE);
				holder.originalPriceText.setText("");

				holder.addCartButton.setVisibility(View.VISIBLE);

				// Tag codes are gathered in a fixed order, then big-promotion codes are appended.
				// The codes are literal strings, and the list is handed on only when remote tags
				// are used.
				List<String> tags = new ArrayList<String>();
				//积分商品
				if(productVO.getPointProduct()){
					tags.add("#10005");
				}
				if(null != productVO.getSpecialTag() && productVO.getSpecialTag().intValue() == 12){
					tags.add("#20013");
				}
				if (productVO.getPriceDiff() != null && productVO.getPriceDiff() > 0.0) {
					tags.add("#20004");
				}
				if (productVO.getIsLowestPrice() != null && productVO.getIsLowestPrice() == 1) {
					tags.add("#20010");
				}
				if (productVO.getLpPromotionId() != null) {
					tags.add("#20003");
				}
				if (!TextUtils.isEmpty(productVO.getOfferName())) {
					tags.add("#10004");
				}
				if (!TextUtils.isEmpty(productVO.getHasCash())) {
					tags.add("#10001");
				}
				if (null != productVO.getIsDiscount() && 1 == productVO.getIsDiscount()) {
					tags.add("#10002");
				}
				if (null != productVO.getHasGift() && 1 == productVO.getHasGift()) {
					tags.add("#10003");
				}
				// 获取大促标签
				if(productVO.getEffectBigPromotionTag() != null && productVO.getEffectBigPromotionTag().size() > 0){
					// Each big-promotion entry adds at most the first code from its list. For
					// example, entries with lists [a, b] and [] add only a.
					for(int i = 0; i < productVO.getEffectBigPromotionTag().size(); i ++ ){
						BigPromotionTagInfoVO vo = productVO.getEffectBigPromotionTag().get(i);
						List<String> codeList = vo.getTagCodeList();
						if(codeList != null && codeList.size() != 0){
							tags.add(codeList.get(0).toString());//现在暂时只取一个          
						}
					}
				}
				
				// 设置显示本地标签或远程标签
				if (useRemoteTags) {
					holder.localTagLayout.setVisibility(View.GONE);
					holder.remoteTagLayout.setVisibility(View.VISIBLE);
					// Cleared before adding so a recycled row does not keep the previous product's
					// tags.
					holder.remoteTagLayout.removeAllViews();
					PromotionTagViews.addPromotionTags(11, holder.remoteTagLayout, tags, activity,productVO);
				} else {
					// On the local path only visibility changes; the collected tags are not
					// applied here.
					holder.localTagLayout.setVisibility(View.VISIBLE);
					holder.remoteTagLayout.setVisibility(View.GONE);
					
				}

				if (Integer.valueOf(1).equals(productVO.getIsWalMartPrice())) {
					holder.walmartTag.setVisibility(View.VISIBLE);
				} else {
					holder.walmartTag.setVisibility(View.GONE);
				}

				// The merchant id is unboxed, so it must not be null. That one merchant hides the
				// flag, and every other merchant gets the image cleared while its visibility is
				// left as it was.
				if (productVO.getMerchantId().intValue() == 141795) {
					holder.mallProdFlag.setVisibility(View.GONE);
				} else {
					holder.mallProdFlag.setImageDrawable(null);
				}
				
				if (productVO.getPriceDiff() != null && productVO.getPriceDiff() > 0.0) {
					holder.wirelessPriceText.setVisibility(View.VISIBLE);
					holder.wirelessPriceText.setBackgroundResource(SearchResourceIds.Drawable2.search_is_wireless_price);
					// 无线价
					DecimalFormat formatter = new DecimalFormat("#######.#");
					holder.wirelessPriceText.setText(String.format(activity.getString(SearchResourceIds.ResString.wireless_price), formatter.format(productVO.getPriceDiff())));
				} else {
					holder.wirelessPriceText.setVisibility(View.GONE);
				}
				if (productVO.getIsLowestPrice() != null && productVO.getIsLowestPrice().intValue() == 1) {
					holder.lowPriceText.setVisibility(View.VISIBLE);
				} else {
					holder.lowPriceText.setVisibility(View.GONE);
				}

				if (!TextUtils.isEmpty(productVO.getOfferName())) {
					holder.offerNameText.setVisibility(View.VISIBLE);
				} else {
					holder.offerNameText.setVisibility(View.GONE);
				}

				if (!TextUtils.isEmpty(productVO.getHasCash())) {
					holder.cashText.setVisibility(View.VISIBLE);
				} else {
					holder.cashText.setVisibility(View.GONE);
				}

				if (null != productVO.getHasGift() && 1 == productVO.getHasGift()) {
					holder.giftText.setVisibility(View.VISIBLE);
				} else {
					holder.giftText.setVisibility(View.GONE);
				}

				if (null != productVO.getIsDiscount() && 1 == productVO.getIsDiscount()) {
					holder.discountText.setVisibility(View.VISIBLE);
				} else {
					holder.discountText.setVisibility(View.GONE);
				}

				if (productVO.getPointProduct()) {
					holder.pointNameText.setVisibility(View.VISIBLE);
				} else {
					holder.pointNameText.setVisibility(View.GONE);
				}

				// A null or zero count leaves the text empty; a count of 12 shows "评论12条".
				if (productVO.getExperienceCount() != null && productVO.getExperienceCount() > 0) {
					holder.experienceCountText.setText("评论" + productVO.getExperienceCount() + "条");
				} else {
					holder.experienceCountText.setText("");
				}

				// A rate of 0 hides the text but keeps its space, since INVISIBLE still takes up
				// layout.
				if (productVO.getPositiveRate() != 0) {
					holder.positiveRateText.setVisibility(View.VISIBLE);

					holder.positiveRateText.setText(productVO.getPositiveRate() + "%好评");
					// 好评Span
					PriceTextUtils.setSpanColor(holder.positiveRateText, holder.positiveRateText.getText().length() - 2, Color.parseColor("#e13228"));

				} else {
					holder.positiveRateText.setVisibility(View.INVISIBLE);
				}

				// The button was made VISIBLE earlier in this bind, so a row hidden below for an
				// unbuyable product comes back when it is recycled for a buyable one.
				holder.addCartButton.setOnClickListener(new BuyButtonListener(this, position, productVO));

				// 该商品是否可以购买
				if (productVO.getCanBuy()) {
					holder.productStateText.setVisibility(View.INVISIBLE);
					holder.addCartButton.setEnabled(true);
				} else {
					holder.productStateText.setVisibility(View.VISIBLE);
					holder.addCartButton.setEnabled(false);
					holder.addCartButton.setVisibility(View.GONE);
				}

				// Checkbox state is taken from selectedIds on every bind, so it stays correct
				// across recycling and after toggleSelectAll redraws.
				if (selectedIds.contains(productVO.getProductId())) {
					holder.editCheckBox.setChecked(true);
				} else {
					holder.editCheckBox.setChecked(false);
				}

				holder.editCheckBox.setOnClickListener(new CheckBoxListener(this, position, productVO));

				//sam商品
				if (null != productVO.getIsSamMerchantProd() && productVO.getIsSamMerchantProd() == 1
						&& productVO.getSamMemberPrice() != null && productVO.getSamMemberPrice() >= 0) {
					holder.samPriceText.setVisibility(View.VISIBLE);
					holder.samTag.setVisibility(View.VISIBLE);
					holder.productNameText.setVisibility(View.VISIBLE);
					PriceTextUtils.setPriceText(holder.samPriceText, String.valueOf(PriceTextUtils.formatPrice(productVO.getSamMemberPrice())));
					holder.priceText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
					holder.productNameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
					holder.productNameText.setText("非会员");
				} else {
					holder.samPriceText.setVisibility(View.GONE);
					holder.samTag.setVisibility(View.GONE);
					holder.priceText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
					holder.productNameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
					holder.productNameText.setText("");
				}

				//分割线的显示
				if (productVO != null && productVO.isToDetail()
						|| productVO.getIsOneKeyGo() != null && productVO.getIsOneKeyGo() == 1
						|| productVO.isReserveProduct() 
						|| productVO.getRuleType() != null && productVO.getRuleType() == 5
						|| null != productVO.getIsSamMerchantProd() && productVO.getIsSamMerchantProd() == 1
						&& productVO.getSamMemberPrice() != null && productVO.getSamMemberPrice() >= 0) {
					holder.cartCutoffLine.setVisibility(View.GONE);
					holder.cartContainer.setVisibility(View.GONE);
				} else {
					holder.cartCutoffLine.setVisibility(View.VISIBLE);
					holder.cartContainer.setVisibility(View.VISIBLE);
				}
			}
		}
		// Returns the recycled or newly inflated view with its holder stored in the tag.
		return convertView;
	}

}
