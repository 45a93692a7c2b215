/*
 * Strategy for writing EXIF metadata into a saved poster image file.
 */
package com.lansavik.makemotivator.poster;

interface ExifWriter
{
    void writeExif(PosterSettings posterSettings, String path);
}
