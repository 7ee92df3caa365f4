package com.mivilor.main.app.search.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.app.search.SearchFragment;
import com.mivilor.main.app.search.SearchResultFragment;
import com.mivilor.main.app.search.helper.AddressQuery;
import com.mivilor.main.app.search.helper.PriceTextUtils;
import com.mivilor.main.app.search.helper.PromotionTagViews;
import com.mivilor.main.app.search.helper.SearchActivityBridge;
import com.mivilor.main.app.search.tracker.SearchTrackHelper;
import com.mivilor.main.app.search.tracker.SearchTracker;
import com.mivilor.main.app.search.view.AutoHideLinearLayout;
import com.mivilor.main.app.search.view.KitsLinearLayout;
import com.mivilor.main.app.search.view.TagTextView;
import com.mivilor.main.app.search.vo.BigPromotionTagInfoVO;
import com.mivilor.main.app.search.vo.HotKitVO;
import com.mivilor.main.app.search.vo.HotKitsVO;
import com.mivilor.main.app.search.vo.KitsPromotionVO;
import com.mivilor.main.app.search.vo.PageSearchEntity;
import com.mivilor.main.app.search.vo.ProductVO;
import com.mivilor.main.app.search.vo.SearchBrandShopVO;
import com.mivilor.main.app.search.vo.SearchParameterVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.track.Tracker2;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.DensityUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 搜索结果适配器，支持列表与格子两种排列方式。
 */
public final class ProductListAdapter2 extends BaseAdapter {
    /** 已显示产品 */
    protected List<ProductVO> products;
    /**
     * Entries that getView and getCount read. In list mode this is the same list object as
     * products, so changes made through either reference are seen by both; in grid mode it is a
     * separate copy rebuilt by fillDisplayList, with placeholder entries added.
     */
    protected List<ProductVO> displayProducts;
    /** 热门专场关键字 */
    private HotKitsVO hotKits;
    /** 品牌页 */
    SearchBrandShopVO brandShop;
    /** 用户搜索的关键字 */
    String keyword;
    /** 推荐关键字 */
    String recommendKeyword;
    // 当前适配器选择的列表项布局
    private int itemLayoutId = 0;
    // 排列模式
    private int layoutMode = 0;
    // 楼层
    private List<PageSearchEntity> pageEntities = new ArrayList<PageSearchEntity>();
    /** 是否显示推荐搜索结果 */
    private boolean isRecommend = false;
    /** 是否显示促销标签 */
    private boolean tagsEnabled = true;
    /** 为 1 时点击埋点带上商家 ID */
    int merchantTrackType = 0;
    /**
     * Total result count from setTotalCount, not the size of displayProducts; getView compares
     * entry indexes against totalCount - 1 to decide which row gets the no-more footer.
     */
    private long totalCount = 0;
    /** 是否显示当前送货地址 */
    private boolean showAddress = false;
    /**
     * Text built by updateAddress and shown in the address header of the first row while
     * showAddress is true.
     */
    private String addressText = "";
    Handler handler;

    /**
     * Read once, when the adapter is created; it chooses between the remote tag layout, which is
     * filled from tagList, and the local tag layout for every product cell.
     */
    private boolean useRemoteTags = CoreSettings.isAppTagConfigRule();

    /**
     * Source of the activity for inflating and for creating views, of resources and strings, of
     * the search parameters, and of listView for scrolling; the adapter assumes
     * fragment.getActivity() is non-null whenever it uses it.
     */
    SearchFragment fragment;
    int pageType = -1;

    /**
     * Keys are decimal strings of displayProducts indexes (for example "4"), and each value's keys
     * are the keyword chips shown at that index. The first constructor keeps this empty map, so no
     * chips or placeholders appear in that case.
     */
    private HashMap<String, LinkedHashMap<String, String>> kitsMap = new HashMap<String, LinkedHashMap<String, String>>();
    /**
     * Created from the fragment's activity in each constructor, so the fragment must already be
     * attached when the adapter is built.
     */
    private LayoutInflater inflater;

    /**
     * List-mode constructor: layoutMode is fixed at 0, no kits or floor pages are set, and
     * displayProducts shares the caller's list object.
     */
    public ProductListAdapter2(List<ProductVO> products, SearchFragment fragment, int itemLayoutId, Handler handler) {
        this.products = products;
        this.fragment = fragment;
        this.handler = handler;
        inflater = LayoutInflater.from(this.fragment.getActivity());
        this.itemLayoutId = itemLayoutId;
        this.layoutMode = 0;
        this.tagsEnabled = true;
        displayProducts = products;
    }

    /**
     * Full constructor. With layoutMode 2, map is read right away by fillDisplayList and again by
     * every notifyDataSetChanged, so it must be non-null; with any other mode, displayProducts
     * simply aliases products.
     */
    public ProductListAdapter2(List<ProductVO> products, HashMap<String, LinkedHashMap<String, String>> map, List<PageSearchEntity> pages, SearchFragment fragment, int itemLayoutId, int layoutMode, Handler handler) {
        this.products = products;
        this.kitsMap = map;
        this.pageEntities = pages;
        this.fragment = fragment;
        this.handler = handler;
        inflater = LayoutInflater.from(this.fragment.getActivity());
        this.itemLayoutId = itemLayoutId;
        this.layoutMode = layoutMode;
        if (this.layoutMode == 2) {
            fillDisplayList(products, map);
        } else {
            displayProducts = products;
        }
    }

    /**
     * 设置当前页类型
     */
    public final void setPageType(int pageType) {
        this.pageType = pageType;
    }

    /**
     * 设置搜索结果总条数。
     */
    public final void setTotalCount(long totalCount){
        // Does not refresh the list; the new value only affects footer placement the next time
        // getView runs.
        this.totalCount = totalCount;
    }

    /**
     * 设置相关活动信息，用于在搜索结果顶部显示有关该关键字的活动列表。
     */
    public final void setHotKits(HotKitsVO hotKits) {
        this.hotKits = hotKits;
        // Refreshes so that the first row is rebuilt with the hot kits bar at its top.
        notifyDataSetChanged();
    }

    /**
     * 设置相关品牌信息，用于在搜索结果顶部显示有关该关键字的品牌信息。
     */
    public final void setBrandShop(SearchBrandShopVO brandShop) {
        this.brandShop = brandShop;
        notifyDataSetChanged();
    }

    /**
     * 设置关键字
     */
    public final void setRecommendKeywords(String keyword, String recommendKeyword, boolean isRecommend) {
        // No refresh happens here. getView shows the recommendation alert only when both keyword
        // and recommendKeyword are non-null, so passing null for either one hides it.
        this.keyword = keyword;
        this.recommendKeyword = recommendKeyword;
        this.isRecommend = isRecommend;
    }

    /**
     * 更新地址
     */
    public final void updateAddress(boolean isDistributed) {
        // Passing false only clears the flag, without a refresh, and leaves addressText as it was.
        // Passing true rebuilds the text from the stored province, city and county ids, looked up
        // at levels 1, 2 and 3; a zero id or a null name skips that level. Example: with a
        // province and a county but a city id of 0, the text becomes the prefix, the province, a
        // space and the county.
        this.showAddress = isDistributed;
        if (showAddress) {
            long tempProvinceId = CoreSettings.getProvinceId();
            long tempCityId = CoreSettings.getCityId(this.fragment.getActivity());
            long tempCountyId = CoreSettings.getCountyId(this.fragment.getActivity());
            StringBuffer temp = new StringBuffer();
            temp.append("当前：");
            if (tempProvinceId != 0) {
                String province = AddressQuery.getAddressName(this.fragment.getActivity(), 1, tempProvinceId);
                if (province != null) {
                    temp.append(province);
                }
            }
            if (tempCityId != 0) {
                String city = AddressQuery.getAddressName(this.fragment.getActivity(), 2, tempCityId);
                if (city != null) {
                    temp.append(" ").append(city);
                }
            }
            if (tempCountyId != 0) {
                String county = AddressQuery.getAddressName(this.fragment.getActivity(), 3, tempCountyId);
                if (county != null) {
                    temp.append(" ").append(county);
                }
            }
            addressText = temp.toString();
            notifyDataSetChanged();
        }
    }

    /**
     * 列表回到顶部
     */
    public final void scrollProductsTop() {
        // Jumps the fragment's list back to its first row; this needs fragment.listView to be set.
        fragment.listView.setSelection(0);
    }

    /**
     * A value of 1 makes ProductClickListener add the product's merchant id to category click
     * tracking (tracker type 2).
     */
    public final void setMerchantTrackType(int type) {
        merchantTrackType = type;
    }

    @Override
    public final int getCount() {
        if (layoutMode == 2) {
            // In grid mode each row holds two entries, so the count is the entry count rounded up
            // by halves: 7 entries give 4 rows, and the last row has an empty right cell.
            return displayProducts.size() % 2 == 0 ? displayProducts.size() / 2 : displayProducts.size() / 2 + 1;
        } else {
            return displayProducts.size();
        }
    }

    @Override
    public final Object getItem(int position) {
        // Indexes displayProducts directly with the adapter position; no row-to-entry translation
        // is done here, in either mode.
        return getProduct(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    private ProductVO getProduct(int position) {
        return displayProducts.get(position);
    }

    @Override
    public final View getView(int position, View convert, ViewGroup parent) {
        View convertView = convert;
        // A row is reused only if its tag is still set. Rows that had banners, footers, floors or
        // chips added have their tag cleared, so they are inflated again instead of piling up
        // extra children.
        if (convertView == null || convertView.getTag() == null) {
            convertView = inflater.inflate(itemLayoutId, parent, false);
        }
        ProductVO second;
        // In grid mode, position becomes the displayProducts index of the row's left entry (row r
        // becomes 2r), and second is the right entry, or null past the end. Tracing getCount's
        // range, the condition fails only when displayProducts holds a single entry; row 0 then
        // keeps position 0 and has no right entry. Example: with 7 entries, row 3 gives position 6
        // and second null.
        if (layoutMode == 2) {
            // 格子模式下之后的 position 为该行左侧商品的下标
            if (displayProducts.size() - 1 >= position + 1) {
                position *= 2;
                second = position + 1 < displayProducts.size() ? displayProducts.get(position + 1) : null;
            } else {
                second = null;
            }
            // Chips are looked up by entry index for the left cell (position) and the right cell
            // (position + 1). Each of the four branches below decides whether a cell gets chips or
            // a product.
            HashMap<String, String> map1 = kitsMap.get(String.valueOf(position));
            HashMap<String, String> map2 = kitsMap.get(String.valueOf(position + 1));
            if (map1 != null && map2 != null) {
                // Both cells are replaced by chip containers, so the cached holders no longer
                // match the row's views; clearing the tag keeps the row from being reused as a
                // product row.
                convertView.setTag(null);
                View leftView = convertView.findViewById(R.id.product_grid_item_left);
                View rightView = convertView.findViewById(R.id.product_grid_item_right);
                bindKitsCell(leftView, map1);
                bindKitsCell(rightView, map2);
            } else if (map1 != null) {
                // Assumes an entry exists at position + 1. The right cell gets a newly built
                // holder and is bound with pos 0, so its add-to-cart listener receives 0 as the
                // position.
                ProductVO pro = displayProducts.get(position + 1);
                convertView.setTag(null);
                View leftView = convertView.findViewById(R.id.product_grid_item_left);
                View rightView = convertView.findViewById(R.id.product_grid_item_right);
                ProductViewHolder holder = createHolder(rightView);
                resetHolderPadding(holder);
                bindProductView(holder, pro, 0);
                bindKitsCell(leftView, map1);
            } else if (map2 != null) {
                // Mirror of the case above: the left entry is a product on a newly built holder
                // bound with pos 0, and the right cell shows the chips.
                ProductVO product = displayProducts.get(position);
                convertView.setTag(null);
                View leftView = convertView.findViewById(R.id.product_grid_item_left);
                View rightView = convertView.findViewById(R.id.product_grid_item_right);
                ProductViewHolder holder = createHolder(leftView);
                resetHolderPadding(holder);
                bindProductView(holder, product, 0);
                bindKitsCell(rightView, map2);
            } else {
                // Normal grid row: both cells use the holders cached in the row's tag; a null
                // second entry makes the right cell invisible but keeps its space.
                bindProductRow(convertView, getProduct(position), second, position);
            }
        } else {
            // In list mode, each row is one entry at the adapter position.
            bindProductRow(convertView, getProduct(position), null, position);
        }

        // 专场
        if (getProduct(position) != null && getProduct(position).getKitsResultVO() != null
                && getProduct(position).getKitsResultVO().getKitsVo() != null) {
            // A CMS floor banner is appended after every 24 entries, but only to a row whose entry
            // carries kitsResultVO with a kitsVo list. In grid mode position is the left-entry
            // index, and the step is 2 so that the right entry is counted. Example: in grid mode,
            // left index 22 gives 22 + 2 = 24, which is floor 1 and reads pageEntities[0]; in list
            // mode, position 47 gives 48, which is floor 2.
            int listItemCount = getProduct(position).getKitsResultVO().getKitsVo().size();
            int itemIncrement = 1;
            if (layoutMode == 2) {
                // 格子模式，每一行显示两个 item
                itemIncrement = 2;
            }
            if (position != 0 && (position + itemIncrement) % 24 == 0) {
                int pageNumber = (position + itemIncrement) / 24;
                // The floor is drawn only if pageEntities has an entry for this floor number and
                // that entry has both a title and a pageId.
                if (pageEntities != null && pageEntities.size() >= pageNumber
                        && pageEntities.get(pageNumber - 1).getTitle() != null
                        && pageEntities.get(pageNumber - 1).getPageId() != null) {
                    // True only for the first floor when kitsVo is non-empty; in that case the
                    // container gets side and bottom margins of search_result_kits_padding and no
                    // top margin.
                    boolean hasResultNumAbove = ((pageNumber - 1 == 0 && listItemCount > 0) ? true : false);
                    PageSearchEntity pageEntity = pageEntities.get(pageNumber - 1);
                    convertView.setTag(null);
                    // Inflated against convertView only for its layout params, then appended as
                    // the last child. The casts here require the item layout's root to be a
                    // LinearLayout.
                    View cmsLayout = inflater.inflate(R.layout.search_result_cms_page, (LinearLayout) convertView, false);
                    ((LinearLayout) convertView).addView(cmsLayout);
                    TextView textView = (TextView) cmsLayout.findViewById(R.id.cms_img);
                    LinearLayout pageLayout = (LinearLayout) cmsLayout.findViewById(R.id.cms_container);
                    if (hasResultNumAbove) {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) pageLayout
                                .getLayoutParams();
                        int cp = (int) fragment.getResources().getDimensionPixelSize(
                                R.dimen.search_result_kits_padding);
                        params.setMargins(cp, 0, cp, cp);
                        pageLayout.setLayoutParams(params);
                    }
                    textView.setText(pageEntity.getTitle());
                    cmsLayout.setOnClickListener(new MapPageClickListener(this, pageEntity));
                }
            }
        }
        // Recommendation alert for the first row. Because it is inserted at index 0 before the
        // other headers, it ends up lowest among them: the final top-to-bottom order is address,
        // hot kits, brand shop, separator (list mode only), alert, then the product content.
        if (position == 0 && keyword != null && recommendKeyword != null) {
            convertView.setTag(null);
            LinearLayout no_result_alert_layout = (LinearLayout) inflater.inflate(
                    R.layout.search_recom_alert, (LinearLayout) convertView, false);
            // The message text is set only in list mode. In grid mode the inflated layout is added
            // with whatever text it already holds.
            if (layoutMode == 0) {
                if (isRecommend) {
                    ((TextView) no_result_alert_layout.findViewById(R.id.few_result_alert))
                            .setText(Html.fromHtml("为您推荐的是“<font color=red>"
                                    + recommendKeyword
                                    + "</font>”的相关商品，仍然搜索“<font color=red>"
                                    + keyword + "</font>”"));
                    // Shown when results come from recommendKeyword: the text reads roughly
                    // "showing items for the recommended word, still search the typed word", and
                    // tapping it goes to KeywordSearchClickListener. In the other case the text
                    // says nothing matched the keyword and offers the recommended one, and it has
                    // no click handler.
                    no_result_alert_layout
                            .setOnClickListener(new KeywordSearchClickListener(this));
                } else {
                    ((TextView) no_result_alert_layout.findViewById(R.id.few_result_alert))
                            .setText(Html.fromHtml("没有找到与“<font color=red>"
                                    + keyword
                                    + "</font>”相关的商品，为您推荐“<font color=red>"
                                    + recommendKeyword + "</font>”相关的商品"));
                }
            }
            ((LinearLayout) convertView).addView(no_result_alert_layout, 0);
        }
        // The brand shop header goes in at index 0, above the recommendation alert. Its inner
        // content comes from search_brand_shop, which is inflated straight into the frame.
        if (position == 0 && brandShop != null) {
            convertView.setTag(null);
            FrameLayout layout = (FrameLayout) inflater.inflate(
                    R.layout.search_result_brandshop_item, (LinearLayout) convertView, false);
            inflater.inflate(R.layout.search_brand_shop, layout, true);
            ((LinearLayout) convertView).addView(layout, 0);
            if (layoutMode == 0) {
                // 非格子模式，显示有间隔
                View separatorBrandShop = new View(fragment.getActivity());
                // In list mode, a 1-pixel line in gray_dedede is placed at index 1, directly below
                // the brand header.
                separatorBrandShop.setBackgroundColor(fragment.getResources().getColor(R.color.gray_dedede));
                ((LinearLayout) convertView).addView(separatorBrandShop, 1);
                separatorBrandShop.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
            }

            View brandshopLayout = layout.findViewById(R.id.search_brand_shop_ll);
            ImageView brandImageView = (ImageView) layout.findViewById(R.id.product_shop_logo);
            TextView brandTextView = (TextView) layout.findViewById(R.id.product_shop_name);
            TextView brandDescTextView = (TextView) layout.findViewById(R.id.product_shop_desc);
            BitmapUtil.getInstance().displayImage(brandImageView, brandShop.getBrandLogoUrl());
            brandTextView.setText(brandShop.getMerchantName());
            if (brandShop.getMerchantName() != null) {
                // Only non-null names are written, so if the name is null, the value stored under
                // this key stays as it was.
                DataStorage.putValue("com.mivilor.main.search.tracker.MERCHANTNAME", (Object) brandShop.getMerchantName());
            }
            brandDescTextView.setText(brandShop.getMerchantDes());
            brandshopLayout.setOnClickListener(new BrandShopClickListener(this));
            layout.setVisibility(View.VISIBLE);
        }
        // The hot kits bar is inserted at index 0, so it sits above the brand shop header;
        // addHotKitsView clears the row tag itself.
        if (position == 0 && hotKits != null) {
            addHotKitsView(convertView);
        }
        // The address header is inserted last at index 0, so it is the topmost view of the first
        // row; tapping it goes to ProvinceSwitchClickListener.
        if (position == 0 && showAddress) {
            convertView.setTag(null);
            LinearLayout no_result_alert_layout = (LinearLayout) inflater.inflate(
                    R.layout.search_address_alert, (LinearLayout) convertView, false);
            ((TextView) no_result_alert_layout.findViewById(R.id.address_name)).setText(addressText);
            ((LinearLayout) convertView).addView(no_result_alert_layout, 0);
            no_result_alert_layout.setOnClickListener(new ProvinceSwitchClickListener(this));
        }
        if (layoutMode == 2) {
            // In grid mode, position is the left-entry index here, so either the left or the right
            // entry may be the last one. Example: totalCount 10, row 4 gives position 8, and 8 + 1
            // == 9 adds the footer. totalCount counts results, not placeholders.
            if (position == totalCount - 1 || position + 1 == totalCount - 1) {
                addNoMoreFooter(convertView);
            }
        } else if (position == totalCount - 1) {
            addNoMoreFooter(convertView);
        }
        return convertView;
    }

    /**
     * Builds the holders once per inflated row and caches the array in the row tag: two holders
     * (left and right cells) in grid mode, one wrapping the whole row in list mode. With any other
     * layoutMode the array stays null.
     */
    private void bindProductRow(View convertView, final ProductVO first, final ProductVO second, int position) {
        ProductViewHolder[] holders = (ProductViewHolder[]) convertView.getTag();
        if (holders == null) {
            if (layoutMode == 2) {
                holders = new ProductViewHolder[2];
                View layoutLeft = convertView.findViewById(R.id.product_grid_item_left);
                View layoutRight = convertView.findViewById(R.id.product_grid_item_right);
                holders[0] = createHolder(layoutLeft);
                holders[1] = createHolder(layoutRight);
            } else if (layoutMode == 0) {
                holders = new ProductViewHolder[1];
                holders[0] = createHolder(convertView);
            }
            convertView.setTag(holders);
        }
        if (layoutMode == 2) {
            // Grid cells go through bindHolder, which first undoes the padding and height changes
            // made by the promotion branch; list rows are bound directly.
            bindHolder(holders[0], first, position);
            bindHolder(holders[1], second, position + 1);
        } else if (layoutMode == 0) {
            bindProductView(holders[0], first, position);
        }
    }

    /**
     * Looks up each child view of one product cell once. Any id missing from the layout leaves a
     * null field, and bindProductView dereferences most of these fields without checks, so the
     * cell layouts must contain them.
     */
    private ProductViewHolder createHolder(View root) {
        ProductViewHolder holder = new ProductViewHolder();
        holder.root = root;
        holder.picture = (ImageView) root.findViewById(R.id.product_picture_1);
        holder.saleOutBg = (ImageView) root.findViewById(R.id.search_product_sale_out_bg);
        holder.saleOutIcon = (ImageView) root.findViewById(R.id.search_product_sale_out_iv);
        holder.saleOutText = (TextView) root.findViewById(R.id.search_product_little_tv);
        holder.price = (TextView) root.findViewById(R.id.price_1);
        holder.priceDelete = (TextView) root.findViewById(R.id.price_delete_1);
        holder.title = (TagTextView) root.findViewById(R.id.search_prodcut_title);
        holder.walmartTag = (ImageView) root.findViewById(R.id.walmart_tag_1);
        holder.mallFlag = (ImageView) root.findViewById(R.id.mall_prod_flag);
        holder.addCartButton = (Button) root.findViewById(R.id.addcart_imageview_1);
        holder.wirelessPrice = (TextView) root.findViewById(R.id.wireless_price);
        holder.lowPrice = (TextView) root.findViewById(R.id.low_price);
        holder.d50Icon = (TextView) root.findViewById(R.id.d50_icon);
        holder.exclusiveIcon = (TextView) root.findViewById(R.id.search_icon_exclusive);
        holder.cashTag = (TextView) root.findViewById(R.id.cash_1);
        holder.giftTag = (TextView) root.findViewById(R.id.gift_1);
        holder.discountTag = (TextView) root.findViewById(R.id.discount_1);
        holder.offerName = (TextView) root.findViewById(R.id.offer_name_1);
        holder.pointName = (TextView) root.findViewById(R.id.point_name_1);
        holder.bigPromotionTag = (TextView) root.findViewById(R.id.big_promotion_1);
        holder.experienceCount = (TextView) root.findViewById(R.id.experience_count);
        holder.positiveRate = (TextView) root.findViewById(R.id.positiveRateText);
        holder.productState = (TextView) root.findViewById(R.id.product_state_1);
        holder.productName = (TextView) root.findViewById(R.id.product_name_1);
        holder.cartCutoffLine = root.findViewById(R.id.cart_cutoff_line);
        holder.cartContainer = (FrameLayout) root.findViewById(R.id.cart_container);
        holder.samPrice = (TextView) root.findViewById(R.id.sam_price);
        holder.samTag = (ImageView) root.findViewById(R.id.sam_tag);
        holder.doubleEleven = (TextView) root.findViewById(R.id.double_eleven);
        holder.localTagLayout = (AutoHideLinearLayout) root.findViewById(R.id.search_result_local_tag);
        holder.remoteTagLayout = (LinearLayout) root.findViewById(R.id.search_result_remote_tag);
        holder.kitsLayout = (LinearLayout) root.findViewById(R.id.search_result_kits_ll);
        return holder;
    }

    /**
     * Appends a chip container as the last child of a list row. Chips follow the key order of the
     * map; the kitsMap values are LinkedHashMaps, so that is insertion order, and empty keys are
     * dropped.
     */
    private void addKitsRow(View layout, HashMap<String, String> map) {
        ViewGroup viewGroup = (ViewGroup) layout;
        HashMap<String, String> kitsMap = map;
        // Clears the row tag so that the row, now carrying an extra child, is not reused for a
        // plain product.
        layout.setTag(null);
        List<String> kits = new ArrayList<String>();
        for (String kitword : kitsMap.keySet()) {
            if (!TextUtils.isEmpty(kitword)) {
                kits.add(kitword);
            }
        }
        KitsLinearLayout kitscontainer = new KitsLinearLayout(fragment.getActivity());
        kitscontainer.setOnKeywordClickListener(new KitsKeywordRefreshListener(this));
        kitscontainer.setKits(4, 2, kits, R.drawable.search_hot_kits_bg);
        kitscontainer.setBackgroundColor(Color.parseColor("#eeeeee"));
        viewGroup.addView(kitscontainer);
    }

    /**
     * Appends the no-more-results footer at the bottom of the row and clears the tag for the same
     * reuse reason.
     */
    private void addNoMoreFooter(View layout) {
        layout.setTag(null);
        RelativeLayout footer = (RelativeLayout) inflater.inflate(R.layout.search_result_no_more_product,
                (LinearLayout) layout, false);
        ((LinearLayout) layout).addView(footer);
    }

    /**
     * Builds the hot kits chip bar from hotKits.getAttributes(), which must be non-null; null
     * keywords are skipped, and the bar is inserted as the first child of the row.
     */
    private void addHotKitsView(View layout) {
        ViewGroup viewGroup = (ViewGroup) layout;
        layout.setTag(null);
        List<String> kits = new ArrayList<String>();
        for (HotKitVO word : hotKits.getAttributes()) {
            if (word.getKeyword() != null) {
                kits.add(word.getKeyword());
            }
        }
        KitsLinearLayout kitscontainer = new KitsLinearLayout(fragment.getActivity());
        kitscontainer.setBackgroundColor(Color.parseColor("#eeeeee"));
        kitscontainer.setOnKeywordClickListener(new HotKitsKeywordClickListener(this));
        kitscontainer.setKits(4, 2, kits, R.drawable.search_hot_kits_bg);
        viewGroup.addView(kitscontainer, 0);
    }

    /**
     * 清空。
     */
    public final void clear() {
        // In list mode displayProducts and products are the same list, so the second clear removes
        // nothing more. In grid mode, notifyDataSetChanged rebuilds displayProducts from the
        // now-empty products list, and every kitsMap index is then at or past size 0, so no
        // placeholders come back.
        displayProducts.clear();
        if (products != null)
            products.clear();
        notifyDataSetChanged();
    }

    /**
     * 以给定关键字重新搜索。
     */
    static void searchKeyword(ProductListAdapter2 adapter, String keyword) {
        // Changes the fragment's current search parameters in place, setting only the keyword, and
        // starts a new search with them; any other filters in that object are kept.
        SearchParameterVO searchParameterVO = SearchActivityBridge.getSearchParameter(adapter.fragment);
        searchParameterVO.setKeyword(keyword);
        SearchActivityBridge.startSearch(searchParameterVO, adapter.fragment);
    }

    /**
     * 打开品牌店铺页，url 为空时使用店铺的默认地址。
     */
    static void openBrandShop(ProductListAdapter2 adapter, String url) {
        // Needs brandShop to be non-null. A null url falls back to the shop's mobile url, and the
        // merchant name is URI-encoded before it goes into the target url's query string.
        HashMap<String, String> routerParam = new HashMap<String, String>();
        routerParam.put("title", adapter.brandShop.getMerchantName());
        routerParam.put("url", url == null ? adapter.brandShop.getBrandShopMobileUrl() : url);
        routerParam.put("targetUrlIntent", "yhd://mallshopsearch?merchantId=" + adapter.brandShop.getMerchantId()
                + "&merchantName=" + Uri.encode(adapter.brandShop.getMerchantName()));
        routerParam.put("type", "1");
        Intent intent = AppContext.createIntent("yhd://web", "yhd://search", routerParam);
        adapter.fragment.startActivity(intent);
    }

    static String clearKeyword(ProductListAdapter2 adapter) {
        // Always returns null; its only effect is clearing the keyword, which stops getView from
        // showing the recommendation alert.
        adapter.keyword = null;
        return null;
    }

    static String clearRecommendKeyword(ProductListAdapter2 adapter) {
        // Always returns null and clears recommendKeyword; as with clearKeyword, the alert needs
        // both fields to be non-null.
        adapter.recommendKeyword = null;
        return null;
    }

    @Override
    public final void notifyDataSetChanged() {
        // In grid mode, displayProducts is rebuilt before the list is told to redraw, so getCount
        // sees the new size. Changes to products or kitsMap only show in grid mode after this
        // call.
        if (layoutMode == 2) {
            fillDisplayList(products, kitsMap);
        }
        super.notifyDataSetChanged();
    }

    /**
     * Copies list, then inserts one empty ProductVO for each kitsMap key that parses to an index
     * below the current size. Example: 5 products and key "2" give 6 entries, with the placeholder
     * at index 2 and the old entries 2..4 moved to 3..5. Keys are visited in ascending numeric
     * order, so each placeholder lands at its own index.
     */
    private void fillDisplayList(List<ProductVO> list, HashMap<String, LinkedHashMap<String, String>> map) {
        // A new list is built on each call, so products itself never gets the placeholders.
        displayProducts = new ArrayList<ProductVO>();
        for (ProductVO product : list) {
            displayProducts.add(product);
        }
        HashMap<String, LinkedHashMap<String, String>> temp = map;
        List<Integer> indices = new ArrayList<Integer>();
        for (String key : temp.keySet()) {
            int k = -1;
            // A key that is not an integer makes Integer.valueOf throw, and the exception
            // propagates out of the rebuild. A key of "-1" is skipped.
            try {
                k = Integer.valueOf(key);
            } catch (Throwable e) {
                throw e;
            }
            if (k != -1) {
                indices.add(k);
            }
        }
        Collections.sort(indices);
        for (int k : indices) {
            ProductVO pro = new ProductVO();
            // The size check runs against the growing list, so earlier inserts make room for later
            // keys. Example: 3 products with keys "1" and "3": inserting at 1 gives 4 entries, and
            // 3 < 4 then allows an insert at 3. With keys "3" and "4" alone, both are dropped.
            if (k < displayProducts.size()) {
                displayProducts.add(k, pro);
            }
        }
    }

    /**
     * Turns a grid cell into a chip area: padding is removed, the cell gets weight 1 and full
     * height in the row, and all existing children are removed. Because the cell's product views
     * are gone, the caller must clear the row tag so that cached holders are not reused on it.
     */
    private void bindKitsCell(View cell, HashMap<String, String> map) {
        View convertView = cell;
        cell.setPadding(0, 0, 0, 0);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        params.weight = 1;
        cell.setBackgroundColor(Color.parseColor("#eeeeee"));
        cell.setLayoutParams(params);
        HashMap<String, String> kitsMap = map;
        List<String> kits = new ArrayList<String>();
        for (String kitword : kitsMap.keySet()) {
            if (!TextUtils.isEmpty(kitword)) {
                kits.add(kitword);
            }
        }
        ViewGroup viewGroup = (ViewGroup) convertView;
        // Removing the children here is what makes the chips replace the product content instead
        // of stacking beneath it.
        viewGroup.removeAllViews();
        KitsLinearLayout kitscontainer = new KitsLinearLayout(fragment.getActivity());
        kitscontainer.setBackgroundColor(Color.parseColor("#eeeeee"));
        kitscontainer.setGravity(Gravity.CENTER_VERTICAL);
        kitscontainer.setKits(2, 4, kits, R.drawable.search_hot_kits_bg, true);
        kitscontainer.setOnKeywordClickListener(new KitsKeywordClickListener(this));
        viewGroup.addView(kitscontainer);
    }

    /**
     * bound marks cells whose padding and height were changed by the grid promotion branch. Those
     * are set back to common_default_padding on all sides and WRAP_CONTENT before binding, so a
     * recycled promotion cell can show a normal product. The click listener set afterwards
     * replaces the one set inside bindProductView.
     */
    private void bindHolder(ProductViewHolder holder, ProductVO product, int pos) {
        if (holder.bound) {
            // 复原促销格子改过的 padding
            holder.bound = false;
            int left = (int) fragment.getActivity().getResources().getDimension(
                    R.dimen.common_default_padding);
            holder.root.setPadding(left, left, left, left);
            holder.root.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        bindProductView(holder, product, pos);
        if (holder != null) holder.root.setOnClickListener(new ProductClickListener(product, fragment.getActivity()));
    }

    /**
     * The same restoration as in bindHolder, without binding any product.
     */
    private void resetHolderPadding(ProductViewHolder holder) {
        if (holder.bound) {
            // 复原促销格子改过的 padding
            holder.bound = false;
            int left = (int) fragment.getActivity().getResources().getDimension(
                    R.dimen.common_default_padding);
            holder.root.setPadding(left, left, left, left);
            holder.root.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    /**
     * Binds one product cell. A null product hides the cell with INVISIBLE, so a grid row keeps
     * its height. A product with a cash promotion is drawn as a promotion card; any other product
     * gets the normal title, price, tag, badge and stock views.
     */
    private void bindProductView(ProductViewHolder holder, final ProductVO product, int pos) {
        if (holder != null) {
            if (product == null) {
                holder.root.setVisibility(View.INVISIBLE);
            } else {
                holder.root.setVisibility(View.VISIBLE);
                ViewGroup kitsLayout = (ViewGroup) holder.root.findViewById(R.id.search_result_kits_ll);
                if (product.getKitsResultVO() != null
                        && product.getKitsResultVO().getCashVo() != null) {
                    // The regular content is hidden: INVISIBLE in grid mode keeps the cell's size
                    // beside its neighbour, while GONE in list mode collapses it.
                    if (layoutMode == 2) {
                        holder.root.findViewById(R.id.search_list_ll).setVisibility(View.INVISIBLE);
                    } else {
                        holder.root.findViewById(R.id.search_list_ll).setVisibility(View.GONE);
                    }
                    holder.root.setBackgroundResource(R.color.gray_eeeeee);
                    kitsLayout.setVisibility(View.VISIBLE);
                    KitsPromotionVO kitsPromotionVO = product.getKitsResultVO().getCashVo();
                    int mode = layoutMode;
                    ViewGroup convertView = (ViewGroup) holder.root;
                    // In list mode holder.root is the row itself, so clearing its tag forces the
                    // row to be inflated again next time rather than reused with a promotion
                    // layout.
                    holder.root.setTag(null);
                    ViewGroup layout2 = (ViewGroup) convertView.findViewById(R.id.search_result_kits_ll);
                    View promotionView;
                    TextView name;
                    TextView sale;
                    ImageView productImg;
                    if (mode == 0) {
                        layout2.removeAllViews();
                        promotionView = inflater.inflate(R.layout.search_promotion_list_item, layout2, true);
                    } else {
                        // The padding and height changes below are recorded in bound so that
                        // bindHolder or resetHolderPadding can undo them when the cell is reused.
                        holder.bound = true;
                        ((RelativeLayout) layout2.getParent()).setBackgroundResource(R.drawable.search_item_bg_white_gray_with_corner_selector);
                        ((RelativeLayout) layout2.getParent()).setPadding(0, 0, DensityUtil.dip2px(fragment.getActivity(), 1), DensityUtil.dip2px(fragment.getActivity(), 1));
                        ((RelativeLayout) layout2.getParent()).getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                        layout2.removeAllViews();
                        promotionView = inflater.inflate(R.layout.search_promotion_grid_item, layout2, true);
                    }
                    name = (TextView) promotionView.findViewById(R.id.search_promotion_name);
                    sale = (TextView) promotionView.findViewById(R.id.search_promotion_sale);
                    productImg = (ImageView) promotionView.findViewById(R.id.search_promotion_img);
                    if (kitsPromotionVO.getSecondCategoryName() != null) {
                        // Shows the second-category name followed by a suffix meaning big
                        // promotion.
                        name.setText(kitsPromotionVO.getSecondCategoryName() + "大促");
                    }
                    if (kitsPromotionVO.getPromDesc() != null) {
                        String str = kitsPromotionVO.getPromDesc();
                        // A description without both 满 and 减 is shown as plain text. Otherwise the
                        // part between the first 满 and the first 减, and the part after the first
                        // 减, are colored red. Example: 满199减100 colors 199 and 100. This assumes
                        // the first 满 comes before the first 减.
                        if (!(str.contains("满")) || !(str.contains("减"))) {
                            sale.setText(str);
                        } else {
                            // 满xx减xx：将金额部分标红
                            SpannableStringBuilder ssb = new SpannableStringBuilder(str.
                                    toString());
                            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#ff3c25")),
                                    str.indexOf("满") + 1, str.indexOf("减"),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#ff3c25")),
                                    str.indexOf("减") + 1, str.length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            sale.setText(ssb);
                        }
                    }
                    if (kitsPromotionVO.getMidleDefaultProductUrl() != null) {
                        BitmapUtil.getInstance().displayImageWithCacheAndResize(productImg,
                                kitsPromotionVO.getMidleDefaultProductUrl(), true, false);
                    }
                    promotionView.setOnClickListener(new KitsPromotionClickListener(this, kitsPromotionVO));
                } else {
                    // Normal product: the regular content is restored, and any promotion card left
                    // in kitsLayout by a recycled cell is removed and hidden.
                    holder.root.findViewById(R.id.search_list_ll).setVisibility(View.VISIBLE);
                    holder.root.setBackgroundResource(R.drawable.search_item_bg_white_gray_with_corner_selector);
                    kitsLayout.removeAllViews();
                    kitsLayout.setVisibility(View.GONE);
                    // In list mode only, a row whose index has kitsMap chips gets a chip row
                    // appended under it. In grid mode those indexes are handled by getView
                    // instead.
                    if (layoutMode == 0) {
                        final HashMap<String, String> kitsMap = this.kitsMap.get(String.valueOf(pos));
                        if (kitsMap != null) {
                            holder.root.findViewById(R.id.search_list_ll).setVisibility(View.VISIBLE);
                            kitsLayout.setVisibility(View.VISIBLE);
                            addKitsRow(holder.root, kitsMap);
                        }
                    }
                    holder.root.setOnClickListener(new ProductClickListener(product, fragment.getActivity()));
                    holder.title.setVisibility(View.VISIBLE);
                    holder.title.setText(product.getCnName());
                    // The multi-purchase icon appears only when shoppingCount is greater than 1.
                    if (product.getShoppingCount() > 1) {
                        holder.title.setNPurchaseIcon(product.getShoppingCount());
                    }
                    Integer hasBought = product.getHasBought();
                    if (Integer.valueOf(1).equals(hasBought)) {
                        holder.title.setBoughtIcon();
                    }
                    // At most one merchant label is shown, in this priority: oversea, then
                    // isPrinevo, then gold merchant. The gold label is disabled during a
                    // single-merchant search, when the fragment is a SearchResultFragment with a
                    // merchantid other than 0.
                    if (product.getIsOverseaShopping() == 1) {
                        holder.title.setOverseaIcon();
                    } else if ((product.getIsPrinevo() != null) && (product.getIsPrinevo() == 1)) {
                        holder.title.setIsPrinevo();
                    } else if ((product.getIsGoldMerchant() != null)
                            && (1 == product.getIsGoldMerchant())) {
                        if (fragment instanceof SearchResultFragment
                                && SearchActivityBridge.getSearchParameter(fragment).getMerchantid() != 0) {
                            // 在单店搜索时，不显示金牌商家
                            holder.title.setLabelDisable();
                        } else {
                            holder.title.setIsGoldMerchant();
                        }
                    } else {
                        holder.title.setLabelDisable();
                    }
                    // The big-promotion icon requires both the flag value 1 and a non-null icon
                    // url; otherwise the tag is disabled so that a recycled cell drops any old
                    // icon.
                    if ((product.getIsBigPromotion() != null)
                            && (1 == product.getIsBigPromotion())
                            && product.getBigPromotionIconUrl() != null) {
                        String url = product.getBigPromotionIconUrl();
                        holder.title.setBigPromotionIcon(url);
                    } else {
                        holder.title.setTagDisable();
                    }
                    // 显示商品图片
                    holder.picture.clearAnimation();
                    String defUrl = product.getMiniDefaultProductUrl();
                    BitmapUtil.getInstance().displayImageWithCacheAndResize(holder.picture, defUrl, true, true);
                    double price;
                    int pointPrice = 0;
                    boolean lpOn = false;
                    // The lp price replaces the regular price only when an lp promotion id exists
                    // and its non-member price is lower. Example: price 59.9 and lp price 49.9
                    // show 49.9, and with currentPoint 100 the second line reads "+ 100" plus the
                    // points suffix. A negative price shows a blank.
                    if (product.getLpPromotionId() != null
                            && product.getLpPromNonMemberPrice() != null
                            && product.getLpPromNonMemberPrice() < product.getPrice()) {
                        lpOn = true;
                        price = product.getLpPromNonMemberPrice();
                        if (product.getCurrentPoint() != null
                                && product.getCurrentPoint() > 0) {
                            pointPrice = product.getCurrentPoint();
                        }
                    } else {
                        price = product.getPrice();
                    }
                    if (price >= 0) {
                        PriceTextUtils.setPriceText(holder.price,
                                String.valueOf(PriceTextUtils.formatPrice(price)));
                    } else {
                        holder.price.setText(" ");
                    }
                    if (pointPrice > 0) {
                        holder.priceDelete.setVisibility(View.VISIBLE);
                        holder.priceDelete.setText("+ " + pointPrice + "积分");
                    } else {
                        holder.priceDelete.setVisibility(View.INVISIBLE);
                        holder.priceDelete.setText("");
                    }

                    // Tag codes are gathered in a fixed order and are used only when useRemoteTags
                    // is true. Several conditions are skipped while lpOn is true, so lp-priced
                    // products drop the point, price-difference, offer, cash, discount and gift
                    // tags.
                    List<String> tagList = new ArrayList<String>();
                    if (!lpOn && product.getPointProduct()) {
                        tagList.add("#10005");
                    }
                    if (product.getSpecialTag() != null && product.getSpecialTag() == 12) {
                        tagList.add("#20013");
                    }
                    if (!lpOn && product.getPriceDiff() != null && product.getPriceDiff() > 0) {
                        tagList.add("#20004");
                    }
                    if (product.getIsLowestPrice() != null
                            && 1 == product.getIsLowestPrice()) {
                        tagList.add("#20010");
                    }
                    if (product.getLpPromotionId() != null) {
                        tagList.add("#20003");
                    }
                    // & binds tighter than &&, so this reads as !lpOn && (non-empty offer &
                    // tagsEnabled); both sides of & are always evaluated, and with booleans the
                    // result equals a logical and.
                    if (!lpOn && !TextUtils.isEmpty(product.getOfferName()) & tagsEnabled) {
                        tagList.add("#10004");
                    }
                    if (!lpOn && !TextUtils.isEmpty(product.getHasCash()) & tagsEnabled) {
                        tagList.add("#10001");
                    }
                    // == binds before &, so this is (1 == isDiscount) & tagsEnabled after the null
                    // check. The same grouping applies to the gift check below and to the matching
                    // badge checks further down.
                    if (!lpOn && (product.getIsDiscount() != null && 1 == product.getIsDiscount() & tagsEnabled)) {
                        tagList.add("#10002");
                    }
                    if (!lpOn && (product.getHasGift() != null && 1 == product.getHasGift() & tagsEnabled)) {
                        tagList.add("#10003");
                    }
                    if (!TextUtils.isEmpty(product.getFullFree())) {
                        tagList.add("#20014");
                    }
                    // For each effective big-promotion entry, only the first code of its tag code
                    // list is added; entries with a null or empty list add nothing.
                    if (product.getEffectBigPromotionTag() != null
                            && product.getEffectBigPromotionTag().size() > 0) {
                        List<BigPromotionTagInfoVO> list = product.getEffectBigPromotionTag();
                        for (int i = 0; i < list.size(); i++) {
                            List<String> tagCodeList = list.get(i).getTagCodeList();
                            if (tagCodeList != null && tagCodeList.size() != 0) {
                                tagList.add(tagCodeList.get(0).toString());
                            }
                        }
                    }
                    // In remote mode the local layout is hidden, and the remote layout is emptied
                    // before PromotionTagViews fills it, so a recycled cell does not keep old
                    // tags.
                    if (useRemoteTags) {
                        holder.localTagLayout.setVisibility(View.GONE);
                        holder.remoteTagLayout.setVisibility(View.VISIBLE);
                        holder.remoteTagLayout.removeAllViews();

                        PromotionTagViews.addPromotionTags(1, holder.remoteTagLayout, tagList, fragment.getActivity(), product);
                    } else {
                        holder.localTagLayout.setVisibility(View.VISIBLE);
                        holder.remoteTagLayout.setVisibility(View.GONE);
                    }

                    // 显示积分图标
                    if (!lpOn && product.getPointProduct()) {
                        // This uses the same condition as the point tag code: the product is a
                        // point product and no lp price applies.
                        holder.pointName.setVisibility(View.VISIBLE);
                        holder.pointName.setText(R.string.search_icon_jifen);
                    } else {
                        holder.pointName.setVisibility(View.GONE);
                    }
                    // 显示独享图标
                    if (product.getLpPromotionId() != null) {
                        holder.exclusiveIcon.setVisibility(View.VISIBLE);
                        holder.exclusiveIcon.setText(R.string.search_icon_exclusive);
                    } else {
                        holder.exclusiveIcon.setVisibility(View.GONE);
                    }
                    // 显示D50图标
                    if (product.getSpecialTag() != null && product.getSpecialTag() == 12
                            && product.getDxxCompetitor() != null) {
                        // Needs specialTag 12 and a competitor value. The format string takes one
                        // argument without specialInfo and two with it.
                        holder.d50Icon.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(product.getSpecialInfo())) {
                            holder.d50Icon.setText(String.format(fragment.getString(
                                    R.string.search_icon_d50_small), product.getDxxCompetitor()));
                        } else {
                            holder.d50Icon.setText(String.format(fragment.getString(
                                    R.string.search_icon_d50), product.getDxxCompetitor(),
                                    product.getSpecialInfo()));
                        }
                    } else {
                        holder.d50Icon.setVisibility(View.GONE);
                    }
                    // 显示历史低价
                    if (product.getIsLowestPrice() != null
                            && 1 == product.getIsLowestPrice()) {
                        holder.lowPrice.setVisibility(View.VISIBLE);
                    } else {
                        holder.lowPrice.setVisibility(View.GONE);
                    }

                    // 显示加入购物车按钮
                    holder.addCartButton.setVisibility(View.VISIBLE);

                    // 显示walmart标签
                    if (Integer.valueOf(1).equals(product.getIsWalMartPrice())) {
                        // Shown only when getIsWalMartPrice() equals 1; a null value hides it.
                        holder.walmartTag.setVisibility(View.VISIBLE);
                    } else {
                        holder.walmartTag.setVisibility(View.GONE);
                    }
                    // getMerchantId() must be non-null here. For other merchants the drawable is
                    // cleared first, and the hot icon is set only for ad products; a non-ad
                    // product leaves the flag's visibility as it was.
                    if (product.getMerchantId().intValue() == 141795) {
                        holder.mallFlag.setVisibility(View.GONE);
                    } else {
                        // 广告商品显示热卖图标
                        Integer isAd = product.getIsAdProduct();
                        holder.mallFlag.setImageDrawable(null);
                        if (isAd != null && isAd == 1) {
                            holder.mallFlag.setVisibility(View.VISIBLE);
                            holder.mallFlag.setImageDrawable(fragment.getResources().getDrawable(
                                            R.drawable.search_icon_hot));
                        }
                    }

                    // 手机专享价(差价商品)
                    if (!lpOn && product.getPriceDiff() != null && product.getPriceDiff() > 0) {
                        holder.wirelessPrice.setVisibility(View.VISIBLE);
                        holder.wirelessPrice.setBackgroundResource(R.drawable.search_is_wireless_price);
                        // The pattern keeps at most one decimal place and drops a trailing zero.
                        // Example: 12.5 gives "12.5", 3.0 gives "3" and 3.46 gives "3.5".
                        DecimalFormat format = new DecimalFormat("#######.#");
                        String i = format.format(product.getPriceDiff());
                        holder.wirelessPrice.setText(String.format(fragment
                                .getString(R.string.wireless_price), i));
                    } else {
                        holder.wirelessPrice.setVisibility(View.GONE);
                    }
                    // 优惠名称
                    if (!lpOn && !TextUtils.isEmpty(product.getOfferName()) & tagsEnabled) {
                        holder.offerName.setVisibility(View.VISIBLE);
                    } else {
                        holder.offerName.setVisibility(View.GONE);
                    }
                    // 现金优惠标签
                    if (!lpOn && !TextUtils.isEmpty(product.getHasCash()) & tagsEnabled) {
                        holder.cashTag.setVisibility(View.VISIBLE);
                    } else {
                        holder.cashTag.setVisibility(View.GONE);
                    }
                    if (!lpOn && (product.getHasGift() != null && 1 == product.getHasGift() & tagsEnabled)) {
                        holder.giftTag.setVisibility(View.VISIBLE);
                    } else {
                        holder.giftTag.setVisibility(View.GONE);
                    }
                    if (!lpOn && (product.getIsDiscount() != null
                            && 1 == product.getIsDiscount() & tagsEnabled)) {
                        holder.discountTag.setVisibility(View.VISIBLE);
                    } else {
                        holder.discountTag.setVisibility(View.GONE);
                    }
                    // Shows the review count with surrounding text only when it is above 0;
                    // otherwise the text is emptied, not hidden.
                    if (product.getExperienceCount() != null && product.getExperienceCount() > 0) {
                        holder.experienceCount.setText("评论" + product.getExperienceCount() + "条");
                    } else {
                        holder.experienceCount.setText("");
                    }
                    if (product.getPositiveRate() != 0) {
                        holder.positiveRate.setVisibility(View.VISIBLE);
                        holder.positiveRate.setText(product.getPositiveRate() + "%" + "好评");
                        // The span starts two characters before the end, at the two-character
                        // suffix appended just above.
                        PriceTextUtils.setSpanColor(holder.positiveRate, holder.positiveRate.getText().length() - 2, Color.parseColor("#e13228"));
                    } else {
                        holder.positiveRate.setVisibility(View.INVISIBLE);
                    }
                    // The add-to-cart listener receives pos, which is 0 when the cell was bound
                    // from the single-kits branches of getView.
                    holder.addCartButton.setOnClickListener(new ProductItemClickListener(this, pos, product));
                    // A product that can't be bought shows productState and has its cart button
                    // disabled and hidden. A buyable one re-enables the button, which was made
                    // visible earlier in this method.
                    if (product.getCanBuy()) {
                        holder.productState.setVisibility(View.INVISIBLE);
                        holder.addCartButton.setEnabled(true);
                    } else {
                        holder.productState.setVisibility(View.VISIBLE);
                        holder.addCartButton.setEnabled(false);
                        holder.addCartButton.setVisibility(View.GONE);
                    }
                    // A flagged product with a non-negative samPrice shows that second price and
                    // its tag, shrinks the main price to 14sp and labels it with a word meaning
                    // non-member. Otherwise the main price goes back to 20sp, and productName
                    // instead shows the seller count when more than one merchant sells the item.
                    if ((product.getIsSamMerchantProd() != null && 1 == product.getIsSamMerchantProd())
                            && (product.getSamMemberPrice() != null && product.getSamMemberPrice() >= 0)) {
                        holder.samPrice.setVisibility(View.VISIBLE);
                        holder.samTag.setVisibility(View.VISIBLE);
                        holder.productName.setVisibility(View.VISIBLE);
                        PriceTextUtils.setPriceText(holder.samPrice, String.valueOf(PriceTextUtils.formatPrice(product.getSamMemberPrice())));
                        holder.price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        holder.productName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        holder.productName.setText("非会员");
                    } else {
                        holder.samPrice.setVisibility(View.GONE);
                        holder.samTag.setVisibility(View.GONE);
                        holder.price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                        holder.productName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        holder.productName.setText("");
                        if (product.getMoreMerchantsNum() != null && product.getMoreMerchantsNum() > 1) {
                            holder.productName.setVisibility(View.VISIBLE);
                            holder.productName.setText(product.getMoreMerchantsNum() + "个商家在售");
                        } else {
                            holder.productName.setVisibility(View.GONE);
                            holder.productName.setText("");
                        }
                    }
                    // 部分商品不显示购物车入口
                    if (product.isToDetail()
                            || (product.getIsOneKeyGo() != null && 1 == product.getIsOneKeyGo())
                            || product.isReserveProduct()
                            || (product.getRuleType() != null && 5 == product.getRuleType())) {
                        // The cart entry is hidden for products that go to the detail page,
                        // one-key-go products, reserve products and ruleType 5, and also for the
                        // second-price case below; all other products show it.
                        holder.cartCutoffLine.setVisibility(View.GONE);
                        holder.cartContainer.setVisibility(View.GONE);
                    } else if ((product.getIsSamMerchantProd() != null && 1 == product.getIsSamMerchantProd())
                            && (product.getSamMemberPrice() != null && product.getSamMemberPrice() >= 0)) {
                        holder.cartCutoffLine.setVisibility(View.GONE);
                        holder.cartContainer.setVisibility(View.GONE);
                    } else {
                        holder.cartCutoffLine.setVisibility(View.VISIBLE);
                        holder.cartContainer.setVisibility(View.VISIBLE);
                    }
                    // 显示最后一个大促标签的名称
                    if (product.getEffectBigPromotionTag() != null
                            && product.getEffectBigPromotionTag().size() > 0) {
                        // The loop leaves tag at the last element, so the badge shows the name of
                        // the last big-promotion entry; a null name hides it.
                        List<BigPromotionTagInfoVO> promotionTags = product.getEffectBigPromotionTag();
                        BigPromotionTagInfoVO tag = null;
                        for (BigPromotionTagInfoVO ttg : promotionTags) {
                            tag = ttg;
                        }
                        String tagName = tag != null ? (tag.getTagName()) : null;
                        if (tagName != null) {
                            holder.doubleEleven.setBackgroundResource(R.drawable.search_nianhuo_icon);
                        }
                        if (tagName != null) {
                            holder.doubleEleven.setText(tagName);
                            holder.doubleEleven.setVisibility(View.VISIBLE);
                        } else {
                            holder.doubleEleven.setVisibility(View.GONE);
                        }
                    } else {
                        holder.doubleEleven.setVisibility(View.GONE);
                    }
                    // 处理商品缺货状态
                    holder.saleOutBg.setVisibility(View.GONE);
                    // All three stock views are reset first. Status 1 then shows the background
                    // and the icon, status 2 shows only the text, and null, 0 or any other value
                    // shows none of them.
                    holder.saleOutIcon.setVisibility(View.GONE);
                    holder.saleOutText.setVisibility(View.GONE);
                    Integer stockStatus = product.getStockStatus();
                    if (product.getStockStatus() != null && !Integer.valueOf(0).equals(stockStatus)) {
                        if (Integer.valueOf(1).equals(stockStatus)) {
                            holder.saleOutBg.setVisibility(View.VISIBLE);
                            holder.saleOutIcon.setVisibility(View.VISIBLE);
                        } else if (Integer.valueOf(2).equals(stockStatus)) {
                            holder.saleOutText.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }

    /**
     * Views of one product cell, found once by createHolder and cached in the row tag through
     * bindProductRow.
     */
    private final class ProductViewHolder {
        public View root;
        public ImageView saleOutBg;
        public ImageView saleOutIcon;
        public TextView saleOutText;
        public ImageView picture;
        public TagTextView title;
        public TextView price;
        public TextView priceDelete;
        public ImageView walmartTag;
        public ImageView mallFlag;
        public Button addCartButton;
        public TextView wirelessPrice;
        public TextView d50Icon;
        public TextView lowPrice;
        public TextView exclusiveIcon;
        public TextView cashTag;
        public TextView discountTag;
        public TextView giftTag;
        public TextView offerName;
        public TextView pointName;
        public TextView bigPromotionTag;
        public TextView experienceCount;
        public TextView productState;
        public TextView productName;
        public TextView positiveRate;
        public TextView samPrice;
        public ImageView samTag;
        public TextView doubleEleven;
        public View cartCutoffLine;
        public FrameLayout cartContainer;
        public LinearLayout remoteTagLayout;
        public AutoHideLinearLayout localTagLayout;
        /**
         * True while the grid promotion branch has changed this cell's padding and height;
         * bindHolder and resetHolderPadding read it and clear it.
         */
        public boolean bound = false;
        public LinearLayout kitsLayout;
    }

    /**
     * Opens the product detail screen for one product, after sending ad tracking and search click
     * tracking. It holds the product and the context that was current when the cell was bound.
     */
    private final class ProductClickListener implements View.OnClickListener {
        private final ProductVO product;
        private final Context context;

        public ProductClickListener(ProductVO product, Context context) {
            this.product = product;
            this.context = context;
        }

        @Override
        public final void onClick(View v) {
            // A null product comes from an empty right cell of a grid row; clicking it does
            // nothing.
            if (product == null) return;
            HashMap<String, String> routerParam = new HashMap<String, String>();
            // getPmId() must be non-null, because toString is called on it directly.
            routerParam.put("pmId", product.getPmId().toString());
            if (product.getLpPromotionId() != null && !TextUtils.isEmpty(product.getLpPromotionId().toString())) {
                // The detail page gets the lp promotion id with the suffix _0_landingpage whenever
                // that id is set.
                routerParam.put("promotionId", product.getLpPromotionId().toString() + "_0_landingpage");
            }
            // The normative product id and merchant count are sent only when more than one
            // merchant sells the product.
            if (product.getMoreMerchantsNum() != null && product.getNormativeProductId() != null && product.getMoreMerchantsNum() > 1) {
                routerParam.put("normativeProductId", product.getNormativeProductId().toString());
                routerParam.put("moreMerchantsNum", product.getMoreMerchantsNum().toString());
            }
            Integer isAd = product.getIsAdProduct();
            if (isAd != null && isAd == 1 && product.getLandingPage() != null) {
                // Ad products with a landing page send that page to the ad tracker before
                // navigation.
                Tracker2.sendADTrackURL(product.getLandingPage());
            }
            // A 1-based index found by searching displayProducts at click time, so grid
            // placeholders count toward it. Example: the third entry gives "3", and a product no
            // longer in the list gives "0".
            String pos = String.valueOf(displayProducts.indexOf(product) + 1);
            String pmId = String.valueOf(product.getPmId());
            String merchantId = null;
            // The merchant id goes into tracking only when merchantTrackType is 1; otherwise null
            // is passed.
            if (merchantTrackType == 1) {
                merchantId = String.valueOf(product.getMerchantId());
            }
            String tc = product.getTc();
            String tcExt = product.getTcExt();

            SearchParameterVO searchParameterVO = SearchActivityBridge.getSearchParameter(fragment);

            // 按埋点类型上报点击
            switch (DataStorage.getInt("com.mivilor.main.search.tracker.TYPE", 0)) {
                // The tracking call depends on the type stored in DataStorage, which defaults to
                // 0. Type 0 records pos with tc and tcExt, 1 and 3 record only pos through
                // different calls, 2 sends category tracking with pmId, merchant, category id and
                // result count, and any other value sends nothing.
                case 0:
                    SearchTrackHelper.keywordOf(searchParameterVO);
                    DataStorage.getLong("com.mivilor.main.search.tracker.RESULTNUM", 0L);
                    SearchTracker.putKeywordPair(pos, tc, tcExt);
                    break;
                case 1:
                    SearchTracker.putFourValue(pos);
                    break;
                case 2: {
                    String categoryId = "" + SearchTrackHelper.categoryIdOf(searchParameterVO);
                    long num = DataStorage.getLong("com.mivilor.main.search.tracker.RESULTNUM", 0L);
                    SearchTracker.trackSearchCategory(pos, pmId,
                            merchantId, categoryId, num, tc, tcExt);
                }
                break;
                case 3: {
                    SearchTracker.putFourWord1200(pos);
                }
                break;
                default:
                    break;
            }

            // Navigation happens after tracking, whatever the tracker type.
            Intent intent = AppContext.createIntent("yhd://productdetail", "yhd://search", routerParam);
            context.startActivity(intent);
        }
    }
}
