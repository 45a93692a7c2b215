/*
 * Holds every editable poster setting as plain mutable fields and carries them through a Parcel.
 * readFromParcel and writeToParcel must handle the fields in the same order, since the Parcel
 * stores no field names. copySettings moves values between any two PosterSettings implementations
 * through the interface. setImage passes a replaced bitmap to BitmapWrapper.recycle, so the old
 * bitmap must not be used after it is replaced.
 */
package com.lansavik.makemotivator.poster;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.lansavik.makemotivator.Constants;
import com.lansavik.makemotivator.poster.measure.MeasureParams;

import org.syvovio.graphics.BitmapWrapper;

public class PosterComposition
    implements PosterSettings, Parcelable
{
    /**
     * Parcelable requires this static field; it rebuilds instances through
     * PosterComposition(Parcel).
     */
    public static final Parcelable.Creator CREATOR = new PosterCompositionCreator();
    private String model;
    private String title;
    private Bitmap image;
    private int textColor;
    private int titleColor;
    private int backgroundColor;
    private String theme;
    /**
     * Image anchor, passed by PosterBuilder to BitmapElement.setAnchor; 0.5 on both axes is the
     * default.
     */
    private float positionX;
    private float positionY;
    /**
     * Passed by PosterBuilder to BitmapElement.setScale.
     */
    private float zoom;
    /**
     * PosterRenderer.render overwrites the scale field of this very object, because
     * getMeasureParams returns it directly.
     */
    private MeasureParams measureParams;
    /**
     * Used both as the saved file's extension and, through PosterUtils.compressFormatFor, to pick
     * the compression format.
     */
    private String fileFormat;
    /**
     * Starting scale for PosterRenderer.computeFitScale, which may lower it to fit memory.
     */
    private float sizeMultiplier;
    private boolean pictureMissing;


    /**
     * Defaults are empty texts, no image and white colors. The image is anchored at the center
     * with zoom 0.5, measure params and size multiplier are 1, and the picture is missing.
     */
    public PosterComposition()
    {
        model = "";
        title = "";
        image = null;
        textColor = Color.WHITE;
        titleColor = Color.WHITE;
        backgroundColor = Color.WHITE;
        // Matched case-insensitively by ThemeRegistry.findTheme; a name it does not know falls
        // back to its first theme.
        theme = "fancy";
        positionX = 0.5f;
        positionY = 0.5f;
        zoom = 0.5f;

        measureParams = new MeasureParams(1.0f, Configuration.ORIENTATION_PORTRAIT);
        fileFormat = Constants.DEFAULT_FILE_FORMAT;
        sizeMultiplier = 1.0f;
        pictureMissing = true;
    }

    public PosterComposition(Parcel parcel)
    {
        readFromParcel(parcel);
    }

    /**
     * Copies every property through the setters and shares the image and MeasureParams objects
     * rather than duplicating them. Both settings then hold the same bitmap, so a later setImage
     * on either one passes that shared bitmap to BitmapWrapper.recycle. When destination is a
     * PosterComposition, setImage also releases its previous image.
     */
    public static void copySettings(PosterSettings source, PosterSettings destination)
    {
        destination.setBackgroundColor(source.getBackgroundColor());
        destination.setImage(source.getImage());
        destination.setTitle(source.getTitle());
        destination.setTitleColor(source.getTitleColor());
        destination.setTheme(source.getTheme());
        destination.setModel(source.getModel());
        destination.setTextColor(source.getTextColor());
        destination.setPositionX(source.getPositionX());
        destination.setPositionY(source.getPositionY());
        destination.setZoom(source.getZoom());
        destination.setFileFormat(source.getFileFormat());
        destination.setMeasureParams(source.getMeasureParams());
        destination.setSizeMultiplier(source.getSizeMultiplier());
        destination.setPictureMissing(source.isPictureMissing());
    }

    @Override
	public void setPositionX(float positionX)
    {
        this.positionX = positionX;
    }

    /**
     * 0 means no file descriptors are written.
     */
    @Override
	public int describeContents()
    {
        return 0;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding a field means
     * changing both methods at the same position. The image is read with a null, default class
     * loader; MeasureParams is read with this class's own loader because it is an app class.
     */
    public void readFromParcel(Parcel parcel)
    {
        model = parcel.readString();
        title = parcel.readString();
        image = parcel.readParcelable(null);
        textColor = parcel.readInt();
        titleColor = parcel.readInt();
        backgroundColor = parcel.readInt();
        positionX = parcel.readFloat();
        positionY = parcel.readFloat();
        zoom = parcel.readFloat();
        sizeMultiplier = parcel.readFloat();
        theme = parcel.readString();
        fileFormat = parcel.readString();
        measureParams = parcel.readParcelable(getClass().getClassLoader());
        // pictureMissing is stored as an int, and any nonzero value reads as true.
        pictureMissing = parcel.readInt() != 0;
    }

    @Override
	public void setMeasureParams(MeasureParams measureParams)
    {
        this.measureParams = measureParams;
    }

    @Override
	public void setTitle(String title)
    {
        this.title = title;
    }

    @Override
	public void setPictureMissing(boolean pictureMissing)
    {
        this.pictureMissing = pictureMissing;
    }

    @Override
	public int getBackgroundColor()
    {
        return backgroundColor;
    }

    @Override
	public void setPositionY(float positionY)
    {
        this.positionY = positionY;
    }

    @Override
	public void setBackgroundColor(int backgroundColor)
    {
        this.backgroundColor = backgroundColor;
    }

    /**
     * Only a different bitmap replaces the field, so setting the current one again does nothing
     * and does not release it. The previous bitmap goes to BitmapWrapper.recycle, so callers must
     * stop using it.
     */
    @Override
	public void setImage(Bitmap image)
    {
        if(this.image != image)
        {
            BitmapWrapper.recycle(this.image);
            this.image = image;
        }
    }

    @Override
	public void setTheme(String theme)
    {
        this.theme = theme;
    }

    @Override
	public Bitmap getImage()
    {
        return image;
    }

    @Override
	public void setZoom(float zoom)
    {
        this.zoom = zoom;
    }

    @Override
	public void setTitleColor(int titleColor)
    {
        this.titleColor = titleColor;
    }

    @Override
	public void setModel(String model)
    {
        this.model = model;
    }

    @Override
	public String getTitle()
    {
        return title;
    }

    @Override
	public void setSizeMultiplier(float multiplier)
    {
        sizeMultiplier = multiplier;
    }

    @Override
	public void setFileFormat(String fileFormat)
    {
        this.fileFormat = fileFormat;
    }

    @Override
	public void setTextColor(int textColor)
    {
        this.textColor = textColor;
    }

    @Override
	public int getTitleColor()
    {
        return titleColor;
    }

    @Override
	public String getTheme()
    {
        return theme;
    }

    @Override
	public String getModel()
    {
        return model;
    }

    @Override
	public int getTextColor()
    {
        return textColor;
    }

    @Override
	public float getPositionX()
    {
        return positionX;
    }

    @Override
	public float getPositionY()
    {
        return positionY;
    }

    @Override
	public float getZoom()
    {
        return zoom;
    }

    @Override
	public MeasureParams getMeasureParams()
    {
        return measureParams;
    }

    @Override
	public String getFileFormat()
    {
        return fileFormat;
    }

    @Override
	public float getSizeMultiplier()
    {
        return sizeMultiplier;
    }

    @Override
	public boolean isPictureMissing()
    {
        return pictureMissing;
    }

    /**
     * The order must mirror readFromParcel; the boolean is written as 1 or 0 so that
     * readFromParcel can test it against zero.
     */
    @Override
	public void writeToParcel(Parcel parcel, int mode)
    {
        parcel.writeString(model);
        parcel.writeString(title);
        parcel.writeParcelable(image, mode);
        parcel.writeInt(textColor);
        parcel.writeInt(titleColor);
        parcel.writeInt(backgroundColor);
        parcel.writeFloat(positionX);
        parcel.writeFloat(positionY);
        parcel.writeFloat(zoom);
        parcel.writeFloat(sizeMultiplier);
        parcel.writeString(theme);
        parcel.writeString(fileFormat);
        parcel.writeParcelable(measureParams, mode);
        if(pictureMissing)
        {
            parcel.writeInt(1);
        } else
        {
            parcel.writeInt(0);
        }
    }
}
