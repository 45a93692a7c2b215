/*
 * Runs a local GalleryServer for each test and points the app at it through the gallery.url system
 * property, then drives uploads and the web gallery menu item against it. upload types a poster,
 * clicks Upload, checks that UploadService was asked to start, and runs that service's intent by
 * hand on the test thread, so server.posters() and the notifications can be checked right after.
 * The after-method stops the server and clears the property, so no test sees another test's
 * address.
 */
package com.lansavik.makemotivator.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Window;

import com.lansavik.makemotivator.R;
import com.lansavik.makemotivator.upload.UploadService;

import gallery.GalleryServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class WebGalleryTest extends AppTest
{
    /**
     * Created fresh before each test; its posters list records what arrived.
     */
    GalleryServer server;

    @Before
    public void startTheGallery() throws Exception
    {
        server = new GalleryServer(0);
        server.start();
        System.setProperty("gallery.url", server.url());
    }

    @After
    public void stopTheGallery()
    {
        server.stop();
        System.clearProperty("gallery.url");
    }

    /**
     * Uploads the composer's poster: the upload service handles what the app started.
     */
    static void upload(MainActivity activity, String word)
    {
        type(activity, "A line below", word);
        shadowOf(activity).clickMenuItem(R.id.MenuItemUpload);
        idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UploadService.class.getName(), started.getComponent().getClassName());
        // Robolectric records started services without running them, so the service is built here
        // and its handleIntent is called directly with the same intent.
        Robolectric.buildIntentService(UploadService.class, started).create().handleIntent();
    }

    static List<Notification> notifications()
    {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // All the notifications the app has posted during this test.
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void uploadedPostersReachTheGalleryAndAreAnnounced()
    {
        MainActivity activity = PosterActionsTest.startWithPicture();
        upload(activity, "Courage");
        upload(activity, "Patience");

        List<GalleryServer.Poster> posters = server.posters();
        assertEquals(2, posters.size());
        assertEquals("Patience", posters.get(1).subtitle);
        // Both uploads come from one install, so they carry the same client id.
        assertEquals(posters.get(0).clientId, posters.get(1).clientId);
        assertEquals("Courage.JPEG", posters.get(0).fileName);
        assertEquals(2, notifications().size());
        // The first notification's content intent opens the poster's page under /posters/ on this
        // server.
        Intent view = shadowOf(notifications().get(0).contentIntent).getSavedIntent();
        assertTrue(view.getData().toString().startsWith(server.url() + "/posters/"));
    }

    @Test
    public void aFailedUploadStaysQueuedForTheNextStart() throws Exception
    {
        MainActivity activity = PosterActionsTest.startWithPicture();
        // Binding port 0 and then closing the socket gives a local port with nothing listening, so
        // the upload's connection fails.
        java.net.ServerSocket closed = new java.net.ServerSocket(0);
        closed.close();
        System.setProperty("gallery.url", "http://127.0.0.1:" + closed.getLocalPort());
        upload(activity, "Courage");
        assertEquals(0, notifications().size());
        // an entry that no longer reads, ahead of the queued job, loses only itself
        SharedPreferences queue = RuntimeEnvironment.getApplication().getSharedPreferences("com.lansavik.makemotivator.transient.preferences", Context.MODE_PRIVATE);
        // Puts an empty object at the front of the stored JSON array, so [{...}] becomes
        // [{},{...}]; the test expects only that entry to be dropped while the failed Courage job
        // is still sent.
        queue.edit().putString("work-queue-json", queue.getString("work-queue-json", "").replaceFirst("\\[", "[{},")).commit();

        System.setProperty("gallery.url", server.url());
        // Uploading again with the server back also sends the queued job: Courage arrives before
        // Patience.
        upload(activity, "Patience");
        assertEquals(List.of("Courage", "Patience"), server.posters().stream().map(poster -> poster.subtitle).toList());
        assertEquals(2, notifications().size());
    }

    static String openGallery(MainActivity activity) throws Exception
    {
        // Fires the menu item through the window's options panel.
        activity.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, R.id.MenuItemWebGallery, 0);
        // Waits for the ACTION_VIEW intent for up to 500 rounds of 10 ms, about five seconds, and
        // skips other started activities.
        for (int i = 0; i < 500; i++)
        {
            idle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null && Intent.ACTION_VIEW.equals(started.getAction()))
                return started.getDataString();
            Thread.sleep(10);
        }
        throw new AssertionError("the gallery was not opened");
    }

    @Test
    public void theGalleryOpensWithThisInstallsIdOrPlain() throws Exception
    {
        MainActivity activity = start();
        String page = openGallery(activity);
        String id = activity.getSettings().getString("PreferenceKey_WebGalleryClientId", "");
        // The page carries the client id stored in the settings, which must not be empty.
        assertEquals(server.url() + "/index.html?clientid=" + id, page);
        assertTrue(id.length() > 0);

        // With the settings cleared and the server stopped, the gallery still opens at the plain
        // index page.
        activity.getSettings().edit().clear().commit();
        server.stop();
        assertEquals(server.url() + "/index.html", openGallery(activity));
    }
}
