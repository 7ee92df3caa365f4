/*
 * Builds the promotion section of a product page from a list of promotion levels and routes taps
 * on them. setPromotions drops type 5 and groups the remaining levels by promotion type in
 * ascending order. addPromotionGroup turns each group into rows: type 2 rows go last into
 * nynjLayout, all others into tagLayout. When either container holds more than one row, an up/down
 * toggle is enabled and toggleExpand can shrink each container to its first row. A no-promotion
 * notice, a trade-in row, a visible-row count and a delayed refresh on becoming visible complete
 * the section. openPromotion builds navigation intents from a level, its type and the product
 * fields stored on the layout.
 */
package com.mivilor.main.app.detail.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.detail.DetailResourceIds;
import com.mivilor.main.app.detail.util.DetailPriceUtil;
import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.mivilor.main.app.detail.vo.DetailPromotionGift;
import com.mivilor.main.app.detail.vo.DetailPromotionLevelVo;
import com.mivilor.main.app.detail.vo.ProductDetailVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.util.AppLinkHelper;
import com.mivilor.main.core.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class ProductDetailPromotionLayout extends LinearLayout {

    private LinearLayout noPromoLayout;
    private TextView noPromoText;
	/**
	 * Levels from the last setPromotions call, with type 5 already removed.
	 */
	private List<DetailPromotionLevelVo> levelList = new ArrayList<DetailPromotionLevelVo>();
	/**
	 * A TreeMap, so groups come out in ascending type order; type 2 is taken out before rows are
	 * built.
	 */
	private TreeMap<Integer, List<DetailPromotionLevelVo>> levelsByType = new TreeMap<Integer, List<DetailPromotionLevelVo>>();

	LinearLayout tagLayout;
	LinearLayout nynjLayout;

	private LinearLayout oldToNewLayout;
	private TextView oldToNewNameText;

	private LinearLayout upAndDownLayout;
	private View upAndDownView;

	/**
	 * Picks the branch in toggleExpand; it starts true and toggleExpand itself does not change it.
	 */
	boolean expanded = true;
	long merchantId;
	long pmId;
	long productId;
    String sourceType;
	ProductDetailVO product;
	/**
	 * Counts every level that setPromotions kept, type 2 included. Together with nonFullFreeCount
	 * it decides which first row gets a right margin.
	 */
	private int promotionCount = 0;
	private int nonFullFreeCount = 0;
	private Boolean hasMore = false;

    /**
     * Passes null attributes and does not inflate the layout or call initView, so the child view
     * fields stay null on this path.
     */
    public ProductDetailPromotionLayout(Context context) {
        super(context, null);
    }

    public ProductDetailPromotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(
                DetailResourceIds.LayoutIds.product_detail_promotion_layout, this);
        initView();
    }

    private void initView() {
        noPromoLayout = (LinearLayout)findViewById(DetailResourceIds.ViewIds.no_other_promo_layout);
        noPromoText = (TextView)findViewById(DetailResourceIds.ViewIds.no_other_promo_tv);
		tagLayout = (LinearLayout)findViewById(DetailResourceIds.ViewIds.product_detail_tag_layout);
		nynjLayout = (LinearLayout)findViewById(DetailResourceIds.ViewIds.product_detail_nynj_layout);
		oldToNewLayout = (LinearLayout)findViewById(DetailResourceIds.ViewIds.product_detail_old_to_new_linear);
		oldToNewNameText = (TextView)findViewById(DetailResourceIds.ViewIds.product_detail_old_to_new_name_tv);
		upAndDownLayout = (LinearLayout)findViewById(DetailResourceIds.ViewIds.promotion_up_and_down);
		upAndDownView = (View)findViewById(DetailResourceIds.ViewIds.promotion_up_and_down_view);
    }

	// 点击促销条目后按促销类型跳转
	static void openPromotion(ProductDetailPromotionLayout layout, int promotionType, DetailPromotionLevelVo level) {
		// Both ids are needed for every branch, so a level missing either one leads nowhere.
		if (level.getPromotionId() != null && level.getId() != null) {
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("productId", "" + layout.productId);
			switch (promotionType) {
				case 1:
				case 3: {
					params.put("promotionId", level.getPromotionId().toString());
					params.put("promotionLevelId", level.getId().toString());
					params.put("promotionTitle", level.getDescription());
					params.put("promotionType", level.getPromotionType().toString());
					params.put("conditionValue", String.valueOf(level.getConditionValue()));
					params.put("displayName", String.valueOf(level.getDescription()));
					params.put("userType", String.valueOf(level.getUserType()));
					params.put("repeat", String.valueOf(level.getRepeat()));
					params.put("limitNumPerUser", String.valueOf(level.getLimitNumPerUser()));
					Intent intent = AppContext.createIntent("yhd://salespromotion", "yhd://productdetail", params);
					layout.getContext().startActivity(intent);
					break;
				}
				case 2: {
					// Content type 13 with a non-empty URL skips the promotion page. A URL
					// containing the app's own scheme prefix goes to AppLinkHelper, which needs
					// the context to be a MainActivity; any other URL opens in a web page.
					if (Integer.valueOf(13).equals(level.getContentType()) && !TextUtils.isEmpty(level.getUrl())) {
						String url = level.getUrl();
						if (url != null && url.contains("yhd://")) {
							AppLinkHelper.openUrl((MainActivity) layout.getContext(), url, "fullFree");
							break;
						}
						HashMap<String, String> webParams = new HashMap<String, String>();
						webParams.put("url", url);
						Intent intent = AppContext.createIntent("yhd://web", "fullFree", webParams);
						layout.getContext().startActivity(intent);
						break;
					}
					// Other type 2 levels use the same promotion page as types 1 and 3, with
					// merchantId added.
					params.put("promotionId", level.getPromotionId().toString());
					params.put("promotionLevelId", level.getId().toString());
					params.put("promotionTitle", level.getDescription());
					params.put("conditionValue", level.getConditionValue().toString());
					params.put("merchantId", String.valueOf(layout.merchantId));
					params.put("promotionType", level.getPromotionType().toString());
					params.put("displayName", String.valueOf(level.getDescription()));
					params.put("userType", String.valueOf(level.getUserType()));
					params.put("repeat", String.valueOf(level.getRepeat()));
					params.put("limitNumPerUser", String.valueOf(level.getLimitNumPerUser()));
					Intent intent = AppContext.createIntent("yhd://salespromotion", "yhd://productdetail", params);
					layout.getContext().startActivity(intent);
					break;
				}
				case 4:
				case 5: {
					if (promotionType == 5) {
						ProductDetailTracker.trackEvent41();
					}
					params.put("promotionId", level.getPromotionId().toString());
					params.put("pmId", "" + layout.pmId);
					// Reads layout.product, so setProduct must have been called before a type 4 or
					// 5 tap.
					params.put("product_detail_title", layout.product.getCnName());
					if (layout.product.getDefaultPictureURL() != null && layout.product.getDefaultPictureURL().size() > 0) {
						params.put("product_detail_picture", layout.product.getDefaultPictureURL().get(0));
					}
					params.put("product_detail_price", "" + DetailPriceUtil.getDetailPrice(layout.product));
					params.put("promotionLevelId", level.getId().toString());
					params.put("promotionTitle", level.getDescription());
					params.put("promotionType", level.getPromotionType().toString());
					List<DetailPromotionGift> giftList = level.getGiftList();
					if (giftList != null && giftList.size() > 0) {
						StringBuilder giftImgs = new StringBuilder();
						StringBuilder stockNumbers = new StringBuilder();
						StringBuilder soldOuts = new StringBuilder();
						StringBuilder normalPrices = new StringBuilder();
						// Gift fields are joined with ";" in gift order. For example, two gifts
						// with stock 3 and 0 give stockNumber "3;0", and all four lists stay
						// index-aligned.
						for (int i = 0; i < giftList.size(); i++) {
							if (i > 0) {
								giftImgs.append(";");
								stockNumbers.append(";");
								soldOuts.append(";");
								normalPrices.append(";");
							}
							giftImgs.append(giftList.get(i).getMiniPicUrl());
							stockNumbers.append(giftList.get(i).getStockNumber());
							soldOuts.append(giftList.get(i).getIsSoldOut());
							normalPrices.append(giftList.get(i).getNormalPrice());
						}
						params.put("giftImg", giftImgs.toString());
						params.put("stockNumber", stockNumbers.toString());
						params.put("isSoldOut", soldOuts.toString());
						params.put("normalPrice", normalPrices.toString());
						Logger.e("isSoldOut", soldOuts.toString());
					}
					params.put("conditionValue", String.valueOf(level.getConditionValue()));
					params.put("displayName", String.valueOf(level.getDescription()));
					params.put("userType", String.valueOf(level.getUserType()));
					params.put("repeat", String.valueOf(level.getRepeat()));
					params.put("limitNumPerUser", String.valueOf(level.getLimitNumPerUser()));
					Intent intent = AppContext.createIntent("yhd://salespromotion", "yhd://productdetail", params);
					layout.getContext().startActivity(intent);
					break;
				}
				// Any other type starts nothing.
				default:
					break;
			}
		}
	}

	/**
	 * Starts at 45. Only the first group (index 0) rewrites it, and the last row of that group
	 * decides: 45 when a gift product name shows, 35 otherwise.
	 */
	private int itemHeight = 45;

	/**
	 * k is the promotion type, list holds that type's levels, and index is the group's position in
	 * display order, with type 2 always last.
	 */
	private void addPromotionGroup(final Integer k, List<DetailPromotionLevelVo> list, int index) {

		for(int i = 0; i < list.size(); i++) {
			final DetailPromotionLevelVo level = list.get(i);
			// Inflating against this without attaching gives the row layout params from its XML.
			// Those params are kept unless a branch below replaces them.
			LinearLayout item = (LinearLayout) LayoutInflater.from(getContext()).inflate(DetailResourceIds.LayoutIds.product_detail_promotion_layout_item, this, false);
			TextView type = (TextView) item.findViewById(DetailResourceIds.ViewIds.product_detail_promotion_type);
			TextView name = (TextView) item.findViewById(DetailResourceIds.ViewIds.product_detail_promotion_name);
			TextView product = (TextView) item.findViewById(DetailResourceIds.ViewIds.product_detail_promotion_product);
			View divider = item.findViewById(DetailResourceIds.ViewIds.product_detail_promotion_divider);
			View paddingView = item.findViewById(DetailResourceIds.ViewIds.paddingview);

			// Only a group's first row shows the type tag. Later rows set it INVISIBLE, which
			// keeps its space so the names stay aligned.
			if (i == 0) {
				type.setVisibility(View.VISIBLE);
				Integer contentType = list.get(0).getContentType();
				getResources();
				// 满减
				if (Integer.valueOf(1).equals(k)) {
					type.setText("满减");
					type.setBackgroundResource(DetailResourceIds.DrawableIds.product_promotion_sub_tag_bg);
				}
				// 优惠
				else if (Integer.valueOf(2).equals(k)) {
					// The label and background come from the first level's content type, so one
					// content-13 level at the head of a type 2 group relabels the whole group.
					if (Integer.valueOf(13).equals(contentType)) {
						type.setText("满免");
						type.setBackgroundResource(DetailResourceIds.DrawableIds.product_promotion_fullfree_tag_bg);
					} else {
						type.setText("优惠");
						type.setBackgroundResource(DetailResourceIds.DrawableIds.product_promotion_promo_tag_bg);
					}
				}
				// 满折
				else if (Integer.valueOf(3).equals(k)) {
					type.setText("满折");
					type.setBackgroundResource(DetailResourceIds.DrawableIds.product_promotion_discount_tag_bg);
				}
				// 满赠
				else if (Integer.valueOf(4).equals(k)) {
					type.setText("满赠");
					type.setBackgroundResource(DetailResourceIds.DrawableIds.product_promotion_gift_tag_bg);
				}
				// 换购
				else if (Integer.valueOf(5).equals(k)) {
					type.setText("换购");
					type.setBackgroundResource(DetailResourceIds.DrawableIds.product_promotion_jd_tag_bg);
				}
			} else {
				type.setVisibility(View.INVISIBLE);
			}
			// The padding view is hidden only on the very first row of the whole section.
			if (index == 0 && i == 0) {
				paddingView.setVisibility(View.GONE);
			} else {
				paddingView.setVisibility(View.VISIBLE);
			}
			name.setText(level.getDescription());

			// 满赠
			if (Integer.valueOf(4).equals(k) && level != null && level.getGiftList() != null && level.getGiftList().size() > 0
					&& level.getGiftList().get(0) != null) {
				product.setVisibility(View.VISIBLE);
				product.setText(level.getGiftList().get(0).getProductName());
			} else {
				product.setVisibility(View.GONE);
			}
			if (index == 0) {
				itemHeight = product.getVisibility() == View.VISIBLE ? 45 : 35;
			}
			// A divider separates groups: it shows on the first row of every group except the
			// first.
			if (index != 0 && i == 0) {
				divider.setVisibility(View.VISIBLE);
			} else {
				divider.setVisibility(View.GONE);
			}
			item.setOnClickListener(new PromotionLevelClickListener(this, index, k, level));

			// 优惠类型单独放入nynjLayout
			if (Integer.valueOf(2).equals(k)) {
				// When the section has only type 2 levels and more than one of them, the first row
				// into the empty nynjLayout gets a 30 dp right margin and later rows get 0.
				// Otherwise type 2 rows keep their inflated params.
				if (nonFullFreeCount == 0 && list.size() > 1) {
					if (nynjLayout.getChildCount() <= 0) {
						LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
						params.setMargins(0, 0, DensityUtil.toPixels(getContext(), 30.0F), 0);
						item.setLayoutParams(params);
					} else {
						LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
						params.setMargins(0, 0, DensityUtil.toPixels(getContext(), 0.0F), 0);
						item.setLayoutParams(params);
					}
				}
				nynjLayout.addView(item);
			} else {
				// Example: types 1, 1 and 2 give promotionCount 3, so the first row placed in
				// tagLayout gets a 30 dp right margin and the second gets 0.
				if (promotionCount > 1 && tagLayout.getChildCount() <= 0) {
					LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
					params.setMargins(0, 0, DensityUtil.toPixels(getContext(), 30.0F), 0);
					item.setLayoutParams(params);
				} else {
					LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
					params.setMargins(0, 0, DensityUtil.toPixels(getContext(), 0.0F), 0);
					item.setLayoutParams(params);
				}
				tagLayout.addView(item);
			}
		}
	}


	/**
	 * Clears rows and hides the notice and trade-in row, but leaves the stored levels, counters
	 * and ids unchanged. The toggle becomes INVISIBLE, so it keeps its space.
	 */
	public final void reset() {
		noPromoLayout.setVisibility(View.GONE);
		nynjLayout.removeAllViews();
		tagLayout.removeAllViews();
		oldToNewLayout.setVisibility(View.GONE);
		upAndDownLayout.setVisibility(View.INVISIBLE);
	}

	public final void setContentVisibility(int status) {
		// Nothing changes while both layouts are empty. The toggle follows status only when
		// either layout has more than one row.
		if (tagLayout.getChildCount() > 0 || nynjLayout.getChildCount() > 0) {
			tagLayout.setVisibility(status);
			nynjLayout.setVisibility(status);
			if (tagLayout.getChildCount() > 1 || nynjLayout.getChildCount() > 1) {
				upAndDownLayout.setVisibility(status);
			}
		}
	}

	public final void setProduct(ProductDetailVO product) {
		this.product = product;
	}

	/**
	 * The click listener is replaced on every call. An empty name leaves the previous text in
	 * place, and the row is shown either way.
	 */
	public final void setOldToNew(String oldToNewName, String url) {
		oldToNewLayout.setOnClickListener(new TradeInClickListener(this, url));
		if (!TextUtils.isEmpty(oldToNewName)) {
			SpannableString value = new SpannableString(oldToNewName);
			oldToNewNameText.setText(value);
		}
		oldToNewLayout.setVisibility(View.VISIBLE);
	}

    public final void setPromotions(List<DetailPromotionLevelVo> promotionLevels, long merchantId, long pmId, long productId, String sourceType) {
        this.sourceType = sourceType;
		// Type 5 levels are dropped here, so they never reach the counters, the groups or the
		// rows.
		levelList.clear();
		for(DetailPromotionLevelVo level : promotionLevels) {
			// 换购不显示
			if (!Integer.valueOf(5).equals(level.getPromotionType())) {
				levelList.add(level);
			}
		}
    	levelsByType.clear();
		promotionCount = 0;
		nonFullFreeCount = 0;
        // Each kept level raises promotionCount, and each one not of type 2 also raises
        // nonFullFreeCount. For types 1, 2 and 2, that gives 3 and 1.
        for(DetailPromotionLevelVo level : levelList) {
			// 满减、满折、满赠放置标签的层级
			if (!Integer.valueOf(2).equals(level.getPromotionType())) {
				nonFullFreeCount++;
			}
        	promotionCount++;
    		if(levelsByType.containsKey(level.getPromotionType())) {
    			levelsByType.get(level.getPromotionType()).add(level);
    		}else {
    			List<DetailPromotionLevelVo> levels3 = new ArrayList<DetailPromotionLevelVo>();
    			levels3.add(level);
    			levelsByType.put(level.getPromotionType(), levels3);
    		}
    	}
		this.merchantId = merchantId;
		this.pmId = pmId;
		this.productId = productId;
		// Type 2 is taken out of the map so the loop below builds only the other groups. It is
		// then added last, with an index equal to the number of groups before it.
		List<DetailPromotionLevelVo> specials = levelsByType.get(2);
		if (specials != null) {
			levelsByType.remove(Integer.valueOf((2)));
		}
        Iterator<Integer> it = levelsByType.keySet().iterator();
		int i = 0;
		// Both containers are cleared here so that repeated calls replace rows instead of adding
		// to them.
		tagLayout.removeAllViews();
		nynjLayout.removeAllViews();
        while (it.hasNext()) {
        	Integer k = (Integer) it.next();
        	addPromotionGroup(k, levelsByType.get(k), i);
			i++;
        }
		if (specials != null) {
			addPromotionGroup(Integer.valueOf(2), specials, i);
		}
		tagLayout.setVisibility(tagLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
		nynjLayout.setVisibility(nynjLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);

		// The toggle appears only when at least one container has two or more rows. The runnables
		// are posted so they run after the new rows have been laid out.
		if (tagLayout.getChildCount() > 1 || nynjLayout.getChildCount() > 1) {
			upAndDownLayout.setVisibility(View.VISIBLE);
			upAndDownLayout.setOnClickListener(new PromotionToggleClickListener(this));
			if (tagLayout.getChildCount() > 1) {
				tagLayout.post(new PromotionEmptyRunnable(this));
			}

			if (nynjLayout.getChildCount() > 1) {
				nynjLayout.post(new LayoutHeightRunnable(this));
			}
		} else {
			// INVISIBLE keeps the toggle's space while the cleared listener makes it inert.
			upAndDownLayout.setVisibility(View.INVISIBLE);
			upAndDownLayout.setOnClickListener(null);
		}
    }

	/**
	 * 暂时没有其他优惠活动
	 */
	public final void showNoOtherPromo(boolean isTuanOrExchange, long tgProductId) {
		noPromoLayout.setVisibility(View.VISIBLE);
		String content = "数量有限，抢完为止。不参与其他优惠活动，不能使用抵用券 查看原商品信息";
		// The link is the last linkLength characters of the message, which are the seven of
		// 查看原商品信息 here and the nine of 查看非活动商品信息 below.
		int linkLength = 7;
		if (isTuanOrExchange) {
			content =  "换购商品不参加其它优惠活动 查看非活动商品信息";
			linkLength = 9;
		}
		SpannableString value = new SpannableString(content);
		// Colours the span from content.length() - linkLength to the end, so the message and
		// linkLength must change together.
		value.setSpan(new ForegroundColorSpan(Color.parseColor("#1ca2e1")), content.length() - linkLength, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		noPromoText.setText(value);
		noPromoLayout.setOnClickListener(new ProductLinkClickListener(this, tgProductId));
	}

	/**
	 * 展开收起
	 */
	public final void toggleExpand() {
		// Collapsing uses each container's first row's measured height, which is 0 before a layout
		// pass. Containers with one row or none are left as they are.
		if (expanded) {
			if (tagLayout.getChildCount() > 1) {
				LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, tagLayout.getChildAt(0).getMeasuredHeight());
				tagLayout.setLayoutParams(params);
			}
			if (nynjLayout.getChildCount() > 1) {
				LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, nynjLayout.getChildAt(0).getMeasuredHeight());
				nynjLayout.setLayoutParams(params);
			}
			upAndDownView.setBackgroundResource(DetailResourceIds.DrawableIds.product_detail_arrow_down);
		} else {
			// Expanding sets both containers back to WRAP_CONTENT. The new LayoutParams replace
			// any margins or weights that the containers had before.
			LayoutParams params1 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			tagLayout.setLayoutParams(params1);
			LayoutParams params2 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			nynjLayout.setLayoutParams(params2);
			upAndDownView.setBackgroundResource(DetailResourceIds.DrawableIds.product_detail_arrow_up);
		}
	}

	/**
	 * Adds one for the notice, the row count of each visible container and one for the trade-in
	 * row. It also sets the trade-in divider and padding as a side effect.
	 */
	public final int getVisibleCount() {
		int count = 0;
		if (noPromoLayout.getVisibility() == View.VISIBLE) count++;
		if (tagLayout.getVisibility() == View.VISIBLE) count += tagLayout.getChildCount();
		if (nynjLayout.getVisibility() == View.VISIBLE) count += nynjLayout.getChildCount();
		if (oldToNewLayout.getVisibility() == View.VISIBLE) {
			// Example: two visible tag rows and nothing else give count 2 here, so the divider and
			// padding view both show and the method returns 3.
			if (count > 0) {
				oldToNewLayout.findViewById(DetailResourceIds.ViewIds.product_detail_old_to_new_divider).setVisibility(View.VISIBLE);
				if (count > 1) {
					oldToNewLayout.findViewById(DetailResourceIds.ViewIds.oldtonew_padding_right_view).setVisibility(View.VISIBLE);
				} else {
					oldToNewLayout.findViewById(DetailResourceIds.ViewIds.oldtonew_padding_right_view).setVisibility(View.GONE);
				}
			} else {
				oldToNewLayout.findViewById(DetailResourceIds.ViewIds.product_detail_old_to_new_divider).setVisibility(View.GONE);
			}
			count++;
		}
		return count;
	}

	@Override
	protected void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		// Every change to VISIBLE, on this view or an ancestor, posts another refresh 300 ms
		// later.
		if(visibility == View.VISIBLE){
			postDelayed(new PromotionRefreshRunnable(this), 300);
		}
	}
}
