/*
 * Replacement server (stand-in, see ApiServer): scores and odds. Matches come from the seed table
 * below and run on a clock that starts with the server: a match is "today" (not kicked off) until
 * its kick-off, live ("gq", with score, minute, half-time score and moving odds) for 105 minutes,
 * then finished. Other modules read the odds and results through currentOdds / oddsChanged /
 * settle / profit / started; advanceMinutes moves the clock on (tests). Searches count toward the
 * hot words (FeedApi.searched).
 */
package replacement.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public class ScoreApi {
    /** The seed data file beside this class: one match a line (see its head). */
    static final String[] SEED = readSeed();
    /** A live match lasts 105 minutes of the clock: two halves of 45 and a 15 minute break. */
    private static final int LENGTH = 105;
    private static final String UP = "#de3c27", DOWN = "#4caf50";

    private static class Match {
        String mid, league, home, away;
        int order;
        long kickoff;
        double[] x12, water, ou;
        double line, dx;
        int[] goalMinute;
        boolean[] goalHome;
    }

    private static final List<Match> MATCHES = new ArrayList<>();
    private static final Map<String, Match> BY_ID = new LinkedHashMap<>();
    /** The clock: kick-offs count from START; shift is added by advanceMinutes. */
    private static final long START = System.currentTimeMillis() / 300000 * 300000;
    private static volatile long shift;

    static {
        List<String> leagues = new ArrayList<>();
        for (int i = 0; i < SEED.length; i++) {
            String[] f = SEED[i].split("\\|", -1);
            Match m = new Match();
            m.mid = String.valueOf(1001 + i);
            m.league = f[0];
            if (!leagues.contains(m.league)) leagues.add(m.league);
            m.order = leagues.indexOf(m.league);
            m.kickoff = START + Long.parseLong(f[1]) * 60000;
            m.home = f[2];
            m.away = f[3];
            m.x12 = numbers(f[4]);
            m.line = Double.parseDouble(f[5]);
            m.water = numbers(f[6]);
            m.dx = Double.parseDouble(f[7]);
            m.ou = numbers(f[8]);
            String[] goals = f[9].isEmpty() ? new String[0] : f[9].split(" ");
            m.goalMinute = new int[goals.length];
            m.goalHome = new boolean[goals.length];
            for (int g = 0; g < goals.length; g++) {
                m.goalMinute[g] = Integer.parseInt(goals[g].substring(0, goals[g].length() - 1));
                m.goalHome[g] = goals[g].endsWith("h");
            }
            MATCHES.add(m);
            BY_ID.put(m.mid, m);
        }
    }

    private static double[] numbers(String s) {
        return Arrays.stream(s.split(" ")).mapToDouble(Double::parseDouble).toArray();
    }

    // ---- hooks for the other modules ----

    /** Moves the match clock on: matches kick off, score, their odds move, they finish. */
    public static void advanceMinutes(int minutes) {
        shift += minutes * 60000L;
    }

    /** Whether the match has kicked off (false for an unknown match). */
    public static boolean started(String matchId) {
        Match m = BY_ID.get(matchId);
        return m != null && elapsed(m) >= 0;
    }

    /**
     * The odds a pick gets now: rule 1 1X2 (forecasts 1 home, 2 away, 3 draw), 2 handicap and 3
     * over/under (forecasts 1 home / over, 2 away / under); null for an unknown or finished match.
     */
    public static String currentOdds(String matchId, int rule, String forecasts) {
        Match m = BY_ID.get(matchId);
        if (m == null || elapsed(m) >= LENGTH) return null;
        Map<String, Object> row = row(m);
        String[][] names = {{"hvo", "vvo", "dro"}, {"hro", "vro"}, {"dxh", "dxv"}};
        int pick = forecasts == null ? -1 : "123".indexOf(forecasts.trim());
        if (rule < 1 || rule > 3 || pick < 0 || pick >= names[rule - 1].length) return null;
        return (String) row.get(names[rule - 1][pick]);
    }

    /** Whether a pick sent with `odds` would now get other odds (or can no longer be taken). */
    public static boolean oddsChanged(String matchId, int rule, String forecasts, String odds) {
        String now = currentOdds(matchId, rule, forecasts);
        try {
            return now == null || Math.abs(Double.parseDouble(now) - Double.parseDouble(odds)) > 0.001;
        } catch (NumberFormatException | NullPointerException e) {
            return true;
        }
    }

    /**
     * The outcome of a pick on the final score: 0 not finished yet (or unknown), 2 won, 1 drawn
     * (stake back), 3 lost. handicap is the line the app sent for the picked side (rule 2) or the
     * goal line (rule 3).
     */
    public static int settle(String matchId, int rule, String forecasts, String handicap) {
        Match m = BY_ID.get(matchId);
        if (m == null || elapsed(m) < LENGTH) return 0;
        int[] score = score(m, 90);
        double diff;
        try {
            if (rule == 1) {
                int side = Integer.signum(score[0] - score[1]);
                return side == ("1".equals(forecasts) ? 1 : "2".equals(forecasts) ? -1 : 0) ? 2 : 3;
            } else if (rule == 2) {
                int picked = "1".equals(forecasts) ? score[0] - score[1] : score[1] - score[0];
                diff = picked + Double.parseDouble(handicap.replace("+", ""));
            } else {
                diff = (score[0] + score[1] - Double.parseDouble(handicap)) * ("1".equals(forecasts) ? 1 : -1);
            }
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
        return diff > 0 ? 2 : diff < 0 ? 3 : 1;
    }

    /** Profit of a settled pick in percent of the stake (1X2 odds include the stake, water does not). */
    public static int profit(int rule, int result, String odds) {
        double o;
        try {
            o = Double.parseDouble(odds);
        } catch (NumberFormatException | NullPointerException e) {
            o = 0;
        }
        if (result == 2) return (int) Math.round((rule == 1 ? o - 1 : o) * 100);
        return result == 3 ? -100 : 0;
    }

    // ---- endpoints ----

    static void register(ApiServer server) {
        server.on("score/today", call -> list(call, m -> elapsed(m) < 0));
        server.on("score/gq", call -> list(call, m -> elapsed(m) >= 0 && elapsed(m) < LENGTH));
        server.on("score/search", call -> {
            String keyword = call.str("keyword").trim().toLowerCase(Locale.ROOT);
            FeedApi.searched("score", call.str("keyword"));
            Predicate<Match> hit = m -> !keyword.isEmpty() && (m.home.toLowerCase(Locale.ROOT).contains(keyword)
                    || m.away.toLowerCase(Locale.ROOT).contains(keyword) || m.league.toLowerCase(Locale.ROOT).contains(keyword));
            List<Match> today = matches(m -> elapsed(m) < 0 && hit.test(m));
            List<Match> gq = matches(m -> elapsed(m) >= 0 && elapsed(m) < LENGTH && hit.test(m));
            Store.Page<Match> page = call.page(today, 20);
            Map<String, Object> reply = page.reply();
            String todayCount = String.valueOf(today.size()), gqCount = String.valueOf(gq.size());
            reply.put("gq_total_count", gqCount);
            reply.put("today_total_count", todayCount);
            reply.put("datas", ApiServer.map("gq_total_count", gqCount, "today_total_count", todayCount,
                    "today", leagues(page.rows), "gq", page.from == 0 ? leagues(gq) : new ArrayList<>()));
            return reply;
        });
    }

    /** One page of the matches that pass `which` and the league filter, grouped by league. */
    private static Map<String, Object> list(Call call, Predicate<Match> which) {
        Set<String> filter = new HashSet<>();
        for (String name : call.str("leagues").split(",")) {
            if (!name.trim().isEmpty()) filter.add(name.trim());
        }
        List<Match> rows = matches(m -> which.test(m) && (filter.isEmpty() || filter.contains(m.league)));
        Store.Page<Match> page = call.page(rows, 20);
        Map<String, Object> reply = page.reply();
        List<String> names = new ArrayList<>();
        for (Match m : rows) if (!names.contains(m.league)) names.add(m.league);
        reply.put("datas", leagues(page.rows));
        reply.put("leagues", names);
        return reply;
    }

    private static List<Match> matches(Predicate<Match> which) {
        List<Match> rows = new ArrayList<>();
        for (Match m : MATCHES) if (which.test(m)) rows.add(m);
        rows.sort(Comparator.comparingInt((Match m) -> m.order).thenComparingLong(m -> m.kickoff));
        return rows;
    }

    /** Consecutive matches of one league become one {league_name, match} entry. */
    private static List<Map<String, Object>> leagues(List<Match> rows) {
        List<Map<String, Object>> leagues = new ArrayList<>();
        List<Map<String, Object>> current = null;
        String name = null;
        for (Match m : rows) {
            if (!m.league.equals(name)) {
                name = m.league;
                current = new ArrayList<>();
                leagues.add(ApiServer.map("league_name", name, "match", current));
            }
            current.add(row(m));
        }
        return leagues;
    }

    // ---- the clock and the odds ----

    /** Minutes since kick-off (negative before it). */
    private static long elapsed(Match m) {
        return Math.floorDiv(System.currentTimeMillis() + shift - m.kickoff, 60000L);
    }

    /** The minute of play reached after `elapsed` minutes of the clock. */
    private static int playMinute(long elapsed) {
        return (int) (elapsed < 45 ? elapsed : elapsed < 60 ? 45 : Math.min(90, elapsed - 15));
    }

    private static int[] score(Match m, int minute) {
        int[] score = new int[2];
        for (int g = 0; g < m.goalMinute.length; g++) {
            if (m.goalMinute[g] <= minute) score[m.goalHome[g] ? 0 : 1]++;
        }
        return score;
    }

    /** One match as the app's MatchItem reads it, every field a string. */
    private static Map<String, Object> row(Match m) {
        long e = elapsed(m);
        boolean live = e >= 0;
        int minute = live ? playMinute(e) : 0;
        int[] score = score(m, minute);
        int d = score[0] - score[1];
        double f = minute / 90.0;
        double[] x12 = m.x12, water = m.water, ou = m.ou;
        double dx = m.dx;
        if (live) {
            x12 = new double[]{Math.max(1.01, x12[0] * Math.pow(0.7, d)), Math.max(1.01, x12[1] * Math.pow(1.4, Math.abs(d)) * (d == 0 ? 1 - 0.4 * f : 1)),
                    Math.max(1.01, x12[2] * Math.pow(0.7, -d))};
            water = new double[]{water[0] * Math.pow(0.85, d), water[1] * Math.pow(0.85, -d)};
            dx = score[0] + score[1] + Math.round(m.dx * (1 - f) * 2) / 2.0;
            ou = new double[]{ou[0] * (1 - 0.3 * f), ou[1] * (1 + 0.3 * f)};
        }
        Map<String, Object> change = new LinkedHashMap<>();
        change.put("hr", "");
        change.put("vr", "");
        change.put("dro", colour(x12[1], m.x12[1]));
        change.put("hvo", colour(x12[0], m.x12[0]));
        change.put("vvo", colour(x12[2], m.x12[2]));
        change.put("hro", colour(water[0], m.water[0]));
        change.put("vro", colour(water[1], m.water[1]));
        change.put("dxh", colour(ou[0], m.ou[0]));
        change.put("dxv", colour(ou[1], m.ou[1]));
        change.put("dx", colour(dx, m.dx));
        int[] half = score(m, 45);
        Date kickoff = new Date(m.kickoff);
        return ApiServer.map("mid", m.mid, "ht", m.home, "vt", m.away,
                "t", !live ? "" : e >= 45 && e < 60 ? "中场" : minute + "'",
                "stime", new SimpleDateFormat("HH:mm", Locale.ROOT).format(kickoff),
                "hs", String.valueOf(score[0]), "vs", String.valueOf(score[1]),
                "date", new SimpleDateFormat("MM-dd", Locale.ROOT).format(kickoff),
                "hc", live && e >= 45 ? half[0] + "-" + half[1] : "",
                "hr", m.line >= 0 ? line(m.line) : "", "vr", m.line < 0 ? line(-m.line) : "",
                "hvo", odds(x12[0]), "vvo", odds(x12[2]), "dro", odds(x12[1]),
                "hro", odds(water[0]), "vro", odds(water[1]),
                "dx", line(dx), "dxh", odds(ou[0]), "dxv", odds(ou[1]), "change", change);
    }

    private static String[] readSeed() {
        List<String> rows = new ArrayList<>();
        try (java.io.BufferedReader in = new java.io.BufferedReader(new java.io.InputStreamReader(
                ScoreApi.class.getResourceAsStream("scores.txt"), java.nio.charset.StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (!line.isEmpty() && !line.startsWith("#")) rows.add(line);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return rows.toArray(new String[0]);
    }

    private static String colour(double now, double seed) {
        return odds(now).equals(odds(seed)) ? "" : now > seed ? UP : DOWN;
    }

    private static String odds(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static String line(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }
}
