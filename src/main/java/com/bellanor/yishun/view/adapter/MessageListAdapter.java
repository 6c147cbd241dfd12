/*
 * Binds each conversation row from the conversation itself and from a nickname cache read through
 * PreferenceUtils, keyed by the conversation id followed by "userNick".
 */
package com.bellanor.yishun.view.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.bellanor.yishun.R;

import java.util.List;

/**
 * 会话列表：对方昵称（没有缓存时显示环信账号）、最后一条消息、未读数
 */
public class MessageListAdapter extends BaseQuickAdapter<EMConversation, BaseViewHolder> {

    public MessageListAdapter(int layoutResId, List<EMConversation> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EMConversation item) {
        // For example, conversation id abc reads key abcuserNick. A null or empty value makes the
        // row show the id instead.
        String nick = PreferenceUtils.getString(item.conversationId() + "userNick");
        helper.setText(R.id.iml_tv_name, TextUtils.isEmpty(nick) ? item.conversationId() : nick);
        EMMessage last = item.getLastMessage();
        helper.setText(R.id.iml_tv_content, last == null ? "" : ((EMTextMessageBody) last.getBody()).getMessage());
        helper.setText(R.id.iml_tv_unread, String.valueOf(item.getUnreadMsgCount()));
        // INVISIBLE rather than GONE keeps the badge's space, so a count of 0 hides it without
        // shifting the rest of the row.
        helper.getView(R.id.iml_tv_unread).setVisibility(item.getUnreadMsgCount() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
