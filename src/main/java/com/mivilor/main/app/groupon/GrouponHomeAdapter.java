/*
 * Feeds a list view that mixes brand promotions and product offers. Callers push pages of brands
 * or products with addData, which appends to the backing lists and calls rebuildItems; that
 * flattens them into ListItem rows (headers, brand rows, a show-more row, two-product rows, ad
 * rows) whose type picks both the layout in createItemView and the binding in getView. Row views
 * carry holder objects in their tag, and click listeners built during binding receive this adapter
 * to reach its context and tab index. brandPosition, brandEnd and the stored totals decide how
 * many brands show before products and what hasMore reports.
 */
package com.mivilor.main.app.groupon;

import android.content.Context;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.groupon.api.DateTextUtil;
import com.mivilor.main.app.groupon.vo.GrouponBrandOut;
import com.mivilor.main.app.groupon.vo.GrouponMobileOut;
import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.schedule.Plan;
import com.mivilor.main.core.schedule.PlanScheduler;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.CollectionUtils;
import com.mivilor.main.core.util.DensityUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public final class GrouponHomeAdapter extends BaseAdapter
{
  /**
   * Used for inflation and resources, and by the click listeners to start activities.
   */
  Context context;
  Handler handler;
  boolean isHome;
  /**
   * Reported by getLayoutType; rebuildItems sets it to 3 when the list ends with brand rows and to
   * 6 when product rows follow.
   */
  int layoutType = 6;
  /**
   * Passed to the trackers as a string; stays -1 until setTabIndex is called.
   */
  int tabIndex = -1;
  /**
   * How many brand rows show before the show-more row; rebuildItems uses it only while brandEnd is
   * false and it does not exceed brandTotal.
   */
  private int brandPosition;
  /**
   * Totals from the latest addData call for each kind, compared with the loaded list sizes in
   * hasMore and rebuildItems.
   */
  private long brandTotal = 0L;
  private long mobileTotal = 0L;
  /**
   * When true, rebuildItems lists every loaded brand without a show-more row.
   */
  boolean brandEnd = false;
  /**
   * Flattened rows rebuilt from brands and mobiles; getCount and getView read only this list.
   */
  private List<ListItem> items = new ArrayList();
  private List<GrouponBrandOut> brands = new ArrayList();
  private List<GrouponMobileOut> mobiles = new ArrayList();

  public GrouponHomeAdapter(Context context, boolean isHome, Handler handler)
  {
    this.context = context;
    this.isHome = isHome;
    this.handler = handler;
  }

  public final int getLayoutType()
  {
    return this.layoutType;
  }

  public final void setBrandPosition(int brandPosition)
  {
    this.brandPosition = brandPosition;
  }

  /**
   * An empty list changes nothing and skips the rebuild. The cast is unchecked, so type 3 must
   * carry GrouponBrandOut and type 6 GrouponMobileOut elements; a mismatch only surfaces when rows
   * are read. Any other type still triggers a rebuild without adding data. The total replaces the
   * earlier one rather than adding to it.
   */
  public final void addData(List<?> list, long total, int type)
  {
    if (!CollectionUtils.isEmpty(list))
    {
      if (3 == type)
      {
        this.brands.addAll((Collection<? extends GrouponBrandOut>)list);
        this.brandTotal = total;
      }
      if (6 == type)
      {
        this.mobiles.addAll((Collection<? extends GrouponMobileOut>)list);
        this.mobileTotal = total;
      }
      rebuildItems();
    }
  }

  /**
   * Type 3 compares brands and any other type compares products. For example, 10 brands loaded of
   * a total of 25 gives true, and 25 of 25 gives false. Before any data both totals are 0, so it
   * reports false.
   */
  public final boolean hasMore(int type)
  {
    boolean more = true;
    if (3 == type)
    {
      if (this.brands.size() >= this.brandTotal)
        more = false;
    }
    else if (this.mobiles.size() >= this.mobileTotal)
      more = false;
    return more;
  }

  public final void setTabIndex(int tabIndex)
  {
    this.tabIndex = tabIndex;
  }

  /**
   * Resets the loaded data and totals but leaves brandPosition, brandEnd, layoutType and tabIndex
   * as they were.
   */
  public final void clearData()
  {
    this.items.clear();
    this.brands.clear();
    this.mobiles.clear();
    this.brandTotal = 0L;
    this.mobileTotal = 0L;
    notifyDataSetChanged();
  }

  /**
   * Checks the loaded data rather than the rows built from it.
   */
  public final boolean hasData()
  {
    return (this.brands.size() != 0) || (this.mobiles.size() != 0);
  }

  @Override
  public final int getCount()
  {
    return this.items.size();
  }

  @Override
  public final Object getItem(int position)
  {
    return getListItem(position);
  }

  @Override
  public final long getItemId(int position)
  {
    return 0L;
  }

  @Override
  public final int getViewTypeCount()
  {
    // Row types run from 0 to 7, and the list view requires getItemViewType to stay below this
    // count. The list view also hands back recycled views only to rows of the type that created
    // them, which is why the holder casts in getView match.
    return 8;
  }

  @Override
  public final int getItemViewType(int position)
  {
    return this.items.get(position).type;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    int viewType = getItemViewType(position);
    // Brand rows always get a freshly inflated view; other types reuse the recycled view, whose
    // tag holder matches because recycling is per view type.
    if ((convertView == null) || (getListItem(position).type == 3))
      convertView = createItemView(viewType, parent);
    ListItem item = getListItem(position);
    switch (item.type)
    {
    // Types 0, 2 and 5 all get the divider layout from createItemView; each shows the line and
    // hides the margin image.
    case 0:
    case 2:
    case 5:
    {
      DividerHolder dividerHolder = (DividerHolder)convertView.getTag();
      int dividerType = item.type;
      if (2 == dividerType)
        dividerHolder.text.setText("");
      if (5 == dividerType)
        dividerHolder.text.setText("");
      dividerHolder.line.setVisibility(View.VISIBLE);
      dividerHolder.margin.setVisibility(View.GONE);
      break;
    }
    case 3:
    {
      BrandHolder brandHolder = (BrandHolder)convertView.getTag();
      createItemView(item.type, null);
      int brandIndex = item.brandIndex;
      GrouponBrandOut brand;
      // brandIndex can point past the loaded brands; then nothing is bound and no click listener
      // is set.
      if (brandIndex >= this.brands.size())
        brand = null;
      else
        brand = this.brands.get(brandIndex);
      if (brand != null)
      {
        brandHolder.image.setWidthToHeight(0.39473686F);
        BitmapUtil.getInstance().displayImageWithCacheAndResize(brandHolder.image, brand.getImageBrandUrl(), true, false);
        BitmapUtil.getInstance().displayImageWithCacheAndResize(brandHolder.logo, brand.getImageLogoUrl(), true, false);
        brandHolder.nameText.setText(brand.getShortName());
        TextView timeText = brandHolder.timeText;
        Long startTime = brand.getStartTime();
        Long endTime = brand.getEndTime();
        String timeLabel = "";
        if ((startTime != null) && (endTime != null))
        {
          // Both differences use server time, not the device clock.
          long toEnd = endTime.longValue() - AppContext.getServerTime();
          long toStart = startTime.longValue() - AppContext.getServerTime();
          // Before the start count down to the start, afterwards to the end
          if (toStart > 0L)
          {
            // The largest unit with a nonzero whole count is shown, where 86,400,000 ms is a day,
            // 3,600,000 ms an hour and 60,000 ms a minute. For example, toStart of 90,000,000 ms
            // gives 1 day, and 5,400,000 ms gives 1 hour.
            if (toStart / 86400000L > 0L)
              timeLabel = "" + toStart / 86400000L + "";
            else if (toStart / 3600000L > 0L)
              timeLabel = "" + toStart / 3600000L + "";
            else if (toStart / 60000L > 0L)
              timeLabel = "" + toStart / 60000L + "";
            else if (toStart < 60000L)
              timeLabel = "";
          }
          else if (toEnd > 0L)
          {
            // Applies the same unit ladder to the time left until the end.
            if (toEnd / 86400000L > 0L)
              timeLabel = "" + toEnd / 86400000L + "";
            else if (toEnd / 3600000L > 0L)
              timeLabel = "" + toEnd / 3600000L + "";
            else if (toEnd / 60000L > 0L)
              timeLabel = "" + toEnd / 60000L + "";
            else if (toEnd < 60000L)
              timeLabel = "";
          }
          else if (AppContext.isDebug())
          {
            // After the end, only debug builds show a label: the remaining milliseconds, which are
            // zero or negative here.
            timeLabel = String.valueOf(toEnd);
          }
        }
        else if (AppContext.isDebug())
        {
          timeLabel = "endtime is null";
        }
        timeText.setText(timeLabel);
        // A brand that has not started yet hides its participant count; INVISIBLE rather than GONE
        // keeps the row's layout in place.
        if ((startTime != null) && (startTime.longValue() - AppContext.getServerTime() > 0L))
        {
          brandHolder.countText.setVisibility(View.INVISIBLE);
        }
        else if (brand.getPeopleNumLable() != null)
        {
          brandHolder.countText.setVisibility(View.VISIBLE);
          brandHolder.countText.setText(brand.getPeopleNumLable() + "");
        }
        else
        {
          brandHolder.countText.setVisibility(View.VISIBLE);
          brandHolder.countText.setText("");
        }
        // The number part is sized 20dp and the rest 12dp. For example, a rebate of 8.5 gives
        // rebateText 8.5, so the first three characters get the large size.
        Double rebate = brand.getRebate();
        if (rebate != null)
        {
          String rebateText = String.valueOf(rebate);
          String discountLabel = rebateText + "";
          Spannable discountSpan = new SpannableString(discountLabel);
          discountSpan.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(this.context, 20.0F)), 0, rebateText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
          discountSpan.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(this.context, 12.0F)), rebateText.length(), brandHolder.discountText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
          SpannableStringBuilder discountBuilder = new SpannableStringBuilder(discountSpan);
          // If a color cannot be resolved, the exception is swallowed and the text is still set
          // below with its size spans.
          try
          {
            discountBuilder.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(GrouponResources.color.market_price_color)), 0, rebateText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            discountBuilder.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(GrouponResources.color.gray_7e7e7e)), rebateText.length(), discountLabel.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
          }
          catch (Exception e)
          {
          }
          brandHolder.discountText.setText(discountBuilder);
        }
        // The listener keeps this row's item so that the brand's position can be reported on
        // click.
        brandHolder.itemLayout.setOnClickListener(new BrandClickListener(this, item, brand));
      }
      break;
    }
    case 4:
    {
      MoreHolder moreHolder = (MoreHolder)convertView.getTag();
      // Counts the brands not shown above the show-more row; for example, brandTotal 20 and
      // brandPosition 6 give 14.
      String remaining = "" + String.valueOf(this.brandTotal - this.brandPosition) + "";
      String moreLabel = "" + remaining;
      Spannable moreSpan = new SpannableString(moreLabel);
      moreSpan.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(this.context, 14.0F)), 0, "".length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
      moreSpan.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(this.context, 10.0F)), "".length(), moreLabel.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
      SpannableStringBuilder moreBuilder = new SpannableStringBuilder(moreSpan);
      // Here setText sits inside the try, so a failed color lookup leaves the view's text
      // unchanged.
      try
      {
        moreBuilder.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(GrouponResources.color.coupon_text_color)), 0, "".length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        moreBuilder.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(GrouponResources.color.gray_999999)), "".length(), moreLabel.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        moreHolder.moreText.setText(moreBuilder);
      }
      catch (Exception e)
      {
      }
      moreHolder.moreLayout.setOnClickListener(new GrouponHeaderClickListener(this));
      break;
    }
    case 6:
    {
      // The tag holds two holders, left cell then right. A rightIndex of -1 makes getMobileItem
      // return null, and bindProductView then hides the right cell.
      ProductHolder[] holders = (ProductHolder[])convertView.getTag();
      GrouponMobileOut leftMobile = getMobileItem(item.leftIndex);
      GrouponMobileOut rightMobile = getMobileItem(item.rightIndex);
      bindProductView(holders[0], leftMobile, item.leftIndex);
      bindProductView(holders[1], rightMobile, item.rightIndex);
      break;
    }
    case 7:
    {
      AdHolder adHolder = (AdHolder)convertView.getTag();
      GrouponMobileOut mobile = getMobileItem(item.leftIndex);
      // An ad without a detail image is left unbound and gets no new click listener.
      if ((mobile != null) && (mobile.getImageDetail() != null))
      {
        BitmapUtil.getInstance().displayImageWithCacheAndResize(adHolder.image, mobile.getImageDetail(), true, false);
        adHolder.image.setOnClickListener(new AppDetailClickListener(this, mobile));
      }
      break;
    }
    default:
      break;
    }
    return convertView;
  }

  /**
   * Inflates the layout for a row type and stores its holder in the view's tag. getView casts the
   * tag by the same type, so the two must stay in step. Any type other than 3, 4, 6 and 7 gets the
   * divider layout.
   */
  private View createItemView(int viewType, ViewGroup parent)
  {
    if (6 == viewType)
    {
      View itemView = LayoutInflater.from(this.context).inflate(GrouponResources.layout.groupon_home_prod_item, null);
      // Both cells come from one row layout and share view ids, so each lookup is done inside its
      // own half.
      ProductHolder[] holders = new ProductHolder[2];
      RelativeLayout leftLayout = (RelativeLayout)itemView.findViewById(GrouponResources.id.groupon_home_prod_left);
      RelativeLayout rightLayout = (RelativeLayout)itemView.findViewById(GrouponResources.id.groupon_home_prod_right);
      holders[0] = new ProductHolder();
      holders[0].layout = leftLayout.findViewById(GrouponResources.id.groupon_prod_linear);
      holders[0].reserveLayout = ((LinearLayout)leftLayout.findViewById(GrouponResources.id.groupon_prod_reserve_linear));
      holders[0].remindText = ((TextView)leftLayout.findViewById(GrouponResources.id.groupon_home_remind_text));
      holders[0].reserveText = ((TextView)leftLayout.findViewById(GrouponResources.id.groupon_home_prod_reserve));
      holders[0].image = ((ImageView)leftLayout.findViewById(GrouponResources.id.groupon_home_product_img));
      holders[0].titleText = ((TextView)leftLayout.findViewById(GrouponResources.id.groupon_home_product_title));
      holders[0].priceText = ((TextView)leftLayout.findViewById(GrouponResources.id.groupon_home_product_price));
      holders[0].deletePriceText = ((TextView)leftLayout.findViewById(GrouponResources.id.groupon_home_product_delete_price));
      holders[0].buyCountText = ((TextView)leftLayout.findViewById(GrouponResources.id.groupon_home_product_buycount));
      holders[0].availableLayout = ((LinearLayout)leftLayout.findViewById(GrouponResources.id.groupon_home_prod_avaliable_linear));
      holders[1] = new ProductHolder();
      holders[1].layout = rightLayout.findViewById(GrouponResources.id.groupon_prod_linear);
      holders[1].reserveLayout = ((LinearLayout)rightLayout.findViewById(GrouponResources.id.groupon_prod_reserve_linear));
      holders[1].remindText = ((TextView)rightLayout.findViewById(GrouponResources.id.groupon_home_remind_text));
      holders[1].reserveText = ((TextView)rightLayout.findViewById(GrouponResources.id.groupon_home_prod_reserve));
      holders[1].image = ((ImageView)rightLayout.findViewById(GrouponResources.id.groupon_home_product_img));
      holders[1].titleText = ((TextView)rightLayout.findViewById(GrouponResources.id.groupon_home_product_title));
      holders[1].priceText = ((TextView)rightLayout.findViewById(GrouponResources.id.groupon_home_product_price));
      holders[1].deletePriceText = ((TextView)rightLayout.findViewById(GrouponResources.id.groupon_home_product_delete_price));
      holders[1].buyCountText = ((TextView)rightLayout.findViewById(GrouponResources.id.groupon_home_product_buycount));
      holders[1].availableLayout = ((LinearLayout)rightLayout.findViewById(GrouponResources.id.groupon_home_prod_avaliable_linear));
      itemView.setTag(holders);
      return itemView;
    }
    if (7 == viewType)
    {
      AdHolder adHolder = new AdHolder();
      // Inflates against the parent without attaching, so the layout's root parameters are applied
      // and the list view does the attaching.
      View itemView = LayoutInflater.from(this.context).inflate(GrouponResources.layout.groupon_home_prod_brand_ad_item, parent, false);
      adHolder.image = ((ImageView)itemView.findViewById(GrouponResources.id.groupon_home_brand_img));
      itemView.setTag(adHolder);
      return itemView;
    }
    if (4 == viewType)
    {
      View itemView = LayoutInflater.from(this.context).inflate(GrouponResources.layout.groupon_home_brandgroupon_button, null);
      MoreHolder moreHolder = new MoreHolder();
      moreHolder.moreText = ((TextView)itemView.findViewById(GrouponResources.id.brandgroupon_showmore));
      moreHolder.moreLayout = ((LinearLayout)itemView.findViewById(GrouponResources.id.groupon_home_grandgroupon_more_btn_layout));
      itemView.setTag(moreHolder);
      return itemView;
    }
    if (3 == viewType)
    {
      View itemView = LayoutInflater.from(this.context).inflate(GrouponResources.layout.groupon_home_brandgroupon_item, null);
      BrandHolder brandHolder = new BrandHolder();
      brandHolder.itemLayout = itemView.findViewById(GrouponResources.id.groupon_home_brand_item_linear);
      brandHolder.timeText = ((TextView)itemView.findViewById(GrouponResources.id.brandgroupon_item_time_tv));
      brandHolder.image = ((RectImageView)itemView.findViewById(GrouponResources.id.brandgroupon_item_img));
      brandHolder.logo = ((RectImageView)itemView.findViewById(GrouponResources.id.brandgroupon_item_logo));
      brandHolder.nameText = ((TextView)itemView.findViewById(GrouponResources.id.brandgroupon_item_name));
      brandHolder.countText = ((TextView)itemView.findViewById(GrouponResources.id.brandgroupon_item_count));
      brandHolder.discountText = ((TextView)itemView.findViewById(GrouponResources.id.brandgroupon_item_discount));
      itemView.setTag(brandHolder);
      return itemView;
    }
    View itemView = LayoutInflater.from(this.context).inflate(GrouponResources.layout.groupon_home_div, null);
    DividerHolder dividerHolder = new DividerHolder();
    dividerHolder.line = ((LinearLayout)itemView.findViewById(GrouponResources.id.groupon_home_div_line));
    dividerHolder.text = ((TextView)itemView.findViewById(GrouponResources.id.groupon_home_div_text));
    dividerHolder.margin = ((ImageView)itemView.findViewById(GrouponResources.id.groupon_home_div_margin));
    itemView.setTag(dividerHolder);
    return itemView;
  }

  /**
   * bindProductView picks this when PlanScheduler already has a record for the product, and
   * setReserveClick otherwise. Both rewrite the remind text before replacing the click listener,
   * so a recycled cell never keeps the previous product's listener.
   */
  final void setRemindClick(View reserveLayout, TextView remindText, GrouponMobileOut mobile, Long startTime, int position)
  {
    remindText.setText("");
    reserveLayout.setOnClickListener(new CancelReminderClickListener(this, position, mobile, reserveLayout, remindText, startTime));
  }

  final void setReserveClick(View reserveLayout, TextView remindText, GrouponMobileOut mobile, Long startTime, int position)
  {
    remindText.setText("");
    reserveLayout.setOnClickListener(new SetReminderClickListener(this, position, startTime, mobile, reserveLayout, remindText));
  }

  /**
   * Binds one half of a product row; a null product hides the cell and its sold-out overlay.
   */
  private void bindProductView(ProductHolder holder, GrouponMobileOut mobile, int position)
  {
    if (mobile == null)
    {
      holder.layout.setVisibility(View.GONE);
      holder.availableLayout.setVisibility(View.GONE);
      return;
    }
    holder.layout.setVisibility(View.VISIBLE);
    // true once the sale has started
    boolean started;
    // A missing start time counts as started; the comparison uses server time.
    if ((mobile.getStartTime() == null) || (mobile.getStartTime().longValue() <= AppContext.getServerTime()))
      started = true;
    else
      started = false;
    holder.titleText.setText(mobile.getShortName());
    if (mobile.getPrice() != null)
    {
      String price = mobile.getPrice().toString();
      holder.priceText.setText("" + price);
    }
    // Upcoming offers get a different price color from started ones.
    if (started)
      holder.priceText.setTextColor(this.context.getResources().getColor(GrouponResources.color.main_btn_normal_color));
    else
      holder.priceText.setTextColor(this.context.getResources().getColor(GrouponResources.color.blue_157efb));
    if (mobile.getOrigionalPrice() != null)
      holder.deletePriceText.setText("" + new DecimalFormat("0.0#").format(mobile.getOrigionalPrice()));
    BitmapUtil.getInstance().displayImageWithCacheAndResize(holder.image, mobile.getImageDetail(), true, false);
    // Started offers show the buyer count and hide the reserve block; upcoming ones hide the count
    // and wire the reminder click.
    if (started)
    {
      if (mobile.getPeopleNumber() != null)
      {
        String peopleNumber = mobile.getPeopleNumber().toString();
        String buyCountLabel = peopleNumber + "";
        SpannableStringBuilder buyCountBuilder = new SpannableStringBuilder(buyCountLabel);
        try
        {
          // Colors the number apart from the rest; for example, a count of 120 colors the first
          // three characters.
          buyCountBuilder.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(GrouponResources.color.market_price_color)), 0, peopleNumber.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
          buyCountBuilder.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(GrouponResources.color.gray_999999)), peopleNumber.length(), buyCountLabel.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        catch (Exception e)
        {
        }
        holder.buyCountText.setText(buyCountBuilder);
        holder.buyCountText.setVisibility(View.VISIBLE);
        holder.reserveLayout.setVisibility(View.GONE);
      }
    }
    else
    {
      holder.buyCountText.setVisibility(View.GONE);
      if (mobile.getReserveNumber() != null)
      {
        String reserveNumber = mobile.getReserveNumber().toString();
        holder.reserveText.setText(reserveNumber + "");
        holder.reserveLayout.setVisibility(View.VISIBLE);
        // This branch runs only when the start time is non-null and later than server time, so
        // buildRemindPlan below can unbox it.
        long startTime;
        if (mobile.getStartTime() == null)
          startTime = 0L;
        else
          startTime = mobile.getStartTime().longValue();
        // A reminder that is already scheduled can be cancelled, otherwise one can be set
        if (PlanScheduler.hasRecord(buildRemindPlan(mobile, 0L)))
          setRemindClick(holder.reserveLayout, holder.remindText, mobile, Long.valueOf(startTime), position);
        else
          setReserveClick(holder.reserveLayout, holder.remindText, mobile, Long.valueOf(startTime), position);
      }
    }
    // The overlay shows when stock is exactly 0 or status equals 102; a null in either field does
    // not trigger it.
    if (((mobile.getStockAvailable() != null) && (mobile.getStockAvailable().intValue() == 0))
        || ((mobile.getStatus() != null) && (mobile.getStatus().intValue() == 102)))
      holder.availableLayout.setVisibility(View.VISIBLE);
    else
      holder.availableLayout.setVisibility(View.GONE);
    // position is the product's index in mobiles, and the listener later reports it counted from
    // one.
    holder.layout.setOnClickListener(new MobileClickListener(this, position, mobile));
  }

  private ListItem getListItem(int position)
  {
    return this.items.get(position);
  }

  /**
   * Returns null for any index outside the list, including the -1 used for an empty right cell.
   */
  private GrouponMobileOut getMobileItem(int index)
  {
    return (index < this.mobiles.size()) && (index >= 0) ? this.mobiles.get(index) : null;
  }

  /**
   * Rebuilds the rows from scratch on every call, then notifies the list view. With brands loaded,
   * brandEnd false and brandPosition within brandTotal, all loaded brands are listed if they fit
   * under brandPosition; otherwise only the first brandPosition brands are listed, followed by a
   * show-more row. In both cases products follow whenever any are loaded. In every other case all
   * loaded brands are listed, and products follow only once the loaded brands reach brandTotal.
   */
  final void rebuildItems()
  {
    this.items.clear();
    if (this.brands.size() > 0)
    {
      if ((!this.brandEnd) && (this.brandPosition <= this.brandTotal))
      {
        // For example, with 10 brands loaded, brandPosition 4 and brandTotal 30, this is false, so
        // the rows are the header, brands 0 to 3, the show-more row, then products.
        if (this.brandPosition >= this.brands.size())
        {
          ListItem brandHeader = new ListItem();
          brandHeader.type = 2;
          this.items.add(brandHeader);
          addBrandItems(this.brands.size());
          // Stays 3 when no products are loaded.
          this.layoutType = 3;
          if (this.mobiles.size() > 0)
          {
            ListItem mobileHeader = new ListItem();
            mobileHeader.type = 5;
            this.items.add(mobileHeader);
            addMobileItems(this.mobiles.size(), this.mobiles);
            this.layoutType = 6;
          }
        }
        else
        {
          ListItem brandHeader = new ListItem();
          brandHeader.type = 2;
          this.items.add(brandHeader);
          addBrandItems(this.brandPosition);
          ListItem moreItem = new ListItem();
          moreItem.type = 4;
          this.items.add(moreItem);
          // With no products loaded, this branch leaves layoutType as it was.
          if (this.mobiles.size() > 0)
          {
            ListItem mobileHeader = new ListItem();
            mobileHeader.type = 5;
            this.items.add(mobileHeader);
            addMobileItems(this.mobiles.size(), this.mobiles);
            this.layoutType = 6;
          }
        }
      }
      else
      {
        ListItem brandHeader = new ListItem();
        brandHeader.type = 2;
        this.items.add(brandHeader);
        addBrandItems(this.brands.size());
        // Until every brand is loaded, products are held back and layoutType becomes 3.
        if (this.brands.size() >= this.brandTotal)
        {
          if (this.mobiles.size() > 0)
          {
            ListItem mobileHeader = new ListItem();
            mobileHeader.type = 5;
            this.items.add(mobileHeader);
            addMobileItems(this.mobiles.size(), this.mobiles);
            this.layoutType = 6;
          }
        }
        else
        {
          this.layoutType = 3;
        }
      }
    }
    else if (this.mobiles.size() > 0)
    {
      ListItem mobileHeader = new ListItem();
      mobileHeader.type = 5;
      this.items.add(mobileHeader);
      addMobileItems(this.mobiles.size(), this.mobiles);
      this.layoutType = 6;
    }
    notifyDataSetChanged();
  }

  /**
   * Adds rows for the first count brands, indexed from 0 in the order of brands.
   */
  private void addBrandItems(int count)
  {
    for (int i = 0; i < count; i++)
    {
      ListItem item = new ListItem();
      item.type = 3;
      item.brandIndex = i;
      this.items.add(item);
    }
  }

  // Products are paired two per row; an ad item takes a row of its own
  private void addMobileItems(int count, List<GrouponMobileOut> list)
  {
    // Each element's object type must be non-null. For example, with object types 1, 3, 1: i=0
    // starts a row, i=1 is an ad, so rightIndex becomes -1 and i steps back. The ad then gets its
    // own row, and index 2 starts a row with no partner, so its rightIndex keeps the default -1.
    for (int i = 0; i < count; i++)
    {
      if (list.get(i).getObjectType().intValue() == 3)
      {
        ListItem item = new ListItem();
        item.type = 7;
        item.leftIndex = i;
        this.items.add(item);
      }
      else
      {
        ListItem item = new ListItem();
        item.type = 6;
        item.leftIndex = i;
        // Takes the next element as the right cell, unless it is an ad.
        i++;
        if (i < count)
        {
          if (list.get(i).getObjectType().intValue() != 3)
          {
            item.rightIndex = i;
          }
          else
          {
            item.rightIndex = -1;
            // Steps back so the loop's increment lands on the ad, which then gets its own row.
            i--;
          }
        }
        this.items.add(item);
      }
    }
  }

  /**
   * The start time must be non-null. The plan fires delay milliseconds after the device clock's
   * current time, not server time. The message combines the short name and the formatted start
   * date, and the target intent is stored as a URI string carrying the product id as grouponid.
   * bindProductView builds one with delay 0 only to ask PlanScheduler whether a matching record
   * exists.
   */
  static Plan buildRemindPlan(GrouponMobileOut mobile, long delay)
  {
    String message = "" + mobile.getShortName() + DateTextUtil.formatDate(new Date(mobile.getStartTime().longValue()), "") + "开抢，点击查看详情>>";
    HashMap<String, String> params = new HashMap<String, String>();
    long time = System.currentTimeMillis() + delay;
    params.put("grouponid", String.valueOf(mobile.getId()));
    Plan plan = new Plan(time, 1, AppContext.getIntent("yhd://grouponsummary", "notification", params).toURI(), message, "1号店消息助手");
    plan.extra = "";
    return plan;
  }

  /**
   * One flattened row. type picks the layout and the binding: 0, 2 and 5 are dividers, 3 a brand,
   * 4 show-more, 6 a product pair and 7 an ad. brandIndex indexes brands, leftIndex and rightIndex
   * index mobiles, and -1 means none.
   */
  public final class ListItem
  {
    int type;
    int brandIndex = -1;
    int leftIndex = -1;
    int rightIndex = -1;

    public ListItem()
    {
    }
  }

  /**
   * Holds the show-more row's text and the layout that takes the click.
   */
  final class MoreHolder
  {
    TextView moreText;
    LinearLayout moreLayout;

    MoreHolder()
    {
    }
  }

  /**
   * Holds the ad row's image, which is also the click target.
   */
  final class AdHolder
  {
    ImageView image;

    AdHolder()
    {
    }
  }

  /**
   * Holds the brand row's views; itemLayout takes the click.
   */
  final class BrandHolder
  {
    View itemLayout;

    BrandHolder()
    {
    }

    RectImageView image;
    RectImageView logo;
    TextView nameText;
    TextView timeText;
    TextView discountText;
    TextView countText;
  }

  final class DividerHolder
  {
    LinearLayout line;
    TextView text;
    ImageView margin;

    DividerHolder()
    {
    }
  }

  /**
   * Views of one product cell; the tag of a product row is an array of two, left then right.
   */
  final class ProductHolder
  {
    View layout;
    TextView priceText;
    TextView buyCountText;
    TextView titleText;
    TextView reserveText;
    TextView deletePriceText;
    /**
     * Shown for upcoming offers that have a reserve count; its click listener is replaced on each
     * bind.
     */
    LinearLayout reserveLayout;
    TextView remindText;
    /**
     * Shown when stock is 0 or status is 102.
     */
    LinearLayout availableLayout;
    ImageView image;

    ProductHolder()
    {
    }
  }
}
