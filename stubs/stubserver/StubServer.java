// Stand-in for the product's own backend, which can't be had here: a small HTTP server on the loopback
// interface that answers every endpoint of ZKHomeApi, the challenge endpoints, the two uploads
// (UPLOAD_HEADER, UPLOAD_RECORD) and the media and web pages it links to, working from its own in-memory
// state (users, sessions, reading records, reports, orders, challenge answers) and the content in Content.
// The app finds it through the system property zk.app.host (ZKConstant.ZKHost.APP_HOST).
// Run on its own: mvn -q compile exec:java -Dexec.mainClass=stubserver.StubServer [-Dexec.args=8090]
// In tests: int port = StubServer.start(0); ... StubServer.stop(). SMS codes are only printed to the log.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import static stubserver.Content.m;

public final class StubServer {
    static final class User {
        int id, sex, isVip, levelId, typeId;
        String phone, countryCode, nickName, birthday, headImgUrl, regDate;
        boolean registered;
    }

    /** One reading of an article (readId); a report is made when it reaches level 3. */
    static final class Rec {
        int readId, uid, aid, duration, level, words, reportId = -1;
        String answer = "", talkItAudio, reportTime, encryptId;
    }

    /** One challenge round: the ChallengeBean objects sent back with userAnswerDetail 1 / -1. */
    static final class Round {
        int uid;
        String role, date;
        List<JsonObject> items;
    }

    private static final Gson GSON = new Gson();
    private static final SecureRandom RND = new SecureRandom();
    private static final String CHILD = "孩子";
    private static HttpServer server;
    private static ExecutorService pool;
    private static Content content;
    private static int seq = 1;
    private static final Map<String, String> codes = new HashMap<>(), sessions = new HashMap<>(); // phone -> code, sid -> phone
    private static final Map<String, User> users = new HashMap<>(); // phone -> user
    private static final List<Rec> recs = new ArrayList<>();
    private static final List<Round> rounds = new ArrayList<>();
    private static final List<Map<String, Object>> orders = new ArrayList<>();
    private static final Map<Integer, TreeMap<String, int[]>> daily = new HashMap<>(); // uid -> date -> {seconds, words}
    private static final Map<String, byte[]> files = new HashMap<>();
    private static final List<String> events = new ArrayList<>(); // buryingPoint / grouping calls as sent
    private static final Map<String, Object> release = new HashMap<>(); // update-info fields a test published

    public static synchronized int start(int port) throws IOException {
        if (server != null) return server.getAddress().getPort();
        content = Content.load();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "stubserver"); t.setDaemon(true); return t; });
        server.setExecutor(pool);
        server.createContext("/", StubServer::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        pool.shutdownNow();
        server = null;
    }

    /** Forgets users, sessions, codes, records, orders, challenge answers and uploads. */
    public static synchronized void reset() {
        codes.clear(); sessions.clear(); users.clear(); recs.clear(); rounds.clear(); orders.clear(); daily.clear();
        files.clear(); events.clear(); release.clear();
    }

    /** For tests: the last SMS code issued to the phone (null if none is pending). */
    public static synchronized String lastCode(String phone) { return codes.get(phone); }

    /** For tests: what a completed payment would do (billing itself is not rebuilt). */
    public static synchronized void setVip(String phone, boolean vip) {
        User u = users.get(phone);
        if (u != null) u.isVip = vip ? 1 : 0;
    }

    /** For tests: publishes a new app version (update-info fields such as versionCode, forceUpdate), until reset(). */
    public static synchronized void publishRelease(Map<String, Object> fields) { release.putAll(fields); }

    /** The buryingPoint/record and grouping/addGrouping calls received, oldest first. */
    public static synchronized List<String> events() { return new ArrayList<>(events); }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("stub server at http://localhost:" + port + "  (run the app with -Dzk.app.host=http://localhost:" + port + ")");
    }

    // ---- HTTP ----

    private static void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String raw = ex.getRequestURI().toString(); // as sent: a path like "//page/x" would parse as an authority
            int qi = raw.indexOf('?');
            String path = (qi < 0 ? raw : raw.substring(0, qi)).replaceAll("/+", "/");
            Map<String, String> q = query(qi < 0 ? null : raw.substring(qi + 1));
            String base = "http://" + ex.getRequestHeaders().getFirst("Host");
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/upload/")) { send(ex, 200, "application/json; charset=utf-8", json(upload(type, body, q, base))); return; }
            if (path.startsWith("/media/") || path.startsWith("/files/") || path.startsWith("/page/")) { serve(ex, path, q); return; }
            if (type.contains("json") && body.length > 0) {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(en -> q.put(en.getKey(),
                        en.getValue().isJsonPrimitive() ? en.getValue().getAsString() : en.getValue().toString()));
            }
            Object reply;
            synchronized (StubServer.class) { reply = api(path.substring(1), q, sid(ex), base); }
            send(ex, 200, "application/json; charset=utf-8", json(reply));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", json(fail(500, "服务器错误：" + e)));
        }
    }

    private static byte[] json(Object o) { return GSON.toJson(o).getBytes(StandardCharsets.UTF_8); }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
        }
        return q;
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private static String sid(HttpExchange ex) {
        for (String h : ex.getRequestHeaders().getOrDefault("Cookie", List.of()))
            for (String c : h.split(";")) if (c.trim().startsWith("sid=")) return c.trim().substring(4);
        return null;
    }

    private static void serve(HttpExchange ex, String path, Map<String, String> q) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1), key = name.replaceAll("\\.[^.]*$", "");
        byte[] b = null;
        String type = "application/octet-stream";
        synchronized (StubServer.class) {
            if (path.startsWith("/files/")) b = files.get(name);
            else if (path.startsWith("/media/audio/") && content.audioMs.containsKey(key)) b = Content.wav(content.audioMs.get(key));
            else if (path.startsWith("/media/img/")) b = Content.png(key);
            else if (path.startsWith("/media/app-") && name.endsWith(".apk")) b = ("placeholder update package " + name).getBytes(StandardCharsets.UTF_8);
            else if (path.equals("/page/articleShare.html")) b = sharePage(q.get("encryptId"));
            else if (path.equals("/page/classBuyFormal.html")) b = buyPage(q.get("goods_id"));
        }
        if (name.endsWith(".wav")) type = "audio/wav";
        else if (name.endsWith(".mp3")) type = "audio/mpeg";
        else if (name.endsWith(".png")) type = "image/png";
        else if (name.endsWith(".jpg") || name.endsWith(".jpeg")) type = "image/jpeg";
        else if (name.endsWith(".html")) type = "text/html; charset=utf-8";
        else if (name.endsWith(".apk")) type = "application/vnd.android.package-archive";
        if (b == null) send(ex, 404, "text/plain", "not found".getBytes());
        else send(ex, 200, type, b);
    }

    private static byte[] html(String title, String body) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + title
                + "</title></head><body><h2>" + title + "</h2>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] sharePage(String encryptId) {
        Rec r = recs.stream().filter(x -> x.encryptId != null && x.encryptId.equals(encryptId)).findFirst().orElse(null);
        if (r == null) return html("阅读报告", "<p>报告不存在</p>");
        User u = users.values().stream().filter(x -> x.id == r.uid).findFirst().orElse(null);
        return html("阅读报告", "<p>" + (u == null ? "" : u.nickName) + " 读完了《" + content.byId.get(r.aid).title + "》</p><p>阅读时长 "
                + r.duration + " 秒，阅读 " + r.words + " 个字</p>");
    }

    private static byte[] buyPage(String goodsId) {
        Map<String, Object> g = goods(goodsId);
        return g == null ? html("开通会员", "<p>商品不存在</p>")
                : html("开通会员", "<p>" + g.get("title") + "：￥" + g.get("currentPrice") + "</p><p>" + g.get("details") + "</p><p>本服务不提供在线支付。</p>");
    }

    /** multipart/form-data: stores the first part that carries a filename and answers {data: its URL}. */
    private static Map<String, Object> upload(String type, byte[] body, Map<String, String> q, String base) {
        int bi = type.indexOf("boundary=");
        if (bi < 0) return fail(400, "需要 multipart/form-data");
        byte[] delim = ("--" + type.substring(bi + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
        for (int at = indexOf(body, delim, 0); at >= 0; ) {
            int next = indexOf(body, delim, at + delim.length);
            if (next < 0) break;
            int hdrEnd = indexOf(body, "\r\n\r\n".getBytes(), at);
            if (hdrEnd > 0 && hdrEnd < next) {
                String headers = new String(body, at, hdrEnd - at, StandardCharsets.UTF_8);
                int fi = headers.indexOf("filename=\"");
                if (fi >= 0) {
                    String fname = headers.substring(fi + 10, headers.indexOf('"', fi + 10));
                    String ext = q.containsKey("format") ? q.get("format") : fname.contains(".") ? fname.substring(fname.lastIndexOf('.') + 1) : "bin";
                    synchronized (StubServer.class) {
                        String name = token() + "." + ext.replaceAll("[^A-Za-z0-9]", "");
                        files.put(name, Arrays.copyOfRange(body, hdrEnd + 4, next - 2));
                        return ok(base + "/files/" + name);
                    }
                }
            }
            at = next;
        }
        return fail(400, "没有收到文件");
    }

    private static int indexOf(byte[] b, byte[] p, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= b.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) if (b[i + j] != p[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- envelope ----

    private static Map<String, Object> env(int code, String msg, Object data, int responseCode) {
        return m("code", code, "msg", msg, "data", data, "responseCode", responseCode, "responseMsg", msg);
    }

    private static Map<String, Object> ok(Object data) { return env(0, "success", data, 0); }

    private static Map<String, Object> fail(int code, String msg) { return env(code, msg, null, code); }

    private static String token() { return Long.toHexString(RND.nextLong() & Long.MAX_VALUE) + Integer.toHexString(seq++); }

    private static String today() { return LocalDate.now().toString(); }

    private static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")); }

    private static int num(Map<String, String> q, String k, int def) {
        try { return Integer.parseInt(q.get(k).trim()); } catch (RuntimeException e) { return def; }
    }

    private static boolean blank(String s) { return s == null || s.isBlank(); }

    // ---- API ----

    private static Object api(String p, Map<String, String> q, String sid, String base) {
        switch (p) {
            case "sms/sendCode": {
                String phone = q.get("phoneNumber");
                if (blank(phone)) return fail(400, "手机号不能为空");
                String code = String.format("%06d", RND.nextInt(1_000_000));
                codes.put(phone, code);
                System.out.println("[stubserver] SMS code for +" + q.getOrDefault("countryCode", "86") + " " + phone + ": " + code);
                return ok("");
            }
            case "account/login": {
                String phone = q.get("phoneNumber"), code = q.get("verifyCode");
                if (blank(phone) || blank(code) || !code.equals(codes.get(phone))) return env(400, "验证码错误，请重新输入", null, 400);
                codes.remove(phone);
                User u = users.get(phone);
                if (u == null) {
                    u = new User();
                    u.id = seq++; u.phone = phone; u.countryCode = q.getOrDefault("countryCode", "86");
                    users.put(phone, u);
                }
                String s = token();
                sessions.put(s, phone);
                return u.registered ? env(200, "登录成功", s, 0) : env(201, "请完成个人信息", s, 0);
            }
            case "user/reg": {
                User u = sid == null ? null : users.get(sessions.get(sid));
                if (u == null) return fail(401, "请先登录");
                if (blank(q.get("nickName")) || blank(q.get("birthday"))) return fail(400, "请填写昵称和生日");
                modify(u, q);
                Content.Level l = content.levelForAge(age(u));
                u.levelId = l.levelId; u.typeId = l.showTypeId; u.regDate = today(); u.registered = true;
                return ok(sid);
            }
            case "user/getUserSIDByPhoneORId": {
                String str = q.getOrDefault("str", "").trim();
                User u = users.values().stream().filter(x -> x.registered && (x.phone.equals(str) || String.valueOf(x.id).equals(str))).findFirst().orElse(null);
                if (u == null) return fail(404, "用户不存在");
                String s = sessions.entrySet().stream().filter(e -> e.getValue().equals(u.phone)).map(Map.Entry::getKey).findFirst().orElse(null);
                if (s == null) sessions.put(s = token(), u.phone);
                return ok(s);
            }
            case "config/getCountryList": return ok(content.countries);
            case "config/appUpdateInfo": {
                Map<String, Object> u = new HashMap<>(content.update);
                u.putAll(release);
                u.put("updateAppUrl", base + "/media/app-" + u.get("appVersion") + ".apk");
                return ok(u);
            }
            case "homeInfo/getLevelList": return ok(content.levels.stream().map(l -> m("levelId", l.levelId, "levelName", l.levelName, "showTypeId", l.showTypeId)).toList());
            case "homeInfo/getAppImg": return ok(base + "/media/img/contact" + q.getOrDefault("type", "1") + ".png");
            case "goods/applist": return ok(content.goods);
            case "buryingPoint/record":
            case "grouping/addGrouping": {
                User u = sid == null ? null : users.get(sessions.get(sid));
                events.add(p + " " + new TreeMap<>(q) + (u == null ? "" : " user " + u.id));
                System.out.println("[stubserver] " + events.get(events.size() - 1));
                return ok(null);
            }
            default:
        }
        User u = sid == null ? null : users.get(sessions.get(sid));
        if (u == null || !u.registered) return fail(401, "登录已失效，请重新登录");
        switch (p) {
            case "user/getDetail": return ok(detail(u));
            case "user/modify": modify(u, q); return ok("修改成功");
            case "account/cancelAccount": {
                users.remove(u.phone);
                sessions.values().removeIf(u.phone::equals);
                recs.removeIf(r -> r.uid == u.id);
                rounds.removeIf(r -> r.uid == u.id);
                orders.removeIf(o -> o.get("userId").equals(u.id));
                daily.remove(u.id);
                return ok(null);
            }
            case "article/getNewArticleTypeList": return ok(m("typeList", typeList(u, num(q, "levelId", u.levelId), base)));
            case "readLibrary/getTypeList": return ok(typeList(u, num(q, "levelId", u.levelId), base));
            case "article/getArticleListByType":
            case "readLibrary/getArticleAllByType": {
                List<Content.Article> list = content.ofType(num(q, "typeId", 0));
                if (num(q, "type", 0) == 1) list = list.stream().filter(a -> mine(u, a.id).isEmpty()).toList();
                return ok(page(list.stream().map(a -> item(u, a, base)).toList(), num(q, "page", 1), num(q, "size", 20)));
            }
            case "article/getArticleDetail": {
                Content.Article a = content.byId.get(num(q, "aid", 0));
                if (a == null) return fail(404, "文章不存在");
                Map<String, Object> d = content.detail(a, base);
                List<Rec> mine = mine(u, a.id);
                d.put("level", level(mine));
                d.put("readId", mine.isEmpty() ? -1 : mine.get(mine.size() - 1).readId);
                d.put("readReportId", mine.stream().filter(r -> r.reportId >= 0).mapToInt(r -> r.reportId).max().orElse(-1));
                return ok(d);
            }
            case "read/recodingReadInfo": return record(u, q);
            case "read/getReadReport": {
                List<Rec> mine = mine(u, num(q, "aid", 0));
                int readId = num(q, "readId", -1);
                Rec r = mine.stream().filter(x -> x.readId == readId && x.reportId >= 0).findFirst()
                        .orElse(mine.stream().filter(x -> x.reportId >= 0).reduce((a, b) -> b).orElse(null));
                return r == null ? fail(404, "还没有阅读报告") : ok(report(u, r, base));
            }
            case "readReport/getReadReportDetail": {
                int id = num(q, "readReportId", -1);
                Rec r = recs.stream().filter(x -> x.uid == u.id && x.reportId == id && id >= 0).findFirst().orElse(null);
                return r == null ? fail(404, "报告不存在") : ok(report(u, r, base));
            }
            case "readReport/getReadReportList": {
                List<Object> list = recs.stream().filter(r -> r.uid == u.id && r.reportId >= 0).sorted((a, b) -> b.reportId - a.reportId)
                        .map(r -> (Object) m("readReportId", r.reportId, "title", content.byId.get(r.aid).title,
                                "typeName", content.type(content.byId.get(r.aid).typeId).typeName, "createTime", r.reportTime)).toList();
                return ok(page(list, num(q, "page", 1), num(q, "size", 10)));
            }
            case "growth/getAllInfo": return ok(growth(u, num(q, "type", 0)));
            case "todayPlan/getTodayPlanArticleList": {
                List<Object> plan = content.articles.stream().filter(a -> { Content.Type t = content.type(a.typeId);
                            return t.levelId == u.levelId && t.isUnlock == 1 && mine(u, a.id).isEmpty(); })
                        .limit(2).map(a -> (Object) item(u, a, base)).toList();
                return plan.isEmpty() ? env(-2, "本级别的文章都读完啦，明天再来看看吧", null, -2) : ok(plan);
            }
            case "pay/wx/app/createOrder": {
                Map<String, Object> g = goods(q.get("goodsId"));
                if (g == null) return fail(404, "商品不存在");
                int id = seq++;
                // The WeChat Pay fields appid, partnerid, prepayid and paySign are left empty, and
                // noncestr is only a random token, so the WeChat SDK cannot pay this order, unlike
                // a real WeChat Pay app order, which carries a prepay id and a signature. No code
                // here moves an order past status 0, and only setVip changes isVip.
                Map<String, Object> o = m("id", id, "orderNo", "S" + System.currentTimeMillis() + id, "userId", u.id, "goodsId", g.get("id"),
                        "goodsTitle", g.get("title"), "price", g.get("currentPrice"), "status", 0, "statusText", "未支付", "createTime", now(),
                        "appid", "", "partnerid", "", "prepayid", "", "noncestr", token(),
                        "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "package", "Sign=WXPay", "paySign", "");
                orders.add(o);
                return ok(o);
            }
            case "order/list": return ok(orders.stream().filter(o -> o.get("userId").equals(u.id)).toList());
            case "challenge/getChallengeHomeInfo": return ok(challengeHome(u));
            case "challenge/getChallengeQuestionList": return ok(challengeList(u, q.getOrDefault("role", CHILD), base));
            case "challenge/recordChallengeAnswerInfo": {
                Round r = new Round();
                r.uid = u.id; r.role = q.getOrDefault("role", CHILD); r.date = today(); r.items = new ArrayList<>();
                JsonElement e = JsonParser.parseString(q.getOrDefault("answerJson", "[]"));
                if (!e.isJsonArray()) return fail(400, "answerJson 需要是数组");
                for (JsonElement it : e.getAsJsonArray()) if (it.isJsonObject()) r.items.add(it.getAsJsonObject());
                rounds.add(r);
                return ok(null);
            }
            case "challenge/getRecordChallengeSummary": return ok(challengeSummary(u, q.getOrDefault("role", CHILD)));
            default: return fail(404, "没有这个接口：" + p);
        }
    }

    private static void modify(User u, Map<String, String> q) {
        for (String k : List.of("nickName", "birthday", "headImgUrl", "sex")) {
            String v = q.get(k);
            if (v == null || v.equals("null")) continue;
            switch (k) {
                case "nickName" -> u.nickName = v;
                case "birthday" -> u.birthday = v;
                case "headImgUrl" -> u.headImgUrl = v;
                default -> u.sex = num(q, k, u.sex);
            }
        }
    }

    private static int age(User u) {
        try { return Period.between(LocalDate.parse(u.birthday), LocalDate.now()).getYears(); } catch (RuntimeException e) { return 0; }
    }

    private static Map<String, Object> goods(String id) {
        return content.goods.stream().filter(g -> String.valueOf(g.get("id")).equals(id)).findFirst().orElse(null);
    }

    private static Map<String, Object> page(List<?> all, int page, int size) {
        size = Math.max(size, 1);
        int from = Math.min(Math.max(page - 1, 0) * size, all.size());
        return m("list", all.subList(from, Math.min(from + size, all.size())), "pages", (all.size() + size - 1) / size,
                "total", all.size(), "page", page);
    }

    // ---- reading ----

    private static List<Rec> mine(User u, int aid) { return recs.stream().filter(r -> r.uid == u.id && r.aid == aid).toList(); }

    private static int level(List<Rec> rs) { return rs.stream().mapToInt(r -> r.level).max().orElse(0); }

    private static Set<Integer> readAids(User u) {
        return recs.stream().filter(r -> r.uid == u.id).map(r -> r.aid).collect(Collectors.toCollection(LinkedHashSet::new));
    }

    private static Object record(User u, Map<String, String> q) {
        Content.Article a = content.byId.get(num(q, "aid", 0));
        if (a == null) return fail(404, "文章不存在");
        int readId = num(q, "readId", -1), level = num(q, "level", 0), secs = Math.max(num(q, "readDuration", 0), 0);
        Rec r = mine(u, a.id).stream().filter(x -> x.readId == readId).findFirst().orElse(null);
        if (r == null) {
            r = new Rec();
            r.readId = seq++; r.uid = u.id; r.aid = a.id;
            recs.add(r);
        }
        int[] day = daily.computeIfAbsent(u.id, k -> new TreeMap<>()).computeIfAbsent(today(), k -> new int[2]);
        r.duration += secs;
        day[0] += secs;
        if (level >= 1 && r.words == 0) { r.words = a.wordNum; day[1] += a.wordNum; }
        r.level = Math.max(r.level, Math.min(level, 3));
        if (q.containsKey("answer")) r.answer = q.get("answer");
        if (q.containsKey("talkItAudio")) r.talkItAudio = q.get("talkItAudio");
        if (r.level == 3 && r.reportId < 0) { r.reportId = seq++; r.reportTime = now(); r.encryptId = token(); }
        return ok(m("readId", r.readId, "level", r.level, "readReportId", r.reportId));
    }

    private static Map<String, Object> report(User u, Rec r, String base) {
        Content.Article a = content.byId.get(r.aid);
        int taps = Arrays.stream(r.answer.split(",")).filter(s -> s.trim().matches("\\d+")).mapToInt(s -> Integer.parseInt(s.trim())).sum();
        return m("readReportId", r.reportId, "readId", r.readId, "aid", a.id, "title", a.title, "cover", Content.cover(base, a.id),
                "talkItContent", a.talkItContent, "interactionNum", taps, "thisReadDuration", r.duration, "thisReadWordNum", r.words,
                "totalReadDuration", recs.stream().filter(x -> x.uid == u.id).mapToInt(x -> x.duration).sum(),
                "totalReadWordNum", recs.stream().filter(x -> x.uid == u.id).mapToLong(x -> x.words).sum(),
                "totalArticleNum", (long) readAids(u).size(), "userTalkItAudio", r.talkItAudio,
                "articleTalkItAudio", Content.audio(base, a.id + "-talk"), "encryptId", r.encryptId, "createTime", r.reportTime);
    }

    private static Map<String, Object> detail(User u) {
        Set<Integer> read = readAids(u);
        long unread = content.articles.stream().filter(a -> { Content.Type t = content.type(a.typeId);
            return t.levelId == u.levelId && t.isUnlock == 1 && !read.contains(a.id); }).count();
        return m("id", u.id, "nickName", u.nickName, "birthday", u.birthday, "headImgUrl", u.headImgUrl, "sex", u.sex, "age", age(u),
                "phoneNumber", u.phone, "countryCode", u.countryCode, "isVip", u.isVip, "levelId", u.levelId, "typeId", u.typeId,
                "unreadNum", unread, "readTotalTime", recs.stream().filter(x -> x.uid == u.id).mapToInt(x -> x.duration).sum(),
                "readTotalWordNum", recs.stream().filter(x -> x.uid == u.id).mapToInt(x -> x.words).sum(), "readArticleNum", read.size(),
                "answerableQuestionsNum", (long) read.stream().mapToInt(aid -> content.byId.get(aid).questions.size()).sum());
    }

    private static List<Object> typeList(User u, int levelId, String base) {
        Set<Integer> read = readAids(u);
        return content.types.stream().filter(t -> t.levelId == levelId).map(t -> (Object) m("typeId", t.typeId, "typeName", t.typeName,
                "typeImg", base + "/media/img/type" + t.typeId + ".png", "isUnlock", t.isUnlock, "newContent",
                t.newContent == 1 && t.isUnlock == 1 && content.ofType(t.typeId).stream().anyMatch(a -> !read.contains(a.id)) ? 1 : 0)).toList();
    }

    private static Map<String, Object> item(User u, Content.Article a, String base) {
        Content.Type t = content.type(a.typeId);
        Content.Level l = content.level(t.levelId);
        List<Rec> mine = mine(u, a.id);
        return m("id", a.id, "title", a.title, "cover", Content.cover(base, a.id), "wordNum", a.wordNum, "level", level(mine),
                "isUnlock", t.isUnlock, "unlockDate", t.isUnlock == 1 ? null : t.unlockDate, "readCount", mine.size(),
                "newContent", t.newContent == 1 && mine.isEmpty() ? 1 : 0, "typeId", t.typeId, "typeName", t.typeName,
                "levelId", l.levelId, "levelName", l.levelName);
    }

    /** type 1: the last 30 days; otherwise every day from registration (or the first reading) to today. */
    private static Map<String, Object> growth(User u, int type) {
        TreeMap<String, int[]> days = daily.getOrDefault(u.id, new TreeMap<>());
        LocalDate end = LocalDate.now(), from = end.minusDays(29);
        if (type != 1) {
            from = LocalDate.parse(u.regDate);
            if (!days.isEmpty() && LocalDate.parse(days.firstKey()).isBefore(from)) from = LocalDate.parse(days.firstKey());
        }
        List<Integer> nums = new ArrayList<>(), times = new ArrayList<>();
        List<String> dates = new ArrayList<>();
        for (LocalDate d = from; !d.isAfter(end); d = d.plusDays(1)) {
            int[] v = days.getOrDefault(d.toString(), new int[2]);
            dates.add(d.toString()); times.add(v[0]); nums.add(v[1]);
        }
        return m("growthInfo", m("readAllWordNum", nums.stream().mapToInt(i -> i).sum(), "readAllTime", times.stream().mapToInt(i -> i).sum()),
                "growthCurve", m("readNums", nums, "readTimes", times, "readDates", dates));
    }

    // ---- challenge ----

    private static boolean child(String role) { return CHILD.equals(role); }

    private static int detailOf(JsonObject o) {
        JsonElement e = o.get("userAnswerDetail");
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static int intOf(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : 0; }

    /** questionId -> {right, wrong} over the child's rounds up to the given day. */
    private static Map<Integer, int[]> stats(User u, String upTo) {
        Map<Integer, int[]> s = new HashMap<>();
        for (Round r : rounds) if (r.uid == u.id && child(r.role) && r.date.compareTo(upTo) <= 0)
            for (JsonObject o : r.items) {
                int d = detailOf(o);
                if (d != 0) s.computeIfAbsent(intOf(o, "questionId"), k -> new int[2])[d == 1 ? 0 : 1]++;
            }
        return s;
    }

    /** 0 fully mastered (never wrong), 1 familiar (right more often), 2 fuzzy, 3 unfamiliar (never right). */
    private static int grade(int[] s) { return s[0] > 0 && s[1] == 0 ? 0 : s[0] > s[1] ? 1 : s[0] > 0 ? 2 : 3; }

    private static Map<String, Object> challengeHome(User u) {
        Map<Integer, int[]> now = stats(u, today());
        long mastered = readAids(u).stream().filter(aid -> {
            int n = content.byId.get(aid).questions.size();
            return n > 0 && java.util.stream.IntStream.range(0, n).allMatch(i -> now.containsKey(aid * 100 + i) && grade(now.get(aid * 100 + i)) == 0);
        }).count();
        List<String> dates = new ArrayList<>();
        List<List<Long>> series = List.of(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        for (int back = 6; back >= 0; back--) {
            String d = LocalDate.now().minusDays(back).toString();
            long[] c = new long[4];
            stats(u, d).values().forEach(s -> c[grade(s)]++);
            dates.add(d);
            for (int g = 0; g < 4; g++) series.get(g).add(c[g]);
        }
        return m("numOfChallenges", rounds.stream().filter(r -> r.uid == u.id && child(r.role)).count(), "masterArticleNum", mastered,
                "answerQuestionsNum", now.values().stream().mapToInt(s -> s[0] + s[1]).sum(),
                "challengeCurve", m("readDates", dates, "fullyMastered", series.get(0), "familiar", series.get(1), "fuzzy", series.get(2), "unfamiliar", series.get(3)));
    }

    /** The child gets up to 10 questions of read articles, least often answered right first; another role gets the child's last set. */
    private static List<Object> challengeList(User u, String role, String base) {
        List<Integer> qids = new ArrayList<>();
        Map<Integer, int[]> s = stats(u, today());
        Round last = lastRound(u, true);
        if (!child(role) && last != null) last.items.forEach(o -> qids.add(intOf(o, "questionId")));
        else {
            for (int aid : readAids(u)) for (int i = 0; i < content.byId.get(aid).questions.size(); i++) qids.add(aid * 100 + i);
            Collections.shuffle(qids, RND);
            qids.sort(Comparator.comparingInt(id -> s.getOrDefault(id, new int[2])[0]));
        }
        return qids.stream().limit(10).filter(id -> content.byId.containsKey(id / 100)).map(id -> {
            Content.Article a = content.byId.get(id / 100);
            return (Object) m("id", seq++, "userId", u.id, "questionId", id, "questionTitle", a.questions.get(id % 100).question,
                    "correctTotal", s.getOrDefault(id, new int[2])[0], "articleTitle", a.title, "articleId", a.id, "role", role,
                    "userAnswerDetail", 0, "questionContentObj", content.question(a, id % 100, base), "questionCover", Content.cover(base, a.id));
        }).toList();
    }

    private static Round lastRound(User u, boolean ofChild) {
        Round last = null;
        for (Round r : rounds) if (r.uid == u.id && child(r.role) == ofChild) last = r;
        return last;
    }

    private static int[] score(Round r) { // {answered, right}
        int[] s = new int[2];
        if (r != null) for (JsonObject o : r.items) { int d = detailOf(o); if (d != 0) s[0]++; if (d == 1) s[1]++; }
        return s;
    }

    private static Map<String, Object> challengeSummary(User u, String role) {
        boolean ofChild = child(role);
        int answered = 0, wrong = 0;
        Set<Integer> arts = new HashSet<>();
        for (Round r : rounds) if (r.uid == u.id && child(r.role) == ofChild)
            for (JsonObject o : r.items) {
                int d = detailOf(o);
                if (d == 0) continue;
                answered++;
                if (d == -1) wrong++;
                arts.add(intOf(o, "articleId"));
            }
        Round kid = lastRound(u, true), parent = lastRound(u, false);
        int[] own = score(ofChild ? kid : parent), k = score(kid), p = score(parent);
        int kp = k[0] == 0 ? 0 : 100 * k[1] / k[0], pp = p[0] == 0 ? 0 : 100 * p[1] / p[0];
        return m("answerQuestionTotal", answered, "relatedArticleTotal", arts.size(), "incorrectlyTotal", wrong,
                "answerTotal", own[0], "correctTotal", own[1], "childAccuracy", kp + "%", "parentAccuracy", pp + "%",
                "winnerStr", parent == null ? "" : kp > pp ? "小朋友赢了" : kp < pp ? "家长赢了" : "平局",
                "childQuestionList", kid == null ? List.of() : kid.items, "parentQuestionList", parent == null ? List.of() : parent.items);
    }
}
