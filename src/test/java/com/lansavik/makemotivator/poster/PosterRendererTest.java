/*
 * Renders a fixed poster with PosterRenderer in both themes using native graphics, and checks the
 * saved file's name, folder, size and sample pixels against the theme's own measurements. It also
 * checks that TextSizeFitter keeps a fitted line within the height of its box. The poster helper
 * builds a 400 x 300 green picture with a yellow frame at twice the theme's size, saved as PNG.
 */
package com.lansavik.makemotivator.poster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import org.robolectric.RuntimeEnvironment;

import com.lansavik.makemotivator.util.TextSizeFitter;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PosterRendererTest
{
    static PosterComposition poster(String theme)
    {
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(40, 160, 60));
        PosterComposition poster = new PosterComposition();
        poster.setImage(picture);
        poster.setModel("Courage");
        poster.setTitle("Every picture wants a frame and a line below it");
        poster.setBackgroundColor(Color.rgb(250, 200, 0));
        poster.setTitleColor(Color.rgb(250, 200, 0));
        poster.setTextColor(Color.WHITE);
        poster.setTheme(theme);
        poster.setZoom(1.0f);
        poster.setFileFormat("PNG");
        poster.setSizeMultiplier(2.0f);
        return poster;
    }

    @Test
    public void savesAPosterFileInEachTheme() throws Exception
    {
        Context context = RuntimeEnvironment.getApplication();
        // The typeface is loaded once, before any poster is rendered.
        TextSizeFitter.loadTypeface(context);
        for (String theme : new String[] { "fancy", "plain" })
        {
            File file = PosterRenderer.saveToFile(context, poster(theme));
            assertEquals("Motivators", file.getParentFile().getName());
            // A name that is already taken gets -1 before the extension, as NamingTest shows, so
            // that suffix is removed before comparing.
            assertEquals("Courage.PNG", file.getName().replace("-1", ""));
            Bitmap saved = BitmapFactory.decodeFile(file.getPath());
            PosterElement root = new ThemeRegistry().findTheme(theme).createRoot();
            android.graphics.Rect size = root.measure(new com.lansavik.makemotivator.poster.measure.MeasureParams());
            // twice the theme's size, less the pixel that float steps may cut
            assertTrue(Math.abs(size.width() * 2 - saved.getWidth()) <= 1);
            // frame colour, picture in the middle, black around
            android.graphics.Rect frame = new ThemeRegistry().findTheme(theme).createBackground().measure(new com.lansavik.makemotivator.poster.measure.MeasureParams());
            // One pixel inside the frame's left edge, at mid height, with each coordinate scaled
            // by the multiplier of 2.
            assertEquals(Color.rgb(250, 200, 0), saved.getPixel(frame.left * 2 + 1, frame.centerY() * 2));
            assertEquals(Color.rgb(40, 160, 60), saved.getPixel(size.centerX() * 2, frame.centerY() * 2));
            // (1, 1) lies in the corner, outside the frame.
            assertEquals(Color.BLACK, saved.getPixel(1, 1));
            // kept for a person to look at
            new File("target/posters").mkdirs();
            java.nio.file.Files.copy(file.toPath(), new File("target/posters", theme + ".png").toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
    }

    @Test
    public void fittedTextStaysWithinItsHeight()
    {
        Paint paint = new Paint();
        paint.setTypeface(TextSizeFitter.loadTypeface(RuntimeEnvironment.getApplication()));
        // A box 2000 wide and 60 high; the assertion checks that the line's full top-to-bottom
        // metrics fit within 60.
        Rect bounds = new Rect(0, 0, 2000, 60);
        paint.setTextSize(TextSizeFitter.fitTextSize("Courage", paint, bounds));
        Paint.FontMetrics metrics = paint.getFontMetrics();
        assertTrue(metrics.bottom - metrics.top <= bounds.height());
    }
}
