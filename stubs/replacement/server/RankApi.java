/*
 * Replacement server (stand-in, see ApiServer): the four rankings, computed on each call from what
 * the users did. Week and month: the recommendations (feeds with a bet, FeedApi) settled on the
 * final scores (ScoreApi); VIP: sellers with a package (PackageApi), by this month's paid orders;
 * activity: points for posts, comments, shares, praise and active days (FeedApi's activity; days
 * with any of them), and invites (kind 5, which nothing records yet). Every user is
 * ranked (those without data last); my_ranking is the signed-in user's line with its movement
 * against the previous period.
 */
package replacement.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

public class RankApi {
    /** Points per post, comment, share, praise, active day and invite. */
    public static final int[] POINTS = {5, 2, 3, 1, 5, 10};

    /** A recommendation as FeedApi holds it. */
    static class Bet {
        long time;
        String matchId, forecasts, handicap, odds;
        int rule;
    }

    /** One user's standing over a period. */
    private static class Line {
        Store.User user;
        int wins, settled, margin, pending, turnover, score;
        float winOdds;
        int[] counts = new int[6];
        List<Integer> results = new ArrayList<>();
        Map<String, Object> pkg;
        int[] daily;
    }

    static void register(ApiServer server) {
        server.on("ranking/week_list", call -> standings(call, Calendar.WEEK_OF_YEAR, (l, me) -> {
            Map<String, Object> row = bettor(l, me);
            List<Integer> recent = l.results.subList(Math.max(0, l.results.size() - 10), l.results.size());
            row.put("recent", new ArrayList<>(recent));
            return row;
        }));
        server.on("ranking/month_list", call -> standings(call, Calendar.MONTH, (l, me) -> {
            Map<String, Object> row = bettor(l, me);
            List<Map<String, Object>> recent = new ArrayList<>();
            Calendar day = start(Calendar.MONTH, 0);
            SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
            for (int profit : l.daily) {
                recent.add(ApiServer.map("date", f.format(day.getTime()), "profit", profit));
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            row.put("recent", recent);
            return row;
        }));
        server.on("ranking/vip_list", call -> standings(call, Calendar.MONTH, (l, me) -> {
            Map<String, Object> row = person(l);
            row.putAll(l.pkg);
            row.put("water_level", water(l));
            return row;
        }));
        server.on("ranking/active_list", call -> standings(call, Calendar.MONTH, (l, me) -> {
            Map<String, Object> row = person(l);
            String[] kinds = {"publish", "comment", "share", "praise", "active", "invite"};
            row.put("score", l.score);
            for (int i = 0; i < kinds.length; i++) {
                row.put(kinds[i] + "_num", l.counts[i]);
                row.put(kinds[i] + "_score", l.counts[i] * POINTS[i]);
            }
            return row;
        }));
    }

    private interface Row {
        Map<String, Object> make(Line line, Store.User me);
    }

    /** One page of a ranking over this week / month (field), with the caller's my_ranking. */
    private static Map<String, Object> standings(Call call, int field, Row row) {
        Store.User me = call.userOrNull();
        boolean vip = call.path.contains("vip"), active = call.path.contains("active");
        Function<Line, Integer> key = vip ? l -> l.turnover : active ? l -> l.score : l -> l.margin;
        List<Line> now = rank(call.store, field, 0, key, vip);
        List<Line> before = rank(call.store, field, -1, key, vip);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = 0; i < now.size(); i++) {
            Map<String, Object> r = row.make(now.get(i), me);
            r.put("ranking", i + 1);
            rows.add(r);
        }
        Map<String, Object> reply = call.page(rows, 20).reply();
        for (int i = 0; me != null && i < now.size(); i++) {
            Line l = now.get(i);
            if (l.user.userid != me.userid) continue;
            int was = 0;
            for (int j = 0; j < before.size(); j++) if (before.get(j).user.userid == me.userid) was = j + 1;
            reply.put("my_ranking", ApiServer.map("margin", l.margin, "ranking", i + 1,
                    "ranking_floating", was == 0 || was > i + 1 ? 1 : was == i + 1 ? 0 : 2,
                    "score", l.score, "turnover", l.turnover));
        }
        return reply;
    }

    /** Every user's line over the period `back` periods ago, best first (VIP: sellers only). */
    private static List<Line> rank(Store store, int field, int back, Function<Line, Integer> key, boolean sellersOnly) {
        long from = start(field, back).getTimeInMillis(), to = start(field, back + 1).getTimeInMillis();
        int days = (int) ((Math.min(to, System.currentTimeMillis()) - from) / 86400000L) + 1;
        List<Line> lines = new ArrayList<>();
        for (Store.User u : store.users.values()) {
            Line l = new Line();
            l.user = u;
            l.pkg = pkg(u.userid);
            if (sellersOnly && l.pkg == null) continue;
            l.daily = new int[Math.max(1, days)];
            for (Bet b : FeedApi.bets(u.userid)) {
                if (!ScoreApi.started(b.matchId)) l.pending++;
                int result = ScoreApi.settle(b.matchId, b.rule, b.forecasts, b.handicap);
                if (result == 0 || b.time < from || b.time >= to) continue;
                int profit = ScoreApi.profit(b.rule, result, b.odds);
                l.settled++;
                l.margin += profit;
                l.results.add(result);
                l.daily[Math.min(l.daily.length - 1, (int) ((b.time - from) / 86400000L))] += profit;
                if (result == 2) {
                    l.wins++;
                    l.winOdds += Float.parseFloat(b.odds);
                }
            }
            for (Store.Order o : store.orders) {
                if (o.seller == u.userid && (o.status == 2 || o.status == 6) && o.ctime >= from && o.ctime < to) l.turnover += o.fee;
            }
            Set<String> activeDays = new HashSet<>();
            SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
            for (long[] act : FeedApi.activity(u.userid)) {
                if (act[1] < from || act[1] >= to) continue;
                l.counts[(int) act[0]]++;
                activeDays.add(day.format(new Date(act[1])));
            }
            l.counts[4] = activeDays.size();
            for (int i = 0; i < POINTS.length; i++) l.score += l.counts[i] * POINTS[i];
            lines.add(l);
        }
        lines.sort(Comparator.comparing((Line l) -> -key.apply(l)).thenComparing(l -> -rate(l.wins, l.settled))
                .thenComparing(l -> l.user.userid));
        return lines;
    }

    private static Map<String, Object> person(Line l) {
        return ApiServer.map("userid", l.user.userid, "user_name", l.user.user_name, "user_logo", l.user.avatar,
                "grade", l.user.grade, "funs_num", ProfileApi.fans(l.user.userid).size());
    }

    /** A week / month row: the person, follow state and the recommendation figures. */
    private static Map<String, Object> bettor(Line l, Store.User me) {
        Map<String, Object> row = person(l);
        row.put("userid", String.valueOf(l.user.userid));
        row.put("is_attention", me != null && ProfileApi.isFollowing(me.userid, l.user.userid) ? 1 : 0);
        row.put("not_beginning_num", l.pending);
        row.put("win_rate", rate(l.wins, l.settled));
        row.put("profit_margin", l.settled == 0 ? 0 : l.margin / l.settled);
        row.put("win_count", l.wins);
        row.put("recommend_count", l.settled);
        row.put("water_level", water(l));
        return row;
    }

    private static float water(Line l) {
        return l.wins == 0 ? 0f : Math.round(l.winOdds / l.wins * 100) / 100f;
    }

    private static int rate(int wins, int count) {
        return count == 0 ? 0 : wins * 100 / count;
    }

    /** The start of this week (Monday) / month, moved by `back` periods. */
    private static Calendar start(int field, int back) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (field == Calendar.MONTH) c.set(Calendar.DAY_OF_MONTH, 1);
        else c.add(Calendar.DAY_OF_MONTH, -((c.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        c.add(field, back);
        return c;
    }

    // ---- what the other modules hold ----

    /** The user's package as the VIP row shows it, or null when he sells none. */
    private static Map<String, Object> pkg(int userid) {
        Map<String, Object> p = PackageApi.packageOf(userid);
        if (p == null) return null;
        int matches = (Integer) p.get("matches");
        return ApiServer.map("target_win_rate", matches == 0 ? 0 : (Integer) p.get("target_win") * 100 / matches,
                "package_period", p.get("service_term"), "package_coast", p.get("fee"));
    }
}
