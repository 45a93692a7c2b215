/*
 * Plain record of one poster upload: content URI, title, subtitle, frame color and file path. It
 * is filled from share-intent extras and converted to and from JSON so that a queue can persist
 * it.
 */
package com.lansavik.makemotivator.upload;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class PosterJob {
	public Uri contentUri;
	public String title;
	public String subtitle;
	public int frameColor;
	public String filePath;
	
	public static PosterJob fromJson(JSONObject obj) throws JSONException {
		PosterJob job = new PosterJob();
		// Every key must be present; a missing one makes getString or getInt throw JSONException.
		job.contentUri = Uri.parse(obj.getString("contentUri"));
		job.title = obj.getString("title");
		job.subtitle = obj.getString("subtitle");
		job.frameColor = obj.getInt("frameColor");
		job.filePath = obj.getString("filePath");
		
		return job;
	}
	
	public static JSONObject toJson(PosterJob job) throws JSONException
	{
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("contentUri", job.contentUri);
		jsonObject.put("title", job.title);
		jsonObject.put("subtitle", job.subtitle);
		jsonObject.put("frameColor", job.frameColor);
		jsonObject.put("filePath", job.filePath);
		
		return jsonObject;
	}
	
	public void readFromBundle(Bundle bundle) {
		// The URI is read from the standard stream extra; absent keys leave null strings and a
		// frameColor of 0.
		contentUri = bundle.getParcelable(Intent.EXTRA_STREAM);
		title = bundle.getString("title");
		subtitle = bundle.getString("subtitle");
		frameColor = bundle.getInt("frameColor");
		filePath = bundle.getString("filePath");
	}
}
