/*
 * Runs on a background thread started by TypeSiftDetailActivity for the brand list. It copies the
 * facets in received order into facetValueCache, sorts the list by pinyin and records where each
 * first letter begins. It then sends what code 1 to the activity's handler, so handleResult fills
 * the hot-brand row and the list.
 */
package com.mivilor.main.product.sift;

import android.os.Message;

import com.mivilor.util.PinyinComparator.PinyinFacetValueComparator;
import com.mivilor.util.PinyinHelper2;
import com.prinevo.mobile.vo.bussiness.FacetValue;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 品牌列表的字母索引构建任务
 * 
 *
 */

final class TypeFacetIndexTask implements Runnable{
	
	/** The Activity. */
	final TypeSiftDetailActivity activity;
	
	/** The facets. */
	final List facets;

	/** The initial position. */
	final int initialPosition;
	
	/**
	 * Instantiates a new type facet index task.
	 *
	 * @param activity the activity
	 * @param facets the facets
	 */
	TypeFacetIndexTask(final TypeSiftDetailActivity activity, final List facets){
		this.activity = activity;
		
		this.facets = facets;
		this.initialPosition = 0;
	}

	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public final void run() {
		
	  	// The copy is made before sorting, so the hot-brand slots follow the received order, not
	  	// the alphabetical one.
	  	for(int i=0; i<facets.size(); i++) {
				activity.facetValueCache.add((FacetValue)facets.get(i));
	  	}
	  	
		// 设置索引字符
		
		activity.sectionPositions = new HashMap<String, Integer>();
		activity.sectionNames = new String[facets.size()];
		String index = null;
		// facets is the activity's facetValues list, so this sort also reorders the rows that
		// showSiftOptions displays and that item clicks index into.
		Collections.sort(facets,new PinyinFacetValueComparator());
		for (int i = 0; i < facets.size(); i++) {
			index = PinyinHelper2.getFirstLetterIndex(PinyinHelper2.toPinyin(((FacetValue)facets.get(i)).getName()));

			String lastIndex = " ";
			if(i-1 >= 0){
				lastIndex = PinyinHelper2.getFirstLetterIndex(PinyinHelper2.toPinyin(((FacetValue)facets.get(i-1)).getName()));
			}
			if (!lastIndex.equals(index)) {
				activity.sectionPositions.put(index, i);
				activity.sectionNames[i] = index;
			}
		}

		// 创建消息体
		final Message msg = new Message();
		msg.what = 1;// 结果处理码
		msg.obj = initialPosition;// 数据参数
		
		activity.handler.sendMessage(msg);
		
	}
}
