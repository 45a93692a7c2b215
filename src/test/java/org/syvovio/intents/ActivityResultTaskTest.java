/*
 * Runs ActivityResultTask with three recording handlers and checks which callback each result
 * reaches: a picture read from the Uri the launcher kept for a camera shot, from a gallery
 * Intent's data, or from a sent Intent's stream, plus the failure, cancel and other-code paths.
 * AsyncTask work runs on the calling thread and the main looper is idled after each execute, so
 * calls is complete when the assertions read it.
 */
package org.syvovio.intents;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.provider.MediaStore;

import com.lansavik.makemotivator.activities.AppTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityResultTaskTest {
	/**
	 * Each callback a handler receives, as a string, in arrival order.
	 */
	final List<String> calls = new ArrayList<String>();
	/**
	 * Intents the launcher would have started; the listener collects them instead of launching
	 * anything.
	 */
	final List<Intent> started = new ArrayList<Intent>();
	final ActivityIntentLauncher launcher = new ActivityIntentLauncher();

	class Camera extends org.syvovio.intents.a.c {
		/**
		 * Records a() as a result, with b.c() and, when it is true, the width of b.b(); the two
		 * other handlers below record their callbacks the same way.
		 */
		public void a() { calls.add("result " + b.c() + " " + (b.c() ? b.b().getWidth() : 0)); }
		public void a(int code) { calls.add("code " + code); }
		public void b() { calls.add("cancelled"); }
	}

	class Gallery extends org.syvovio.intents.a.f {
		public void a() { calls.add("result " + b.c() + " " + (b.c() ? b.b().getWidth() : 0)); }
		public void a(int code) { calls.add("code " + code); }
		public void b() { calls.add("cancelled"); }
	}

	class Send extends org.syvovio.intents.a.g {
		public void a() { calls.add("result " + b.c() + " " + (b.c() ? b.b().getWidth() : 0)); }
		public void a(int code) { calls.add("code " + code); }
		public void b() { calls.add("cancelled"); }
	}

	@Before
	public void setUp() {
		// The background half of each task runs at once on the calling thread instead of on a
		// pool.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		launcher.setListener(listener());
	}

	IntentLauncherListener listener() {
		return new IntentLauncherListener() {
			public Context getContext() { return RuntimeEnvironment.getApplication(); }
			public void startActivityForResult(Intent intent, int requestCode) { started.add(intent); }
		};
	}

	static Uri picture(String name, int width) {
		return AppTest.picture(Uri.parse("content://pictures/" + name), Color.BLACK, width, 10);
	}

	void run(ActivityResultHandler handler, int resultCode, Intent data) {
		new ActivityResultTask(launcher, handler, resultCode, data).execute();
		// Idling the main looper delivers the task's result to the handler before the caller
		// asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void cameraReadsTheUriTheLauncherKeptAcrossRecreation() {
		org.syvovio.intents.a.b request = new org.syvovio.intents.a.b();
		request.a_3 = "Title";
		request.c = "file";
		// The first intent started is an image capture whose EXTRA_OUTPUT is the Uri the camera
		// would write to.
		launcher.a(request, 2);
		Uri output = started.get(0).getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.get(0).getAction());

		// the activity is recreated: the launcher comes back from its parcel
		Parcel parcel = Parcel.obtain();
		launcher.writeToParcel(parcel, 0);
		// Rewinding to 0 is needed before reading, or createFromParcel would start past the
		// written data.
		parcel.setDataPosition(0);
		ActivityIntentLauncher restored = ActivityIntentLauncher.CREATOR.createFromParcel(parcel);
		// The restored launcher is given a listener again before use.
		restored.setListener(listener());

		// Writes a 30 pixel wide picture at the output Uri, as the camera would; the task then
		// gets null data and still finds the picture through the restored launcher.
		AppTest.picture(output, Color.BLACK, 30, 10);
		new ActivityResultTask(restored, new Camera(), Activity.RESULT_OK, null).execute();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("result true 30"), calls);
	}

	@Test
	public void galleryAndSendReadTheirUris() {
		run(new Gallery(), Activity.RESULT_OK, new Intent().setData(picture("gallery", 20)));
		run(new Send(), Activity.RESULT_OK, new Intent().putExtra(Intent.EXTRA_STREAM, picture("sent", 40)));
		assertEquals(List.of("result true 20", "result true 40"), calls);
	}

	@Test
	public void failuresReachTheirOwnCallbacks() {
		// A Uri with no picture behind it still reaches a(), but with b.c() false; RESULT_CANCELED
		// reaches b(), and RESULT_FIRST_USER, which is 1, reaches a(int) with that code.
		run(new Gallery(), Activity.RESULT_OK, new Intent().setData(Uri.parse("content://pictures/none")));
		run(new Gallery(), Activity.RESULT_CANCELED, null);
		run(new Camera(), Activity.RESULT_FIRST_USER, null);
		assertEquals(List.of("result false 0", "cancelled", "code 1"), calls);
	}
}
