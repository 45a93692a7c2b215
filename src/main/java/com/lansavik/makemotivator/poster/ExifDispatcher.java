/*
 * Picks an EXIF writer by platform level and hands it the saved poster path: ExifInterfaceWriter
 * from Eclair on, where android.media.ExifInterface exists, and otherwise a writer that does
 * nothing.
 */
package com.lansavik.makemotivator.poster;

import org.syvovio.app.PlatformInfo;

public class ExifDispatcher
{

    public ExifDispatcher()
    {
    }

    public void writeExif(PosterSettings posterSettings, String path)
    {
        ExifWriter exifWriter;
        if(PlatformInfo.isEclairOrHigher())
        {
            exifWriter = new ExifInterfaceWriter();
        } else
        {
            exifWriter = new NoOpExifWriter();
        }
        exifWriter.writeExif(posterSettings, path);
    }
}
