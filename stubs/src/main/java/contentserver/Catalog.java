package contentserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The content server's catalogue, read once at start: the wallpaper categories and their
 * wallpapers from stubs/content/catalog.json, and the ringtone categories and ringtones named in
 * the app's src/main/res/raw/filtered_ringtonejson.json.
 */
final class Catalog {

    /** One wallpaper category of catalog.json; "preview" names the picture file shown for it. */
    static final class Category {
        long id;
        String name;
        String slug_url;
        boolean pro;
        boolean isLock;
        String createdAt;
        String preview;
        List<Wallpaper> wallpapers = new ArrayList<>();
    }

    /** One wallpaper of catalog.json; "file" is its picture in stubs/content/wallpapers. */
    static final class Wallpaper {
        String id;
        String file;
        List<String> tags = new ArrayList<>();
        String color;
        String blur_hash;
        String description;
        String created_at;
        transient Category category;
    }

    private static final class CatalogFile {
        List<Category> categories = new ArrayList<>();
    }

    final List<Category> categories;
    /** File names under stubs/content/wallpapers that the catalogue names. */
    final Set<String> pictureFiles = new LinkedHashSet<>();
    /** "categoryId/ringtoneId" of every ringtone in the app's raw catalogue. */
    final Set<String> ringtones = new LinkedHashSet<>();
    /** Every ringtone category id of the app's raw catalogue. */
    final Set<String> ringtoneCategories = new LinkedHashSet<>();

    Catalog(File contentDir, File ringtoneJson) throws IOException {
        CatalogFile parsed;
        try (Reader in = Files.newBufferedReader(new File(contentDir, "catalog.json").toPath(), StandardCharsets.UTF_8)) {
            parsed = new Gson().fromJson(in, CatalogFile.class);
        }
        categories = parsed.categories;
        for (Category category : categories) {
            if (category.preview != null) {
                pictureFiles.add(category.preview);
            }
            for (Wallpaper wallpaper : category.wallpapers) {
                wallpaper.category = category;
                pictureFiles.add(wallpaper.file);
            }
        }
        for (String file : pictureFiles) {
            if (!new File(contentDir, "wallpapers/" + file).isFile()) {
                System.err.println("content server: catalog.json names a missing picture: " + file);
            }
        }

        if (!ringtoneJson.isFile()) {
            System.err.println("content server: no ringtone catalogue at " + ringtoneJson
                    + "; no ringtone files are served");
            return;
        }
        JsonArray list;
        try (Reader in = Files.newBufferedReader(ringtoneJson.toPath(), StandardCharsets.UTF_8)) {
            list = JsonParser.parseReader(in).getAsJsonArray();
        }
        for (JsonElement element : list) {
            JsonObject category = element.getAsJsonObject();
            String categoryId = category.get("ringtone_id").getAsString();
            ringtoneCategories.add(categoryId);
            JsonArray contents = category.has("contents") ? category.getAsJsonArray("contents") : new JsonArray();
            for (JsonElement content : contents) {
                ringtones.add(categoryId + "/" + content.getAsJsonObject().get("ringtone_id").getAsString());
            }
        }
        System.out.println("content server: " + ringtoneCategories.size() + " ringtone categories, "
                + ringtones.size() + " ringtones from " + ringtoneJson);
    }

    /**
     * The wallpapers that the query names, in catalogue order. Every word of the query must be a
     * category's slug_url or one of the wallpaper's tags (case-insensitive); a blank query names
     * none.
     */
    List<Wallpaper> search(String query) {
        List<Wallpaper> found = new ArrayList<>();
        String[] words = query == null ? new String[0] : query.trim().toLowerCase(Locale.ROOT).split("\\s+");
        if (words.length == 0 || words[0].isEmpty()) {
            return found;
        }
        for (Category category : categories) {
            for (Wallpaper wallpaper : category.wallpapers) {
                boolean all = true;
                for (String word : words) {
                    if (!word.equalsIgnoreCase(category.slug_url) && !hasTag(wallpaper, word)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    found.add(wallpaper);
                }
            }
        }
        return found;
    }

    private static boolean hasTag(Wallpaper wallpaper, String word) {
        for (String tag : wallpaper.tags) {
            if (tag.equalsIgnoreCase(word)) {
                return true;
            }
        }
        return false;
    }
}
