/*
 * Rebuilds MeasureParams for MeasureParams.CREATOR. createFromParcel goes through parseParams to
 * the Parcel constructor, and newArray returns an array of the given size with every slot null.
 */
package com.lansavik.makemotivator.poster.measure;

import android.os.Parcel;
import android.os.Parcelable;

class MeasureParamsCreator implements Parcelable.Creator<MeasureParams>
{

	public MeasureParams parseParams( final Parcel in )
	{
		return new MeasureParams( in );
	}

	public MeasureParams[] newParamsArray( final int count )
	{
		return new MeasureParams[count];
	}

	@Override
	public MeasureParams createFromParcel(Parcel source) {
		return parseParams( source );
	}

	@Override
	public MeasureParams[] newArray(int size) {
		return newParamsArray( size );
	}
}
