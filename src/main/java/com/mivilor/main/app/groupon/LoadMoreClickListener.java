/*
 * Click handler for a section's load-more footer. It logs a debug message, then asks
 * HeroGrouponActivity to load more for the adapter's activity, passing the clicked footer.
 */
package com.mivilor.main.app.groupon;

import android.view.View;

import com.mivilor.main.core.logging.Logger;

/**
 * 给加载更多添加点击事件
 */
final class LoadMoreClickListener implements View.OnClickListener {
	final HeroGrouponActivity.SectionAdapter adapter;
	final HeroGrouponActivity.SectionFooter footer;

	LoadMoreClickListener(HeroGrouponActivity.SectionAdapter sectionAdapter, HeroGrouponActivity.SectionFooter sectionFooter) {
		adapter = sectionAdapter;
		footer = sectionFooter;
	}

	@Override
	public final void onClick(View view) {
		Logger.debug(new Object[] { "\u52A0\u8F7D\u66F4\u591A" });
		HeroGrouponActivity.loadMore(adapter.activity, footer);
	}
}
