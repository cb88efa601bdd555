/*
 * Represents one comment on a post, which can be addressed to another user through the reply_*
 * fields and can nest further comments in thread, forming a tree of the same type. Status flags
 * are ints rather than booleans, so callers compare them against the documented codes. Every
 * member is a plain getter or setter with no validation.
 */
package com.welsanor.android.ui.feed.model;

import com.welsanor.android.utils.volley.BaseItem;

import java.util.ArrayList;

/**
 * 一条评论
 * 
 */
public class FeedCommentItem extends BaseItem {
	private String avatar; // 用户头像
	private String comment;// 回复内容
	private int comment_id; // 回复id
	/**
	 * ctime is kept as a String, so any date parsing or formatting has to happen outside this
	 * class.
	 */
	private String ctime; // 发表时间
	private int id;// 帖子ID
	private String name; // 用户昵称
	private int praise_num; // 赞数
	/**
	 * The three reply_* fields describe the same addressee, but nothing here keeps them
	 * consistent, so they should be set together.
	 */
	private String reply_avatar; // 被回复者头像
	private String reply_name; // 被回复者昵称
	private int reply_uid; // 被回复者用户ID
	private int self_is_praised;// 当前用户是否已赞（0：未赞；1：已赞）
	/**
	 * show_more is stored as given and is not computed from the size of thread.
	 */
	private int show_more;// （0：不显示“查看全部”回复 ； 1：显示）
	/**
	 * Each entry is itself a FeedCommentItem that may carry its own thread, so code that walks the
	 * replies must recurse and handle a null list at any level.
	 */
	private ArrayList<FeedCommentItem> thread;
	private int uid;// 用户ID

	public String getAvatar() {
		return avatar;
	}

	public String getComment() {
		return comment;
	}

	public int getComment_id() {
		return comment_id;
	}

	public String getCtime() {
		return ctime;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getPraise_num() {
		return praise_num;
	}

	public String getReply_avatar() {
		return reply_avatar;
	}

	public String getReply_name() {
		return reply_name;
	}

	public int getReply_uid() {
		return reply_uid;
	}

	public int getSelf_is_praised() {
		return self_is_praised;
	}

	public int getShow_more() {
		return show_more;
	}

	public ArrayList<FeedCommentItem> getThread() {
		return thread;
	}

	public int getUid() {
		return uid;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setComment_id(int comment_id) {
		this.comment_id = comment_id;
	}

	public void setCtime(String ctime) {
		this.ctime = ctime;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPraise_num(int praise_num) {
		this.praise_num = praise_num;
	}

	public void setReply_avatar(String reply_avatar) {
		this.reply_avatar = reply_avatar;
	}

	public void setReply_name(String reply_name) {
		this.reply_name = reply_name;
	}

	public void setReply_uid(int reply_uid) {
		this.reply_uid = reply_uid;
	}

	public void setSelf_is_praised(int self_is_praised) {
		this.self_is_praised = self_is_praised;
	}

	public void setShow_more(int show_more) {
		this.show_more = show_more;
	}

	public void setThread(ArrayList<FeedCommentItem> thread) {
		this.thread = thread;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}
}
