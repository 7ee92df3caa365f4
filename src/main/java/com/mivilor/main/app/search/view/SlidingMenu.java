/*
 * A horizontal scroller that snaps between two positions: scroll 0, reported as open, and
 * mMenuWidth, reported as closed. Its single child must be a LinearLayout whose first child is the
 * content and second the menu. onMeasure sizes both from the screen width until the first changed
 * layout, and onLayout then jumps to the position matching isOpen. Releasing a drag snaps to the
 * nearer position, and openMenu, closeMenu and toggle drive the same scroll and notify the
 * ToggleListener.
 */
package com.mivilor.main.app.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.mivilor.main.app.search.SearchResourceIds;

public class SlidingMenu extends HorizontalScrollView {

    /**
     * 屏幕宽度
     */
    private int mScreenWidth;
    /**
     * 菜单右侧留白（像素）
     */
    private int mMenuRightPadding;

    /**
     * Starts true so the first changed layout places the scroll at 0.
     */
    private boolean isOpen = true;
    /**
     * Set by the first changed layout; until then onMeasure keeps resizing the children.
     */
    private boolean once;
    private int mMenuWidth;
    /**
     * Release threshold used by onTouchEvent to choose between opening and closing.
     */
    private int mHalfMenuWidth;

    private ViewGroup mMenu;
    private ViewGroup mContent;

    private Context mContext;

    public SlidingMenu(Context context) {
        this(context, null, 0);
    }

    /**
     * 自定义属性的时候走这个方法
     * 
     * @param context
     * @param attrs
     */
    public SlidingMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        mContext = context;

        mScreenWidth = getScreenWidth(context);

        // The menu width is the screen width minus this dimension.
        mMenuRightPadding = context.getResources().getDimensionPixelSize(SearchResourceIds.Dimen.search_sliding_filter_padding);

    }

    /**
     * 关闭menu
     */
    public void closeMenu() {
        // The listener is told when the animated scroll starts, on every call, even when already
        // closed.
        this.smoothScrollTo(mMenuWidth, 0);

        isOpen = false;

        if (null != listener) {
            listener.close();
        }
    }

    /**
     * 获取屏幕尺寸
     * 
     * @param context
     * @return
     */
    public int getScreenWidth(Context context) {
        // Full pixel width of the default display, not of this view's parent.
        DisplayMetrics outMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * 打开菜单是否开启
     * 
     * @return
     */
    public boolean isOpen() {
        return isOpen;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if (changed) {
            // Reapplies the open or closed position without animation whenever the bounds change,
            // including the first layout.
            this.scrollTo(isOpen ? 0 : mMenuWidth, 0);
            once = true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!once) {
            LinearLayout wapper = (LinearLayout) getChildAt(0);

            mContent = (ViewGroup) wapper.getChildAt(0);
            mMenu = (ViewGroup) wapper.getChildAt(1);
            // Example: screen 1080, padding 200 gives menu 880, content 1080 and a snap threshold
            // of 440.
            mMenuWidth = mScreenWidth - mMenuRightPadding;
            mHalfMenuWidth = mMenuWidth / 2;
            mMenu.getLayoutParams().width = mMenuWidth; // 让menu的宽为屏幕宽-mMenuRightPadding
            mContent.getLayoutParams().width = mScreenWidth; // 让content的宽=屏幕宽
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Optional; while null no callbacks are made.
     */
    private ToggleListener listener;

    /**
     * 监听菜单开关的回调接口
     */
    public interface ToggleListener {
        void open();

        void close();
    }

    /**
     * 设置开关状态回调监听
     * 
     * @param l
     */
    public void setToggleListener(ToggleListener l) {
        listener = l;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean consume = false;

        switch (ev.getAction()) {
        case MotionEvent.ACTION_UP:
            // 滑过菜单宽度一半则关闭，否则打开
            if (getScrollX() > mHalfMenuWidth) {
                this.closeMenu();
            } else {
                this.openMenu();
            }
            break;

        default:
            // Down and move events go to HorizontalScrollView, which does the dragging.
            consume = super.onTouchEvent(ev);
            break;
        }

        return consume;
    }

    /**
     * 打开菜单
     */
    public void openMenu() {
        this.smoothScrollTo(0, 0);

        isOpen = true;

        if (null != listener) {
            listener.open();
        }
    }

    /**
     * 切换菜单
     */
    public void toggle() {
        // Chooses from the stored flag, not from the current scroll position.
        if (isOpen) {
            closeMenu();
        } else {
            openMenu();
        }
    }

}
