/*
 * Extends the pinned-header list so a touch on the pinned header is taken as a header click
 * instead of reaching the rows beneath it, and so pinning can be switched at run time.
 * dispatchTouchEvent uses isTouchOnCurrentHeader to follow a press from DOWN to UP. onScroll
 * records the section of the first visible row. headersPinned gates both paths, and setAdapter
 * keeps the adapter as a PinnedSectionedHeaderAdapter for the section lookup.
 */
package com.mivilor.main.foodcabinet;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListAdapter;

import com.mivilor.main.view.PinnedHeaderListView;
import com.mivilor.main.view.PinnedHeaderListView.PinnedSectionedHeaderAdapter;

/**
 *
 * 支持悬浮式Header的ListView，支持head模式任意切换(悬浮, 非悬浮)
 */
public class PinnedHeaderExtListView extends PinnedHeaderListView {

  private HeaderOnlyClickListener touchHandler;
  private boolean touchDown;
  private boolean headersPinned = true; //默认悬浮header

  private int currentSection = 0;

  private PinnedSectionedHeaderAdapter sectionAdapter;

  public PinnedHeaderExtListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PinnedHeaderExtListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  //判断点击区域是否在悬浮header上的方法
  private boolean isTouchOnCurrentHeader(MotionEvent ev) {
    if (getAdapter() == null || getCurrentHeader() == null || !headersPinned) {
      return false;
    }
    // The hit area runs from the list's top down to the header height plus the current offset. For
    // example, a 48 px header with offset -20 is hit only in the top 28 px.
    Rect hitRect = new Rect();
    getCurrentHeader().getHitRect(hitRect);
    hitRect.top = 0;
    hitRect.bottom = (int)(getCurrentHeader().getHeight() + getHeaderOffset());
    boolean contain = hitRect.contains((int)ev.getX(), (int)ev.getY());
    if (contain) {
      Log.d("PinnedHeaderExtListView", "dispatchTouchEvent() CurrentHeader contains:" + contain);
    }

    return contain;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    boolean handled = false;
    // DOWN on the pinned header is consumed so rows beneath never see it. UP on the header fires
    // both header clicks (only when the press began on it) and still passes to the list.
    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        touchDown = isTouchOnCurrentHeader(ev);
        handled = isTouchOnCurrentHeader(ev);
        break;
      case MotionEvent.ACTION_UP:
        if (touchDown && isTouchOnCurrentHeader(ev)) {
          if (touchHandler != null) {
            touchHandler.onHeaderClick();
            HeaderOnlyClickListener.onSubHeaderClick();
          }
        }
        handled = false;
        break;
      case MotionEvent.ACTION_CANCEL:
        // A cancelled gesture clears touchDown so a later UP cannot complete it as a header click.
        touchDown = false;
        handled = false;
        break;
    }

    if (handled) {
      postInvalidate();  // 刷新悬浮header
    } else {
      handled = super.dispatchTouchEvent(ev);
    }

    return handled;
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);

    if (sectionAdapter == null || sectionAdapter.getCount() == 0 || !headersPinned) {
      return;
    }

    // Header views are subtracted to get an adapter position; for example, first visible 3 with
    // one header view is adapter row 2. While a list header is still first visible, the value is
    // negative and currentSection is left unchanged.
    int section = firstVisibleItem - getHeaderViewsCount();
    if ( section >= 0) {
      section = sectionAdapter.getSectionForPosition(section);
      currentSection = section;
      invalidate();
    }
  }

  @Override
  public void setAdapter(ListAdapter adapter) {
    // The cast means any adapter that is not a PinnedSectionedHeaderAdapter throws
    // ClassCastException here, before super sees it.
    sectionAdapter = (PinnedSectionedHeaderAdapter) adapter;
    super.setAdapter(adapter);
  }

  @Override
  public void setPinHeaders(boolean pinHeaders) {
    headersPinned = pinHeaders;
    super.setPinHeaders(pinHeaders);
  }

  /**
   * A listener set through the base setOnItemClickListener leaves touchHandler null, and header
   * taps then fire no header callback.
   */
  public void setOnItemClickListener(HeaderOnlyClickListener listener) {
    // Row clicks still reach the list through super; the field serves the header click in
    // dispatchTouchEvent.
    super.setOnItemClickListener(listener);
    touchHandler = listener;
  }

}
