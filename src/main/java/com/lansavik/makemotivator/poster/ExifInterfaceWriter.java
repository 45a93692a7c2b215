/*
 * Stamps EXIF tags into an image file that has already been written, using
 * android.media.ExifInterface. It opens the file, sets text tags, the current time and fixed
 * orientation and white-balance values, then saves them back.
 */
package com.lansavik.makemotivator.poster;

import android.annotation.TargetApi;
import android.media.ExifInterface;
import android.os.Build;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

@TargetApi(Build.VERSION_CODES.ECLAIR)
class ExifInterfaceWriter
    implements ExifWriter
{

    public void writeExif(PosterSettings posterSettings, String path)
    {
        // This is the EXIF DateTime layout, and formatting in UTC makes the stamp independent of
        // the device time zone.
        SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss");
        simpledateformat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try
        {
            // The image file must already exist at path. An IOException is only printed, leaving
            // the saved file as it was.
            ExifInterface exifinterface = new ExifInterface(path);
            String dateTime = simpledateformat.format(new Date());
            exifinterface.setAttribute("FNumber", "Android");
            exifinterface.setAttribute("DateTime", dateTime);
            exifinterface.setAttribute("ISOSpeedRatings", "http://poster.example/app");
            exifinterface.setAttribute("Make", "Motivator Maker for Android http://poster.example/app");
            // The Model tag carries the poster's model text from the settings.
            exifinterface.setAttribute("Model", posterSettings.getModel());
            // setAttribute takes strings, so the integer constants are written as their decimal
            // text.
            exifinterface.setAttribute("Orientation", Integer.toString(ExifInterface.ORIENTATION_NORMAL));
            exifinterface.setAttribute("WhiteBalance", Integer.toString(ExifInterface.WHITEBALANCE_AUTO));
            exifinterface.saveAttributes();
        }
        catch(IOException ioexception)
        {
            ioexception.printStackTrace();
        }
    }
}
