/*
 * Styles a link span in chat text.
 */
package com.mivilor.main.app.im.adapter;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Span for the clickable link text. A tap opens the fragment's satisfaction page.
 */
class SatisfactionLinkSpan extends ClickableSpan
{
  final ChatListViewAdater adapter;

  SatisfactionLinkSpan(ChatListViewAdater adapter)
  {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View v)
  {
    this.adapter.customerServiceFragment.openSatisfaction();
  }

  @Override
  public void updateDrawState(TextPaint ds)
  {
    // super runs first because it applies the default link colour and underline, which the next
    // lines override. The shadow layer is then cleared too.
    super.updateDrawState(ds);
    ds.setColor(Color.parseColor("#1371fb"));
    ds.setUnderlineText(false);
    ds.clearShadowLayer();
  }
}
