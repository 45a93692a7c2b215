/*
 * Maps stored poster preferences to render values: a size name to a scale factor, and a format
 * name to a bitmap compression format.
 */
package com.lansavik.makemotivator.poster;

import android.annotation.TargetApi;
import android.os.Build;

public class PosterUtils
{

    public PosterUtils()
    {
    }

    public static float scaleFromPreferences(PosterPreferences posterpreferences)
    {
        return scaleFromSize(posterpreferences.posterSize);
    }

    /**
     * The lookup ignores case: small gives 1, medium 2, large 3, 4x 4, 5x 5 and max 15. Any other
     * name also gives 1, and a null name throws.
     */
    public static float scaleFromSize(String size)
    {
        float scale = 1.0F;
        String name = size.toLowerCase();
        if(!name.equals("small"))
        {
            if(name.equals("medium"))
            {
                scale = 2.0F;
            } else
            if(name.equals("large"))
            {
                scale = 3.0F;
            } else
            if(name.equals("4x"))
            {
                scale = 4.0F;
            } else
            if(name.equals("5x"))
            {
                scale = 5.0F;
            } else
            if(name.equals("max"))
            {
                scale = 15.0F;
            }
        }
        return scale;
    }

    /**
     * The WEBP constant exists from API 14. "png" and "webp" match in any case, and every other
     * value, "jpg" included, selects JPEG.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static android.graphics.Bitmap.CompressFormat compressFormatFor(String format)
    {
        android.graphics.Bitmap.CompressFormat compressformat;
        if(format.equalsIgnoreCase("png"))
        {
            compressformat = android.graphics.Bitmap.CompressFormat.PNG;
        } else
        if(format.equalsIgnoreCase("webp"))
        {
            compressformat = android.graphics.Bitmap.CompressFormat.WEBP;
        } else
        {
            compressformat = android.graphics.Bitmap.CompressFormat.JPEG;
        }
        return compressformat;
    }
}
