/*
 * Tests the composer: the default picture at start, loading a picture from the gallery, the camera
 * and a SEND intent, rotation, pan and zoom across recreation, and the refusal without storage.
 * Pictures are single-coloured PNGs planted with AppTest.picture, so the colour the poster takes
 * from them can be compared exactly. assertPosterTakes checks that colour on the frame, the title
 * and the icon.
 */
package com.lansavik.makemotivator.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;

import com.lansavik.makemotivator.R;
import com.lansavik.makemotivator.util.ColorHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ComposerTest extends AppTest
{
    static final int RED = Color.rgb(230, 20, 20);

    @Test
    public void startShowsTheComposer() throws Exception
    {
        MainActivity activity = start();
        // A picture is shown before the user picks one.
        assertNotNull(pictureView(activity).getBitmap());
        assertTrue(text(activity, R.id.TitleEditText).isShown());
        // the big word above the line below it, as the poster has them
        assertTrue(text(activity, R.id.SubtitleEditText).getBottom() <= text(activity, R.id.TitleEditText).getTop());
        assertTrue(activity.findViewById(R.id.PickFromGalleryImageButton).isShown());
        // A non-empty snapshot file shows that the window drew.
        assertTrue(screen(activity, "main").length() > 0);
    }

    static void assertPosterTakes(MainActivity activity, int color)
    {
        assertEquals(color, ((ColorDrawable) activity.findViewById(R.id.PictureFrameView).getBackground()).getColor());
        assertEquals(color, text(activity, R.id.TitleEditText).getCurrentTextColor());
        // The icon's first layer must be a GradientDrawable tinted with ColorHelper.translucent of
        // the colour.
        GradientDrawable icon = (GradientDrawable) ((LayerDrawable) activity.iconView.getDrawable()).getDrawable(0);
        assertEquals(ColorHelper.translucent(color), icon.getColor().getDefaultColor());
    }

    @Test
    public void galleryPictureIsShownAndGivesItsColour()
    {
        MainActivity activity = start();
        activity.findViewById(R.id.PickFromGalleryImageButton).performClick();
        // The started request is replayed in receiveResult, so the result matches its request
        // code.
        IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());

        // as wide as the colour's sample, so the sample is the picture itself
        Uri uri = picture(Uri.parse("content://gallery/1"), RED, 256, 192);
        // The data's uri is where the picked picture is read from.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // idle() delivers the result of the in-line load to the handler.
        idle();
        // The width of 256 survives, so the decode sampled at 1.
        assertEquals(256, pictureView(activity).getBitmap().getWidth());
        assertFalse(pictureView(activity).getBitmap().isRecycled());
        assertTrue(tracked().contains("event LaunchIntent/Gallery/EndInvoke/0"));
        assertPosterTakes(activity, RED);
    }

    @Test
    public void cameraPictureIsShownAndGivesItsColour()
    {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.MenuItemCamera);
        IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The camera request carries an EXTRA_OUTPUT uri for a new MediaStore entry. The test
        // plants the picture there, and the result carries no data because the picture is read
        // from that uri.
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);

        int blue = Color.rgb(20, 40, 220);
        picture(output, blue, 30, 40);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        idle();
        assertEquals(30, pictureView(activity).getBitmap().getWidth());
        assertPosterTakes(activity, blue);
    }

    @Test
    public void aPictureSentToTheAppIsLoaded()
    {
        Uri uri = picture(Uri.parse("content://sent/1"), RED, 24, 12);
        // The SEND intent's stream loads during start, with no request or result, and start's
        // idle() delivers it.
        MainActivity activity = start(new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri));
        assertEquals(24, pictureView(activity).getBitmap().getWidth());
        assertEquals(RED, text(activity, R.id.TitleEditText).getCurrentTextColor());
    }

    @Test
    public void rotateTurnsThePicture()
    {
        MainActivity activity = start(new Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, picture(Uri.parse("content://sent/2"), RED, 24, 12)));
        activity.findViewById(R.id.RotateImageImageButton).performClick();
        // A 24x12 picture turned a quarter becomes 12 wide, and the menu's turn brings the width
        // back to 24.
        assertEquals(12, pictureView(activity).getBitmap().getWidth());
        shadowOf(activity).clickMenuItem(R.id.MenuItemRotate);
        assertEquals(24, pictureView(activity).getBitmap().getWidth());
    }

    @Test
    public void panAndZoomStayWithThePictureAcrossRotation()
    {
        MainActivity activity = start();
        long now = SystemClock.uptimeMillis();
        pictureView(activity).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        // A down at (50, 50) and a move to (30, 40) drag the picture, and the value read as panX
        // must then pass 0.5.
        pictureView(activity).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 30, 40, 0));
        float panX = pictureView(activity).getZoomState().a();
        assertTrue(panX > 0.5f);

        // recreate() rebuilds the activity, after which the value must match within 0.0001 and the
        // bitmap must still be there.
        activity.recreate();
        idle();
        assertEquals(panX, pictureView(activity).getZoomState().a(), 0.0001f);
        assertNotNull(pictureView(activity).getBitmap());
    }

    @Test
    public void withoutStorageTheUserIsToldAndNothingStarts()
    {
        // MEDIA_SHARED is the state while storage is shared over USB, so storage counts as
        // unavailable.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_SHARED);
        MainActivity activity = start();
        // Both save and gallery are tried, and the latest toast must ask to turn off USB storage.
        shadowOf(activity).clickMenuItem(R.id.MenuItemSave);
        activity.findViewById(R.id.PickFromGalleryImageButton).performClick();
        assertEquals(activity.getString(R.string.please_turn_off_usb_storage), ShadowToast.getTextOfLatestToast());
        // only the first run's tutorial
        assertEquals(TutorialActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // No activity follows the tutorial: neither the pick nor the save started one.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Each refused command is tracked with NoStorage.
        assertTrue(tracked().contains("event Command/SavePoster/NoStorage/1"));
        assertTrue(tracked().contains("event LaunchIntent/Gallery/NoStorage/0"));
    }
}
