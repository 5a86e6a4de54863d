/*
 * Stand-in for the app's API server (every endpoint of common/net/IService.kt). No server of the
 * real API can be had, so tests and the start program run this one on a free loopback port and
 * point Api.BASE_URL at baseUrl(). It keeps accounts, SMS codes, tokens, VIP time, orders and the
 * like in memory and serves its catalogue from data.json beside this file (on the class path).
 * Every answer is the envelope of common/net/Data.kt: {"code","msg","data","page"}.
 */
package apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public final class ApiServer {
    public static final int CODE_OK = 200, CODE_FAIL = 400, CODE_NOT_FOUND = 404;
    public static final int CODE_RE_LOGIN = 10002, CODE_BAD_CSRF = 10003, CODE_NO_VIP = 10010, CODE_TOKEN_EXPIRED = 10015;
    static final long TOKEN_LIFETIME_MS = 2 * 3600_000L, SMS_LIFETIME_MS = 5 * 60_000L, DAY_S = 86400L;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final String base;
    private final JsonObject data;
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());

    private final Map<String, User> accounts = new HashMap<>();      // by mobile
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>();  // mobile -> {code, sent at}
    private final Set<String> clientKeys = new HashSet<>();
    private final Set<String> usedExchangeCodes = new HashSet<>();
    private final List<Map<String, Object>> orders = new ArrayList<>();
    private final List<Map<String, String>> feedback = new ArrayList<>();
    private final List<Map<String, String>> installs = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();     // /cos/ objects by key
    private final Map<String, byte[]> images = new HashMap<>();
    private int nextUserId = 10001, nextLogId = 1;

    static final class User {
        int id;
        String mobile, username, avatar, deviceId = "", loginChannel, realName;
        long periodEnd, periodMobileEnd;   // epoch ms; VIP runs until then
        long cardLeftMs, cardSince;        // time card: time left, and when it was opened (0 = closed)
        int adTasks;
        Map<String, Object> session;       // the running acceleration (joinGameDetailPage)
    }

    static final class Token {
        final String value; final User user; final long expiresAt;
        Token(String value, User user, long expiresAt) { this.value = value; this.user = user; this.expiresAt = expiresAt; }
    }

    static final class ApiError extends RuntimeException {
        final int code;
        ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    /** One request: query and form fields merged in {@code p}, a JSON body in {@code json}. */
    final class Req {
        final HttpExchange ex;
        final Map<String, String> p = new HashMap<>();
        JsonObject json = new JsonObject();
        int[] page = {1, 1};

        Req(HttpExchange ex, String body) {
            this.ex = ex;
            parseForm(ex.getRequestURI().getRawQuery(), p);
            String type = header("Content-Type");
            if (!type.contains("json")) parseForm(body, p);
            else try { json = JsonParser.parseString(body).getAsJsonObject(); } catch (RuntimeException ignored) { /* no body, or not an object */ }
        }

        String p(String key) { return p.getOrDefault(key, "").trim(); }
        int i(String key, int def) { try { return Integer.parseInt(p(key)); } catch (NumberFormatException e) { return def; } }
        String header(String name) { String v = ex.getRequestHeaders().getFirst(name); return v == null ? "" : v.trim(); }
    }

    private ApiServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        try (InputStream in = ApiServer.class.getResourceAsStream("data.json")) {
            if (in == null) throw new IOException("apistub/data.json is not on the class path");
            data = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", base)).getAsJsonObject();
        }
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    // ---- public API for tests and the start program ----

    /** Starts a server on 127.0.0.1 and a free port. */
    public static ApiServer start() {
        try { return new ApiServer(); } catch (IOException e) { throw new IllegalStateException(e); }
    }

    /** "http://127.0.0.1:PORT", without a trailing slash (NoticeDetailActivity appends "/notice/..."). */
    public String baseUrl() { return base; }

    /** Lines logged so far: requests, SMS codes, events, reports. */
    public List<String> log() { synchronized (log) { return new ArrayList<>(log); } }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** Puts every issued token past its lifetime: the next call that needs a login answers 10015. */
    public synchronized void expireTokens() {
        tokens.replaceAll((k, t) -> new Token(t.value, t.user, System.currentTimeMillis() - 1));
    }

    /** Sets the version that /common/getLatestVersion offers. */
    public synchronized void setLatestVersion(String version) {
        for (JsonElement v : data.getAsJsonArray("versions")) v.getAsJsonObject().addProperty("version", version);
    }

    /** Adds VIP time to the account of {@code mobile} (made if missing); type is "period", "period_mobile" or "time". */
    public synchronized void grantVip(String mobile, String vipType, long seconds) {
        addVip(account(mobile, "mobile"), vipType, seconds);
    }

    private void log(String line) { log.add(line); }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
            byte[] in = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/img/") || path.startsWith("/download/") || path.startsWith("/web/") || path.startsWith("/cos/")) {
                serveFile(ex, method, path, in);
                return;
            }
            Req r = new Req(ex, new String(in, StandardCharsets.UTF_8));
            Map<String, Object> env = new LinkedHashMap<>();
            try {
                Object result;
                synchronized (this) { result = route(path, r); }
                env.put("code", CODE_OK);
                env.put("msg", "success");
                env.put("data", result);
            } catch (ApiError e) {
                env.put("code", e.code);
                env.put("msg", e.getMessage());
            } catch (RuntimeException e) {
                env.put("code", 500);
                env.put("msg", "server error: " + e);
            }
            env.put("page", Map.of("current", r.page[0], "last", r.page[1]));
            log(method + " " + path + " -> " + env.get("code"));
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head) try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    /** Images (a generated solid PNG per name), the update download, plain web pages, and uploads (PUT then GET). */
    private void serveFile(HttpExchange ex, String method, String path, byte[] in) throws IOException {
        String name = path.substring(path.indexOf('/', 1) + 1);
        if (path.startsWith("/img/")) {
            send(ex, 200, "image/png", image(name));
        } else if (path.startsWith("/download/")) {
            // The update download is 64 KiB of patterned bytes that begin with the PK signature.
            // It is not a valid zip archive, which every Android package is.
            byte[] apk = new byte[64 * 1024];
            for (int i = 0; i < apk.length; i++) apk[i] = (byte) (i * 31 + 7);
            apk[0] = 'P'; apk[1] = 'K';
            send(ex, 200, "application/vnd.android.package-archive", apk);
        } else if (path.startsWith("/web/")) {
            send(ex, 200, "text/html; charset=utf-8", ("<html><body><h1>" + name + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
        } else {
            // An object's key is its path as it was PUT, repeated slashes included (as in COS).
            String key = name;
            byte[] body;
            synchronized (this) {
                // Any PUT or POST is stored without checking the temporary credentials handed out
                // by uploadSign. COS, by contrast, verifies a signed request made with those
                // credentials.
                if (method.equals("PUT") || method.equals("POST")) { uploads.put(key, in); log("stored /cos/" + key + " (" + in.length + " bytes)"); }
                body = uploads.get(key);
            }
            if (body == null) send(ex, 404, "text/plain", "no such object".getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, "application/octet-stream", method.equals("GET") ? body : new byte[0]);
        }
    }

    private synchronized byte[] image(String name) throws IOException {
        byte[] png = images.get(name);
        if (png == null) {
            BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            Color c = Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.55f, 0.8f);
            for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) img.setRGB(x, y, c.getRGB());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            images.put(name, png = out.toByteArray());
        }
        return png;
    }

    // ---- endpoints ----

    private Object route(String path, Req r) {
        switch (path) {
            // -- start, dictionary, versions, events
            case "/v1/app/init": return Map.of();
            case "/event/click/gather": log("event: " + r.p("eventKey")); return Map.of();
            case "/common/getClientKey": { String key = hex(16); clientKeys.add(key); return key; }
            case "/common/version/reportInstall": {
                checkCsrf(r);
                installs.add(new HashMap<>(r.p));
                log("install report: " + new java.util.TreeMap<>(r.p));
                return Map.of();
            }
            case "/common/getDictList": {
                JsonElement list = data.getAsJsonObject("dict").get(r.p("attribute"));
                return list == null ? new JsonArray() : list;
            }
            case "/common/getLatestVersion": {
                for (JsonElement v : data.getAsJsonArray("versions")) {
                    JsonObject o = v.getAsJsonObject();
                    if (o.get("clientType").getAsString().equals(r.p("clientType"))
                            && (r.p("tagType").isEmpty() || o.get("tagType").getAsString().equals(r.p("tagType")))) return o;
                }
                throw new ApiError(CODE_NOT_FOUND, "暂无版本信息");
            }
            // -- catalogue
            case "/common/getGameVersion": return data.get("gameVersion");
            case "/common/banner/list": return data.get("banners");
            case "/common/node/getGameList": { List<Object> all = games(r); return Map.of("list", page(r, all), "total", all.size()); }
            case "/common/node/getGameProcess/v2": {
                List<Object> all = objects(data.getAsJsonArray("games")).stream()
                        .map(g -> Map.of("id", g.get("id").getAsLong(), "gameProcess", g.get("process").getAsString())).collect(Collectors.toList());
                return encrypt(r, Map.of("list", page(r, all)));
            }
            case "/common/node/getAreaList": game(r.p("gameId")); return data.get("areas");
            case "/common/node/getNodeList/v2": {
                Set<Integer> regions = new HashSet<>();
                String raw = r.p("regions");
                if (raw.startsWith("[")) for (JsonElement e : JsonParser.parseString(raw).getAsJsonArray()) regions.add((int) e.getAsDouble());
                List<Object> list = new ArrayList<>();
                for (JsonObject n : objects(data.getAsJsonArray("nodes"))) {
                    if (!regions.isEmpty() && !regions.contains(n.get("region").getAsInt())) continue;
                    JsonObject o = n.deepCopy();
                    o.addProperty("usageType", r.i("usageType", 1));
                    o.addProperty("pingDelay", 0);
                    o.addProperty("score", 0f);
                    list.add(o);
                }
                return encrypt(r, list);
            }
            case "/notice/getNoticeList": {
                int type = r.i("msgType", 0);   // the app sends none and sorts the kinds itself (NoticeFragment)
                List<Object> all = objects(data.getAsJsonArray("notices")).stream()
                        .filter(n -> type == 0 || n.get("msgType").getAsInt() == type).map(this::notice).collect(Collectors.toList());
                return Map.of("list", page(r, all), "total", all.size());
            }
            // The Data envelope of IService.getNoticeDetail, with the notice's text (HTML) as data.
            case "/notice/getNoticeDetail":
                for (JsonObject n : objects(data.getAsJsonArray("notices")))
                    if (n.get("id").getAsString().equals(r.p("id"))) return n.get("content").getAsString();
                throw new ApiError(CODE_NOT_FOUND, "公告不存在");
            case "/pay/getPayConfigList":
                return objects(data.getAsJsonArray("plans")).stream()
                        .filter(o -> r.p("vipType").isEmpty() || o.get("vipType").getAsString().equals(r.p("vipType")))
                        .map(o -> { JsonObject c = o.deepCopy(); c.addProperty("showStatus", true); c.addProperty("delStatus", false); return c; })
                        .collect(Collectors.toList());
            // -- SMS code and one-key login
            case "/common/sendVeryCodeBymobile": {
                checkCsrf(r);
                String mobile = mobile(r);
                String code = String.format("%06d", random.nextInt(1_000_000));
                smsCodes.put(mobile, new String[]{code, String.valueOf(System.currentTimeMillis())});
                log("SMS code for " + mobile + ": " + code);
                return Map.of();
            }
            case "/login/loginByVeryCode": {
                String mobile = mobile(r);
                String[] sent = smsCodes.get(mobile);
                if (sent == null || System.currentTimeMillis() - Long.parseLong(sent[1]) > SMS_LIFETIME_MS)
                    throw new ApiError(CODE_FAIL, "请先获取验证码");
                if (!sent[0].equals(r.p("veryCode"))) throw new ApiError(CODE_FAIL, "验证码错误");
                smsCodes.remove(mobile);
                return login(account(mobile, "mobile"), r);
            }
            case "/login/loginByOneKey/v2": {
                String token = r.p("token");
                if (token.isEmpty()) throw new ApiError(CODE_FAIL, "一键登录失败，请使用验证码登录");
                return login(account(oneKeyNumber(token), "onekey"), r);
            }
            // The refresh carries the old (expired) token; it is swapped for a new one.
            case "/login/refreshToken": {
                Token old = tokens.remove(bearer(r));
                if (old == null) throw new ApiError(CODE_RE_LOGIN, "登录已失效，请重新登录");
                return userModel(old.user, issue(old.user));
            }
            default:
                if (path.startsWith("/account/") || path.startsWith("/node/") || path.startsWith("/ad/")
                        || path.equals("/pay/createPreOrder") || path.equals("/notice/addFeedbackRecord")) return routeUser(path, r, user(r));
                throw new ApiError(CODE_NOT_FOUND, "no such endpoint: " + path);
        }
    }

    /** Endpoints that need a valid token. */
    private Object routeUser(String path, Req r, User u) {
        long now = System.currentTimeMillis();
        switch (path) {
            case "/account/getAccountDetail": {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("userId", u.id);
                m.put("areaCode", "+86");
                m.put("mobile", u.mobile);
                m.put("bindChannel", List.of(u.loginChannel));
                m.put("avatar", u.avatar);
                m.put("username", u.username);
                m.put("invitationCode", Integer.toString(u.id, 36).toUpperCase());
                m.put("vipInfo", vipInfo(u, now));
                return m;
            }
            case "/account/vip/getVipDetail": return vipInfo(u, now);
            case "/account/vip/openUseTimeCard":
                if (cardLeft(u, now) <= 0) throw new ApiError(CODE_FAIL, "暂无可用时长");
                if (u.cardSince == 0) u.cardSince = now;
                return Map.of();
            case "/account/vip/closeUseTimeCard":
                u.cardLeftMs = cardLeft(u, now);
                u.cardSince = 0;
                return Map.of();
            case "/account/auth": {
                Map<String, Object> auth = new LinkedHashMap<>();
                auth.put("accStatus", u.session != null);
                auth.put("allowStatus", allowed(u, now));
                return Map.of("authInfo", auth);
            }
            case "/account/exchangeCode/useExchangeCode": {
                String code = r.p("codeStr");
                if (code.isEmpty()) throw new ApiError(CODE_FAIL, "请输入兑换码");
                for (JsonObject c : objects(data.getAsJsonArray("exchangeCodes"))) {
                    if (!c.get("code").getAsString().equalsIgnoreCase(code)) continue;
                    if (!usedExchangeCodes.add(c.get("code").getAsString())) throw new ApiError(CODE_FAIL, "兑换码已被使用");
                    addVip(u, c.get("vipType").getAsString(), c.get("seconds").getAsLong());
                    log("exchange code " + code + " used by " + u.mobile);
                    return Map.of("giftType", c.get("giftType").getAsInt(), "title", c.get("title").getAsString());
                }
                throw new ApiError(CODE_FAIL, "兑换码不存在");
            }
            case "/account/setting/updateSimpeInfo": {
                if (r.json.has("username")) {
                    String name = r.json.get("username").getAsString().trim();
                    if (name.isEmpty() || name.length() > 20) throw new ApiError(CODE_FAIL, "昵称须为1到20个字");
                    u.username = name;
                }
                if (r.json.has("avatar")) u.avatar = r.json.get("avatar").getAsString();
                return Map.of();
            }
            case "/account/setting/getAvatrCosKey": return uploadSign("avatar", now);
            case "/account/setting/getImgCosKey": return uploadSign("feedback", now);
            case "/account/checkIdname": {
                if (r.p("username").isEmpty() || !idCardValid(r.p("idcard"))) throw new ApiError(CODE_FAIL, "姓名或身份证号有误");
                u.realName = r.p("username");
                return Map.of();
            }
            case "/account/logout": tokens.remove(bearer(r)); return Map.of();
            case "/account/delAccount":
                accounts.remove(u.mobile);
                tokens.values().removeIf(t -> t.user == u);
                log("account deleted: " + u.mobile);
                return Map.of();
            // -- acceleration
            case "/node/getGameDetail/v2": return encrypt(r, gameDetail(game(r.p("gameId"))));
            case "/node/joinGameDetailPage/v2": {
                JsonObject game = game(r.p("gameId")), node = null;
                for (JsonObject n : objects(data.getAsJsonArray("nodes"))) if (n.get("id").getAsString().equals(r.p("nodeId"))) node = n;
                if (node == null) throw new ApiError(CODE_NOT_FOUND, "节点不存在");
                if (!allowed(u, now)) throw new ApiError(CODE_NO_VIP, "加速时长不足，请先充值");
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("logId", String.valueOf(nextLogId++));
                m.put("id", node.get("id").getAsInt());
                m.put("ip", node.get("ip").getAsString());
                m.put("port", node.get("port").getAsInt());
                m.put("protocl", 1);
                m.put("encryptMethod", "aes-256-gcm");
                m.put("encryptPassword", hex(8));
                m.put("detection", Map.of("ip", node.get("ip").getAsString()));
                m.put("userAuth", true);
                u.session = new LinkedHashMap<>(m);
                u.session.put("gameId", game.get("id").getAsInt());
                log("accelerating game " + game.get("id") + " on node " + node.get("id") + " for " + u.mobile);
                return encrypt(r, m);
            }
            case "/node/leaveGameDetailPage":
                if (u.session != null) log("left game " + u.session.get("gameId") + " for " + u.mobile);
                u.session = null;
                return Map.of();
            case "/node/updateNodeDelay": log("node delay for " + u.mobile + ": " + new java.util.TreeMap<>(r.p)); return Map.of();
            // -- feedback, pay, ads
            case "/notice/addFeedbackRecord": {
                if (r.p("title").isEmpty() || r.p("eventName").isEmpty()) throw new ApiError(CODE_FAIL, "输入不能为空");
                Map<String, String> f = new HashMap<>(r.p);
                f.put("mobile", u.mobile);
                feedback.add(f);
                log("feedback from " + u.mobile + ": " + new java.util.TreeMap<>(r.p));
                return Map.of();
            }
            // Payment itself happens outside (WeChat, Alipay): the order stays unpaid here.
            case "/pay/createPreOrder": {
                JsonObject plan = null;
                for (JsonObject o : objects(data.getAsJsonArray("plans"))) if (o.get("id").getAsString().equals(r.p("payId"))) plan = o;
                if (plan == null) throw new ApiError(CODE_FAIL, "套餐不存在");
                boolean ali = r.p("sdk").equals("MOBILE_ALI_PAY");
                if (!ali && !r.p("sdk").equals("MOBILE_WECHAT_PAY")) throw new ApiError(CODE_FAIL, "不支持的支付方式");
                String orderId = "SO" + now + (orders.size() + 1);
                Map<String, Object> extra = new LinkedHashMap<>();
                if (ali) {
                    // This order string has no sign, and it puts out_trade_no, total_amount and
                    // subject at the top level. A real Alipay app-pay order string carries them
                    // inside a biz_content field and is signed.
                    extra.put("aliOrderInfo", "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + orderId
                            + "&total_amount=" + plan.get("discountPrice").getAsInt() / 100.0 + "&subject=" + plan.get("payName").getAsString());
                } else {
                    Map<String, Object> wx = new LinkedHashMap<>();
                    wx.put("appid", "wx_stub_app");
                    wx.put("partnerid", "1900000000");
                    wx.put("prepayid", "wx" + orderId);
                    wx.put("package", "Sign=WXPay");
                    wx.put("noncestr", hex(8));
                    wx.put("timestamp", String.valueOf(now / 1000));
                    // The sign here is random hex and is not computed from the other fields,
                    // unlike the signature in WeChat Pay's app payment parameters.
                    wx.put("sign", hex(16));
                    extra.put("orderInfo", wx);
                }
                Map<String, Object> order = new LinkedHashMap<>();
                order.put("expireTime", now + 15 * 60_000L);
                order.put("sysOrderId", orderId);
                order.put("extra", extra);
                Map<String, Object> stored = new LinkedHashMap<>(order);
                stored.putAll(Map.of("mobile", u.mobile, "payId", plan.get("id").getAsInt(), "sdk", r.p("sdk"), "paid", false));
                orders.add(stored);
                log("order " + orderId + " created for " + u.mobile + " (" + plan.get("payName").getAsString() + ", unpaid)");
                return order;
            }
            case "/ad/getAdRewardList": {
                JsonObject ad = data.getAsJsonObject("ad");
                return Map.of("open", ad.get("open").getAsBoolean(), "list", ad.get("tiers"), "taskNum", u.adTasks);
            }
            // One watched ad; reaching a tier adds its minutes to the time card.
            case "/ad/completionReward":
                u.adTasks++;
                for (JsonObject t : objects(data.getAsJsonObject("ad").getAsJsonArray("tiers")))
                    if (t.get("task_num").getAsInt() == u.adTasks) addVip(u, "time", t.get("reward_minute").getAsLong() * 60);
                return Map.of();
            default: throw new ApiError(CODE_NOT_FOUND, "no such endpoint: " + path);
        }
    }

    // ---- accounts, tokens, VIP ----

    private User account(String mobile, String channel) {
        return accounts.computeIfAbsent(mobile, m -> {
            User u = new User();
            u.id = nextUserId++;
            u.mobile = m;
            u.username = "用户" + m.substring(Math.max(0, m.length() - 4));
            u.avatar = base + "/img/avatar" + u.id + ".png";
            u.loginChannel = channel;
            log("account created: " + m);
            return u;
        });
    }

    private Map<String, Object> login(User u, Req r) {
        if (!r.header("x-deviceid").isEmpty()) u.deviceId = r.header("x-deviceid");
        return userModel(u, issue(u));
    }

    private Token issue(User u) {
        Token t = new Token(hex(16), u, System.currentTimeMillis() + TOKEN_LIFETIME_MS);
        tokens.put(t.value, t);
        return t;
    }

    private Map<String, Object> userModel(User u, Token t) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", t.value);
        m.put("userId", u.id);
        m.put("roleLevel", 0);
        m.put("username", u.username);
        m.put("loginChannel", u.loginChannel);
        m.put("expireTime", t.expiresAt);
        m.put("avatar", u.avatar);
        m.put("deviceId", u.deviceId);
        m.put("mobile", u.mobile);
        return m;
    }

    /** The token of "Authorization: Basic <token>" (common/net/TokenInterceptor.kt). */
    private static String bearer(Req r) {
        String auth = r.header("Authorization");
        return auth.regionMatches(true, 0, "Basic ", 0, 6) ? auth.substring(6).trim() : auth;
    }

    private User user(Req r) {
        Token t = tokens.get(bearer(r));
        if (t == null) throw new ApiError(CODE_RE_LOGIN, "登录已失效，请重新登录");
        if (t.expiresAt <= System.currentTimeMillis()) throw new ApiError(CODE_TOKEN_EXPIRED, "token已过期");
        return t.user;
    }

    /** The number behind a one-key token. The stand-in SDK's token is taken to carry it (11 digits); any other token maps to a fixed number of its own. */
    private static String oneKeyNumber(String token) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("1\\d{10}").matcher(token);
        return m.find() ? m.group() : "170" + String.format("%08d", (token.hashCode() & 0x7fffffff) % 100_000_000);
    }

    private static String mobile(Req r) {
        String m = r.p("mobile");
        if (!m.matches("1\\d{10}")) throw new ApiError(CODE_FAIL, "请输入正确的手机号");
        return m;
    }

    private void checkCsrf(Req r) {
        if (!clientKeys.contains(r.header("X-CSRF"))) throw new ApiError(CODE_BAD_CSRF, "非法请求");
    }

    private static long cardLeft(User u, long now) {
        return u.cardSince == 0 ? u.cardLeftMs : Math.max(0, u.cardLeftMs - (now - u.cardSince));
    }

    /** A running VIP period, or an open time card with time left. */
    private static boolean allowed(User u, long now) {
        return u.periodEnd > now || u.periodMobileEnd > now || (u.cardSince != 0 && cardLeft(u, now) > 0);
    }

    private void addVip(User u, String type, long seconds) {
        long now = System.currentTimeMillis();
        switch (type) {
            case "period": u.periodEnd = Math.max(u.periodEnd, now) + seconds * 1000; break;
            case "period_mobile": u.periodMobileEnd = Math.max(u.periodMobileEnd, now) + seconds * 1000; break;
            case "time": u.cardLeftMs = cardLeft(u, now) + seconds * 1000; if (u.cardSince != 0) u.cardSince = now; break;
            default: throw new IllegalArgumentException("vip type " + type);
        }
    }

    private static List<Map<String, Object>> vipInfo(User u, long now) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        List<Map<String, Object>> list = new ArrayList<>();
        for (String type : List.of("period", "period_mobile", "time")) {
            long end = type.equals("period") ? u.periodEnd : type.equals("period_mobile") ? u.periodMobileEnd : 0;
            long left = type.equals("time") ? cardLeft(u, now) : Math.max(0, end - now);
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("vipType", type);
            v.put("vipStart", end > 0 ? f.format(new Date(Math.min(now, end))) : "");
            v.put("vipEnd", end > 0 ? f.format(new Date(end)) : "");
            v.put("vipCount", left / 1000);   // seconds (VipInfo.getVipDay, MeFragment timers)
            v.put("used", type.equals("time") ? u.cardSince != 0 : left > 0);
            list.add(v);
        }
        return list;
    }

    /** China resident ID: 17 digits and a check character (ISO 7064 MOD 11-2). */
    static boolean idCardValid(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    private Map<String, Object> uploadSign(String prefix, long now) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("credentials", Map.of("sessionToken", hex(16), "tmpSecretId", "stub-id-" + hex(4), "tmpSecretKey", hex(16)));
        m.put("startTime", now / 1000);
        m.put("expiredTime", now / 1000 + 1800);
        m.put("url", base + "/cos/");
        m.put("Bucket", "stub-bucket");
        m.put("Region", "ap-stub");
        m.put("prefix", prefix);
        m.put("originUrl", base + "/cos/");
        return m;
    }

    // ---- catalogue ----

    private static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : a) list.add(e.getAsJsonObject());
        return list;
    }

    private JsonObject game(String id) {
        for (JsonObject g : objects(data.getAsJsonArray("games"))) if (g.get("id").getAsString().equals(id)) return g;
        throw new ApiError(CODE_NOT_FOUND, "游戏不存在");
    }

    /** Games as GameListModel, filtered by "tag" (a tag id) and "word" (in the name or a search keyword). */
    private List<Object> games(Req r) {
        int tag = r.i("tag", 0);
        String word = r.p("word").toLowerCase();
        Predicate<JsonObject> match = g -> (tag == 0 || tagIds(g).contains(tag))
                && (word.isEmpty() || (g.get("name").getAsString() + "|" + g.get("kw").getAsString()).toLowerCase().contains(word));
        return objects(data.getAsJsonArray("games")).stream().filter(match).map(this::gameItem).collect(Collectors.toList());
    }

    private static List<Integer> tagIds(JsonObject g) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : g.getAsJsonArray("tags")) ids.add(e.getAsInt());
        return ids;
    }

    private Map<String, Object> gameItem(JsonObject g) {
        Map<String, String> names = new HashMap<>();
        for (JsonObject t : objects(data.getAsJsonObject("dict").getAsJsonArray("tag_id"))) names.put(t.get("logicId").getAsString(), t.get("remark").getAsString());
        List<Map<String, Object>> tags = new ArrayList<>();
        int mask = 0;
        for (int id : tagIds(g)) { tags.add(Map.of("id", id, "name", names.getOrDefault(String.valueOf(id), ""))); mask |= id; }
        String icon = base + "/img/game" + g.get("id").getAsInt() + ".png";
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", g.get("id").getAsLong());
        m.put("name", g.get("name").getAsString());
        m.put("subtitle", g.get("subtitle").getAsString());
        m.put("searchKw", g.get("kw").getAsString());
        m.put("icon", icon);
        m.put("extraImages", Map.of("thumbnail", icon, "card_image", icon, "bg_image", icon));
        m.put("platformId", 1);
        m.put("showNodesSelect", false);
        m.put("showPrivateNodeIcon", false);
        m.put("tag", mask);   // the tag ids are bits (GameListModel.TAG_HOT 1, TAG_FPS 4, TAG_PLATFORM 16)
        m.put("tagFree", false);
        m.put("tags", tags);
        m.put("usageType", 1);
        m.put("visitTimes", g.get("visits").getAsInt());
        m.put("shortChain", "");
        return m;
    }

    private Map<String, Object> gameDetail(JsonObject g) {
        Map<String, Object> m = gameItem(g);
        m.remove("tags");
        String process = g.get("process").getAsString();
        m.put("description", g.get("name").getAsString() + "：" + g.get("subtitle").getAsString());
        m.put("gameProcess", process);   // package names, one a line
        m.put("mainProcessName", process.split("\n")[0]);
        m.put("shortcutName", g.get("name").getAsString());
        m.put("dns", "127.0.0.1");
        m.put("webVisitDomains", "");
        m.put("aclBypass", "");
        m.put("modes", List.of(1));
        m.put("status", true);
        return m;
    }

    private Map<String, Object> notice(JsonObject n) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : List.of("id", "title", "content", "createTime", "msgType")) m.put(k, n.get(k));
        m.put("content", n.get("content").getAsString().replaceAll("<[^>]+>", ""));   // the list shows plain text
        m.put("status", true);
        return m;
    }

    /** One page by pageIndex/pageSize (defaults: page 1, everything); sets the envelope's page. */
    private static <T> List<T> page(Req r, List<T> all) {
        int size = Math.max(1, r.i("pageSize", Math.max(1, all.size()))), index = Math.max(1, r.i("pageIndex", 1));
        r.page = new int[]{index, Math.max(1, (all.size() + size - 1) / size)};
        int from = Math.min(all.size(), (index - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    // ---- protocol encoding (common/utils/DecodeUtils.kt) ----

    /** The channel: the request's "channel" parameter, else its x-channel header, else the data file's. */
    private String channel(Req r) {
        if (!r.p("channel").isEmpty()) return r.p("channel");
        if (!r.header("x-channel").isEmpty()) return r.header("x-channel");
        return data.get("channel").getAsString();
    }

    /** AES/GCM/NoPadding, 128-bit tag, random 12-byte IV first, standard Base64; key as DecodeUtils.fillSecret makes it. */
    private String encrypt(Req r, Object payload) {
        String key = "x-channel:" + channel(r);
        while (key.length() < 32) key = key.repeat(2);
        try {
            byte[] iv = new byte[12];
            random.nextBytes(iv);
            Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.substring(0, 32).getBytes(StandardCharsets.UTF_8), "AES"), new GCMParameterSpec(128, iv));
            byte[] ct = c.doFinal(gson.toJson(payload).getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[12 + ct.length];
            System.arraycopy(iv, 0, out, 0, 12);
            System.arraycopy(ct, 0, out, 12, ct.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }
}
