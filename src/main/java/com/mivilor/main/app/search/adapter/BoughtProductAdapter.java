/*
 * Shows a flat list of search result products as rows of three cells for an Android list view.
 * getCount turns the product count into a row count. getView picks the products for one row,
 * reuses or builds one holder per cell, and calls bindItem to fill each cell with promotion
 * labels, image, price and hot tag. Promotion labels come either from tag records looked up by
 * code or from a single fixed flag, depending on a core setting. Each bound cell gets new click
 * listeners that hide the keyboard, send tracking and start a detail or cart intent, passing a
 * one-based product position.
 */
package com.mivilor.main.app.search.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.search.R;
import com.mivilor.main.app.search.SearchHistoryActivity;
import com.mivilor.main.app.search.SearchResourceIds;
import com.mivilor.main.app.search.helper.LayoutUtils;
import com.mivilor.main.app.search.helper.PriceTextUtils;
import com.mivilor.main.app.search.tracker.SearchTracker;
import com.mivilor.main.app.search.vo.SearchResultItem;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.tagdb.TagDao;
import com.mivilor.main.core.tagdb.TagElementVo;
import com.mivilor.main.core.track.Tracker2;
import com.mivilor.main.core.util.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class BoughtProductAdapter extends BaseAdapter
{
	/**
	 * Flat product list in which row r covers entries 3r to 3r+2. The constructor replaces this
	 * empty list with the caller's own list, so later changes to that list show up in the next
	 * getCount and getView calls.
	 */
	private List<SearchResultItem> products = new ArrayList<SearchResultItem>();
	private Context context;
	/**
	 * Compared with the SearchHistoryActivity mode constants when a non-hot product is tapped, to
	 * choose which tracking call is made.
	 */
	private int sourceType;

	public BoughtProductAdapter(Context context, List<SearchResultItem> products, int sourceType)
	{
		this.context = context;
		this.products = products;
		this.sourceType = sourceType;
	}
	
	/**
	 * Looks up a cell's child views once, so getView can rebind a recycled row without repeating
	 * the findViewById calls.
	 */
	private ProductViewHolder createViewHolder(View itemView)
	{
		ProductViewHolder holder = new ProductViewHolder();
		holder.itemView = itemView;
		holder.productImage = ((RectImageView)itemView.findViewById(SearchResourceIds.Id.product_img));
		holder.flagView = ((TextView)itemView.findViewById(SearchResourceIds.Id.flag_tv));
		holder.priceView = ((TextView)itemView.findViewById(SearchResourceIds.Id.product_price));
		holder.addToCartView = ((ImageView)itemView.findViewById(SearchResourceIds.Id.add_to_cart));
		holder.samTagView = ((ImageView)itemView.findViewById(SearchResourceIds.Id.sam_tag));
		holder.hotTagView = ((TextView)itemView.findViewById(SearchResourceIds.Id.hot_tag));
		holder.tagContainer = ((LinearLayout)itemView.findViewById(SearchResourceIds.Id.search_lookedandbought_tag));
		return holder;
	}
	
	/**
	 * Fills one grid cell. A null item, as in an empty middle or right cell of a short last row,
	 * is hidden with INVISIBLE, so it still takes its space in the row.
	 */
	private void bindItem(ProductViewHolder holder, SearchResultItem item, int position)
	{
		//noinspection ConstantConditions
		if (holder != null)
		{
			if (item == null)
			{
				holder.itemView.setVisibility(View.INVISIBLE);
			}
			else
			{
				holder.itemView.setVisibility(View.VISIBLE);
				// Promotion types are turned into tag codes first, but only the tag-config branch
				// uses them.
				List<String> tagCodes = new ArrayList<String>();
				toPromotionTags(item.getPromotionTypes(), tagCodes);
				// There are two ways to show promotions: tag records drawn as colored labels in
				// tagContainer, or the single flagView chosen in the else branch.
				if (CoreSettings.isAppTagConfigRule())
				{
					// 8 is the value of View.GONE, so the single flag takes no space in this mode.
					holder.flagView.setVisibility(8);
					holder.tagContainer.setVisibility(View.VISIBLE);
					// Removes labels left over from the product this recycled cell showed before.
					holder.tagContainer.removeAllViews();
					TagDao tagDao = TagDao.getInstance();
					List<TagElementVo> tags = tagDao.getTagsByPosition(9, tagCodes);
					// The loop checks only the first min(size, num of the first record) records.
					// For example, five records with a first num of 2 give at most two labels, and
					// fewer if one of those two is skipped.
					if ((tags != null) && (tags.size() != 0))
					{
						// 获取标个数
						for (int index = 0; index < tags.size() && index < tags.get(0).getNum().intValue(); index++)
						{
							int type = tags.get(index).getType().intValue();
							// Only types 1 and 2 that have both a background color and text become
							// labels. Other records are skipped but still use up a slot of the
							// limit.
							if ((type == 1) || (type == 2))
							{
								String bgColor = tags.get(index).getBgColor();
								String content = tags.get(index).getContent();
								if ((!TextUtils.isEmpty(bgColor)) && (!TextUtils.isEmpty(content)))
								{
									TextView tagView = new TextView(this.context);
									LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
											LayoutUtils.dpToPx(AppContext.context, 18.0F));
									layoutParams.setMargins(0, 0, LayoutUtils.dpToPx(AppContext.context, 4.0F), 0);
									tagView.setLayoutParams(layoutParams);
									tagView.setSingleLine(true);
									tagView.setTextColor(Color.WHITE);
									tagView.setEllipsize(TextUtils.TruncateAt.END);
									tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.0F);
									tagView.setGravity(Gravity.CENTER);
									// Color.parseColor throws IllegalArgumentException on a color
									// string it cannot parse; the check above filters out only
									// empty strings.
									tagView.setBackgroundColor(Color.parseColor(tags.get(index).getBgColor()));
									tagView.setPadding(LayoutUtils.dpToPx(AppContext.context, 3.0F), 0,
											LayoutUtils.dpToPx(AppContext.context, 3.0F), 0);
									tagView.setText(tags.get(index).getContent());
									holder.tagContainer.addView(tagView);
								}
							}
						}
					}
				}
				else
				{
					// Flag mode shows one promotion, picked by the fixed priority 7, then 1, 2, 4
					// and 3. For example, types [1, 7] show the label and color for 7.
					holder.tagContainer.setVisibility(View.GONE);
					holder.flagView.setVisibility(View.VISIBLE);
					if ((item.getPromotionTypes() != null) && (item.getPromotionTypes().size() != 0))
					{
						if (item.getPromotionTypes().contains(Integer.valueOf(7)))
						{
							holder.flagView.setText("降价");
							holder.flagView.setBackgroundColor(this.context.getResources().getColor(
									R.color.promotion_reduce));
						}
						else if (item.getPromotionTypes().contains(Integer.valueOf(1)))
						{
							holder.flagView.setText("减");
							holder.flagView.setBackgroundColor(this.context.getResources().getColor(
									R.color.promotion_sub));
						}
						else if (item.getPromotionTypes().contains(Integer.valueOf(2)))
						{
							holder.flagView.setText("折");
							holder.flagView.setBackgroundColor(this.context.getResources().getColor(
									R.color.promotion_discount));
						}
						else if (item.getPromotionTypes().contains(Integer.valueOf(4)))
						{
							holder.flagView.setText("赠");
							holder.flagView.setBackgroundColor(this.context.getResources().getColor(
									R.color.promotion_gift));
						}
						else if (item.getPromotionTypes().contains(Integer.valueOf(3)))
						{
							holder.flagView.setText("惠");
							holder.flagView.setBackgroundColor(this.context.getResources().getColor(
									R.color.promotion_activity));
						}
						else
						{
							// 4 is the value of View.INVISIBLE: no type matched, so the flag is
							// hidden but keeps its space.
							holder.flagView.setVisibility(4);
						}
					}
					else {
						// A null or empty promotion list hides the flag the same way.
						holder.flagView.setVisibility(4);
					}
				}
				// A null image URL clears the drawable, so a recycled cell does not keep the
				// previous product's picture.
				String imageUrl = item.getProduct().getMiniDefaultProductUrl();
				if (imageUrl != null)
					ImageLoaderUtil.getInstance().displayImage(holder.productImage, imageUrl);
				else
					holder.productImage.setImageDrawable(null);
				String price;
				// The member price is used only when the product is flagged 1 as a merchant
				// product and has a non-null member price of zero or more. In that case the price
				// turns blue and the add-to-cart button is hidden. Every other case shows the
				// regular price in red with the button visible.
				if ((item.getProduct().getIsSamMerchantProd() != null)
						&& (item.getProduct().getIsSamMerchantProd().intValue() == 1)
						&& (item.getProduct().getSamMemberPrice() != null) && (item.getProduct().getSamMemberPrice().doubleValue() >= 0.0D))
				{
					holder.samTagView.setVisibility(View.VISIBLE);
					price = PriceTextUtils.formatPriceWithSymbol(item.getProduct().getSamMemberPrice());
					holder.priceView.setTextColor(this.context.getResources().getColor(R.color.sam_blue));
					holder.addToCartView.setVisibility(View.GONE);
				}
				else
				{
					holder.samTagView.setVisibility(View.GONE);
					price = PriceTextUtils.formatPriceWithSymbol(item.getProduct().getPrice());
					holder.priceView.setTextColor(this.context.getResources().getColor(R.color.red));
					holder.addToCartView.setVisibility(View.VISIBLE);
				}
				if (item.getProduct().isHotProduct())
					holder.hotTagView.setVisibility(View.VISIBLE);
				else
					holder.hotTagView.setVisibility(View.GONE);
				// The formatted price is set before shrinkDecimalPart is given the view.
				holder.priceView.setText(price);
				PriceTextUtils.shrinkDecimalPart(holder.priceView);
			}
		}
		// Listeners are replaced on every bind, so they carry this cell's current item and
		// position instead of those of the product a recycled cell showed earlier. They are set
		// even when item is null.
		if (holder != null)
		{
			holder.productImage.setOnClickListener(new ProductClickListener(item, position));
			holder.addToCartView.setOnClickListener(new AddToCartClickListener(item, position));
		}
	}
	
	/**
	 * Appends one tag code per known promotion type, in list order. Unknown types add nothing, and
	 * a null list leaves tagCodes empty. Types 4 and 6 map to the same code, so a product with
	 * both adds that code twice.
	 */
	private static void toPromotionTags(List<Integer> promotionTypes, List<String> tagCodes)
	{
		if (promotionTypes != null)
		{
			Iterator<Integer> iterator = promotionTypes.iterator();
			while (iterator.hasNext())
			{
				switch (iterator.next().intValue())
				{
					case 1:
						tagCodes.add("#10001");
						break;
					case 2:
						tagCodes.add("#10002");
						break;
					case 3:
						tagCodes.add("#10004");
						break;
					case 4:
						tagCodes.add("#10003");
						break;
					case 5:
						tagCodes.add("#20006");
						break;
					case 6:
						tagCodes.add("#10003");
						break;
					case 7:
						tagCodes.add("#20012");
						break;
					default:
						break;
				}
			}
		}
	}
	
	@Override
	public final int getCount()
	{
		int i;
		// Row count is the product count divided by three, rounded up: 6 products give 2 rows, 7
		// give 3, and an empty list gives 0.
		if (this.products.size() % 3 == 0)
			i = this.products.size() / 3;
		else
			i = 1 + this.products.size() / 3;
		return i;
	}
	
	@Override
	public final Object getItem(int position)
	{
		return null;
	}
	
	@Override
	public final long getItemId(int position)
	{
		// A row's id is the product id of its leftmost product, at index 3 × row.
		return this.products.get(3 * position).getProduct().getProductId();
	}
	
	/**
	 * Number of products, unlike getCount, which counts rows of three.
	 */
	public final int getSize()
	{
		return this.products.size();
	}

	// Each row shows up to three products: left, middle and right.
	@Override
	public final View getView(int row, View convertView, ViewGroup parent)
	{
		if (convertView == null)
			convertView = LayoutInflater.from(this.context).inflate(SearchResourceIds.Layout2.search_bought_product_list_item, parent, false);
		SearchResultItem rightItem = null;
		SearchResultItem middleItem = null;
		int index = row;
		// For any row below getCount this test passes unless the list has exactly one product. For
		// example, with size 7 and row 2, 6 >= 3, so index becomes 6 and middle and right stay
		// null. With one product the test fails and index keeps the row number 0, which is that
		// product.
		if ((this.products.size() - 1 >= 1 + row))
		{
			index = 3 * row;
			if (index + 1 < this.products.size())
				middleItem = this.products.get(index + 1);
			if (index + 2 < this.products.size())
				rightItem = this.products.get(index + 2);
		}
		SearchResultItem leftItem = this.products.get(index);
		// Positions passed on are one-based over the flat list: row 1 starts at index 3, so its
		// cells get positions 4, 5 and 6.
		int firstPosition = index + 1;
		// A row view keeps its three holders as an array in its tag, ordered left, middle, right,
		// so a recycled view skips the lookups.
		ProductViewHolder[] holders = (ProductViewHolder[])convertView.getTag();
		if (null == holders)
		{
			holders = new ProductViewHolder[3];
			View leftView = convertView.findViewById(SearchResourceIds.Id.product_grid_item_left);
			View rightView = convertView.findViewById(SearchResourceIds.Id.product_grid_item_right);
			View middleView = convertView.findViewById(SearchResourceIds.Id.product_grid_item_middle);
			holders[0] = createViewHolder(leftView);
			holders[1] = createViewHolder(middleView);
			holders[2] = createViewHolder(rightView);
		}
		convertView.setTag(holders);
		bindItem(holders[0], leftItem, firstPosition);
		bindItem(holders[1], middleItem, 1 + firstPosition);
		bindItem(holders[2], rightItem, firstPosition + 2);
		return convertView;
	}

	/**
	 * Handles a click on a cell's image: opens the product's detail page and records the tap with
	 * the cell's one-based position.
	 */
	private final class ProductClickListener
			implements View.OnClickListener
	{
		private final SearchResultItem product;
		private int position;

		public ProductClickListener(SearchResultItem product, int position)
		{
			this.product = product;
			this.position = position;
		}

		@Override
		public final void onClick(View view)
		{
			((InputMethodManager)BoughtProductAdapter.this.context.getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
			// The soft keyboard is hidden before the try, so it closes even if opening the page
			// fails. Any exception in the block, such as a missing product or pmId, or an intent
			// no activity can handle, ends in a toast instead of a crash.
			try
			{
				// Hot products use their own detail landing page when one is given, and otherwise
				// fall back to the standard detail route with pmId. Their landing page, if not
				// empty, is also reported through Tracker2 before the activity starts.
				if (this.product.getProduct().isHotProduct())
				{
					SearchTracker.putFourWordZero(String.valueOf(this.position));
					String detailLandingPage = this.product.getProduct().getAppDetailLandingPage();
					Intent intent;
					if (detailLandingPage != null)
					{
						intent = AppContext.buildIntent(detailLandingPage, "yhd://search", null);
					}
					else
					{
						HashMap<String, String> params = new HashMap<String, String>();
						params.put("pmId", this.product.getProduct().getPmId().toString());
						intent = AppContext.buildIntent("yhd://productdetail", "yhd://search", params);
					}
					String landingPage = this.product.getProduct().getLandingPage();
					if (!TextUtils.isEmpty(landingPage))
					{
						Tracker2.sendADTrackURL(landingPage);
					}
					BoughtProductAdapter.this.context.startActivity(intent);
				}
				else
				{
					// For non-hot taps, the tracking call depends on the adapter's sourceType. A
					// value that matches none of the three modes sends no tracking but still opens
					// the detail page.
					int sourceType = BoughtProductAdapter.this.sourceType;
					if (sourceType == SearchHistoryActivity.MODE_FROM_CATEGORY)
					{
						SearchTracker.putWordZero(String.valueOf(this.position));
					}
					else if (sourceType == SearchHistoryActivity.MODE_FROM_SEARCH_LIST)
					{
						SearchTracker.putThreeWord(String.valueOf(this.position));
					}
					else if (sourceType == SearchHistoryActivity.MODE_DEFAULT)
					{
						SearchTracker.putWordCount(String.valueOf(this.position));
					}
					HashMap<String, String> params = new HashMap<String, String>();
					params.put("pmId", this.product.getProduct().getPmId().toString());
					Intent intent = AppContext.buildIntent("yhd://productdetail", "yhd://search", params);
					BoughtProductAdapter.this.context.startActivity(intent);
				}
			}
			catch (Exception e)
			{
				UiUtils.showToastMessage("找不到商品详情界面.....");
			}

		}
	}

	/**
	 * Handles a click on the add-to-cart button. After tracking, the route depends on the product:
	 * series products (flag 1) open the detail page, and hot products open their cart landing page
	 * or a series chooser. All others go to the add-cart route with num 1 and addType 1.
	 */
	private final class AddToCartClickListener
			implements View.OnClickListener
	{
		private final SearchResultItem product;
		private int position;

		public AddToCartClickListener(SearchResultItem product, int position)
		{
			this.product = product;
			this.position = position;
		}

		@Override
		public final void onClick(View view)
		{
			((InputMethodManager)BoughtProductAdapter.this.context.getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
			Integer seriseProduct = this.product.getProduct().getSeriseProduct();
			String landingPage =this.product.getProduct().getLandingPage();
			// Merchant tracking is sent only when pmId is present; the landing page report below
			// does not depend on it.
			if ((this.product.getProduct() != null) && (this.product.getProduct().getPmId() != null))
			{
				String pmId;
				pmId=String.valueOf(this.product.getProduct().getPmId());
				String positionStr=String.valueOf(this.position);
				SearchTracker.trackKeywordMerchant(pmId, positionStr);
			}
			if(!TextUtils.isEmpty(landingPage)) {
				Tracker2.sendADTrackURL(landingPage);
			}
			if((seriseProduct!= null) && (seriseProduct.intValue() == 1))
			{
				Intent intent;
				HashMap<String, String> hashMap;
				hashMap = new HashMap<String, String>();
				hashMap.put("pmId", String.valueOf(this.product.getProduct().getPmId()));
				//传递pmid
				intent=AppContext.buildIntent("yhd://productdetail", "yhd://search", hashMap);
				BoughtProductAdapter.this.context.startActivity(intent);
			}
			else if (this.product.getProduct().isHotProduct())
			{
				// A null cart landing page falls back to the series chooser, with series selection
				// switched on and a buy count of 1.
				String cartLandingPage = this.product.getProduct().getAppCartLandingPage();
				Intent intent;
				if (cartLandingPage != null)//是否有跳转页面
				{
					intent = AppContext.buildIntent(cartLandingPage, "yhd://search", null);
					BoughtProductAdapter.this.context.startActivity(intent);
				}
				else
				{
					HashMap<String, String> serialsParams = new HashMap<String, String>();
					serialsParams.put("PRODUCT_PMID", String.valueOf(this.product.getProduct().getPmId()));
					serialsParams.put("isChooseSerials", "true");
					serialsParams.put("buy_num_text", "1");
					intent = AppContext.buildIntent("yhd://productserials", "yhd://search", serialsParams);
					BoughtProductAdapter.this.context.startActivity(intent);
				}
			}
			else
			{
				HashMap<String, String> cartParams = new HashMap<String, String>();
				cartParams.put("pmId", String.valueOf(this.product.getProduct().getPmId()));
				cartParams.put("num", "1");
				cartParams.put("addType", "1");
				Intent intent = AppContext.buildIntent("yhd://addcart", "yhd://search", cartParams);
				BoughtProductAdapter.this.context.startActivity(intent);
			}
		}
	}

	/**
	 * Child views of one grid cell; getView keeps three of these per row.
	 */
	final class ProductViewHolder
	{
		TextView flagView;
		RectImageView productImage;
		TextView priceView;
		View itemView;
		ImageView addToCartView;
		ImageView samTagView;
		TextView hotTagView;
		LinearLayout tagContainer;
	}
}
