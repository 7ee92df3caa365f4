/*
 * Parcelable creator that rebuilds EcoGalleryAbsSpinner.SavedState from a parcel and allocates
 * typed arrays of it.
 */
package com.mivilor.main.app.groupon.view;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel source)
  {
    return new EcoGalleryAbsSpinner.SavedState(source);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return new EcoGalleryAbsSpinner.SavedState[size];
  }
}
