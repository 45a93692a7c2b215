package com.lansavik.makemotivator.upload;

import android.app.IntentService;
import android.content.Intent;

import java.io.RandomAccessFile;

import org.syvovio.diagnostics.Logger;

/**
 * Uploads posters to the web gallery, one after the other. Each start puts its poster on the
 * work queue and works the queue from its head; a job that fails stays queued, and those behind
 * it wait, for the next start.
 */
public class UploadService extends IntentService {
	public UploadService() {
		super("UploadService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		final WorkQueue queue = new WorkQueue(this);
		queue.enqueue(intent);
		final WebGalleryClient client = new WebGalleryClient();
		final UploadNotifier notifier = new UploadNotifier(this);
		try {
			while (!queue.isEmpty()) {
				final PosterJob job = queue.peek();
				final String clientId = client.getClientId(this);
				final String response = client.uploadPoster(job, clientId, readFile(job.filePath));
				final String imageUrl = client.parseImageUrl(response);
				notifier.showUploadComplete(job.title, org.syvovio.intents.a.h.a(imageUrl));
				queue.dequeue();
			}
		} catch (Exception ex) {
			Logger.logException(ex);
		}
	}

	private static byte[] readFile(String path) throws Exception {
		final RandomAccessFile file = new RandomAccessFile(path, "r");
		try {
			final byte[] bytes = new byte[(int) file.length()];
			file.readFully(bytes);
			return bytes;
		} finally {
			file.close();
		}
	}
}
