/*
 * Holds the JPEG compress format's enum name, "JPEG", as a string constant.
 */
package com.lansavik.makemotivator;

import android.graphics.Bitmap;

public class ImageFormats
{
    public static final String jpegFormatName = Bitmap.CompressFormat.JPEG.name();
}
