/*
 * Base of the activity tests. Before each test it makes AsyncTask work run on the calling thread
 * and mounts external storage. Its helpers start MainActivity, drain the main looper, plant
 * pictures at content uris, read the tracker log, find the composer's views and save window
 * snapshots. Native graphics mode gives real pixels to the PNG encoding and drawing that these
 * helpers do.
 */
package com.lansavik.makemotivator.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lansavik.makemotivator.R;
import com.lansavik.makemotivator.widget.PanZoomImageView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Starts the app's activities as the platform does, with its background work run in line.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest
{
    @Before
    public void runBackgroundWorkInLine()
    {
        // doInBackground now runs on the caller's thread, but the result is still posted to the
        // main looper, so tests call idle() to deliver it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Mounted storage lets save and pick commands go ahead unless a test sets another state.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    static void idle()
    {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static MainActivity start(Intent intent)
    {
        // setup() takes the activity through create, start, resume and visible, and idle() then
        // runs what those steps posted.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    static MainActivity start()
    {
        return start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /**
     * A picture of one colour at a content uri, as a gallery or camera leaves it.
     */
    public static Uri picture(Uri uri, int color, int width, int height)
    {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The resolver's openInputStream for uri then yields these PNG bytes, which
        // ActivityResultTask reads and decodes.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        return uri;
    }

    /**
     * What the app gave the analytics tracker, in order.
     */
    static List<String> tracked()
    {
        // Only the message of each log line tagged Tracker is kept, in log order.
        return ShadowLog.getLogsForTag("Tracker").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    static PanZoomImageView pictureView(Activity activity)
    {
        return (PanZoomImageView) activity.findViewById(R.id.MotivatorPicturePanZoomImageView);
    }

    static TextView text(Activity activity, int id)
    {
        return (TextView) activity.findViewById(id);
    }

    static void type(Activity activity, String title, String subtitle)
    {
        text(activity, R.id.TitleEditText).setText(title);
        text(activity, R.id.SubtitleEditText).setText(subtitle);
    }

    /**
     * Draws the activity's window to target/screens/name.png, for a person to look at.
     */
    static File screen(Activity activity, String name) throws Exception
    {
        View root = activity.getWindow().getDecorView();
        // The window must already be laid out, because a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory of the test run.
        File file = new File("target/screens", name + ".png");
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file;
    }
}
