/*
 * Starts from the home screen, opens the quick coach request form, picks a district through
 * AddressListActivity level by level, submits a name and phone number, and then checks the request
 * row the stub server stored. BrowseEnv.reset runs before the test.
 */
package com.bellanor.yishun.view.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.bellanor.yishun.R;
import com.bellanor.yishun.TestEnv;
import com.bellanor.yishun.view.home.BrowseEnv;
import com.google.gson.JsonObject;
import com.hyphenate.chatui.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 8: the quick coach request from the home, with the region picker. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationDetailsActivityTest {

    @Before
    public void setUp() {
        BrowseEnv.reset();
    }

    @Test
    public void aRequestGoesToTheServerForThePickedDistrict() {
        MainActivity main = BrowseEnv.main();
        main.findViewById(R.id.hhf_sb_xzjl).performClick();
        RegistrationDetailsActivity form = TestEnv.follow(main, RegistrationDetailsActivity.class);
        form.findViewById(R.id.ard_ll_xcyxdq).performClick();
        AddressListActivity picker = TestEnv.follow(form, AddressListActivity.class);
        RecyclerView regions = picker.findViewById(R.id.recyclerView);
        // Each tap shows the next level of regions in the same list, so the taps go province,
        // city, then district; after the last one the picker finishes and hands the choice back.
        BrowseEnv.tap(regions, "广东省");
        BrowseEnv.tap(regions, "深圳市");
        BrowseEnv.tap(regions, "福田区");
        TestEnv.waitUntil(picker::isFinishing);
        // The form shows only the district name, not the province or city.
        assertEquals("福田区", ((TextView) form.findViewById(R.id.ard_tv_xcyxdq)).getText().toString());

        ((EditText) form.findViewById(R.id.ard_et_ndxm)).setText("张三");
        ((EditText) form.findViewById(R.id.ard_et_lxdh)).setText("13700137000");
        form.findViewById(R.id.ard_sb_qd).performClick();
        // The form finishes on success, and the toast is read after that.
        TestEnv.waitUntil(form::isFinishing);
        assertEquals("提交成功，稍后会有教练与您联系", ShadowToast.getTextOfLatestToast());
        // The first coach_requests row is taken as this request; its region_id must equal the
        // asserted value for the picked district, and the name and phone must match what was
        // typed.
        JsonObject request = TestEnv.server().table("coach_requests").get(0).getAsJsonObject();
        assertEquals("440304", request.get("region_id").getAsString());
        assertEquals("张三", request.get("students_enroll_name").getAsString());
        assertEquals("13700137000", request.get("students_enroll_mobile").getAsString());
    }
}
