package org.syvovio.intents;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

/**
 * Starts requests for a result through its listener. It keeps the uri that a request asks the
 * other activity to write to, and parcels it, so that the result can be read after the asking
 * activity was recreated. The listener is not parcelled.
 */
public class ActivityIntentLauncher implements Parcelable {
	public static final Parcelable.Creator<ActivityIntentLauncher> CREATOR = new Parcelable.Creator<ActivityIntentLauncher>() {
		@Override
		public ActivityIntentLauncher createFromParcel(Parcel in) {
			ActivityIntentLauncher launcher = new ActivityIntentLauncher();
			launcher._outputUri = in.readParcelable(Uri.class.getClassLoader());
			return launcher;
		}

		@Override
		public ActivityIntentLauncher[] newArray(int size) {
			return new ActivityIntentLauncher[size];
		}
	};

	private IntentLauncherListener _listener;
	private Uri _outputUri;

	public void setListener(IntentLauncherListener listener) {
		_listener = listener;
	}

	public Context getContext() {
		return _listener.getContext();
	}

	public Uri getOutputUri() {
		return _outputUri;
	}

	public void a(IntentRequest request, int requestCode) {
		Intent intent = request.createIntent(_listener.getContext());
		_outputUri = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		_listener.startActivityForResult(intent, requestCode);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeParcelable(_outputUri, flags);
	}
}
