/*
 * Flat detail of one set order, with each field bound to the JSON key of the same name because
 * nothing is annotated, plus nested user and setInfo objects for the user and the set terms.
 */
package com.welsanor.android.ui.set.model;

import com.welsanor.android.utils.volley.BaseItem;

public class SetDetialResponse extends BaseItem {

    public int fee;
    public int winrate;
    public int recommended_num;
    public String user_name;
    public int status;
    public int matches;
    public int type;
    public int run_days;
    public int target_win;
    public int target_win_rate;
    public int win_number;
    public String ctime;
    public String order_no;
    public int service_term;
    public int id;
    public int userid;
    public SetDetialResponse$User user;
    public SetDetialResponse$SetInfo setInfo;

}
