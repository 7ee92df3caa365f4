/*
 * Builds an alphabet index for a facet list of ProductSiftDetailActivity. It sorts the facets by
 * pinyin, derives the ordered section letters and how many facets fall under each, and locates
 * targetFacet in the sorted list. It then hands a ProductSectionIndexer and a SiftDetailAdapter
 * back to the activity; the indexer is stored in activity.siftHelper, which ProductLetterListener
 * reads.
 */
package com.mivilor.main.product.sift;

import com.mivilor.main.product.adapter.ProductSectionIndexer;
import com.mivilor.main.product.adapter.SiftDetailAdapter;
import com.mivilor.util.PinyinComparator.PinyinFacetValueComparator;
import com.mivilor.util.PinyinHelper2;
import com.mivilor.util.CommonUtils;
import com.prinevo.mobile.vo.bussiness.FacetValue;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The Class ProductFacetIndexTask.
 * 
 *
 */

final class ProductFacetIndexTask implements Runnable{
	
	/** The Activity. */
	final ProductSiftDetailActivity activity;
	
	/** The facets. */
	final ArrayList facets;

	/** The target facet. */
	final FacetValue targetFacet;
	
	/**
	 * Instantiates a new product facet index task.
	 *
	 * @param activity the activity
	 * @param facets the facets
	 * @param targetFacet the target facet
	 */
	ProductFacetIndexTask(final ProductSiftDetailActivity activity, final ArrayList facets, final FacetValue targetFacet){
		this.activity = activity;
		this.facets = facets;
		this.targetFacet = targetFacet;
	}

	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public final void run() {
		// 设置索引字符
		final ArrayList indexes = new ArrayList();
		// Sorting in place also reorders the caller's list, and the adapter below receives that
		// same sorted list.
		Collections.sort(facets, new PinyinFacetValueComparator());
		for (int i = 0; i < facets.size(); i++) {
			String index = CommonUtils.getSectionLetter(PinyinHelper2.toPinyin(((FacetValue)facets.get(i)).getName()));
			String lastIndex = " ";
			if(i-1 >= 0){
				lastIndex = CommonUtils.getSectionLetter(PinyinHelper2.toPinyin(((FacetValue)facets.get(i-1)).getName()));
			}
			// A letter is added only when it differs from the previous facet's letter, and the
			// first facet compares against a space. For sorted names Apple, Avon, Bose this yields
			// [A, B], and the counting loop below gives counts [2, 1].
			if (!lastIndex.equals(index)) {
				indexes.add(index);
			}
		}
		final String[] sections = new String[indexes.size()];
		int[] counts = new int[indexes.size()];
		// Stays -1 when the list is empty or no facet has targetFacet's id.
		int initialPosition = -1;
		for (int i = 0; i < indexes.size(); i++) {

			int count = 0;
			for (int j = 0; j < facets.size(); j++) {
				final String index = CommonUtils.getSectionLetter(PinyinHelper2.toPinyin(((FacetValue)facets.get(j)).getName()));

				if (index.equalsIgnoreCase((String) indexes.get(i))) {
					++count;
				}
				
				if (((FacetValue)facets.get(j)).getId().equals(targetFacet.getId())) {
					initialPosition = j;
				}
			}
			sections[i] = (String) indexes.get(i);
			counts[i] = count;
		}
		activity.siftHelper = new ProductSectionIndexer(sections, counts);
		
		final SiftDetailAdapter<FacetValue> adapter = new SiftDetailAdapter<FacetValue>(activity, facets, activity.siftHelper, activity.siftType);
		activity.setSelectedAdapter(initialPosition, adapter);
	}
}
