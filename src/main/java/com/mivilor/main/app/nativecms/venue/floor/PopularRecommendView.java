/*
 * Shows a floor whose products are split into named categories. bindData fills the category list
 * and a map from name to products. The tab strip or the four-column grid picks one category, and
 * the adapter shows that category's products two per row. selectedCategory and expanded are
 * package-private so the listener classes can read and write them. showHeader and hideHeader add
 * and remove a floating window that holds a second copy of the tabs; hiding it redraws the
 * in-floor strip, so a choice made in the header shows there too. initView must run before
 * bindData, since bindData writes into the views and adapter built there.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.R;
import com.mivilor.main.app.nativecms.o2o.api.PromotionHelper;
import com.mivilor.main.app.nativecms.venue.VenueActivity;
import com.mivilor.main.app.nativecms.venue.util.ScreenUtil;
import com.mivilor.main.app.nativecms.venue.util.VenueProductUtils;
import com.mivilor.main.app.nativecms.venue.view.AutoGrowLinearView;
import com.mivilor.main.app.nativecms.venue.vo.AbsColumnVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeProduct;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeProductGroupVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeProductVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeSubGroup;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeSubGroupVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.ColumnPgeneralVO;
import com.mivilor.main.app.nativecms.venue.vo.floor.MobileProductVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.util.AppUtils;
import com.mivilor.main.core.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 公共楼层：顶部分类型展示商品列表
 */

public final class PopularRecommendView extends VenueFloorHolder
{
    View rootView;
	public View header;
    ImageButton showMoreButton;
    View showMoreLayout;
	LinearLayout categoryContainer;
    HorizontalScrollView categoryScroller;
	AutoGrowLinearView productList;
    View divider;
    LinearLayout categoryGridLayout;
	CategoryProductAdapter productAdapter;
	ColumnPgeneralVO column;
    /**
     * True while a category grid is open. Both the in-floor toggle and the header toggle share it,
     * and it is reset to false on each bind and after a pick in the header grid.
     */
    boolean expanded = false;
	/**
	 * Tab names in sub-group order. A name appears twice if two sub-groups share a period name.
	 */
	List<String> categories = new ArrayList<String>();
	/**
	 * Products for each tab name. If a name is repeated, the later sub-group's list replaces the
	 * earlier one.
	 */
	Map<String, List<CmsNativeProductVO>> productsByCategory = new HashMap<String, List<CmsNativeProductVO>>();
	/**
	 * Name of the chosen tab. It stays null until the first strip refresh picks the first
	 * category, and it is kept across binds while that name still exists.
	 */
	String selectedCategory = null;
    /**
     * Stops the header window from being added twice, which the window manager would refuse.
     */
    private boolean headerShown = false;
    /**
     * Set in the same block that builds every header view, so null here also means the header
     * views do not exist yet.
     */
    WindowManager windowManager;
    int gridColumns = 1;
    /**
     * When true, each product shows either a sold-percentage bar or a sold-out bar; it is set
     * again from the column's buy info on each bind.
     */
    boolean boughtProgress = false;
    /**
     * Position and size of the floating header window; HeaderToggleListener switches its height
     * between 50dp and 200dp.
     */
    WindowManager.LayoutParams headerLayoutParams;
    View headerView;
    ImageButton headerShowMore;
    View headerShowMoreLayout;
    LinearLayout headerCategoryContainer;
    HorizontalScrollView headerCategoryScroller;
    LinearLayout headerCategoryGrid;

    public PopularRecommendView(RelativeLayout parent, VenueActivity activity)
	{
		super(parent, activity);
	}

    /**
     * The view must already have layout params from its parent, since they are changed in place
     * and not created here.
     */
    public static void setViewWidth(View view, int width)
    {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
        view.requestLayout();
    }

	@Override
	public final void initView(RelativeLayout parent)
	{
		// With a non-null root, inflate attaches the layout to parent and returns parent itself,
		// so the lookups below search the whole parent.
		rootView = inflater.inflate(R.layout.venue_popular_recommend, parent);
		header = rootView.findViewById(R.id.recommend_header);
        showMoreButton = (ImageButton) rootView.findViewById(R.id.popular_recommend_show_more);
        showMoreLayout = rootView.findViewById(R.id.popular_recommend_show_more_layout);
		categoryContainer = (LinearLayout) rootView.findViewById(R.id.popular_recommend_category);
        categoryScroller =
                (HorizontalScrollView) rootView.findViewById(R.id.popular_recommend_category_scroller);
		productList = (AutoGrowLinearView) rootView.findViewById(R.id.recommend_product_list);
        divider = rootView.findViewById(R.id.devider);
        categoryGridLayout = (LinearLayout) rootView.findViewById(R.id.recommend_category_grid_li);
		// The adapter must exist before bindData, which calls refreshItems on it.
		productAdapter = new CategoryProductAdapter();
		productList.setAdapter(productAdapter);
        showMoreButton.setOnClickListener(new ShowMoreToggleListener(this));
        // The wider area around the arrow forwards its clicks to the arrow, so both run the same
        // toggle.
        showMoreLayout.setOnClickListener(new ShowMoreProxyClickListener(this));
	}

	@Override
	public final void bindData(AbsColumnVO absColumnVO)
	{
		// Other column types are ignored, and the data already shown stays in place.
		if (absColumnVO instanceof ColumnPgeneralVO)
		{
			column = (ColumnPgeneralVO) absColumnVO;
			if (column != null)
			{
				CmsNativeProductGroupVO productGroup = column.getProGroup();
				if (productGroup != null)
				{
                    // Set again from this column's buy info on every bind.
                    boughtProgress = false;
                    if (!TextUtils.isEmpty(column.getProductBuyInfo()) && "BOUGHT_PROGRESS".equals(column.getProductBuyInfo()))
                    {
                        boughtProgress = true;
                    }
					// The map is cleared together with the tab list on every bind.
					categories.clear();
					productsByCategory.clear();
					List<CmsNativeSubGroupVO> subGroups = productGroup.getSubGroups();
					if (subGroups != null && subGroups.size() > 0)
					{
						for (CmsNativeSubGroupVO cmsNativeSubGroupVO : subGroups)
						{
							CmsNativeSubGroup subGroup = cmsNativeSubGroupVO.getSubGroup();
							if (subGroup != null)
							{
								// Sub-groups with a null wrapper are skipped, so a tab's index can
								// differ from its sub-group's index.
								categories.add(subGroup.getPeriodName());
								productsByCategory.put(subGroup.getPeriodName(), cmsNativeSubGroupVO.getProList());
							}
						}
					}
					// A selection that still exists after the rebind is kept. Otherwise the strip
					// refresh below falls back to the first category.
					if (selectedCategory != null && !categories.contains(selectedCategory))
					{
						selectedCategory = null;
					}
					// This must run before refreshItems, because it fills in selectedCategory when
					// that is null and the adapter looks up products by that name.
					refreshCategoryBar();
					productAdapter.refreshItems();
                    expanded = false;
				}
			}
		}
	}

	/**
	 * Passes the product's entity and info, with this floor's activity, to the shared add-to-cart
	 * helper.
	 */
	public final void bindProduct(CmsNativeProduct entity, MobileProductVO info)
	{
		VenueProductUtils.addToCart(activity, entity, info);
	}

	@Override
	public final void recycle()
	{
		// After this the lists and the adapter are null, so the floor must not be bound or
		// refreshed again.
		super.recycle();
		categories.clear();
		categories = null;
		productsByCategory.clear();
		productsByCategory = null;
		productAdapter = null;
		productList = null;
        categoryGridLayout = null;
	}

    /**
     * Rebuilds the in-floor grid from scratch on each call, four names per row. rows is the
     * quotient rounded up, so 10 categories give 2 + 1 = 3 rows and the last row holds two names.
     */
    public void showCategoryGrid()
    {
        divider.setVisibility(View.VISIBLE);
        categoryGridLayout.setVisibility(View.VISIBLE);
        categoryGridLayout.removeAllViews();
        int rows = categories.size() / 4;
        if (categories.size() % 4 > 0)
        {
            rows += 1;
        }
        for (int i = 0; i < rows; i++)
        {
            LinearLayout linearLayout = new LinearLayout(activity);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            for (int j = 0; j < 4; j++)
            {
                if (i * 4 + j < categories.size())
                {
                    View categoryView = inflater.inflate(R.layout.venue_popular_recommend_grid_category, null);
                    TextView nameTv = (TextView) categoryView.findViewById(R.id.category_name);
                    String category = categories.get(i * 4 + j);
                    // Only the selected name keeps the layout's own background and text colour;
                    // every other name gets no background and white text.
                    if (!category.equals(selectedCategory))
                    {
                        nameTv.setBackgroundResource(0);
                        nameTv.setTextColor(Color.WHITE);
                    }
                    nameTv.setText(categories.get(i * 4 + j));
                    // Each grid cell carries its flat index, row * 4 + column.
                    categoryView.setOnClickListener(new GridCategoryClickListener(this, category, i * 4 + j));
                    linearLayout.addView(categoryView);
                }
            }
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row is as wide as the grid.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
            categoryGridLayout.addView(linearLayout, params);
        }
    }

    public void hideCategoryGrid()
    {
        divider.setVisibility(View.GONE);
        categoryGridLayout.setVisibility(View.GONE);
    }

	/**
	 * Rebuilds the tab strip and scrolls it so the centre of the selected tab sits near the middle
	 * of the screen. beyondWidth adds up the widths of the tabs left of the selection, and
	 * halfSelectedWidth adds half of the selected tab, giving the distance from the start of the
	 * strip to that centre. On a 1080px screen where 25dp is 75px, the threshold is 540 - 75 =
	 * 465. Tabs of 200 and 200 followed by a selected tab of 180 give 400 + 90 = 490, so the
	 * offset runnable is posted with 490 and 465.
	 */
	public void refreshCategoryBar()
	{
		// Defaults to the first tab. With no categories the selection stays null and the loop
		// below does not run, so the equals call never gets a null.
		if (selectedCategory == null && categories.size() > 0)
		{
			selectedCategory = categories.get(0);
		}
		categoryContainer.removeAllViews();
		int halfScreenWidth = ScreenUtil.getScreenWidth(activity) / 2;
		int halfSelectedWidth = 0;
        boolean beyond = true;
        int beyondWidth = 0;
		for (String category : categories)
		{
			View categoryView = inflater.inflate(R.layout.venue_popular_recommend_item_category, null);
			TextView nameTv = (TextView) categoryView.findViewById(R.id.category_name);
			nameTv.setText(category);
            // The width is the text's width as measured by its paint plus 11dp. It is measured
            // with the paint because the new views are not laid out yet.
            int textWidth = (int) (nameTv.getPaint().measureText(nameTv.getText().toString()) +
                    DensityUtil.dp2px(AppContext.context, 11));
            if (selectedCategory.equals(category))
			{
				halfSelectedWidth = textWidth / 2;
				nameTv.setTextColor(Color.parseColor("#B1AFFF"));
                beyond = false;
			}
			else
			{
				nameTv.setTextColor(Color.parseColor("#1EC2BF"));
			}
            // beyond turns false at the selected tab, so only the tabs before it are added up.
            if (beyond)
            {
                beyondWidth += textWidth;
            }
			nameTv.setOnClickListener(new IndexedTabClickListener(this, category));
			categoryContainer.addView(categoryView);
		}
		// 选中项超过半屏时滚动使其居中，否则滚回起点
		if (beyondWidth + halfSelectedWidth >= halfScreenWidth - DensityUtil.dp2px(AppContext.context, 25))
		{
            // Posted to the UI thread queue, so the scroll runs after this method has added the
            // new tab views.
            categoryScroller.post(new ScrollToOffsetRunnable(this, beyondWidth + halfSelectedWidth,
                    halfScreenWidth - DensityUtil.dp2px(AppContext.context, 25)));
		}
		else
		{
			categoryScroller.post(new ScrollToStartRunnable(this));
		}
	}

    /**
     * headerCategoryGrid stays null until showHeader builds the header, so it is checked first;
     * divider belongs to the floor itself.
     */
    public void hideHeaderGrid()
    {
        divider.setVisibility(View.GONE);
        if (headerCategoryGrid != null)
        {
            headerCategoryGrid.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the same layout and centring arithmetic as refreshCategoryBar, for the floating
     * header's strip. headerCategoryContainer exists only after showHeader has built the header,
     * so this must not be called before that.
     */
    public void refreshHeaderCategories()
    {
        if (selectedCategory == null && categories.size() > 0)
        {
            selectedCategory = categories.get(0);
        }
        headerCategoryContainer.removeAllViews();
        int halfScreenWidth = ScreenUtil.getScreenWidth(activity) / 2;
        int halfSelectedWidth = 0;
        boolean beyond = true;
        int beyondWidth = 0;
        for (String category : categories)
        {
            View categoryView = inflater.inflate(R.layout.venue_popular_recommend_item_category, null);
            TextView nameTv = (TextView) categoryView.findViewById(R.id.category_name);
            nameTv.setText(category);
            int textWidth = (int) (nameTv.getPaint().measureText(nameTv.getText().toString()) +
                    DensityUtil.dp2px(AppContext.context, 11));
            if (selectedCategory.equals(category))
            {
                halfSelectedWidth = textWidth / 2;
                nameTv.setTextColor(Color.parseColor("#B1AFFF"));
                beyond = false;
            }
            else
            {
                nameTv.setTextColor(Color.parseColor("#1EC2BF"));
            }
            if (beyond)
            {
                beyondWidth += textWidth;
            }
            // Header tabs use their own listener type, separate from the one on the in-floor
            // strip.
            nameTv.setOnClickListener(new SecondTabClickListener(this, category));
            headerCategoryContainer.addView(categoryView);
        }
        if (beyondWidth + halfSelectedWidth >= halfScreenWidth - DensityUtil.dp2px(AppContext.context, 25))
        {
            headerCategoryScroller.post(new ScrollToOffsetAltRunnable(this, beyondWidth + halfSelectedWidth,
                    halfScreenWidth - DensityUtil.dp2px(AppContext.context, 25)));
        }
        else
        {
            categoryScroller.post(new ScrollToStartAltRunnable(this));
        }
    }

    /**
     * Builds the header views and window params once, on the first call, and reuses them
     * afterwards. Each call made while the header is hidden redraws the header tabs from the
     * current selection and adds the window; calls made while it is already shown change nothing.
     */
    public void showHeader()
    {
        if (!headerShown)
        {
            if (windowManager == null)
            {
                headerView = inflater.inflate(R.layout.venue_popular_recommend_header, null);
                headerShowMore = (ImageButton) headerView.findViewById(R.id.popular_recommend_show_more);
                headerShowMoreLayout = headerView.findViewById(R.id.popular_recommend_show_more_layout);
                headerCategoryContainer = (LinearLayout) headerView.findViewById(R.id.popular_recommend_category);
                headerCategoryScroller =
                        (HorizontalScrollView) headerView.findViewById(R.id.popular_recommend_category_scroller);
                headerCategoryGrid = (LinearLayout) headerView.findViewById(R.id.recommend_category_grid_li);
                headerShowMore.setOnClickListener(new HeaderToggleListener(this));
                headerShowMoreLayout.setOnClickListener(new HeaderProxyClickListener(this));
                headerLayoutParams = new WindowManager.LayoutParams();
                // The window manager is set in the same block as every header field, which is why
                // the null check above stands for all of them.
                windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                headerLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
                headerLayoutParams.format = 1;
                // The window is not focusable and not touch-modal, so key input stays with the
                // activity and touches outside the header reach the views underneath.
                headerLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                headerLayoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
                headerLayoutParams.flags |= WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
                headerLayoutParams.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
                headerLayoutParams.alpha = 1.0f;
                // The window is pinned to the top-left corner, 48dp down from the top of the
                // screen, as wide as the screen and 50dp tall while closed.
                headerLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
                headerLayoutParams.x = 0;
                headerLayoutParams.y = ScreenUtil.dpToPx(activity, 48.0F);
                headerLayoutParams.width = DensityUtil.getScreenWidth();
                headerLayoutParams.height = DensityUtil.dp2px(activity, 50);
            }
            // The tabs are redrawn before the window is added, so it appears with the current
            // selection.
            refreshHeaderCategories();
            windowManager.addView(headerView, headerLayoutParams);
        }
        headerShown = true;
    }

    /**
     * Removes the header window if it is showing, then redraws the in-floor strip so it shows any
     * selection made from the header.
     */
    public void hideHeader()
    {
        if (headerShown && windowManager != null)
        {
            windowManager.removeView(headerView);
            refreshCategoryBar();
        }
        headerShown = false;
    }

    /**
     * Header version of showCategoryGrid, with the same row arithmetic. Its cells use
     * CategoryClickListener, which picks the category and closes the header grid. showHeader must
     * have built headerCategoryGrid first, and this also shows the floor's own divider.
     */
    public void showHeaderGrid()
    {
        divider.setVisibility(View.VISIBLE);
        headerCategoryGrid.setVisibility(View.VISIBLE);
        headerCategoryGrid.removeAllViews();
        int rows = categories.size() / 4;
        if (categories.size() % 4 > 0)
        {
            rows += 1;
        }
        for (int i = 0; i < rows; i++)
        {
            LinearLayout linearLayout = new LinearLayout(activity);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            for (int j = 0; j < 4; j++)
            {
                if (i * 4 + j < categories.size())
                {
                    View categoryView = inflater.inflate(R.layout.venue_popular_recommend_grid_category, null);
                    TextView nameTv = (TextView) categoryView.findViewById(R.id.category_name);
                    String category = categories.get(i * 4 + j);
                    if (!category.equals(selectedCategory))
                    {
                        nameTv.setBackgroundResource(0);
                        nameTv.setTextColor(Color.WHITE);
                    }
                    nameTv.setText(categories.get(i * 4 + j));
                    categoryView.setOnClickListener(new CategoryClickListener(this, category, i * 4 + j));
                    linearLayout.addView(categoryView);
                }
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
            headerCategoryGrid.addView(linearLayout, params);
        }
    }

    /**
     * Supplies the product list; each adapter row holds two products side by side.
     */
    final class CategoryProductAdapter extends BaseAdapter
	{

		// 供外部的监听器访问所属楼层
		final PopularRecommendView owner = PopularRecommendView.this;

		/**
		 * Starts empty. After a refresh it points at the map's own list for the selected category,
		 * not at a copy.
		 */
		private List<CmsNativeProductVO> items = new ArrayList<CmsNativeProductVO>();

		public CategoryProductAdapter()
		{
		}

		public final void refreshItems()
		{
			// If the selected category has no entry or its list is null, the items already shown
			// stay in place.
			if (selectedCategory != null && productsByCategory.get(selectedCategory) != null)
			{
				items = productsByCategory.get(selectedCategory);
			}
			productList.fillViews();
		}

		@Override
		public final int getCount()
		{
            // Integer halving: 6 products give 3 rows, and with 5 products the last one has no
            // row.
            return items.size() / 2;
		}

		@Override
		public final Object getItem(int i)
		{
			return null;
		}

		@Override
		public final long getItemId(int i)
		{
			return i;
		}

		@Override
		public final View getView(int i, View convertView, ViewGroup viewGroup)
		{
            ProductViewHolder holder;
			// A row is inflated and its child lookups stored in a holder only when no recycled
			// view is passed in; recycled rows reuse the holder kept in their tag.
			if (convertView == null)
			{
                holder = new ProductViewHolder();
				convertView = inflater.inflate(R.layout.venue_popular_recommend_item_product, null);
                holder.bgLeft = (ImageView) convertView.findViewById(R.id.product_list_bg_left);

                View leftView = convertView.findViewById(R.id.product_left);
                holder.imgLeft = (ImageView) leftView.findViewById(R.id.product_img);
                holder.imgCoverLeft = (ImageView) leftView.findViewById(R.id.product_img_cover);
                holder.titleLeft = (TextView) leftView.findViewById(R.id.product_title);
                holder.soldProgressLeft = leftView.findViewById(R.id.sold_progress);
                holder.currentProgressLeft = (ImageView) leftView.findViewById(R.id.current_progress);
                holder.soldPercentLeft = (TextView) leftView.findViewById(R.id.sold_procent_text);
                holder.soldOutProgressLeft = leftView.findViewById(R.id.sold_out_progress);
                holder.priceLeft = (TextView) leftView.findViewById(R.id.product_price);
                holder.addCartLeft = (ImageView) leftView.findViewById(R.id.product_addcart);
                holder.similarLeft = (TextView) leftView.findViewById(R.id.find_similar);
                holder.labelsLeft = leftView.findViewById(R.id.product_labels);
                View rightView = convertView.findViewById(R.id.product_right);
                holder.imgRight = (ImageView) rightView.findViewById(R.id.product_img);
                holder.imgCoverRight = (ImageView) rightView.findViewById(R.id.product_img_cover);
                holder.titleRight = (TextView) rightView.findViewById(R.id.product_title);
                holder.soldProgressRight = rightView.findViewById(R.id.sold_progress);
                holder.currentProgressRight = (ImageView) rightView.findViewById(R.id.current_progress);
                holder.soldPercentRight = (TextView) rightView.findViewById(R.id.sold_procent_text);
                holder.soldOutProgressRight = rightView.findViewById(R.id.sold_out_progress);
                holder.priceRight = (TextView) rightView.findViewById(R.id.product_price);
                holder.addCartRight = (ImageView) rightView.findViewById(R.id.product_addcart);
                holder.similarRight = (TextView) rightView.findViewById(R.id.find_similar);
                holder.labelsRight = rightView.findViewById(R.id.product_labels);
                holder.bgRight = (ImageView) convertView.findViewById(R.id.product_list_bg_right);
                convertView.setTag(holder);
            }
            else
            {
                holder = (ProductViewHolder) convertView.getTag();
            }
            // Even rows show the left background and odd rows the right one, so the row decoration
            // alternates.
            if (i % 2 == 0)
            {
                holder.bgLeft.setVisibility(View.VISIBLE);
                holder.bgRight.setVisibility(View.GONE);
            }
            else
            {
                holder.bgLeft.setVisibility(View.GONE);
                holder.bgRight.setVisibility(View.VISIBLE);
            }
            // Row i shows products 2i and 2i+1, so row 2 shows items 4 and 5. Because getCount
            // halves the count, 2i+1 always falls inside the list.
            CmsNativeProductVO cmsProductVO = items.get(i * 2);
            CmsNativeProduct cmsNativeProduct = cmsProductVO.getEntity();
            MobileProductVO mobileProductVO = cmsProductVO.getInfo();
            VenueProductUtils.hideView(holder.labelsLeft, cmsProductVO.getIcons());
            VenueProductUtils.loadImage(holder.imgLeft, cmsNativeProduct.getPicUrl());
            holder.titleLeft.setText(cmsNativeProduct.getTitle());
            // A missing sale percentage counts as 0, which leads to the sold-out bar below when
            // bars are turned on.
            double percent = 0;
            if (mobileProductVO.getPromotionSalePercent() != null)
            {
                percent = mobileProductVO.getPromotionSalePercent();
            }
            if (boughtProgress)
            {
                // Only a fraction strictly between 0 and 1 draws a partial bar; 0, 1 or any value
                // outside that range shows the sold-out bar.
                if (!(percent < 1 && percent > 0))
                {
                    holder.soldProgressLeft.setVisibility(View.GONE);
                    holder.soldOutProgressLeft.setVisibility(View.VISIBLE);
                }
                else
                {
                    holder.soldProgressLeft.setVisibility(View.VISIBLE);
                    holder.soldOutProgressLeft.setVisibility(View.GONE);
                    // measure(0, 0) passes an unspecified spec, which gives the bar's natural
                    // width before layout. For a 200px bar and 0.37, the filled part is 74px wide.
                    holder.soldProgressLeft.measure(0, 0);
                    setViewWidth(holder.currentProgressLeft,
                            (int) (holder.soldProgressLeft.getMeasuredWidth() * percent));
                    // Math.round gives a whole percent, so 0.375 shows as 38.
                    holder.soldPercentLeft.setText("已售"+Math.round(percent * 100)+"%");
                }
            }
            else
            {
                holder.soldProgressLeft.setVisibility(View.GONE);
                holder.soldOutProgressLeft.setVisibility(View.GONE);
            }
            // A null can-buy flag counts as false, which shows the cover and the similar-items
            // link instead of the cart button.
            if (mobileProductVO.getCanBuy() != null ? mobileProductVO.getCanBuy() : false)
            {
                holder.imgCoverLeft.setVisibility(View.GONE);
                holder.similarLeft.setVisibility(View.GONE);
                holder.addCartLeft.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.imgCoverLeft.setVisibility(View.VISIBLE);
                holder.similarLeft.setVisibility(View.VISIBLE);
                holder.addCartLeft.setVisibility(View.GONE);
            }
            // The platform price is used first, and the plain price only when the platform price
            // is null.
            double price = AppUtils.formatPrice(mobileProductVO.getYhdPrice() == null ? mobileProductVO.getPrice() : mobileProductVO.getYhdPrice());
            String priceStr = "￥" + price;
            String lStr = String.valueOf(price);
            // 按价格长度缩小字号，使价格能放进 54dp 宽
            double maxTextSize = DensityUtil.dp2px(activity, 54) / (priceStr.length() + lStr.length() / 2.0 * 1.3 - lStr.length());
            int originSize = (int) holder.priceLeft.getTextSize();
            // The smaller of the fitted size and the current size is used, so short prices keep
            // the size they already have.
            int size = maxTextSize < originSize ? (int) maxTextSize : originSize;
            holder.priceLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            holder.priceLeft.setText(priceStr);
            PromotionHelper.shrinkDecimalPart(holder.priceLeft);
            // Each listener gets the row index and the product data for this side of the row.
            holder.imgLeft.setOnClickListener(new ProductItemClickListener(this, i, mobileProductVO));
            holder.addCartLeft.setOnClickListener(new ProductItemDetailClickListener(this, i, mobileProductVO, cmsNativeProduct));
            holder.similarLeft.setOnClickListener(new ProductItemCartClickListener(this, i, mobileProductVO, cmsNativeProduct));

            // Right-hand product of the row. The steps below repeat the left side's bar, cover and
            // price-fitting logic for the right-hand views.
            cmsProductVO = items.get(i * 2 + 1);
            cmsNativeProduct = cmsProductVO.getEntity();
            mobileProductVO = cmsProductVO.getInfo();
            VenueProductUtils.hideView(holder.labelsRight, cmsProductVO.getIcons());
            VenueProductUtils.loadImage(holder.imgRight, cmsNativeProduct.getPicUrl());
            holder.titleRight.setText(cmsNativeProduct.getTitle());
            percent = 0;
            if (mobileProductVO.getPromotionSalePercent() != null)
            {
                percent = mobileProductVO.getPromotionSalePercent();
            }
            if (boughtProgress)
            {
                if (!(percent < 1 && percent > 0))
                {
                    holder.soldProgressRight.setVisibility(View.GONE);
                    holder.soldOutProgressRight.setVisibility(View.VISIBLE);
                }
                else
                {
                    holder.soldProgressRight.setVisibility(View.VISIBLE);
                    holder.soldOutProgressRight.setVisibility(View.GONE);
                    holder.soldProgressRight.measure(0, 0);
                    setViewWidth(holder.currentProgressRight,
                            (int) (holder.soldProgressRight.getMeasuredWidth() * percent));
                    holder.soldPercentRight.setText("已售"+Math.round(percent * 100)+"%");
                }
            }
            else
            {
                holder.soldProgressRight.setVisibility(View.GONE);
                holder.soldOutProgressRight.setVisibility(View.GONE);
            }
            if (mobileProductVO.getCanBuy() != null ? mobileProductVO.getCanBuy() : false)
            {
                holder.imgCoverRight.setVisibility(View.GONE);
                holder.similarRight.setVisibility(View.GONE);
                holder.addCartRight.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.imgCoverRight.setVisibility(View.VISIBLE);
                holder.similarRight.setVisibility(View.VISIBLE);
                holder.addCartRight.setVisibility(View.GONE);
            }
            price = AppUtils.formatPrice(mobileProductVO.getYhdPrice() == null ? mobileProductVO.getPrice() : mobileProductVO.getYhdPrice());
            priceStr = "￥" + price;
            lStr = String.valueOf(price);
            maxTextSize = DensityUtil.dp2px(activity, 54) / (priceStr.length() + lStr.length() / 2.0 * 1.3 - lStr.length());
            originSize = (int) holder.priceRight.getTextSize();
            size = maxTextSize < originSize ? (int) maxTextSize : originSize;
            holder.priceRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            holder.priceRight.setText(priceStr);
            PromotionHelper.shrinkDecimalPart(holder.priceRight);
            holder.imgRight.setOnClickListener(new ProductSecondItemClickListener(this, i, mobileProductVO));
            holder.addCartRight.setOnClickListener(new ProductSecondItemDetailClickListener(this, i, mobileProductVO, cmsNativeProduct));
            holder.similarRight.setOnClickListener(new ProductSecondItemCartClickListener(this, i, mobileProductVO, cmsNativeProduct));
			return convertView;
		}

        /**
         * Holds every child view of both halves of a row, so getView can skip findViewById for
         * recycled rows.
         */
        final class ProductViewHolder
        {
            ImageView bgLeft;
            ImageView imgLeft;
            ImageView imgCoverLeft;
            TextView titleLeft;
            View soldProgressLeft;
            ImageView currentProgressLeft;
            TextView soldPercentLeft;
            View soldOutProgressLeft;
            TextView priceLeft;
            ImageView addCartLeft;
            TextView similarLeft;
            View labelsLeft;
            ImageView imgRight;
            ImageView imgCoverRight;
            TextView titleRight;
            View soldProgressRight;
            ImageView currentProgressRight;
            TextView soldPercentRight;
            View soldOutProgressRight;
            TextView priceRight;
            ImageView addCartRight;
            TextView similarRight;
            ImageView bgRight;
            View labelsRight;
        }
	}
}
