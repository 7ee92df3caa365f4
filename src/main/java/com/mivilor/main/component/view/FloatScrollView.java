/*
 * Lets this ScrollView hand vertical drags to an enclosing pull-to-refresh container. Once
 * enableSlide is called, a drag moves the container's scroll offset within 0..slideS instead of
 * this view's own content. That happens when this view is scrolled to its end or the container is
 * already offset. On release the offset snaps to 0 or slideS through a SmoothScrollRunnable that
 * reposts itself on the Handler. The container is found lazily on the first touch, and scroll and
 * size changes are forwarded to an optional listener.
 */
package com.mivilor.main.component.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.mivilor.main.component.ComponentResources;

public class FloatScrollView extends ScrollView
{
//      嵌入的父布局      
    private LinearLayout parent = null;
    
    /**
     * Created on the constructing thread, so the posted animation frames run there and may touch
     * views.
     */
    private final Handler handler = new Handler();
    /**
     * Kept so that a new touch or a new smoothScrollTo can stop the running animation before
     * another one starts.
     */
    private SmoothScrollRunnable currentSmoothScrollRunnable;
    
    /**
     * Animates the container's vertical offset from scrollFromY to scrollToY over
     * ANIMATION_DURATION_MS, reposting itself every ANIMATION_FPS milliseconds.
     */
    final class SmoothScrollRunnable implements Runnable 
    {
        static final int ANIMATION_DURATION_MS = 190;
        /**
         * Used as the delay in milliseconds between frames, about 60 frames per second.
         */
        static final int ANIMATION_FPS = 16;

        private final Handler handler;
        private final int scrollToY;
        private final int scrollFromY;
        private final Interpolator interpolator;

        private boolean continueRunning = true;
        /**
         * -1 marks a runnable that has not run yet; currentY starting at -1 keeps the loop going
         * after the first frame.
         */
        private long startTime = -1;
        private int currentY = -1;

        public SmoothScrollRunnable(Handler handler, int fromY, int toY) 
        {
            this.handler = handler;
            this.scrollFromY = fromY;
            this.scrollToY = toY;
            this.interpolator = new AccelerateDecelerateInterpolator();
        }

        @Override
        public final void run() 
        {

            /**
             * Only set startTime if this is the first time we're starting,
             * else actually calculate the Y delta
             */
            if (startTime == -1)
            {
                // The first frame only records the start time and moves nothing. Later frames
                // derive the position from elapsed time, so a late frame jumps ahead instead of
                // stretching the animation.
                startTime = System.currentTimeMillis();
            }
            else
            {

                /**
                 * We do do all calculations in long to reduce software float
                 * calculations. We use 1000 as it gives us good accuracy and
                 * small rounding errors
                 */
                long normalizedTime = (1000 * (System.currentTimeMillis() - startTime)) / ANIMATION_DURATION_MS;
                // Clamping to 0..1000 makes every frame after the duration land exactly on the
                // target.
                normalizedTime = Math.max(Math.min(normalizedTime, 1000), 0);

                // Example: from 300 to 0, after 95 ms normalizedTime is 1000*95/190 = 500. The
                // interpolator gives 0.5 at the midpoint, so deltaY = round(300*0.5) = 150 and the
                // container scrolls to 150. At 1000 the interpolation is 1 and currentY equals
                // scrollToY, which ends the loop.
                final int deltaY = Math.round((scrollFromY - scrollToY)* interpolator.getInterpolation(normalizedTime / 1000f));
                currentY = scrollFromY - deltaY;
                parent.scrollTo(0, currentY);
            }
            // Each frame also pins this view to the end of its content, because
            // ScrollView.scrollTo clamps the oversized value to the maximum scroll position.
            FloatScrollView.this.scrollTo(0, computeVerticalScrollRange()+ getHeight());

            // If we're not at the target Y, keep going...

            if (continueRunning&& scrollToY != currentY)
            {
                handler.postDelayed(this, ANIMATION_FPS);
            }
        }

        public final void stop() 
        {
            this.continueRunning = false;
            handler.removeCallbacks(this);
        }
    }
    
	/**
	 * Stopping the previous runnable first keeps two animations from fighting over scrollTo. Needs
	 * parent to be set, which dispatchTouchEvent does before any call.
	 */
	protected final void smoothScrollTo(final int scrollToY) 
	{
		if (null != currentSmoothScrollRunnable) 
		{
			currentSmoothScrollRunnable.stop();
		}
		if(parent.getScrollY() != scrollToY)
		{
			this.currentSmoothScrollRunnable = new SmoothScrollRunnable(handler, parent.getScrollY(), scrollToY);
			handler.post(currentSmoothScrollRunnable);
		}
	}
	
    /**
     * onScrollChanged must be implemented; onSizeChanged has an empty default.
     */
    public static abstract class OnScrollChangedListener
    {
        public abstract void onScrollChanged(View who, int l, int t, int oldl, int oldt);

        public void onSizeChanged(View who, int w, int h, int oldw, int oldh)
        {
        }
    }
    
    private FloatScrollView.OnScrollChangedListener onScrollChangedListener = null;
    /**
     * Filled from the system's scaled touch slop in every constructor, and used on release to tell
     * a tiny movement from a deliberate swipe.
     */
    private int mTouchSlop = 0;
    
    /**
     * Only enableSlide turns this on; while it is false, every touch method falls back to plain
     * ScrollView behavior.
     */
    private boolean isSlidEnable = false;//是否允许悬浮,默认不允许 ,主要是控制用户不存在悬浮
    /**
     * True when a vertical drag should move the container: this view shows its last pixel, or the
     * container is already offset.
     */
    private boolean isBottomed = false;
    private float downY = 0;        //记录初始按下的Y坐标
    private float lastY = 0;        //记录上次位置的Y坐标
    /**
     * Largest container offset in pixels, set by enableSlide; drags clamp the offset to 0..slideS.
     */
    private int slideS = 0;
    private int lashDirect = 0;      //滑动最终停留位置  0 无  1 最顶部 2最底部

    public FloatScrollView(Context context)
    {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public FloatScrollView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public FloatScrollView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }
    
    /**
     * 滑动以后，捡上取消操作
     */
    private void cancelAction(MotionEvent ev)
    {
    	// The copy keeps the real event's coordinates and time. Sending it as ACTION_CANCEL to the
    	// content child makes the child drop its pending press once the gesture has moved the
    	// container.
    	MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        
        View view = getChildAt(0);
        view.dispatchTouchEvent(cancel);
    }
    
    /**
     * 累计横向移动距离大于纵向移动距离时返回true
     */
    private float xDistanceViewPager, yDistanceViewPager;
    private float xLastViewPager, yLastViewPager;
    /**
     * Sums absolute step sizes since ACTION_DOWN, so zigzag travel counts in full. Example: steps
     * (10,4) then (6,8) give x 16 and y 12, so it returns true.
     */
    private boolean isInterceptForViewPager(MotionEvent ev)
    {
    	switch (ev.getAction()) {
        case MotionEvent.ACTION_DOWN: {
            xDistanceViewPager = yDistanceViewPager = 0f;
            xLastViewPager = ev.getX();
            yLastViewPager = ev.getY();
            break;
        }
        case MotionEvent.ACTION_MOVE:
            final float curX = ev.getX();
            final float curY = ev.getY();

            xDistanceViewPager += Math.abs(curX - xLastViewPager);
            yDistanceViewPager += Math.abs(curY - yLastViewPager);
            xLastViewPager = curX;
            yLastViewPager = curY;

            if (xDistanceViewPager > yDistanceViewPager) {
            	return true;
            }
    }
    	return false;
    }
    
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		// Mostly horizontal gestures are never intercepted and stay with child views, even when
		// sliding is enabled.
		if (isInterceptForViewPager(ev)) {
    		return false;
    	}
		
		if (!isSlidEnable || parent == null){
			return super.onInterceptTouchEvent(ev);
		}
		
		if (ev.getAction() ==MotionEvent.ACTION_DOWN
			|| ev.getAction() == MotionEvent.ACTION_CANCEL
			|| ev.getAction() ==MotionEvent.ACTION_UP)
		{
			// While the container is offset, DOWN, UP and CANCEL are intercepted so children get
			// no taps; at offset 0 normal ScrollView logic decides.
			if (parent.getScrollY() == 0)
			{
				return super.onInterceptTouchEvent(ev);
			}
			return true;
		}
		
		return super.onInterceptTouchEvent(ev);
	}
	
	
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
       if (isSlidEnable)//悬浮开启
       {        	
            // The container must be this view's grandparent, a PullToRefreshScrollView with the
            // pull_refresh_scrollview id. Otherwise the event goes through normally and the lookup
            // repeats on the next touch.
            if (parent == null) {
                View view_parent = (View) getParent().getParent();
                if (view_parent instanceof PullToRefreshScrollView
                        && view_parent.getId() == ComponentResources.ResourceId.pull_refresh_scrollview) {
                    parent = (LinearLayout) view_parent;
                } else {
                    return super.dispatchTouchEvent(ev);
                }
            }

        	// While the container's o() returns true, events skip all slide handling.
        	if(((PullToRefreshScrollView)parent).o()) 
        	{
        		return super.dispatchTouchEvent(ev);
        	}
        	
        	// Raw screen Y stays independent of this view's position, which shifts as the
        	// container scrolls.
        	float curY = ev.getRawY();
	        // Any touch stops a running snap, so the finger takes over the offset at once.
	        if (null != currentSmoothScrollRunnable) 
	        {
	            currentSmoothScrollRunnable.stop();
	        }
    	   
	        switch (ev.getAction())
	        {
	            case MotionEvent.ACTION_DOWN:
	            {
	            	lastY = curY;
	            	downY = curY;
		            // The content range being no larger than scroll position plus height means
		            // this view is at its end.
		            if(computeVerticalScrollRange()<=(getScrollY()+getHeight()))
		            {
		            	// 滚动到底，再移动时候就可以开始部分滑动
		            	isBottomed = true;
		            }
		            else
		            {
		            	isBottomed = false;
		            }
		            
		            if (parent.getScrollY() != 0)
		            {
		            	isBottomed = true;
		            }
		            break;
	            }
	            case MotionEvent.ACTION_CANCEL:
	            case MotionEvent.ACTION_UP:
	            {
	                lastY = 0;
	                isBottomed = false;
	                // If no move set a direction, the halfway point decides. With slideS 400 an
	                // offset of 250 exceeds 200, so lashDirect becomes 2.
	                if(lashDirect == 0)
	                {
	                	if(parent.getScrollY() > (slideS/2))
	                	{
	                		lashDirect = 2;
	                	}
	                	else
	                	{
	                		lashDirect = 1;
	                	}
	                }
	
	                // 1，0，位于最上面
	                if(lashDirect == 1 && parent.getScrollY() != 0)
	                {
	                	// After a downward drag, an offset above 85% of slideS (340 for 400) with
	                	// the finger under one touch slop below its down point returns to slideS;
	                	// anything else snaps to 0.
	                	if(parent.getScrollY() > slideS * 0.85)
	                	{
	                		 //手指下移距离小于touchSlop时，回到slideS位置
		                		if((curY - downY) < mTouchSlop)
		                		{
			                		smoothScrollTo(slideS);
		                		}
		                		else
		                		{
		                			smoothScrollTo(0);
		                		}
	                	}
	                	else
	                	{
	                		smoothScrollTo(0);
	                	}
	                    // Returning false without calling super, after cancelling the child, keeps
	                    // a release that ended a container drag from becoming a click.
	                    cancelAction(ev);
	                    return false;
	                }
	                else if(lashDirect == 2 && parent.getScrollY() != slideS)    // 位于最底部，但是不在底部停留，所以是!=slideS
	                {
	                	// Mirror case for upward drags: below 15% of slideS (60 for 400), a
	                	// movement under the touch slop returns to 0; otherwise the offset snaps
	                	// to slideS.
	                	if(parent.getScrollY() < slideS * 0.15)
	                	{
	                		if((downY - curY) < mTouchSlop)
		                		smoothScrollTo(0);
		                	else
		                		smoothScrollTo(slideS);
	                	}
	                	else
	                	{
	                		smoothScrollTo(slideS);
	                	}
	                    cancelAction(ev);
	                    return false;
	                }           	
	                
	                break;
	            }
	            case MotionEvent.ACTION_MOVE:
	            {
	                // Cleared on every move and set again only when the container actually moves,
	                // so at release it reflects the last move that dragged the container.
	                lashDirect = 0;
	                if(computeVerticalScrollRange() <= (getScrollY()+getHeight()))
	                {
	                	isBottomed = true;
	                }
	                else
	                {
	                	isBottomed = false;
	                }
	                
	                if (parent.getScrollY() != 0)
	                {
	                	isBottomed = true;
	                }
	                
	                if(isBottomed) // 滚动到底时，移动才需要滚动CONTENT LAYOUT
	                {
	                    // The new offset is the current one plus the finger's step, clamped to
	                    // 0..slideS. Example: offset 100, lastY 500 and curY 520 give 80.
	                    int up_down = parent.getScrollY();
	                    up_down += (int) (lastY - curY);
	                    
	                    if( up_down < 0 ) // up限制
	                    	up_down = 0;
	                    else if( up_down > slideS ) // down限制
	                    	up_down = slideS;
	                    
	                    // A downward finger pulls the container toward 0; once it is at 0, the
	                    // event falls through so this view scrolls its own content.
	                    if(lastY<curY){//向下滑动
	                    	if(parent.getScrollY() != 0){ // 如果布局已经位于滑动最上端，不执行取消操作
	                    		parent.scrollTo(0, up_down);
	                    		lashDirect = 1;
	                    		lastY = curY;
	                    		
	                    		cancelAction(ev);
	                            return false;
		                    }
	                    }else if(lastY>curY){
	                    	// An upward finger pushes the container toward slideS; once it reaches
	                    	// slideS, this view scrolls its content again.
	                    	if(parent.getScrollY() != slideS){// 如果布局已经位于滑动最下端，不执行取消操作
	                    		parent.scrollTo(0, up_down);
	                    		lashDirect = 2;
	                    		lastY = curY;
	                    		
	                    		cancelAction(ev);
	                            return false;
	                    	}	                    	
	                    }
	                }
	                // Updated even when the container stays put, so the next step measures only
	                // new movement.
	                lastY = curY;
	            }
	        }
	        
	        /**如果必须要在此行代码前添加任何代码，请保证它的正确性And加上 原有的代码注释。为了防止误操作 导致BUG。*/
	        boolean handled = true;
	        try {
	        	// Events not consumed by the container logic above get normal ScrollView handling
	        	// here.
	        	handled = super.dispatchTouchEvent(ev);
	        } catch (Exception e) {
	        	// 忽略分发异常，按已处理返回
	        }
	        return handled;
       }
        
		// The slide-disabled path.
		return super.dispatchTouchEvent(ev);
    }
        

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt)
    {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedListener != null){
        	// Forwards scroll changes of this view's own content, not the container's offset.
        	onScrollChangedListener.onScrollChanged(this, l, t, oldl, oldt);
        }
            
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        // Size changes go to the same listener as scroll changes.
        if (onScrollChangedListener != null)
            onScrollChangedListener.onSizeChanged(this, w, h, oldw, oldh);
    }

    public final void setOnScrollChangedListener(OnScrollChangedListener l)
    {
        onScrollChangedListener = l;
    }

    /**
     * 是否允许悬浮
     */
    public void enableSlide(int s)
    {
    	// Only the offset range is recorded here; the container is found on the next touch.
    	isSlidEnable = true;
    	slideS = s;
    }
    
    public void disableSlide()
    {
    	// From now on the touch methods take the plain ScrollView paths.
    	isSlidEnable = false;
    	slideS = 0;
    }
}
