/*
 * Handles taps on the second button of a reviewed product row. It builds a parameter map from the
 * row's experience and opens a comment screen through the hosting MainActivity's URL intent. When
 * neither editing nor appending is allowed, the tap opens the comment details page and records
 * section event 2_4. Otherwise it opens the comment editor with operationType 3 and records 2_3.
 */
package com.mivilor.main.app.mystore;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.app.mystore.vo.ProductExperience;
import com.mivilor.main.core.app.MainActivity;

import java.util.HashMap;

final class AppendCommentClickListener implements View.OnClickListener {
	
	final ProductExperienceAdapter adapter;
	final ProductExperience experience;
	final int position;
	
	AppendCommentClickListener(ProductExperienceAdapter adapter, ProductExperience experience, int position) {
		this.adapter = adapter;
		this.experience = experience;
		this.position = position;
	}

	public void onClick(final View view) {
		HashMap<String, String> params = new HashMap<String, String>();
		// pe_id is added only when the experience has an id, but order_id is always added, so
		// getSoId must be non-null here.
		if (experience.getId() != null) {
			params.put("pe_id", experience.getId().toString());
		}
		params.put("title", "追加评价");
		params.put("order_id", experience.getSoId().toString());
		params.put("operationType", "3");
		MainActivity mainActivity = (MainActivity) adapter.context;
		Intent intent=null;
		// This is the same both-zero test that ProductExperienceAdapter.getView uses to label this
		// button for viewing, so the label and the destination agree. The event value is the
		// 1-based row number: position 0 records "1".
		if(experience.getCanEdit()==0&&experience.getCanAppend()==0) {
			//查看评价
			StatsTracker.recordSectionEvent("2_4", "" + (position+1));
			intent = mainActivity.getUrlIntent("yhd://commentdetails", "EvaluationCenter", params);
		}else {
			//追加评价
			StatsTracker.recordSectionEvent("2_3", "" + (position+1));
			intent = mainActivity.getUrlIntent("yhd://productcomment", "EvaluationCenter", params);
		}
		
		mainActivity.startActivity(intent);
	}
	
}
