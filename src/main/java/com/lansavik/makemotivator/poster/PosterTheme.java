/*
 * Factory for the six elements PosterBuilder joins into a tree; ThemeRegistry matches getName
 * case-insensitively.
 */
package com.lansavik.makemotivator.poster;

public interface PosterTheme
{
    PosterElement createRoot();

    ColorElement createBackground();

    ColorElement createOverlay();

    BitmapElement createImage();

    TextElement createModelText();

    TextElement createTitleText();

    String getName();
}
