/*
 * Opens the ad's link when a recommendation ad image is tapped: the link goes into a params map
 * under "url", the hosting MainActivity builds an intent for the web route with it, and the owning
 * fragment starts that intent. The fragment's activity must be a MainActivity for the cast to
 * succeed.
 */
package com.mivilor.main.app.search.component;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.search.vo.SearchMobileAdVO;
import com.mivilor.main.core.app.MainActivity;

import java.util.HashMap;

final class RecommendAdClickListener implements View.OnClickListener{
	final RecommendPanel owner;
	final SearchMobileAdVO ad;
	
	RecommendAdClickListener(RecommendPanel owner, SearchMobileAdVO vo) {
		this.owner = owner;
		this.ad = vo;
	}
	
	@Override
	public void onClick(View v) {
		HashMap<String, String> params=new HashMap<String, String>();
		params.put("url", ad.getLinkUrl());
		Intent intent = ((MainActivity)owner.fragment.getActivity()).getUrlIntent("yhd://web", "search", params);
		owner.fragment.startActivity(intent);
	}
}
