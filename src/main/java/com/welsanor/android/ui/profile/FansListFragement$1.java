/*
 * Runnable posted after each page of fans arrives. On refresh it writes the total fan count in red
 * and today's new fans into the header, sets the header arrow from that number and replaces the
 * fragment's list with the page's list. Otherwise it appends the page. The adapter then copies the
 * list and adds its own placeholders.
 */
package com.welsanor.android.ui.profile;

import android.text.Html;

import com.welsanor.android.R;
import com.welsanor.android.ui.profile.model.FansResponse;

class FansListFragement$1 implements Runnable {
    final FansListFragement fragment;
    final boolean refresh;
    final FansResponse response;

    FansListFragement$1(FansListFragement fragment, boolean loggedIn, FansResponse response) {
        this.fragment = fragment;
        this.refresh = loggedIn;
        this.response = response;
    }

    @Override
    public void run() {
        if(refresh) {
            //粉丝数和今日新增显示
            if(response.funs_num != null) {
                String fansCountStr = String.format("关注我的粉丝数：<font color=\'red\'>%d</font>人", new Object[]{response.funs_num.funs_num});
                fragment.fansCountText.setText(Html.fromHtml(fansCountStr));
                fragment.todayAddText.setText(String.format(fragment.getString(R.string.fans_list_item_today_add_text), new Object[]{response.funs_num.today_add_num}));
                // A negative count puts the arrow drawable above the text and zero removes all
                // drawables; a positive count leaves whatever drawable the text already has.
                if(response.funs_num.today_add_num < 0) {
                    fragment.todayAddText.setCompoundDrawablesWithIntrinsicBounds(null, fragment.getResources().getDrawable(R.drawable.cm_icon_arrow), null, null);
                } else if(response.funs_num.today_add_num == 0) {
                    //去掉箭头
                    fragment.todayAddText.setCompoundDrawables(null, null, null, null);
                }
            }

            fragment.fanItems = response.datas;
        } else {
            fragment.fanItems.addAll(response.datas);
        }

        ((FansAdapter)fragment.getAdapter()).updateData(fragment.fanItems);
    }
}
