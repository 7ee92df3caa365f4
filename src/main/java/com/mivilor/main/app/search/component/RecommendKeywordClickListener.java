/*
 * Runs a new search for a recommended keyword when its chip is tapped. The listener keeps the
 * whole keyword list and its own index, so it can report a one-based position and the list size to
 * the tracker. It also saves the keyword to search history and writes it into the fragment's
 * search parameters. It then clears the owner's recommendation views, shows and empties the result
 * list, and has the fragment reset, reload all data and refresh the header, in that order.
 */
package com.mivilor.main.app.search.component;

import android.view.View;

import com.mivilor.main.app.search.tracker.SearchTracker;
import com.mivilor.main.app.search.helper.SearchActivityBridge;
import com.mivilor.main.app.search.helper.SearchHistory;
import com.mivilor.main.app.search.vo.SearchParameterVO;

import java.util.List;

/**
 * 关键词点击监听器。点击后，自动切换到被点击关键词对应的搜索结果
 */
final class RecommendKeywordClickListener implements View.OnClickListener {
	final RecommendPanel owner;
	final List keywords;
	final int index;
	
	/**
	 * @param owner 所属的提示布局对象
	 * @param keywords 其中包含的所有关键词列表
	 * @param index 当前被点击的关键词索引
	 */
	RecommendKeywordClickListener(RecommendPanel owner, List keywords, int index) {
		this.owner = owner;
		this.keywords = keywords;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		// The list is filled with Strings by RecommendPanel.fillKeywords, hence the cast from the
		// raw List.
		String keyword = (String) keywords.get(index);
		
		SearchTracker.putKeywordIndex(index+1, keyword, keywords.size());
		SearchHistory.saveHistoryKeyword(keyword);
		
		SearchParameterVO spVo = SearchActivityBridge.getSearchParameter(owner.fragment);
		spVo.setKeyword(keyword);
		SearchActivityBridge.setSearchParameter(spVo, owner.fragment);
		// Emptying both recommendation frames first lets a later showRecommend inflate fresh
		// layouts into them instead of stacking a second copy.
		owner.clearFewResult();
		owner.clearRecommend();
		owner.resultListView.setVisibility(View.VISIBLE);
		owner.resultListView.clear();
		owner.fragment.resetForNewKeyword();
		owner.fragment.requestAllData();
		owner.fragment.refreshHeader();
	}

}
