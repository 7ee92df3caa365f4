package com.mivilor.main.app.groupon.view;

import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

/**
 * Click handler for a promotion entry. It needs a non-empty list: with one promotion it reads
 * get(0), which throws on an empty list.
 */
final class PromotionClickListener
  implements View.OnClickListener
{
  final ProductPromotionLayout layout;
  final List promotions;
  final LinearLayout container;
  final Integer position;

  PromotionClickListener(ProductPromotionLayout layout, List promotions, LinearLayout container, Integer position)
  {
    this.layout = layout;
    this.promotions = promotions;
    this.container = container;
    this.position = position;
  }

  @Override
  public final void onClick(View v)
  {
    // Two or more promotions open the promotion list under the container. A single one opens the
    // brand groupon detail.
    if (this.promotions.size() > 1)
    {
      this.layout.showPromotionsDialog(this.container, this.promotions, this.position);
      return;
    }
    this.position.intValue();
    this.promotions.get(0);
    this.layout.toBrandGrouponDetail();
  }
}
