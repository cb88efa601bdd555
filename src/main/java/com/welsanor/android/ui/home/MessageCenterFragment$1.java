package com.welsanor.android.ui.home;

import com.welsanor.android.ui.message.MessageCenterAdapter;
import com.welsanor.android.ui.message.model.MessageCenterRequestItem;

class MessageCenterFragment$1 implements Runnable {
    final MessageCenterFragment fragment;
    final boolean refresh;
    final MessageCenterRequestItem item;

    MessageCenterFragment$1(final MessageCenterFragment fragment, final boolean refresh, final MessageCenterRequestItem item) {
        this.fragment = fragment;
        this.refresh = refresh;
        this.item = item;
    }

    @Override
    public void run() {
        if (this.refresh) {
            ((MessageCenterAdapter)this.fragment.getAdapter()).clear();
            if (this.item.getComment_me() != null) {
                this.fragment.commentContentTv.setText(this.item.getComment_me().getText());
                this.fragment.commentTimeTv.setText(this.item.getComment_me().getCtime());
                if (this.item.getComment_me().getNum() > 0) {
                    this.fragment.commentMeNumTv.setText(new StringBuilder().append("").append((this.item.getComment_me().getNum() > 99) ? "..." : Integer.valueOf(this.item.getComment_me().getNum())).toString());
                    this.fragment.commentMeNumTv.setVisibility(0);
                }
                else {
                    this.fragment.commentMeNumTv.setVisibility(8);
                }
            }
            if (this.item.getAt_me() != null) {
                this.fragment.atContentTv.setText(this.item.getAt_me().getText());
                this.fragment.atTimeTv.setText(this.item.getAt_me().getCtime());
                if (this.item.getAt_me().getNum() > 0) {
                    this.fragment.atMeNumTv.setText(new StringBuilder().append("").append((this.item.getAt_me().getNum() > 99) ? "..." : Integer.valueOf(this.item.getAt_me().getNum())).toString());
                    this.fragment.atMeNumTv.setVisibility(0);
                }
                else {
                    this.fragment.atMeNumTv.setVisibility(8);
                }
            }
            if (this.item.getPraise_me() != null) {
                this.fragment.praiseContentTv.setText(this.item.getPraise_me().getText());
                this.fragment.praiseTimeTv.setText(this.item.getPraise_me().getCtime());
                if (this.item.getPraise_me().getNum() > 0) {
                    this.fragment.praiseMeNumTv.setText(new StringBuilder().append("").append((this.item.getPraise_me().getNum() > 99) ? "..." : Integer.valueOf(this.item.getPraise_me().getNum())).toString());
                    this.fragment.praiseMeNumTv.setVisibility(0);
                }
                else {
                    this.fragment.praiseMeNumTv.setVisibility(8);
                }
            }
            if (this.item.getMsg_center() != null) {
                this.fragment.messageCenterContentTv.setText(this.item.getMsg_center().getText());
                this.fragment.messageCenterTimeTv.setText(this.item.getMsg_center().getCtime());
                if (this.item.getMsg_center().getNum() > 0) {
                    this.fragment.messageCenterNumTv.setText(new StringBuilder().append("").append((this.item.getMsg_center().getNum() > 99) ? "..." : Integer.valueOf(this.item.getMsg_center().getNum())).toString());
                    this.fragment.messageCenterNumTv.setVisibility(0);
                }
                else {
                    this.fragment.messageCenterNumTv.setVisibility(8);
                }
            }
        }
        if (this.item.getDatas() != null) {
            ((MessageCenterAdapter)this.fragment.getAdapter()).addAll(this.item.getDatas());
        }
    }
}
