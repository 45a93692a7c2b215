/*
 * Getter and setter contract for every poster property. PosterBuilder reads the texts, colors,
 * anchor, zoom and image, and PosterRenderer reads the theme, MeasureParams, size multiplier, file
 * format and model. PosterComposition implements it, and copySettings copies one implementation
 * into another through these methods.
 */
package com.lansavik.makemotivator.poster;

import android.graphics.Bitmap;

import com.lansavik.makemotivator.poster.measure.MeasureParams;

public interface PosterSettings
{
    void setPositionX(float positionX);

    void setMeasureParams(MeasureParams params);

    void setTitle(String title);

    void setPictureMissing(boolean pictureMissing);

    int getBackgroundColor();

    void setPositionY(float positionY);

    void setBackgroundColor(int color);

    void setImage(Bitmap bitmap);

    void setTheme(String theme);

    Bitmap getImage();

    void setZoom(float zoom);

    void setTitleColor(int color);

    void setModel(String model);

    String getTitle();

    void setSizeMultiplier(float multiplier);

    void setTextColor(int color);

    void setFileFormat(String fileFormat);

    int getTitleColor();

    String getTheme();

    String getModel();

    int getTextColor();

    float getPositionX();

    float getPositionY();

    float getZoom();

    MeasureParams getMeasureParams();

    String getFileFormat();

    float getSizeMultiplier();

    boolean isPictureMissing();
}
