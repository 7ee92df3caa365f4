/*
 * Click handler for a header; it closes its owner's full-screen list for the stored group
 * position.
 */
package com.mivilor.main.app.search.component;

import android.view.View;

final class FullScreenItemClickListener implements View.OnClickListener
{
	final int position;
	final CeilingFilterController owner;
	FullScreenItemClickListener(CeilingFilterController owner, int position) { this.owner = owner; this.position = position; }
	@Override
	public final void onClick(View v)
	{
		owner.hideFullScreen(position);
	}
}
