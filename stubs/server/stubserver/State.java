/*
 * Stand-in for the app's backend: its data. Seed tables (regions, places, coaches, courses,
 * banners, questions ...) come from seed.json; users, codes, orders, bookings, feedback, comments
 * and uploads are kept here while the server runs. Also the shared helpers of the endpoints.
 */
package stubserver;

import com.google.gson.*;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.*;
import java.text.SimpleDateFormat;
import java.util.*;

final class State {
    final JsonObject seed;
    final List<JsonObject> regions, styles, places, coaches, courses, banners, learnTimes, payButtons,
            sections, specials, videos = new ArrayList<>(), hotSearch = new ArrayList<>();
    final Map<Integer, List<JsonObject>> questions = new HashMap<>();

    final List<JsonObject> users = new ArrayList<>(), orders = new ArrayList<>(), bookings = new ArrayList<>(),
            feedback = new ArrayList<>(), comments, coachRequests = new ArrayList<>();
    /** mobile#verify_type -> {验证码, 发出时间} */
    final Map<String, String[]> codes = new HashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final SecureRandom rnd = new SecureRandom();

    static JsonObject loadSeed() {
        String path = System.getProperty("stubserver.seed", "stubs/server/seed.json");
        try {
            return new JsonParser().parse(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("stub server seed not readable: " + Paths.get(path).toAbsolutePath(), e);
        }
    }

    State(JsonObject seed) {
        this.seed = seed;
        regions = list(seed, "regions");
        styles = list(seed, "driving_styles");
        places = list(seed, "places");
        coaches = list(seed, "coaches");
        courses = list(seed, "courses");
        comments = list(seed, "comments");
        banners = list(seed, "banners");
        learnTimes = list(seed, "learn_times");
        payButtons = list(seed, "pay_buttons");
        JsonObject bank = seed.getAsJsonObject("question_bank");
        sections = list(bank, "sections");
        specials = list(bank, "specials");
        for (JsonObject p : places) {   // 图片地址按 id 生成，由 StubServer 的 /img/ 提供
            String img = "{base}/img/place_" + n(p, "practice_place_id");
            p.addProperty("practice_place_logo", img + ".png");
            p.add("picarr", StubServer.GSON.toJsonTree(Arrays.asList(img + "_1.png", img + "_2.png", img + "_3.png")));
        }
        for (JsonObject c : coaches) {
            String img = "{base}/img/coach_" + n(c, "coach_id");
            c.addProperty("coach_pic", img + ".png");
            c.add("coach_auth_picArr", StubServer.GSON.toJsonTree(Arrays.asList(img + "_cert1.png", img + "_cert2.png")));
        }
        for (JsonObject b : banners) b.addProperty("banner_pic", "{base}/img/banner_" + n(b, "banner_id") + ".png");
        for (int i = 0; i < comments.size(); i++) comments.get(i).addProperty("coach_comment_id", i + 1);
        for (JsonObject h : list(seed, "hot_search"))
            for (JsonElement name : h.getAsJsonArray("names"))
                hotSearch.add(obj("region_id", s(h, "region_id"), "hot_search_name", name.getAsString()));
        List<JsonObject> vs = list(seed, "videos");
        for (int i = 1; i <= vs.size(); i++)
            videos.add(obj("driving_video_id", i, "driving_subjects_id", n(vs.get(i - 1), "s"), "driving_style_id", 1,
                    "driving_video_title", s(vs.get(i - 1), "t"), "driving_video_cover", "{base}/img/video_" + i + ".png",
                    "driving_video_source", "{base}/video/" + i + ".mp4"));
        for (Map.Entry<String, JsonElement> e : bank.getAsJsonObject("subjects").entrySet())
            questions.put(Integer.parseInt(e.getKey()), expand(Integer.parseInt(e.getKey()), e.getValue().getAsJsonObject()));
        for (JsonObject u : list(seed, "users")) {
            JsonObject nu = newUser(s(u, "user_mobile"), s(u, "user_pwd"));
            for (Map.Entry<String, JsonElement> e : u.entrySet()) nu.add(e.getKey(), e.getValue());
        }
    }

    /** 题库生成规则：第 k 题取模板 (k-1) % 模板数，题号 subject*10000+k */
    private static List<JsonObject> expand(int subject, JsonObject sj) {
        JsonArray tpl = sj.getAsJsonArray("templates");
        List<JsonObject> out = new ArrayList<>();
        for (int k = 1; k <= n(sj, "count"); k++) {
            JsonObject t = tpl.get((k - 1) % tpl.size()).getAsJsonObject();
            String f = s(t, "f"), img = s(t, "img");
            JsonArray o = t.has("o") ? t.getAsJsonArray("o") : new JsonArray();
            JsonObject q = obj("driving_question_id", subject * 10000 + k, "driving_style_id", n(sj, "driving_style_id"),
                    "driving_subjects_id", subject, "driving_section_id", n(t, "sec"), "driving_special_id", n(t, "sp"),
                    "driving_question_is_yicuo", f.contains("y") ? 1 : 0, "driving_question_is_zhenyi", f.contains("z") ? 1 : 0,
                    "driving_question_is_qianghua", f.contains("q") ? 1 : 0, "driving_question_style", n(t, "s"),
                    "driving_question_status", 1, "driving_question_title", s(t, "t"),
                    "driving_question_source_style", img.isEmpty() ? 0 : 1,
                    "driving_question_source", img.isEmpty() ? "" : "{base}/img/" + img + ".png",
                    "driving_question_answer", s(t, "a"), "driving_question_explain", "<p>" + s(t, "e") + "</p>",
                    "driving_question_hard", Math.max(1, n(t, "h")));
            String[] keys = {"driving_question_first", "driving_question_second", "driving_question_third", "driving_question_forfh"};
            for (int i = 0; i < 4; i++) q.addProperty(keys[i], i < o.size() ? o.get(i).getAsString() : "");
            out.add(q);
        }
        return out;
    }

    List<JsonObject> table(String name) {
        List<?>[] all = {orders, bookings, comments, coachRequests};
        int i = Arrays.asList("orders", "bookings", "comments", "coach_requests").indexOf(name);
        if (i < 0) throw new IllegalArgumentException("no table " + name);
        @SuppressWarnings("unchecked") List<JsonObject> t = (List<JsonObject>) all[i];
        return t;
    }

    // ---- 用户 ----

    JsonObject newUser(String mobile, String pwd) {
        int id = nextId(users, "user_id");
        JsonObject u = obj("user_id", id, "user_mobile", mobile, "user_pwd", pwd, "user_token", "",
                "user_nick", mobile.length() >= 4 ? "学员" + mobile.substring(mobile.length() - 4) : "易顺学员",
                "user_gender", 0, "user_pic", "", "user_email", "", "user_address", "", "region_id", 0,
                "user_client_id", "", "hx", "yishun_" + id, "login_type", 0, "login_openid", "");
        users.add(u);
        return u;
    }

    JsonObject userByMobile(String mobile) {
        return mobile == null || mobile.isEmpty() ? null : find(users, "user_mobile", mobile);
    }

    /** 新的登录令牌；旧的随之失效 */
    void newToken(JsonObject u) { u.addProperty("user_token", new BigInteger(128, rnd).toString(16)); }

    /** 请求带的 user_id + user_token 必须对上 */
    JsonObject auth(StubServer.Req r) throws StubServer.Fail {
        JsonObject u = find(users, "user_id", r.i("user_id"));
        String token = r.s("user_token", "");
        if (u == null || token.isEmpty() || !token.equals(s(u, "user_token")))
            throw new StubServer.Fail("登录失效，请重新登录");
        return u;
    }

    /** 只在请求真的带了用户时才校验 */
    void authIfGiven(StubServer.Req r) throws StubServer.Fail {
        if (r.i("user_id") != 0 || !r.s("user_token", "").isEmpty()) auth(r);
    }

    // ---- 地区、车型 ----

    JsonObject region(String id) {
        return id == null || id.isEmpty() ? null : find(regions, "region_id", id);
    }

    /** region 是否等于 ancestor 或在它之下 */
    boolean within(String region, String ancestor) {
        for (JsonObject r = region(region); r != null; r = region(s(r, "pid")))
            if (s(r, "region_id").equals(ancestor)) return true;
        return false;
    }

    /** 空格连接的地区路径，如 "广东省 深圳市 南山区" */
    String regionPath(String id) {
        String path = "";
        for (JsonObject r = region(id); r != null; r = region(s(r, "pid")))
            path = path.isEmpty() ? s(r, "region_name") : s(r, "region_name") + " " + path;
        return path;
    }

    /** 1 省、2 市、3 区县，未知为 0 */
    int depth(String id) { String p = regionPath(id); return p.isEmpty() ? 0 : p.split(" ").length; }

    /** 车型匹配：0 为不限；一级车型（小车）与它下面的二级车型（C1、C2）互相匹配 */
    boolean styleOk(int want, int have) {
        return want == 0 || want == have || parentStyle(have) == want || parentStyle(want) == have;
    }

    int parentStyle(int id) { return n(find(styles, "driving_style_id", id), "driving_style_pid"); }

    String styleName(int id) { return s(find(styles, "driving_style_id", id), "driving_style_name"); }

    // ---- 通用 ----

    /** obj("k1", v1, "k2", v2, ...)：数字、字符串、布尔或 JsonElement */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], StubServer.GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (o.has(key)) for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    static List<JsonObject> where(List<JsonObject> list, java.util.function.Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) if (p.test(o)) out.add(o);
        return out;
    }

    static JsonObject find(List<JsonObject> list, String key, Object value) {
        for (JsonObject o : list) if (o.has(key) && o.get(key).getAsString().equals(String.valueOf(value))) return o;
        return null;
    }

    static int nextId(List<JsonObject> list, String key) {
        int max = 0;
        for (JsonObject o : list) max = Math.max(max, n(o, key));
        return max + 1;
    }

    /** 字段的文本；o 为 null 或没有该字段时为 "" */
    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int n(JsonObject o, String k) {
        try {
            return (int) Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject copy(JsonObject o) {
        return StubServer.GSON.fromJson(o, JsonObject.class);
    }

    /** 复制 o 中的若干字段 */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) if (o.has(k)) out.add(k, o.get(k));
        return out;
    }

    /** 按 id 倒序（新的在前） */
    static List<JsonObject> newestFirst(List<JsonObject> list, final String idKey) {
        List<JsonObject> out = new ArrayList<>(list);
        Collections.sort(out, (a, b) -> n(b, idKey) - n(a, idKey));
        return out;
    }

    /** PageListModel：page 从 1 开始 */
    static JsonObject page(List<JsonObject> all, int page, int size) {
        if (page < 1) page = 1;
        if (size < 1) size = 20;
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) list.add(all.get(i));
        return obj("list", list, "is_last", page * size >= all.size());
    }

    static JsonObject all(List<JsonObject> all) {
        return page(all, 1, Math.max(1, all.size()));
    }

    static String now() { return now("yyyy-MM-dd HH:mm:ss"); }

    static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
