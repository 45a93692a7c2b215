/*
 * Turns poster settings into a bitmap and saves it as an image file. render looks up the theme,
 * builds the element tree with PosterBuilder, picks a scale that fits the memory budget, lays the
 * tree out and draws it. saveToNamedFile renders, compresses into a unique file, then adds EXIF
 * tags. The MeasureParams object held by the settings is changed in place, because its scale is
 * overwritten on each render.
 */
package com.lansavik.makemotivator.poster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.lansavik.makemotivator.poster.measure.MeasureParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import com.lansavik.makemotivator.util.FileNamer;
import com.lansavik.makemotivator.util.StringUtils;

import org.syvovio.graphics.BitmapSize;
import org.syvovio.graphics.BitmapWrapper;
import org.syvovio.io.StorageDirectory;
import org.syvovio.system.MemoryStatus;

public class PosterRenderer
{
    /**
     * Starts from the size multiplier and lowers it in steps of 0.1 while the byte count
     * BitmapSize gives for the measured size times the scale exceeds
     * MemoryStatus.getMaxAllocation(2L), stopping once the scale is no longer above 1. A
     * multiplier of 1 or less comes back unchanged. With multiplier 3 and memory for only about
     * 2.5, it returns roughly 2.5.
     */
    private static float computeFitScale(PosterSettings settings, PosterElement root, MeasureParams measureParams)
    {
        float scale = settings.getSizeMultiplier();
        Rect rect = root.measure(measureParams);
        long width = rect.width();
        long height = rect.height();
        long maxBitmapLength = MemoryStatus.getMaxAllocation(2L);
        // Adding 0.1 first lets the loop's first pass test the multiplier itself.
        float newscale = scale + 0.1F;
        // step the scale down until the bitmap fits the memory budget, but not below 1
        do
        {
            newscale -= 0.1F;
        } while(maxBitmapLength < BitmapSize.byteCount((long)(width * newscale), (long)(height * newscale)) && newscale > 1.0F);
        return newscale;
    }

    public static Bitmap render(PosterSettings posterSettings)
    {
        ThemeRegistry themeRegistry = new ThemeRegistry();
        PosterTheme theme = themeRegistry.findTheme(posterSettings.getTheme());
        PosterBuilder builder = new PosterBuilder(theme);
        PosterElement root = builder.build(posterSettings);
        MeasureParams measureParams = posterSettings.getMeasureParams();
        measureParams.scale = computeFitScale(posterSettings, root, measureParams);
        root.resize(measureParams);
        Bitmap bitmap = null;
        // On OutOfMemoryError the scale drops by 1 and the tree is laid out again before retrying.
        // Once the scale reaches 0, the error is rethrown.
        do
        {
            try {
                bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
            } catch(OutOfMemoryError error) {
                // retry at a smaller scale until it is used up
                measureParams.scale = measureParams.scale-1.0F;
                root.resize(measureParams);
                if (measureParams.scale <= 0)
                 throw error;
                 continue;
            }
            if (bitmap != null){
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            break;
            }
        } while(true);
        return bitmap;
    }

    public static File saveToFile(Context context, PosterSettings posterSettings)
        throws IOException
    {
        return saveToNamedFile(context, posterSettings, posterSettings.getModel());
    }

    public static File saveToNamedFile(Context context, PosterSettings posterSettings, String name)
        throws IOException
    {
        // The name is trimmed, cut to at most 100 characters, then passed through
        // StringUtils.stripSymbols and toTitleCase; if nothing is left, "Poster" is used.
        // FileNamer.uniqueFile then picks a file in the "Motivators" storage directory for that
        // name, with the format as its extension.
        String trimmed = name.trim();
        String baseName = StringUtils.toTitleCase(StringUtils.stripSymbols(trimmed.substring(0, Math.min(trimmed.length(), 100))));
        if(baseName.length() < 1)
        {
            baseName = "Poster";
        }
        File file = FileNamer.uniqueFile(StorageDirectory.get("Motivators"), (new StringBuilder()).append(baseName).append(".").append(posterSettings.getFileFormat()).toString());
        Bitmap bitmap = render(posterSettings);
        FileOutputStream stream = new FileOutputStream(file);
        // Quality 100 is passed for every format.
        bitmap.compress(PosterUtils.compressFormatFor(posterSettings.getFileFormat()), 100, stream);
        // The stream must be closed before the EXIF step, which reopens the file by its path.
        stream.close();
        (new ExifDispatcher()).writeExif(posterSettings, file.getAbsolutePath());
        // The rendered bitmap is released once it is on disk.
        BitmapWrapper.recycle(bitmap);
        return file;
    }
}
