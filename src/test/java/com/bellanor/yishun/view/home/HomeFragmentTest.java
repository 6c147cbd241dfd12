/*
 * Robolectric tests of the home tab in MainActivity. They cover the fallback city, the sort tabs,
 * pull-to-refresh, the banner, a location fix from the "amap.fix" system property, the city picker
 * and the filter. Each test that sets the property clears it right after BrowseEnv.main, so later
 * tests do not see it. The last test checks that a sort chosen through BaseApplication and an
 * event switches both fragments' pagers to the matching tab. bannerPlaces and dots read the
 * banner's first and second child views.
 */
package com.bellanor.yishun.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bellanor.yishun.R;
import com.bellanor.yishun.TestEnv;
import com.bellanor.yishun.base.BaseApplication;
import com.bellanor.yishun.utils.EventBusUtils;
import com.bellanor.yishun.view.activity.CoachDetailActivity;
import com.bellanor.yishun.view.activity.FilterActivity;
import com.bellanor.yishun.view.activity.IntroduceDetailActivity;
import com.bellanor.yishun.view.activity.PracticePlaceDetailActivity2;
import com.bellanor.yishun.view.activity.ProvinceListActivity;
import com.hyphenate.chatui.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Jobs 1-3: the home tab, the city picker, the filter; and the rule that a sort shows its own tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Before
    public void setUp() {
        // Clears the shared BrowseEnv state; tests here change the city and region id.
        BrowseEnv.reset();
    }

    @Test
    public void homeLoadsTheFallbackCityWithBannerAndSortedLists() {
        MainActivity main = BrowseEnv.main();
        // Waits for the loaded header text, because the home content arrives asynchronously.
        TestEnv.waitUntil(() -> BrowseEnv.text(main.findViewById(R.id.main_fl_content)).contains("已帮12860名学员"));
        assertEquals("深圳市", ((TextView) main.findViewById(R.id.fh_tv_location)).getText().toString());
        // With no fix set, the home falls back to 深圳市 and stores region id 440300 in
        // BaseApplication.
        assertEquals("440300", BaseApplication.getRegion_id());
        assertEquals("深圳南山鹏程驾校,深圳福田安运驾校,深圳宝安金安驾校,深圳龙岗东部驾校", BrowseEnv.places(BrowseEnv.page(main)));

        ViewPager tabs = BrowseEnv.pager(main);
        tabs.setCurrentItem(2);
        TestEnv.waitUntil(() -> !BrowseEnv.places(BrowseEnv.page(main)).isEmpty());
        assertEquals("星级高", tabs.getAdapter().getPageTitle(2));
        // Tab 2 sorts the same four places in a different order.
        assertEquals("深圳宝安金安驾校,深圳南山鹏程驾校,深圳福田安运驾校,深圳龙岗东部驾校", BrowseEnv.places(BrowseEnv.page(main)));

        // pull to refresh loads page 1 again in place of the rows shown
        ((SwipeRefreshLayout.OnRefreshListener) BrowseEnv.page(main)).onRefresh();
        // Advancing the main looper by 1600ms lets the delayed refresh work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        // Exactly four rows shows page 1 replaced the list; had it been appended, eight would
        // show.
        TestEnv.waitUntil(() -> BrowseEnv.places(BrowseEnv.page(main)).split(",").length == 4);
        // later location fixes add no pages
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The pager still has its five sort tabs.
        assertEquals(5, tabs.getAdapter().getCount());

        // each banner page opens its own screen: place 1, coach "1", the offer's HTML
        ViewGroup banner = (ViewGroup) ((ViewGroup) main.findViewById(R.id.convenientBanner)).getChildAt(0);
        // Waits for three dots, meaning three banner pages have loaded.
        TestEnv.waitUntil(() -> dots(main) == 3);
        Map<String, Intent> opened = new HashMap<>();
        for (int i = 0; i < banner.getChildCount(); i++) {
            banner.getChildAt(i).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            // Keys are short class names relative to the app package, e.g.
            // ".view.activity.CoachDetailActivity". A second page opening the same screen would
            // overwrite the first.
            opened.put(next.getComponent().getShortClassName(), next);
        }
        assertEquals(1, opened.get(".view.activity." + PracticePlaceDetailActivity2.class.getSimpleName()).getIntExtra("ProfitApp_MSG", 0));
        assertEquals("1", opened.get(".view.activity." + CoachDetailActivity.class.getSimpleName()).getStringExtra("ProfitApp_MSG"));
        assertTrue(opened.get(".view.activity." + IntroduceDetailActivity.class.getSimpleName()).getStringExtra("ProfitApp_MSG").contains("春季报名优惠"));
    }

    @Test
    public void aPickedCityReloadsTheHome() {
        // The property is read while BrowseEnv.main starts the activity, so it is cleared right
        // after.
        System.setProperty("amap.fix", "23.1291,113.3644,广州市,440106,天河区,广东省");
        MainActivity main = BrowseEnv.main();
        System.clearProperty("amap.fix");
        assertEquals("广州市", ((TextView) main.findViewById(R.id.fh_tv_location)).getText().toString());
        assertEquals("广州天河广骏驾校", BrowseEnv.places(BrowseEnv.page(main)));
        // For this city, the banner pages open only place 5.
        TestEnv.waitUntil(() -> bannerPlaces(main).equals(Collections.singleton(5)));
        main.findViewById(R.id.fh_tv_location).performClick();
        ProvinceListActivity picker = TestEnv.follow(main, ProvinceListActivity.class);
        RecyclerView regions = picker.findViewById(R.id.recyclerView);
        BrowseEnv.tap(regions, "湖南省");
        BrowseEnv.tap(regions, "长沙市");
        // Picking a city finishes the picker, which returns to the home.
        TestEnv.waitUntil(picker::isFinishing);
        TestEnv.waitUntil(() -> BrowseEnv.places(BrowseEnv.page(main)).equals("长沙岳麓湘江驾校"));
        assertEquals("长沙市", ((TextView) main.findViewById(R.id.fh_tv_location)).getText().toString());
        // The region id switches to the picked city's 430100.
        assertEquals("430100", BaseApplication.getRegion_id());
        TestEnv.waitUntil(() -> bannerPlaces(main).contains(6));
    }

    @Test
    public void aFixWithoutAreaCodeStillLoadsTheHome() {
        // Only three comma-separated fields: the home must still show the city.
        System.setProperty("amap.fix", "23.1291,113.3644,广州市");
        MainActivity main = BrowseEnv.main();
        System.clearProperty("amap.fix");
        assertEquals("广州市", ((TextView) main.findViewById(R.id.fh_tv_location)).getText().toString());
    }

    /** The practice places the banner's pages open. */
    private static Set<Integer> bannerPlaces(MainActivity main) {
        // Child 0 of the banner holds its pages; child 1 holds the dots counted in dots().
        ViewGroup pages = (ViewGroup) ((ViewGroup) main.findViewById(R.id.convenientBanner)).getChildAt(0);
        Set<Integer> places = new HashSet<>();
        for (int i = 0; i < pages.getChildCount(); i++) {
            pages.getChildAt(i).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            // Pages that open other screens are skipped. The Set collapses repeated place ids.
            if (next.getComponent().getClassName().equals(PracticePlaceDetailActivity2.class.getName())) {
                places.add(next.getIntExtra("ProfitApp_MSG", 0));
            }
        }
        return places;
    }

    /** The banner's page dots, one per banner picture. */
    private static int dots(MainActivity main) {
        return ((ViewGroup) ((ViewGroup) main.findViewById(R.id.convenientBanner)).getChildAt(1)).getChildCount();
    }

    @Test
    public void aFilterReloadsTheListsAndShowsItsSort() {
        MainActivity main = BrowseEnv.main();
        main.findViewById(R.id.fh_tv_sx).performClick();
        FilterActivity filter = TestEnv.follow(main, FilterActivity.class);
        // Picks a sort, then a licence type, then a district.
        BrowseEnv.tap(filter.findViewById(R.id.af_recyclerView_one), "星级高");
        BrowseEnv.tap(filter.findViewById(R.id.af_recyclerView_two), "C2");
        BrowseEnv.tap(filter.findViewById(R.id.af_recyclerView_three), "福田区");
        filter.findViewById(R.id.af_sb_qd).performClick();
        // Confirming closes the filter at once.
        assertTrue(filter.isFinishing());
        ViewPager tabs = BrowseEnv.pager(main);
        // The home moves its pager to the tab that matches the chosen sort.
        assertEquals("星级高", tabs.getAdapter().getPageTitle(tabs.getCurrentItem()));
        // The reloaded list keeps only the one place in the chosen district.
        TestEnv.waitUntil(() -> BrowseEnv.places(BrowseEnv.page(main)).equals("深圳福田安运驾校"));
    }

    @Test
    public void aChosenSortShowsItsTabOnBothLists() {
        // Index i is the tab title expected when the order is set to i.
        String[] sorts = {"综合", "星级高", "学费低", "练车近", "人气高"};
        MainActivity main = BrowseEnv.main();
        ((RadioButton) main.findViewById(R.id.main_rb_range)).setChecked(true);
        // Idling lets the second fragment attach and create its view before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager home = (ViewPager) main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.fh_viewpager);
        // Fragments 0 and 1 each have their own fh_viewpager; both must follow the sort.
        ViewPager range = (ViewPager) main.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.fh_viewpager);
        for (int order = 0; order < sorts.length; order++) {
            BaseApplication.setOrders(order);
            // The assertions follow with no wait, so both pagers must switch during sendEvent.
            EventBusUtils.sendEvent("FilterActivity");
            assertEquals(sorts[order], home.getAdapter().getPageTitle(home.getCurrentItem()));
            assertEquals(sorts[order], range.getAdapter().getPageTitle(range.getCurrentItem()));
        }
    }
}
