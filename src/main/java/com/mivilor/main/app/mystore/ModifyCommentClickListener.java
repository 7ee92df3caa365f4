/*
 * Handles taps on the modify button of a reviewed product row by opening the comment editor
 * through the hosting MainActivity. It sends the same order id and optional experience id as
 * AppendCommentClickListener, but with operationType 2 and a modify title. It records section
 * event 2_2 with the 1-based row number (position 4 gives "5") after the screen is started.
 */
package com.mivilor.main.app.mystore;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.app.mystore.vo.ProductExperience;
import com.mivilor.main.core.app.MainActivity;

import java.util.HashMap;

/**
 * @see ProductExperienceAdapter#getView(int, View, android.view.ViewGroup)
 */
final class ModifyCommentClickListener implements View.OnClickListener {

	final ProductExperienceAdapter adapter;
	final ProductExperience experience;
	final int position;

	ModifyCommentClickListener(ProductExperienceAdapter adapter, ProductExperience experience,
			int position) {
		this.adapter = adapter;
		this.experience = experience;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		HashMap<String, String> params = new HashMap<String, String>();
		if (experience.getId() != null) {
			params.put("pe_id", experience.getId().toString());
		}
		params.put("order_id", experience.getSoId().toString());
		params.put("title", "修改评价");
		params.put("operationType", "2");
		MainActivity mainActivity = (MainActivity) adapter.context;
		Intent intent = mainActivity.getUrlIntent("yhd://productcomment", "EvaluationCenter", params);
		mainActivity.startActivity(intent);
		StatsTracker.recordSectionEvent("2_2", "" + (position+1));
	}

}
