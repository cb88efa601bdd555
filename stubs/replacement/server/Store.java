/* Replacement server (stand-in, see ApiServer): the in-memory state shared by the modules. */
package replacement.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {
    /** Path prefix under which uploads are stored and served. */
    public static final String FILES = "files/";

    /** One account; the field names are the ones the app's UserItem reads. */
    public static class User {
        public int userid;
        public String mobile = "";
        public String user_name = "";
        public String avatar = "";
        public String email = "";
        public int gender = -1;
        public int grade;
        public int is_admin;
        public float money;
        public transient String token = "";
        public transient String password = "";
        /** Third-party accounts bound to this user, as "type:uid". */
        public final transient List<String> thirdParty = new ArrayList<>();
        public final transient long created = System.currentTimeMillis();
    }

    /** One page of a list, with the cursor fields every paged reply carries. */
    public static class Page<T> {
        public final List<T> rows;
        public final int from, to, total;

        Page(List<T> rows, int from, int to, int total) {
            this.rows = new ArrayList<>(rows);
            this.from = from;
            this.to = to;
            this.total = total;
        }

        /** {count, next, prev, page_is_last, total_count, datas} */
        public Map<String, Object> reply() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("count", String.valueOf(rows.size()));
            m.put("next", to < total ? String.valueOf(to) : "");
            m.put("prev", String.valueOf(from));
            m.put("page_is_last", to >= total);
            m.put("total_count", String.valueOf(total));
            m.put("datas", rows);
            return m;
        }
    }

    /**
     * One order for a package (package/subscribe creates it; orderpay/* lists and shows it). The names
     * are the ones the app's package and order models read.
     */
    public static class Order {
        public String order_no;
        /** The buyer, and the package's owner (publisher). */
        public int userid, seller;
        public int package_id;
        public int fee;
        /** The package's terms when bought: matches to recommend, wins aimed at, days of service. */
        public int matches, target_win, service_term;
        /** 1 unpaid, 2 paid, 3 refunding, 4 refunded, 6 closed. */
        public int status = 1;
        public long ctime = System.currentTimeMillis();
    }

    public final List<Order> orders = new ArrayList<>();
    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();
    /** User ids have eight digits: the app links @name(id) mentions only with such ids. */
    private int lastUserId = 10000000;

    public User newUser(String mobile, String name) {
        User u = new User();
        u.userid = ++lastUserId;
        u.mobile = mobile;
        u.user_name = name;
        users.put(u.userid, u);
        return u;
    }

    public User byToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (User u : users.values()) {
            if (token.equals(u.token)) return u;
        }
        return null;
    }

    public User byMobile(String mobile) {
        for (User u : users.values()) {
            if (mobile.equals(u.mobile)) return u;
        }
        return null;
    }

    public User user(int userid) throws ApiException {
        User u = users.get(userid);
        if (u == null) throw new ApiException(404, "用户不存在");
        return u;
    }

    /** Signs the user in with a fresh token. */
    public String issueToken(User u) {
        u.token = UUID.randomUUID().toString().replace("-", "");
        return u.token;
    }
}
