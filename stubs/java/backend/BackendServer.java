// Stand-in for the app's backend: the core of a small HTTP server (JDK HttpServer + Gson) that answers the
// endpoints of UserService under /propertyproxy/ from an in-memory store seeded from stubs/backend/seed.json.
// This file holds the HTTP side, the {head, body} envelope, sessions, the store and the JSON helpers; the
// endpoints live in AuthApi, HomeApi, CommunityApi, OrderApi and HouseApi.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

public class BackendServer {

    public static final String BASE_PATH = "/propertyproxy/";
    /** respCode of a refused request (bad input or a business rule). */
    public static final int REFUSED = 2;
    /** respCode when the head carries no known session (HomeNewFragment sends the user to login). */
    public static final int NO_SESSION = -1;
    /** respCode when the session or refresh token has expired (HomeNewFragment/SplashActivity re-login). */
    public static final int SESSION_EXPIRED = -4;

    /** What a route answers as body when it refuses: an empty object, an empty list, or an empty page ({data: [], ...}). */
    enum Kind { OBJ, LIST, PAGE }

    interface Handler { Object handle(Call c); }

    static final class Route {
        final String empty; final boolean session; final Handler handler;
        Route(String empty, boolean session, Handler handler) { this.empty = empty; this.session = session; this.handler = handler; }
    }

    /** A refusal: the envelope is answered with this code and message. */
    static final class Refused extends RuntimeException {
        final int code;
        Refused(int code, String msg) { super(msg); this.code = code; }
    }

    static Refused refuse(String msg) { return new Refused(REFUSED, msg); }

    /** One request: its head and body, the staff of its session, and what login/refresh put in the answer's head. */
    static final class Call {
        final BackendServer srv; final JsonObject head; final JsonObject body; final String sessionId;
        JsonObject staff;
        String outSessionId, outUserId;
        // a multipart upload's file
        byte[] fileBytes; String fileName;

        Call(BackendServer srv, JsonObject head, JsonObject body, String sessionId) {
            this.srv = srv; this.head = head; this.body = body; this.sessionId = sessionId;
        }
        String s(String k) { return str(body, k); }
        int i(String k, int def) { try { return Integer.parseInt(s(k).trim()); } catch (NumberFormatException e) { return def; } }
        List<String> list(String k) {
            List<String> out = new ArrayList<>();
            JsonElement e = body.get(k);
            if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add(x.getAsString());
            return out;
        }
        String staffId() { return str(staff, "staffId"); }
    }

    static final class Session {
        final String staffId; final long expiresAt;
        Session(String staffId, long expiresAt) { this.staffId = staffId; this.expiresAt = expiresAt; }
    }

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    /** refresh token -> staff session of long life */
    final Map<String, Session> refreshTokens = new HashMap<>();
    /** phone -> {code, expiresAt} of the last SMS code sent */
    final Map<String, String[]> smsCodes = new HashMap<>();
    /** stored file name -> file record {fileId, fileName, path, contentType} */
    final Map<String, JsonObject> files = new LinkedHashMap<>();
    final Random random = new Random();
    JsonObject store;
    JsonObject config;
    File fileDir;
    HttpServer http;
    ExecutorService pool;
    int fileSeq = 100;

    // ------------------------------------------------------------------ start / stop

    public static BackendServer start(int port, String seedPath) throws IOException {
        BackendServer s = new BackendServer();
        try (Reader r = Files.newBufferedReader(new File(seedPath).toPath(), StandardCharsets.UTF_8)) {
            s.store = new JsonParser().parse(r).getAsJsonObject();
        }
        s.config = s.store.has("config") ? s.store.getAsJsonObject("config") : new JsonObject();
        s.fileDir = Files.createTempDirectory("backend-files").toFile();
        s.fileDir.deleteOnExit();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.makeSeedImages();
        AuthApi.register(s);
        HomeApi.register(s);
        CommunityApi.register(s);
        OrderApi.register(s);
        HouseApi.register(s);
        s.http.createContext("/", s::serve);
        s.pool = Executors.newCachedThreadPool();
        s.http.setExecutor(s.pool);
        s.http.start();
        System.out.println("[backend] listening on " + s.baseUrl() + " (seed " + seedPath + ")");
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    /** The base URL the app's "dshappiness.baseUrl" property takes. */
    public String baseUrl() { return host() + BASE_PATH; }

    String host() { return "http://127.0.0.1:" + port(); }

    /** The unused SMS code last sent to the phone (what the log shows), null when none; for tests. */
    public synchronized String lastSmsCode(String phone) { String[] sent = smsCodes.get(phone); return sent == null ? null : sent[0]; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        File[] left = fileDir.listFiles();
        if (left != null) for (File f : left) f.delete();
        fileDir.delete();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        String seed = args.length > 1 ? args[1] : "stubs/backend/seed.json";
        start(port, seed);
        new CountDownLatch(1).await();
    }

    void route(String path, Kind kind, boolean session, Handler h) {
        String empty = kind == Kind.LIST ? "[]" : kind == Kind.PAGE ? gson.toJson(page(new ArrayList<>(), 1, 10)) : "{}";
        routes.put(path, new Route(empty, session, h));
    }

    /** A route whose refusal body is the given JSON (the empty form of what its model reads). */
    void route(String path, String emptyBody, boolean session, Handler h) { routes.put(path, new Route(emptyBody, session, h)); }

    // ------------------------------------------------------------------ HTTP

    void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int status = 200;
        try {
            if (path.startsWith(BASE_PATH)) {
                String name = path.substring(BASE_PATH.length());
                Route r = routes.get(name);
                if (r == null) { status = 404; send(ex, 404, "text/plain; charset=utf-8", ("no endpoint " + name).getBytes(StandardCharsets.UTF_8)); }
                else send(ex, 200, "application/json; charset=utf-8", answer(ex, name, r).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/h5/")) {
                send(ex, 200, "text/html; charset=utf-8", h5Page(ex, path.substring(4)).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/files/")) {
                JsonObject f;
                synchronized (this) { f = files.get(path.substring(7)); }
                if (f == null) { status = 404; send(ex, 404, "text/plain", "no file".getBytes(StandardCharsets.UTF_8)); }
                else send(ex, 200, str(f, "contentType"), Files.readAllBytes(new File(str(f, "path")).toPath()));
            } else {
                status = 404;
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException | IOException e) {
            status = 500;
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            System.out.println("[backend] " + ex.getRequestMethod() + " " + path + " -> " + status);
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Runs one endpoint and wraps its result (or refusal) in the {head, body} envelope. */
    String answer(HttpExchange ex, String name, Route r) throws IOException {
        long t0 = System.currentTimeMillis();
        byte[] raw = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        JsonObject head = new JsonObject(), body = new JsonObject();
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        String[] upload = null;
        byte[] uploadBytes = null;
        boolean badJson = false;
        if (type != null && type.startsWith("multipart/")) {
            Object[] part = Multipart.firstFile(raw, type);
            if (part != null) { upload = new String[]{(String) part[0]}; uploadBytes = (byte[]) part[1]; }
            head.addProperty("cloudSessionId", query.getOrDefault("cloudSessionId", ""));
            head.addProperty("cloudUserId", query.getOrDefault("cloudUserId", ""));
            head.addProperty("transactionId", query.getOrDefault("transactionId", ""));
        } else if (raw.length > 0) {
            try {
                JsonElement e = new JsonParser().parse(new String(raw, StandardCharsets.UTF_8));
                if (e.isJsonObject()) {
                    JsonObject env = e.getAsJsonObject();
                    if (env.has("head") && env.get("head").isJsonObject()) head = env.getAsJsonObject("head");
                    if (env.has("body") && env.get("body").isJsonObject()) body = env.getAsJsonObject("body");
                }
            } catch (RuntimeException bad) {
                badJson = true; // answered below as a refusal
            }
        }
        String sid = str(head, "cloudSessionId");
        Call c = new Call(this, head, body, sid);
        if (upload != null) { c.fileName = upload[0]; c.fileBytes = uploadBytes; }
        int code = 0; String msg = "成功"; Object result;
        synchronized (this) {
            try {
                if (badJson) throw refuse("请求报文格式错误");
                if (r.session) c.staff = staffOfSession(sid);
                else if (sessions.containsKey(sid) && sessions.get(sid).expiresAt > System.currentTimeMillis())
                    c.staff = staff(sessions.get(sid).staffId);
                result = r.handler.handle(c);
            } catch (Refused x) {
                code = x.code; msg = x.getMessage();
                result = new JsonParser().parse(r.empty);
            }
        }
        // a handler that picks its own respCode/respMsg (e.g. the version check) returns an Answer
        if (result instanceof Answer) { Answer a = (Answer) result; code = a.code; msg = a.msg; result = a.body; }
        long t1 = System.currentTimeMillis();
        JsonObject h = new JsonObject();
        h.addProperty("transactionId", str(head, "transactionId"));
        h.addProperty("cloudSessionId", c.outSessionId != null ? c.outSessionId : sid);
        h.addProperty("cloudUserId", c.outUserId != null ? c.outUserId : c.staff != null ? c.staffId() : str(head, "cloudUserId"));
        h.addProperty("requestTime", t0);
        h.addProperty("respTime", t1);
        h.addProperty("usedTime", (int) (t1 - t0));
        h.addProperty("respCode", code);
        h.addProperty("respMsg", msg);
        h.addProperty("usedCached", false);
        JsonObject env = new JsonObject();
        env.add("head", h);
        env.add("body", toJson(result));
        env.addProperty("success", code == 0);
        return gson.toJson(env);
    }

    /** A successful answer with its own respCode/respMsg (respCode 0 unless a job defines another). */
    static final class Answer {
        final int code; final String msg; final Object body;
        Answer(int code, String msg, Object body) { this.code = code; this.msg = msg; this.body = body; }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            try {
                if (i < 0) q.put(URLDecoder.decode(kv, "UTF-8"), "");
                else q.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            } catch (IOException | IllegalArgumentException ignored) { q.put(kv, ""); }
        }
        return q;
    }

    /** A plain H5 page: shows its name and echoes its query parameters (and a POSTed body). */
    String h5Page(HttpExchange ex, String file) throws IOException {
        String page = file.endsWith(".html") ? file.substring(0, file.length() - 5) : file;
        StringBuilder sb = new StringBuilder();
        sb.append("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>").append(esc(page))
          .append("</title></head><body><h1>").append(esc(page)).append("</h1><ul>");
        for (Map.Entry<String, String> e : parseQuery(ex.getRequestURI().getRawQuery()).entrySet())
            sb.append("<li>").append(esc(e.getKey())).append(" = ").append(esc(e.getValue())).append("</li>");
        sb.append("</ul>");
        byte[] posted = readAll(ex.getRequestBody());
        if (posted.length > 0) sb.append("<pre>").append(esc(new String(posted, StandardCharsets.UTF_8))).append("</pre>");
        return sb.append("</body></html>").toString();
    }

    static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }

    // ------------------------------------------------------------------ sessions

    /** A number from the seed's config, or the default. */
    long setting(String key, long def) { return config.has(key) ? config.get(key).getAsLong() : def; }

    /** Opens a session for the staff and answers its ids in the head; returns the new refresh token. */
    String openSession(Call c, JsonObject staff) {
        String sid = UUID.randomUUID().toString();
        String token = UUID.randomUUID().toString().replace("-", "");
        long now = System.currentTimeMillis();
        sessions.put(sid, new Session(str(staff, "staffId"), now + setting("sessionMinutes", 120) * 60_000L));
        refreshTokens.put(token, new Session(str(staff, "staffId"), now + setting("refreshTokenDays", 30) * 86_400_000L));
        c.outSessionId = sid;
        c.outUserId = str(staff, "staffId");
        c.staff = staff;
        return token;
    }

    JsonObject staffOfSession(String sid) {
        Session s = sessions.get(sid);
        if (s == null) throw new Refused(NO_SESSION, "未登录，请先登录");
        return staffOf(s);
    }

    /** The staff of a live session or refresh token; an expired one or a disabled account is refused as expired. */
    JsonObject staffOf(Session s) {
        if (s.expiresAt <= System.currentTimeMillis()) throw new Refused(SESSION_EXPIRED, "登录已过期，请重新登录");
        JsonObject st = staff(s.staffId);
        if (st == null || !"1".equals(str(st, "state"))) throw new Refused(SESSION_EXPIRED, "账号已停用，请重新登录");
        return st;
    }

    JsonObject staff(String staffId) { return find("staff", "staffId", staffId); }

    // ------------------------------------------------------------------ store

    List<JsonObject> all(String name) {
        List<JsonObject> out = new ArrayList<>();
        if (!store.has(name)) store.add(name, new JsonArray());
        for (JsonElement e : store.getAsJsonArray(name)) out.add(e.getAsJsonObject());
        return out;
    }

    List<JsonObject> where(String name, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(name)) if (p.test(o)) out.add(o);
        return out;
    }

    JsonObject find(String name, String key, String value) {
        if (value == null) return null;
        for (JsonObject o : all(name)) if (value.equals(str(o, key))) return o;
        return null;
    }

    void insert(String name, JsonObject o) { all(name); store.getAsJsonArray(name).add(o); }

    void remove(String name, JsonObject o) { store.getAsJsonArray(name).remove(o); }

    /** Next number for an id of a list: one more than the largest number there (a letter prefix such as "CK" is skipped). */
    String nextId(String name, String key) {
        long max = 0;
        for (JsonObject o : all(name)) {
            try { max = Math.max(max, Long.parseLong(str(o, key).replaceAll("^\\D+", ""))); } catch (NumberFormatException ignored) { }
        }
        return String.valueOf(max + 1);
    }

    // ------------------------------------------------------------------ shared lookups

    JsonObject project(String id) { return find("projects", "projectId", id); }

    String projectName(String id) { JsonObject p = project(id); return p == null ? "" : str(p, "name"); }

    String cityName(String id) { JsonObject p = project(id); return p == null ? "" : str(p, "cityName"); }

    JsonObject house(String id) { return find("houses", "houseId", id); }

    /** The registered owners (role "1") of a house. */
    List<JsonObject> owners(String houseId) { return where("residents", r -> str(r, "houseId").equals(houseId) && "1".equals(str(r, "role"))); }

    /** The projects a staff member works in now: the chosen one, or all of theirs when "全部项目" ("") is chosen. */
    List<String> scope(JsonObject staff) {
        String chosen = str(staff, "chooseProjectId");
        if (!chosen.isEmpty()) { List<String> one = new ArrayList<>(); one.add(chosen); return one; }
        return strs(staff, "projects");
    }

    /** The one project a staff member's new records belong to: the chosen one, else their first. */
    static String staffProject(JsonObject staff) {
        String chosen = str(staff, "chooseProjectId");
        List<String> all = strs(staff, "projects");
        return !chosen.isEmpty() ? chosen : all.isEmpty() ? "" : all.get(0);
    }

    /** {house, unit, building, project} of a house record. */
    JsonObject[] chain(JsonObject house) {
        JsonObject unit = find("units", "unitId", str(house, "unitId"));
        JsonObject building = unit == null ? null : find("buildings", "buildingId", str(unit, "buildingId"));
        JsonObject project = building == null ? null : project(str(building, "projectId"));
        return new JsonObject[]{house, unit, building, project};
    }

    String houseFullName(JsonObject house) {
        if (house == null) return "";
        JsonObject[] ch = chain(house);
        return (ch[3] == null ? "" : str(ch[3], "name")) + (ch[2] == null ? "" : str(ch[2], "name"))
                + (ch[1] == null ? "" : str(ch[1], "name")) + str(house, "houseName");
    }

    String houseProjectId(JsonObject house) {
        JsonObject[] ch = chain(house);
        return ch[3] == null ? "" : str(ch[3], "projectId");
    }

    String nick(JsonObject staff) { return staff == null ? "" : str(staff, "nickname").isEmpty() ? str(staff, "name") : str(staff, "nickname"); }

    String avatar(JsonObject staff) { return staff == null ? "" : url(str(staff, "avatar")); }

    /** Name of the staff's role ("" when unknown). */
    String staffRoleName(JsonObject staff) {
        JsonObject role = staff == null ? null : find("roles", "roleId", str(staff, "roleId"));
        return role == null ? "" : str(role, "roleName");
    }

    /** The staff's default house binding (or their first), null when they have none. */
    JsonObject defaultHouseUser(JsonObject staff) {
        List<JsonObject> mine = where("houseUsers", hu -> str(hu, "staffId").equals(str(staff, "staffId")));
        for (JsonObject hu : mine) if ("Y".equals(str(hu, "isDefault"))) return hu;
        return mine.isEmpty() ? null : mine.get(0);
    }

    static String roleName(String role) {
        switch (role) {
            case "1": return "业主";
            case "2": return "家属";
            case "3": return "租户";
            default: return "";
        }
    }

    // ------------------------------------------------------------------ files

    /** Stores an uploaded file; returns its record (fileId, fileName, url). */
    JsonObject saveFile(String original, byte[] bytes) throws IOException {
        String clean = original == null ? "file" : original.replaceAll("[^A-Za-z0-9._-]", "_");
        if (clean.isEmpty()) clean = "file";
        int id = ++fileSeq;
        return keepFile(id, "f" + id + "_" + clean, bytes, null);
    }

    /** Writes a file served under /files/ and keeps its record; a null content type is probed from the name. */
    private JsonObject keepFile(int id, String name, byte[] bytes, String contentType) throws IOException {
        File f = new File(fileDir, name);
        Files.write(f.toPath(), bytes);
        f.deleteOnExit();
        String ct = contentType != null ? contentType : Files.probeContentType(f.toPath());
        JsonObject rec = obj("fileId", id, "fileName", name, "path", f.getAbsolutePath(),
                "contentType", ct == null ? "application/octet-stream" : ct);
        files.put(name, rec);
        return rec;
    }

    String fileUrl(String fileName) { return host() + "/files/" + fileName; }

    /** Refuses file names (from uploads) that the server does not hold. */
    void checkFiles(List<String> names) {
        for (String f : names) if (!files.containsKey(f)) throw refuse("图片不存在，请重新上传");
    }

    /** The seed's pictures (avatars, post photos, banners) as plain one-colour PNGs under /files/, and the update package. */
    void makeSeedImages() throws IOException {
        for (JsonObject img : all("images")) {
            BufferedImage bi = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = bi.createGraphics();
            g.setColor(Color.decode(str(img, "color")));
            g.fillRect(0, 0, 120, 120);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(bi, "png", out);
            keepFile(++fileSeq, str(img, "name"), out.toByteArray(), "image/png");
        }
        // the update package that appVersion names, a placeholder file for the download to fetch
        String apk = str(store.getAsJsonObject("appVersion"), "fileName");
        keepFile(++fileSeq, apk, ("placeholder for " + apk).getBytes(StandardCharsets.UTF_8), "application/vnd.android.package-archive");
    }

    // ------------------------------------------------------------------ URLs

    /** A stored picture or page reference as an absolute URL ("/files/x.png" -> http://127.0.0.1:port/files/x.png). */
    String url(String ref) {
        if (ref == null || ref.isEmpty() || ref.startsWith("http")) return ref == null ? "" : ref;
        return host() + (ref.startsWith("/") ? ref : "/files/" + ref);
    }

    /** URL of an H5 page named in the seed's h5Pages, with query parameters given as key, value, ... */
    String h5(String key, String... kv) {
        JsonObject pages = store.getAsJsonObject("h5Pages");
        String page = pages != null && pages.has(key) ? pages.get(key).getAsString() : key;
        StringBuilder sb = new StringBuilder(host()).append("/h5/").append(page).append(".html");
        for (int i = 0; i + 1 < kv.length; i += 2)
            sb.append(i == 0 ? '?' : '&').append(kv[i]).append('=').append(enc(kv[i + 1]));
        return sb.toString();
    }

    static String enc(String s) {
        try { return java.net.URLEncoder.encode(s, "UTF-8"); } catch (IOException e) { return s; }
    }

    // ------------------------------------------------------------------ time

    static final String TIME = "yyyy-MM-dd HH:mm:ss";

    static String fmt(long t, String pattern) { return new SimpleDateFormat(pattern).format(new Date(t)); }

    static String now() { return fmt(System.currentTimeMillis(), TIME); }

    static long parseTime(String s) {
        if (s == null || s.isEmpty()) return 0;
        for (String p : new String[]{TIME, "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try { return new SimpleDateFormat(p).parse(s).getTime(); } catch (ParseException ignored) { }
        }
        return 0;
    }

    // ------------------------------------------------------------------ JSON helpers

    static String str(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return "";
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean bool(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonPrimitive() && o.get(k).getAsBoolean();
    }

    static List<String> strs(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        if (o != null && o.has(k) && o.get(k).isJsonArray()) for (JsonElement e : o.getAsJsonArray(k)) out.add(e.getAsString());
        return out;
    }

    static void setStrs(JsonObject o, String k, Collection<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(v);
        o.add(k, a);
    }

    /** An object from key, value pairs; values may be String, Number, Boolean, JsonElement, Collection or null. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], toJson(kv[i + 1]));
        return o;
    }

    static JsonElement toJson(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(toJson(x));
            return a;
        }
        throw new IllegalArgumentException("not JSON: " + v.getClass());
    }

    /** One page (1-based) of rows in the PageHelper shape the list models read (data, total, hasNextPage...). */
    static JsonObject page(List<? extends JsonElement> rows, int pageNum, int pageSize) {
        if (pageNum < 1) pageNum = 1;
        if (pageSize < 1) pageSize = 10;
        int total = rows.size();
        int pages = (total + pageSize - 1) / pageSize;
        int from = Math.min((pageNum - 1) * pageSize, total), to = Math.min(from + pageSize, total);
        List<JsonElement> data = new ArrayList<>(rows.subList(from, to));
        List<Integer> nums = new ArrayList<>();
        for (int i = 1; i <= pages; i++) nums.add(i);
        return obj("data", data, "recordsTotal", total, "recordsFiltered", total,
                "pageNum", pageNum, "pageSize", pageSize, "size", data.size(),
                "startRow", data.isEmpty() ? 0 : from + 1, "endRow", to, "total", total, "pages", pages,
                "prePage", pageNum > 1 ? pageNum - 1 : 0, "nextPage", pageNum < pages ? pageNum + 1 : 0,
                "hasPreviousPage", pageNum > 1, "hasNextPage", pageNum < pages,
                "navigatePages", 8, "navigatepageNums", nums,
                "navigateFirstPage", pages > 0 ? 1 : 0, "navigateLastPage", pages,
                "firstPage", pageNum == 1, "lastPage", pageNum >= pages);
    }

    /** Page number and size from a list request ("start" is the page number, "length" its size). */
    static JsonObject pageOf(Call c, List<? extends JsonElement> rows, String pageKey) {
        return page(rows, c.i(pageKey, 1), c.i("length", 10));
    }

    /** Minimal multipart/form-data reading: the first part that carries a filename. */
    static final class Multipart {
        /** Returns {fileName, bytes} of the first file part, or null. */
        static Object[] firstFile(byte[] raw, String contentType) {
            int b = contentType.indexOf("boundary=");
            if (b < 0) return null;
            String boundary = contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(raw, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length + 2; // skip CRLF
                int next = indexOf(raw, delim, start);
                if (next < 0 || start >= raw.length) break;
                int headerEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd < 0 || headerEnd > next) break;
                String headers = new String(raw, start, headerEnd - start, StandardCharsets.UTF_8);
                int fn = headers.indexOf("filename=\"");
                if (fn >= 0) {
                    String name = headers.substring(fn + 10, headers.indexOf('"', fn + 10));
                    int dataStart = headerEnd + 4, dataEnd = next - 2; // CRLF before the delimiter
                    byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
                    System.arraycopy(raw, dataStart, data, 0, data.length);
                    return new Object[]{name, data};
                }
                pos = next;
            }
            return null;
        }

        static int indexOf(byte[] a, byte[] p, int from) {
            outer:
            for (int i = Math.max(0, from); i <= a.length - p.length; i++) {
                for (int j = 0; j < p.length; j++) if (a[i + j] != p[j]) continue outer;
                return i;
            }
            return -1;
        }
    }

    static String money(double v) { return String.format("%.2f", v); }

    static double num(String s) {
        try { return Double.parseDouble(s); } catch (NumberFormatException e) { return 0; }
    }
}
