/*
 * Composite text row with a tag label, a main text view and an extra text view. setContentText
 * stores the full text. On each layout the part the main view ellipsizes on its first line is
 * moved into the extra view. The main view then shows the head of the text and the extra view
 * shows the tail.
 */
package com.mivilor.main.app.groupon.view;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.groupon.GrouponResources;

public class TagTextView extends RelativeLayout
{
  private TextView tagView;
  private TextView contentView;
  private TextView extraView;
  private CharSequence text;
  /**
   * Kept from the last layout that had lines; it is not reset when no layout is available.
   */
  private int ellipsisCount = 0;

  /**
   * Inflates the same layout as the AttributeSet constructor.
   */
  public TagTextView(Context context)
  {
    this(context, null);
  }

  public TagTextView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    inflate(context, GrouponResources.Layout.groupon_custom_textview, this);
    this.tagView = ((TextView)findViewById(GrouponResources.GrouponRequestIds.tag_textview));
    this.contentView = ((TextView)findViewById(GrouponResources.GrouponRequestIds.textview));
    this.extraView = ((TextView)findViewById(GrouponResources.GrouponRequestIds.ext_textview));
  }

  public final void hideTag()
  {
    this.tagView.setVisibility(View.GONE);
  }

  public final void setContentText(CharSequence text)
  {
    // The untrimmed text is stored here because onLayout splits this copy and not the view's
    // possibly shortened text.
    this.text = text;
    this.contentView.setText(this.text);
  }

  public final void showTag(String text, int backgroundId)
  {
    this.tagView.setBackgroundResource(backgroundId);
    this.tagView.setVisibility(View.VISIBLE);
    this.tagView.setText(text);
    // The text colour is set to white on every call, regardless of the background resource.
    this.tagView.setTextColor(getResources().getColor(GrouponResources.Color.white));
  }

  public final CharSequence getText()
  {
    return this.text;
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b)
  {
    // getLayout is null before the text view is first measured; the previous ellipsisCount is then
    // reused.
    Layout layout = this.contentView.getLayout();
    CharSequence exLineText = this.text;

    // getEllipsisCount(0) is the number of characters elided from the first line.
    if ((layout != null) && (layout.getLineCount() > 0))
      this.ellipsisCount = layout.getEllipsisCount(0);

    // Move the ellipsized tail of the first line into the extra view
    if ((exLineText != null) && (exLineText.length() - this.ellipsisCount >= 0))
    {
      // Example: a 20-character text with 6 elided gives the main view characters 0-14 and the
      // extra view characters 14-20.
      if (this.ellipsisCount > 0)
      {
        if (exLineText.length() - this.ellipsisCount < 0)
          this.contentView.setText(exLineText);
        else
          this.contentView.setText(exLineText.subSequence(0, exLineText.length() - this.ellipsisCount));

        this.extraView.setText(exLineText.subSequence(exLineText.length() - this.ellipsisCount, exLineText.length()));
      }
      else if (exLineText.length() <= this.contentView.getText().toString().length())
      {
        this.extraView.setText("");
      }
    }
    // The texts are updated before the superclass lays out the children.
    super.onLayout(changed, l, t, r, b);
  }
}
