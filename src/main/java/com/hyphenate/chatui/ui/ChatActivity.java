/*
 * One-to-one chat screen on the Hyphenate SDK. initWidget opens or creates the conversation with
 * the peer, shows its stored messages through ChatMessageAdapter and registers for incoming
 * messages. Sent and received messages both go through showMessage, which appends to the list
 * handed to the adapter. The peer's nick and picture come from PreferenceUtils keys built from the
 * peer id and are filled by a server lookup when missing. The message listener added in initWidget
 * is removed in onDestroy.
 */
package com.hyphenate.chatui.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.GetUserInfoByHxModel;
import com.hyphenate.easeui.net.NetHelper;
import com.hyphenate.easeui.net.api.response.DataSource;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseActivity;
import com.bellanor.yishun.view.adapter.ChatMessageAdapter;
import com.bellanor.yishun.widget.TitleView;

import java.util.List;

/**
 * 单聊界面："userId" 为对方的环信账号。对方昵称头像先取 PreferenceUtils 的缓存，没有则向服务器查询
 */
public class ChatActivity extends BaseActivity implements EMMessageListener {

    @BindView(R.id.titleview)
    TitleView mTitleview;
    @BindView(R.id.ac_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.ac_et_content)
    EditText mEtContent;
    @BindView(R.id.ac_tv_send)
    TextView mTvSend;

    /**
     * The peer's chat id from the "userId" extra; also the prefix of the cached nick and picture
     * keys.
     */
    private String userId;
    private EMConversation conversation;
    /**
     * The same reference given to the adapter; showMessage appends here before notifying it.
     */
    private List<EMMessage> messageList;
    private ChatMessageAdapter adapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        // Requires the launching intent to carry extras with "userId"; with no extras at all, this
        // line throws.
        userId = getIntent().getExtras().getString("userId");
        PreferenceUtils.init(this);
        // true asks the SDK to create the conversation if none exists yet.
        conversation = EMClient.getInstance().chatManager().getConversation(userId, EMConversation.EMConversationType.Chat, true);
        conversation.markAllMessagesAsRead();
        messageList = conversation.getAllMessages();
        adapter = new ChatMessageAdapter(R.layout.item_chat_message, messageList, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        // Opens the list at the newest message.
        mRecyclerView.scrollToPosition(messageList.size() - 1);
        mTvSend.setOnClickListener(this);
        EMClient.getInstance().chatManager().addMessageListener(this);

        // The cache key is the id plus a suffix, e.g. peer "u42" reads "u42userNick".
        String nick = PreferenceUtils.getString(userId + "userNick");
        if (TextUtils.isEmpty(nick)) {
            // The raw id is the title until the lookup returns; if the lookup fails, the id stays.
            mTitleview.setTitle(userId);
            NetHelper.getUserInfoByHx(userId, new DataSource.Callback<GetUserInfoByHxModel>() {
                @Override
                public void onDataResponseSucceed(GetUserInfoByHxModel model) {
                    // Caching under the same keys lets the next visit skip the lookup.
                    PreferenceUtils.commitString(userId + "userNick", model.getNick());
                    PreferenceUtils.commitString(userId + "userPic", model.getPic());
                    showPeer(model.getNick(), model.getPic());
                }

                @Override
                public void onDataResponseFailed(String msg) {
                }
            });
        } else {
            showPeer(nick, PreferenceUtils.getString(userId + "userPic"));
        }
    }

    private void showPeer(String nick, String pic) {
        mTitleview.setTitle(nick);
        adapter.setPeer(nick, pic);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.ac_tv_send:
                // Trimmed, so input of only whitespace sends nothing.
                String content = mEtContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                EMMessage message = EMMessage.createTxtSendMessage(content, userId);
                EMClient.getInstance().chatManager().sendMessage(message);
                // The input is cleared and the message shown right after sendMessage, without
                // waiting for any send result.
                mEtContent.setText("");
                showMessage(message);
                break;
        }
    }

    private void showMessage(EMMessage message) {
        messageList.add(message);
        adapter.notifyDataSetChanged();
        mRecyclerView.scrollToPosition(messageList.size() - 1);
    }

    @Override
    public void onMessageReceived(final List<EMMessage> messages) {
        // Listener calls may come off the main thread, so the list and view updates are posted to
        // it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (EMMessage message : messages) {
                    // Only messages from this peer are shown; those from other senders are
                    // skipped.
                    if (TextUtils.equals(userId, message.getFrom())) {
                        // Marks the open conversation as read, since it is on screen.
                        conversation.markAllMessagesAsRead();
                        showMessage(message);
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the SDK stops calling into a destroyed activity.
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }
}
