/*
 * Replacement server (stand-in, see ApiServer): accounts. The RSA handshake (key pairs kept by
 * rkey; passwords arrive hex-encoded, encrypted with RSA/ECB/PKCS1Padding), sign-in
 * by phone and password or by a third-party account (211 until that account is bound to a phone),
 * SMS codes it issues and checks (tests read them through lastCode), register, password change and
 * reset, profile, logout, upload tokens, push settings, blacklist and reports. A new account
 * starts at grade 1 (one star), which opens private packages to it (PrivateSetFragment).
 */
package replacement.server;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Cipher;

public class AccountApi {
    private static final Object LOCK = new Object();
    private static final long CODE_LIFE = 10 * 60 * 1000L;
    /** rkey -> the private half of the key pair handed out under it. */
    private static final Map<String, PrivateKey> KEYS = new HashMap<>();
    /** "mobile:type" -> {code, time issued}. */
    private static final Map<String, String[]> CODES = new HashMap<>();
    /** mobile -> the last code sent to it, for tests. */
    private static final Map<String, String> LAST_CODE = new HashMap<>();
    /** userid -> push settings (PushSettingItem's names). */
    private static final Map<Integer, Map<String, Integer>> PUSH = new HashMap<>();
    /** userid -> the users he blocked, in the order blocked. */
    private static final Map<Integer, Set<Integer>> BLOCKED = new HashMap<>();
    /** Reports: {reporter, userid, feed_id, reason}. */
    static final List<Map<String, Object>> REPORTS = new ArrayList<>();
    private static final Random RANDOM = new Random();
    static final String[] PUSH_KEYS = {"push", "push_attention", "push_subscribe", "push_system",
            "push_praise", "push_comment", "push_at"};

    // ---- hooks for tests and the other modules ----

    /** The last SMS code issued for this mobile (any type), or null. */
    public static String lastCode(String mobile) {
        synchronized (LOCK) {
            return LAST_CODE.get(mobile);
        }
    }

    /** Whether userid has blocked other. */
    public static boolean blocked(int userid, int other) {
        synchronized (LOCK) {
            return BLOCKED.getOrDefault(userid, new LinkedHashSet<>()).contains(other);
        }
    }

    /** The user's push settings (a copy): push, push_* switches (0/1), push_stime, push_etime. */
    public static Map<String, Integer> pushSettings(int userid) {
        synchronized (LOCK) {
            return new HashMap<>(push(userid));
        }
    }

    /** The user as the app's UserItem reads it, token included. */
    static Map<String, Object> userItem(Store.User u) {
        return ApiServer.map("userid", u.userid, "mobile", u.mobile, "user_name", u.user_name, "avatar", u.avatar,
                "email", u.email, "gender", u.gender, "grade", u.grade, "is_admin", u.is_admin, "money", u.money,
                "token", u.token);
    }

    // ---- helpers ----

    private static String decrypt(String hex, String rkey) throws ApiException {
        PrivateKey key;
        synchronized (LOCK) {
            key = KEYS.get(rkey);
        }
        if (key == null) throw new ApiException(402, "密钥已失效，请重新尝试");
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] bytes = new byte[hex.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            }
            return new String(cipher.doFinal(bytes), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new ApiException(402, "密码解密失败");
        }
    }

    /** Checks a new password as the app does: 8-20 letters or digits. */
    private static String password(Call call, String name) throws ApiException {
        String p = decrypt(call.required(name), call.required("rkey"));
        if (!p.matches("[A-Za-z0-9]{8,20}")) throw new ApiException(400, "密码为8-20位字母、数字");
        return p;
    }

    private static String mobile(Call call) throws ApiException {
        String m = call.required("mobile");
        if (!m.matches("1\\d{10}")) throw new ApiException(400, "请输入正确的手机号码");
        return m;
    }

    /** Checks and uses up the code sent to mobile for type. */
    private static void checkCode(String mobile, int type, String code) throws ApiException {
        synchronized (LOCK) {
            String[] sent = CODES.get(mobile + ":" + type);
            if (sent == null || !sent[0].equals(code)
                    || System.currentTimeMillis() - Long.parseLong(sent[1]) > CODE_LIFE) {
                throw new ApiException(403, "验证码错误");
            }
            CODES.remove(mobile + ":" + type);
        }
    }

    /** The user bound to third-party account key ("type:uid"), or null. */
    private static Store.User third(Store store, String key) {
        for (Store.User u : store.users.values()) {
            if (u.thirdParty.contains(key)) return u;
        }
        return null;
    }

    /** The third-party key a login or bind names: type 1 the WeChat code, 2/3 the uid. */
    private static String thirdKey(Call call, int type) throws ApiException {
        if (type == 1) return "1:" + call.required("code");
        if (type != 2 && type != 3) throw new ApiException(400, "登录类型错误");
        call.required("third_token");
        return type + ":" + call.required("third_uid");
    }

    private static Map<String, Integer> push(int userid) {
        return PUSH.computeIfAbsent(userid, k -> {
            Map<String, Integer> m = new HashMap<>();
            for (String key : PUSH_KEYS) m.put(key, 1);
            m.put("push_stime", 8);
            m.put("push_etime", 22);
            return m;
        });
    }

    // ---- endpoints ----

    static void register(ApiServer server) {
        server.on("user/get_encryptionkey", call -> {
            KeyPair pair;
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(1024);
                pair = generator.generateKeyPair();
            } catch (Exception e) {
                throw new ApiException(500, "服务异常");
            }
            String rkey = UUID.randomUUID().toString().replace("-", "");
            synchronized (LOCK) {
                KEYS.put(rkey, pair.getPrivate());
            }
            RSAPublicKey pub = (RSAPublicKey) pair.getPublic();
            return ApiServer.map("e", pub.getPublicExponent().toString(16), "n", pub.getModulus().toString(16),
                    "rkey", rkey);
        });
        server.on("sms/send", call -> {
            String mobile = mobile(call);
            int type = call.integer("type", 0);
            boolean known = call.store.byMobile(mobile) != null;
            if (type == 1 && known) throw new ApiException(400, "该手机号已注册");
            if (type == 2 && !known) throw new ApiException(400, "该手机号未注册");
            if (type < 1 || type > 3) throw new ApiException(400, "短信类型错误");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            synchronized (LOCK) {
                CODES.put(mobile + ":" + type, new String[]{code, String.valueOf(System.currentTimeMillis())});
                LAST_CODE.put(mobile, code);
            }
            return null;
        });
        server.on("user/register", call -> {
            String mobile = mobile(call);
            if (call.store.byMobile(mobile) != null) throw new ApiException(400, "该手机号已注册");
            String password = password(call, "password");
            checkCode(mobile, 1, call.required("vercode"));
            Store.User u = call.store.newUser(mobile, "用户" + mobile.substring(7));
            u.password = password;
            u.grade = 1;
            call.store.issueToken(u);
            return userItem(u);
        });
        server.on("user/login", call -> {
            int type = call.integer("type", -1);
            Store.User u;
            if (type == 0) {
                u = call.store.byMobile(mobile(call));
                if (u == null) throw new ApiException(400, "该手机号未注册");
                if (!u.password.equals(decrypt(call.required("password"), call.required("rkey")))) {
                    throw new ApiException(400, "密码错误");
                }
            } else {
                u = third(call.store, thirdKey(call, type));
                if (u == null) throw new ApiException(211, "请先绑定手机号");
            }
            call.store.issueToken(u);
            return userItem(u);
        });
        server.on("user/third_reg", call -> {
            int type = call.integer("type", -1);
            String key = thirdKey(call, type);
            String mobile = mobile(call);
            checkCode(mobile, 3, call.required("vercode"));
            Store.User bound = third(call.store, key);
            Store.User u = call.store.byMobile(mobile);
            if (bound != null && bound != u) throw new ApiException(400, "该账号已绑定其他手机号");
            if (u == null) {
                u = call.store.newUser(mobile, "用户" + mobile.substring(7));
                u.grade = 1;
            }
            if (bound == null) u.thirdParty.add(key);
            call.store.issueToken(u);
            return userItem(u);
        });
        server.on("user/get_passwd", call -> {
            String mobile = mobile(call);
            Store.User u = call.store.byMobile(mobile);
            if (u == null) throw new ApiException(400, "该手机号未注册");
            String password = password(call, "password");
            checkCode(mobile, 2, call.required("vercode"));
            u.password = password;
            return null;
        });
        server.on("user/change_pwd", call -> {
            Store.User u = call.user();
            if (!u.password.equals(decrypt(call.required("pwd_old"), call.required("rkey")))) {
                throw new ApiException(400, "原密码错误");
            }
            u.password = password(call, "pwd_new");
            return null;
        });
        server.on("user/detail", call -> userItem(call.user()));
        server.on("user/modify", call -> {
            Store.User u = call.user();
            if (call.has("gender")) {
                int gender = call.integer("gender", 0);
                if (gender != 1 && gender != 2) throw new ApiException(400, "性别有误");
                u.gender = gender;
            }
            if (call.has("user_name")) {
                String name = call.str("user_name").trim();
                if (name.isEmpty()) throw new ApiException(400, "请输入用户昵称");
                u.user_name = name;
            }
            if (call.has("email")) u.email = call.str("email").trim();
            if (call.has("avatar")) u.avatar = call.str("avatar");
            return userItem(u);
        });
        server.on("user/logout", call -> {
            call.user().token = "";
            return null;
        });
        server.on("upload/uptoken", call -> {
            Store.User u = call.user();
            String policy = "{\"upload\":\"" + ApiServer.BASE + Store.FILES + "\"}";
            String sign = Integer.toHexString((u.userid + ":" + System.nanoTime()).hashCode());
            return ApiServer.map("uptoken", "stub:" + sign + ":"
                            + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8)),
                    "upurl", ApiServer.BASE + Store.FILES.substring(0, Store.FILES.length() - 1));
        });
        server.on("user/push_setting_list", call -> {
            int me = call.user().userid;
            synchronized (LOCK) {
                return new HashMap<>(push(me));
            }
        });
        server.on("user/push_setting", call -> {
            int me = call.user().userid;
            Map<String, Integer> m = new HashMap<>();
            for (String key : PUSH_KEYS) {
                int v = call.integer(key, -1);
                if (v != 0 && v != 1) throw new ApiException(400, "推送设置有误");
                if (v == 1 && !key.equals("push") && call.integer("push", 0) == 0) {
                    throw new ApiException(400, "请打开推送开关");
                }
                m.put(key, v);
            }
            for (String key : new String[]{"push_stime", "push_etime"}) {
                int hour = call.integer(key, -1);
                if (hour < 0 || hour > 23) throw new ApiException(400, "推送时间有误");
                m.put(key, hour);
            }
            synchronized (LOCK) {
                PUSH.put(me, m);
            }
            return null;
        });
        server.on("user/blacklist", call -> {
            Store.User me = call.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (LOCK) {
                for (int id : BLOCKED.getOrDefault(me.userid, new LinkedHashSet<>())) {
                    Store.User u = call.store.users.get(id);
                    if (u != null) rows.add(0, ApiServer.map("userid", id, "user_name", u.user_name, "user_logo", u.avatar));
                }
            }
            return call.page(rows, 20).reply();
        });
        server.on("user/add_blacklist", call -> {
            Store.User me = call.user();
            Store.User other = call.store.user(call.integer("userid", 0));
            if (other == me) throw new ApiException(400, "不能拉黑自己");
            synchronized (LOCK) {
                Set<Integer> list = BLOCKED.computeIfAbsent(me.userid, k -> new LinkedHashSet<>());
                if (call.integer("op", 0) == 0) list.add(other.userid);
                else list.remove(other.userid);
            }
            return null;
        });
        server.on("user/report", call -> {
            Store.User me = call.user();
            Store.User other = call.store.user(call.integer("userid", 0));
            synchronized (LOCK) {
                REPORTS.add(ApiServer.map("reporter", me.userid, "userid", other.userid,
                        "feed_id", call.integer("feed_id", 0), "reason", call.required("reason")));
            }
            return null;
        });
    }
}
