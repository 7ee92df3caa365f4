package com.handmark.pulltorefresh.library;

/**
 * Stand-in for Chris Banes' Android-PullToRefresh ILoadingLayout (under the short names of the
 * build the app used): the words the refresh header or footer shows.
 */
public interface ILoadingLayout {

    /** The word shown while pulling (the library's setPullLabel). */
    void a(CharSequence pullLabel);

    /** The word shown while refreshing (the library's setRefreshingLabel). */
    void b(CharSequence refreshingLabel);

    /** The word shown once a release would refresh (the library's setReleaseLabel). */
    void c(CharSequence releaseLabel);
}
