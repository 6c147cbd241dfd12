package com.bellanor.yishun.exercise;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellanor.yishun.R;
import com.bellanor.yishun.TestEnv;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import io.realm.Realm;

/**
 * What the exam-tab tests share: the question bank downloaded the way the app does it, and a user's
 * moves on the paged question screens.
 */
final class Practice {
    private Practice() {
    }

    /** Empties the store and downloads both subjects through SelectQueBankActivity ("ProfitApp" 0). */
    static void downloadBank() {
        // The stub server is reset before the store is wiped. deleteAll runs inside a write
        // transaction because Realm refuses writes outside one.
        TestEnv.server().reset();
        Realm r = Realm.getDefaultInstance();
        r.beginTransaction();
        r.deleteAll();
        r.commitTransaction();
        r.close();
        // Permissions are granted before the activity is built, because setup() runs create, start
        // and resume at once.
        TestEnv.grantPermissions();
        SelectQueBankActivity bank = Robolectric.buildActivity(SelectQueBankActivity.class,
                intent(SelectQueBankActivity.class, "ProfitApp", 0)).setup().get();
        TestEnv.waitUntil(() -> TestEnv.visibleText(bank).contains("已更新最新题库"));
    }

    /**
     * Extras come in key/value pairs. An Integer value goes in as an int and any other value is
     * cast to String, so another type throws ClassCastException. An odd count throws at extras[i +
     * 1].
     */
    static Intent intent(Class<?> cls, Object... extras) {
        Bundle b = new Bundle();
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) {
                b.putInt((String) extras[i], (Integer) extras[i + 1]);
            } else {
                b.putString((String) extras[i], (String) extras[i + 1]);
            }
        }
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtras(b);
    }

    /** Lets the main looper run for a while (page layout, delayed page turns, the exam clock). */
    static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The fragment on the shown page of a pager. */
    static Fragment shown(ViewPager pager) {
        // Runs pending layout and page turns first, so the current item is the page actually
        // shown.
        pass(50);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    static Fragment shownQuestion(Activity a) {
        return shown((ViewPager) a.findViewById(R.id.ase_viewpage));
    }

    /** The shown question's bean (every question fragment keeps it under "ProfitApp_MSG"). */
    static Object bean(Activity a) {
        return shownQuestion(a).getArguments().getSerializable("ProfitApp_MSG");
    }

    static Object get(Object bean, String getter) {
        try {
            return bean.getClass().getMethod(getter).invoke(bean);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Answers the shown question right or wrong by tapping its options as a user would. */
    static void answer(Activity a, boolean right) {
        Object bean = bean(a);
        View v = shownQuestion(a).getView();
        int style = (Integer) get(bean, "getDriving_question_style");
        String answer = (String) get(bean, "getDriving_question_answer");
        int[] boxes = {R.id.fse_rb_a, R.id.fse_rb_b, R.id.fse_rb_c, R.id.fse_rb_d};
        // A is chosen when the wanted truth matches the answer: answer "1" with right=true, or
        // answer "0" with right=false.
        if (style == 1) {//判断题：A 正确 "1"，B 错误 "0"
            v.findViewById(answer.equals("1") == right ? boxes[0] : boxes[1]).performClick();
        } else if (style == 0) {
            // The single-choice answer is a 1-based option number. A wrong answer takes the next
            // option and wraps: k=2 taps C, k=4 taps A.
            int k = Integer.parseInt(answer);
            v.findViewById(boxes[(right ? k : k % 4 + 1) - 1]).performClick();
        } else {//多选：选对全部，或只选第一个
            // The answer holds comma-separated 1-based codes, so "1,3" taps A and C. Multiple
            // choice is sent only by the fse_sb_qd submit button.
            String[] codes = answer.split(",");
            for (int i = 0; i < (right ? codes.length : 1); i++) {
                v.findViewById(boxes[Integer.parseInt(codes[i]) - 1]).performClick();
            }
            v.findViewById(R.id.fse_sb_qd).performClick();
        }
        // Long enough for the delayed page turn after an answer to run.
        pass(600);
    }

    /** Taps the first shown view under root whose text is exactly the given one. */
    static void tapText(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no view shows " + text);
        }
        v.performClick();
        pass(100);
    }

    /** Taps the row of a list that shows the given text (the row's own click, as a finger would). */
    static void tapRow(RecyclerView list, String text) {
        // Only rows laid out as children are searched, so a row scrolled out of view is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                list.getChildAt(i).performClick();
                pass(100);
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    static int pages(Activity a) {
        return ((ViewPager) a.findViewById(R.id.ase_viewpage)).getAdapter().getCount();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first, in child order, and the first exact match wins. A view that is not VISIBLE
     * hides its whole subtree.
     */
    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
