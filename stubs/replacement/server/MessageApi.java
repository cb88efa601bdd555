/*
 * Replacement server (stand-in, see ApiServer): messages and unread counters, made from what users
 * do. Other modules record events through the static hooks below (comment, at, praise, system,
 * feed, activity); reading a list clears its unread count.
 */
package replacement.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageApi {
    private static final Object LOCK = new Object();
    private static int lastId;
    /** Per receiving user: "comments on me", "@ me", "praised me" (one group a feed), system notices. */
    private static final Map<Integer, List<Map<String, Object>>> commentMe = new HashMap<>(), atMe = new HashMap<>(),
            praiseMe = new HashMap<>(), center = new HashMap<>();
    /** Per receiving user and list name: unread count. */
    private static final Map<String, Integer> unread = new HashMap<>();
    /** Per author: his acts shown to his followers (type 13 feed, 14 other), oldest first. */
    private static final Map<Integer, List<Entry>> byAuthor = new HashMap<>();
    /** "viewer:author" -> last entry id read / hidden by msg/attention_del. */
    private static final Map<String, Integer> readUpTo = new HashMap<>(), hiddenUpTo = new HashMap<>();

    private static class Entry {
        final int id;
        final long time = System.currentTimeMillis();
        final int type;
        final Object data;
        final String text;

        Entry(int type, Object data, String text) {
            this.id = ++lastId;
            this.type = type;
            this.data = data;
            this.text = text;
        }
    }

    // ---- hooks for the other modules ----

    /** The "original" object of a comment / @ entry: type 1 a feed, 2 a comment; pic may be "". */
    public static Map<String, Object> original(int type, int feedId, int commentId, Store.User author, String content, String pic) {
        return ApiServer.map("type", type, "publish_userid", author.userid, "feed_id", feedId, "pic", nz(pic),
                "publish_user_name", author.user_name, "content", nz(content), "comment_id", commentId);
    }

    /** A comment (id commentId) by from on something of to's (original): shows in to's comment_me. */
    public static void comment(int to, Store.User from, int commentId, String content, Map<String, Object> original) {
        addTo(commentMe, "comment", to, from, commentId, content, original);
    }

    /** A feed or comment (id) by from that @-mentions to: shows in to's at_me. */
    public static void at(int to, Store.User from, int id, String content, Map<String, Object> original) {
        addTo(atMe, "at", to, from, id, content, original);
    }

    /** from praised to's feed (feedId, its text and first picture): grouped per feed in to's praise_me. */
    public static void praise(int to, Store.User from, int feedId, String content, String pic) {
        synchronized (LOCK) {
            if (to == from.userid) return;
            List<Map<String, Object>> list = list(praiseMe, to);
            Map<String, Object> group = null;
            for (Map<String, Object> g : list) {
                if (Integer.valueOf(feedId).equals(g.get("feed_id"))) group = g;
            }
            if (group == null) {
                Store.User owner = ApiServer.get().store.users.get(to);
                group = ApiServer.map("feed_id", feedId, "user_num", 0, "ctime", "", "text", "",
                        "praise_users", new ArrayList<Map<String, Object>>(), "original",
                        ApiServer.map("publish_userid", to, "feed_id", feedId, "pic", nz(pic),
                                "publish_user_name", owner == null ? "" : owner.user_name, "content", nz(content)));
            }
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> users = (List<Map<String, Object>>) group.get("praise_users");
            users.removeIf(u -> u.get("userid").equals(from.userid));
            users.add(0, ApiServer.map("userid", from.userid, "user_logo", from.avatar));
            group.put("user_num", users.size());
            group.put("ctime", now());
            group.put("text", from.user_name + (users.size() > 1 ? "等" + users.size() + "人" : "") + "赞了你的推荐");
            list.remove(group);
            list.add(0, group);
            bump("praise", to);
        }
    }

    /** from took back his praise of to's feed. */
    public static void unpraise(int to, Store.User from, int feedId) {
        synchronized (LOCK) {
            List<Map<String, Object>> list = list(praiseMe, to);
            for (Map<String, Object> g : new ArrayList<>(list)) {
                if (!Integer.valueOf(feedId).equals(g.get("feed_id"))) continue;
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> users = (List<Map<String, Object>>) g.get("praise_users");
                users.removeIf(u -> u.get("userid").equals(from.userid));
                g.put("user_num", users.size());
                if (users.isEmpty()) list.remove(g);
            }
        }
    }

    /**
     * A system notice to a user. type: 1 money (opens the account), 2 a user (data userid), 3/4 another
     * user's package (data userid, user_name), 5/6/7 own packages, 8 a feed (data feed_id). data holds
     * those fields (may be null); content is its text as pairs: text, colour (0 black, 1 blue).
     */
    public static void system(int to, int type, Map<String, Object> data, Object... content) {
        synchronized (LOCK) {
            Map<String, Object> d = data == null ? new HashMap<>() : new HashMap<>(data);
            d.put("content", segments(content));
            list(center, to).add(0, ApiServer.map("message_id", ++lastId, "type", type, "in_time", now(), "data", d));
            bump("center", to);
        }
    }

    /** author published a feed (an object shaped as the app's FeedListItem, read when listed). */
    public static void feed(Store.User author, Object feed, String text) {
        synchronized (LOCK) {
            list(byAuthor, author.userid).add(new Entry(13, feed, nz(text)));
        }
    }

    /** Another act of author for his followers' streams; content as in system(...). */
    public static void activity(Store.User author, Object... content) {
        synchronized (LOCK) {
            List<Map<String, Object>> segments = segments(content);
            StringBuilder text = new StringBuilder();
            for (Map<String, Object> s : segments) text.append(s.get("text"));
            Map<String, Object> data = ApiServer.map("user_name", author.user_name, "user_logo", author.avatar,
                    "grade", author.grade, "content", segments);
            list(byAuthor, author.userid).add(new Entry(14, data, author.user_name + text));
        }
    }

    /** viewer began following author: what author did before counts as read. */
    static void followed(int viewer, int author) {
        synchronized (LOCK) {
            List<Entry> entries = list(byAuthor, author);
            readUpTo.put(viewer + ":" + author, entries.isEmpty() ? 0 : entries.get(entries.size() - 1).id);
        }
    }

    /** The user's unread total: the four lists plus the streams of the users he follows. */
    public static int totalUnread(int userid) {
        synchronized (LOCK) {
            int total = count("comment", userid) + count("at", userid) + count("praise", userid) + count("center", userid);
            for (int author : ProfileApi.follows(userid)) total += unreadOf(userid, author);
            return total;
        }
    }

    // ---- endpoints ----

    static void register(ApiServer server) {
        server.on("msg/total_num", call -> ApiServer.map("total_num", totalUnread(call.user().userid)));
        server.on("msg/index_list", call -> {
            int me = call.user().userid;
            synchronized (LOCK) {
                List<Map<String, Object>> threads = new ArrayList<>();
                for (int author : ProfileApi.follows(me)) {
                    List<Entry> visible = visible(me, author);
                    if (visible.isEmpty()) continue;
                    Entry last = visible.get(visible.size() - 1);
                    Store.User a = call.store.users.get(author);
                    threads.add(ApiServer.map("text", last.text, "ctime", format(last.time), "userid", author,
                            "user_name", a == null ? "" : a.user_name, "user_logo", a == null ? "" : a.avatar,
                            "num", unreadOf(me, author), "last", last.id));
                }
                threads.sort((x, y) -> (Integer) y.get("last") - (Integer) x.get("last"));
                Map<String, Object> reply = call.page(threads, 20).reply();
                reply.put("total_num", totalUnread(me));
                reply.put("comment_me", summary(commentMe, "comment", me));
                reply.put("at_me", summary(atMe, "at", me));
                reply.put("praise_me", summary(praiseMe, "praise", me));
                reply.put("msg_center", summary(center, "center", me));
                return reply;
            }
        });
        server.on("msg/attention_del", call -> {
            int me = call.user().userid;
            int author = Integer.parseInt(call.required("userid"));
            synchronized (LOCK) {
                List<Entry> entries = list(byAuthor, author);
                int upTo = entries.isEmpty() ? 0 : entries.get(entries.size() - 1).id;
                hiddenUpTo.put(me + ":" + author, upTo);
                readUpTo.put(me + ":" + author, upTo);
            }
            return null;
        });
        server.on("msg/attention_msg", call -> {
            int me = call.user().userid;
            int author = Integer.parseInt(call.required("from_id"));
            synchronized (LOCK) {
                List<Map<String, Object>> rows = new ArrayList<>();
                List<Entry> visible = visible(me, author);
                for (int i = visible.size() - 1; i >= 0; i--) {
                    Entry e = visible.get(i);
                    rows.add(ApiServer.map("type", e.type, "in_time", format(e.time), "data", e.data));
                }
                if (!visible.isEmpty()) readUpTo.put(me + ":" + author, visible.get(visible.size() - 1).id);
                return call.page(rows, 20).reply();
            }
        });
        server.on("feed/comment_me", call -> read(call, commentMe, "comment"));
        server.on("feed/at_me", call -> read(call, atMe, "at"));
        server.on("feed/praise_me", call -> read(call, praiseMe, "praise"));
        server.on("msg/msg_center", call -> read(call, center, "center"));
    }

    // ---- helpers ----

    private static Object read(Call call, Map<Integer, List<Map<String, Object>>> lists, String name) throws ApiException {
        int me = call.user().userid;
        synchronized (LOCK) {
            unread.remove(name + ":" + me);
            return call.page(list(lists, me), 20).reply();
        }
    }

    private static void addTo(Map<Integer, List<Map<String, Object>>> lists, String name, int to, Store.User from,
                              int id, String content, Map<String, Object> original) {
        synchronized (LOCK) {
            if (to == from.userid) return;
            list(lists, to).add(0, ApiServer.map("id", id, "user_logo", from.avatar, "user_name", from.user_name,
                    "ctime", now(), "userid", from.userid, "content", nz(content), "grade", from.grade, "original", original));
            bump(name, to);
        }
    }

    private static Map<String, Object> summary(Map<Integer, List<Map<String, Object>>> lists, String name, int me) {
        List<Map<String, Object>> list = list(lists, me);
        Map<String, Object> first = list.isEmpty() ? null : list.get(0);
        String text = "";
        if (first != null) {
            Object content = first.get("content");
            text = first.containsKey("data") ? join(first.get("data")) : first.containsKey("praise_users")
                    ? String.valueOf(first.get("text")) : first.get("user_name") + "：" + content;
        }
        return ApiServer.map("text", text, "ctime", first == null ? "" : String.valueOf(
                first.containsKey("in_time") ? first.get("in_time") : first.get("ctime")),
                "userid", 0, "user_name", "", "user_logo", "", "num", count(name, me));
    }

    @SuppressWarnings("unchecked")
    private static String join(Object data) {
        StringBuilder text = new StringBuilder();
        for (Map<String, Object> s : (List<Map<String, Object>>) ((Map<String, Object>) data).get("content")) {
            text.append(s.get("text"));
        }
        return text.toString();
    }

    private static List<Entry> visible(int viewer, int author) {
        int hidden = hiddenUpTo.getOrDefault(viewer + ":" + author, 0);
        List<Entry> out = new ArrayList<>();
        for (Entry e : list(byAuthor, author)) if (e.id > hidden) out.add(e);
        return out;
    }

    private static int unreadOf(int viewer, int author) {
        int read = readUpTo.getOrDefault(viewer + ":" + author, 0);
        int n = 0;
        for (Entry e : list(byAuthor, author)) if (e.id > read) n++;
        return n;
    }

    private static List<Map<String, Object>> segments(Object... content) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i + 1 < content.length; i += 2) {
            out.add(ApiServer.map("text", String.valueOf(content[i]), "color", content[i + 1]));
        }
        return out;
    }

    private static <T> List<T> list(Map<Integer, List<T>> lists, int userid) {
        return lists.computeIfAbsent(userid, k -> new ArrayList<>());
    }

    private static void bump(String name, int userid) {
        unread.merge(name + ":" + userid, 1, Integer::sum);
    }

    private static int count(String name, int userid) {
        return unread.getOrDefault(name + ":" + userid, 0);
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    static String now() {
        return format(System.currentTimeMillis());
    }

    static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
    }
}
