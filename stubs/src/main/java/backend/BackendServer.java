/* Stand-in for the app's server, which can't be had here: an in-memory HTTP server on a loopback
 * port that answers every ApiService path a job calls, in the app's own protocol (body
 * {"data": Base64('s' + XOR(json) + 'e')}, answer in the same framing, envelope {code, msg, data},
 * keys = the field names of the app's request/response classes). It keeps real state (accounts,
 * codes, profiles, coins, calls, live rooms, ...) and computes each answer from it; pushes go
 * through the IM stand-in (io.rong.imlib.InProcessImServer); uploads are the COS stand-in's files
 * under cos.store.dir, served at /cos/<bucket>/<key>. Starting users etc. come from
 * backend/users.json. Purchases are never confirmed here: no store signs one. */
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import io.rong.imlib.InProcessImServer;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.UserInfo;

public final class BackendServer {
    public static final String IM_APP_KEY = "inprocess-im";
    public static final String BUCKET = "media-local";
    public static final String REGION = "ap-local";
    static int PAGE = 20;
    static final int MALE = 1, FEMALE = 0, OFFLINE = 0, ONLINE = 1, LIVE = 2, BUSY = 3;
    static final long DAY = 86_400_000L;
    static long MINUTE = 60_000; // a billed minute of a call
    private static final Gson G = new GsonBuilder().serializeNulls().create();
    private static final SecureRandom RND = new SecureRandom();
    private static final Object LOCK = new Object();

    private static HttpServer http;
    private static ExecutorService pool;
    private static ScheduledExecutorService clock; // bills connected calls at each minute's start
    private static String base;
    private static File store;
    private static JsonObject cfg;
    private static final Map<Long, U> users = new LinkedHashMap<>();
    private static final Map<String, String[]> codes = new HashMap<>();   // "tel:<digits>" / "mail:<addr>" → {code, expiry}
    private static final Map<String, Order> orders = new LinkedHashMap<>();
    private static final Map<String, Call> calls = new LinkedHashMap<>();
    private static final Map<Long, Live> lives = new HashMap<>();
    private static final Map<Long, String[]> matches = new HashMap<>();  // user → {matchId, hostId}
    private static final Map<String, Wish> wishes = new LinkedHashMap<>();
    private static final List<String[]> reports = new ArrayList<>();     // {reporter, reported, reason, screenshot key}
    private static final List<long[]> giftLog = new ArrayList<>();       // {from, to, giftId, count, coins, time}
    private static final List<String[]> creds = new ArrayList<>();       // issued COS credentials
    private static long nextId, seq;
    private static String caller; // the address of the request being answered

    private BackendServer() {
    }

    // ------------------------------------------------------------------ model

    static final class U {
        long id, coins, diamonds, vipUntil, lastBeat, beats, signDay = -1, cardDay = -1, coverSeq;
        String nick = "", avatar, pendingAvatar, token, phone, email, pwd, sign = "", birthday = "", country = "", cc = "",
                langs = "", characterIds = "", topicIds = "", hobbyIds = "", inviter, realImg, realVideo, realReason, lat, lng, gpShot;
        int sex = -1, age, status, regState = 1, price = 60, charm = 1, hiFree, streak, cards, realState,
                videoStatus = 1, videoMode = 1, receiveMode = 1, limitMode = 0, sound = 1, banner = 1;
        boolean guest, seed, autoReply;
        final List<String> photos = new ArrayList<>();
        final List<JsonObject> covers = new ArrayList<>(), hellos = new ArrayList<>();
        final Set<String> oldTokens = new HashSet<>();
        final Set<Long> follows = new LinkedHashSet<>(), blocks = new LinkedHashSet<>(), hiSent = new HashSet<>(),
                greetedBy = new HashSet<>(), replyDue = new HashSet<>(), replyWon = new HashSet<>();
        final List<long[]> visitors = new ArrayList<>();                 // {visitorId, time}
        final List<int[]> ratings = new ArrayList<>();                   // {stars}
        final Map<String, Integer> ratingTags = new LinkedHashMap<>();

        boolean vip() { return vipUntil > System.currentTimeMillis(); }
    }

    static final class Order { String id, state = "UNPAID"; long user; int product; long time; }

    static final class Call {
        String room; long id, caller, callee, created, connected, ended, charged, payer; int type, price, stars = -1;
        String state = "RINGING", order;
        long other(long u) { return u == caller ? callee : caller; }
    }

    static final class Wish { String id, state = "WANTED"; long from, to; int gift; }

    static final class Live { long anchor, start, income; int gifts; String title; final Set<Long> viewers = new LinkedHashSet<>(); }

    static final class Err extends RuntimeException {
        final int code;
        Err(int code, String msg) { super(msg); this.code = code; }
    }

    // ------------------------------------------------------------------ public API

    /** Starts on a free 127.0.0.1 port (fresh state) and returns the base URL, ending with "/". */
    public static String start() throws IOException {
        synchronized (LOCK) {
            if (http != null) return base;
            store = Files.createTempDirectory("backend-store").toFile();
            System.setProperty("cos.store.dir", store.getAbsolutePath());
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
            pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); return t; });
            http.setExecutor(pool);
            clock = Executors.newSingleThreadScheduledExecutor(r -> { Thread t = new Thread(r, "backend-clock"); t.setDaemon(true); return t; });
            http.createContext("/", BackendServer::handle);
            load();
            http.start();
            return base;
        }
    }

    public static void stop() {
        synchronized (LOCK) {
            if (http == null) return;
            http.stop(0);
            pool.shutdownNow();
            clock.shutdownNow();
            http = null;
            users.clear(); codes.clear(); orders.clear(); calls.clear(); lives.clear(); matches.clear(); wishes.clear(); reports.clear();
            giftLog.clear(); creds.clear();
        }
    }

    public static String baseUrl() { return base; }

    /** The folder the COS stand-in stores uploads in. */
    public static File storeDir() { return store; }

    /** The live SMS code last sent to this phone (any format: only its digits count), or null. */
    public static String smsCode(String phone) { return code("tel:" + digits(phone)); }

    /** The live e-mail code last sent to this address, or null. */
    public static String emailCode(String email) { return code("mail:" + mail(email)); }

    public static long coins(long uid) { synchronized (LOCK) { return user(uid).coins; } }

    /** Credits coins to an account, as the operator's console does (not a purchase). */
    public static void grantCoins(long uid, long coins) { synchronized (LOCK) { user(uid).coins += coins; } }

    public static long diamonds(long uid) { synchronized (LOCK) { return user(uid).diamonds; } }

    /** The staff's review of a user's video covers: all pass, and may then be set as the profile cover. */
    public static void passCovers(long uid) {
        synchronized (LOCK) {
            for (JsonObject c : user(uid).covers) { c.addProperty("is_passed", 1); if (c.get("status").getAsInt() == 0) c.addProperty("status", 1); }
        }
    }

    public static boolean isVip(long uid) { synchronized (LOCK) { return user(uid).vip(); } }

    public static int registerState(long uid) { synchronized (LOCK) { return user(uid).regState; } }

    public static String token(long uid) { synchronized (LOCK) { return user(uid).token; } }

    public static int userStatus(long uid) { synchronized (LOCK) { return user(uid).status; } }

    public static boolean follows(long uid, long target) { synchronized (LOCK) { return user(uid).follows.contains(target); } }

    public static boolean blocks(long uid, long target) { synchronized (LOCK) { return user(uid).blocks.contains(target); } }

    /** The id of the user with this phone (digits) or e-mail, or 0. */
    public static long userIdByAccount(String phoneOrMail) {
        synchronized (LOCK) { U u = byAccount(phoneOrMail); return u == null ? 0 : u.id; }
    }

    /** State of an order ("UNPAID"; nothing here ever pays one), or null when unknown. */
    public static String orderState(String orderId) { synchronized (LOCK) { Order o = orders.get(orderId); return o == null ? null : o.state; } }

    /** The latest order of a user, or null. */
    public static String lastOrderId(long uid) {
        synchronized (LOCK) { String id = null; for (Order o : orders.values()) if (o.user == uid) id = o.id; return id; }
    }

    /** State of the call in this room ("RINGING", "CONNECTED", "ENDED", "REJECTED", "CANCELED"), or null. */
    public static String callState(String room) { synchronized (LOCK) { Call c = calls.get(room); return c == null ? null : c.state; } }

    /** The room of the latest call this user placed or received, or null. */
    public static String lastCallRoom(long uid) {
        synchronized (LOCK) { String r = null; for (Call c : calls.values()) if (c.caller == uid || c.callee == uid) r = c.room; return r; }
    }

    /** The stars given to the call in this room (-1: not rated). */
    public static int callStars(String room) { synchronized (LOCK) { return calls.get(room).stars; } }

    /** The reports filed against a user: {reporter, reason, screenshot key}. */
    public static List<String[]> reports(long uid) {
        synchronized (LOCK) {
            List<String[]> r = new ArrayList<>();
            for (String[] x : reports) if (x[1].equals(String.valueOf(uid))) r.add(new String[]{x[0], x[2], x[3]});
            return r;
        }
    }

    /** The staff's review of a user's verification: passed, or failed with the reason the user is shown. */
    public static void review(long uid, boolean passed, String reason) {
        synchronized (LOCK) { U u = user(uid); u.realState = passed ? 2 : 3; u.realReason = reason; }
    }

    /** The moderator's warning to a user in a call (spark:notify:call:warn): its hint shows; with disconnect his app ends the call. */
    public static void warnCall(long uid, String title, String content, boolean disconnect) {
        synchronized (LOCK) {
            if (activeCall(user(uid).id) == null) throw new Err(1, "The user is not in a call");
            push("SYSTEM_NOTIFY", String.valueOf(uid), false, "spark:notify:call:warn", o("title", title, "content", content, "disconnect", disconnect));
        }
    }

    /** State of the latest gift wish from one user to another ("WANTED", "REJECTED", "GRANTED"), or null. */
    public static String wishState(long from, long to) {
        synchronized (LOCK) { String st = null; for (Wish w : wishes.values()) if (w.from == from && w.to == to) st = w.state; return st; }
    }

    public static boolean isLive(long uid) { synchronized (LOCK) { return lives.containsKey(uid); } }

    /** How many heartbeats this user has sent. */
    public static long heartbeats(long uid) { synchronized (LOCK) { return user(uid).beats; } }

    /** The last location this user uploaded, "lat,lng", or null. */
    public static String location(long uid) { synchronized (LOCK) { U u = user(uid); return u.lat == null ? null : u.lat + "," + u.lng; } }

    /** Sets the released version and the oldest version still allowed (login/versionCheck). */
    public static void version(String latest, String min) {
        synchronized (LOCK) { JsonObject v = cfg.getAsJsonObject("version"); v.addProperty("latest", latest); v.addProperty("min", min); }
    }

    /** Sets the length of a billed call minute (60 s at start), for a test or a try that can't wait a real one. */
    public static void minute(long ms) { synchronized (LOCK) { MINUTE = ms; } }

    /** Sets the page size of the paged lists (20 at start). */
    public static void pageSize(int n) { synchronized (LOCK) { PAGE = n; } }

    /** Ids of the starting users with this sex (0 female hosts, 1 male users). */
    public static List<Long> seedUsers(int sex) {
        synchronized (LOCK) { List<Long> r = new ArrayList<>(); for (U u : users.values()) if (u.seed && u.sex == sex) r.add(u.id); return r; }
    }

    // ------------------------------------------------------------------ HTTP

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if ("GET".equals(ex.getRequestMethod())) { serveGet(ex, path); return; }
            String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            JsonObject reply = new JsonObject();
            try {
                JsonElement env = JsonParser.parseString(body.isEmpty() ? "{}" : body);
                String json = env.isJsonObject() && env.getAsJsonObject().has("data")
                        ? Wire.decode(env.getAsJsonObject().get("data").getAsString()) : null;
                if (json == null) throw new Err(1, "Bad request");
                JsonElement q = JsonParser.parseString(json.isEmpty() ? "{}" : json);
                JsonElement data;
                synchronized (LOCK) {
                    caller = ex.getRemoteAddress().getAddress().getHostAddress();
                    data = api(path, q.isJsonObject() ? q.getAsJsonObject() : new JsonObject(), ex.getRequestHeaders().getFirst("token"));
                }
                reply.addProperty("code", 0);
                reply.addProperty("msg", "success");
                reply.add("data", data);
            } catch (Err e) {
                reply.addProperty("code", e.code);
                reply.addProperty("msg", e.getMessage());
                reply.add("data", JsonNull.INSTANCE);
            } catch (RuntimeException e) {
                reply.addProperty("code", 1);
                reply.addProperty("msg", "Bad request: " + e);
                reply.add("data", JsonNull.INSTANCE);
            }
            send(ex, 200, "text/plain; charset=utf-8", Wire.encode(G.toJson(reply)).getBytes(StandardCharsets.UTF_8));
        } catch (Throwable t) {
            send(ex, 500, "text/plain", String.valueOf(t).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void serveGet(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("static/") && path.endsWith(".png")) { send(ex, 200, "image/png", Wire.png(path)); return; }
        if (path.startsWith("cos/")) {
            File f = new File(store, path.substring(4)).getCanonicalFile();
            if (f.getPath().startsWith(store.getCanonicalPath() + File.separator) && f.isFile()) {
                String n = f.getName().toLowerCase(Locale.ROOT);
                send(ex, 200, n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") ? "image/jpeg" : n.endsWith(".mp4") ? "video/mp4"
                        : "application/octet-stream", Files.readAllBytes(f.toPath()));
            } else send(ex, 404, "text/plain", "no such object".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (path.startsWith("web/")) {
            String html;
            synchronized (LOCK) { html = page(path.substring(4), query(ex.getRequestURI().getRawQuery())); }
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(body); }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) o.write(b, 0, n);
        return o.toByteArray();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw != null) for (String p : raw.split("&")) {
            int i = p.indexOf('=');
            try { if (i > 0) m.put(p.substring(0, i), URLDecoder.decode(p.substring(i + 1), "UTF-8")); } catch (Exception ignored) { }
        }
        return m;
    }

    /** The small web pages the app's web screens open (task centre, pay page, help, ...). */
    private static String page(String name, Map<String, String> q) {
        U u = users.get(lng(q.get("a")));
        StringBuilder b = new StringBuilder();
        switch (name) {
            case "pay": // each product's button: the app's bridge googleSaveOrder(product, store id, 1 coins / 2 subscription)
                b.append(u == null ? "" : "<p>Balance: " + u.coins + " coins</p>");
                for (JsonElement e : cfg.getAsJsonArray("products")) {
                    JsonObject p = e.getAsJsonObject();
                    b.append("<p>").append(p.get("title").getAsString()).append(" - ").append(storePrice(p)).append(' ').append(p.get("currency").getAsString())
                            .append(" <button onclick=\"android.googleSaveOrder(").append(p.get("id").getAsInt()).append(", '")
                            .append(p.get("storeId").getAsString()).append("', ").append(p.has("coins") ? 1 : 2).append(")\">Buy</button></p>");
                }
                b.append("<p>Purchases are confirmed by the store.</p>");
                links(b, u);
                break;
            case "tasks": // each task's button: the app's bridge taskClikOrder(its TaskType tag)
                if (u == null) break;
                int callsToday = 0, giftsToday = 0;
                for (Call c : calls.values()) if ((c.caller == u.id || c.callee == u.id) && c.connected >= since(1)) callsToday++;
                for (long[] g : giftLog) if (g[1] == u.id && g[5] >= since(1)) giftsToday += (int) g[3];
                boolean host = u.sex == FEMALE;
                if (!host) task(b, 0, "Daily sign-in", u.signDay == today() ? "done" : "open");
                task(b, 1, "Album photos", String.valueOf(u.photos.size()));
                if (host) task(b, 2, "Verification", realText(u));
                if (host) task(b, 3, "Video covers", String.valueOf(u.covers.size()));
                task(b, 4, "Profile", u.sign.isEmpty() || u.birthday.isEmpty() ? "open" : "done");
                task(b, 5, "Video calls today", String.valueOf(callsToday));
                if (host) task(b, 6, "Gifts received today", String.valueOf(giftsToday));
                break;
            case "report": // a reason, a screenshot (openPhotoAlbum, answered by acceptUrl), submit; stored against the reported user b
            case "review": // the Play review: the store's page, and a screenshot of the review
                boolean report = name.equals("report");
                String shot = q.getOrDefault("shot", "").replace(base + "cos/" + BUCKET + "/", "");
                if (u != null && q.containsKey("send")) {
                    if (report && q.getOrDefault("reason", "").isEmpty()) b.append("<p>Please choose a reason.</p>");
                    else if (!report && shot.isEmpty()) b.append("<p>Please add a screenshot of your review.</p>");
                    else if (!shot.isEmpty() && !new File(new File(store, BUCKET), shot).isFile()) b.append("<p>The screenshot was not uploaded.</p>");
                    else {
                        if (report) reports.add(new String[]{String.valueOf(u.id), q.getOrDefault("b", ""), q.get("reason"), shot});
                        else u.gpShot = shot;
                        return "<!DOCTYPE html><html><body><p>Thank you, we will look into it.</p>"
                                + (report ? "<script>android.jumpToMinePage()</script>" : "") + "</body></html>";
                    }
                }
                b.append("<script>function acceptUrl(u) { document.getElementById('shot').value = u; document.getElementById('added').textContent = 'Screenshot added'; }"
                        + " function close() {}</script><form action=\"").append(name).append("\" method=\"get\"><input type=\"hidden\" name=\"a\" value=\"")
                        .append(q.getOrDefault("a", "")).append("\"><input type=\"hidden\" name=\"b\" value=\"").append(q.getOrDefault("b", ""))
                        .append("\"><input type=\"hidden\" id=\"shot\" name=\"shot\">");
                if (report) for (JsonElement e : cfg.getAsJsonArray("reportReasons"))
                    b.append("<p><label><input type=\"radio\" name=\"reason\" value=\"").append(e.getAsString()).append("\">").append(e.getAsString()).append("</label></p>");
                else b.append("<p><button type=\"button\" onclick=\"android.jumpTogooglePage()\">Rate us on Google Play</button></p>");
                b.append("<p><button type=\"button\" onclick=\"android.openPhotoAlbum()\">Add a screenshot</button> <span id=\"added\"></span></p>"
                        + "<p><button type=\"submit\" name=\"send\" value=\"1\">Submit</button></p></form>");
                break;
            case "income": // the host's balance: her call price (chatPriceOrder opens its setting) and her income details (jumpHrefOrder)
                if (u == null) break;
                b.append("<p>Diamonds: ").append(u.diamonds).append("</p><p>Call price: ").append(callPrice(u))
                        .append(" coins a minute <button onclick=\"android.chatPriceOrder()\">Set</button></p><p><button onclick=\"android.jumpHrefOrder('")
                        .append(base).append("web/incomeDetails?a=").append(u.id).append("')\">Income details</button></p>");
                break;
            case "incomeDetails": // her income as kept here, for a screen without the bridge: her diamonds, the calls billed to their callers, the gifts she received
                if (u == null) break;
                b.append("<p>Diamonds: ").append(u.diamonds).append("</p>");
                for (Call c : calls.values()) if (c.charged > 0 && c.payer != u.id && (c.caller == u.id || c.callee == u.id))
                    b.append("<p>Video call with ").append(users.get(c.other(u.id)).nick).append(": ").append(c.charged).append(" diamonds</p>");
                for (long[] g : giftLog) if (g[1] == u.id) b.append("<p>").append(giftById((int) g[2]).get("name").getAsString()).append(" x").append(g[3])
                        .append(" from ").append(users.get(g[0]).nick).append(": ").append(g[4]).append(" diamonds</p>");
                break;
            case "fee": // the country picked in the app's list (getAreaCode) comes back as areaCode(its phone code)
                if (u != null) b.append("<p>Diamonds: ").append(u.diamonds).append("</p>");
                b.append("<script>function areaCode(cc) { document.getElementById('cc').textContent = '+' + cc; }</script>"
                        + "<p>Country code: <span id=\"cc\">none</span> <button onclick=\"android.getAreaCode()\">Choose country</button></p>");
                links(b, u);
                break;
            case "support": // customer service before login (noLoginCustomUrl), also in WebComActivity
            case "helpCenter": // the help centre for screens without the bridge: answers from the stand-in's own prices, and what customer service needs
                JsonArray prices = cfg.getAsJsonArray("callPrices");
                b.append("<h2>Help</h2><p>Coins: buy them on the pay page; the store confirms each purchase.</p><p>Video calls: ")
                        .append(prices.get(0).getAsJsonObject().get("coins")).append(" to ").append(prices.get(prices.size() - 1).getAsJsonObject().get("coins"))
                        .append(" coins a minute, as the host sets, billed at the start of each minute.</p><p>Matches: ").append(cfg.get("matchPrice"))
                        .append(" coins each, or a free match card.</p><p>Greetings: ").append(cfg.get("freeHi")).append(" free, then ").append(cfg.get("hiPrice"))
                        .append(" coins each (free for VIP).</p><h2>Customer service</h2><p>")
                        .append(u == null ? "For a purchase, give customer service its order number" : "Give customer service your ID " + u.id + " and, for a purchase, its order number")
                        .append(" from the pay page's records.</p>");
                break;
            case "help": // the help centre with the bridge (UserHelpCenterActivity), also before login
            case "noLoginHelp":
                b.append("<p><button onclick=\"android.customer()\">Customer service</button></p>"
                        + "<p><button onclick=\"android.jumpCustomerPage()\">Contact us</button></p>"
                        + "<p><button onclick=\"android.toUserLogin()\">Log in or sign up</button></p>");
                break;
            case "incomeLog": // the user's orders, latest first, with their states
                if (u == null) break;
                List<Order> mine = new ArrayList<>();
                for (Order o : orders.values()) if (o.user == u.id) mine.add(0, o);
                if (mine.isEmpty()) b.append("<p>No orders yet.</p>");
                for (Order o : mine) for (JsonElement e : cfg.getAsJsonArray("products"))
                    if (e.getAsJsonObject().get("id").getAsInt() == o.product)
                        b.append("<p>").append(e.getAsJsonObject().get("title").getAsString()).append(" - ").append(o.id).append(": ").append(o.state).append("</p>");
                break;
            case "invite": // a registered host's id, which a new host enters as inviter, and who entered it
                if (u == null) break;
                if (u.sex != FEMALE || u.regState != 0) { b.append("<p>Only registered hosts can invite new hosts.</p>"); break; }
                b.append("<p>Your inviter ID: ").append(u.id).append("</p>");
                int invited = 0;
                for (U x : users.values()) if (x.inviter != null && lng(x.inviter) == u.id) {
                    b.append("<p>").append(x.nick).append(" (").append(x.id).append("): ").append(realText(x)).append("</p>");
                    invited++;
                }
                if (invited == 0) b.append("<p>No one has entered it yet.</p>");
                break;
            default:
                b.append("<p>").append(name).append("</p>");
        }
        JsonElement title = cfg.getAsJsonObject("pageTitles").get(name);
        String t = title == null ? name : title.getAsString();
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + t + "</title></head><body><h1>" + t + "</h1>" + b + "</body></html>";
    }

    /** The pay and fee pages' other buttons: customer service, the app's download, the profile of the user last called (or one online), the login. */
    private static void links(StringBuilder b, U u) {
        U to = null;
        if (u != null) for (Call c : calls.values()) if (c.caller == u.id || c.callee == u.id) to = users.get(c.other(u.id));
        if (u != null && to == null) for (U x : users.values()) if (x.sex == 1 - u.sex && status(x) == ONLINE) { to = x; break; }
        b.append("<p><button onclick=\"android.customer()\">Customer service</button> <button onclick=\"android.DownloadLink('").append(base)
                .append("web/download')\">Download the app</button></p>");
        if (to != null) b.append("<p>").append(to.nick).append(" <button onclick=\"android.toUserInfoPage(").append(to.id).append(", ")
                .append(to.sex).append(")\">Profile</button></p>");
        b.append("<p><button onclick=\"android.jumpToLoginPage()\">Log in with another account</button></p>");
    }

    private static void task(StringBuilder b, int tag, String title, String state) {
        b.append("<p>").append(title).append(": ").append(state).append(" <button onclick=\"android.taskClikOrder(").append(tag).append(")\">Go</button></p>");
    }

    // ------------------------------------------------------------------ data

    private static void load() throws IOException {
        InputStream in = BackendServer.class.getClassLoader().getResourceAsStream("backend/users.json");
        if (in == null) in = new FileInputStream("stubs/src/main/resources/backend/users.json");
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) { cfg = JsonParser.parseReader(r).getAsJsonObject(); }
        nextId = 200001;
        for (JsonElement e : cfg.getAsJsonArray("users")) {
            JsonObject j = e.getAsJsonObject();
            U u = new U();
            u.id = j.get("id").getAsLong();
            u.seed = true;
            u.nick = j.get("nick").getAsString();
            u.sex = j.get("sex").getAsInt();
            u.age = j.get("age").getAsInt();
            u.country = j.get("country").getAsString();
            u.cc = j.get("cc").getAsString();
            u.sign = j.get("sign").getAsString();
            u.status = "live".equals(j.get("status").getAsString()) ? LIVE : "online".equals(j.get("status").getAsString()) ? ONLINE : OFFLINE;
            if (j.has("price")) u.price = j.get("price").getAsInt();
            if (j.has("charm")) u.charm = j.get("charm").getAsInt();
            if (j.has("coins")) u.coins = j.get("coins").getAsLong();
            if (j.has("tags")) { String[] t = j.get("tags").getAsString().split("\\|", -1); u.characterIds = t[0]; u.topicIds = t[1]; u.hobbyIds = t[2]; }
            if (j.has("vip") && j.get("vip").getAsBoolean()) u.vipUntil = Long.MAX_VALUE;
            u.avatar = base + "static/avatar/" + u.id + ".png";
            u.regState = 0;
            u.realState = u.sex == FEMALE ? 2 : 0;
            u.token = newToken();
            u.hiFree = cfg.get("freeHi").getAsInt();
            for (int i = 1; i <= j.get("photos").getAsInt(); i++) {
                String key = "seed/" + u.id + "_" + i + ".png";
                File f = new File(new File(store, BUCKET), key);
                f.getParentFile().mkdirs();
                Files.write(f.toPath(), Wire.png(key));
                u.photos.add(key);
            }
            users.put(u.id, u);
            imUser(u);
            if (u.status == LIVE) { Live l = new Live(); l.anchor = u.id; l.start = now(); l.title = u.nick + " Live"; lives.put(u.id, l); }
        }
    }

    // ------------------------------------------------------------------ helpers

    private static long now() { return System.currentTimeMillis(); }

    private static long today() { return Math.floorDiv(now() + TimeZone.getDefault().getOffset(now()), DAY); }

    private static String newToken() { return Long.toHexString(RND.nextLong()) + Long.toHexString(RND.nextLong()); }

    private static String digits(String s) { return s == null ? "" : s.replaceAll("\\D", ""); }

    private static String mail(String s) { return s == null ? "" : s.trim().toLowerCase(Locale.ROOT); }

    private static long lng(String s) { try { return Long.parseLong(s.trim()); } catch (Exception e) { return 0; } }

    private static String code(String key) {
        synchronized (LOCK) { String[] c = codes.get(key); return c == null || Long.parseLong(c[1]) < now() ? null : c[0]; }
    }

    private static String newCode(String key) {
        String c = String.format("%06d", RND.nextInt(1_000_000));
        codes.put(key, new String[]{c, String.valueOf(now() + 5 * 60_000)});
        return c;
    }

    /** Checks and uses up a code. */
    private static void useCode(String key, String given) {
        String c = code(key);
        if (c == null || given == null || !c.equals(given.trim())) throw new Err(1, "Verification code is wrong or expired");
        codes.remove(key);
    }

    private static U byAccount(String s) {
        String d = digits(s), m = mail(s);
        for (U u : users.values()) if ((u.phone != null && !d.isEmpty() && u.phone.equals(d)) || (u.email != null && u.email.equals(m))) return u;
        return null;
    }

    private static U user(long id) {
        U u = users.get(id);
        if (u == null) throw new Err(40, "Login is invalid, please log in again");
        return u;
    }

    /** The caller (key a); a request carrying a "token" header that is no longer the user's is from a replaced login. */
    private static U me(JsonObject q, String token) {
        U u = user(l(q, "a"));
        // A token this account had before its latest login: it logged in on another device since.
        if (token != null && u.oldTokens.contains(token)) throw new Err(41, "Your account has logged in on another device");
        return u;
    }

    private static U other(JsonObject q, String k) {
        U u = users.get(l(q, k));
        if (u == null) throw new Err(1, "User does not exist");
        return u;
    }

    private static boolean has(JsonObject q, String k) { return q.has(k) && !q.get(k).isJsonNull(); }

    private static long l(JsonObject q, String k) { try { return has(q, k) ? q.get(k).getAsLong() : 0; } catch (Exception e) { return 0; } }

    private static int i(JsonObject q, String k) { return (int) l(q, k); }

    private static String s(JsonObject q, String k) { return has(q, k) ? q.get(k).getAsString() : null; }

    private static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            j.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : G.toJsonTree(kv[i + 1]));
        return j;
    }

    private static JsonArray arr(Collection<?> c) {
        JsonArray a = new JsonArray();
        for (Object x : c) a.add(x instanceof JsonElement ? (JsonElement) x : G.toJsonTree(x));
        return a;
    }

    private static <T> List<T> page(List<T> all, int page) {
        int p = Math.max(page, 1), from = (p - 1) * PAGE;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
    }

    private static int pages(int n) { return Math.max(1, (n + PAGE - 1) / PAGE); }

    private static String url(String key) { return key == null ? "" : key.startsWith("http") ? key : base + "cos/" + BUCKET + "/" + key; }

    /** A product's price as the store shows it: cents 99 → "0.99". */
    private static String storePrice(JsonObject p) { return String.format(Locale.ROOT, "%.2f", p.get("price").getAsInt() / 100.0); }

    private static String flag(U u) { return u.cc.isEmpty() ? "" : base + "static/flag/" + u.cc + ".png"; }

    /** The names the server keeps for the "#"-joined tag ids the app sends (ids as core/getUserDataConfig gives them; "-1" none). */
    private static String tagNames(int n, String ids) {
        JsonArray a = cfg.getAsJsonObject("tags").getAsJsonArray(new String[]{"character", "topic", "hobby"}[n]);
        List<String> names = new ArrayList<>();
        for (String id : ids.split("#")) {
            int x = id.matches("\\d+") ? Integer.parseInt(id) - (n + 1) * 100 - 1 : -1;
            if (x >= 0 && x < a.size()) names.add(a.get(x).getAsString());
        }
        return String.join("#", names);
    }

    private static String realText(U u) { return u.realState == 1 ? "Under review" : u.realState == 2 ? "Verified" : u.realState == 3 ? u.realReason : "Not verified"; }

    private static boolean blockedEither(U a, U b) { return a.blocks.contains(b.id) || b.blocks.contains(a.id); }

    private static int status(U u) {
        if (!u.seed && u.status != OFFLINE && u.status != BUSY && u.status != LIVE && now() - u.lastBeat > 120_000) u.status = OFFLINE;
        return u.status;
    }

    private static JsonObject bind(U u) {
        JsonObject r = cfg.getAsJsonObject("bindReward");
        return o("telBind", u.phone != null, "emailBind", u.email != null, "facebookBind", false, "googleBind", false,
                "telBindRewardNum", u.phone != null ? 0 : r.get("tel").getAsInt(), "emailBindRewardNum", u.email != null ? 0 : r.get("email").getAsInt());
    }

    private static JsonObject h5(U u) {
        String q = "?a=" + u.id;
        return o("payPage", base + "web/pay" + q, "helpCenter", base + "web/helpCenter" + q, "taskCenter", base + "web/tasks" + q,
                "incomeData", base + "web/income" + q, "incomeLog", base + "web/incomeLog" + q, "feeInfo", base + "web/fee" + q,
                "invite", base + "web/invite" + q, "reportUrl", base + "web/report" + q, "privacyAgreement", base + "web/privacy",
                "userService", base + "web/terms", "userManagerRule", base + "web/rules", "googlePlayEvaluate", base + "web/review" + q,
                "connectRateRute", base + "web/connectRate" + q, "help", base + "web/help" + q, "videoCover", base + "web/videoCover" + q, "androidFastCharging", base + "web/pay" + q);
    }

    private static void imUser(U u) {
        try { InProcessImServer.putUserInfo(new UserInfo(String.valueOf(u.id), u.nick, android.net.Uri.parse(u.avatar == null ? "" : u.avatar))); }
        catch (Throwable ignored) { }
    }

    /** A push through the IM stand-in (private conversation, or a chat room when room is true). */
    private static void push(String from, String to, boolean room, String objectName, JsonObject json) {
        try {
            InProcessImServer.send(from, to, room ? ConversationType.CHATROOM : ConversationType.PRIVATE, objectName,
                    G.toJson(json).getBytes(StandardCharsets.UTF_8));
        } catch (Throwable t) {
            System.err.println("backend: IM push " + objectName + " failed: " + t);
        }
    }

    private static JsonObject loginResp(U u) {
        if (u.token != null) u.oldTokens.add(u.token);
        u.token = newToken();
        try { InProcessImServer.registerToken(u.token, String.valueOf(u.id)); } catch (Throwable ignored) { }
        imUser(u);
        u.lastBeat = now();
        if (u.status == OFFLINE) u.status = ONLINE;
        return o("a", u.id, "b", u.token, "c", "AKID" + u.id, "d", u.nick, "e", u.avatar == null ? "" : u.avatar, "f", u.sex < 0 ? MALE : u.sex,
                "j", base + "cos/" + BUCKET + "/", "k", BUCKET, "l", REGION, "n", IM_APP_KEY,
                "M", u.regState != 0 && !u.guest, "O", u.guest, "skipAuth", false);
    }

    private static U newUser() {
        U u = new U();
        u.id = nextId++;
        u.nick = "User" + u.id;
        u.avatar = base + "static/avatar/default.png"; // until the user uploads one
        u.hiFree = cfg.get("freeHi").getAsInt();
        users.put(u.id, u);
        return u;
    }

    /** A new account, or the guest account of the request (key a) turned into a real one. */
    private static U fresh(JsonObject q) {
        U g = users.get(l(q, "a"));
        if (g == null || !g.guest) return newUser();
        g.guest = false;
        g.sex = -1;
        g.regState = 1;
        return g;
    }

    private static void checkNick(String nick) {
        if (nick == null || nick.trim().isEmpty()) throw new Err(18, "Please enter a nickname");
        if (nick.trim().length() > 20) throw new Err(31, "The nickname is too long (at most 20 characters)");
    }

    private static JsonObject gift(JsonObject g) {
        int id = g.get("id").getAsInt();
        return o("a", id, "b", "coins:" + g.get("price").getAsInt(), "c", g.get("name").getAsString(), "e", g.get("svga").getAsBoolean() ? 2 : 1,
                "f", base + "static/gift/", "g", "1", "h", "tag" + (id % 2));
    }

    private static JsonObject giftById(int id) {
        for (JsonElement e : cfg.getAsJsonArray("gifts")) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        throw new Err(1, "Gift does not exist");
    }

    private static int callPrice(U host) { return host.price; }

    private static Call activeCall(long uid) {
        for (Call c : calls.values()) if ((c.caller == uid || c.callee == uid) && (c.state.equals("RINGING") || c.state.equals("CONNECTED"))) return c;
        return null;
    }

    private static JsonObject callMsg(U from, Call c, int action) {
        return o("roomId", c.room, "action", action, "callType", c.type, "connectTtl", 30, "callTime", now(), "orderId", c.order == null ? "" : c.order,
                "callUserName", from.nick, "callUserHead", from.avatar, "callUserIsVip", from.vip(), "callUserLev", from.charm,
                "customObj", o("matchCard", false, "effectiveDuration", 60, "price", c.price));
    }

    /** Bills a connected call up to now (per started minute); ends it when the payer can't pay. */
    private static boolean bill(Call c) {
        if (!c.state.equals("CONNECTED") || c.payer == 0) return true;
        long minutes = (now() - c.connected) / MINUTE + 1, due = minutes * c.price - c.charged;
        U payer = users.get(c.payer), earner = users.get(c.other(c.payer));
        if (due <= 0) return true;
        if (payer.coins < due) { // he can't pay the next minute: the server ends the call, the other side hears a hang-up, he the disconnect
            end(c, "ENDED", 3, c.payer);
            push("SYSTEM_NOTIFY", String.valueOf(payer.id), false, "spark:notify:call:disconnect", o("disconnect", true));
            return false;
        }
        payer.coins -= due;
        earner.diamonds += due;
        c.charged += due;
        if (payer.coins < c.price) push("SYSTEM_NOTIFY", String.valueOf(payer.id), false, "spark:notify:call:not:coins",
                o("countDown", Math.max(1, (MINUTE - (now() - c.connected) % MINUTE) / 1000), "url", base + "web/pay?a=" + payer.id));
        return true;
    }

    /** Bills a connected call again at the next minute's start, and so on while it lasts and is paid. */
    private static void watch(Call c) {
        clock.schedule(() -> { synchronized (LOCK) { if (c.state.equals("CONNECTED") && bill(c)) watch(c); } },
                MINUTE - (now() - c.connected) % MINUTE + 5, TimeUnit.MILLISECONDS);
    }

    /** Ends a call; tells the other side with the given action unless action is 0. */
    private static void end(Call c, String state, int action, long by) {
        if (!(c.state.equals("RINGING") || c.state.equals("CONNECTED"))) return;
        c.state = state;
        c.ended = now();
        for (long id : new long[]{c.caller, c.callee}) {
            U u = users.get(id);
            if (u.status == BUSY) u.status = lives.containsKey(id) ? LIVE : ONLINE;
            if (c.connected > 0 && lives.containsKey(id)) push(String.valueOf(id), "live_" + id, true, "spark:live:cmd", o("cmdCode", 2));
        }
        if (action != 0) push(String.valueOf(by), String.valueOf(c.other(by)), false, "spark:callMsg", callMsg(users.get(by), c, action));
    }

    private static JsonObject onlineUser(U viewer, U u) {
        return o("a", u.id, "y", u.hiFree > 0 && !viewer.hiSent.contains(u.id), "showHi", !viewer.hiSent.contains(u.id), "hq", u.charm >= 4,
                "vip", u.vip(), "userStatus", status(u), "age", u.age, "nickname", u.nick, "avatar", u.avatar, "country", u.country,
                "countryIcon", flag(u), "location", u.country);
    }

    private static List<U> visibleHosts(U viewer, int sex) {
        List<U> r = new ArrayList<>();
        for (U u : users.values()) if (u.id != viewer.id && u.sex == sex && u.regState == 0 && !blockedEither(viewer, u)) r.add(u);
        r.sort((x, y) -> Integer.compare(rankOf(status(x)), rankOf(status(y))));
        return r;
    }

    private static int rankOf(int st) { return st == LIVE ? 0 : st == ONLINE ? 1 : st == BUSY ? 2 : 3; }

    private static JsonObject discoverUser(U viewer, U u) {
        return o("a", u.id, "avatar", u.avatar, "nickname", u.nick, "age", u.age, "country", u.country, "countryIcon", flag(u),
                "rate", connectRate(u), "price", String.valueOf(callPrice(u)), "liked", viewer.follows.contains(u.id), "tags", tagList(u));
    }

    private static JsonArray tagList(U u) {
        List<JsonObject> t = new ArrayList<>();
        for (Map.Entry<String, Integer> e : u.ratingTags.entrySet()) t.add(o("name", e.getKey(), "count", e.getValue()));
        return arr(t);
    }

    private static String connectRate(U u) {
        int all = 0, ok = 0;
        for (Call c : calls.values()) if (c.callee == u.id && !c.state.equals("RINGING") && !c.state.equals("CONNECTED")) { all++; if (c.connected > 0) ok++; }
        return all == 0 ? "100%" : (ok * 100 / all) + "%";
    }

    private static String hms(long ms) {
        long s = ms / 1000;
        return String.format(Locale.ROOT, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    private static Order order(U u, String id) {
        Order o = orders.get(id);
        if (o == null || o.user != u.id) throw new Err(1, "Order does not exist");
        return o;
    }

    private static JsonObject myInfo(U u) {
        List<String> pay = new ArrayList<>();
        for (JsonElement e : cfg.getAsJsonArray("products")) pay.add(e.getAsJsonObject().get("storeId").getAsString());
        List<JsonObject> payList = new ArrayList<>();
        for (String p : pay) payList.add(o("productId", p));
        int fans = 0;
        for (U x : users.values()) if (x.follows.contains(u.id)) fans++;
        return o("b", u.avatar, "q", u.pendingAvatar != null, "r", u.pendingAvatar == null ? null : url(u.pendingAvatar), "l", h5(u),
                "p", u.vip(), "nick", u.nick, "sex", Math.max(u.sex, 0), "languages", u.langs, "realStr", realText(u),
                "securitytoken", "", "allMsgSound", u.sound, "allMsgBanner", u.banner, "diamonds", u.diamonds, "likeCount", fans,
                "followCount", u.follows.size(), "showGpLike", u.gpShot == null, "recharge", u.coins, "maleLevel", u.charm, "femaleLevel", u.charm,
                "money", u.diamonds, "verifyStatus", u.realState - 1, // the app's real_state: -1 none, 0 under review, 1 passed, 2 failed
                "vipTexts", arr(Arrays.asList("See who visited you", "Unlock private photos", "Free greetings every day")),
                "payDataList", arr(payList), "bindStatus", bind(u),
                "userData", o("publicPhotos", arr(u.photos), "privatePhotos", arr(new ArrayList<>()), "sign", u.sign, "birthday", u.birthday,
                        "characterIds", u.characterIds, "topicIds", u.topicIds, "hobbyIds", u.hobbyIds));
    }

    private static JsonObject helloList(U u) {
        List<JsonObject> v = new ArrayList<>(), t = new ArrayList<>(), p = new ArrayList<>();
        for (JsonObject h : u.hellos) { int type = h.get("type").getAsInt(); (type == 1 ? v : type == 2 ? t : p).add(h); }
        while (t.size() < 4) t.add(hello(u, 2, "", 0, "")); // the text page has four slots
        return o("a", arr(v), "b", arr(t), "c", arr(p));
    }

    private static JsonObject hello(U u, int type, String key, int secs, String text) {
        return o("id", String.valueOf(++seq), "type", type, "c", type == 2 ? text : key, "d", 1, "text", text, "duration", secs); // d 1: reviewed
    }

    private static long since(int period) {
        long t = today() * DAY - TimeZone.getDefault().getOffset(now());
        return period == 1 ? t : period == 2 ? t - 6 * DAY : t - 29 * DAY;
    }

    // ------------------------------------------------------------------ API

    private static JsonElement api(String path, JsonObject q, String token) {
        switch (path) {
            // ---- start, login, registration
            case "login/appStart": {
                U u = users.get(l(q, "a"));
                List<JsonObject> ads = new ArrayList<>();
                for (JsonElement e : cfg.getAsJsonArray("ads")) {
                    JsonObject a = e.getAsJsonObject();
                    ads.add(o("img", base + a.get("img").getAsString(), "url", base + a.get("url").getAsString(), "title", a.get("title").getAsString()));
                }
                JsonObject login = cfg.getAsJsonObject("loginOptions"); // which sign-in buttons the app offers (1 on)
                // the caller's own country: the account's, else where its address lies (the stand-in's address table)
                JsonElement geo = cfg.getAsJsonObject("geo").get(caller);
                String cc = u != null && !u.cc.isEmpty() ? u.cc : geo == null ? "" : geo.getAsString();
                return o("a", arr(ads), "b", cc.toUpperCase(Locale.ROOT), "c", base + "cos/" + BUCKET + "/", "d", base + "web/noLoginHelp", "e", u == null ? "" : u.nick,
                        "f", u == null || u.token == null ? "" : u.token, "g", base + "web/privacy", "h", base + "web/terms", "i", base + "web/support",
                        "j", login.get("google").getAsInt(), "k", login.get("facebook").getAsInt(), "l", login.get("guest").getAsInt());
            }
            case "login/versionCheck": {
                JsonObject v = cfg.getAsJsonObject("version");
                String have = s(q, "b") == null ? "0" : s(q, "b");
                int a = cmpVersion(have, v.get("min").getAsString()) < 0 ? 2 : cmpVersion(have, v.get("latest").getAsString()) < 0 ? 1 : 0;
                return o("a", a, "b", a == 0 ? "" : "Version " + v.get("latest").getAsString() + " is available.", "c", base + "web/download");
            }
            case "login/getTelCode":
            case "login/getTelCodeBySceneCode": {
                String d = digits(s(q, "b"));
                if (d.length() < 6) throw new Err(1, "Please enter a valid phone number");
                if (path.endsWith("SceneCode")) { me(q, token); U owner = byAccount(d); if (owner != null && owner.id != l(q, "a")) throw new Err(1, "This phone number is already bound"); }
                newCode("tel:" + d);
                return JsonNull.INSTANCE;
            }
            case "login/getEmailCode": {
                String m = mail(s(q, "b"));
                if (!m.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Err(1, "Please enter a valid e-mail address");
                newCode("mail:" + m);
                return JsonNull.INSTANCE;
            }
            case "login/regOrLogin": {
                int type = i(q, "b");
                if (type == 1) {
                    String d = digits(s(q, "c"));
                    useCode("tel:" + d, s(q, "e"));
                    U u = byAccount(d);
                    if (u == null) { u = fresh(q); u.phone = d; }
                    return loginResp(u);
                }
                if (type == 5) {
                    U u = byAccount(mail(s(q, "c")));
                    if (u == null || u.email == null) throw new Err(1, "This e-mail is not registered");
                    if (u.pwd == null || !u.pwd.equals(s(q, "n"))) throw new Err(1, "Wrong password");
                    return loginResp(u);
                }
                throw new Err(1, "This sign-in provider can't be reached");
            }
            case "login/emailReg": {
                String m = mail(s(q, "c"));
                checkPwd(s(q, "n"), s(q, "o"));
                if (byAccount(m) != null) throw new Err(1, "This e-mail is already registered");
                useCode("mail:" + m, s(q, "e"));
                U u = fresh(q);
                u.email = m;
                u.pwd = s(q, "n");
                return loginResp(u);
            }
            case "login/emailForget":
            case "core/changeEmailPassword": {
                String m = mail(s(q, "c"));
                U u = byAccount(m);
                if (u == null || u.email == null) throw new Err(1, "This e-mail is not registered");
                if (path.startsWith("core/") && me(q, token) != u) throw new Err(1, "This e-mail is not bound to your account");
                checkPwd(s(q, "n"), s(q, "o"));
                useCode("mail:" + m, s(q, "e"));
                u.pwd = s(q, "n");
                return JsonNull.INSTANCE; // a reset only: the app logs in afresh, the current session stays
            }
            case "login/visitorLogin": {
                U u = users.get(l(q, "a"));
                if (u == null || !u.guest) { u = newUser(); u.guest = true; u.sex = MALE; u.regState = 0; u.nick = "Guest" + u.id; }
                return loginResp(u);
            }
            case "login/perfectInfoPreCheck":
            case "login/perfectInfo": {
                U u = me(q, token);
                int sex = i(q, "b");
                if (sex != MALE && sex != FEMALE) throw new Err(1, "Please choose a gender");
                checkNick(s(q, "c"));
                String inv = s(q, "f");
                if (sex == FEMALE) {
                    if (inv == null || inv.trim().isEmpty()) throw new Err(28, "Please enter the inviter ID");
                    U by = users.get(lng(inv));
                    if (by == null) throw new Err(29, "The inviter ID does not exist");
                    if (by.id == u.id || by.sex != FEMALE || by.regState != 0) throw new Err(30, "This user can't invite hosts");
                }
                if (path.endsWith("PreCheck")) { u.regState = 3; return JsonNull.INSTANCE; }
                if (s(q, "e") == null || s(q, "e").isEmpty()) throw new Err(1, "Please upload an avatar");
                u.sex = sex;
                u.nick = s(q, "c").trim();
                u.birthday = s(q, "d") == null ? "" : s(q, "d");
                u.age = age(u.birthday);
                u.avatar = url(s(q, "e"));
                u.inviter = sex == FEMALE ? inv.trim() : null;
                u.langs = s(q, "g") == null ? "" : s(q, "g");
                u.regState = sex == FEMALE ? 4 : 0;
                imUser(u);
                return JsonNull.INSTANCE;
            }
            case "core/accountBind": {
                U u = me(q, token);
                int t = i(q, "g");
                JsonObject r = cfg.getAsJsonObject("bindReward");
                if (t == 1) {
                    String d = digits(s(q, "b"));
                    U owner = byAccount(d);
                    if (owner != null && owner != u) throw new Err(1, "This phone number is already bound");
                    useCode("tel:" + d, s(q, "d"));
                    if (u.phone == null) u.coins += r.get("tel").getAsInt();
                    u.phone = d;
                    return JsonNull.INSTANCE;
                }
                if (t == 5) {
                    String m = mail(s(q, "b"));
                    U owner = byAccount(m);
                    if (owner != null && owner != u) throw new Err(1, "This e-mail is already bound");
                    checkPwd(s(q, "e"), s(q, "f"));
                    useCode("mail:" + m, s(q, "d"));
                    if (u.email == null) u.coins += r.get("email").getAsInt();
                    u.email = m;
                    u.pwd = s(q, "e");
                    return JsonNull.INSTANCE;
                }
                throw new Err(1, "This sign-in provider can't be reached");
            }

            // ---- shell
            case "core/heartbeat": {
                U u = me(q, token);
                u.lastBeat = now();
                u.beats++;
                if (u.status == OFFLINE) u.status = ONLINE;
                Call c = activeCall(u.id);
                if (c != null && c.state.equals("RINGING") && now() - c.created > 60_000) end(c, "CANCELED", 5, c.caller);
                return o("a", 30);
            }
            case "core/serverInfo":
                return o("a", now());
            case "core/uploadLocation": {
                U u = me(q, token);
                u.lat = s(q, "b");
                u.lng = s(q, "c");
                return o("address", u.country.isEmpty() ? u.lat + "," + u.lng : u.country);
            }
            case "core/getCosFederationToken":
            case "core/getObsAuth": {
                me(q, token);
                String id = "AKID" + newToken(), key = newToken(), tok = newToken();
                long st = now() / 1000;
                creds.add(new String[]{id, key, tok});
                return path.endsWith("Token") ? o("TmpSecretId", id, "TmpSecretKey", key, "Token", tok, "StartTime", st, "ExpiredTime", st + 1800)
                        : o("accessKey", id, "accessSecret", key, "securitytoken", tok);
            }
            case "core/getUserDataConfig": {
                JsonObject t = cfg.getAsJsonObject("tags");
                JsonObject r = new JsonObject();
                String[] k = {"character", "topic", "hobby"};
                for (int n = 0; n < 3; n++) {
                    List<JsonObject> l = new ArrayList<>();
                    JsonArray a = t.getAsJsonArray(k[n]);
                    for (int x = 0; x < a.size(); x++) l.add(o("id", (n + 1) * 100 + x + 1, "name", a.get(x).getAsString()));
                    r.add(String.valueOf((char) ('a' + n)), arr(l));
                }
                return r;
            }
            case "core/userInfo":
                return myInfo(me(q, token));
            case "core/getUserData": {
                U v = me(q, token), u = has(q, "b") && l(q, "b") != 0 ? other(q, "b") : v;
                return o("tagUserId", u.id, "a", u.nick, "b", u.avatar, "c", u.vip(), "d", 0, "e", 0, "h", u.sign, "i", u.charm, "j", u.charm,
                        "k", u.sex == MALE ? 1 : 2, "l", status(u), "m", u == v && u.sex == FEMALE && u.phone == null && u.regState == 0 && !u.seed,
                        "beginnerBenefits", false, "replyReward", v.replyDue.contains(u.id), "hasReward", !v.replyDue.isEmpty(),
                        "extraFlag", 0, "bindStatus", bind(u), "name", u.nick, "nickname", u.nick, "avatar", u.avatar, "portraitUrl", u.avatar);
            }
            case "core/modifyUserInfo": {
                U u = me(q, token);
                String nick = s(q, "b");
                if (nick != null && !nick.equals("-1")) { checkNick(nick); u.nick = nick.trim(); }
                if (has(q, "c") && !s(q, "c").isEmpty() && !s(q, "c").equals("-1")) u.pendingAvatar = s(q, "c");
                String sign = s(q, "e");
                if (sign != null) { if (sign.length() > 120) throw new Err(1, "The introduction is too long (at most 120 characters)"); u.sign = sign.equals("-1") ? "" : sign; }
                if (s(q, "birthday") != null) { u.birthday = s(q, "birthday").equals("-1") ? "" : s(q, "birthday"); u.age = age(u.birthday); }
                if (s(q, "characterIds") != null) u.characterIds = tagNames(0, s(q, "characterIds"));
                if (s(q, "topicIds") != null) u.topicIds = tagNames(1, s(q, "topicIds"));
                if (s(q, "hobbyIds") != null) u.hobbyIds = tagNames(2, s(q, "hobbyIds"));
                if (s(q, "languageIds") != null) u.langs = s(q, "languageIds").equals("-1") ? "" : s(q, "languageIds");
                imUser(u);
                return JsonNull.INSTANCE;
            }
            case "core/uploadImg": {
                U u = me(q, token);
                List<String> keys = new ArrayList<>();
                for (String k : (s(q, "c") == null ? "" : s(q, "c")).split("#")) if (!k.trim().isEmpty()) keys.add(k.trim());
                if (keys.isEmpty()) throw new Err(1, "No image given");
                if (i(q, "b") == 1) { for (String k : keys) u.photos.removeIf(p -> p.equals(k) || p.endsWith("/" + k) || url(p).equals(k)); return JsonNull.INSTANCE; }
                if (keys.size() > 5) throw new Err(1, "At most 5 photos per upload");
                for (String k : keys) {
                    if (!new File(new File(store, BUCKET), k).isFile()) throw new Err(1, "The image was not uploaded: " + k);
                    if (!k.startsWith("client/img/report/")) u.photos.add(k);
                }
                return JsonNull.INSTANCE;
            }
            case "core/uploadUserAuthData": {
                U u = me(q, token);
                if (s(q, "b") == null || s(q, "c") == null) throw new Err(1, "Please upload a photo and a video");
                u.realImg = s(q, "b");
                u.realVideo = s(q, "c");
                u.realState = 1;
                if (u.regState == 4) u.regState = 0;
                return JsonNull.INSTANCE;
            }
            case "core/myVideoCoverList":
                return o("videocover_List", arr(me(q, token).covers));
            case "core/uploadVideoCover": {
                U u = me(q, token);
                if (u.covers.size() >= 5) throw new Err(1, "At most 5 video covers");
                if (s(q, "b") == null || s(q, "c") == null) throw new Err(1, "Please upload a video and its picture");
                // b the video, c its picture; status 0 in review, 1 passed, 2 in use
                u.covers.add(o("id", (int) ++u.coverSeq, "type", "video", "path", s(q, "c"), "status", 0,
                        "videoUrl_cover", s(q, "b"), "is_passed", 0));
                return JsonNull.INSTANCE;
            }
            case "core/useVideoCover":
            case "core/delVideoCover": {
                U u = user(l(q, "uid"));
                long id = l(q, "id");
                JsonObject c = null;
                for (JsonObject x : u.covers) if (x.get("id").getAsLong() == id) c = x;
                if (c == null) throw new Err(1, "Video cover does not exist");
                if (path.contains("/del")) { u.covers.remove(c); return JsonNull.INSTANCE; }
                if (c.get("is_passed").getAsInt() != 1) throw new Err(1, "The video cover is still under review");
                for (JsonObject x : u.covers) if (x.get("is_passed").getAsInt() == 1) x.addProperty("status", x == c ? 2 : 1);
                return JsonNull.INSTANCE;
            }

            // ---- discover
            case "core/getIndexTabUserList": {
                U v = me(q, token);
                List<U> all = visibleHosts(v, v.sex == FEMALE ? MALE : FEMALE);
                List<JsonObject> l = new ArrayList<>();
                for (U u : page(all, i(q, "c"))) l.add(onlineUser(v, u));
                return o("a", arr(l), "d", pages(all.size()), "h", v.hiFree > 0 ? "You have " + v.hiFree + " free greetings" : "",
                        "i", v.regState, "j", v.hiFree, "I", v.vip(), "K", v.sex == FEMALE && !lives.containsKey(v.id),
                        "L", v.sex == FEMALE && v.regState == 0);
            }
            case "core/bannerList": {
                me(q, token);
                JsonArray none = new JsonArray();
                JsonArray car = arr(Collections.singletonList(o("img", base + "static/banner/invite.png", "url", base + "web/invite?a=" + l(q, "a"),
                        "title", "Invite friends", "outside", 0, "expireTime", "")));
                return o("a", none, "b", none, "c", none, "d", none, "e", none, "f", car, "g", none, "h", none);
            }
            case "core/getTVNotifyContent": {
                me(q, token);
                List<JsonObject> l = new ArrayList<>();
                for (int n = giftLog.size() - 1; n >= 0 && l.size() < 10; n--) {
                    long[] g = giftLog.get(n);
                    l.add(o("type", 1, "s1", users.get(g[0]).nick, "s2", "sent", "s3", users.get(g[1]).nick, "s4",
                            giftById((int) g[2]).get("name").getAsString(), "icon2", base + "static/gift/" + g[2] + ".png", "ttl", 5));
                }
                return o("a", arr(l));
            }
            case "core/getDiscoverUserList":
            case "im/getLiveList": {
                U v = me(q, token);
                List<U> all = new ArrayList<>();
                for (U u : visibleHosts(v, FEMALE)) if (path.startsWith("im/") ? lives.containsKey(u.id) : status(u) != OFFLINE) all.add(u);
                List<JsonObject> l = new ArrayList<>();
                for (U u : page(all, i(q, "b"))) l.add(discoverUser(v, u));
                return o("a", arr(l), "d", pages(all.size()));
            }
            case "core/getDiscoverUserData": {
                U v = me(q, token), u = other(q, "b");
                boolean live = lives.containsKey(u.id);
                return o("a", status(u), "b", live ? "rtmp://127.0.0.1/live/" + u.id : "", "c", v.follows.contains(u.id),
                        "d", live ? "live_" + u.id : "", "e", "");
            }
            case "core/getRankData": {
                me(q, token);
                int type = i(q, "b");
                long from = since(i(q, "c"));
                Map<Long, Long> score = new HashMap<>();
                for (long[] g : giftLog) if (g[5] >= from) {
                    long who = type == 2 ? g[0] : g[1];
                    score.merge(who, type == 3 ? g[3] : g[4], Long::sum);
                }
                List<Map.Entry<Long, Long>> es = new ArrayList<>(score.entrySet());
                es.sort((x, y) -> Long.compare(y.getValue(), x.getValue()));
                List<JsonObject> l = new ArrayList<>();
                for (Map.Entry<Long, Long> e : es.subList(0, Math.min(50, es.size()))) {
                    U u = users.get(e.getKey());
                    l.add(o("a", u.id, "b", u.avatar, "c", u.nick, "d", e.getValue(), "e", flag(u), "f", status(u), "G", true, "H", u.vip(), "i", u.charm));
                }
                return o("a", arr(l));
            }
            case "core/taskPageInfo": {
                U u = me(q, token);
                boolean signed = u.signDay == today();
                int day = (signed ? u.streak : (u.signDay == today() - 1 ? u.streak % 7 : 0) + 1) - 1;   // index of today's entry
                List<String> rewards = new ArrayList<>();
                for (JsonElement e : cfg.getAsJsonArray("signRewards")) rewards.add("1:" + e.getAsString());   // "type:amount", 1 = coins
                return o("b", o("A", u.sex == MALE && !u.guest && !signed, "D", signed, "currentDay", day, "signList", arr(rewards)));
            }
            case "core/doDaySign": {
                U u = me(q, token);
                if (u.signDay == today()) throw new Err(1, "You have already signed in today");
                u.streak = (u.signDay == today() - 1 ? u.streak % 7 : 0) + 1;
                u.signDay = today();
                u.coins += cfg.getAsJsonArray("signRewards").get(u.streak - 1).getAsInt();
                return JsonNull.INSTANCE;
            }

            // ---- profiles and social
            case "core/userPageInfo": {
                U v = me(q, token), u = other(q, "b");
                if (v.id != u.id) { u.visitors.removeIf(x -> x[0] == v.id); u.visitors.add(new long[]{v.id, now()}); }
                if (v.sex == 1 && u.sex == 0) push("SYSTEM_NOTIFY", String.valueOf(u.id), false, "spark:notify:index",
                        o("userId", v.id, "username", v.nick, "headImg", v.avatar, "tip", "is looking at your profile", "timeOut", 10));
                int sum = 0;
                for (int[] r : u.ratings) sum += r[0];
                List<JsonObject> tags = new ArrayList<>();
                for (Map.Entry<String, Integer> e : u.ratingTags.entrySet()) tags.add(o("name", e.getKey(), "count", e.getValue()));
                String cover = null;
                for (JsonObject c : u.covers) if (c.get("status").getAsInt() == 2) cover = url(c.get("videoUrl_cover").getAsString());
                // e: photos from the 4th on locked (viewer not VIP); f: verified; k/l/m: "#"-joined character/topic/hobby
                // names; o: blacklisted by the viewer; q: the hi button shows (no hi sent yet).
                return o("a", u.nick, "b", u.avatar, "c", cover, "d", Math.max(u.sex, 0), "e", !v.vip(), "f", u.realState == 2, "g", u.age,
                        "h", arr(u.photos), "hiFreeTimes", v.hiFree, "i", u.charm, "j", u.sign, "k", u.characterIds, "l", u.topicIds, "m", u.hobbyIds,
                        "n", v.vip(), "o", v.blocks.contains(u.id), "p", v.follows.contains(u.id), "q", !v.hiSent.contains(u.id), "r", u.charm,
                        "reportUrl", base + "web/report?a=" + v.id, "s", callPrice(u), "t", v.hiFree > 0 ? "Say hi for free" : "Say hi",
                        "u", u.vip(), "userComment", o("score", u.ratings.isEmpty() ? "5.0" : String.format(Locale.ROOT, "%.1f", sum / (double) u.ratings.size()), "tag", arr(tags)),
                        "userLanguage", u.langs, "userStatus", status(u), "connectRate", connectRate(u), "country", u.country, "countryIcon", flag(u),
                        "v", u.characterIds, "w", u.hobbyIds, "x", u.follows.contains(v.id), "y", lives.containsKey(u.id));
            }
            case "core/getImageList": {
                me(q, token);
                return o("a", arr(other(q, "b").photos));
            }
            case "core/follow": {
                U v = me(q, token);
                if (has(q, "b")) for (JsonElement e : q.getAsJsonArray("b")) {
                    U u = users.get(e.getAsLong());
                    if (u == null) throw new Err(1, "User does not exist");
                    if (u.id != v.id && !blockedEither(v, u)) v.follows.add(u.id);
                }
                return JsonNull.INSTANCE;
            }
            case "core/unFollow":
                me(q, token).follows.remove(l(q, "b"));
                return JsonNull.INSTANCE;
            case "core/blacklist": {
                U v = me(q, token), u = other(q, "b");
                if (!v.blocks.remove(u.id)) { v.blocks.add(u.id); v.follows.remove(u.id); u.follows.remove(v.id); }
                InProcessImServer.setBlocked(String.valueOf(v.id), String.valueOf(u.id), v.blocks.contains(u.id)); // the IM's blacklist too
                return JsonNull.INSTANCE;
            }
            case "core/myFollowList": {
                U v = me(q, token);
                int rel = i(q, "b");
                List<U> all = new ArrayList<>();
                if (rel == 2) { for (U u : users.values()) if (u.follows.contains(v.id) && !v.blocks.contains(u.id)) all.add(u); }
                else for (long id : rel == 4 ? v.blocks : v.follows) all.add(users.get(id));
                List<JsonObject> l = new ArrayList<>();
                for (U u : page(all, i(q, "c"))) {
                    int fans = 0;
                    for (U x : users.values()) if (x.follows.contains(u.id)) fans++;
                    Live lv = lives.get(u.id);
                    l.add(o("a", u.id, "b", u.nick, "c", u.avatar, "f", fans, "g", lv == null ? "" : hms(now() - lv.start),
                            "i", v.follows.contains(u.id), "j", u.follows.contains(v.id), "userStatus", status(u)));
                }
                return o("a", arr(l), "d", pages(all.size()));
            }
            case "core/visitorList": {
                U v = me(q, token);
                List<long[]> all = new ArrayList<>(v.visitors);
                Collections.reverse(all);
                List<JsonObject> l = new ArrayList<>();
                for (long[] x : page(all, i(q, "b"))) {
                    U u = users.get(x[0]);
                    l.add(o("visitorUserId", u.id, "headImg", u.avatar, "name", u.nick, "age", u.age, "sign", u.sign, "time", x[1],
                            "hi", !v.hiSent.contains(u.id), "userStatus", status(u)));
                }
                return o("vip", v.vip(), "vipIndex", 3, "totalPage", pages(all.size()), "visitorCount", all.size(), "visitorList", arr(l));
            }
            case "im/sendHiToUser": {
                U v = me(q, token), u = other(q, "b");
                if (blockedEither(v, u)) throw new Err(1, "You can't greet this user");
                if (v.hiFree > 0) v.hiFree--;
                else if (!v.vip()) {
                    int price = cfg.get("hiPrice").getAsInt();
                    if (v.coins < price) throw new Err(15, "Not enough coins");
                    v.coins -= price;
                    u.diamonds += price;
                }
                v.hiSent.add(u.id);
                u.replyDue.add(v.id);
                push(String.valueOf(v.id), String.valueOf(u.id), false, "RC:TxtMsg", o("content", "Hi! Nice to meet you."));
                return o("sayHiCount", v.hiFree);
            }

            // ---- greetings, auto-reply, settings
            case "im/getHelloCfg":
            case "im/getVideoEffectCfg": {
                U u = me(q, token);
                List<JsonObject> l = new ArrayList<>();
                if (u.sex == MALE && !u.guest) l.add(o("a", path.contains("Hello") ? "20-60" : "120-300"));
                return o("a", arr(l));
            }
            case "im/refreshHello":
            case "im/refreshVideoEffect": {
                U u = me(q, token);
                boolean effect = path.contains("Effect");
                if (u.sex != MALE || (effect && activeCall(u.id) != null)) return JsonNull.INSTANCE;
                List<U> hosts = new ArrayList<>();
                for (U h : visibleHosts(u, FEMALE))
                    if (status(h) == ONLINE && (effect ? activeCall(h.id) == null : !u.greetedBy.contains(h.id))) hosts.add(h);
                if (hosts.isEmpty()) return JsonNull.INSTANCE;
                U h = hosts.get(RND.nextInt(hosts.size()));
                if (path.contains("Hello")) {
                    u.greetedBy.add(h.id);
                    String text = null;
                    for (JsonObject x : h.hellos) if (x.get("type").getAsInt() == 2 && !x.get("text").getAsString().isEmpty()) text = x.get("text").getAsString();
                    JsonArray g = cfg.getAsJsonArray("greetings");
                    push(String.valueOf(h.id), String.valueOf(u.id), false, "RC:TxtMsg",
                            o("content", text != null ? text : g.get(RND.nextInt(g.size())).getAsString()));
                } else { // the effect call: she rings him at her price, he pays
                    Call c = new Call();
                    c.id = ++seq;
                    c.caller = h.id;
                    c.callee = c.payer = u.id;
                    c.type = 4;
                    c.created = now();
                    c.price = callPrice(h);
                    c.room = h.id + "_" + u.id + "_" + c.id;
                    calls.put(c.room, c);
                    push(String.valueOf(h.id), String.valueOf(u.id), false, "spark:callMsg:videoEffect", o("callUserId", h.id, "callUserNickname", h.nick,
                            "callUserHead", h.avatar, "callUserVideoPrice", c.price, "roomId", c.room, "timeout", 10));
                }
                return JsonNull.INSTANCE;
            }
            case "im/myHelloContentList":
                return helloList(me(q, token));
            case "im/addHelloContent": {
                U u = me(q, token);
                int type = i(q, "b");
                if (type != 1 && type != 3) throw new Err(1, "Unknown content type");
                if (s(q, "c") == null || !new File(new File(store, BUCKET), s(q, "c")).isFile()) throw new Err(1, "The file was not uploaded");
                u.hellos.add(hello(u, type, s(q, "c"), i(q, "d"), s(q, "e") == null ? "" : s(q, "e")));
                return JsonNull.INSTANCE;
            }
            case "im/delHelloContent": {
                U u = me(q, token);
                if (!u.hellos.removeIf(h -> h.get("id").getAsString().equals(s(q, "b")))) throw new Err(1, "Item does not exist");
                return JsonNull.INSTANCE;
            }
            case "im/editTextHelloContent": {
                U u = me(q, token);
                u.hellos.removeIf(h -> h.get("type").getAsInt() == 2);
                if (has(q, "b")) for (JsonElement e : q.getAsJsonArray("b")) u.hellos.add(hello(u, 2, "", 0, e.getAsString().trim()));
                return JsonNull.INSTANCE;
            }
            case "core/updateSetting": {
                U u = me(q, token);
                if (has(q, "c") || has(q, "d")) { if (has(q, "c")) u.sound = i(q, "c") == 1 ? 1 : 0; if (has(q, "d")) u.banner = i(q, "d") == 1 ? 1 : 0; }
                else u.autoReply = l(q, "b") == 1;
                return o("b", u.autoReply, "c", u.sound, "d", u.banner);
            }
            case "core/videoInfo": {
                U u = me(q, token);
                List<JsonObject> l = new ArrayList<>();
                for (JsonElement e : cfg.getAsJsonArray("callPrices")) {
                    JsonObject p = e.getAsJsonObject();
                    l.add(o("level", p.get("level").getAsInt(), "coins", p.get("coins").getAsInt(), "diamonds", p.get("coins").getAsInt()));
                }
                return o("videoStatus", u.videoStatus, "videoPrice", u.price, "videoCoins", u.price, "videoMode", u.videoMode,
                        "receiveMode", u.receiveMode, "limitMode", u.limitMode, "charmLevel", u.charm, "priceList", arr(l));
            }
            case "core/videoConfig": {
                U u = me(q, token);
                int coins = i(q, "e");
                if (coins != 0) {
                    int level = -1;
                    for (JsonElement e : cfg.getAsJsonArray("callPrices"))
                        if (e.getAsJsonObject().get("coins").getAsInt() == coins) level = e.getAsJsonObject().get("level").getAsInt();
                    if (level < 0) throw new Err(1, "This price is not offered");
                    if (level > u.charm) throw new Err(1, "Your charm level is too low for this price");
                    u.price = coins;
                }
                u.videoStatus = i(q, "c");
                u.videoMode = i(q, "d");
                u.receiveMode = i(q, "f");
                u.limitMode = i(q, "g");
                return JsonNull.INSTANCE;
            }

            // ---- chat and gifts
            case "core/itemList": {
                U u = me(q, token);
                List<JsonObject> hot = new ArrayList<>(), more = new ArrayList<>();
                for (JsonElement e : cfg.getAsJsonArray("gifts")) (e.getAsJsonObject().get("price").getAsInt() < 300 ? hot : more).add(gift(e.getAsJsonObject()));
                int granted = 0, made = 0; // wish progress: her wishes granted / made
                for (Wish w : wishes.values()) if (w.from == u.id) { made++; if (w.state.equals("GRANTED")) granted++; }
                return o("a", arr(hot), "b", u.coins, "c", granted, "d", made, "e", arr(more));
            }
            case "im/sendGift": {
                U v = me(q, token), u = other(q, "c");
                if (u.id == v.id) throw new Err(1, "You can't send a gift to yourself");
                long cost = 0;
                List<int[]> items = new ArrayList<>();
                if (has(q, "b")) for (JsonElement e : q.getAsJsonArray("b")) {
                    String[] p = e.getAsString().split(":");
                    int id = Integer.parseInt(p[0].trim()), n = p.length > 1 ? Integer.parseInt(p[1].trim()) : 1;
                    if (n <= 0) throw new Err(1, "Bad gift count");
                    cost += (long) giftById(id).get("price").getAsInt() * n;
                    items.add(new int[]{id, n});
                }
                if (items.isEmpty()) throw new Err(1, "No gift chosen");
                if (v.coins < cost) throw new Err(15, "Not enough coins");
                v.coins -= cost;
                u.diamonds += cost;
                Live lv = lives.get(u.id);
                for (int[] it : items) {
                    long c = (long) giftById(it[0]).get("price").getAsInt() * it[1];
                    giftLog.add(new long[]{v.id, u.id, it[0], it[1], c, now()});
                    if (lv != null) { lv.income += c; lv.gifts += it[1]; }
                    int n = it[1]; // each gift grants one of her wishes that asked him for it
                    for (Wish w : wishes.values()) if (n > 0 && w.from == u.id && w.to == v.id && w.gift == it[0] && w.state.equals("WANTED")) { w.state = "GRANTED"; n--; }
                }
                return JsonNull.INSTANCE;
            }
            case "im/wantGift": { // a wisher, b the user asked, c the gift
                U v = me(q, token), u = other(q, "b");
                if (u.id == v.id || blockedEither(v, u)) throw new Err(1, "You can't ask this user for a gift");
                JsonObject g = giftById(i(q, "c"));
                Wish w = new Wish();
                w.id = "w" + (++seq);
                w.from = v.id;
                w.to = u.id;
                w.gift = g.get("id").getAsInt();
                wishes.put(w.id, w);
                boolean svga = g.get("svga").getAsBoolean();
                String pic = base + "static/gift/" + g.get("id").getAsInt();
                push(String.valueOf(v.id), String.valueOf(u.id), false, "spark:chatCustomMsg:wantGiftChat", o("uuid", w.id, "userId", v.id,
                        "tagUserId", u.id, "giftId", g.get("id").getAsInt(), "giftType", svga ? 2 : 1, "giftName", g.get("name").getAsString(),
                        "giftUrl", pic + ".png", "svgaUrl", svga ? pic + ".svga" : "", "goldNum", g.get("price").getAsInt(), "feeDiamond", 0));
                return JsonNull.INSTANCE;
            }
            case "im/rejectWantGift": { // a the user asked, b the wisher, c the wish (its uuid)
                U v = me(q, token);
                Wish w = wishes.get(s(q, "c"));
                if (w == null || w.to != v.id || w.from != l(q, "b")) throw new Err(1, "The wish does not exist");
                w.state = "REJECTED";
                return JsonNull.INSTANCE;
            }
            case "im/getImPageInfo": {
                U v = me(q, token), u = has(q, "b") ? other(q, "b") : v;
                List<JsonObject> quick = new ArrayList<>(), pay = new ArrayList<>();
                for (JsonElement e : cfg.getAsJsonArray("gifts")) {
                    JsonObject g = e.getAsJsonObject();
                    if (g.get("price").getAsInt() < 100) quick.add(o("giftId", g.get("id").getAsInt(), "giftName", g.get("name").getAsString(),
                            "giftIcon", base + "static/gift/" + g.get("id").getAsInt() + ".png", "tagIds", arr(new ArrayList<>()), "price", g.get("price").getAsInt(),
                            "giftUrl", base + "static/gift/" + g.get("id").getAsInt() + ".png", "svgaUrl", "", "badgeText", ""));
                }
                for (JsonElement e : cfg.getAsJsonArray("products")) {
                    JsonObject p = e.getAsJsonObject();
                    if (p.has("coins")) pay.add(o("a", p.get("id").getAsInt(), "amount", p.get("coins").getAsInt(), "bonus", p.get("bonus").getAsInt(), "price", storePrice(p),
                            "currencyCode", p.get("currency").getAsString(), "googlePayId", p.get("storeId").getAsString(), "title", p.get("title").getAsString()));
                }
                return o("accountId", u.id, "isFriend", v.follows.contains(u.id) && u.follows.contains(v.id), "country", u.country, "countryIcon", flag(u),
                        "gender", String.valueOf(Math.max(u.sex, 0)), "hiCount", v.hiFree, "onlineStatus", status(u), "like", v.follows.contains(u.id),
                        "maxHiTimes", cfg.get("freeHi").getAsInt(), "feeHiTimes", v.hiFree, "photoUrl", u.avatar, "isBlocked", v.blocks.contains(u.id),
                        "replyReward", v.replyDue.contains(u.id), "replyRewardObj", o("received", false, "rewardAmount", 10, "rewardText", "Reply to earn 10 diamonds"),
                        "tName", u.nick, "userStatus", status(u), "videoStopWelfare", o("enabled", v.sex == MALE, "payList", arr(pay)),
                        "vipA", v.vip(), "vipB", u.vip(), "walletBalance", v.coins, "isHaveHi", v.hiSent.contains(u.id), "quickGift", arr(quick), "age", u.age, "sign", u.sign);
            }
            case "im/sendImMessage":
            case "im/sendImMessageFromLive": {
                U v = me(q, token), u = other(q, "b");
                if (path.endsWith("Message") && blockedEither(v, u)) throw new Err(1, "You can't message this user");
                boolean reward = path.endsWith("Message") && v.replyDue.remove(u.id);
                if (reward) v.replyWon.add(u.id); // claimed with im/receiveReplyReward
                return o("a", ++seq, "b", v.id, "c", u.id, "d", i(q, "e"), "e", now(), "f", v.coins, "g", v.diamonds, "h", 0, "i", 0L, "replyReward", reward);
            }
            case "im/receiveReplyReward": {
                U v = me(q, token);
                boolean won = v.replyWon.remove(l(q, "b"));
                if (won) v.diamonds += 10;
                return o("rewardStatus", won ? 1 : 0);
            }

            // ---- calls and matching
            case "core/callToUser": {
                U v = me(q, token), u = other(q, "b");
                if (u.id == v.id) throw new Err(1, "You can't call yourself");
                if (blockedEither(v, u)) throw new Err(1, "You can't call this user");
                if (activeCall(v.id) != null) throw new Err(1, "You are already in a call");
                int st = status(u);
                if (st == OFFLINE) throw new Err(1, "The user is offline");
                if (st == BUSY || activeCall(u.id) != null) throw new Err(1, "The user is busy");
                if (u.videoStatus == 0) throw new Err(1, "The user does not take video calls now");
                Call c = new Call();
                c.id = ++seq;
                c.caller = v.id;
                c.callee = u.id;
                c.type = i(q, "c") == 0 ? 2 : i(q, "c");
                c.order = s(q, "d");
                c.created = now();
                U host = v.sex == FEMALE ? v : u, payer = host == v ? u : v;
                c.price = callPrice(host);
                if (c.type == 3) {
                    String[] m = matches.get(payer.id);
                    if (m == null || !m[0].equals(c.order) || lng(m[1]) != host.id) throw new Err(1, "The match has expired");
                    matches.remove(payer.id);
                    c.price = cfg.get("matchPrice").getAsInt();
                    if (payer.cards > 0) { payer.cards--; c.price = 0; }
                }
                if (host.sex == FEMALE && payer.sex == MALE) c.payer = payer.id;
                if (c.payer != 0 && payer.coins < c.price) {
                    if (payer == v) throw new Err(15, "Not enough coins");
                    throw new Err(1, "The user can't take paid calls now");
                }
                c.room = v.id + "_" + u.id + "_" + c.id;
                calls.put(c.room, c);
                push(String.valueOf(v.id), String.valueOf(u.id), false, "spark:callMsg", callMsg(v, c, 1));
                return o("a", c.room, "j", String.valueOf(c.id), "channelName", c.room);
            }
            case "core/connectCall":
            case "core/rejectCall":
            case "core/cancelCall":
            case "core/disconnectCall":
            case "core/heartbeat1v1": {
                U v = me(q, token);
                Call c = null;
                for (Call x : calls.values())
                    if ((x.caller == v.id || x.callee == v.id) && (l(q, "b") == 0 || x.other(v.id) == l(q, "b"))) c = x;
                if (c == null) throw new Err(1, "The call does not exist");
                switch (path) {
                    case "core/connectCall": {
                        if (c.callee != v.id || !c.state.equals("RINGING")) throw new Err(1, "The call has ended");
                        c.state = "CONNECTED";
                        c.connected = now();
                        for (long id : new long[]{c.caller, c.callee}) {
                            users.get(id).status = BUSY;
                            if (lives.containsKey(id)) push(String.valueOf(id), "live_" + id, true, "spark:live:cmd", o("cmdCode", 1));
                        }
                        if (!bill(c)) throw new Err(15, "Not enough coins");
                        watch(c);
                        push(String.valueOf(v.id), String.valueOf(c.caller), false, "spark:callMsg", callMsg(v, c, 2));
                        return o("b", String.valueOf(c.id), "c", c.room);
                    }
                    case "core/rejectCall":
                        if (c.callee != v.id || !c.state.equals("RINGING")) throw new Err(1, "The call has ended");
                        end(c, "REJECTED", 4, v.id);
                        return JsonNull.INSTANCE;
                    case "core/cancelCall":
                        if (c.caller != v.id || !c.state.equals("RINGING")) throw new Err(1, "The call has ended");
                        end(c, "CANCELED", 5, v.id);
                        return JsonNull.INSTANCE;
                    case "core/disconnectCall":
                        if (c.state.equals("CONNECTED")) bill(c);
                        end(c, c.state.equals("RINGING") ? "CANCELED" : "ENDED", 3, v.id);
                        return JsonNull.INSTANCE;
                    default:
                        if (!c.state.equals("CONNECTED")) throw new Err(1, "The call has ended");
                        if (!bill(c)) throw new Err(15, "Not enough coins");
                        return new JsonObject();
                }
            }
            case "core/getCallInfo":
            case "core/startMix":
                me(q, token);
                return new JsonObject();
            case "core/callRecord": {
                U v = me(q, token);
                boolean match = i(q, "c") == 3;
                List<Call> all = new ArrayList<>();
                for (Call c : calls.values()) if ((c.caller == v.id || c.callee == v.id) && (c.type == 3) == match) all.add(0, c);
                List<JsonObject> l = new ArrayList<>();
                for (Call c : page(all, i(q, "b"))) {
                    U u = users.get(c.other(v.id));
                    long dur = c.connected == 0 ? 0 : (c.ended == 0 ? now() : c.ended) - c.connected;
                    // callType: 1 he missed my call, 2 I missed his, 3 answered incoming, 4 answered outgoing
                    l.add(o("b", u.id, "c", u.nick, "d", u.avatar, "f", c.created, "g", String.valueOf(c.price), "j", hms(dur), "recordId", c.id,
                            "callType", c.connected > 0 ? (c.caller == v.id ? 4 : 3) : (c.caller == v.id ? 1 : 2),
                            "userStatus", status(u), "duration", hms(dur), "diamonds", String.valueOf(c.charged),
                            "canComment", c.connected > 0 && c.stars < 0 && (c.payer == 0 ? c.caller : c.payer) == v.id));
                }
                return o("a", arr(l), "c", pages(all.size()));
            }
            case "core/callCommentInfo": {
                U v = me(q, token);
                Call c = null;
                for (Call x : calls.values()) if (x.id == l(q, "b")) c = x;
                if (c == null || (c.caller != v.id && c.callee != v.id)) throw new Err(1, "The call does not exist");
                U u = users.get(c.other(v.id));
                List<JsonObject> tags = new ArrayList<>();
                JsonArray names = cfg.getAsJsonArray("callTags");
                for (int n = 0; n < names.size(); n++) tags.add(o("id", n, "b", n + 1, "text", names.get(n).getAsString()));
                return o("b", u.nick, "c", Math.max(u.sex, 0), "d", u.age, "e", hms(c.connected == 0 ? 0 : Math.max(0, (c.ended == 0 ? now() : c.ended) - c.connected)), "f", (int) c.charged,
                        "g", "c" + c.id, "h", u.avatar, "tip", "How was your call?",
                        "score", arr(Arrays.asList("1:Bad", "2:Poor", "3:OK", "4:Good", "5:Great")), "tag", arr(tags));
            }
            case "core/callCommentSubmit": {
                U v = me(q, token);
                Call c = calls.values().stream().filter(x -> ("c" + x.id).equals(s(q, "c"))).findFirst().orElse(null);
                if (c == null || (c.caller != v.id && c.callee != v.id) || c.other(v.id) != l(q, "b")) throw new Err(1, "The call does not exist");
                if (c.connected == 0) throw new Err(1, "Only connected calls can be rated");
                if (c.stars >= 0) throw new Err(1, "You have already rated this call");
                int stars = i(q, "d");
                if (stars < 1 || stars > 5) throw new Err(1, "Please choose 1 to 5 stars");
                c.stars = stars;
                U u = users.get(c.other(v.id));
                u.ratings.add(new int[]{stars});
                JsonArray names = cfg.getAsJsonArray("callTags");
                for (String t : (s(q, "e") == null ? "" : s(q, "e")).split("#")) { // the tags' ids as callCommentInfo gave them (b)
                    int n = (int) lng(t) - 1;
                    if (n >= 0 && n < names.size()) u.ratingTags.merge(names.get(n).getAsString(), 1, Integer::sum);
                }
                return JsonNull.INSTANCE;
            }
            case "core/matchIndex": {
                U u = me(q, token);
                boolean claim = u.cardDay != today();
                long next = (today() + 1) * DAY - TimeZone.getDefault().getOffset(now()) - now();
                return o("b", claim, "c", claim ? 0 : (int) (next / 1000), "d", claim && u.cards == 0,
                        "e", o("a", "Free match card", "b", "Claim one free match card every day"), "f", String.valueOf(u.coins), "g", u.cards,
                        "h", cfg.get("matchPrice").getAsInt(), "desc", "Each match costs " + cfg.get("matchPrice").getAsInt() + " coins, or one free match card.");
            }
            case "core/receiveMatchCard": {
                U u = me(q, token);
                if (u.cardDay == today()) throw new Err(1, "You have already claimed today's card");
                u.cardDay = today();
                u.cards++;
                return JsonNull.INSTANCE;
            }
            case "core/stopCountdown":
                me(q, token);
                return JsonNull.INSTANCE;
            case "core/startMatch": {
                U u = me(q, token);
                int price = cfg.get("matchPrice").getAsInt();
                if (u.cards == 0 && u.coins < price) throw new Err(15, "Not enough coins");
                List<U> hosts = new ArrayList<>();
                for (U h : visibleHosts(u, FEMALE)) if (status(h) == ONLINE && activeCall(h.id) == null) hosts.add(h);
                if (hosts.isEmpty()) throw new Err(1, "No one is available right now, please try again");
                U h = hosts.get(RND.nextInt(hosts.size()));
                String id = "m" + (++seq);
                matches.put(u.id, new String[]{id, String.valueOf(h.id), String.valueOf(now())});
                push(String.valueOf(u.id), String.valueOf(h.id), false, "spark:callMsg:match", o("roomId", u.id + "_" + h.id + "_" + id, "action", 6,
                        "callType", 3, "connectTtl", 5, "callTime", now(), "orderId", id,
                        "customObj", o("matchCard", u.cards > 0, "effectiveDuration", 60, "price", u.cards > 0 ? 0 : price)));
                return new JsonObject();
            }
            case "core/cancelMatch":
                matches.remove(me(q, token).id);
                return JsonNull.INSTANCE;
            case "core/nextMatch": {
                U h = me(q, token);
                String[] m = matches.get(l(q, "b"));
                if (m == null || lng(m[1]) != h.id || now() - lng(m[2]) > 60_000) throw new Err(1, "The match has expired");
                return JsonNull.INSTANCE;
            }

            // ---- live
            case "im/startLive": {
                U u = me(q, token);
                if (u.sex != FEMALE || u.regState != 0) throw new Err(1, "Only hosts can go live");
                if (activeCall(u.id) != null) throw new Err(1, "You are in a call");
                Live lv = lives.get(u.id);
                if (lv == null) { lv = new Live(); lv.anchor = u.id; lv.start = now(); lives.put(u.id, lv); }
                lv.title = s(q, "b") == null ? u.nick + " Live" : s(q, "b");
                u.status = LIVE;
                push(String.valueOf(u.id), "live_" + u.id, true, "spark:live:cmd", o("cmdCode", 2));
                return o("a", "rtmp://127.0.0.1/live/" + u.id, "b", u.nick, "c", u.avatar, "f", "live_" + u.id, "h", "Welcome to " + lv.title,
                        "i", flag(u), "j", u.country, "k", u.charm);
            }
            case "im/getLiveInfo": {
                U v = me(q, token), u = other(q, "b");
                Live lv = lives.get(u.id);
                if (lv == null) throw new Err(22, "The live has ended");
                if (v.id != u.id) lv.viewers.add(v.id);
                return o("a", "rtmp://127.0.0.1/live/" + u.id, "b", v.follows.contains(u.id), "c", u.nick, "d", u.avatar, "e", "live_" + u.id,
                        "h", "Welcome to " + lv.title, "i", flag(u), "j", u.country, "l", u.charm, "n", u.charm);
            }
            case "im/exitLiveRoom": {
                U v = me(q, token);
                Live lv = lives.get(l(q, "b"));
                if (lv != null) lv.viewers.remove(v.id);
                return JsonNull.INSTANCE;
            }
            case "im/refreshLiveRoomData": {
                me(q, token);
                Live lv = lives.get(l(q, "b"));
                if (lv == null) throw new Err(22, "The live has ended");
                return o("a", 10, "b", String.valueOf(lv.income), "c", String.valueOf(lv.gifts), "d", String.valueOf(lv.viewers.size()));
            }
            case "im/getLiveUserList": {
                me(q, token);
                Live lv = lives.get(l(q, "b"));
                if (lv == null) throw new Err(22, "The live has ended");
                List<JsonObject> l = new ArrayList<>();
                for (long id : lv.viewers) { U u = users.get(id); l.add(o("avatar", u.avatar, "nickname", u.nick, "level", u.charm)); }
                return o("a", arr(l), "e", lv.viewers.size());
            }
            case "im/endLive": {
                U u = me(q, token);
                Live lv = lives.remove(u.id);
                if (lv == null) throw new Err(22, "The live has ended");
                if (u.status == LIVE) u.status = ONLINE;
                push(String.valueOf(u.id), "live_" + u.id, true, "spark:live:cmd", o("cmdCode", 1));
                InProcessImServer.destroyChatRoom("live_" + u.id); // the room's viewers hear onDestroyed
                return o("a", hms(now() - lv.start), "b", String.valueOf(lv.income), "c", String.valueOf(lv.gifts));
            }

            // ---- money
            case "pay/vipBuyPage": {
                U u = me(q, token);
                String store = "";
                for (JsonElement e : cfg.getAsJsonArray("products")) if (e.getAsJsonObject().has("vipDays")) store = e.getAsJsonObject().get("storeId").getAsString();
                List<JsonObject> pages = new ArrayList<>();
                String[][] t = {{"See who visited you", "Know who is interested in you"}, {"Unlock private photos", "See every photo of a profile"},
                        {"Free greetings every day", "Say hi without spending coins"}, {"VIP badge", "Stand out in every list"}};
                for (int n = 0; n < t.length; n++) pages.add(o("a", 4, "b", t[n][0], "c", t[n][1], "d", base + "static/vip/" + n + ".png", "e", ""));
                return o("a", arr(pages), "b", u.vip() ? "You are VIP" : "Become VIP", "c", "Renews monthly, cancel any time",
                        "d", "Subscribe", "e", store, "f", String.valueOf(u.visitors.size()));
            }
            case "pay/saveOrder": {
                U u = me(q, token);
                int pid = i(q, "b");
                boolean found = false;
                for (JsonElement e : cfg.getAsJsonArray("products")) if (e.getAsJsonObject().get("id").getAsInt() == pid) found = true;
                if (!found) throw new Err(1, "Product does not exist");
                Order o = new Order();
                o.id = "ord" + (++seq) + "_" + Long.toHexString(RND.nextLong() & 0xffffffL);
                o.user = u.id;
                o.product = pid;
                o.time = now();
                orders.put(o.id, o);
                return o("b", o.id);
            }
            case "pay/googleIAPCallBackV2": {
                U u = user(l(q, "fromId"));
                String id = s(q, "orderId");
                try { // the store's order id is its own; the app's order travels as the purchase's profile id
                    JsonObject p = JsonParser.parseString(URLDecoder.decode(s(q, "email"), "UTF-8")).getAsJsonObject();
                    if (!orders.containsKey(id) && p.has("obfuscatedProfileId")) id = p.get("obfuscatedProfileId").getAsString();
                } catch (Exception ignored) { }
                Order o = order(u, id);
                if (!"UNPAID".equals(o.state)) throw new Err(1, "The order is closed");
                // A grant needs a purchase the store signed; no store signs one here, so none verifies.
                throw new Err(1, "The purchase could not be verified with the store");
            }
            default:
                throw new Err(404, "Unknown path: " + path);
        }
    }

    private static void checkPwd(String p, String again) {
        if (p == null || p.length() < 6) throw new Err(1, "The password needs at least 6 characters");
        if (again != null && !again.isEmpty() && !again.equals(p)) throw new Err(1, "The passwords do not match");
    }

    private static int age(String birthday) {
        try {
            Calendar b = Calendar.getInstance(), n = Calendar.getInstance();
            b.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(birthday));
            int a = n.get(Calendar.YEAR) - b.get(Calendar.YEAR);
            return n.get(Calendar.DAY_OF_YEAR) < b.get(Calendar.DAY_OF_YEAR) ? a - 1 : a;
        } catch (Exception e) {
            return 0;
        }
    }

    private static int cmpVersion(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int n = 0; n < Math.max(x.length, y.length); n++) {
            long p = n < x.length ? lng(x[n].replaceAll("\\D.*", "")) : 0, r = n < y.length ? lng(y[n].replaceAll("\\D.*", "")) : 0;
            if (p != r) return Long.compare(p, r);
        }
        return 0;
    }
}
