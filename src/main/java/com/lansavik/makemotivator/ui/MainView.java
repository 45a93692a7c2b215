package com.lansavik.makemotivator.ui;

import org.syvovio.app.ComponentListener;

/**
 * The poster's actions that the menu and the picture controls offer: share (first choosing the
 * activity to share with), save, upload, rotate, and a picture from the camera or the gallery.
 */
public interface MainView extends ComponentListener {
	void sharePoster();
	void sharePosterWith(String packageName, String className);
	void savePoster();
	void uploadPoster();
	void rotateImage();
	void pickCameraPicture();
	void pickGalleryPicture();
}
