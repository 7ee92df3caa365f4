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
  Context context;
  Handler handler;
  boolean isHome;
  int layoutType = 6;
  int tabIndex = -1;
  private int brandPosition;
  private long brandTotal = 0L;
  private long mobileTotal = 0L;
  boolean brandEnd = false;
  private List<ListItem> items = new ArrayList();
  private List<GrouponBrandOut> brands = new ArrayList();
  private List<GrouponMobileOut> mobiles = new ArrayList();

  public GrouponHomeAdapter(Context paramContext, boolean paramBoolean, Handler paramHandler)
  {
    this.context = paramContext;
    this.isHome = paramBoolean;
    this.handler = paramHandler;
  }

  public final int getLayoutType()
  {
    return this.layoutType;
  }

  public final void setBrandPosition(int paramInt)
  {
    this.brandPosition = paramInt;
  }

  public final void addData(List<?> paramList, long paramLong, int paramInt)
  {
    if (!CollectionUtils.isEmpty(paramList))
    {
      if (3 == paramInt)
      {
        this.brands.addAll((Collection<? extends GrouponBrandOut>)paramList);
        this.brandTotal = paramLong;
      }
      if (6 == paramInt)
      {
        this.mobiles.addAll((Collection<? extends GrouponMobileOut>)paramList);
        this.mobileTotal = paramLong;
      }
      rebuildItems();
    }
  }

  public final boolean hasMore(int paramInt)
  {
    boolean flag = true;
    if (3 == paramInt)
    {
      if (this.brands.size() >= this.brandTotal)
        flag = false;
    }
    else if (this.mobiles.size() >= this.mobileTotal)
      flag = false;
    return flag;
  }

  public final void setTabIndex(int paramInt)
  {
    this.tabIndex = paramInt;
  }

  public final void clearData()
  {
    this.items.clear();
    this.brands.clear();
    this.mobiles.clear();
    this.brandTotal = 0L;
    this.mobileTotal = 0L;
    notifyDataSetChanged();
  }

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
  public final Object getItem(int paramInt)
  {
    return getListItem(paramInt);
  }

  @Override
  public final long getItemId(int paramInt)
  {
    return 0L;
  }

  @Override
  public final int getViewTypeCount()
  {
    return 8;
  }

  @Override
  public final int getItemViewType(int paramInt)
  {
    return ((ListItem)this.items.get(paramInt)).type;
  }

  @Override
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    int i = getItemViewType(paramInt);
    if ((paramView == null) || (getListItem(paramInt).type == 3))
      paramView = createItemView(i, paramViewGroup);
    ListItem localListItem = getListItem(paramInt);
    switch (localListItem.type)
    {
    case 0:
    case 2:
    case 5:
    {
      DividerHolder localDividerHolder = (DividerHolder)paramView.getTag();
      int m = localListItem.type;
      if (2 == m)
        localDividerHolder.text.setText("");
      if (5 == m)
        localDividerHolder.text.setText("");
      localDividerHolder.line.setVisibility(0);
      localDividerHolder.margin.setVisibility(8);
      break;
    }
    case 3:
    {
      BrandHolder localBrandHolder = (BrandHolder)paramView.getTag();
      createItemView(localListItem.type, null);
      int j = localListItem.brandIndex;
      GrouponBrandOut localGrouponBrandOut;
      if (j >= this.brands.size())
        localGrouponBrandOut = null;
      else
        localGrouponBrandOut = (GrouponBrandOut)this.brands.get(j);
      if (localGrouponBrandOut != null)
      {
        localBrandHolder.image.setWidthToHeight(0.39473686F);
        BitmapUtil.getInstance().displayImageWithCacheAndResize(localBrandHolder.image, localGrouponBrandOut.getImageBrandUrl(), true, false);
        BitmapUtil.getInstance().displayImageWithCacheAndResize(localBrandHolder.logo, localGrouponBrandOut.getImageLogoUrl(), true, false);
        localBrandHolder.nameText.setText(localGrouponBrandOut.getShortName());
        TextView localTextView = localBrandHolder.timeText;
        Long localLong1 = localGrouponBrandOut.getStartTime();
        Long localLong2 = localGrouponBrandOut.getEndTime();
        String str = "";
        if ((localLong1 != null) && (localLong2 != null))
        {
          long l3 = localLong2.longValue() - AppContext.getServerTime();
          long l4 = localLong1.longValue() - AppContext.getServerTime();
          // Before the start count down to the start, afterwards to the end
          if (l4 > 0L)
          {
            if (l4 / 86400000L > 0L)
              str = "" + l4 / 86400000L + "";
            else if (l4 / 3600000L > 0L)
              str = "" + l4 / 3600000L + "";
            else if (l4 / 60000L > 0L)
              str = "" + l4 / 60000L + "";
            else if (l4 < 60000L)
              str = "";
          }
          else if (l3 > 0L)
          {
            if (l3 / 86400000L > 0L)
              str = "" + l3 / 86400000L + "";
            else if (l3 / 3600000L > 0L)
              str = "" + l3 / 3600000L + "";
            else if (l3 / 60000L > 0L)
              str = "" + l3 / 60000L + "";
            else if (l3 < 60000L)
              str = "";
          }
          else if (AppContext.isDebug())
          {
            str = String.valueOf(l3);
          }
        }
        else if (AppContext.isDebug())
        {
          str = "endtime is null";
        }
        localTextView.setText(str);
        if (localGrouponBrandOut.getStartTime().longValue() - AppContext.getServerTime() > 0L)
        {
          localBrandHolder.countText.setVisibility(4);
        }
        else if (localGrouponBrandOut.getPeopleNumLable() != null)
        {
          localBrandHolder.countText.setVisibility(0);
          localBrandHolder.countText.setText(localGrouponBrandOut.getPeopleNumLable() + "");
        }
        else
        {
          localBrandHolder.countText.setVisibility(0);
          localBrandHolder.countText.setText("");
        }
        Double localDouble = localGrouponBrandOut.getRebate();
        if (localDouble != null)
        {
          String str1 = String.valueOf(localDouble);
          String str2 = str1 + "";
          Spannable localSpannable1 = new SpannableString(str2);
          localSpannable1.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(this.context, 20.0F)), 0, str1.length(), 18);
          localSpannable1.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(this.context, 12.0F)), str1.length(), localBrandHolder.discountText.length(), 18);
          SpannableStringBuilder localSpannableStringBuilder2 = new SpannableStringBuilder(localSpannable1);
          try
          {
            localSpannableStringBuilder2.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(GrouponResources.color.market_price_color)), 0, str1.length(), 18);
            localSpannableStringBuilder2.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(GrouponResources.color.gray_7e7e7e)), str1.length(), str2.length(), 34);
          }
          catch (Exception localException1)
          {
          }
          localBrandHolder.discountText.setText(localSpannableStringBuilder2);
        }
        localBrandHolder.itemLayout.setOnClickListener(new BrandClickListener(this, localListItem, localGrouponBrandOut));
      }
      break;
    }
    case 4:
    {
      MoreHolder localMoreHolder = (MoreHolder)paramView.getTag();
      String str3 = "" + String.valueOf(this.brandTotal - this.brandPosition) + "";
      String str4 = "" + str3;
      Spannable localSpannable2 = new SpannableString(str4);
      localSpannable2.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(this.context, 14.0F)), 0, "".length(), 18);
      localSpannable2.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(this.context, 10.0F)), "".length(), str4.length(), 18);
      SpannableStringBuilder localSpannableStringBuilder1 = new SpannableStringBuilder(localSpannable2);
      try
      {
        localSpannableStringBuilder1.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(GrouponResources.color.coupon_text_color)), 0, "".length(), 18);
        localSpannableStringBuilder1.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(GrouponResources.color.gray_999999)), "".length(), str4.length(), 34);
        localMoreHolder.moreText.setText(localSpannableStringBuilder1);
      }
      catch (Exception localException2)
      {
      }
      localMoreHolder.moreLayout.setOnClickListener(new GrouponHeaderClickListener(this));
      break;
    }
    case 6:
    {
      ProductHolder[] arrayOfProductHolder = (ProductHolder[])paramView.getTag();
      GrouponMobileOut localGrouponMobileOut1 = getMobileItem(localListItem.leftIndex);
      GrouponMobileOut localGrouponMobileOut2 = getMobileItem(localListItem.rightIndex);
      bindProductView(arrayOfProductHolder[0], localGrouponMobileOut1, localListItem.leftIndex);
      bindProductView(arrayOfProductHolder[1], localGrouponMobileOut2, localListItem.rightIndex);
      break;
    }
    case 7:
    {
      AdHolder localAdHolder = (AdHolder)paramView.getTag();
      GrouponMobileOut localGrouponMobileOut = getMobileItem(localListItem.leftIndex);
      if ((localGrouponMobileOut != null) && (localGrouponMobileOut.getImageDetail() != null))
      {
        BitmapUtil.getInstance().displayImageWithCacheAndResize(localAdHolder.image, localGrouponMobileOut.getImageDetail(), true, false);
        localAdHolder.image.setOnClickListener(new AppDetailClickListener(this, localGrouponMobileOut));
      }
      break;
    }
    default:
      break;
    }
    return paramView;
  }

  private View createItemView(int paramInt, ViewGroup paramViewGroup)
  {
    if (6 == paramInt)
    {
      View localView5 = LayoutInflater.from(this.context).inflate(GrouponResources.layout.groupon_home_prod_item, null);
      ProductHolder[] arrayOfProductHolder = new ProductHolder[2];
      RelativeLayout localRelativeLayout1 = (RelativeLayout)localView5.findViewById(GrouponResources.id.groupon_home_prod_left);
      RelativeLayout localRelativeLayout2 = (RelativeLayout)localView5.findViewById(GrouponResources.id.groupon_home_prod_right);
      arrayOfProductHolder[0] = new ProductHolder();
      arrayOfProductHolder[0].layout = localRelativeLayout1.findViewById(GrouponResources.id.groupon_prod_linear);
      arrayOfProductHolder[0].reserveLayout = ((LinearLayout)localRelativeLayout1.findViewById(GrouponResources.id.groupon_prod_reserve_linear));
      arrayOfProductHolder[0].remindText = ((TextView)localRelativeLayout1.findViewById(GrouponResources.id.groupon_home_remind_text));
      arrayOfProductHolder[0].reserveText = ((TextView)localRelativeLayout1.findViewById(GrouponResources.id.groupon_home_prod_reserve));
      arrayOfProductHolder[0].image = ((ImageView)localRelativeLayout1.findViewById(GrouponResources.id.groupon_home_product_img));
      arrayOfProductHolder[0].titleText = ((TextView)localRelativeLayout1.findViewById(GrouponResources.id.groupon_home_product_title));
      arrayOfProductHolder[0].priceText = ((TextView)localRelativeLayout1.findViewById(GrouponResources.id.groupon_home_product_price));
      arrayOfProductHolder[0].deletePriceText = ((TextView)localRelativeLayout1.findViewById(GrouponResources.id.groupon_home_product_delete_price));
      arrayOfProductHolder[0].buyCountText = ((TextView)localRelativeLayout1.findViewById(GrouponResources.id.groupon_home_product_buycount));
      arrayOfProductHolder[0].availableLayout = ((LinearLayout)localRelativeLayout1.findViewById(GrouponResources.id.groupon_home_prod_avaliable_linear));
      arrayOfProductHolder[1] = new ProductHolder();
      arrayOfProductHolder[1].layout = localRelativeLayout2.findViewById(GrouponResources.id.groupon_prod_linear);
      arrayOfProductHolder[1].reserveLayout = ((LinearLayout)localRelativeLayout2.findViewById(GrouponResources.id.groupon_prod_reserve_linear));
      arrayOfProductHolder[1].remindText = ((TextView)localRelativeLayout2.findViewById(GrouponResources.id.groupon_home_remind_text));
      arrayOfProductHolder[1].reserveText = ((TextView)localRelativeLayout2.findViewById(GrouponResources.id.groupon_home_prod_reserve));
      arrayOfProductHolder[1].image = ((ImageView)localRelativeLayout2.findViewById(GrouponResources.id.groupon_home_product_img));
      arrayOfProductHolder[1].titleText = ((TextView)localRelativeLayout2.findViewById(GrouponResources.id.groupon_home_product_title));
      arrayOfProductHolder[1].priceText = ((TextView)localRelativeLayout2.findViewById(GrouponResources.id.groupon_home_product_price));
      arrayOfProductHolder[1].deletePriceText = ((TextView)localRelativeLayout2.findViewById(GrouponResources.id.groupon_home_product_delete_price));
      arrayOfProductHolder[1].buyCountText = ((TextView)localRelativeLayout2.findViewById(GrouponResources.id.groupon_home_product_buycount));
      arrayOfProductHolder[1].availableLayout = ((LinearLayout)localRelativeLayout2.findViewById(GrouponResources.id.groupon_home_prod_avaliable_linear));
      localView5.setTag(arrayOfProductHolder);
      return localView5;
    }
    if (7 == paramInt)
    {
      AdHolder localAdHolder = new AdHolder();
      View localView4 = LayoutInflater.from(this.context).inflate(GrouponResources.layout.groupon_home_prod_brand_ad_item, paramViewGroup, false);
      localAdHolder.image = ((ImageView)localView4.findViewById(GrouponResources.id.groupon_home_brand_img));
      localView4.setTag(localAdHolder);
      return localView4;
    }
    if (4 == paramInt)
    {
      View localView3 = LayoutInflater.from(this.context).inflate(GrouponResources.layout.groupon_home_brandgroupon_button, null);
      MoreHolder localMoreHolder = new MoreHolder();
      localMoreHolder.moreText = ((TextView)localView3.findViewById(GrouponResources.id.brandgroupon_showmore));
      localMoreHolder.moreLayout = ((LinearLayout)localView3.findViewById(GrouponResources.id.groupon_home_grandgroupon_more_btn_layout));
      localView3.setTag(localMoreHolder);
      return localView3;
    }
    if (3 == paramInt)
    {
      View localView2 = LayoutInflater.from(this.context).inflate(GrouponResources.layout.groupon_home_brandgroupon_item, null);
      BrandHolder localBrandHolder = new BrandHolder();
      localBrandHolder.itemLayout = localView2.findViewById(GrouponResources.id.groupon_home_brand_item_linear);
      localBrandHolder.timeText = ((TextView)localView2.findViewById(GrouponResources.id.brandgroupon_item_time_tv));
      localBrandHolder.image = ((RectImageView)localView2.findViewById(GrouponResources.id.brandgroupon_item_img));
      localBrandHolder.logo = ((RectImageView)localView2.findViewById(GrouponResources.id.brandgroupon_item_logo));
      localBrandHolder.nameText = ((TextView)localView2.findViewById(GrouponResources.id.brandgroupon_item_name));
      localBrandHolder.countText = ((TextView)localView2.findViewById(GrouponResources.id.brandgroupon_item_count));
      localBrandHolder.discountText = ((TextView)localView2.findViewById(GrouponResources.id.brandgroupon_item_discount));
      localView2.setTag(localBrandHolder);
      return localView2;
    }
    View localView1 = LayoutInflater.from(this.context).inflate(GrouponResources.layout.groupon_home_div, null);
    DividerHolder localDividerHolder = new DividerHolder();
    localDividerHolder.line = ((LinearLayout)localView1.findViewById(GrouponResources.id.groupon_home_div_line));
    localDividerHolder.text = ((TextView)localView1.findViewById(GrouponResources.id.groupon_home_div_text));
    localDividerHolder.margin = ((ImageView)localView1.findViewById(GrouponResources.id.groupon_home_div_margin));
    localView1.setTag(localDividerHolder);
    return localView1;
  }

  final void setRemindClick(View paramView, TextView paramTextView, GrouponMobileOut paramGrouponMobileOut, Long paramLong, int paramInt)
  {
    paramTextView.setText("");
    paramView.setOnClickListener(new CancelReminderClickListener(this, paramInt, paramGrouponMobileOut, paramView, paramTextView, paramLong));
  }

  final void setReserveClick(View paramView, TextView paramTextView, GrouponMobileOut paramGrouponMobileOut, Long paramLong, int paramInt)
  {
    paramTextView.setText("");
    paramView.setOnClickListener(new SetReminderClickListener(this, paramInt, paramLong, paramGrouponMobileOut, paramView, paramTextView));
  }

  private void bindProductView(ProductHolder paramProductHolder, GrouponMobileOut paramGrouponMobileOut, int paramInt)
  {
    if (paramGrouponMobileOut == null)
    {
      paramProductHolder.layout.setVisibility(8);
      paramProductHolder.availableLayout.setVisibility(8);
      return;
    }
    paramProductHolder.layout.setVisibility(0);
    // true once the sale has started
    boolean bool;
    if ((paramGrouponMobileOut.getStartTime() == null) || (paramGrouponMobileOut.getStartTime().longValue() <= AppContext.getServerTime()))
      bool = true;
    else
      bool = false;
    paramProductHolder.titleText.setText(paramGrouponMobileOut.getShortName());
    if (paramGrouponMobileOut.getPrice() != null)
    {
      String str1 = paramGrouponMobileOut.getPrice().toString();
      paramProductHolder.priceText.setText("" + str1);
    }
    if (bool)
      paramProductHolder.priceText.setTextColor(this.context.getResources().getColor(GrouponResources.color.main_btn_normal_color));
    else
      paramProductHolder.priceText.setTextColor(this.context.getResources().getColor(GrouponResources.color.blue_157efb));
    if (paramGrouponMobileOut.getOrigionalPrice() != null)
      paramProductHolder.deletePriceText.setText("" + new DecimalFormat("0.0#").format(paramGrouponMobileOut.getOrigionalPrice()));
    BitmapUtil.getInstance().displayImageWithCacheAndResize(paramProductHolder.image, paramGrouponMobileOut.getImageDetail(), true, false);
    if (bool)
    {
      if (paramGrouponMobileOut.getPeopleNumber() != null)
      {
        String str2 = paramGrouponMobileOut.getPeopleNumber().toString();
        String str3 = str2 + "";
        SpannableStringBuilder localSpannableStringBuilder2 = new SpannableStringBuilder(str3);
        try
        {
          localSpannableStringBuilder2.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(GrouponResources.color.market_price_color)), 0, str2.length(), 17);
          localSpannableStringBuilder2.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(GrouponResources.color.gray_999999)), str2.length(), str3.length(), 17);
        }
        catch (Exception localException2)
        {
        }
        paramProductHolder.buyCountText.setText(localSpannableStringBuilder2);
        paramProductHolder.buyCountText.setVisibility(0);
        paramProductHolder.reserveLayout.setVisibility(8);
      }
    }
    else
    {
      paramProductHolder.buyCountText.setVisibility(8);
      if (paramGrouponMobileOut.getReserveNumber() != null)
      {
        String str4 = paramGrouponMobileOut.getReserveNumber().toString();
        paramProductHolder.reserveText.setText(str4 + "");
        paramProductHolder.reserveLayout.setVisibility(0);
        long l;
        if (paramGrouponMobileOut.getStartTime() == null)
          l = 0L;
        else
          l = paramGrouponMobileOut.getStartTime().longValue();
        // A reminder that is already scheduled can be cancelled, otherwise one can be set
        if (PlanScheduler.hasRecord(buildRemindPlan(paramGrouponMobileOut, 0L)))
          setRemindClick(paramProductHolder.reserveLayout, paramProductHolder.remindText, paramGrouponMobileOut, Long.valueOf(l), paramInt);
        else
          setReserveClick(paramProductHolder.reserveLayout, paramProductHolder.remindText, paramGrouponMobileOut, Long.valueOf(l), paramInt);
      }
    }
    if (((paramGrouponMobileOut.getStockAvailable() != null) && (paramGrouponMobileOut.getStockAvailable().intValue() == 0))
        || ((paramGrouponMobileOut.getStatus() != null) && (paramGrouponMobileOut.getStatus().intValue() == 102)))
      paramProductHolder.availableLayout.setVisibility(0);
    else
      paramProductHolder.availableLayout.setVisibility(8);
    paramProductHolder.layout.setOnClickListener(new MobileClickListener(this, paramInt, paramGrouponMobileOut));
  }

  private ListItem getListItem(int paramInt)
  {
    return (ListItem)this.items.get(paramInt);
  }

  private GrouponMobileOut getMobileItem(int paramInt)
  {
    return (paramInt < this.mobiles.size()) && (paramInt >= 0) ? (GrouponMobileOut)this.mobiles.get(paramInt) : null;
  }

  final void rebuildItems()
  {
    this.items.clear();
    if (this.brands.size() > 0)
    {
      if ((!this.brandEnd) && (this.brandPosition <= this.brandTotal))
      {
        if (this.brandPosition >= this.brands.size())
        {
          ListItem localListItem3 = new ListItem();
          localListItem3.type = 2;
          this.items.add(localListItem3);
          addBrandItems(this.brands.size());
          this.layoutType = 3;
          if (this.mobiles.size() > 0)
          {
            ListItem localListItem4 = new ListItem();
            localListItem4.type = 5;
            this.items.add(localListItem4);
            addMobileItems(this.mobiles.size(), this.mobiles);
            this.layoutType = 6;
          }
        }
        else
        {
          ListItem localListItem1 = new ListItem();
          localListItem1.type = 2;
          this.items.add(localListItem1);
          addBrandItems(this.brandPosition);
          ListItem localListItem2 = new ListItem();
          localListItem2.type = 4;
          this.items.add(localListItem2);
          if (this.mobiles.size() > 0)
          {
            ListItem localListItem6 = new ListItem();
            localListItem6.type = 5;
            this.items.add(localListItem6);
            addMobileItems(this.mobiles.size(), this.mobiles);
            this.layoutType = 6;
          }
        }
      }
      else
      {
        ListItem localListItem5 = new ListItem();
        localListItem5.type = 2;
        this.items.add(localListItem5);
        addBrandItems(this.brands.size());
        if (this.brands.size() >= this.brandTotal)
        {
          if (this.mobiles.size() > 0)
          {
            ListItem localListItem8 = new ListItem();
            localListItem8.type = 5;
            this.items.add(localListItem8);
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
      ListItem localListItem7 = new ListItem();
      localListItem7.type = 5;
      this.items.add(localListItem7);
      addMobileItems(this.mobiles.size(), this.mobiles);
      this.layoutType = 6;
    }
    notifyDataSetChanged();
  }

  private void addBrandItems(int paramInt)
  {
    for (int i = 0; i < paramInt; i++)
    {
      ListItem localListItem = new ListItem();
      localListItem.type = 3;
      localListItem.brandIndex = i;
      this.items.add(localListItem);
    }
  }

  // Products are paired two per row; an ad item takes a row of its own
  private void addMobileItems(int paramInt, List<GrouponMobileOut> paramList)
  {
    for (int i = 0; i < paramInt; i++)
    {
      if (((GrouponMobileOut)paramList.get(i)).getObjectType().intValue() == 3)
      {
        ListItem localListItem = new ListItem();
        localListItem.type = 7;
        localListItem.leftIndex = i;
        this.items.add(localListItem);
      }
      else
      {
        ListItem localListItem = new ListItem();
        localListItem.type = 6;
        localListItem.leftIndex = i;
        i++;
        if (i < paramInt)
        {
          if (((GrouponMobileOut)paramList.get(i)).getObjectType().intValue() != 3)
          {
            localListItem.rightIndex = i;
          }
          else
          {
            localListItem.rightIndex = -1;
            i--;
          }
        }
        this.items.add(localListItem);
      }
    }
  }

  static Plan buildRemindPlan(GrouponMobileOut paramGrouponMobileOut, long paramLong)
  {
    String str1 = "" + paramGrouponMobileOut.getShortName() + DateTextUtil.formatDate(new Date(paramGrouponMobileOut.getStartTime().longValue()), "") + "开抢，点击查看详情>>";
    HashMap<String, String> localHashMap = new HashMap<String, String>();
    long l = System.currentTimeMillis() + paramLong;
    localHashMap.put("grouponid", String.valueOf(paramGrouponMobileOut.getId()));
    Plan localPlan = new Plan(l, 1, AppContext.getIntent("yhd://grouponsummary", "notification", localHashMap).toURI(), str1, "1号店消息助手");
    localPlan.extra = "";
    return localPlan;
  }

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

  final class MoreHolder
  {
    TextView moreText;
    LinearLayout moreLayout;

    MoreHolder()
    {
    }
  }

  final class AdHolder
  {
    ImageView image;

    AdHolder()
    {
    }
  }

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

  final class ProductHolder
  {
    View layout;
    TextView priceText;
    TextView buyCountText;
    TextView titleText;
    TextView reserveText;
    TextView deletePriceText;
    LinearLayout reserveLayout;
    TextView remindText;
    LinearLayout availableLayout;
    ImageView image;

    ProductHolder()
    {
    }
  }
}
