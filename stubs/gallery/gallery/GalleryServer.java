package gallery;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the web gallery's server, which can't be had here. It does the gallery's work for
 * the app's calls, on 127.0.0.1: POST /api/clientid gives a new client id; POST /api/poster takes
 * a multipart poster (title, subtitle, frameColor, clientId, file) of a known client, keeps it and
 * gives its imageUrl; GET /posters/ID serves the image; GET /index.html lists every poster, or with
 * ?clientid=ID that client's. It keeps everything in memory.
 *
 * Start it by hand with: java stubs/gallery/gallery/GalleryServer.java [port]
 */
public class GalleryServer {
	public static class Poster {
		public String id;
		public String clientId;
		public String title;
		public String subtitle;
		public String frameColor;
		public String fileName;
		public byte[] image;
	}

	private final HttpServer server;
	private final List<String> clients = new ArrayList<>();
	private final Map<String, Poster> posters = new LinkedHashMap<>();

	public GalleryServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/api/clientid", this::newClient);
		server.createContext("/api/poster", this::upload);
		server.createContext("/posters/", this::image);
		server.createContext("/index.html", this::page);
	}

	public static void main(String[] args) throws IOException {
		GalleryServer gallery = new GalleryServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		gallery.start();
		System.out.println("Gallery stand-in at " + gallery.url() + " (run the app with -Dgallery.url=" + gallery.url() + ")");
	}

	public void start() {
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public synchronized List<Poster> posters() {
		return new ArrayList<>(posters.values());
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static void json(HttpExchange exchange, int status, String key, String value) throws IOException {
		send(exchange, status, "application/json", ("{\"" + key + "\": \"" + value + "\"}").getBytes(StandardCharsets.UTF_8));
	}

	private synchronized void newClient(HttpExchange exchange) throws IOException {
		exchange.getRequestBody().readAllBytes();
		String id = UUID.randomUUID().toString();
		clients.add(id);
		json(exchange, 200, "clientId", id);
	}

	private synchronized void upload(HttpExchange exchange) throws IOException {
		Map<String, byte[]> parts = new HashMap<>();
		Map<String, String> fileNames = new HashMap<>();
		parseMultipart(exchange, parts, fileNames);
		String clientId = text(parts.get("clientId"));
		if (!clients.contains(clientId) || !parts.containsKey("file")) {
			json(exchange, 400, "error", "a known clientId and a file are needed");
			return;
		}
		Poster poster = new Poster();
		poster.id = Integer.toString(posters.size() + 1);
		poster.clientId = clientId;
		poster.title = text(parts.get("title"));
		poster.subtitle = text(parts.get("subtitle"));
		poster.frameColor = text(parts.get("frameColor"));
		poster.fileName = fileNames.get("file");
		poster.image = parts.get("file");
		posters.put(poster.id, poster);
		json(exchange, 200, "imageUrl", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/posters/" + poster.id);
	}

	private static String text(byte[] value) {
		return value == null ? "" : new String(value, StandardCharsets.UTF_8);
	}

	/**
	 * Splits a multipart/form-data body into its parts by name. The body is read as ISO-8859-1,
	 * which keeps every byte as one character, so the file's bytes come back whole.
	 */
	private static void parseMultipart(HttpExchange exchange, Map<String, byte[]> parts, Map<String, String> fileNames) throws IOException {
		String type = exchange.getRequestHeaders().getFirst("Content-Type");
		String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim();
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
		for (String part : body.split(boundary)) {
			int headerEnd = part.indexOf("\r\n\r\n");
			if (headerEnd < 0) {
				continue;
			}
			String headers = part.substring(0, headerEnd);
			String name = attribute(headers, "name");
			if (name != null) {
				parts.put(name, part.substring(headerEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
				fileNames.put(name, attribute(headers, "filename"));
			}
		}
	}

	private static String attribute(String headers, String key) {
		int start = headers.indexOf(" " + key + "=\"");
		if (start < 0) {
			start = headers.indexOf(";" + key + "=\"");
		}
		if (start < 0) {
			return null;
		}
		start += key.length() + 3;
		return headers.substring(start, headers.indexOf('"', start));
	}

	private synchronized void image(HttpExchange exchange) throws IOException {
		Poster poster = posters.get(exchange.getRequestURI().getPath().substring("/posters/".length()));
		if (poster == null) {
			send(exchange, 404, "text/plain", "no such poster".getBytes(StandardCharsets.UTF_8));
		} else {
			String name = poster.fileName.toLowerCase();
			send(exchange, 200, name.endsWith(".png") ? "image/png" : name.endsWith(".webp") ? "image/webp" : "image/jpeg", poster.image);
		}
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private synchronized void page(HttpExchange exchange) throws IOException {
		String query = exchange.getRequestURI().getQuery();
		String clientId = query != null && query.startsWith("clientid=") ? query.substring(9) : null;
		StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>Gallery</title></head><body>\n");
		html.append(clientId == null ? "<h1>All posters</h1>\n" : "<h1>Your posters</h1>\n");
		for (Poster poster : posters.values()) {
			if (clientId == null || clientId.equals(poster.clientId)) {
				html.append("<figure><img src=\"/posters/").append(poster.id).append("\" alt=\"").append(escape(poster.subtitle))
					.append("\"><figcaption>").append(escape(poster.subtitle)).append(": ").append(escape(poster.title))
					.append("</figcaption></figure>\n");
			}
		}
		send(exchange, 200, "text/html; charset=utf-8", html.append("</body></html>\n").toString().getBytes(StandardCharsets.UTF_8));
	}
}
