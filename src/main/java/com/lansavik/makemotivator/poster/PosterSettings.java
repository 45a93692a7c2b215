package com.lansavik.makemotivator.poster;

import android.graphics.Bitmap;

import com.lansavik.makemotivator.poster.measure.MeasureParams;

/**
 * Everything a poster render needs. PosterComposition.copySettings copies each property, so a new
 * one must be added there too.
 */
public interface PosterSettings
{
    void setPositionX(float f);

    void setMeasureParams(MeasureParams params);

    void setTitle(String s);

    void setPictureMissing(boolean pictureMissing);

    int getBackgroundColor();

    void setPositionY(float f);

    void setBackgroundColor(int i);

    void setImage(Bitmap bitmap);

    void setTheme(String s);

    Bitmap getImage();

    void setZoom(float f);

    void setTitleColor(int i);

    void setModel(String s);

    String getTitle();

    void setSizeMultiplier(float f);

    void setTextColor(int i);

    void setFileFormat(String s);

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
