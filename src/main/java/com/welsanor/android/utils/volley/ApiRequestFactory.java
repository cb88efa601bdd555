/*
 * Builds and sends POST calls to the app's backend API. Each public method starts from a fresh
 * table from buildBaseParams, which holds the stored login token when there is one, and adds
 * fields for its endpoint. It then wraps the table in an ApiRequest through createRequest or
 * createTypedRequest and passes it to sendRequest. sendRequest builds the Volley request, turns
 * off retries and queues it through RequestManager under the caller's tag. Each relative path is
 * appended to the api_base_url string resource, and each request uses the "data" key. Results
 * reach the caller through ApiRequestListener.
 */
package com.welsanor.android.utils.volley;

import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.obvitia.androidbase.lib.utils.app.AppInfo;
import com.welsanor.android.R;
import com.welsanor.android.ui.feed.model.FeedPublishBetModel;
import com.welsanor.android.ui.profile.model.OrderDetailResponse;
import com.welsanor.android.utils.user.UserInfo;

import java.util.Hashtable;

/**
 * Has no fields of its own. Its static methods read shared state only from the UserInfo singleton,
 * the app Context and the JPush registration id. Every value goes into a Hashtable, which throws
 * NullPointerException on a null value, so any argument that is put without a check must be
 * non-null.
 */
public class ApiRequestFactory {

    /**
     * Passes a null data class down the chain, so these requests carry no target type, only the
     * default "data" key.
     */
    static ApiRequest createRequest(String url, Hashtable<String, Object> params, ApiRequestListener listener) {
        return createTypedRequest(url, params, null, listener);
    }

    /**
     * Fixes the data key to "data". Only createRequestWithDataKey accepts another key, and no
     * method in this class calls it directly.
     */
    static ApiRequest createTypedRequest(String url, Hashtable<String, Object> params, Class dataClass, ApiRequestListener listener) {
        return createRequestWithDataKey(url, params, dataClass, "data", listener);
    }

    static ApiRequest createRequestWithDataKey(String url, Hashtable<String, Object> params, Class dataClass, String dataKey, ApiRequestListener listener) {
        // Plain string concatenation with no separator added, so a path such as "feed/del" forms a
        // valid URL only if api_base_url ends where the path can follow.
        url = AppInfo.getContext().getString(R.string.api_base_url) + url;
        // Every request built here is a POST, whatever the endpoint, including read-only ones such
        // as the list and detail calls.
        ApiRequest request = new ApiRequest(url, Request.Method.POST,
                params, dataClass, dataKey, listener);
        return request;
    }

    /**
     * Adds a retry policy with Volley's default timeout and no retries, and passes tag through to
     * RequestManager with the request.
     */
    static void sendRequest(ApiRequest request, Object tag) {
        Request httpRequest = request.buildVolleyRequest();
        // Volley's default timeout with no retries, so a slow POST reaches the server only once.
        httpRequest.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestManager.addRequest(httpRequest, tag);
    }

    public static void requestRefund(Object tag, float money, String name, String id_number, String account, String bank, String mobile, ApiRequestListener listener) {
        Hashtable<String, Object> params = buildBaseParams();
        params.put("money", money);
        params.put("name", name);
        params.put("mobile", mobile);
        params.put("id_number", id_number);
        params.put("bank", bank);
        params.put("account", account);
        // Passing null as the class here is the same as calling createRequest.
        sendRequest(createTypedRequest("user/refund", params, null, listener), tag);
    }

    /**
     * All nine values are sent as given, with no range check, so the start and end times and the
     * on/off flags reach the server exactly as the caller passes them.
     */
    public static void setPushSettings(Object tag, int push, int push_stime, int push_etime, int push_attention, int push_subscribe, int push_system, int push_praise, int push_comment, int push_at, ApiRequestListener listener) {
        Hashtable<String, Object> params = buildBaseParams();
        params.put("push", push);
        params.put("push_praise", push_praise);
        params.put("push_comment", push_comment);
        params.put("push_at", push_at);
        params.put("push_system", push_system);
        params.put("push_attention", push_attention);
        params.put("push_subscribe", push_subscribe);
        params.put("push_stime", push_stime);
        params.put("push_etime", push_etime);
        sendRequest(createRequest("user/push_setting", params, listener), tag);
    }

    public static void addEditPackage(Object tag, int id, int service_term, int matches, int target_win, int fee, ApiRequestListener listener) {
        Hashtable<String, Object> params = buildBaseParams();
        // The id argument goes out under the key package_id. The other four ints are sent
        // unchecked.
        params.put("package_id", id);
        params.put("service_term", service_term);
        params.put("matches", matches);
        params.put("target_win", target_win);
        params.put("fee", fee);
        sendRequest(createTypedRequest("package/add_edit", params, null, listener), tag);
    }

    public static void getFeedDetail(Object tag, int feedId, int cat, Class mClass, ApiRequestListener listener){
        Hashtable<String,Object> params = buildBaseParams();
        params.put("feed_id", feedId);
        params.put("cat", cat);
        // mClass is passed as the data class, so it sets the type this request is built for.
        sendRequest(createTypedRequest("feed/detail", params,mClass, listener), tag);
    }

    public static void getAttentionMessages(Object tag, int from_id, int count, String next, Class mClass, ApiRequestListener listener) {
        Hashtable<String, Object> params = buildBaseParams();
        params.put("count", count);
        // next is put without a check, so a null cursor throws NullPointerException here.
        // getWeekRanking, by contrast, leaves out an empty cursor.
        params.put("next", next);
        params.put("from_id", from_id);
        sendRequest(createTypedRequest("msg/attention_msg", params, mClass, listener), tag);
    }

    public static void deleteFeed(Object tag, int feedId, ApiRequestListener listener){
        Hashtable<String,Object> params = buildBaseParams();
        params.put("feed_id", feedId);
        sendRequest(createRequest("feed/del", params, listener), tag);
    }

    public static void commentFeed(Object tag, int feedId, String content, int comment_id, int reply_uid, ApiRequestListener listener){
        Hashtable<String,Object> params = buildBaseParams();
        params.put("feed_id", feedId);
        // del is always 0 for this call.
        params.put("del", 0);
        params.put("comment", content);
        // comment_id and reply_uid are sent only when they are zero or more, so -1 leaves them
        // out. For example, comment_id 0 is still sent, while -1 omits the key.
        if(comment_id >= 0){
            params.put("comment_id", comment_id);
        }
        if(reply_uid >= 0){
            params.put("reply_uid", reply_uid);
        }
        sendRequest(createRequest("feed/comment", params, listener), tag);
    }

    public static void getFeedListByType(Object tag, int count, String next, int type, Class mClass, ApiRequestListener listener){
        // Passes an empty keyword and userid -1 so getFeedList drops both filters. type is still
        // sent only when positive.
        getFeedList(tag, count, next, type, "", -1, mClass, listener);
    }

    /**
     * Shared builder for the three feed-list wrappers. count and next are always sent, so next
     * must be non-null. type and userid are sent only when positive, and keyword only when
     * non-empty. For example, getFeedListByKeyword(tag, 10, "x", "goal", ...) sends count 10, next
     * "x" and keyword "goal", with no type or userid.
     */
    public static void getFeedList(Object tag, int count, String next, int type, String keyword, int userid, Class mClass, ApiRequestListener listener){
        Hashtable<String,Object> params = buildBaseParams();
        params.put("count", count);
        params.put("next", next);
        if(type > 0){
            params.put("type", type);
        }
        if(!TextUtils.isEmpty(keyword)){
            params.put("keyword", keyword);
        }
        if(userid > 0){
            params.put("userid", userid);
        }
        sendRequest(createTypedRequest("feed/feed_list", params, mClass, listener), tag);
    }

    public static void getWeekRanking(Object tag, int count, String next,Class mClass, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        params.put("count", count);
        // The cursor is optional here: null or an empty string leaves next out, so a first page
        // can be asked for with null.
        if(!TextUtils.isEmpty(next)) {
            params.put("next", next);
        }
        sendRequest(createTypedRequest("ranking/week_list", params, mClass, listener), tag);
    }

    public static void getFeedListByKeyword(Object tag, int count, String next, String keyword, Class mClass, ApiRequestListener listener){
        // type -1 and userid -1 both fail the greater-than-zero checks, so only the keyword filter
        // can go out.
        getFeedList(tag, count, next, -1, keyword, -1, mClass, listener);
    }

    /**
     * Sends code for a third-party sign-up. thirdPartyRegisterWithToken posts to the same
     * user/third_reg path with third_uid and third_token in place of code.
     */
    public static void thirdPartyRegister(Object tag, int type, String mobile, String vercode, String code, Class mClass, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        params.put("type", type);
        params.put("mobile", mobile);
        params.put("vercode", vercode);
        params.put("code", code);
        params.put("device", "android");
        // client_id is whatever JPushInterface.getRegistrationID returns for the app context. The register and
        // login calls send it the same way.
        params.put("client_id", JPushInterface.getRegistrationID(AppInfo.getContext()));
        sendRequest(createTypedRequest("user/third_reg", params, mClass, listener), tag);
    }

    public static void thirdPartyRegisterWithToken(Object tag, int type, String mobile, String vercode, String uid, String token, Class mClass, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        params.put("type", type);
        params.put("mobile", mobile);
        params.put("vercode", vercode);
        params.put("third_uid", uid);
        params.put("third_token", token);
        params.put("device", "android");
        params.put("client_id", JPushInterface.getRegistrationID(AppInfo.getContext()));
        sendRequest(createTypedRequest("user/third_reg", params, mClass, listener), tag);
    }

    public static void login(Object tag, int type,String mobile, String password, String thirdUid, String thirdToken, String rkey, Class mClass, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        params.put("type", type);
        // type 0 sends mobile, password and rkey. Any other type sends third_uid and third_token
        // instead, and the unused arguments are ignored. For example, type 2 with a mobile given
        // still leaves mobile out.
        if(type == 0){
            params.put("mobile", mobile);
            params.put("password", password);
            params.put("rkey", rkey);
        }else{
            params.put("third_uid", thirdUid);
            params.put("third_token", thirdToken);
        }
        params.put("device", "android");
        params.put("client_id", JPushInterface.getRegistrationID(AppInfo.getContext()));
        sendRequest(createTypedRequest("user/login", params, mClass, listener), tag);
    }

    /**
     * Posts to the same feed/praise path as setFeedPraise but also always sends comment_id, even
     * when it is negative.
     */
    public static void praiseFeed(Object tag, int feedId, boolean isPraise, int comment_id, ApiRequestListener listener){
        Hashtable<String,Object> params = buildBaseParams();
        params.put("feed_id", feedId);
        // cancel is the inverse of isPraise: true sends 0 and false sends 1.
        params.put("cancel", isPraise?0:1);
        params.put("comment_id", comment_id);
        sendRequest(createRequest("feed/praise", params, listener), tag);
    }

    public static void lockFeed(Object tag, int feedId, boolean isLocked, ApiRequestListener listener){
        Hashtable<String,Object> params = buildBaseParams();
        params.put("feed_id", feedId);
        // op is 0 when isLocked is true and 1 otherwise. addBlacklist, attentionUser, praiseUser
        // and setFavorite map their boolean to op the same way.
        params.put("op", isLocked ? 0 : 1);
        sendRequest(createRequest("feed/lock", params, listener), tag);
    }

    /**
     * Shares the user/report path with reportUser and adds feed_id. Both ids are longs, boxed as
     * Long in the table.
     */
    public static void reportFeed(Object tag, long userId, long feedId, String reason, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        params.put("userid", userId);
        params.put("feed_id", feedId);
        params.put("reason", reason);
        sendRequest(createRequest("user/report", params, listener), tag);
    }

    public static void increaseShareCount(Object tag, long feedId, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        params.put("feed_id", feedId);
        sendRequest(createRequest("feed/up_sharenum", params, listener), tag);
    }

    public static void getPersonalCenter(Object tag, long userId, Class mClass, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        // userid is sent only when positive, so getOwnPersonalCenter, which passes -1, sends the
        // token alone.
        if(userId > 0){
            params.put("userid", userId);
        }
        sendRequest(createTypedRequest("user/personal_center", params, mClass, listener), tag);
    }

    /**
     * Same path as reportFeed but without feed_id. reason must be non-null.
     */
    public static void reportUser(Object tag, long userId, String reason, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        params.put("userid", userId);
        params.put("reason", reason);
        sendRequest(createRequest("user/report", params, listener), tag);
    }

    public static void addBlacklist(Object tag, long userId, boolean isInBlacklist, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        params.put("userid", userId);
        params.put("op", isInBlacklist?0:1);
        sendRequest(createRequest("user/add_blacklist", params, listener), tag);
    }

    public static void attentionUser(Object tag, long userId, boolean isAttention, Class mClass, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        params.put("userid", userId);
        params.put("op", isAttention?0:1);
        sendRequest(createTypedRequest("user/attention", params, mClass, listener), tag);
    }

    public static void logout(Object tag, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        // Sends only the base params, so the request carries the token if one is stored. This
        // method does not clear the token itself.
        sendRequest(createRequest("user/logout", params, listener), tag);
    }

    public static void getUploadToken(Object tag, Class mClass, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        // No fields beyond the base params. mClass sets the type the reply is built for.
        sendRequest(createTypedRequest("upload/uptoken", params, mClass, listener), tag);
    }

    public static void sendSms(Object tag, String mobile, int type, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        params.put("mobile", mobile);
        // type is sent as given and mobile must be non-null.
        params.put("type", type);
        sendRequest(createRequest("sms/send", params, listener), tag);
    }

    public static void moneyBack(Object tag, String orderNo, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        params.put("order_no", orderNo);
        // back is fixed at 1, and the order number must be non-null.
        params.put("back", 1);
        sendRequest(createRequest("orderpay/money_back", params, listener), tag);
    }

    public static void getPackageDetail(Object tag, String userId, Class mClass, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        // Takes the user id as a String, unlike the long ids of the profile calls, and puts it
        // unchecked.
        params.put("userid", userId);
        sendRequest(createTypedRequest("package/detail", params, mClass, listener), tag);
    }

    public static void subscribePackage(Object tag, String userId, String packageId, Class mClass, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        // Both ids are Strings put without a check, so neither may be null.
        params.put("package_id", packageId);
        params.put("userid", userId);
        sendRequest(createTypedRequest("package/subscribe", params, mClass, listener), tag);
    }

    /**
     * Partial update: each string is sent only when non-empty and gender only when not -1, so
     * callers pass null or -1 for fields to keep. For example, ("nick", null, "", 1) sends
     * user_name and gender only. headImg goes out under the key avatar.
     */
    public static void modifyUser(Object tag, String userName, String headImg, String email, int gender, Class mClass, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        if(!TextUtils.isEmpty(userName)) {
            params.put("user_name", userName);
        }
        if(!TextUtils.isEmpty(headImg)) {
            params.put("avatar", headImg);
        }
        if(!TextUtils.isEmpty(email)) {
            params.put("email", email);
        }
        if(gender != -1) {
            params.put("gender", gender);
        }
        sendRequest(createTypedRequest("user/modify", params, mClass, listener), tag);
    }

    public static void changePassword(Object tag, String oldPassword, String newPassword, String rkey, Class mClass, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        params.put("pwd_old", oldPassword);
        params.put("pwd_new", newPassword);
        // rkey goes with the passwords here, as it does in registerUser, resetPassword and type 0
        // login.
        params.put("rkey", rkey);
        sendRequest(createTypedRequest("user/change_pwd", params, mClass, listener), tag);
    }

    public static void registerUser(Object tag, String mobile, String password, String vercode, String rkey, Class mClass, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("vercode", vercode);
        params.put("rkey", rkey);
        params.put("device", "android");
        // Registration sends device and client_id the same way as login and the third-party
        // register calls.
        params.put("client_id", JPushInterface.getRegistrationID(AppInfo.getContext()));
        sendRequest(createTypedRequest("user/register", params, mClass, listener), tag);
    }

    public static void publishFeed(Object tag, String content, String imgUrls, boolean isCapital,FeedPublishBetModel model ,ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        params.put("content", content);
        // Without a model, only content, optional pics and is_package are sent.
        if(model!=null)
        {
            params.put("matchid", model.matchId);
            params.put("type", model.type);
            params.put("rules", model.rule);
            params.put("forecasts", model.forecasts);
            params.put("handicap", model.handicap);
            params.put("odds", model.odds);
            if(!TextUtils.isEmpty(model.hs)) {
                params.put("hs", model.hs);
            }
            if(!TextUtils.isEmpty(model.vs)) {
                params.put("vs", model.vs);
            }
            // type 1 adds date and stime, and type 2 adds hc and t. Any other type adds neither
            // pair, while the shared bet fields and accept are still sent.
            if(model.type==1) {
                params.put("date", model.date);
                params.put("stime", model.stime);
            }else if(model.type==2)
            {
                params.put("hc", model.hc);
                params.put("t", model.t);
            }
            params.put("accept",model.accept);
        }

        if(!TextUtils.isEmpty(imgUrls)) {
            params.put("pics", imgUrls);
        }
        // isCapital maps to is_package 1 when true and 0 when false. is_package is sent with or
        // without a model.
        params.put("is_package", isCapital ? 1: 0);
        sendRequest(createRequest("feed/publish", params, listener), tag);
    }

    public static void getFeedThreads(Object tag,  int comment_id, int count, String next, Class mClass, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        params.put("comment_id", comment_id);
        // count is sent only when positive and next only when non-empty. comment_id is always
        // sent.
        if(count > 0) {
            params.put("count", count);
        }
        if(!TextUtils.isEmpty(next)) {
            params.put("next", next);
        }
        sendRequest(createTypedRequest("feed/threads", params, mClass, listener), tag);
    }

    public static void deleteAttention(Object tag, int fromId, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        // The fromId argument goes out under the key userid.
        params.put("userid", fromId);
        sendRequest(createRequest("msg/attention_del", params, listener), tag);
    }

    public static void getFeedListByUser(Object tag, int count, String next, int userid, Class mClass, ApiRequestListener listener){
        // type -1 and keyword "" drop those filters. userid is sent only when positive.
        getFeedList(tag, count, next, -1, "", userid, mClass, listener);
    }

    public static void getMonthRanking(Object tag, int count, String next, Class mClass, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        params.put("count", count);
        // Same request shape as getWeekRanking, with an optional cursor.
        if(!TextUtils.isEmpty(next)) {
            params.put("next", next);
        }
        sendRequest(createTypedRequest("ranking/month_list", params, mClass, listener), tag);
    }

    public static void getGqScores(Object tag, int count, String next, String leagues, Class mClass, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        // All three filters are optional: a count of zero or less, an empty next and empty leagues
        // are each left out, so (0, null, null) sends only the token.
        if(count > 0) {
            params.put("count", count);
        }
        if(!TextUtils.isEmpty(next)) {
            params.put("next", next);
        }
        if(!TextUtils.isEmpty(leagues)) {
            params.put("leagues", leagues);
        }
        sendRequest(createTypedRequest("score/gq", params, mClass, listener), tag);
    }

    public static void setFeedPraise(Object tag, int feedId, boolean isInPraise, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        params.put("feed_id", feedId);
        // Same mapping as praiseFeed, but comment_id is never sent.
        params.put("cancel", isInPraise ? 0 : 1);
        sendRequest(createRequest("feed/praise", params, listener), tag);
    }

    public static void getUserMoney(Object tag, long userId, Class mClass, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        // userid is always sent here, even when zero or negative, unlike getPersonalCenter.
        params.put("userid", userId);
        sendRequest(createTypedRequest("user/user_money", params, mClass, listener), tag);
    }

    public static void praiseUser(Object tag, long userId, boolean praise, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        params.put("userid", userId);
        // praise true sends op 0 and false sends op 1.
        params.put("op", praise?0:1);
        sendRequest(createRequest("user/praise", params, listener), tag);
    }

    public static void getMessageTotal(Object tag, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        // Untyped: no data class is passed, only the base params.
        sendRequest(createRequest("msg/total_num", params, listener), tag);
    }

    public static void getUserDetail(Object tag, Class mClass, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        sendRequest(createTypedRequest("user/detail", params, mClass, listener), tag);
    }

    /**
     * The only method with a typed Class and listener. It still goes through the same
     * createTypedRequest as the raw-typed methods.
     */
    public static void getOrderDetail(Object tag, String orderNumber, final Class<OrderDetailResponse> mClass, final ApiRequestListener<OrderDetailResponse> listener) {
        Hashtable<String,Object> params = buildBaseParams();
        params.put("order_no",orderNumber);
        sendRequest(createTypedRequest("orderpay/order_detail", params, mClass,listener), tag);
    }

    /**
     * Posts the mobile, new password, vercode and rkey to user/get_passwd. None of them is
     * checked, so all must be non-null.
     */
    public static void resetPassword(Object tag, String mobile, String password, String vercode, String rkey, Class mClass, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("vercode", vercode);
        params.put("rkey", rkey);
        sendRequest(createTypedRequest("user/get_passwd", params, mClass, listener), tag);
    }

    public static void getActiveRanking(Object tag, int count, String next, Class mClass, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        params.put("count", count);
        // Optional cursor, as in the other ranking calls.
        if(!TextUtils.isEmpty(next)) {
            params.put("next", next);
        }
        sendRequest(createTypedRequest("ranking/active_list", params, mClass, listener), tag);
    }

    public static void getTodayScores(Object tag, int count, String next, String leagues, Class mClass, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        // Same optional-filter rules as getGqScores, for the score/today path.
        if(count > 0) {
            params.put("count", count);
        }
        if(!TextUtils.isEmpty(next)) {
            params.put("next", next);
        }
        if(!TextUtils.isEmpty(leagues)) {
            params.put("leagues", leagues);
        }
        sendRequest(createTypedRequest("score/today", params, mClass, listener), tag);
    }

    public static void setFavorite(Object tag, int id, boolean isInFavorite, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        // The target goes under the plain key id. isInFavorite true sends op 0 and false sends op
        // 1.
        params.put("id", id);
        params.put("op", isInFavorite?0:1);
        sendRequest(createRequest("feed/add_favorite", params, listener), tag);
    }

    public static void getOwnPersonalCenter(Object tag, Class mClass, ApiRequestListener listener) {
        // -1 fails the userid > 0 check in getPersonalCenter, so no userid is sent.
        getPersonalCenter(tag, -1, mClass, listener);
    }

    public static void getVipRanking(Object tag, int count, String next, Class mClass, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        params.put("count", count);
        // Optional cursor, as in the other ranking calls.
        if(!TextUtils.isEmpty(next)) {
            params.put("next", next);
        }
        sendRequest(createTypedRequest("ranking/vip_list", params, mClass, listener), tag);
    }

    public static void searchScores(Object tag, int count, String next, String keyword, Class mClass, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        // count, next and keyword are each optional, on the same rules as getGqScores.
        if(count > 0) {
            params.put("count", count);
        }
        if(!TextUtils.isEmpty(next)) {
            params.put("next", next);
        }
        if(!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        sendRequest(createTypedRequest("score/search", params, mClass, listener), tag);
    }

    public static void getEncryptionKey(Object tag,  Class mClass, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        // Sends only the base params and returns the typed reply.
        sendRequest(createTypedRequest("user/get_encryptionkey", params, mClass, listener), tag);
    }

    public static void getAttentionList(Object tag, int count, String next, Class mClass, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        params.put("count", count);
        // count is always sent. next is left out when null or empty.
        if(!TextUtils.isEmpty(next)) {
            params.put("next", next);
        }
        sendRequest(createTypedRequest("user/attention_list", params, mClass, listener), tag);
    }

    public static void searchUsers(Object tag, int count, String next, String keyword, Class mClass, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        // Same optional rules as searchScores, for the user/search path.
        if(count > 0) {
            params.put("count", count);
        }
        if(!TextUtils.isEmpty(next)) {
            params.put("next", next);
        }
        if(!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        sendRequest(createTypedRequest("user/search", params, mClass, listener), tag);
    }

    public static void getRecommendStatus(Object tag, Class mClass, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        // Sends only the base params.
        sendRequest(createTypedRequest("feed/can_recommend", params, mClass, listener), tag);
    }

    public static void getBlacklist(Object tag, int count, String next, Class mClass, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        params.put("count", count);
        // Only null is checked, so an empty string is still sent as next. getAttentionList, by
        // contrast, drops an empty cursor.
        if(next != null) {
            params.put("next", next);
        }
        sendRequest(createTypedRequest("user/blacklist", params, mClass, listener), tag);
    }

    public static void getHotSearchWords(Object tag, Class mClass, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        // Sends only the base params.
        sendRequest(createTypedRequest("search/hot_words", params, mClass, listener), tag);
    }

    // Base parameters, carrying the login token when one is present.
    static Hashtable<String, Object> buildBaseParams() {
        Hashtable<String, Object> params = new Hashtable<>();
        // TextUtils.isEmpty treats null and "" alike, so with no stored token the table starts
        // empty. Each call gets a new table, so one request's fields never carry into another.
        if (!TextUtils.isEmpty(UserInfo.getInstance().getToken())) {
            params.put("token", UserInfo.getInstance().getToken());
        }
        return params;
    }

     public static void getFunsList(Object tag, int userid, String next, Class mClass, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        params.put("count", userid);
        // Checks only for null, so an empty next is still sent.
        if(next != null) {
            params.put("next", next);
        }
        sendRequest(createTypedRequest("user/funs_list", params, mClass, listener), tag);
    }

    public static void getPushSettingList(Object tag, Class mClass, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        sendRequest(createTypedRequest("user/push_setting_list", params, mClass, listener), tag);
    }

    public static void loginByCode(Object tag, int type, String code, Class mClass, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        // Same user/login path as login, but sends only type, code, device and client_id, with no
        // mobile or third-party uid fields.
        params.put("type", type);
        params.put("code", code);
        params.put("device", "android");
        params.put("client_id", JPushInterface.getRegistrationID(AppInfo.getContext()));
        sendRequest(createTypedRequest("user/login", params, mClass, listener), tag);
    }

    public static void getFavoritedFeeds(Object tag, int userid, String next, Class mClass, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        params.put("count", userid);
        // Unlike getFunsList, an empty next is also left out here.
        if(!TextUtils.isEmpty(next)) {
            params.put("next", next);
        }
        sendRequest(createTypedRequest("feed/favorited", params, mClass, listener), tag);
    }

    public static void getBoughtPackages(Object tag, int count, String next, Class mClass, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        params.put("count", count);
        // next is put unchecked here and in the seven list methods that follow, except
        // getIndexMessages and getMyAttentionFeeds. In these calls a null cursor throws
        // NullPointerException.
        params.put("next", next);
        sendRequest(createTypedRequest("package/bought", params, mClass, listener), tag);
    }

    public static void getCreatedPackages(Object tag, int count, String next, Class mClass, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        params.put("count", count);
        // Same shape as getBoughtPackages, for packages the user created.
        params.put("next", next);
        sendRequest(createTypedRequest("package/created", params, mClass, listener), tag);
    }

    public static void getOrderList(Object tag, int count, String next, Class mClass, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        params.put("count", count);
        // Same unchecked count and next, for the orderpay/order_list path.
        params.put("next", next);
        sendRequest(createTypedRequest("orderpay/order_list", params, mClass, listener), tag);
    }

    public static void getMessageCenter(Object tag, int count, String next, Class mClass, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        params.put("count", count);
        // next must be non-null, as in the other unchecked list calls.
        params.put("next", next);
        sendRequest(createTypedRequest("msg/msg_center", params, mClass, listener), tag);
    }

    public static void getPraiseMeList(Object tag, int count, String next, Class mClass, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        params.put("count", count);
        // Same shape as the other unchecked list calls, for the feed/praise_me path.
        params.put("next", next);
        sendRequest(createTypedRequest("feed/praise_me", params, mClass, listener), tag);
    }

    public static void getAtMeList(Object tag, int count, String next, Class mClass, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        params.put("count", count);
        // Same unchecked cursor, for the feed/at_me path.
        params.put("next", next);
        sendRequest(createTypedRequest("feed/at_me", params, mClass, listener), tag);
    }

    public static void getCommentMeList(Object tag, int count, String next, Class mClass, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        params.put("count", count);
        // Same unchecked cursor, for the feed/comment_me path.
        params.put("next", next);
        sendRequest(createTypedRequest("feed/comment_me", params, mClass, listener), tag);
    }

    public static void getIndexMessages(Object tag, int count, String next, Class mClass, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        // Here, unlike the neighboring message lists, both count and next are optional: a count of
        // zero or less and an empty cursor are left out.
        if(count > 0) {
            params.put("count", count);
        }
        if(!TextUtils.isEmpty(next)) {
            params.put("next", next);
        }
        sendRequest(createTypedRequest("msg/index_list", params, mClass, listener), tag);
    }

    public static void getMyAttentionFeeds(Object tag, int count, String next, Class mClass, ApiRequestListener listener) {
        Hashtable<String, Object> params = buildBaseParams();
        // count is always sent and next only when non-empty.
        params.put("count", count);
        if (!TextUtils.isEmpty(next)) {
            params.put("next", next);
        }
        sendRequest(createTypedRequest("feed/my_attention", params, mClass, listener), tag);
    }

    public static void getMoneyLog(Object tag, int count, String next, Class mClass, ApiRequestListener listener) {
        Hashtable<String,Object> params = buildBaseParams();
        params.put("count", count);
        // next is put unchecked, so it must be non-null.
        params.put("next", next);
        sendRequest(createTypedRequest("user/money_log", params, mClass, listener), tag);
    }

}
