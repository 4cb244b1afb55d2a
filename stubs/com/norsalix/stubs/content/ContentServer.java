package com.norsalix.stubs.content;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stand-in for the app's content servers, which can't be reached from here: a small HTTP server on
 * 127.0.0.1 (OkHttp's MockWebServer with a Dispatcher) that answers the content API calls from the
 * catalogue in stubs/catalogue/catalogue.json and serves each painting's files.
 *
 * API (any path prefix, such as the base URL's "v1/", is accepted), answers wrapped in ResultData
 * {"data": ..., "errorCode": 0}:
 * - coloring/getCateList?cateListKey: the categories of that category list ({"cate_List": [...]},
 *   each with its install channels, "channel", where the catalogue gives them);
 * - coloring/getResourceListByCateKey and coloring/getTestResourceList?cateKey&pageNum&pageSize:
 *   one page (pageNum from 1) of the category's paintings ({"list": [...]});
 * - coloring/getResourceListByDailyCateKey?cateKey: a daily list's paintings with their dates;
 * - coloring/getModuleItems?moduleKey&pageNum&pageSize: one page of a daily list, a module, a
 *   theme or a category ({"items": [...]});
 * - coloring/getRecResourcesByRes?resKey: the other paintings of the painting's categories;
 * - coloring/getBannerData: the home banners ({"items": [...]});
 * - coloring/getServerData: the server clock in seconds; bible/getText: the day's verse;
 * - coloring/getThemeInfoByThemeKey?themeKey: a theme with its paintings ({"theme": {...}});
 *   coloring/getEventThemeList?eventKey: an event's themes ({"time", "theme_list": [...]});
 * - getResourceListByCateKey with isNew=true lists the category's latest paintings first.
 * - coloring/searchResource (POST, body {"keywords"}, pageNum&pageSize): one page of the paintings
 *   whose name or a tag holds the keywords, any case ({"keywords", "searchList": [...]});
 *   coloring/getHotTags: each tag of the catalogue's paintings once ({"hotTags": [{"tagName"}]}).
 * - coloring/testResult (POST, body a TestResultReport, {"device", "timestamp", "results": [...]}):
 *   takes the QA screen's results and answers success; a malformed body gives 400.
 * An unknown key gives an empty list; an unknown path gives 404.
 * Files: preview/<paintingId>.png from catalogue/previews/; content/<paintingId>/content.zip, the
 * painting's folder catalogue/content/<paintingId>/ zipped on the fly; content/<paintingId>/<file>,
 * one file of that folder. Relative links in the catalogue's briefs come back absolute on this server.
 *
 * start() also sets the system property art.api.host (read by ApiClientHolder), so that the app's
 * API clients talk to this server.
 */
public final class ContentServer extends Dispatcher {

    public static final String HOST_PROPERTY = "art.api.host";

    private final MockWebServer server = new MockWebServer();
    private final File catalogueDir;
    private final JsonObject catalogue;

    private ContentServer(File catalogueDir) throws IOException {
        this.catalogueDir = catalogueDir;
        try (Reader reader = Files.newBufferedReader(new File(catalogueDir, "catalogue.json").toPath())) {
            this.catalogue = JsonParser.parseReader(reader).getAsJsonObject();
        }
        server.setDispatcher(this);
    }

    /** Starts a server on the catalogue in stubs/catalogue (or art.catalogue.dir) and points art.api.host at it. */
    public static ContentServer start() throws IOException {
        return start(new File(System.getProperty("art.catalogue.dir", "stubs/catalogue")));
    }

    /** Starts a server on the catalogue in catalogueDir and points art.api.host at it. */
    public static ContentServer start(File catalogueDir) throws IOException {
        ContentServer contentServer = new ContentServer(catalogueDir);
        contentServer.server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty(HOST_PROPERTY, contentServer.host());
        return contentServer;
    }

    /** "http://127.0.0.1:port" */
    public String host() {
        HttpUrl url = server.url("/");
        return url.scheme() + "://" + url.host() + ":" + url.port();
    }

    public void stop() throws IOException {
        if (host().equals(System.getProperty(HOST_PROPERTY))) {
            System.clearProperty(HOST_PROPERTY);
        }
        server.shutdown();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        if (url == null) {
            return notFound();
        }
        String path = url.encodedPath();
        try {
            if (path.contains("/preview/")) {
                return file(new File(catalogueDir, "previews/" + lastSegment(path)), "image/png");
            }
            if (path.contains("/content/")) {
                return contentFile(path.substring(path.indexOf("/content/") + "/content/".length()));
            }
            return api(path, url, request);
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
        }
    }

    private MockResponse api(String path, HttpUrl url, RecordedRequest request) {
        JsonObject data = new JsonObject();
        if (path.endsWith("coloring/getCateList")) {
            JsonArray list = new JsonArray();
            for (String cateKey : strings(objectAt("cateLists").get(param(url, "cateListKey")))) {
                JsonObject category = objectAt("categories").getAsJsonObject(cateKey);
                JsonObject entry = new JsonObject();
                entry.addProperty("id", cateKey);
                entry.add("name", category.get("name"));
                if (category.has("imgPreview")) {
                    entry.addProperty("imgPreview", absolute(url, category.get("imgPreview").getAsString()));
                }
                if (category.has("channel")) {
                    entry.add("channel", category.get("channel"));
                }
                list.add(entry);
            }
            data.add("cate_List", list);
        } else if (path.endsWith("coloring/getResourceListByCateKey") || path.endsWith("coloring/getTestResourceList")) {
            List<String> ids = categoryPaintings(param(url, "cateKey"));
            if ("true".equals(param(url, "isNew"))) {
                ids = newestFirst(ids);
            }
            data.add("list", page(briefs(url, ids), url));
        } else if (path.endsWith("coloring/getResourceListByDailyCateKey")) {
            data.add("list", dailyBriefs(url, param(url, "cateKey")));
        } else if (path.endsWith("coloring/getModuleItems")) {
            String moduleKey = param(url, "moduleKey");
            JsonArray items = objectAt("daily").has(moduleKey) ? dailyBriefs(url, moduleKey)
                    : briefs(url, modulePaintings(moduleKey));
            data.add("items", page(items, url));
        } else if (path.endsWith("coloring/getRecResourcesByRes")) {
            data.add("list", recommendations(url, param(url, "resKey")));
        } else if (path.endsWith("coloring/getBannerData")) {
            data.add("items", catalogue.has("banners") ? catalogue.get("banners") : new JsonArray());
        } else if (path.endsWith("coloring/getServerData")) {
            data.addProperty("timestamp", System.currentTimeMillis() / 1000);
        } else if (path.endsWith("bible/getText")) {
            JsonArray verses = catalogue.getAsJsonArray("bibleText");
            if (verses != null && verses.size() > 0) {
                data.addProperty("text", verses.get(LocalDate.now(ZoneOffset.UTC).getDayOfYear() % verses.size()).getAsString());
            }
        } else if (path.endsWith("coloring/testResult")) {
            if (!isTestReport(request.getBody().readUtf8())) {
                return new MockResponse().setResponseCode(400).setBody("{\"errorCode\":400,\"errorMsg\":\"malformed test result\"}");
            }
        } else if (!badgeAndNewsApi(path, url, data) && !themeApi(path, url, data) && !searchApi(path, url, request, data)) {
            return notFound();
        }
        JsonObject result = new JsonObject();
        result.add("data", data);
        result.addProperty("errorCode", 0);
        return new MockResponse().setHeader("Content-Type", "application/json; charset=UTF-8").setBody(result.toString());
    }

    /**
     * coloring/getThemeInfoByThemeKey?themeKey: {"theme": the theme with its paintings as
     * resource_list} (no "theme" for an unknown key); coloring/getEventThemeList?eventKey: {"time",
     * "theme_list": the event's themes}. Fills data and says whether the path was one of these.
     */
    private boolean themeApi(String path, HttpUrl url, JsonObject data) {
        if (path.endsWith("coloring/getThemeInfoByThemeKey")) {
            JsonObject theme = theme(url, param(url, "themeKey"));
            if (theme != null) {
                data.add("theme", theme);
            }
            return true;
        }
        if (path.endsWith("coloring/getEventThemeList")) {
            String eventKey = param(url, "eventKey");
            JsonObject event = eventKey == null ? null : objectAt("eventThemes").getAsJsonObject(eventKey);
            JsonArray themes = new JsonArray();
            if (event != null) {
                data.add("time", event.get("time"));
                for (String themeKey : strings(event.get("themes"))) {
                    JsonObject theme = theme(url, themeKey);
                    if (theme != null) {
                        themes.add(theme);
                    }
                }
            }
            data.add("theme_list", themes);
            return true;
        }
        return false;
    }

    /** A theme of the catalogue as ThemeDetailInfo JSON, or null for an unknown key. */
    private JsonObject theme(HttpUrl url, String themeKey) {
        JsonObject entry = themeKey == null ? null : objectAt("themes").getAsJsonObject(themeKey);
        if (entry == null) {
            return null;
        }
        JsonObject theme = new JsonObject();
        theme.addProperty("id", themeKey);
        for (String key : entry.keySet()) {
            if (key.equals("paintings")) {
                continue;
            }
            JsonElement value = entry.get(key);
            if (key.endsWith("_preview") || key.endsWith("_banner") || key.endsWith("_img")) {
                theme.addProperty(key, absolute(url, value.getAsString()));
            } else {
                theme.add(key, value);
            }
        }
        JsonArray resources = new JsonArray();
        for (String id : strings(entry.get("paintings"))) {
            JsonObject brief = brief(url, id);
            brief.addProperty("theme_key", themeKey);
            if (entry.has("title")) {
                brief.add("theme_name", entry.get("title"));
            }
            resources.add(brief);
        }
        theme.add("resource_list", resources);
        return theme;
    }

    /**
     * Whether body is a test report as the QA screen posts it (TestResultReport): a JSON object
     * whose "results" are objects, each naming its "resourceId".
     */
    private static boolean isTestReport(String body) {
        try {
            JsonElement report = JsonParser.parseString(body);
            JsonElement results = report.isJsonObject() ? report.getAsJsonObject().get("results") : null;
            if (results == null || !results.isJsonArray()) {
                return false;
            }
            for (JsonElement item : results.getAsJsonArray()) {
                if (!item.isJsonObject() || !item.getAsJsonObject().has("resourceId")) {
                    return false;
                }
            }
            return true;
        } catch (JsonParseException e) {
            return false;
        }
    }

    /** The ids ordered by their paintings' dates, the latest first. */
    private List<String> newestFirst(List<String> ids) {
        List<String> sorted = new ArrayList<>(ids);
        sorted.sort((a, b) -> date(b).compareTo(date(a)));
        return sorted;
    }

    private String date(String id) {
        JsonObject painting = objectAt("paintings").getAsJsonObject(id);
        JsonElement date = painting == null ? null : painting.get("date");
        return date == null ? "" : date.getAsString();
    }

    /** A module's paintings: those of the catalogue's module, else of the theme, else of the category of that key. */
    private List<String> modulePaintings(String moduleKey) {
        if (objectAt("modules").has(moduleKey)) {
            return strings(objectAt("modules").get(moduleKey));
        }
        JsonObject theme = objectAt("themes").getAsJsonObject(moduleKey);
        return theme != null ? strings(theme.get("paintings")) : categoryPaintings(moduleKey);
    }

    private List<String> categoryPaintings(String cateKey) {
        JsonObject category = cateKey == null ? null : objectAt("categories").getAsJsonObject(cateKey);
        return category == null ? new ArrayList<>() : strings(category.get("paintings"));
    }

    private JsonArray briefs(HttpUrl url, List<String> ids) {
        JsonArray list = new JsonArray();
        for (String id : ids) {
            list.add(brief(url, id));
        }
        return list;
    }

    /** A daily list's paintings, each with its entry's date and the opening time of that date (UTC). */
    private JsonArray dailyBriefs(HttpUrl url, String dailyKey) {
        JsonArray list = new JsonArray();
        JsonElement entries = dailyKey == null ? null : objectAt("daily").get(dailyKey);
        if (entries == null) {
            return list;
        }
        for (JsonElement element : entries.getAsJsonArray()) {
            JsonObject entry = element.getAsJsonObject();
            JsonObject brief = brief(url, entry.get("id").getAsString());
            String date = entry.get("date").getAsString();
            brief.addProperty("date", date);
            brief.addProperty("daily_time", LocalDate.parse(date).atStartOfDay(ZoneOffset.UTC).toEpochSecond());
            list.add(brief);
        }
        return list;
    }

    private JsonArray recommendations(HttpUrl url, String resKey) {
        List<String> ids = new ArrayList<>();
        for (String cateKey : objectAt("categories").keySet()) {
            List<String> paintings = categoryPaintings(cateKey);
            if (paintings.contains(resKey)) {
                for (String id : paintings) {
                    if (!id.equals(resKey) && !ids.contains(id)) {
                        ids.add(id);
                    }
                }
            }
        }
        return briefs(url, ids);
    }

    /** The painting's brief from the catalogue, with relative links made absolute on this server. */
    private JsonObject brief(HttpUrl url, String id) {
        JsonObject brief = objectAt("paintings").getAsJsonObject(id).deepCopy();
        for (String key : new ArrayList<>(brief.keySet())) {
            JsonElement value = brief.get(key);
            if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()
                    && (key.startsWith("preview") || key.endsWith("_preview") || key.endsWith("_url"))) {
                brief.addProperty(key, absolute(url, value.getAsString()));
            }
        }
        return brief;
    }

    /** pageNum counts from 1; without paging parameters the whole list. */
    private static JsonArray page(JsonArray all, HttpUrl url) {
        String pageSizeText = url.queryParameter("pageSize");
        if (pageSizeText == null) {
            return all;
        }
        int pageSize = Integer.parseInt(pageSizeText);
        int pageNum = Math.max(1, Integer.parseInt(url.queryParameter("pageNum") == null ? "1" : url.queryParameter("pageNum")));
        JsonArray page = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < all.size() && i < pageNum * pageSize; i++) {
            page.add(all.get(i));
        }
        return page;
    }

    private MockResponse contentFile(String rest) throws IOException {
        String[] parts = rest.split("/");
        if (parts.length != 2 || !parts[0].matches("[A-Za-z0-9_-]+")) {
            return notFound();
        }
        File folder = new File(catalogueDir, "content/" + parts[0]);
        if (parts[1].equals("content.zip")) {
            return folder.isDirectory() ? zip(folder) : notFound();
        }
        return file(new File(folder, parts[1]), "application/octet-stream");
    }

    private static MockResponse zip(File folder) throws IOException {
        Buffer buffer = new Buffer();
        File[] files = folder.listFiles(File::isFile);
        Arrays.sort(files);
        try (ZipOutputStream zip = new ZipOutputStream(buffer.outputStream())) {
            for (File file : files) {
                zip.putNextEntry(new ZipEntry(file.getName()));
                zip.write(Files.readAllBytes(file.toPath()));
                zip.closeEntry();
            }
        }
        return new MockResponse().setHeader("Content-Type", "application/zip").setBody(buffer);
    }

    private static MockResponse file(File file, String type) throws IOException {
        if (!file.isFile() || file.getName().startsWith(".")) {
            return notFound();
        }
        Buffer buffer = new Buffer().write(Files.readAllBytes(file.toPath()));
        return new MockResponse().setHeader("Content-Type", type).setBody(buffer);
    }

    private static MockResponse notFound() {
        return new MockResponse().setResponseCode(404);
    }

    private JsonObject objectAt(String key) {
        JsonObject object = catalogue.getAsJsonObject(key);
        return object != null ? object : new JsonObject();
    }

    private static List<String> strings(JsonElement element) {
        List<String> list = new ArrayList<>();
        if (element != null && element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                list.add(item.getAsString());
            }
        }
        return list;
    }

    private static String param(HttpUrl url, String name) {
        return url.queryParameter(name);
    }

    private static String absolute(HttpUrl url, String link) {
        return link.contains("://") ? link : url.resolve("/" + link).toString();
    }

    private static String lastSegment(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** Likes given through coloring/news/like, by post id, on top of news.json's counts. */
    private final java.util.Map<String, Integer> newsLikes = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * The badge and news calls, from catalogue/badges.json and catalogue/news.json:
     * coloring/getBadgeData gives every badge ({"badge_list": [...]}, each with its paintings'
     * briefs in "res_list"); coloring/getBadge?badgeKey one badge ({"badge": ...});
     * coloring/news/getNewsData the posts ({"news_list": [...]}); coloring/news/like?id adds one
     * like to the post. False for any other path.
     */
    private boolean badgeAndNewsApi(String path, HttpUrl url, JsonObject data) {
        if (path.endsWith("coloring/getBadgeData") || path.endsWith("coloring/getBadge")) {
            JsonArray list = new JsonArray();
            for (JsonElement element : side("badges.json", "badges")) {
                JsonObject badge = element.getAsJsonObject().deepCopy();
                for (String key : new String[]{"img", "img2"}) {
                    if (badge.has(key)) {
                        badge.addProperty(key, absolute(url, badge.get(key).getAsString()));
                    }
                }
                badge.add("res_list", briefs(url, strings(badge.remove("paintings"))));
                list.add(badge);
            }
            if (path.endsWith("coloring/getBadgeData")) {
                data.add("badge_list", list);
            } else {
                for (JsonElement badge : list) {
                    if (badge.getAsJsonObject().get("id").getAsString().equals(param(url, "badgeKey"))) {
                        data.add("badge", badge);
                    }
                }
            }
            return true;
        }
        if (path.endsWith("coloring/news/getNewsData")) {
            JsonArray list = new JsonArray();
            for (JsonElement element : side("news.json", "news")) {
                JsonObject post = element.getAsJsonObject().deepCopy();
                int given = newsLikes.getOrDefault(post.get("id").getAsString(), 0);
                post.addProperty("like", (post.has("like") ? post.get("like").getAsLong() : 0L) + given);
                if (post.has("img")) {
                    post.addProperty("img", absolute(url, post.get("img").getAsString()));
                }
                list.add(post);
            }
            data.add("news_list", list);
            return true;
        }
        if (path.endsWith("coloring/news/like")) {
            String id = param(url, "id");
            if (id != null) {
                newsLikes.merge(id, 1, Integer::sum);
            }
            return true;
        }
        return false;
    }

    /** The array under key in one of the catalogue's side files; empty when the file is absent. */
    private JsonArray side(String file, String key) {
        File sideFile = new File(catalogueDir, file);
        if (!sideFile.isFile()) {
            return new JsonArray();
        }
        try (Reader reader = Files.newBufferedReader(sideFile.toPath())) {
            JsonArray array = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray(key);
            return array != null ? array : new JsonArray();
        } catch (IOException e) {
            return new JsonArray();
        }
    }

    /**
     * coloring/searchResource: the paintings whose name or one of whose tags holds the body's
     * keywords (trimmed, any case), paged; coloring/getHotTags: the paintings' tags, each once, in
     * catalogue order. Fills data and says whether the path was one of these.
     */
    private boolean searchApi(String path, HttpUrl url, RecordedRequest request, JsonObject data) {
        if (path.endsWith("coloring/searchResource")) {
            JsonElement keywords = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject().get("keywords");
            String query = keywords == null ? "" : keywords.getAsString().trim().toLowerCase(java.util.Locale.ROOT);
            List<String> ids = new ArrayList<>();
            for (String id : objectAt("paintings").keySet()) {
                List<String> words = strings(objectAt("paintings").getAsJsonObject(id).get("tags"));
                JsonElement name = objectAt("paintings").getAsJsonObject(id).get("name");
                if (name != null) {
                    words.add(name.getAsString());
                }
                if (!query.isEmpty() && words.stream().anyMatch(word -> word.toLowerCase(java.util.Locale.ROOT).contains(query))) {
                    ids.add(id);
                }
            }
            data.addProperty("keywords", query);
            data.add("searchList", page(briefs(url, ids), url));
            return true;
        }
        if (path.endsWith("coloring/getHotTags")) {
            List<String> tags = new ArrayList<>();
            JsonArray hotTags = new JsonArray();
            for (String id : objectAt("paintings").keySet()) {
                for (String tag : strings(objectAt("paintings").getAsJsonObject(id).get("tags"))) {
                    if (!tags.contains(tag)) {
                        tags.add(tag);
                        JsonObject hotTag = new JsonObject();
                        hotTag.addProperty("tagName", tag);
                        hotTags.add(hotTag);
                    }
                }
            }
            data.add("hotTags", hotTags);
            return true;
        }
        return false;
    }
}
