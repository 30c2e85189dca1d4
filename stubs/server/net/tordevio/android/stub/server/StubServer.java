/*
 * The merchant-server stand-in: a small HTTP server (JDK HttpServer + Gson) that answers every endpoint of the
 * app <-> server contract from in-memory state seeded by seed.json beside this file. It issues
 * and checks OTPs, registers users, issues, expires and refreshes tokens, adds claimed stamps and points to totals
 * and history, spends points on redemptions, keeps orders, reservations and feedback, updates profiles, links social
 * accounts and pages lists by page/per_page. It also serves plain one-colour pictures under images/.
 * Tests and the launcher start it in-process (StubServer.start(0)); main() runs it standalone.
 */
package net.tordevio.android.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * The merchant's server stand-in: one merchant's data in memory, served over HTTP on the loopback address.
 */
public final class StubServer {
    /** Where the seed is read from when it is not on the class path (relative to the project folder). */
    private static final String SEED_FILE = "stubs/server/net/tordevio/android/stub/server/seed.json";
    private static final DateTimeFormatter TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault());

    private final HttpServer http;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();
    private long tokenLifetimeMillis;
    private int nextId = 1000;
    private String lastLang;                                             // lang query of the last request

    private final JsonObject merchant;
    private final List<JsonObject> locations, categories, products, promotions, notifications, staff, users, histories;
    private final Map<Integer, Integer> points = new HashMap<>();        // user id -> point total
    private final Map<String, Integer> earned = new HashMap<>();         // "user:promotion" -> count on it
    private final Set<String> shareBonus = new HashSet<>();              // "user:promotion" given a stamp share bonus
    private final Map<String, String> otps = new HashMap<>();            // phone -> last OTP
    private final Map<String, Integer> tokens = new HashMap<>();         // token -> user id
    private final Map<String, Long> expiry = new HashMap<>();            // token -> expiry (epoch millis)
    private final Map<String, Integer> socials = new HashMap<>();        // "facebook:<id>" / "google:<id>" -> user id
    private final Map<String, List<JsonObject>> received = new HashMap<>(); // path -> bodies kept (orders, ...)
    private final Map<String, Integer> requests = new HashMap<>();      // path -> requests received

    /** Starts a server on the loopback address; port 0 takes a free port. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    /** Runs the server standalone: {@code [port (8080)] [token lifetime in seconds]}. */
    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        if (args.length > 1) server.tokenLifetime(Long.parseLong(args[1]));
        System.out.println("Merchant server stand-in at " + server.url());
    }

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        JsonObject seed = new JsonParser().parse(seedText().replace("{base}", url())).getAsJsonObject();
        tokenLifetimeMillis = seed.get("token_lifetime_seconds").getAsLong() * 1000;
        merchant = seed.getAsJsonObject("merchant");
        locations = rows(seed, "locations");
        categories = rows(seed, "categories");
        products = rows(seed, "products");
        promotions = rows(seed, "promotions");
        notifications = rows(seed, "notifications");
        staff = rows(seed, "staff");
        users = rows(seed, "users");
        histories = rows(seed, "histories");
        for (JsonObject u : users) {
            int id = u.get("id").getAsInt();
            points.put(id, u.remove("points").getAsInt());
            for (Map.Entry<String, JsonElement> e : u.remove("earned").getAsJsonObject().entrySet())
                earned.put(id + ":" + e.getKey(), e.getValue().getAsInt());
        }
        http.createContext("/", this::handle);
        http.start();
    }

    private static String seedText() throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("seed.json");
        try (InputStream s = in != null ? in : new FileInputStream(SEED_FILE)) {
            return new String(s.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static List<JsonObject> rows(JsonObject seed, String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) list.add(e.getAsJsonObject());
        return list;
    }

    // ---- hooks for tests and the launcher ----

    /** The base URL, "http://127.0.0.1:<port>/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Sets how long new tokens stay valid. */
    public synchronized void tokenLifetime(long seconds) {
        tokenLifetimeMillis = seconds * 1000;
    }

    /** The last OTP sent to a phone (null if none is pending). */
    public synchronized String lastOtp(String phone) {
        return otps.get(phone);
    }

    /** Makes the user's current token expired now. */
    public synchronized void expireToken(String phone) {
        expiry.put(byPhone(phone).get("userToken").getAsString(), System.currentTimeMillis() - 1);
    }

    /** Signs a user in without an OTP: a new token, and the user as verifyotp answers it (UserModel JSON). */
    public synchronized JsonObject signIn(String phone) {
        JsonObject user = byPhone(phone);
        issueToken(user);
        return user.deepCopy();
    }

    /** The last request body received on a path such as "phone/orderpickup", "phone/reserve", "phone/feedback". */
    public synchronized JsonObject lastBody(String path) {
        List<JsonObject> list = received.get(path);
        return list == null ? null : list.get(list.size() - 1);
    }

    /** How many requests a path such as "phone/histories" has received. */
    public synchronized int requests(String path) {
        return requests.getOrDefault(path, 0);
    }

    /** Adds [count] redeemable products, copies of the first one under new ids and names (more rows than a page). */
    public synchronized void addRedeemables(int count) {
        for (int i = 0; i < count; i++) {
            JsonObject p = products.get(0).deepCopy();
            p.addProperty("id", nextId++);
            p.addProperty("name", str(p, "name") + " " + (i + 2));
            products.add(p);
        }
    }

    /** Adds [count] promotions, copies of the last one under new ids (more rows than a page). */
    public synchronized void addPromotions(int count) {
        for (int i = 0; i < count; i++) {
            JsonObject p = promotions.get(promotions.size() - 1).deepCopy();
            p.addProperty("id", nextId++);
            promotions.add(p);
        }
    }

    /** The lang query parameter of the last request (null if it had none). */
    public synchronized String lastLang() {
        return lastLang;
    }

    /** A user's point total. */
    public synchronized int points(String phone) {
        return points.get(byPhone(phone).get("id").getAsInt());
    }

    // ---- HTTP ----

    /** An answer that ends a request early: a refusal (HTTP 200, status 400/203) or HTTP 401/404. */
    private static final class Answer extends RuntimeException {
        final int http;
        final JsonObject body;

        Answer(int http, JsonObject body) {
            super(null, null, false, false);
            this.http = http;
            this.body = body;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "").trim();
        byte[] bytes;
        int code = 200;
        if (path.startsWith("images/")) {
            bytes = picture(path);
            ex.getResponseHeaders().set("Content-Type", "image/png");
        } else {
            JsonObject out;
            try {
                String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JsonElement body = text.isBlank() ? null : new JsonParser().parse(text);
                synchronized (this) {
                    out = route(path, query(ex.getRequestURI().getRawQuery()),
                            body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(),
                            ex.getRequestHeaders().getFirst("Authorization"));
                }
            } catch (Answer a) {
                out = a.body;
                code = a.http;
            } catch (RuntimeException e) {
                out = base(400, "Bad request: " + e);
            }
            bytes = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** A plain one-colour PNG, its colour taken from the name. */
    private static byte[] picture(String name) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = new Color(name.hashCode() | 0x404040).getRGB();
        for (int x = 0; x < 96; x++) for (int y = 0; y < 96; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private JsonObject route(String path, Map<String, String> q, JsonObject b, String token) {
        requests.merge(path, 1, Integer::sum);
        lastLang = q.get("lang");
        switch (path) {
            case "phone/merchant": return ok(merchant);
            case "phone/businesslocations": return page(locations, q);
            case "phone/notifications": return page(notifications, q);
            case "phone/categories": return page(categories, q);
            case "phone/products": return page(filter(products, q.get("cat_id"), false), q);
            case "phone/redeemables": return page(filter(products, q.get("cat_id"), true), q);
            case "phone/promotion": return ok(withEarned(promotion(Integer.parseInt(q.get("id"))), viewer(token)));
            case "phone/promotions": {
                JsonObject viewer = viewer(token);
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject p : promotions) list.add(withEarned(p, viewer));
                return page(list, q);
            }
            case "phone/login": {
                JsonObject user = byPhone(str(b, "phone"));
                if (user == null) return base(203, "User phone number isn't yet registered.");
                user.addProperty("device_token", str(b, "device_token"));
                return sendOtp(user, "OTP code was sent.");
            }
            case "phone/register": {
                if (byPhone(str(b, "phone")) != null) throw refuse("This phone number is already registered.");
                JsonObject user = newUser(b);
                user.addProperty("status", "unverified");
                return sendOtp(user, "OTP code was sent.");
            }
            case "phone/resendotp": {
                JsonObject user = byPhone(str(b, "phone"));
                if (user == null) throw refuse("User phone number isn't yet registered.");
                return sendOtp(user, "OTP code was sent.");
            }
            case "phone/verifyotp": {
                JsonObject user = byPhone(str(b, "phone"));
                String otp = otps.get(str(b, "phone"));
                if (user == null || otp == null || Integer.parseInt(otp) != b.get("verify_num").getAsInt())
                    throw refuse("Invalid OTP code.");
                otps.remove(str(b, "phone"));
                user.addProperty("status", "active");
                issueToken(user);
                return ok(user);
            }
            case "phone/loginfacebook": return socialLogin(b, "facebook");
            case "phone/logingoogle": return socialLogin(b, "google");
            case "phone/userdetail": return ok(user(token));
            case "phone/updateuser": {
                JsonObject user = user(token);
                for (String key : new String[]{"first_name", "last_name", "phone", "email"})
                    if (b.has(key)) user.add(key, b.get(key));
                user.addProperty("updated_at", TIME.format(Instant.now()));
                JsonObject detail = new JsonObject();
                for (String key : new String[]{"first_name", "last_name", "phone", "email", "updated_at"})
                    if (user.has(key)) detail.add(key, user.get(key));
                return ok(detail);
            }
            case "phone/linkfacebook": return link(user(token), b, "facebook");
            case "phone/linkgoogle": return link(user(token), b, "google");
            case "phone/refreshtoken": {
                Integer id = token == null ? null : tokens.get(token);
                if (id == null) throw unauthorized("Unauthorized");
                JsonObject user = byId(id);
                issueToken(user);
                JsonObject data = new JsonObject();
                data.add("userToken", user.get("userToken"));
                data.add("token_expire_at", user.get("token_expire_at"));
                return ok(data);
            }
            case "phone/histories": {
                int id = user(token).get("id").getAsInt();
                List<JsonObject> mine = new ArrayList<>();
                for (JsonObject h : histories) if (h.get("user_id").getAsInt() == id) mine.add(h);
                mine.sort((x, y) -> y.get("id").getAsInt() - x.get("id").getAsInt());
                return page(mine, q);
            }
            case "phone/totalpoint": return ok(totalPoint(user(token)));
            case "phone/claimstamp": {
                JsonObject user = user(token), promo = promotion(b.get("reward_id").getAsInt()), clerk = staff(b);
                String shared = str(b, "social_shared"), key = user.get("id") + ":" + promo.get("id");
                int added = 1;
                if (shared != null) {
                    if (!shareBonus.add(key)) throw refuse("The share bonus was already claimed.");
                    added = Integer.parseInt(str(promo, "bonus_amount"));
                }
                earned.merge(key, added, Integer::sum);
                history(user, clerk, promo, "stamp", null, shared != null, added);
                return ok(claim(added));
            }
            case "phone/claimpoint": {
                JsonObject user = user(token), promo = promotion(b.get("reward_id").getAsInt()), clerk = staff(b);
                int added = b.get("total_earned").getAsInt();
                if (added <= 0) throw refuse("Enter the points earned.");
                points.merge(user.get("id").getAsInt(), added, Integer::sum);
                earned.merge(user.get("id") + ":" + promo.get("id"), added, Integer::sum);
                history(user, clerk, promo, "point", null, str(b, "social_shared") != null, added);
                return ok(claim(added));
            }
            case "phone/redeem": {
                JsonObject user = user(token), clerk = staff(b), product = null;
                for (JsonObject p : products) if (p.get("id").getAsInt() == b.get("product_id").getAsInt()) product = p;
                if (product == null || !product.has("redeem_point")) throw refuse("This product cannot be redeemed.");
                int cost = product.get("redeem_point").getAsInt(), id = user.get("id").getAsInt();
                if (points.get(id) < cost) throw refuse("Not enough points.");
                points.put(id, points.get(id) - cost);
                JsonObject promo = null;
                for (JsonObject p : promotions) if (p.get("id").getAsInt() == b.get("reward_id").getAsInt()) promo = p;
                JsonObject row = history(user, clerk, promo != null ? promo : product, "redeem", str(product, "name"), null, -cost);
                row.addProperty("reward_id", b.get("reward_id").getAsInt());
                return ok(totalPoint(user));
            }
            case "phone/orderdelivery":
            case "phone/orderpickup": {
                user(token);
                JsonArray items = b.getAsJsonArray("products");
                if (items == null || items.size() == 0) throw refuse("Your cart is empty.");
                double sum = 0;
                for (JsonElement item : items) {
                    JsonObject product = null;
                    for (JsonObject p : products)
                        if (p.get("id").getAsInt() == item.getAsJsonObject().get("product_id").getAsInt()) product = p;
                    if (product == null) throw refuse("Unknown product in the order.");
                    sum += Double.parseDouble(str(product, "price")) * item.getAsJsonObject().get("qty").getAsInt();
                }
                int id = keep(path, b);
                return order(id, String.format(Locale.US,
                        "Thank you! Your order #%d (total $%.2f) was received.", id, sum));
            }
            case "phone/reserve": {
                user(token);
                int id = keep(path, b);
                return order(id, String.format("Thank you! Your reservation #%d for %s at %s was received.",
                        id, str(b, "date"), str(b, "time")));
            }
            case "phone/feedback": {
                user(token);
                JsonObject data = new JsonObject();
                data.addProperty("id", keep(path, b));
                data.addProperty("category", str(b, "category"));
                data.addProperty("feedback", str(b, "feedback"));
                return ok(data);
            }
            default: throw new Answer(404, base(404, "Not found: " + path));
        }
    }

    // ---- helpers ----

    private static JsonObject base(int status, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("status", status);
        r.addProperty("message", message);
        return r;
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject r = base(200, null);
        r.add("data", data);
        return r;
    }

    private static Answer refuse(String message) {
        return new Answer(200, base(400, message));
    }

    private static Answer unauthorized(String message) {
        return new Answer(401, base(401, message));
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** One page of rows (all rows without per_page); total_row counts all rows. */
    private static JsonObject page(List<JsonObject> rows, Map<String, String> q) {
        int perPage = q.containsKey("per_page") ? Integer.parseInt(q.get("per_page")) : 0;
        if (perPage <= 0) perPage = Math.max(rows.size(), 1);
        int page = Math.max(q.containsKey("page") ? Integer.parseInt(q.get("page")) : 1, 1);
        int from = (int) Math.min((long) (page - 1) * perPage, rows.size());
        JsonArray data = new JsonArray();
        for (JsonObject row : rows.subList(from, Math.min(from + perPage, rows.size()))) data.add(row);
        JsonObject r = ok(data);
        r.addProperty("total_row", rows.size());
        return r;
    }

    private static List<JsonObject> filter(List<JsonObject> products, String catId, boolean redeemable) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : products)
            if ((catId == null || catId.equals(str(p, "cat_id"))) && (!redeemable || p.has("redeem_point"))) list.add(p);
        return list;
    }

    private JsonObject byPhone(String phone) {
        for (JsonObject u : users) if (phone != null && phone.equals(str(u, "phone"))) return u;
        return null;
    }

    private JsonObject byId(int id) {
        for (JsonObject u : users) if (u.get("id").getAsInt() == id) return u;
        return null;
    }

    /** The signed-in user of a user endpoint; 401 when the token is missing, unknown or expired. */
    private JsonObject user(String token) {
        Integer id = token == null ? null : tokens.get(token);
        if (id == null) throw unauthorized("Unauthorized");
        if (expiry.get(token) < System.currentTimeMillis()) throw unauthorized("Token expired");
        return byId(id);
    }

    /** The user of a public endpoint: null for the default or an unknown token; 401 for an expired one. */
    private JsonObject viewer(String token) {
        return token != null && tokens.containsKey(token) ? user(token) : null;
    }

    private void issueToken(JsonObject user) {
        String old = str(user, "userToken");
        if (old != null) {
            tokens.remove(old);
            expiry.remove(old);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        long until = System.currentTimeMillis() + tokenLifetimeMillis;
        tokens.put(token, user.get("id").getAsInt());
        expiry.put(token, until);
        user.addProperty("userToken", token);
        user.addProperty("token_expire_at", TIME.format(Instant.ofEpochMilli(until)));
    }

    private JsonObject sendOtp(JsonObject user, String message) {
        String otp = String.valueOf(1000 + random.nextInt(9000));
        otps.put(str(user, "phone"), otp);
        JsonObject r = base(200, message);
        r.addProperty("otp", otp);
        return r;
    }

    private JsonObject newUser(JsonObject b) {
        JsonObject u = new JsonObject();
        String now = TIME.format(Instant.now());
        int id = nextId++;
        u.addProperty("id", id);
        u.addProperty("first_name", str(b, "first_name"));
        u.addProperty("last_name", str(b, "last_name"));
        u.addProperty("phone", str(b, "phone"));
        u.addProperty("email", str(b, "email"));
        u.addProperty("user_role", "customer");
        u.addProperty("app_code", str(b, "app_code"));
        u.addProperty("installed_os", "android");
        u.addProperty("device_token", str(b, "device_token"));
        u.addProperty("updated_at", now);
        u.addProperty("created_at", now);
        u.addProperty("userToken", "");
        u.addProperty("status", "active");
        u.addProperty("token_expire_at", "");
        u.addProperty("timezone", "Asia/Phnom_Penh");
        u.addProperty("connected_facebook", false);
        u.addProperty("connected_google", false);
        u.addProperty("connected_twitter", false);
        users.add(u);
        points.put(id, 0);
        return u;
    }

    /** Finds the user linked to the social id, or creates one; connects the account and issues a token. */
    private JsonObject socialLogin(JsonObject b, String kind) {
        Integer id = socials.get(kind + ":" + str(b, kind + "_id"));
        JsonObject user = id != null ? byId(id) : newUser(b);
        issueToken(user);
        return link(user, b, kind);
    }

    private JsonObject link(JsonObject user, JsonObject b, String kind) {
        socials.put(kind + ":" + str(b, kind + "_id"), user.get("id").getAsInt());
        user.addProperty("connected_" + kind, true);
        return ok(user);
    }

    private JsonObject promotion(int id) {
        for (JsonObject p : promotions) if (p.get("id").getAsInt() == id) return p;
        throw refuse("Promotion not found.");
    }

    /** A copy of the promotion with total_earned = the user's count on it ("0" without a user). */
    private JsonObject withEarned(JsonObject promo, JsonObject user) {
        JsonObject p = promo.deepCopy();
        p.addProperty("total_earned", String.valueOf(
                user == null ? 0 : earned.getOrDefault(user.get("id") + ":" + promo.get("id"), 0)));
        return p;
    }

    private JsonObject staff(JsonObject b) {
        for (JsonObject s : staff)
            if (str(s, "employee_id").equals(str(b, "employee_id")) && str(s, "security_key").equals(str(b, "security_key")))
                return s;
        throw refuse("Invalid staff ID or security code.");
    }

    private JsonObject totalPoint(JsonObject user) {
        JsonObject t = new JsonObject();
        t.addProperty("_ID", 1);
        t.addProperty("total_points", String.valueOf(points.get(user.get("id").getAsInt())));
        return t;
    }

    private static JsonObject claim(int total) {
        JsonObject c = new JsonObject();
        c.addProperty("total", String.valueOf(total));
        return c;
    }

    /** The answer to an order or reservation: its id as data, the confirmation as the answer's message. */
    private static JsonObject order(int id, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        JsonObject r = ok(o);
        r.addProperty("message", message);
        return r;
    }

    private JsonObject history(JsonObject user, JsonObject clerk, JsonObject reward, String type,
                               String productName, Boolean shared, int total) {
        JsonObject h = new JsonObject();
        h.addProperty("id", nextId++);
        h.addProperty("user_id", user.get("id").getAsInt());
        h.addProperty("staff_id", clerk.get("id").getAsInt());
        h.addProperty("reward_id", reward.get("id").getAsInt());
        h.addProperty("title", str(reward, reward.has("title") ? "title" : "name"));
        h.addProperty("product_name", productName);
        h.addProperty("reward_type", type);
        h.addProperty("social_shared", shared);
        h.addProperty("total", total);
        h.addProperty("created_at", TIME.format(Instant.now()));
        histories.add(h);
        return h;
    }

    /** Keeps a request body (order, reservation, feedback) and gives it an id. */
    private int keep(String path, JsonObject body) {
        received.computeIfAbsent(path, k -> new ArrayList<>()).add(body);
        return nextId++;
    }
}
