/*
 * Backs the poster settings interface with the composer fragment's views: text, colors, image and
 * zoom are read from and written to those views directly, while theme, file format and size
 * multiplier are kept in fields. Changing the theme rebuilds the poster layout through
 * updatePoster, and restoreSettings reloads format, theme and scale from saved preferences.
 * validateInput checks the current input before a poster is produced.
 */
package com.lansavik.makemotivator.fragments;

import android.content.res.Configuration;
import android.graphics.Bitmap;

import com.lansavik.makemotivator.R;
import com.lansavik.makemotivator.poster.PosterLayoutHelper;
import com.lansavik.makemotivator.poster.PosterPreferences;
import com.lansavik.makemotivator.poster.PosterTheme;
import com.lansavik.makemotivator.poster.PosterUtils;
import com.lansavik.makemotivator.poster.ThemeRegistry;
import com.lansavik.makemotivator.poster.measure.MeasureParams;
import com.lansavik.makemotivator.util.ColorHelper;

import org.syvovio.graphics.BitmapWrapper;

public class PosterSettings implements com.lansavik.makemotivator.poster.PosterSettings
{
	final MotivatorComposerFragment fragment;
	
	/**
	 * Theme key looked up in ThemeRegistry by updatePoster.
	 */
	String style;
	String format;
	/**
	 * Size multiplier; getMeasureParams does not read it.
	 */
	float scale;
	boolean pictureMissing;

	public PosterSettings(final MotivatorComposerFragment fragment)
	{
		this.fragment = fragment;
		
		this.style = "fancy"; // default
		this.format = Bitmap.CompressFormat.PNG.toString(); // default
		this.scale = 1.0f; // default
		// While this stays true, validateInput rejects the poster.
		this.pictureMissing = true;
	}
	
	private int safeLength(final String text)
	{
		return text == null ? 0 : text.length();
	}

	private com.c.b.k zoomState()
	{
		return fragment.pictureView.getZoomState();
	}
	

	/**
	 * Same value as getBackgroundColor, read from frameView.
	 */
	public int getColor() {
		return getBackgroundColor();
	}

	@Override
	public float getZoom()
	{
		return zoomState().c();
	}

	@Override
	public void setZoom(float z)
	{
		zoomState().e(z);
	}

	@Override
	public void setPositionX(float x)
	{
		zoomState().c(x);
	}

	@Override
	public void setPositionY(float y)
	{
		zoomState().d(y);
	}

	
	@Override
	public float getPositionX()
	{
		return zoomState().a();
	}

	@Override
	public float getPositionY()
	{
		return zoomState().b();
	}

	@Override
	public boolean isPictureMissing() {
		return pictureMissing;
	}

	@Override
	public void setPictureMissing(boolean pictureMissing) {
		this.pictureMissing = pictureMissing;
	}

	/**
	 * The subtitle color is left unchanged; only the title and frame background take the new
	 * color.
	 */
	public void applyColors(int color) {
		setTitleColor(color);
		setBackgroundColor(color);
	}

	@Override
	public Bitmap getImage()
	{
		return fragment.pictureView.getBitmap();
	}
	
	@Override
	public void setImage(Bitmap image)
	{
		fragment.pictureView.setImageBitmap(image);
	}
	
	/**
	 * The old bitmap is read before it is replaced, so it can be handed to BitmapWrapper.recycle
	 * afterwards.
	 */
	public void setPosterBitmap(Bitmap posterBitmap) {
		final Bitmap oldBitmap = fragment.pictureView.getBitmap();
		fragment.pictureView.setAndScaleImageBitmap(posterBitmap);
		
		// Don't recycle the old bitmap if it's the same as the new one.
		if ( oldBitmap != posterBitmap )
		{
			BitmapWrapper.recycle(oldBitmap);
		}
	}
	
	@Override
	public void setModel(String text) {
		fragment.subtitleEdit.setText(text);
	}
	
	@Override
	public void setTitle(String text) {
		
		fragment.titleEdit.setText(text);
		
	}
	
	@Override
	public String getModel() {
		// Text is trimmed, so surrounding spaces do not count toward the length rule in
		// validateInput.
		return fragment.subtitleEdit.getText().toString().trim();
	}
	
	@Override
	public String getTitle() {
		return fragment.titleEdit.getText().toString().trim();
	}

	@Override
	public void setTextColor(int color) {
		fragment.subtitleEdit.setTextColor(color);
		
	}

	@Override
	public void setTitleColor(int color) {
		fragment.titleEdit.setTextColor(color);
	}

	@Override
	public void setBackgroundColor(int bgc) {
		fragment.frameView.setBackgroundColor(bgc);
		
	}

	@Override
	public int getBackgroundColor() {
		return ColorHelper.getBackgroundColor(fragment.frameView);
	}
	
	@Override
	public int getTextColor() {
		return fragment.subtitleEdit.getCurrentTextColor();
	}

	@Override
	public int getTitleColor() {
		return fragment.titleEdit.getCurrentTextColor();
	}

	@Override
	public void setTheme(String key) {
		// The layout is rebuilt only when the key actually changes, so setting the current theme
		// again does nothing.
		if ( !this.style.equals(key) )
		{
			this.style = key;
			updatePoster();
		}
		
	}
	
	@Override
	public String getTheme() {
		return style;
	}

	

	@Override
	public void setFileFormat(String key) {
		this.format = key;
		
	}
	
	@Override
	public String getFileFormat() {
		return format;
	}
	
	@Override
	public void setSizeMultiplier(float scale) {
		this.scale = scale;
	}
	
	@Override
	public float getSizeMultiplier() {
		return scale;
	}
	
	@Override
	public void setMeasureParams(MeasureParams measureParams) {
		
	}
	
	@Override
	public MeasureParams getMeasureParams()
	{
		// Any orientation other than landscape, including an undefined one, is treated as
		// portrait.
		int newOrientation = fragment.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE
				? Configuration.ORIENTATION_PORTRAIT : Configuration.ORIENTATION_LANDSCAPE;
		
		// The scale is always 1.0f here, regardless of the stored size multiplier.
		return new MeasureParams(1.0f, newOrientation);
	}
	
	public void validateInput() throws Exception {
		
		// Checks run in order title, subtitle, picture, and the first failure stops the rest; for
		// example a trimmed title of "abc" has length 3 and fails here before the subtitle is
		// looked at.
		if ( safeLength(getTitle()) < 4 )
		{
			fragment.titleEdit.requestFocus(); 
			throw new Exception(fragment.getText(R.string.title_needs_to_be_longer).toString());
		}
		if ( safeLength(getModel()) < 4 )
		{
				fragment.subtitleEdit.requestFocus();
				throw new Exception(fragment.getText(R.string.subtitle_needs_to_be_longer).toString());
		}
		
		// Unlike the text checks, a missing picture moves focus nowhere.
		if ( isPictureMissing() )
		{
			throw new Exception(fragment.getText(R.string.you_need_a_picture).toString());
		}
	}

	public void updatePoster() {
		final PosterLayoutHelper plh = new PosterLayoutHelper();
		final ThemeRegistry themes = new ThemeRegistry();
		final PosterTheme theme = themes.findTheme(this.style);
		
		// The root view is set before the child views are added, so each child is placed under the
		// theme's root layout.
		plh.setRootView(fragment.posterLayout, theme.createRoot());
		plh.addView(fragment.frameView, theme.createBackground());
		plh.addView(fragment.panZoomLayout, theme.createImage());
		plh.addView(fragment.framePaddingView, theme.createOverlay());
		plh.addView(fragment.subtitleEdit, theme.createModelText());
		plh.addView(fragment.titleEdit, theme.createTitleText());
		
		// On tablets the picture is laid out as not zoomable.
		boolean zoomable = !fragment.isTablet();
		
		MeasureParams measure = getMeasureParams();
		
		plh.layoutChildren(zoomable, measure);
	}

	public void restoreSettings() {
		// Format is set before the theme because setTheme may call updatePoster immediately; the
		// size multiplier is applied after it.
		PosterPreferences settings = PosterPreferences.load(fragment.getActivity());
		this.setFileFormat(settings.fileFormat);
		this.setTheme(settings.posterTheme);
		this.setSizeMultiplier(PosterUtils.scaleFromPreferences(settings));
	}

	
}
