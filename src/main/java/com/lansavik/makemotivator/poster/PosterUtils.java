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
     * Matching is case-insensitive. "small" and any unknown name give 1, and "max" gives 15. A
     * null name throws.
     */
    public static float scaleFromSize(String s)
    {
        float f1 = 1.0F;
        String s1 = s.toLowerCase();
        if(!s1.equals("small"))
        {
            if(s1.equals("medium"))
            {
                f1 = 2.0F;
            } else
            if(s1.equals("large"))
            {
                f1 = 3.0F;
            } else
            if(s1.equals("4x"))
            {
                f1 = 4.0F;
            } else
            if(s1.equals("5x"))
            {
                f1 = 5.0F;
            } else
            if(s1.equals("max"))
            {
                f1 = 15.0F;
            }
        }
        return f1;
    }

    /**
     * WEBP exists only from API 14. Names are matched case-insensitively, and anything other than
     * png or webp falls back to JPEG.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static android.graphics.Bitmap.CompressFormat compressFormatFor(String s)
    {
        android.graphics.Bitmap.CompressFormat compressformat;
        if(s.equalsIgnoreCase("png"))
        {
            compressformat = android.graphics.Bitmap.CompressFormat.PNG;
        } else
        if(s.equalsIgnoreCase("webp"))
        {
            compressformat = android.graphics.Bitmap.CompressFormat.WEBP;
        } else
        {
            compressformat = android.graphics.Bitmap.CompressFormat.JPEG;
        }
        return compressformat;
    }
}
