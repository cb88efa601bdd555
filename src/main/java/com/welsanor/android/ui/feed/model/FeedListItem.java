/*
 * Models one post in the shared feed. It holds the post's counters, flags for the current user's
 * interactions, the publisher, its pictures, the replies carried with it and optional extended
 * content. The nested FeedListRequestItem wraps a page of these posts with paging cursors and a
 * last-page flag. Nested objects and lists are stored by reference and stay null when never set.
 * Flags and categories are plain int codes rather than enums or booleans, so any int is stored as
 * is and callers must handle values outside the documented codes.
 */
package com.welsanor.android.ui.feed.model;

import com.welsanor.android.utils.volley.BaseItem;

import java.util.ArrayList;

/**
 * 分享列表
 * 
 */
public class FeedListItem extends BaseItem {
	/**
	 * These are only the replies delivered with the post. comment_num is a separate field and is
	 * not derived from this list's size.
	 */
	private ArrayList<FeedCommentItem> comment_list;// 回复列表
	private int comment_num; // 回复数
	private String publish_time; // 发布时间
	private FeedPublisherItem publish_user;// 发布用户
	private int self_is_commented; // 当前用户是否已回复 0：未回复；1：已回复
	/**
	 * Unlike the neighboring flags, no codes are listed here. The same-named field in
	 * FeedCommentItem uses 0 for not praised and 1 for praised.
	 */
	private int self_is_praised; // 当前用户是否已赞
	private int self_is_shared;// 当前用户是否已分享 0：未分享；1：已分享
	private int share_num; // 分享数
	private String share_url; // 分享URL
	/**
	 * An int holds values only up to 2147483647, so a millisecond timestamp would not fit in this
	 * field.
	 */
	private int stamp; // 时间戳

	private int id;// 帖子ID
	private int type;// 帖子类型，1：普通，2：带关注
	private String content;// 动态文字内容
	private ArrayList<String> pics; // 动态图片列表
	private int cat; // 帖子分类，1：体育，2：美女，3：动漫
	private int praise_num; // 赞数

	/**
	 * is_lock is independent of type, so a post carries both codes at once and each must be
	 * checked on its own.
	 */
	private int is_lock;// 帖子类型，0：普通文字图片，1：带锁
	/**
	 * popup_a, popup_b and popup_c are plain strings that are returned exactly as set, with no
	 * codes attached.
	 */
	private String popup_a;
	private String popup_b;
	private String popup_c;
	private int is_favorite;// 分享是否收藏判断，1：已收藏
	/**
	 * Here show_more marks a favorite popup, whereas in FeedCommentItem the same name controls the
	 * show-all-replies link, so the two must not be treated alike.
	 */
	private int show_more;// 收藏弹窗触发标识，1：弹窗

	/**
	 * This may be null. After checking it, its attention and packageItem may still be null as
	 * well.
	 */
	private ExtendedContentItem extended_content;// 分享的扩展内容

	public int getCat() {
		return cat;
	}

	public ArrayList<FeedCommentItem> getComment_list() {
		return comment_list;
	}

	public int getComment_num() {
		return comment_num;
	}

	public String getContent() {
		return content;
	}

	public ExtendedContentItem getExtended_content() {
		return extended_content;
	}

	public int getId() {
		return id;
	}

	public int getIs_favorite() {
		return is_favorite;
	}

	public int getIs_lock() {
		return is_lock;
	}

	public ArrayList<String> getPics() {
		return pics;
	}

	public String getPopup_a() {
		return popup_a;
	}

	public String getPopup_b() {
		return popup_b;
	}

	public String getPopup_c() {
		return popup_c;
	}

	public int getPraise_num() {
		return praise_num;
	}

	public String getPublish_time() {
		return publish_time;
	}

	public FeedPublisherItem getPublish_user() {
		return publish_user;
	}

	public int getSelf_is_commented() {
		return self_is_commented;
	}

	public int getSelf_is_praised() {
		return self_is_praised;
	}

	public int getSelf_is_shared() {
		return self_is_shared;
	}

	public int getShare_num() {
		return share_num;
	}

	public String getShare_url() {
		return share_url;
	}

	public int getShow_more() {
		return show_more;
	}

	public int getStamp() {
		return stamp;
	}

	public int getType() {
		return type;
	}

	public void setCat(int cat) {
		this.cat = cat;
	}

	public void setComment_list(ArrayList<FeedCommentItem> comment_list) {
		this.comment_list = comment_list;
	}

	public void setComment_num(int comment_num) {
		this.comment_num = comment_num;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setExtended_content(ExtendedContentItem extended_content) {
		this.extended_content = extended_content;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIs_favorite(int is_favorite) {
		this.is_favorite = is_favorite;
	}

	public void setIs_lock(int is_lock) {
		this.is_lock = is_lock;
	}

	public void setPics(ArrayList<String> pics) {
		this.pics = pics;
	}

	public void setPopup_a(String popup_a) {
		this.popup_a = popup_a;
	}

	public void setPopup_b(String popup_b) {
		this.popup_b = popup_b;
	}

	public void setPopup_c(String popup_c) {
		this.popup_c = popup_c;
	}

	public void setPraise_num(int praise_num) {
		this.praise_num = praise_num;
	}

	public void setPublish_time(String publish_time) {
		this.publish_time = publish_time;
	}

	public void setPublish_user(FeedPublisherItem publish_user) {
		this.publish_user = publish_user;
	}

	public void setSelf_is_commented(int self_is_commented) {
		this.self_is_commented = self_is_commented;
	}

	public void setSelf_is_praised(int self_is_praised) {
		this.self_is_praised = self_is_praised;
	}

	public void setSelf_is_shared(int self_is_shared) {
		this.self_is_shared = self_is_shared;
	}

	public void setShare_num(int share_num) {
		this.share_num = share_num;
	}

	public void setShare_url(String share_url) {
		this.share_url = share_url;
	}

	public void setShow_more(int show_more) {
		this.show_more = show_more;
	}

	public void setStamp(int stamp) {
		this.stamp = stamp;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * 分享列表的请求参数对象
	 * 
	 */
	public static class FeedListRequestItem extends BaseItem {
		/**
		 * datas holds one page of posts.
		 */
		private boolean page_is_last;// true‘为已加载完毕，为true的时候不再去请求数据了
		/**
		 * prev and next are kept as strings and are never parsed by this class.
		 */
		private String prev;// 上页信息
		private String next;// 下页信息
		/**
		 * The list is stored by reference and is null when never set, so check it before
		 * iterating. Each element is a full FeedListItem with its own nested objects.
		 */
		private ArrayList<FeedListItem> datas;

		public ArrayList<FeedListItem> getDatas() {
			return datas;
		}

		public String getNext() {
			return next;
		}

		public String getPrev() {
			return prev;
		}

		public boolean isPage_is_last() {
			return page_is_last;
		}

		public void setDatas(ArrayList<FeedListItem> datas) {
			this.datas = datas;
		}

		public void setNext(String next) {
			this.next = next;
		}

		public void setPage_is_last(boolean page_is_last) {
			this.page_is_last = page_is_last;
		}

		public void setPrev(String prev) {
			this.prev = prev;
		}

	}

}
