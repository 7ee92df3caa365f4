package com.mivilor.main.component.view;

/**
 * Base of the adapters that fill a VerticalViewPager (and the other pagers of the component
 * views): the support library's PagerAdapter under the name these adapters extend.
 */
public abstract class PagerAdapter extends android.support.v4.view.PagerAdapter {
}
