package com.lansavik.makemotivator.fragments;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.c.b.k;
import com.lansavik.makemotivator.R;
import com.lansavik.makemotivator.analytics.TrackerSetup;
import com.lansavik.makemotivator.poster.PosterComposition;
import com.lansavik.makemotivator.ui.ShareView;
import com.lansavik.makemotivator.upload.UploadService;
import com.lansavik.makemotivator.widget.PictureState;

import java.io.File;
import java.util.ArrayList;

import org.syvovio.graphics.BitmapWrapper;

/**
 * The composer's picture: shown in its pan-zoom view and kept in its PictureState. A picture that
 * replaces a cleared one is a picked picture: the poster has one then, and takes its colour.
 */
public class PictureHolder {
	final MotivatorComposerFragment composer;
	ColorExtractionTask colorExtraction;
	private boolean replacing = false;

	public PictureHolder(final MotivatorComposerFragment composer) {
		this.composer = composer;
	}

	private PictureState state() {
		return composer.pictureState;
	}

	public boolean isActive() {
		return state().isAttached();
	}

	public PosterSettings getPosterSettings() {
		return composer.composerController;
	}

	@SuppressWarnings("unchecked")
	public <T> ArrayList<T> getListeners(Class<T> type) {
		return composer.getComponents(type);
	}

	private void show(Bitmap picture) {
		final Bitmap old = state().picture;
		state().picture = picture;
		composer.pictureView.setImageBitmap(picture);
		if (old != picture) {
			BitmapWrapper.recycle(old);
		}
	}

	/**
	 * Takes the picture off the poster; the colour of the old one is no longer wanted.
	 */
	public void clearPicture() {
		stopColorExtraction();
		show(null);
		getPosterSettings().setPictureMissing(true);
		replacing = true;
	}

	public void setPicture(Bitmap bitmap) {
		show(bitmap);
		if (replacing) {
			replacing = false;
			resetPosition();
			getPosterSettings().setPictureMissing(false);
			colorExtraction = new ColorExtractionTask(this);
			colorExtraction.execute((Object[]) new Bitmap[] { bitmap });
		}
	}

	void stopColorExtraction() {
		if (colorExtraction != null) {
			colorExtraction.cancel(true);
			colorExtraction = null;
		}
	}

	/**
	 * The whole picture, in the middle.
	 */
	public void resetPosition() {
		composer.pictureView.resetZoom();
	}

	public void redraw() {
		composer.pictureView.invalidate();
	}

	/**
	 * Turns the picture a quarter clockwise.
	 */
	public void rotateImage() {
		final Bitmap picture = state().picture;
		if (picture != null) {
			final Matrix matrix = new Matrix();
			matrix.postRotate(90);
			show(Bitmap.createBitmap(picture, 0, 0, picture.getWidth(), picture.getHeight(), matrix, true));
		}
	}

	/**
	 * The picture, its pan and zoom, the poster's colours and whether it has a picture.
	 */
	public void saveState(Bundle out) {
		final k zoom = composer.pictureView.getZoomState();
		out.putParcelable("Picture", state().picture);
		out.putFloatArray("PicturePosition", new float[] { zoom.a(), zoom.b(), zoom.c() });
		out.putInt("FrameColor", getPosterSettings().getBackgroundColor());
		out.putInt("TitleColor", getPosterSettings().getTitleColor());
		out.putBoolean("PictureMissing", getPosterSettings().isPictureMissing());
	}

	/**
	 * A retained composer keeps its picture; a new one takes it from the bundle.
	 */
	public void restoreState(Bundle in) {
		if (state().picture == null) {
			state().picture = in.getParcelable("Picture");
		}
		final float[] position = in.getFloatArray("PicturePosition");
		final k zoom = composer.pictureView.getZoomState();
		zoom.c(position[0]);
		zoom.d(position[1]);
		zoom.e(position[2]);
		getPosterSettings().setBackgroundColor(in.getInt("FrameColor"));
		getPosterSettings().setTitleColor(in.getInt("TitleColor"));
		getPosterSettings().setPictureMissing(in.getBoolean("PictureMissing"));
	}

	/**
	 * Shows the kept picture in the composer's view.
	 */
	public void applyState() {
		composer.pictureView.setImageBitmap(state().picture);
	}

	/**
	 * A snapshot of the poster to render, once its input is valid; null, with the reason told to
	 * the user, when it is not.
	 */
	private PosterComposition validPoster() {
		try {
			getPosterSettings().validateInput();
		} catch (Exception ex) {
			Toast.makeText(composer.getActivity(), ex.getMessage(), Toast.LENGTH_LONG).show();
			return null;
		}
		final PosterComposition poster = new PosterComposition();
		PosterComposition.copySettings(getPosterSettings(), poster);
		for (ShareView tracker : getListeners(ShareView.class)) {
			TrackerSetup.setupPosterTracker(tracker, poster);
		}
		return poster;
	}

	public void savePoster() {
		final PosterComposition poster = validPoster();
		if (poster != null) {
			new SavePosterTask(composer, poster) {
				@Override
				protected void onSaved(File file) {
					composer.showToast(R.string.poster_saved);
				}
			}.execute();
		}
	}

	/**
	 * Saves the poster and sends it to the activity that the user chose.
	 */
	public void sharePoster(final String packageName, final String className) {
		final PosterComposition poster = validPoster();
		if (poster != null) {
			new SavePosterTask(composer, poster) {
				@Override
				protected void onSaved(File file) {
					final Intent intent = new Intent(Intent.ACTION_SEND);
					intent.setType("image/*");
					intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
					intent.setClassName(packageName, className);
					composer.startActivity(intent);
				}
			}.execute();
		}
	}

	/**
	 * Saves the poster and hands it to the upload service.
	 */
	public void uploadPoster() {
		final PosterComposition poster = validPoster();
		if (poster != null) {
			new SavePosterTask(composer, poster) {
				@Override
				protected void onSaved(File file) {
					final Intent intent = new Intent(composer.getActivity(), UploadService.class);
					intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
					intent.putExtra("title", poster.getTitle());
					intent.putExtra("subtitle", poster.getModel());
					intent.putExtra("frameColor", poster.getBackgroundColor());
					intent.putExtra("filePath", file.getAbsolutePath());
					composer.getActivity().startService(intent);
				}
			}.execute();
		}
	}
}
