/*
 * Binds chat messages to rows and chooses the name and avatar by message direction. Received
 * messages use the peer details set through setPeer; all others use the nickname and picture of
 * the cached UserAccount. The message body is read as text.
 */
package com.bellanor.yishun.view.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.bellanor.yishun.R;
import com.bellanor.yishun.mvp.model.UserAccount;
import com.bellanor.yishun.utils.GlideUtils;

import java.util.List;

/**
 * 聊天消息：对方的消息显示对方的昵称头像，自己发的显示自己的
 */
public class ChatMessageAdapter extends BaseQuickAdapter<EMMessage, BaseViewHolder> {
    private Activity context;
    private String peerNick;
    private String peerPic;

    public ChatMessageAdapter(int layoutResId, List<EMMessage> data, Activity context) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Until this is called, the peer fields are null. Redrawing all rows here fills in received
     * messages that were bound earlier.
     */
    public void setPeer(String nick, String pic) {
        peerNick = nick;
        peerPic = pic;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, EMMessage item) {
        // Any direction other than RECEIVE is treated as sent by the current user.
        boolean received = item.direct() == EMMessage.Direct.RECEIVE;
        helper.setText(R.id.icm_tv_nick, received ? peerNick : UserAccount.getUser_nick());
        helper.setText(R.id.icm_tv_content, ((EMTextMessageBody) item.getBody()).getMessage());
        GlideUtils.loadCustomerViewHolder(context, received ? peerPic : UserAccount.getUser_pic(), (ImageView) helper.getView(R.id.icm_iv_avatar));
    }
}
