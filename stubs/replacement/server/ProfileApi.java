/*
 * Replacement server (stand-in, see ApiServer): profiles and their figures, follows and fans, user
 * praise, balance and money log, withdrawals, and the orders' list and detail. Follows are static
 * state other modules read through follows(...) / fans(...) / isFollowing(...); money moves through
 * money(...). A profile's figures come from the user's recommendations (FeedApi) settled on the
 * final scores (ScoreApi).
 */
package replacement.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ProfileApi {
    private static final Object LOCK = new Object();
    /** userid -> the users he follows, in the order followed. */
    private static final Map<Integer, Set<Integer>> FOLLOWS = new HashMap<>();
    /** userid -> his fans' comings (+1) and goings (-1): {time, delta}. */
    private static final Map<Integer, List<long[]>> FAN_CHANGES = new HashMap<>();
    /** userid -> the users who praised him. */
    private static final Map<Integer, Set<Integer>> PRAISED_BY = new HashMap<>();
    /** userid -> his money log, newest first: {name, content, ctime, cost}. */
    private static final Map<Integer, List<Map<String, Object>>> MONEY_LOG = new HashMap<>();

    // ---- hooks for the other modules ----

    /** The users userid follows (a copy, in the order followed). */
    public static Set<Integer> follows(int userid) {
        synchronized (LOCK) {
            return new LinkedHashSet<>(FOLLOWS.getOrDefault(userid, new LinkedHashSet<>()));
        }
    }

    /** The users who follow userid. */
    public static Set<Integer> fans(int userid) {
        synchronized (LOCK) {
            Set<Integer> fans = new LinkedHashSet<>();
            for (Map.Entry<Integer, Set<Integer>> e : FOLLOWS.entrySet()) {
                if (e.getValue().contains(userid)) fans.add(e.getKey());
            }
            return fans;
        }
    }

    public static boolean isFollowing(int userid, int other) {
        synchronized (LOCK) {
            return FOLLOWS.getOrDefault(userid, new LinkedHashSet<>()).contains(other);
        }
    }

    /** Moves money on u's balance (amount < 0 takes) and logs it under name / content. */
    public static void money(Store.User u, String name, String content, float amount) {
        synchronized (LOCK) {
            u.money += amount;
            MONEY_LOG.computeIfAbsent(u.userid, k -> new ArrayList<>()).add(0, ApiServer.map("name", name,
                    "content", content, "ctime", MessageApi.now(), "cost", Math.round(amount)));
        }
    }

    /**
     * The payment service reports order orderNo paid: it counts as bought from now on, and the fee
     * goes to the seller's balance.
     */
    public static void paid(Store store, String orderNo) throws ApiException {
        Store.Order o = order(store, orderNo);
        if (o.status != 1) return;
        o.status = 2;
        o.ctime = System.currentTimeMillis();
        Store.User buyer = store.user(o.userid);
        money(store.user(o.seller), "套餐收入", buyer.user_name + " 订阅了你的私人套餐", o.fee);
        MessageApi.system(o.seller, 5, ApiServer.map("userid", buyer.userid, "user_name", buyer.user_name),
                buyer.user_name, 1, " 订阅了你的私人套餐", 0);
        MessageApi.system(o.userid, 3, ApiServer.map("userid", o.seller, "user_name", store.user(o.seller).user_name),
                "你订阅的套餐已开始服务，订单号 " + o.order_no, 0);
    }

    static Store.Order order(Store store, String orderNo) throws ApiException {
        for (Store.Order o : store.orders) if (o.order_no.equals(orderNo)) return o;
        throw new ApiException(404, "订单不存在");
    }

    // ---- endpoints ----

    static void register(ApiServer server) {
        server.on("user/personal_center", call -> {
            Store.User me = call.userOrNull();
            Store.User u = call.has("userid") ? call.store.user(call.integer("userid", 0)) : call.user();
            int id = u.userid;
            Map<String, Object> week = period(id, 7), month = period(id, 30), ninety = period(id, 90);
            synchronized (LOCK) {
                Map<String, Object> user = ApiServer.map("userid", id, "user_name", u.user_name, "user_logo", u.avatar,
                        "user_praise_num", PRAISED_BY.getOrDefault(id, new LinkedHashSet<>()).size(),
                        "is_praise", me != null && PRAISED_BY.getOrDefault(id, new LinkedHashSet<>()).contains(me.userid) ? 1 : 0,
                        "attention_num", follows(id).size(), "funs_num", fans(id).size(),
                        "favorite_num", FeedApi.favoriteCount(id), "grade", u.grade,
                        "is_attention", me != null && isFollowing(me.userid, id) ? 1 : 0);
                return ApiServer.map("user", user, "share_url", ApiServer.BASE + "share/user/" + id,
                        "week", week, "month", month, "ninety", ninety);
            }
        });
        server.on("user/praise", call -> {
            Store.User me = call.user();
            Store.User u = call.store.user(Integer.parseInt(call.required("userid")));
            if (u.userid == me.userid) throw new ApiException(400, "不能赞自己");
            boolean added;
            synchronized (LOCK) {
                added = PRAISED_BY.computeIfAbsent(u.userid, k -> new LinkedHashSet<>()).add(me.userid);
            }
            if (added) {
                MessageApi.system(u.userid, 2, ApiServer.map("userid", me.userid, "user_name", me.user_name),
                        me.user_name, 1, " 赞了你", 0);
            }
            return null;
        });
        server.on("user/attention", call -> {
            Store.User me = call.user();
            Store.User u = call.store.user(Integer.parseInt(call.required("userid")));
            if (u.userid == me.userid) throw new ApiException(400, "不能关注自己");
            boolean follow = call.integer("op", 0) == 0;
            boolean changed;
            synchronized (LOCK) {
                Set<Integer> mine = FOLLOWS.computeIfAbsent(me.userid, k -> new LinkedHashSet<>());
                changed = follow ? mine.add(u.userid) : mine.remove(u.userid);
                if (changed) {
                    FAN_CHANGES.computeIfAbsent(u.userid, k -> new ArrayList<>())
                            .add(new long[]{System.currentTimeMillis(), follow ? 1 : -1});
                }
            }
            if (changed && follow) {
                MessageApi.followed(me.userid, u.userid);
                MessageApi.system(u.userid, 2, ApiServer.map("userid", me.userid, "user_name", me.user_name),
                        me.user_name, 1, " 关注了你", 0);
                MessageApi.activity(me, " 关注了 ", 0, u.user_name, 1);
            }
            return null;
        });
        server.on("user/attention_list", call -> {
            Store.User me = call.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int id : follows(me.userid)) {
                Store.User u = call.store.users.get(id);
                if (u == null) continue;
                int pending = 0;
                for (RankApi.Bet b : FeedApi.bets(id)) if (!ScoreApi.started(b.matchId)) pending++;
                rows.add(0, ApiServer.map("userid", id, "user_name", u.user_name, "user_logo", u.avatar,
                        "funs_num", fans(id).size(), "publish_num", FeedApi.publishCount(id), "not_beginning_num", pending));
            }
            return call.page(rows, 20).reply();
        });
        server.on("user/funs_list", call -> {
            Store.User me = call.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int id : fans(me.userid)) {
                Store.User u = call.store.users.get(id);
                if (u != null) rows.add(0, ApiServer.map("userid", id, "user_logo", u.avatar));
            }
            long today = startOfDay(System.currentTimeMillis());
            int todayAdd = 0;
            synchronized (LOCK) {
                for (long[] c : FAN_CHANGES.getOrDefault(me.userid, new ArrayList<>())) {
                    if (c[0] >= today) todayAdd += c[1];
                }
            }
            Map<String, Object> reply = call.page(rows, 70).reply();
            reply.put("funs_num", ApiServer.map("funs_num", rows.size(), "today_add_num", todayAdd));
            return reply;
        });
        server.on("user/user_money", call -> ApiServer.map("balance", call.user().money));
        server.on("user/money_log", call -> {
            Store.User me = call.user();
            synchronized (LOCK) {
                return call.page(new ArrayList<>(MONEY_LOG.getOrDefault(me.userid, new ArrayList<>())), 20).reply();
            }
        });
        server.on("user/refund", call -> {
            Store.User me = call.user();
            double amount = call.decimal("money", 0);
            for (String field : new String[]{"name", "id_number", "account", "bank", "mobile"}) call.required(field);
            if (amount <= 0) throw new ApiException(400, "提现金额有误");
            if (amount > me.money) throw new ApiException(400, "余额不足");
            money(me, "提现", call.str("bank") + " " + call.str("account"), (float) -amount);
            return null;
        });
        server.on("orderpay/order_list", call -> {
            Store.User me = call.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Order o : call.store.orders) {
                if (o.userid != me.userid) continue;
                Store.User seller = call.store.users.get(o.seller);
                rows.add(0, ApiServer.map("publisher_name", seller == null ? "" : seller.user_name, "price", o.fee,
                        "order_no", o.order_no, "ctime", MessageApi.format(o.ctime), "status", o.status));
            }
            return call.page(rows, 20).reply();
        });
        server.on("orderpay/order_detail", call -> {
            Store.User me = call.user();
            Store.Order o = order(call.store, call.required("order_no"));
            if (o.userid != me.userid) throw new ApiException(404, "订单不存在");
            Store.User seller = call.store.user(o.seller);
            List<Map<String, Object>> pay = new ArrayList<>();
            if (o.status == 1) {
                String nonce = Integer.toHexString(o.order_no.hashCode());
                pay.add(ApiServer.map("type", 1, "pay_info", "out_trade_no=\"" + o.order_no + "\"&subject=\"" + seller.user_name
                        + "\"&total_fee=\"" + o.fee + "\"&sign=\"" + nonce + "\""));
                pay.add(ApiServer.map("type", 2, "weixin", ApiServer.map("appid", "stub", "mch_id", "stub",
                        "prepay_id", o.order_no, "package", "Sign=WXPay", "nonce_str", nonce,
                        "timestamp", String.valueOf(o.ctime / 1000), "sign", nonce)));
            }
            return ApiServer.map("order_no", o.order_no, "status", o.status, "user_logo", seller.avatar,
                    "user_name", seller.user_name, "matches", o.matches, "target_win", o.target_win,
                    "target_win_rate", o.matches == 0 ? 0 : o.target_win * 100 / o.matches,
                    "service_term", o.service_term + "天", "fee", o.fee, "ctime", MessageApi.format(o.ctime),
                    "pay_method", pay);
        });
    }

    // ---- figures ----

    /**
     * A user's figures over the last `days` days (see ProfileData.PeriodData in the app), from his
     * settled recommendations: rule 1 the 1X2 lottery (jc), 2 Asian handicap (yp), 3 over/under (dx).
     */
    private static Map<String, Object> period(int userid, int days) {
        long from = startOfDay(System.currentTimeMillis()) - (days - 1) * 86400000L;
        List<Integer> rs = new ArrayList<>();
        int wins = 0, profit = 0, streak = 0, maxStreak = 0;
        float winOdds = 0;
        int[] marketCount = new int[4], marketWins = new int[4];
        Map<String, Integer> daily = new java.util.TreeMap<>();
        SimpleDateFormat day = new SimpleDateFormat("MM-dd");
        for (RankApi.Bet b : FeedApi.bets(userid)) {
            int result = ScoreApi.settle(b.matchId, b.rule, b.forecasts, b.handicap);
            if (result == 0 || b.time < from) continue;
            int market = b.rule == 1 ? 3 : b.rule == 2 ? 1 : 2;
            boolean win = result == 2;
            if (win) {
                wins++;
                winOdds += Float.parseFloat(b.odds);
            }
            streak = win ? streak + 1 : 0;
            maxStreak = Math.max(maxStreak, streak);
            int margin = ScoreApi.profit(b.rule, result, b.odds);
            profit += margin;
            marketCount[market]++;
            if (win) marketWins[market]++;
            daily.merge(day.format(new Date(b.time)), margin, Integer::sum);
            rs.add(result);
        }
        int goodDays = 0;
        List<Map<String, Object>> recent = new ArrayList<>();
        for (Map.Entry<String, Integer> d : daily.entrySet()) {
            if (d.getValue() >= 0) goodDays++;
            recent.add(ApiServer.map("date", d.getKey(), "profit", (float) d.getValue()));
        }
        List<Integer> recentTen = new ArrayList<>();
        for (int i = Math.max(0, rs.size() - 10); i < rs.size(); i++) recentTen.add(rs.get(i));
        int n = rs.size();
        return ApiServer.map("win_count", wins, "recommend_count", n,
                "win_rate", n == 0 ? 0 : wins * 100 / n, "profit_margin", n == 0 ? 0 : profit / n,
                "win_rate_yp", rate(marketWins[1], marketCount[1]), "win_rate_dx", rate(marketWins[2], marketCount[2]),
                "win_rate_jc", rate(marketWins[3], marketCount[3]),
                "water_level", wins == 0 ? 0f : Math.round(winOdds / wins * 100) / 100f,
                "max_continuous_win", maxStreak, "stability", daily.isEmpty() ? 0 : goodDays * 100 / daily.size(),
                "margin_sum", profit, "recent_ten", recentTen, "recent", recent);
    }

    private static int rate(int wins, int count) {
        return count == 0 ? 0 : wins * 100 / count;
    }

    private static long startOfDay(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
