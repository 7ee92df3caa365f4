package com.mivilor.main.product.sift;

import android.os.Message;

import com.mivilor.util.PinyinComparator.PinyinFacetValueComparator;
import com.mivilor.util.PinyinHelper2;
import com.prinevo.mobile.vo.bussiness.FacetValue;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Builds the brand list's letter index on a worker thread: the first brands (in the server's
 * order) become the hot brands, the list is sorted by pinyin and the first row of each letter is
 * recorded; then message 1 (type 0) tells the screen to show the list.
 */
final class DetailIndexBuilder implements Runnable {

	final TypeSiftDetailActivity2 activity;
	private final List<FacetValue> facets;

	DetailIndexBuilder(TypeSiftDetailActivity2 activity, List<FacetValue> facets) {
		this.activity = activity;
		this.facets = facets;
	}

	@Override
	public void run() {
		if (facets != null) {
			activity.brandFacets.addAll(facets);
			HashMap<String, Integer> indexMap = new HashMap<String, Integer>();
			String[] sections = new String[facets.size()];
			Collections.sort(facets, new PinyinFacetValueComparator());
			String lastIndex = " ";
			for (int i = 0; i < facets.size(); i++) {
				String index = PinyinHelper2.getFirstLetterIndex(PinyinHelper2.toPinyin(facets.get(i).getName()));
				if (!lastIndex.equals(index)) {
					indexMap.put(index, i);
					sections[i] = index;
				}
				lastIndex = index;
			}
			activity.sections = sections;
			activity.indexMap = indexMap;
		}
		Message msg = new Message();
		msg.what = 1;
		msg.obj = 0;
		activity.handler.sendMessage(msg);
	}
}
