/*
 * Carries the scale and orientation that element measure methods read, and can be written to and
 * rebuilt from a Parcel.
 */
package com.lansavik.makemotivator.poster.measure;

import android.content.res.Configuration;
import android.os.Parcel;
import android.os.Parcelable;

public class MeasureParams implements Parcelable
{
	/**
	 * Defaults are scale 1.0 and portrait, which every shown measure method treats like any other
	 * non-landscape value.
	 */
	public float scale = 1.0f;
	public int orientation = Configuration.ORIENTATION_PORTRAIT;

	public MeasureParams() {
	}

	public MeasureParams( float scale, final int orientation ) {
		this.scale = scale;
		this.orientation = orientation;
	}

	public MeasureParams( final Parcel parcel ) {
		readFromParcel( parcel );
	}

	public float getScale() {
		return scale;
	}

	/**
	 * Reads a float then an int, the same order writeToParcel writes them. Changing one side alone
	 * misaligns the fields.
	 */
	public void readFromParcel(final Parcel source) {
		this.scale = source.readFloat();
		this.orientation = source.readInt();
	}


	public static final Creator< MeasureParams > CREATOR = new MeasureParamsCreator();

	/**
	 * Returns the same primitive value as getScale.
	 */
	public float getScaleCopy() {
		return scale;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeFloat(this.scale);
		dest.writeInt( this.orientation );
	}
}
