// Stand-in for the wallpaper API server (not available here): serves WallpaperApi from the sample catalog in stubs/server.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Pages hold PAGE_SIZE items, counted from 0; the last item of the last page has isLast set.
 * A page past the last one answers 404, as an unknown category does; page 0 of an empty list is [].
 * Images are served from the images folder beside the catalog.
 */
public final class CatalogServer {

    public static final int PAGE_SIZE = 10;
    private final File dir;
    private final JsonObject catalog;
    private final String base;

    private CatalogServer(File dir, int port) throws IOException {
        this.dir = dir;
        this.base = "http://127.0.0.1:" + port + "/images/";
        try (Reader reader = new FileReader(new File(dir, "catalog.json"))) {
            this.catalog = new Gson().fromJson(reader, JsonObject.class);
        }
    }

    /** Starts serving the catalog of dir on 127.0.0.1:port. */
    public static HttpServer start(File dir, int port) throws IOException {
        CatalogServer api = new CatalogServer(dir, port);
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", api::handle);
        http.start();
        return http;
    }

    public static void main(String[] args) throws IOException {
        start(new File(args.length > 0 ? args[0] : "stubs/server"), args.length > 1 ? Integer.parseInt(args[1]) : 8089);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
        byte[] body;
        String type = "application/json";
        if (path.length == 2 && path[0].equals("images")) {
            File image = new File(dir, "images/" + path[1]);
            body = image.isFile() ? Files.readAllBytes(image.toPath()) : null;
            type = "image/png";
        } else {
            JsonElement answer = answer(path);
            body = answer == null ? null : answer.toString().getBytes(StandardCharsets.UTF_8);
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private JsonElement answer(String[] path) {
        String route = String.join("/", path);
        if (route.equals("config")) {
            return catalog.get("config");
        } else if (route.equals("categories")) {
            return page(categories(), 0, Integer.MAX_VALUE);
        } else if (route.matches("categories/page/\\d+")) {
            return page(categories(), Integer.parseInt(path[2]), PAGE_SIZE);
        } else if (route.matches("wallpapers/page/\\d+")) {
            return page(wallpapers(null), Integer.parseInt(path[2]), PAGE_SIZE);
        } else if (route.matches("categories/[^/]+/page/\\d+")) {
            JsonArray wallpapers = wallpapers(URLDecoder.decode(path[1], StandardCharsets.UTF_8));
            return wallpapers.size() == 0 ? null : page(wallpapers, Integer.parseInt(path[3]), PAGE_SIZE);
        }
        return null;
    }

    private JsonArray categories() {
        JsonArray result = new JsonArray();
        for (JsonElement element : catalog.getAsJsonArray("categories")) {
            JsonObject category = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("id", result.size() + 1);
            item.addProperty("title", category.get("title").getAsString());
            item.addProperty("thumb", base + category.get("image").getAsString());
            result.add(item);
        }
        return result;
    }

    /**
     * All wallpapers in catalog order, or those of one category; ids count through the whole catalog.
     * A category's wallpapers share its image file, told apart by the number in the query.
     */
    private JsonArray wallpapers(String title) {
        JsonArray result = new JsonArray();
        int id = 0;
        for (JsonElement element : catalog.getAsJsonArray("categories")) {
            JsonObject category = element.getAsJsonObject();
            for (int n = 1; n <= category.get("wallpapers").getAsInt(); n++) {
                id++;
                if (title == null || title.equalsIgnoreCase(category.get("title").getAsString())) {
                    String image = base + category.get("image").getAsString() + "?n=" + n;
                    JsonObject item = new JsonObject();
                    item.addProperty("id", id);
                    item.addProperty("image", image);
                    item.addProperty("image_m", image);
                    item.addProperty("thumb", image);
                    result.add(item);
                }
            }
        }
        return result;
    }

    /** Items [page * size, page * size + size), with isLast on the last item overall; null past the last page. */
    private static JsonArray page(JsonArray items, int page, int size) {
        JsonArray result = new JsonArray();
        long from = (long) page * size;
        for (long i = from; i < items.size() && i < from + size; i++) {
            JsonObject item = items.get((int) i).getAsJsonObject();
            item.addProperty("isLast", i == items.size() - 1);
            result.add(item);
        }
        return page > 0 && result.size() == 0 ? null : result;
    }
}
