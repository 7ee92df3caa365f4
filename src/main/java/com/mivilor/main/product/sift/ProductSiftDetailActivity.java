/*
 * Shows the choices for one sift criterion and returns the picked one to the calling activity.
 * onCreate reads the criterion type from the intent. Types 10 and 11 take a facet list whose
 * indexing is posted as a ProductFacetIndexTask and turn on the letter index, with 10 also filling
 * up to six brand buttons. Type 12 lists price ranges with the current one selected, and 13 builds
 * a one-item filter list. A row tap ends in returnResult, which sends the result back with the
 * type and position from the intent. A TextView overlay added to the window in initializeView is
 * taken down by hideOverlay on return or destroy.
 */
package com.mivilor.main.product.sift;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.product.adapter.ProductSectionIndexer;
import com.mivilor.main.product.adapter.SiftDetailAdapter;
import com.mivilor.main.view.MyLetterListView;
import com.prinevo.mobile.vo.bussiness.FacetValue;
import com.prinevo.mobile.vo.bussiness.PriceRange;

import java.util.ArrayList;

public class ProductSiftDetailActivity extends MainActivity
  implements View.OnClickListener, AdapterView.OnItemClickListener
{
  /**
   * Layout ids of the six brand buttons, read in order into brandViews.
   */
  private int[] brandIds;
  private ArrayList<TextView> brandViews = new ArrayList();
  ListView listView;
  private MyLetterListView.OnTouchingLetterChangedListener letterTouchListener = new ProductLetterListener(this);
  /**
   * Added directly to the window manager, not to the layout, so it must go through hideOverlay
   * before the activity ends; null once removed.
   */
  TextView overlayView;
  ProductOverlayHider overlayTask;
  private LinearLayout brandRow;
  private MyLetterListView letterListView;
  private String siftName;
  /**
   * 10 or 11 for facets, 12 for price ranges, 13 for the filter; -1 when the intent lacks it,
   * which matches no case.
   */
  int siftType;
  ProductSectionIndexer siftHelper;
  /**
   * Read from the intent and returned unchanged in every result.
   */
  private int siftPosition;
  private WindowManager windowManager;

  /**
   * The null check makes repeat calls do nothing, so returnResult and onDestroy can both call it.
   * Pending overlayTask callbacks are cancelled before the view is removed.
   */
  private void hideOverlay()
  {
    if (this.overlayView != null)
    {
      this.handler.removeCallbacks(this.overlayTask);
      this.windowManager.removeView(this.overlayView);
      this.overlayView = null;
    }
  }

  @Override
  public void initializeView(Activity activity)
  {
    super.initializeView(activity);
    this.brandRow = ((LinearLayout)findViewById(R.id.hot_brand_row));
    this.brandIds = new int[] { R.id.hot_brand_1, R.id.hot_brand_2, R.id.hot_brand_3, R.id.hot_brand_4, R.id.hot_brand_5, R.id.hot_brand_6 };
    this.listView = ((ListView)findViewById(R.id.product_sift_detail_listview));
    this.letterListView = ((MyLetterListView)findViewById(R.id.product_sift_detail_letter_list_view));
    // 8 is View.GONE; the letter index shows only once a facet list is loaded.
    this.letterListView.setVisibility(8);
    this.listView.setOnItemClickListener(this);
    this.listView.setScrollbarFadingEnabled(true);
    // Each brand view is collected and given a click listener. When the index reaches
    // brandIds.length, the overlay is set up once and the method returns.
    for (int i = 0; ; i++)
    {
      if (i >= this.brandIds.length)
      {
        this.windowManager = getWindowManager();
        this.overlayView = ((TextView)getLayoutInflater().inflate(R.layout.overlay, null));
        this.overlayView.setVisibility(8);
        // Wrap-content size, type 2 (TYPE_APPLICATION), flags 24 (FLAG_NOT_FOCUSABLE 8 plus
        // FLAG_NOT_TOUCHABLE 16) so the overlay takes no focus or touches, and format -3
        // (TRANSLUCENT).
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(-2, -2, 2, 24, -3);
        this.windowManager.addView(this.overlayView, layoutParams);
        this.overlayTask = new ProductOverlayHider(this);
        return;
      }
      this.brandViews.add((TextView)findViewById(this.brandIds[i]));
      ((TextView)this.brandViews.get(i)).setOnClickListener(new FacetValueClickListener(this));
    }
  }

  @Override
  public void onClick(View view)
  {
    super.onClick(view);
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.product_sift_detail_view);
    initializeView(this);
    setLeftButton();
    Intent intent = getIntent();
    if (intent == null)
    {
      finish();
      return;
    }
    this.siftName = intent.getStringExtra("TYPE_SIFT_INTENT_SIFT_NAME");
    if (!TextUtils.isEmpty(this.siftName))
      setTitle(this.siftName);
    this.siftPosition = intent.getIntExtra("TYPE_SIFT_INTENT_SIFT_POSITION", 0);
    this.siftType = intent.getIntExtra("TYPE_SIFT_INTENT_SIFT_TYPE", -1);
    switch (this.siftType)
    {
    case 10:
    case 11:
    {
      FacetValue facetValue = (FacetValue)intent.getSerializableExtra("TYPE_SIFT_INTENT_FACETVALUE");
      String facetJson = intent.getStringExtra("TYPE_SIFT_INTENT_LISTFACETVALUE");
      ArrayList facetList = null;
      if (!TextUtils.isEmpty(facetJson))
        facetList = (ArrayList)this.gson.fromJson(facetJson, new ProductFacetValueListToken(this).getType());
      // Without a non-empty list and a current value, nothing is shown, and the letter index stays
      // hidden.
      if (facetList != null && facetList.size() > 0 && facetValue != null)
      {
        if (this.siftType == 10)
        {
          this.brandRow.setVisibility(0);
          // With 4 facets, buttons 0 to 3 get a name and their FacetValue as the tag, and buttons
          // 4 and 5 become INVISIBLE. A blank name leaves that button's text and tag as they were.
          for (int m = 0; m < this.brandViews.size(); m++)
          {
            if (m < facetList.size())
            {
              String name = ((FacetValue)facetList.get(m)).getName();
              if (!TextUtils.isEmpty(name))
              {
                ((TextView)this.brandViews.get(m)).setText(name);
                ((TextView)this.brandViews.get(m)).setTag(facetList.get(m));
              }
            }
            else
            {
              ((TextView)this.brandViews.get(m)).setVisibility(4);
            }
          }
        }
        else
        {
          this.brandRow.setVisibility(8);
        }
        // Indexing is queued on the handler rather than run inline, so onCreate finishes first.
        this.handler.post(new ProductFacetIndexTask(this, facetList, facetValue));
        this.letterListView.setOnTouchingLetterChangedListener(this.letterTouchListener);
        this.letterListView.setVisibility(0);
      }
      break;
    }
    case 12:
    {
      PriceRange priceRange = (PriceRange)intent.getSerializableExtra("TYPE_SIFT_INTENT_PRICERANGE");
      String priceJson = intent.getStringExtra("TYPE_SIFT_INTENT_LISTPRICERANGE");
      ArrayList priceList = null;
      if (!TextUtils.isEmpty(priceJson))
        priceList = (ArrayList)this.gson.fromJson(priceJson, new ProductPriceRangeListToken(this).getType());
      if (priceList != null && priceList.size() > 0 && priceRange != null)
      {
        SiftDetailAdapter priceAdapter = new SiftDetailAdapter(this, priceList, this.siftHelper, this.siftType);
        this.listView.setAdapter(priceAdapter);
        // Holds the last index whose start and end both equal the current range, or -1 if none
        // does. For example, the ranges [0-100, 100-200] with 100-200 current give 1.
        int j = -1;
        for (int k = 0; k < priceList.size(); k++)
          if (priceRange.getStart().equals(((PriceRange)priceList.get(k)).getStart()) && priceRange.getEnd().equals(((PriceRange)priceList.get(k)).getEnd()))
            j = k;
        setSelectedAdapter(j, priceAdapter);
      }
      break;
    }
    case 13:
    {
      String filter = intent.getStringExtra("TYPE_SIFT_INTENT_FILTER");
      // A missing filter becomes "0", which matches no entry, so nothing is selected.
      if (TextUtils.isEmpty(filter))
        filter = "0";
      ArrayList filterList = new ArrayList();
      filterList.add("02");
      SiftDetailAdapter filterAdapter = new SiftDetailAdapter(this, filterList, this.siftHelper, this.siftType);
      // The list holds only "02", so n is 0 when the filter equals "02" ignoring case, and -1
      // otherwise.
      int n = -1;
      for (int i1 = 0; i1 < filterList.size(); i1++)
        if (filter.equalsIgnoreCase((String)filterList.get(i1)))
          n = i1;
      setSelectedAdapter(n, filterAdapter);
      break;
    }
    default:
      break;
    }
  }

  @Override
  protected void onDestroy()
  {
    super.onDestroy();
    hideOverlay();
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // The list position is mapped through SiftDetailAdapter.positionToDataIndex before the lookup.
    // A null item still returns a result, with only the type and position.
    Object item = ((SiftDetailAdapter)parent.getAdapter()).getItem(SiftDetailAdapter.positionToDataIndex(position));
    Intent intent;
    if (item != null)
    {
      intent = new Intent();
      // The extra's key and class follow siftType. A type outside 10 to 13 sends an intent with no
      // item at all.
      switch (this.siftType)
      {
      case 10:
      case 11:
        intent.putExtra("TYPE_SIFT_INTENT_FACETVALUE", (FacetValue)item);
        break;
      case 12:
        intent.putExtra("TYPE_SIFT_INTENT_PRICERANGE", (PriceRange)item);
        break;
      case 13:
        intent.putExtra("TYPE_SIFT_INTENT_FILTER", (String)item);
        break;
      default:
        break;
      }
    }
    else
    {
      intent = null;
    }
    returnResult(intent);
  }

  /**
   * The result code is always -1 (RESULT_OK), even when no item was picked. The overlay is removed
   * before finish so it doesn't stay in the window.
   */
  final void returnResult(Intent intent)
  {
    if (intent == null)
      intent = new Intent();
    intent.putExtra("TYPE_SIFT_INTENT_SIFT_TYPE", this.siftType);
    intent.putExtra("TYPE_SIFT_INTENT_SIFT_POSITION", this.siftPosition);
    hideOverlay();
    setResult(-1, intent);
    finish();
  }

  /**
   * A null adapter leaves the list as it is. A position of -1 is passed on unchanged when nothing
   * matched.
   */
  final void setSelectedAdapter(int position, SiftDetailAdapter<?> adapter)
  {
    if (adapter != null)
    {
      adapter.setSelectedPosition(position);
      this.listView.setAdapter(adapter);
    }
  }
}
