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
        PosterElement root = theme.createRoot();
        ColorElement background = theme.createBackground();
        ColorElement overlay = theme.createOverlay();
        BitmapElement image = theme.createImage();
        TextElement modelText = theme.createModelText();
        TextElement titleText = theme.createTitleText();
        background.setColor(posterSettings.getBackgroundColor());
        modelText.setColor(posterSettings.getTextColor());
        modelText.setText(posterSettings.getModel());
        titleText.setText(posterSettings.getTitle());
        titleText.setColor(posterSettings.getTitleColor());
        image.setAnchor(posterSettings.getPositionX(), posterSettings.getPositionY());
        image.setScale(posterSettings.getZoom());
        image.setBitmap(posterSettings.getImage());
        background.addChild(overlay);
        overlay.addChild(image);
        root.addChild(background);
        root.addChild(modelText);
        root.addChild(titleText);
        return root;
    }
}
