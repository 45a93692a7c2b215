/*
 * Drives MainActivity from its menu and from the compat bar's buttons through saving, sharing and
 * recolouring a poster, and checks what each action leaves behind: toasts, files in the public
 * Pictures/Motivators folder, started intents and the frame colour. Most tests begin with
 * startWithPicture, which opens the activity as the target of a shared image, then type a title
 * and a subtitle before acting. The idle calls between a click and its assertions let the work the
 * click queued run first. The gallery tests in the same package reuse startWithPicture.
 */
package com.lansavik.makemotivator.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;

import com.lansavik.makemotivator.R;

import java.io.File;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class PosterActionsTest extends AppTest
{
    /**
     * The colour the shared picture is filled with; the save test expects the saved poster's frame
     * to take it on.
     */
    static final int GREEN = Color.rgb(30, 200, 60);

    static MainActivity startWithPicture()
    {
        // An ACTION_SEND intent carrying an 80 x 60 picture as its stream, so the activity opens
        // with the picture already in place, as when another app shares one.
        return start(new Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, picture(Uri.parse("content://sent/poster"), GREEN, 80, 60)));
    }

    static File[] saved()
    {
        // listFiles gives null while the folder does not exist, so before any save this returns an
        // empty array and a test can still assert a length of zero.
        File[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Motivators").listFiles();
        return files == null ? new File[0] : files;
    }

    static int frameColor(MainActivity activity)
    {
        // The cast holds only while the frame view's background is a plain ColorDrawable; the
        // customizer tests read the chosen colour from it.
        return ((ColorDrawable) activity.findViewById(R.id.PictureFrameView).getBackground()).getColor();
    }

    @Test
    public void saveWritesThePosterWithItsExif() throws Exception
    {
        MainActivity activity = startWithPicture();
        // The second text becomes the file name and the Exif Model tag, as the assertions below
        // show.
        type(activity, "No picture without a frame", "Courage");
        shadowOf(activity).clickMenuItem(R.id.MenuItemSave);
        idle();

        assertEquals(activity.getString(R.string.poster_saved), ShadowToast.getTextOfLatestToast());
        File file = saved()[0];
        assertEquals("Courage.JPEG", file.getName());
        assertEquals("Courage", new ExifInterface(file.getPath()).getAttribute("Model"));
        Bitmap poster = BitmapFactory.decodeFile(file.getPath());
        // the fancy theme, large: three times its 320 x 429, in the picture's colour
        assertEquals(429 * 3, poster.getHeight(), 3);
        // Point (150, 600) is (50, 200) in the theme's own units, a spot inside the frame; the
        // comparison allows a small difference because JPEG compression shifts colours slightly.
        int frame = poster.getPixel(50 * 3, 200 * 3);
        assertEquals(GREEN, frame, 0x030303);
    }

    @Test
    public void invalidInputIsRefusedWithItsOwnMessage()
    {
        MainActivity activity = startWithPicture();
        // A three-letter title is refused before anything is written, and focus moves to the title
        // field so it can be corrected.
        type(activity, "abc", "Courage");
        shadowOf(activity).clickMenuItem(R.id.MenuItemSave);
        assertEquals(activity.getString(R.string.title_needs_to_be_longer), ShadowToast.getTextOfLatestToast());
        assertTrue(text(activity, R.id.TitleEditText).hasFocus());

        // Surrounding spaces do not make "Go" long enough: it is refused with the subtitle's own
        // message.
        type(activity, "A line below", "  Go  ");
        shadowOf(activity).clickMenuItem(R.id.MenuItemSave);
        assertEquals(activity.getString(R.string.subtitle_needs_to_be_longer), ShadowToast.getTextOfLatestToast());

        // A second activity started with no picture: valid texts still fail, and after idling the
        // Motivators folder is still empty.
        MainActivity withoutPicture = start();
        type(withoutPicture, "A line below", "Courage");
        shadowOf(withoutPicture).clickMenuItem(R.id.MenuItemSave);
        idle();
        assertEquals(activity.getString(R.string.you_need_a_picture), ShadowToast.getTextOfLatestToast());
        assertEquals(0, saved().length);
    }

    @Test
    public void shareSendsThePosterToTheChosenActivity()
    {
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "org.example.mail";
        mail.activityInfo.name = "org.example.mail.Compose";
        mail.nonLocalizedLabel = "Mail";
        MainActivity activity = startWithPicture();
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("image/*"), mail);
        type(activity, "A line below", "Courage");

        shadowOf(activity).clickMenuItem(R.id.MenuItemShare);
        // Item 0 of the latest dialog is that mail app.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle();
        Intent sent;
        // Other activities can be started ahead of the send, so the queue is drained until an
        // ACTION_SEND appears; if none does, sent becomes null and the test fails on getAction.
        do
        {
            sent = shadowOf(activity).getNextStartedActivity();
        }
        while (!Intent.ACTION_SEND.equals(sent.getAction()));
        assertEquals("org.example.mail.Compose", sent.getComponent().getClassName());
        // The stream must name a file that really exists, so the receiving app can read the
        // poster.
        assertTrue(new File(((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).isFile());
    }

    static void pick(MainActivity activity, float column, float row)
    {
        View picker = activity.findViewById(R.id.PosterForecolorColorPickerView);
        // Touches the centre of one cell of the picker's three by three grid: on a 300 pixel wide
        // picker, column 1 gives x = 300 * 1.5 / 3 = 150.
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                picker.getWidth() * (column + 0.5f) / 3, picker.getHeight() * (row + 0.5f) / 3, 0));
    }

    @Test
    public void customizerKeepsThePickedColourOrGivesTheOldOneBack()
    {
        MainActivity activity = startWithPicture();
        shadowOf(activity).clickMenuItem(R.id.MenuItemCustomizer);
        idle();
        // customizerOpen is read straight from the activity to confirm that the menu item opened
        // the customizer.
        assertTrue(activity.customizerOpen);
        pick(activity, 1, 1);
        // The middle cell's colour shows on the frame at once, before OK is pressed.
        assertEquals(0xFFFDD835, frameColor(activity));
        activity.findViewById(R.id.CustomizerOkButton).performClick();
        idle();
        assertEquals(0xFFFDD835, frameColor(activity));
        assertFalse(activity.customizerOpen);

        // The icon view opens the customizer again; the top-right cell (2, 0) is previewed, then
        // Cancel restores the colour kept by OK and removes the customizer's buttons.
        activity.iconView.performClick();
        idle();
        pick(activity, 2, 0);
        assertEquals(0xFFE53935, frameColor(activity));
        activity.findViewById(R.id.CustomizerCancelButton).performClick();
        idle();
        assertEquals(0xFFFDD835, frameColor(activity));
        assertEquals(null, activity.findViewById(R.id.CustomizerOkButton));

        shadowOf(activity).clickMenuItem(R.id.MenuItemCustomizer);
        idle();
        activity.findViewById(R.id.CustomizerMoreSettingsButton).performClick();
        // peekNextStartedActivity leaves the intent queued; only its target class is checked.
        assertEquals(MainPreferencesActivity.class.getName(), shadowOf(activity).peekNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "land")
    public void aPhoneInLandscapeUsesTheCompatBar()
    {
        MainActivity activity = startWithPicture();
        // With the land qualifier there is no platform action bar, so the compat bar's image
        // buttons must reach the same actions as the menu items.
        assertEquals(null, activity.getActionBar());
        type(activity, "abc", "Courage");
        activity.findViewById(R.id.ActionBarCompatSaveImageButton).performClick();
        assertEquals(activity.getString(R.string.title_needs_to_be_longer), ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.ActionBarCompatShareImageButton).performClick();
        // Only the presence of a dialog is checked after Share.
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());

        activity.findViewById(R.id.ActionBarCompatCustomizerImageButton).performClick();
        idle();
        pick(activity, 1, 1);
        activity.findViewById(R.id.CustomizerOkButton).performClick();
        idle();
        // the icon shows the poster's colour, and opens the customizer
        assertEquals(0xFFFDD835, frameColor(activity));
        View icon = activity.findViewById(R.id.ActionBarCompatIconImageButton);
        icon.performClick();
        idle();
        assertNotNull(activity.findViewById(R.id.CustomizerOkButton));

        // The overflow button is only clicked; the test ends without asserting what it opens.
        activity.findViewById(R.id.ActionBarCompatOverflowImageButton).performClick();
    }
}
