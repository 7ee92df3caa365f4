/*
 * Holds the label TextView of a recycled category row, stored as the row view's tag.
 */
package com.mivilor.main.groupon;

import android.widget.TextView;

final class CategoryViewHolder {
  TextView label;
}
