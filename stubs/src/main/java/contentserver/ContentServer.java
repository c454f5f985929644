/*
 * Replacement for the app's wallpaper and ringtone content servers, which can't be had here: a
 * small HTTP server on this machine only (127.0.0.1) serving the catalogue in stubs/content
 * (catalog.json, placeholder pictures, one short tone) and the ringtone files named by the app's
 * src/main/res/raw/filtered_ringtonejson.json. It filters and pages the wallpapers itself; nothing
 * is canned. The app finds it through its base_url setting (http://localhost:8077).
 *
 *   GET /app/wallpaper/categories                          JSON array of WallpaperCategory
 *   GET /search/photos?page=&query=&orientation=&per_page=&filter=   WallpaperResponse
 *   GET /wallpapers/<file>.jpg                             the pictures the JSON hands out
 *   GET /app/ringtone/ringtones/<category>/<ringtone>.ogg  the tone, for every ringtone of res/raw
 *   GET /app/ringtone/ringtones/<category>/cate_image.jpg  the category picture, for every category
 *
 * Anything else is a 404. HEAD is answered like GET without the body.
 */
package contentserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ContentServer {

    private static final String JSON = "application/json; charset=utf-8";
    private static final String JPEG = "image/jpeg";
    private static final String OGG = "audio/ogg";
    private static final String RINGTONES = "/app/ringtone/ringtones/";
    private static final String WALLPAPERS = "/wallpapers/";
    private static final int DEFAULT_PER_PAGE = 10;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final ExecutorService executor;
    private final File contentDir;
    private final Catalog catalog;
    private final String base;

    private ContentServer(int port, File repoRoot) throws IOException {
        contentDir = new File(repoRoot, "stubs/content");
        catalog = new Catalog(contentDir, new File(repoRoot, "src/main/res/raw/filtered_ringtonejson.json"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://localhost:" + server.getAddress().getPort();
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "content-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts serving repoRoot's stubs/content on 127.0.0.1:port. */
    public static ContentServer start(int port, File repoRoot) {
        try {
            return new ContentServer(port, repoRoot);
        } catch (IOException e) {
            throw new UncheckedIOException("content server: cannot start on port " + port + " for " + repoRoot, e);
        }
    }

    /** Stops listening at once. */
    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8077;
        File root = new File(args.length > 1 ? args[1] : ".");
        ContentServer contentServer = start(port, root);
        System.out.println("content server on " + contentServer.base);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            if (!method.equals("GET") && !method.equals("HEAD")) {
                exchange.getResponseHeaders().set("Allow", "GET, HEAD");
                send(exchange, 405, "text/plain; charset=utf-8", "method not allowed\n".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/app/wallpaper/categories")) {
                sendJson(exchange, categories());
            } else if (path.equals("/search/photos")) {
                sendJson(exchange, search(query(exchange.getRequestURI().getRawQuery())));
            } else if (path.startsWith(WALLPAPERS) && catalog.pictureFiles.contains(path.substring(WALLPAPERS.length()))) {
                sendFile(exchange, new File(contentDir, "wallpapers/" + path.substring(WALLPAPERS.length())), JPEG);
            } else if (path.startsWith(RINGTONES)) {
                String[] parts = path.substring(RINGTONES.length()).split("/", -1);
                if (parts.length == 2 && parts[1].equals("cate_image.jpg") && catalog.ringtoneCategories.contains(parts[0])) {
                    // The stub answers every listed category with the same
                    // stubs/content/ringtone/cate_image.jpg and every listed ringtone (below) with
                    // the same tone.ogg, although each request path names its own category or
                    // ringtone; the catalogue sets only decide between this one file and a 404.
                    sendFile(exchange, new File(contentDir, "ringtone/cate_image.jpg"), JPEG);
                } else if (parts.length == 2 && parts[1].endsWith(".ogg")
                        && catalog.ringtones.contains(parts[0] + "/" + parts[1].substring(0, parts[1].length() - 4))) {
                    sendFile(exchange, new File(contentDir, "ringtone/tone.ogg"), OGG);
                } else {
                    notFound(exchange);
                }
            } else {
                notFound(exchange);
            }
        } finally {
            exchange.close();
        }
    }

    private List<Map<String, Object>> categories() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Catalog.Category category : catalog.categories) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", category.id);
            item.put("imagePreview", base + WALLPAPERS + category.preview);
            item.put("name", category.name);
            item.put("number", category.wallpapers.size());
            item.put("slug_url", category.slug_url);
            item.put("pro", category.pro);
            item.put("isLock", category.isLock);
            item.put("createdAt", category.createdAt);
            list.add(item);
        }
        return list;
    }

    /** WallpaperResponse for the query; orientation and filter are accepted (every picture is portrait and free to see). */
    private Map<String, Object> search(Map<String, String> params) {
        List<Catalog.Wallpaper> found = catalog.search(params.get("query"));
        int page = Math.max(1, number(params.get("page"), 1));
        int perPage = Math.max(1, number(params.get("per_page"), DEFAULT_PER_PAGE));
        long from = (long) (page - 1) * perPage;
        List<Map<String, Object>> results = new ArrayList<>();
        for (long i = from; i < Math.min(found.size(), from + perPage); i++) {
            results.add(result(found.get((int) i)));
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("results", results);
        response.put("total", found.size());
        response.put("total_pages", (found.size() + perPage - 1) / perPage);
        return response;
    }

    private Map<String, Object> result(Catalog.Wallpaper wallpaper) {
        // The stub hands out one picture URL for every size variant in urls and every entry in
        // links, although their keys name separate sizes and links; only the file from
        // catalog.json differs between wallpapers.
        String picture = base + WALLPAPERS + wallpaper.file;
        Map<String, Object> urls = new LinkedHashMap<>();
        urls.put("full", picture);
        urls.put("raw", picture);
        urls.put("regular", picture);
        urls.put("small", picture);
        urls.put("small_s3", picture);
        urls.put("thumb", picture);
        Map<String, Object> links = new LinkedHashMap<>();
        links.put("download", picture);
        links.put("download_location", picture);
        links.put("html", picture);
        links.put("self", picture);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", wallpaper.id);
        item.put("created_at", wallpaper.created_at);
        // catalog.json has no update time, so the stub repeats created_at as updated_at.
        item.put("updated_at", wallpaper.created_at);
        item.put("description", wallpaper.description);
        item.put("blur_hash", wallpaper.blur_hash);
        item.put("urls", urls);
        item.put("links", links);
        return item;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        if (rawQuery == null) {
            return params;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.putIfAbsent(key, value);
        }
        return params;
    }

    private static int number(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private void sendJson(HttpExchange exchange, Object body) throws IOException {
        send(exchange, 200, JSON, gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void sendFile(HttpExchange exchange, File file, String type) throws IOException {
        if (!file.isFile()) {
            notFound(exchange);
            return;
        }
        send(exchange, 200, type, Files.readAllBytes(file.toPath()));
    }

    private static void notFound(HttpExchange exchange) throws IOException {
        send(exchange, 404, "text/plain; charset=utf-8", "not found\n".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        if (exchange.getRequestMethod().equals("HEAD")) {
            // The server leaves Content-Length out of HEAD answers unless it is set by hand.
            exchange.getResponseHeaders().set("Content-Length", Integer.toString(body.length));
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
