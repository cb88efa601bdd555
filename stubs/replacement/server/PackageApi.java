/*
 * Replacement server (stand-in, see ApiServer): private tip packages (one per author), their
 * subscriptions and refunds. A subscription is a Store.Order (status 1 unpaid, 2 paid, 3 refunding,
 * 4 refunded, 6 closed); ProfileApi lists, shows and pays orders. A paid order serves for the
 * package's service_term days from its payment (ctime); the author's settled recommendations
 * (settled(...)) in that time are its recommended and won counts.
 */
package replacement.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PackageApi {
    private static final Object LOCK = new Object();
    private static final long DAY = 86400000L;
    /** author userid -> his package. */
    private static final Map<Integer, Pkg> PACKAGES = new HashMap<>();
    /** author userid -> his settled recommendations: {time, won 1/0}. */
    private static final Map<Integer, List<long[]>> SETTLED = new HashMap<>();
    private static int lastPackageId = 0, lastOrder = 0;

    static class Pkg {
        int id, userid, fee, matches, target_win, service_term;
    }

    // ---- hooks for the other modules ----

    /** One of author's recommendations was settled (won or not) at time. */
    public static void settled(int author, long time, boolean won) {
        synchronized (LOCK) {
            SETTLED.computeIfAbsent(author, k -> new ArrayList<>()).add(new long[]{time, won ? 1 : 0});
        }
    }

    /** The author's package {package_id, fee, service_term, matches, target_win}, or null. */
    public static Map<String, Object> packageOf(int userid) {
        synchronized (LOCK) {
            Pkg p = PACKAGES.get(userid);
            return p == null ? null : ApiServer.map("package_id", p.id, "fee", p.fee, "service_term", p.service_term,
                    "matches", p.matches, "target_win", p.target_win);
        }
    }

    // ---- helpers ----

    /** Whole days the paid order has served (0 on the day of payment), at most its term. */
    static int runDays(Store.Order o) {
        if (o.status != 2) return 0;
        return (int) Math.min(o.service_term, (System.currentTimeMillis() - o.ctime) / DAY);
    }

    static boolean ended(Store.Order o) {
        return o.status == 2 && System.currentTimeMillis() - o.ctime >= o.service_term * DAY;
    }

    /** {recommended, won} by the seller while the order served. */
    private static int[] figures(Store.Order o) {
        int[] f = new int[2];
        if (o.status == 1 || o.status == 6) return f;
        synchronized (LOCK) {
            for (long[] r : SETTLED.getOrDefault(o.seller, new ArrayList<>())) {
                if (r[0] >= o.ctime && r[0] < o.ctime + o.service_term * DAY) {
                    f[0]++;
                    f[1] += (int) r[1];
                }
            }
        }
        return f;
    }

    private static int winRate(int author) {
        synchronized (LOCK) {
            List<long[]> rs = SETTLED.getOrDefault(author, new ArrayList<>());
            int won = 0;
            for (long[] r : rs) won += (int) r[1];
            return rs.isEmpty() ? 0 : won * 100 / rs.size();
        }
    }

    private static int rate(int wins, int matches) {
        return matches == 0 ? 0 : wins * 100 / matches;
    }

    private static String date(long time, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    /** The viewer's latest order on this package that still counts (not refunded or closed). */
    private static Store.Order current(Store store, int buyer, Pkg p) {
        Store.Order found = null;
        for (Store.Order o : store.orders) {
            if (o.userid == buyer && o.package_id == p.id && o.status != 4 && o.status != 6) found = o;
        }
        return found;
    }

    private static Pkg pkg(int userid) throws ApiException {
        synchronized (LOCK) {
            Pkg p = PACKAGES.get(userid);
            if (p == null) throw new ApiException(404, "该用户还没有私人套餐");
            return p;
        }
    }

    // ---- endpoints ----

    static void register(ApiServer server) {
        server.on("package/add_edit", call -> {
            Store.User me = call.user();
            int term = call.integer("service_term", 0), matches = call.integer("matches", 0);
            int target = call.integer("target_win", -1), fee = call.integer("fee", 0);
            if (term != 7 && term != 30) throw new ApiException(400, "服务期限为7天或30天");
            if (matches <= 0) throw new ApiException(400, "请输入限定场数");
            if (target < 0 || target > matches) throw new ApiException(400, "目标胜场有误");
            if (fee <= 0) throw new ApiException(400, "请输入套餐价格");
            synchronized (LOCK) {
                Pkg p = PACKAGES.get(me.userid);
                if (p == null) {
                    p = new Pkg();
                    p.id = ++lastPackageId;
                    p.userid = me.userid;
                    PACKAGES.put(me.userid, p);
                } else if (call.integer("package_id", 0) > 0 && call.integer("package_id", 0) != p.id) {
                    throw new ApiException(404, "套餐不存在");
                }
                p.service_term = term;
                p.matches = matches;
                p.target_win = target;
                p.fee = fee;
            }
            return null;
        });
        server.on("package/detail", call -> {
            Store.User me = call.userOrNull();
            Store.User author = call.store.user(call.integer("userid", 0));
            Pkg p;
            synchronized (LOCK) {
                p = PACKAGES.get(author.userid);
            }
            Map<String, Object> d = ApiServer.map("userid", author.userid, "user_name", author.user_name,
                    "user", ApiServer.map("user_name", author.user_name, "user_logo", author.avatar, "grade", author.grade),
                    "winrate", winRate(author.userid), "type", 3);
            if (p == null) return d;
            int buyers = 0;
            for (Store.Order o : call.store.orders) if (o.package_id == p.id && o.status == 2) buyers++;
            d.putAll(ApiServer.map("id", p.id, "fee", p.fee, "matches", p.matches, "target_win", p.target_win,
                    "target_win_rate", rate(p.target_win, p.matches), "service_term", p.service_term, "type", 2,
                    "setInfo", ApiServer.map("buyCount", buyers, "matches", p.matches, "target_win", p.target_win,
                            "service_term", p.service_term, "target_winrate", rate(p.target_win, p.matches))));
            Store.Order o = me == null ? null : current(call.store, me.userid, p);
            if (o != null) {
                int[] f = figures(o);
                // 1 serving (or refund asked), 2 waiting for payment, 3 served out: renew or refund.
                int status = o.status == 1 ? 2 : ended(o) ? 3 : 1;
                d.putAll(ApiServer.map("type", 1, "status", status, "order_no", o.order_no, "fee", o.fee,
                        "run_days", runDays(o), "recommended_num", f[0], "win_number", f[1], "winrate", rate(f[1], f[0]),
                        "ctime", MessageApi.format(o.ctime)));
            }
            return d;
        });
        server.on("package/subscribe", call -> {
            Store.User me = call.user();
            Pkg p = pkg(call.integer("userid", 0));
            if (call.integer("package_id", p.id) != p.id) throw new ApiException(404, "套餐不存在");
            if (p.userid == me.userid) throw new ApiException(400, "不能订阅自己的套餐");
            for (Store.Order o : call.store.orders) {
                if (o.userid == me.userid && o.package_id == p.id && o.status == 1) {
                    return ApiServer.map("order_no", o.order_no);
                }
            }
            Store.Order o = new Store.Order();
            synchronized (LOCK) {
                o.order_no = date(System.currentTimeMillis(), "yyyyMMddHHmmss") + String.format("%04d", ++lastOrder);
            }
            o.userid = me.userid;
            o.seller = p.userid;
            o.package_id = p.id;
            o.fee = p.fee;
            o.matches = p.matches;
            o.target_win = p.target_win;
            o.service_term = p.service_term;
            call.store.orders.add(o);
            return ApiServer.map("order_no", o.order_no);
        });
        server.on("package/bought", call -> {
            Store.User me = call.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Order o : call.store.orders) {
                if (o.userid != me.userid || o.status == 6) continue;
                Store.User seller = call.store.users.get(o.seller);
                int[] f = figures(o);
                // 1 waiting for payment, 2 paid today, 3 serving, 4 refunding, 5 refunded.
                int status = o.status == 1 ? 1 : o.status == 3 ? 4 : o.status == 4 ? 5 : runDays(o) == 0 ? 2 : 3;
                rows.add(0, ApiServer.map("order_no", o.order_no, "ctime", MessageApi.format(o.ctime),
                        "user", ApiServer.map("user_logo", seller == null ? "" : seller.avatar, "userid", o.seller,
                                "grade", seller == null ? 0 : seller.grade, "user_name", seller == null ? "" : seller.user_name),
                        "package", ApiServer.map("service_term", o.service_term, "matches", o.matches,
                                "target_win", o.target_win, "target_winrate", rate(o.target_win, o.matches)),
                        "run_days", runDays(o), "status", status, "package_id", String.valueOf(o.package_id),
                        "fee", o.fee, "recommended_num", f[0], "winrate", rate(f[1], f[0]), "win_num", f[1]));
            }
            return call.page(rows, 20).reply();
        });
        server.on("package/created", call -> {
            Store.User me = call.user();
            Pkg p;
            synchronized (LOCK) {
                p = PACKAGES.get(me.userid);
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            int buy = 0, running = 0, success = 0, fail = 0;
            for (Store.Order o : call.store.orders) {
                if (p == null || o.package_id != p.id || o.status == 1 || o.status == 6) continue;
                int[] f = figures(o);
                // 1 serving, 2 refunded (settled with the buyer), 3 served out (income kept).
                int status = o.status != 2 ? 2 : ended(o) ? 3 : 1;
                buy++;
                if (status == 1) running++;
                else if (status == 3) success++;
                else fail++;
                rows.add(0, ApiServer.map("order_no", o.order_no, "cdate", date(o.ctime, "yyyy-MM-dd"),
                        "ctime", MessageApi.format(o.ctime), "recommended_num", f[0], "target_win", o.target_win,
                        "fee", o.fee, "remaining_days", o.service_term - runDays(o), "status", status, "win_num", f[1]));
            }
            Map<String, Object> reply = call.page(rows, 20).reply();
            reply.put("package", ApiServer.map("package_id", p == null ? 0 : p.id, "fee", p == null ? 0 : p.fee,
                    "fail_num", fail, "buy_num", buy, "matches", p == null ? 0 : p.matches,
                    "service_term", p == null ? 0 : p.service_term,
                    "target_winrate", p == null ? 0 : rate(p.target_win, p.matches), "under_way", running,
                    "success_num", success, "target_win", p == null ? 0 : p.target_win));
            return reply;
        });
        server.on("orderpay/money_back", call -> {
            Store.User me = call.user();
            Store.Order o = ProfileApi.order(call.store, call.required("order_no"));
            if (o.userid != me.userid) throw new ApiException(404, "订单不存在");
            if (o.status != 2) throw new ApiException(400, "该订单不能申请退款");
            o.status = 3;
            MessageApi.system(o.seller, 6, null, me.user_name, 1, " 申请了私人套餐退款，订单号 " + o.order_no, 0);
            return null;
        });
    }
}
