/*
 * Supplies the plain set of poster elements through the PosterTheme factory methods, under the
 * name "plain". Each create method returns a new object on every call: a black root, a white
 * frame, a black overlay, the image, and white model and title texts.
 */
package com.lansavik.makemotivator.poster.plain;

import com.lansavik.makemotivator.poster.BitmapElement;
import com.lansavik.makemotivator.poster.ColorElement;
import com.lansavik.makemotivator.poster.PosterElement;
import com.lansavik.makemotivator.poster.PosterTheme;
import com.lansavik.makemotivator.poster.TextElement;

public class PlainTheme implements PosterTheme
{
	@Override
	public String getName ( ) { return "plain"; }
	@Override
	public PosterElement createRoot ( )  { return new PlainRoot(); }
	@Override
	public ColorElement createBackground ( ) { return new PlainBackground(); }
	@Override
	public ColorElement createOverlay ( ) { return new PlainOverlay(); }
	@Override
	public BitmapElement createImage ( ) { return new PlainImage(); }
	@Override
	public TextElement createModelText ( ) { return new PlainModelText(); }
	@Override
	public TextElement createTitleText ( ) { return new PlainTitleText(); }
}
