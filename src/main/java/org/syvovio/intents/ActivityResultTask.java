/*
 * The constructor reads the content resolver through the launcher's context, so the launcher needs
 * its listener set before a task is made. In the background the task asks the handler where the
 * picture is, reads every byte and decodes them at a power-of-two sample size. Any exception is
 * logged and becomes a null picture. onPostExecute keeps the bitmap and routes by result code, so
 * an OK result whose load failed still reaches a() with c() false.
 */
package org.syvovio.intents;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.syvovio.diagnostics.Logger;
import org.syvovio.graphics.BitmapSize;
import org.syvovio.system.MemoryStatus;

/**
 * Loads the picture of an activity result off the main thread, halving its size until it fits in
 * memory, then tells the handler on the main thread.
 */
public class ActivityResultTask extends AsyncTask<Void, Void, Bitmap> {
	private final ActivityIntentLauncher _launcher;
	private final ActivityResultHandler _handler;
	private final int _resultCode;
	private final Intent _data;
	private final ContentResolver _resolver;
	private Bitmap _bitmap;

	public ActivityResultTask(ActivityIntentLauncher launcher, ActivityResultHandler handler, int resultCode, Intent data) {
		_launcher = launcher;
		_handler = handler;
		_resultCode = resultCode;
		_data = data;
		_resolver = launcher.getContext().getContentResolver();
	}

	/**
	 * The loaded picture, or null.
	 */
	public Bitmap b() {
		return _bitmap;
	}

	/**
	 * Whether the picture loaded.
	 */
	public boolean c() {
		return _bitmap != null;
	}

	@Override
	protected Bitmap doInBackground(Void... params) {
		// Non-OK codes load nothing, and onPostExecute still sends them to b() or a(int).
		if (_resultCode != Activity.RESULT_OK) {
			return null;
		}
		try {
			Uri uri = _handler.pictureUri(_launcher, _data);
			// A null uri gives no picture without opening a stream.
			return uri == null ? null : decode(read(uri));
		} catch (Exception ex) {
			Logger.logException(ex);
			return null;
		}
	}

	private byte[] read(Uri uri) throws Exception {
		InputStream in = _resolver.openInputStream(uri);
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[16384];
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
			return out.toByteArray();
		} finally {
			in.close();
		}
	}

	private static Bitmap decode(byte[] data) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// This pass only fills outWidth and outHeight and allocates no pixels.
		BitmapFactory.decodeByteArray(data, 0, data.length, options);
		int sampleSize = 1;
		// Example: with a budget of 10,000,000 bytes, a 4000x3000 picture needs 48,000,000 at
		// sample 1 and 12,000,000 at sample 2, so sample 4, giving 1000x750 at 3,000,000, is kept.
		long budget = MemoryStatus.getMaxAllocation(4L);
		while (BitmapSize.byteCount(options.outWidth / sampleSize, options.outHeight / sampleSize) > budget) {
			sampleSize *= 2;
		}
		// Fresh options clear inJustDecodeBounds, so this decode allocates the sampled pixels.
		options = new BitmapFactory.Options();
		options.inSampleSize = sampleSize;
		return BitmapFactory.decodeByteArray(data, 0, data.length, options);
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		_bitmap = bitmap;
		if (_resultCode == Activity.RESULT_OK) {
			// b is set before a() so that the handler reads this task's bitmap.
			_handler.b = this;
			_handler.a();
		} else if (_resultCode == Activity.RESULT_CANCELED) {
			_handler.b();
		} else {
			_handler.a(_resultCode);
		}
	}
}
