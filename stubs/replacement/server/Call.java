/* Replacement server (stand-in, see ApiServer): one call's parameters and its signed-in user. */
package replacement.server;

import java.util.Map;

public class Call {
    public final Store store;
    public final String path;
    public final Map<String, String> params;

    Call(Store store, String path, Map<String, String> params) {
        this.store = store;
        this.path = path;
        this.params = params;
    }

    public String str(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    public boolean has(String name) {
        String v = params.get(name);
        return v != null && !v.isEmpty();
    }

    public String required(String name) throws ApiException {
        if (!has(name)) throw new ApiException(400, "missing " + name);
        return params.get(name);
    }

    public int integer(String name, int otherwise) {
        try {
            return has(name) ? (int) Double.parseDouble(params.get(name)) : otherwise;
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    public long number(String name, long otherwise) {
        try {
            return has(name) ? (long) Double.parseDouble(params.get(name)) : otherwise;
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    public double decimal(String name, double otherwise) {
        try {
            return has(name) ? Double.parseDouble(params.get(name)) : otherwise;
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** The user the token names, or null when there is none. */
    public Store.User userOrNull() {
        return store.byToken(str("token"));
    }

    /** The user the token names; a call without a valid token is refused. */
    public Store.User user() throws ApiException {
        Store.User u = userOrNull();
        if (u == null) throw new ApiException(401, "请先登录");
        return u;
    }

    /** Paging: the "next" cursor is the index of the first row; "count" the page size. */
    public <T> Store.Page<T> page(java.util.List<T> rows, int defaultCount) {
        int count = Math.max(1, integer("count", defaultCount));
        int from = Math.min(rows.size(), Math.max(0, integer("next", 0)));
        int to = (int) Math.min(rows.size(), (long) from + count);
        return new Store.Page<>(rows.subList(from, to), from, to, rows.size());
    }
}
