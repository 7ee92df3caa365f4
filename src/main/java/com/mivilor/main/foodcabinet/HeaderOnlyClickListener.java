/*
 * Click listener base requiring a header callback; sub-header clicks get a static no-op.
 */
package com.mivilor.main.foodcabinet;

import com.mivilor.main.view.PinnedHeaderListView;

public abstract class HeaderOnlyClickListener extends PinnedHeaderListView.OnItemClickListener{
	public abstract void onHeaderClick();

	public static void onSubHeaderClick(){
	}
}
