/*
 * Checks the exam-tab rules against a freshly downloaded bank. First, a wrong answer and the
 * study-mode tap must be stored only on the question on screen. Second, ExaminationDetailActivity
 * must grade subjects 1 and 4 correctly. Third, ExamActivity must offer to stop after the right
 * number of wrong answers. The tests drive real activities through the Practice helpers and read
 * results from the screen or from RealmHelper.
 */
package com.bellanor.yishun.exercise;

import static com.bellanor.yishun.exercise.Practice.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.bellanor.yishun.R;
import com.bellanor.yishun.TestEnv;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** The rules the exam tab rests on: where answers are saved, the pass mark, when to offer to stop. */
@RunWith(RobolectricTestRunner.class)
public class ExamRulesTest {

    /**
     * Runs before every test, so each one starts from an emptied store and the same downloaded
     * bank.
     */
    @Before
    public void bank() {
        downloadBank();
    }

    @After
    public void leaveNoSubscribers() {
    }

    /**
     * Expects the wrong answer in ChapterQuestionActivity4 and the ase_tv_xxms tap in
     * WrongPracticeActivity4 to mark only the question first shown; every other row must keep 0, 0
     * and false.
     */
    @Test
    public void answersAndSettingsAreSavedToTheQuestionShown() {
        ChapterQuestionActivity4 chapter = Robolectric.buildActivity(ChapterQuestionActivity4.class,
                intent(ChapterQuestionActivity4.class, "ProfitApp", 6, "ProfitApp_MSG", "driving_section_id")).setup().get();
        int shown = (Integer) get(bean(chapter), "getDriving_question_id");
        answer(chapter, false);
        WrongPracticeActivity4 practice = Robolectric.buildActivity(WrongPracticeActivity4.class).setup().get();
        // Lets the new screen lay out before its button is tapped.
        pass(100);
        practice.findViewById(R.id.ase_tv_xxms).performClick();
        for (UserExericiseBean4 q : RealmHelper.getInstance().selectAll4()) {
            boolean isShown = q.getDriving_question_id() == shown;
            assertEquals(isShown ? 1 : 0, q.getIs_already_do());
            assertEquals(isShown ? 1 : 0, q.getIs_putting_error());
            assertEquals(isShown, q.getIs_study_mode());
        }
    }

    private static String result(int subject, int rightAnswers) {
        Intent i = intent(ExaminationDetailActivity.class, "ProfitApp", subject, "kscj", rightAnswers,
                "begin_time", "10:00:00", "end_time", "10:25:00");
        // ksys is a long, which intent() cannot pass because it casts every non-Integer value to
        // String, so it is added by hand.
        i.putExtra("ksys", 300L);
        View root = Robolectric.buildActivity(ExaminationDetailActivity.class, i).setup().get().getWindow().getDecorView();
        return text(root, R.id.aed_tv_kscj) + " " + text(root, R.id.aed_tv_cjzt) + " " + text(root, R.id.aed_tv_ksys);
    }

    /**
     * In subject 4, 45 right gives 90分 and a pass, while 44 gives 88分 and a fail; in subject 1, 90
     * right passes and 89 fails. The same times and ksys show 40分0秒 for subject 1 and 25分0秒 for
     * subject 4.
     */
    @Test
    public void passMarkIsNinetyForBothSubjects() {
        assertEquals("90分 马路老司机 40分0秒", result(1, 90));
        assertEquals("89分 马路杀手 40分0秒", result(1, 89));
        assertEquals("90分 马路老司机 25分0秒", result(4, 45));
        assertEquals("88分 马路杀手 25分0秒", result(4, 44));
    }

    /** Answers wrongly until the offer to stop shows; returns how many wrong answers that took. */
    private static int wrongAnswersUntilOfferToStop(int subject) {
        ExamActivity exam = Robolectric.buildActivity(ExamActivity.class, intent(ExamActivity.class, "ProfitApp", subject)).setup().get();
        TestEnv.waitUntil(() -> pages(exam) > 0);
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        int wrong = 0;
        // Stops once a dialog other than the one present before appears, or after 20 wrong
        // answers.
        while (ShadowAlertDialog.getLatestAlertDialog() == before && wrong < 20) {
            answer(exam, false);
            wrong++;
        }
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(offer).getMessage().toString().startsWith("您已答错" + wrong + "题"));
        offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();//继续答题
        // One more wrong answer after choosing to continue must not raise a new dialog.
        answer(exam, false);
        assertSame(offer, ShadowAlertDialog.getLatestAlertDialog());
        return wrong;
    }

    @Test
    public void offerToStopAfterElevenWrongInSubjectOneAndSixInSubjectFour() {
        // Each call compares against the latest dialog at its own start, so the subject 1 offer
        // does not count for subject 4.
        assertEquals(11, wrongAnswersUntilOfferToStop(1));
        assertEquals(6, wrongAnswersUntilOfferToStop(4));
    }
}
