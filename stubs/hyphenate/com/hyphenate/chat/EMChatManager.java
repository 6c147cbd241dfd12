// Stand-in for the Hyphenate chat SDK's chat manager (not served): the signed-in user's
// conversations in memory. There is no chat server: a sent message stays in its conversation, and
// deliverTextMessage (a hook for tests) plays the server handing this device a
// peer's message.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMChatManager {
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();
    private final List<EMMessageListener> listeners = new ArrayList<>();

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        EMConversation conversation = conversations.get(id);
        if (conversation == null && createIfNotExists) {
            conversation = new EMConversation(id);
            conversations.put(id, conversation);
        }
        return conversation;
    }

    public Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations);
    }

    public void sendMessage(EMMessage message) {
        getConversation(message.getTo(), EMConversation.EMConversationType.Chat, true).add(message);
    }

    public int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : conversations.values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    public void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** Test hook: a text message from the peer `from` reaches the signed-in user. */
    public void deliverTextMessage(String from, String content) {
        EMMessage message = new EMMessage(from, EMClient.getInstance().getCurrentUser(), EMMessage.Direct.RECEIVE, new EMTextMessageBody(content));
        getConversation(from, EMConversation.EMConversationType.Chat, true).add(message);
        for (EMMessageListener listener : new ArrayList<>(listeners)) {
            listener.onMessageReceived(Collections.singletonList(message));
        }
    }

    void clear() {
        conversations.clear();
    }
}
