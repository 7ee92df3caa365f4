/*
 * Link span that opens the hotline dialog over its activity field when clicked, and draws without
 * an underline.
 */
package com.mivilor.main.mystore.config;

import android.app.Activity;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import com.mivilor.util.DialogHelper;

class HotlineURLSpan extends URLSpan
{
	AboutNew activity;

	protected HotlineURLSpan()
	{
		// Starts with a null URL because clicks are handled in onClick.
		super((String)null);
	}

	@Override
	public void onClick(View widget)
	{
		DialogHelper.showHotlineDialog((Activity)this.activity);
	}

	@Override
	public void updateDrawState(TextPaint ds)
	{
		// The superclass applies the default link colour and underline; the underline is then
		// turned off.
		super.updateDrawState(ds);
		ds.setUnderlineText(false);
	}
}
