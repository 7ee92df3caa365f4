/*
 * Pull-to-refresh list that creates its inner list from XML attributes, either a pinned-header
 * list or a plain ListView. Both inner list types send outside setEmptyView calls to the outer
 * view's setListEmptyView. applyEmptyView sets the empty view on the list itself. Both drop key
 * events and touch interception when their eventsEnabled flag is false. getContextMenuInfo
 * delegates to whichever inner list was created.
 */
package com.mivilor.main.app.groupon.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.mivilor.main.app.groupon.GrouponResources;
import com.mivilor.main.groupon.CmsPinnedHeaderListView;

public class PullToRefreshListView
  extends PullToRefreshAdapterViewBase
{
  public PullToRefreshListView(Context context)
  {
    super(context);
    // Each constructor runs init only after the base constructor has finished.
    init();
  }

  public PullToRefreshListView(Context context, int mode)
  {
    super(context, mode);
    init();
  }

  public PullToRefreshListView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    init();
  }

  @Override
  protected final View createListView(Context context, AttributeSet attrs)
  {
    TypedArray typedArray = context.obtainStyledAttributes(attrs, GrouponResources.Styleable.PullToRefreshGroup);
    // The pinedHeader attribute is only read when the mode attribute is present; otherwise, or
    // when it is unset, the value is 2. For example, pinedHeader 1 with a mode set gives the
    // pinned list, but without a mode it gives the plain list.
    int pinnedHeader = typedArray.hasValue(GrouponResources.Styleable.PullToRefreshGroup_mode) ? typedArray.getInteger(GrouponResources.Styleable.PullToRefreshGroup_pinedHeader, 2) : 2;
    // The TypedArray is recycled once the value is read, before the list is built.
    typedArray.recycle();
    ListView listView;
    // 1 selects the list with a pinned header
    if (pinnedHeader == 1)
      listView = new PinnedHeaderListView2(context, attrs);
    else
      listView = new PlainListView(context, attrs);
    // The standard list id lets code that looks up android.R.id.list find this view.
    listView.setId(android.R.id.list);
    return listView;
  }

  @Override
  public ContextMenu.ContextMenuInfo getContextMenuInfo()
  {
    // The inner classes make getContextMenuInfo public, so the outer view can read it. Any other
    // refreshable view gives null.
    if ((this.refreshableView instanceof PlainListView))
      return ((PlainListView)this.refreshableView).getContextMenuInfo();
    if ((this.refreshableView instanceof PinnedHeaderListView2))
      return ((PinnedHeaderListView2)this.refreshableView).getContextMenuInfo();
    return null;
  }

  final class PinnedHeaderListView2 extends CmsPinnedHeaderListView
    implements EmptyViewSetter
  {
    /**
     * While false, key events and touch interception return false instead of reaching the list.
     */
    private boolean eventsEnabled = true;

    public PinnedHeaderListView2(Context context, AttributeSet attrs)
    {
      super(context, attrs);
    }

    @Override
    public final void applyEmptyView(View emptyView)
    {
      // Calls the superclass directly, bypassing the redirecting override below, so the empty view
      // is attached to this list itself.
      super.setEmptyView(emptyView);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event)
    {
      if (this.eventsEnabled)
        return super.dispatchKeyEvent(event);
      return false;
    }

    @Override
    public final ContextMenu.ContextMenuInfo getContextMenuInfo()
    {
      return super.getContextMenuInfo();
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev)
    {
      if (this.eventsEnabled)
        return super.onInterceptTouchEvent(ev);
      return false;
    }

    @Override
    public final void setEmptyView(View emptyView)
    {
      // Outside callers are redirected to the outer view, which decides where the empty view goes.
      PullToRefreshListView.this.setListEmptyView(emptyView);
    }
  }

  /**
   * Plain ListView variant with the same empty-view redirection and the same event gating as the
   * pinned-header list.
   */
  final class PlainListView extends ListView
    implements EmptyViewSetter
  {
    private boolean eventsEnabled = true;

    public PlainListView(Context context, AttributeSet attrs)
    {
      super(context, attrs);
    }

    @Override
    public final void applyEmptyView(View emptyView)
    {
      // Bypasses the redirecting setEmptyView override and attaches the empty view to this list.
      super.setEmptyView(emptyView);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event)
    {
      if (this.eventsEnabled)
        return super.dispatchKeyEvent(event);
      return false;
    }

    @Override
    public final ContextMenu.ContextMenuInfo getContextMenuInfo()
    {
      return super.getContextMenuInfo();
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev)
    {
      if (this.eventsEnabled)
        return super.onInterceptTouchEvent(ev);
      return false;
    }

    @Override
    public final void setEmptyView(View emptyView)
    {
      PullToRefreshListView.this.setListEmptyView(emptyView);
    }
  }
}
