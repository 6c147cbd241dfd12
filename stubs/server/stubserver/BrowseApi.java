/*
 * Stand-in for the app's backend: browsing endpoints (regions, banners, hot search, driving
 * styles, learn times, students number, practice places, coaches, courses, coach comments).
 */
package stubserver;

import com.google.gson.*;

import java.math.BigDecimal;
import java.util.*;

import stubserver.StubServer.*;

import static stubserver.State.*;

final class BrowseApi {
    static void register(Map<String, Handler> r) {
        r.put("/api/user/getRegionList", (st, q) -> regions(st, q.s("region_id", ""), 3));
        r.put("/api/user/getShengShiList", (st, q) -> regions(st, q.s("region_id", ""), 2));
        r.put("/api/index/getIndexBannerList", (st, q) -> byRegion(st, st.banners, q.s("region_id", ""),
                "banner_pic", "banner_type", "banner_o_id", "banner_content"));
        r.put("/api/index/getHotSearchList", (st, q) -> byRegion(st, st.hotSearch, q.s("region_id", ""), "hot_search_name"));
        r.put("/api/index/getDrivingstyleList", BrowseApi::styles);
        r.put("/api/index/getLearntimeList", BrowseApi::learnTimes);
        r.put("/api/index/getStudentsNumber", BrowseApi::studentsNumber);
        r.put("/api/place/getPracticePlaceList", BrowseApi::placeList);
        r.put("/api/place/getPracticePlaceDetail", BrowseApi::placeDetail);
        r.put("/api/coach/getCoachList", BrowseApi::coachList);
        r.put("/api/coach/getCoachDetail", BrowseApi::coachDetail);
        r.put("/api/course/getCourseList", BrowseApi::courseList);
        r.put("/api/course/getCourseDetail", BrowseApi::courseDetail);
        r.put("/api/coach/getcoachCommentList", BrowseApi::commentList);
    }

    /** 下一级地区；"" 为省级。maxDepth 2 到市为止（省市），3 到区县 */
    static Object regions(State st, String parent, int maxDepth) {
        List<JsonObject> out = new ArrayList<>();
        if ("0".equals(parent)) parent = "";
        if (st.depth(parent) < maxDepth && (parent.isEmpty() || st.region(parent) != null))
            for (JsonObject g : st.regions)
                if (s(g, "pid").equals(parent)) out.add(pick(g, "region_id", "region_name"));
        return all(out);
    }

    /** 不分地区的条目，加上属于该地区（或其上级）的条目 */
    static Object byRegion(State st, List<JsonObject> items, String region, String... keys) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items)
            if (s(o, "region_id").isEmpty() || st.within(region, s(o, "region_id"))) out.add(pick(o, keys));
        return all(out);
    }

    static Object styles(State st, Req r) {
        return all(where(st.styles, o -> n(o, "driving_style_level") == r.i("driving_style_level") && n(o, "driving_style_status") == 1));
    }

    static Object learnTimes(State st, Req r) {
        List<JsonObject> out = where(st.learnTimes, o -> n(o, "learntime_status") == 1);
        out.sort(Comparator.comparingInt(o -> n(o, "learntime_orders")));
        return all(out);
    }

    /** 种子里的人数加上已报名的订单数 */
    static Object studentsNumber(State st, Req r) {
        int enrolled = where(st.orders, o -> n(o, "course_order_status") >= 1).size();
        return obj("students_number", String.valueOf(n(st.seed, "students_number") + enrolled));
    }

    // ---- 驾校 ----

    static JsonObject coachOf(State st, JsonObject course) { return find(st.coaches, "coach_id", n(course, "coach_id")); }

    static int placeOf(State st, JsonObject course) { return n(coachOf(st, course), "practice_place_id"); }

    static List<JsonObject> coursesAt(State st, int placeId, int style) {
        return where(st.courses, c -> (placeId == 0 || placeOf(st, c) == placeId) && st.styleOk(style, n(c, "driving_style_id")));
    }

    static List<JsonObject> coachesAt(State st, int placeId) {
        return where(st.coaches, c -> placeId == 0 || n(c, "practice_place_id") == placeId);
    }

    static String minPrice(List<JsonObject> courses) {
        BigDecimal min = null;
        for (JsonObject c : courses) {
            BigDecimal p = new BigDecimal(s(c, "coach_course_price"));
            if (min == null || p.compareTo(min) < 0) min = p;
        }
        return min == null ? "0" : min.toPlainString();
    }

    /** 列表里的驾校：价格、车型标记、教练数由课程和教练算出，距离由请求的经纬度算出 */
    static JsonObject placeOut(State st, JsonObject p, String lng, String lat) {
        JsonObject o = copy(p);
        int id = n(p, "practice_place_id");
        List<JsonObject> cs = coursesAt(st, id, 0);
        o.addProperty("region_ids", n(st.region(s(p, "region_id")), "pid"));
        for (JsonObject c : cs) {
            String name = st.styleName(n(c, "driving_style_id")).toLowerCase();
            if (name.matches("[a-f][1-3]?")) o.addProperty("place_style_" + name, 1);
        }
        o.addProperty("practice_place_price", minPrice(cs));
        o.addProperty("practice_place_picstr", join(p.getAsJsonArray("picarr")));
        o.addProperty("practice_place_is_delete", 0);
        o.addProperty("coach_count", String.valueOf(coachesAt(st, id).size()));
        o.addProperty("practice_place_distance", distance(lng, lat, s(p, "practice_place_longitude"), s(p, "practice_place_latitude")));
        o.remove("picarr");
        return o;
    }

    static String join(JsonArray a) {
        StringBuilder b = new StringBuilder();
        for (JsonElement e : a) b.append(b.length() == 0 ? "" : ",").append(e.getAsString());
        return b.toString();
    }

    /** 两点间的距离（米）；请求没带经纬度时为 0 */
    static long distance(String lng1, String lat1, String lng2, String lat2) {
        try {
            double la1 = Math.toRadians(Double.parseDouble(lat1)), la2 = Math.toRadians(Double.parseDouble(lat2));
            double dLng = Math.toRadians(Double.parseDouble(lng2) - Double.parseDouble(lng1));
            double a = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLng / 2), 2);
            return Math.round(2 * 6371000 * Math.asin(Math.sqrt(a)));
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /** HomeParams：按地区、车型、关键词筛选；orders 0 综合 1 星级高 2 学费低 3 练车近 4 人气高 */
    static Object placeList(State st, Req r) {
        String region = r.s("region_id", ""), kw = r.s("keywords", "");
        int style = r.i("driving_style_id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : st.places) {
            boolean inRegion = region.isEmpty() || st.within(s(p, "region_id"), region);
            boolean hasStyle = style == 0 || !coursesAt(st, n(p, "practice_place_id"), style).isEmpty();
            boolean hasKw = kw.isEmpty() || s(p, "practice_place_title").contains(kw) || s(p, "practice_place_address").contains(kw);
            if (inRegion && hasStyle && hasKw) out.add(placeOut(st, p, r.s("longitude"), r.s("latitude")));
        }
        switch (r.i("orders")) {
            case 1: out.sort((a, b) -> Double.compare(num(b, "practice_place_star"), num(a, "practice_place_star"))); break;
            case 2: out.sort(Comparator.comparingDouble(o -> num(o, "practice_place_price"))); break;
            case 3: out.sort(Comparator.comparingLong(o -> o.get("practice_place_distance").getAsLong())); break;
            case 4: out.sort((a, b) -> n(b, "practice_place_pageviews") - n(a, "practice_place_pageviews")); break;
            default: break;
        }
        return page(out, r.i("page"), r.i("page_size"));
    }

    static double num(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** 驾校详情：浏览量加一；课程按车型筛选 */
    static Object placeDetail(State st, Req r) throws Fail {
        JsonObject p = find(st.places, "practice_place_id", r.i("practice_place_id"));
        if (p == null) throw new Fail("驾校不存在");
        p.addProperty("practice_place_pageviews", n(p, "practice_place_pageviews") + 1);
        int id = n(p, "practice_place_id");
        JsonObject d = pick(p, "practice_place_id", "practice_place_title", "practice_place_introduction",
                "practice_place_address", "practice_place_longitude", "practice_place_latitude", "driving_style_id", "picarr");
        d.addProperty("practice_place_introduction_str", s(p, "practice_place_introduction").replaceAll("<[^>]+>", "").trim());
        d.addProperty("practice_place_picstr", join(p.getAsJsonArray("picarr")));
        d.addProperty("practice_place_star", Math.round(num(p, "practice_place_star")));
        d.addProperty("practice_place_price", minPrice(coursesAt(st, id, 0)));
        d.addProperty("kefu", s(st.seed.getAsJsonObject("service"), "kefu_tel"));
        JsonArray courseList = new JsonArray(), coachList = new JsonArray();
        for (JsonObject c : coursesAt(st, id, r.i("driving_style_id"))) courseList.add(courseOut(st, c));
        for (JsonObject c : coachesAt(st, id)) coachList.add(coachOut(st, c, 0));
        return obj("practicePlaceDetail", d, "courseList", courseList, "coachList", coachList);
    }

    // ---- 教练 ----

    /** 教练：评分、口碑（4 星以上）、点评数由评论算出，学员数加上已报名的订单 */
    static JsonObject coachOut(State st, JsonObject c, int style) {
        JsonObject o = copy(c);
        int id = n(c, "coach_id"), sum = 0, count = 0, good = 0, students = n(c, "coach_students_num");
        for (JsonObject m : st.comments)
            if (n(m, "coach_id") == id) {
                count++;
                sum += n(m, "coach_comment_pingfen");
                if (n(m, "coach_comment_pingfen") >= 4) good++;
            }
        for (JsonObject od : st.orders) if (n(od, "coach_id") == id && n(od, "course_order_status") >= 1) students++;
        JsonObject place = find(st.places, "practice_place_id", n(c, "practice_place_id"));
        o.addProperty("coach_information_id", id);
        o.addProperty("coach_students_num", students);
        o.addProperty("coach_pingfen", count == 0 ? 0 : Math.round((float) sum / count));
        o.addProperty("coach_koubei_sum", good);
        o.addProperty("coach_comment_sum", count);
        o.addProperty("coach_auth_pic", c.getAsJsonArray("coach_auth_picArr").get(0).getAsString());
        o.addProperty("driving_school", s(place, "practice_place_title"));
        o.addProperty("practice_place_title", s(place, "practice_place_title"));
        o.addProperty("region_id", n(place, "region_id"));
        JsonArray list = new JsonArray();
        for (JsonObject course : st.courses)
            if (n(course, "coach_id") == id && st.styleOk(style, n(course, "driving_style_id")))
                list.add(pick(course, "coach_course_id", "coach_course_title", "coach_course_price"));
        o.addProperty("courseCount", list.size());
        o.add("courseList", list);
        o.remove("coach_auth_picArr");
        return o;
    }

    static Object coachList(State st, Req r) {
        int style = r.i("driving_style_id");
        String kw = r.s("keywords", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : coachesAt(st, r.i("practice_place_id"))) {
            JsonObject o = coachOut(st, c, style);
            boolean hasKw = kw.isEmpty() || s(c, "coach_realname").contains(kw) || s(c, "coach_label").contains(kw);
            if (hasKw && (style == 0 || o.get("courseCount").getAsInt() > 0)) out.add(o);
        }
        return page(out, r.i("page"), r.i("page_size"));
    }

    static Object coachDetail(State st, Req r) throws Fail {
        JsonObject c = find(st.coaches, "coach_id", r.i("coach_id"));
        if (c == null) throw new Fail("教练不存在");
        JsonObject detail = coachOut(st, c, 0);
        detail.remove("courseList");
        JsonArray list = new JsonArray();
        for (JsonObject course : st.courses) if (n(course, "coach_id") == n(c, "coach_id")) list.add(courseOut(st, course));
        return obj("coachDetail", detail, "coach_auth_picArr", c.get("coach_auth_picArr"), "courseList", list);
    }

    // ---- 课程 ----

    /** 课程 = 种子里的 course_defaults 加上课程自己的字段，再加教练和驾校 */
    static JsonObject courseOut(State st, JsonObject course) {
        JsonObject o = copy(st.seed.getAsJsonObject("course_defaults"));
        for (Map.Entry<String, JsonElement> e : course.entrySet()) o.add(e.getKey(), e.getValue());
        JsonObject coach = coachOf(st, course);
        o.addProperty("practice_place_id", placeOf(st, course));
        o.addProperty("coach_realname", s(coach, "coach_realname"));
        o.addProperty("coach_pic", s(coach, "coach_pic"));
        o.addProperty("coach_mobile", s(coach, "coach_mobile"));
        o.addProperty("coach_course_audit", 1);
        o.addProperty("coach_course_is_audit", 1);
        o.addProperty("coach_course_is_delete", 0);
        return o;
    }

    static Object courseList(State st, Req r) {
        String kw = r.s("keywords", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : coursesAt(st, r.i("practice_place_id"), r.i("driving_style_id")))
            if (kw.isEmpty() || s(c, "coach_course_title").contains(kw) || s(c, "coach_course_instruction").contains(kw))
                out.add(courseOut(st, c));
        return page(out, r.i("page"), r.i("page_size"));
    }

    /** 课程详情；courseList 是同一教练的其他课程 */
    static Object courseDetail(State st, Req r) throws Fail {
        JsonObject c = find(st.courses, "coach_course_id", r.i("coach_course_id"));
        if (c == null) throw new Fail("课程不存在");
        JsonObject d = courseOut(st, c);
        JsonObject place = find(st.places, "practice_place_id", n(d, "practice_place_id"));
        JsonArray placeNames = new JsonArray();
        if (place != null) placeNames.add(s(place, "practice_place_title"));
        d.addProperty("style_id", String.valueOf(n(c, "driving_style_id")));
        d.addProperty("keer_practice_place_id", String.valueOf(n(d, "practice_place_id")));
        d.addProperty("kesan_practice_place_id", String.valueOf(n(d, "practice_place_id")));
        d.add("keer_placearr", placeNames);
        d.add("kesan_placearr", placeNames);
        d.addProperty("kefu", s(st.seed.getAsJsonObject("service"), "kefu_tel"));
        JsonArray others = new JsonArray();
        for (JsonObject o : st.courses)
            if (n(o, "coach_id") == n(c, "coach_id") && o != c) others.add(courseOut(st, o));
        return obj("courseDetail", d, "courseList", others);
    }

    // ---- 评论 ----

    static Object commentList(State st, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : newestFirst(st.comments, "coach_comment_id")) {
            if (n(m, "coach_id") != r.i("coach_id")) continue;
            JsonObject o = copy(m);
            JsonObject u = m.has("user_id") ? find(st.users, "user_id", n(m, "user_id")) : null;
            JsonObject course = find(st.courses, "coach_course_id", n(m, "coach_course_id"));
            boolean anonymous = n(m, "coach_comment_is_name") == 1;
            o.add("userArr", obj("user_nick", anonymous ? "匿名用户" : u != null ? s(u, "user_nick") : s(m, "user_nick"),
                    "user_pic", anonymous ? "" : u != null ? s(u, "user_pic") : "{base}/img/user_" + s(m, "user_nick").hashCode() + ".png"));
            o.addProperty("coach_course_title", s(course, "coach_course_title"));
            o.addProperty("coach_comment_is_delete", 0);
            o.remove("user_nick");
            out.add(o);
        }
        return page(out, r.i("page"), r.i("page_size"));
    }
}
