/*
 * Shows one brand's group-buy products as a paged list, plus up to three hot products above it
 * when virtualCategoryId is -1. onCreateView resets the paging counters and calls loadPage. The
 * GET response arrives in handleMessage with what 3, which appends freshly inflated rows to
 * listLayout, two products per row in grid mode. The counters are shared between requests and
 * responses. The trailing LoadingView or empty view is swapped in after each response. When the
 * page becomes visible, it hands its load-more listener to the activity.
 */
package com.mivilor.main.app.groupon.brandgroupon;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.view.MenuItem;
import com.paging.listview.LoadingView;
import com.mivilor.main.app.groupon.GrouponResources;
import com.mivilor.main.app.groupon.api.GrouponNumberFormat;
import com.mivilor.main.app.groupon.detail.GrouponSummaryActivity;
import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.app.groupon.vo.GrouponMobileOut;
import com.mivilor.main.app.groupon.oclock.vo.GrouponPaginationOut;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.CollectionUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class BrandDetailViewPagerFragment extends AbstractFragment {

	/**
	 * The value -1 turns on the hot-product block and the one-time brand tracking in
	 * handleMessage; it is also sent as grouponNavigationId.
	 */
	private long virtualCategoryId;
	/**
	 * 记录品牌id
	 */
	private Long grouponBrandId = 0L;

	/**
	 * Kept from onCreate so handleMessage can inflate rows and hot-product cells.
	 */
	private LayoutInflater inflater;

	/**
	 * 根布局
	 */
	private LinearLayout rootView;
	/**
	 * 热门商品模块的布局：使用相同的布局
	 */
	private LinearLayout hotProductLayout;
	/**
	 * viewPager中普通团购品列表
	 */
	private LinearLayout listLayout;
	/**
	 * Added only when a response leaves totalCount at 0 and hasMore false.
	 */
	private LinearLayout emptyView;
	/**
	 * Kept as the last child of listLayout while totalCount exceeds loadedCount.
	 */
	private LoadingView loadingView;

	private final String viewModeKey = "groupon.brand_groupon_last_view_mode_in_brand_detail";

	/**
	 * 列表模式：二列表、一列表
	 */
	private int viewMode = 2;

	// 二列有效：当前行是否为0，记录第0行用于设置分割线
	private int firstRowFlag = 0;
	// 二列和一列有效：用于设置默认间距
	private int defaultPadding = 0;

	private long initialPage = 1;

	// 当前页码，从1开始
	int currentPage = 1;
	/**
	 * Sent as pagesize; paging stops by comparing loadedCount with totalCount, not by a short
	 * page.
	 */
	private int pageSize = 10;
	/**
	 * Cleared when a response is empty or fails; together with totalCount 0 it brings up the empty
	 * view.
	 */
	private boolean hasMore = true;
	/**
	 * Cleared whenever handleMessage runs, whatever the message or outcome.
	 */
	boolean loading;

	// the total record number.
	long totalCount;

	/**
	 * Every product returned so far, accumulated across pages in arrival order.
	 */
	List<GrouponMobileOut> products = new ArrayList<GrouponMobileOut>();

	/**
	 * 分页结果
	 */
	GrouponPaginationOut<GrouponMobileOut> pagination;

	/**
	 * 已加载总数记录
	 */
	long loadedCount = 0;

	/**
	 * 记录热门商品
	 */
	private ArrayList<GrouponMobileOut> hotProducts = new ArrayList<GrouponMobileOut>();

	/**
	 * Makes the brand tracking fire for the first qualifying response only, for the life of this
	 * instance; onCreateView does not reset it.
	 */
	private boolean statsReported = false;

	/**
	 * Holds the subviews of one product cell. They are looked up by id each time a cell is bound;
	 * rows are never recycled, so the holder is not cached.
	 */
	private final class ItemViews {
		public View rootView;
		public RectImageView imageView;
		public TextView nameView;
		public TextView priceView;
		public TextView originalPriceView; // 团购的原价
		public TextView originalPriceLabelView; // 原价标签
		public TextView buyCountView;
		public TextView savePcTagView; // 省标签

		
		/**添加sams相关更改－视图**/
		public TextView samMemberPriceView;  //sams会员价格
		public ImageView samMemberTagView ;  //sams标签
		public TextView notSamMemberPriceView; //非sams会员价格
		public TextView notSamMemberPriceFlagView; //非sams会员标签
	}

	/**
	 * Used for grid cells, list rows and hot-product cells alike, so each of those layouts must
	 * carry these ids.
	 */
	private ItemViews createItemViews(View rootView) {
		ItemViews views = new ItemViews();
		views.rootView = rootView;
		views.imageView = (RectImageView) rootView
				.findViewById(GrouponResources.GrouponRequestIds.product_img);
		views.priceView = (TextView) rootView
				.findViewById(GrouponResources.GrouponRequestIds.price_tv);
		views.originalPriceView = (TextView) rootView
				.findViewById(GrouponResources.GrouponRequestIds.price_delete_tv);
		views.originalPriceLabelView = (TextView) rootView
				.findViewById(GrouponResources.GrouponRequestIds.price_cankao_iv);
		views.buyCountView = (TextView) rootView
				.findViewById(GrouponResources.GrouponRequestIds.product_buy_count);
		views.nameView = (TextView) rootView
				.findViewById(GrouponResources.GrouponRequestIds.product_name_tv);
		views.savePcTagView = (TextView) rootView
				.findViewById(GrouponResources.GrouponRequestIds.save_pc_tag);
		views.samMemberPriceView=(TextView)rootView.findViewById(GrouponResources.GrouponRequestIds.sams_member_price);
		views.samMemberTagView=(ImageView)rootView.findViewById(GrouponResources.GrouponRequestIds.sams_member_tag);
		views.notSamMemberPriceView=(TextView)rootView.findViewById(GrouponResources.GrouponRequestIds.not_sams_member_price);
		views.notSamMemberPriceFlagView=(TextView)rootView.findViewById(GrouponResources.GrouponRequestIds.not_sams_member_price_flag);
		
		
		return views;
	}

	/**
	 * onCreate reads the arguments back; productJson is the hot-product list as JSON and may be
	 * null or empty.
	 */
	public static BrandDetailViewPagerFragment newInstance(long viId, Long mbcId,
			String productJson) {
		BrandDetailViewPagerFragment f = new BrandDetailViewPagerFragment();
		Bundle args = new Bundle();
		args.putLong("virtualCategoryId", viId);
		args.putLong("grouponBrandId", mbcId);
		args.putString("hotProductsJsonStr", productJson);
		f.setArguments(args);
		return f;
	}

	/**
	 * Keeps two decimals when the string form has more than one digit after its last '.',
	 * otherwise one. E.g. 9.99 stays 9.99 and 12.5 stays 12.5; null becomes 0.0.
	 */
	private static Double roundPrice(Double price) {
		Double ret = 0.0;
		if (price == null) {
			ret = 0.0;
		} else {
			String pstr = String.valueOf(price);
			int len = pstr.lastIndexOf(".");
			if (len != -1
					&& pstr.substring(pstr.lastIndexOf(".") + 1, pstr.length()).length() > 1) {
				ret = formatPrice(price, "0.00");
			} else {
				ret = formatPrice(price, "0.0");
			}
		}
		return ret;
	}

	/**
	 * Rounds by formatting with the pattern and parsing the text back. US symbols keep '.' as the
	 * separator, so parseDouble accepts the text in any default locale. Trailing zeros are lost,
	 * e.g. 3.10 returns as 3.1.
	 */
	private static Double formatPrice(Double price, String format) {
		Double ret = 0.0;
		if (price == null) {
			ret = 0.0;
		} else {
			DecimalFormat df = new DecimalFormat(format, new DecimalFormatSymbols(Locale.US));
			ret = Double.parseDouble(df.format(price));
		}
		return ret;
	}

	/**
	 * Requests page currentPage of pageSize products; this method does not advance currentPage.
	 */
	final void loadPage() {

		RequestBuilder request = AppContext.newRequest();

		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("grouponbrandid", this.grouponBrandId);
		params.put("currentpage", currentPage);
		params.put("pagesize", pageSize);
		params.put("grouponNavigationId", virtualCategoryId);

		// The PaginationTypeToken type drives parsing, and handleMessage casts the result to
		// ResultVO of GrouponPaginationOut, so the two must agree.
		request.setRequest("/groupon/findGrouponMobilePageByBrandId", params,
				new PaginationTypeToken(this).getType());
		request.setHttpMethod("get");
		// Code 3 is the what value handleMessage checks to recognise this page result.
		request.setCallBack(this.handler, 3);
		request.execute();
	}

	/**
	 * In grid mode the row holds a left and a right cell. In one-column mode the row itself is the
	 * cell and the right product is ignored. A null right product leaves its cell invisible.
	 */
	private void bindGridRow(View gridRowView, GrouponMobileOut tagleftProduct, GrouponMobileOut tagrightProduct) {
		ItemViews[] views = null;
		if (viewMode == 2) {
			views = new ItemViews[2];
			View leftView = gridRowView
					.findViewById(GrouponResources.GrouponRequestIds.groupon_grid_item_left);
			View rightView = gridRowView
					.findViewById(GrouponResources.GrouponRequestIds.groupon_grid_item_right);
			views[0] = createItemViews(leftView);
			views[1] = createItemViews(rightView);

		} else if (viewMode == 1) {
			views = new ItemViews[1];
			View leftView = gridRowView;
			views[0] = createItemViews(leftView);
		}

		if (viewMode == 2) {
			bindItem(views[0], tagleftProduct);
			bindItem(views[1], tagrightProduct);

			// Only a row built while firstRowFlag is 0 gets defaultPadding on top; every other row
			// gets no padding.
			if(firstRowFlag == 0) {
				//设置第一行的padding
				gridRowView.setPadding(0, defaultPadding, 0,0);
			}else {
				gridRowView.setPadding(0, 0, 0,0);
			}  
		} else if (viewMode == 1) {
			bindItem(views[0], tagleftProduct);
		}
		
	}

	/**
	 * Shrinks the first character and everything from the last '.' onward to about 0.78 of the
	 * text size. E.g. in "￥12.5" at 18px, "￥" and ".5" become 14px. Text without a '.' is left
	 * unstyled.
	 */
	private static void highlightDecimal(TextView textView) {
		if (textView == null || textView.getText() == null)
			return;
		String priceStr = textView.getText().toString();
		if (TextUtils.isEmpty(priceStr))
			return;
		int len = priceStr.lastIndexOf('.');
		if (len != -1) {
			Spannable str = new SpannableString(priceStr);
			str.setSpan(new AbsoluteSizeSpan(
					(int) (textView.getTextSize() * 0.7777777777777778)), len, priceStr.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);// EXCLUSIVE_EXCLUSIVE
			str.setSpan(new AbsoluteSizeSpan(
					(int) (textView.getTextSize() * 0.7777777777777778)), 0, 1,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			textView.setText(str);
		}
	}

	private static void setPriceText(TextView priceView, String priceStr) {
		priceView.setText("￥" + priceStr);
	}

	/**
	 * Opens the summary screen for the product captured when the listener was made.
	 */
	private final class ItemClickListener implements View.OnClickListener {
		private final GrouponMobileOut tagproduct;

		public ItemClickListener(GrouponMobileOut product) {
			tagproduct = product;
		}

		@Override
		public final void onClick(View v) {
			Intent intent = new Intent(getActivity(), GrouponSummaryActivity.class);
			intent.putExtra("grouponid", tagproduct.getId());
			if (tagproduct.getSiteType() != null) {
				intent.putExtra("sitetype", tagproduct.getSiteType());
			}
			try {
				// Tracking is 1-based, so position 0 reports "1". A failure in tracking or in
				// starting the activity ends in the toast.
				GrouponTracker.trackItemClick(String.valueOf(tagproduct.getPosition() + 1));
				getActivity().startActivity(intent);
			} catch (Exception e) {
				Toast.makeText(getActivity(), "找不到商品详情界面.....", Toast.LENGTH_LONG).show();
			}

		}
	}

	/**
	 * The click listener is attached even for a null product, whose cell is invisible.
	 */
	private void bindItem(ItemViews views, GrouponMobileOut product) {
		bindItemView(views, product, viewMode);
		if (views != null) {
			views.rootView.setOnClickListener(new ItemClickListener(product));
		}
	}

	/**
	 * Null views do nothing. A null product makes the cell INVISIBLE rather than GONE, so it still
	 * takes its space in the row.
	 */
	private void bindItemView(ItemViews views, GrouponMobileOut product, int viewMode) {
		if (views == null) {
		} else {
			if (product == null) {
				views.rootView.setVisibility(View.INVISIBLE);
			} else {
				views.rootView.setVisibility(View.VISIBLE);
				// 标题
				if (product.getShortName() != null) {
					views.nameView.setText(product.getShortName());
				}
				views.imageView.clearAnimation();
				// 展示图片
				if (viewMode == 1) {
					views.imageView.setWidthToHeight(2F / 3F);
					BitmapUtil.getInstance().displayImage(views.imageView,
							product.getMiniImageUrl());
				} else {
					views.imageView.setWidthToHeight(1F);
					BitmapUtil.getInstance().displayImage(views.imageView,
							product.getImageDetail());
				}
				
				
				/**
				 * 以下为sams 更改部分，
				 */
				//团购价，显示最低sams价格
				if(product.getMemberType()!=null&&product.getMemberType()==1){ //sams团
					//价格，不展示 price
					views.priceView.setVisibility(View.GONE);
					// Member type 1 hides the normal price and shows the member price with its
					// tag. A null or other member type shows the normal price instead.
					if(product.getSamMemberPrice()!=null){
						//sams团购价格
						setPriceText(views.samMemberPriceView, String.valueOf(roundPrice(product.getSamMemberPrice())));
						highlightDecimal(views.samMemberPriceView);
						views.samMemberPriceView.setVisibility(View.VISIBLE);
						views.samMemberTagView.setVisibility(View.VISIBLE);
					}else{
						views.samMemberPriceView.setText("");
					}
				}else{
					//普通价格
					// 团购价
					if (product.getPrice() != null) {
						// E.g. price 12.0 shows as "￥12.0", and highlightDecimal then shrinks "￥"
						// and ".0".
						setPriceText(views.priceView, String.valueOf(roundPrice(product.getPrice())));
						highlightDecimal(views.priceView);
					} else {
						views.priceView.setText("");
					}
				}
				
				// Member type 1 hides the original price. It shows the non-member price with two
				// decimals when that price is above 0; otherwise the price is blanked and hidden.
				if(product.getMemberType()!=null&&product.getMemberType()==1){
					//是sams团，将原價去掉
					views.originalPriceView.setVisibility(View.GONE);
					views.originalPriceLabelView.setVisibility(View.GONE);
					
					//显示非sams会员价
					if ( product != null  && product.getCurrentPriceWithoutBadge() != null && product.getCurrentPriceWithoutBadge()>0 ) {
						views.notSamMemberPriceView.setText("￥"+new DecimalFormat("0.00").format(product.getCurrentPriceWithoutBadge()));
						views.notSamMemberPriceView.setVisibility(View.VISIBLE);
						views.notSamMemberPriceFlagView.setVisibility(View.VISIBLE);
					}else{
						views.notSamMemberPriceView.setText(" ");
						views.notSamMemberPriceView.setVisibility(View.INVISIBLE);
						views.notSamMemberPriceFlagView.setVisibility(View.GONE);
					}
					
					
				}else{
					// 原价
					if (product != null && product.getOrigionalPrice() != null && product.getOrigionalPrice()>0) {
						// The original price shows only when above 0. Otherwise a space is set and
						// the view made INVISIBLE, so it keeps its space.
						views.originalPriceView.setText("￥"+new DecimalFormat("0.00").format(product.getOrigionalPrice()));
						views.originalPriceLabelView.setVisibility(View.VISIBLE);
					} else {
						views.originalPriceView.setText(" ");
						views.originalPriceView.setVisibility(View.INVISIBLE);
						views.originalPriceLabelView.setVisibility(View.GONE);
					}
				}
				
				
				
				
				
				
				
				// The saving tag is set only in one-column mode; grid and hot-product cells keep
				// the layout's own visibility for it.
				if (viewMode == 1) {
					// 省几元 标签
					if (product.getSavePrice() != null
							&& GrouponNumberFormat.parseValue(product.getSavePrice()) > 0) {
						views.savePcTagView.setText("省"+GrouponNumberFormat.formatValue(product.getSavePrice())
								+ "元");
						views.savePcTagView.setVisibility(View.VISIBLE);
					} else {
						views.savePcTagView.setVisibility(View.GONE);
					}
				}

				// 状态50：即将开团；状态102、-1、201或无库存：已抢完
				if (product.getStatus() != null && product.getStatus() == 50) {
					// 显示即将开团
					views.buyCountView.setText("即将开团");
					// The checks run in order: status 50, then sold out (stock 0 or status 102, -1
					// or 201), then the sold-count label, else the default buy text. So a
					// status-50 item with zero stock shows the first text.
					views.buyCountView
							.setTextColor(getResources().getColor(
									GrouponResources.GrouponColorIds.groupon_buycount_nostart_color));
					views.buyCountView.setVisibility(View.VISIBLE);
				} else if ((product.getStockAvailable() != null && product.getStockAvailable() == 0)
						|| (product.getStatus() != null && (product.getStatus() == 102
								|| product.getStatus() == -1 || product.getStatus() == 201))) {
					// 显示已抢完
					views.buyCountView.setText("已抢完");
					views.buyCountView.setTextColor(getActivity().getResources().getColor(
							GrouponResources.GrouponColorIds.gray_666666));
					views.buyCountView.setVisibility(View.VISIBLE);
				} else if (product.getPeopleNumLable() != null) {
					// 销量：x件已售 显示
					SpannableStringBuilder styledText = new SpannableStringBuilder(product.getPeopleNumLable() + " 件已售");
					// Colours only the count part of the label; if this fails, the text stays
					// uncoloured but is still shown.
					try {
						String tgstr = product.getPeopleNumLable().toString();
						styledText.setSpan(new ForegroundColorSpan(getActivity().getResources()
								.getColor(GrouponResources.GrouponColorIds.groupon_buycount_color)), 0, tgstr
								.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
					} catch (Exception e) {
					}
					views.buyCountView.setText(styledText);
					views.buyCountView.setVisibility(View.VISIBLE);
				} else {
					// 显示立即抢购
					views.buyCountView.setText("立即抢购");
					views.buyCountView.setTextColor(getActivity().getResources().getColor(
							GrouponResources.GrouponColorIds.groupon_buycount_color));
					views.buyCountView.setVisibility(View.VISIBLE);
				}

			}
		}
	}

	@Override
	public void handleMessage(Message msg) {
		// Progress is cancelled for every message, not only page results.
		this.cancelProgress();
		if (3 == msg.what) {
			loading = false;

			ResultVO<GrouponPaginationOut<GrouponMobileOut>> resultVO = (ResultVO<GrouponPaginationOut<GrouponMobileOut>>) msg.obj;
			if (resultVO != null && resultVO.isOKHasData()) {

				pagination = resultVO.getData();
				products.addAll(pagination.getResultList());
				List<GrouponMobileOut> tempProducts = pagination.getResultList();// 临时查询分页结果集
				// 移除加载布局
				listLayout.removeView(loadingView);
				
				totalCount=pagination.getTotalCount();

				// 设置热门商品
				if (virtualCategoryId == -1 && !CollectionUtils.isEmpty(hotProducts)) {
					//添加热门商品
					this.hotProductLayout.setVisibility(View.VISIBLE);
					TextView titleView = (TextView) this.hotProductLayout
							.findViewById(GrouponResources.GrouponRequestIds.groupon_home_div_text);
					titleView.setText(GrouponResources.GrouponStringIds.groupon_detail_hot_product);
					ViewGroup hp_layout = (ViewGroup) this.hotProductLayout
							.findViewById(GrouponResources.GrouponRequestIds.groupon_detail_hot_product_list_linear);
					hp_layout.removeAllViews();
					// At most three hot products are shown, e.g. 5 available gives 3 cells.
					// removeAllViews above keeps later pages from adding duplicates, since the
					// block is rebuilt on every successful page.
					int num = hotProducts.size() > 3 ? 3 : hotProducts.size();
					
					for (int i = 0; i < num; i++) {
						GrouponMobileOut product = hotProducts.get(i);
						View v = inflater.inflate(
								GrouponResources.GrouponLayoutIds.groupon_brand_detail_item_hot_product,
								hp_layout, false);
						ItemViews views = createItemViews(v);
						DisplayMetrics dm = new DisplayMetrics();
						getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
						// Hot-product images are a quarter of the screen width. They are bound in
						// grid style (mode 2), so the image is square and no saving tag is set.
						views.imageView.getLayoutParams().width = dm.widthPixels / 4;
						bindItemView(views, product, 2);
						views.rootView.setOnClickListener(new ItemClickListener(product));
						hp_layout.addView(v);
						
					}
				} else {
					//隐藏热门商品
					this.hotProductLayout.setVisibility(View.GONE);
				}
				

				// 添加分页结果
				if (CollectionUtils.isNotEmpty(tempProducts)) {
					// 已加载商品数累加
					loadedCount += tempProducts.size();
					Iterator<GrouponMobileOut> iter = tempProducts.iterator();

					if (this.viewMode == 1) {
						int c = 0;

						// One row per product, walked with the iterator while c counts.
						while (c < tempProducts.size()) {
							GrouponMobileOut leftProduct = iter.next(); 
							LinearLayout v = null;
							if (tempProducts.size() > loadedCount) {
							} else {
								v = ((LinearLayout) inflater.inflate(
										GrouponResources.GrouponLayoutIds.groupon_brand_detail_list_mode_item,
										listLayout, false));
								leftProduct.setPosition(c);
								bindGridRow(v, leftProduct,null);
							}
							listLayout.addView(v);
							c++;
						}
					} else if (this.viewMode == 2) {

						int c = 0;

						// Each pass binds two products and advances c twice, e.g. 5 products give
						// rows (0,1), (2,3) and (4, empty cell).
						while (c < tempProducts.size()) {
							LinearLayout v = null;
							if (tempProducts.size() > loadedCount) {
							} else {
								v = ((LinearLayout) inflater.inflate(
										GrouponResources.GrouponLayoutIds.groupon_brand_detail_grid_mode_item,
										listLayout, false));
								GrouponMobileOut leftProduct = tempProducts.get(c);
								// Positions come from the index within this page, so they restart
								// at 0 with each page.
								leftProduct.setPosition(c);
								c++;
								GrouponMobileOut rightProduct = null;
								if (c < tempProducts.size()) {
									rightProduct = tempProducts.get(c);
									rightProduct.setPosition(c);
								}
								bindGridRow(v, leftProduct, rightProduct);
							}
							listLayout.addView(v);
							c++;
						}
					}
					//设置加载更多的view
					if (totalCount <= loadedCount) {
						// E.g. total 25 in pages of 10: after 10 and 20 loaded, the LoadingView is
						// appended after the rows; after 25 it is removed.
						listLayout.removeView(loadingView);
					} else {
						//添加loadingView
						listLayout.addView(loadingView);
					}

				} else {
					// 已经触底
					hasMore = false;
				}

				// 打点统计
				if (!this.statsReported && virtualCategoryId == -1) {
					// Sends the page number and total from this response.
					GrouponTracker.trackBrandDetail(String.valueOf(grouponBrandId),
							String.valueOf(pagination.getCurrentPage()),
							String.valueOf(pagination.getTotalCount()));
					this.statsReported = true;
				}
			} else if (resultVO == null || !resultVO.isOKHasData()) {
				// A null or data-less response ends paging.
				hasMore = false;// 触底
			}
		} else {
			// 重置加载区
			loading = false;
		}

		// With totalCount still 0, this also covers a failed first request. The view is removed
		// first so a second add cannot fail on its existing parent.
		if (0 == totalCount && !hasMore ) { // 无记录且无加载标志
			// 显示无记录和返回进入其他品牌团购活动的提示
			listLayout.removeView(emptyView);
			listLayout.addView(emptyView);
		}

	}

	/**
	 * Missing arguments leave both ids at 0 and the hot list empty. The JSON is parsed into the
	 * list type from MobileListTypeToken.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if (args != null) {
			this.virtualCategoryId = args.getLong("virtualCategoryId", 0);
			this.grouponBrandId = args.getLong("grouponBrandId", 0);
			String hp = args.getString("hotProductsJsonStr");
			if (!TextUtils.isEmpty(hp)) {
				this.hotProducts = DataHelper.gson.fromJson(hp, new MobileListTypeToken(this)
						.getType());
			}
		}
		// Stored so that handleMessage can inflate views outside onCreateView, which receives its
		// own inflater.
		this.inflater = getLayoutInflater(savedInstanceState);
		
		
	}

	/**
	 * Each new view resets the counters to page 1 and starts a load under the progress indicator;
	 * products and statsReported carry over from earlier views.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		//初始化数据
		currentPage=1;
		loadedCount = 0;
		hasMore=true;
		loading=false;
		this.defaultPadding = getActivity().getResources().getDimensionPixelSize(
				GrouponResources.GrouponDimenIds.common_default_padding);
		
		//使用二列模式
		 this.viewMode = 2;
		
		// The viewMode set to 2 above means rows are always built in grid mode here.
		rootView = (LinearLayout) inflater.inflate(
				GrouponResources.GrouponLayoutIds.groupon_detail_viewpager_fragment, null);
		//热门商品
		hotProductLayout = (LinearLayout) rootView
				.findViewById(GrouponResources.GrouponRequestIds.groupon_detail_viewpager_hot_product_root);
		listLayout = (LinearLayout) rootView
				.findViewById(GrouponResources.GrouponRequestIds.groupon_detail_viewpager_list_linear);
		emptyView = ((LinearLayout) inflater.inflate(
				GrouponResources.GrouponLayoutIds.groupon_home_viewpager_empty, container, false));
		// Built in code and attached only when a response shows that more records remain.
		loadingView = new LoadingView(listLayout.getContext());
		// 加载第一页
		this.showProgress();
		loadPage();
		return rootView;

	}
	
	/**
	 * The home item is consumed here; every other item goes to the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
		if (android.R.id.home == item.getItemId()) {
			this.finish();
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * 页面可见时交给Activity的回调
	 */
	private BrandGrouponDetailActivity.LoadMoreListener visibilityCallback = new ScrollLoadMoreListener(
			BrandDetailViewPagerFragment.this);

	/**
	 * Each time the page becomes visible it passes its listener to the activity's static setter,
	 * so the listener passed last belongs to the page shown last.
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (true == isVisibleToUser) {
			// 记录最后切换的Fragment
			BrandGrouponDetailActivity.setLoadMoreListener(this.visibilityCallback);
		}
	}
}
