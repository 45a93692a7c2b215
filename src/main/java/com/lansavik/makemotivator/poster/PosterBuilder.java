package com.lansavik.makemotivator.poster;

public class PosterBuilder
{
    final PosterTheme theme;

    public PosterBuilder(PosterTheme posterTheme)
    {
        theme = posterTheme;
    }

    /**
     * Builds the tree root → background → overlay → image, and also root → model text and root →
     * title text. Drawing follows this order, so both texts paint over the image. The title takes
     * the title color; the model text takes the text color.
     */
    public PosterElement build(PosterSettings posterSettings)
    {
        PosterElement posterelement = theme.createRoot();
        ColorElement colorelement = theme.createBackground();
        ColorElement colorelement1 = theme.createOverlay();
        BitmapElement bitmapelement = theme.createImage();
        TextElement textelement = theme.createModelText();
        TextElement textelement1 = theme.createTitleText();
        colorelement.setColor(posterSettings.getBackgroundColor());
        textelement.setColor(posterSettings.getTextColor());
        textelement.setText(posterSettings.getModel());
        textelement1.setText(posterSettings.getTitle());
        textelement1.setColor(posterSettings.getTitleColor());
        bitmapelement.setAnchor(posterSettings.getPositionX(), posterSettings.getPositionY());
        bitmapelement.setScale(posterSettings.getZoom());
        bitmapelement.setBitmap(posterSettings.getImage());
        colorelement.addChild(colorelement1);
        colorelement1.addChild(bitmapelement);
        posterelement.addChild(colorelement);
        posterelement.addChild(textelement);
        posterelement.addChild(textelement1);
        return posterelement;
    }
}
