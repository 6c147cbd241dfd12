/*
 * Stand-in for the app's backend: enrolment and after (sign-up check, orders and pay type, pay
 * info, pay buttons, WeChat pre-order, order list, my coaches, learning progress, practice
 * bookings, coach reviews, quick coach requests).
 */
package stubserver;

import com.google.gson.*;

import java.math.*;
import java.text.*;
import java.util.*;

import stubserver.StubServer.*;

import static stubserver.State.*;

final class EnrolApi {
    /** 付款方式：1 一次性在线付款，2 分期在线付款，3 线下付款 */
    static void register(Map<String, Handler> r) {
        r.put("/api/user/userSignUp", EnrolApi::userSignUp);
        r.put("/api/user/userApplyCourse", (st, q) -> createOrder(st, q, 0));
        r.put("/api/user/selectPayType", EnrolApi::selectPayType);
        r.put("/api/user/getPayInfo", EnrolApi::getPayInfo);
        r.put("/api/bank/getPayButton", (st, q) -> all(st.payButtons));
        r.put("/api/pay/getWechatOrder", EnrolApi::getWechatOrder);
        r.put("/api/user/getCourseOrderList", EnrolApi::getCourseOrderList);
        r.put("/api/user/getMyCoachList", EnrolApi::getMyCoachList);
        r.put("/api/user/getCourseProgress", EnrolApi::getCourseProgress);
        r.put("/api/user/userConfirmCourseOvert", EnrolApi::userConfirmCourseOvert);
        r.put("/api/user/practiceCarTime", EnrolApi::practiceCarTime);
        r.put("/api/user/applyPracticeCar", EnrolApi::applyPracticeCar);
        r.put("/api/user/getPracticeTimeList", EnrolApi::getPracticeTimeList);
        r.put("/api/user/practiceDriving", EnrolApi::practiceDriving);
        r.put("/api/user/coachCommentAct", EnrolApi::coachCommentAct);
        r.put("/api/index/selectCoach", EnrolApi::selectCoach);
    }

    static List<JsonObject> ordersOf(State st, JsonObject u) {
        return where(newestFirst(st.orders, "course_order_id"), o -> n(o, "user_id") == n(u, "user_id"));
    }

    /** 已报名（status 1）且还没学完（进度 < 12）的订单 */
    static boolean learning(State st, JsonObject u) {
        for (JsonObject o : ordersOf(st, u))
            if (n(o, "course_order_status") == 1 && n(o, "course_order_progress") < 12) return true;
        return false;
    }

    static Object userSignUp(State st, Req r) throws Fail {
        return obj("is_sing_up", !learning(st, st.auth(r)));
    }

    static JsonObject myOrder(State st, JsonObject u, String key, Object value) throws Fail {
        JsonObject o = find(st.orders, key, value);
        if (o == null || n(o, "user_id") != n(u, "user_id")) throw new Fail("订单不存在");
        return o;
    }

    /** JSON 主体（UserApplyCourseParams）建订单并定付款方式；表单（orderno）给已有订单定付款方式 */
    static Object selectPayType(State st, Req r) throws Fail {
        if (r.has("coach_course_id")) {
            if (r.i("course_order_pay_type") < 1 || r.i("course_order_pay_type") > 3) throw new Fail("请选择付款方式");
            return createOrder(st, r, r.i("course_order_pay_type"));
        }
        JsonObject o = myOrder(st, st.auth(r), "orderno", r.s("orderno", ""));
        if (n(o, "course_order_status") != 0) throw new Fail("订单已确认，不能修改付款方式");
        return applyPayType(o, r.i("course_order_pay_type"));
    }

    /** payType 0：先建单（userApplyCourse），付款方式之后再定 */
    static Object createOrder(State st, Req r, int payType) throws Fail {
        JsonObject u = st.auth(r);
        JsonObject course = find(st.courses, "coach_course_id", r.i("coach_course_id"));
        if (course == null) throw new Fail("课程不存在");
        if (r.s("course_order_realname", "").isEmpty()) throw new Fail("请输入您的姓名");
        if (!r.s("course_order_tel", "").matches("1\\d{10}")) throw new Fail("请输入正确的联系电话");
        if (learning(st, u)) throw new Fail("您已报名课程，请勿重复报名");
        int id = nextId(st.orders, "course_order_id");
        JsonObject o = obj("course_order_id", id, "orderno", "YS" + now("yyyyMMddHHmmss") + String.format("%04d", id),
                "user_id", n(u, "user_id"), "coach_id", n(course, "coach_id"), "coach_course_id", n(course, "coach_course_id"),
                "practice_place_id", BrowseApi.placeOf(st, course), "course_order_amout", s(course, "coach_course_price"),
                "course_order_u_is_read", 0, "region_id", r.i("region_id"), "course_order_is_motorbike", r.i("course_order_is_motorbike"),
                "course_order_status", 0, "course_order_pay_over", 0, "course_order_pay_type", 0, "course_order_progress", 1,
                "course_order_addtime", now(), "course_order_starttime", "", "child", new JsonArray());
        for (String k : new String[]{"course_order_realname", "course_order_tel", "course_order_shangche", "course_order_request"})
            o.addProperty(k, r.s(k, ""));
        st.orders.add(o);
        if (payType != 0) return applyPayType(o, payType);
        return new Msg("报名信息已提交", obj("is_need_pay", 1, "orderno", s(o, "orderno")));
    }

    /** 定付款方式并拆出款项；线下付款直接算报名成功，不用在线支付 */
    static Object applyPayType(JsonObject o, int payType) throws Fail {
        if (payType < 1 || payType > 3) throw new Fail("请选择付款方式");
        BigDecimal total = new BigDecimal(s(o, "course_order_amout"));
        JsonArray child = new JsonArray();
        if (payType == 2) {
            BigDecimal first = total.divide(new BigDecimal(2), 2, RoundingMode.HALF_UP);
            child.add(part(o, 1, "首付款", first));
            child.add(part(o, 2, "尾款", total.subtract(first)));
        } else {
            child.add(part(o, 1, payType == 1 ? "一次性付款" : "线下付款", total));
        }
        o.add("child", child);
        o.addProperty("course_order_pay_type", payType);
        o.addProperty("course_order_status", payType == 3 ? 1 : 0);
        return new Msg(payType == 3 ? "报名成功，请到驾校缴费" : "订单已生成，请支付",
                obj("is_need_pay", payType == 3 ? 0 : 1, "orderno", s(o, "orderno")));
    }

    static JsonObject part(JsonObject o, int k, String describe, BigDecimal amount) {
        return obj("orderno", s(o, "orderno") + "-" + k, "course_order_child_status", 0, "course_order_child_describe", describe,
                "course_order_child_amout", amount.setScale(2, RoundingMode.HALF_UP).toPlainString(), "course_order_paytime", "");
    }

    static JsonObject unpaidPart(JsonObject o) {
        for (int i = 0; i < o.getAsJsonArray("child").size(); i++) {
            JsonObject c = o.getAsJsonArray("child").get(i).getAsJsonObject();
            if (n(c, "course_order_child_status") == 0) return c;
        }
        return null;
    }

    /** 付清下一笔未付款项（测试钩子 markPaid 用）；付过一笔即算报名成功，进度到「缴费」 */
    static boolean pay(State st, String orderno) {
        JsonObject o = find(st.orders, "orderno", orderno), c = o == null ? null : unpaidPart(o);
        if (c == null || n(o, "course_order_pay_type") == 3) return false;
        c.addProperty("course_order_child_status", 1);
        c.addProperty("course_order_paytime", now());
        o.addProperty("course_order_status", 1);
        o.addProperty("course_order_pay_over", unpaidPart(o) == null ? 1 : 0);
        o.addProperty("course_order_progress", Math.max(2, n(o, "course_order_progress")));
        return true;
    }

    static Object getPayInfo(State st, Req r) throws Fail {
        JsonObject o = myOrder(st, st.auth(r), "orderno", r.s("orderno", ""));
        if (n(o, "course_order_pay_type") == 0) throw new Fail("请先选择付款方式");
        JsonObject c = unpaidPart(o);
        if (c == null || n(o, "course_order_pay_type") == 3) throw new Fail("该订单无需在线支付");
        return obj("orderarr", obj("course_order_child_amout", s(c, "course_order_child_amout"), "orderno", s(o, "orderno")));
    }

    /** 微信预支付单：只对已知且未付清的订单；按微信的规则签名 */
    static Object getWechatOrder(State st, Req r) throws Fail {
        JsonObject o = find(st.orders, "orderno", r.s("orderno", ""));
        if (o == null) throw new Fail("订单不存在");
        if (unpaidPart(o) == null || n(o, "course_order_pay_type") == 3) throw new Fail("该订单无需在线支付");
        JsonObject wx = st.seed.getAsJsonObject("wechat");
        // Unlike WeChat Pay, where the prepay id comes back from its unified order call, this stub
        // makes up the prepayid and noncestr locally, so they are not known to WeChat. It does
        // sign as WeChat's rule asks: an MD5 of the name-sorted key=value pairs plus the key, in
        // upper case.
        JsonObject m = obj("appid", s(wx, "appid"), "noncestr", new BigInteger(128, st.rnd).toString(16), "package", "Sign=WXPay",
                "partnerid", s(wx, "partnerid"), "prepayid", "wx" + now("yyyyMMddHHmmss") + new BigInteger(40, st.rnd).toString(16),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder b = new StringBuilder();   // 字段已按名字排序
        for (Map.Entry<String, JsonElement> e : m.entrySet()) b.append(e.getKey()).append('=').append(e.getValue().getAsString()).append('&');
        m.addProperty("sign", md5(b + "key=" + s(wx, "key")).toUpperCase());
        return m;
    }

    /** 订单加上课程名、教练名和头像 */
    static JsonObject orderOut(State st, JsonObject o) {
        JsonObject out = copy(o), coach = find(st.coaches, "coach_id", n(o, "coach_id"));
        out.addProperty("coach_realname", s(coach, "coach_realname"));
        out.addProperty("coach_pic", s(coach, "coach_pic"));
        out.addProperty("coach_course_title", s(find(st.courses, "coach_course_id", n(o, "coach_course_id")), "coach_course_title"));
        return out;
    }

    static Object getCourseOrderList(State st, Req r) throws Fail {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : ordersOf(st, st.auth(r))) out.add(orderOut(st, o));
        return page(out, r.i("page"), r.i("page_size"));
    }

    /** 我的教练：已报名订单的教练 */
    static Object getMyCoachList(State st, Req r) throws Fail {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : ordersOf(st, st.auth(r))) {
            if (n(o, "course_order_status") < 1) continue;
            JsonObject m = pick(orderOut(st, o), "course_order_id", "coach_course_id", "course_order_amout",
                    "coach_course_title", "course_order_progress");
            m.addProperty("course_course_status", n(o, "course_order_status"));
            JsonObject coach = BrowseApi.coachOut(st, find(st.coaches, "coach_id", n(o, "coach_id")), 0);
            m.add("coachArr", pick(coach, "coach_id", "coach_realname", "coach_pic", "coach_mobile", "coach_students_num",
                    "coach_label", "coach_koubei_sum", "coach_comment_sum", "hx", "practice_place_title"));
            out.add(m);
        }
        return page(out, r.i("page"), r.i("page_size"));
    }

    /** 学车进度 1..12（报名、缴费、体检、科目一学习 ... 领取驾驶证）：最近一个已报名的订单，没有则最近的订单 */
    static Object getCourseProgress(State st, Req r) throws Fail {
        List<JsonObject> mine = ordersOf(st, st.auth(r));
        JsonObject pick = null;
        for (JsonObject o : mine) if (pick == null && n(o, "course_order_status") >= 1) pick = o;
        if (pick == null && !mine.isEmpty()) pick = mine.get(0);
        if (pick == null) throw new Fail("您还没有报名课程");
        return obj("progressarr", obj("course_order_progress", n(pick, "course_order_progress")));
    }

    /** 学员确认某科学习完成：只在进度 4/6/8/10 时，把进度推进一步 */
    static Object userConfirmCourseOvert(State st, Req r) throws Fail {
        JsonObject o = myOrder(st, st.auth(r), "course_order_id", r.i("course_order_id"));
        int now = n(o, "course_order_progress");
        if (n(o, "course_order_status") != 1 || now < 4 || now > 10 || now % 2 != 0 || r.i("course_order_progress") != now + 1)
            throw new Fail("当前进度不能确认");
        o.addProperty("course_order_progress", now + 1);
        return new Msg("确认成功", null);
    }

    // ---- 预约练车 ----

    static String checkDate(String date) throws Fail {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        f.setLenient(false);
        try {
            return f.format(f.parse(date));
        } catch (ParseException e) {
            throw new Fail("日期格式错误");
        }
    }

    /** 教练某天已被占用的时段（待确认、已确认、已完成的预约） */
    static List<String> taken(State st, int coachId, String date) {
        List<String> out = new ArrayList<>();
        for (JsonObject b : where(st.bookings, b -> n(b, "coach_id") == coachId && s(b, "practice_date").equals(date)))
            if (n(b, "practice_order_status") != 2) out.add(s(b, "practice_time"));
        return out;
    }

    static Object practiceCarTime(State st, Req r) throws Fail {
        st.auth(r);
        if (find(st.coaches, "coach_id", r.i("coach_id")) == null) throw new Fail("教练不存在");
        String date = checkDate(r.s("select_date", ""));
        List<String> taken = taken(st, r.i("coach_id"), date);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.seed.getAsJsonArray("practice_slots"))
            out.add(obj("time", e.getAsString(), "is_appaly", taken.contains(e.getAsString()) ? 1 : 0));
        return all(out);
    }

    static Object applyPracticeCar(State st, Req r) throws Fail {
        JsonObject u = st.auth(r);
        JsonObject o = myOrder(st, u, "course_order_id", r.i("course_order_id"));
        if (n(o, "course_order_status") != 1) throw new Fail("请先完成报名缴费");
        String date = checkDate(r.s("select_date", "")), time = r.s("select_time", "");
        boolean known = false;
        for (JsonElement e : st.seed.getAsJsonArray("practice_slots")) known |= e.getAsString().equals(time);
        if (!known) throw new Fail("请选择预约时间");
        if (taken(st, n(o, "coach_id"), date).contains(time)) throw new Fail("该时间段已被预约，请选择其他时间");
        st.bookings.add(obj("practice_order_id", nextId(st.bookings, "practice_order_id"), "user_id", n(u, "user_id"),
                "course_order_id", n(o, "course_order_id"), "coach_id", n(o, "coach_id"), "coach_course_id", n(o, "coach_course_id"),
                "practice_date", date, "practice_time", time, "practice_order_status", 0, "practice_order_progress_status", 0));
        return new Msg("预约成功，请等待教练确认", null);
    }

    /** 预约记录：状态 0 待教练确认，1 已确认（进度 0 未开始、1 练车中），2 教练拒绝，3 已完成 */
    static Object getPracticeTimeList(State st, Req r) throws Fail {
        JsonObject u = st.auth(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : where(newestFirst(st.bookings, "practice_order_id"), b -> n(b, "user_id") == n(u, "user_id")))
            out.add(orderOut(st, b));
        return page(out, r.i("page"), r.i("page_size"));
    }

    /** 开始练车（进度 1）、结束练车（进度 2，预约完成） */
    static Object practiceDriving(State st, Req r) throws Fail {
        JsonObject u = st.auth(r);
        JsonObject b = find(st.bookings, "practice_order_id", r.i("practice_order_id"));
        if (b == null || n(b, "user_id") != n(u, "user_id")) throw new Fail("预约记录不存在");
        if (n(b, "practice_order_status") == 0) throw new Fail("教练尚未确认该预约");
        int next = r.i("practice_order_progress_status");
        if (n(b, "practice_order_status") != 1 || next != n(b, "practice_order_progress_status") + 1 || next > 2)
            throw new Fail("该预约当前不能进行此操作");
        b.addProperty("practice_order_progress_status", next);
        if (next == 2) b.addProperty("practice_order_status", 3);
        return new Msg(next == 1 ? "已开始练车" : "练车已结束", null);
    }

    // ---- 评价、快速找教练 ----

    static Object coachCommentAct(State st, Req r) throws Fail {
        JsonObject u = st.auth(r);
        int coachId = r.i("coach_id");
        if (find(st.coaches, "coach_id", coachId) == null) throw new Fail("教练不存在");
        String content = r.s("coach_comment_content", ""), digits = r.s("coach_comment_pingfen", "").replaceAll("\\D", "");
        int score = digits.isEmpty() ? 0 : digits.charAt(0) - '0';
        if (content.isEmpty()) throw new Fail("请输入评价内容");
        if (score < 1 || score > 5) throw new Fail("请为教练评分");
        boolean enrolled = false;
        for (JsonObject o : ordersOf(st, u)) enrolled |= n(o, "coach_id") == coachId && n(o, "course_order_status") >= 1;
        if (!enrolled) throw new Fail("您还未报名该教练的课程");
        st.comments.add(obj("coach_comment_id", nextId(st.comments, "coach_comment_id"), "coach_id", coachId,
                "user_id", n(u, "user_id"), "coach_course_id", r.i("coach_course_id"), "coach_comment_pingfen", score,
                "coach_comment_content", content, "coach_comment_is_name", r.i("coach_comment_is_name"),
                "coach_comment_addtime", now()));
        return new Msg("评价成功", null);
    }

    /** 首页「选择教练」：留下姓名电话，由驾校联系 */
    static Object selectCoach(State st, Req r) throws Fail {
        String region = r.s("region_id", ""), name = r.s("students_enroll_name", ""), mobile = r.s("students_enroll_mobile", "");
        if (st.region(region) == null) throw new Fail("请选择学车意向地区");
        if (name.isEmpty()) throw new Fail("请输入您的姓名");
        if (!mobile.matches("1\\d{10}")) throw new Fail("请输入正确的联系电话");
        st.coachRequests.add(obj("region_id", region, "students_enroll_name", name, "students_enroll_mobile", mobile));
        return new Msg("提交成功，稍后会有教练与您联系", null);
    }
}
