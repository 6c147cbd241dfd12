/*
 * Covers enrolment and payment. RegisterInformationActivity collects region, name and phone, then
 * opens PayWayActivity, which appears twice: first for online or offline payment, then for the
 * payment plan. The chosen path ends in PayFeeActivity or PayDoneActivity. Each test resets the
 * server and logs in, then compares the order rows the server stored with what the screens passed
 * on.
 */
package com.bellanor.yishun.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.bellanor.yishun.R;
import com.bellanor.yishun.TestEnv;
import com.bellanor.yishun.base.BaseApplication;
import com.bellanor.yishun.mvp.model.UserApplyCourseParams;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Enrolment and payment: register information -> pay way -> pay fee / pay done. */
@RunWith(RobolectricTestRunner.class)
public class EnrolPayTest {
    /**
     * The server for this test, reset in signIn and read back in the asserts.
     */
    private StubServer server;

    @Before
    public void signIn() {
        server = TestEnv.server();
        server.reset();
        // Clearing the area code and district means the region must be picked on the form.
        BaseApplication.setAdCode("");
        BaseApplication.setDistrict("");
        EnrolSteps.login();
    }

    /** PayWayActivity as RegisterInformationActivity opens it, for course 1. */
    private PayWayActivity payWay(int level) {
        // payWay starts PayWayActivity at a given step. Level 0 is the online/offline choice and
        // level 1 the payment-plan choice, as the tests below use them.
        UserApplyCourseParams p = EnrolSteps.applyParams(1);
        Bundle b = new Bundle();
        b.putSerializable("ProfitApp_MSG", p);
        b.putInt("ProfitApp", level);
        return Robolectric.buildActivity(PayWayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PayWayActivity.class).putExtras(b)).setup().get();
    }

    @Test
    public void enrolFromCourseCreatesTheOrderAndOpensPayFee() {
        Bundle b = new Bundle();
        b.putInt("ProfitApp_MSG", 1);
        RegisterInformationActivity info = Robolectric.buildActivity(RegisterInformationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisterInformationActivity.class).putExtras(b)).setup().get();
        // Opens the region picker; the three taps go from province to city to district, and the
        // picker then closes itself.
        info.findViewById(R.id.ard_ll_xcyxdq).performClick();
        AddressListActivity regions = TestEnv.follow(info, AddressListActivity.class);
        EnrolSteps.tapRow(regions, R.id.recyclerView, "广东省");
        EnrolSteps.tapRow(regions, R.id.recyclerView, "深圳市");
        EnrolSteps.tapRow(regions, R.id.recyclerView, "南山区");
        TestEnv.waitUntil(regions::isFinishing);
        // The form shows the district that was picked.
        assertEquals("南山区", ((TextView) info.findViewById(R.id.ard_tv_xcyxdq)).getText().toString());

        ((EditText) info.findViewById(R.id.ard_et_ndxm)).setText("张三");
        ((EditText) info.findViewById(R.id.ard_et_lxdh)).setText("13800138000");
        info.findViewById(R.id.ari_rb_two).performClick();
        info.findViewById(R.id.ard_sb_qd).performClick();
        PayWayActivity way = TestEnv.follow(info, PayWayActivity.class);
        way.findViewById(R.id.ll_one).performClick();        // 线上支付
        way.findViewById(R.id.apw_sb_next).performClick();
        // Choosing online payment opens PayWayActivity again, at the payment-plan step.
        PayWayActivity online = TestEnv.follow(way, PayWayActivity.class);
        online.findViewById(R.id.ll_one).performClick();     // 一次性付款
        online.findViewById(R.id.apw_sb_next).performClick();
        PayFeeActivity fee = TestEnv.follow(online, PayFeeActivity.class);

        JsonObject order = server.table("orders").get(0).getAsJsonObject();
        // The order already exists on the server when PayFeeActivity opens, and its order number
        // is the extra that screen receives.
        assertEquals(order.get("orderno").getAsString(), fee.getIntent().getStringExtra("ProfitApp_MSG"));
        assertEquals(1, order.get("course_order_pay_type").getAsInt());
        // The region id stored is the one for the district picked above.
        assertEquals(440305, order.get("region_id").getAsInt());
        assertEquals("张三", order.get("course_order_realname").getAsString());
        assertEquals(0, order.get("course_order_is_motorbike").getAsInt());
    }

    @Test
    public void emptyNameOrPhoneIsRefusedWithItsMessage() {
        // With an area code already set, the region check passes, so the refusals concern first
        // the name and then the phone.
        BaseApplication.setAdCode("440305");
        Bundle b = new Bundle();
        b.putInt("ProfitApp_MSG", 1);
        RegisterInformationActivity info = Robolectric.buildActivity(RegisterInformationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisterInformationActivity.class).putExtras(b)).setup().get();
        info.findViewById(R.id.ard_sb_qd).performClick();
        assertEquals(info.getString(R.string.ndxm_hint), ShadowToast.getTextOfLatestToast());
        ((EditText) info.findViewById(R.id.ard_et_ndxm)).setText("张三");
        info.findViewById(R.id.ard_sb_qd).performClick();
        assertEquals(info.getString(R.string.lxdh_hint), ShadowToast.getTextOfLatestToast());
        // Neither refusal opened a screen.
        assertNull(shadowOf(info).getNextStartedActivity());
    }

    @Test
    public void payFeeFailsUnpaidAndReachesPayDoneWhenPaid() {
        PayWayActivity way = payWay(1);
        way.findViewById(R.id.ll_one).performClick();
        way.findViewById(R.id.apw_sb_next).performClick();
        PayFeeActivity fee = TestEnv.follow(way, PayFeeActivity.class);
        // The payment options appear only after the fee screen has loaded its data.
        TestEnv.waitUntil(() -> fee.findViewById(R.id.activity_recharge_ll_wx_pay).getVisibility() == View.VISIBLE);
        assertTrue(TestEnv.visibleText(fee).contains("¥3980.00"));
        assertEquals(View.VISIBLE, fee.findViewById(R.id.activity_recharge_ll_zfb_pay).getVisibility());
        String failed = fee.getString(R.string.zfsb);

        fee.findViewById(R.id.activity_recharge_ll_zfb_pay).performClick();   // 支付宝：未付款
        fee.findViewById(R.id.apw_sb_next).performClick();
        // An unpaid order ends in the payment-failed toast.
        EnrolSteps.waitToast(failed);

        // The toast is reset so the next wait cannot be satisfied by the first failure's toast.
        ShadowToast.reset();
        fee.findViewById(R.id.activity_recharge_ll_wx_pay).performClick();    // 微信：这里没有微信
        fee.findViewById(R.id.apw_sb_next).performClick();
        EnrolSteps.waitToast(failed);
        // Neither failure left the fee screen.
        assertNull(shadowOf(fee).getNextStartedActivity());

        String orderno = fee.getIntent().getStringExtra("ProfitApp_MSG");
        // The order is marked paid on the server and PayTask is told to report the next payment as
        // paid, so both sides agree and PayDoneActivity opens.
        assertTrue(server.markPaid(orderno));
        PayTask.answerNextPaid();
        fee.findViewById(R.id.activity_recharge_ll_zfb_pay).performClick();
        fee.findViewById(R.id.apw_sb_next).performClick();
        PayDoneActivity done = TestEnv.follow(fee, PayDoneActivity.class);
        assertTrue(TestEnv.visibleText(done).contains("下单时间 : "));
    }

    @Test
    public void offlinePaymentReachesPayDoneWithoutPaying() {
        PayWayActivity way = payWay(0);
        way.findViewById(R.id.ll_two).performClick();        // 线下支付
        way.findViewById(R.id.apw_sb_next).performClick();
        TestEnv.follow(way, PayDoneActivity.class);
        JsonObject order = server.table("orders").get(0).getAsJsonObject();
        // Offline payment stores pay type 3 and status 1 on the order, and reaches PayDoneActivity
        // without any payment step.
        assertEquals(3, order.get("course_order_pay_type").getAsInt());
        assertEquals(1, order.get("course_order_status").getAsInt());
    }
}
