/*
 * Draws a horizontally scrolling strip of tabs kept in step with a ViewPager. The tabs sit in a
 * middle container between two side sections, and each tab is measured to exactly one share of the
 * screen width, set by the visible tab count. setViewPager makes the strip the pager's page
 * listener, clears the tabs and hands each page index to the select listener. Every selection goes
 * through setCurrentItem, which moves the pager, recolors the new and previous tab, posts a
 * runnable for the chosen tab and lists which dividers to hide. Page events are passed on to the
 * listener given through setOnPageChangeListener.
 */
package com.mivilor.main.app.exclusivePrice;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.internal.widget.IcsLinearLayout;
import com.mivilor.main.component.view.PageIndicator;
import com.mivilor.main.app.home.ResourceIds;
import com.mivilor.main.core.app.AppContext;

import java.util.ArrayList;

public class VipPriceTabPageIndicator extends HorizontalScrollView implements PageIndicator {

  private static final CharSequence EMPTY = "";
  private final TabContainerLayout tabContainer;
  private final IcsLinearLayout firstSection;
  private final IcsLinearLayout lastSection;
  /**
   * Number of tabs that fit across the screen; each tab is screen width divided by this, so it
   * must not be zero.
   */
  private int visibleTabCount = 5;
  /**
   * Child index of the tab styled as selected, so setCurrentItem can restyle it when another tab
   * is chosen.
   */
  private int lastSelectedTab = 0;
  private ViewPager viewPager;
  private ViewPager.OnPageChangeListener pageChangeListener;
  private boolean firstLayout = true;
  private boolean useSelectedMatrix = false;
  android.view.View.OnClickListener clickListener;
  Handler handler;
  VipPriceTabPageIndicator parentIndicator = null;
  private android.view.View.OnClickListener tabClickHandler = new TabIndicatorClickListener(this);
  /**
   * At most one such runnable is pending: setCurrentItem cancels the old one before posting a new
   * one. It is re-posted on attach and removed on detach.
   */
  Runnable pendingRunnable;
  ScrollStateListener scrollListener = new TabIndicatorScrollListener(this);
  int lastScrollPosition = -9999999;
  private int currentPosition;
  ScrollType scrollType;
  private int contentWidth;
  int scrollDelay;
  private Runnable scrollRunnable;
  private TabSelectListener tabSelectListener;
  private IndicatorListener tabClickListener;
  /**
   * In each of these 4x5 color matrices the color weights are zero and only the offset column is
   * set. The filter therefore paints every pixel of an icon with one fixed red, green and blue,
   * while the fourth row keeps its alpha.
   */
  public final float matrixActive[] = {
      0f,0f,0f,0f,117f,
      0f,0f,0f,0f,117f,
      0f,0f,0f,0f,117f,
      0f,0f,0f,1f,0f
  };

  public final float matrixSelected[] = {
      0f,0f,0f,0f,253f,
      0f,0f,0f,0f,104f,
      0f,0f,0f,0f,108f,
      0f,0f,0f,1f,0f
  };

  public final float matrixInactive[] = {
      0f,0f,0f,0f,212f,
      0f,0f,0f,0f,212f,
      0f,0f,0f,0f,212f,
      0f,0f,0f,1f,0f
  };


  public interface TabSelectListener {
    void onTabSelected(int position);
  }

  // Whether a deselected tab's icon turns dark gray instead of light gray.
  public final void setUseSelectedMatrix(Boolean useSelectedMatrixToClear) {
    this.useSelectedMatrix = useSelectedMatrixToClear;
  }

  public VipPriceTabPageIndicator(Context context) {
    this(context, null);
  }

  public VipPriceTabPageIndicator(Context context, AttributeSet attributeset) {
    super(context, attributeset);
    scrollType = ScrollType.IDLE;
    scrollDelay = 50;
    scrollRunnable = new TabIndicatorScrollRunnable(this);
    tabSelectListener = null;
    tabClickListener = null;
    setHorizontalScrollBarEnabled(false);
    firstSection = new IcsLinearLayout(context, null);
    tabContainer = new TabContainerLayout(context, null);
    lastSection = new IcsLinearLayout(context, null);
    IcsLinearLayout container = new IcsLinearLayout(context, null);
    container.addView(firstSection, new android.view.ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    container.addView(tabContainer, new android.view.ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    container.addView(lastSection, new android.view.ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    addView(container, new android.view.ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
  }

  /**
   * The tab's position must equal its child index in the container, because setCurrentItem uses it
   * to find the previously selected tab.
   */
  public final TabView createTabView(int position) {
    TabView tabview = new TabView(getContext());
    tabview.position = position;
    tabview.setFocusable(true);
    tabview.setOnClickListener(tabClickHandler);
    return tabview;
  }

  public enum ScrollType {
    IDLE,
    TOUCH_SCROLL,
    FLING
  }

  public interface ScrollStateListener {
    void onScrollStateChanged(ScrollType scrollType);
  }

  public final void endInitialLayout() {
    firstLayout = false;
  }

  public final void setHandler(Handler handler) {
    this.handler = handler;
  }

  public final void setTabSelectListener(TabSelectListener listener) {
    this.tabSelectListener = listener;
  }

  public final int getCurrentPosition() {
    return currentPosition;
  }

  public final void setVisibleTabCount(int numberOfTabs) {
    visibleTabCount = numberOfTabs;
    requestLayout();
  }

  public interface IndicatorListener {
  }

  public final class TabView extends LinearLayout {
    private int position;

    public final int getPosition() {
      return position;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      int widthMode = MeasureSpec.getMode(widthMeasureSpec);
      int firstSectionCount = firstSection.getChildCount();
      int tabContainerChildCount = tabContainer.getChildCount();
      int lastSectionCount = lastSection.getChildCount();

      // Measures again with an exact width of contentWidth, so each tab is one slot wide whatever
      // its content.
      super.onMeasure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }


    public TabView(Context context) {
      super(context, null);
    }
  }

  public final void addTab(VipPriceTabPageIndicator.TabView tabView) {
    // Weight 1 lets tabs share any extra width once the container fills the viewport.
    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT ,1);
    tabContainer.addView(tabView, lp);
  }

  @Override
  public void notifyDataSetChanged() {
    // Clears every tab and then hands each page index, from 0 up, to the select listener; with no
    // listener set the container stays empty.
    tabContainer.removeAllViews();
    lastSelectedTab = 0;
    PagerAdapter adapter = viewPager.getAdapter();
    int count = adapter.getCount();
    for (int i = 0; i < count; i++) {
      if (tabSelectListener != null) {
        tabSelectListener.onTabSelected(i);
      }
    }
    // Keeps the selection inside the new page range: with 3 pages a current position of 5 becomes
    // 2, and with no pages it becomes 0.
    if(currentPosition >= count) {
      currentPosition = Math.max(0, count - 1);
    }
    setCurrentItem(currentPosition);
    requestLayout();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (pendingRunnable != null) {
      post(pendingRunnable);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (pendingRunnable != null) {
      removeCallbacks(pendingRunnable);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    boolean isFit = (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY);
    // Only an exact width spec makes the content fill the viewport.
    setFillViewport(isFit);
    int firstSectionCount = firstSection.getChildCount();
    int tabContainerChildCount = tabContainer.getChildCount();
    int lastSectionCount = lastSection.getChildCount();

    // Integer division: a 1080-pixel screen with 5 visible tabs gives 216 per tab, and with 3 tabs
    // gives 360.
    contentWidth = AppContext.getInstance().screenWidth / visibleTabCount;


    int oldWidth = getMeasuredWidth();
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int newWidth = getMeasuredWidth();

    // When an exact width changes, the current item is applied again, so the selection is restyled
    // and its runnable re-posted for the new size.
    if (isFit && oldWidth != newWidth) {
      setCurrentItem(currentPosition);
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    if (pageChangeListener != null) {
      pageChangeListener.onPageScrollStateChanged(state);
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    if (pageChangeListener != null) {
      pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }
  }

  @Override
  public void onPageSelected(int position) {
    // Page changes reported by the pager arrive here because setViewPager made this strip its
    // listener; setCurrentItem then styles the matching tab.
    setCurrentItem(position);
    if (pageChangeListener != null) {
      pageChangeListener.onPageSelected(position);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent motionevent) {
    // Touch tracking stays off until setHandler is called; the event is still passed to the scroll
    // view, so dragging keeps working.
    if (handler != null) {
      // On release the scroll runnable is posted; a move reports TOUCH_SCROLL and cancels any
      // runnable still queued from an earlier release.
      switch (motionevent.getAction()) {
        case 1: // ACTION_UP
          handler.post(scrollRunnable);
          break;

        case 2: // ACTION_MOVE
          scrollType = ScrollType.TOUCH_SCROLL;
          scrollListener.onScrollStateChanged(scrollType);
          handler.removeCallbacks(scrollRunnable);
          break;
      }
    }
    return super.onTouchEvent(motionevent);
  }

  @Override
  public void setCurrentItem(int position) {
    if (viewPager == null) {
      throw new IllegalStateException("ViewPager has not been bound.");
    }
    // The pager is moved even when position matches no tab; in that case no tab is restyled.
    currentPosition = position;
    viewPager.setCurrentItem(position);
    int tabCount = tabContainer.getChildCount();
    for (int i = 0; i < tabCount; i++) {

      VipPriceTabPageIndicator.TabView childView = (VipPriceTabPageIndicator.TabView) tabContainer.getChildAt(i);
      boolean isSelected = i == position;
      childView.setSelected(isSelected);
      // The selected tab's label, icon filter and underline are reached through the TabView's
      // first child, which must hold those three views.
      if (isSelected) {

        VipPriceTabPageIndicator.TabView selectedView = (VipPriceTabPageIndicator.TabView) tabContainer.getChildAt(position);
        int selectedPosition = selectedView.getPosition();
        LinearLayout firstChild = (LinearLayout) selectedView.getChildAt(0);

        ((TextView) firstChild.findViewById(ResourceIds.IdRes.home_vip_indicator_text))
            .setTextColor(getContext().getResources().getColor(ResourceIds.ColorRes.pink_fd686c));
        ImageView child = (ImageView) firstChild.findViewById(ResourceIds.IdRes.home_vip_indicator_img);
        ColorMatrix imageMatrix = new ColorMatrix();
        imageMatrix.setSaturation(0);
        imageMatrix.set(matrixSelected);

        ColorMatrixColorFilter _filter = new ColorMatrixColorFilter(imageMatrix);
        if (null != child.getDrawable()) {
          // mutate() gives this drawable its own state, so the filter does not spread to other
          // drawables loaded from the same resource.
          child.getDrawable().mutate();
          child.getDrawable().setColorFilter(_filter);
        }
        firstChild.findViewById(ResourceIds.IdRes.home_vip_indicator_line).setVisibility(View.VISIBLE);
        // The previous tab is restyled only when it differs, so selecting the same tab again
        // leaves it styled as selected.
        boolean isDifferent = lastSelectedTab != selectedPosition;
        if (isDifferent) {
          LinearLayout view = (LinearLayout) ((VipPriceTabPageIndicator.TabView) tabContainer.getChildAt(lastSelectedTab)).getChildAt(0);
          ((TextView) view.findViewById(ResourceIds.IdRes.home_vip_indicator_text))
              .setTextColor(getContext().getResources().getColor(ResourceIds.ColorRes.gray_757575));
          ImageView positionImageView = (ImageView) view.findViewById(ResourceIds.IdRes.home_vip_indicator_img);

          ColorMatrix _localColorMatrix1 = new ColorMatrix();
          _localColorMatrix1.setSaturation(0);
          if (useSelectedMatrix) {
            // Dark gray.
            _localColorMatrix1.set(matrixActive);
          } else {
            // Light gray.
            _localColorMatrix1.set(matrixInactive);
          }

          ColorMatrixColorFilter _LocalColorMatrixColorFilter1 = new ColorMatrixColorFilter(_localColorMatrix1);
          if (null != positionImageView.getDrawable()) {
            positionImageView.getDrawable().mutate();
            positionImageView.getDrawable().setColorFilter(_LocalColorMatrixColorFilter1);
          }
          view.findViewById(ResourceIds.IdRes.home_vip_indicator_line).setVisibility(View.GONE);
        }
        lastSelectedTab = selectedPosition;

        final VipPriceTabPageIndicator.TabView part = (VipPriceTabPageIndicator.TabView) tabContainer.getChildAt(position);
        if (pendingRunnable != null)
          removeCallbacks(pendingRunnable);
        // Replaces any earlier pending runnable, so only the latest selection is acted on.
        pendingRunnable = new TabCenterRunnable(this, part);
        post(pendingRunnable);
      }
    }
    // The selected tab and the one after it are passed on: position 2 of five tabs gives [2, 3],
    // while the last tab, 4, gives just [4].
    final ArrayList<Integer> selectedPositionList = new ArrayList<>();
    selectedPositionList.add(position);
    if (position + 1 < tabContainer.getChildCount()) {
      selectedPositionList.add(position + 1);
    }

    tabContainer.setInvisibleDividerPositions(selectedPositionList);
  }

  @Override
  public void setOnClickListener(android.view.View.OnClickListener onClickListener) {
    // The View implementation is not called, so the listener is only kept in clickListener and
    // does not make the strip clickable.
    clickListener = onClickListener;
  }

  @Override
  public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
    pageChangeListener = listener;
  }

  @Override
  public void setViewPager(ViewPager viewPager1) {
    // Binding the same pager again does nothing; a new pager takes over from the old one, whose
    // page listener is cleared.
    if (viewPager != viewPager1) {
      if (viewPager != null)
        viewPager.setOnPageChangeListener(null);
      PagerAdapter adapter = viewPager1.getAdapter();
      if (adapter == null)
        throw new IllegalStateException("ViewPager does not have adapter instance.");
      viewPager = viewPager1;
      // A listener set directly on the pager before this call is replaced; the strip forwards page
      // events to pageChangeListener instead.
      viewPager1.setOnPageChangeListener(this);
      // viewPager is assigned first because the refresh below calls setCurrentItem, which needs
      // it.
      notifyDataSetChanged();
    }
  }

  @Override
  public void setViewPager(ViewPager viewPager1, int initialPosition) {
    setViewPager(viewPager1);
    setCurrentItem(initialPosition);
  }
}
