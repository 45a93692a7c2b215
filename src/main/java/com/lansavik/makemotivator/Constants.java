package com.lansavik.makemotivator;

public class Constants
{
    /**
     * Formats are held as the compress format's name, so the default is "JPEG".
     */
    public static final String DEFAULT_FILE_FORMAT = ImageFormats.jpegFormatName;
}
