/*
 * Parses the personal center reply into a user block, three PeriodData blocks with the same set of
 * figures, one for each span, and the share link. PeriodData nests DailyProfit for its per-day
 * list.
 */
package com.welsanor.android.ui.profile.model;

import com.welsanor.android.utils.volley.BaseItem;

import java.util.List;

/**
 * The data of user/personal_center: the user and his figures over 7, 30 and 90 days.
 */
public class ProfileData extends BaseItem {
    public User user;
    public String share_url;
    public PeriodData week;
    public PeriodData month;
    public PeriodData ninety;

    public static class User extends BaseItem {
        /**
         * Held as a long here, while other models in this package hold user ids as int.
         */
        public long userid;
        public String user_name;
        public String user_logo;
        public int user_praise_num;
        /** 1 = praised by the viewer. */
        public int is_praise;
        public int attention_num;
        public int funs_num;
        public int favorite_num;
        public int grade;
        /** 1 = followed by the viewer. */
        public int is_attention;
    }

    public static class PeriodData extends BaseItem {
        public int win_count;
        public int recommend_count;
        public int win_rate;
        public int profit_margin;
        public int win_rate_yp;
        public int win_rate_dx;
        public int win_rate_jc;
        /**
         * The only fractional figure in a period apart from the per-day profits.
         */
        public float water_level;
        public int max_continuous_win;
        public int stability;
        public int margin_sum;
        /** The last ten results: 1 draw, 2 win, 3 loss. */
        public List<Integer> recent_ten;
        /**
         * Per-day entries, each a date string with a float profit.
         */
        public List<DailyProfit> recent;
    }

    public static class DailyProfit extends BaseItem {
        public String date;
        public float profit;
    }
}
