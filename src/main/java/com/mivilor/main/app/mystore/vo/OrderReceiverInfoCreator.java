/*
 * Rebuilds OrderReceiverInfo objects from a Parcel and creates typed arrays of them, so Android
 * can unparcel that class.
 */
package com.mivilor.main.app.mystore.vo;

import android.os.Parcel;
import android.os.Parcelable;

final class OrderReceiverInfoCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return new OrderReceiverInfo(parcel);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new OrderReceiverInfo[i];
    }
}
