/*
 * Caches one package-track row's child views so they are looked up only when the row is inflated.
 * PackageTrackAdapter.getView fills the fields, and bindOrderView reads them on each rebinding.
 */
package com.mivilor.main.app.mystore.logistics;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class PackageTrackViewHolder {
	final PackageTrackAdapter adapter;
    
    ImageView typeIcon;
	
	TextView createTimeText;
	
	LinearLayout productIconsLayout;

	LinearLayout tracksContent;
	
	LinearLayout infoLayout;
	
	ImageView rightArrow;
    
    PackageTrackViewHolder(PackageTrackAdapter adapter){
    	this.adapter = adapter;
    }
}
