/*
 * Signs the chat client in as a fixed user, delivers three text messages from two senders, and
 * checks the unread total both in MainActivity.count and in the badge event, then the conversation
 * list's text, opening one conversation, and the counts after the list comes back to the
 * foreground. The test object subscribes to EventBus itself to capture the last unread number
 * posted.
 */
package com.bellanor.yishun.view.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.bellanor.yishun.R;
import com.bellanor.yishun.TestEnv;
import com.bellanor.yishun.mvp.model.UserAccount;
import com.bellanor.yishun.utils.EaseLogin;
import com.bellanor.yishun.utils.EventBusModel;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chatui.ui.ChatActivity;
import com.hyphenate.chatui.ui.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** MessageListActivity lists the conversations with their unread counts and opens one; MainActivity.count is the unread total. */
@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {
    /**
     * Message of the last EventBus event tagged refresh_unread_number; stays null until one
     * arrives.
     */
    private String badge;

    @Subscribe
    public void onEvent(EventBusModel model) {
        if ("refresh_unread_number".equals(model.getTag())) {
            badge = model.getMsg();
        }
    }

    @Test
    public void listsConversationsWithUnreadCountsAndOpensOne() {
        TestEnv.server().reset();
        // Logging out first means the login that follows starts a session for the user set on the
        // next line.
        EaseLogin.logout();
        UserAccount.setHx("yishun_1");
        EaseLogin.login();
        // Registration comes before MainActivity and the deliveries, otherwise the badge events
        // they cause would be missed.
        EventBus.getDefault().register(this);
        Robolectric.buildActivity(MainActivity.class).setup();
        EMClient.getInstance().chatManager().deliverTextMessage("yishun_kefu", "欢迎咨询");
        EMClient.getInstance().chatManager().deliverTextMessage("coach_1001", "明天来练车");
        EMClient.getInstance().chatManager().deliverTextMessage("coach_1001", "八点到");
        assertEquals(3, MainActivity.count);
        assertEquals("3", badge);

        ActivityController<MessageListActivity> controller = Robolectric.buildActivity(MessageListActivity.class).setup();
        MessageListActivity list = controller.get();
        // Conversations are listed latest first, each as sender, last message and unread count:
        // coach_1001 has 2 unread and yishun_kefu 1.
        assertEquals("我的消息\ncoach_1001\n八点到\n2\nyishun_kefu\n欢迎咨询\n1\n", TestEnv.visibleText(list));

        RecyclerView rv = list.findViewById(R.id.recyclerView);
        rv.getChildAt(0).performClick();
        ChatActivity chat = TestEnv.follow(list, ChatActivity.class);
        assertEquals("coach_1001", chat.getIntent().getStringExtra("userId"));
        // Waits until the chat screen's text begins with the contact's display name instead of the
        // sender id.
        TestEnv.waitUntil(() -> TestEnv.visibleText(chat).startsWith("王建国"));

        // Pausing and resuming makes the list refresh: the opened conversation now shows that name
        // and no unread count, leaving a total of 1.
        controller.pause().resume();
        TestEnv.waitUntil(() -> TestEnv.visibleText(list).contains("王建国\n八点到\nyishun_kefu\n欢迎咨询\n1\n"));
        assertEquals(1, MainActivity.count);
        assertEquals("1", badge);
        EventBus.getDefault().unregister(this);
    }
}
