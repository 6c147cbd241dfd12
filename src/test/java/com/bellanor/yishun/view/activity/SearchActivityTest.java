package com.bellanor.yishun.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import com.bellanor.yishun.R;
import com.bellanor.yishun.TestEnv;
import com.bellanor.yishun.db.DBManager;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.model.GetPracticePlaceListModel;
import com.bellanor.yishun.view.home.BrowseEnv;
import com.hyphenate.chatui.ui.MainActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** Job 4: search from the schools tab, with hot terms, history in SQLite and results; paging. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Before
    public void setUp() {
        BrowseEnv.reset();
    }

    @Test
    public void aSearchShowsResultsAndIsKeptInHistoryUntilCleared() {
        MainActivity main = BrowseEnv.main();
        ((RadioButton) main.findViewById(R.id.main_rb_range)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.fdr_iv_search).performClick();
        SearchActivity search = TestEnv.follow(main, SearchActivity.class);
        View hot = search.findViewById(R.id.as_flowlayout_rmss);
        TestEnv.waitUntil(() -> BrowseEnv.find(hot, "鹏程驾校") != null && BrowseEnv.find(hot, "学生优惠") != null);
        TestEnv.waitUntil(() -> search.findViewById(R.id.as_ll_lsjl).getVisibility() == View.GONE);

        BrowseEnv.find(hot, "鹏程驾校").performClick();
        search.findViewById(R.id.as_tv_search).performClick();
        SearchResultActivity results = TestEnv.follow(search, SearchResultActivity.class);
        TestEnv.waitUntil(() -> BrowseEnv.places(results.findViewById(R.id.recyclerView)).equals("深圳南山鹏程驾校"));

        // the term is kept (saved in the background) for the next time the screen opens
        TestEnv.waitUntil(() -> DBManager.getInstance().getContactList().contains("鹏程驾校"));
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        View history = again.findViewById(R.id.as_flowlayout_lsjl);
        TestEnv.waitUntil(() -> BrowseEnv.find(history, "鹏程驾校") != null);
        again.findViewById(R.id.as_tv_clear).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, again.findViewById(R.id.as_ll_lsjl).getVisibility());

        TestEnv.waitUntil(() -> DBManager.getInstance().getContactList().isEmpty());
        SearchActivity third = Robolectric.buildActivity(SearchActivity.class).setup().get();
        TestEnv.waitUntil(() -> third.findViewById(R.id.as_ll_lsjl).getVisibility() == View.GONE);
    }

    @Test
    public void pagingAsksForMorePagesUntilIsLast() {
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class).setup().get();
        String place = "{'practice_place_title':'%s','practice_place_star':'4.0','practice_place_distance':0,'coach_count':'1'}";
        String first = "{'list':[" + String.format(place, "甲驾校") + "," + String.format(place, "乙驾校") + "],'is_last':false}";
        results.onGetPracticePlaceListDone(new Gson().fromJson(first,
                new TypeToken<PageListModel<List<GetPracticePlaceListModel>>>() { }.getType()));
        // the end of the list asks the server for page 2, which is empty and the last one
        RecyclerView list = results.findViewById(R.id.recyclerView);
        TestEnv.waitUntil(() -> BrowseEnv.find(list, "没有更多数据") != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("甲驾校,乙驾校", BrowseEnv.places(list));
        assertEquals("没有更多数据", BrowseEnv.text(list).split("\n")[BrowseEnv.text(list).split("\n").length - 1]);
    }
}
