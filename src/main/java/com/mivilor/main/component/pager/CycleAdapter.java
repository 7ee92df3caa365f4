/*
 * Pager adapter over a fixed list of pages with an optional cycling mode. When cycling is on and
 * there is more than one page, the pager is given a very large page count and each position is
 * folded back onto the list with a modulo. This base class only adds View items itself when
 * cycling is off; in the other cases instantiateItem logs an error and returns null, and the log
 * message asks for an override.
 */
package com.mivilor.main.component.pager;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.mivilor.main.core.log.Logger;

import java.util.List;

public class CycleAdapter extends PagerAdapter {

	private boolean isCycleFlow=false;//是否一直滑动，如果为true，显示无限次view，如果为false，view的界限以外什么也不显示

	@Override
    public void finishUpdate(ViewGroup container) {
        super.finishUpdate(container);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return super.getPageTitle(position);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        super.startUpdate(container);
    }

    private final List viewCache;

    public CycleAdapter(List views) {
        viewCache = views;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getCount() {
    	// Cycling needs more than one page; the large count lets the pager keep scrolling while
    	// getRealPosition maps each position back onto the list.
    	if(isCycleFlow&&viewCache.size()>1){
    		return 32767;
    	}
        return viewCache.size();
    }

    public final int getRealCount(){
        return viewCache.size();
    }
    
    public void isCycleFlow(boolean flag){
    	this.isCycleFlow=flag;
    }

    @Override
    public float getPageWidth(int position) {
        return super.getPageWidth(position);
    }
    
    /**
     * The position is reduced modulo the list size; for example, position 7 with 3 views gives 1.
     * An empty list would divide by zero, but getCount is then 0, so no position is requested.
     */
    public final int getRealPosition(int position){
    	return position%getRealCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
    	Object object=viewCache.get(getRealPosition(position));
        // Only a View is added, and only when cycling is off; otherwise the method returns null
        // and a subclass must supply the page.
        if (isCycleFlow==false&&object instanceof View) {
            ((ViewPager) container).addView((View) object);
        }else{
        	Logger.e("Method instantiateItem should be override!!");
        	object=null;
        }
        return object;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the view itself, so identity comparison is enough.
        return view == object;
    }
}
