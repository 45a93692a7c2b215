/*
 * Base for poster text: it stores the text, color and typeface and leaves line count and measuring
 * to subclasses. Each draw goes through a fresh TextRenderer, which fits the text to the element's
 * bounds.
 */
package com.lansavik.makemotivator.poster;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;

public abstract class TextElement extends PosterElement
{
    protected String text;
    protected Typeface typeface;
    protected int color;

    /**
     * PosterBuilder overwrites the color given here through setColor; the text starts empty.
     */
    public TextElement(int color, Typeface typeface)
    {
        text = "";
        this.color = color;
        this.typeface = typeface;
    }

    /**
     * Builds an anti-aliased paint in the element's color and typeface, set up like
     * TextRenderer.createPaint.
     */
    protected TextPaint createPaint()
    {
        TextPaint textpaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textpaint.setAntiAlias(true);
        textpaint.setColor(color);
        textpaint.setTypeface(typeface);
        textpaint.setStrokeWidth(1.0F);
        // Clears the device kerning flag and keeps all the others.
        textpaint.setFlags(~Paint.DEV_KERN_TEXT_FLAG & textpaint.getFlags());
        return textpaint;
    }

    /**
     * Sets how many lines the bounds height is split into for the starting size; for 2 lines in a
     * 100-pixel rect, the first size tried is 50.
     */
    protected abstract int getLineCount();

    public void setColor(int color)
    {
        this.color = color;
    }

    /**
     * The starting text size is the bounds height divided by getLineCount.
     */
    protected void drawContent(Canvas canvas, Rect rect)
    {
        TextRenderer textrenderer = new TextRenderer();
        textrenderer.setTypeface(typeface);
        textrenderer.setLineCount(getLineCount());
        textrenderer.setColor(color);
        textrenderer.drawText(canvas, rect, text);
    }

    public void setText(String text)
    {
        this.text = text;
    }
}
