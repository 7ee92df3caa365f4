/*
 * Shows the exclusive-price screen as tabs over a pager, loaded by two requests whose replies
 * arrive through handleMessage. When the activity is created, the column list is requested. Its
 * reply is split into sections, a comma-separated id list, the type-1 columns, an optional type-2
 * column id and a countdown, and the id list is then sent to request products. The products reply,
 * a map from column id to product list, is attached to sections, re-keyed by column name, handed
 * to the product listener, turned into tabs and reported in one batch. Tab 0 is a synthetic tab
 * served by a home fragment, and each later tab gets a category fragment.
 */
package com.mivilor.main.app.exclusivePrice;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.mivilor.main.app.chophand.ChopHandRequests;
import com.mivilor.main.app.exclusivePrice.vo.ExclusivePriceColumn;
import com.mivilor.main.app.exclusivePrice.vo.ExclusivePriceSection;
import com.mivilor.main.app.home.ResourceIds;
import com.mivilor.main.app.home.vo.MobileProductVO;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.track.Tracker;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class VipPriceFragment extends AbstractFragment {
  private ViewGroup rootView;
  VipPriceViewPager pager;
  VipPriceTabPageIndicator indicator;
  ColumnPagerAdapter adapter;
  LayoutInflater inflater;
  private List<ExclusivePriceColumn> columns;
  private String categoryIds;
  private int selectedIndex = 0;
  private List<MobileProductVO> selectedProducts;
  private ProductListListener productListener;
  private StringBuffer columnIdsBuilder = new StringBuffer();
  /**
   * One section per received column, in reply order; rebuilt on each column reply.
   */
  private ArrayList<ExclusivePriceSection> columnItems = new ArrayList();
  /**
   * Sections of type-1 columns only, parallel to normalColumns.
   */
  private ArrayList<ExclusivePriceSection> normalItems = new ArrayList();
  /**
   * Products keyed by column name, filled from the products reply; tab tracking looks up a tab's
   * column name here.
   */
  Map<String, ArrayList<MobileProductVO>> productsByColumn;
  private String specialColumnId = null;
  boolean hasSpecialColumn = false;
  /**
   * Sections that received products from the products reply; the home page of tab 0 shows them and
   * the batch report reads them.
   */
  private ArrayList<ExclusivePriceSection> filteredColumns;
  private List<ExclusivePriceColumn> normalColumns;
  private LinearLayout categoryLayout;
  private View myView;
  private Long countDown;
  /**
   * Tab list as given to the adapter: the synthetic first tab followed by the normal columns.
   */
  List<ExclusivePriceColumn> tabColumns;

  public VipPriceFragment() {
  }

  /**
   * Copies into a new list the products stored under the given key; map keys are unique, so at
   * most one list matches, and a missing key gives an empty list.
   */
  private static List<MobileProductVO> filterProductsByKey(String stringExclusiveItems, Map<String, ArrayList<MobileProductVO>> productsById) {
    List<MobileProductVO> arrayList = new ArrayList<>();
    Iterator<Entry<String, ArrayList<MobileProductVO>>> entryIterator = productsById.entrySet().iterator();

    while(entryIterator.hasNext()) {
      Entry<String, ArrayList<MobileProductVO>> entry = entryIterator.next();
      String idStr = entry.getKey();
      ArrayList<MobileProductVO> productList = entry.getValue();
      if (stringExclusiveItems.equals(idStr)) {
        arrayList.addAll(productList);
      }
    }

    return arrayList;
  }

  /**
   * Re-keys the products map from column id to column name, keeping only ids that match a section.
   * If two matching sections share a name, the one met later overwrites the earlier entry. An
   * empty section list gives an empty map.
   */
  private static Map<String, ArrayList<MobileProductVO>> groupProductsByColumn(ArrayList<ExclusivePriceSection> exclusivePriceSections, Map<String, ArrayList<MobileProductVO>> data) {
    HashMap mapGroupByColumn = new HashMap();
    Iterator entryIterator = data.entrySet().iterator();

    while(entryIterator.hasNext()) {
      Entry groupByColumn = (Entry)entryIterator.next();
      String idStr = (String)groupByColumn.getKey();  //得到商品对应的需要插入的节ID
      ArrayList prdList = (ArrayList)groupByColumn.getValue();  //得到节对应的商品列表
      if(exclusivePriceSections.size() > 0) {
        Iterator exclusivePriceSectionsIterator = exclusivePriceSections.iterator();

        while(exclusivePriceSectionsIterator.hasNext()) {
          ExclusivePriceSection vo = (ExclusivePriceSection)exclusivePriceSectionsIterator.next();
          if(vo.getColumnId().toString().equals(idStr)) {
            mapGroupByColumn.put(vo.getColumnName(), prdList);
          }
        }
      }
    }

    return mapGroupByColumn;
  }

  final void sendBrainReport() {
    ArrayList tcList = new ArrayList();
    ArrayList tceList = new ArrayList();
    ArrayList list = new ArrayList();
    // Requires filteredColumns, which the products reply sets just before calling this.
    Iterator sectionIterator = this.filteredColumns.iterator();

    while(true) {
      while (true) {
        ExclusivePriceSection vo;
        // The do-while skips every section whose type is not 3, 4 or 5, so only those sections'
        // products are gathered.
        do {
          if (!sectionIterator.hasNext()) {
            // The tc and tce lists stay parallel, one entry of each per product, in section order.
            for (int i = 0; i < list.size(); ++i) {
              tcList.add(((MobileProductVO) list.get(i)).getTc());
              tceList.add(((MobileProductVO) list.get(i)).getTce());
            }

            Tracker.trackBatch("16000", null, "brain", tcList, tceList);
            return;
          }

          vo = (ExclusivePriceSection) sectionIterator.next();
        } while (vo.getColumnType() != 3 && vo.getColumnType() != 4 && vo.getColumnType() != 5);

        if (!CollectionUtils.isEmpty(vo.getProducts())) {
          list.addAll(vo.getProducts());
        }
      }
    }
  }

  // Reports the products of the tab column at the given position.
  static void trackColumnProducts(VipPriceFragment fragment, int position) {
    // Out-of-range positions and a missing adapter are ignored; the adapter hands back an untyped
    // list, hence the cast.
    if (fragment.adapter != null && fragment.adapter.getColumns() != null && fragment.adapter.getColumns().size() > position) {
      ExclusivePriceColumn column = (ExclusivePriceColumn) fragment.adapter.getColumns().get(position);
      if (column != null && column.getColumnName() != null) {
        // A column with no entry in productsByColumn reports nothing.
        ArrayList<MobileProductVO> products = fragment.productsByColumn.get(column.getColumnName());
        if (products != null) {
          int size = products.size();
          List<String> tcList = new ArrayList<>();
          List<String> tceList = new ArrayList<>();
          for (int i = 0; i < size; i++) {
            tcList.add(products.get(i).getTc());
            tceList.add(products.get(i).getTce());
          }
          Tracker.trackBatch("16000", null, "brain", tcList, tceList);
        }
      }
    }
  }

  private void showColumns(List<ExclusivePriceColumn> normalColumns) {
    if(normalColumns != null) {
      // The synthetic first tab, of type 100, sits at position 0, which the adapter serves with
      // the home fragment rather than a category page.
      ExclusivePriceColumn jingxuan = new ExclusivePriceColumn();
      jingxuan.setColumnType(100);
      jingxuan.setColumnName("精选");
      tabColumns = new ArrayList<>();
      tabColumns.add(jingxuan);
      tabColumns.addAll(normalColumns);
      adapter.setColumns(tabColumns);
      // The listener must be set before the indicator refresh, because that refresh hands each
      // page index to it.
      indicator.setTabSelectListener(new TabIndicatorListener(this));
      adapter.notifyDataSetChanged();
      indicator.notifyDataSetChanged();
      indicator.setCurrentItem(this.selectedIndex);
    }else{
      // A null list hides the tab strip and leaves the adapter as it was.
      indicator.setVisibility(View.GONE);
    }
  }

  private static ArrayList<ExclusivePriceSection> attachProducts(ArrayList<ExclusivePriceSection> exclusivePriceSections, Map<String, ArrayList<MobileProductVO>> data) {
    ArrayList<ExclusivePriceSection> list = new ArrayList<>();
    Iterator entryIterator = data.entrySet().iterator();

    while(entryIterator.hasNext()) {
      Entry groupByColumn = (Entry)entryIterator.next();
      String idStr = (String)groupByColumn.getKey();
      ArrayList prdList = (ArrayList)groupByColumn.getValue();

      if(exclusivePriceSections.size() > 0) {
        Iterator exclusivePriceSectionsIterator = exclusivePriceSections.iterator();

        while(exclusivePriceSectionsIterator.hasNext()) {
          ExclusivePriceSection vo = (ExclusivePriceSection)exclusivePriceSectionsIterator.next();
          // Java's && binds tighter than ||, so a type-8 section matches every map entry whatever
          // its id. Any other section needs a matching id and a type other than 1 or 2. Each match
          // is added to the result with that entry's products.
          if((vo.getColumnId().toString().equals(idStr) && vo.getColumnType() != 1 && vo.getColumnType() != 2 || vo.getColumnType() == 8) ) {
            vo.setProducts(prdList);
            list.add(vo);
          }
        }
      }
    }

    return list;
  }

  public final void setProductListener(ProductListListener listener) {
    this.productListener = listener;
  }

  @Override
  public void handleMessage(Message msg) {
    ResultVO resultMessage;
    if(msg.what == 201507) {
      resultMessage = (ResultVO)msg.obj;
      if(resultMessage.isOKHasData() && ((List)resultMessage.getData()).size() > 0) {
        // Clearing first keeps a repeated column reply from appending to the earlier sections and
        // ids.
        this.columnItems.clear();
        this.normalItems.clear();
        this.columnIdsBuilder.setLength(0);
        this.columns = (List)resultMessage.getData();
        this.normalColumns = new ArrayList();
        List product = this.columns;
        Iterator exclusivePriceSectionVO = product.iterator();
        while(exclusivePriceSectionVO.hasNext()) {
          ExclusivePriceColumn message = (ExclusivePriceColumn) exclusivePriceSectionVO.next();
          ExclusivePriceSection vo = new ExclusivePriceSection();
          vo.setColumnType(message.getColumnType());
          vo.setColumnName(message.getColumnName());
          vo.setColumnId(message.getId());
          this.columnItems.add(vo);

          // Only columns of a type other than 1 go into the id list sent with the products
          // request.
          if(message.getColumnType() != 1) {
            this.columnIdsBuilder.append(message.getId()).append(",");
          }

          if(message.getColumnType() == 1) {
            this.normalColumns.add(message);
            this.normalItems.add(vo);
          }

          if(message.getColumnType() == 2) {
            this.specialColumnId = String.valueOf(message.getId());
            this.hasSpecialColumn = true;
          }

          if(message.getColumnType() == 10) {
            this.countDown = message.getCountDown();
          }
        }

        // Drops the trailing comma: ids 7 and 9 build "7,9," and give "7,9"; with no ids the
        // result is an empty string.
        this.categoryIds = this.columnIdsBuilder.length() > 0 ? this.columnIdsBuilder.substring(0, this.columnIdsBuilder.length() - 1) : "";
        this.getActivity().runOnUiThread(new BottomStubRunnable(this));
        // The products reply comes back to this handler and is handled by the second branch below.
        ChopHandRequests.requestExclusiveProducts(handler, this.categoryIds);
      }
    }else if(msg.what == 201608) {
      resultMessage = (ResultVO)msg.obj;
      if(resultMessage.isOKHasData() && ((Map)resultMessage.getData()).size() > 0) {
        // filteredColumns must be set before showColumns, since building tab 0 passes it to the
        // home fragment, and before sendBrainReport, which iterates it.
        this.filteredColumns = attachProducts(this.columnItems, (Map)resultMessage.getData());
        this.productsByColumn = groupProductsByColumn(this.normalItems, (Map)resultMessage.getData());
        if(this.specialColumnId != null) {
          // Products of the type-2 column go to the listener rather than to a tab.
          this.selectedProducts = filterProductsByKey(this.specialColumnId, (Map)resultMessage.getData());
          if(this.productListener != null) {
            this.productListener.onProductsLoaded(this.selectedProducts);
          }
        }

        // More than four normal columns also reveal the category layout and myView.
        if(this.normalColumns.size() > 4) {
          showColumns(this.normalColumns);
          categoryLayout.setVisibility(View.VISIBLE);
          myView.setVisibility(View.VISIBLE);
        }

        // The extra one counts the synthetic first tab: two normal columns give three visible
        // tabs, while exactly four keep the indicator's default of five.
        if(this.normalColumns.size() < 4){
          indicator.setVisibleTabCount(this.normalColumns.size() + 1);
        }

        showColumns(this.normalColumns);
        sendBrainReport();
      }

    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    ((MainActivity)this.getActivity()).showProgress();
    // The column reply arrives in the first branch of handleMessage.
    ChopHandRequests.requestAllPriceColumns(this.handler);

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.inflater = this.getActivity().getLayoutInflater();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    this.rootView = (ViewGroup)inflater.inflate(ResourceIds.LayoutRes.fragment_vip_price, null, false);
    this.pager = (VipPriceViewPager)this.rootView.findViewById(ResourceIds.IdRes.vip_price_pager);
    // Swiping cannot change pages; the tab strip moves the pager through setCurrentItem.
    this.pager.disableTouch();
    this.indicator = (VipPriceTabPageIndicator)this.rootView.findViewById(ResourceIds.IdRes.vip_price_indicator);
    this.categoryLayout = (LinearLayout)this.rootView.findViewById(ResourceIds.IdRes.vip_price_category_layout);
    this.myView = this.rootView.findViewById(ResourceIds.IdRes.myView);
    this.adapter = new ColumnPagerAdapter(this.getChildFragmentManager(), this.pager);
    this.indicator.setOnPageChangeListener(new VipPricePageChangeListener(this));
    // The adapter must be set before setViewPager, which throws when the pager has no adapter.
    this.pager.setAdapter(this.adapter);
    this.adapter.notifyDataSetChanged();
    this.indicator.endInitialLayout();
    this.indicator.setViewPager(this.pager);
    // Without a handler, the indicator skips its own touch tracking.
    this.indicator.setHandler(this.handler);

    this.categoryLayout.setOnClickListener(new CategoryButtonClickListener(this));
    return this.rootView;
  }

  /**
   * Serves one fragment per tab from the columns set by showColumns; it starts with an empty list,
   * so the pager has no pages until then.
   */
  public final class ColumnPagerAdapter extends FragmentStatePagerAdapter implements ActionBar.TabListener {
    private List<ExclusivePriceColumn> columns;
    private FragmentManager fragmentManager;
    private ViewGroup container;

    public ColumnPagerAdapter(FragmentManager fragmentmanager, ViewGroup viewPager) {
      super(fragmentmanager);
      columns  = new ArrayList<ExclusivePriceColumn>();
      this.fragmentManager = fragmentmanager;
      this.container = viewPager;
    }

    public final List<?> getColumns() {
      return this.columns;
    }

    public final void setColumns(List<ExclusivePriceColumn> columns) {
      this.columns = columns;
    }

    @Override
    public final int getCount() {
      return this.columns.size();
    }

    @Override
    public final Fragment getItem(int position) {
      Object fragment = null;
      // Position 0 and any out-of-range position fall to the home fragment, so the synthetic first
      // tab never reaches this branch.
      if(CollectionUtils.isNotEmpty(this.columns) && position < this.columns.size() && position > 0) {
        // Category pages get the column id and position + 1. The index set just below is reported
        // plus one by CategoryItemClickListener, so the tab at position 2 reports column "3".
        fragment =  VipCategoryFragment.newInstance(((ExclusivePriceColumn)this.columns.get(position)).getId().longValue(), position + 1); //Here got the category page fragment
        ((VipCategoryFragment)fragment).setColumnIndex(position);
      } else {
        // The home fragment takes filteredColumns and the countdown as they are when the adapter
        // creates it.
        fragment = new VipPriceHomeFragment();
        ((VipPriceHomeFragment)fragment).setSections(VipPriceFragment.this.filteredColumns);
        if(VipPriceFragment.this.countDown != null) {
          ((VipPriceHomeFragment)fragment).setSeckillRemainTime(VipPriceFragment.this.countDown.longValue());
        }
      }

      ((AbstractFragment)fragment).setHasOptionsMenu(false);
      return (Fragment)fragment;
    }

    @Override
    public final void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }

    @Override
    public final void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
    }

    @Override
    public final void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }
  }
}
