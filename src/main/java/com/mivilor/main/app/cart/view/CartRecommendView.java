/*
 * Renders a horizontal row of product cards into an inner container, each showing an image, name,
 * price, an optional member-price block, a saving label, a detail click and an add-to-cart click.
 * setRecommendProducts renders a list directly as a non-redemption list. setProductsByType instead
 * keeps one stored list per list type across calls, tags each product with its type, and renders
 * both lists together as a redemption list. Every call to renderProducts discards all earlier item
 * views and rebuilds them from the given list. isEmpty reports on the list from the most recent
 * render.
 */
package com.mivilor.main.app.cart.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.cart.CartResources;
import com.mivilor.main.core.vo.product.ProductVO;
import com.mivilor.main.app.cart.vo.output.ShoppingCart;
import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.util.CollectionUtil;
import com.mivilor.main.core.util.ImageLoader2;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CartRecommendView extends LinearLayout {

	private LinearLayout containerLayout;
	private LinearLayout moreLayout;
	private TextView seeMoreText;
	private ImageView seeMoreIcon;
	private TextView titleText;
	/**
	 * Each of the two type lists is replaced only by a setProductsByType call for its own type, so
	 * a call for one type keeps the other type's last list in the merged render.
	 */
	private List<ProductVO> duoShouJiaProducts = new ArrayList<ProductVO>();
	private List<ProductVO> redemptionProducts = new ArrayList<ProductVO>();
	/**
	 * Holds the exact list object passed to the last renderProducts call, which may be null;
	 * isEmpty reads it.
	 */
	private List<ProductVO> products = new ArrayList<ProductVO>();

	public CartRecommendView(Context context) {
		this(context, null);
	}

	public CartRecommendView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// 加载布局
		LayoutInflater.from(context).inflate(
				CartResources.LayoutRes.cart_recommend_view, this);

		// These lookups run after inflation into this view, so the inflated layout must contain
		// every one of these ids.
		containerLayout = (LinearLayout) findViewById(CartResources.IdRes.cart_recommend_container_layout);
		moreLayout = (LinearLayout) findViewById(CartResources.IdRes.cart_recommend_more_layout);
		seeMoreText = (TextView) findViewById(CartResources.IdRes.cart_recommend_see_more_tv);
		seeMoreIcon = (ImageView) findViewById(CartResources.IdRes.cart_recommend_see_more_iv);
		titleText = (TextView) findViewById(CartResources.IdRes.cart_recommend_title_tv);
	}

	/**
	 * 
	 * @param products
	 * @param cartVO
	 * @param isFromRedemption 是否来源于换购
	 */
	public final void renderProducts(List<ProductVO> products, ShoppingCart cartVO,
			boolean isFromRedemption) {
		// The list is stored before the empty check, so a null or empty render also makes isEmpty
		// return true.
		this.products = products;
		// Clears the previous cards and dividers first, so repeated renders replace the row
		// instead of appending to it.
		containerLayout.removeAllViews();
		if (products != null && !products.isEmpty()) {
			setVisibility(View.VISIBLE);
			int count = products.size();
			for (int i = 0; i < count; i++) {
				final ProductVO p = products.get(i);
				final int position = i;
				// Each card is inflated without a parent and added to the container further down.
				View appItemView = LayoutInflater.from(getContext()).inflate(
						CartResources.LayoutRes.cart_recommend_view_item, null);

				View contentRootView = appItemView
						.findViewById(CartResources.IdRes.item_content_root);
				RectImageView hotProductImg = (RectImageView) appItemView
						.findViewById(CartResources.IdRes.product_img);

				// The image width is the screen width divided by 2.5 minus the content root's
				// horizontal padding, truncated to int; for example, 1080 px with 10 px of padding
				// on each side gives 432 - 20 = 412.
				hotProductImg.getLayoutParams().width = (int) (AppContext
						.getInstance().screenWidth
						/ 2.5 - contentRootView.getPaddingLeft() - contentRootView
						.getPaddingRight());

				TextView saveText = (TextView) appItemView
						.findViewById(CartResources.IdRes.save_price);
				TextView nameText = (TextView) appItemView
						.findViewById(CartResources.IdRes.name_tv);
				TextView priceText = (TextView) appItemView
						.findViewById(CartResources.IdRes.price_tv);

				/**
				 * 加入购物车按钮区域
				 */
				LinearLayout addcartLayout = (LinearLayout) appItemView
				.findViewById(CartResources.IdRes.addcart_linear);

				/**
				 * 山姆会员价区域
				 */
				LinearLayout samsLayout = 
				(LinearLayout) appItemView.findViewById(CartResources.IdRes.sams_layout);
				TextView samsPriceText = (TextView) appItemView.findViewById(CartResources.IdRes.sams_price_tv);

				TextView originalPriceText = (TextView) appItemView.findViewById(CartResources.IdRes.original_price_tv);


				// saveValue starts at 0, so the saving label is hidden whenever the reference
				// price for the product's type is null.
				Double samsPrice = 0d;
				Double price = 0d;
				Double saveValue = 0d;
				Double originalPrice;

				/**
				 * 如果有山姆价格则显示
				 * 如果有原价，则显示原价
				 */

				if (p.getSamMemberPrice() != null) {
					// With a member price, the second price line uses the promotion price when a
					// promotion id and promotion price both exist, and the regular price
					// otherwise; the member block then takes the add-to-cart area's place.
					samsPriceText.setText("￥" + p.getSamMemberPrice());

					if (!TextUtils.isEmpty(p.getPromotionId()) && p.getPromotionPrice() != null) {
						originalPriceText.setText("￥" + p.getPromotionPrice());
						originalPrice = p.getPromotionPrice();
					} else {
						originalPriceText.setText("￥" + p.getPrice());
						originalPrice = p.getPrice();
					}

					samsLayout.setVisibility(View.VISIBLE);
					addcartLayout.setVisibility(View.GONE);
				} else {

					samsLayout.setVisibility(View.GONE);
					addcartLayout.setVisibility(View.VISIBLE);
				}



				// The image URL depends on the list type tag. Products from setRecommendProducts
				// are not re-tagged, so they keep whatever type they already carry.
				switch (p.getListType()) {
				case DUO_SHOU_JIA:
					ImageLoader2.getInstance().loadImage(hotProductImg, p.getHotProductUrl());
					break;
				default:
					ImageLoader2.getInstance().loadImage(hotProductImg,
							p.getMiniDefaultProductUrl());
					break;
				}

				nameText.setText(p.getCnName());
				Double yhdPrice;
				// A promotion price is shown only when the promotion id is non-empty and the
				// promotion price is non-null; otherwise the regular price is shown. The same
				// choice feeds the saving calculation below.
				if (!TextUtils.isEmpty(p.getPromotionId())
						&& p.getPromotionPrice() != null) {
					priceText.setText("￥" + p.getPromotionPrice());
					yhdPrice = p.getPromotionPrice();
				} else {
					priceText.setText("￥" + p.getPrice());
					yhdPrice = p.getPrice();
				}
				// Saving is the type's reference price minus the displayed price, shown to one
				// decimal place only when positive; for example, a reference of 59.9 and a display
				// of 49.9 give "省￥10.0". Other types leave the save label as the layout inflates
				// it.
				switch (p.getListType()) {
				case DUO_SHOU_JIA:
					if (p.getYhdPrice() != null) {
						saveValue = p.getYhdPrice() - yhdPrice;
					}
					if (saveValue > 0) {
						saveText.setText("省￥"
								+ new DecimalFormat("0.0").format(saveValue));
						saveText.setVisibility(View.VISIBLE);
					} else {
						saveText.setVisibility(View.GONE);
					}
					break;
				case REDEMPTION:

					if (p.getNormalPrice() != null) {
						saveValue = p.getNormalPrice() - yhdPrice;
					}
					if (saveValue > 0) {
						saveText.setText("省￥"
								+ new DecimalFormat("0.0")
								.format(saveValue));
						saveText.setVisibility(View.VISIBLE);
					} else {
						saveText.setVisibility(View.GONE);
					}
					break;
				default:
					break;
				}

				// 给购物车项目添加点击事件
				appItemView
				.setOnClickListener(new RecommendDetailClickListener(this,
						isFromRedemption, position, p));

				// 给项目中的加入购物车按钮的区域添加点击事件
				addcartLayout.setOnClickListener(new RecommendAddToCartListener(this,
						isFromRedemption, position, p));

				// Both listeners receive the list position, the product and the redemption flag.
				containerLayout.addView(appItemView);

				// A 1 px wide, full-height divider follows every card, including the last one.
				View itemDividerView = new View(getContext());
				itemDividerView
				.setLayoutParams(new LayoutParams(1, LayoutParams.MATCH_PARENT));
				itemDividerView.setBackgroundColor(getResources().getColor(
						CartResources.ColorRes.divider_line_color));
				containerLayout.addView(itemDividerView);

			}

			// When the user is logged out, or for redemption lists, the "see more" area is made
			// unclickable; otherwise it opens through CartRecommendClickListener with the given
			// cart.
			if (!UserSession.isLoggedIn() || isFromRedemption) {
				moreLayout.setClickable(false);
				seeMoreText.setVisibility(View.INVISIBLE);
				seeMoreIcon.setVisibility(View.INVISIBLE);
			} else {
				moreLayout.setOnClickListener(new CartRecommendClickListener(this,
						cartVO));
				// A cart with no summary counts as non-empty here; only a null cart or a summary
				// count of 0 hides the controls.
				if (cartVO != null
						&& (cartVO.getSummary() == null || cartVO
								.getSummary().getCount() != 0)) {
					seeMoreText.setVisibility(View.VISIBLE);
					seeMoreIcon.setVisibility(View.VISIBLE);
				} else {
					seeMoreText.setVisibility(View.INVISIBLE);
					seeMoreIcon.setVisibility(View.INVISIBLE);
				}
			}

			// The title text depends only on the redemption flag.
			if (isFromRedemption) {
				seeMoreIcon.setVisibility(View.INVISIBLE);
				seeMoreText.setVisibility(View.INVISIBLE);
				titleText.setText("换购专区");
			} else {
				seeMoreIcon.setVisibility(View.INVISIBLE);
				seeMoreText.setVisibility(View.INVISIBLE);
				titleText.setText("猜你喜欢");
			}
		} else {
			// An empty or null list hides the whole view. Rendering a non-empty list shows it
			// again.
			setVisibility(View.GONE);
		}
	}

	/**
	 * 换购 或者 ，多收价专区 调用此接口
	 * 
	 * @param products
	 * @param listType
	 */
	public final void setProductsByType(List<ProductVO> products,
			ProductVO.ListType listType, ShoppingCart cartVO) {
		// A null list is treated as empty, so the call clears the stored list for that type.
		if (products == null) {
			products = new ArrayList<ProductVO>();
		}
		switch (listType) {
		case DUO_SHOU_JIA:
			duoShouJiaProducts.clear();
			for (ProductVO p : products) {
				// The caller's product objects are mutated with the type tag, which renderProducts
				// reads to choose the image and the saving rule.
				p.setListType(listType);
				duoShouJiaProducts.add(p);
			}
			break;
		case REDEMPTION:
			redemptionProducts.clear();
			for (ProductVO p : products) {
				p.setListType(listType);
				redemptionProducts.add(p);
			}
			break;
		// Any other type leaves both stored lists unchanged but still triggers a re-render.
		default:
			break;
		}
		// The merged list always puts DUO_SHOU_JIA products before REDEMPTION products, and is
		// always rendered with the redemption flag set.
		List<ProductVO> allProducts = new ArrayList<ProductVO>();
		allProducts.addAll(duoShouJiaProducts);
		allProducts.addAll(redemptionProducts);
		renderProducts(allProducts, cartVO, true);
	}

	/**
	 * 购物车猜你喜欢接口
	 * 
	 * @param recommendVOs
	 */
	public final void setRecommendProducts(List<ProductVO> recommendVOs,
			ShoppingCart cartVO) {
		// The list is rendered as given, without re-tagging and with the redemption flag cleared.
		renderProducts(recommendVOs, cartVO, false);
	}

	/**
	 * Returns true when the last rendered list was null or had no items.
	 */
	public final boolean isEmpty() {
		return CollectionUtil.isEmpty(products);
	}

}
