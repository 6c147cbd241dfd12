/*
 * Stand-in for the app's backend: question bank endpoints (question lists and mock exams,
 * 易错/真题/强化 counts, chapters, special topics, collection counts, subject 2/3 videos).
 */
package stubserver;

import com.google.gson.*;

import java.util.*;

import stubserver.StubServer.*;

import static stubserver.State.*;

final class QuestionApi {
    static void register(Map<String, Handler> r) {
        r.put("/api/driving/getDrivingQuestionList", QuestionApi::questionList);
        r.put("/api/driving/getDrivingQuestionCount", QuestionApi::questionCount);
        r.put("/api/driving/getDrivingSectionList", (st, q) -> groups(st, q, st.sections, "driving_section_id", "driving_section_title"));
        r.put("/api/driving/getDrivingSpecialList", (st, q) -> groups(st, q, st.specials, "driving_special_id", "driving_special_title"));
        r.put("/api/driving/getUserCollectCount", QuestionApi::collectCount);
        r.put("/api/driving/getDrivingVideoList", QuestionApi::videoList);
    }

    /** 该科目、该车型的全部题目 */
    static List<JsonObject> pool(State st, Req r) {
        List<JsonObject> all = st.questions.getOrDefault(r.i("driving_subjects_id"), Collections.<JsonObject>emptyList());
        return where(all, q -> st.styleOk(r.i("driving_style_id"), n(q, "driving_style_id")));
    }

    /** 模拟考试（driving_is_exam "1"）随机抽题（科目一 100 题，科目四 50 题）；否则按章节、专项、易错/真题/强化筛选 */
    static Object questionList(State st, Req r) {
        List<JsonObject> pool = pool(st, r), out = new ArrayList<>();
        if ("1".equals(r.s("driving_is_exam", ""))) {
            Collections.shuffle(pool, st.rnd);
            int size = n(st.seed.getAsJsonObject("exam_sizes"), String.valueOf(r.i("driving_subjects_id")));
            return all(pool.subList(0, Math.min(size, pool.size())));
        }
        for (JsonObject q : pool) {
            boolean ok = r.i("driving_section_id") == 0 || r.i("driving_section_id") == n(q, "driving_section_id");
            ok &= r.i("driving_special_id") == 0 || r.i("driving_special_id") == n(q, "driving_special_id");
            for (String flag : new String[]{"driving_question_is_yicuo", "driving_question_is_zhenyi", "driving_question_is_qianghua"})
                ok &= !"1".equals(r.s(flag, "")) || n(q, flag) == 1;
            if (ok) out.add(q);
        }
        return all(out);
    }

    static Object questionCount(State st, Req r) throws Fail {
        st.authIfGiven(r);
        int y = 0, z = 0, q = 0;
        for (JsonObject o : pool(st, r)) {
            y += n(o, "driving_question_is_yicuo");
            z += n(o, "driving_question_is_zhenyi");
            q += n(o, "driving_question_is_qianghua");
        }
        return obj("list", obj("driving_onequestion_is_yicuo", y, "driving_onequestion_is_zhenyi", z,
                "driving_onequestion_is_qianghua", q));
    }

    /** 章节或专项列表，count 是其中的题数 */
    static Object groups(State st, Req r, List<JsonObject> groups, String idKey, String titleKey) throws Fail {
        st.authIfGiven(r);
        List<JsonObject> pool = pool(st, r), out = new ArrayList<>();
        for (JsonObject g : groups) {
            if (n(g, "subject") != r.i("driving_subjects_id")) continue;
            int count = 0;
            for (JsonObject q : pool) if (n(q, idKey) == n(g, "id")) count++;
            out.add(obj(idKey, n(g, "id"), "driving_subjects_id", n(g, "subject"), titleKey, s(g, "title"), "count", count));
        }
        return all(out);
    }

    /** 用户按章节的收藏数；两个接口里都没有收藏题目的接口，所以都是 0 */
    static Object collectCount(State st, Req r) throws Fail {
        st.auth(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : st.sections)
            if (n(g, "subject") == r.i("driving_subjects_id"))
                out.add(obj("driving_section_id", n(g, "id"), "driving_section_title", s(g, "title"), "count", 0));
        return all(out);
    }

    static Object videoList(State st, Req r) {
        return page(where(st.videos, v -> n(v, "driving_subjects_id") == r.i("driving_subjects_id")
                && st.styleOk(r.i("driving_style_id"), n(v, "driving_style_id"))), r.i("page"), r.i("page_size"));
    }
}
