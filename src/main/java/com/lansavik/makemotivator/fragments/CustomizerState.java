/*
 * Saves the customizer's two colours across recreation as a parcel of two ints.
 */
package com.lansavik.makemotivator.fragments;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The customizer's colours: the poster's when it opened, and the one picked since.
 */
class CustomizerState implements Parcelable {
	public static final Parcelable.Creator<CustomizerState> CREATOR = new Parcelable.Creator<CustomizerState>() {
		@Override
		public CustomizerState createFromParcel(Parcel in) {
			// Reads in the order writeToParcel wrote, original then selected; swapping either side
			// would swap the colours.
			CustomizerState state = new CustomizerState();
			state.originalColor = in.readInt();
			state.selectedColor = in.readInt();
			return state;
		}

		@Override
		public CustomizerState[] newArray(int size) {
			return new CustomizerState[size];
		}
	};

	int originalColor;
	int selectedColor;

	@Override
	public int describeContents() {
		// Only ints are written, so no special contents such as file descriptors are flagged.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(originalColor);
		out.writeInt(selectedColor);
	}
}
