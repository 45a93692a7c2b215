/*
 * Persists a first-in, first-out list of PosterJob entries as one JSON array string in private
 * preferences. enqueue reloads from storage, appends the job built from the intent's extras and
 * writes everything back. peek and dequeue work on the in-memory list, so load must run first in a
 * new instance. Each save rewrites the whole array.
 */
package com.lansavik.makemotivator.upload;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class WorkQueue {
	private List items = new ArrayList();
	private final Context context;
	
	public WorkQueue(Context transientContext) {
		context = transientContext;
	}
	
	private void saveJson(String json)
	{
		final Editor pref = preferences().edit();
		pref.putString("work-queue-json", json);
		pref.commit();
	}
	
	private String loadJson()
	{
		return preferences().getString("work-queue-json", "");
	}
	
	private SharedPreferences preferences() {
		return context.getSharedPreferences("com.lansavik.makemotivator.transient.preferences", Context.MODE_PRIVATE);
	}
	
	public PosterJob peek() {
		// On an empty list this throws IndexOutOfBoundsException, so check isEmpty first.
		return (PosterJob) items.get(0);
	}
	
	public void enqueue(Intent intent) {
		load();
		PosterJob job = new PosterJob();
		job.readFromBundle(intent.getExtras());
		items.add(job);
		save();
	}
	
	public boolean isEmpty() {
		return items == null || items.isEmpty();
	}
	
	public void dequeue() {
		items.remove(0);
		save();
	}
	
	/**
	 * Clears memory first. An entry that fails to parse is skipped, and the entries after it are
	 * still read.
	 */
	public void load() {
		items.clear();
		
		try {
			String json = loadJson();
			// An empty stored string, the default, means an empty queue; a string that is not a
			// JSON array leaves the list empty.
			if(json .length() > 0) {
				JSONArray array = new JSONArray(json);
				
				int length = array.length();
				for(int i=0;i<length;i++) {
					try {
						JSONObject obj = array.getJSONObject(i);
						items.add(PosterJob.fromJson(obj));
					} catch(Exception ex) { }
				}
			}
		} catch(Exception ex) { }
	}
	
	public void save() {
		try {
			final int size = items.size();
			JSONArray array = new JSONArray();
			for(int i=0;i<size;i++) {
				// If any job fails to convert, the catch below skips saveJson and the stored queue
				// keeps its previous contents.
				array.put(i, PosterJob.toJson((PosterJob)items.get(i)));
			}
			
			saveJson(array.toString());
		} catch(Exception ex) { }
	}
}
