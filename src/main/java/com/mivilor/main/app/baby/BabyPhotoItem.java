/*
 * Pairs a photo with a per-item flag, false by default, that BabyPhotoAdapter checks before it
 * shows the rank badge.
 */
package com.mivilor.main.app.baby;

import com.mivilor.main.app.baby.vo.BaoBaoPhotoVO;

public final class BabyPhotoItem {

  private BaoBaoPhotoVO photo;
  private boolean rankVisible = false;

  public final BaoBaoPhotoVO getPhoto() {
    return photo;
  }

  public final void setPhoto(BaoBaoPhotoVO photo) {
    this.photo = photo;
  }

  public final void setRankVisible(boolean rankVisible) {
    this.rankVisible = rankVisible;
  }

  public final boolean isRankVisible() {
    return rankVisible;
  }
}
