/*
 * Base holder for venue floors: the constructor stores the activity, builds an inflater from it
 * and then calls initView, so views exist before any bindData. Since initView runs before subclass
 * field initializers, a field set there must have no initializer.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.mivilor.main.app.nativecms.venue.VenueActivity;
import com.mivilor.main.app.nativecms.venue.vo.AbsColumnVO;

public abstract class VenueFloorHolder extends RecyclerView.ViewHolder {
  protected VenueActivity activity;
  protected LayoutInflater inflater;

  public VenueFloorHolder(RelativeLayout layout, VenueActivity activity) {
    super(layout);
    this.activity = activity;
    this.inflater = LayoutInflater.from(this.activity);
    this.initView(layout);
  }

  public abstract void initView(RelativeLayout layout);

  public abstract void bindData(AbsColumnVO column);

  /**
   * Subclasses call this first in their own recycle; it drops the activity their click listeners
   * use.
   */
  public void recycle() {
    this.activity = null;
    this.inflater = null;
  }
}
