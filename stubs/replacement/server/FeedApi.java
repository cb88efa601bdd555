/*
 * Replacement server (stand-in, see ApiServer): the feed of tips. Users publish tips (text, pictures,
 * an optional bet on a match, optionally as a package tip); tips are listed by type (1 before the
 * bet's match kicks off, 2 after), keyword, author, favourites or followed authors, with blocked
 * authors left out; they get comments with threads, praise, favourites, shares, locks (no new
 * comments) and deletion (author or admin). A user whose settled bets reach a winning streak of 3 or
 * more gets a recommend row (cat 2), one with a package an invite row (cat 5); other modules may add
 * rows through addRow. Hot search words are counted from searches and from the #topics# and authors
 * of published tips.
 * Comments, @-mentions and praise are recorded in MessageApi.
 */
package replacement.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FeedApi {
    private static final Object LOCK = new Object();
    private static final Pattern TOPIC = Pattern.compile("#([^#]+?)#");
    private static final Pattern AT = Pattern.compile("@([^@()]+?)\\((\\d+)\\)");
    static final int MAX_LENGTH = 1000;

    static class Feed {
        int id, userid, cat = 1, isPackage, lock, shareNum;
        String content = "", popupA = "", popupB = "", popupC = "";
        List<String> pics = new ArrayList<>();
        long time = System.currentTimeMillis();
        RankApi.Bet bet;
        boolean deleted, settled;
        /** Recommend / invite rows: extended_content's own fields (the user's are filled in when shown). */
        Map<String, Object> extended;
        final Set<Integer> praisers = new LinkedHashSet<>(), sharers = new LinkedHashSet<>();
        final List<Comment> comments = new ArrayList<>();
    }

    static class Comment {
        int id, feedId, uid, replyUid;
        String text;
        long time = System.currentTimeMillis();
        final Set<Integer> praisers = new LinkedHashSet<>();
        final List<Comment> thread = new ArrayList<>();
    }

    private static final List<Feed> FEEDS = new ArrayList<>();
    private static final Map<Integer, Set<Integer>> FAVORITES = new HashMap<>();
    /** userid -> the order in which he favourited (feed ids, oldest first). */
    private static final Map<Integer, List<Integer>> FAVORITE_ORDER = new HashMap<>();
    /** userid -> {kind, time}: kind 0 post, 1 comment, 2 share, 3 praise (RankApi's activity points). */
    private static final Map<Integer, List<long[]>> ACTS = new HashMap<>();
    /** "kind:word" -> count; kinds feed, user, score. */
    private static final Map<String, Integer> WORDS = new HashMap<>();
    /** "userid:streak" of the streak rows already made, "userid:package" of the invite rows. */
    private static final Set<String> STREAK_ROWS = new LinkedHashSet<>();
    private static int lastFeedId, lastCommentId;

    // ---- hooks for the other modules ----

    /** A search of kind feed / user / score for this word: counts toward the hot words. */
    public static void searched(String kind, String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) return;
        synchronized (LOCK) {
            WORDS.merge(kind + ":" + keyword.trim(), 1, Integer::sum);
        }
    }

    /**
     * Adds a recommend (cat 2-4) or invite (cat 5) row about user: extended holds its text and any of
     * win_rate, profit_margin, max_continuous_win, package (the user's own fields are filled in).
     */
    public static int addRow(Store.User user, int cat, Map<String, Object> extended) {
        synchronized (LOCK) {
            Feed f = new Feed();
            f.id = ++lastFeedId;
            f.userid = user.userid;
            f.cat = cat;
            f.extended = new HashMap<>(extended);
            FEEDS.add(f);
            return f.id;
        }
    }

    /** The user's tips with a bet, as RankApi ranks them. */
    public static List<RankApi.Bet> bets(int userid) {
        synchronized (LOCK) {
            List<RankApi.Bet> out = new ArrayList<>();
            for (Feed f : FEEDS) if (f.userid == userid && f.bet != null && !f.deleted) out.add(f.bet);
            return out;
        }
    }

    /** The user's doings as {kind, time}: 0 post, 1 comment, 2 share, 3 praise. */
    public static List<long[]> activity(int userid) {
        synchronized (LOCK) {
            return new ArrayList<>(ACTS.getOrDefault(userid, Collections.emptyList()));
        }
    }

    /** How many tips the user published (not deleted, common rows only). */
    public static int publishCount(int userid) {
        synchronized (LOCK) {
            int n = 0;
            for (Feed f : FEEDS) if (f.userid == userid && f.cat == 1 && !f.deleted) n++;
            return n;
        }
    }

    /** How many tips the user has in his favourites. */
    public static int favoriteCount(int userid) {
        synchronized (LOCK) {
            return FAVORITES.getOrDefault(userid, Collections.emptySet()).size();
        }
    }

    /** How many package tips the user published since the time given. */
    public static int packageTips(int userid, long since) {
        synchronized (LOCK) {
            int n = 0;
            for (Feed f : FEEDS) if (f.userid == userid && f.isPackage == 1 && !f.deleted && f.time >= since) n++;
            return n;
        }
    }

    /** The user's longest run of won bets, and (index 1) the run he is on now, on settled results. */
    public static int[] streaks(int userid) {
        synchronized (LOCK) {
            int max = 0, run = 0;
            for (Feed f : FEEDS) {
                if (f.userid != userid || f.bet == null || f.deleted) continue;
                int result = ScoreApi.settle(f.bet.matchId, f.bet.rule, f.bet.forecasts, f.bet.handicap);
                if (result == 2) max = Math.max(max, ++run);
                else if (result == 3) run = 0;
            }
            return new int[]{max, run};
        }
    }

    // ---- endpoints ----

    static void register(ApiServer server) {
        // Feed 1 is the app's feedback thread (settings -> 意见反馈), posted by the server's own
        // official account (no phone, so nobody signs in as it); comments on it are stored as on any tip.
        synchronized (LOCK) {
            Feed feedback = new Feed();
            feedback.id = ++lastFeedId;
            feedback.userid = server.store.newUser("", "官方").userid;
            feedback.content = "欢迎在这里留下您对我们的意见和建议，我们会认真阅读每一条反馈。";
            FEEDS.add(feedback);
        }
        server.on("feed/publish", FeedApi::publish);
        server.on("feed/feed_list", call -> {
            Store.User me = call.userOrNull();
            int type = call.integer("type", 0), userid = call.integer("userid", 0);
            String keyword = call.str("keyword").trim().toLowerCase(Locale.ROOT);
            if (!keyword.isEmpty()) searched("feed", call.str("keyword"));
            syncSettled(call.store);
            return list(call, me, f -> (type <= 0 || type(f) == type) && (userid <= 0 || f.userid == userid)
                    && (keyword.isEmpty() || matches(call.store, f, keyword)));
        });
        server.on("feed/my_attention", call -> {
            Store.User me = call.user();
            Set<Integer> follows = ProfileApi.follows(me.userid);
            return list(call, me, f -> follows.contains(f.userid));
        });
        server.on("feed/favorited", call -> {
            Store.User me = call.user();
            synchronized (LOCK) {
                List<Map<String, Object>> rows = new ArrayList<>();
                List<Integer> order = FAVORITE_ORDER.getOrDefault(me.userid, Collections.emptyList());
                for (int i = order.size() - 1; i >= 0; i--) {
                    Feed f = find(order.get(i));
                    if (f != null && !f.deleted) rows.add(view(call.store, f, me, false));
                }
                return call.page(rows, 20).reply();
            }
        });
        server.on("feed/detail", call -> {
            Store.User me = call.userOrNull();
            synchronized (LOCK) {
                return view(call.store, feed(call.integer("feed_id", 0)), me, true);
            }
        });
        server.on("feed/comment", FeedApi::comment);
        server.on("feed/threads", call -> {
            Store.User me = call.userOrNull();
            synchronized (LOCK) {
                Comment main = mainComment(call.integer("comment_id", 0));
                Store.Page<Comment> page = call.page(main.thread, 20);
                List<Map<String, Object>> thread = new ArrayList<>();
                for (Comment c : page.rows) thread.add(comment(call.store, c, me, 0));
                Map<String, Object> head = comment(call.store, main, me, 0);
                head.put("thread", thread);
                Map<String, Object> reply = page.reply();
                reply.remove("datas");
                reply.put("comment_list", head);
                return reply;
            }
        });
        server.on("feed/praise", call -> {
            Store.User me = call.user();
            boolean add = call.integer("cancel", 0) == 0;
            synchronized (LOCK) {
                Feed f = feed(call.integer("feed_id", 0));
                int commentId = call.integer("comment_id", 0);
                if (commentId > 0) {
                    Comment c = anyComment(commentId);
                    if (add ? c.praisers.add(me.userid) : c.praisers.remove(me.userid)) act(me, 3);
                    return null;
                }
                boolean changed = add ? f.praisers.add(me.userid) : f.praisers.remove(me.userid);
                if (changed && add) {
                    act(me, 3);
                    MessageApi.praise(f.userid, me, f.id, f.content, f.pics.isEmpty() ? "" : f.pics.get(0));
                } else if (changed) {
                    MessageApi.unpraise(f.userid, me, f.id);
                }
            }
            return null;
        });
        server.on("feed/add_favorite", call -> {
            Store.User me = call.user();
            synchronized (LOCK) {
                Feed f = feed(call.integer("id", 0));
                Set<Integer> mine = FAVORITES.computeIfAbsent(me.userid, k -> new LinkedHashSet<>());
                List<Integer> order = FAVORITE_ORDER.computeIfAbsent(me.userid, k -> new ArrayList<>());
                if (call.integer("op", 0) == 0) {
                    if (mine.add(f.id)) order.add(f.id);
                } else if (mine.remove(f.id)) {
                    order.remove(Integer.valueOf(f.id));
                }
            }
            return null;
        });
        server.on("feed/lock", call -> {
            Store.User me = call.user();
            if (me.is_admin != 1) throw new ApiException(403, "没有权限");
            synchronized (LOCK) {
                feed(call.integer("feed_id", 0)).lock = call.integer("op", 0) == 0 ? 1 : 0;
            }
            return null;
        });
        server.on("feed/del", call -> {
            Store.User me = call.user();
            synchronized (LOCK) {
                Feed f = feed(call.integer("feed_id", 0));
                if (me.is_admin != 1 && f.userid != me.userid) throw new ApiException(403, "没有权限");
                f.deleted = true;
            }
            return null;
        });
        server.on("feed/up_sharenum", call -> {
            Store.User me = call.userOrNull();
            synchronized (LOCK) {
                Feed f = feed(call.integer("feed_id", 0));
                f.shareNum++;
                if (me != null) {
                    f.sharers.add(me.userid);
                    act(me, 2);
                }
            }
            return null;
        });
        server.on("feed/can_recommend", call -> {
            Store.User me = call.user();
            Map<String, Object> pkg = PackageApi.packageOf(me.userid);
            return ApiServer.map("residue_recommend", pkg == null ? 0 : residue(me.userid, pkg), "has_package", pkg == null ? 0 : 1);
        });
        server.on("user/search", call -> {
            Store.User me = call.userOrNull();
            String keyword = call.str("keyword").trim();
            if (keyword.isEmpty()) throw new ApiException(400, "请输入关键字");
            searched("user", keyword);
            String k = keyword.toLowerCase(Locale.ROOT);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.User u : call.store.users.values()) {
                if (!u.user_name.toLowerCase(Locale.ROOT).contains(k)) continue;
                if (me != null && AccountApi.blocked(me.userid, u.userid)) continue;
                rows.add(ApiServer.map("grade", u.grade, "user_logo", u.avatar, "user_name", u.user_name, "userid", u.userid));
            }
            return call.page(rows, 20).reply();
        });
        server.on("search/hot_words", call -> {
            Map<String, Integer> feed = new HashMap<>(), user = new HashMap<>(), score = new HashMap<>();
            synchronized (LOCK) {
                for (Map.Entry<String, Integer> e : WORDS.entrySet()) {
                    String[] kw = e.getKey().split(":", 2);
                    ("feed".equals(kw[0]) ? feed : "user".equals(kw[0]) ? user : score).merge(kw[1], e.getValue(), Integer::sum);
                }
                for (Feed f : FEEDS) {
                    if (f.deleted || f.cat != 1) continue;
                    Matcher m = TOPIC.matcher(f.content);
                    while (m.find()) (f.bet != null ? score : feed).merge(m.group(1).trim(), 1, Integer::sum);
                    Store.User u = call.store.users.get(f.userid);
                    if (u != null && !u.user_name.isEmpty()) user.merge(u.user_name, 1, Integer::sum);
                }
            }
            return ApiServer.map("feed", top(feed), "score", top(score), "user", top(user));
        });
    }

    // ---- the endpoints' work ----

    private static Object publish(Call call) throws ApiException {
        Store.User me = call.user();
        String content = call.str("content").trim();
        if (content.isEmpty()) throw new ApiException(400, "请输入内容");
        if (content.length() > MAX_LENGTH) throw new ApiException(400, "内容不能超过" + MAX_LENGTH + "字");
        Feed f = new Feed();
        f.userid = me.userid;
        f.content = content;
        for (String pic : call.str("pics").split(",")) if (!pic.trim().isEmpty()) f.pics.add(pic.trim());
        if (call.has("matchid")) {
            RankApi.Bet bet = new RankApi.Bet();
            bet.time = f.time;
            bet.matchId = call.str("matchid");
            bet.rule = call.integer("rules", 0);
            bet.forecasts = call.str("forecasts");
            bet.handicap = call.str("handicap");
            String now = ScoreApi.currentOdds(bet.matchId, bet.rule, bet.forecasts);
            if (now == null) throw new ApiException(400, "该比赛已不能推荐");
            if (call.integer("accept", 0) != 1 && ScoreApi.oddsChanged(bet.matchId, bet.rule, bet.forecasts, call.str("odds"))) {
                throw new ApiException(502, "赔率已变为" + now + "，是否按新赔率发布？");
            }
            bet.odds = now;
            f.bet = bet;
            Matcher m = TOPIC.matcher(content);
            f.popupA = m.find() ? m.group(1) : "";
            f.popupB = bet.rule == 1 ? "胜平负" : bet.rule == 2 ? "让球" : "大小球";
            f.popupC = "赔率 " + now;
        }
        if (call.integer("is_package", 0) == 1) {
            Map<String, Object> pkg = PackageApi.packageOf(me.userid);
            if (pkg == null) throw new ApiException(400, "您还没有开通套餐");
            if (residue(me.userid, pkg) <= 0) throw new ApiException(400, "本期推荐场次已用完");
            f.isPackage = 1;
        }
        synchronized (LOCK) {
            f.id = ++lastFeedId;
            FEEDS.add(f);
            act(me, 0);
            String pic = f.pics.isEmpty() ? "" : f.pics.get(0);
            MessageApi.feed(me, view(call.store, f, null, false), content);
            for (int to : mentioned(call.store, content)) {
                MessageApi.at(to, me, f.id, content, MessageApi.original(1, f.id, 0, me, content, pic));
            }
        }
        return null;
    }

    private static Object comment(Call call) throws ApiException {
        Store.User me = call.user();
        String text = call.str("comment").trim();
        if (text.isEmpty()) throw new ApiException(400, "请输入您要评论的内容！");
        synchronized (LOCK) {
            Feed f = feed(call.integer("feed_id", 0));
            if (f.lock == 1) throw new ApiException(403, "该推荐已锁定，不能评论");
            Comment c = new Comment();
            c.id = ++lastCommentId;
            c.feedId = f.id;
            c.uid = me.userid;
            c.text = text;
            int commentId = call.integer("comment_id", -1);
            Comment main = null;
            if (commentId >= 0) {
                main = mainComment(commentId);
                if (main.feedId != f.id) throw new ApiException(400, "评论不存在");
                c.replyUid = call.integer("reply_uid", 0);
                main.thread.add(c);
            } else {
                f.comments.add(c);
            }
            act(me, 1);
            Store.User owner = call.store.users.get(f.userid);
            String pic = f.pics.isEmpty() ? "" : f.pics.get(0);
            Map<String, Object> original = main == null
                    ? MessageApi.original(1, f.id, 0, owner == null ? me : owner, f.content, pic)
                    : MessageApi.original(2, f.id, main.id, userOr(call.store, main.uid, me), main.text, "");
            int to = main == null ? f.userid : c.replyUid > 0 ? c.replyUid : main.uid;
            MessageApi.comment(to, me, c.id, text, original);
            for (int at : mentioned(call.store, text)) {
                if (at != to) MessageApi.at(at, me, c.id, text, original);
            }
        }
        return null;
    }

    /** One page of the listed tips (newest first) that pass `which`, without those of blocked authors. */
    private static Object list(Call call, Store.User me, Predicate<Feed> which) {
        synchronized (LOCK) {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = FEEDS.size() - 1; i >= 0; i--) {
                Feed f = FEEDS.get(i);
                if (f.deleted || !which.test(f)) continue;
                if (me != null && AccountApi.blocked(me.userid, f.userid)) continue;
                rows.add(view(call.store, f, me, false));
            }
            return call.page(rows, 20).reply();
        }
    }

    /** 1 before the bet's match kicks off, 2 after; 0 for a tip without a bet. */
    private static int type(Feed f) {
        if (f.bet == null) return 0;
        return ScoreApi.started(f.bet.matchId) ? 2 : 1;
    }

    private static boolean matches(Store store, Feed f, String keyword) {
        Store.User u = store.users.get(f.userid);
        return f.content.toLowerCase(Locale.ROOT).contains(keyword)
                || (u != null && u.user_name.toLowerCase(Locale.ROOT).contains(keyword));
    }

    /**
     * Passes newly settled package tips to PackageApi, and makes a streak row for every user whose
     * current run of won bets is 3 or more (once a run length).
     */
    public static void syncSettled(Store store) {
        synchronized (LOCK) {
            Set<Integer> authors = new LinkedHashSet<>();
            for (Feed f : FEEDS) {
                if (f.bet == null || f.deleted) continue;
                authors.add(f.userid);
                int result = f.isPackage == 1 && !f.settled ? ScoreApi.settle(f.bet.matchId, f.bet.rule, f.bet.forecasts, f.bet.handicap) : 0;
                if (result != 0) {
                    f.settled = true;
                    PackageApi.settled(f.userid, f.time, result == 2);
                }
            }
            for (int userid : authors) {
                int run = streaks(userid)[1];
                Store.User u = store.users.get(userid);
                if (run >= 3 && u != null && STREAK_ROWS.add(userid + ":" + run)) {
                    addRow(u, 2, ApiServer.map("text", "成功实现" + run + "连红", "max_continuous_win", run));
                }
            }
            for (Store.User u : store.users.values()) {
                if (PackageApi.packageOf(u.userid) != null && STREAK_ROWS.add(u.userid + ":package")) {
                    addRow(u, 5, ApiServer.map("text", "开通了私人套餐，快来订阅吧！"));
                }
            }
        }
    }

    /** The tip as the app's FeedListItem reads it, for viewer (may be null). */
    static Map<String, Object> view(Store store, Feed f, Store.User viewer, boolean detail) {
        Store.User u = userOr(store, f.userid, null);
        int[] streak = streaks(f.userid);
        int me = viewer == null ? 0 : viewer.userid;
        Map<String, Object> m = ApiServer.map("id", f.id, "type", type(f), "cat", f.cat, "content", f.content,
                "pics", f.pics, "publish_time", MessageApi.format(f.time),
                "publish_user", ApiServer.map("avatar", u == null ? "" : u.avatar, "grade", u == null ? 0 : u.grade,
                        "max_continuous_win", streak[0], "name", u == null ? "" : u.user_name, "userid", f.userid),
                "praise_num", f.praisers.size(), "self_is_praised", f.praisers.contains(me) ? 1 : 0,
                "share_num", f.shareNum, "self_is_shared", f.sharers.contains(me) ? 1 : 0,
                "share_url", ApiServer.BASE + "share/feed/" + f.id, "stamp", stamp(f), "is_lock", f.lock,
                "is_favorite", FAVORITES.getOrDefault(me, Collections.emptySet()).contains(f.id) ? 1 : 0,
                "popup_a", f.popupA, "popup_b", f.popupB, "popup_c", f.popupC);
        int count = 0;
        boolean commented = false;
        for (Comment c : f.comments) {
            count += 1 + c.thread.size();
            commented |= c.uid == me;
            for (Comment r : c.thread) commented |= r.uid == me;
        }
        List<Map<String, Object>> comments = new ArrayList<>();
        for (int i = f.comments.size() - 1; i >= 0 && (detail || comments.size() < 3); i--) {
            comments.add(comment(store, f.comments.get(i), viewer, detail ? 3 : 0));
        }
        m.put("comment_num", count);
        m.put("self_is_commented", commented ? 1 : 0);
        m.put("comment_list", comments);
        m.put("show_more", f.comments.size() > comments.size() ? 1 : 0);
        if (f.extended != null) {
            Map<String, Object> ext = new HashMap<>(f.extended);
            List<String> avatars = new ArrayList<>(), names = new ArrayList<>();
            Set<Integer> fans = ProfileApi.fans(f.userid);
            for (int fan : fans) {
                Store.User fu = store.users.get(fan);
                if (fu == null || names.size() >= 6) continue;
                avatars.add(fu.avatar);
                names.add(fu.user_name);
            }
            ext.put("attention", ApiServer.map("avatars", avatars, "names", names, "num", fans.size()));
            ext.put("userid", f.userid);
            ext.put("username", u == null ? "" : u.user_name);
            ext.put("avatar", u == null ? "" : u.avatar);
            ext.putIfAbsent("max_continuous_win", streak[0]);
            int[] rates = rates(f.userid);
            ext.putIfAbsent("win_rate", rates[0]);
            ext.putIfAbsent("profit_margin", rates[1]);
            Map<String, Object> pkg = PackageApi.packageOf(f.userid);
            if (pkg != null) {
                int matches = ((Number) pkg.get("matches")).intValue();
                ext.put("package", ApiServer.map("days", pkg.get("service_term"), "id", pkg.get("package_id"),
                        "target_matches", matches, "target_profit_margin", 0,
                        "target_win_rate", matches == 0 ? 0 : ((Number) pkg.get("target_win")).intValue() * 100 / matches));
            }
            m.put("extended_content", ext);
        }
        return m;
    }

    /** A comment as FeedCommentItem reads it; up to `replies` replies go in its thread. */
    private static Map<String, Object> comment(Store store, Comment c, Store.User viewer, int replies) {
        Store.User u = userOr(store, c.uid, null), r = c.replyUid > 0 ? store.users.get(c.replyUid) : null;
        List<Map<String, Object>> thread = new ArrayList<>();
        for (int i = 0; i < c.thread.size() && i < replies; i++) thread.add(comment(store, c.thread.get(i), viewer, 0));
        return ApiServer.map("avatar", u == null ? "" : u.avatar, "comment", c.text, "comment_id", c.id,
                "ctime", MessageApi.format(c.time), "id", c.feedId, "name", u == null ? "" : u.user_name,
                "praise_num", c.praisers.size(), "reply_avatar", r == null ? "" : r.avatar,
                "reply_name", r == null ? "" : r.user_name, "reply_uid", c.replyUid,
                "self_is_praised", viewer != null && c.praisers.contains(viewer.userid) ? 1 : 0,
                "show_more", c.thread.size() > thread.size() && replies > 0 ? 1 : 0, "thread", thread, "uid", c.uid);
    }

    /** The user's win rate and profit margin (both in percent) over his settled bets. */
    private static int[] rates(int userid) {
        int settled = 0, won = 0, profit = 0;
        for (Feed f : FEEDS) {
            if (f.userid != userid || f.bet == null || f.deleted) continue;
            int result = ScoreApi.settle(f.bet.matchId, f.bet.rule, f.bet.forecasts, f.bet.handicap);
            if (result == 0) continue;
            settled++;
            if (result == 2) won++;
            profit += ScoreApi.profit(f.bet.rule, result, f.bet.odds);
        }
        return settled == 0 ? new int[2] : new int[]{won * 100 / settled, profit / settled};
    }

    /** The stamp of a settled bet: 1 won, 2 drawn (stake back), 3 lost; 0 otherwise. */
    private static int stamp(Feed f) {
        if (f.bet == null) return 0;
        int result = ScoreApi.settle(f.bet.matchId, f.bet.rule, f.bet.forecasts, f.bet.handicap);
        return result == 2 ? 1 : result == 1 ? 2 : result == 3 ? 3 : 0;
    }

    /** Package tips the user may still publish: the package's matches less those of its last term. */
    private static int residue(int userid, Map<String, Object> pkg) {
        long term = ((Number) pkg.get("service_term")).longValue() * 86400000L;
        return Math.max(0, ((Number) pkg.get("matches")).intValue() - packageTips(userid, System.currentTimeMillis() - term));
    }

    private static List<String> top(Map<String, Integer> counts) {
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(counts.entrySet());
        entries.sort((a, b) -> b.getValue() - a.getValue());
        List<String> out = new ArrayList<>();
        for (int i = 0; i < entries.size() && i < 10; i++) out.add(entries.get(i).getKey());
        return out;
    }

    /** The users "@name(id)" names in the text (existing ones only). */
    private static Set<Integer> mentioned(Store store, String text) {
        Set<Integer> out = new LinkedHashSet<>();
        Matcher m = AT.matcher(text);
        while (m.find()) {
            try {
                int id = Integer.parseInt(m.group(2));
                if (store.users.containsKey(id)) out.add(id);
            } catch (NumberFormatException ignored) {
            }
        }
        return out;
    }

    private static void act(Store.User u, int kind) {
        ACTS.computeIfAbsent(u.userid, k -> new ArrayList<>()).add(new long[]{kind, System.currentTimeMillis()});
    }

    private static Store.User userOr(Store store, int userid, Store.User otherwise) {
        Store.User u = store.users.get(userid);
        return u == null ? otherwise : u;
    }

    private static Feed find(int id) {
        for (Feed f : FEEDS) if (f.id == id) return f;
        return null;
    }

    private static Feed feed(int id) throws ApiException {
        Feed f = find(id);
        if (f == null || f.deleted) throw new ApiException(404, "该推荐已被删除");
        return f;
    }

    /** A comment or a reply by id. */
    private static Comment anyComment(int id) throws ApiException {
        for (Feed f : FEEDS) {
            for (Comment c : f.comments) {
                if (c.id == id) return c;
                for (Comment r : c.thread) if (r.id == id) return r;
            }
        }
        throw new ApiException(404, "评论不存在");
    }

    /** The main comment by its id or by the id of a reply in its thread. */
    private static Comment mainComment(int id) throws ApiException {
        for (Feed f : FEEDS) {
            for (Comment c : f.comments) {
                if (c.id == id) return c;
                for (Comment r : c.thread) if (r.id == id) return c;
            }
        }
        throw new ApiException(404, "评论不存在");
    }
}
