/*
 * Carries out the poster menu commands for the composer by delegating to its posterEditor and
 * intentLauncher and recording an analytics-style event for each outcome. Every command except
 * rotation first calls checkUsbStorage and, when it fails, only broadcasts a NoStorage event.
 * Sharing is two steps: sharePoster opens a chooser and the selected target comes back through
 * sharePosterWith.
 */
package com.lansavik.makemotivator.fragments;

import com.lansavik.makemotivator.ui.MainView;

class PosterMenuActions implements MainView
{
	final MotivatorComposerFragment composer;
	
	PosterMenuActions(MotivatorComposerFragment composer )
	{
		this.composer = composer;
	}
	
	@Override
	public void sharePoster()
	{
		// This object is passed to the chooser as its MainView, so the choice comes back through
		// sharePosterWith.
		if ( composer.checkUsbStorage() )
		{
			final ShareChooser chooser = new ShareChooser(composer.getActivity());
			chooser.show(this);
		}
		else
		{
			composer.broadcastNonInteractiveEvent("Command", "SharePoster", "NoStorage");
		}		
	}
	
	
	@Override
	public void sharePosterWith(final String packageName, final String className)
	{
		// Storage is checked again when the choice comes back, not only before the chooser opens.
		if ( composer.checkUsbStorage() )
		{
			composer.posterEditor.sharePoster(packageName, className);
		}
		else
		{
			composer.broadcastNonInteractiveEvent("Command", "SharePoster", "NoStorage");
		}
		
	}
	
	
	@Override
	public void savePoster()
	{
		if ( composer.checkUsbStorage() )
		{
			composer.posterEditor.savePoster();
		}
		else
		{
			composer.broadcastNonInteractiveEvent("Command", "SavePoster", "NoStorage");
		}
	}
	
	@Override
	public void uploadPoster()
	{
		if ( composer.checkUsbStorage() )
		{
			composer.posterEditor.uploadPoster();
		}
		else
		{
			composer.broadcastNonInteractiveEvent("Command", "UploadPoster", "NoStorage");
		}
	}
	
	@Override
	public void rotateImage()
	{
		// Rotation is the one command that runs without a storage check.
		composer.broadcastEvent("Command", "RotateImage", "FromMenu"); 
		composer.posterEditor.rotateImage();
	}

	@Override
	public void pickCameraPicture()
	{
		if ( composer.checkUsbStorage() )
		{
			// The four fields are filled in before the request goes to intentLauncher.
			org.syvovio.intents.a.b motivatorPicture = new org.syvovio.intents.a.b();
			motivatorPicture.a_3 = "Motivator Picture";
			motivatorPicture.d = "Motivational Poster Picture";
			motivatorPicture.b = "Motivator Picture";
			motivatorPicture.c = "motivator_picture";
			
			// request code 2: camera picture
			composer.intentLauncher.a(motivatorPicture, 2);
			
			// The BeginInvoke event is sent after the launch call, so it is recorded only once the
			// request has been handed off.
			composer.broadcastEvent("LaunchIntent", "Camera", "BeginInvoke");
		}
		else
		{
			// A camera request without storage is reported through broadcastEvent, while share,
			// save and upload use broadcastNonInteractiveEvent for the same case.
			composer.broadcastEvent("LaunchIntent", "Camera", "NoStorage");
		}
	}
	
	@Override
	public void pickGalleryPicture()
	{
		if ( composer.checkUsbStorage() )
		{
			org.syvovio.intents.a.e galleryPicture = new org.syvovio.intents.a.e();
			// request code 1: existing picture from the gallery
			composer.intentLauncher.a(galleryPicture, 1);
			
			composer.broadcastEvent("LaunchIntent", "Gallery", "BeginInvoke");
		}
		else
		{
			composer.broadcastEvent("LaunchIntent", "Gallery", "NoStorage");
		}
	}
	
	
	
}
