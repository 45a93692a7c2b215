/*
 * Draws a string wrapped and centered inside a rectangle, at the largest size that fits, starting
 * from the height divided by the line count. The caller sets typeface, line count and color before
 * calling drawText, which builds a fresh paint and layout on each call.
 */
package com.lansavik.makemotivator.poster;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public class TextRenderer
{
    private float textSize;
    private Typeface typeface;
    private int lineCount;
    private int color;

    public TextRenderer()
    {
        textSize = -1F;
        typeface = Typeface.SANS_SERIF;
        lineCount = 1;
        color = Color.WHITE;
    }

    protected TextPaint createPaint()
    {
        TextPaint textpaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textpaint.setAntiAlias(true);
        textpaint.setColor(color);
        textpaint.setTypeface(typeface);
        textpaint.setStrokeWidth(1.0F);
        textpaint.setFlags(~Paint.DEV_KERN_TEXT_FLAG & textpaint.getFlags());
        return textpaint;
    }

    public void setColor(int color)
    {
        this.color = color;
    }

    /**
     * Shrinks the size in 0.1 steps and rebuilds the StaticLayout each time, until its height,
     * minus top and bottom padding and minus the last line's descent, is no more than the rect
     * height. The last layout was built before the final subtraction, so it is the one that fits.
     * The loop always runs at least once.
     */
    public void drawText(Canvas canvas, Rect rect, String text)
    {
        int width = rect.width();
        int height = rect.height();
        Rect clip = new Rect(0, 0, width, height);
        TextPaint textpaint = createPaint();
        float size = (float)height / (float)lineCount;
        StaticLayout staticlayout;
        int lastLine;
        // shrink the text until its lines fit into the rectangle's height
        do
        {
            textpaint.setTextSize(size);
            staticlayout = new StaticLayout(text, textpaint, width, Layout.Alignment.ALIGN_CENTER, 1.0F, 1.0F, true);
            size -= 0.1F;
            lastLine = staticlayout.getLineCount() - 1;
        } while(staticlayout.getHeight() - staticlayout.getTopPadding() - staticlayout.getBottomPadding() - staticlayout.getLineDescent(lastLine) > height);
        // Drawing moves up by the top padding plus the last line's descent, and the clip grows by
        // the same amount, so its bottom stays at the rect's bottom. rect.top is changed in the
        // caller's own Rect. With rect top 200, height 100 and offset 5, drawing starts at 195 and
        // the clip spans 195 to 300.
        int offset = staticlayout.getTopPadding() + staticlayout.getLineDescent(lastLine);
        rect.top -= offset;
        clip.bottom = offset + clip.bottom;
        canvas.save();
        canvas.translate(rect.left, rect.top);
        // The clip rect is in translated coordinates and replaces any earlier clip, which restore
        // brings back afterwards.
        canvas.clipRect(clip, Region.Op.REPLACE);
        staticlayout.draw(canvas);
        canvas.restore();
    }

    public void setTypeface(Typeface typeface)
    {
        this.typeface = typeface;
    }

    public void setLineCount(int lineCount)
    {
        this.lineCount = lineCount;
    }
}
