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

  SatisfactionLinkSpan(ChatListViewAdater paramChatListViewAdater)
  {
    this.adapter = paramChatListViewAdater;
  }

  @Override
  public void onClick(View paramView)
  {
    this.adapter.customerServiceFragment.openSatisfaction();
  }

  @Override
  public void updateDrawState(TextPaint paramTextPaint)
  {
    // super must run first because it applies the link colour and underline, which the following
    // lines then override.
    super.updateDrawState(paramTextPaint);
    paramTextPaint.setColor(Color.parseColor("#1371fb"));
    paramTextPaint.setUnderlineText(false);
    paramTextPaint.clearShadowLayer();
  }
}
