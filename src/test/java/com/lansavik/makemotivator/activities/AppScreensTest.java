/*
 * Tests the screens around the composer: the first-run tutorial, the about page, the preferences
 * and the analytics switch. Each test builds activities with Robolectric controllers and checks
 * what they start, what they store and what the tracker log holds. AppTest's setup runs background
 * work in line and mounts external storage before each test.
 */
package com.lansavik.makemotivator.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.webkit.WebView;

import com.lansavik.makemotivator.R;
import com.lansavik.makemotivator.poster.PosterPreferences;
import com.lansavik.makemotivator.widget.ScaledCompositeLayout;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@SuppressWarnings("deprecation")
public class AppScreensTest extends AppTest
{
    @Test
    public void firstRunShowsTheTutorialOnce()
    {
        MainActivity first = start();
        // The first start opens the tutorial, and a second start in the same test opens nothing,
        // so the first run is remembered beyond the activity instance.
        assertEquals(TutorialActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        MainActivity second = start();
        assertNull(shadowOf(second).getNextStartedActivity());
    }

    @Test
    public void theTutorialsButtonEndsIt()
    {
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        tutorial.findViewById(R.id.ActionButton).performClick();
        // Clicking ActionButton must finish the tutorial.
        assertTrue(tutorial.isFinishing());
    }

    @Test
    public void aboutShowsNameAndVersionAndClosesToTheMainScreen() throws Exception
    {
        AboutAppActivity about = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        WebView page = (WebView) about.findViewById(R.id.AboutAppContentsWebView);
        assertEquals("file:///android_asset/about/index.html", shadowOf(page).getLastLoadedUrl());
        // The page reaches the app's name and version through the interface registered as
        // AppVersionInfo, and each getter is called here by reflection.
        Object bridge = shadowOf(page).getJavascriptInterface("AppVersionInfo");
        assertEquals("Make Motivator", call(bridge, "getAppName"));
        assertEquals("1.0", call(bridge, "getVersionName"));
        assertEquals("1", call(bridge, "getVersionCode"));

        about.findViewById(R.id.CloseButton).performClick();
        Intent main = shadowOf(about).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP returns to an existing main screen instead of stacking another
        // one.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    static Object call(Object bridge, String getter) throws Exception
    {
        java.lang.reflect.Method method = bridge.getClass().getMethod(getter);
        // setAccessible lets the call go through even when the bridge's class is not public.
        method.setAccessible(true);
        return method.invoke(bridge);
    }

    @Test
    public void preferencesAreReadWhereTheAppReadsThem()
    {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the posted work so that the poster is laid out before sizes are read.
        idle();
        ScaledCompositeLayout poster = (ScaledCompositeLayout) main.get().findViewById(R.id.PosterRootScaledCompositeLayout);
        int fancyWidth = poster.compositeWidth;
        int fancyFrameHeight = main.get().findViewById(R.id.PictureFrameView).getHeight();

        MainPreferencesActivity screen = Robolectric.buildActivity(MainPreferencesActivity.class).setup().get();
        ((ListPreference) screen.findPreference("PreferenceKey_PosterTheme")).setValue("plain");
        ((ListPreference) screen.findPreference("PreferenceKey_PosterSize")).setValue("max");
        ((ListPreference) screen.findPreference("PreferenceKey_FileFormat")).setValue("PNG");
        ((CheckBoxPreference) screen.findPreference("PreferenceKey_Analytics")).setChecked(false);

        // Reading the values back through PosterPreferences proves that the screen wrote them to
        // the store the app reads.
        PosterPreferences read = PosterPreferences.load(screen);
        assertEquals("plain", read.posterTheme);
        assertEquals("max", read.posterSize);
        assertEquals("PNG", read.fileFormat);
        // Because the default is true, this passes only if false was written.
        assertFalse(main.get().getSettings().getBoolean("PreferenceKey_Analytics", true));

        // back on the main screen the poster is laid out in the new theme
        main.pause().resume();
        idle();
        // poster was fetched before the change, so this passes only if that same view gets the
        // wider composite.
        assertTrue(poster.compositeWidth > fancyWidth);
        // and its views are placed anew: the plain frame is wider than tall, the fancy one was not
        assertTrue(main.get().findViewById(R.id.PictureFrameView).getHeight() != fancyFrameHeight);
    }

    @Test
    public void analyticsDispatchesOnlyWhileSwitchedOn()
    {
        ActivityController<MainActivity> on = Robolectric.buildActivity(MainActivity.class).setup();
        // The click is tracked as BeginInvoke, and destroying the activity ends the log with
        // dispatch, then stop.
        on.get().findViewById(R.id.PickFromGalleryImageButton).performClick();
        on.pause().stop().destroy();
        List<String> tracked = tracked();
        assertTrue(tracked.contains("page /" + MainActivity.class.getName()));
        assertTrue(tracked.contains("event LaunchIntent/Gallery/BeginInvoke/0"));
        assertEquals(List.of("dispatch", "stop"), tracked.subList(tracked.size() - 2, tracked.size()));

        ActivityController<MainActivity> off = Robolectric.buildActivity(MainActivity.class).setup();
        // commit writes the switch before the activity stops. Clearing the log leaves only what
        // stop and destroy track, which must be stop without dispatch.
        off.get().getSettings().edit().putBoolean("PreferenceKey_Analytics", false).commit();
        ShadowLog.clear();
        off.pause().stop().destroy();
        assertEquals(List.of("stop"), tracked());
    }
}
