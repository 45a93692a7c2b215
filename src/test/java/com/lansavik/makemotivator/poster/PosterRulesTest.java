/*
 * Checks small rules in PosterUtils, RectUtils and ThemeRegistry with fixed inputs: size names and
 * their multipliers, format names and their compress formats, clamping an oversized rectangle, and
 * theme lookup with a fallback.
 */
package com.lansavik.makemotivator.poster;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.lansavik.makemotivator.util.RectUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PosterRulesTest
{
    @Test
    public void sizeNamesGiveTheirMultiplier()
    {
        // Names match in any case; a digit followed by x or X gives that number, max gives 15, and
        // an unknown name such as huge gives 1.
        assertEquals(1.0f, PosterUtils.scaleFromSize("small"), 0f);
        assertEquals(2.0f, PosterUtils.scaleFromSize("Medium"), 0f);
        assertEquals(3.0f, PosterUtils.scaleFromSize("LARGE"), 0f);
        assertEquals(4.0f, PosterUtils.scaleFromSize("4x"), 0f);
        assertEquals(5.0f, PosterUtils.scaleFromSize("5X"), 0f);
        assertEquals(15.0f, PosterUtils.scaleFromSize("max"), 0f);
        assertEquals(1.0f, PosterUtils.scaleFromSize("huge"), 0f);
    }

    @Test
    public void formatNamesFallBackToJpeg()
    {
        assertEquals(Bitmap.CompressFormat.PNG, PosterUtils.compressFormatFor("png"));
        assertEquals(Bitmap.CompressFormat.WEBP, PosterUtils.compressFormatFor("WEBP"));
        assertEquals(Bitmap.CompressFormat.JPEG, PosterUtils.compressFormatFor("JPEG"));
        // A format with no match, here gif, comes back as JPEG.
        assertEquals(Bitmap.CompressFormat.JPEG, PosterUtils.compressFormatFor("gif"));
    }

    @Test
    public void aSquareIsClampedToTheLimitToo()
    {
        Rect square = new Rect(0, 0, 2000, 2000);
        // Both sides exceed 1024, so both end at 1024 and the square stays square.
        RectUtils.clampSize(square, 1024);
        assertEquals(new Rect(0, 0, 1024, 1024), square);
    }

    @Test
    public void unknownThemeFallsBackToTheFirstRegistered()
    {
        ThemeRegistry registry = new ThemeRegistry();
        // Lookup ignores case; an unknown name such as standard gets the fancy theme.
        assertEquals("plain", registry.findTheme("PLAIN").getName());
        assertEquals("fancy", registry.findTheme("fancy").getName());
        assertEquals("fancy", registry.findTheme("standard").getName());
    }
}
