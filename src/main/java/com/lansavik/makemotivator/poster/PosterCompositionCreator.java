/*
 * Parcelable.Creator for PosterComposition. The raw interface's Object-returning methods forward
 * to typed helpers, which build a PosterComposition from a Parcel or create an empty array.
 */
package com.lansavik.makemotivator.poster;

import android.os.Parcel;
import android.os.Parcelable;

class PosterCompositionCreator
    implements Parcelable.Creator
{

    PosterCompositionCreator()
    {
    }

    public PosterComposition createPosterComposition(Parcel parcel)
    {
        return new PosterComposition(parcel);
    }

    public PosterComposition[] createPosterCompositionArray(int size)
    {
        return new PosterComposition[size];
    }

    public Object createFromParcel(Parcel parcel)
    {
        return createPosterComposition(parcel);
    }

    public Object[] newArray(int size)
    {
        // Every slot of the returned array starts as null.
        return createPosterCompositionArray(size);
    }
}
