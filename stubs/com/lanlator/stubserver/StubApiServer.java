// Stand-in for the app's HTTP API server (outside code): it serves the data file catalogue.json, answering the ten AppApi endpoints, and serves the download files and icons.
package com.lanlator.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * A small HTTP server on 127.0.0.1 that answers the app's API ({@code unnamed/AppApi.java}) from
 * the catalogue data file, never with fixed answers.
 *
 * <p>Every API answer is wrapped in the envelope {@code BaseResult {code, data, encrypt, msg}}
 * ({@code com.lanlator.banana.http.BaseResult}); success is code {@value #CODE_OK}
 * ({@code MainActivity.defaultCode}, the code the status handler treats as "nothing to do"),
 * {@code encrypt} is always false. A request the data cannot answer (unknown id, bad body) gets
 * HTTP 200 with an error code in the envelope (404 or 400) and null data.
 *
 * <p>Besides the API it serves {@code GET /files/<name>} (APK and XAPK files generated at start
 * from the data, with Range support) and {@code GET /icons/<name>.png} (solid-colour PNGs, one
 * colour per app or category). Links in the data are relative and are answered as absolute URLs
 * on this server.
 */
public final class StubApiServer {

    /** Envelope code of a successful answer. */
    public static final int CODE_OK = 0;
    public static final int CODE_BAD_REQUEST = 400;
    public static final int CODE_NOT_FOUND = 404;

    private static final String DATA_RESOURCE = "catalogue.json";
    private static final String DATA_PATH = "stubs/com/lanlator/stubserver/catalogue.json";

    /** The ten endpoints of AppApi, relative to the base URL. */
    public static final String HOME = "v2/app/home";
    public static final String LIST = "v2/app/list";
    public static final String DETAIL = "v2/app/detail";
    public static final String RANK = "v2/app/rank";
    public static final String CATEGORY = "v2/app/category";
    public static final String SEARCH = "v2/app/search";
    public static final String CONFIG = "v1/common/getConfig";
    public static final String UPDATE = "v1/common/getUpdate";
    public static final String USER_UPDATE = "v1/user/update";
    public static final String DOWNLOAD_STAT = "v1/stat/download";
    private static final Set<String> ENDPOINTS = Set.of(HOME, LIST, DETAIL, RANK, CATEGORY, SEARCH,
            CONFIG, UPDATE, USER_UPDATE, DOWNLOAD_STAT);

    private static final int SECTION_SIZE = 8;
    private static final int BANNER_SIZE = 5;
    private static final int MAX_PAGE_SIZE = 100;
    private static final int DEFAULT_PAGE_SIZE = 10;
    private static final int KEPT_TOKENS = 20;
    /** Content type "any" in list, rank and search requests: empty or "all". */
    private static final String ALL = "all";
    /** Category code of the Editor section (HomeFragment opens the list with this code). */
    private static final String EDITOR_CHOICE = "editor_choice";

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final HttpServer server;
    private final ExecutorService executor;
    private final String baseUrl;

    // ---- data ----
    private final List<App> apps = new ArrayList<>();
    private final Map<Long, App> appsById = new LinkedHashMap<>();
    private final List<Category> categories = new ArrayList<>();
    private final JsonObject config;
    private final JsonObject update;
    private final Map<String, DownloadFile> files = new LinkedHashMap<>();
    private final Map<String, int[]> images = new LinkedHashMap<>(); // name -> {width, height, rgb}
    private final Map<String, byte[]> pngCache = new ConcurrentHashMap<>();

    // ---- state tests can read ----
    private final Map<Long, AtomicLong> downloadCounts = new ConcurrentHashMap<>();
    private final List<String> fcmTokens = new ArrayList<>();
    private final Map<String, Map<String, List<String>>> lastHeadersByPath = new ConcurrentHashMap<>();
    private volatile Map<String, List<String>> lastHeaders = Collections.emptyMap();
    private final Map<String, AtomicInteger> requestCounts = new ConcurrentHashMap<>();
    private Integer nextStatus;
    private String nextBody;

    private StubApiServer(int port) throws IOException {
        JsonObject data = loadData();
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        this.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        this.config = obj(data, "config");
        this.update = obj(data, "update");
        readCategories(data);
        readApps(data);
        buildFiles();
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-api-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on 127.0.0.1; port 0 takes any free port. */
    public static StubApiServer start(int port) {
        try {
            return new StubApiServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException("stub API server could not start on port " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/", the base URL for Retrofit. */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Manual run: {@code java ... com.lanlator.stubserver.StubApiServer [port]} (default 8080). */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubApiServer s = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("Stub API server: " + s.baseUrl() + " (" + s.apps.size() + " apps, "
                + s.categories.size() + " categories, " + s.files.size() + " files)");
        new CountDownLatch(1).await();
    }

    // =====================================================================================
    // Test hooks
    // =====================================================================================

    /** Number of downloads recorded through v1/stat/download for this app since start. */
    public long getDownloadCount(long appId) {
        AtomicLong n = downloadCounts.get(appId);
        return n == null ? 0 : n.get();
    }

    /** FCM tokens received by v1/user/update, oldest first (the last 20 are kept). */
    public List<String> getFcmTokens() {
        synchronized (fcmTokens) {
            return new ArrayList<>(fcmTokens);
        }
    }

    public String getLastFcmToken() {
        synchronized (fcmTokens) {
            return fcmTokens.isEmpty() ? null : fcmTokens.get(fcmTokens.size() - 1);
        }
    }

    /** Headers of the last API request (any endpoint); names are case-insensitive. */
    public Map<String, List<String>> getLastRequestHeaders() {
        return lastHeaders;
    }

    /** Headers of the last request to one endpoint, e.g. {@link #USER_UPDATE}; null if none. */
    public Map<String, List<String>> getLastRequestHeaders(String endpoint) {
        return lastHeadersByPath.get(trimSlashes(endpoint));
    }

    /** How many requests an endpoint (e.g. {@link #CONFIG}) has received. */
    public int getRequestCount(String endpoint) {
        AtomicInteger n = requestCounts.get(trimSlashes(endpoint));
        return n == null ? 0 : n.get();
    }

    /**
     * The next API request (any endpoint) is answered with this HTTP status and raw body instead
     * of its computed answer: e.g. (500, "oops") for an HTTP error, (200, "{\"code\":1001,...}")
     * for a server error code, (200, null) for no body. One-shot.
     */
    public synchronized void setNextResponse(int httpStatus, String rawBody) {
        this.nextStatus = httpStatus;
        this.nextBody = rawBody;
    }

    // =====================================================================================
    // HTTP
    // =====================================================================================

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()), method);
                return;
            }
            if (path.startsWith("/icons/")) {
                serveIcon(ex, path.substring("/icons/".length()), method);
                return;
            }
            String endpoint = trimSlashes(path);
            if (!ENDPOINTS.contains(endpoint)) {
                sendText(ex, 404, "no such endpoint: " + path);
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, List<String>> headers = copyHeaders(ex.getRequestHeaders());
            lastHeaders = headers;
            lastHeadersByPath.put(endpoint, headers);
            requestCounts.computeIfAbsent(endpoint, k -> new AtomicInteger()).incrementAndGet();
            if (!"POST".equals(method)) {
                sendText(ex, 405, "POST only");
                return;
            }
            Integer status;
            String raw;
            synchronized (this) {
                status = nextStatus;
                raw = nextBody;
                nextStatus = null;
                nextBody = null;
            }
            if (status != null) {
                sendRaw(ex, status, raw);
                return;
            }
            JsonObject envelope;
            try {
                JsonObject request = parseBody(body);
                envelope = envelope(CODE_OK, "success", answer(endpoint, request));
            } catch (ApiError e) {
                envelope = envelope(e.code, e.getMessage(), JsonNull.INSTANCE);
            }
            sendBytes(ex, 200, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            try {
                sendText(ex, 500, "stub server error: " + e);
            } catch (IOException | RuntimeException ignored) {
                // headers already sent
            }
        } finally {
            ex.close();
        }
    }

    private JsonElement answer(String endpoint, JsonObject req) {
        switch (endpoint) {
            case HOME: return home();
            case CATEGORY: return categoryList();
            case LIST: return appList(req);
            case RANK: return rank(req);
            case SEARCH: return search(req);
            case DETAIL: return appJson(findApp(req));
            case CONFIG: return configAnswer();
            case UPDATE: return updateAnswer();
            case USER_UPDATE: return userUpdate(req);
            case DOWNLOAD_STAT: return downloadStat(req);
            default: throw new ApiError(CODE_NOT_FOUND, "unknown endpoint " + endpoint);
        }
    }

    private JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.add("data", data);
        o.addProperty("encrypt", false);
        o.addProperty("msg", msg);
        return o;
    }

    // =====================================================================================
    // Endpoints
    // =====================================================================================

    /** v2/app/home: banners (editor's choice by rating) and sections built from the apps. */
    private JsonObject home() {
        List<App> editors = filter(null, EDITOR_CHOICE);
        editors.sort(BY_RATING);
        List<App> banners = new ArrayList<>(editors);
        if (banners.isEmpty()) {
            banners.addAll(apps);
            banners.sort(BY_RATING);
        }
        JsonArray recommends = new JsonArray();
        // "Hot" and "New" open the rank page, "Editor" the editor_choice list (HomeFragment).
        recommends.add(section("Hot", sorted(new ArrayList<>(apps), byDownloads())));
        recommends.add(section("New", sorted(new ArrayList<>(apps), BY_RELEASED)));
        if (!editors.isEmpty()) recommends.add(section("Editor", editors));
        for (Category c : categories) {
            List<App> inCategory = filter(c.type, c.code);
            if (!inCategory.isEmpty()) recommends.add(section(c.name, sorted(inCategory, byDownloads())));
        }
        JsonObject o = new JsonObject();
        o.add("banners", appArray(banners.subList(0, Math.min(BANNER_SIZE, banners.size()))));
        o.add("recommends", recommends);
        return o;
    }

    private JsonObject section(String desc, List<App> list) {
        JsonObject o = new JsonObject();
        o.add("apps", appArray(list.subList(0, Math.min(SECTION_SIZE, list.size()))));
        o.addProperty("desc", desc);
        return o;
    }

    /** v2/app/category: every category of the data, apps and games. */
    private JsonObject categoryList() {
        JsonArray arr = new JsonArray();
        for (Category c : categories) {
            JsonObject o = new JsonObject();
            o.addProperty("code", c.code);
            o.addProperty("name", c.name);
            o.addProperty("type", c.type);
            o.addProperty("icon_url", absolute(c.iconUrl));
            arr.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("categories", arr);
        return o;
    }

    /**
     * v2/app/list (AppListRequest): apps of a content type ("app"/"game"; "" or "all" = both) and
     * category code ("" = all, "editor_choice" = editor's choice), ordered by the rank tab that
     * CategoryDetailListFragment sends (2 = hot: downloads, 1 = new release: release date,
     * 0 = recent updates: update date), one page of it.
     */
    private JsonObject appList(JsonObject req) {
        List<App> list = filter(str(req, "type", ""), str(req, "category_code", ""));
        int tab = (int) num(req, "rank_tab", 2);
        Comparator<App> order = tab == 1 ? BY_RELEASED : tab == 0 ? BY_UPDATED : byDownloads();
        return page(sorted(list, order), (int) num(req, "page", 1), (int) num(req, "page_size", DEFAULT_PAGE_SIZE));
    }

    /**
     * v2/app/rank (RankRequest): apps of a content type ranked by RankType's code in rank_tab
     * (1 HOT = downloads, 2 POPULAR = rating then rating count, 3 LATEST = update date), paged.
     */
    private JsonObject rank(JsonObject req) {
        List<App> list = filter(str(req, "type", ""), "");
        int tab = (int) num(req, "rank_tab", 1);
        Comparator<App> order = tab == 2 ? BY_RATING : tab == 3 ? BY_UPDATED : byDownloads();
        return page(sorted(list, order), (int) num(req, "page", 1), (int) num(req, "page_size", DEFAULT_PAGE_SIZE));
    }

    /**
     * v2/app/search (SearchRequest): apps whose name or description contains the keyword, ignoring
     * case (name matches first, then by downloads); a blank keyword finds nothing. Paged.
     */
    private JsonObject search(JsonObject req) {
        String keyword = str(req, "keyword", "").trim().toLowerCase(Locale.ROOT);
        List<App> found = new ArrayList<>();
        if (!keyword.isEmpty()) {
            for (App a : filter(str(req, "type", ""), "")) {
                if (a.name.toLowerCase(Locale.ROOT).contains(keyword)
                        || a.description.toLowerCase(Locale.ROOT).contains(keyword)) {
                    found.add(a);
                }
            }
        }
        Comparator<App> nameFirst = Comparator.comparing(
                (App a) -> !a.name.toLowerCase(Locale.ROOT).contains(keyword));
        return page(sorted(found, nameFirst.thenComparing(byDownloads())),
                (int) num(req, "page", 1), (int) num(req, "page_size", DEFAULT_PAGE_SIZE));
    }

    /** v1/common/getConfig: the config object of the data (discord_url, telegram_url). */
    private JsonObject configAnswer() {
        JsonObject o = new JsonObject();
        o.addProperty("discord_url", absolute(str(config, "discord_url", "")));
        o.addProperty("telegram_url", absolute(str(config, "telegram_url", "")));
        return o;
    }

    /** v1/common/getUpdate: the update entry of the data; md5, size and url of the served file. */
    private JsonObject updateAnswer() {
        String link = str(update, "link_url", "");
        DownloadFile f = files.get(fileName(link));
        JsonObject o = new JsonObject();
        o.addProperty("version_code", num(update, "version_code", 0));
        o.addProperty("md5", f == null ? "" : f.md5);
        o.addProperty("url", absolute(link));
        o.addProperty("description", str(update, "description", ""));
        o.addProperty("apk_size", f == null ? "" : humanSize(f.bytes.length));
        o.addProperty("version_name", str(update, "version_name", ""));
        o.addProperty("force_upgrade", update.has("force_upgrade") && update.get("force_upgrade").getAsBoolean());
        o.addProperty("download_way", num(update, "download_way", 2));
        o.addProperty("website", absolute(str(update, "website", "")));
        o.addProperty("telegram_group", absolute(str(update, "telegram_group", "")));
        return o;
    }

    /** v1/user/update (UserUpdateRequest): records the FCM token; answers "ok". */
    private JsonElement userUpdate(JsonObject req) {
        if (!req.has("fcm_token") || req.get("fcm_token").isJsonNull()) {
            throw new ApiError(CODE_BAD_REQUEST, "fcm_token missing");
        }
        synchronized (fcmTokens) {
            fcmTokens.add(req.get("fcm_token").getAsString());
            while (fcmTokens.size() > KEPT_TOKENS) fcmTokens.remove(0);
        }
        return new JsonPrimitive("ok");
    }

    /** v1/stat/download (IdRequest): counts one download of the app; answers "ok". */
    private JsonElement downloadStat(JsonObject req) {
        App a = findApp(req);
        downloadCounts.computeIfAbsent(a.id, k -> new AtomicLong()).incrementAndGet();
        return new JsonPrimitive("ok");
    }

    private App findApp(JsonObject req) {
        if (!req.has("id") || req.get("id").isJsonNull()) throw new ApiError(CODE_BAD_REQUEST, "id missing");
        long id = num(req, "id", -1);
        App a = appsById.get(id);
        if (a == null) throw new ApiError(CODE_NOT_FOUND, "app " + id + " not found");
        return a;
    }

    // ---- list helpers ----

    /** Apps of a content type ("", "all" or null = any) and category code ("" or null = any). */
    private List<App> filter(String type, String categoryCode) {
        List<App> out = new ArrayList<>();
        for (App a : apps) {
            if (type != null && !type.isEmpty() && !ALL.equalsIgnoreCase(type) && !a.type.equalsIgnoreCase(type)) continue;
            if (categoryCode != null && !categoryCode.isEmpty()) {
                if (EDITOR_CHOICE.equals(categoryCode) ? !a.editorChoice : !a.category.equals(categoryCode)) continue;
            }
            out.add(a);
        }
        return out;
    }

    private static List<App> sorted(List<App> list, Comparator<App> order) {
        list.sort(order);
        return list;
    }

    /** One page (1-based) as AppListResult {apps, has, total}. */
    private JsonObject page(List<App> list, int page, int size) {
        int p = Math.max(1, page);
        int n = size <= 0 ? DEFAULT_PAGE_SIZE : Math.min(size, MAX_PAGE_SIZE);
        long from = (long) (p - 1) * n;
        int total = list.size();
        int start = (int) Math.min(from, total);
        int end = (int) Math.min(from + n, total);
        JsonObject o = new JsonObject();
        o.add("apps", appArray(list.subList(start, end)));
        o.addProperty("has", end < total);
        o.addProperty("total", total);
        return o;
    }

    private JsonArray appArray(List<App> list) {
        JsonArray arr = new JsonArray();
        for (App a : list) arr.add(appJson(a));
        return arr;
    }

    private long downloads(App a) {
        return a.downloads + getDownloadCount(a.id);
    }

    private Comparator<App> byDownloads() {
        return Comparator.comparingLong((App a) -> -downloads(a)).thenComparingLong(a -> a.id);
    }

    private static final Comparator<App> BY_RATING = Comparator.comparingInt((App a) -> -a.rating)
            .thenComparingInt(a -> -a.ratingCount).thenComparingLong(a -> a.id);
    private static final Comparator<App> BY_UPDATED = Comparator.comparingLong((App a) -> -a.updateTime)
            .thenComparingLong(a -> a.id);
    private static final Comparator<App> BY_RELEASED = Comparator.comparingLong((App a) -> -a.releasedTime)
            .thenComparingLong(a -> a.id);

    /** One app as AppDetailsBean, links made absolute, size/download count computed. */
    private JsonObject appJson(App a) {
        JsonObject d = a.data;
        Category c = categoryOf(a);
        DownloadFile f = files.get(fileName(a.linkUrl));
        JsonObject o = new JsonObject();
        o.addProperty("category", c == null ? a.category : c.name);
        o.addProperty("create_time", a.createTime);
        o.addProperty("description", a.description);
        o.addProperty("developer_name", str(d, "developer_name", ""));
        o.add("features", d.has("features") ? d.get("features").deepCopy() : new JsonArray());
        o.addProperty("icon_url", absolute(str(d, "icon_url", "")));
        o.addProperty("id", a.id);
        o.addProperty("pkg_id", num(d, "pkg_id", a.id));
        o.addProperty("link_url", absolute(a.linkUrl));
        o.addProperty("name", a.name);
        o.addProperty("package_name", a.packageName);
        o.addProperty("rating", a.rating);
        o.addProperty("rating_count", a.ratingCount);
        o.addProperty("released_time", a.releasedTime);
        JsonArray shots = new JsonArray();
        for (String s : strings(d, "screenshot")) shots.add(absolute(s));
        o.add("screenshot", shots);
        o.addProperty("size", f == null ? "" : humanSize(f.bytes.length));
        o.addProperty("type", a.type);
        o.addProperty("update_time", a.updateTime);
        o.addProperty("version_name", a.versionName);
        o.addProperty("version_code", a.versionCode);
        o.addProperty("download_count", String.valueOf(downloads(a)));
        o.addProperty("share", absolute(a.linkUrl));
        o.addProperty("editorial_review", str(d, "editorial_review", null));
        o.add("faq", d.has("faq") ? d.get("faq").deepCopy() : new JsonArray());
        return o;
    }

    private Category categoryOf(App a) {
        for (Category c : categories) if (c.code.equals(a.category)) return c;
        return null;
    }

    /** Relative links become URLs on this server; absolute ones are kept. */
    private String absolute(String link) {
        if (link == null || link.isEmpty()) return link == null ? "" : link;
        if (link.startsWith("http://") || link.startsWith("https://")) return link;
        return baseUrl + (link.startsWith("/") ? link.substring(1) : link);
    }

    // =====================================================================================
    // Files and icons
    // =====================================================================================

    private void serveFile(HttpExchange ex, String name, String method) throws IOException {
        DownloadFile f = files.get(name);
        if (f == null) {
            sendText(ex, 404, "no such file: " + name);
            return;
        }
        Headers h = ex.getResponseHeaders();
        h.set("Content-Type", name.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream");
        h.set("Content-Disposition", "attachment; filename=\"" + name + "\"");
        h.set("Accept-Ranges", "bytes");
        h.set("ETag", "\"" + f.md5 + "\"");
        int length = f.bytes.length;
        int start = 0;
        int end = length - 1;
        int status = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=") && !range.contains(",")) {
            String[] parts = range.substring(6).trim().split("-", 2);
            try {
                if (parts[0].isEmpty()) {
                    start = Math.max(0, length - Integer.parseInt(parts[1]));
                } else {
                    start = Integer.parseInt(parts[0]);
                    if (parts.length > 1 && !parts[1].isEmpty()) end = Math.min(end, Integer.parseInt(parts[1]));
                }
            } catch (NumberFormatException e) {
                start = 0;
                end = length - 1;
            }
            if (start >= length || start > end) {
                h.set("Content-Range", "bytes */" + length);
                sendRaw(ex, 416, null);
                return;
            }
            status = 206;
            h.set("Content-Range", "bytes " + start + "-" + end + "/" + length);
        }
        int count = end - start + 1;
        if ("HEAD".equals(method)) {
            h.set("Content-Length", String.valueOf(count));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        if (!"GET".equals(method)) {
            sendText(ex, 405, "GET only");
            return;
        }
        ex.sendResponseHeaders(status, count);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(f.bytes, start, count);
        }
    }

    private void serveIcon(HttpExchange ex, String name, String method) throws IOException {
        int[] spec = images.get(name);
        if (spec == null) {
            sendText(ex, 404, "no such icon: " + name);
            return;
        }
        byte[] png = pngCache.computeIfAbsent(name, k -> png(spec[0], spec[1], spec[2]));
        if ("HEAD".equals(method)) {
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.getResponseHeaders().set("Content-Length", String.valueOf(png.length));
            ex.sendResponseHeaders(200, -1);
            return;
        }
        sendBytes(ex, 200, "image/png", png);
    }

    /** Generates every download file named by the data (apps and the self-update). */
    private void buildFiles() {
        for (App a : apps) {
            String name = fileName(a.linkUrl);
            if (name == null) continue;
            int payload = (int) num(a.data, "file_kb", 32) * 1024;
            byte[] apk = apk(a.packageName, a.versionCode, a.versionName, a.name, payload);
            byte[] bytes = name.endsWith(".xapk") ? xapk(a, apk) : apk;
            files.put(name, new DownloadFile(bytes));
        }
        String name = fileName(str(update, "link_url", ""));
        if (name != null) {
            int payload = (int) num(update, "file_kb", 32) * 1024;
            files.put(name, new DownloadFile(apk(str(update, "package_name", "com.lanlator.banana"),
                    (int) num(update, "version_code", 2), str(update, "version_name", "1.0"),
                    str(update, "name", "Update"), payload)));
        }
    }

    /** "files/x.apk" -> "x.apk"; null for links that are not files of this server. */
    private static String fileName(String link) {
        if (link == null || !link.startsWith("files/")) return null;
        return link.substring("files/".length());
    }

    private static final LocalDateTime ZIP_TIME = LocalDateTime.of(2024, 1, 1, 0, 0);

    /**
     * An APK-like zip: a binary AndroidManifest.xml (package, versionCode, versionName, label,
     * hasCode=false) and a stored payload of pseudo-random bytes, the same on every start.
     */
    static byte[] apk(String pkg, int versionCode, String versionName, String label, int payloadBytes) {
        byte[] payload = new byte[Math.max(1024, payloadBytes)];
        new Random(pkg.hashCode() * 31L + versionCode).nextBytes(payload);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bos)) {
            putEntry(zip, "AndroidManifest.xml", binaryManifest(pkg, versionCode, versionName, label), false);
            putEntry(zip, "assets/payload.bin", payload, true);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bos.toByteArray();
    }

    /** An XAPK bundle: manifest.json and one stored APK entry named after the package. */
    private byte[] xapk(App a, byte[] apk) {
        JsonObject m = new JsonObject();
        m.addProperty("xapk_version", 2);
        m.addProperty("package_name", a.packageName);
        m.addProperty("name", a.name);
        m.addProperty("version_code", String.valueOf(a.versionCode));
        m.addProperty("version_name", a.versionName);
        m.addProperty("min_sdk_version", "21");
        m.addProperty("target_sdk_version", "34");
        JsonArray splits = new JsonArray();
        JsonObject base = new JsonObject();
        base.addProperty("file", a.packageName + ".apk");
        base.addProperty("id", "base");
        splits.add(base);
        m.add("split_apks", splits);
        m.addProperty("total_size", apk.length);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bos)) {
            putEntry(zip, "manifest.json", gson.toJson(m).getBytes(StandardCharsets.UTF_8), false);
            putEntry(zip, a.packageName + ".apk", apk, true);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bos.toByteArray();
    }

    private static void putEntry(ZipOutputStream zip, String name, byte[] bytes, boolean stored) throws IOException {
        ZipEntry e = new ZipEntry(name);
        e.setTimeLocal(ZIP_TIME);
        if (stored) {
            CRC32 crc = new CRC32();
            crc.update(bytes);
            e.setMethod(ZipEntry.STORED);
            e.setSize(bytes.length);
            e.setCompressedSize(bytes.length);
            e.setCrc(crc.getValue());
        }
        zip.putNextEntry(e);
        zip.write(bytes);
        zip.closeEntry();
    }

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    /**
     * Android binary XML (AXML) for
     * {@code <manifest package versionCode versionName><uses-sdk min=21 target=34/>
     * <application label hasCode=false/></manifest>}.
     */
    static byte[] binaryManifest(String pkg, int versionCode, String versionName, String label) {
        // Attribute names with resource ids come first: the resource map covers them by index.
        String[] strings = {"versionCode", "versionName", "minSdkVersion", "targetSdkVersion", "label", "hasCode",
                "android", ANDROID_NS, "manifest", "package", pkg, versionName, "uses-sdk", "application", label};
        int[] resIds = {0x0101021b, 0x0101021c, 0x0101020c, 0x01010270, 0x01010001, 0x0101000c};
        final int sVersionCode = 0, sVersionName = 1, sMinSdk = 2, sTargetSdk = 3, sLabel = 4, sHasCode = 5,
                sPrefix = 6, sNs = 7, sManifest = 8, sPackage = 9, sPkg = 10, sVersionNameValue = 11,
                sUsesSdk = 12, sApplication = 13, sLabelValue = 14;

        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // String pool (UTF-16).
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        int[] offsets = new int[strings.length];
        for (int i = 0; i < strings.length; i++) {
            offsets[i] = data.size();
            String s = strings[i];
            writeShort(data, s.length());
            for (char ch : s.toCharArray()) writeShort(data, ch);
            writeShort(data, 0);
        }
        while (data.size() % 4 != 0) data.write(0);
        int poolHeader = 28;
        int stringsStart = poolHeader + 4 * strings.length;
        ByteBuffer pool = le(stringsStart + data.size());
        pool.putShort((short) 0x0001).putShort((short) poolHeader).putInt(stringsStart + data.size())
                .putInt(strings.length).putInt(0).putInt(0).putInt(stringsStart).putInt(0);
        for (int off : offsets) pool.putInt(off);
        pool.put(data.toByteArray());
        body.writeBytes(pool.array());
        // Resource map.
        ByteBuffer map = le(8 + 4 * resIds.length);
        map.putShort((short) 0x0180).putShort((short) 8).putInt(8 + 4 * resIds.length);
        for (int id : resIds) map.putInt(id);
        body.writeBytes(map.array());
        // Tree.
        body.writeBytes(namespace(0x0100, 1, sPrefix, sNs));
        body.writeBytes(startElement(2, sManifest, new int[][]{
                {sNs, sVersionCode, -1, 0x10, versionCode},
                {sNs, sVersionName, sVersionNameValue, 0x03, sVersionNameValue},
                {-1, sPackage, sPkg, 0x03, sPkg}}));
        body.writeBytes(startElement(3, sUsesSdk, new int[][]{
                {sNs, sMinSdk, -1, 0x10, 21},
                {sNs, sTargetSdk, -1, 0x10, 34}}));
        body.writeBytes(endElement(3, sUsesSdk));
        body.writeBytes(startElement(4, sApplication, new int[][]{
                {sNs, sLabel, sLabelValue, 0x03, sLabelValue},
                {sNs, sHasCode, -1, 0x12, 0}}));
        body.writeBytes(endElement(4, sApplication));
        body.writeBytes(endElement(5, sManifest));
        body.writeBytes(namespace(0x0101, 5, sPrefix, sNs));

        ByteBuffer file = le(8 + body.size());
        file.putShort((short) 0x0003).putShort((short) 8).putInt(8 + body.size()).put(body.toByteArray());
        return file.array();
    }

    private static ByteBuffer le(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    private static void writeShort(ByteArrayOutputStream out, int v) {
        out.write(v & 0xff);
        out.write((v >> 8) & 0xff);
    }

    private static byte[] namespace(int type, int line, int prefix, int uri) {
        ByteBuffer b = le(24);
        b.putShort((short) type).putShort((short) 16).putInt(24).putInt(line).putInt(-1).putInt(prefix).putInt(uri);
        return b.array();
    }

    /** attrs: {ns, name, rawValue, dataType, data} */
    private static byte[] startElement(int line, int name, int[][] attrs) {
        int size = 16 + 20 + 20 * attrs.length;
        ByteBuffer b = le(size);
        b.putShort((short) 0x0102).putShort((short) 16).putInt(size).putInt(line).putInt(-1)
                .putInt(-1).putInt(name).putShort((short) 20).putShort((short) 20)
                .putShort((short) attrs.length).putShort((short) 0).putShort((short) 0).putShort((short) 0);
        for (int[] a : attrs) {
            b.putInt(a[0]).putInt(a[1]).putInt(a[2]).putShort((short) 8).put((byte) 0).put((byte) a[3]).putInt(a[4]);
        }
        return b.array();
    }

    private static byte[] endElement(int line, int name) {
        ByteBuffer b = le(24);
        b.putShort((short) 0x0103).putShort((short) 16).putInt(24).putInt(line).putInt(-1).putInt(-1).putInt(name);
        return b.array();
    }

    /** A solid-colour PNG. */
    static byte[] png(int width, int height, int rgb) {
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[width * height];
        java.util.Arrays.fill(pixels, rgb & 0xffffff);
        img.setRGB(0, 0, width, height, pixels, 0, width);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", bos);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bos.toByteArray();
    }

    private static String humanSize(long bytes) {
        if (bytes < 1024 * 1024) return String.format(Locale.US, "%.1f KB", bytes / 1024.0);
        return String.format(Locale.US, "%.1f MB", bytes / (1024.0 * 1024.0));
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // =====================================================================================
    // Data
    // =====================================================================================

    private static JsonObject loadData() throws IOException {
        try (InputStream in = StubApiServer.class.getResourceAsStream(DATA_RESOURCE)) {
            if (in != null) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        }
        Path p = Paths.get(DATA_PATH);
        if (!Files.isRegularFile(p)) {
            throw new IOException("catalogue data not found: classpath " + DATA_RESOURCE + " nor " + p.toAbsolutePath());
        }
        return JsonParser.parseString(Files.readString(p, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private void readCategories(JsonObject data) {
        if (!data.has("categories")) return;
        for (JsonElement e : data.getAsJsonArray("categories")) {
            JsonObject o = e.getAsJsonObject();
            Category c = new Category();
            c.code = str(o, "code", "");
            c.name = str(o, "name", c.code);
            c.type = str(o, "type", "app");
            c.iconUrl = str(o, "icon_url", "");
            int color = color(str(o, "color", null), c.code);
            categories.add(c);
            registerImage(c.iconUrl, 96, 96, color);
        }
    }

    private void readApps(JsonObject data) {
        if (!data.has("apps")) return;
        for (JsonElement e : data.getAsJsonArray("apps")) {
            JsonObject o = e.getAsJsonObject();
            App a = new App();
            a.data = o;
            a.id = num(o, "id", 0);
            a.name = str(o, "name", "");
            a.description = str(o, "description", "");
            a.type = str(o, "type", "app");
            a.category = str(o, "category", "");
            a.packageName = str(o, "package_name", "");
            a.versionName = str(o, "version_name", "");
            a.versionCode = (int) num(o, "version_code", 1);
            a.rating = (int) num(o, "rating", 0);
            a.ratingCount = (int) num(o, "rating_count", 0);
            a.downloads = num(o, "downloads", 0);
            a.editorChoice = o.has("editor_choice") && o.get("editor_choice").getAsBoolean();
            a.createTime = time(o, "create_time");
            a.releasedTime = time(o, "released_time");
            a.updateTime = time(o, "update_time");
            a.linkUrl = str(o, "link_url", "");
            apps.add(a);
            appsById.put(a.id, a);
            int color = color(str(o, "color", null), a.name);
            registerImage(str(o, "icon_url", ""), 128, 128, color);
            int k = 0;
            for (String shot : strings(o, "screenshot")) {
                registerImage(shot, 180, 320, shade(color, k++));
            }
        }
    }

    private void registerImage(String link, int w, int h, int rgb) {
        if (link != null && link.startsWith("icons/")) images.put(link.substring("icons/".length()), new int[]{w, h, rgb});
    }

    private static int color(String hex, String seed) {
        if (hex != null && hex.matches("#?[0-9a-fA-F]{6}")) return Integer.parseInt(hex.replace("#", ""), 16);
        return java.awt.Color.HSBtoRGB((seed.hashCode() & 0xffff) / 65536f, 0.6f, 0.85f) & 0xffffff;
    }

    /** Screenshot k of an app: lighter, lighter still, then darker than its icon colour. */
    private static int shade(int rgb, int k) {
        double f = k % 3 == 0 ? 0.3 : k % 3 == 1 ? 0.55 : -0.3;
        int out = 0;
        for (int shift = 16; shift >= 0; shift -= 8) {
            int c = (rgb >> shift) & 0xff;
            int v = f >= 0 ? (int) Math.round(c + (255 - c) * f) : (int) Math.round(c * (1 + f));
            out |= Math.max(0, Math.min(255, v)) << shift;
        }
        return out;
    }

    /** "2024-05-12" (UTC midnight) or a number, as epoch seconds. */
    private static long time(JsonObject o, String key) {
        if (!o.has(key) || o.get(key).isJsonNull()) return 0;
        JsonPrimitive p = o.getAsJsonPrimitive(key);
        if (p.isNumber()) return p.getAsLong();
        return LocalDate.parse(p.getAsString()).atStartOfDay(ZoneOffset.UTC).toEpochSecond();
    }

    private static JsonObject obj(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
    }

    private static String str(JsonObject o, String key, String def) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return def;
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static long num(JsonObject o, String key, long def) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull() || !o.get(key).isJsonPrimitive()) return def;
        try {
            return o.get(key).getAsJsonPrimitive().getAsBigDecimal().longValue();
        } catch (NumberFormatException e) {
            throw new ApiError(CODE_BAD_REQUEST, key + " is not a number");
        }
    }

    private static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        if (o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsString());
        }
        return out;
    }

    private static JsonObject parseBody(byte[] body) {
        String s = new String(body, StandardCharsets.UTF_8).trim();
        if (s.isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(s);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // falls through
        }
        throw new ApiError(CODE_BAD_REQUEST, "body is not a JSON object");
    }

    private static String trimSlashes(String path) {
        String p = path == null ? "" : path;
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    private static Map<String, List<String>> copyHeaders(Headers headers) {
        Map<String, List<String>> m = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            m.put(e.getKey(), Collections.unmodifiableList(new ArrayList<>(e.getValue())));
        }
        return Collections.unmodifiableMap(m);
    }

    private static void sendText(HttpExchange ex, int status, String text) throws IOException {
        sendBytes(ex, status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** A null body is sent as no body at all (Content-Length 0). */
    private static void sendRaw(HttpExchange ex, int status, String body) throws IOException {
        if (body == null) {
            ex.sendResponseHeaders(status, -1);
            return;
        }
        sendBytes(ex, status, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void sendBytes(HttpExchange ex, int status, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    // =====================================================================================
    // Model
    // =====================================================================================

    private static final class App {
        JsonObject data;
        long id;
        String name;
        String description;
        String type;
        String category;
        String packageName;
        String versionName;
        int versionCode;
        int rating;
        int ratingCount;
        long downloads;
        boolean editorChoice;
        long createTime;
        long releasedTime;
        long updateTime;
        String linkUrl;
    }

    private static final class Category {
        String code;
        String name;
        String type;
        String iconUrl;
    }

    private static final class DownloadFile {
        final byte[] bytes;
        final String md5;

        DownloadFile(byte[] bytes) {
            this.bytes = bytes;
            this.md5 = md5(bytes);
        }
    }

    /** An answer with an error code in the envelope (HTTP 200, data null). */
    private static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
