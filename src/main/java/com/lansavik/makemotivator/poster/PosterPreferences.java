/*
 * Loads the three poster choices from the app's private preferences file into public string
 * fields, with a default for each missing key.
 */
package com.lansavik.makemotivator.poster;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansavik.makemotivator.Constants;

public class PosterPreferences
{
    public String fileFormat;
    public String posterSize;
    public String posterTheme;

    public PosterPreferences()
    {
    }

    public static PosterPreferences load(Context context)
    {
        PosterPreferences posterpreferences = new PosterPreferences();
        SharedPreferences sharedpreferences = context.getSharedPreferences("com.lansavik.makemotivator.preferences", Context.MODE_PRIVATE);
        posterpreferences.fileFormat = sharedpreferences.getString("PreferenceKey_FileFormat", Constants.DEFAULT_FILE_FORMAT);
        // The default "large" maps to scale 3 in PosterUtils.scaleFromSize. Stored values are not
        // checked here; unknown ones fall back later, with size to 1, theme to the first
        // registered theme and format to JPEG.
        posterpreferences.posterSize = sharedpreferences.getString("PreferenceKey_PosterSize", "large");
        posterpreferences.posterTheme = sharedpreferences.getString("PreferenceKey_PosterTheme", "fancy");
        return posterpreferences;
    }
}
