/*
 * Drives MainActivity's exam tab end to end. Each test downloads the bank, opens the tab and taps
 * its buttons. It follows the activities those taps start with TestEnv.follow, then checks their
 * pages, texts, toasts, dialogs and Realm rows. Started activities are never finished; backToMain
 * instead pauses and resumes MainActivity so its dashboard reloads. Taps are followed by 100 ms of
 * looper time, so clicks, layouts and delayed work settle before the next check.
 */
package com.bellanor.yishun.exercise;

import static com.bellanor.yishun.exercise.Practice.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import com.bellanor.yishun.R;
import com.bellanor.yishun.TestEnv;
import com.bellanor.yishun.view.activity.ChapterExercisesActivity;
import com.bellanor.yishun.view.activity.CommonWebViewActivity;
import com.bellanor.yishun.view.activity.ExamRecordActivity;
import com.bellanor.yishun.view.activity.SpecialItemExercisesActivity;
import com.hyphenate.chatui.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The exam tab's jobs, from MainActivity's exam tab against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ExamTabTest {
    /**
     * Kept alongside main so backToMain can pause and resume the same activity.
     */
    private ActivityController<MainActivity> mainController;
    private MainActivity main;

    /**
     * Downloads the bank first so the tab has questions, then opens the exam tab through its radio
     * button.
     */
    @Before
    public void openExamTab() {
        downloadBank();
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainController.get();
        main.findViewById(R.id.main_rb_exam).performClick();
        pass(100);
    }

    /** The shown tab page of the exam tab. */
    private View page() {
        // Goes from the fragment in main_fl_content to its fh_viewpager and takes the current
        // page's fragment; shown() first lets the looper run for 50 ms.
        return shown((ViewPager) main.getSupportFragmentManager().findFragmentById(R.id.main_fl_content).getView().findViewById(R.id.fh_viewpager)).getView();
    }

    /**
     * Matches the title exactly against the visible TextViews of the whole window, and the first
     * match is tapped.
     */
    private void tab(String title) {
        tapText(main.getWindow().getDecorView(), title);
    }

    private void tap(int id) {
        page().findViewById(id).performClick();
        pass(100);
    }

    private void backToMain() {
        // Pausing then resuming stands for coming back from a started screen; the dashboard checks
        // that follow rely on this resume.
        mainController.pause().resume();
        pass(100);
    }

    private static void confirm(int button) {
        // Acts on whichever AlertDialog showed last, so it must be called right after the tap that
        // opens the dialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        pass(100);
    }

    private ExamActivity startExam() {
        // fdao_ll_mnks asks for confirmation first. The questions arrive through the looper, so
        // the method waits until the pager has pages.
        tap(R.id.fdao_ll_mnks);
        confirm(DialogInterface.BUTTON_POSITIVE);
        ExamActivity exam = TestEnv.follow(main, ExamActivity.class);
        TestEnv.waitUntil(() -> pages(exam) > 0);
        return exam;
    }

    @After
    public void leaveNoSubscribers() {
    }

    /**
     * Subject 4 starts at 0/60 done with a recent score of 0. One wrong answer in
     * SequentialExerciseActivity4 makes it 1/60 on return, and fdao_tv_wdct then lists only that
     * question.
     */
    @Test
    public void dashboardCountsRefreshOnReturn() {
        tab("科四");
        String text = TestEnv.visibleText(main);
        assertTrue(text, text.contains("已做 : 0/60题"));
        assertTrue(text, text.contains("最近 : 0分"));
        tap(R.id.fdao_ll_sxlx);
        answer(TestEnv.follow(main, SequentialExerciseActivity4.class), false);
        backToMain();
        assertTrue(TestEnv.visibleText(main).contains("已做 : 1/60题"));
        tap(R.id.fdao_tv_wdct);
        assertEquals(1, pages(TestEnv.follow(main, ChapterQuestionActivity4.class)));
    }

    /**
     * A wrong answer reveals fse_ll_stfx with B in fse_tv_da and changes the ase_tv_ctj label.
     * ase_tv_xxms is tapped twice to switch study mode on and off. After ase_tv_xyt and a right
     * answer, the pager sits on index 2, yet reopening shows index 1. Tapping ase_tv_ctj there
     * adds that question, so the second wrong row has my_question_id 2.
     */
    @Test
    public void sequentialPracticeShowsResultsAndResumes() {
        tap(R.id.fdao_ll_sxlx);
        SequentialExerciseActivity seq = TestEnv.follow(main, SequentialExerciseActivity.class);
        answer(seq, false);
        View question = shownQuestion(seq).getView();
        assertEquals(View.VISIBLE, question.findViewById(R.id.fse_ll_stfx).getVisibility());
        assertEquals("B", text(question, R.id.fse_tv_da));
        assertEquals("移出错题集", text(seq.getWindow().getDecorView(), R.id.ase_tv_ctj));
        seq.findViewById(R.id.ase_tv_xxms).performClick();
        assertEquals("已开启学习模式", ShadowToast.getTextOfLatestToast());
        seq.findViewById(R.id.ase_tv_xxms).performClick();
        seq.findViewById(R.id.ase_tv_xyt).performClick();
        pass(100);
        answer(seq, true);
        assertEquals(2, ((ViewPager) seq.findViewById(R.id.ase_viewpage)).getCurrentItem());

        tap(R.id.fdao_ll_sxlx);
        SequentialExerciseActivity again = TestEnv.follow(main, SequentialExerciseActivity.class);
        assertEquals(1, ((ViewPager) again.findViewById(R.id.ase_viewpage)).getCurrentItem());
        again.findViewById(R.id.ase_tv_ctj).performClick();
        assertEquals("已加入错题集", ShadowToast.getTextOfLatestToast());
        assertEquals(2, RealmHelper.getInstance().selectOneParamsAll("is_putting_error", 1).get(1).getMy_question_id());
    }

    /**
     * The bank holds 120 questions, and one right answer in random practice leaves 119 for
     * fdao_tv_wzst.
     */
    @Test
    public void randomAndUnansweredPractice() {
        tap(R.id.fdao_tv_sjlx);
        ChapterQuestionActivity random = TestEnv.follow(main, ChapterQuestionActivity.class);
        assertEquals(120, pages(random));
        answer(random, true);
        tap(R.id.fdao_tv_wzst);
        assertEquals(119, pages(TestEnv.follow(main, ChapterQuestionActivity.class)));
    }

    /**
     * Waits for the chapter titles to load. The tapped row must open ChapterQuestionActivity4
     * keyed by driving_section_id with section 6, and the row's count must equal that screen's
     * page count.
     */
    @Test
    public void chapterPracticeListsChaptersThenTheirQuestions() {
        tab("科四");
        tap(R.id.fdao_tv_zjlx);
        ChapterExercisesActivity chapters = TestEnv.follow(main, ChapterExercisesActivity.class);
        TestEnv.waitUntil(() -> TestEnv.visibleText(chapters).contains("安全行车常识"));
        assertTrue(TestEnv.visibleText(chapters).contains("科目四   章节练习"));
        tapRow((RecyclerView) chapters.findViewById(R.id.recyclerView), "安全行车常识");
        ChapterQuestionActivity4 questions = TestEnv.follow(chapters, ChapterQuestionActivity4.class);
        assertEquals("driving_section_id", questions.getIntent().getStringExtra("ProfitApp_MSG"));
        assertEquals(6, get(bean(questions), "getDriving_section_id"));
        assertTrue(TestEnv.visibleText(chapters).contains(pages(questions) + "题"));
    }

    /**
     * On a fresh bank, hsie_tv_wzt counts all 120 questions. The hsie_ll_yct screen must have as
     * many pages as hsie_tv_yct shows, with the shown bean's yicuo flag at 1, and the 标志题 row
     * opens special 6.
     */
    @Test
    public void specialTopicPracticeShowsCountsAndSpecials() {
        tap(R.id.fdao_tv_zxlx);
        SpecialItemExercisesActivity special = TestEnv.follow(main, SpecialItemExercisesActivity.class);
        TestEnv.waitUntil(() -> TestEnv.visibleText(special).contains("标志题"));
        View root = special.getWindow().getDecorView();
        assertEquals("120", text(root, R.id.hsie_tv_wzt));
        special.findViewById(R.id.hsie_ll_yct).performClick();
        ChapterQuestionActivity yicuo = TestEnv.follow(special, ChapterQuestionActivity.class);
        assertEquals(text(root, R.id.hsie_tv_yct), String.valueOf(pages(yicuo)));
        assertEquals(1, get(bean(yicuo), "getDriving_question_is_yicuo"));
        tapRow((RecyclerView) special.findViewById(R.id.recyclerView), "标志题");
        ChapterQuestionActivity sign = TestEnv.follow(special, ChapterQuestionActivity.class);
        assertEquals(6, get(bean(sign), "getDriving_special_id"));
    }

    /**
     * With no wrong questions, fdao_tv_ctlx only shows a toast. Answering wrong, wrong, then right
     * on the first three sequential questions leaves two in the wrong set. So
     * WrongPracticeActivity has two pages and hides fse_ll_stfx. Browsing through fdao_tv_wdct
     * does show the explanation.
     */
    @Test
    public void wrongPracticeAndBrowsingMyWrongQuestions() {
        tap(R.id.fdao_tv_ctlx);
        assertEquals("暂无错题集", ShadowToast.getTextOfLatestToast());
        tap(R.id.fdao_ll_sxlx);
        SequentialExerciseActivity seq = TestEnv.follow(main, SequentialExerciseActivity.class);
        answer(seq, false);
        for (boolean right : new boolean[]{false, true}) {
            seq.findViewById(R.id.ase_tv_xyt).performClick();
            answer(seq, right);
        }
        backToMain();
        tap(R.id.fdao_tv_ctlx);
        WrongPracticeActivity practice = TestEnv.follow(main, WrongPracticeActivity.class);
        assertEquals(2, pages(practice));
        assertEquals(View.GONE, shownQuestion(practice).getView().findViewById(R.id.fse_ll_stfx).getVisibility());
        answer(practice, true);
        tap(R.id.fdao_ll_sxlx);//顺序练习仍从第三题继续
        assertEquals(2, ((ViewPager) TestEnv.follow(main, SequentialExerciseActivity.class).findViewById(R.id.ase_viewpage)).getCurrentItem());
        tap(R.id.fdao_tv_wdct);
        ChapterQuestionActivity browse = TestEnv.follow(main, ChapterQuestionActivity.class);
        assertEquals(View.VISIBLE, shownQuestion(browse).getView().findViewById(R.id.fse_ll_stfx).getVisibility());
    }

    /**
     * Subject 1 papers have 100 pages, and after 3 s the clock must read 44:5x. Two right answers
     * and one wrong leave 97 unanswered for the hand-in prompt and score 2分, a fail. The used time
     * must be a positive number of seconds, and aed_sb_cxk restarts subject 1.
     */
    @Test
    public void mockExamHandInShowsResultAndRetakes() {
        ExamActivity exam = startExam();
        assertEquals(100, pages(exam));
        pass(3000);
        assertTrue(text(exam.getWindow().getDecorView(), R.id.ase_tv_time).matches("44:5\\d"));
        answer(exam, true);
        answer(exam, true);
        answer(exam, false);
        exam.findViewById(R.id.ae_sb_jiaojuan).performClick();
        assertEquals("您还有97道题未做,确认交卷吗", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        confirm(DialogInterface.BUTTON_POSITIVE);
        ExaminationDetailActivity detail = TestEnv.follow(exam, ExaminationDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        assertEquals("2分", text(root, R.id.aed_tv_kscj));
        assertEquals("马路杀手", text(root, R.id.aed_tv_cjzt));
        assertTrue(text(root, R.id.aed_tv_ksys).matches("[1-9]\\d*秒"));
        detail.findViewById(R.id.aed_sb_cxk).performClick();
        assertEquals(1, TestEnv.follow(detail, ExamActivity.class).getIntent().getIntExtra("ProfitApp", 0));
    }

    /**
     * A subject 4 exam with one right answer is handed in without following its result screen.
     * fdao_tv_ksjl then lists one record, whose paper has 50 pages. On return, the subject 4
     * dashboard shows 2分 both as text and as secondary progress.
     */
    @Test
    public void examRecordsOpenThePaperForReview() {
        tab("科四");
        ExamActivity exam = startExam();
        answer(exam, true);
        exam.findViewById(R.id.ae_sb_jiaojuan).performClick();
        confirm(DialogInterface.BUTTON_POSITIVE);
        tap(R.id.fdao_tv_ksjl);
        ExamRecordActivity records = TestEnv.follow(main, ExamRecordActivity.class);
        assertTrue(TestEnv.visibleText(records).contains("科四考试记录"));
        RecyclerView list = records.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        CheckPaperActivity paper = TestEnv.follow(records, CheckPaperActivity.class);
        assertTrue(TestEnv.visibleText(paper).contains("科目四   查看试卷"));
        assertEquals(50, pages(paper));
        backToMain();//科四显示本科得分，科一不算科四的考试
        assertEquals("最近 : 2分", text(page(), R.id.fdao_tv_zjks));
        assertEquals(2, ((ProgressBar) page().findViewById(R.id.fdao_pb_zjks)).getSecondaryProgress());
        tab("科一");
        assertEquals("最近 : 0分", text(page(), R.id.fdao_tv_zjks));
    }

    /**
     * Waits until more than the header item has loaded before counting. Tapping the start button
     * in child 1 must add a full-screen player view to main's window. hdao_tv_kqzb opens the web
     * screen with the ProfitApp extra as its title.
     */
    @Test
    public void videoTabsListVideosPlayFullScreenAndOpenGuides() {
        tab("科三");
        RecyclerView videos = page().findViewById(R.id.recyclerView);
        TestEnv.waitUntil(() -> videos.getAdapter().getItemCount() > 1);
        assertEquals(1 + 16 + 1, videos.getAdapter().getItemCount());//头部、16 个视频、没有更多
        videos.getChildAt(1).findViewById(cn.jzvd.R.id.start).performClick();
        pass(100);
        assertNotNull(main.findViewById(cn.jzvd.R.id.jz_fullscreen_id));
        tap(R.id.hdao_tv_kqzb);
        assertEquals("科三考前准备", TestEnv.follow(main, CommonWebViewActivity.class).getIntent().getStringExtra("ProfitApp"));
    }

    /**
     * The 拿证 page must show the nz_content string resource unchanged.
     */
    @Test
    public void licenceTabShowsHowToGetTheLicence() {
        tab("拿证");
        assertEquals(main.getString(R.string.nz_content), text(page(), R.id.dafv_tv_content));
    }
}
