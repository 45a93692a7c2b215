/*
 * Supplies the fancy set of poster elements through the PosterTheme factory methods, under the
 * name "fancy". Each create method returns a new object on every call: a black root, a white
 * frame, a black overlay, the image, and white model and title texts.
 */
package com.lansavik.makemotivator.poster.fancy;

import com.lansavik.makemotivator.poster.BitmapElement;
import com.lansavik.makemotivator.poster.ColorElement;
import com.lansavik.makemotivator.poster.PosterElement;
import com.lansavik.makemotivator.poster.PosterTheme;
import com.lansavik.makemotivator.poster.TextElement;

public class FancyTheme implements PosterTheme
{

	@Override
	public String getName ( ) { return "fancy"; }
	@Override
	public PosterElement createRoot ( )  { return new FancyRoot(); }
	@Override
	public ColorElement createBackground ( ) { return new FancyBackground(); }
	@Override
	public ColorElement createOverlay ( ) { return new FancyOverlay(); }
	@Override
	public BitmapElement createImage ( ) { return new FancyImage(); }
	@Override
	public TextElement createModelText ( ) { return new FancyModelText(); }
	@Override
	public TextElement createTitleText ( ) { return new FancyTitleText(); }
}
