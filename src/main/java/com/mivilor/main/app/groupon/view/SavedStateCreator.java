package com.mivilor.main.app.groupon.view;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator that rebuilds EcoGalleryAbsSpinner.SavedState from a parcel.
 */
final class SavedStateCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    return new EcoGalleryAbsSpinner.SavedState(paramParcel, (byte)0);
  }

  @Override
  public final Object[] newArray(int paramInt)
  {
    return new EcoGalleryAbsSpinner.SavedState[paramInt];
  }
}
