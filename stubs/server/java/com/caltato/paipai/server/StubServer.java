/*
 * Stand-in for the app's backend server, written for this project (the real server can't be had).
 * A small HTTP server (the JDK's com.sun.net.httpserver and Gson) that answers every path the app
 * calls (url/Url.java) from in-memory state, seeded once from server-seed.json on the class path
 * (stubs/server/data). Replies are JSON (UTF-8, always HTTP 200) in the shapes of the app's beans,
 * except the captcha and other images (PNG) and the help/agreement/detail pages (HTML).
 *
 * Rules kept here:
 * - Sessions: toLoginPre hands out a sessionId; later calls are known by "Cookie: JSESSIONID=<id>".
 *   login authenticates that session, logoutPre ends it. Calls that need a login answer code -2000.
 * - Captchas: a login captcha is issued (toLoginPre randomId non-empty) only after a failed login in
 *   that session, and login then checks it. flushCaptchaPre, toRegistePre, forgetPwdFirstPre and
 *   bindMobilePre issue one. A captcha is drawn by createCaptchaPre?uuid=<randomId>; it stays valid
 *   until a login, registration, forgetPwdFirst or bindMobile uses it successfully.
 * - SMS codes can't be sent from here: sendCode prints them to System.out ("SMS to ...").
 * - A bid costs current price + increase; it freezes that amount of the bidder's balance, and the
 *   amount goes back when the bid is outbid. When an auction ends its highest bidder pays (the
 *   frozen amount) and gets an order; every other bid gets its failure reward (failureRewardRate %
 *   of the bid). An order waits to be shipped shipAfterSeconds, then the server ships it.
 * - A recharge is recorded as an unpaid order and adds nothing; only test code marks it paid.
 *
 * Test code in the same JVM: start(0), port(), baseUrl(), stop(), lastSmsCode(phone, scene),
 * captchaCode(randomId), markRechargePaid(orderId), endAuction(code), shipOrder(auctionId),
 * setAppVersion(name, code, promotionType).
 * Command line: java com.caltato.paipai.server.StubServer [port] (default 8080).
 */
package com.caltato.paipai.server;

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
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

public final class StubServer {
    static final String SEED = "/server-seed.json";
    static final String LR = "/app/LoginAndRegisteCtrl/", HOME = "/app/homePage/HomeCtrl/",
            AUC = "/app/auction/AuctionCtrl/", ACC = "/app/account/AccountCtrl/";
    static final int DELIVER = 0, RECEIVING = 1, RECEIVED = 2, REFUND = 3;
    static final String[] ORDER_STATES = {"deliver", "receiving", "received", "refund"};
    static final int RUNNING = 0, SOLD = 1, UNSOLD = 2;

    // ---- state ----
    static final class User {
        int id; String phone, password, name, realName, sex, photo, alipay; double balance, freeze;
        Address address; Map<String, Object> card;
    }
    static final class Address { String linkman, mobile, address; int provinceId, cityId, areaId; }
    static final class Bid { int userId; double price; long time; }
    static final class Auction {
        int id, typeId, images = 3, status = RUNNING; String code, name, description;
        double starting, increase, reference; long created, end; List<Bid> bids = new ArrayList<>();
        int orderState = -1; long orderTime; String company, number, receivingAddress;
    }
    static final class Msg { int id, userId; String sign, title, content; boolean read; long time; }
    static final class Collection { int id, userId; Auction auction; String sign; long time; }
    static final class Session { String id; int userId; int failedLogins; String withdrawToken; }
    static final class Deal { int id, userId; String type, remark; double amount, balance; long time; }
    static final class Recharge { String orderId, type, mode; int userId; double amt; boolean paid; long time; }
    static final class Region { int id; String name; List<Region> children = new ArrayList<>(); }
    static final class Article { int id; String columnKey, title, content; }
    static final class Upload { String type; byte[] data; }

    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final List<Auction> auctions = new ArrayList<>();
    private final List<Msg> messages = new ArrayList<>();
    private final List<Collection> collections = new ArrayList<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> pwdSigns = new HashMap<>();
    private final List<Deal> deals = new ArrayList<>();
    private final Map<String, Recharge> recharges = new LinkedHashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private final List<Region> regions = new ArrayList<>();
    private final List<Article> articles = new ArrayList<>();
    private final JsonObject seed, settings;
    private final Random random = new Random();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private int nextId = 1000;
    private HttpServer http;
    private ScheduledExecutorService timer;
    private String base;

    /** One request: its params (query, and a urlencoded body if any), session and user. */
    static final class Req {
        HttpExchange ex; Map<String, String> p = new HashMap<>(); Session s; User u; byte[] body;
        String get(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
    }
    /** A non-JSON reply. */
    static final class Raw {
        final String type; final byte[] data;
        Raw(String type, byte[] data) { this.type = type; this.data = data; }
    }

    // ---- life cycle ----
    /** Starts a server on 127.0.0.1 at port (0 = a free port) with freshly seeded state. */
    public static StubServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        StubServer s = new StubServer();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        s.base = "http://127.0.0.1:" + s.http.getAddress().getPort();
        s.http.createContext("/", s::handle);
        s.http.setExecutor(Executors.newCachedThreadPool(daemon("stub-server-http")));
        s.http.start();
        s.timer = Executors.newSingleThreadScheduledExecutor(daemon("stub-server-timer"));
        s.timer.scheduleWithFixedDelay(() -> { synchronized (s) { s.tick(); } }, 1, 1, TimeUnit.SECONDS);
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    /** The address to give the app as its paipai.http setting, e.g. http://127.0.0.1:8080. */
    public String baseUrl() { return base; }

    public void stop() { timer.shutdownNow(); http.stop(0); }

    /** Serves until the process is stopped (its threads are daemons, so main waits). */
    public static void main(String[] args) throws IOException, InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server at " + s.baseUrl() + " (start the app with -Dpaipai.http=" + s.baseUrl() + ")");
        Thread.currentThread().join();
    }

    private static java.util.concurrent.ThreadFactory daemon(String name) {
        return r -> { Thread t = new Thread(r, name); t.setDaemon(true); return t; };
    }

    // ---- test hooks (same JVM) ----
    /** The last SMS code sent to phone for scene (ur_, ub_, uf_, af_), or null. */
    public synchronized String lastSmsCode(String phone, String scene) { return smsCodes.get(phone + "|" + scene); }

    /** The code drawn on the captcha of randomId, or null. */
    public synchronized String captchaCode(String randomId) { return captchas.get(randomId); }

    /** Marks a recharge order paid (tests only: no payment can be made here); adds it to the balance. */
    public synchronized boolean markRechargePaid(String orderId) {
        Recharge r = recharges.get(orderId);
        if (r == null || r.paid) return false;
        r.paid = true;
        User u = users.get(r.userId);
        u.balance = round(u.balance + r.amt);
        deal(u, "充值", r.amt, "充值订单 " + orderId);
        return true;
    }

    /** Ends a running auction now (as if its end time had come). */
    public synchronized void endAuction(String code) {
        Auction a = auction(code);
        if (a != null && a.status == RUNNING) { a.end = System.currentTimeMillis(); tick(); }
    }

    /** Ships an order waiting to be shipped now, instead of after shipAfterSeconds. */
    public synchronized boolean shipOrder(int auctionId) {
        for (Auction a : auctions) if (a.id == auctionId && a.orderState == DELIVER) { ship(a); return true; }
        return false;
    }

    /** Offers a new Android version to the update check (promotionType "1" or "2"; "0" = none). */
    public synchronized void setAppVersion(String name, int code, String promotionType) {
        JsonObject v = seed.getAsJsonObject("version");
        v.addProperty("androidNewVersion", name);
        v.addProperty("androidNewVersionCode", code);
        v.addProperty("androidPromotionType", promotionType);
    }

    // ---- seed ----
    private StubServer() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream(SEED)) {
            if (in == null) throw new IOException(SEED + " is not on the class path (stubs/server/data)");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        settings = seed.getAsJsonObject("settings");
        long now = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = o.get("id").getAsInt(); u.phone = str(o, "phone"); u.password = str(o, "password");
            u.name = str(o, "name"); u.realName = str(o, "realName"); u.sex = str(o, "sex");
            u.balance = o.get("balance").getAsDouble(); u.alipay = str(o, "alipay");
            if (o.has("address")) {
                JsonObject a = o.getAsJsonObject("address");
                u.address = new Address(); u.address.linkman = str(a, "linkman"); u.address.mobile = str(a, "mobile");
                u.address.address = str(a, "address"); u.address.provinceId = a.get("provinceId").getAsInt();
                u.address.cityId = a.get("cityId").getAsInt(); u.address.areaId = a.get("areaId").getAsInt();
            }
            if (o.has("card")) u.card = gson.fromJson(o.get("card"), LinkedHashMap.class);
            users.put(u.id, u);
        }
        for (JsonElement e : seed.getAsJsonArray("regions")) regions.add(region(e.getAsJsonObject()));
        int id = 1;
        for (JsonElement e : seed.getAsJsonArray("auctions")) {
            JsonObject o = e.getAsJsonObject();
            Auction a = new Auction();
            a.id = id++; a.code = str(o, "code"); a.name = str(o, "name"); a.typeId = o.get("typeId").getAsInt();
            a.description = str(o, "description"); a.starting = o.get("starting").getAsDouble();
            a.increase = o.get("increase").getAsDouble(); a.reference = o.get("reference").getAsDouble();
            a.end = now + o.get("minutes").getAsLong() * 60000;
            a.created = Math.min(now, a.end) - 24 * 3600_000L;
            JsonArray bids = o.has("bids") ? o.getAsJsonArray("bids") : new JsonArray();
            for (int i = 0; i < bids.size(); i++) {
                Bid b = new Bid();
                b.userId = bids.get(i).getAsJsonArray().get(0).getAsInt();
                b.price = bids.get(i).getAsJsonArray().get(1).getAsDouble();
                b.time = Math.min(now, a.end) - (bids.size() - i) * 600_000L;
                a.bids.add(b);
            }
            if (a.end <= now) {
                // ended before the start: settled as the seed says, no money moves
                a.status = a.bids.isEmpty() ? UNSOLD : SOLD;
                if (a.status == SOLD) {
                    String st = o.has("order") ? str(o, "order") : "deliver";
                    for (int i = 0; i < ORDER_STATES.length; i++) if (ORDER_STATES[i].equals(st)) a.orderState = i;
                    a.orderTime = a.orderState == DELIVER ? now : a.end;
                    a.receivingAddress = addressText(users.get(leader(a)));
                    if (o.has("logistics")) {
                        a.company = o.getAsJsonArray("logistics").get(0).getAsString();
                        a.number = o.getAsJsonArray("logistics").get(1).getAsString();
                    }
                }
            } else if (!a.bids.isEmpty()) {
                User lead = users.get(leader(a));
                lead.freeze = round(lead.freeze + current(a));
            }
            auctions.add(a);
        }
        for (JsonElement e : seed.getAsJsonArray("messages")) {
            JsonObject o = e.getAsJsonObject();
            Msg m = addMsg(o.get("user").getAsInt(), str(o, "title"), str(o, "content"));
            m.read = o.get("read").getAsBoolean();
            m.time = now - o.get("minutesAgo").getAsLong() * 60000;
        }
        for (JsonElement e : seed.getAsJsonArray("articles")) articles.add(gson.fromJson(e, Article.class));
        routes();
    }

    private static Region region(JsonObject o) {
        Region r = new Region();
        r.id = o.get("id").getAsInt(); r.name = str(o, "name");
        if (o.has("children")) for (JsonElement e : o.getAsJsonArray("children")) r.children.add(region(e.getAsJsonObject()));
        return r;
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    // ---- transport ----
    private void handle(HttpExchange ex) throws IOException {
        Object out;
        try {
            Req r = new Req();
            r.ex = ex;
            params(ex.getRequestURI().getRawQuery(), r.p);
            try (InputStream in = ex.getRequestBody()) { r.body = in.readAllBytes(); }
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.startsWith("application/x-www-form-urlencoded"))
                params(new String(r.body, StandardCharsets.UTF_8), r.p);
            String path = ex.getRequestURI().getRawPath();
            synchronized (this) {
                tick();
                r.s = sessions.get(sessionId(ex.getRequestHeaders().getFirst("Cookie")));
                r.u = r.s == null ? null : users.get(r.s.userId);
                Function<Req, Object> h = routes.get(path);
                out = h != null ? h.apply(r) : path.startsWith("/img/") ? image(path) : err(-1, "没有这个接口：" + path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            out = err(-1, "服务器错误：" + e);
        }
        Raw raw = out instanceof Raw ? (Raw) out
                : new Raw("application/json;charset=UTF-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(200, raw.data.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(raw.data); }
    }

    /** Parses k=v&k=v, decoding '+' and %XX the standard way. */
    private static void params(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            into.put(decode(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : decode(kv.substring(i + 1)));
        }
    }

    private static String decode(String s) {
        try { return URLDecoder.decode(s, StandardCharsets.UTF_8); }
        catch (IllegalArgumentException e) { return s; }
    }

    private static String sessionId(String cookie) {
        if (cookie == null) return null;
        for (String part : cookie.split(";")) {
            part = part.trim();
            if (part.startsWith("JSESSIONID=")) return part.substring("JSESSIONID=".length());
        }
        return null;
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
    static Map<String, Object> ok(Object obj) { return m("code", 1, "msg", "成功", "obj", obj); }
    static Map<String, Object> done(String msg) { return m("code", 1, "msg", msg); }
    static Map<String, Object> err(int code, String msg) { return m("code", code, "msg", msg); }
    static final Map<String, Object> LOGIN = err(-2000, "请先登录");

    /** One page of a list: currPage "" or "0" is page 1, pageSize "" is the whole list. */
    static Map<String, Object> page(List<?> all, String currPage, String pageSize) {
        int size = Math.max(1, parseInt(pageSize, all.size()));
        int pages = Math.max(1, (all.size() + size - 1) / size);
        int cur = Math.min(Math.max(1, parseInt(currPage, 1)), pages);
        int from = Math.min(all.size(), (cur - 1) * size);
        return m("totalCount", all.size(), "totalPageCount", pages, "currPage", cur, "pageSize", size,
                "page", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
    }

    static int parseInt(String s, int dflt) {
        try { return Integer.parseInt(s.trim()); } catch (RuntimeException e) { return dflt; }
    }
    static double round(double d) { return Math.round(d * 100) / 100.0; }
    static String fmt(long ms, String pattern) {
        return DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH).format(Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()));
    }
    static String time(long ms) { return fmt(ms, "yyyy/MM/dd HH:mm:ss"); }
    String url(String path) { return path == null ? null : path.startsWith("/") ? base + path : path; }
    String newId() { return UUID.randomUUID().toString().replace("-", ""); }
    String digits(int n) { StringBuilder b = new StringBuilder(); for (int i = 0; i < n; i++) b.append(random.nextInt(10)); return b.toString(); }

    // ---- routes ----
    private void routes() {
        on(LR + "toLoginPre", this::toLoginPre);
        on(LR + "createCaptchaPre", r -> captchaImage(captchas.get(r.get("uuid"))));
        on(LR + "flushCaptchaPre", r -> ok(m("randomId", newCaptcha())));
        on(LR + "login", this::login);
        on(LR + "logoutPre", this::logout);
        on(LR + "toRegistePre", r -> ok(m("randomId", newCaptcha(), "agreement", agreement())));
        on(LR + "sendCode", this::sendCode);
        on(LR + "registe", this::registe);
        on(LR + "forgetPwdFirstPre", r -> ok(m("randomId", newCaptcha())));
        on(LR + "forgetPwdFirst", this::forgetPwdFirst);
        on(LR + "forgetPwdSecond", this::forgetPwdSecond);
        on(HOME + "homePre", this::homePre);
        on(HOME + "auctionsPre", this::auctionsPre);
        on(HOME + "countUserMessagePre", this::countUserMessage);
        on(HOME + "aboutUsPre", r -> ok(company()));
        on(AUC + "detailPre", this::detailPre);
        on(AUC + "detailOfferPre", this::detailOfferPre);
        on(AUC + "doAuction", this::doAuction);
        on(AUC + "doCollection", this::doCollection);
        on(AUC + "myAuctionsPre", r -> myAuctions(r, false));
        on(AUC + "infosPre", this::infosPre);
        on(AUC + "infoPre", this::infoPre);
        on(AUC + "helpPre", this::helpPre);
        on(AUC + "agreementPre", r -> html(agreement().get("title").toString(), paragraphs(agreement().get("content").toString())));
        on(AUC + "detailContentPre", this::detailContentPre);
        on("/app/sysSetting/getAppSysVerPre", r -> ok(version()));
        on(ACC + "accountHomePre", this::accountHome);
        on(ACC + "collectionsPre", this::collectionsPre);
        on(ACC + "removeCollection", this::removeCollection);
        on(ACC + "msgsPre", this::msgsPre);
        on(ACC + "markRead", r -> message(r, false));
        on(ACC + "delRead", r -> message(r, true));
        on(ACC + "addressPre", this::addressPre);
        on(ACC + "provincesPre", r -> ok(m("list", regionList(regions))));
        on(ACC + "citiesPre", r -> ok(m("list", regionList(children(regions, parseInt(r.get("provinceId"), -1))))));
        on(ACC + "areasPre", r -> ok(m("list", regionList(children(allCities(), parseInt(r.get("cityId"), -1))))));
        on(ACC + "editAddress", this::editAddress);
        on(ACC + "withdrawalPre", this::withdrawalPre);
        on(ACC + "withdrawal", this::withdrawal);
        on(ACC + "bindCardDetailPre", r -> r.u == null ? LOGIN : ok(m("info", r.u.card)));
        on(ACC + "bindCard", this::bindCard);
        on(ACC + "bindAlipayPre", r -> r.u == null ? LOGIN : ok(m("info", r.u.alipay == null ? null : m("alipay_account", r.u.alipay))));
        on(ACC + "bindAlipay", this::bindAlipay);
        on(ACC + "bindMobilePre", r -> r.u == null ? LOGIN : ok(m("randomId", newCaptcha())));
        on(ACC + "bindMobile", this::bindMobile);
        on(ACC + "editPwd", this::editPwd);
        on(ACC + "auctioningsPre", r -> myAuctions(r, true));
        on(ACC + "hasAuctionedsPre", r -> orders(r, "listAuctioned", -1));
        on(ACC + "unAuctionedsPre", this::unAuctioneds);
        on(ACC + "deliversPre", r -> orders(r, "listAuctioned", DELIVER));
        on(ACC + "receivingsPre", r -> orders(r, "listAuctioned", RECEIVING));
        on(ACC + "receivedsPre", r -> orders(r, "listAuctioned", RECEIVED));
        on(ACC + "refundAfterSalePre", r -> orders(r, "listAuctioned", REFUND));
        on(ACC + "logisticsAuction", this::logistics);
        on(ACC + "auctionRecesiveConfirm", this::confirmReceipt);
        on(ACC + "rechargePre", r -> r.u == null ? LOGIN : ok(gson.fromJson(seed.get("rechargeModes"), List.class)));
        on(ACC + "recharge", this::recharge);
        on(ACC + "dealDetailsPre", this::dealDetails);
        on(ACC + "myInfoPre", r -> r.u == null ? LOGIN : ok(myInfo(r.u)));
        on(ACC + "editInfo", this::editInfo);
        on(ACC + "updatePhoto", this::updatePhoto);
    }

    private void on(String path, Function<Req, Object> h) { routes.put(path, h); }

    // ---- time: auctions end, orders ship ----
    private void tick() {
        long now = System.currentTimeMillis();
        for (Auction a : auctions) {
            if (a.status == RUNNING && a.end <= now) settle(a, now);
            if (a.orderState == DELIVER && now - a.orderTime >= settings.get("shipAfterSeconds").getAsLong() * 1000) ship(a);
        }
    }

    private void settle(Auction a, long now) {
        if (a.bids.isEmpty()) { a.status = UNSOLD; return; }
        a.status = SOLD;
        Bid win = a.bids.get(a.bids.size() - 1);
        User w = users.get(win.userId);
        w.freeze = round(w.freeze - win.price);
        deal(w, "拍卖成交", -win.price, "拍中【" + a.name + "】");
        for (Bid b : a.bids) {
            double reward = failureReward(a, b);
            if (reward > 0) {
                User u = users.get(b.userId);
                u.balance = round(u.balance + reward);
                deal(u, "失败奖励", reward, "【" + a.name + "】出价 " + b.price);
            }
        }
        a.orderState = DELIVER; a.orderTime = now; a.receivingAddress = addressText(w);
        addMsg(w.id, "竞拍成功", "您已拍中【" + a.name + "】，成交价 " + win.price + " 元，我们将尽快为您发货。");
    }

    private void ship(Auction a) {
        a.orderState = RECEIVING;
        a.company = settings.get("carrier").getAsString();
        a.number = "SF" + (System.currentTimeMillis() % 1_000_000_000L) + String.format("%03d", a.id);
        addMsg(leader(a), "订单已发货", "您拍中的【" + a.name + "】已发货，" + a.company + " " + a.number + "。");
    }

    double failureReward(Auction a, Bid b) {
        boolean winning = b == a.bids.get(a.bids.size() - 1);
        return winning ? 0 : round(b.price * settings.get("failureRewardRate").getAsDouble() / 100);
    }

    private Msg addMsg(int userId, String title, String content) {
        Msg m = new Msg();
        m.id = ++nextId; m.userId = userId; m.sign = newId(); m.title = title; m.content = content;
        m.time = System.currentTimeMillis();
        messages.add(m);
        return m;
    }

    private void deal(User u, String type, double amount, String remark) {
        Deal d = new Deal();
        d.id = ++nextId; d.userId = u.id; d.type = type; d.amount = round(amount); d.balance = u.balance;
        d.remark = remark; d.time = System.currentTimeMillis();
        deals.add(d);
    }

    // ---- sessions, captchas, SMS ----
    private Object toLoginPre(Req r) {
        Session s = r.s;
        if (s == null) { s = new Session(); s.id = newId(); sessions.put(s.id, s); }
        return ok(m("sessionId", s.id, "randomId", s.failedLogins > 0 ? newCaptcha() : ""));
    }

    private String newCaptcha() {
        String id = newId();
        captchas.put(id, digits(4));
        return id;
    }

    private boolean captchaOk(String randomId, String code) {
        String c = captchas.get(randomId);
        return c != null && c.equalsIgnoreCase(code);
    }

    private boolean smsOk(String phone, String scene, String code) {
        String c = smsCodes.get(phone + "|" + scene);
        return c != null && c.equals(code);
    }

    private Object login(Req r) {
        if (r.s == null) return err(-1, "会话已失效，请重试");
        if (r.s.failedLogins > 0 && !captchaOk(r.get("randomId"), r.get("code"))) return err(-1, "图形验证码错误");
        User u = byPhone(r.get("name"));
        if (u == null || !u.password.equals(r.p.get("password"))) {
            r.s.failedLogins++;
            return err(-1, "手机号或密码错误");
        }
        captchas.remove(r.get("randomId"));
        r.s.userId = u.id;
        r.s.failedLogins = 0;
        return m("code", 1, "msg", "登录成功", "obj", m("sessionId", r.s.id, "userId", u.id, "name", u.name));
    }

    private Object logout(Req r) {
        if (r.s != null) sessions.remove(r.s.id);
        return done("已退出登录");
    }

    private Object sendCode(Req r) {
        String mobile = r.get("mobile"), scene = r.get("scene");
        if (!captchaOk(r.get("randomId"), r.get("code"))) return err(-1, "图形验证码错误");
        if (!isPhone(mobile)) return err(-1, "手机号格式不正确");
        User u = byPhone(mobile);
        switch (scene) {
            case "ur_": case "ub_": if (u != null) return err(-1, "该手机号已注册"); break;
            case "uf_": case "af_": if (u == null) return err(-1, "该手机号未注册"); break;
            default: return err(-1, "未知的短信场景");
        }
        String code = digits(6);
        smsCodes.put(mobile + "|" + scene, code);
        System.out.println("SMS to " + mobile + ": " + code + " (scene " + scene + ")");
        return done("验证码已发送");
    }

    private Object registe(Req r) {
        String mobile = r.get("mobile"), pwd = r.p.get("password");
        if (!captchaOk(r.get("randomId"), r.get("imageCode"))) return err(-1, "图形验证码错误");
        if (!isPhone(mobile)) return err(-1, "手机号格式不正确");
        if (byPhone(mobile) != null) return err(-1, "该手机号已注册");
        if (pwd == null || pwd.length() < 6) return err(-1, "密码至少6位");
        if (!pwd.equals(r.p.get("repassword"))) return err(-1, "两次输入的密码不一致");
        if (!"true".equals(r.get("readandagree"))) return err(-1, "请阅读并同意注册协议");
        if (!smsOk(mobile, "ur_", r.get("smsCode"))) return err(-1, "短信验证码错误");
        captchas.remove(r.get("randomId"));
        smsCodes.remove(mobile + "|ur_");
        User u = new User();
        u.id = users.keySet().stream().max(Integer::compare).orElse(0) + 1;
        u.phone = mobile; u.password = pwd; u.name = mobile; u.sex = "0";
        users.put(u.id, u);
        return done("注册成功");
    }

    private Object forgetPwdFirst(Req r) {
        String mobile = r.get("mobile");
        if (!captchaOk(r.get("randomId"), r.get("imageCode"))) return err(-1, "图形验证码错误");
        if (byPhone(mobile) == null) return err(-1, "该手机号未注册");
        if (!smsOk(mobile, "uf_", r.get("smsCode"))) return err(-1, "短信验证码错误");
        captchas.remove(r.get("randomId"));
        smsCodes.remove(mobile + "|uf_");
        String sign = newId();
        pwdSigns.put(sign, mobile);
        return m("code", 1, "msg", "验证通过", "obj", m("smsCodeSign", sign, "mobile", mobile));
    }

    private Object forgetPwdSecond(Req r) {
        String mobile = pwdSigns.get(r.get("smsCodeSign")), pwd = r.p.get("password");
        if (mobile == null || !mobile.equals(r.get("mobile"))) return err(-1, "验证已失效，请重新找回密码");
        if (pwd == null || pwd.length() < 6) return err(-1, "密码至少6位");
        if (!pwd.equals(r.p.get("rePassword"))) return err(-1, "两次输入的密码不一致");
        byPhone(mobile).password = pwd;
        pwdSigns.remove(r.get("smsCodeSign"));
        return done("密码已重置，请登录");
    }

    static boolean isPhone(String s) { return s.matches("1\\d{10}"); }

    User byPhone(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    // ---- home and auctions ----
    private Object homePre(Req r) {
        List<Object> img = new ArrayList<>(), info = new ArrayList<>(), type = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("banners"))
            img.add(m("image_url", url(str(e.getAsJsonObject(), "image")), "android_url", str(e.getAsJsonObject(), "android_url")));
        for (JsonElement e : seed.getAsJsonArray("notices"))
            info.add(m("title", str(e.getAsJsonObject(), "title"), "content", str(e.getAsJsonObject(), "content")));
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            int id = e.getAsJsonObject().get("id").getAsInt();
            type.add(m("id", id, "name", str(e.getAsJsonObject(), "name"), "image_url", url("/img/type/" + id + ".png")));
        }
        return ok(m("listInfo", info, "listImg", img, "listType", type));
    }

    private Object auctionsPre(Req r) {
        String key = r.get("keyWord").toLowerCase(Locale.ROOT), type = r.get("typeId");
        List<Object> list = auctions.stream()
                .filter(a -> a.status == RUNNING && a.name.toLowerCase(Locale.ROOT).contains(key)
                        && (type.isEmpty() || String.valueOf(a.typeId).equals(type)))
                .sorted(Comparator.comparingLong(a -> a.end))
                .map(a -> m("id", a.id, "code", a.code, "name", a.name, "image", image(a, 1),
                        "current_auction_price", current(a), "reference_price", a.reference, "endTime", time(a.end)))
                .collect(Collectors.toList());
        return ok(m("listAuction", page(list, r.get("currPage"), r.get("pageSize"))));
    }

    Auction auction(String code) {
        for (Auction a : auctions) if (a.code.equals(code)) return a;
        return null;
    }

    static double current(Auction a) { return a.bids.isEmpty() ? a.starting : a.bids.get(a.bids.size() - 1).price; }
    static int leader(Auction a) { return a.bids.isEmpty() ? 0 : a.bids.get(a.bids.size() - 1).userId; }
    String image(Auction a, int i) { return url("/img/auction/" + a.code + "-" + i + ".png"); }
    String phoneOf(int userId) { User u = users.get(userId); return u == null ? null : u.phone; }

    /** The auction's info: the keys of DetailPreInfo and DetailOfferPreObjInfo. */
    Map<String, Object> info(Auction a) {
        List<Object> images = new ArrayList<>();
        for (int i = 1; i <= a.images; i++) images.add(m("image_url", image(a, i)));
        return m("id", a.id, "code", a.code, "name", a.name, "description", a.description, "time", time(a.created),
                "period", a.id, "product_id", a.id, "starting_price", a.starting, "increase_price", a.increase,
                "reference_price", a.reference, "current_auction_price", current(a), "highest_price", current(a),
                "current_user_id", leader(a), "currentUserName", phoneOf(leader(a)), "auction_status", a.status,
                "endTime", time(a.end), "endTimeGetTime", a.end, "images", images);
    }

    private Object detailPre(Req r) {
        Auction a = auction(r.get("auctionCode"));
        if (a == null) return err(-1, "拍品不存在");
        Collection c = r.u == null ? null : collection(r.u, a);
        List<Object> ranking = new ArrayList<>();
        for (int i = a.bids.size() - 1; i >= 0; i--) {
            Bid b = a.bids.get(i);
            ranking.add(m("userName", phoneOf(b.userId), "auction_price", b.price, "failure_reward", failureReward(a, b),
                    "time", time(b.time)));
        }
        return ok(m("isCollection", c != null, "collectionSign", c == null ? null : c.sign,
                "states", r.u != null && a.status == RUNNING && leader(a) == r.u.id,
                "auctionRule", m("starting_price", a.starting, "increase_price", a.increase,
                        "failureRewardRate", settings.get("failureRewardRate").getAsDouble(), "endTime", time(a.end)),
                "auctionUsers", ranking, "info", info(a)));
    }

    private Object detailOfferPre(Req r) {
        if (r.u == null) return LOGIN;
        Auction a = auction(r.get("auctionCode"));
        if (a == null) return err(-1, "拍品不存在");
        if (a.status != RUNNING) return err(-1, "拍卖已结束");
        if (leader(a) == r.u.id) return err(-1, "您已是当前最高出价人");
        return ok(m("info", info(a)));
    }

    private Object doAuction(Req r) {
        if (r.u == null) return LOGIN;
        Auction a = auction(r.get("auctionCode"));
        if (a == null) return err(-1, "拍品不存在");
        if (a.status != RUNNING) return err(-1, "拍卖已结束");
        if (leader(a) == r.u.id) return err(-1, "您已是当前最高出价人");
        double price = round(current(a) + a.increase);
        if (r.u.balance < price) return err(-3, "余额不足，出价需 " + price + " 元，请先充值");
        if (!a.bids.isEmpty()) {
            User prev = users.get(leader(a));
            prev.freeze = round(prev.freeze - current(a));
            prev.balance = round(prev.balance + current(a));
        }
        r.u.balance = round(r.u.balance - price);
        r.u.freeze = round(r.u.freeze + price);
        Bid b = new Bid();
        b.userId = r.u.id; b.price = price; b.time = System.currentTimeMillis();
        a.bids.add(b);
        return m("code", 1, "msg", "出价成功：" + price + " 元", "obj", m("current_auction_price", price));
    }

    Collection collection(User u, Auction a) {
        for (Collection c : collections) if (c.userId == u.id && c.auction == a) return c;
        return null;
    }

    private Object doCollection(Req r) {
        if (r.u == null) return LOGIN;
        Auction a = auction(r.get("auctionCode"));
        if (a == null) return err(-1, "拍品不存在");
        Collection c = collection(r.u, a);
        if (c == null) {
            c = new Collection();
            c.id = ++nextId; c.userId = r.u.id; c.auction = a; c.sign = newId(); c.time = System.currentTimeMillis();
            collections.add(c);
        }
        return ok(m("collectionSign", c.sign));
    }

    // ---- info pages ----
    private Object infosPre(Req r) {
        List<Object> list = articles.stream().filter(a -> a.columnKey.equals(r.get("columnKey")))
                .map(a -> m("id", a.id, "title", a.title)).collect(Collectors.toList());
        return ok(m("listInformation", page(list, "", "")));
    }

    Article article(String infoId) {
        for (Article a : articles) if (String.valueOf(a.id).equals(infoId)) return a;
        return null;
    }

    private Object infoPre(Req r) {
        Article a = article(r.get("infoId"));
        return a == null ? err(-1, "文章不存在")
                : ok(m("id", a.id, "columnKey", a.columnKey, "title", a.title, "content", a.content));
    }

    private Object helpPre(Req r) {
        Article one = article(r.get("infoId"));
        if (one != null) return html(one.title, paragraphs(one.content));
        StringBuilder b = new StringBuilder();
        String title = "帮助";
        for (Article a : articles) {
            if (!a.columnKey.equals(r.get("columnKey"))) continue;
            title = a.title;
            b.append("<h3>").append(esc(a.title)).append("</h3>").append(paragraphs(a.content));
        }
        return html(title, b.length() == 0 ? "<p>暂无内容</p>" : b.toString());
    }

    private Object detailContentPre(Req r) {
        Auction a = auction(r.get("auctionCode"));
        if (a == null) return html("拍品不存在", "<p>拍品不存在</p>");
        if ("2".equals(r.get("type"))) {
            StringBuilder b = new StringBuilder("<ul>")
                    .append("<li>起拍价：").append(a.starting).append(" 元</li>")
                    .append("<li>加价幅度：").append(a.increase).append(" 元</li>")
                    .append("<li>失败奖励：每次未拍中的出价的 ").append(settings.get("failureRewardRate").getAsDouble()).append("%</li>")
                    .append("<li>结束时间：").append(time(a.end)).append("</li></ul>");
            for (Article x : articles) if (x.columnKey.equals("auction_rule")) b.append(paragraphs(x.content));
            return html("竞拍规则", b.toString());
        }
        StringBuilder b = new StringBuilder(paragraphs(a.description));
        for (int i = 1; i <= a.images; i++) b.append("<img style=\"width:100%\" src=\"").append(image(a, i)).append("\"/>");
        return html(a.name, b.toString());
    }

    Map<String, Object> agreement() {
        JsonObject o = seed.getAsJsonObject("agreement");
        return m("title", str(o, "title"), "content", str(o, "content"));
    }

    Map<String, Object> company() {
        Map<String, Object> c = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("company").entrySet()) c.put(e.getKey(), url(e.getValue().getAsString()));
        return c;
    }

    Map<String, Object> version() {
        Map<String, Object> v = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("version").entrySet())
            v.put(e.getKey(), e.getKey().endsWith("Code") ? (Object) e.getValue().getAsInt() : url(e.getValue().getAsString()));
        return v;
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
    static String paragraphs(String text) {
        StringBuilder b = new StringBuilder();
        for (String line : (text == null ? "" : text).split("\n")) b.append("<p>").append(esc(line)).append("</p>");
        return b.toString();
    }
    static Raw html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h2>" + esc(title) + "</h2>" + body + "</body></html>";
        return new Raw("text/html;charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
    }

    // ---- images ----
    private Raw captchaImage(String code) {
        BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xF2F2F2)); g.fillRect(0, 0, 100, 40);
        g.setColor(new Color(0xB0B0B0));
        for (int i = 0; i < 4; i++) g.drawLine(random.nextInt(100), random.nextInt(40), random.nextInt(100), random.nextInt(40));
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 26));
        String text = code == null ? "----" : code;
        for (int i = 0; i < text.length(); i++) {
            g.setColor(new Color(0x20 + random.nextInt(0x60), 0x20 + random.nextInt(0x60), 0x60 + random.nextInt(0x60)));
            g.drawString(String.valueOf(text.charAt(i)), 10 + i * 21, 28 + random.nextInt(6) - 3);
        }
        g.dispose();
        return png(img);
    }

    /** /img/upload/... gives back an uploaded picture; any other /img/ path a plain PNG in a colour of its own. */
    private Raw image(String path) {
        Upload up = uploads.get(path);
        if (up != null) return new Raw(up.type, up.data);
        BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0x404040 | (path.hashCode() & 0xBFBFBF)));
        g.fillRect(0, 0, 240, 240);
        g.dispose();
        return png(img);
    }

    private static Raw png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return new Raw("image/png", out.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- account ----
    private Object accountHome(Req r) {
        if (r.u == null) return LOGIN;
        return ok(m("info", m("balance", r.u.balance, "freeze", r.u.freeze, "totalAmt", round(r.u.balance + r.u.freeze)),
                "user", m("photo", photo(r.u), "name", r.u.name, "mobile", r.u.phone)));
    }

    String photo(User u) { return url(u.photo != null ? u.photo : "/img/avatar/" + u.id + ".png"); }

    Map<String, Object> myInfo(User u) {
        return m("name", u.name, "sex", u.sex, "realName", u.realName, "photo", photo(u), "mobile", u.phone);
    }

    private Object editInfo(Req r) {
        if (r.u == null) return LOGIN;
        if (r.p.containsKey("name") && !r.get("name").isEmpty() && !"null".equals(r.get("name"))) r.u.name = r.get("name");
        if (r.p.containsKey("sex") && !"null".equals(r.get("sex"))) r.u.sex = r.get("sex");
        if (r.p.containsKey("realName") && !"null".equals(r.get("realName"))) r.u.realName = r.get("realName");
        return m("code", 1, "msg", "保存成功", "obj", myInfo(r.u));
    }

    private Object updatePhoto(Req r) {
        if (r.u == null) return LOGIN;
        Upload up = multipartFile(r, "imgFile");
        if (up == null || up.data.length == 0) return err(-1, "没有收到图片");
        String path = "/img/upload/" + r.u.id + "-" + (++nextId) + ".jpg";
        uploads.put(path, up);
        r.u.photo = path;
        return m("code", 1, "msg", "头像已更新", "obj", m("photo", url(path)));
    }

    /** The part named name of a multipart/form-data body, or null. */
    private static Upload multipartFile(Req r, String name) {
        String ct = r.ex.getRequestHeaders().getFirst("Content-Type");
        int bi = ct == null ? -1 : ct.indexOf("boundary=");
        if (bi < 0) return null;
        byte[] delim = ("--" + ct.substring(bi + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = r.body;
        for (int start = indexOf(body, delim, 0); start >= 0; ) {
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start + delim.length);
            if (headEnd < 0 || next < 0) return null;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            if (head.contains("name=\"" + name + "\"")) {
                Upload up = new Upload();
                up.type = "image/jpeg";
                for (String line : head.split("\r\n"))
                    if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) up.type = line.substring(13).trim();
                up.data = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
                return up;
            }
            start = next;
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private Object editPwd(Req r) {
        if (r.u == null) return LOGIN;
        String pwd = r.p.get("password");
        if (!r.u.password.equals(r.p.get("oldPwd"))) return err(-1, "原密码错误");
        if (pwd == null || pwd.length() < 6) return err(-1, "新密码至少6位");
        if (!pwd.equals(r.p.get("repassword"))) return err(-1, "两次输入的密码不一致");
        r.u.password = pwd;
        return done("密码修改成功");
    }

    private Object bindCard(Req r) {
        if (r.u == null) return LOGIN;
        for (String k : new String[]{"account", "mobile", "bankName", "bankCode"})
            if (r.get(k).isEmpty()) return err(-1, "请填写完整的银行卡信息");
        r.u.card = m("account", r.get("account"), "mobile", r.get("mobile"), "bank_name", r.get("bankName"), "bank_code", r.get("bankCode"));
        return done("银行卡绑定成功");
    }

    private Object bindAlipay(Req r) {
        if (r.u == null) return LOGIN;
        if (r.get("alipay").isEmpty()) return err(-1, "请填写支付宝账号");
        r.u.alipay = r.get("alipay");
        return done("支付宝绑定成功");
    }

    private Object bindMobile(Req r) {
        if (r.u == null) return LOGIN;
        String mobile = r.get("mobile");
        if (!captchaOk(r.get("randomId"), r.get("code"))) return err(-1, "图形验证码错误");
        if (!isPhone(mobile)) return err(-1, "手机号格式不正确");
        User other = byPhone(mobile);
        if (other != null && other != r.u) return err(-1, "该手机号已被使用");
        if (!smsOk(mobile, "ub_", r.get("invitationCode"))) return err(-1, "短信验证码错误");
        captchas.remove(r.get("randomId"));
        smsCodes.remove(mobile + "|ub_");
        r.u.phone = mobile;
        return done("手机号绑定成功");
    }

    // ---- money ----
    private Object withdrawalPre(Req r) {
        if (r.u == null) return LOGIN;
        r.s.withdrawToken = newId();
        return ok(m("balance", r.u.balance, "withdrawFeeRate", settings.get("withdrawFeeRate").getAsString(),
                "withdrawAmountMin", settings.get("withdrawAmountMin").getAsString(),
                "withdrawFeePoint", settings.get("withdrawFeePoint").getAsString(),
                "withdrawFeeMin", settings.get("withdrawFeeMin").getAsString(),
                "withdrawAmountMax", settings.get("withdrawAmountMax").getAsString(),
                "withdrawMaxRate", settings.get("withdrawMaxRate").getAsDouble(),
                "dateTimeToken", r.s.withdrawToken, "card", r.u.card));
    }

    private Object withdrawal(Req r) {
        if (r.u == null) return LOGIN;
        if (r.s.withdrawToken == null || !r.s.withdrawToken.equals(r.get("dateTimeToken")))
            return err(-1, "请求已失效，请重新进入提现页面");
        double amount;
        try { amount = round(Double.parseDouble(r.get("amount"))); } catch (NumberFormatException e) { return err(-1, "请输入提现金额"); }
        if (amount < settings.get("withdrawAmountMin").getAsDouble()) return err(-1, "提现金额不能低于 " + settings.get("withdrawAmountMin").getAsString() + " 元");
        if (amount > settings.get("withdrawAmountMax").getAsDouble()) return err(-1, "提现金额不能高于 " + settings.get("withdrawAmountMax").getAsString() + " 元");
        if (amount > r.u.balance) return err(-1, "可取余额不足");
        double feeMin = settings.get("withdrawFeeMin").getAsDouble(), point = settings.get("withdrawFeePoint").getAsDouble();
        double fee = amount <= point ? feeMin : feeMin + (amount - point) * settings.get("withdrawFeeRate").getAsDouble() / 100;
        fee = round(Math.min(fee, amount * settings.get("withdrawMaxRate").getAsDouble() / 100));
        r.u.balance = round(r.u.balance - amount);
        r.s.withdrawToken = null;
        deal(r.u, "提现", -amount, "手续费 " + fee + " 元，实际到账 " + round(amount - fee) + " 元");
        return done("提现申请已提交，手续费 " + fee + " 元");
    }

    private Object recharge(Req r) {
        if (r.u == null) return LOGIN;
        double amt;
        try { amt = round(Double.parseDouble(r.get("amt"))); } catch (NumberFormatException e) { return err(-1, "请输入充值金额"); }
        if (amt <= 0) return err(-1, "请输入充值金额");
        boolean known = false;
        for (JsonElement e : seed.getAsJsonArray("rechargeModes"))
            known |= r.get("rechargeMode").equals(str(e.getAsJsonObject(), "rechargeMode"));
        if (!known) return err(-1, "请选择充值方式");
        Recharge c = new Recharge();
        c.orderId = "R" + System.currentTimeMillis() + (++nextId);
        c.userId = r.u.id; c.amt = amt; c.type = r.get("rechargeType"); c.mode = r.get("rechargeMode");
        c.time = System.currentTimeMillis();
        recharges.put(c.orderId, c);
        System.out.println("Recharge order " + c.orderId + " of user " + r.u.phone + ": " + amt + " (unpaid)");
        return m("code", 1, "msg", "充值订单已创建，等待支付", "obj", m("orderId", c.orderId, "amt", amt, "paid", false));
    }

    private Object dealDetails(Req r) {
        if (r.u == null) return LOGIN;
        List<Object> list = new ArrayList<>();
        for (int i = deals.size() - 1; i >= 0; i--) {
            Deal d = deals.get(i);
            if (d.userId == r.u.id) list.add(m("id", d.id, "title", d.type, "amount", d.amount, "balance", d.balance,
                    "remark", d.remark, "time", time(d.time)));
        }
        return ok(m("listDealDetails", page(list, r.get("currPage"), r.get("pageSize"))));
    }

    // ---- collections and messages ----
    private Object collectionsPre(Req r) {
        if (r.u == null) return LOGIN;
        List<Object> list = new ArrayList<>();
        for (int i = collections.size() - 1; i >= 0; i--) {
            Collection c = collections.get(i);
            Auction a = c.auction;
            if (c.userId == r.u.id) list.add(m("id", a.id, "collection_id", c.id, "code", a.code, "reference_price", a.reference,
                    "current_auction_price", current(a), "current_user_id", leader(a), "product_id", a.id,
                    "currentUserName", phoneOf(leader(a)), "name", a.name, "image", image(a, 1), "collectionSign", c.sign));
        }
        return m("code", 1, "msg", "成功", "obj", m("listMyCollection", page(list, r.get("currPage"), r.get("pageSize"))));
    }

    private Object removeCollection(Req r) {
        if (r.u == null) return LOGIN;
        boolean removed = collections.removeIf(c -> c.userId == r.u.id && c.sign.equals(r.get("sign")));
        return removed ? done("已取消收藏") : err(-1, "没有这条收藏");
    }

    private Object countUserMessage(Req r) {
        if (r.u == null) return ok(m("countUserMessage", 0, "userTrueFalse", false));
        long unread = messages.stream().filter(x -> x.userId == r.u.id && !x.read).count();
        return ok(m("countUserMessage", (int) unread, "userTrueFalse", true));
    }

    private Object msgsPre(Req r) {
        if (r.u == null) return LOGIN;
        List<Object> list = messages.stream().filter(x -> x.userId == r.u.id)
                .sorted(Comparator.comparingLong((Msg x) -> x.time).reversed())
                .map(x -> m("id", x.id, "sign", x.sign, "title", x.title, "content", x.content, "is_read", x.read,
                        "time", fmt(x.time, "MMM d, yyyy HH:mm:ss")))
                .collect(Collectors.toList());
        return ok(m("listUserMessage", page(list, r.get("currPage"), "10")));
    }

    /** markRead (delete false) or delRead (delete true) of the message with this sign. */
    private Object message(Req r, boolean delete) {
        if (r.u == null) return LOGIN;
        for (Msg x : messages) {
            if (x.userId != r.u.id || !x.sign.equals(r.get("sign"))) continue;
            if (delete) messages.remove(x); else x.read = true;
            return done(delete ? "删除成功" : "已读");
        }
        return err(-1, "没有这条消息");
    }

    // ---- addresses ----
    static List<Object> regionList(List<Region> list) {
        List<Object> out = new ArrayList<>();
        for (Region g : list) out.add(m("id", g.id, "name", g.name));
        return out;
    }

    static List<Region> children(List<Region> list, int id) {
        for (Region g : list) if (g.id == id) return g.children;
        return new ArrayList<>();
    }

    List<Region> allCities() {
        List<Region> out = new ArrayList<>();
        for (Region p : regions) out.addAll(p.children);
        return out;
    }

    static String name(List<Region> list, int id) {
        for (Region g : list) if (g.id == id) return g.name;
        return null;
    }

    String addressText(User u) {
        Address a = u == null ? null : u.address;
        if (a == null) return "";
        String prov = name(regions, a.provinceId), city = name(children(regions, a.provinceId), a.cityId),
                area = name(children(allCities(), a.cityId), a.areaId);
        return (prov == null ? "" : prov) + (city == null ? "" : city) + (area == null ? "" : area) + a.address
                + " " + a.linkman + " " + a.mobile;
    }

    private Object addressPre(Req r) {
        if (r.u == null) return LOGIN;
        Address a = r.u.address;
        if (a == null) return ok(m("info", null));
        return ok(m("info", m("province", name(regions, a.provinceId), "city", name(children(regions, a.provinceId), a.cityId),
                "area", name(children(allCities(), a.cityId), a.areaId), "address", a.address, "linkman", a.linkman,
                "mobile", a.mobile, "province_id", a.provinceId, "city_id", a.cityId, "area_id", a.areaId)));
    }

    private Object editAddress(Req r) {
        if (r.u == null) return LOGIN;
        if (r.get("linkman").isEmpty() || r.get("address").isEmpty()) return err(-1, "请填写收货人和详细地址");
        if (!isPhone(r.get("mobile"))) return err(-1, "手机号格式不正确");
        int p = parseInt(r.get("provinceId"), 0), c = parseInt(r.get("cityId"), 0), d = parseInt(r.get("areaId"), 0);
        List<Region> cities = children(regions, p), areas = children(cities, c);
        if (name(regions, p) == null || (!cities.isEmpty() && name(cities, c) == null) || (!areas.isEmpty() && name(areas, d) == null))
            return err(-1, "请选择所在地区");
        Address a = new Address();
        a.linkman = r.get("linkman"); a.mobile = r.get("mobile"); a.address = r.get("address");
        a.provinceId = p; a.cityId = c; a.areaId = d;
        r.u.address = a;
        return done("地址保存成功");
    }

    // ---- my auctions and orders ----
    Bid lastBidOf(Auction a, int userId) {
        for (int i = a.bids.size() - 1; i >= 0; i--) if (a.bids.get(i).userId == userId) return a.bids.get(i);
        return null;
    }

    /** myAuctionsPre (every auction the user bid on) or auctioningsPre (the running ones). */
    private Object myAuctions(Req r, boolean runningOnly) {
        if (r.u == null) return LOGIN;
        int uid = r.u.id;
        List<Object> list = auctions.stream()
                .filter(a -> lastBidOf(a, uid) != null && (!runningOnly || a.status == RUNNING))
                .sorted(Comparator.comparingLong((Auction a) -> lastBidOf(a, uid).time).reversed())
                .map(a -> m("id", a.id, "auction_id", a.id, "auction_code", a.code, "product_id", a.id,
                        "auction_price", lastBidOf(a, uid).price, "reference_price", a.reference,
                        "auctionCreateTime", time(a.created), "auctionPeriod", a.id, "name", a.name,
                        "newestAuctionPrice", current(a), "newestAuctionTime", time(a.bids.get(a.bids.size() - 1).time),
                        "auctionEndTime", time(a.end), "image", image(a, 1)))
                .collect(Collectors.toList());
        return ok(m("listMyAuction", page(list, r.get("currPage"), r.get("pageSize"))));
    }

    /** unAuctionedsPre: ended auctions the user bid on and did not win. */
    private Object unAuctioneds(Req r) {
        if (r.u == null) return LOGIN;
        int uid = r.u.id;
        List<Object> list = auctions.stream()
                .filter(a -> a.status == SOLD && leader(a) != uid && lastBidOf(a, uid) != null)
                .sorted(Comparator.comparingLong((Auction a) -> a.end).reversed())
                .map(a -> m("id", a.id, "auction_id", a.id, "auction_code", a.code, "product_id", a.id,
                        "auction_price", lastBidOf(a, uid).price, "current_auction_price", current(a),
                        "current_user_id", leader(a), "reference_price", a.reference, "currentUserName", phoneOf(leader(a)),
                        "name", a.name, "image", image(a, 1)))
                .collect(Collectors.toList());
        return ok(m("listUnAuctioned", page(list, r.get("currPage"), r.get("pageSize"))));
    }

    /** The user's won auctions (orders) in one state, or all of them (state -1: hasAuctionedsPre). */
    private Object orders(Req r, String key, int state) {
        if (r.u == null) return LOGIN;
        int uid = r.u.id;
        List<Object> list = auctions.stream()
                .filter(a -> a.status == SOLD && leader(a) == uid && (state < 0 || a.orderState == state))
                .sorted(Comparator.comparingLong((Auction a) -> a.orderTime).reversed())
                .map(a -> m("id", a.id, "code", a.code, "name", a.name, "current_auction_price", current(a),
                        "reference_price", a.reference, "image", image(a, 1), "order_status", a.orderState,
                        "auction_end_time", time(a.end)))
                .collect(Collectors.toList());
        return ok(m(key, page(list, r.get("currPage"), r.get("pageSize"))));
    }

    Auction orderOf(User u, String auctionId) {
        for (Auction a : auctions) if (String.valueOf(a.id).equals(auctionId) && a.status == SOLD && leader(a) == u.id) return a;
        return null;
    }

    private Object logistics(Req r) {
        if (r.u == null) return LOGIN;
        Auction a = orderOf(r.u, r.get("id"));
        if (a == null || a.company == null) return ok(m("info", null));
        return ok(m("info", m("id", a.id, "code", a.code, "product_id", a.id, "period", a.id, "starting_price", a.starting,
                "increase_price", a.increase, "reference_price", a.reference, "current_auction_price", current(a),
                "current_user_id", leader(a), "auction_status", a.status, "receiving_address", a.receivingAddress,
                "auction_end_time", time(a.end), "order_status", a.orderState, "highest_price", current(a),
                "logistics_company", a.company, "logistics_number", a.number, "time", time(a.orderTime), "sys_flag_auction", 0)));
    }

    private Object confirmReceipt(Req r) {
        if (r.u == null) return LOGIN;
        Auction a = orderOf(r.u, r.get("auctionId"));
        if (a == null) return err(-1, "订单不存在");
        if (a.orderState != RECEIVING) return err(-1, "该订单不在待收货状态");
        a.orderState = RECEIVED;
        return done("已确认收货");
    }
}
