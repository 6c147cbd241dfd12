/*
 * Lists the local chat conversations from the Hyphenate chat SDK and opens a chat for the tapped
 * one. initWidget connects the RecyclerView to a MessageListAdapter built on conversationList.
 * onResume rebuilds that shared list from the SDK, sorts it newest first and tells the adapter to
 * redraw. Tapping a row reads the conversation at the same index and passes its id to
 * ChatActivity.
 */
package com.bellanor.yishun.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chatui.ui.ChatActivity;
import com.hyphenate.chatui.ui.MainActivity;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseActivity;
import com.bellanor.yishun.utils.IntentUtils;
import com.bellanor.yishun.view.adapter.MessageListAdapter;
import com.bellanor.yishun.widget.TitleView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 消息列表：环信会话及未读数，最新的在前，点击进入聊天
 */
public class MessageListActivity extends BaseActivity {

    @BindView(R.id.titleview)
    TitleView mTitleview;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Shared with the adapter, which was constructed on this same list object. It must be changed
     * in place rather than reassigned, or the adapter would keep showing the old list.
     */
    private List<EMConversation> conversationList = new ArrayList<>();
    private MessageListAdapter adapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_message_list;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        mTitleview.setTitle(R.string.wdxx);
        // Set up before the adapter exists, so it is ready when MessageListAdapter reads cached
        // nicknames through PreferenceUtils while binding rows.
        PreferenceUtils.init(this);
        adapter = new MessageListAdapter(R.layout.item_message_list, conversationList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes conversationList directly. This works because the adapter
                // shows that same list in the same order.
                bundle.putString("userId", conversationList.get(position).conversationId());
                IntentUtils.gotoActivity(MessageListActivity.this, ChatActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on every resume, so returning from a chat shows updated last messages and unread
        // counts.
        conversationList.clear();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            // Conversations with no last message are skipped. This also keeps the comparator below
            // from reading the time of a null message.
            if (conversation.getLastMessage() != null) {
                conversationList.add(conversation);
            }
        }
        Collections.sort(conversationList, new Comparator<EMConversation>() {
            @Override
            public int compare(EMConversation a, EMConversation b) {
                // The arguments are swapped to sort by last message time, largest first: message
                // times 100 and 200 order as 200, then 100.
                return Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime());
            }
        });
        adapter.notifyDataSetChanged();
        // Triggers the unread count refresh in MainActivity each time this list is reloaded.
        MainActivity.refreshUnreadCount();
    }

    @Override
    public void widgetClick(View v) {
    }
}
