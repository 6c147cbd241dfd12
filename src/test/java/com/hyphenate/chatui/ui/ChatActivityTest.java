/*
 * Exercises ChatActivity against a test server and the chat client's in-test message delivery.
 * Before each test, the chat login is redone as "yishun_1" with the nick "小明". Each test then
 * opens a conversation by the "userId" extra. Messages are typed into the input and sent by
 * clicking the send view. Counts come from the client's stored conversation, and the peer's nick
 * and picture come from the server.
 */
package com.hyphenate.chatui.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.bellanor.yishun.R;
import com.bellanor.yishun.TestEnv;
import com.bellanor.yishun.mvp.model.UserAccount;
import com.bellanor.yishun.utils.EaseLogin;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ChatActivity: the conversation with the "userId" it is given, and the peer's nick and picture. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @Before
    public void signIn() {
        TestEnv.server().reset();
        // Logging out first makes the login below start from a signed-out state with the id and
        // nick set just before it.
        EaseLogin.logout();
        UserAccount.setHx("yishun_1");
        UserAccount.setUser_nick("小明");
        EaseLogin.login();
    }

    private ChatActivity open(String hx) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("userId", hx);
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    private void send(ChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.ac_et_content)).setText(text);
        chat.findViewById(R.id.ac_tv_send).performClick();
    }

    private int messages(String hx) {
        // Passing true creates the conversation if it is missing, so a peer with no messages
        // counts 0 rather than giving null.
        return EMClient.getInstance().chatManager().getConversation(hx, EMConversation.EMConversationType.Chat, true).getAllMessages().size();
    }

    @Test
    public void sendsATypedMessageAndShowsTheReply() {
        ChatActivity chat = open("yishun_kefu");
        send(chat, "你好，怎么报名？");
        // This delivers an incoming reply from the peer, as if the peer had sent it.
        EMClient.getInstance().chatManager().deliverTextMessage("yishun_kefu", "请在首页选择课程");
        TestEnv.waitUntil(() -> TestEnv.visibleText(chat).contains("请在首页选择课程"));

        String text = TestEnv.visibleText(chat);
        // Each message is shown under its sender's name; the user's own messages show the user's
        // nick.
        assertTrue(text, text.contains("小明\n你好，怎么报名？"));
        assertTrue(text, text.contains("易顺在线客服\n请在首页选择课程"));
        assertEquals(2, messages("yishun_kefu"));
        // Replies that arrive while the conversation is open are not counted as unread.
        assertEquals(0, EMClient.getInstance().chatManager().getUnreadMessageCount());
        assertEquals("", ((EditText) chat.findViewById(R.id.ac_et_content)).getText().toString());
    }

    @Test
    public void anEmptyMessageIsNotSent() {
        ChatActivity chat = open("coach_1001");
        // A message made only of spaces is not sent, so the conversation stays empty.
        send(chat, "   ");
        assertEquals(0, messages("coach_1001"));
    }

    @Test
    public void looksUpThePeersNickAndPictureOnTheServer() {
        ChatActivity chat = open("coach_1002");
        TestEnv.waitUntil(() -> TestEnv.visibleText(chat).startsWith("李秀梅"));
        // The peer's picture URL is cached under the peer id followed by "userPic".
        assertEquals(TestEnv.server().baseUrl() + "/img/coach_2.png", PreferenceUtils.getString("coach_1002userPic"));
    }
}
