/*
 * Talks to the web gallery over HTTP POST. getClientId fetches a client id once, by posting an
 * empty form to /api/clientid, and caches it in private preferences. uploadPoster sends a poster's
 * text fields, frame color, that id and the image bytes as a multipart form to /api/poster. Both
 * read the whole response body as UTF-8 text, and parseClientId and parseImageUrl each pull a
 * single field from the returned JSON. parseClientId and readResponse let any failure escape
 * through sneakyThrow, so their callers see it as an unchecked throw.
 */
package com.lansavik.makemotivator.upload;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.ContentBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.json.JSONException;
import org.json.JSONObject;

public class WebGalleryClient {
	/**
	 * The gallery's address: the system property "gallery.url" where it is set, the public
	 * gallery otherwise.
	 */
	public static String galleryUrl() {
		return System.getProperty("gallery.url", "https://gallery.example");
	}

	public String getClientId(Context context) throws IOException {
		SharedPreferences preferences = context.getSharedPreferences("com.lansavik.makemotivator.preferences", Context.MODE_PRIVATE);
		String clientId = preferences.getString("PreferenceKey_WebGalleryClientId", "");
		// An empty stored value means there is no id yet, so the server is asked only on the first
		// call; later calls return the cached id without using the network.
		if(clientId == null || clientId.length() < 1) {
			DefaultHttpClient httpClient = new DefaultHttpClient();
			HttpPost request = new HttpPost(galleryUrl() + "/api/clientid");
			
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
			
			request.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			HttpResponse response = httpClient.execute(request);
			
			String responseJson = readResponse(response);
			clientId = parseClientId(responseJson);
			Editor editor = preferences.edit();
			editor.putString("PreferenceKey_WebGalleryClientId", clientId);
			// commit writes synchronously, so the id is on disk before it is returned.
			editor.commit();
		}
		return clientId;
	}
	
	public String uploadPoster(PosterJob job, String clientId, byte[] imageBytes) throws IOException {
		HttpParams httpParams = new BasicHttpParams();
		// The 5000 ms value applies to establishing the connection.
		HttpConnectionParams.setConnectionTimeout(httpParams, 5000);
		
		HttpClient httpClient = new DefaultHttpClient(httpParams);
		HttpContext httpContext = new BasicHttpContext();
		HttpPost request = new HttpPost(galleryUrl() + "/api/poster");
		
		MultipartEntity multiPartEntity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);
		multiPartEntity.addPart("title", new StringBody(job.title));
		multiPartEntity.addPart("subtitle", new StringBody(job.subtitle));
		multiPartEntity.addPart("frameColor", new StringBody(Integer.toString(job.frameColor)));
		multiPartEntity.addPart("clientId", new StringBody(clientId));
		
		File imageFile = new File(job.filePath);
		// Only the file name comes from filePath, e.g. "/sdcard/a/p.jpg" gives "p.jpg". The
		// content is imageBytes, not the file on disk.
		ContentBody imageFileBody = new ByteArrayBody(imageBytes,imageFile.getName());
		multiPartEntity.addPart("file", imageFileBody);
		request.setEntity(multiPartEntity);
    
    	// Returns the raw body, from which parseImageUrl can read the uploaded image's address.
    	HttpResponse response = httpClient.execute(request, httpContext);
    	return readResponse(response);
	}
	
	public String parseClientId(String json) {
		try {
			JSONObject res = new JSONObject(json);
			return res.getString("clientId");
		} catch(Throwable e) {
			// Any failure, including a JSONException for a missing clientId key, leaves this
			// method unchecked, although its signature declares no exception.
			throw sneakyThrow(e);
		}
	}
	
	protected String readResponse(HttpResponse response) {
    	try {
			InputStream responseStream = response.getEntity().getContent();
			InputStreamReader streamReader = new InputStreamReader(responseStream, "UTF-8");
			BufferedReader br = new BufferedReader(streamReader);
			StringBuilder sb = new StringBuilder();
			String content = null;
			// readLine strips line endings, so a multi-line body comes back joined without them;
			// JSON parsing is not affected.
			while ((content = br.readLine()) != null) {
			    sb.append(content);
			}
			return sb.toString();
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	
	public String parseImageUrl(String json) throws JSONException {
		JSONObject res = new JSONObject(json);
		return res.getString("imageUrl");
	}
	
	// Rethrows the original exception unchanged, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the compiler accepts throwing a checked exception here; the
		// RuntimeException return type only lets callers write throw sneakyThrow(e), and the
		// method never returns.
		throw (T) thrown;
	}
}
