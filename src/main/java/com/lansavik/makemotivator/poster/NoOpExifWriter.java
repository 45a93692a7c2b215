/*
 * Writer used below Eclair; it leaves the saved image untouched.
 */
package com.lansavik.makemotivator.poster;

class NoOpExifWriter
    implements ExifWriter
{

    public void writeExif(PosterSettings posterSettings, String path)
    {
    }
}
