/*
 * Writes a seek bar's progress into one of a comment item's three shop scores and shows it in a
 * label. Type 0 is the service score, 1 delivery and 2 quality.
 */
package com.mivilor.main.comment;

import android.widget.SeekBar;
import android.widget.TextView;

/**
 * 型号、配送评分、质量评分监听器
 *
 */

final class RatingChangeListener2 implements SeekBar.OnSeekBarChangeListener {
  final CommentListAdapter owner;
  private TextView label;
  private CommentItem item;
  private int type;
  
  /**
   * constructor
   */
  public RatingChangeListener2(CommentListAdapter adapter, CommentItem commentItem, TextView scoreLabel, int scoreType)
  {
    owner = adapter;
    label = scoreLabel;
    item = commentItem;
    type = scoreType;
  }
  
  public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // Only user drags are recorded; progress set from code changes neither the label nor the item.
    if (fromUser)
    {
      // Progress 0 blanks the label, while for example 3 shows "3分".
      if (progress == 0)
        label.setText("");
      else
        label.setText(progress + "分");
      // A type other than 0, 1 or 2 updates the label but no score.
      switch (type)
      {
      case 0:
        item.setServiceScore(progress);
        break;
      case 1:
        item.setDeliveryScore(progress);
        break;
      case 2:
        item.setQualityScore(progress);
        break;
      }
    }
  }
  
  public final void onStartTrackingTouch(SeekBar seekBar) {
  }
  
  public final void onStopTrackingTouch(SeekBar seekBar) {
  }
  
  
}
